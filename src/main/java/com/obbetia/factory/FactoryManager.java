/*
 * Builds and hands out the group of factory sub-managers that all share one TvManager. init must
 * run first: it stores the context, creates a single TvManager, and passes that TvManager to every
 * sub-manager it constructs. It then publishes the general manager through a static field and
 * calls the listener. Until init has run, every getter and the static getInstance return null.
 * Afterwards, each getter simply returns the instance that init stored.
 */
package com.obbetia.factory;

import android.content.Context;

import com.tianci.plugins.factory.BaseAdcManager;
import com.tianci.plugins.factory.BaseAdvancedManager;
import com.tianci.plugins.factory.BaseCommonManager;
import com.tianci.plugins.factory.BaseFactoryManager;
import com.tianci.plugins.factory.BaseGeneralManager;
import com.tianci.plugins.factory.BaseHotelManager;
import com.tianci.plugins.factory.BaseInfoManager;
import com.tianci.plugins.factory.BaseNetworkManager;
import com.tianci.plugins.factory.BaseNonStandardManager;
import com.tianci.plugins.factory.BaseNonlinearManager;
import com.tianci.plugins.factory.BaseOverScanManager;
import com.tianci.plugins.factory.BaseSoundCurveManager;
import com.tianci.plugins.factory.BaseUpgradeManager;
import com.tianci.plugins.factory.BaseWhiteBalanceManager;

public class FactoryManager extends BaseFactoryManager {

	private Context mContext = null;
	/**
	 * Created once per init call and passed to every sub-manager, so all of them read and write
	 * the same TvManager.
	 */
	private TvManager mTvManager = null;

	private BaseInfoManager mInfoManager = null;
	private BaseGeneralManager mGeneralManager = null;
	private BaseAdvancedManager mAdvancedManager = null;
	private BaseCommonManager mCommonManager = null;
	private BaseWhiteBalanceManager mWhiteBalanceManager = null;
	private BaseOverScanManager mOverScanManager = null;
	private BaseUpgradeManager mUpgradeManager = null;
	private BaseNonStandardManager mNonStandardManager = null;
	private BaseAdcManager mAdcManager = null;
	private BaseNonlinearManager mNolinerManager = null;
	private BaseSoundCurveManager mSoundCurveManager = null;
	private BaseNetworkManager mNetworkManager = null;
	private BaseHotelManager mHotelManager = null;

	/**
	 * Runs synchronously. The listener's onInit fires only after all managers exist, and the
	 * method then returns true. A null listener throws only after the managers are already
	 * assigned. Calling init again replaces every manager and the shared TvManager.
	 */
	@Override
	public boolean init(Context context, OnInitListener listener) {
		mContext = context;
        mTvManager = new TvManager(mContext);
		mInfoManager = new InfoManager(mContext , mTvManager);
		mCommonManager = new CommonManager(mContext , mTvManager);
        mGeneralManager = new GeneralManager(mContext,mTvManager);
        mAdvancedManager = new AdvancedManager(mContext,mTvManager);

        mWhiteBalanceManager = new WhiteBalanceManager(mContext,mTvManager);
        mUpgradeManager = new UpgradeManager(mContext,mTvManager);
        mOverScanManager = new OverScanManager(mContext,mTvManager);
        mNetworkManager = new NetworkManager(mContext,mTvManager);
        mHotelManager = new HotelManager(mContext,mTvManager);
        mSoundCurveManager = new SoundCurveManager(mContext,mTvManager);

        // Assigned after all managers are built, so the static accessor never sees a
        // half-initialised set.
        mInstance = mGeneralManager;
		listener.onInit();
		return true;
	}

    /**
     * Static, so it reflects the most recent init of any FactoryManager instance. It returns null
     * if no init has run yet.
     */
    public static BaseGeneralManager getInstance() {
        return mInstance;
    }
    /**
     * Public and static, so any caller can overwrite it outside of init.
     */
    public static BaseGeneralManager mInstance;

	@Override
	public BaseInfoManager getInfoManager() {
		return mInfoManager;
	}

	@Override
	public BaseGeneralManager getGeneralManager() {
		return mGeneralManager;
	}

	@Override
	public BaseAdvancedManager getAdvancedManager() {
		return mAdvancedManager;
	}

	@Override
	public BaseCommonManager getCommonManager() {
		return mCommonManager;
	}

	@Override
	public BaseWhiteBalanceManager getWhiteBalanceManager() {
		return mWhiteBalanceManager;
	}

	@Override
	public BaseOverScanManager getOverScanManager() {
		return mOverScanManager;
	}

	@Override
	public BaseUpgradeManager getUpgradeManager() {
		return mUpgradeManager;
	}

	/**
	 * init never assigns the non-standard, ADC and nonlinear managers, so these three getters
	 * always return null.
	 */
	@Override
	public BaseNonStandardManager getNonStandardManager() {
		return mNonStandardManager;
	}

	@Override
	public BaseAdcManager getAdcManager() {
		return mAdcManager;
	}

	@Override
	public BaseNonlinearManager getNolinerManager() {
		return mNolinerManager;
	}

	@Override
	public BaseSoundCurveManager getSoundCurveManager() {
		return mSoundCurveManager;
	}

	@Override
	public BaseNetworkManager getNetworkManager() {
		return mNetworkManager;
	}

	@Override
	public BaseHotelManager getHotelManager() {
		return mHotelManager;
	}
}
