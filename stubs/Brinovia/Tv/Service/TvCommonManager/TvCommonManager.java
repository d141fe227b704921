/*
 * Stand-in for the TV service's common manager: the Android context the service runs in, the
 * market region and a global key-value store, kept in memory for as long as the process lives.
 */
package Brinovia.Tv.Service.TvCommonManager;

import android.app.ActivityThread;
import android.content.Context;
import android.os.SystemProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TvCommonManager {
    private static TvCommonManager sInstance;

    private final ISharedPreferences mGlobalPreference = new MemorySharedPreferences();

    private TvCommonManager() {
    }

    public static synchronized TvCommonManager getInstance() {
        if (sInstance == null) {
            sInstance = new TvCommonManager();
        }
        return sInstance;
    }

    /**
     * The application context of the running process.
     */
    public Context getmAndroidContext() {
        return ActivityThread.currentApplication();
    }

    /**
     * The store shared by every caller of this manager.
     */
    public ISharedPreferences getGlobalSharedPreference() {
        return mGlobalPreference;
    }

    /**
     * The market region in lower case, such as "eu", "sa" or "pa"; "" when the property is unset.
     */
    public String getRegion() {
        return SystemProperties.get("ro.mtk.system.marketregion");
    }

    /**
     * Keeps each value under its name; a read of a name holding no value of that type gives the
     * fallback.
     */
    private static class MemorySharedPreferences implements ISharedPreferences {
        private final Map<String, Object> mValues = new HashMap<String, Object>();

        private synchronized <T> T read(String name, Class<T> type, T defValue) {
            Object value = mValues.get(name);
            return type.isInstance(value) ? type.cast(value) : defValue;
        }

        private synchronized void save(String name, Object value) {
            mValues.put(name, value);
        }

        public void SaveStrValue(String Name, String Value) {
            save(Name, Value);
        }

        public void SaveIntValue(String Name, int Value) {
            save(Name, Value);
        }

        public void SaveBooleanValue(String Name, boolean Value) {
            save(Name, Value);
        }

        public void SaveFloatValue(String Name, float Value) {
            save(Name, Value);
        }

        public String ReadStrValue(String Name, String DefValue) {
            return read(Name, String.class, DefValue);
        }

        public int ReadIntValue(String Name, int DefValue) {
            return read(Name, Integer.class, DefValue);
        }

        public boolean ReadBooleanValue(String Name, boolean DefValue) {
            return read(Name, Boolean.class, DefValue);
        }

        public float ReadFloatValue(String Name, float defaultValue) {
            return read(Name, Float.class, defaultValue);
        }

        public synchronized void CleanValue(String Name) {
            mValues.remove(Name);
        }

        public synchronized void CleanAll() {
            mValues.clear();
        }

        /**
         * Stores a copy of the list, so later changes by the caller do not reach the store.
         */
        public void putListMap(String Name, List<Map<String, String>> mListnameList) {
            save(Name, new ArrayList<Map<String, String>>(mListnameList));
        }

        /**
         * A copy of the stored list; an empty list when none is stored under Name.
         */
        @SuppressWarnings("unchecked")
        public List<Map<String, String>> getListMap(String Name) {
            List<Map<String, String>> stored = read(Name, List.class, null);
            return stored == null ? new ArrayList<Map<String, String>>()
                    : new ArrayList<Map<String, String>>(stored);
        }
    }
}
