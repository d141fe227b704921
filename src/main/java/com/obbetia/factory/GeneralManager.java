/*
 * Turns the factory menu's general settings into TvManager calls, Android system properties, and
 * settings writes. Most methods translate between the Defines enums and the integer or string
 * codes that TvManager uses, and most setters return a fixed true. Product-dependent behaviour
 * reads the ro.product.name or ro.build.product properties to choose between the TV, DTV and ATV
 * sources. resetFactorySetting chains several of the other setters in a fixed order and ends by
 * calling PowerManager.shutdown on a background thread. factoryModeInit applies the opposite
 * defaults for entering factory mode.
 */
package com.obbetia.factory;

import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.SystemProperties;
import android.provider.Settings;
import android.util.Log;

import com.tianci.plugins.factory.BaseGeneralManager;
import com.tianci.plugins.factory.Defines;
import com.tianci.plugins.factory.Defines.BootOptions;
import com.tianci.plugins.factory.Defines.EnumOnOff;
import com.tianci.plugins.factory.Defines.UartMode;

import java.util.List;

public class GeneralManager extends BaseGeneralManager {
    public static final String TAG = "AtomicFactoryPlugin";
    private Context mContext = null;
    private TvManager mTvManager = null;
    private final static String STATIC_LOGO_FILE_NAME = "bootlogo.png";

    /**
     * Mode codes accepted by switchDTVTunerMode. Only DTV_DVB_C and DTV_DVB_S are matched there,
     * so DTV_DVB_T falls through to tuner mode 0, the same as any unknown code.
     */
    private static final int DTV_DVB_C = 3001;
    private static final int DTV_DVB_T = 3002;
    private static final int DTV_DVB_S = 3003;

    public GeneralManager(Context context, TvManager tvManager) {
        mContext = context;
        mTvManager = tvManager;
    }

    /**
     * E_ON writes 1 and any other value writes 0. The result is false whatever TvManager does, and
     * the three OLED setters below follow the same pattern.
     */
    @Override
    public boolean setOledJBUninterruptCtlOnOff(Defines.EnumOnOff enumOnOff) {

        if (enumOnOff.equals(Defines.EnumOnOff.E_ON)) {
            mTvManager.setOledJBUninterruptCtlOnOff(1);
        } else {
            mTvManager.setOledJBUninterruptCtlOnOff(0);
        }
        return false;
    }

    @Override
    public Defines.EnumOnOff getOledJBUninterruptCtlOnOff() {
        // Only a value of exactly 1 counts as on. A return of 0, or of any other number, is
        // reported as E_OFF.
        if (1 == mTvManager.getOledJBUninterruptCtlOnOff()) {
            return Defines.EnumOnOff.E_ON;
        } else {
            return Defines.EnumOnOff.E_OFF;
        }
    }

    @Override
    public boolean setOledOffrsUninterruptCtlOnOff(Defines.EnumOnOff enumOnOff) {

        if (enumOnOff.equals(Defines.EnumOnOff.E_ON)) {
            mTvManager.setOledOffrsUninterruptCtlOnOff(1);
        } else {
            mTvManager.setOledOffrsUninterruptCtlOnOff(0);
        }
        return false;
    }

    @Override
    public Defines.EnumOnOff getOledOffrsUninterruptCtlOnOff() {
        if (1 == mTvManager.getOledOffrsUninterruptCtlOnOff()) {
            return Defines.EnumOnOff.E_ON;
        } else {
            return Defines.EnumOnOff.E_OFF;
        }
    }

    @Override
    public boolean setOledJBCtlOnOff(Defines.EnumOnOff enumOnOff) {

        if (enumOnOff.equals(Defines.EnumOnOff.E_ON)) {
            mTvManager.setOledJBCtlOnOff(1);
        } else {
            mTvManager.setOledJBCtlOnOff(0);
        }
        return false;
    }

    @Override
    public Defines.EnumOnOff getOledJBCtlOnOff() {
        if (1 == mTvManager.getOledJBCtlOnOff()) {
            return Defines.EnumOnOff.E_ON;
        } else {
            return Defines.EnumOnOff.E_OFF;
        }
    }

    @Override
    public boolean setOledOffrsCtlOnOff(Defines.EnumOnOff enumOnOff) {
        if (enumOnOff.equals(Defines.EnumOnOff.E_ON)) {
            mTvManager.setOledOffrsCtlOnOff(1);
        } else {
            mTvManager.setOledOffrsCtlOnOff(0);
        }
        return false;
    }

    @Override
    public Defines.EnumOnOff getOledOffrsCtlOnOff() {
        if (1 == mTvManager.getOledOffrsCtlOnOff()) {
            return Defines.EnumOnOff.E_ON;
        } else {
            return Defines.EnumOnOff.E_OFF;
        }
    }

    @Override
    public Defines.EnumOnOff get5VMode() {
        // Any string other than "0" is treated as on, for example "1". A null from TvManager would
        // throw here.
        return mTvManager.get5VMode().equals("0") ? EnumOnOff.E_OFF : EnumOnOff.E_ON;
    }

    @Override
    public boolean set5VMode(Defines.EnumOnOff enumOnOff) {
        if (enumOnOff == EnumOnOff.E_ON) {
            mTvManager.set5VMode(true);
        } else {
            mTvManager.set5VMode(false);
        }
        return true;
    }

    @Override
    public UartMode getUartMode() {
        Log.d(TAG, "getUartMode");
        // Only 0 maps to UART_DEBUG. The 2 written by setUartMode, like any other nonzero code,
        // reads back as UART_OFF.
        return (mTvManager.getUartMode() == 0) ? UartMode.UART_DEBUG : UartMode.UART_OFF;
    }

    @Override
    public boolean setUartMode(UartMode mode) {
        Log.d(TAG, "setUartMode:" + mode);
        // UART_DEBUG writes 0. UART_OFF and every other mode write 2, which keeps getUartMode's
        // reading consistent.
        switch (mode) {
            case UART_DEBUG:
                mTvManager.setUartMode(0);
                break;
            case UART_OFF:
            default:
                mTvManager.setUartMode(2);
        }
        return true;
    }

    @Override
    public EnumOnOff getAdbOnOff() {
        Log.d(TAG, "getAdbOnOff");
        return mTvManager.getAdbMode() ? EnumOnOff.E_ON : EnumOnOff.E_OFF;
    }

    @Override
    public boolean setAdbOnOff(EnumOnOff adbOnOff) {
        Log.d(TAG, "setAdbOnOff:" + adbOnOff);
        // The boolean passed on is true only for E_ON.
        mTvManager.setAdbMode(adbOnOff == EnumOnOff.E_ON);
        return true;
    }

    /**
     * The order matters. The setup-complete flag and the setup-wizard property are cleared first.
     * Next the saved Wi-Fi networks are removed, Wi-Fi is enabled, the volume is set to 25 and the
     * source is chosen by product. The shortcut, UART and ADB defaults are written before
     * TvManager's own reset. The power mode is restored from TvManager's default, and only then is
     * the shutdown thread started.
     */
    @Override
    public boolean resetFactorySetting(String bootArgs, boolean bootMusic) {
        // reset user_setup_complete so the setup wizard runs again
        Settings.Secure.putInt(mContext.getContentResolver(),
                Settings.Secure.USER_SETUP_COMPLETE,
                0);

        WifiManager wifiManager = (WifiManager)mContext.getSystemService(Context.WIFI_SERVICE);
        SystemProperties.set("persist.sys.setupwizard.finish", "0");
        // A null list skips the loop. Otherwise every saved network is removed, and the
        // configuration is saved after each removal rather than once at the end.
        List<WifiConfiguration> configs = wifiManager.getConfiguredNetworks();
        if(configs != null ){
            for(WifiConfiguration config : configs){
                Log.d(TAG, "wifi ssid===" + config.SSID);
                wifiManager.removeNetwork(config.networkId);
                wifiManager.saveConfiguration();
            }
        }
        if(!wifiManager.isWifiEnabled()){
            wifiManager.setWifiEnabled(true);
        }
        mTvManager.setVolume(25);

        // Two of the four listed product names select the TV source and the other two select DTV.
        // Any other name leaves the source unchanged.
        String productName = SystemProperties.get("ro.product.name");
        Log.d("fxdev", "getProductName===" + productName);
        if(productName != null) {
            if ("globe_sa".equals(productName)) {
                Log.d("fxdev", "sa set source as TV");
                mTvManager.setSource("TV");
            }

            if ("globe_na".equals(productName)) {
                Log.d("fxdev", "na set source as TV");
                mTvManager.setSource("TV");
            }

            if ("globe_ap".equals(productName)) {
                Log.d("fxdev", "ap set source as DTV");
                mTvManager.setSource("DTV");
            }

            if ("globe_eu".equals(productName)) {
                Log.d("fxdev", "eu set source as DTV");
                mTvManager.setSource("DTV");
            }
            // The 300 ms pause runs whenever the property is non-null, even if no name matched. An
            // interruption is swallowed.
            try {
                Thread.sleep(300);
            } catch (java.lang.Exception e) {}
        }
        // Leaves the factory shortcut off, the UART code at 0 and ADB disabled. These are the
        // reverse of what factoryModeInit sets for the shortcut.
        setFactoryShortcutOnOff(EnumOnOff.E_OFF);
        setUartMode(UartMode.UART_DEBUG);
        setAdbOnOff(EnumOnOff.E_OFF);
        mTvManager.resetFactorySetting(bootMusic);

        // The default comes from TvManager and is written back through setPowerOnMode, so it
        // passes through that method's enum-to-code mapping.
        BootOptions mode = mTvManager.getDefaultPowerMode();
        setPowerOnMode(mode);

        // The shutdown is deferred to a separate thread with a 2 s delay, so this method returns
        // true to its caller before power-off. An interrupted sleep is ignored, and shutdown still
        // follows.
        Thread rebootThread = new Thread() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                } catch (java.lang.Exception e) {}
                PowerManager manager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
                manager.shutdown(false, "Out Factory Restore", false);
            }
        };
        rebootThread.start();
        return true;
    }

    @Override
    public BootOptions getPowerOnMode() {
        Log.d(TAG, "getPowerOnMode");
        // SKY_STANDBY is the fallback. Code 2 gives SKY_LAST, and any code outside 0 to 2 keeps
        // SKY_STANDBY.
        BootOptions bootOptions = BootOptions.SKY_STANDBY;
        int code = mTvManager.GetPowerOnMode();
        switch (code) {
            case 0:
                bootOptions = BootOptions.SKY_POWERON;
                break;
            case 1:
                bootOptions = BootOptions.SKY_STANDBY;
                break;
            case 2:
                bootOptions = BootOptions.SKY_LAST;
                break;
        }
        return bootOptions;
    }

    @Override
    public boolean setPowerOnMode(BootOptions mode) {
        Log.d(TAG, "setPowerOnMode:" + mode);
        // code starts at 0. SKY_POWERON writes 1 and SKY_LAST writes 2, while SKY_STANDBY and any
        // other value leave 0.
        int code = 0;
        switch (mode) {
            case SKY_POWERON:
                code = 1;
                break;
            case SKY_LAST:
                code = 2;
                break;
            case SKY_STANDBY:
            default:
                break;
        }
        mTvManager.SetPowerOnMode(code);
        return true;
    }

    @Override
    public EnumOnOff getFactoryShortcutOnOff() {
        Log.d(TAG, "getFactoryShortcutOnOff");
        // On only when the persistent property equals "1". setFactoryShortcutOnOff writes "1" or
        // "0".
        return SystemProperties.get("persist.sys.factory.singlekey").equals("1") ? EnumOnOff.E_ON : EnumOnOff.E_OFF;
    }

    @Override
    public boolean setFactoryShortcutOnOff(EnumOnOff enumOnOff) {
        Log.d(TAG, "setFactoryShortcutOnOff:" + enumOnOff);
        if (enumOnOff.equals(EnumOnOff.E_ON)) {
            SystemProperties.set("persist.sys.factory.singlekey", "1");
        } else {
            SystemProperties.set("persist.sys.factory.singlekey", "0");
        }
        return true;
    }

    /**
     * Quick demo mode is fixed: the getter always reports E_OFF, and the setter changes nothing
     * and returns false.
     */
    @Override
    public EnumOnOff getQuikeDemoMode() {
        return Defines.EnumOnOff.E_OFF;
    }

    @Override
    public boolean setQuikeDemoMode(EnumOnOff enumOnOff) {
        return false;
    }

    /**
     * Entering factory mode may switch one product to the TV source and then pause 300 ms. It then
     * runs TvManager's own factory init, turns the shortcut property on, and sets the power-on
     * mode to SKY_LAST. The product name is logged only at the end.
     */
    @Override
    public boolean factoryModeInit() {
        String productName = SystemProperties.get("ro.product.name");
        if(productName != null) {
            if ("globe_sa".equals(productName)) {
                Log.d("fxdev", "set source as TV");
                mTvManager.setSource("TV");
            }
            try {
                Thread.sleep(300);
            } catch (java.lang.Exception e) {}
        }

        mTvManager.factoryModeInit();
        setFactoryShortcutOnOff(EnumOnOff.E_ON);
        setPowerOnMode(BootOptions.SKY_LAST);
        Log.d("fxdev", "getProductName===" + productName);
        return true;
    }

    @Override
    public int getTimezone() {
        Log.d(TAG, "getTimezone");
        return mTvManager.skyFac_GetDefaultTimeZone();
    }

    @Override
    public boolean setTimezone(int timezone) {
        Log.d(TAG, "setTimezone:" + timezone);
        mTvManager.skyFac_SetDefaultTimeZone(timezone);
        return true;
    }

    @Override
    public String getLanguage() {
        Log.d(TAG, "getLanguage");
        return mTvManager.skyFac_GetLanguage_Value();
    }

    @Override
    public boolean setLanguage(int item, boolean isSa) {
        Log.d(TAG, "setLanguage:" + item + "," + isSa);
        // The boolean is passed to TvManager as 1 for true and 0 for false. setCountry below does
        // the same.
        mTvManager.skyFac_SetLanguage(item, isSa ? 1 : 0);
        return true;
    }

    @Override
    public String getCountry() {
            Log.d(TAG, "getCountry");
        return mTvManager.skyFac_GetCountry_Value();
    }

    @Override
    public boolean setCountry(int item, boolean isSa) {
            Log.d(TAG, "setCountry:" + item + "," + isSa);
        mTvManager.skyFac_SetCountry(item, isSa ? 1 : 0);
        return true;
    }

    @Override
    public String getOrderNumber() {
        Log.d(TAG, "getOrderNumber");
        return Utils.getOrderNumber();
    }

    @Override
    public String getCustomID() {
        Log.d(TAG, "getCustomID");
        return  Utils.getCustomId();
    }

    @Override
    public int getVolume() {
        return mTvManager.getVolume();
    }

    @Override
    public boolean setVolume(int volume) {
        return mTvManager.setVolume(volume);
    }

    @Override
    public boolean setATVChannel(int channelNumber) {
        return mTvManager.setATVChannel(channelNumber);
    }

    /**
     * When isSupportDTV is true, this only switches to the ATV source and returns that call's
     * result. Otherwise it switches to TV, ignores that call's result, and returns the result of
     * TvManager's tuner switch.
     */
    @Override
    public boolean switchTunerMode() {
        if(isSupportDTV()){
            return mTvManager.setSource("ATV");
        }else {
            mTvManager.setSource("TV");
            return mTvManager.switchTunerMode();
        }
    }

    @Override
    public boolean switchChannelList() {
        // Starts the TV center activity with extra "mode" set to 1001. The empty Bundle adds no
        // extras. SINGLE_TOP with CLEAR_TOP brings an existing instance of that activity to the
        // front instead of stacking a new one.
        final String MTKHOMEPACKAGES = "com.mediatek.wwtv.tvcenter";
        String className;
        Intent intent = new Intent();
        className = MTKHOMEPACKAGES +"."+"nav.TurnkeyUiMainActivity";
        intent.setClassName(MTKHOMEPACKAGES, className);
        Bundle bundle = new Bundle();
        intent.putExtra("mode", 1001);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(intent);

        return true;
    }

    @Override
    public boolean switchDTVTunerMode(int mode) {
        int dtvMode = 0;
        switch (mode) {
            case DTV_DVB_C:
                dtvMode = 1;
                break;
            case DTV_DVB_S:
                dtvMode = 2;
                break;
        }
        // DVB-S (mode 2) is refused with false on builds where isSupportDVBS is false. In that
        // case the source is left untouched.
        if (dtvMode == 2)
            if(!isSupportDVBS())
                return false;

        // The source changes only if it is not already the one this build needs: DTV on DTV
        // builds, TV otherwise. The tuner mode is then switched regardless.
        String label = mTvManager.getCurSourceType();
        if(isSupportDTV()){
            if(!label.equals("DTV"))
                mTvManager.setSource("DTV");
        }else {
            if(!label.equals("TV"))
                mTvManager.setSource("TV");
        }

        mTvManager.switchDTVTunerMode(dtvMode);
        return true;
    }

    @Override
    public boolean switchDTSSurrond() {
        return mTvManager.switchDTSSurrond();
    }

    @Override
    public boolean setStaticLogoFromUSB() {
        Log.d(TAG, "setStaticLogoFromUSB");
        return mTvManager.updateLogoFromUSB();
    }

    @Override
    public int getLightSensorValue() {
        return mTvManager.getLightSensorValue();
    }

    /**
     * Reads ro.build.product, not the ro.product.name that resetFactorySetting uses. Only two
     * product values count as DTV-capable.
     */
    private boolean isSupportDTV(){
        String product = SystemProperties.get("ro.build.product");
        if(product.equals("globe_ap") || product.equals("globe_eu")){
            return true;
        }
        return false;
    }

    /**
     * Only one product value is DVB-S capable, and that value is also one of the two that
     * isSupportDTV accepts.
     */
    private boolean isSupportDVBS(){
        String product = SystemProperties.get("ro.build.product");
        if(product.equals("globe_eu")){
            return true;
        }
        return false;
    }

    @Override
    public boolean resetUserData() {
       // TvManager's result, if any, is not checked, so this method reports true in every case.
       mTvManager.resetUserData();
        return true;
    }
}
