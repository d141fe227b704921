/*
 * Stand-in for the TV platform's MtkTvBroadcast: selecting a channel makes it the current one,
 * that is, its id becomes g_nav__air_crnt_ch in MtkTvConfig.
 */
package com.mediatek.twoworlds.tv;

import com.mediatek.twoworlds.tv.common.MtkTvConfigTypeBase;
import com.mediatek.twoworlds.tv.model.MtkTvChannelInfoBase;

public class MtkTvBroadcast {
    private static MtkTvBroadcast sInstance;

    private MtkTvBroadcast() {
    }

    public static synchronized MtkTvBroadcast getInstance() {
        if (sInstance == null) {
            sInstance = new MtkTvBroadcast();
        }
        return sInstance;
    }

    /** Selects the channel with this number in the current SVL (g_bs__bs_svl_id); -1 if none. */
    public int channelSelectByChannelNumber(int number) {
        MtkTvConfig config = MtkTvConfig.getInstance();
        int svlId = config.getConfigValue(MtkTvConfigTypeBase.CFG_BS_SVL_ID);
        synchronized (MtkTvChannelListBase.sChannels) {
            for (MtkTvChannelInfoBase ch : MtkTvChannelListBase.svl(svlId)) {
                if (ch.getChannelNumber() == number) {
                    config.setConfigValue(MtkTvConfigTypeBase.CFG_NAV_AIR_CRNT_CH, ch.getChannelId());
                    return 0;
                }
            }
        }
        return -1;
    }
}
