package com.android.partner.tvworkwithalexa.net;

/**
 * Kind of the active network, as ObbetiaTVUtils.getNetworkType reports it.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_ETHERNET,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
