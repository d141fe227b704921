package com.mediatek;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemProperties;

import com.mediatek.agent.TimeActionReceiver;
import com.mediatek.twoworlds.tv.ITVRemoteService;
import com.mediatek.twoworlds.tv.MtkTvTime;
import com.mediatek.twoworlds.tv.MtkTvTimeFormatBase;
import com.mediatek.twoworlds.tv.TVCommonUtil;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the MediaTek services as Android does at boot, and no more: BOOT_COMPLETED goes to the
 * manifest's receivers, each service they start is created as Android creates it, and BinderSystem
 * plays the system's service manager. Prints the ready property and broadcasts, the service that
 * TVCommonUtil finds, and the TV's clock after a time tick. TVRemoteService's "TVRSAPI" thread
 * never ends: the test JVM ends it with the run. Not part of the default test run:
 * mvn -B test -Dtest=MediaTekStart
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BinderSystem.class)
public class MediaTekStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Broadcast: " + Intent.ACTION_BOOT_COMPLETED);
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) {
            System.out.println("Creating " + started.getComponent().getClassName());
            Class<?> cls = Class.forName(started.getComponent().getClassName());
            Robolectric.buildService(cls.asSubclass(Service.class), started).create();
        }
        // the agent's thread registers the network receiver last, after the property and the ready broadcast
        Intent network = new Intent("android.net.conn.INET_CONDITION_ACTION");
        for (int i = 0; i < 150 && !shadowOf(app).hasReceiverForIntent(network); i++) {
            Thread.sleep(20);
        }
        System.out.println("sys.mtk.tvremoteservice.ready = " + SystemProperties.get("sys.mtk.tvremoteservice.ready"));
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            System.out.println("Broadcast sent: " + sent.getAction());
        }
        ITVRemoteService service = TVCommonUtil.getTVRemoteService();
        System.out.println("TVCommonUtil.getTVRemoteService(): " + service.getClass().getName()
                + ", ready " + service.getTVRemoteServiceReady());

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        shadowOf(Looper.getMainLooper()).idle();
        CountDownLatch done = new CountDownLatch(1);
        TimeActionReceiver.processThread.getHandler().post(done::countDown);
        done.await(5, TimeUnit.SECONDS);
        MtkTvTimeFormatBase t = MtkTvTime.getInstance().getLocalTime();
        System.out.printf("TV clock after the time tick: %d-%02d-%02d %02d:%02d:%02d, sync source %d%n", t.year,
                t.month + 1, t.monthDay, t.hour, t.minute, t.second, MtkTvTime.getInstance().getTimeSyncSource());
    }
}
