/*
 * Reports Ethernet and Wi-Fi state for the factory plugin by combining the kernel's eth0 operstate
 * file, ConnectivityManager link properties for TYPE_ETHERNET, and WifiManager. The address, DNS,
 * gateway and mask getters each fetch the Ethernet LinkProperties again on every call, so nothing
 * is cached between them. Failures are caught and logged, then turned into null, false or the
 * literal string "NULL" depending on the method, so callers must check for each of these. The MAC
 * getters pass straight through to Utils, and getLANStatus is built on getLanMAC.
 */
package com.obbetia.factory;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.tianci.plugins.factory.BaseNetworkManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.List;

public class NetworkManager extends BaseNetworkManager {
    private static final String TAG = "NetworkManager";
    private Context             mContext;
    private TvManager           mTvManager;
    private WifiManager         mWifiManager;
    ConnectivityManager         mConnectivityManager;

    public NetworkManager(Context context, TvManager tvManager) {
        mContext = context;
        mTvManager = tvManager;

        // Both system services are fetched once here, and every getter below uses these references
        // rather than looking them up again.
        mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    @Override
    public boolean isCableConnected() {
        boolean isConnected = false;
        try {
            // operstate holds the kernel's link state for eth0, and lower-casing it lets the
            // contains checks below match regardless of case.
            String operState = loadFileAsString("/sys/class/net/eth0/operstate").toLowerCase();

            // "up" is checked first. Text matching none of the three words, such as an empty file,
            // leaves the result false.
            if (operState.contains("up")) {
                isConnected = true;
            } else if (operState.contains("down")) {
                isConnected = false;
            } else if (operState.contains("unknown")) {
                // For "unknown", the framework's availability flag for the Ethernet network
                // decides, and a missing NetworkInfo counts as disconnected.
                NetworkInfo eth = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET);
                if (eth != null)
                    isConnected = eth.isAvailable();
                else
                    isConnected = false;
            }
        } catch (IOException e) {
            // A missing or unreadable file is only printed, so the method returns false.
            e.printStackTrace();
        }

        return isConnected;
    }

    @Override
    public String getIPAddress() {
        // Takes the first IPv4 address among the Ethernet link addresses and skips IPv6 ones. If
        // prop is null, the loop throws, and the catch turns that into the "NULL" result.
        LinkProperties prop = mConnectivityManager.getLinkProperties(ConnectivityManager.TYPE_ETHERNET);
        String rtn = null;
        InetAddress ipAddress = null;

        try {
            for (LinkAddress la : prop.getAllLinkAddresses()) {
                ipAddress = la.getAddress();
                if (ipAddress instanceof Inet4Address) {
                    rtn = ipAddress.getHostAddress();
                    Log.i(TAG, "Helper:getIpAddress::ipAddress = " + ipAddress + ", rtn = " + rtn);
                    break;
                }
            }
        } catch (Exception ex) {
            Log.i(TAG, "Helper:Ethernet proper err \n" + ex.toString());
            // Clearing ipAddress sends every failure to the "NULL" return below.
            ipAddress = null;
        }

        // After the loop, ipAddress holds the last address examined, so it is IPv4 only when the
        // break fired. An empty list or only IPv6 addresses yield the string "NULL" rather than a
        // null reference.
        if (ipAddress instanceof Inet4Address) {
            // do nothing
        } else {
            Log.i(TAG, "getIpAddress::ipAddress = ERR!! Address type is not Inet4Address");
            return "NULL";
        }

        return rtn;
    }

    @Override
    public String getDns() {
        LinkProperties prop = mConnectivityManager.getLinkProperties(ConnectivityManager.TYPE_ETHERNET);
        String rtn = null;

        // DNS is reported only while Ethernet is the active network. With another network active,
        // no link properties or no DNS servers, the result is null.
        if (prop != null && mConnectivityManager.getActiveNetworkInfo() != null
                && mConnectivityManager.getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_ETHERNET
                && prop.getDnsServers() != null && prop.getDnsServers().size() > 0) {
            List<InetAddress> dns = prop.getDnsServers();

            try {
                // Only the first configured server is returned, even when several are listed.
                rtn = dns.get(0).getHostAddress();
            } catch (Exception ex) {
                Log.i(TAG, "Helper:getDns::rtn = " + rtn);
                rtn = null;
                return rtn;
            }

            Log.i(TAG, "Helper:getDns::rtn = " + rtn);
            return rtn;
        }

        return null;
    }

    @Override
    public String getGateway() {
        String gateway = null;
        try {
            LinkProperties prop = mConnectivityManager.getLinkProperties(ConnectivityManager.TYPE_ETHERNET);
            // the gateway is taken from the last "-> <gateway> <iface>" entry of the route list
            String sRoute = prop.getRoutes().toString();
            // With no '>' in the text, for example an empty route list "[]", the whole list string
            // is returned unchanged as the gateway.
            if (sRoute.contains(">")) {
                // Starting two characters past the last '>' skips "> ", and dropping the final
                // character removes the list's closing ']'. So "[x -> GW eth0]" becomes "GW eth0".
                sRoute = sRoute.substring(sRoute.lastIndexOf('>') + 2, sRoute.length() - 1);
                // Cutting at the first space leaves "GW". If nothing follows the gateway, indexOf
                // returns -1 and substring throws, which the catch turns into null; a null prop
                // ends the same way.
                sRoute = sRoute.substring(0, sRoute.indexOf(' '));
            }
            gateway = sRoute;
            Log.i(TAG, "Helper:getEthGateWay mGW=" + gateway);
        } catch (Exception ex) {
            Log.i(TAG, "Helper:Ethernet proper or err \n" + ex.toString());
            gateway = null;
        }

        return gateway;
    }

    @Override
    public String getNetMask() {
        LinkProperties prop = mConnectivityManager.getLinkProperties(ConnectivityManager.TYPE_ETHERNET);
        // maskBit's starting value is overwritten before any use. rtn keeps the "null" sentinel
        // unless an IPv4 address is found.
        int maskBit = 32;
        // "null" marks that no IPv4 address was found
        String rtn = "null";

        try {
            for (LinkAddress la : prop.getAllLinkAddresses()) {
                if (la.getAddress() instanceof Inet4Address) {
                    maskBit = la.getPrefixLength();
                    rtn = getMaskByMaskBit(maskBit);
                    Log.i(TAG, "getmaskAddress::ipAddress = " + maskBit + ", rtn = " + rtn);
                    break;
                }
            }
        } catch (Exception ex) {
            Log.i(TAG, "Helper:Ethernet proper or getMaskByMaskBit err \n" + ex.toString());
        }

        // Only the sentinel becomes a null return. A prefix outside 1 to 32 gets "" from
        // getMaskByMaskBit, and that empty string is returned as it is.
        if (rtn.equals("null")) {
            Log.i(TAG, "Helper:getmaskAddress::ipAddress = ERR!!");
            return null;
        }

        return rtn;
    }

    private String getMaskByMaskBit(int maskByte) {
        return maskByte == 1 ? "128.0.0.0"
                : maskByte == 2 ? "192.0.0.0"
                        : maskByte == 3 ? "224.0.0.0"
                                : maskByte == 4 ? "240.0.0.0"
                                        : maskByte == 5 ? "248.0.0.0"
                                                : maskByte == 6 ? "252.0.0.0"
                                                        : maskByte == 7 ? "254.0.0.0"
                                                                : maskByte == 8 ? "255.0.0.0"
                                                                        : maskByte == 9 ? "255.128.0.0"
                                                                                : maskByte == 10 ? "255.192.0.0"
                                                                                        : maskByte == 11 ? "255.224.0.0"
                                                                                                : maskByte == 12 ? "255.240.0.0"
                                                                                                        : maskByte == 13 ? "255.248.0.0"
                                                                                                                : maskByte == 14 ? "255.252.0.0"
                                                                                                                        : maskByte == 15 ? "255.254.0.0"
                                                                                                                                : maskByte == 16 ? "255.255.0.0"
                                                                                                                                        : maskByte == 17 ? "255.255.128.0"
                                                                                                                                                : maskByte == 18 ? "255.255.192.0"
                                                                                                                                                        : maskByte == 19 ? "255.255.224.0"
                                                                                                                                                                : maskByte == 20 ? "255.255.240.0"
                                                                                                                                                                        : maskByte == 21 ? "255.255.248.0"
                                                                                                                                                                                : maskByte == 22 ? "255.255.252.0"
                                                                                                                                                                                        : maskByte == 23 ? "255.255.254.0"
                                                                                                                                                                                                : maskByte == 24 ? "255.255.255.0"
                                                                                                                                                                                                        : maskByte == 25 ? "255.255.255.128"
                                                                                                                                                                                                                : maskByte == 26 ? "255.255.255.192"
                                                                                                                                                                                                                        : maskByte == 27 ? "255.255.255.224"
                                                                                                                                                                                                                                : maskByte == 28 ? "255.255.255.240"
                                                                                                                                                                                                                                        : maskByte == 29 ? "255.255.255.248"
                                                                                                                                                                                                                                                : maskByte == 30 ? "255.255.255.252"
                                                                                                                                                                                                                                                        : maskByte == 31 ? "255.255.255.254"
                                                                                                                                                                                                                                                                : maskByte == 32 ? "255.255.255.255"
                                                                                                                                                                                                                                                                        : "";

    }

    @Override
    public Boolean isSupportWifi5_0() {
        // Reports false when WifiManager could not be obtained; otherwise it returns the
        // platform's 5 GHz band support flag.
        Boolean bsupport = false;

        if (mWifiManager != null) {
            bsupport = mWifiManager.is5GHzBandSupported();
        }

        return bsupport;
    }

    /**
     * Reads a whole text file with the platform default charset in 1024-char chunks. Only numRead
     * chars are appended, so leftover buffer contents from an earlier, longer read never leak in.
     * Throws IOException when the file is missing or unreadable.
     */
    public static String loadFileAsString(String fileName) throws java.io.IOException {

        StringBuffer fileData = new StringBuffer();
        BufferedReader reader = new BufferedReader(new FileReader(fileName));

        char[] buf = new char[1024];

        int numRead = 0;

        while ((numRead = reader.read(buf)) != -1) {

            String readData = String.valueOf(buf, 0, numRead);

            fileData.append(readData);

        }

        reader.close();

        return fileData.toString();
    }

    @Override
    public String getWifi24GStatus() {
        int wifiState = mWifiManager.getWifiState();
        // Any state other than WIFI_STATE_UNKNOWN, including disabled, reports "OK", so a
        // switched-off radio still counts as present.
        return wifiState == WifiManager.WIFI_STATE_UNKNOWN ? "NULL" : "OK";
    }

    @Override
    public String getWifi5GStatus() {
        // "OK" here means the 5 GHz band is supported, not that it is in use.
        return isSupportWifi5_0().booleanValue() ? "OK" : "NULL";
    }

    @Override
    public String getLANStatus() {
        String status = getLanMAC();
        // LAN status depends on the MAC string equalling "NULL" exactly, the same marker this
        // class uses for a missing IP.
        if (status.equals("NULL")) {
            return "NULL";
        } else {
            return "OK";
        }
    }

    @Override
    public String getLanMAC() {
        return Utils.getEthMacInfo();
    }

    @Override
    public String getWifiMAC() {
        return Utils.getWLanMacInfo();
    }

}
