/*
 * Stand-in for the TV platform's MtkTvUpgradeBase: records the upgrade that was started (its
 * delivery type and flag).
 */
package com.mediatek.twoworlds.tv;

import com.mediatek.twoworlds.tv.common.MtkTvExceptionBase;
import com.mediatek.twoworlds.tv.model.MtkTvUpgradeDeliveryTypeBase;

public class MtkTvUpgradeBase {
    MtkTvUpgradeDeliveryTypeBase mDeliveryType;
    boolean mFlag;

    public MtkTvUpgradeBase() {
    }

    public int startUpgrade(MtkTvUpgradeDeliveryTypeBase type, boolean flag) throws MtkTvExceptionBase {
        mDeliveryType = type;
        mFlag = flag;
        return 0;
    }
}
