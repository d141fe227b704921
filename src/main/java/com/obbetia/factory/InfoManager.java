/*
 * Answers factory information queries by reading build system properties, delegating to Utils, or
 * asking TvManager. Key checks come in two forms: the file-based ones read a key file and report
 * "NG" or a result, while the status ones turn a TvManager boolean into "OK" or "NULL".
 */
package com.obbetia.factory;

import android.content.Context;
import android.os.SystemProperties;

import com.tianci.plugins.factory.BaseInfoManager;

public class InfoManager extends BaseInfoManager {
    private TvManager mTvManager = null;
	private Context mContext = null;

    public InfoManager(Context context, TvManager tvManager){
        mContext = context;
        mTvManager = tvManager;
    }

    @Override
    public String getSystemVersion() {
		return Utils.getSystemVersion();
    }

    @Override
    public String getProductVersion() {
        return Utils.getProductVersion();
    }

    /**
     * Reports the boot image build date property; getEepromDate reads the same property.
     */
    @Override
    public String getBootVersion() {
        return SystemProperties.get("ro.bootimage.build.date");
    }

    @Override
    public String getPid() {
        return Utils.getPid();
    }

    @Override
    public String getMPVersion() {
        return Utils.getMPVersion();
    }

    @Override
    public String getCpuVersion() {
        return Utils.getSoftwareVersion();
    }

    @Override
    public String getEepromDate() {
        return SystemProperties.get("ro.bootimage.build.date");
    }

    @Override
    public String getPanelID() {
        return mTvManager.getPanelID();
    }

    /**
     * Returns "NG" when Utils.readFromFile gives null or the text begins with twelve '0' or twelve
     * 'f' characters, and "OK" otherwise.
     */
    @Override
    public String getKEY1_4() {
		String res = Utils.readFromFile("/perm/keys/hdcp1.bin", 0);
		if (res == null) {
			return "NG";
		}else {
			if (res.startsWith("000000000000") || res.startsWith("ffffffffffff")) {
				return "NG";
			}else {
				return "OK";
			}
		}
    }

    /**
     * Same check as getKEY1_4, applied to the second key file.
     */
    @Override
    public String getKEY2_2() {
		String res = Utils.readFromFile("/perm/keys/hdcp2.bin", 0);
		if (res == null) {
			return "NG";
		}else {
			if (res.startsWith("000000000000") || res.startsWith("ffffffffffff")) {
				return "NG";
			}else {
				return "OK";
			}
		}
    }

    /**
     * Same checks as getKEY1_4 on the same file, but a passing file returns its last 64
     * characters, so a 100-character text yields characters 36 to 99. Text shorter than 64
     * characters makes substring throw StringIndexOutOfBoundsException.
     */
    @Override
    public String getHDCPInfo() {
		String res = Utils.readFromFile("/perm/keys/hdcp1.bin", 0);
		if (res == null) {
			return "NG";
		}else {
			if (res.startsWith("000000000000") || res.startsWith("ffffffffffff")) {
				return "NG";
			}else {
				return res.substring(res.length()-64, res.length());
			}
		}
    }

    /**
     * Same checks and last-64-character result as getHDCPInfo, applied to the keybox file.
     */
    @Override
    public String getWindvineKeyResult() {
		String res = Utils.readFromFile("/perm/widevine/WVkeybox", 0);
		if (res == null) {
			return "NG";
		}else {
			if (res.startsWith("000000000000") || res.startsWith("ffffffffffff")) {
				return "NG";
			}else {
				return res.substring(res.length()-64, res.length());
			}
		}
    }

    @Override
    public String getModelName() {
        return Utils.getModelInfo();
    }

    @Override
    public String getSWINFO() {
        return Utils.getSoftwareVersion();
    }

    @Override
    public String getSWINFO1() {
         return Utils.getProductVersion();
    }

    @Override
    public String getSWINFO2() {
         return Utils.getAndroidVersion();
    }

    @Override
    public String getIVersion() {
        return Utils.getSystemVersion();
    }

    @Override
    public String getFingerpirnt() {
        return Utils.getFingerpirnt();
    }

    @Override
    public String getBuildTime() {
        return SystemProperties.get("ro.build.date");
    }

    /**
     * Maps TvManager.checkKeyWrote to "OK" or the literal text "NULL"; the key-status methods
     * below follow the same pattern with their own TvManager checks.
     */
    @Override
    public String getPlayReadyKeyStatus() {
		if (mTvManager.checkKeyWrote()) {
			return "OK";
		}else {
			return "NULL";
		}
    }

    @Override
    public String getFrc6m60Version() {
        return mTvManager.getFrc6m60Version();
    }

    @Override
    public String getWidevineKeyStatus() {
		if (mTvManager.checkWideVineKey()) {
			return "OK";
		}else {
			return "NULL";
		}
    }

    @Override
    public String getHDCP14Status() {
		if (mTvManager.checkHDCP1Key()) {
			return "OK";
		}else {
			return "NULL";
		}
    }

    @Override
    public String getHDCP22Status() {
		if (mTvManager.checkHDCP2Key()) {
			return "OK";
		}else {
			return "NULL";
		}
    }

    @Override
    public String getCIKeyStatus() {
		if (mTvManager.checkCIKey()) {
			return "OK";
		}else {
			return "NULL";
		}
    }

    /**
     * Returns null, while the two status methods after it return an empty string.
     */
    @Override
    public String getNetflixESNKeyStatus() {
        return null;
    }

    @Override
    public String getAutoWhiteBalanceStatus() {
        return "";
    }

	@Override
    public String getMiracastStatus() {
		return "";
    }

    @Override
    public String getSNBarcode() {
        return Utils.getSNBarcode();
	}

    @Override
    public void setSNBarcode(String barcode) {
   	   Utils.setSNBarcode(barcode);
	}
}
