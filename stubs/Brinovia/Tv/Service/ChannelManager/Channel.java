/*
 * Stand-in for the TV service's channel: its service type, channel number and, for ISDB
 * services, the logical (minor) number shown after the dot, as in "5.1".
 */
package Brinovia.Tv.Service.ChannelManager;

import Brinovia.Tv.Service.ChannelManager.ChannelManagerDefinitions.EN_CHANNEL_SERVICE_TYPE;

public class Channel {
    private final EN_CHANNEL_SERVICE_TYPE type;
    private final int channelNumber;
    private final int logicNumber;

    Channel(EN_CHANNEL_SERVICE_TYPE type, int channelNumber, int logicNumber) {
        this.type = type;
        this.channelNumber = channelNumber;
        this.logicNumber = logicNumber;
    }

    public EN_CHANNEL_SERVICE_TYPE getType() {
        return type;
    }

    public int getChannelNumber() {
        return channelNumber;
    }

    public int getLogicNumber() {
        return logicNumber;
    }
}
