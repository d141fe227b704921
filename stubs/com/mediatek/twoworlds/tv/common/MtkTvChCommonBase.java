/*
 * Stand-in for the TV platform's MtkTvChCommonBase: channel-list constants.
 */
package com.mediatek.twoworlds.tv.common;

public class MtkTvChCommonBase {
    /**
     * Mask/value pair that selects every channel of a list, whatever its network flags.
     */
    public static final int SB_VNET_ALL = 0;
}
