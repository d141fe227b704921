/*
 * Stand-in for the factory menu host's base class of the common settings page.
 * It declares the members that the plug-in's subclass overrides; the host calls them to
 * show and change the page's values.
 */
package com.tianci.plugins.factory;

public abstract class BaseCommonManager {
    public abstract Defines.EnumSource getSource();
    public abstract boolean setSource(Defines.EnumSource src, boolean force);
    public abstract Defines.EnumOnOff getAgingModeOnOff();
    public abstract boolean setAgingModeOnOff(Defines.EnumOnOff onoff);
    public abstract boolean presetChannel();
    public abstract boolean cleanChannel();
    public abstract boolean isSurpportSource(Defines.EnumSource src);
    public abstract Defines.EnumOnOff getMMode();
    public abstract boolean setMMode(Defines.EnumOnOff onoff);
    public abstract Defines.EnumOnOff getVQMode();
    public abstract boolean setVQMode(Defines.EnumOnOff onoff);
    public abstract Defines.EnumOnOff getIAgingMode();
    public abstract boolean setIAgingMode(Defines.EnumOnOff onoff);
    public abstract boolean asiaShipout();
    public abstract Defines.EnumOnOff getWBPattern();
    public abstract boolean setWBPattern(Defines.EnumOnOff onoff);
    public abstract boolean presetATVChannels();
    public abstract boolean presetDTVChannels();
    public abstract int getBacklight();
    public abstract boolean setBacklight(int value);
    public abstract boolean setPicDynamic();
    public abstract Defines.EnumAgingModeWorkingWay getAgingModeWorkingWay();
    public abstract boolean setTestPattern(Defines.EnumTestPattern tp);
    public abstract Defines.EnumTestPattern getTestPattern();
}
