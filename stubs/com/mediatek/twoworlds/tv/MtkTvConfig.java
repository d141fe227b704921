/*
 * Stand-in for the TV platform's MtkTvConfig: the shared MtkTvConfigBase instance.
 */
package com.mediatek.twoworlds.tv;

public class MtkTvConfig extends MtkTvConfigBase {
    private static MtkTvConfig sInstance;

    private MtkTvConfig() {
        super();
    }

    public static synchronized MtkTvConfig getInstance() {
        if (sInstance == null) {
            sInstance = new MtkTvConfig();
        }
        return sInstance;
    }
}
