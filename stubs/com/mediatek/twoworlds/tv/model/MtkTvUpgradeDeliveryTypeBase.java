package com.mediatek.twoworlds.tv.model;

/**
 * Stand-in for the TV platform's MtkTvUpgradeDeliveryTypeBase: where a software upgrade comes from.
 */
public enum MtkTvUpgradeDeliveryTypeBase {
    USB
}
