package com.android.partner.tvworkwithalexa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;

import com.android.partner.tvworkwithalexa.net.HttpCommand;
import com.android.partner.tvworkwithalexa.ui.LoginActivity;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;
import com.google.android.gms.auth.api.Auth;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.util.function.BooleanSupplier;

import okhttp3.Response;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import tvapps.TvAppServices;
import tvcloud.IotBroker;
import tvcloud.TvCloud;

/**
 * The rest of the TV around the app, for the start and the tests: the TV cloud stand-in on
 * loopback (Constans.BASEURL points at it) and the TV apps' services, bound as
 * CommandServiceManager binds them.
 */
public class TvRig {

    public final TvCloud cloud;
    public final TvAppServices tv = new TvAppServices();
    public IotBroker broker;
    private File trustStore;

    public TvRig() throws Exception {
        cloud = new TvCloud("127.0.0.1");
        Constans.BASEURL = cloud.start();
        Application app = RuntimeEnvironment.getApplication();
        bind(app, "com.mediatek.wwtv.mediaplayer", "com.mediatek.wwtv.mediaplayer.setting.util.IMediaAidlInterface", tv.media);
        bind(app, "obbetia.skyworthlivetv", "obbetia.skyworthlivetv.alexa.SupportAlexa", tv.supportAlexa);
        bind(app, "obbetia.skyworthlivetv", "obbetia.skyworthlivetv.menu.QMenuManager", tv.qMenuManager);
    }

    /**
     * Starts the AWS IoT broker stand-in; this JVM trusts the cloud's CA, as a TV trusts AWS IoT's.
     */
    public IotBroker startBroker() throws Exception {
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null);
        store.setCertificateEntry("ca", cloud.authority.getCertificate());
        trustStore = File.createTempFile("iot-ca", ".p12");
        try (OutputStream out = new FileOutputStream(trustStore)) {
            store.store(out, "changeit".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        broker = new IotBroker(cloud);
        broker.start();
        return broker;
    }

    public void stop() {
        cloud.stop();
        if (broker != null) {
            broker.stop();
            System.clearProperty("javax.net.ssl.trustStore");
            System.clearProperty("javax.net.ssl.trustStorePassword");
            trustStore.delete();
        }
    }

    /**
     * Activates the TV and signs the user in on LoginActivity, as on the first run, then stores
     * the name and the logged-in flag as the naming and setup-done screens do; returns the cloud's
     * record of the TV.
     */
    public TvCloud.Device signIn(String email, String tvName) {
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Activation ends by starting AwsIotService, once the certificate files are written.
        waitFor(() -> shadowOf(app).getNextStartedService() != null);
        login.findViewById(R.id.btn_login).performClick();
        Intent signInScreen = shadowOf(login).getNextStartedActivityForResult().intent;
        shadowOf(app).clearNextStartedActivities();
        shadowOf(login).receiveResult(signInScreen, Activity.RESULT_OK, new Intent().putExtra("email", email));
        // The login ends by opening the privacy policy.
        waitFor(() -> shadowOf(app).getNextStartedActivity() != null);
        SharedPreferencesUtil sp = SharedPreferencesUtil.getInstance(app);
        sp.put(Constans.KEY_CURRENT_TVNAME, tvName);
        sp.put(Constans.KEY_IS_LOGINED, true);
        return cloud.findDevice((String) sp.get(Constans.KEY_CLIENT_ID, ""));
    }

    /**
     * Plays another TV of that user: it activates, signs in and takes that name.
     */
    public void anotherTvOf(String email, String name) throws Exception {
        JSONObject ret = post(Constans.URL_PARAM_ACTIVE, new JSONObject().put("mac", "02:00:00:00:00:99")).getJSONObject("ret");
        String idToken = Auth.GoogleSignInApi.getSignInResultFromIntent(new Intent().putExtra("email", email))
                .getSignInAccount().getIdToken();
        JSONObject device = new JSONObject().put("device_id", ret.get("device_id")).put("device_secret", ret.get("device_secret"));
        post(Constans.URL_PARAM_LOGIN, new JSONObject(device.toString()).put("access_token", idToken));
        post(Constans.URL_PARAM_RENAME, device.put("device_name", name));
    }

    private static JSONObject post(String path, JSONObject body) throws Exception {
        try (Response response = HttpCommand.getInstance().post(path, body).execute()) {
            return new JSONObject(response.body().string());
        }
    }

    /**
     * Runs the main looper, in real time for the network threads, until done (at most 30 s).
     */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i == 600) {
                throw new AssertionError("timed out");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void bind(Application app, String packageName, String action, IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(action).setPackage(packageName),
                new ComponentName(packageName, action), binder);
    }
}
