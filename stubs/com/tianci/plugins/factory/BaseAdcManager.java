/*
 * Stand-in for the factory menu host's base class of the ADC calibration page.
 * The plug-in only names this type (its getter returns null), so it declares no members.
 */
package com.tianci.plugins.factory;

public abstract class BaseAdcManager {
}
