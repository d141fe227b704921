package com.obbetia.factory;

import android.content.Context;

/**
 * Reads and writes string values in the plug-in's private preference files, so that settings
 * such as the log saving position survive a restart.
 */
public class SharedPreferencesUtils {

    /**
     * Returns the value stored under key in the named file, or defValue when none is stored.
     */
    public static String get(Context context, String fileName, String key, String defValue) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, defValue);
    }

    /**
     * Stores value under key in the named file; returns whether it was written to storage.
     */
    public static boolean set(Context context, String fileName, String key, String value) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
                .putString(key, value).commit();
    }
}
