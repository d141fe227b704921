/*
 * Stand-in for the factory menu host's base class of the upgrade page.
 * The plug-in's subclass overrides none of its members, so it declares none.
 */
package com.tianci.plugins.factory;

public abstract class BaseUpgradeManager {
}
