package com.mediatek.agent;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;

import com.mediatek.twoworlds.tv.MtkTvTime;

import java.util.TimeZone;

/**
 * Handles TimeActionReceiver's time messages on its own looper thread, keeping the TV's clock
 * (the Linux side) and Android's in step. Every message carries a Context as msg.obj.
 * <p>
 * With the time sync feature (ro.mtk.system.timesync.existed = 1) the time sync source decides:
 * with source 1 (the broadcast stream) the TV's clock leads and Android follows; with 0 (off) and
 * 2 (network) Android leads. Messages: 1 screen on, 6 time tick and 7 date changed bring Android
 * to the TV's time when the TV leads; 2 boot and 3 sync source changed also set AUTO_TIME to match
 * the source; 5 time or time zone changed hands Android's zone, and its time when Android leads,
 * to the TV. Without the feature Android always leads: 5 time zone changed, 10 boot, 14 time tick
 * and 18 connectivity change hand Android's time and zone to the TV.
 */
public class TimeMsgProcess extends HandlerThread {
    private static final String TAG = "AgentTimeMsgProcess";
    private static final int SYNC_SOURCE_TS = 1;
    private static final int SYNC_SOURCE_NTP = 2;
    /** Clocks closer than this are left alone, so a tick does not nudge Android's clock. */
    private static final long MAX_DRIFT_MS = 1000;

    private Handler mHandler;

    public TimeMsgProcess() {
        super("TimeMsgProcess");
    }

    /** The handler of this thread's looper; the thread must have been started. */
    public synchronized Handler getHandler() {
        if (mHandler == null) {
            mHandler = new Handler(getLooper()) {
                @Override
                public void handleMessage(Message msg) {
                    handle(msg.what, (Context) msg.obj);
                }
            };
        }
        return mHandler;
    }

    private void handle(int what, Context context) {
        int source = MtkTvTime.getInstance().getTimeSyncSource();
        Log.d(TAG, "message " + what + ", sync source " + source);
        switch (what) {
            case 2:
            case 3:
                // AUTO_TIME as the receiver's observer reads it: 0 for TS, 1 for NTP, 2 for off
                Settings.Global.putInt(context.getContentResolver(), Settings.Global.AUTO_TIME,
                        source == SYNC_SOURCE_TS ? 0 : (source == SYNC_SOURCE_NTP ? 1 : 2));
                // fall through
            case 1:
            case 6:
            case 7:
                if (source == SYNC_SOURCE_TS) {
                    syncTimeFromLinuxToAndroid(context);
                }
                break;
            case 5:
                syncTimeFromAndroidToLinux(source != SYNC_SOURCE_TS);
                break;
            case 10:
            case 14:
            case 18:
                syncTimeFromAndroidToLinux(true);
                break;
            default:
                break;
        }
    }

    /** Hands Android's time zone to the TV and, with withTime, Android's time too. */
    private static void syncTimeFromAndroidToLinux(boolean withTime) {
        MtkTvTime time = MtkTvTime.getInstance();
        time.setTimeZone(TimeZone.getDefault().getID());
        if (withTime) {
            time.setUtcTimeMillis(System.currentTimeMillis());
        }
    }

    /** Sets Android's clock to the TV's when they differ by more than a second. */
    public static void syncTimeFromLinuxToAndroid(Context context) {
        long tvTime = MtkTvTime.getInstance().getUtcTimeMillis();
        long drift = tvTime - System.currentTimeMillis();
        if (Math.abs(drift) > MAX_DRIFT_MS) {
            Log.i(TAG, "Android clock off by " + drift + " ms, set to TV time " + tvTime);
            SystemClock.setCurrentTimeMillis(tvTime);
        }
    }
}
