/*
 * Drives the first-run screens one at a time under Robolectric while TvRig answers the cloud's
 * HTTP calls and records the TV's wake settings. The screens get their network answers on other
 * threads, so the tests poll with waitFor before they read the next started activity, service or
 * toast from the application's shadow. State passes between screens through SharedPreferencesUtil
 * and the LitePal tables, and the tests read both back or seed them. Helpers start a screen,
 * answer the sign-in request, and check what activation and naming stored. tearDown stops the rig
 * after each test.
 */
package com.android.partner.tvworkwithalexa.ui;

import static com.android.partner.tvworkwithalexa.TvRig.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.TvRig;
import com.android.partner.tvworkwithalexa.awsiot.AWSIotMqttClientManager;
import com.android.partner.tvworkwithalexa.awsiot.AwsIotService;
import com.android.partner.tvworkwithalexa.awsiot.CommandServiceManager;
import com.android.partner.tvworkwithalexa.entity.Account;
import com.android.partner.tvworkwithalexa.entity.TvName;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.ObbetiaTVUtils;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;

import java.math.BigInteger;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.crud.DataSupport;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs A2-A8, the first-run screens from activation to setup done: each screen is started with the
 * intent the screen before it starts, against the TV cloud and TV apps' stand-ins (TvRig).
 */
@RunWith(RobolectricTestRunner.class)
public class SetupFlowTest {

    /**
     * The account every sign-in uses: account() puts it in the "email" extra, and the stored
     * account, the cloud's device user and the Account row are all compared with it.
     */
    private static final String USER = "ann@example.com";

    /**
     * A new rig per test; its cloud keeps the requests and devices it saw, and its tv keeps the
     * WoW and WOL flags.
     */
    private TvRig rig;
    private Application app;
    /**
     * The preferences the screens keep their state in, read back by the asserts and seeded by some
     * tests.
     */
    private SharedPreferencesUtil sp;

    @Before
    public void setUp() throws Exception {
        rig = new TvRig();
        app = RuntimeEnvironment.getApplication();
        sp = SharedPreferencesUtil.getInstance(app);
    }

    @After
    public void tearDown() {
        // Runs after each test whether it passed or failed, so no rig outlives its test.
        rig.stop();
    }

    /**
     * A refused connection and a non-JSON answer each open the fail screen with nothing stored; a
     * reachable cloud then activates and starts AwsIotService; Try again activates once more; a
     * later start of an activated device sends no request.
     */
    @Test
    public void activationStoresTheDeviceAndTryAgainActivates() throws Exception {
        // Kept so the reachable cloud can be restored after the screens have been pointed
        // elsewhere.
        String cloud = Constans.BASEURL;
        Constans.BASEURL = closedPort();
        // The login screen tries to activate as it starts; nothing listens on that port, so the
        // fail screen opens.
        ActivityController<LoginActivity> login = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        // Kept so the fail screen can later be started with the exact intent the login screen
        // sent.
        Intent failed = nextStarted(ActivateDeviceFailActivity.class);
        assertFalse(ObbetiaTVUtils.isActivateDevice(app));

        // An answer that is not JSON fails the activation too.
        Constans.BASEURL = cloud + "gone/";
        // Restarting the screen makes it try the activation again, as the next started fail screen
        // shows.
        login.pause().stop().restart();
        nextStarted(ActivateDeviceFailActivity.class);

        // Back on the login screen with the cloud reachable, the start activates.
        Constans.BASEURL = cloud;
        login.pause().stop().restart();
        // The answer arrives on a network thread, so the test waits for the service start that
        // follows a successful activation.
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        assertEquals(AwsIotService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertActivated();

        // With both files gone, assertActivated after the retry can only pass on files the retry
        // wrote.
        app.deleteFile(Constans.FILE_NAME_CERT_PEM);
        app.deleteFile(Constans.FILE_NAME_CERT_PRI_KEY);
        ActivateDeviceFailActivity retry = start(ActivateDeviceFailActivity.class, failed).get();
        retry.findViewById(R.id.btn_try).performClick();
        // The fail screen finishes itself once its retry has activated.
        waitFor(retry::isFinishing);
        assertActivated();

        // An activated device does not activate again on the next start.
        login.pause().stop().restart();
        // Nothing signals a request that is not made, so the screen gets half a second before the
        // count.
        Thread.sleep(500);
        // Two activations: the first successful start and the retry; the last restart must add
        // none.
        assertEquals(2, rig.cloud.requests.stream().filter(r -> r.startsWith("POST device/active")).count());
    }

    /**
     * A missing result toasts a failure, and an expired result opens a dialog whose Continue opens
     * the system settings. Then the same account signs in twice, each time opening the privacy
     * policy from the login screen.
     */
    @Test
    public void signInLogsInAndOpensThePrivacyPolicy() throws Exception {
        LoginActivity login = activatedLogin();

        // A cancelled sign-in screen answers without an intent.
        signIn(login, null);
        assertEquals(app.getString(R.string.login_google_failed), ShadowToast.getTextOfLatestToast());

        signIn(login, account().putExtra("expired", true));
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog expired = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.login_failed_info_expired_dialog),
                ((TextView) expired.findViewById(R.id.tv_dialog_title)).getText().toString());
        expired.findViewById(R.id.btn_continue).performClick();
        // The action string of Settings.ACTION_SETTINGS.
        assertEquals("android.settings.SETTINGS", shadowOf(app).getNextStartedActivity().getAction());

        // The same account twice: one login each, one stored account.
        for (int i = 0; i < 2; i++) {
            signIn(login, account());
            Intent policy = nextStarted(PrivacyPolicyActivity.class);
            // The default is true, so this passes only if the login screen sends false explicitly.
            assertFalse(policy.getBooleanExtra(Constans.KEY_IS_SETTINGPAGE_JUMP_PRIVACYPAGE_FLAG, true));
        }
        assertEquals(USER, sp.get(Constans.KEY_ACCOUNT, ""));
        // The cloud's device is found by the client id stored at activation and must carry the
        // signed-in user.
        assertEquals(USER, rig.cloud.findDevice((String) sp.get(Constans.KEY_CLIENT_ID, "")).user);
        List<Account> accounts = DataSupport.findAll(Account.class);
        // Two sign-ins with one email leave a single row.
        assertEquals(1, accounts.size());
        assertEquals(USER, accounts.get(0).getEmail());
    }

    /**
     * Agree opens the Wake-on-WLAN screen; Disagree asks again in a dialog whose Continue closes
     * both the dialog and the screen.
     */
    @Test
    public void privacyPolicyAgreeAndDisagree() {
        Intent fromLogin = new Intent(app, PrivacyPolicyActivity.class).putExtra(Constans.KEY_IS_SETTINGPAGE_JUMP_PRIVACYPAGE_FLAG, false);
        PrivacyPolicyActivity policy = start(PrivacyPolicyActivity.class, fromLogin).get();
        policy.findViewById(R.id.btn_agree).performClick();
        assertEquals(TurnOnWOWActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        policy.findViewById(R.id.btn_disagree).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.privacy_statement_disagree),
                ((TextView) dialog.findViewById(R.id.tv_dialog_title)).getText().toString());
        dialog.findViewById(R.id.btn_continue).performClick();
        assertTrue(policy.isFinishing());
        assertFalse(dialog.isShowing());
    }

    /**
     * For each of three devices, enabling or disabling sets the TV's WoW flag to match and opens
     * naming; the WOL flag is set only when enabling on "sw4".
     */
    @Test
    public void wakeOnWlanReachesTheTvServiceAndOpensNaming() {
        for (String device : new String[] {"sw", "sw4", "globe"}) {
            // Sets the Build.DEVICE value the TV code reads.
            ShadowBuild.setDevice(device);
            // As the Application binds the TV services after its start on that TV.
            CommandServiceManager.getInstance().bindRemoteService();
            // Lets the main looper deliver the service connection that the bind posted.
            shadowOf(Looper.getMainLooper()).idle();
            for (boolean enable : new boolean[] {true, false}) {
                TurnOnWOWActivity wow = start(TurnOnWOWActivity.class, new Intent(app, TurnOnWOWActivity.class)).get();
                wow.findViewById(enable ? R.id.btn_enable_wow : R.id.btn_disable_wow).performClick();
                assertEquals(TVNamingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
                // The device name is the assertion message, so a failure says which TV it was.
                assertEquals(device, enable, rig.tv.wowEnabled);
                assertEquals(device, enable && device.equals("sw4"), rig.tv.wolEnabled);
            }
        }
    }

    /**
     * A listed name or a typed one is stored in preferences, the TvName table and the cloud's
     * device, and the guide opens. Typed names that another TV of the user already has, or empty
     * names, are refused with a toast.
     */
    @Test
    public void namingStoresAPickedOrTypedNameAndOpensTheGuide() throws Exception {
        LoginActivity login = activatedLogin();
        signIn(login, account());
        nextStarted(PrivacyPolicyActivity.class);
        // Gives the user a second TV named "Kids TV", so that name counts as taken.
        rig.anotherTvOf(USER, "Kids TV");

        TVNamingActivity naming = start(TVNamingActivity.class, new Intent(app, TVNamingActivity.class)).get();
        // Lets the list lay out its rows before the first row's button is read.
        shadowOf(Looper.getMainLooper()).idle();
        Button listed = naming.findViewById(R.id.tv_name);
        String picked = listed.getText().toString();
        listed.performClick();
        assertNamed(picked);

        RecyclerView list = naming.findViewById(R.id.recyclerView);
        // The typing footer is the last item, so the list scrolls there to have it bound.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        naming.findViewById(R.id.et_footerview).performClick();
        EditText editor = naming.findViewById(R.id.editText);
        assertEquals(View.VISIBLE, editor.getVisibility());
        editor.setText("Kids TV");
        // Refused because the user's other TV already has that name.
        expectToast(R.string.settings_tv_rename_repeated, () -> editor.onEditorAction(EditorInfo.IME_ACTION_GO));
        editor.setText("");
        expectToast(R.string.settings_tv_rename_invalid_name, () -> editor.onEditorAction(EditorInfo.IME_ACTION_GO));
        editor.setText("Den TV");
        // Submits the name as the keyboard's Go key would.
        editor.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertNamed("Den TV");
    }

    /**
     * The discovery broadcast, Next and Skip each open setup-done, and only while the guide is
     * started.
     */
    @Test
    public void discoveryOrNextOpensSetupDone() {
        ActivityController<SkillEnableGuideActivity> guide =
                start(SkillEnableGuideActivity.class, new Intent(app, SkillEnableGuideActivity.class));
        // Covered for a moment without being stopped: still one listener.
        guide.pause().resume();
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(AWSIotMqttClientManager.ACTION_DISCOVERY_DEVICES)).size());
        // As AWSIotMqttClientManager sends it when the cloud asks for discovery.
        app.sendBroadcast(new Intent(AWSIotMqttClientManager.ACTION_DISCOVERY_DEVICES));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SetupDoneActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        for (int button : new int[] {R.id.next, R.id.skip}) {
            guide.get().findViewById(button).performClick();
            assertEquals(SetupDoneActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }

        // Stopped, the guide no longer listens.
        guide.pause().stop();
        app.sendBroadcast(new Intent(AWSIotMqttClientManager.ACTION_DISCOVERY_DEVICES));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void setupDoneShowsTheTvNameAndDoneLogsIn() {
        // The name naming would have stored; every command line ends with it.
        sp.put(Constans.KEY_CURRENT_TVNAME, "Den TV");
        SetupDoneActivity done = start(SetupDoneActivity.class, new Intent(app, SetupDoneActivity.class)).get();
        // Each line is the command string, a space, the name and a full stop, e.g. "… Den TV.".
        assertEquals(app.getString(R.string.alexa_command_turn_on) + " Den TV.", done.tv_turn_on.getText().toString());
        assertEquals(app.getString(R.string.alexa_command_volume_up) + " Den TV.", done.tv_volume_up.getText().toString());
        assertEquals(app.getString(R.string.alexa_command_channel_up) + " Den TV.", done.tv_channel_up.getText().toString());

        done.btn_done.performClick();
        assertTrue(ObbetiaTVUtils.isLogined(app));
        assertTrue(shadowOf(app).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(done.isFinishing());

        // Clears the flag so the settings button is seen to set it again.
        sp.put(Constans.KEY_IS_LOGINED, false);
        SetupDoneActivity again = start(SetupDoneActivity.class, new Intent(app, SetupDoneActivity.class)).get();
        again.btn_app_settings.performClick();
        assertTrue(ObbetiaTVUtils.isLogined(app));
        assertEquals(SettingsActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** A login that the cloud refuses (a device it does not know) or cannot answer ends in a toast. */
    @Test
    public void refusedOrUnreachableLoginToastsAndStays() throws Exception {
        // The flag alone skips the start's activation, so the cloud has no device for this client
        // when the login arrives.
        sp.put(Constans.KEY_IS_ACTIVATE_DEVICE, true);
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class)).get();
        expectToast(R.string.login_failed, () -> signIn(login, account()));
        // The second try reaches nothing at all.
        Constans.BASEURL = closedPort();
        expectToast(R.string.login_failed, () -> signIn(login, account()));
        assertNull(shadowOf(app).getNextStartedActivity());
        // Neither failure stores the account.
        assertEquals("", sp.get(Constans.KEY_ACCOUNT, ""));
    }

    /** The list holds the current name and the built-in ones once each; refused renames toast. */
    @Test
    public void namingListsEachNameOnceAndToastsFailedRenames() throws Exception {
        ActivityController<TVNamingActivity> controller = start(TVNamingActivity.class, new Intent(app, TVNamingActivity.class));
        // A pause and resume must not add the names again.
        controller.pause().resume();
        int builtIn = app.getResources().getStringArray(R.array.tv_names).length;
        List<TvName> rows = DataSupport.findAll(TvName.class);
        // One row per built-in name plus the current name: with 5 built-in names, 6 rows.
        assertEquals(builtIn + 1, rows.size());
        // The set keeps the same size only if no two rows are equal by TvName's equals.
        assertEquals(rows.size(), new HashSet<>(rows).size());
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        // One item beyond the stored names: the last, where the other naming test finds the typing
        // footer.
        assertEquals(builtIn + 2, list.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idle();
        View listed = controller.get().findViewById(R.id.tv_name);
        // Refused by the reachable cloud first, then not answered at all; both give the same
        // toast.
        expectToast(R.string.settings_tv_rename_failure, listed::performClick);
        Constans.BASEURL = closedPort();
        expectToast(R.string.settings_tv_rename_failure, listed::performClick);
        // A failed rename never opens the guide.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start, resume and visible, as a launch does.
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The login screen as the splash opens it, once its start has activated the TV. */
    private LoginActivity activatedLogin() {
        LoginActivity login = start(LoginActivity.class, new Intent(app, LoginActivity.class)).get();
        // The AwsIotService start marks the activation as done.
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        return login;
    }

    private static Intent account() {
        // The result the sign-in screen gives on success; the login screen reads these two extras.
        return new Intent().putExtra("email", USER).putExtra("displayName", "Ann");
    }

    /** Presses Sign in and answers the sign-in screen with that result. */
    private static void signIn(LoginActivity login, Intent result) {
        login.findViewById(R.id.btn_login).performClick();
        // Lets ButterKnife's click debouncer take the next press.
        shadowOf(Looper.getMainLooper()).idle();
        // The intent of the pending sign-in request, so the result answers that request.
        Intent signIn = shadowOf(login).getNextStartedActivityForResult().intent;
        // Cleared so later checks of started activities don't see the sign-in request.
        shadowOf(login).clearNextStartedActivities();
        // RESULT_OK with null data is the cancelled case the first test checks.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, result);
    }

    /** Waits for the app, answered on OkHttp's threads, to start that screen. */
    private Intent nextStarted(Class<? extends Activity> screen) {
        // Peeks first so the started intent is left for the get below.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void expectToast(int text, Runnable action) {
        // Cleared first so a toast from before the action cannot end the wait.
        ShadowToast.reset();
        action.run();
        waitFor(() -> app.getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The stored id, secret and endpoint are the cloud's, the files its certificate and the key. */
    private void assertActivated() throws Exception {
        assertTrue(ObbetiaTVUtils.isActivateDevice(app));
        String id = (String) sp.get(Constans.KEY_CLIENT_ID, "");
        assertEquals(rig.cloud.findDevice(id).secret, sp.get(Constans.KEY_DEVICE_SECRET, ""));
        assertEquals("127.0.0.1", sp.get(Constans.KEY_ENDPOINT, ""));
        // verify throws unless the rig's authority signed the stored certificate.
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(app.openFileInput(Constans.FILE_NAME_CERT_PEM));
        certificate.verify(rig.cloud.authority.getCertificate().getPublicKey());
        assertEquals("CN=" + id, certificate.getSubjectX500Principal().getName());
        String pem = new String(Files.readAllBytes(app.getFileStreamPath(Constans.FILE_NAME_CERT_PRI_KEY).toPath()), "US-ASCII");
        // Drops the PEM header and footer, decodes the rest with the MIME decoder, which skips
        // line breaks, and reads it as a PKCS#8 RSA key.
        BigInteger modulus = ((RSAPrivateCrtKey) KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(
                Base64.getMimeDecoder().decode(pem.replaceAll("-----[^-]+-----", ""))))).getModulus();
        // Equal moduli show the stored key belongs to the certificate.
        assertEquals(((RSAPublicKey) certificate.getPublicKey()).getModulus(), modulus);
    }

    private void assertNamed(String name) {
        nextStarted(SkillEnableGuideActivity.class);
        assertEquals(name, sp.get(Constans.KEY_CURRENT_TVNAME, ""));
        // A row with only the name set; contains finds it through TvName's equals.
        TvName row = new TvName();
        row.setName(name);
        assertTrue(DataSupport.findAll(TvName.class).contains(row));
        assertEquals(name, rig.cloud.findDevice((String) sp.get(Constans.KEY_CLIENT_ID, "")).name);
    }

    private static String closedPort() throws Exception {
        // Port 0 gets a free port, and the socket closes on leaving the try, so nothing listens on
        // the returned address.
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/v1/";
        }
    }
}
