/*
 * Stand-in for the TV service's channel definitions.
 */
package Brinovia.Tv.Service.ChannelManager;

public class ChannelManagerDefinitions {

    /**
     * Channel list: by broadcast system (ATV, DVB-T, DVB-C, DVB-S), by medium as used in the
     * South and North American regions (air, cable), or all channels.
     */
    public enum EN_CHANNEL_LIST_TYPE {
        E_CHANNEL_LIST_TYPE_ALL,
        E_CHANNEL_LIST_TYPE_ATV,
        E_CHANNEL_LIST_TYPE_DVBT,
        E_CHANNEL_LIST_TYPE_DVBC,
        E_CHANNEL_LIST_TYPE_DVBS,
        E_CHANNEL_LIST_TYPE_AIR,
        E_CHANNEL_LIST_TYPE_CABLE
    }

    /**
     * Service type of a channel. Only the ISDB digital service is named by the project.
     */
    public enum EN_CHANNEL_SERVICE_TYPE {
        E_SERVICE_DTV_ISDB
    }
}
