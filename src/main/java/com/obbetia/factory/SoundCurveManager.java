/*
 * Exposes seven sound-curve points for the factory plugin, with each getter and setter forwarding
 * to TvManager using a fixed slot index. Slots follow the names' text order, not numeric order:
 * OSD0 uses 0, OSD1 1, OSD10 2, OSD100 3, OSD25 4, OSD50 5 and OSD75 6. A getter and setter for
 * the same point must therefore share one slot.
 */
package com.obbetia.factory;

import android.content.Context;

import com.tianci.plugins.factory.BaseSoundCurveManager;

public class SoundCurveManager extends BaseSoundCurveManager {
    public static final String  TAG     = "SoundCurve";
    private Context             mContext;
    private TvManager           mTvManager;

    public SoundCurveManager(Context context, TvManager tvManager) {
        mContext = context;
        mTvManager = tvManager;
    }

    public int getCurveOSD0() {
        return mTvManager.getSoundCurveValue(0);
    }

    public int getCurveOSD1() {
        return mTvManager.getSoundCurveValue(1);
    }

    public int getCurveOSD10() {
        return mTvManager.getSoundCurveValue(2);
    }

    public int getCurveOSD100() {
        return mTvManager.getSoundCurveValue(3);
    }

    public int getCurveOSD25() {
        return mTvManager.getSoundCurveValue(4);
    }

    public int getCurveOSD50() {
        return mTvManager.getSoundCurveValue(5);
    }

    public int getCurveOSD75() {
        return mTvManager.getSoundCurveValue(6);
    }

    /**
     * Setters pass on TvManager's boolean result unchanged.
     */
    public boolean setCurveOSD0(int value) {
        return mTvManager.setSoundCurveValue(0, value);
    }

    public boolean setCurveOSD10(int value) {
        return mTvManager.setSoundCurveValue(2, value);
    }

    public boolean setCurveOSD1(int value) {
        return mTvManager.setSoundCurveValue(1, value);
    }

    public boolean setCurveOSD100(int value) {
        return mTvManager.setSoundCurveValue(3, value);
    }

    public boolean setCurveOSD25(int value) {
        return mTvManager.setSoundCurveValue(4, value);
    }

    public boolean setCurveOSD50(int value) {
        return mTvManager.setSoundCurveValue(5, value);
    }

    public boolean setCurveOSD75(int value) {
        return mTvManager.setSoundCurveValue(6, value);
    }
}
