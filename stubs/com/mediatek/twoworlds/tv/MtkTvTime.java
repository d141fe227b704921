/*
 * Stand-in for the TV platform's MtkTvTime: the shared MtkTvTimeBase instance.
 */
package com.mediatek.twoworlds.tv;

public class MtkTvTime extends MtkTvTimeBase {
    private static MtkTvTime sInstance;

    private MtkTvTime() {
    }

    public static synchronized MtkTvTime getInstance() {
        if (sInstance == null) {
            sInstance = new MtkTvTime();
        }
        return sInstance;
    }
}
