/*
 * Stand-in for the TV platform's MtkTvCIMMIMenuBase: a CI card's MMI menu (title, subtitle,
 * bottom line and items).
 */
package com.mediatek.twoworlds.tv.model;

public class MtkTvCIMMIMenuBase {
    private final int mMMIId;
    private final String mTitle;
    private final String mSubtitle;
    private final String mBottom;
    private String[] mItemList;

    public MtkTvCIMMIMenuBase(int mmiId, String title, String subtitle, String bottom,
            String[] itemList) {
        mMMIId = mmiId;
        mTitle = title;
        mSubtitle = subtitle;
        mBottom = bottom;
        mItemList = itemList;
    }

    public int getMMIId() {
        return mMMIId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getBottom() {
        return mBottom;
    }

    public String[] getItemList() {
        return mItemList;
    }

    public void setItemList(String[] itemList) {
        mItemList = itemList;
    }
}
