/*
 * Stand-in for the TV platform's MtkTvHBBTVBase: keeps the last data sent for each HbbTV command
 * id (the command's ordinal).
 */
package com.mediatek.twoworlds.tv;

import java.util.HashMap;
import java.util.Map;

public class MtkTvHBBTVBase {
    /** Commands that Android sends to the HbbTV engine; the id sent is the ordinal. */
    public enum HbbtvCmdType {
        MTKTVAPI_HBBTV_SET_NETWORK_STATE,
        MTKTVAPI_HBBTV_SET_NETWORK_CONDITION_STATE
    }

    final Map<Integer, int[]> mData = new HashMap<>();

    public void exchangeData(int cmd, int[] values) {
        synchronized (mData) {
            mData.put(cmd, values.clone());
        }
    }
}
