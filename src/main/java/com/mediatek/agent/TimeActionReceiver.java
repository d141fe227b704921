/*
 * Turns Android time broadcasts into numbered messages for a shared TimeMsgProcess thread, and
 * links the global AUTO_TIME setting to the TV's time sync source. The class starts that thread
 * once. Each onReceive call picks a message code from the intent action and from whether the time
 * sync feature property is "1", then posts the code with the Context. On boot it starts
 * TMReceiverService, which registers another receiver for runtime actions. It can also register an
 * observer that reacts to AUTO_TIME changes. Lazily built tables map three-letter country codes to
 * ISDB UTC offsets and to Olson zone IDs.
 */
package com.mediatek.agent;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.SystemProperties;
import android.provider.Settings;
import android.util.Log;
import android.util.Slog;

import com.mediatek.twoworlds.tv.MtkTvConfigBase;
import com.mediatek.twoworlds.tv.MtkTvTime;
import com.mediatek.twoworlds.tv.MtkTvTimeBase;

import java.util.HashMap;

public class TimeActionReceiver extends BroadcastReceiver {
    private static final String TAG = "AgentTimeActionReceiver";
    /**
     * Shared by every receiver instance; the static block creates and starts it once, when the
     * class is loaded.
     */
    public static TimeMsgProcess processThread;
    /**
     * Stays null until the AUTO_TIME observer is registered, so it also acts as a flag that stops
     * a second registration from the same instance.
     */
    private ContentResolver mContentResolver = null;
    private HashMap<String, Integer> mIsdbDeltaTimeVals;
    private HashMap<String, String> mOlsonIds;
    /**
     * Set on each onReceive call; the observer reads it and does nothing while it is null.
     */
    private Context mContext;
    /**
     * Built with a null Handler, so onChange runs on a thread chosen by the platform rather than a
     * looper this class owns.
     */
    private final ContentObserver mContentObserver = new ContentObserver(null) {

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            String path = uri.getPath();
            // Keeps only the last path segment of the changed URI, which is the setting name
            // compared below.
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (mContext == null) {
                Log.i(TAG, "mContext null.");
                return;
            }
            if (!Settings.Global.AUTO_TIME.equals(name)) {
                Log.i(TAG, "not AUTO_TIME. name =" + name + "\n");
                return;
            }
            MtkTvTimeBase time = new MtkTvTimeBase();
            // Returns -1 when the setting is absent, and that falls through to the final logging
            // branch.
            final int value = Settings.Global.getInt(mContext.getContentResolver(),
                    Settings.Global.AUTO_TIME, -1);
            Log.i(TAG, "value = " + value);
            // The AUTO_TIME setting selects the TV time sync source
            if (value == 1) {
                // Each branch writes the source only when it differs, so a repeated setting value
                // makes no TV call. AUTO_TIME 1 selects source 2, 0 selects 1, and 2 selects 0.
                if (2 != time.getTimeSyncSource()) {
                    time.setTimeSyncSource(2);
                }

            } else if (value == 0) {
                if (1 != time.getTimeSyncSource()) {
                    // The ISDB delta is pushed before the source switch, and the Android clock is
                    // synced only after the switch.
                    setIsdbDeltaTimeVal();
                    time.setTimeSyncSource(1);
                    TimeMsgProcess.syncTimeFromLinuxToAndroid(mContext);
                }
            } else if (value == 2) {
                if (0 != time.getTimeSyncSource()) {
                    time.setTimeSyncSource(0);
                }
            } else {
                Log.i(TAG, "something wrong. " + value);
            }

        }
    };
    static {
        processThread = new TimeMsgProcess();
        processThread.start();
    }

    HashMap<String, Integer> createIsdbDeltaTimeValsMap() {
        // Locks on this instance; the map is per instance because the field is not static.
        synchronized (this) {
            if (mIsdbDeltaTimeVals == null) {
                mIsdbDeltaTimeVals = new HashMap<>();

                // country's time offset value in seconds
                mIsdbDeltaTimeVals.put("CHL", -3 * 60 * 60);
                // Values are seconds east of UTC, so "PER" stores -5 * 3600 = -18000.
                mIsdbDeltaTimeVals.put("PER", -5 * 60 * 60);
                mIsdbDeltaTimeVals.put("ARG", -3 * 60 * 60);
                mIsdbDeltaTimeVals.put("URY", -3 * 60 * 60);
                mIsdbDeltaTimeVals.put("BOL", -4 * 60 * 60);
                mIsdbDeltaTimeVals.put("PHL", 0);
                mIsdbDeltaTimeVals.put("BRA", -3 * 60 * 60);
                mIsdbDeltaTimeVals.put("CRI", -6 * 60 * 60);
                mIsdbDeltaTimeVals.put("VEN", -4 * 60 * 60);
                mIsdbDeltaTimeVals.put("PRY", -4 * 60 * 60);
                mIsdbDeltaTimeVals.put("NIC", -6 * 60 * 60);
                mIsdbDeltaTimeVals.put("ECU", -5 * 60 * 60);
                mIsdbDeltaTimeVals.put("SLV", -6 * 60 * 60);
                mIsdbDeltaTimeVals.put("TTO", -4 * 60 * 60);
                mIsdbDeltaTimeVals.put("HND", -6 * 60 * 60);
                mIsdbDeltaTimeVals.put("GTM", -6 * 60 * 60);
                mIsdbDeltaTimeVals.put("GUF", -3 * 60 * 60);
                mIsdbDeltaTimeVals.put("SRB", 1 * 60 * 60);
                mIsdbDeltaTimeVals.put("ROU", 2 * 60 * 60);
                mIsdbDeltaTimeVals.put("BGR", 2 * 60 * 60);
                mIsdbDeltaTimeVals.put("HUN", 1 * 60 * 60);
                mIsdbDeltaTimeVals.put("HRV", 1 * 60 * 60);
                mIsdbDeltaTimeVals.put("MKD", 1 * 60 * 60);
                mIsdbDeltaTimeVals.put("SVN", 1 * 60 * 60);
                mIsdbDeltaTimeVals.put("TUN", 1 * 60 * 60);
                mIsdbDeltaTimeVals.put("COD", 2 * 60 * 60);
                mIsdbDeltaTimeVals.put("COG", 1 * 60 * 60);
                mIsdbDeltaTimeVals.put("CIV", 0 * 60 * 60);
                mIsdbDeltaTimeVals.put("REU", 4 * 60 * 60);
            }
            return mIsdbDeltaTimeVals;
        }
    }

    private int getIsdbDeltaTimeVal(String country) {
        HashMap<String, Integer> deltaTimeVals = createIsdbDeltaTimeValsMap();
        // Unboxing a missing entry throws NullPointerException, so callers must confirm the key
        // with containsKey first, as setIsdbDeltaTimeVal does.
        int deltaTime = deltaTimeVals.get(country);
        Slog.e(TAG, "match deltaTime at [" + deltaTime + "] for [" + country + "]");
        return deltaTime;
    }

    private void setIsdbDeltaTimeVal() {
        String marketRegion = SystemProperties.get("ro.mtk.system.marketregion");
        Slog.d(TAG, "setIsdbDeltaTimeVal marketregion:" + marketRegion);
        // Runs only when the market region property equals "sa"; every other region leaves the TV
        // delta untouched.
        if (marketRegion != null && marketRegion.equals("sa")) {
            MtkTvConfigBase cfg = new MtkTvConfigBase();
            String country = cfg.getCountry();
            // A country without an offset in the table leaves the TV's delta as it is.
            if (createIsdbDeltaTimeValsMap().containsKey(country)) {
                int deltaTimeVal = getIsdbDeltaTimeVal(country);
                // For example, country "BRA" passes -10800 seconds to the native setter.
                MtkTvTime.getInstance().setIsdbUtcDelta_native(country, deltaTimeVal);
            }
        }
    }

    // This function initializes the HashMap that contains: Map<County, OlsonId>.
    // The HashMap will be loaded only once, when this function is called the first time.
    HashMap<String, String> createOlsonIdMapIfNeeded() {
        synchronized (this) {
            if (mOlsonIds == null) {
                mOlsonIds = new HashMap<String, String>();
                mOlsonIds.put("FIN", "Europe/Helsinki");
                mOlsonIds.put("SWE", "Europe/Amsterdam");
                mOlsonIds.put("NOR", "Europe/Amsterdam");
                mOlsonIds.put("DNK", "Europe/Amsterdam");
                mOlsonIds.put("NLD", "Europe/Amsterdam");
                mOlsonIds.put("BEL", "Europe/Brussels");
                mOlsonIds.put("GBR", "Europe/London");
                mOlsonIds.put("ISL", "Europe/London");
                mOlsonIds.put("DEU", "Europe/Amsterdam");
                mOlsonIds.put("AUT", "Europe/Amsterdam");
                mOlsonIds.put("CHE", "Europe/Amsterdam");
                mOlsonIds.put("ITA", "Europe/Amsterdam");
                mOlsonIds.put("FRA", "Europe/Amsterdam");
                mOlsonIds.put("ESP", "Europe/Amsterdam");
                mOlsonIds.put("GRC", "Europe/Athens");
                mOlsonIds.put("TUR", "Europe/Athens");
                mOlsonIds.put("PRT", "Europe/London");
                mOlsonIds.put("LUX", "Europe/Amsterdam");
                mOlsonIds.put("HUN", "Europe/Amsterdam");
                mOlsonIds.put("CZE", "Europe/Amsterdam");
                mOlsonIds.put("POL", "Europe/Amsterdam");
                mOlsonIds.put("SVK", "Europe/Amsterdam");
                mOlsonIds.put("RUS", "Europe/Moscow");
                mOlsonIds.put("BGR", "Europe/Athens");
                mOlsonIds.put("ROU", "Europe/Athens");
                mOlsonIds.put("SVN", "Europe/Amsterdam");
                mOlsonIds.put("EST", "Europe/Athens");
                mOlsonIds.put("LVA", "Europe/Athens");
                mOlsonIds.put("LTU", "Europe/Athens");
                mOlsonIds.put("HRV", "Europe/Amsterdam");
                mOlsonIds.put("UKR", "Europe/Athens");
                mOlsonIds.put("SRB", "Europe/Amsterdam");
                mOlsonIds.put("KAZ", "Asia/Almaty");
                mOlsonIds.put("ISR", "Asia/Jerusalem");
                mOlsonIds.put("MKD", "Europe/Amsterdam");
                mOlsonIds.put("NZL", "Pacific/Auckland");
                mOlsonIds.put("SGP", "Asia/Kuala_Lumpur");
                mOlsonIds.put("MYS", "Asia/Kuala_Lumpur");
                mOlsonIds.put("ZAF", "Africa/Harare");
                mOlsonIds.put("GHA", "Africa/Accra");
                mOlsonIds.put("THA", "Asia/Bangkok");
                mOlsonIds.put("VNM", "Asia/Bangkok");
                mOlsonIds.put("TUN", "Africa/Brazzaville");
                mOlsonIds.put("MAR", "Africa/Casablanca");
                mOlsonIds.put("IRN", "Asia/Tehran");
                mOlsonIds.put("IDN", "Asia/Jakarta");
                mOlsonIds.put("IND", "Asia/Calcutta");
                mOlsonIds.put("PHL", "Asia/Kuala_Lumpur");
                mOlsonIds.put("XIS", "Europe/Moscow");
                mOlsonIds.put("XGC", "Asia/Dubai");
                mOlsonIds.put("XLV", "Asia/Amman");
                mOlsonIds.put("SAU", "Asia/Baghdad");
                mOlsonIds.put("XEA", "Africa/Cairo");
                mOlsonIds.put("XNA", "Africa/Cairo");
                mOlsonIds.put("XWA", "Africa/Brazzaville");
                mOlsonIds.put("KEN", "Africa/Nairobi");
                mOlsonIds.put("UGA", "Africa/Nairobi");
                mOlsonIds.put("TZA", "Africa/Nairobi");
                mOlsonIds.put("NGA", "Africa/Brazzaville");
                mOlsonIds.put("MMR", "Asia/Rangoon");
                mOlsonIds.put("AZE", "Asia/Baku");
                mOlsonIds.put("COL", "America/Bogota");
                mOlsonIds.put("PAN", "America/Bogota");
                mOlsonIds.put("TWN", "Asia/Taipei");

                mOlsonIds.put("HKG", "Asia/Hong_Kong");
                mOlsonIds.put("CHN", "Asia/Shanghai");

                mOlsonIds.put("ARG", "America/Buenos_Aires");
                mOlsonIds.put("BOL", "America/Manaus");
                mOlsonIds.put("BRA", "America/Sao_Paulo");
                mOlsonIds.put("CHL", "America/Santiago");
                mOlsonIds.put("CRI", "America/Costa_Rica");
                mOlsonIds.put("ECU", "America/Bogota");
                mOlsonIds.put("SLV", "America/Costa_Rica");
                mOlsonIds.put("GTM", "America/Costa_Rica");
                mOlsonIds.put("HND", "America/Costa_Rica");
                mOlsonIds.put("NIC", "America/Costa_Rica");
                mOlsonIds.put("PAN", "America/Bogota");
                mOlsonIds.put("PRY", "America/Asuncion");
                mOlsonIds.put("PER", "America/Bogota");
                mOlsonIds.put("URY", "America/Montevideo");
                mOlsonIds.put("VEN", "America/Caracas");
            }
            return mOlsonIds;
        }
    }

    // This function returns the country's corresponding OlsonId
    // In case of Australia, return based on the given region id
    private String getCorespondingOlsonId(final String countryCode, int regionId) {
        // Handling Australia here
        if (countryCode.equals("AUS")) {
            switch (regionId) {
            // Regions 2 and 3 share one zone. Any other region ID, for example 1 or 9, falls to
            // Europe/London.
            case 2:
            case 3:
                return "Australia/Sydney";
            case 4:
                return "Australia/Brisbane";
            case 5:
                return "Australia/Adelaide";
            case 6:
                return "Australia/Perth";
            case 7:
                return "Australia/Hobart";
            case 8:
                return "Australia/Darwin";
            default:
                return "Europe/London";
            }
        }

        // Handling other region here
        HashMap<String, String> olsonIdMap = createOlsonIdMapIfNeeded();
        // countryCode must be non-null, since the Australia check calls equals on it. The region
        // ID matters only for "AUS".
        String olsonId = olsonIdMap.get(countryCode);
        // Logs before the fallback, so an unknown code appears here as null.
        Slog.e(TAG, "match olson ID at [" + olsonId + "] for [" + countryCode + "]");
        if (olsonId == null) {
            // For example, a code with no table entry, such as "XYZ", resolves to Europe/London.
            olsonId = "Europe/London"; // Default value
        }
        return olsonId;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        final String action = intent.getAction();
        // The created object is discarded; only its construction takes place here.
        new MtkTvTimeBase();
        mContext = context;
        // Only logs the feature state; later branches read the same property again and require
        // exactly "1".
        if ("0".equals(SystemProperties.get("ro.mtk.system.timesync.existed", "0"))) {
            Slog.e(TAG, "{DT} CAUTION: time sync feature is not enabled\n");

        } else {
            Slog.e(TAG, "{DT} CAUTION: time sync feature is  enabled!!!\n");
        }

        if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
            Slog.e(TAG, "{DT} intent ACTION_BOOT_COMPLETED received, now start Service!!\n");
            // The service's onCreate registers a fresh TimeActionReceiver for screen, time, date,
            // custom and connectivity actions, so those later arrive here through that instance.
            context.startService(new Intent(context, TMReceiverService.class));
        }

        // do some special thing for system boot
        if (action.equals(Intent.ACTION_BOOT_COMPLETED)
                && "1".equals(SystemProperties.get("ro.mtk.system.timesync.existed", "0"))) {
            // Registers at most once per receiver instance, and only when the ts.date.time config
            // property is true.
            if ((mContentResolver == null)
                    && (SystemProperties.getBoolean("ro.config.ts.date.time", false))) {
                Log.i(TAG, "{DT}onReceive init mContentResolver for STAY_ON_WHILE_PLUGGED_IN. "
                        + "intent=" + intent);
                mContentResolver = context.getContentResolver();
                mContentResolver.registerContentObserver(Settings.Global.getUriFor(
                        Settings.Global.AUTO_TIME),
                        false, mContentObserver);
            }
            Slog.e(TAG, "{DT)Boot up, config AUTO_TIME according to time sync source");
            Slog.e(TAG, "Boot up, config set ISDB delta time");
            // Applies the ISDB delta at every boot with the feature on, even when the observer is
            // not registered.
            setIsdbDeltaTimeVal();
        }

        // If the shared thread has died, nothing is dispatched and only the warning below is
        // logged.
        if (processThread.isAlive()) {
            Handler handler = processThread.getHandler();
            Message msg = handler.obtainMessage();
            msg.what = 0; // default value
            // The Context travels with the message so the handler thread can use it.
            msg.obj = context;
            if ("1".equals(SystemProperties.get("ro.mtk.system.timesync.existed", "0"))) {
                // With the feature on, both time-zone and time changes map to code 5, while tick
                // and date change get separate codes.
                if (action.equals(Intent.ACTION_SCREEN_ON)) {
                    msg.what = 1;
                } else if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
                    msg.what = 2;
                } else if (action.equals("mtk.intent.time.sync_source_changed")) {
                    msg.what = 3;
                } else if (action.equals(Intent.ACTION_TIME_TICK)) {
                    msg.what = 6;
                } else if (action.equals(Intent.ACTION_TIMEZONE_CHANGED)) {
                    msg.what = 5;
                } else if (action.equals(Intent.ACTION_TIME_CHANGED)) {
                    msg.what = 5;
                } else if (action.equals(Intent.ACTION_DATE_CHANGED)) {
                    msg.what = 7;
                } else {
                    // Any action not listed sends nothing. This includes the service's custom
                    // time, zone and country actions, plus the connectivity action while the
                    // feature is on. msg.what is still the default 0, so only queued code-0
                    // messages are removed.
                    handler.removeMessages(msg.what);
                    return;
                }
            } else {
                // With the feature off, only zone change, tick, boot and connectivity map to
                // codes; screen-on, time change and date change are dropped.
                if (action.equals(Intent.ACTION_TIMEZONE_CHANGED)) {
                    msg.what = 5;
                } else if (action.equals(Intent.ACTION_TIME_TICK)) {
                    msg.what = 14;
                } else if (action.equals(Intent.ACTION_BOOT_COMPLETED)) {
                    msg.what = 10;
                } else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    msg.what = 18;
                } else {
                    // Same default code 0 here, so only queued code-0 messages are removed before
                    // returning.
                    handler.removeMessages(msg.what);
                    return;
                }
            }
            // Posts to the handler owned by the shared thread, so the work runs off the broadcast
            // thread in the order messages arrive.
            handler.sendMessage(msg);
        } else {
            Slog.e(TAG, "{DT) CAUTION: create handle message thread failed\r\n");
        }
    }

    /**
     * Keeps a dynamically registered TimeActionReceiver alive for as long as the service lives,
     * because broadcasts such as ACTION_TIME_TICK and ACTION_SCREEN_ON only reach receivers
     * registered at runtime.
     */
    public static class TMReceiverService extends Service {

        private static final String TAG = "TimeActionReceiver.TMReceiverService";

        private final LocalBinder mBinder = new LocalBinder();

        /**
         * Static, so each onCreate replaces the reference that onDestroy later unregisters.
         */
        private static TimeActionReceiver mReceiver;

        private static final String TM_SYNC_TIME = "mtk.intent.time.ts_utc_update";
        private static final String SY_SOURCE_CHANGED = "mtk.intent.time.sync_source_changed";
        private static final String TIME_ZONE_CHANGED = "mtk.intent.time.time_zone_changed";
        private static final String REGION_CHANGED = "mtk.intent.time.country_changed";

        public class LocalBinder extends Binder {
            /**
             * Returns the service instance itself, so only clients in the same process can use the
             * binder this way.
             */
            public TMReceiverService getService() {
                return TMReceiverService.this;
            }
        }

        @Override
        public IBinder onBind(Intent intent) {
            Log.d(TAG, "onbind " + intent);
            return mBinder;
        }

        @Override
        public void onCreate() {
            super.onCreate();

            // A new instance, separate from the one that started the service, so its own fields
            // such as mContentResolver begin empty.
            mReceiver = new TimeActionReceiver();

            Log.i(TAG, "onCreate");

            // Listens to standard time, date, screen and connectivity actions plus four custom
            // actions; onReceive turns only some of them into messages.
            IntentFilter filter = new IntentFilter();

            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
            filter.addAction(Intent.ACTION_TIME_CHANGED);
            filter.addAction(Intent.ACTION_TIME_TICK);
            filter.addAction(Intent.ACTION_DATE_CHANGED);

            filter.addAction(TM_SYNC_TIME);
            filter.addAction(SY_SOURCE_CHANGED);
            filter.addAction(TIME_ZONE_CHANGED);
            filter.addAction(REGION_CHANGED);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

            // Registered on the service's Context, so it keeps receiving until onDestroy
            // unregisters it.
            registerReceiver(mReceiver, filter);

        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            Log.i(TAG, "onDestroy");
            // Unregisters the receiver that onCreate registered. The shared message thread keeps
            // running after this.
            unregisterReceiver(mReceiver);
        }

    }

}
