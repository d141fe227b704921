/*
 * Runs a TV middleware service that hands out one shared binder for callback registration and
 * reacts to system broadcasts. The context constructor starts a background thread that sets the
 * middleware context, configures the OSD and MMP mode and registers native default callbacks once
 * per process. systemReady() publishes a ready property and broadcast, then registers two
 * receivers: one that switches the middleware PIP config as picture-in-picture opens and closes,
 * and one that forwards network state to HbbTV and may switch the clock to network time.
 * systemStanby() resets the ready property.
 */
package com.mediatek.twoworlds.tv;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.tv.TvInputManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.os.SystemProperties;
import android.os.UserHandle;
import android.provider.Settings;
import android.util.Log;

public class TVRemoteService extends Service {
    private static final String TAG = "[J]TVRemoteService";
    public static final String SERVICE_NAME = "TVRemoteService";
    private Thread initSelfThread = null;
    private boolean mInitFinished = false;
    private Context mContext;
    private static boolean mRegisteredDefaultCallback = false;
    private static boolean isPip = false;
    private Thread pipClosedHandleThread = null;
    private IntentFilter mIntentFilter = null;
    private BroadcastReceiver mNetworkReceiver = null;
    /**
     * Handles PIP broadcasts; isPip is static and is read by the delayed close thread, so a later
     * PIP_ENTERED cancels a pending close.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().compareTo("com.android.systemui.tv.pip.PIP_ENTERED") == 0) {
                Log.d(TAG, "[ANDROID_PIP] receive com.android.systemui.tv.pip.PIP_ENTERED");
                MtkTvConfigBase configBase = new MtkTvConfigBase();
                isPip = true;

                // Entering PIP applies config 1 at once, while closing applies config 2 only after
                // the delay below.
                configBase.setPipConfig(1);
            } else if (intent.getAction().compareTo("com.android.systemui.tv.pip.PIP_CLOSED") == 0) {
                Log.d(TAG, "[ANDROID_PIP] receive com.android.systemui.tv.pip.PIP_CLOSED");
                isPip = false;
                // Equivalent to "no thread yet or the previous one finished", so repeated
                // PIP_CLOSED broadcasts during the 1500 ms wait start no second close thread.
                if ((pipClosedHandleThread != null && !pipClosedHandleThread.isAlive()) || pipClosedHandleThread == null) {
                    Log.d(TAG, "[ANDROID_PIP] pipClosedHandleThread is either null or not alive");
                    pipClosedHandleThread = new Thread() {
                        @Override
                        public void run() {
                            Log.d(TAG, "[ANDROID_PIP] pipClosedHandleThread started...");
                            try {
                            //wait before deciding whether to close PIP
                            Thread.sleep(1500);
                            } catch (Throwable ex) {}
                            MtkTvConfigBase configBase = new MtkTvConfigBase();
                            //close PIP only if it was not entered again meanwhile
                            if (!isPip) {
                                configBase.setPipConfig(2);
                            } else {
                                Log.d(TAG, "[ANDROID_PIP] user enter PIP again, donot close PIP");
                            }
                            Log.d(TAG, "[ANDROID_PIP] pipClosedHandleThread finished...");
                        }
                    };
                    try {
                        pipClosedHandleThread.start();
                    } catch (IllegalThreadStateException ex) {
                        Log.d(TAG, "[ANDROID_PIP] thread is alread started, ignore dup intent");
                    }
                }
            }
        }
    };

    private final static String FACTORY_RESET = "android.intent.action.MASTER_CLEAR_NOTIFICATION";
    /**
     * One handler instance wraps one TVCallback; onBind and getBinder both return it, so every
     * client shares the same callback registry.
     */
    private final ITVRemoteService.Stub binder = new TVRemoteServiceHandler(new TVCallback());

    /**
     * With this constructor mContext stays null, no init thread runs, and systemReady sends no
     * broadcast and registers no receivers.
     */
    public TVRemoteService() {

    }

    public TVRemoteService(Context context) {
        mContext  = context;

        // Init runs off the caller's thread; mInitFinished is only set after the native callbacks
        // are registered.
        initSelfThread = new Thread("TVRSAPI") {
            public void run() {
                Log.i(TAG, "TVRemoteService initSelfThread started...");
                TVCallback.setContext(mContext);
                Log.i(TAG, "TVRemoteService initSelfThread finished...");

                MtkTvUtil mtkTvUtil = MtkTvUtil.getInstance();
                mtkTvUtil.setOSDPlaneEnable(0, 0);
                mtkTvUtil.setOSDPlaneEnable(1, 0);

                /* Set MMP mode. */
                MtkTvConfig config = MtkTvConfig.getInstance();
                config.setConfigValue("g_misc__av_cond_mmp_mode", 1);
                Log.i(TAG, "TVRemoteService register default callback...(start)");
                // The flag is static, so constructing a second instance in the same process does
                // not register the native default callbacks again.
                if (!mRegisteredDefaultCallback) {
                    Log.d(TAG, "Register default callbacks.");
                    TVNativeWrapper.registerDefaultCallback_native();
                    mRegisteredDefaultCallback = true;
                }
                Log.i(TAG, "TVRemoteService register default callback...(end)");
                mInitFinished = true;
                // Nothing in this class clears mInitFinished, so once init is done the thread
                // stays parked in long sleeps instead of ending.
                while (mInitFinished) {
                    try {
                        Thread.sleep(6000000L);
                    } catch (Throwable ex) {}
                }
            }
        };
        initSelfThread.start();
    }

    private static final String TimeTag = "syncNetworkTime";

    /**
     * Returns true only when an active NetworkInfo exists and reports isConnected(); a missing
     * active network counts as disconnected.
     */
    private boolean isNetworkConnected() {
        final ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        if (ni == null) {
            Log.d(TAG, "NetworkInfo is null; network is not connected");
            return false;
        } else {
            Log.d(TAG, "NetworkInfo: " + ni.toString());

            if (ni.isConnected()) {
                Log.d(TAG, "Network is connected");
                return true;
            } else {
                Log.d(TAG, "Network is not connected");
                return false;
            }
        }
    }

    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "onCreate");
    }
    public void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
    }
    private static final int ACTION_AUTO_TIME_OFF = 0;
    private static final int ACTION_AUTO_TIME_TS = 1;
    private static final int ACTION_AUTO_TIME_NTP = 2;

    /**
     * Starts true and is cleared once an INET_CONDITION broadcast reports 100; nothing here sets
     * it back, so after that, connectivity changes stop calling syncNetworkTime.
     */
    private boolean ifSetAutoDateTimeNTP = true;

    /**
     * Must run with a non-null mContext for the broadcast and receivers; the ready property moves
     * to "1" only when it currently reads exactly "0".
     */
    public void systemReady() {

        Log.d(TAG, "TVRemoteService systemReady()");
        if (SystemProperties.get("sys.mtk.tvremoteservice.ready").equals("0")) {
            SystemProperties.set("sys.mtk.tvremoteservice.ready", "1");
            Log.i(TAG, "set tvremoteservice ready to " + SystemProperties.get("sys.mtk.tvremoteservice.ready"));
        }

        Intent intentReady = new Intent();
        // FLAG_INCLUDE_STOPPED_PACKAGES lets apps in the stopped state receive the ready broadcast
        // as well.
        intentReady.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        intentReady.setAction("mtk.intent.tvremoteservice_ready");
        if (mContext != null) {
            mContext.sendBroadcastAsUser(intentReady, UserHandle.ALL);
        }

        // Local filter for the PIP receiver; the network filter is kept in a field alongside
        // mNetworkReceiver.
        IntentFilter intentFilter = new IntentFilter();

        intentFilter.addAction("com.android.systemui.tv.pip.PIP_ENTERED");
        intentFilter.addAction("com.android.systemui.tv.pip.PIP_CLOSED");

        mIntentFilter = new IntentFilter();
        mIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        mIntentFilter.addAction("android.net.conn.INET_CONDITION_ACTION");
        mNetworkReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                boolean isValid = false;
                if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    Log.i(TAG, "received network State changed");
                    // A connect sends 1 to HbbTV as network state and then may try NTP time; a
                    // disconnect sends 0 and leaves the time source unchanged.
                    if (isNetworkConnected()) {
                        int[] elementValues = new int[1];
                        elementValues[0] = 1;
                        //no return value
                        MtkTvHBBTV hbbtvData = MtkTvHBBTV.getInstance();
                        hbbtvData.exchangeData(MtkTvHBBTVBase.HbbtvCmdType.MTKTVAPI_HBBTV_SET_NETWORK_STATE.ordinal(), elementValues);
                        if (ifSetAutoDateTimeNTP) {
                            syncNetworkTime();
                        }
                    } else {
                        int[] elementValues = new int[1];
                        elementValues[0] = 0;
                        //no return value
                        MtkTvHBBTV hbbtvData = MtkTvHBBTV.getInstance();
                        hbbtvData.exchangeData(MtkTvHBBTVBase.HbbtvCmdType.MTKTVAPI_HBBTV_SET_NETWORK_STATE.ordinal(), elementValues);
                    }
                } else if (intent.getAction().equals("android.net.conn.INET_CONDITION_ACTION")) {
                    // A missing extra defaults to 0, which counts as not valid. Example:
                    // inetCondition 100 sends 1 as condition state and disables later NTP sync; 50
                    // sends 0 and leaves the NTP flag as it was.
                    int inetCondition = intent.getIntExtra("inetCondition", 0);
                    if (inetCondition == 100) {
                        ifSetAutoDateTimeNTP = false;
                        isValid = true;
                    } else {
                        isValid = false;
                    }
                    Log.i(TAG, "received inet Condition changed isValid=" + (isValid ? 1 : 0));
                    int[] elementValues = new int[1];
                    elementValues[0] = isValid ? 1 : 0;
                    //no return value
                    MtkTvHBBTV hbbtvData = MtkTvHBBTV.getInstance();
                    hbbtvData.exchangeData(MtkTvHBBTVBase.HbbtvCmdType.MTKTVAPI_HBBTV_SET_NETWORK_CONDITION_STATE.ordinal(), elementValues);
                } else {
                    Log.i(TAG, "Other BroadCast ,do nothing");
                }

            }
        };
        // Both receivers are registered together, so PIP and network handling start only after
        // systemReady with a context.
        if (mContext != null) {
            mContext.registerReceiver(mReceiver, intentFilter);
            mContext.registerReceiver(mNetworkReceiver, mIntentFilter);
        }

    }

    /**
     * Reverse of systemReady: only a property reading exactly "1" is reset to "0", which the
     * handler then reports as not ready.
     */
    public void systemStanby() {
        Log.d(TAG, "TVRemoteService systemStanby()");
        if (SystemProperties.get("sys.mtk.tvremoteservice.ready").equals("1")) {
            SystemProperties.set("sys.mtk.tvremoteservice.ready", "0");
            Log.i(TAG, "set tvremoteservice standby to " + SystemProperties.get("sys.mtk.tvremoteservice.ready"));
        }
    }
    @Override
    public IBinder onBind(Intent intent) {
        Log.d(TAG, "onbind " + intent);

        return binder;
    }

    public Context getContext() {
        return mContext;
    }
    public ITVRemoteService.Stub getBinder() {
        return binder;
    }
    /**
     * Tries NTP only while ifSetAutoDateTimeNTP is set, the sync source is 1 and a network is
     * available. It switches to source 2 with AUTO_TIME on, then waits 1000 ms on the receiver's
     * thread. It falls back to ACTION_AUTO_TIME_TS unless getAutoState() then reports NTP.
     */
    private void syncNetworkTime() {
        final ConnectivityManager cm = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        int timeSource = MtkTvTime.getInstance().getTimeSyncSource();

        Log.d(TimeTag, "syncNetworkTime:   defsync:" + timeSource);

        // Source 1 is the only starting source for which NTP is tried; the 1000 ms sleep blocks
        // the broadcast receiver's thread.
        if (ifSetAutoDateTimeNTP && (timeSource == 1) && (cm.getActiveNetworkInfo().isAvailable())) {
            Log.d(TAG, "syncNetworkTime:   getAutoState()1:" + getAutoState());
            setAutoDateTime(ACTION_AUTO_TIME_NTP);
            try {
                Thread.sleep(1000);
            } catch (Exception e) { }
            Log.d(TimeTag, "syncNetworkTime:   getAutoState()2:" + getAutoState());
            if (getAutoState() != ACTION_AUTO_TIME_NTP) {
                setAutoDateTime(ACTION_AUTO_TIME_TS);
            }
            Log.d(TimeTag, "syncNetworkTime:   getAutoState()3:" + getAutoState());
        }
    }
    /**
     * Maps an action to a middleware sync source and the AUTO_TIME setting: TS gives source 1 with
     * AUTO_TIME off, NTP gives source 2 with AUTO_TIME on, and any other value gives source 0 with
     * AUTO_TIME off.
     */
    private void setAutoDateTime(int action) {
        Log.d(TimeTag, "setAutoDateTime:   value:" + action);

        if (action == ACTION_AUTO_TIME_TS) {
            MtkTvTime.getInstance().setTimeSyncSource(1);
            setAutoDateTime(false);
        } else if (action == ACTION_AUTO_TIME_NTP) {
            MtkTvTime.getInstance().setTimeSyncSource(2);
            setAutoDateTime(true);
        } else {
            MtkTvTime.getInstance().setTimeSyncSource(0);
            setAutoDateTime(false);
        }
    }
    private void setAutoDateTime(boolean enabled) {
        Log.d(TimeTag, "setAutoDateTime:   on:" + enabled);

        Settings.Global.putInt(mContext.getContentResolver(), Settings.Global.AUTO_TIME, enabled ? 1 : 0);
    }
    /**
     * While the TV input service exists and the sync source is 1, this reports TS whatever
     * AUTO_TIME holds; otherwise AUTO_TIME above 0 means NTP and 0 means off. Example: after
     * setAutoDateTime(NTP) the source is 2 and AUTO_TIME is 1, so NTP is returned and
     * syncNetworkTime keeps it.
     */
    private int getAutoState() {
        TvInputManager tvinput = (TvInputManager) mContext.getSystemService(Context.TV_INPUT_SERVICE);
        if ((tvinput != null) && (MtkTvTime.getInstance().getTimeSyncSource() == 1)) {
            return ACTION_AUTO_TIME_TS;
        } else {
            int autoState = Settings.Global.getInt(mContext.getContentResolver(), Settings.Global.AUTO_TIME, 0);
            if (autoState > 0) {
                return ACTION_AUTO_TIME_NTP;
            } else {
                return ACTION_AUTO_TIME_OFF;
            }
        }
    }
}
