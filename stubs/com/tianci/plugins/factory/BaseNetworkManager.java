/*
 * Stand-in for the factory menu host's base class of the network information page.
 * It declares the members that the plug-in's subclass overrides; the host calls them to
 * show and change the page's values.
 */
package com.tianci.plugins.factory;

public abstract class BaseNetworkManager {
    public abstract boolean isCableConnected();
    public abstract String getIPAddress();
    public abstract String getDns();
    public abstract String getGateway();
    public abstract String getNetMask();
    public abstract Boolean isSupportWifi5_0();
    public abstract String getWifi24GStatus();
    public abstract String getWifi5GStatus();
    public abstract String getLANStatus();
    public abstract String getLanMAC();
    public abstract String getWifiMAC();
}
