/*
 * Provides TV time services through ITime as a lazily created shared instance, reading the host
 * clock or forwarding each call to the MtkTvTime singleton, and turning the TV's local time fields
 * into a Date.
 */
package Brinovia.Tv.TvFunction;

import Brinovia.Tv.ITvFunctionInterface.ITime;

import com.mediatek.twoworlds.tv.MtkTvTime;
import com.mediatek.twoworlds.tv.MtkTvTimeFormatBase;

import java.util.Date;

public class TimeImpl implements ITime{
    private static TimeImpl mObj_This = null;

    public static TimeImpl getInstance() {

        if (mObj_This == null) {
            mObj_This = new TimeImpl();
        }
        return mObj_This;
    }

    @Override
    public Date getSystemTime() {
        // Host wall-clock time, which can differ from the TV clock returned by getTvTime.
        return new Date(System.currentTimeMillis());
    }

    @Override
    public Date getTvTime() {
        MtkTvTimeFormatBase localTime = MtkTvTime.getInstance().getLocalTime();
        // Date's constructor counts years from 1900, so a year field of 2000 becomes 100; the
        // other fields pass through unchanged.
        return new Date(localTime.year - 1900,localTime.month,localTime.monthDay,localTime.hour,localTime.minute,localTime.second);
    }

    @Override
    public int getSleepTimerRemaining() {
        // Makes the same call as getSleepTimerRemainingTime, so both return the same value.
        return MtkTvTime.getInstance().getSleepTimerRemainingTime();

    }

    @Override
    public int getSleepTimer(boolean isEnabled) {
        return MtkTvTime.getInstance().getSleepTimer(isEnabled);
    }

    @Override
    public void setSleepTimer(int timeInSeconds) {
        MtkTvTime.getInstance().setSleepTimer(timeInSeconds);
    }

    @Override
    public int getSleepTimerRemainingTime() {
        return MtkTvTime.getInstance().getSleepTimerRemainingTime();
    }

    @Override
    public void setTimeSyncSource(int eSourceType) {
        MtkTvTime.getInstance().setTimeSyncSource(eSourceType);
    }

    @Override
    public int getTimeSyncSource() {
        return MtkTvTime.getInstance().getTimeSyncSource();
    }
}
