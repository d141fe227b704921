/*
 * Adapts the factory plugin's white-balance interface onto TvManager: colour temperature presets
 * map to mode numbers, and the six gain and offset values map to indices taken from the FACTORY_WB
 * enum. Every gain or offset getter adds 128 to the TvManager value, and every setter subtracts
 * 128. The setters, copyParasToAllSource and restoreWhiteBalanceDefault return true without
 * checking any TvManager result.
 */
package com.obbetia.factory;

import android.content.Context;
import android.util.Log;

import com.tianci.plugins.factory.BaseWhiteBalanceManager;
import com.tianci.plugins.factory.Defines;

public class WhiteBalanceManager extends BaseWhiteBalanceManager {

	private Context mContext = null;
	private TvManager mTvManager = null;
    public Defines.EnumColorTemperature Temp = null;

	public WhiteBalanceManager(Context context, TvManager tvManager) {
		mContext = context;
	    mTvManager = tvManager;
	}
    /**
     * Ordinals are passed straight to TvManager as data indices, R_GAIN as 1 through B_OFFSET as
     * 6, so reordering or inserting constants changes which value is read or written. DEF holds
     * index 0 and is not passed here.
     */
    public enum FACTORY_WB{
			DEF,
			R_GAIN,
			G_GAIN,
			B_GAIN,
			R_OFFSET,
			G_OFFSET,
			B_OFFSET
		};

	@Override
    public Defines.EnumColorTemperature getColorTemperature() {
       int tempMode=0;
       Defines.EnumColorTemperature eType = Defines.EnumColorTemperature.E_COLOR_TEMPERATURE_STANDARD;
	   Log.d("SkyFactoryPlugin","getColorTemperature in1");
       tempMode=mTvManager.getColorTempMode();
	   
       // 底层模式值：3 为暖色，4 为冷色，其余为标准
       switch(tempMode)
        {
            case 3:
                eType = Defines.EnumColorTemperature.E_COLOR_TEMPERATURE_WARM;
                break;
            case 4:
                eType = Defines.EnumColorTemperature.E_COLOR_TEMPERATURE_COOL;
                break;
            default:
                eType = Defines.EnumColorTemperature.E_COLOR_TEMPERATURE_STANDARD;
                break;
        }
	   Log.d("SkyFactoryPlugin","getColorTemperature in2");
       return eType;
    }

	@Override
    public boolean setColorTemperature(Defines.EnumColorTemperature eType) {
		// Inverse of getColorTemperature: standard and any other preset become mode 1, warm
		// becomes 3 and cool becomes 4. A mode outside 3 and 4 read back by the getter reports as
		// standard.
		int mode=1;
		Log.d("SkyFactoryPlugin","setColorTemperature in1");
		switch (eType)
        {
            case E_COLOR_TEMPERATURE_STANDARD:
			default:
                mode=1;
                break;
            case E_COLOR_TEMPERATURE_WARM:
                mode=3;
                break;
            case E_COLOR_TEMPERATURE_COOL:
                mode=4;
                break;
         }
        mTvManager.setColorTempMode(mode);
		Log.d("SkyFactoryPlugin","setColorTemperature in2");
		return true;
    }

	@Override
    public int getWhiteBalanceRGain() {
        // Example: a TvManager value of 0 reads as 128, and a value of -10 as 118.
        return mTvManager.getColorTempData(FACTORY_WB.R_GAIN.ordinal())+128;	
    }

	@Override
    public boolean setWhiteBalanceRGain(int value) {
        // Setting 128 writes 0 and setting 200 writes 72; every gain and offset setter below uses
        // the same shift, so a value read and written back round-trips unchanged.
        mTvManager.setColorTempData(FACTORY_WB.R_GAIN.ordinal(), value-128);		
		return true;
    }

	@Override
    public int getWhiteBalanceGGain() {
        return mTvManager.getColorTempData(FACTORY_WB.G_GAIN.ordinal())+128;	
    }

	@Override
    public boolean setWhiteBalanceGGain(int value) {
        mTvManager.setColorTempData(FACTORY_WB.G_GAIN.ordinal(), value-128);		
		return true;
    }

	@Override
    public int getWhiteBalanceBGain() {
        return mTvManager.getColorTempData(FACTORY_WB.B_GAIN.ordinal())+128;	
    }

	@Override
    public boolean setWhiteBalanceBGain(int value) {
        mTvManager.setColorTempData(FACTORY_WB.B_GAIN.ordinal(), value-128);		
		return true;
    }

	@Override
    public int getWhiteBalanceROffset() {
        return mTvManager.getColorTempData(FACTORY_WB.R_OFFSET.ordinal())+128;	
    }

	@Override
    public boolean setWhiteBalanceROffset(int value) {
        mTvManager.setColorTempData(FACTORY_WB.R_OFFSET.ordinal(), value-128);		
		return true;
    }

	@Override
    public int getWhiteBalanceGOffset() {
        return mTvManager.getColorTempData(FACTORY_WB.G_OFFSET.ordinal())+128;	
    }

	@Override
    public boolean setWhiteBalanceGOffset(int value) {
        mTvManager.setColorTempData(FACTORY_WB.G_OFFSET.ordinal(), value-128);		
		return true;
    }

	@Override
    public int getWhiteBalanceBOffset() {
        return mTvManager.getColorTempData(FACTORY_WB.B_OFFSET.ordinal())+128;	
    }

	@Override
    public boolean setWhiteBalanceBOffset(int value) {
        mTvManager.setColorTempData(FACTORY_WB.B_OFFSET.ordinal(), value-128);		
		return true;
    }

	@Override
    public boolean copyParasToAllSource() {
        mTvManager.copyParasToAllSource();		
		return true;
    }
	@Override
	public boolean setPicStandard(){
		return mTvManager.setPicStandard();
	}
	@Override
	public boolean restoreWhiteBalanceDefault(){
	    mTvManager.FacInitWhiteBlance();
		return true;
	}

}
