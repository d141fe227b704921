/*
 * Maps factory menu requests to the TV platform through four kinds of store: TvManager calls,
 * persistent system properties, one raw EEPROM byte, and a flag file. Sources travel as strings:
 * getSource matches the names TvManager reports, and setSource sends its own fixed names. The M,
 * VQ and I-aging modes each live in their own property, where only "1" counts as on. The same
 * EEPROM byte is written by both shipout paths and by setIsraelOnOff, and is read by
 * getIsraelOnOff. The test pattern is stored in a property next to the hardware call, and
 * getTestPattern reads it back from that property.
 */
package com.obbetia.factory;

import android.content.Context;
import android.os.SystemProperties;
import android.util.Log;

import com.mediatek.twoworlds.tv.MtkTvRecord;
import com.mediatek.twoworlds.tv.MtkTvUtil;
import com.mediatek.twoworlds.tv.model.MtkTvBookingBase;
import com.tianci.plugins.factory.BaseCommonManager;
import com.tianci.plugins.factory.Defines;

import java.io.File;

public class CommonManager extends BaseCommonManager
{
    private Context mContext = null;
    private TvManager mTvManager = null;
    /**
     * Tag for this class's log lines; other lines here log under their own tags.
     */
    private String TAG = "CommonManager";

    public CommonManager(Context context, TvManager tvManager){
        mContext = context;
        mTvManager = tvManager;
    }

    @Override
    public Defines.EnumSource getSource()
    {
        Defines.EnumSource source = Defines.EnumSource.UNKNOWN;
        // A null name from TvManager would throw at the first equals call below.
        String curSource = mTvManager.getCurSourceType();
        Log.d("skyfactory","source"+curSource);
        // The first four names must match exactly. The rest only need to match as prefixes, so for
        // example "HDMI 2 ARC" maps to HDMI2. Any unmatched name stays UNKNOWN.
        if(curSource.equals("TV")){
            source = Defines.EnumSource.TV;
        } else if(curSource.equals("Composite")){
            source = Defines.EnumSource.AV1;
        } else if(curSource.equals("ATV")){
            source = Defines.EnumSource.ATV;
        } else if(curSource.equals("DTV")){
            source = Defines.EnumSource.DTV;
        } else if(curSource.startsWith("HDMI 1")){
            source = Defines.EnumSource.HDMI1;
        } else if(curSource.startsWith("HDMI 2")){
            source = Defines.EnumSource.HDMI2;
        } else if(curSource.startsWith("HDMI 3")){
            source = Defines.EnumSource.HDMI3;
        } else if(curSource.startsWith("DVBC")){
            source = Defines.EnumSource.DVBC;
        } else if(curSource.startsWith("DVBT")){
            source = Defines.EnumSource.DVBT;
        } else if(curSource.startsWith("DVBS")){
            source = Defines.EnumSource.DVBS;
        }
        return source;
    }
    
    @Override
    public boolean setSource(Defines.EnumSource src, boolean force)
    {
        if(src == Defines.EnumSource.TV){
            // The names sent here have no space before the HDMI number, unlike the "HDMI 1" prefix
            // that getSource expects back.
            return mTvManager.setSource("TV");
        } else if(src == Defines.EnumSource.ATV){
            return mTvManager.setSource("ATV");
        } else if(src == Defines.EnumSource.DTV){
            return mTvManager.setSource("DTV");
        } else if(src == Defines.EnumSource.AV1){
            return mTvManager.setSource("Composite");
        } else if(src == Defines.EnumSource.HDMI1){
            return mTvManager.setSource("HDMI1");
        } else if(src == Defines.EnumSource.HDMI2){
            return mTvManager.setSource("HDMI2");
        } else if(src == Defines.EnumSource.HDMI3){
            return mTvManager.setSource("HDMI3");
        } else if(src == Defines.EnumSource.DVBT){
            return mTvManager.setSource("DVBT");
        } else if(src == Defines.EnumSource.DVBC){
            return mTvManager.setSource("DVBC");
        } else if(src == Defines.EnumSource.DVBS){
            return mTvManager.setSource("DVBS");
        } else {
            // Sources outside these ten, UNKNOWN for example, are refused without calling
            // TvManager.
            return false;
        }
    }

    @Override
    public Defines.EnumOnOff getAgingModeOnOff() {
        if(mTvManager.getAgingModeOnOff()){
            return Defines.EnumOnOff.E_ON;
        } else {
            return Defines.EnumOnOff.E_OFF;
        }
    }
    
    @Override
    public boolean setAgingModeOnOff(Defines.EnumOnOff onoff) {
        // The power-on mode follows the aging flag: both are set to 1 or both to 0. setIAgingMode
        // writes the same power-on mode, so whichever of the two is called last decides it.
        if(onoff.equals(Defines.EnumOnOff.E_ON)){
            mTvManager.setAgingModeOnOff(1);
            mTvManager.SetPowerOnMode(1);
        } else {
            mTvManager.setAgingModeOnOff(0);
            mTvManager.SetPowerOnMode(0);
        }
        return true;
    }

    @Override
    public boolean presetChannel()
    {
        // Passes 0, while presetATVChannels and presetDTVChannels both pass 1.
        mTvManager.presetChannel(0);
        return true;
    }
    
    @Override
    public boolean cleanChannel()
    {
        mTvManager.cleanChannel();
        return true;
    }

    /**
     * TV and DTV are not in this table, so isSurpportSource reports false for them even though
     * setSource accepts them.
     */
    Defines.EnumSource mSurpportSourceTable[] = {
        Defines.EnumSource.ATV,
        Defines.EnumSource.DVBS,
        Defines.EnumSource.HDMI1, Defines.EnumSource.HDMI2, Defines.EnumSource.HDMI3,
        Defines.EnumSource.AV1,
        Defines.EnumSource.DVBC,
        Defines.EnumSource.DVBT,
    };
    @Override
    public boolean isSurpportSource(Defines.EnumSource src)
    {
        int len = mSurpportSourceTable.length;
        String product = SystemProperties.get("ro.build.product");
        if(product.equals("globe_ap")){
        }
        
        // Linear search by identity; the result is the same for every product value.
        for (int i=0; i < len; i++) {
            if (src == mSurpportSourceTable[i]) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public Defines.EnumOnOff getMMode()
    {
        // An unset property reads as the empty string, so the mode reports off until it has been
        // set.
        String mode = SystemProperties.get("persist.sys.factory.mmode");
        if(mode.equals("1")){
            return Defines.EnumOnOff.E_ON;
        }
        return Defines.EnumOnOff.E_OFF;
    }
    
    @Override
    public boolean setMMode(Defines.EnumOnOff onoff) {
        if(onoff.equals(Defines.EnumOnOff.E_ON)){
            // Stored as "1" or "0" in a persist property, so the setting lasts across reboots.
            SystemProperties.set("persist.sys.factory.mmode", "1");
        } else {
            SystemProperties.set("persist.sys.factory.mmode", "0");
        }
        return true;
    }
    
    @Override
    public Defines.EnumOnOff getVQMode()
    {
        // Same rule as the M mode: only the exact string "1" means on.
        String mode = SystemProperties.get("persist.sys.factory.vqmode");
        if(mode.equals("1")){
            return Defines.EnumOnOff.E_ON;
        }
        return Defines.EnumOnOff.E_OFF;
    }
    
    @Override
    public boolean setVQMode(Defines.EnumOnOff onoff) {
        if(onoff.equals(Defines.EnumOnOff.E_ON)){
            SystemProperties.set("persist.sys.factory.vqmode", "1");
        } else {
            SystemProperties.set("persist.sys.factory.vqmode", "0");
        }
        return true;
    }
    
    @Override
    public Defines.EnumOnOff getIAgingMode()
    {
        String mode = SystemProperties.get("persist.sys.factory.iagingmode");
        if(mode.equals("1")){
            return Defines.EnumOnOff.E_ON;
        }
        return Defines.EnumOnOff.E_OFF;
    }
    @Override
    public boolean setIAgingMode(Defines.EnumOnOff onoff) {
        // Besides its own property, this sets the same power-on mode as setAgingModeOnOff.
        if(onoff.equals(Defines.EnumOnOff.E_ON)){
            SystemProperties.set("persist.sys.factory.iagingmode", "1");
            mTvManager.SetPowerOnMode(1);
        } else {
            SystemProperties.set("persist.sys.factory.iagingmode", "0");
            mTvManager.SetPowerOnMode(0);
        }
        return true;
    }

    @Override
    public boolean asiaShipout()
    {
        // Steps in order: M mode off, the shared EEPROM byte set to 0, then a factory reset. After
        // this, getIsraelOnOff reports off.
        setMMode(Defines.EnumOnOff.E_OFF);
        MtkTvUtil.writeEepromRaw(3861, new byte[]{0}, 1);
        FactoryManager.getInstance().resetFactorySetting(null, true);
        return true;
    }

    public boolean israelShipout()
    {
        // The shipout runs only while VQ mode is on; otherwise it returns false and changes
        // nothing.
        Defines.EnumOnOff vqMode = getVQMode();
        if (vqMode.equals(Defines.EnumOnOff.E_ON)) {
            // Unlike asiaShipout, this writes 1 to the EEPROM byte before M mode is switched off
            // and the reset runs.
            MtkTvUtil.writeEepromRaw(3861, new byte[]{1}, 1);
            setMMode(Defines.EnumOnOff.E_OFF);
            FactoryManager.getInstance().resetFactorySetting(null, true);
            return true;
        } else {
            return false;
        }
    }

    public Defines.EnumOnOff getIsraelOnOff()
    {
        // One-byte buffer that the EEPROM read fills in.
        byte[] sHebrew = {0};
        MtkTvUtil.readEepromRaw(3861, sHebrew, 1);
        Log.d(TAG, "get hebrew " + sHebrew[0]);
        // Only a stored 1 counts as on; 0, or any other byte, reports off.
        if(sHebrew[0] == 1){
            return Defines.EnumOnOff.E_ON;
        } else {
            return Defines.EnumOnOff.E_OFF;
        }
    }

    public boolean setIsraelOnOff(Defines.EnumOnOff onoff)
    {
        // Starts at 0, so any value other than E_ON writes 0.
        byte[] sHebrew = {0};
        if(onoff.equals(Defines.EnumOnOff.E_ON)){
            sHebrew[0] = 1;
        }
        MtkTvUtil.writeEepromRaw(3861, sHebrew, 1);
        Log.d(TAG, "set hebrew " + sHebrew[0]);
        return true;
    }

    @Override
    public Defines.EnumOnOff getWBPattern() {
        if(mTvManager.getWBPattern()){
            return Defines.EnumOnOff.E_ON;
        }
        return Defines.EnumOnOff.E_OFF;
    }
    @Override
    public boolean setWBPattern(Defines.EnumOnOff onoff) {
        if(onoff.equals(Defines.EnumOnOff.E_ON)){
            mTvManager.setWBPattern(true);
        } else {
            mTvManager.setWBPattern(false);
        }
        return true;
    }
    
    public int getSensorLight()
    {
        return mTvManager.getSensorLight();
    }
    
    public boolean setSensorLight(int value)
    {
        mTvManager.setSensorLight(value);
        return true;
    }

    @Override
    public boolean presetATVChannels()
    {
        mTvManager.presetChannel(1);
        return true;
    }
    @Override
    public boolean presetDTVChannels(){
        mTvManager.presetChannel(1);
        return true;
    }

    @Override
    public int getBacklight()
    {
        return mTvManager.getBacklight();
    }

    @Override
    public boolean setBacklight(int value)
    {
        return mTvManager.setBacklight(value);
    }

    @Override
    public boolean setPicDynamic()
    {
        // The colour temperature mode is set first, and only the result of the picture call is
        // returned.
        mTvManager.setColorTempMode(4);
        return mTvManager.setPicDynamic();
    }
    
    public int getAudioBalance()
    {
        return mTvManager.getAudioBalance();
    }
    
    public boolean setAudioBalance(int value)
    {
        return mTvManager.setAudioBalance(value);
    }
    
    @Override
    public Defines.EnumAgingModeWorkingWay getAgingModeWorkingWay()
    {
        return Defines.EnumAgingModeWorkingWay.AMWW_COLOR_SWITCH;
    }
    
    public boolean burnKeys()
    {
        return mTvManager.burnKeys();
    }
    
    public boolean burnKeysAutoFromUSB()
    {
         // Keys are burned only when the USB step for this named set succeeds; checkKeyInUSB looks
         // for the same name.
         if (mTvManager.burnKeysFromUSB("Obbetia_ATV_Factory_Keys"))
             return mTvManager.burnKeys();
         else
            return false;
    }
    
    public boolean burnKeysFromUSB()
    {
         // Same two steps as burnKeysAutoFromUSB, but with a different key set name.
         if (mTvManager.burnKeysFromUSB("Obbetia_ATV_Keys"))
             return mTvManager.burnKeys();
         else
            return false;
    }

    public boolean burnConfigFromUSB()
    {
         // Config is burned only when the copy from USB reports success.
         if (mTvManager.burnConfigFromUSB())
             return mTvManager.burnConfig();
         else
            return false;
    }
    
    public boolean updatePanelFromUSB()
    {
        return mTvManager.updatePanelFromUSB();
    }
    
    public boolean updateAQFromUSB(){
        return mTvManager.updateAQFromUSB();
        }

    public boolean updatePQFromUSB(){
        return mTvManager.updatePQFromUSB();
        }

    public boolean updateFrc6m60FWFromUSB()
      	{
      	Log.d("factorydev","upgradeFRC6m60FW()CommonManager");
	return mTvManager.updateFrc6m60FWFromUSB();
	}

    public boolean checkKeyInUSB()
    {
         return mTvManager.checkKeyInUSB("Obbetia_ATV_Factory_Keys");
    }
    
    public boolean writeEDID()
    {
        return mTvManager.updateEDIDFromUSB();
    }

    public boolean UpdateCIKey()
    {
        Log.d(TAG, "DEV UpdateCIKey");
        return mTvManager.UpdateCIKey();
    }

    public boolean EraseCIKey()
    {
        Log.d(TAG, "DEV EraseCIKey");
        return mTvManager.EraseCIKey();
    }

    public boolean updateFactoryChannelsFromUSB()
    {
        return mTvManager.updateFactoryChannelsFromUSB();
    }

    public boolean checkKeyWrote()
    {
        return mTvManager.checkKeyWrote();
    }

    public boolean checkHdcpPartitionWrote()
    {
        return mTvManager.checkHdcpPartitionWrote();
    }

    public void deleteAllSchedules()
    {
        // The booking list is fetched once for the loop, and each booking is deleted by its id.
        for (MtkTvBookingBase booking : MtkTvRecord.getInstance().getBookingList())
        {
            MtkTvRecord.getInstance().deleteBooking(booking.getBookingId());
        }
    }

    
    @Override
    public boolean setTestPattern(Defines.EnumTestPattern tp)
    {
        // Any pattern without a case below stays at 0, which is off.
        int mode = 0;
        switch(tp){
            case E_TEST_PATTERN_OFF:
                mode = 0;
                break;
            case E_TEST_PATTERN_RED:
                mode = 1;
                break;
            case E_TEST_PATTERN_GREEN:
                mode = 2;
                break;
            case E_TEST_PATTERN_BLUE:
                mode = 3;
                break;
            // The 25% and 50% gray patterns both send mode 5.
            case E_TEST_PATTERN_25_GRAY:
                mode = 5;
                break;
            case E_TEST_PATTERN_50_GRAY:
                mode = 5;
                break;
            case E_TEST_PATTERN_WHITE:
                mode = 6;
                break;
            case E_TEST_PATTERN_BLACK:
                mode= 4;
                break;
        }
		Log.d(TAG, "mode  = "+mode);
        // The property is written before the hardware call, so it changes even when TvManager
        // fails; getTestPattern reads only this property.
        SystemProperties.set("persist.sys.fatcory.pattern", Integer.toString(mode));
        return mTvManager.setTestPattern(mode);
    }
	
    @Override
    public Defines.EnumTestPattern getTestPattern()
    {
        Defines.EnumTestPattern tp = Defines.EnumTestPattern.E_TEST_PATTERN_OFF;
        int mode = 0;
        String patternValue = SystemProperties.get("persist.sys.fatcory.pattern");
        Log.d(TAG, patternValue);
		// An unset property reads as "" and so counts as mode 0. A non-numeric value throws
		// NumberFormatException.
		if(!patternValue.equals(""))
		{
		 mode = Integer.parseInt(patternValue);
		}
        // Modes outside 0 to 6 keep the default, off. Mode 5 always reads back as 50% gray.
        switch(mode){
            case 0:
                tp = Defines.EnumTestPattern.E_TEST_PATTERN_OFF;
                break;
            case 1:
                tp = Defines.EnumTestPattern.E_TEST_PATTERN_RED;
                break;
            case 2:
                tp = Defines.EnumTestPattern.E_TEST_PATTERN_GREEN;
                break;
            case 3:
                tp = Defines.EnumTestPattern.E_TEST_PATTERN_BLUE;
                break;
            case 4:
                tp = Defines.EnumTestPattern.E_TEST_PATTERN_BLACK;
                break;
            case 5:
                tp = Defines.EnumTestPattern.E_TEST_PATTERN_50_GRAY;
                break;
            case 6:
                tp = Defines.EnumTestPattern.E_TEST_PATTERN_WHITE;
                break;
        }
        return tp;
		}

    public boolean setWlanBandCtlOnOff(Defines.EnumOnOff onoff) {
        Log.i(TAG, "setWlanBandCtlOnOff to " + onoff);
        // On sets the property to "1" only when the flag file is absent. Off sets it to "0" only
        // when the file exists.
        if (onoff.equals(Defines.EnumOnOff.E_ON)) {
            if ((new File("/perm/wl_band_ctl.flg")).exists()) {
                Log.i(TAG, "flag file exist, return!");
            } else {
                SystemProperties.set("wl.band.ctl", "1");
            }
        } else {
            if ((new File("/perm/wl_band_ctl.flg")).exists()) {
                Log.i(TAG, "flag file exist, delete!");
                SystemProperties.set("wl.band.ctl", "0");
            } else {
                Log.i(TAG, "flag file not exist, return!");
            }
        }
        // True is returned in every branch, including those where nothing changed.
        return true;
    }

    /**
     * The state comes from whether the flag file exists, not from the property that
     * setWlanBandCtlOnOff writes.
     */
    public Defines.EnumOnOff getWlanBandCtlOnOff() {
        File file = new File("/perm/wl_band_ctl.flg");
        if (file.exists()) {
            return Defines.EnumOnOff.E_ON;
        } else {
            return Defines.EnumOnOff.E_OFF;
        }
    }

    public String getPlatform() {
        return "mtk";
    }
}
