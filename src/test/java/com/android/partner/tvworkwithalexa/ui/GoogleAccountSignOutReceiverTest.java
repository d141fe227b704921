/*
 * Tests the sign-out and rename broadcasts from the manifest's receiver through
 * GoogleAccountSignOutService, which the broadcast helper builds and starts. Sign-out must unbind
 * the TV in the cloud model, empty the stored login keys, finish the home screen and kill the
 * process. Rename must store the new name in settings, in the cloud model and in the TvName table.
 * It must refuse a name already in use and report a failure when the cloud cannot be reached,
 * keeping the old name. Each test signs in on a fresh TvRig and stops it afterwards.
 */
package com.android.partner.tvworkwithalexa.ui;

import static com.android.partner.tvworkwithalexa.TvRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.android.partner.tvworkwithalexa.TvRig;
import com.android.partner.tvworkwithalexa.entity.TvName;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import tvcloud.TvCloud;

/** Job A13: the sign-out and rename broadcasts, through the manifest's receiver and the service. */
@RunWith(RobolectricTestRunner.class)
public class GoogleAccountSignOutReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private TvRig rig;
    private SharedPreferencesUtil sp;
    /**
     * The cloud's record of this TV; its user and name show what the service changed remotely.
     */
    private TvCloud.Device tv;

    @Before
    public void signIn() throws Exception {
        rig = new TvRig();
        tv = rig.signIn("ann@example.com", "Den");
        sp = SharedPreferencesUtil.getInstance(app);
    }

    @After
    public void stopCloud() {
        rig.stop();
    }

    @Test
    public void signOutUnbindsClearsAndEndsTheProcess() {
        ThingsToSayActivity home = Robolectric.buildActivity(ThingsToSayActivity.class).setup().get();
        broadcast(new Intent("com.smartdevice.action.GoogleAccountSignOut"));
        // Robolectric's process shadow records the kill instead of ending the JVM.
        waitFor(() -> ShadowProcess.wasKilled(Process.myPid()));
        // The cloud's record loses its user, which means the TV was unbound.
        assertNull(tv.user);
        assertFalse((Boolean) sp.get(Constans.KEY_IS_LOGINED, true));
        assertFalse((Boolean) sp.get(Constans.KEY_IS_ACTIVATE_DEVICE, true));
        // The default null would come back if the key were removed. Getting "" shows the tokens
        // are overwritten with empty strings instead.
        assertEquals("", sp.get(Constans.KEY_ACCESSTOKEN, null));
        assertEquals("", sp.get(Constans.KEY_GOOGLE_SIGN_TOKEN, null));
        assertTrue(home.isFinishing());
    }

    @Test
    public void renameStoresTheNameAndToastsRefusals() throws Exception {
        // A second TV on the same account takes the name "Kitchen", so renaming to it must be
        // refused.
        rig.anotherTvOf("ann@example.com", "Kitchen");
        GoogleAccountSignOutService service =
                broadcast(new Intent("com.smartdevice.action.rename").putExtra(Constans.KEY_RENAME, "Bedroom"));
        // The service works off the main thread, so the test polls until the new name is stored.
        waitFor(() -> "Bedroom".equals(sp.get(Constans.KEY_CURRENT_TVNAME, "")));
        // Its work done, the foreground service ends.
        waitFor(() -> shadowOf(service).isStoppedBySelf());
        assertEquals("Bedroom", tv.name);
        // The new name is also saved as a row of the LitePal TvName table.
        assertTrue(DataSupport.findAll(TvName.class).stream().anyMatch(row -> "Bedroom".equals(row.getName())));

        broadcast(new Intent("com.smartdevice.action.rename").putExtra(Constans.KEY_RENAME, "Kitchen"));
        waitFor(() -> "This name is already in use. Please choose another one.".equals(ShadowToast.getTextOfLatestToast()));
        // Once the rig is stopped the cloud is out of reach, so the next rename must fail and
        // leave the stored name and the cloud's name unchanged.
        rig.stop();
        broadcast(new Intent("com.smartdevice.action.rename").putExtra(Constans.KEY_RENAME, "Office"));
        waitFor(() -> "The TV could not be renamed. Please try again.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Bedroom", sp.get(Constans.KEY_CURRENT_TVNAME, ""));
        assertEquals("Bedroom", tv.name);
    }

    /** Sends the broadcast to the manifest's receiver and runs the service it starts. */
    private GoogleAccountSignOutService broadcast(Intent intent) {
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // This fails if the receiver started no service or a different one.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(GoogleAccountSignOutService.class.getName(), service.getComponent().getClassName());
        // create() followed by startCommand(0, 1) runs onStartCommand the way Android would, with
        // no flags and start id 1.
        return Robolectric.buildService(GoogleAccountSignOutService.class, service).create().startCommand(0, 1).get();
    }
}
