package com.mediatek.twoworlds.tv;

/**
 * Stand-in for the TV platform's MtkTvScanBase: the base of MtkTvScan; no scan member is used.
 */
public class MtkTvScanBase {
    public MtkTvScanBase() {
    }
}
