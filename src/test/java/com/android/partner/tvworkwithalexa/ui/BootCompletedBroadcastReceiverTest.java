package com.android.partner.tvworkwithalexa.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
        boot(app);
        assertNull(shadowOf(app).getNextStartedService());

        SharedPreferencesUtil.getInstance(app).put(Constans.KEY_IS_ACTIVATE_DEVICE, true);
        boot(app);
        assertEquals(AwsIotService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    private static void boot(Application app) {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
