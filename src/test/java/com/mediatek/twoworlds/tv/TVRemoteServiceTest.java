/*
 * Drives the TV remote service the way the device does. A BOOT_COMPLETED broadcast goes through
 * the manifest receivers, Robolectric creates the started TVRemoteServiceAgent, and awaitReady
 * then waits until the agent's own thread has finished systemReady. newBoot resets BinderSystem,
 * clears TVCommonUtil's cached service and sets the TV time sync source back to 0, so tests do not
 * see each other's state. The tests then check the service lookup, calls through a binder proxy,
 * the PIP and network broadcasts that reach the TV config and the HbbTV data, network time
 * selection, and the ready property. Work done off the main looper is waited for by polling with
 * within.
 */
package com.mediatek.twoworlds.tv;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemProperties;
import android.provider.Settings;

import com.mediatek.BinderSystem;
import com.mediatek.agent.TVRemoteServiceAgent;
import com.mediatek.twoworlds.tv.common.MtkTvConfigTypeBase;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.util.ReflectionHelpers;

/** Jobs M1, M2, M3 and M9: the TV remote service from the boot broadcast on, and its rules. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BinderSystem.class)
public class TVRemoteServiceTest {
    /**
     * The system property that shows the service state; the tests see "0", "1" and an overridden
     * "2".
     */
    private static final String READY = "sys.mtk.tvremoteservice.ready";
    /**
     * Prefix of the PIP broadcasts; ENTERED or CLOSED is appended to it.
     */
    private static final String PIP = "com.android.systemui.tv.pip.PIP_";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newBoot() {
        BinderSystem.reboot();
        // Clearing the cached mService makes getTVRemoteService look the service up again instead
        // of returning one from an earlier test.
        ReflectionHelpers.setStaticField(TVCommonUtil.class, "mService", null);
        // The network time test changes the source, so each test starts again from 0.
        MtkTvTime.getInstance().setTimeSyncSource(0);
    }

    /** BOOT_COMPLETED through the manifest's receivers, then the agent as Android creates it. */
    private TVRemoteServiceAgent boot() {
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started;
        // The same broadcast may start other services, so start intents are skipped until the
        // agent's comes up.
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!started.getComponent().getClassName().equals(TVRemoteServiceAgent.class.getName()));
        // create runs the agent's onCreate; awaitReady then waits for the work this starts on the
        // agent's thread.
        return Robolectric.buildService(TVRemoteServiceAgent.class, started).create().get();
    }

    private void send(Intent intent) {
        app.sendBroadcast(intent);
        // Idling the main looper delivers the broadcast to the registered receivers before send
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Waits until the agent's thread has registered the service's network receiver, the last step of
     * systemReady(), after the ready broadcast and the PIP receiver; Robolectric's receiver list is
     * locked, so it is safe to read while that thread works, and the broadcasts are settled after it.
     */
    private void awaitReady() throws InterruptedException {
        Intent network = new Intent("android.net.conn.INET_CONDITION_ACTION");
        // Polls for up to 3000 ms in 20 ms steps.
        assertTrue(within(3000, () -> shadowOf(app).hasReceiverForIntent(network)));
        // There must be exactly one ready broadcast; a second would mean the service readied
        // twice.
        assertEquals(1, readyBroadcasts());
    }

    private long readyBroadcasts() {
        return shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> "mtk.intent.tvremoteservice_ready".equals(i.getAction())).count();
    }

    private static boolean within(long ms, BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each 20 ms sleep, so a condition that is already true
        // returns at once.
        for (long t = 0; t < ms && !condition.getAsBoolean(); t += 20) {
            Thread.sleep(20);
        }
        // A last check after the loop, so a condition that turns true during the final sleep still
        // counts.
        return condition.getAsBoolean();
    }

    private static int pipConfig() {
        return MtkTvConfig.getInstance().getConfigValue(MtkTvConfigTypeBase.CFG_PIP_POP_ANDROID_POP_MODE);
    }

    private static int[] hbbtv(MtkTvHBBTVBase.HbbtvCmdType cmd) {
        // Reads while holding mData's monitor, so the read cannot interleave with other code
        // synchronized on the same map.
        synchronized (MtkTvHBBTV.getInstance().mData) {
            return MtkTvHBBTV.getInstance().mData.get(cmd.ordinal());
        }
    }

    /** The property starts unset: the lookup finds nothing, it goes to "0", the new service sets "1". */
    @Test
    public void bootStartsTheRemoteServiceAndTheAdbObserver() throws Exception {
        // Starts mmp mode at 0, so a later 1 shows that the service set it.
        MtkTvConfig.getInstance().setConfigValue("g_misc__av_cond_mmp_mode", 0);
        boot();
        awaitReady();
        assertEquals("1", SystemProperties.get(READY));
        // Both are set off the main thread, so they are polled rather than asserted at once.
        assertTrue(within(3000, () -> MtkTvConfig.getInstance().getConfigValue("g_misc__av_cond_mmp_mode") == 1
                && TVNativeWrapper.sDefaultCallbackRegistered));

        // Writing ADB_ENABLED reaches the observer registered at boot; the value is asserted right
        // after the write, with no wait.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        assertTrue(MtkTvUtil.getInstance().mAdbEnabled);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 0);
        assertFalse(MtkTvUtil.getInstance().mAdbEnabled);
    }

    @Test
    public void lookupFindsWhatTheAgentRegistered() throws Exception {
        // Before boot nothing is registered, so the lookup gives null.
        assertNull(TVCommonUtil.getTVRemoteService());
        boot();
        awaitReady();
        ITVRemoteService service = TVCommonUtil.getTVRemoteService();
        assertTrue(service instanceof TVRemoteServiceHandler);
        // A second lookup returns the very same object.
        assertSame(service, TVCommonUtil.getTVRemoteService());
    }

    @Test
    public void clientCallsGoThroughTheBinder() throws Exception {
        boot();
        awaitReady();
        ITVRemoteService client = ITVRemoteService.Stub.asInterface(
                BinderSystem.remote(TVCommonUtil.getTVRemoteService().asBinder()));
        MtkTvITVCallback callback = new MtkTvITVCallback.Stub() { };
        client.registerCallback(callback);
        assertEquals(0, client.addListenerConfig(callback, "app"));
        assertEquals(0, client.removeListenerConfig(callback, "app"));
        client.unregisterCallback(callback);
        client.unregisterAll();
        client.setKeyRouteSwitchFromTVRemoteService(true);
        assertTrue(MtkTvUtilBase.sKeyRouteFromTVRemoteService);
        // 128 is accepted and reaches sOsdOpacity; 300 is refused with false.
        assertTrue(client.setOpacity(128));
        assertEquals(128, TVNativeWrapper.sOsdOpacity);
        assertFalse(client.setOpacity(300));
        assertTrue(client.getTVRemoteServiceReady());
        int count = client.getInstanceCount();
        // Two consecutive reads of the instance count differ by one.
        assertEquals(count + 1, client.getInstanceCount());
    }

    @Test
    public void pipAndNetworkBroadcastsReachTheTv() throws Exception {
        boot();
        awaitReady();
        send(new Intent(PIP + "ENTERED"));
        // ENTERED sets the config to 1 at once, but CLOSED sets 2 only after a delay, hence the
        // poll below.
        assertEquals(1, pipConfig());
        send(new Intent(PIP + "CLOSED"));
        assertTrue(within(3000, () -> pipConfig() == 2));

        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertArrayEquals(new int[] {1}, hbbtv(MtkTvHBBTVBase.HbbtvCmdType.MTKTVAPI_HBBTV_SET_NETWORK_STATE));
        // With no active network, the next connectivity broadcast stores 0 as the network state.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertArrayEquals(new int[] {0}, hbbtv(MtkTvHBBTVBase.HbbtvCmdType.MTKTVAPI_HBBTV_SET_NETWORK_STATE));

        MtkTvHBBTVBase.HbbtvCmdType condition = MtkTvHBBTVBase.HbbtvCmdType.MTKTVAPI_HBBTV_SET_NETWORK_CONDITION_STATE;
        // inetCondition 100 gives condition state 1, and 50 gives 0.
        send(new Intent("android.net.conn.INET_CONDITION_ACTION").putExtra("inetCondition", 100));
        assertArrayEquals(new int[] {1}, hbbtv(condition));
        send(new Intent("android.net.conn.INET_CONDITION_ACTION").putExtra("inetCondition", 50));
        assertArrayEquals(new int[] {0}, hbbtv(condition));
    }

    /** Network time is tried (source 2 with AUTO_TIME 1, kept once the clock reports it) until the internet is valid. */
    @Test
    public void networkTimeIsTriedUntilTheInternetIsValid() throws Exception {
        boot();
        awaitReady();
        // Source 1 with AUTO_TIME 5 before the internet is valid: a connectivity broadcast
        // rewrites AUTO_TIME to 1, and the source becomes 2.
        MtkTvTime.getInstance().setTimeSyncSource(1);
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 5);
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(1, Settings.Global.getInt(app.getContentResolver(), Settings.Global.AUTO_TIME));
        assertEquals(2, MtkTvTime.getInstance().getTimeSyncSource());

        // Once inetCondition 100 marks the internet valid, a connectivity broadcast leaves
        // AUTO_TIME at 5.
        send(new Intent("android.net.conn.INET_CONDITION_ACTION").putExtra("inetCondition", 100));
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 5);
        send(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertEquals(5, Settings.Global.getInt(app.getContentResolver(), Settings.Global.AUTO_TIME));
    }

    @Test
    public void readyPropertyStates() throws Exception {
        // not "0" and the service registered: no second service
        boot();
        awaitReady();
        boot();
        // within returns false only if there is still a single ready broadcast after 500 ms.
        assertFalse(within(500, () -> readyBroadcasts() > 1));

        // A service built by hand, outside the agent, so systemStanby and systemReady can be
        // stepped directly.
        TVRemoteService service = new TVRemoteService();
        TVRemoteServiceHandler handler = (TVRemoteServiceHandler) service.getBinder();
        // systemStanby sets the property to "0", and the handler then reports not ready.
        service.systemStanby();
        assertEquals("0", SystemProperties.get(READY));
        assertFalse(handler.getTVRemoteServiceReady());
        // With the property overridden to "2", systemReady marks the handler ready, and the
        // following systemStanby leaves "2" in place.
        ShadowSystemProperties.override(READY, "2");
        service.systemReady();
        service.systemStanby();
        assertEquals("2", SystemProperties.get(READY));
        assertTrue(handler.getTVRemoteServiceReady());
    }

    /** A close is applied 1500 ms later, and only if PIP was not entered again meanwhile. */
    @Test
    public void pipCloseDelay() throws Exception {
        boot();
        awaitReady();
        send(new Intent(PIP + "ENTERED"));
        send(new Intent(PIP + "CLOSED"));
        // CLOSED at about 0 ms, then ENTERED at about 500 ms; the config still reads 1 at that
        // point.
        Thread.sleep(500);
        assertEquals(1, pipConfig());
        send(new Intent(PIP + "ENTERED"));
        // The pending close falls due about 1500 ms after CLOSED, but ENTERED came in between, so
        // polling for another 1500 ms never sees 2.
        assertFalse(within(1500, () -> pipConfig() == 2));
    }
}
