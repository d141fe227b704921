/*
 * Starts system upgrades through TvManager; a bootloader upgrade is not carried out.
 */
package com.obbetia.factory;

import android.content.Context;

import com.tianci.plugins.factory.BaseUpgradeManager;

public class UpgradeManager extends BaseUpgradeManager {
    private Context   mContext   = null;
    private TvManager mTvManager = null;

    public UpgradeManager(Context context, TvManager tvManager) {
        mContext = context;
        mTvManager = tvManager;
    }

    public boolean upgradeSystem() {
        // Returns true once the enable call is made, without waiting for or checking the upgrade
        // itself.
        mTvManager.setUpgradeEnable(1, true);
        return true;
    }

    public boolean upgradeBootloader() {
        return false;
    }
}
