/*
 * Stand-in for the TV service's source manager: keeps the current source in memory. There is no
 * current source until one is set.
 */
package Brinovia.Tv.Service.SourceManager;

import Brinovia.Tv.Service.SourceManager.SourceManagerDefinitions.EN_INPUT_SOURCE_TYPE;

public class SourceManager {
    private static SourceManager sInstance;

    private Source mCurSource;

    private SourceManager() {
    }

    public static synchronized SourceManager getInstance() {
        if (sInstance == null) {
            sInstance = new SourceManager();
        }
        return sInstance;
    }

    /**
     * The source last switched to, or null if none has been.
     */
    public synchronized Source getCurSource() {
        return mCurSource;
    }

    /**
     * Switches to the input of the given type, as hotel mode and the factory menu do.
     */
    public synchronized void setSource_hotelmode(EN_INPUT_SOURCE_TYPE type) {
        mCurSource = new Source(type);
    }
}
