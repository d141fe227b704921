/*
 * Stand-in for the TV platform's MtkTvUtil: keeps the board state in memory. Panel numbers (eight
 * words: panel ID characters and, in words 5 to 7, the factory gains), light sensor, internal test
 * pattern, power-on mode, the display rectangles (full screen until set), what burnProductKey burned
 * where (region and offset), the FRC firmware image, the 5V ports, audio curve, PQ values, barcode,
 * OSD planes and the ADB switch. The two resets put MtkTvConfig back to its defaults.
 */
package com.mediatek.twoworlds.tv;

import android.os.Build;

import com.mediatek.twoworlds.tv.model.MtkTvRectangle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MtkTvUtil extends MtkTvUtilBase {
    private static MtkTvUtil sInstance;

    final int[] mPanelNumbers = new int[8];
    int mPanelLight;
    int mInternalPattern;
    int mPowerMode;
    boolean mIndonesia;
    boolean mAdbEnabled;
    final Map<Integer, Integer> mOsdPlanes = new HashMap<>();
    final Map<String, MtkTvRectangle> mDispRects = new HashMap<>();
    /** Burned data by region (type), then by offset. */
    final Map<Integer, Map<Integer, byte[]>> mBurned = new HashMap<>();
    byte[] mFrcImage;
    byte[] mFactoryChannels;
    final Map<Integer, Boolean> m5VPorts = new HashMap<>();
    final Map<Integer, Integer> mAudioCurve = new HashMap<>();
    final Map<Integer, Integer> mPqValues = new HashMap<>();
    String mBarCode = "";

    private MtkTvUtil() {
    }

    public static synchronized MtkTvUtil getInstance() {
        if (sInstance == null) {
            sInstance = new MtkTvUtil();
        }
        return sInstance;
    }

    public int setOSDPlaneEnable(int plane, int enable) {
        mOsdPlanes.put(plane, enable);
        return 0;
    }

    public int setAdbStatus(boolean enable) {
        mAdbEnabled = enable;
        return 0;
    }

    public int getPanelLightValue() {
        return mPanelLight;
    }

    public int setInternalPattern(int pattern) {
        mInternalPattern = pattern;
        return 0;
    }

    public int[] getPannelNumberArray() {
        return mPanelNumbers.clone();
    }

    public int getPowerMode() {
        return mPowerMode;
    }

    public int setPowerMode(int mode) {
        mPowerMode = mode;
        return 0;
    }

    public int setIndonesia(boolean indonesia) {
        mIndonesia = indonesia;
        return 0;
    }

    /** Resets the user settings to their defaults; the white-balance calibration stays. */
    public int resetPub() {
        MtkTvConfigBase.resetValues(true);
        return 0;
    }

    /** Factory reset of the TV settings: every config value back to its default. */
    public int resetFac() {
        MtkTvConfigBase.resetValues(false);
        return 0;
    }

    /** A copy of the window's rectangle; the full screen until one was set. */
    public MtkTvRectangle getScreenOutputDispRect(String path) {
        synchronized (mDispRects) {
            MtkTvRectangle rect = mDispRects.get(path);
            return rect == null ? new MtkTvRectangle(0f, 0f, 1f, 1f)
                    : new MtkTvRectangle(rect.getX(), rect.getY(), rect.getW(), rect.getH());
        }
    }

    public int setScreenOutputDispRect(String path, MtkTvRectangle rect) {
        synchronized (mDispRects) {
            mDispRects.put(path, new MtkTvRectangle(rect.getX(), rect.getY(), rect.getW(), rect.getH()));
        }
        return 0;
    }

    /**
     * Burns up to length bytes of the file at path into region type at offset address. Returns the
     * number of bytes then held at that place: a path that is no readable file burns nothing, so it
     * only tells whether something was burned there before.
     */
    public int burnProductKey(String path, int length, int type, int address) {
        synchronized (mBurned) {
            Map<Integer, byte[]> region = mBurned.get(type);
            if (region == null) {
                region = new HashMap<>();
                mBurned.put(type, region);
            }
            byte[] data = readFile(path);
            if (data != null) {
                region.put(address, Arrays.copyOf(data, Math.min(length, data.length)));
            }
            byte[] held = region.get(address);
            return held == null ? 0 : held.length;
        }
    }

    /** Keeps the firmware image; the FRC chip then reports its first four bytes as version. */
    public int upgradeFRC6m60FW(String path) {
        byte[] image = readFile(path);
        if (image == null || image.length < 4) {
            return -1;
        }
        mFrcImage = image;
        return 0;
    }

    /** Null while no FRC firmware has been loaded. */
    public int[] getFRC6m60FWVer() {
        if (mFrcImage == null) {
            return null;
        }
        int[] version = new int[4];
        for (int i = 0; i < 4; i++) {
            version[i] = mFrcImage[i] & 0xff;
        }
        return version;
    }

    public int copyFactoryChannelToPerm(String path) {
        byte[] data = readFile(path);
        if (data == null) {
            return -1;
        }
        mFactoryChannels = data;
        return 0;
    }

    public int set5VMode(int port, boolean on) {
        m5VPorts.put(port, on);
        return 0;
    }

    public int getAudioCurve(int index) {
        Integer value = mAudioCurve.get(index);
        return value == null ? 0 : value;
    }

    public int setAudioCurve(int index, int value) {
        mAudioCurve.put(index, value);
        return 0;
    }

    public int getPqValue(int feature) {
        Integer value = mPqValues.get(feature);
        return value == null ? 0 : value;
    }

    public int setPqValue(int feature, int value) {
        mPqValues.put(feature, value);
        return 0;
    }

    /** The system's build id, or def when it has none. */
    public String getSysVersion(int type, String def) {
        return Build.DISPLAY == null || Build.DISPLAY.isEmpty() ? def : Build.DISPLAY;
    }

    public String getBarCode() {
        return mBarCode;
    }

    public int setBarCode(String barCode) {
        mBarCode = barCode;
        return 0;
    }

    private static byte[] readFile(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try {
            return Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            return null;
        }
    }
}
