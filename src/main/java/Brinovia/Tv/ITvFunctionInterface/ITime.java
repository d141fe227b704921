package Brinovia.Tv.ITvFunctionInterface;

import java.util.Date;

/**
 * TV time and system time are read through separate calls, both as Date.
 */
public interface ITime {
    Date getTvTime();

    Date getSystemTime();
    /**
     * Get the sleep timer remaining
     *
     * @return The sleep timer remaining
     */
    int getSleepTimerRemaining();

    /**
     * Sits alongside getSleepTimerRemaining with the same int return.
     */
    int getSleepTimerRemainingTime();
    int getSleepTimer(boolean mode);

    /**
     * Set the sleep timer.
     *
     * @param timer The time to turn on/sleep
     */
    void setSleepTimer(int timer);

    void setTimeSyncSource(int mode);

    int getTimeSyncSource();
}
