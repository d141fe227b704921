/*
 * Stand-in for the TV platform's MtkTvCI: one shared instance per CI slot.
 */
package com.mediatek.twoworlds.tv;

import java.util.HashMap;
import java.util.Map;

public class MtkTvCI extends MtkTvCIBase {
    private static final Map<Integer, MtkTvCI> sInstances = new HashMap<>();

    private MtkTvCI() {
    }

    public static synchronized MtkTvCI getInstance(int slotId) {
        MtkTvCI ci = sInstances.get(slotId);
        if (ci == null) {
            ci = new MtkTvCI();
            sInstances.put(slotId, ci);
        }
        return ci;
    }
}
