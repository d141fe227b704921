/*
 * Stand-in for the TV platform's MtkTvInputSource: the name of the current input source ("TV"
 * for the tuner, as the TV starts).
 */
package com.mediatek.twoworlds.tv;

public class MtkTvInputSource {
    private static MtkTvInputSource sInstance;

    String mCurrentName = "TV";

    private MtkTvInputSource() {
    }

    public static synchronized MtkTvInputSource getInstance() {
        if (sInstance == null) {
            sInstance = new MtkTvInputSource();
        }
        return sInstance;
    }

    public String getCurrentInputSourceName() {
        return mCurrentName;
    }
}
