package com.android.partner.tvworkwithalexa.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.android.partner.tvworkwithalexa.ui.ThingsToSayActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

/** Job A14: connectivity changes reach the screens that are registered, and only those. */
@RunWith(RobolectricTestRunner.class)
public class NetStateChangeReceiverTest {

    @Test
    public void connectivityChangeReachesOnlyRegisteredScreens() {
        // Screens of earlier tests in this JVM were never stopped: a new process has no observers.
        ReflectionHelpers.<List<?>>getStaticField(NetStateChangeReceiver.class, "sObservers").clear();
        ReflectionHelpers.setStaticField(NetStateChangeReceiver.class, "sRegisteredIn", null);

        Application app = RuntimeEnvironment.getApplication();
        ActivityController<ThingsToSayActivity> shown = Robolectric.buildActivity(ThingsToSayActivity.class).setup();
        Robolectric.buildActivity(ThingsToSayActivity.class).setup().pause().stop();

        assertEquals(1, change(app, "WIFI", "NetworkType: NETWORK_WIFI"));
        assertEquals(1, change(app, "ETHERNET", "NetworkType: NETWORK_ETHERNET"));
        assertEquals(1, change(app, null, "onNetDisconnected"));
        shown.pause().stop();
        assertEquals(0, change(app, "WIFI", "NetworkType: NETWORK_WIFI"));
        assertEquals(0, shadowOf(app).getReceiversForIntent(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)).size());
    }

    /**
     * Plays the network stack: sets the active network, named "WIFI" or "ETHERNET" as Android
     * names them, or none, and broadcasts the change; returns how many screens logged it.
     */
    private static int change(Application app, String typeName, String logged) {
        NetworkInfo info = null;
        if (typeName != null) {
            info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, typeName.equals("WIFI")
                    ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED);
            ReflectionHelpers.setField(info, "mTypeName", typeName);
        }
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(info);
        ShadowLog.clear();
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        return (int) ShadowLog.getLogs().stream().filter(log -> log.msg.contains(logged)).count();
    }
}
