/*
 * Stand-in for the factory menu host's base class of the white balance page.
 * It declares the members that the plug-in's subclass overrides; the host calls them to
 * show and change the page's values.
 */
package com.tianci.plugins.factory;

public abstract class BaseWhiteBalanceManager {
    public abstract Defines.EnumColorTemperature getColorTemperature();
    public abstract boolean setColorTemperature(Defines.EnumColorTemperature eType);
    public abstract int getWhiteBalanceRGain();
    public abstract boolean setWhiteBalanceRGain(int value);
    public abstract int getWhiteBalanceGGain();
    public abstract boolean setWhiteBalanceGGain(int value);
    public abstract int getWhiteBalanceBGain();
    public abstract boolean setWhiteBalanceBGain(int value);
    public abstract int getWhiteBalanceROffset();
    public abstract boolean setWhiteBalanceROffset(int value);
    public abstract int getWhiteBalanceGOffset();
    public abstract boolean setWhiteBalanceGOffset(int value);
    public abstract int getWhiteBalanceBOffset();
    public abstract boolean setWhiteBalanceBOffset(int value);
    public abstract boolean copyParasToAllSource();
    public abstract boolean setPicStandard();
    public abstract boolean restoreWhiteBalanceDefault();
}
