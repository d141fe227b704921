/*
 * Stand-in for the TV platform's MtkTvUpgradeDeliveryTypeBase: where a software upgrade comes from.
 */
package com.mediatek.twoworlds.tv.model;

public enum MtkTvUpgradeDeliveryTypeBase {
    USB
}
