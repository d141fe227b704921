/*
 * Stand-in for the TV platform's MtkTvTimeshiftBase: time shift over a registered storage device.
 * registerDevice lays out the device's tshift folder (tshift_meta.bin holding the size in bytes,
 * and an empty tshift_data.bin); start needs a registered device, playback control needs a started
 * time shift. Returns 0 on success, -1 otherwise.
 */
package com.mediatek.twoworlds.tv;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class MtkTvTimeshiftBase {
    /** Playback speeds of a running time shift. */
    public enum TimeshiftPlaybackSpeed {
        TIMESHIFT_PLAY_SPEED_FORWARD_1X,
        TIMESHIFT_PLAY_SPEED_FORWARD_2X,
        TIMESHIFT_PLAY_SPEED_FORWARD_4X,
        TIMESHIFT_PLAY_SPEED_FORWARD_8X,
        TIMESHIFT_PLAY_SPEED_FORWARD_16X,
        TIMESHIFT_PLAY_SPEED_FORWARD_32X,
        TIMESHIFT_PLAY_SPEED_REWIND_1X,
        TIMESHIFT_PLAY_SPEED_REWIND_2X,
        TIMESHIFT_PLAY_SPEED_REWIND_4X,
        TIMESHIFT_PLAY_SPEED_REWIND_8X,
        TIMESHIFT_PLAY_SPEED_REWIND_16X,
        TIMESHIFT_PLAY_SPEED_REWIND_32X
    }

    String mDevicePath;
    long mDeviceSize;
    boolean mStarted;
    boolean mPaused;
    TimeshiftPlaybackSpeed mSpeed = TimeshiftPlaybackSpeed.TIMESHIFT_PLAY_SPEED_FORWARD_1X;

    /** path is the mount point with a trailing "/", size the space to use in bytes. */
    public int registerDevice(String path, long size) {
        File dir = new File(path, "tshift");
        if (size <= 0 || !new File(path).isDirectory() || !(dir.isDirectory() || dir.mkdirs())) {
            return -1;
        }
        try (FileOutputStream meta = new FileOutputStream(new File(dir, "tshift_meta.bin"));
                FileOutputStream data = new FileOutputStream(new File(dir, "tshift_data.bin"))) {
            meta.write(Long.toString(size).getBytes(StandardCharsets.US_ASCII));
        } catch (IOException e) {
            return -1;
        }
        mDevicePath = path;
        mDeviceSize = size;
        return 0;
    }

    public int start() {
        if (mDevicePath == null) {
            return -1;
        }
        mStarted = true;
        mPaused = false;
        mSpeed = TimeshiftPlaybackSpeed.TIMESHIFT_PLAY_SPEED_FORWARD_1X;
        return 0;
    }

    public int stop() {
        if (!mStarted) {
            return -1;
        }
        mStarted = false;
        return 0;
    }

    public int play() {
        return setPlayback(false, TimeshiftPlaybackSpeed.TIMESHIFT_PLAY_SPEED_FORWARD_1X);
    }

    public int setPlaybackPause() {
        return setPlayback(true, mSpeed);
    }

    public int setPlaybackResume() {
        return setPlayback(false, mSpeed);
    }

    public int setPlaybackSpeed(TimeshiftPlaybackSpeed speed) {
        return setPlayback(false, speed);
    }

    private int setPlayback(boolean paused, TimeshiftPlaybackSpeed speed) {
        if (!mStarted) {
            return -1;
        }
        mPaused = paused;
        mSpeed = speed;
        return 0;
    }
}
