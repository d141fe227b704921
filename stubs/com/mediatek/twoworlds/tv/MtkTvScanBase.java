/*
 * Stand-in for the TV platform's MtkTvScanBase: the base of MtkTvScan; no scan member is used.
 */
package com.mediatek.twoworlds.tv;

public class MtkTvScanBase {
    public MtkTvScanBase() {
    }
}
