/*
 * Stand-in for the TV platform's MtkTvEWSPABase (emergency warning system): the monitor
 * instances that are running and the last warning received on each instance. Static, so every
 * instance shares them.
 */
package com.mediatek.twoworlds.tv;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MtkTvEWSPABase {
    /** One character message of a warning. */
    public static class TmdwInfoMsg {
        public String charInfoMsg;
        public int charInfoMsgLen;
    }

    /** A received emergency warning. */
    public static class EwsInfo {
        public int disasterCode;
        public int charInfoMsgNum;
        public int locationTypeCode;
        public int authority;
        public int[] locationCode;
        public int charDisasterCodeLen;
        public int charDisasterDateLen;
        public int charDisasterPositionLen;
        public int charDisasterCharactersticLen;
        public int charLocationCodeLen;
        public String charDisasterCode;
        public String charDisasterDate;
        public String charDisasterPosition;
        public String charDisasterCharacterstic;
        public String charLocationCode;
        public TmdwInfoMsg[] infoMsg;
    }

    static final Set<Byte> sMonitors = new HashSet<>();
    static final Map<Byte, EwsInfo> sInfo = new HashMap<>();

    public MtkTvEWSPABase() {
    }

    public int createMonitorInst(byte inst) {
        synchronized (sMonitors) {
            return sMonitors.add(inst) ? 0 : -1;
        }
    }

    /** Stops the monitor and drops the warning it held. */
    public int deleteMonitorInst(byte inst) {
        synchronized (sMonitors) {
            sInfo.remove(inst);
            return sMonitors.remove(inst) ? 0 : -1;
        }
    }

    /** Plays the broadcast's part: a warning that a running monitor receives. */
    public static void receiveEWSInfo(byte inst, EwsInfo info) {
        synchronized (sMonitors) {
            if (sMonitors.contains(inst)) {
                sInfo.put(inst, info);
            }
        }
    }

    /** The warning held by a running monitor; null when there is none. */
    public EwsInfo getEWSInfo(byte inst) {
        synchronized (sMonitors) {
            return sMonitors.contains(inst) ? sInfo.get(inst) : null;
        }
    }
}
