/*
 * Stand-in for the TV platform's MtkTvTimeshift: the shared MtkTvTimeshiftBase instance.
 */
package com.mediatek.twoworlds.tv;

public class MtkTvTimeshift extends MtkTvTimeshiftBase {
    private static MtkTvTimeshift sInstance;

    private MtkTvTimeshift() {
    }

    public static synchronized MtkTvTimeshift getInstance() {
        if (sInstance == null) {
            sInstance = new MtkTvTimeshift();
        }
        return sInstance;
    }
}
