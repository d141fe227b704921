/*
 * Stand-in for the TV platform's MtkTvHBBTV: the shared MtkTvHBBTVBase instance.
 */
package com.mediatek.twoworlds.tv;

public class MtkTvHBBTV extends MtkTvHBBTVBase {
    private static MtkTvHBBTV sInstance;

    private MtkTvHBBTV() {
    }

    public static synchronized MtkTvHBBTV getInstance() {
        if (sInstance == null) {
            sInstance = new MtkTvHBBTV();
        }
        return sInstance;
    }
}
