/*
 * Stand-in for the factory menu host's base class of the advanced settings page.
 * It declares the members that the plug-in's subclass overrides; the host calls them to
 * show and change the page's values.
 */
package com.tianci.plugins.factory;

public abstract class BaseAdvancedManager {
    public abstract String getMacAddress();
    public abstract boolean setMacAddress(String MacAddress);
    public abstract Defines.EnumSaveLogPosition getSaveLogPosition();
    public abstract boolean setSaveLogPosition(Defines.EnumSaveLogPosition pos);
    public abstract Defines.EnumOnOff getSaveLogOnOff();
    public abstract boolean setSaveLogOnOff(Defines.EnumOnOff onoff);
    public abstract boolean cleanSavedLogFile();
}
