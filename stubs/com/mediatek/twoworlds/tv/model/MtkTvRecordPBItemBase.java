/*
 * Stand-in for the TV platform's MtkTvRecordPBItemBase: one recorded title. MtkTvRecordPlaybackBase
 * fills the fields one by one.
 */
package com.mediatek.twoworlds.tv.model;

public class MtkTvRecordPBItemBase {
    public String mPath;
    public int mMajorChannelNum;
    public int mMinorChannelNum;
    public String mChannelName;
    public long mDuration;
    public String mProgramName;
}
