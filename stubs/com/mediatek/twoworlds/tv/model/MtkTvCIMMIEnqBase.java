/*
 * Stand-in for the TV platform's MtkTvCIMMIEnqBase: a CI card's MMI enquiry (question text,
 * whether the answer is typed blind, and the expected answer length).
 */
package com.mediatek.twoworlds.tv.model;

public class MtkTvCIMMIEnqBase {
    private final int mMMIId;
    private final String mText;
    private final boolean mBlindAns;
    private final byte mAnsTextLen;

    public MtkTvCIMMIEnqBase(int mmiId, String text, boolean blindAns, byte ansTextLen) {
        mMMIId = mmiId;
        mText = text;
        mBlindAns = blindAns;
        mAnsTextLen = ansTextLen;
    }

    public int getMMIId() {
        return mMMIId;
    }

    public String getText() {
        return mText;
    }

    public boolean getBlindAns() {
        return mBlindAns;
    }

    public byte getAnsTextLen() {
        return mAnsTextLen;
    }
}
