package Brinovia.Tv.TvFunction;

import android.content.Context;

import com.mediatek.twoworlds.tv.MtkTvConfig;
import com.mediatek.twoworlds.tv.common.MtkTvConfigTypeBase;

/**
 * Answers questions about the TV's menu content from the platform config.
 */
public class TVContent {
    private static TVContent mObj_This;

    private TVContent() {
    }

    /**
     * Creates the single shared instance on the first call; the context is not needed for the
     * platform config.
     */
    public static synchronized TVContent getInstance(Context context) {
        if (mObj_This == null) {
            mObj_This = new TVContent();
        }
        return mObj_This;
    }

    /**
     * Whether the menu item of key is shown. The platform answers CFGR_VISIBLE (0) for a shown
     * item and CFGR_HIDE (1) for a hidden one.
     */
    public boolean isConfigVisible(String key) {
        return MtkTvConfig.getInstance().isConfigVisible(key) == MtkTvConfigTypeBase.CFGR_VISIBLE;
    }
}
