/*
 * Stand-in for the TV platform's MtkTvOAD (over-the-air software download): the OAD state in
 * memory (idle, detecting, downloading, flashing), the schedule string and whether it was
 * accepted or put off, and the restart acceptance. The auto-download switch is the config value
 * g_oad__oad_sel_options_auto_download. Returns 0 on success, -1 when the step does not fit the
 * state.
 */
package com.mediatek.twoworlds.tv;

import com.mediatek.twoworlds.tv.common.MtkTvConfigTypeBase;

public class MtkTvOAD {
    static final int STATE_IDLE = 0;
    static final int STATE_DETECTING = 1;
    static final int STATE_DOWNLOADING = 2;
    static final int STATE_FLASHING = 3;

    private static MtkTvOAD sInstance;

    /** Filled by getScheduleInfo. */
    public String mscheduleInfo;

    int mState = STATE_IDLE;
    String mSchedule = "";
    boolean mScheduleAccepted;
    boolean mRestartAccepted;
    int mPowerOnStatus;

    private MtkTvOAD() {
    }

    public static synchronized MtkTvOAD getInstance() {
        if (sInstance == null) {
            sInstance = new MtkTvOAD();
        }
        return sInstance;
    }

    public int setAutoDownload(boolean enable) {
        return MtkTvConfig.getInstance().setConfigValue(
                MtkTvConfigTypeBase.CFG_OAD_OAD_SEL_OPTIONS_AUTO_DOWNLOAD, enable ? 1 : 0);
    }

    public int setScheduleString(String schedule) {
        mSchedule = schedule;
        return 0;
    }

    /** Copies the current schedule into mscheduleInfo. */
    public int getScheduleInfo() {
        mscheduleInfo = mSchedule;
        return 0;
    }

    public int acceptSchedule() {
        mScheduleAccepted = true;
        return 0;
    }

    public int remindMeLater() {
        mScheduleAccepted = false;
        return 0;
    }

    public int acceptRestart() {
        mRestartAccepted = true;
        return 0;
    }

    /** The reason code of the last power-on (0: not started by OAD). */
    public int getPowerOnStatus() {
        return mPowerOnStatus;
    }

    public int startManualDetect() {
        return move(STATE_IDLE, STATE_DETECTING);
    }

    public int stopManualDetect() {
        return move(STATE_DETECTING, STATE_IDLE);
    }

    public synchronized int startDownload() {
        return mState == STATE_DOWNLOADING || mState == STATE_FLASHING ? -1 : set(STATE_DOWNLOADING);
    }

    public int stopDownload() {
        return move(STATE_DOWNLOADING, STATE_IDLE);
    }

    public int startFlash() {
        return move(STATE_DOWNLOADING, STATE_FLASHING);
    }

    /** Tunes to the channel that carries the download; not while flashing. */
    public synchronized int startJumpChannel() {
        return mState == STATE_FLASHING ? -1 : 0;
    }

    private synchronized int move(int from, int to) {
        return mState == from ? set(to) : -1;
    }

    private synchronized int set(int state) {
        mState = state;
        return 0;
    }
}
