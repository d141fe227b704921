/*
 * Stand-in for the TV platform's MtkTvUtilBase statics: the EEPROM as a 4 KiB byte array, the
 * burned MAC address, the OLED panel-care switches, the white balance copied to all sources (per
 * colour temperature), the servo ADC channels, the key route and the reserved screen-state word
 * (0: screen on). All in memory.
 */
package com.mediatek.twoworlds.tv;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MtkTvUtilBase {
    static final byte[] sEeprom = new byte[4096];
    static byte[] sMacAddress;
    static int sJbUninterrupt;
    static int sOffrsUninterrupt;
    static int sJbOnOff;
    static int sOffrsOnOff;
    static final Map<Integer, byte[]> sAllSourceRgb = new HashMap<>();
    static final int[] sServoAdc = new int[16];
    static boolean sKeyRouteFromTVRemoteService;
    static int sReserved;

    /** Copies len bytes from the EEPROM at addr into buf; -1 when out of range. */
    public static int readEepromRaw(int addr, byte[] buf, int len) {
        synchronized (sEeprom) {
            if (addr < 0 || len < 0 || len > buf.length || addr + len > sEeprom.length) {
                return -1;
            }
            System.arraycopy(sEeprom, addr, buf, 0, len);
        }
        return 0;
    }

    /** Writes len bytes of buf to the EEPROM at addr; -1 when out of range. */
    public static int writeEepromRaw(int addr, byte[] buf, int len) {
        synchronized (sEeprom) {
            if (addr < 0 || len < 0 || len > buf.length || addr + len > sEeprom.length) {
                return -1;
            }
            System.arraycopy(buf, 0, sEeprom, addr, len);
        }
        return 0;
    }

    public static int burnMacAdress(byte[] mac) {
        sMacAddress = mac.clone();
        return 0;
    }

    public static int writejbuninterruptonoff(int mode) {
        sJbUninterrupt = mode;
        return 0;
    }

    public static int getjbuninterruptonoff() {
        return sJbUninterrupt;
    }

    public static int writeoffrsuninterruptonoff(int mode) {
        sOffrsUninterrupt = mode;
        return 0;
    }

    public static int getoffrsuninterruptonoff() {
        return sOffrsUninterrupt;
    }

    public static int writejbonoff(int mode) {
        sJbOnOff = mode;
        return 0;
    }

    public static int getjbonoff() {
        return sJbOnOff;
    }

    public static int writeoffrsonoff(int mode) {
        sOffrsOnOff = mode;
        return 0;
    }

    public static int getoffrsonoff() {
        return sOffrsOnOff;
    }

    /**
     * Takes gain R, G, B, offset R, G, B and, in byte 6, the colour temperature they belong to,
     * and keeps them as that temperature's values for every source.
     */
    public static int copyRGBToAll(byte[] rgbInfo) {
        synchronized (sAllSourceRgb) {
            sAllSourceRgb.put((int) rgbInfo[6], Arrays.copyOf(rgbInfo, 6));
        }
        return 0;
    }

    public static int getServoADCChannelValue(int channel) {
        return sServoAdc[channel];
    }

    public static void setKeyRouteSwitchFromTVRemoteService(boolean fromTVRemoteService) {
        sKeyRouteFromTVRemoteService = fromTVRemoteService;
    }

    public static int getreserved() {
        return sReserved;
    }
}
