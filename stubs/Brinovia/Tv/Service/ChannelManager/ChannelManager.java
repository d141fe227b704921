/*
 * Stand-in for the TV service's channel manager: keeps the channel lists in memory. The project
 * only reads them; addChannel plays the tuner's part of filling them.
 */
package Brinovia.Tv.Service.ChannelManager;

import Brinovia.Tv.Service.ChannelManager.ChannelManagerDefinitions.EN_CHANNEL_LIST_TYPE;
import Brinovia.Tv.Service.ChannelManager.ChannelManagerDefinitions.EN_CHANNEL_SERVICE_TYPE;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ChannelManager {
    private static ChannelManager sInstance;

    private final Map<EN_CHANNEL_LIST_TYPE, List<Channel>> mChannelLists =
            new EnumMap<EN_CHANNEL_LIST_TYPE, List<Channel>>(EN_CHANNEL_LIST_TYPE.class);

    private ChannelManager() {
        for (EN_CHANNEL_LIST_TYPE type : EN_CHANNEL_LIST_TYPE.values()) {
            mChannelLists.put(type, new ArrayList<Channel>());
        }
    }

    public static synchronized ChannelManager getInstance() {
        if (sInstance == null) {
            sInstance = new ChannelManager();
        }
        return sInstance;
    }

    /**
     * A copy of the channels of one list, from index start on; a count below 1 means all the
     * rest, so (0, 0) gives the whole list.
     */
    public synchronized List<Channel> getChannelList(EN_CHANNEL_LIST_TYPE type, int start,
            int count) {
        List<Channel> all = mChannelLists.get(type);
        int from = Math.max(0, Math.min(start, all.size()));
        int to = count < 1 ? all.size() : Math.min(all.size(), from + count);
        return new ArrayList<Channel>(all.subList(from, to));
    }

    /**
     * Plays the tuner's part: a channel scan found this channel and files it at the end of the
     * list of that type.
     */
    public synchronized void addChannel(EN_CHANNEL_LIST_TYPE list, EN_CHANNEL_SERVICE_TYPE type,
            int channelNumber, int logicNumber) {
        mChannelLists.get(list).add(new Channel(type, channelNumber, logicNumber));
    }

    /**
     * The channel being watched: none, as nothing tunes through this manager.
     */
    public Channel getCurrentChannelInfo() {
        return null;
    }
}
