/*
 * Hands out a single shared channel-list object, created on the first getInstance call and
 * returned again afterwards.
 */
package com.mediatek.twoworlds.tv;

public class MtkTvChannelList extends MtkTvChannelListBase
{
    private static MtkTvChannelList mtkTvChannelList = null;

    /**
     * Private, so instances come only through getInstance.
     */
    private MtkTvChannelList()
    {
        super();
    }

    public static MtkTvChannelList getInstance()
    {
        if (null == mtkTvChannelList)
        {
            mtkTvChannelList = new MtkTvChannelList();
        }

        return mtkTvChannelList;
    }
}
