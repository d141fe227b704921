/*
 * Stand-in for the TV platform's MtkTvTslInfoBase: one record of a transport stream list (TSL),
 * identified by its record id, with the satellite record it belongs to.
 */
package com.mediatek.twoworlds.tv.model;

public class MtkTvTslInfoBase {
    private final int mTslRecId;
    private final int mSatlRecId;

    public MtkTvTslInfoBase(int tslRecId, int satlRecId) {
        mTslRecId = tslRecId;
        mSatlRecId = satlRecId;
    }

    public int getTslRecId() {
        return mTslRecId;
    }

    public int getSatlRecId() {
        return mSatlRecId;
    }
}
