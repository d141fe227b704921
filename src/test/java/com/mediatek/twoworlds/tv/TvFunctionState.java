package com.mediatek.twoworlds.tv;

/**
 * For the TV-function tests: reads back the platform state that the library sets but that the
 * platform has no getter for (from the stand-ins' package).
 */
public final class TvFunctionState {
    private TvFunctionState() {
    }

    public static int selectedAudioId() {
        return MtkTvAVMode.getInstance().mSelectedAudioId;
    }

    public static boolean isdbCaptionsOn() {
        return MtkTvISDBCloseCaptionBase.sEnabled;
    }

    public static boolean mmiOpen(int slot) {
        return MtkTvCI.getInstance(slot).mMMIOpen;
    }

    public static Integer menuAnswer(int slot, int mmiId) {
        return MtkTvCI.getInstance(slot).mMenuAnswers.get(mmiId);
    }

    public static String enquiryAnswer(int slot, int mmiId) {
        return MtkTvCI.getInstance(slot).mEnqAnswers.get(mmiId);
    }

    public static Integer androidWorldInfo(int item) {
        synchronized (MtkTvConfigBase.sAndroidWorldInfo) {
            return MtkTvConfigBase.sAndroidWorldInfo.get(item);
        }
    }

    public static MtkTvTimeshiftBase.TimeshiftPlaybackSpeed timeShiftSpeed() {
        return MtkTvTimeshift.getInstance().mSpeed;
    }

    public static boolean timeShiftPaused() {
        return MtkTvTimeshift.getInstance().mPaused;
    }
}
