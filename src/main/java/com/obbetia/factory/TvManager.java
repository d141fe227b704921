/*
 * Gives factory tools one object for reading and writing the TV's panel, picture, audio, tuner,
 * source, key and reset settings, mostly by forwarding to MtkTvConfig keys and MtkTvUtil calls,
 * and many setters return true whatever the native call did. White balance is the main shared
 * state. Gains and offsets exist per color temperature (config values 1 to 3), so the
 * white-balance methods switch g_video__clr_temp, read or write, push the values to every source
 * with copyRGBToAll, and then restore the temperature that was selected on entry. The static
 * origin gains link setColorTempData to setWBPattern(false), and lastSetSourceType links setSource
 * to getCurSourceType. Key and config burns are gated by checkPerm, and burnConfig mirrors the
 * burned info files into system properties through setProp.
 */
package com.obbetia.factory;

import Brinovia.Tv.Service.ChannelManager.Channel;
import Brinovia.Tv.Service.ChannelManager.ChannelManager;
import Brinovia.Tv.Service.ChannelManager.ChannelManagerDefinitions.EN_CHANNEL_LIST_TYPE;
import Brinovia.Tv.Service.ChannelManager.ChannelManagerDefinitions.EN_CHANNEL_SERVICE_TYPE;
import Brinovia.Tv.Service.SourceManager.Source;
import Brinovia.Tv.Service.SourceManager.SourceManager;
import Brinovia.Tv.Service.SourceManager.SourceManagerDefinitions.EN_INPUT_SOURCE_TYPE;
import Brinovia.Tv.Service.TvCommonManager.TvCommonManager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.os.Handler;
import android.os.SystemProperties;
import android.util.Log;

import com.mediatek.net.MtkNetworkManager;
import com.mediatek.twoworlds.tv.MtkTvAppTV;
import com.mediatek.twoworlds.tv.MtkTvBroadcast;
import com.mediatek.twoworlds.tv.MtkTvCI;
import com.mediatek.twoworlds.tv.MtkTvChannelList;
import com.mediatek.twoworlds.tv.MtkTvConfig;
import com.mediatek.twoworlds.tv.MtkTvUpgrade;
import com.mediatek.twoworlds.tv.MtkTvUtil;
import com.mediatek.twoworlds.tv.MtkTvUtilBase;
import com.mediatek.twoworlds.tv.common.MtkTvChCommonBase;
import com.mediatek.twoworlds.tv.common.MtkTvExceptionBase;
import com.mediatek.twoworlds.tv.model.MtkTvChannelInfoBase;
import com.mediatek.twoworlds.tv.model.MtkTvRectangle;
import com.mediatek.twoworlds.tv.model.MtkTvUpgradeDeliveryTypeBase;
import com.tianci.plugins.factory.Defines;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TvManager {

	public static final String TAG = "TVManager";
	/**
	 * Sentinel meaning no origin gain has been captured. setColorTempData fills an origin field
	 * only while it still holds this value, and setWBPattern puts all three back to it on every
	 * call.
	 */
	private static final int GAIN_INVALID = -255;
	/**
	 * Static, so one captured origin is shared by every TvManager instance in the process. Holds
	 * the red gain read just before the first adjustment made while the pattern property is "1".
	 */
	private static int R_GAIN_Origin = GAIN_INVALID;
	private static int G_GAIN_Origin = GAIN_INVALID;
	private static int B_GAIN_Origin = GAIN_INVALID;
	// Country list
	String[][] country_list = {
			{ "Austria", "AUT" },
			{ "Belgium", "BEL" },
			{ "Czechoslovakia", "CZE" },
			{ "Denmark", "BEL" },
			{ "Finland", "FIN" },
			{ "France", "FRA" },
			{ "Germany", "DEU" },
			{ "Greece", "GRC" },
			{ "Hungary", "HUN" },
			{ "Ireland", "IRL" },
			{ "Italy", "ITA" },
			{ "Luxembourg", "LUX" },
			{ "Netherlands", "NLD" },
			{ "Norway", "NOR" },
			{ "Poland", "POL" },
			{ "Portugal", "PRT" },
			{ "Slovakia", "SVK" },
			{ "Slovenia", "SVN" },
			{ "Spain", "ESP" },
			{ "Sweden", "SWE" },
			{ "Switzerland", "CHE" },
			{ "United Kingdom", "GBR" },
			{ "Australia", "AUS" },
			{ "Brazil", "BRA" },
			{ "Taiwan", "TWN" },
			{ "Vietnam", "GBR" },
			{ "China", "CHN" },
			{ "Japan", "JPN" },
			{ "Thailand", "THA" },
			{ "Russia", "RUS" },
			{ "Philippines", "PHL" },
			{ "Algeria", "DZA" },
			{ "Iran", "IRN" },
			{ "Iraq", "IRQ" },
			{ "Indonesia", "IDN" },
			{ "Malaysia", "MYS" },
			{ "Uzbekistan", "UZB" },
			{ "Singapore", "SGP" },
			{ "Argentina", "ARG" },
			{ "Kyrgyzstan", "KGZ" },
			{ "Myanmar", "MMR" },
			{ "South Africa", "ZAF" },
			{ "Egypt", "EGY" },
			{ "India", "IND" },
			{ "Kazakhstan", "KAZ" },
			{ "Saudi Arabia", "SAU" },
			{ "Rwanda", "RWA" },
			{ "Sri Lanka", "LKA" },
			{ "Morocco", "MAR" },
			{ "United Arab Emirates", "ARE" },
			{ "Kuwait", "KWT" },
			{ "Jordan", "JOR" },
			{ "Palestine", "SGP" },
			{ "Israel", "ISR" },
			{ "Bahrain", "BHR" },
			{ "Qatar", "QAT" },
			{ "Oman", "SGP" },
			{ "Nigeria", "NGA" },
			{ "Kenya", "KEN" },
			{ "Tanzania", "TZA" },
			{ "Peru", "PER" },
			{ "Lebanon", "LBN" },
			{ "Syria", "SYR" },
			{ "Cambodia", "KHM" },
			{ "Nepal", "NPL" },
			{ "Ethiopia", "ETH" },
			{ "Uganda", "UGA" },
			{ "Bangladesh", "BGD" }
	};
	// language list
	String[][] language_list = {
			{ "English", "eng" },
			{ "Thai", "tha" },
			
			{ "Espanol", "spa" },
			{ "Portuguese", "por" },
			{ "French", "fre" },
			{ "Arabic", "ara" },
			{ "Farsi", "per" },
			
			
			{ "T.Chinese", "zho" },
			{ "Russian", "rus" },
			
			{ "Vietnamese", "vie" },
			{ "Indonesian", "ind" },
			{ "Hebrew", "hbr" },
			{ "Khmer", "eng" },
			{ "Swahili", "swa" },
			{ "Nepali", "swa" },
			{ "Amharic", "swa" },
			{ "Burmese", "swa" },
			{ "Malaysia", "mal" },
			{ "Chinese", "chi" },
			{ "Mongolian", "swa" },
	};

	/**
	 * Maps a position, which is what callers pass and get back, to the value stored in
	 * g_time__time_zone. Index 0 holds 22 and index 13 holds 1, so 34 positions (0 to 33) exist.
	 * skyFac_GetDefaultTimeZone does the reverse lookup.
	 */
	int[] timezone_list = { 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34,
			1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
			20, 21 };

	/**
	 * Used for broadcasts, the package manager, the audio service and the account manager; if it
	 * is null, those methods throw.
	 */
	private Context mContext = null;
	/**
	 * E_INPUT_SOURCE_NUM serves as a "not set" marker. Until setSource runs, getCurSourceType
	 * reports the platform's current source; after that it reports the last requested type
	 * instead.
	 */
	private EN_INPUT_SOURCE_TYPE lastSetSourceType = EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_NUM;

	/**
	 * Same property key that getCurrentChannel reads as a literal to decide whether ATV numbering
	 * applies.
	 */
	private final String BOOT_SOURCE = "persist.sys.hotelmode.source";

	public TvManager(Context context) {
		mContext = context;
		lastSetSourceType = EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_NUM;
	}

	/**
	 * Returns true whatever burnMacAdress does, so a failed write cannot be detected from this
	 * result.
	 */
	public boolean setMacAddress(byte[] mac) {
		MtkTvUtilBase.burnMacAdress(mac);
		return true;
	}

	/**
	 * Each OLED setter forwards the mode unchanged and reports true; the matching getter returns
	 * the stored value directly, with no mapping between the two.
	 */
	public boolean setOledJBUninterruptCtlOnOff(int mode) {
		MtkTvUtilBase.writejbuninterruptonoff(mode);
		return true;
	}

	public int getOledJBUninterruptCtlOnOff() {
		return MtkTvUtilBase.getjbuninterruptonoff();
	}

	public boolean setOledOffrsUninterruptCtlOnOff(int mode) {
		MtkTvUtilBase.writeoffrsuninterruptonoff(mode);
		return true;
	}

	public int getOledOffrsUninterruptCtlOnOff() {
		return MtkTvUtilBase.getoffrsuninterruptonoff();
	}

	public boolean setOledJBCtlOnOff(int mode) {
		MtkTvUtilBase.writejbonoff(mode);
		return true;
	}

	public int getOledJBCtlOnOff() {
		return MtkTvUtilBase.getjbonoff();
	}

	public boolean setOledOffrsCtlOnOff(int mode) {
		MtkTvUtilBase.writeoffrsonoff(mode);
		return true;
	}

	public int getOledOffrsCtlOnOff() {
		return MtkTvUtilBase.getoffrsonoff();
	}

	public int getSensorLight() {
		return MtkTvUtil.getInstance().getPanelLightValue();
	}

	/**
	 * Writes the adaptive backlight key, which getBacklight overwrites from
	 * persist.sys.config.auto_view, so a value set here lasts only until the next getBacklight
	 * call.
	 */
	public boolean setSensorLight(int light) {
		MtkTvConfig.getInstance().setConfigValue("g_disp__disp_adp_back_light", light);
		return true;
	}

	/**
	 * Only the exact string "1" counts as on; an unset property or "0" reads as off.
	 * setColorTempData uses this to decide whether to capture origin gains.
	 */
	public boolean getWBPattern() {
		String wbPattern = SystemProperties.get("persist.sys.factory.wbpattern");
		if (wbPattern != null && wbPattern.length() > 0 && wbPattern.equals("1")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Turning on forces color temperature 1, shows internal pattern 6 and stores "1". Turning off
	 * clears the pattern and spreads the gain change made on the current temperature to the other
	 * temperatures as a delta. Both paths end by resetting the origins.
	 */
	public boolean setWBPattern(boolean enabled) {
		if (enabled) {
			int colorTemp = MtkTvConfig.getInstance().getConfigValue("g_video__clr_temp");
			// Writes only when the temperature differs; an equal value leaves the config
			// untouched.
			if (colorTemp != 1) {
				MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp", 1);
			}
			MtkTvUtil.getInstance().setInternalPattern(6);
			SystemProperties.set("persist.sys.factory.wbpattern", "1");

		} else {
			MtkTvUtil.getInstance().setInternalPattern(0);
			SystemProperties.set("persist.sys.factory.wbpattern", "0");
			
			// 调整后 R/G/B 增益与原始增益的差值
			int gainRDiff = 0;
			int gainGDiff = 0;
			int gainBDiff = 0;
			
			// A delta stays 0 for any channel whose origin was never captured, so turning off
			// without a setColorTempData call while the pattern was on leaves the other
			// temperatures as they were. Example: origin R 10 and current R 14 give gainRDiff 4.
			int curTemp = MtkTvConfig.getInstance().getConfigValue("g_video__clr_temp");
			int curGainR = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_r");
			if(R_GAIN_Origin != GAIN_INVALID)
				gainRDiff = curGainR - R_GAIN_Origin;//计算出当前色温模式的增益值和原始增益值的差值
			int curGainG = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_g");
			if(G_GAIN_Origin != GAIN_INVALID)
				gainGDiff =curGainG - G_GAIN_Origin;
			int curGainB = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_b");
			if(B_GAIN_Origin != GAIN_INVALID)
				gainBDiff = curGainB - B_GAIN_Origin;
			// Only temperatures 1 and 2 have a branch here; the other one of the pair gets its own
			// gains plus the delta. Example: on temperature 1 with gainRDiff 4 and a red gain of
			// 20 on temperature 2, temperature 2's red becomes 24.
			if(curTemp == 1){
			   MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",2);
				int curGainR1 = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_r");
				int curGainG1 = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_g");
				int curGainB1 = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_b");
				MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_r",curGainR1+gainRDiff);//修改增益
				MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_g",curGainG1+gainGDiff);
				MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_b",curGainB1+gainBDiff);
					
			}else if(curTemp == 2){
			   MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",1);
				int curGainR1 = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_r");
				int curGainG1 = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_g");
				int curGainB1 = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_b");
				MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_r",curGainR1+gainRDiff);//修改增益
				MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_g",curGainG1+gainGDiff);
				MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_b",curGainB1+gainBDiff);
					
			}
			
			
			//更新增益值到所有信号源
			copyParasToAllSource();
			// Temperature 3 receives the delta here. This comes after the preceding
			// copyParasToAllSource has pushed whichever temperature the branch above left selected
			// to every source.
			MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp", 3);
			int curGainR1 = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_r");
			int curGainG1 = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_g");
			int curGainB1 = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_b");
			//修改增益
			MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_r",curGainR1+gainRDiff);
			MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_g",curGainG1+gainGDiff);
			MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_b",curGainB1+gainBDiff);
			
			// copyParasToAllSource copies only the currently selected temperature, which is why it
			// follows every temperature switch.
			copyParasToAllSource();
			// 为了保持原来的色温模式
			MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",curTemp);
			// The last copy pushes the temperature that was selected on entry, with its already
			// adjusted gains, to all sources.
			copyParasToAllSource();
		}
		// Reset on both the on and off paths, so the next pattern session captures fresh origins
		// through setColorTempData.
		R_GAIN_Origin = GAIN_INVALID;//刷新原始切换前增益
		G_GAIN_Origin = GAIN_INVALID;
		B_GAIN_Origin= GAIN_INVALID;

		return true;
	}

	/**
	 * Any nonzero g_misc__dpms reads as on. setAgingModeOnOff writes the level unchanged, so
	 * levels above 1 also read back as true.
	 */
	public boolean getAgingModeOnOff() {
		if (MtkTvConfig.getInstance().getConfigValue("g_misc__dpms") == 0) {
			return false;
		} else {
			return true;
		}
	}

	public boolean setAgingModeOnOff(int level) {
		MtkTvConfig.getInstance().setConfigValue("g_misc__dpms", level);
		return true;
	}

	/**
	 * Clears channel lists 1 to 7 first. Then it sets the region flag (1 selects Indonesia, any
	 * other value clears it) and finally writes 0 to g_misc__pre_ch_load_preset_ch, in that order.
	 * It always returns true.
	 */
	public boolean presetChannel(int preset) {
		cleanChannel();

		if (preset == 1) {//Indonesia
			MtkTvUtil.getInstance().setIndonesia(true);		
		}else{//Others
			MtkTvUtil.getInstance().setIndonesia(false);		
		}

		MtkTvConfig.getInstance().setConfigValue("g_misc__pre_ch_load_preset_ch", 0);
		
		return true;
	}

	/**
	 * The whole action is a single config write of 0; the result is not checked.
	 */
	public boolean dumpChannel() {

		MtkTvConfig.getInstance().setConfigValue("g_misc__pre_ch_dump_ch_info_2usb", 0);

		return true;
	}

	/**
	 * Clears list ids 1 through 7 one at a time; a list id outside that range is left as it is.
	 */
	public boolean cleanChannel() {
		MtkTvChannelList.getInstance().cleanChannelList(1);
		MtkTvChannelList.getInstance().cleanChannelList(2);
		MtkTvChannelList.getInstance().cleanChannelList(3);
		MtkTvChannelList.getInstance().cleanChannelList(4);
		MtkTvChannelList.getInstance().cleanChannelList(5);
		MtkTvChannelList.getInstance().cleanChannelList(6);
		MtkTvChannelList.getInstance().cleanChannelList(7);
		return true;
	}

	/**
	 * Returns "Composite" both when there is no current source and when the type matches none of
	 * the cases. After setSource has run, the type it stored replaces the platform's answer, but
	 * only while a current source is non-null. HDMI names carry a space, such as "HDMI 1", unlike
	 * the tokens setSource accepts.
	 */
	public String getCurSourceType() {
		Source currentSource = SourceManager.getInstance().getCurSource();
		String sourceName = "Composite";
		if (currentSource != null) {
			EN_INPUT_SOURCE_TYPE type = currentSource.getType();
			if (lastSetSourceType != EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_NUM)
				type = lastSetSourceType;
			if (type == EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_TV) {
				sourceName = "TV";
			} else if (type == EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_ATV) {
				sourceName = "ATV";
			} else if (type == EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_DTV_DVB_T) {
				sourceName = "DVBT";
			} else if (type == EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_DTV_DVB_C) {
				sourceName = "DVBC";
			} else if (type == EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_DTV_DVB_S) {
				sourceName = "DVBS";
			} else if (type == EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_CVBS) {
				sourceName = "Composite";
			} else if (type == EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_HDMI1) {
				sourceName = "HDMI 1";
			} else if (type == EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_HDMI2) {
				sourceName = "HDMI 2";
			} else if (type == EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_HDMI3) {
				sourceName = "HDMI 3";
			}
		}
		return sourceName;
	}
	
	//设置信号源
	public boolean setSource(String source) {
	  // Maps the token to an input type, records it in lastSetSourceType, switches with
	  // setSource_hotelmode and then broadcasts the type name. Unknown tokens fall back to DVB-T,
	  // and a null token throws at the first equals call.
	  Log.d("SkyFactory", "TvManager setSource   source:"+source);
		//发送信号源 广播
		Intent intent = new Intent();
		// The explicit component means only that receiver gets the intent;
		// FLAG_INCLUDE_STOPPED_PACKAGES lets it reach the receiver even if its package is in the
		// stopped state.
		intent.setComponent(new ComponentName("obbetia.skyworthlivetv",
				"obbetia.skyworthlivetv.osd.ui.mainActivity.LiveTvScreenActivity$OutFactoryReceiver"));
		intent.setAction("obbetia.intent.action.SETSOURCE");
		intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
		EN_INPUT_SOURCE_TYPE sourceType = EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_DTV_DVB_T;
		//设置信号源
		if (source.equals("TV")) {
			sourceType = EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_TV;
		} else if (source.contains("ATV")) {
			// Tested with contains, not equals, so any token holding "ATV", such as "ATV1",
			// selects ATV. "TV" is checked first with equals, so it never reaches this branch.
			sourceType = EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_ATV;
		} else if (source.equals("DTV")) {
			sourceType = EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_DTV_DVB_T;
		} else if (source.equals("Composite")) {
			sourceType = EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_CVBS;
		} else if (source.equals("HDMI1")) {
			sourceType = EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_HDMI1;
		} else if (source.equals("HDMI2")) {
			sourceType = EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_HDMI2;
		} else if (source.equals("HDMI3")) {
			sourceType = EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_HDMI3;
		} else if (source.equals("DVBT")) {
			sourceType = EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_DTV_DVB_T;
		} else if (source.equals("DVBC")) {
			sourceType = EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_DTV_DVB_C;
		} else if (source.equals("DVBS")) {
			sourceType =  EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_DTV_DVB_S;
		} else if (source.equals("DVB_T")) {
			sourceType = EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_DTV_DVB_T;
		} else if (source.equals("DVB_C")) {
			sourceType = EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_DTV_DVB_C;
		} else if (source.equals("DVB_S")) {
			sourceType =  EN_INPUT_SOURCE_TYPE.E_INPUT_SOURCE_DTV_DVB_S;
		}
		// Concatenation uses the enum's toString, which is the constant name unless the enum
		// overrides it, for example "E_INPUT_SOURCE_HDMI1".
		String sourceTypeName = sourceType + "";
		Log.d("SkyFactory", "TvManager setSource   str:"+sourceTypeName);
		intent.putExtra("sourceType", sourceTypeName);
		// Stored before switching; from here on getCurSourceType returns this type instead of
		// asking the platform.
		lastSetSourceType = sourceType;
		SourceManager.getInstance().setSource_hotelmode(sourceType);
		mContext.sendBroadcast(intent);
		
		
		return true;
	}

	/**
	 * Writes all three temperatures' white balance to EEPROM, wipes user and app data, resets live
	 * settings, and then restores white balance from that EEPROM block. The write comes first and
	 * the restore last, so the gains and offsets in force before the reset are what remain after
	 * it. Synchronized like the other white-balance methods, so none of them interleave on this
	 * instance.
	 */
	public synchronized void resetFactorySetting(boolean isVerChg) {
	
	 	FacWriteEepromWhiteBlance();

		cleanSettingsData();

	  	cleanLiveSettings();
	  
		FacRestoreWhiteBlace();

	}

	/**
	 * Reads the 18-byte block written by FacWriteEepromWhiteBlance. Bytes 0-5, 6-11 and 12-17 hold
	 * gain R/G/B and then offset R/G/B for temperatures 1, 2 and 3. Each group is applied under
	 * its temperature and pushed to all sources as a 7-byte record whose last byte names that
	 * temperature.
	 */
	private void FacRestoreWhiteBlace() {

	  	byte[] rgbInfo = new byte[18];
		byte[] rgbInfo_normal = new byte[7];
		byte[] rgbInfo_warm = new byte[7];
		byte[] rgbInfo_cold = new byte[7];

	
		// 存储当前色温模式
		int curTemp = MtkTvConfig.getInstance().getConfigValue("g_video__clr_temp");

		MtkTvUtil.readEepromRaw(0xf02,rgbInfo, 18);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",1);
		// Java bytes are signed, so a stored 0xF0 is applied as -16, which matches the byte cast
		// the write side used.
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_r",rgbInfo[0]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_g",rgbInfo[1]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_b",rgbInfo[2]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_r",rgbInfo[3]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_g",rgbInfo[4]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_b",rgbInfo[5]);
		
		for(int i=0;i<6;i++)
			rgbInfo_normal[i] = rgbInfo[i];
		rgbInfo_normal[6]=1;
		MtkTvUtilBase.copyRGBToAll(rgbInfo_normal);
		

		//select warm temperature
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",2);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_r",rgbInfo[6]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_g",rgbInfo[7]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_b",rgbInfo[8]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_r",rgbInfo[9]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_g",rgbInfo[10]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_b",rgbInfo[11]);
		

		for(int i=6;i<12;i++)
			rgbInfo_warm[i-6] = rgbInfo[i];
		rgbInfo_warm[6] = 2;
		MtkTvUtilBase.copyRGBToAll(rgbInfo_warm);
		
		//select cold temperature
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",3);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_r",rgbInfo[12]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_g",rgbInfo[13]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_b",rgbInfo[14]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_r",rgbInfo[15]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_g",rgbInfo[16]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_b",rgbInfo[17]);
		

		for(int i=12;i<18;i++)
			rgbInfo_cold[i-12] = rgbInfo[i];
		rgbInfo_cold[6] = 3;
		MtkTvUtilBase.copyRGBToAll(rgbInfo_cold);

		// 恢复进来时的色温模式
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",curTemp);
	}

	/**
	 * Calls resetPub only when the utility singleton is non-null. It then loads panel default
	 * gains into all three temperatures and leaves temperature 1 selected, through menu code 4,
	 * which setColorTempMode maps to it.
	 */
	public void factoryModeInit() {
		MtkTvUtil util = MtkTvUtil.getInstance();
		if (util != null)
			util.resetPub();

		/* whiteblance init */
		FacInitWhiteBlance();

		/* white balance mode */
		setColorTempMode(4);
	}

	/**
	 * The native return code is only logged; callers get nothing back.
	 */
	public void setUartMode(int mode) {
		Log.d(TAG, "setUartMode:   " + mode);
		int ret = MtkTvConfig.getInstance().setConfigValue("g_misc__uart_factory_mode", mode);
		Log.d(TAG, "return value: " + ret);
	}

	public int getUartMode() {
		Log.d(TAG, "getUartMode");
		int ret = MtkTvConfig.getInstance().getConfigValue("g_misc__uart_factory_mode");
		Log.d(TAG, "getUartMode: " + ret);
		return ret;
	}

	/**
	 * @return true表示开启ADB，false表示没有开启ADB
	 */
	public boolean getAdbMode() {
		// Any value other than exactly "stopped" reads as ADB on, including the empty string
		// returned when the property is unset.
		String adbProp = SystemProperties.get("init.svc.adbd");
		Log.d("skyfactory", "ADB status: " + adbProp);
		if (adbProp.equals("stopped"))
			return false;
		else
			return true;
	}

	/**
	 * @param enable
	 *            true: enable the ADB ,false: disable the ADB
	 */
	public void setAdbMode(boolean enable) {

		// Issues the start or stop command, then polls getAdbMode up to 10 times with 10 ms
		// sleeps, about 100 ms at most. Reaching the wanted state only logs, and running out of
		// attempts returns silently.
		if (enable)
			execRootCmd("start adbd");
		else
			execRootCmd("stop adbd");

		for (int i = 0; i < 10; i++) {
			if (enable) {
				if (getAdbMode()) {
					Log.d(TAG, "setAdbMode Enable OK");
					break;
				}
			} else {
				if (!getAdbMode()) {
					Log.d(TAG, "setAdbMode DisEnable OK");
					break;
				}
			}
			try {

				Thread.sleep(10);
			} catch (Exception e) {
				Log.d(TAG, "Exception:" + e.getClass());
			}
		}
	}

	/**
	 * Loads default gains from panel words 5, 6 and 7 for temperatures 1, 2 and 3. The top three
	 * bytes are R, G and B, each stored with an offset of 128, so the word 0x90807000 gives R 16,
	 * G 0 and B -16. The & 0xff after each shift drops sign bits when the top byte is 0x80 or
	 * more. Offsets are not changed. The array must hold at least 8 words.
	 */
	public synchronized void FacInitWhiteBlance(){
    	
    	Log.d(TAG, "FacInitWhiteBlance");
    	int nColor;

    	int tempMode = MtkTvConfig.getInstance().getConfigValue("g_video__clr_temp");
    	int[] value = MtkTvUtil.getInstance().getPannelNumberArray();

    	MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",1);
    	nColor = ((value[5]>>24)&0xff );  
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_r",nColor-(128));
    	nColor = ((value[5]>>16)&0xff);	
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_g",nColor-(128));
    	nColor = ((value[5]>>8)&0xff);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_b",nColor-(128));

		copyParasToAllSource();
    	
    	//select warm temperature
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",2);
    	nColor = ((value[6]>>24)&0xff  );     	
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_r",nColor-(128));
    	nColor = ((value[6]>>16)&0xff);		
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_g",nColor-(128));
    	nColor = ((value[6]>>8)&0xff);		
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_b",nColor-(128));

		copyParasToAllSource();

    	//select cold temperature
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",3);
		nColor = ((value[7]>>24)&0xff  );      	
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_r",nColor-(128));
		nColor = ((value[7]>>16)&0xff  );		
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_g",nColor-(128));
		nColor = ((value[7]>>8)&0xff  );		
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_b",nColor-(128));

		copyParasToAllSource();

		//return old value
    	MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp", tempMode);
    	
    }
    
    /**
     * Builds the 18-byte layout that FacRestoreWhiteBlace reads, visiting temperatures 1, 2 and 3
     * in order. It restores the entered temperature and then writes the block at EEPROM address
     * 0xf02. Each value is cast to byte, which keeps only its low 8 bits, so 200 is stored as -56.
     */
    public synchronized void FacWriteEepromWhiteBlance(){
    	
    	byte[] rgbInfo = new byte[18];
    	int red,green,blue;
        int curTemp = MtkTvConfig.getInstance().getConfigValue("g_video__clr_temp");
        
    	MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",1);
        red = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_r");
        rgbInfo[0] =(byte)red;
        green = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_g");
        rgbInfo[1] =(byte)green;
        blue = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_b");
        rgbInfo[2] =(byte)blue;
        red = MtkTvConfig.getInstance().getConfigValue("g_video__clr_offset_r");
        rgbInfo[3] =(byte)red;
		green = MtkTvConfig.getInstance().getConfigValue("g_video__clr_offset_g");
        rgbInfo[4] =(byte)green;
        blue = MtkTvConfig.getInstance().getConfigValue("g_video__clr_offset_b");
        rgbInfo[5] =(byte)blue;
        
        
        //high color temper (warm)
    	MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",2);
        red = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_r");
        rgbInfo[6] =(byte)red;
        green = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_g");
        rgbInfo[7] =(byte)green;
        blue = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_b");
        rgbInfo[8] =(byte)blue;
        red = MtkTvConfig.getInstance().getConfigValue("g_video__clr_offset_r");
        rgbInfo[9] =(byte)red;
		green = MtkTvConfig.getInstance().getConfigValue("g_video__clr_offset_g");
        rgbInfo[10] =(byte)green;
        blue = MtkTvConfig.getInstance().getConfigValue("g_video__clr_offset_b");
        rgbInfo[11] =(byte)blue;
                
        //low color temper (cool)
    	MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",3);
        red = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_r");
        rgbInfo[12] =(byte)red;
        green = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_g");
        rgbInfo[13] =(byte)green;
        blue = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_b");
        rgbInfo[14] =(byte)blue;
        red = MtkTvConfig.getInstance().getConfigValue("g_video__clr_offset_r");
        rgbInfo[15] =(byte)red;
		green = MtkTvConfig.getInstance().getConfigValue("g_video__clr_offset_g");
        rgbInfo[16] =(byte)green;
        blue = MtkTvConfig.getInstance().getConfigValue("g_video__clr_offset_b");
        rgbInfo[17] =(byte)blue;

        
    	MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",curTemp);
    	MtkTvUtil.writeEepromRaw( 0xf02, rgbInfo, 18);
    	
	}
    /**
     * Turns words 0-4 of the panel array into four characters each, most significant byte first.
     * It then appends the low byte of words 5, 6 and 7, giving 23 characters. A zero byte becomes
     * a NUL character in the string rather than ending it. The top bytes of words 5-7 are the
     * gains FacInitWhiteBlance reads.
     */
    synchronized String getPanelID() {
    	
		StringBuffer strbuf = new StringBuffer();
		int panelnum = 0;
		char[] ch = new char[4];
		int[] value = MtkTvUtil.getInstance().getPannelNumberArray();

		for (int j = 0; j < 5; j++) {
			panelnum = (value[j]);
			ch[0]    = (char)((panelnum >> 24) & 0x000000ff );  		
			strbuf.append(String.valueOf(ch[0]));
				
			ch[1]    = (char)((panelnum >> 16) & 0x000000ff );   
			strbuf.append(String.valueOf(ch[1]));
			
			ch[2]    = (char)((panelnum >> 8) & 0x000000ff );    
			strbuf.append(String.valueOf(ch[2]));
			
			ch[3]    = (char)(panelnum & 0x000000ff );     		
			strbuf.append(String.valueOf(ch[3]));
		}
		panelnum = (value[5]);		
    	ch[0]    = (char)(panelnum & 0x000000ff );      		
		strbuf.append(String.valueOf(ch[0]));
			
		panelnum = (value[6]);			
    	ch[0]    = (char)(panelnum & 0x000000ff );      		
		strbuf.append(String.valueOf(ch[0]));
			
		panelnum = (value[7]);			
    	ch[0]    = (char)(panelnum & 0x000000ff );      		
		strbuf.append(String.valueOf(ch[0]));
			
		Log.d(TAG, "[SkyFactory][QRS] GetPanelID:" + strbuf.toString());
		return strbuf.toString();
    }

	/**
	 * Returns the native value as it is, without the 0/1 swap that SetPowerOnMode applies.
	 */
	public int GetPowerOnMode() {
		return MtkTvUtil.getInstance().getPowerMode();
	}

	/**
	 * Swaps 0 and 1 before writing, so a caller's 0 is stored as 1 and the reverse. 2 and every
	 * other value are stored as 2.
	 */
	public void SetPowerOnMode(int mode) {
		if(mode ==0){
			//0 替换成 1
			MtkTvUtil.getInstance().setPowerMode(1);
		}
		else if (mode ==1){
		    //1 替换成 0
			MtkTvUtil.getInstance().setPowerMode(0);    	   
		}
		else {//2
			MtkTvUtil.getInstance().setPowerMode(2);   
		}
	}



	/**
	 * val is an index into timezone_list, not a zone value: index 13 writes 1. The current
	 * auto-DST value is read and passed back unchanged with it. An index outside 0-33 throws.
	 */
	public void skyFac_SetDefaultTimeZone(int val) {
		int autoDst = MtkTvConfig.getInstance().getConfigValue(
				"g_timer__auto_dst");

		Log.i(TAG, "skyFac_SetDefaultTimeZone:" + val);
		MtkTvConfig.getInstance().setConfigValue(
				"g_time__time_zone",
				timezone_list[val], autoDst);

	}

	/**
	 * Returns the position of the stored value in timezone_list, so a stored 22 gives 0. A value
	 * that is not in the table also gives 0.
	 */
	public int skyFac_GetDefaultTimeZone() {
		int i;

		int timeZoneVal = 0;
		int index = 0;
		timeZoneVal = MtkTvConfig.getInstance().getConfigValue(
				"g_time__time_zone");

		Log.i(TAG, "skyFac_GetDefaultTimeZone:" + timeZoneVal);

		for (i = 0; i < timezone_list.length; i++) {
			if (timezone_list[i] == timeZoneVal) {
				index = i;
				break;
			}
		}
		Log.i(TAG, "timezone_list.length: " + timezone_list.length
				+ ",skyFac_GetDefaultTimeZone:" + index);

		return index;
	}

	/**
	 * val indexes the language table, whose rows are a display name and a code; only the code is
	 * written. Several rows share one code, so the index that skyFac_GetLanguage reads back can
	 * differ from the index that was set. An index past the last row throws.
	 */
	public void skyFac_SetLanguage(int val, int video_std) {

		Log.i(TAG, "skyFac_SetLanguage:" + val);
		MtkTvConfig.getInstance().setLanguage(
				"g_gui_lang__gui_language",
				language_list[val][1]);

	}

	/**
	 * Returns the index of the first row whose code equals the stored language, or 0 if none
	 * matches. Because the scan stops at the first match, setting the Khmer row, whose code is
	 * "eng", reads back as 0, the English row.
	 */
	public int skyFac_GetLanguage(int video_std) {

		String languageStr = MtkTvConfig.getInstance().getLanguage(
				"g_gui_lang__gui_language");
		Log.i(TAG, "int skyFac_GetLanguage:" + languageStr);

		int index = 0;
		int i;
		for (i = 0; i < language_list.length; i++) {
			if (languageStr.equals(language_list[i][1])) {
				index = i;
				break;
			}
		}

		Log.i(TAG, "int getLanguage back:" + index);

		return index;
	}

	/**
	 * Maps the stored country code back to a display name by scanning the country table from the
	 * top. The first row with that code wins, and null is returned if none matches. For example,
	 * "GBR" yields "United Kingdom". A null country string throws at equals.
	 */
	public String skyFac_GetCountry_Value() {
		int i;

		String countryStr = MtkTvConfig.getInstance().getCountry();

		Log.i(TAG, "getCountry:" + countryStr);

		String countryName = null;
		for (i = 0; i < country_list.length; i++) {
			if (countryStr.equals(country_list[i][1])) {
				countryName = country_list[i][0];
				break;
			}
		}

		Log.i(TAG, "getLanguage back:" + countryName);

		return countryName;
	}

	/**
	 * val is a row index into the country table of {name, code} rows; only the code is written.
	 * Reordering the table changes which index callers must pass, and an index past the last row
	 * throws.
	 */
	public void skyFac_SetCountry(int val, int video_std) {
		Log.i(TAG, "skyFac_SetCountry:" + val);
		MtkTvConfig.getInstance().setCountry(country_list[val][1]);
	}

	/**
	 * Same lookup as skyFac_GetLanguage but returns the row's display name, or null if no code
	 * matches.
	 */
	public String skyFac_GetLanguage_Value() {

		int i;

		String languageStr = MtkTvConfig.getInstance().getLanguage(
				"g_gui_lang__gui_language");

		Log.i(TAG, "getLanguage:" + languageStr);

		String languageName = null;
		for (i = 0; i < language_list.length; i++) {
			if (languageStr.equals(language_list[i][1])) {
				languageName = language_list[i][0];
				break;
			}
		}

		Log.i(TAG, "getLanguage back:" + languageName);

		return languageName;
	}

	/**
	 * Always requests USB delivery and passes isUsb as the second argument. A null upgrade
	 * instance does nothing, and upgrade exceptions are printed and not rethrown.
	 */
	public void setUpgradeEnable(int nPort, boolean isUsb) {
		MtkTvUpgrade instance = MtkTvUpgrade.getInstance();
		if (null != instance) {
			try {
				instance.startUpgrade(MtkTvUpgradeDeliveryTypeBase.USB, isUsb);
			} catch (MtkTvExceptionBase e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Converts the config temperature to a menu code: 1 becomes 4, 2 becomes 1, 3 becomes 3, and
	 * anything else becomes 0. A stored 0 is first rewritten to 2 and reported as 1, so this
	 * getter can change the config.
	 */
	public int getColorTempMode() {
		int nValue = MtkTvConfig.getInstance().getConfigValue("g_video__clr_temp");
		Log.d(TAG, "get color temp mode =" + nValue);
		if (nValue == 0) {
			MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",
					2);
			return 1;
		} else if (nValue == 1) {
			return 4;
		} else if (nValue == 2) {
			return 1;
		} else if (nValue == 3) {
			return 3;
		} else
			return 0;
	}

	/**
	 * Reverse of getColorTempMode: menu code 1 writes 2, 3 writes 3 and 4 writes 1. Any other code
	 * writes nothing but still returns true.
	 */
	public boolean setColorTempMode(int value) {
		if (value == 1) {
			MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",
					2);
		} else if (value == 3) {
			MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",
					3);
		} else if (value == 4) {
			MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp",
					1);
		}
		return true;
	}

	/**
	 * Types 1-3 are the R/G/B gains and types 4-6 the R/G/B offsets of the currently selected
	 * temperature; any other type returns 0.
	 */
	public int getColorTempData(int type) {
		if (type == 1) {
			return MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_r");
		} else if (type == 2) {
			return MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_g");
		} else if (type == 3) {
			return MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_b");
		} else if (type == 4) {
			return MtkTvConfig.getInstance().getConfigValue("g_video__clr_offset_r");
		} else if (type == 5) {
			return MtkTvConfig.getInstance().getConfigValue("g_video__clr_offset_g");
		} else if (type == 6) {
			return MtkTvConfig.getInstance().getConfigValue("g_video__clr_offset_b");
		}
		return 0;
	}

	/**
	 * While the pattern is on, the first call captures all three current gains as origins before
	 * anything changes, so setWBPattern(false) can later work out how far they moved. Origins
	 * already captured are kept across later calls of any type. Types follow getColorTempData, and
	 * other types write nothing.
	 */
	public void setColorTempData(int type, int value) {
		if(getWBPattern()){
			// 存储 R/G/B 各色增益的原始数据
			if(R_GAIN_Origin == GAIN_INVALID)
				R_GAIN_Origin = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_r");
			if(G_GAIN_Origin == GAIN_INVALID)
				G_GAIN_Origin = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_g");
			if(B_GAIN_Origin == GAIN_INVALID)
				B_GAIN_Origin = MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_b");
			
		}

		if (type == 1) {
			MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_r", value);
		} else if (type == 2) {
			MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_g", value);
		} else if (type == 3) {
			MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_b", value);
		} else if (type == 4) {
			MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_r", value);
		} else if (type == 5) {
			MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_g", value);
		} else if (type == 6) {
			MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_b", value);
		}
	}

	/**
	 * Packs the selected temperature's six values into bytes 0-5, keeping the low 8 bits of each.
	 * Byte 6 holds the temperature, or 0 when it is outside 1-3. The record then goes to
	 * copyRGBToAll. Only the selected temperature is affected, so callers switch g_video__clr_temp
	 * first.
	 */
	public boolean copyParasToAllSource() {
		byte[] rgbInfo = new byte[7];

		int curTemp = MtkTvConfig.getInstance().getConfigValue("g_video__clr_temp");
		rgbInfo[0] = (byte) MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_r");
		rgbInfo[1] = (byte) MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_g");
		rgbInfo[2] = (byte) MtkTvConfig.getInstance().getConfigValue("g_video__clr_gain_b");
		rgbInfo[3] = (byte) MtkTvConfig.getInstance().getConfigValue("g_video__clr_offset_r");
		rgbInfo[4] = (byte) MtkTvConfig.getInstance().getConfigValue("g_video__clr_offset_g");
		rgbInfo[5] = (byte) MtkTvConfig.getInstance().getConfigValue("g_video__clr_offset_b");

		if (curTemp == 1) {
			rgbInfo[6] = 1;
		} else if (curTemp == 2) {
			rgbInfo[6] = 2;
		} else if (curTemp == 3) {
			rgbInfo[6] = 3;
		} else {
			rgbInfo[6] = 0;
		}
		MtkTvUtilBase.copyRGBToAll(rgbInfo);

		return true;
	}

	/**
	 * Writes picture mode 1; setPicDynamic writes mode 3 to the same key.
	 */
	public boolean setPicStandard() {
		MtkTvConfig.getInstance().setConfigValue("g_video__picture_mode",
				1);
		return true;
	}

	/**
	 * Applies a fixed 18-byte table in the same three-by-six layout as FacRestoreWhiteBlace. Each
	 * temperature's group is copied to all sources, and the temperature selected on entry is
	 * restored. Nothing is read from or written to EEPROM here; the values come from the table in
	 * the code.
	 */
	public void resetColorTemp() {

		byte[] stBase = new byte[18];

		stBase[0] = (byte) 0xf6;
		stBase[1] = (byte) 0x00;
		stBase[2] = (byte) 0x00;
		stBase[3] = (byte) 0x00;
		stBase[4] = (byte) 0x00;
		stBase[5] = (byte) 0x00;

		stBase[6] = (byte) 0x00;
		stBase[7] = (byte) 0x00;
		stBase[8] = (byte) 0x00;
		stBase[9] = (byte) 0x00;
		stBase[10] = (byte) 0x00;
		stBase[11] = (byte) 0x00;

		stBase[12] = (byte) 0x00;
		stBase[13] = (byte) 0x00;
		stBase[14] = (byte) 0xf6;
		stBase[15] = (byte) 0x00;
		stBase[16] = (byte) 0x00;
		stBase[17] = (byte) 0x00;
		byte[] rgbInfo_normal = new byte[7];
		byte[] rgbInfo_warm = new byte[7];
		byte[] rgbInfo_cold = new byte[7];

		int curTemp = MtkTvConfig.getInstance().getConfigValue("g_video__clr_temp");

		MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp", 1);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_r", stBase[0]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_g", stBase[1]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_b", stBase[2]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_r", stBase[3]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_g", stBase[4]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_b", stBase[5]);

		for (int i = 0; i < 6; i++)
			rgbInfo_normal[i] = stBase[i];
		rgbInfo_normal[6] = 1;

		MtkTvUtil.getInstance().copyRGBToAll(rgbInfo_normal);

		MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp", 2);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_r", stBase[6]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_g", stBase[7]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_b", stBase[8]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_r", stBase[9]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_g", stBase[10]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_b", stBase[11]);

		for (int i = 6; i < 12; i++)
			rgbInfo_warm[i - 6] = stBase[i];
		rgbInfo_warm[6] = 2;
		MtkTvUtil.getInstance().copyRGBToAll(rgbInfo_warm);

		MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp", 3);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_r", stBase[12]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_g", stBase[13]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_gain_b", stBase[14]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_r", stBase[15]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_g", stBase[16]);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_offset_b", stBase[17]);

		for (int i = 12; i < 18; i++)
			rgbInfo_cold[i - 12] = stBase[i];
		rgbInfo_cold[6] = 3;
		MtkTvUtil.getInstance().copyRGBToAll(rgbInfo_cold);
		MtkTvConfig.getInstance().setConfigValue("g_video__clr_temp", curTemp);
	}

    /**
     * Runtime.exec starts the process and returns without waiting for it, which is why setAdbMode
     * polls afterwards. Launch failures are printed, not thrown.
     */
    public void execRootCmd(String cmd){
        try{
            Runtime.getRuntime().exec(cmd);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

	/**
	 * value is a percentage of the output rectangle, so 50 sets X to 0.5. Each of the four
	 * geometry setters wraps the rectangle write in the same before and after status updates.
	 */
	public void setHPosition(int value) {
        MtkTvRectangle rect = MtkTvUtil.getInstance().getScreenOutputDispRect("main");
		rect.setX((float) value / (float) 100);
		MtkTvAppTV.getInstance().updatedSysStatus("Before_Zoom_Mode_Chg");
		MtkTvUtil.getInstance().setScreenOutputDispRect("main", rect);
		MtkTvAppTV.getInstance().updatedSysStatus("main", "SAfter_Zoom_Mode_Chg");
		
    }

	/**
	 * Multiplies by 100 and truncates toward zero, so a float just under a whole percent reads
	 * back one lower.
	 */
	public int getHPosition() {
	    MtkTvRectangle rect = MtkTvUtil.getInstance().getScreenOutputDispRect("main");
	    float x = rect.getX();
        return (int) (x * 100);
	}

	/**
	 * Same percentage scaling as setHPosition, applied to the width.
	 */
	public void setHSize(int value) {
	    MtkTvRectangle rect = MtkTvUtil.getInstance().getScreenOutputDispRect("main");
		rect.setW((float) value / (float) 100);
		MtkTvAppTV.getInstance().updatedSysStatus("Before_Zoom_Mode_Chg");
		MtkTvUtil.getInstance().setScreenOutputDispRect("main", rect);
		MtkTvAppTV.getInstance().updatedSysStatus("main", "SAfter_Zoom_Mode_Chg");
    }

	/**
	 * Same truncating conversion as getHPosition, applied to the width.
	 */
	public int getHSize() {
	    MtkTvRectangle rect = MtkTvUtil.getInstance().getScreenOutputDispRect("main");
        float w = rect.getW();	    
        return (int) (w * 100);
	    
	}

	/**
	 * Same percentage scaling, applied to the height.
	 */
	public void setVSize(int value) {
		MtkTvRectangle rect = MtkTvUtil.getInstance().getScreenOutputDispRect("main");
		rect.setH((float) value / (float) 100);
		MtkTvAppTV.getInstance().updatedSysStatus("Before_Zoom_Mode_Chg");
		MtkTvUtil.getInstance().setScreenOutputDispRect("main", rect);
		MtkTvAppTV.getInstance().updatedSysStatus("main", "SAfter_Zoom_Mode_Chg");
		
		
    }

	/**
	 * Same truncating conversion, applied to Y.
	 */
	public int getVPosition() {
	    MtkTvRectangle rect = MtkTvUtil.getInstance().getScreenOutputDispRect("main");
        float y = rect.getY();
        return (int) (y * 100);
	    
	}

	/**
	 * Same percentage scaling, applied to Y.
	 */
	public void setVPosition(int value) {
		MtkTvRectangle rect = MtkTvUtil.getInstance().getScreenOutputDispRect("main");
		rect.setY((float) value / (float) 100);
		MtkTvAppTV.getInstance().updatedSysStatus("Before_Zoom_Mode_Chg");
		MtkTvUtil.getInstance().setScreenOutputDispRect("main", rect);
        
		 MtkTvAppTV.getInstance().updatedSysStatus("main", "SAfter_Zoom_Mode_Chg");
    }

	/**
	 * Same truncating conversion, applied to the height.
	 */
	public int getVSize() {
	    MtkTvRectangle rect = MtkTvUtil.getInstance().getScreenOutputDispRect("main");
        float h = rect.getH();	 
        return (int) (h * 100);
	    
	}

	/**
	 * Side effect: before reading the backlight, this writes the adaptive backlight flag from
	 * persist.sys.config.auto_view. "1" turns it on; anything else turns it off.
	 */
	public int getBacklight() {
		String auto_view = SystemProperties.get("persist.sys.config.auto_view");
		if (auto_view != null && auto_view.equals("1")){
			MtkTvConfig.getInstance().setConfigValue("g_disp__disp_adp_back_light",1);
		}else{
			 MtkTvConfig.getInstance().setConfigValue("g_disp__disp_adp_back_light",0);
		}

		// Returns the main backlight level, which is a different key from the adaptive flag
		// written above.
		return MtkTvConfig.getInstance().getConfigValue(
				"g_disp__disp_back_light");
	}
	
	public int getLightSensorValue() {
		return MtkTvUtilBase.getServoADCChannelValue(8);
	}

	public boolean setBacklight(int value) {
		MtkTvConfig.getInstance().setConfigValue(
				"g_disp__disp_back_light", value);
		return true;
	}

	public boolean setPicDynamic() {

		MtkTvConfig.getInstance().setConfigValue(
				"g_video__picture_mode",
				3);
		return true;
	}

	public int getAudioBalance() {
		return MtkTvConfig.getInstance().getConfigValue(
				"g_audio__aud_balance");
	}

	public boolean setAudioBalance(int value) {
		MtkTvConfig.getInstance().setConfigValue(
				"g_audio__aud_balance", value);
		return true;
	}

	/**
	 * Reads the music stream volume from the platform AudioManager, not from a TV config key.
	 */
	public int getVolume() {
		AudioManager localAudioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);
		return localAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
	}

	public boolean setVolume(int value) {
		AudioManager localAudioManager = (AudioManager) mContext
				.getSystemService(Context.AUDIO_SERVICE);
		// FLAG_SHOW_UI makes the system show its volume UI for this change.
		localAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value,
				AudioManager.FLAG_SHOW_UI);
		return true;

	}

	/**
	 * Selects the channel by number through the broadcast service; the result is not checked.
	 */
	public boolean setATVChannel(int value) {
		MtkTvBroadcast.getInstance().channelSelectByChannelNumber(value);
		return true;
	}

	/**
	 * Toggles g_bs__bs_src between 0 and 1 on a new thread and returns true at once, before the
	 * write has happened. Values other than 0 and 1 are left unchanged.
	 */
	public boolean switchTunerMode() {

		new Thread(new Runnable() {

			@Override
			public void run() {
				int tunermode = MtkTvConfig.getInstance().getConfigValue("g_bs__bs_src");
				if(tunermode==0||tunermode==1){
					if(tunermode==0){
						tunermode=1;
					}else if(tunermode==1){
						tunermode= 0;
					}
					MtkTvConfig.getInstance().setConfigValue("g_bs__bs_src",tunermode);
					Log.e(TAG, "alex for switch the tunner mode :"+MtkTvConfig.getInstance().getConfigValue( "g_bs__bs_src"));
				}
			}
		}).start();

		return true;
	}

	/**
	 * Writes mode unchanged on a new thread and returns true before the write runs.
	 */
	public boolean switchDTVTunerMode(final int mode) {

		new Thread(new Runnable() {

			@Override
			public void run() {
				MtkTvConfig.getInstance().setConfigValue("g_bs__bs_src",mode);
				Log.e(TAG, "alex for switch the dtv tunner mode :"+MtkTvConfig.getInstance().getConfigValue( "g_bs__bs_src"));
			}
		}).start();

		return true;
	}

	/**
	 * Toggles surround between 0 and 1 on a worker thread, waits 200 ms, then reads the value on
	 * the caller's thread and returns whether it is 1. If the worker has not written by then, the
	 * old value is reported. The caller is blocked for the sleep.
	 */
	public boolean switchDTSSurrond() {

		new Thread(new Runnable() {

			@Override
			public void run() {
				int DTSmode = MtkTvConfig.getInstance().getConfigValue("g_audio__aud_surround");
				if(DTSmode==0||DTSmode==1){
					if(DTSmode==0){
						DTSmode=1;
					}else if(DTSmode==1){
						DTSmode= 0;
					}
					MtkTvConfig.getInstance().setConfigValue("g_audio__aud_surround",DTSmode);
					Log.e(TAG, "sam for switch the DTS Surrond at sub Thread :"+MtkTvConfig.getInstance().getConfigValue( "g_audio__aud_surround"));
				}
				
			}
		}).start();
		
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		int DTSmodes = MtkTvConfig.getInstance().getConfigValue("g_audio__aud_surround");
		Log.e(TAG, "sam for switch the DTS Surrond at main Thread :"+DTSmodes);

		return DTSmodes==1;
	}

	/**
	 * Queries the current service list with the current channel id as a filter for one entry and
	 * accepts the entry only if its id equals that id. When the boot source property is "ATV",
	 * numbers above 1999 are shifted down by 1999, so 2005 becomes 6, while 1999 and below pass
	 * through. Returns 0 if no matching channel is found.
	 */
	public int getCurrentChannel() {
		int programNumber = MtkTvConfig.getInstance().getConfigValue(
				"g_nav__air_crnt_ch");
		int svlId = MtkTvConfig.getInstance().getConfigValue(
				"g_bs__bs_svl_id");

		List<MtkTvChannelInfoBase> channelInfos = MtkTvChannelList
				.getInstance().getChannelListByFilter(svlId,
						MtkTvChCommonBase.SB_VNET_ALL, programNumber, 0, 1);
		MtkTvChannelInfoBase currentChannel = null;
		if (channelInfos != null
				&& channelInfos.size() > 0
				&& programNumber == channelInfos.get(0).getChannelId()) {
			currentChannel = channelInfos.get(0);
		}
		if (currentChannel != null) {
			
			String sourceStr = SystemProperties.get("persist.sys.hotelmode.source");
			if(sourceStr.length()>0 && sourceStr.equals("ATV")){
				//ATV需要进行-1999
				int number = currentChannel.getChannelNumber();
				if(number>1999){
					number = number-1999;
					return number;
				}else{
					return currentChannel.getChannelNumber();
				}
			}
			return currentChannel.getChannelNumber();
		}
		return 0;
	}

	/**
	 * Burns nothing unless checkPerm finds its marker file. The first four entries are packed end
	 * to end in the key partition: 320 bytes at 0, 880 at 320, 6 at 1200 and 128 at 1206. Changing
	 * one length means moving every later offset. Burn return codes are not checked.
	 */
	public boolean burnKeys() {
		if (!checkPerm())
		{		
			Log.e(TAG, "burnKeys checkPerm fail");
			return false;
		}
		MtkTvUtil.getInstance().burnProductKey("/perm/keys/hdcp1.bin", 320,
				Define.KEY_PARTITION_ID, 0);
		MtkTvUtil.getInstance().burnProductKey("/perm/keys/hdcp2.bin", 880,
				Define.KEY_PARTITION_ID, 320);
		MtkTvUtil.getInstance().burnProductKey("/perm/keys/mac.bin", 6, Define.KEY_PARTITION_ID,
				1200);
		MtkTvUtil.getInstance().burnProductKey("/perm/widevine/WVkeybox", 128,
				Define.KEY_PARTITION_ID, 1206);

		// playready keys
		MtkTvUtil.getInstance().burnProductKey("/perm/playready/zgpriv.dat",
				32, 12, 0);
		// These entries use partition type 12 at offset 0, unlike the key-partition entries above.
		MtkTvUtil.getInstance().burnProductKey(
				"/perm/playready/bgroupcert.dat", 1604, 12, 0);
		MtkTvUtil.getInstance().burnProductKey(
				"/perm/playready/devcerttemplate.dat", 6352, 12, 0);
		MtkTvUtil.getInstance().burnProductKey("/perm/playready/priv.dat", 40,
				12, 0);

		MtkTvUtil.getInstance()
				.burnProductKey("/perm/widevine/rpmbkey", 1, 12, 0);

		String name = SystemProperties.get("ro.product.name");
		Log.d("TvManager", "getProductName==="+name);
		if ((name != null) && ("globe_eu".equals(name))){
			//do burn ciplus key process
			Log.d("TvManager", "burn ciplus keys");
			// A nonzero result from updateCIKey counts as failure, consistent with UpdateCIKey,
			// where 0 means success.
			if (MtkTvCI.getInstance(0).updateCIKey() != 0)
				return false;
		}
		return true;
	}

	/**
	 * Burns the five info files at fixed offsets in the info partition (0, 16, 32, 64 and 608),
	 * then mirrors them into system properties through setProp. Only the marker check can make it
	 * return false.
	 */
	public boolean burnConfig() {
	
		if (!checkPerm())
		{
			Log.e(TAG, "burnConfig checkPerm fail");
			return false;
		}
		MtkTvUtil.getInstance().burnProductKey("/perm/keys/board.bin", 16,
				Define.INFO_PARTITION_ID, 0);
		MtkTvUtil.getInstance().burnProductKey("/perm/keys/model.bin", 16,
				Define.INFO_PARTITION_ID, 16);
		MtkTvUtil.getInstance().burnProductKey("/perm/keys/custom_id.bin", 32,
				Define.INFO_PARTITION_ID, 32);
		MtkTvUtil.getInstance().burnProductKey("/perm/keys/order_number.bin",
				32, Define.INFO_PARTITION_ID, 64);
		MtkTvUtil.getInstance().burnProductKey("/perm/keys/config.bin", 32, Define.INFO_PARTITION_ID,
				608);

		setProp();

		return true;
	}

	/**
	 * For the board, model, custom id and order number files, keeps the leading run of printable
	 * ASCII and stores it in a property; a file that starts with a non-printable byte sets
	 * nothing. config.bin instead sets the auto-view property from its first byte. A missing file
	 * is skipped, and I/O exceptions are printed so the later files are still processed.
	 */
	private void setProp() {
		File boardFile = new File("/perm/keys/board.bin");
		if (boardFile.exists()) {
			try {
				InputStream is = new FileInputStream(boardFile);
				int size = is.available();
				byte[] buffer = new byte[size];
				is.read(buffer);
				int i = 0;
				// Stops at the first byte outside 32-126, so padding ends the value: the bytes
				// 'A', 'B', 0, 'C' store "AB".
				while (i < buffer.length) {
					if (!isASCII(buffer[i])) {
						break;
					}
					i++;
				}
				if (i > 0) {
					byte[] boards = new byte[i];
					System.arraycopy(buffer, 0, boards, 0, i);
					// new String uses the platform default charset; only printable ASCII reaches
					// it.
					String str = new String(boards);
					SystemProperties.set("persist.sys.product.board", str);
				}
				is.close();
			} catch (FileNotFoundException fileNotFoundException) {
				fileNotFoundException.printStackTrace();
			} catch (UnsupportedEncodingException unsupportedEncodingE) {
				unsupportedEncodingE.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		File modelFile = new File("/perm/keys/model.bin");
		if (modelFile.exists()) {
			try {
				InputStream is = new FileInputStream(modelFile);
				int size = is.available();
				byte[] buffer = new byte[size];
				is.read(buffer);
				int i = 0;
				while (i < buffer.length) {
					if (!isASCII(buffer[i])) {
						break;
					}
					i++;
				}
				if (i > 0) {
					byte[] models = new byte[i];
					System.arraycopy(buffer, 0, models, 0, i);
					String str = new String(models);
					SystemProperties.set("persist.sys.product.model", str);
				}
				is.close();
			} catch (FileNotFoundException fileNotFoundException) {
				fileNotFoundException.printStackTrace();
			} catch (UnsupportedEncodingException unsupportedEncodingE) {
				unsupportedEncodingE.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		File customIdFile = new File("/perm/keys/custom_id.bin");
		if (customIdFile.exists()) {
			try {
				InputStream is = new FileInputStream(customIdFile);
				int size = is.available();
				byte[] buffer = new byte[size];
				is.read(buffer);
				int i = 0;
				while (i < buffer.length) {
					if (!isASCII(buffer[i])) {
						break;
					}
					i++;
				}
				if (i > 0) {
					byte[] ids = new byte[i];
					System.arraycopy(buffer, 0, ids, 0, i);
					String str = new String(ids);
					SystemProperties.set("persist.sys.product.custom_id", str);
				}
				is.close();
			} catch (FileNotFoundException fileNotFoundException) {
				fileNotFoundException.printStackTrace();
			} catch (UnsupportedEncodingException unsupportedEncodingE) {
				unsupportedEncodingE.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		File orderNumberFile = new File("/perm/keys/order_number.bin");
		if (orderNumberFile.exists()) {
			try {
				InputStream is = new FileInputStream(orderNumberFile);
				int size = is.available();
				byte[] buffer = new byte[size];
				is.read(buffer);
				int i = 0;
				while (i < buffer.length) {
					if (!isASCII(buffer[i])) {
						break;
					}
					i++;
				}
				if (i > 0) {
					byte[] nums = new byte[i];
					System.arraycopy(buffer, 0, nums, 0, i);
					String str = new String(nums);
					SystemProperties.set("persist.sys.product.order_no", str);
				}
				is.close();
			} catch (FileNotFoundException fileNotFoundException) {
				fileNotFoundException.printStackTrace();
			} catch (UnsupportedEncodingException unsupportedEncodingE) {
				unsupportedEncodingE.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		/* set AutoView to system value */
		File configFile = new File("/perm/keys/config.bin");
		if (configFile.exists()) {
			try {
				InputStream is = new FileInputStream(configFile);
				int size = is.available();
				byte[] buffer = new byte[size];
				is.read(buffer);
				boolean autoView = true;
				// Exactly 1 turns auto-view on; any other first byte, including 0, turns it off.
				// getBacklight later copies this property into the adaptive backlight flag.
				if (buffer[0] == 1) {
					autoView = true;
				} else {
					
					autoView = false;
				}
				SystemProperties.set("persist.sys.config.auto_view", autoView ? "1" : "0");
				is.close();
			} catch (FileNotFoundException fileNotFoundException) {
				fileNotFoundException.printStackTrace();
			} catch (UnsupportedEncodingException unsupportedEncodingE) {
				unsupportedEncodingE.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Forwards to the platform and always returns true, discarding the native result.
	 */
	private boolean burnProductKey(String path, int length, int type,
			int address) {
		MtkTvUtil.getInstance().burnProductKey(path, length, type, address);
		return true;
	}

	/**
	 * After the marker check and the file lookup, burns up to 1 MiB (1048576 bytes) at offset 0 of
	 * the key partition. It then moves the file into a "Used" folder beside it and runs sync to
	 * flush the move. If creating that folder fails, it returns false even though the burn has
	 * already run.
	 */
	public boolean burnKeysFromUSB(String fileName) {
		
		if (!checkPerm())
		{
			Log.e(TAG, "burnKeysFromUSB checkPerm fail");
			return false;
		}
		File file = Utils.getUsbDeviceKeyFile(fileName);
		if (file == null)
		{
			Log.e(TAG, "burnKeysFromUSB getUsbDeviceKeyFile null");
			return false;
		}
		MtkTvUtil.getInstance().burnProductKey(file.getAbsolutePath(),
				1 * 1024 * 1024, Define.KEY_PARTITION_ID, 0);
		
		String destPath = file.getParentFile().getPath() + "/Used/"
				+ file.getName();
		File destFile = new File(destPath);
		if (!destFile.getParentFile().exists()) {
			if (!destFile.getParentFile().mkdirs()) {
				System.out.println("mkdir fail!");
				return false;
			}
		}
		file.renameTo(destFile);
		try {
			Runtime.getRuntime().exec("sync");
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return true;
	}

	/**
	 * Only reports whether the lookup found a file; nothing is read or burned.
	 */
	public boolean checkKeyInUSB(String dir){
		File file = Utils.getUsbDeviceKeyFile(dir);
		if(null==file){
			Log.d(TAG, "checkKeyInUSB null");
			return false;
		}
		Log.d(TAG, "checkKeyInUSB is not null");
		return true;
	}
	/**
	 * getFourHoursAutoStandby runs before the marker check and its result is discarded, so its
	 * only effect here is its log line. Unlike burnConfig, this path does not call setProp, so the
	 * product properties are not refreshed.
	 */
	public boolean burnConfigFromUSB() {
		getFourHoursAutoStandby();
		if (!checkPerm())
		{
			Log.e(TAG, "burnConfigFromUSB checkPerm fail");
			return false;
		}
		File file = Utils.getUsbDevicePath("Obbetia_ATV_Config");
		if(file == null)
		{
			Log.e(TAG, "burnConfigFromUSB getUsbDevicePath null");
			return false;
		}
		MtkTvUtil.getInstance().burnProductKey(file.getAbsolutePath(), 1 * 1024 * 1024,Define.INFO_PARTITION_ID, 0);
		return true;
	}
	/**
	 * The USB update methods share one pattern: find a named file and return false if it is
	 * absent. Otherwise they burn up to 1 MiB into the partition named by the Define constant at
	 * offset 0 and return true without checking the burn.
	 */
	public boolean updatePanelFromUSB() {
		File file = Utils.getUsbDevicePath("panel.bin");
		if(file == null)
		{
			Log.e(TAG, "updatePanelFromUSB getUsbDevicePath null");
			return false;
		}
		MtkTvUtil.getInstance().burnProductKey(file.getAbsolutePath(),
				1 * 1024 * 1024, Define.PANEL_PARTITION_ID, 0);
		return true;
	}

	public boolean updatePQFromUSB() {
		File file = Utils.getUsbDevicePath("pq.bin");
		if(file == null)
		{
			Log.e(TAG, "updatePQFromUSB getUsbDevicePath null");
			return false;
		}
		MtkTvUtil.getInstance().burnProductKey(file.getAbsolutePath(),
				1 * 1024 * 1024, Define.PQ_PARTITION_ID, 0);
		return true;
	}
	public boolean updateAQFromUSB(){
		File file = Utils.getUsbDevicePath("AQ.bin");
		if(file == null)
		{
			Log.e(TAG, "updateAQFromUSB getUsbDevicePath null");
			return false;
		}
		MtkTvUtil.getInstance().burnProductKey(file.getAbsolutePath(),
				1 * 1024 * 1024, Define.AQ_PARTITION_ID, 0);
		return true;
	}
	/**
	 * Uses a dedicated upgrade call instead of burnProductKey, and looks for the file name
	 * "frc.binc".
	 */
	public boolean updateFrc6m60FWFromUSB(){
		File file = Utils.getUsbDevicePath("frc.binc");
		if(file == null)
		{
			Log.e(TAG, "update6m60FromUSB getUsbDevicePath null");
			return false;
		}
		Log.d("pat", "upgradeFRC6m60FW()TvManager");
		MtkTvUtil.getInstance().upgradeFRC6m60FW(file.getAbsolutePath());
		
		return true;
	}

	/**
	 * Arrays.toString renders the version words as "[a, b, ...]"; a null array gives "no 6m60".
	 */
	public String getFrc6m60Version(){
		int versions[]=MtkTvUtil.getInstance().getFRC6m60FWVer();
		System.out.println("pat"+Arrays.toString(versions));
		String ret=Arrays.toString(versions);
		if(versions==null)
			ret="no 6m60";
		return ret;
	}
	
	public boolean updateLogoFromUSB() {
		File file = Utils.getUsbDevicePath("logo.jpg");
		if(file == null)
		{
			Log.e(TAG, "updateLogoFromUSB getUsbDevicePath null");
			return false;
		}
		MtkTvUtil.getInstance().burnProductKey(file.getAbsolutePath(),
				1 * 1024 * 1024, Define.BOOTLOGO_PARTITION_ID, 0);

		return true;
	}

	public boolean updateEDIDFromUSB() {
		File file = Utils.getUsbDevicePath("edid.bin");
		if(file == null)
		{
			Log.e(TAG, "updateEDIDFromUSB getUsbDevicePath null");
			return false;
		}
		MtkTvUtil.getInstance().burnProductKey(file.getAbsolutePath(),
				1 * 1024 * 1024, Define.EDID_PARTITION_ID, 0);		

		return true;
	}

	/**
	 * Copies the file into the perm area through the platform instead of burning a partition.
	 */
	public boolean updateFactoryChannelsFromUSB() {
		File file = Utils.getUsbDevicePath("channel.ini");
		if(file == null)
		{
			Log.e(TAG, "updateEDIDFromUSB getUsbDevicePath null");
			return false;
		}
		Log.e(TAG, "updateFactoryChannelsFromUSB");
		MtkTvUtil.getInstance().copyFactoryChannelToPerm(file.getAbsolutePath());
		return true;
	}
	/**
	 * Gate for every key and config burn: true only while /perm/playready/original exists.
	 * checkKeyWrote performs the identical check.
	 */
	public boolean checkPerm(){
		File file = new File("/perm/playready/original");
		return file.exists();
	}

	public boolean checkKeyWrote() {
		File file = new File("/perm/playready/original");
		return file.exists();
	}
	

	/**
	 * Makes a 16-byte burn call against a directory path at offset 1200 of the key partition and
	 * treats any nonzero native return as written.
	 */
	public boolean checkHdcpPartitionWrote(){
		int ret = MtkTvUtil.getInstance().burnProductKey("/perm/checkkeys/",16, Define.KEY_PARTITION_ID, 1200);
		return ret!=0;
	}

	/**
	 * Re-enables the setup activity and clears its data, then clears one more app's data and
	 * deletes user 0's system data through su. After that it removes every account and repeats the
	 * delete up to 10 more times at 1 s intervals while the directory still exists. Saved Wi-Fi
	 * configs are deleted last, and the worst case blocks for about 11 s.
	 */
	private void cleanSettingsData() {
		File f = new File("/data/system/users/0");

		mContext.getPackageManager().setComponentEnabledSetting(new ComponentName("com.google.android.tungsten.setupwraith", 
				"com.google.android.tungsten.setupwraith.MainActivity"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
		
		// The SecurityException is caught so that a missing permission on one clear does not stop
		// the rest of the reset.
		try {
			mContext.getPackageManager().clearApplicationUserData("com.google.android.tungsten.setupwraith", null);
			Log.i(TAG, "clearApplicationUserData success");
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		
		// clear firewall app data
		try {
			mContext.getPackageManager().clearApplicationUserData("com.example.wifimonitor", null);
			Log.i(TAG, "clear firewall app data");
		} catch (SecurityException e) {
			e.printStackTrace();
		}
		Log.i(TAG, "rm /data/system/users/0 start");

		String[] commandList = {"su", "rm -rf /data/system/users/0", "sync"};
		ShellExecute.newExecCmd(commandList);

		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

		Log.i(TAG, "rm /data/system/users/0 over--isFile0Exists=" + f.exists());

		// Account removal runs between the first delete and the retries, and it is itself
		// asynchronous; see removeAccount.
		removeAccount();

		int i = 0;
		while (f.exists() && i < 10) {
			i++;
			Log.i(TAG, "/data/system/users/0 still exists, rm again --i = " + i);
			ShellExecute.newExecCmd(commandList);

			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		ShellExecute.newExecCmd(new String[]{"su", "rm -rf /data/misc/wifi/*.conf", "sync"});
	}

	/**
	 * Product check based on a build property; it differs from isSA, which checks the TV region
	 * string.
	 */
	private boolean isSAProduct() {
		String productName = SystemProperties.get("ro.build.product");
		final String SA_PRODUCT_NAME = "globe_sa";
		return productName.equals(SA_PRODUCT_NAME);	
	}

	/**
	 * true calls set5VMode(0, false) and stores "1"; false calls set5VMode(0, true) and stores
	 * "0". Both reset methods use the false combination.
	 */
	public void set5VMode(boolean bottom) {
		if (bottom) {
			MtkTvUtil.getInstance().set5VMode(0, false);
			SystemProperties.set("persist.sys.setting.antenna5v", "1");

		} else {
			MtkTvUtil.getInstance().set5VMode(0, true);
			SystemProperties.set("persist.sys.setting.antenna5v", "0");

		}

	}
	/**
	 * Reports the stored property, not the hardware state: "1", "0", or empty if it was never set.
	 */
	public String get5VMode(){
		return SystemProperties.get("persist.sys.setting.antenna5v");
	}

	/**
	 * Reset sytem settings to default value
	 */
	public void resetUserData () {
		// Uses the same property and 5 V defaults as cleanLiveSettings and also sets UART mode 0
		// and the single-key property. It skips the platform factory reset, the broadcast and the
		// network changes. SA products get DPMS 0 and auto-standby "0"; others get auto-standby
		// "1".
		Log.i(TAG, "reseUserData start ");
		
		MtkTvUtil.getInstance().set5VMode(0, true);			
		setUartMode(0);		
		SystemProperties.set("persist.sys.factory.singlekey","1");
		SystemProperties.set("persist.sys.fast_standby","1");
		SystemProperties.set("persist.sys.sticker_demo","0");
		SystemProperties.set("persist.sys.panel_lock", "0");
		SystemProperties.set("persist.sys.setting.antenna5v","0");
		if (isSAProduct()) {
			MtkTvConfig.getInstance().setConfigValue("g_misc__dpms", 0);
			SystemProperties.set("persist.sys.auto_standby", "0");
		}else {
			SystemProperties.set("persist.sys.auto_standby", "1");
		}
		Log.i(TAG, "reseUserData over ");

	}

	/**
	 * Runs the platform factory reset first, then overrides properties, broadcasts OUT_FACTORY and
	 * turns off wake-on-WLAN and wake-on-LAN. It also clears setupwizard.finish, which
	 * resetUserData does not.
	 */
	private void cleanLiveSettings() {
		Log.i(TAG, "cleanLiveSettings start ");

		MtkTvUtil.getInstance().resetFac();
		
		MtkTvUtil.getInstance().set5VMode(0, true);
		SystemProperties.set("persist.sys.fast_standby","1");
		SystemProperties.set("persist.sys.sticker_demo","0");
		SystemProperties.set("persist.sys.panel_lock", "0");
		
		SystemProperties.set("persist.sys.setupwizard.finish","0");
		SystemProperties.set("persist.sys.setting.antenna5v","0");

		Intent intent = new Intent("obbetia.intent.action.OUT_FACTORY");
		mContext.sendBroadcast(intent);
		// Stop to receive WoWL Package
		MtkNetworkManager.getInstance().setEnableWoWL(false);
		MtkNetworkManager.getInstance().setEnableWol(false);

		if (isSAProduct()) {
			MtkTvConfig.getInstance().setConfigValue("g_misc__dpms", 0);
			SystemProperties.set("persist.sys.auto_standby", "0");
		}else {
			SystemProperties.set("persist.sys.auto_standby", "1");
		}
		
		Log.i(TAG, "cleanLiveSettings over ");

	}
	/**
	 * Byte 1 of config.bin selects the default: 0 is power on, 1 is standby and 2 is last state. A
	 * missing file or any other byte keeps SKY_STANDBY.
	 */
	public Defines.BootOptions getDefaultPowerMode() {
		File configFile = new File("/perm/keys/config.bin");
		Defines.BootOptions powerMode = Defines.BootOptions.SKY_STANDBY;
				
		if (configFile.exists()) {
			try {
				InputStream is = new FileInputStream(configFile);
				int size = is.available();
				byte[] buffer = new byte[size];
				is.read(buffer);
				if (buffer[1] == 0) {
					powerMode = Defines.BootOptions.SKY_POWERON;
				} else if (buffer[1] == 1) {
					powerMode = Defines.BootOptions.SKY_STANDBY;
				} else if (buffer[1] == 2) {
					powerMode = Defines.BootOptions.SKY_LAST;
				}
				is.close();
				Log.i(TAG, "powerMode:" + powerMode);
			} catch (FileNotFoundException fileNotFoundException) {
				fileNotFoundException.printStackTrace();
			} catch (UnsupportedEncodingException unsupportedEncodingE) {
				unsupportedEncodingE.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
				
		return powerMode;
	}
	
		/**
		 * Byte 2 of config.bin gives "Off" for 0 and "On" for 1; any other byte, or a missing
		 * file, returns "NULL". Static, so it needs no instance, and it reads the file on every
		 * call.
		 */
		public static String getFourHoursAutoStandby() {
		File configFile = new File("/perm/keys/config.bin");
		String state = "NULL";
		if (configFile.exists()) {
			try {
				InputStream is = new FileInputStream(configFile);
				int size = is.available();
				byte[] buffer = new byte[size];
				is.read(buffer);
				if (buffer[2] == 0) {
					state = "Off";
				} else if (buffer[2] == 1) {
					state = "On";
				} 
				is.close();
				Log.i(TAG, "getFourHoursAutoStandby:" + state);
			} catch (FileNotFoundException fileNotFoundException) {
				fileNotFoundException.printStackTrace();
			} catch (UnsupportedEncodingException unsupportedEncodingE) {
				unsupportedEncodingE.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
				
		return state;
	}

	/**
	 * Remove all the account of device
	 */
	private boolean removeAccount() {
		// Each removal is started with a callback on the main looper, and the method returns true
		// without waiting for any of them. An empty account list returns early.
		AccountManager accountManager = AccountManager.get(mContext.getApplicationContext());
		Account[] accounts = accountManager.getAccounts();
		if (0 == accounts.length)
			return true;

		for (Account account : accounts) {
			accountManager.removeAccount(account, new RemoveCallBack(), new Handler(mContext.getMainLooper()));
		}

		return true;
	}

	/**
	 * Presence checks only: each looks for a file in /perm and does not inspect what was burned.
	 */
	public boolean checkWideVineKey(){
		File file = new File("/perm/widevine/WVkeybox");
		return file.exists();
	}

	public boolean checkHDCP1Key() {
		File file = new File("/perm/keys/hdcp1.bin");
		return file.exists();
	}

	public boolean checkHDCP2Key() {
		File file = new File("/perm/keys/hdcp2.bin");
		return file.exists();
	}

	/**
	 * True when the CI info string contains a "Y" anywhere.
	 */
	public boolean checkCIKey() {

		String result = MtkTvCI.getInstance(0).getCIKeyinfo();
		Log.i(TAG, "ABC get CI key info:" + result);
		return result.contains("Y");
	}

	/**
	 * A result of 0 from the CI service means success; updateCIKey below returns the raw code
	 * instead.
	 */
	public boolean UpdateCIKey() {

		int result = MtkTvCI.getInstance(0).updateCIKey();
		Log.i(TAG, "ABC update CI key result:" + result);

		return result == 0;
	}

	public boolean EraseCIKey() {

		int result = MtkTvCI.getInstance(0).eraseCIKey();
		Log.i(TAG, "ABC rease CI key result:" + result);

		return result == 0;
	}
	/* add for test pattern */
	public boolean setTestPattern(final int index) {
		
   		// Sent without a component, so every receiver registered for the action gets the index.
   		Intent intent = new Intent();
        intent.setAction("com.obbetia.action.TESTPATTERN"); 
        intent.putExtra("testPattern",index);    
        mContext.sendBroadcast(intent); 
		return true;
	}
	public int getSoundCurveValue(int index) {
		return MtkTvUtil.getInstance().getAudioCurve(index);
	}
	public boolean setSoundCurveValue(int index, int values) {
		MtkTvUtil.getInstance().setAudioCurve(index, values);
		return true;
	}

	//获取channel list 集合
	public List<String> getChannelList(String type) {
		// In the SA region, only "DVB_C" and "DVB_T" are served, from the cable and air lists.
		// Elsewhere, "ATV", "DVB_C", "DVB_T" and "DVB_S" each map to their own list type. Any
		// other type, or a null list, gives an empty result.
		List<Channel> channels = new ArrayList<>();
		List<String> channelNumbers=new ArrayList<>();
		Log.d(TAG, "getChannelList source=======================================================" +type);
		if(isSA()){
			if (type.equals("DVB_C")) {
				channels = ChannelManager.getInstance().getChannelList(
						EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_CABLE, 0, 0);
			} else if (type.equals("DVB_T")) {
				channels = ChannelManager.getInstance().getChannelList(
						EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_AIR, 0, 0);
			}
		}else {
			if (type.equals("ATV")) {
				channels = ChannelManager.getInstance().getChannelList(
						EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_ATV, 0, 0);
			} else if (type.equals("DVB_C")) {
				channels = ChannelManager.getInstance().getChannelList(
						EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_DVBC, 0, 0);
			} else if (type.equals("DVB_T")) {
				channels = ChannelManager.getInstance().getChannelList(
						EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_DVBT, 0, 0);
			} else if (type.equals("DVB_S")) {
				channels = ChannelManager.getInstance().getChannelList(
						EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_DVBS, 0, 0);
			}
		}

		if(channels == null){
		    return channelNumbers;
		}
		
		// ISDB services are listed as channel number and logic number joined by a dot, so channel
		// 5 with logic number 1 gives "5.1"; all others use the plain channel number.
		for (Channel channel : channels) {
			if(channel.getType().equals(EN_CHANNEL_SERVICE_TYPE.E_SERVICE_DTV_ISDB)){
				channelNumbers.add(channel.getChannelNumber()+"."+channel.getLogicNumber());
			}else {
				channelNumbers.add(channel.getChannelNumber()+"");
			}
		}
		Log.d(TAG, "getChannelList list===" + channelNumbers.size());

        return channelNumbers;
	}

	/**
	 * Formats the current channel the same way as getChannelList and returns an empty string when
	 * there is no current channel.
	 */
	public String getCurrentNum(){
		Channel currentChannel = ChannelManager.getInstance().getCurrentChannelInfo();
		String number ="";
		if(currentChannel !=null){	
		     if(currentChannel.getType().equals(EN_CHANNEL_SERVICE_TYPE.E_SERVICE_DTV_ISDB)){
		    	 number = currentChannel.getChannelNumber()+"."+currentChannel.getLogicNumber();
		     }else {
		         number = currentChannel.getChannelNumber()+"";
		     }
		 }
		 return number;
	}
	//设置全局共享配置字段
	public void setGlobalSharedPreference(String key, String val) {
		TvCommonManager.getInstance().getGlobalSharedPreference().SaveStrValue(key, val);
	}
	//获取全局共享配置字段值
	public String getGlobalSharedPreference(String key) {
		// A missing key reads back as an empty string.
		return TvCommonManager.getInstance().getGlobalSharedPreference().ReadStrValue(key, "");
	}
	
	public void setNonlinearValue(int feature, int val) {
		MtkTvUtil.getInstance().setPqValue(feature, val);
	}

	public int getNonlinearValue(int feature) {
		return MtkTvUtil.getInstance().getPqValue(feature);
	}

	/**
	 * 设置不同图样
	 * @param pattern 图样编号
	 * @return 底层返回值
	 */
	public int setInternalPattern(int pattern) {
		int ret = MtkTvUtil.getInstance().setInternalPattern(pattern);
		Log.d(TAG, "setInternalPattern======" + ret);
		return ret;
	}
	
	/**
	 * Returns the raw code, unlike UpdateCIKey, which reduces it to a boolean.
	 */
	public int updateCIKey() {
		int ret = MtkTvCI.getInstance(0).updateCIKey();
		Log.d(TAG, "updateCIKey======" + ret);
		return ret;
	}
	
	public boolean isTaiwan() {
		String countryStr = MtkTvConfig.getInstance().getCountry();
		// Case-insensitive, so "twn" also matches; a null or empty country reads as false.
		if (null != countryStr && countryStr.length() > 0 && countryStr.equalsIgnoreCase("TWN")) {
			return true;
		}
		return false;
	}
	
	public boolean isSA() {
		// Exact match on the region string "sa"; a null region throws at compareTo.
		return (TvCommonManager.getInstance().getRegion().compareTo("sa")==0);
	}

	public boolean isAP(){
		return (TvCommonManager.getInstance().getRegion().compareTo("pa")==0);
	}
	 /**
	  * Accepts 32 through 126 only. Java bytes are signed, so every byte of 0x80 or above is
	  * negative and rejected, along with control characters and 127.
	  */
	 private boolean isASCII(byte b) {
	        final int MIN_PRINTABLE_CHAR = 32;
	        final int MAX_PRINTABLE_CHAR = 127;
	        if (b >= MIN_PRINTABLE_CHAR && b < MAX_PRINTABLE_CHAR) {
	            return true;
	        } else {
	            return false;
	        }
	    }

}
