/*
 * Exposes one MtkTvUpgrade, created on the first getInstance call and reused afterwards, over
 * MtkTvUpgradeBase.
 */
package com.mediatek.twoworlds.tv;

public class MtkTvUpgrade extends  MtkTvUpgradeBase{

    private static MtkTvUpgrade mtkTvUpgrade = null;
    private MtkTvUpgrade() {
    }
    public static MtkTvUpgrade getInstance() {
        if (mtkTvUpgrade == null) {
            mtkTvUpgrade = new MtkTvUpgrade();
        }
        return mtkTvUpgrade;
    }
}
