package com.android.partner.tvworkwithalexa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.android.partner.tvworkwithalexa.utils.Constans;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyStore;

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

    private static void bind(Application app, String packageName, String action, IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(action).setPackage(packageName),
                new ComponentName(packageName, action), binder);
    }
}
