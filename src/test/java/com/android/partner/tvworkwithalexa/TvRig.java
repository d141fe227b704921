package com.android.partner.tvworkwithalexa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import com.android.partner.tvworkwithalexa.utils.Constans;

import org.robolectric.RuntimeEnvironment;

import tvapps.TvAppServices;
import tvcloud.TvCloud;

/**
 * The rest of the TV around the app, for the start and the tests: the TV cloud stand-in on
 * loopback (Constans.BASEURL points at it) and the TV apps' services, bound as
 * CommandServiceManager binds them.
 */
public class TvRig {

    public final TvCloud cloud;
    public final TvAppServices tv = new TvAppServices();

    public TvRig() throws Exception {
        cloud = new TvCloud("127.0.0.1");
        Constans.BASEURL = cloud.start();
        Application app = RuntimeEnvironment.getApplication();
        bind(app, "com.mediatek.wwtv.mediaplayer", "com.mediatek.wwtv.mediaplayer.setting.util.IMediaAidlInterface", tv.media);
        bind(app, "obbetia.skyworthlivetv", "obbetia.skyworthlivetv.alexa.SupportAlexa", tv.supportAlexa);
        bind(app, "obbetia.skyworthlivetv", "obbetia.skyworthlivetv.menu.QMenuManager", tv.qMenuManager);
    }

    public void stop() {
        cloud.stop();
    }

    private static void bind(Application app, String packageName, String action, IBinder binder) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(action).setPackage(packageName),
                new ComponentName(packageName, action), binder);
    }
}
