package com.android.partner.tvworkwithalexa.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings (keys in Constans). Values are booleans or strings; get returns the
 * type of its default.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "tv_work_with_alexa";

    private static SharedPreferencesUtil sInstance;
    private final Context context;
    private final SharedPreferences preferences;

    private SharedPreferencesUtil(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * One instance per application.
     */
    public static synchronized SharedPreferencesUtil getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (sInstance == null || sInstance.context != application) {
            sInstance = new SharedPreferencesUtil(application);
        }
        return sInstance;
    }

    /**
     * Written at once (commit), since a caller may end the process right after.
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.commit();
    }

    public Object get(String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) defaultValue);
        }
        return preferences.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
