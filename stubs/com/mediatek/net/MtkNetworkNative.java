/*
 * Stand-in for the TV platform's MtkNetworkNative: the Wi-Fi driver's wake-on-WLAN settings in
 * memory. The wake-on-WLAN switch is static (one driver), the wake ports and addresses and the WPS
 * NFC value belong to the interface object.
 */
package com.mediatek.net;

public class MtkNetworkNative {
    static boolean sWowlEnabled;

    String mTcpPorts;
    String mUdpPorts;
    String mTcpIps;
    String mWpsNfc;

    public MtkNetworkNative(String iface) {
    }

    public static boolean wifiNativeSetWowl(boolean enable) {
        sWowlEnabled = enable;
        return true;
    }

    public boolean wifiNativeGetWowlStatus() {
        return sWowlEnabled;
    }

    public boolean wifiNativeSetTcpPorts(String ports) {
        mTcpPorts = ports;
        return true;
    }

    public boolean wifiNativeSetUdpPorts(String ports) {
        mUdpPorts = ports;
        return true;
    }

    public boolean wifiNativeSetTcpIPs(String ips) {
        mTcpIps = ips;
        return true;
    }

    public String getWpsNfcToken() {
        return mWpsNfc;
    }

    public void setWpsNfc(String value) {
        mWpsNfc = value;
    }
}
