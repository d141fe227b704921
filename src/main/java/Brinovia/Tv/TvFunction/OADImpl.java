/*
 * Wraps the vendor over-the-air download (OAD) interface behind IOAD as a lazily created
 * singleton. Most methods forward straight to MtkTvOAD and return its integer status unchanged.
 * The auto-download flag is kept under one config key, which is reached two ways:
 * setOADEnable/getOADEnable go through MtkMenuConfigManager built from the shared Android context,
 * and the Context overloads use MtkTvConfig directly. setOADAutoDownload(boolean) instead calls
 * the OAD object, so it does not touch that key.
 */
package Brinovia.Tv.TvFunction;

import Brinovia.Tv.ITvFunctionInterface.IOAD;
import Brinovia.Tv.Service.TvCommonManager.TvCommonManager;

import android.content.Context;
import android.util.Log;

import com.mediatek.twoworlds.tv.MtkTvAVMode;
import com.mediatek.twoworlds.tv.MtkTvConfig;
import com.mediatek.twoworlds.tv.MtkTvOAD;
import com.mediatek.twoworlds.tv.MtkTvUtil;
import com.mediatek.twoworlds.tv.MtkTvVolCtrl;

public class OADImpl implements IOAD {
    private final static String TAG = "OADImpl";
    public MtkTvOAD mOAD = MtkTvOAD.getInstance();

    private MtkTvConfig mConfig = MtkTvConfig.getInstance();
    private MtkTvVolCtrl mVolCtrl = MtkTvVolCtrl.getInstance();
    private MtkTvAVMode mtkTvAVMode = MtkTvAVMode.getInstance();
    private MtkTvUtil mtkTvUtil = MtkTvUtil.getInstance();

    private static OADImpl mObj_This;

    private OADImpl() {
    }

    /**
     * Builds the instance on the first call and returns the same object on every later call.
     */
    public static OADImpl getInstance() {
        if (mObj_This == null) {
            mObj_This = new OADImpl();
        }
        return mObj_This;
    }

    @Override
    public void setOADEnable(boolean isOadEnable) {
        Log.i(TAG, "setOADMode");
        // The manager is obtained from the Android context held by TvCommonManager, so that
        // context has to be set up before this call; true is stored as 1 and false as 0.
        MtkMenuConfigManager mtkMenuConfigManager = MtkMenuConfigManager.getInstance(TvCommonManager.getInstance().getmAndroidContext());
        mtkMenuConfigManager.setValue("g_oad__oad_sel_options_auto_download", isOadEnable ? 1 : 0);
    }

    @Override
    public boolean getOADEnable() {
        MtkMenuConfigManager mtkMenuConfigManager = MtkMenuConfigManager.getInstance(TvCommonManager.getInstance().getmAndroidContext());
        // Reads the key through getDefault rather than a current-value getter, and only an exact 1
        // counts as enabled.
        int ret = mtkMenuConfigManager.getDefault("g_oad__oad_sel_options_auto_download");
        Log.i("pwb_oad", "getOADMode_plugin :" + ret);
        return ret == 1;
    }

    @Override
    public int setOADAutoDownload(boolean enable) {
        return MtkTvOAD.getInstance().setAutoDownload(enable);
    }

    @Override
    public void setOADAutoDownload(Context context, boolean enable) {
        Log.i("pwb_oad", "setOADAutoDownload()," + enable);
        MtkTvConfig.getInstance().setConfigValue("g_oad__oad_sel_options_auto_download", enable ? 1 : 0);
    }

    @Override
    public boolean getOADAutoDownload(Context context) {
        boolean enable = false;
        int ret = MtkTvConfig.getInstance().getConfigValue("g_oad__oad_sel_options_auto_download");
        // Any nonzero value counts as enabled, so a stored 2 also returns true; this is looser
        // than getOADEnable, which needs exactly 1.
        if (ret == 0) {
            enable = false;
        } else {
            enable = true;
        }
        Log.i("pwb_oad", "getOADAutoDownload()," + enable);
        return enable;
    }

    @Override
    public int acceptRestart() {
        return MtkTvOAD.getInstance().acceptRestart();
    }

    @Override
    public int acceptSchedule() {
        return MtkTvOAD.getInstance().acceptSchedule();
    }

    @Override
    public int getPowerOnStatus() {
        return MtkTvOAD.getInstance().getPowerOnStatus();
    }

    @Override
    public String getScheduleInfo() {
        // The call's return value is discarded, and the string returned is the instance's public
        // mscheduleInfo field, read immediately after the call.
        MtkTvOAD.getInstance().getScheduleInfo();
        return MtkTvOAD.getInstance().mscheduleInfo;
    }

    @Override
    public int remindMeLater() {
        return MtkTvOAD.getInstance().remindMeLater();
    }

    @Override
    public int setAutoDownload(boolean enable) {
        return MtkTvOAD.getInstance().setAutoDownload(enable);
    }

    @Override
    public void setScheduleString(String newSchedule) {
        MtkTvOAD.getInstance().setScheduleString(newSchedule);
    }

    @Override
    public int startDownload() {
        return MtkTvOAD.getInstance().startDownload();
    }

    @Override
    public int startFlash() {
        return MtkTvOAD.getInstance().startFlash();
    }

    @Override
    public int startJumpChannel() {
        return MtkTvOAD.getInstance().startJumpChannel();
    }

    @Override
    public int startManualDetect() {
        return MtkTvOAD.getInstance().startManualDetect();
    }

    @Override
    public int stopDownload() {
        return MtkTvOAD.getInstance().stopDownload();
    }

    @Override
    public int stopManualDetect() {
        return MtkTvOAD.getInstance().stopManualDetect();
    }
}
