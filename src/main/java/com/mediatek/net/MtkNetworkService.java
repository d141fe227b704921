/*
 * Publishes Wi-Fi wake-on-WLAN control and TCP/UDP port and IP address settings as a binder
 * service, passing each call to a MtkNetworkNative bound to "wlan0". getInstance creates the
 * single instance on first use and registers it with ServiceManager under
 * MEDIATEK_NETWORK_SERVICE.
 */
package com.mediatek.net;

import android.content.Context;
import android.os.ServiceManager;
import android.util.Log;

public class MtkNetworkService extends IMtkNetworkManager.Stub{
	
	private static MtkNetworkService mService = null;
	private Context mContext;
	private final String TAG = "MtkNetworkService";
	public static final String MEDIATEK_NETWORK_SERVICE = "mediatek_network_service";
	private MtkNetworkNative mNative = new MtkNetworkNative("wlan0");
	
	private MtkNetworkService(){
	}
	
	/**
	 * Only the call that finds mService null registers with ServiceManager; later calls return the
	 * stored object.
	 */
	public static MtkNetworkService getInstance(){
		if(mService == null){
			mService = new MtkNetworkService();
			ServiceManager.addService(MEDIATEK_NETWORK_SERVICE, mService);
		}
		return mService;
	}
	
	public boolean isEnanbleWoWL(){
		Log.d(TAG,"enter isEnanbleWoWL");
		return mNative.wifiNativeGetWowlStatus();
	}
	
	public boolean setEnableWoWL(boolean enable){
		// Goes through the static native method, not the wlan0 instance held in mNative.
		return MtkNetworkNative.wifiNativeSetWowl(enable);
	}
	
	public boolean setWifiTcpPort(String port){
		// A null argument returns false without reaching the native layer.
		boolean flag = false;
		if(port!=null)
			flag = mNative.wifiNativeSetTcpPorts(port); 
		return flag;
		}
 
	public boolean setWifiUdpPort(String port){
		boolean flag = false;
		if(port!=null)
			flag = mNative.wifiNativeSetUdpPorts(port);
		return flag;
	}
 
	public boolean setWifiTcpIpaddress(String ipaddr){
		boolean flag = false;
		if(ipaddr!=null)
			flag = mNative.wifiNativeSetTcpIPs(ipaddr);
		return flag;
	}
 
	public String getWpsNfcToken(){
		return mNative.getWpsNfcToken();
	}
	 
	public void setWpsNfc(String value){
		mNative.setWpsNfc(value);
	}

	@Override
	public boolean test(int test){
			return true;
	}
}
