/*
 * Stand-in for the TV service's source manager: keeps one Source per input type and the current
 * one in memory. There is no current source until one is set.
 */
package Brinovia.Tv.Service.SourceManager;

import Brinovia.Tv.Service.SourceManager.SourceManagerDefinitions.EN_INPUT_SOURCE_TYPE;

import java.util.EnumMap;
import java.util.Map;

public class SourceManager {
    private static SourceManager sInstance;

    private final Map<EN_INPUT_SOURCE_TYPE, Source> mSources =
            new EnumMap<EN_INPUT_SOURCE_TYPE, Source>(EN_INPUT_SOURCE_TYPE.class);
    private Source mCurSource;

    private SourceManager() {
        for (EN_INPUT_SOURCE_TYPE type : EN_INPUT_SOURCE_TYPE.values()) {
            if (type != EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_NUM) {
                mSources.put(type, new Source(type));
            }
        }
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
     * Switches to the input of the given type, as hotel mode and the factory menu do; the count
     * E_INPUT_SOURCE_NUM is no input and is ignored.
     */
    public synchronized void setSource_hotelmode(EN_INPUT_SOURCE_TYPE type) {
        Source source = mSources.get(type);
        if (source != null) {
            mCurSource = source;
        }
    }
}
