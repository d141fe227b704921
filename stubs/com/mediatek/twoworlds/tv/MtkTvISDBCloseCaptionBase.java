/*
 * Stand-in for the TV platform's MtkTvISDBCloseCaptionBase: the ISDB closed-caption switch,
 * shared by every instance.
 */
package com.mediatek.twoworlds.tv;

public class MtkTvISDBCloseCaptionBase {
    static boolean sEnabled;

    public MtkTvISDBCloseCaptionBase() {
    }

    public int ISDBCCEnable(boolean enable) {
        sEnabled = enable;
        return 0;
    }
}
