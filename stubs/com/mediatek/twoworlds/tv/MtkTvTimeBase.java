/*
 * Stand-in for the TV platform's MtkTvTimeBase: the TV's clock in memory, kept as an offset from
 * the Java clock, its time zone (Android's until one is set), the time sync source (0 off, 1 the
 * broadcast stream, 2 the network), the ISDB UTC delta of a country and the sleep timer. Static,
 * so every instance and MtkTvTime share one clock.
 */
package com.mediatek.twoworlds.tv;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class MtkTvTimeBase {
    static int sSyncSource;
    static long sOffsetMillis;
    static String sTimeZoneId;
    static String sIsdbCountry;
    static int sIsdbDeltaSeconds;
    static int sSleepSeconds;
    static long sSleepEndMillis;

    public MtkTvTimeBase() {
    }

    public int getTimeSyncSource() {
        return sSyncSource;
    }

    public int setTimeSyncSource(int source) {
        sSyncSource = source;
        return 0;
    }

    /** The offset from UTC, in seconds, of the ISDB broadcasts in this country. */
    public int setIsdbUtcDelta_native(String country, int deltaSeconds) {
        sIsdbCountry = country;
        sIsdbDeltaSeconds = deltaSeconds;
        return 0;
    }

    public long getUtcTimeMillis() {
        return System.currentTimeMillis() + sOffsetMillis;
    }

    public int setUtcTimeMillis(long millis) {
        sOffsetMillis = millis - System.currentTimeMillis();
        return 0;
    }

    public int setTimeZone(String id) {
        sTimeZoneId = id;
        return 0;
    }

    /**
     * The TV's local time: in the TV's time zone, or UTC plus the ISDB delta when one was set for
     * the TV's current country.
     */
    public MtkTvTimeFormatBase getLocalTime() {
        TimeZone zone;
        if (sIsdbCountry != null && sIsdbCountry.equals(MtkTvConfig.getInstance().getCountry())) {
            zone = new SimpleTimeZone(sIsdbDeltaSeconds * 1000, sIsdbCountry);
        } else {
            zone = sTimeZoneId == null ? TimeZone.getDefault() : TimeZone.getTimeZone(sTimeZoneId);
        }
        Calendar cal = Calendar.getInstance(zone);
        cal.setTimeInMillis(getUtcTimeMillis());
        MtkTvTimeFormatBase time = new MtkTvTimeFormatBase();
        time.second = cal.get(Calendar.SECOND);
        time.minute = cal.get(Calendar.MINUTE);
        time.hour = cal.get(Calendar.HOUR_OF_DAY);
        time.monthDay = cal.get(Calendar.DAY_OF_MONTH);
        time.month = cal.get(Calendar.MONTH);
        time.year = cal.get(Calendar.YEAR);
        return time;
    }

    /** Starts the sleep timer for this many seconds; 0 turns it off. */
    public int setSleepTimer(int seconds) {
        sSleepSeconds = Math.max(seconds, 0);
        sSleepEndMillis = System.currentTimeMillis() + sSleepSeconds * 1000L;
        return 0;
    }

    /** The seconds the timer was set to; with isEnabled, 0 once it has run out. */
    public int getSleepTimer(boolean isEnabled) {
        return isEnabled && getSleepTimerRemainingTime() == 0 ? 0 : sSleepSeconds;
    }

    /** Whole seconds left on the sleep timer, rounded up; 0 when it is off or has run out. */
    public int getSleepTimerRemainingTime() {
        long left = sSleepEndMillis - System.currentTimeMillis();
        return sSleepSeconds == 0 || left <= 0 ? 0 : (int) ((left + 999) / 1000);
    }
}
