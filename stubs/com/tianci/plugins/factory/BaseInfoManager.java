/*
 * Stand-in for the factory menu host's base class of the device information page.
 * It declares the members that the plug-in's subclass overrides; the host calls them to
 * show and change the page's values.
 */
package com.tianci.plugins.factory;

public abstract class BaseInfoManager {
    public abstract String getSystemVersion();
    public abstract String getProductVersion();
    public abstract String getBootVersion();
    public abstract String getPid();
    public abstract String getMPVersion();
    public abstract String getCpuVersion();
    public abstract String getEepromDate();
    public abstract String getPanelID();
    public abstract String getKEY1_4();
    public abstract String getKEY2_2();
    public abstract String getHDCPInfo();
    public abstract String getWindvineKeyResult();
    public abstract String getModelName();
    public abstract String getSWINFO();
    public abstract String getSWINFO1();
    public abstract String getSWINFO2();
    public abstract String getIVersion();
    public abstract String getFingerpirnt();
    public abstract String getBuildTime();
    public abstract String getPlayReadyKeyStatus();
    public abstract String getFrc6m60Version();
    public abstract String getWidevineKeyStatus();
    public abstract String getHDCP14Status();
    public abstract String getHDCP22Status();
    public abstract String getCIKeyStatus();
    public abstract String getNetflixESNKeyStatus();
    public abstract String getAutoWhiteBalanceStatus();
    public abstract String getMiracastStatus();
    public abstract String getSNBarcode();
    public abstract void setSNBarcode(String barcode);
}
