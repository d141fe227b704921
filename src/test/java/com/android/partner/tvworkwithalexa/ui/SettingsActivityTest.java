/*
 * Tests the settings screen of a signed-in TV against the rig's TV cloud. Online, the screen shows
 * the account, TV name, linked-device count and version. It opens rename and a read-only privacy
 * page, and unlinking clears the stored login, returns to login and finishes the home screen. With
 * no certificate and no MQTT client the page still loads, and a logout refused because of a stale
 * secret, or one that cannot reach the cloud, shows a toast and keeps every stored state. Each
 * test signs in and renews the singletons first, and stops the rig afterwards.
 */
package com.android.partner.tvworkwithalexa.ui;

import static com.android.partner.tvworkwithalexa.TvRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.TvRig;
import com.android.partner.tvworkwithalexa.awsiot.AWSIotMqttClientManager;
import com.android.partner.tvworkwithalexa.awsiot.VoiceRig;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import tvcloud.TvCloud;

/** Job A10: the settings screen of a signed-in TV, with the TV cloud stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The same toast text is shown for both failed logouts.
     */
    private static final String LOGOUT_FAILED = "Logout failure,please check it.";

    private TvRig rig;
    private SharedPreferencesUtil sp;
    private TvCloud.Device tv;
    /**
     * Each test builds the screen before text() or unlink() read it.
     */
    private SettingsActivity settings;

    @Before
    public void signIn() throws Exception {
        rig = new TvRig();
        tv = rig.signIn("ann@example.com", "Den");
        Application app = RuntimeEnvironment.getApplication();
        sp = SharedPreferencesUtil.getInstance(app);
        // The process's one MQTT client manager reads the stored id and certificate once: make it
        // read this TV's, as a new process would.
        VoiceRig.renewSingletons();
    }

    @After
    public void stopCloud() {
        rig.stop();
    }

    @Test
    public void onlineTvShowsLinkedAndUnlinks() {
        // The cloud reports this TV as online before the screen queries it.
        rig.cloud.setOnline(tv.id, true);
        // The home screen is started first so the test can check that unlinking finishes it.
        ThingsToSayActivity home = Robolectric.buildActivity(ThingsToSayActivity.class).setup().get();
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The linked count comes from an asynchronous query, so the test polls for the text.
        waitFor(() -> text(R.id.tv_linked_numbers).equals("Linked Alexa devices: 1"));
        assertEquals("Your account: ann@example.com", text(R.id.tv_account));
        assertEquals("TV name: Den", text(R.id.tv_name));
        assertEquals("App version: V1.2.19.200605", text(R.id.tv_version_info));
        assertEquals("Unlink TV", text(R.id.btnUnLink));

        settings.findViewById(R.id.btn_tv_rename).performClick();
        assertEquals(TVNamingActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.findViewById(R.id.btn_privacy_statement).performClick();
        // Opened from settings, the privacy statement is only read: no agree or disagree.
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The agree button is hidden when the privacy page is opened from settings.
        assertEquals(View.GONE, privacy.findViewById(R.id.btn_agree).getVisibility());

        // Unlinking has to be confirmed in a dialog, which unlink() handles.
        unlink(R.id.btnUnLink);
        waitFor(settings::isFinishing);
        assertNull(tv.user);
        assertFalse((Boolean) sp.get(Constans.KEY_IS_LOGINED, true));
        assertFalse((Boolean) sp.get(Constans.KEY_IS_ACTIVATE_DEVICE, true));
        assertEquals("", sp.get(Constans.KEY_ACCESSTOKEN, null));
        // After unlinking, the settings screen opens login.
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineTvAndFailedLogouts() throws Exception {
        // Without its certificate the TV has no MQTT client, as a new process builds it: the page
        // still opens.
        RuntimeEnvironment.getApplication().deleteFile(Constans.FILE_NAME_CERT_PEM);
        ReflectionHelpers.setField(AWSIotMqttClientManager.getInstance(), "awsIotMqttClient", null);
        VoiceRig.renewSingletons();
        settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The test waits for the device query's log line so that the count is read only after the
        // answer has come back.
        waitFor(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("queryUserDevices info: {")));
        // With no MQTT client the button reads "Sign out" instead of "Unlink TV".
        assertEquals("Linked Alexa devices: 0", text(R.id.tv_linked_numbers));
        assertEquals("Sign out", text(R.id.btnUnLink));

        // The cloud refuses a secret it no longer knows.
        sp.put(Constans.KEY_DEVICE_SECRET, "stale");
        unlink(R.id.btnUnLink);
        waitFor(() -> LOGOUT_FAILED.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("ann@example.com", tv.user);
        assertTrue((Boolean) sp.get(Constans.KEY_IS_LOGINED, false));
        assertFalse(settings.isFinishing());
        // Once the failure is shown, the loading text is hidden again.
        assertFalse(settings.findViewById(R.id.loading_text_tv).isShown());

        // The cloud is out of reach; Sign out asks the same question.
        rig.stop();
        // The logout button goes through the same confirmation dialog.
        unlink(R.id.btn_logout);
        // Both failure toasts have the same text, so the test waits on the toast count, which
        // reaches 2, instead of on the text.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals(LOGOUT_FAILED, ShadowToast.getTextOfLatestToast());
        assertFalse(settings.findViewById(R.id.loading_text_tv).isShown());
        // A failed logout never opens login.
        assertNull(shadowOf(settings).getNextStartedActivity());
    }

    /**
     * Clicks the given button, checks that the confirmation dialog is showing, then presses its
     * continue button.
     */
    private void unlink(int button) {
        settings.findViewById(button).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();
    }

    /**
     * Reads the text of a TextView on the settings screen as a String.
     */
    private String text(int id) {
        return ((TextView) settings.findViewById(id)).getText().toString();
    }
}
