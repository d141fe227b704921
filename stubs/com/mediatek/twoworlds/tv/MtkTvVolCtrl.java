/*
 * Stand-in for the TV platform's MtkTvVolCtrl: only the shared instance is used.
 */
package com.mediatek.twoworlds.tv;

public class MtkTvVolCtrl {
    private static MtkTvVolCtrl sInstance;

    private MtkTvVolCtrl() {
    }

    public static synchronized MtkTvVolCtrl getInstance() {
        if (sInstance == null) {
            sInstance = new MtkTvVolCtrl();
        }
        return sInstance;
    }
}
