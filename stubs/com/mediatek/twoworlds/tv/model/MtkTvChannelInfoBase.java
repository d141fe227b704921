/*
 * Stand-in for the TV platform's MtkTvChannelInfoBase: one channel of a service list, as a plain
 * value.
 */
package com.mediatek.twoworlds.tv.model;

public class MtkTvChannelInfoBase {
    private final int mChannelId;
    private final int mChannelNumber;
    private final String mServiceName;
    private final int mBrdcstType;
    private final int mBrdcstMedium;

    public MtkTvChannelInfoBase(int channelId, int channelNumber, String serviceName,
            int brdcstType, int brdcstMedium) {
        mChannelId = channelId;
        mChannelNumber = channelNumber;
        mServiceName = serviceName;
        mBrdcstType = brdcstType;
        mBrdcstMedium = brdcstMedium;
    }

    public int getChannelId() {
        return mChannelId;
    }

    public int getChannelNumber() {
        return mChannelNumber;
    }

    public String getServiceName() {
        return mServiceName;
    }

    public int getBrdcstType() {
        return mBrdcstType;
    }

    public int getBrdcstMedium() {
        return mBrdcstMedium;
    }
}
