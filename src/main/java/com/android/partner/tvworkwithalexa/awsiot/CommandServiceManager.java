package com.android.partner.tvworkwithalexa.awsiot;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.partner.tvworkwithalexa.ui.ObbetiaTVApplication;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.utils.ObbetiaTVUtils;
import com.mediatek.wwtv.mediaplayer.setting.util.IMediaAidlInterface;

import obbetia.skyworthlivetv.alexa.SupportAlexa;
import obbetia.skyworthlivetv.menu.QMenuManager;

/**
 * Binds the TV apps' services that voice commands and the wake-on-WLAN screen drive: the media
 * player's service, and the live TV app's SupportAlexa (5660, 9602) or QMenuManager (5658). Each
 * is asked for by the action of its interface name in its app's package.
 */
public class CommandServiceManager {

    private static final String LIVE_TV_PACKAGE = "obbetia.skyworthlivetv";
    private static final String MEDIA_PLAYER_PACKAGE = "com.mediatek.wwtv.mediaplayer";

    private static CommandServiceManager sInstance;
    private final Connection supportAlexa = new Connection();
    private final Connection qMenuManager = new Connection();
    private final Connection mediaService = new Connection();

    public static synchronized CommandServiceManager getInstance() {
        if (sInstance == null) {
            sInstance = new CommandServiceManager();
        }
        return sInstance;
    }

    public void bindRemoteService() {
        Context context = ObbetiaTVApplication.getApplication();
        bind(context, mediaService, MEDIA_PLAYER_PACKAGE, "com.mediatek.wwtv.mediaplayer.setting.util.IMediaAidlInterface");
        if (ObbetiaTVUtils.is5658Platform()) {
            bind(context, qMenuManager, LIVE_TV_PACKAGE, "obbetia.skyworthlivetv.menu.QMenuManager");
        } else {
            bind(context, supportAlexa, LIVE_TV_PACKAGE, "obbetia.skyworthlivetv.alexa.SupportAlexa");
        }
    }

    private void bind(Context context, Connection connection, String packageName, String action) {
        Intent intent = new Intent(action).setPackage(packageName);
        boolean bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        DebugLog.d("bind " + action + ": " + bound);
    }

    /**
     * The 5660 / 9602 TV service, or null while it is not bound.
     */
    public SupportAlexa get5660TvServiceInterface() {
        return SupportAlexa.Stub.asInterface(supportAlexa.binder);
    }

    /**
     * The 5658 TV service, or null while it is not bound.
     */
    public QMenuManager get5658TvServiceInterface() {
        return QMenuManager.Stub.asInterface(qMenuManager.binder);
    }

    /**
     * The media player's service, or null while it is not bound.
     */
    public IMediaAidlInterface getMediaServiceInterface() {
        return IMediaAidlInterface.Stub.asInterface(mediaService.binder);
    }

    /**
     * Holds the binder while the service is connected. A binding made with BIND_AUTO_CREATE comes
     * back by itself when the service restarts.
     */
    private static class Connection implements ServiceConnection {
        volatile IBinder binder;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            binder = null;
        }
    }
}
