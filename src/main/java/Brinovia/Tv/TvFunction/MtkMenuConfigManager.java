package Brinovia.Tv.TvFunction;

import android.content.Context;

import com.mediatek.twoworlds.tv.MtkTvConfig;

/**
 * Reads and writes menu settings, held by the platform config under its config keys.
 */
public class MtkMenuConfigManager {
    private static MtkMenuConfigManager mObj_This;

    private MtkMenuConfigManager() {
    }

    /**
     * Creates the single shared instance on the first call. The settings live in the platform
     * config, so the context is not needed to reach them.
     */
    public static synchronized MtkMenuConfigManager getInstance(Context context) {
        if (mObj_This == null) {
            mObj_This = new MtkMenuConfigManager();
        }
        return mObj_This;
    }

    /**
     * Stores value under key.
     */
    public void setValue(String key, int value) {
        MtkTvConfig.getInstance().setConfigValue(key, value);
    }

    /**
     * The value in effect for key: the one last stored, or the platform's default when none is.
     */
    public int getDefault(String key) {
        return MtkTvConfig.getInstance().getConfigValue(key);
    }
}
