/*
 * Stand-in for the TV platform's MtkNetworkManager: the client side of the network settings.
 * Wake on WLAN goes to the same driver state that MtkNetworkService reads through
 * MtkNetworkNative; wake on LAN is kept here.
 */
package com.mediatek.net;

public class MtkNetworkManager {
    private static MtkNetworkManager sInstance;

    boolean mWolEnabled;

    private MtkNetworkManager() {
    }

    public static synchronized MtkNetworkManager getInstance() {
        if (sInstance == null) {
            sInstance = new MtkNetworkManager();
        }
        return sInstance;
    }

    public boolean setEnableWoWL(boolean enable) {
        return MtkNetworkNative.wifiNativeSetWowl(enable);
    }

    public boolean setEnableWol(boolean enable) {
        mWolEnabled = enable;
        return true;
    }
}
