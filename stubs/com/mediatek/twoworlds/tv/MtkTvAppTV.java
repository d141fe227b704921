/*
 * Stand-in for the TV platform's MtkTvAppTV: the shared MtkTvAppTVBase instance.
 */
package com.mediatek.twoworlds.tv;

public class MtkTvAppTV extends MtkTvAppTVBase {
    private static MtkTvAppTV sInstance;

    private MtkTvAppTV() {
    }

    public static synchronized MtkTvAppTV getInstance() {
        if (sInstance == null) {
            sInstance = new MtkTvAppTV();
        }
        return sInstance;
    }
}
