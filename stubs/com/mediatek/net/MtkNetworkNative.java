/*
 * Stand-in for the TV platform's MtkNetworkNative: the Wi-Fi driver's wake-on-WLAN settings in
 * memory. The wake-on-WLAN switch is static (one driver), the wake ports and addresses and the WPS
 * NFC value belong to the interface object. Ports are comma-separated numbers 1 to 65535,
 * addresses comma-separated IPv4 addresses; anything else is refused.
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
        if (!isList(ports, "[1-9][0-9]{0,4}", 65535)) {
            return false;
        }
        mTcpPorts = ports;
        return true;
    }

    public boolean wifiNativeSetUdpPorts(String ports) {
        if (!isList(ports, "[1-9][0-9]{0,4}", 65535)) {
            return false;
        }
        mUdpPorts = ports;
        return true;
    }

    public boolean wifiNativeSetTcpIPs(String ips) {
        if (!isList(ips, "([0-9]{1,3})(\\.[0-9]{1,3}){3}", -1)) {
            return false;
        }
        mTcpIps = ips;
        return true;
    }

    public String getWpsNfcToken() {
        return mWpsNfc;
    }

    public void setWpsNfc(String value) {
        mWpsNfc = value;
    }

    /** Every comma-separated item matches the pattern; numbers up to max, octets up to 255. */
    private static boolean isList(String list, String pattern, int max) {
        if (list.isEmpty()) {
            return false;
        }
        for (String item : list.split(",", -1)) {
            item = item.trim();
            if (!item.matches(pattern)) {
                return false;
            }
            for (String number : item.split("\\.")) {
                if (Integer.parseInt(number) > (max > 0 ? max : 255)) {
                    return false;
                }
            }
        }
        return true;
    }
}
