/*
 * Sends the boot broadcast through the manifest's receiver twice, first with fresh settings and
 * then with the activated flag stored. Each time it checks whether AwsIotService is among the
 * services that the broadcast starts.
 */
package com.android.partner.tvworkwithalexa.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.partner.tvworkwithalexa.awsiot.AwsIotService;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job A12: the boot broadcast starts the voice-command service on an activated TV only. */
@RunWith(RobolectricTestRunner.class)
public class BootCompletedBroadcastReceiverTest {

    @Test
    public void bootStartsAwsIotServiceOnlyWhenActivated() {
        Application app = RuntimeEnvironment.getApplication();
        // With fresh settings the activated flag is absent, so AwsIotService must not start.
        assertFalse(bootStartsAwsIot(app));

        SharedPreferencesUtil.getInstance(app).put(Constans.KEY_IS_ACTIVATE_DEVICE, true);
        assertTrue(bootStartsAwsIot(app));
    }

    /** The boot also starts the MediaTek services; only AwsIotService is looked for. */
    private static boolean bootStartsAwsIot(Application app) {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // Idling delivers the broadcast to the receiver, which records its service starts.
        shadowOf(Looper.getMainLooper()).idle();
        boolean started = false;
        // The loop drains the whole started-service queue. Other services started by the boot
        // cannot hide AwsIotService, and the second call starts with an empty queue.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            started |= AwsIotService.class.getName().equals(service.getComponent().getClassName());
        }
        return started;
    }
}
