/*
 * Stand-in for the TV platform's MtkTvBookingBase: one scheduled recording or reminder, known by
 * its id.
 */
package com.mediatek.twoworlds.tv.model;

public class MtkTvBookingBase {
    private final int mBookingId;

    public MtkTvBookingBase(int bookingId) {
        mBookingId = bookingId;
    }

    public int getBookingId() {
        return mBookingId;
    }
}
