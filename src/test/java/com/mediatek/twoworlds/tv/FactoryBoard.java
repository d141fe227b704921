package com.mediatek.twoworlds.tv;

import com.mediatek.twoworlds.tv.model.MtkTvBookingBase;
import com.mediatek.twoworlds.tv.model.MtkTvUpgradeDeliveryTypeBase;

import java.util.Arrays;
import java.util.Map;

/**
 * For the factory plug-in's tests: plays the TV board's part (what its panel and sensors report, the
 * recordings booked) and reads back what the plug-in left in the platform stand-ins.
 */
public final class FactoryBoard {

    private FactoryBoard() {
    }

    /** The board as after power-on: default config, blank EEPROM, nothing burned or scanned. */
    public static void reset() {
        MtkTvConfigBase.resetValues(false);
        Arrays.fill(MtkTvUtilBase.sEeprom, (byte) 0);
        MtkTvUtilBase.sAllSourceRgb.clear();
        MtkTvUtil util = MtkTvUtil.getInstance();
        Arrays.fill(util.mPanelNumbers, 0);
        util.mBurned.clear();
        util.mAudioCurve.clear();
        MtkTvChannelListBase.sChannels.clear();
    }

    /** The eight words the panel reports: ID characters and, in words 5 to 7, factory gains. */
    public static void setPanelNumbers(int... words) {
        System.arraycopy(words, 0, MtkTvUtil.getInstance().mPanelNumbers, 0, words.length);
    }

    public static void setServoAdc(int channel, int value) {
        MtkTvUtilBase.sServoAdc[channel] = value;
    }

    public static void addBooking(int bookingId) {
        MtkTvRecord record = MtkTvRecord.getInstance();
        synchronized (record) {
            record.mBookings.add(new MtkTvBookingBase(bookingId));
        }
    }

    /** What burnProductKey left in region at offset, or null. */
    public static byte[] burned(int region, int offset) {
        Map<Integer, byte[]> held = MtkTvUtil.getInstance().mBurned.get(region);
        return held == null ? null : held.get(offset);
    }

    public static byte[] burnedMac() {
        return MtkTvUtilBase.sMacAddress;
    }

    /** Gain R, G, B and offset R, G, B copied to all sources for colour temperature temp. */
    public static byte[] allSourceRgb(int temp) {
        return MtkTvUtilBase.sAllSourceRgb.get(temp);
    }

    public static int internalPattern() {
        return MtkTvUtil.getInstance().mInternalPattern;
    }

    public static boolean indonesia() {
        return MtkTvUtil.getInstance().mIndonesia;
    }

    /** The delivery type of the upgrade started, or null. */
    public static MtkTvUpgradeDeliveryTypeBase upgradeStarted() {
        return MtkTvUpgrade.getInstance().mDeliveryType;
    }
}
