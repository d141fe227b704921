/*
 * Stand-in for the TV platform's MtkTvRecord: the bookings (scheduled recordings and reminders)
 * in memory.
 */
package com.mediatek.twoworlds.tv;

import com.mediatek.twoworlds.tv.model.MtkTvBookingBase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MtkTvRecord {
    private static MtkTvRecord sInstance;

    final List<MtkTvBookingBase> mBookings = new ArrayList<>();

    private MtkTvRecord() {
    }

    public static synchronized MtkTvRecord getInstance() {
        if (sInstance == null) {
            sInstance = new MtkTvRecord();
        }
        return sInstance;
    }

    /** A copy, so callers may delete bookings while they walk it. */
    public synchronized List<MtkTvBookingBase> getBookingList() {
        return new ArrayList<>(mBookings);
    }

    /** -1 when there is no booking with this id. */
    public synchronized int deleteBooking(int bookingId) {
        for (Iterator<MtkTvBookingBase> it = mBookings.iterator(); it.hasNext();) {
            if (it.next().getBookingId() == bookingId) {
                it.remove();
                return 0;
            }
        }
        return -1;
    }
}
