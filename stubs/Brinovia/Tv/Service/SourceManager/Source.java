/*
 * Stand-in for the TV service's input source: one input of the TV, known by its type.
 */
package Brinovia.Tv.Service.SourceManager;

import Brinovia.Tv.Service.SourceManager.SourceManagerDefinitions.EN_INPUT_SOURCE_TYPE;

public class Source {
    private final EN_INPUT_SOURCE_TYPE type;

    Source(EN_INPUT_SOURCE_TYPE type) {
        this.type = type;
    }

    public EN_INPUT_SOURCE_TYPE getType() {
        return type;
    }
}
