/*
 * Stand-in for the factory menu host's entry point into a plug-in. The host creates the plug-in's
 * subclass, calls init and, once the listener's onInit has run, reads the page managers through
 * the getters.
 */
package com.tianci.plugins.factory;

import android.content.Context;

public abstract class BaseFactoryManager {

    /**
     * Told by the plug-in when init has built its managers.
     */
    public interface OnInitListener {
        void onInit();
    }

    public abstract boolean init(Context context, OnInitListener listener);

    public abstract BaseInfoManager getInfoManager();

    public abstract BaseGeneralManager getGeneralManager();

    public abstract BaseAdvancedManager getAdvancedManager();

    public abstract BaseCommonManager getCommonManager();

    public abstract BaseWhiteBalanceManager getWhiteBalanceManager();

    public abstract BaseOverScanManager getOverScanManager();

    public abstract BaseUpgradeManager getUpgradeManager();

    public abstract BaseNonStandardManager getNonStandardManager();

    public abstract BaseAdcManager getAdcManager();

    public abstract BaseNonlinearManager getNolinerManager();

    public abstract BaseSoundCurveManager getSoundCurveManager();

    public abstract BaseNetworkManager getNetworkManager();

    public abstract BaseHotelManager getHotelManager();
}
