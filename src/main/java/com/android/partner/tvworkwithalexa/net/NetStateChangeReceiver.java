package com.android.partner.tvworkwithalexa.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.android.partner.tvworkwithalexa.ui.ObbetiaTVApplication;
import com.android.partner.tvworkwithalexa.utils.ObbetiaTVUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes connectivity changes on to the registered observers. The receiver registers itself with
 * the application, for CONNECTIVITY_ACTION only, while at least one observer is registered; all
 * calls come on the main thread.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    private static final NetStateChangeReceiver RECEIVER = new NetStateChangeReceiver();
    private static final List<NetStateChangeObserver> sObservers = new ArrayList<>();
    // The application the receiver is registered with, null while it is not registered.
    private static Context sRegisteredIn;

    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkType networkType = ObbetiaTVUtils.getNetworkType(context);
        // A copy, so an observer may unregister itself while being told.
        for (NetStateChangeObserver observer : new ArrayList<>(sObservers)) {
            if (networkType == NetworkType.NETWORK_NO) {
                observer.onNetDisconnected();
            } else {
                observer.onNetConnected(networkType);
            }
        }
    }

    /**
     * Adds the observer once. The first one registers the receiver, which the system answers with
     * the current state.
     */
    public static void registerObserver(NetStateChangeObserver observer) {
        if (sObservers.contains(observer)) {
            return;
        }
        sObservers.add(observer);
        Context application = ObbetiaTVApplication.getApplication();
        if (sRegisteredIn != application) {
            application.registerReceiver(RECEIVER, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            sRegisteredIn = application;
        }
    }

    /**
     * Removes the observer; the last one to go unregisters the receiver.
     */
    public static void unregisterObserver(NetStateChangeObserver observer) {
        sObservers.remove(observer);
        if (sObservers.isEmpty() && sRegisteredIn != null) {
            sRegisteredIn.unregisterReceiver(RECEIVER);
            sRegisteredIn = null;
        }
    }
}
