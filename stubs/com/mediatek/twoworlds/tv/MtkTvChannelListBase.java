/*
 * Stand-in for the TV platform's MtkTvChannelListBase: the service lists (SVL) in memory, one list
 * of MtkTvChannelInfoBase per SVL id, in channel order. The lists are static, so every instance
 * sees the same channels. Channels carry no network masks here, so the mask/value arguments
 * select every channel (callers pass MtkTvChCommonBase.SB_VNET_ALL).
 */
package com.mediatek.twoworlds.tv;

import com.mediatek.twoworlds.tv.model.MtkTvChannelInfoBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MtkTvChannelListBase {
    static final Map<Integer, List<MtkTvChannelInfoBase>> sChannels = new HashMap<>();

    public MtkTvChannelListBase() {
    }

    /** The live list of one SVL, created empty on first use. Callers hold the sChannels lock. */
    static List<MtkTvChannelInfoBase> svl(int svlId) {
        List<MtkTvChannelInfoBase> list = sChannels.get(svlId);
        if (list == null) {
            list = new ArrayList<>();
            sChannels.put(svlId, list);
        }
        return list;
    }

    /** Plays the tuner's part: a channel that a scan found, added at the end of an SVL. */
    public static void addChannel(int svlId, MtkTvChannelInfoBase channel) {
        synchronized (sChannels) {
            svl(svlId).add(channel);
        }
    }

    public int getChannelCountByMask(int svlId, int mask, int value) {
        synchronized (sChannels) {
            return svl(svlId).size();
        }
    }

    /**
     * Up to count channels from the one whose id is chId (from the first channel when there is no
     * such channel), forward for dir 0, backward otherwise.
     */
    public List<MtkTvChannelInfoBase> getChannelListByMask(int svlId, int mask, int value,
            int dir, int chId, int count) {
        List<MtkTvChannelInfoBase> result = new ArrayList<>();
        synchronized (sChannels) {
            List<MtkTvChannelInfoBase> list = svl(svlId);
            int start = 0;
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getChannelId() == chId) {
                    start = i;
                    break;
                }
            }
            int step = dir == 0 ? 1 : -1;
            for (int i = start; i >= 0 && i < list.size() && result.size() < count; i += step) {
                result.add(list.get(i));
            }
        }
        return result;
    }

    public List<MtkTvChannelInfoBase> getChannelListByFilter(int svlId, int filter, int chId,
            int dir, int count) {
        return getChannelListByMask(svlId, filter, filter, dir, chId, count);
    }

    public int deleteChannelByBrdcstType(int svlId, int brdcstType) {
        synchronized (sChannels) {
            svl(svlId).removeIf(ch -> ch.getBrdcstType() == brdcstType);
        }
        return 0;
    }

    public int cleanChannelList(int svlId) {
        synchronized (sChannels) {
            svl(svlId).clear();
        }
        return 0;
    }
}
