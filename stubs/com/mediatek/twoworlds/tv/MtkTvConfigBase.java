/*
 * Stand-in for the TV platform's MtkTvConfigBase: keeps the configuration in memory, int values
 * and string values (languages, country) in maps keyed by the config key strings of
 * MtkTvConfigTypeBase. The state is static, so every instance and MtkTvConfig share one set of
 * values. Unset ints read 0, unset strings "", and every item is visible. The white-balance
 * gains and offsets are kept per colour temperature: they read and write the slot of the current
 * g_video__clr_temp, as on the TV.
 */
package com.mediatek.twoworlds.tv;

import com.mediatek.twoworlds.tv.common.MtkTvConfigTypeBase;

import java.util.HashMap;
import java.util.Map;

public class MtkTvConfigBase {
    static final Map<String, Integer> sValues = new HashMap<>();
    static final Map<String, String> sStrings = new HashMap<>();
    static final Map<Integer, Integer> sAndroidWorldInfo = new HashMap<>();

    public MtkTvConfigBase() {
    }

    /** Per-temperature slot for the white-balance keys; other keys are used as they are. */
    private static String slot(String key) {
        if (key.startsWith("g_video__clr_gain_") || key.startsWith("g_video__clr_offset_")) {
            return key + "@" + getValue(MtkTvConfigTypeBase.CFG_VIDEO_CLR_TEMP);
        }
        return key;
    }

    private static int getValue(String key) {
        synchronized (sValues) {
            Integer value = sValues.get(key);
            return value == null ? 0 : value;
        }
    }

    public int getConfigValue(String key) {
        return getValue(slot(key));
    }

    public int setConfigValue(String key, int value) {
        synchronized (sValues) {
            sValues.put(slot(key), value);
        }
        return 0;
    }

    /**
     * The flag (CFGF_SET_VALUE, CFGF_UPDATE_VALUE, ...) only says how the TV applies the value;
     * the value is stored the same way.
     */
    public int setConfigValue(String key, int value, int flag) {
        return setConfigValue(key, value);
    }

    /** CFGR_VISIBLE (0): this TV hides no menu item. */
    public int isConfigVisible(String key) {
        return MtkTvConfigTypeBase.CFGR_VISIBLE;
    }

    public String getLanguage(String key) {
        return getString(key);
    }

    public int setLanguage(String key, String language) {
        return setString(key, language);
    }

    public String getCountry() {
        return getString(MtkTvConfigTypeBase.CFG_COUNTRY_COUNTRY);
    }

    public int setCountry(String country) {
        return setString(MtkTvConfigTypeBase.CFG_COUNTRY_COUNTRY, country);
    }

    /** 1 when Android enters picture-in-picture, 2 when it leaves it. */
    public int setPipConfig(int config) {
        return setConfigValue(MtkTvConfigTypeBase.CFG_PIP_POP_ANDROID_POP_MODE, config);
    }

    /** Hands an Android-side state item (for example 1: stream sound on/off) to the TV side. */
    public int setAndroidWorldInfoToLinux(int item, int value) {
        synchronized (sAndroidWorldInfo) {
            sAndroidWorldInfo.put(item, value);
        }
        return 0;
    }

    private static String getString(String key) {
        synchronized (sStrings) {
            String value = sStrings.get(key);
            return value == null ? "" : value;
        }
    }

    private static int setString(String key, String value) {
        synchronized (sStrings) {
            sStrings.put(key, value);
        }
        return 0;
    }

    /**
     * Back to the defaults, as the TV's factory reset does. With keepWhiteBalance the calibrated
     * gains and offsets stay.
     */
    static void resetValues(boolean keepWhiteBalance) {
        synchronized (sValues) {
            Integer temp = sValues.get(MtkTvConfigTypeBase.CFG_VIDEO_CLR_TEMP);
            sValues.keySet().removeIf(key -> !keepWhiteBalance || !key.contains("@"));
            if (keepWhiteBalance && temp != null) {
                sValues.put(MtkTvConfigTypeBase.CFG_VIDEO_CLR_TEMP, temp);
            }
        }
        synchronized (sStrings) {
            sStrings.clear();
        }
    }
}
