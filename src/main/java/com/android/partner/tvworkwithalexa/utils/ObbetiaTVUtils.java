/*
 * Static helpers for the TV app: they read login, activation and IoT-connection flags from shared
 * preferences, build a messaging topic from the device's Ethernet MAC address, detect the customer
 * ID and hardware platform, and report the Wi-Fi IP, package version, active network type and
 * setup-wizard country. The MAC lookup tries the sysfs eth0 file first. If that read fails, it
 * falls back to the hardware address of the interface that holds the first non-loopback IPv4
 * address.
 */
package com.android.partner.tvworkwithalexa.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.SystemProperties;

import com.android.partner.tvworkwithalexa.net.NetworkType;
import com.android.partner.tvworkwithalexa.ui.ObbetiaTVApplication;
import com.obbetia.factory.Utils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class ObbetiaTVUtils {

    /**
     * Prefix joined to the MAC address in getTopic; it is public and not final, so any class may
     * reassign it before topics are built.
     */
    public static String TOPIC_PRE = "Sky-7N12T-";

    /**
     * File read for the customer ID on every platform except PLATFORM_5660_P.
     */
    private static final String PERM_CUSTOM_ID_BIN = "/perm/keys/custom_id.bin";

    /**
     * Reads the stored activation flag, which is false when it was never saved.
     */
    public static boolean isActivateDevice(Context context) {
        return (boolean) SharedPreferencesUtil.getInstance(context).get(
                Constans.KEY_IS_ACTIVATE_DEVICE, false);
    }

    /**
     * Reads the login flag once for the log and once for the result; it is false when unset.
     */
    public static boolean isLogined(Context context) {
        DebugLog.i("isLogined: "+(boolean) SharedPreferencesUtil.getInstance(context).get(
                Constans.KEY_IS_LOGINED, false) );
        return (boolean) SharedPreferencesUtil.getInstance(context).get(
                Constans.KEY_IS_LOGINED, false);
    }

    /**
     * Reads the stored IoT connection flag, which is false when unset.
     */
    public static boolean isAwsIotConnected(Context context) {
        return (boolean) SharedPreferencesUtil.getInstance(context).get(
                Constans.KEY_ISAWSIOTCONNECTED, false);
    }

    /**
     * The topic follows whatever the MAC lookup returns, so a failed fallback puts the error text
     * from getMacAddressByIP after the prefix.
     */
    public static String getTopic() {
        return TOPIC_PRE + getEthernetMacAddress();
    }

    public static String getEthernetMacAddress() {
        String result = "";
            try {
                // The sysfs file holds the address as 17 characters such as aa:bb:cc:dd:ee:ff
                // followed by a newline; uppercasing and keeping the first 17 characters yields
                // just AA:BB:CC:DD:EE:FF.
                result = loadFileAsString("/sys/class/net/eth0/address").toUpperCase(Locale.ENGLISH).substring(0, 17);
                DebugLog.d("getEthernetMacAddress: " + result);
                if(result.equals("")){
                    result = getMacAddressByIP();
                }
            } catch (IOException e) {
                // A missing or unreadable eth0 file, e.g. when no eth0 interface exists, falls
                // back to the interface that owns the local IPv4 address.
                result = getMacAddressByIP();
            }
        return result;
    }

    /**
     * Appends 1024-character chunks until read returns -1, so the whole file comes back as one
     * string.
     */
    private static String loadFileAsString(String fileName) throws IOException {
        StringBuffer result = new StringBuffer(1000);
        BufferedReader reader = new BufferedReader(new FileReader(fileName));
        char[] buf = new char[1024];
        int numRead = 0;
        while ((numRead = reader.read(buf)) != -1) {
            String readData = String.valueOf(buf, 0, numRead);
            result.append(readData);
        }
        reader.close();
        return result.toString();
    }

    /**
     * Formats the hardware address as uppercase hex pairs joined by colons. Any exception,
     * including a null interface or a null hardware address, leaves the error text as the result.
     */
    public static String getMacAddressByIP(){
        String macAddress = "mac address error.";
        try {
            InetAddress address = getLocalInetAddress();
            if(address != null){
                byte[] mac = NetworkInterface.getByInetAddress(address).getHardwareAddress();
                StringBuffer buf = new StringBuffer();
                for (int i = 0; i < mac.length; i++) {
                    if(i != 0) {
                        buf.append(':');
                    }
                    String hex = Integer.toHexString(mac[i] & 0xFF);
                    // Adding the int 0 to a one-digit string prepends "0", so byte 0x0A becomes
                    // "0a" and every byte gives two digits.
                    buf.append(hex.length() == 1 ? 0 + hex : hex);
                }
                macAddress = buf.toString().toUpperCase();
            }
        } catch (Exception e) {
        }
        DebugLog.i("IP MacAddress: "+macAddress);
        return macAddress;
    }

    /**
     * Scans interfaces in enumeration order and returns the first non-loopback address whose text
     * has no colon, that is an IPv4 address; it returns null if there is none or on
     * SocketException.
     */
    private static InetAddress getLocalInetAddress() {
        InetAddress ip = null;
        try {
            Enumeration<NetworkInterface> netInterfaces = NetworkInterface
                    .getNetworkInterfaces();
            while (netInterfaces.hasMoreElements()) {
                NetworkInterface netInterface = netInterfaces
                        .nextElement();
                Enumeration<InetAddress> addresses = netInterface.getInetAddresses();
                while (addresses.hasMoreElements()) {
                    ip = addresses.nextElement();
                    // Resetting ip to null on each rejected address means a non-null ip after the
                    // inner loop is always a match, which then ends the outer loop.
                    if (!ip.isLoopbackAddress()
                            && ip.getHostAddress().indexOf(":") == -1)
                        break;
                    else
                        ip = null;
                }
                if (ip != null) {
                    break;
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return ip;
    }

    /**
     * On PLATFORM_5660_P the ID comes from the factory Utils; elsewhere it is read from the perm
     * file, and a missing, empty or unreadable file gives false.
     */
    public static boolean customIdIsObbetia(){
        if(ObbetiaTVApplication.getApplication().getCurrentPlatform().equals(Constans.PLATFORM_5660_P)) {
            String customid = Utils.getCustomId();
            DebugLog.i("customid is:"+customid);
            return isOBBETIACustomId(customid);
        }else {
            File customIdFile = new File(PERM_CUSTOM_ID_BIN);
            DebugLog.i("=======>> customId file isExists: "+customIdFile.exists());
            if(customIdFile.exists()){
                try (InputStream is = new FileInputStream(
                            PERM_CUSTOM_ID_BIN)) {
                    // The buffer is sized from available() and filled by a single read; the bytes
                    // are decoded with the platform default charset.
                    byte[] buffer = new byte[is.available()];
                    is.read(buffer);
                    if (buffer.length > 0) {
                        String customid = new String(buffer);
                        DebugLog.i("customid is:"+customid);
                        return isOBBETIACustomId(customid);
                    }
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
            return false;
        }
    }
    /**
     * Case-insensitive substring match: the ID is true if either of two brand markers appears
     * anywhere in it, so a marker written in lowercase still matches.
     */
    private static boolean isOBBETIACustomId(String customid){
        return (customid.toUpperCase().contains("OBBETIA") || customid.toUpperCase().contains("METZ"));
    }
    /**
     * get wifi address
     * @param context
     */
    public static String getIpAddress(Context context) {
        // Always reports the Wi-Fi connection's address, whatever the active network type is.
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        return  intToIp(ipAddress);
    }

    /**
     * The int holds the first octet in its lowest byte; for example, 0x0101A8C0 gives 192.168.1.1.
     */
    private static String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    /**
     * Returns the app's versionCode, or 0 if its own package cannot be found.
     */
    public static int packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Despite its name, returns the app's versionName, or null if the package lookup fails.
     */
    public static String packageName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }
    //check  Network
    public static NetworkType getNetworkType(Context context) {
        NetworkInfo info= ((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Only an available and connected active network counts. Its type name must equal "WIFI"
        // or "ETHERNET" exactly, and any other type maps to NETWORK_UNKNOWN.
        if(info!=null && info.isAvailable() && info.isConnected()){
            if("WIFI".equals(info.getTypeName())){
                return NetworkType.NETWORK_WIFI;
            }else  if("ETHERNET".equals(info.getTypeName())){
                return NetworkType.NETWORK_ETHERNET;
            }else{
                return NetworkType.NETWORK_UNKNOWN;
            }
        }else {
            DebugLog.i( "network is error ===========>>");
            return  NetworkType.NETWORK_NO;
        }

    }

    public static String getCurrentCountry(){
        // When the property is unset, "0" is used, and the method then returns the fixed
        // "unSupport country " text including its trailing space, so a caller comparing against it
        // needs that exact text.
        String country = android.os.SystemProperties.get("persist.sys.setupwizard.country", "0");
        DebugLog.i("SystemProperties getCurrentCountry: "+country);
        if(country != null && !"0".equals(country)){
            return  country;
        }else {
            return  "unSupport country ";
        }
    }

    public static boolean is5658Platform(){
        // True only when the recorded platform equals PLATFORM_5658_O.
        return ObbetiaTVApplication.getApplication().getCurrentPlatform().equals(Constans.PLATFORM_5658_O);
    }
}
