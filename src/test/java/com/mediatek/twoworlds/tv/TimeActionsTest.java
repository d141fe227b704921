/*
 * Checks how the time actions move time between Android and the TV. BOOT_COMPLETED through the
 * manifest starts TMReceiverService, TimeActionReceiver turns each broadcast into a message for
 * its TimeMsgProcess thread, and that thread writes MtkTvTime, AUTO_TIME and the clock. send
 * returns only after that thread has handled what was just sent, so each assertion sees finished
 * work. The tests cover pushing Android time to the TV, the time sync property deciding which
 * clock leads, the table from action to message code, and the AUTO_TIME modes that pick the sync
 * source and the ISDB delta.
 */
package com.mediatek.twoworlds.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;

import com.mediatek.agent.TimeActionReceiver;
import com.mediatek.agent.TimeMsgProcess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/** Job M4: the time actions from the boot broadcast on, and the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class TimeActionsTest {
    private static final long HOUR = 3600_000L;
    /**
     * The system property that turns the time sync feature on when it is "1".
     */
    private static final String TIME_SYNC = "ro.mtk.system.timesync.existed";
    private static final String SOURCE_CHANGED = "mtk.intent.time.sync_source_changed";
    private final Application app = RuntimeEnvironment.getApplication();
    private final MtkTvTime tv = MtkTvTime.getInstance();

    private void send(Intent intent) throws InterruptedException {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // TimeMsgProcess handles the messages in order: this runs after those just sent
        CountDownLatch done = new CountDownLatch(1);
        // Waits up to 5 s; a timeout fails the test instead of letting the assertions read old
        // state.
        TimeActionReceiver.processThread.getHandler().post(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    /** BOOT_COMPLETED through the manifest, then the TMReceiverService it starts, as Android creates it. */
    private void boot() throws InterruptedException {
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        Intent started;
        do {
            started = shadowOf(app).getNextStartedService();
        } while (!started.getComponent().getClassName().equals(TimeActionReceiver.TMReceiverService.class.getName()));
        // create runs the service's onCreate, which a start intent alone does not run here.
        Robolectric.buildService(TimeActionReceiver.TMReceiverService.class, started).create();
    }

    private int autoTime() {
        // Gives -1 when AUTO_TIME was never written.
        return Settings.Global.getInt(app.getContentResolver(), Settings.Global.AUTO_TIME, -1);
    }

    private static boolean near(long a, long b) {
        // Within one second, to absorb the time between the TV read and the Android read.
        return Math.abs(a - b) < 1000;
    }

    @Test
    public void androidTimeGoesToTheTvOnBootAndEachTick() throws Exception {
        // The TV starts an hour ahead and in another zone; after boot it holds Android's default
        // zone and current time.
        tv.setTimeZone("Asia/Tokyo");
        tv.setUtcTimeMillis(System.currentTimeMillis() + HOUR);
        boot();
        assertEquals(TimeZone.getDefault().getID(), MtkTvTimeBase.sTimeZoneId);
        assertTrue(near(System.currentTimeMillis(), tv.getUtcTimeMillis()));

        // Pushed off by an hour again to show that the tick copies the time, not only boot.
        tv.setUtcTimeMillis(System.currentTimeMillis() + HOUR);
        send(new Intent(Intent.ACTION_TIME_TICK));
        assertTrue(near(System.currentTimeMillis(), tv.getUtcTimeMillis()));
    }

    /** With the time sync feature the source decides: the TV's clock leads with source 1 (TS). */
    @Test
    public void withTimeSyncTheSourceSetsAutoTimeAndWhichClockLeads() throws Exception {
        ShadowSystemProperties.override(TIME_SYNC, "1");
        tv.setUtcTimeMillis(System.currentTimeMillis() + HOUR);
        // With source 2 at boot, AUTO_TIME becomes 1, and Android's clock is not moved to the TV
        // time an hour ahead, so uptime stays under an hour.
        tv.setTimeSyncSource(2);
        boot();
        assertEquals(1, autoTime());
        assertTrue(SystemClock.uptimeMillis() < HOUR);

        tv.setTimeSyncSource(1);
        // Switching to source 1 sets AUTO_TIME to 0.
        send(new Intent(SOURCE_CHANGED));
        assertEquals(0, autoTime());
        // Android's clock (Robolectric's) now reads the TV's time
        assertTrue(near(tv.getUtcTimeMillis(), SystemClock.uptimeMillis()));
    }

    @Test
    public void actionToMessageTable() throws Exception {
        final List<Integer> sent = new ArrayList<>();
        // Records each message code instead of delivering it.
        final Handler recorder = new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                sent.add(msg.what);
                return true;
            }
        };
        TimeMsgProcess thread = TimeActionReceiver.processThread;
        // Swapped in so that onReceive hands messages to the recorder; the finally block puts the
        // real thread back for the other tests.
        TimeActionReceiver.processThread = new TimeMsgProcess() {
            @Override
            public synchronized Handler getHandler() {
                return recorder;
            }
        };
        TimeActionReceiver.processThread.start();
        String[] actions = {Intent.ACTION_SCREEN_ON, Intent.ACTION_BOOT_COMPLETED, SOURCE_CHANGED,
                Intent.ACTION_TIME_TICK, Intent.ACTION_TIMEZONE_CHANGED, Intent.ACTION_TIME_CHANGED,
                Intent.ACTION_DATE_CHANGED, ConnectivityManager.CONNECTIVITY_ACTION,
                "mtk.intent.time.ts_utc_update"};
        try {
            // Every action is sent once with time sync on, then once with it off.
            for (String timeSync : new String[] {"1", "0"}) {
                ShadowSystemProperties.override(TIME_SYNC, timeSync);
                for (String action : actions) {
                    new TimeActionReceiver().onReceive(app, new Intent(action));
                }
            }
        } finally {
            TimeActionReceiver.processThread = thread;
        }
        // Codes are in send order, time sync "1" first; the 18 onReceive calls yield 11 codes, so
        // some actions in some modes send no message.
        assertEquals(Arrays.asList(1, 2, 3, 6, 5, 5, 7, 10, 14, 5, 18), sent);
    }

    /** AUTO_TIME 1 selects source 2 (network), 0 source 1 (TS, with the ISDB delta), 2 source 0. */
    @Test
    public void autoTimeModes() throws Exception {
        ShadowSystemProperties.override(TIME_SYNC, "1");
        // Market region "sa" with country CRI at boot stores CRI as the ISDB country and a delta
        // of -6 hours, in seconds.
        ShadowSystemProperties.override("ro.config.ts.date.time", "true");
        ShadowSystemProperties.override("ro.mtk.system.marketregion", "sa");
        MtkTvConfig.getInstance().setCountry("CRI");
        tv.setTimeSyncSource(0);
        tv.setUtcTimeMillis(System.currentTimeMillis());
        send(new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals("CRI", MtkTvTimeBase.sIsdbCountry);
        assertEquals(-6 * 3600, MtkTvTimeBase.sIsdbDeltaSeconds);

        MtkTvConfig.getInstance().setCountry("PER");
        // Each pair is the AUTO_TIME written and the source expected: 1 gives 2, 0 gives 1, 2
        // gives 0, and the unlisted 7 also gives 0.
        int[][] modes = {{1, 2}, {0, 1}, {2, 0}, {7, 0}};
        for (int[] mode : modes) {
            Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, mode[0]);
            assertEquals(mode[1], tv.getTimeSyncSource());
        }
        // Writing AUTO_TIME 0 while the country is PER changed the delta to -5 hours.
        assertEquals(-5 * 3600, MtkTvTimeBase.sIsdbDeltaSeconds);

        // a country without an offset in the table keeps the TV's delta
        MtkTvConfig.getInstance().setCountry("MEX");
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.AUTO_TIME, 0);
        assertEquals(1, tv.getTimeSyncSource());
        // MEX keeps the -5 hours left by PER.
        assertEquals(-5 * 3600, MtkTvTimeBase.sIsdbDeltaSeconds);
    }
}
