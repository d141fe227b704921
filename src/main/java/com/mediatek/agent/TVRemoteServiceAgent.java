/*
 * A TV input service used as a host. On creation it checks that the TV remote service is
 * registered with the system service manager, and starts one on a background thread if none is
 * reachable. It also copies the global ADB-enabled setting into the TV utility whenever that
 * setting changes. The observer is registered in onCreate and removed in onDestroy.
 */
package com.mediatek.agent;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.media.tv.TvInputService;
import android.os.ServiceManager;
import android.os.SystemProperties;
import android.provider.Settings;
import android.util.Log;

import com.mediatek.twoworlds.tv.MtkTvUtil;
import com.mediatek.twoworlds.tv.TVCommonUtil;
import com.mediatek.twoworlds.tv.TVRemoteService;

public class TVRemoteServiceAgent extends TvInputService {
    private static final String TAG = "[J]TVRemoteServiceAgent";
    private ContentResolver mContentResolver;
    private ContentObserver mAdbContentObserver;
    private TVRemoteService tvRemoteService = null;

    @Override
    public void onCreate() {
        Log.i(TAG, "onCreate");
        boolean tvServceExist = false;

        // A ready property other than "0" leads to a probe; if the probe returns null, the
        // property is reset to "0". If the probe throws, the flag stays false and a new service is
        // still created.
        if (!SystemProperties.get("sys.mtk.tvremoteservice.ready").equals("0")) {
            try {
                if (TVCommonUtil.getTVRemoteService() != null) {
                    tvServceExist = true;
                } else {
                    Log.d(TAG, "onCreate reset property.");
                    SystemProperties.set("sys.mtk.tvremoteservice.ready", "0");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!tvServceExist) {
            // Creation, binder registration under SERVICE_NAME and systemReady run in that order
            // on a new thread, so onCreate returns without waiting for them.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    tvRemoteService = new TVRemoteService(getContext());
                    ServiceManager.addService(TVRemoteService.SERVICE_NAME, tvRemoteService.getBinder());
                    tvRemoteService.systemReady();
                }
            }).start();
        }

        mContentResolver = getContentResolver();
        mAdbContentObserver = new AdbSettingsObserver();
        // Watches only the exact ADB_ENABLED URI, not its descendants.
        mContentResolver.registerContentObserver(
                Settings.Global.getUriFor(Settings.Global.ADB_ENABLED),
                false, mAdbContentObserver);

    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy");
        mContentResolver.unregisterContentObserver(mAdbContentObserver);
    }

    @Override
    public TvInputService.Session onCreateSession(String inputId) {
        // Offers no session for any input ID.
        return null;
    }

    public Context getContext() {
        return this;
    }

    /**
     * Built with no Handler, so onChange runs on whichever thread delivers the notification.
     */
    private class AdbSettingsObserver extends ContentObserver {

        public AdbSettingsObserver() {
            super(null);
        }

        @Override
        public void onChange(boolean selfChange) {
            // Any value above 0 counts as enabled, and an unset setting reads as 0, which is
            // disabled; the result is pushed to MtkTvUtil on every change.
            boolean isEnabled = (Settings.Global.getInt(mContentResolver,
                    Settings.Global.ADB_ENABLED, 0) > 0);

            Log.v(TAG, "Adb::onChange::enable = " + isEnabled);

            if (isEnabled) {
                MtkTvUtil.getInstance().setAdbStatus(true);
            } else {
                MtkTvUtil.getInstance().setAdbStatus(false);
            }

        }
    }
}
