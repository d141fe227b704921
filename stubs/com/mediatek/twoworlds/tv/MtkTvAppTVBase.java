/*
 * Stand-in for the TV platform's MtkTvAppTVBase: takes the system status notes that apps send to
 * the TV (menu pause/resume, zoom changes) and keeps the last one per window path ("" when no path
 * is given). Static, so every instance shares them.
 */
package com.mediatek.twoworlds.tv;

import java.util.HashMap;
import java.util.Map;

public class MtkTvAppTVBase {
    static final Map<String, String> sSysStatus = new HashMap<>();

    public MtkTvAppTVBase() {
    }

    public int updatedSysStatus(String status) {
        return updatedSysStatus("", status);
    }

    public int updatedSysStatus(String path, String status) {
        synchronized (sSysStatus) {
            sSysStatus.put(path, status);
        }
        return 0;
    }
}
