/*
 * Lazily creates and returns one shared scan instance; the private constructor only runs the base
 * constructor.
 */
package com.mediatek.twoworlds.tv;

public class MtkTvScan extends MtkTvScanBase {
    static private MtkTvScan mtkTvScan;

    public static MtkTvScan getInstance() {
        if(null == mtkTvScan) {
            mtkTvScan = new MtkTvScan();
        }
        return mtkTvScan;
    }

    private MtkTvScan() {
        super();
    }
}
