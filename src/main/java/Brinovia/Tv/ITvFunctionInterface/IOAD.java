package Brinovia.Tv.ITvFunctionInterface;

import android.content.Context;

public interface IOAD {
    /**
     * Set OAD scheduler string.
     */
    void setScheduleString(String strScheduleInfo);

    /**
     * Get firmware schedule information.
     */
    String getScheduleInfo();

    /**
     * set OAD enable.
     */
    void setOADEnable(boolean bEnable);

    /**
     * Get current OAD enable status.
     */
    boolean getOADEnable();

    /**
     * Start manual detect.
     */
    int startManualDetect();

    /**
     * Set OAD auto download setting.
     */
    void setOADAutoDownload(Context context, boolean bAuto);

    /**
     * Both the getter and the setter overload above take a Context; the int-returning
     * setOADAutoDownload overload below takes none.
     */
    boolean getOADAutoDownload(Context context);

    /**
     * Stop manual detect.
     */
    int stopManualDetect();

    /**
     * Start firmware download.
     */
    int startDownload();

    /**
     * Stop firmware download.
     */
    int stopDownload();

    /**
     * User accepts firmware schedule.
     */
    int acceptSchedule();

    /**
     * User accepts restart request.
     */
    int acceptRestart();

    /**
     * Remind user later.
     */
    int remindMeLater();

    /**
     * Get power on status.
     */
    int getPowerOnStatus();

    /*
     * Set auto download setting.
     */
    int setOADAutoDownload(boolean enable);

    /**
     * Separate from both setOADAutoDownload overloads, and returns an int like the overload
     * without a Context.
     */
    int setAutoDownload(boolean isEnable);

    int startJumpChannel();

    int startFlash();
}
