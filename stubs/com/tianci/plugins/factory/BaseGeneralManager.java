/*
 * Stand-in for the factory menu host's base class of the general settings page.
 * It declares the members that the plug-in's subclass overrides; the host calls them to
 * show and change the page's values.
 */
package com.tianci.plugins.factory;

public abstract class BaseGeneralManager {
    public abstract boolean setOledJBUninterruptCtlOnOff(Defines.EnumOnOff enumOnOff);
    public abstract Defines.EnumOnOff getOledJBUninterruptCtlOnOff();
    public abstract boolean setOledOffrsUninterruptCtlOnOff(Defines.EnumOnOff enumOnOff);
    public abstract Defines.EnumOnOff getOledOffrsUninterruptCtlOnOff();
    public abstract boolean setOledJBCtlOnOff(Defines.EnumOnOff enumOnOff);
    public abstract Defines.EnumOnOff getOledJBCtlOnOff();
    public abstract boolean setOledOffrsCtlOnOff(Defines.EnumOnOff enumOnOff);
    public abstract Defines.EnumOnOff getOledOffrsCtlOnOff();
    public abstract Defines.EnumOnOff get5VMode();
    public abstract boolean set5VMode(Defines.EnumOnOff enumOnOff);
    public abstract Defines.UartMode getUartMode();
    public abstract boolean setUartMode(Defines.UartMode mode);
    public abstract Defines.EnumOnOff getAdbOnOff();
    public abstract boolean setAdbOnOff(Defines.EnumOnOff adbOnOff);
    public abstract boolean resetFactorySetting(String bootArgs, boolean bootMusic);
    public abstract Defines.BootOptions getPowerOnMode();
    public abstract boolean setPowerOnMode(Defines.BootOptions mode);
    public abstract Defines.EnumOnOff getFactoryShortcutOnOff();
    public abstract boolean setFactoryShortcutOnOff(Defines.EnumOnOff enumOnOff);
    public abstract Defines.EnumOnOff getQuikeDemoMode();
    public abstract boolean setQuikeDemoMode(Defines.EnumOnOff enumOnOff);
    public abstract boolean factoryModeInit();
    public abstract int getTimezone();
    public abstract boolean setTimezone(int timezone);
    public abstract String getLanguage();
    public abstract boolean setLanguage(int item, boolean isSa);
    public abstract String getCountry();
    public abstract boolean setCountry(int item, boolean isSa);
    public abstract String getOrderNumber();
    public abstract String getCustomID();
    public abstract int getVolume();
    public abstract boolean setVolume(int volume);
    public abstract boolean setATVChannel(int channelNumber);
    public abstract boolean switchTunerMode();
    public abstract boolean switchChannelList();
    public abstract boolean switchDTVTunerMode(int mode);
    public abstract boolean switchDTSSurrond();
    public abstract boolean setStaticLogoFromUSB();
    public abstract int getLightSensorValue();
    public abstract boolean resetUserData();
}
