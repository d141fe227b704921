/*
 * Stand-in for the TV platform's native wrapper: the calls that go to the TV's native side, kept
 * in memory. The TSL databases (records by TSL id, in record-id order, with write and read lock
 * counts), the recorded titles and the state of their playback, the OSD opacity and whether the
 * default callbacks are registered. Failures return a negative code (false for the boolean calls).
 */
package com.mediatek.twoworlds.tv;

import com.mediatek.twoworlds.tv.model.MtkTvRecordPBItemBase;
import com.mediatek.twoworlds.tv.model.MtkTvTslInfoBase;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TVNativeWrapper {
    static final int ERR = -1;

    static final Map<Integer, List<MtkTvTslInfoBase>> sTsl = new HashMap<>();
    static final Map<Integer, Integer> sTslLocks = new HashMap<>();
    static final Map<Integer, Integer> sTslReadLocks = new HashMap<>();

    static final List<MtkTvRecordPBItemBase> sPbItems = new ArrayList<>();
    /** Audio tracks of the title being played. */
    static int sPbAudioNum;
    static int sPbAudioIndex;
    static MtkTvRecordPBItemBase sPbItem;
    static MtkTvRecordPlaybackBase.RecordPlaybackStatus sPbStatus =
            MtkTvRecordPlaybackBase.RecordPlaybackStatus.REC_PB_STATUS_INIT;
    static MtkTvRecordPlaybackBase.RecordPlaybackSpeed sPbSpeed =
            MtkTvRecordPlaybackBase.RecordPlaybackSpeed.REC_PB_SPEED_FWD_1X;
    static long sPbPosition;

    static int sOsdOpacity = 255;
    static boolean sDefaultCallbackRegistered;

    /* ---- TSL records ---- */

    private static List<MtkTvTslInfoBase> tsl(int tslId) {
        List<MtkTvTslInfoBase> list = sTsl.get(tslId);
        if (list == null) {
            list = new ArrayList<>();
            sTsl.put(tslId, list);
        }
        return list;
    }

    private static int indexOf(List<MtkTvTslInfoBase> list, int recId) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTslRecId() == recId) {
                return i;
            }
        }
        return ERR;
    }

    public static synchronized int getTslRecord_native(int tslId, int recId,
            List<MtkTvTslInfoBase> out) {
        List<MtkTvTslInfoBase> list = tsl(tslId);
        int index = indexOf(list, recId);
        if (index < 0) {
            return ERR;
        }
        out.add(list.get(index));
        return 0;
    }

    /** Adds the records from startRecId on. */
    public static synchronized int getTslRecordByRecIdx_native(int tslId, int startRecId,
            List<MtkTvTslInfoBase> out) {
        for (MtkTvTslInfoBase rec : tsl(tslId)) {
            if (rec.getTslRecId() >= startRecId) {
                out.add(rec);
            }
        }
        return 0;
    }

    public static synchronized int getTslNumRecs_native(int tslId) {
        return tsl(tslId).size();
    }

    /** Adds the record, or replaces the one with the same record id; refused while read-locked. */
    public static synchronized int updateTslRecord_native(int tslId, MtkTvTslInfoBase info,
            boolean isEventBySetValueToTsl) {
        Integer readers = sTslReadLocks.get(tslId);
        if (info == null || (readers != null && readers > 0)) {
            return ERR;
        }
        List<MtkTvTslInfoBase> list = tsl(tslId);
        int index = indexOf(list, info.getTslRecId());
        if (index >= 0) {
            list.set(index, info);
            return 0;
        }
        int at = 0;
        while (at < list.size() && list.get(at).getTslRecId() < info.getTslRecId()) {
            at++;
        }
        list.add(at, info);
        return 0;
    }

    public static synchronized int tslCleanDatabase_native(int tslId) {
        tsl(tslId).clear();
        return 0;
    }

    public static synchronized int deleteTslRecord_native(int tslId, int recId) {
        List<MtkTvTslInfoBase> list = tsl(tslId);
        int index = indexOf(list, recId);
        if (index < 0) {
            return ERR;
        }
        list.remove(index);
        return 0;
    }

    private static int lock(Map<Integer, Integer> locks, int tslId, int delta) {
        Integer count = locks.get(tslId);
        int next = (count == null ? 0 : count) + delta;
        if (next < 0) {
            return ERR;
        }
        locks.put(tslId, next);
        return 0;
    }

    public static synchronized int tslLockDatabase_native(int tslId) {
        return lock(sTslLocks, tslId, 1);
    }

    public static synchronized int tslUnlockDatabase_native(int tslId) {
        return lock(sTslLocks, tslId, -1);
    }

    public static synchronized int tslReadLockDatabase_native(int tslId) {
        return lock(sTslReadLocks, tslId, 1);
    }

    public static synchronized int tslReadUnlockDatabase_native(int tslId) {
        return lock(sTslReadLocks, tslId, -1);
    }

    /**
     * MtkTvTslBase.TSL_FIRST_REC_ID and TSL_LAST_REC_ID give the first and last record id (an
     * error when the list is empty), TSL_NEXT_REC_ID the id a new record takes.
     */
    public static synchronized int tslQueryRecId_native(int tslId, int queryOption) {
        List<MtkTvTslInfoBase> list = tsl(tslId);
        int last = list.isEmpty() ? 0 : list.get(list.size() - 1).getTslRecId();
        switch (queryOption) {
            case MtkTvTslBase.TSL_FIRST_REC_ID:
                return list.isEmpty() ? ERR : list.get(0).getTslRecId();
            case MtkTvTslBase.TSL_LAST_REC_ID:
                return list.isEmpty() ? ERR : last;
            case MtkTvTslBase.TSL_NEXT_REC_ID:
                return last + 1;
            default:
                return ERR;
        }
    }

    /** Adds the records of the satellite record and returns how many there are. */
    public static synchronized int getTslListBySatlRecId_native(int tslId, int satlRecId,
            List<MtkTvTslInfoBase> out) {
        int count = 0;
        for (MtkTvTslInfoBase rec : tsl(tslId)) {
            if (rec.getSatlRecId() == satlRecId) {
                out.add(rec);
                count++;
            }
        }
        return count;
    }

    public static synchronized int getTslNumRecsBySatlRecId_native(int tslId, int satlRecId) {
        return getTslListBySatlRecId_native(tslId, satlRecId, new ArrayList<MtkTvTslInfoBase>());
    }

    /* ---- recorded playback ---- */

    private static MtkTvRecordPBItemBase pbItem(int index) {
        return index >= 0 && index < sPbItems.size() ? sPbItems.get(index) : null;
    }

    public static synchronized int getPlaybackItemCount_native() {
        return sPbItems.size();
    }

    public static synchronized String getRecordPBItemPath_native(int index) {
        MtkTvRecordPBItemBase item = pbItem(index);
        return item == null ? null : item.mPath;
    }

    public static synchronized int getRecordPBItemMajorChannelNum_native(int index) {
        MtkTvRecordPBItemBase item = pbItem(index);
        return item == null ? ERR : item.mMajorChannelNum;
    }

    public static synchronized int getRecordPBItemMinorChannelNum_native(int index) {
        MtkTvRecordPBItemBase item = pbItem(index);
        return item == null ? ERR : item.mMinorChannelNum;
    }

    public static synchronized String getRecordPBItemChannelName_native(int index) {
        MtkTvRecordPBItemBase item = pbItem(index);
        return item == null ? null : item.mChannelName;
    }

    public static synchronized long getRecordPBItemDuration_native(int index) {
        MtkTvRecordPBItemBase item = pbItem(index);
        return item == null ? 0 : item.mDuration;
    }

    public static synchronized String getRecordPBItemProgramName_native(int index) {
        MtkTvRecordPBItemBase item = pbItem(index);
        return item == null ? null : item.mProgramName;
    }

    /** Removes the title from the list and deletes its recording file. */
    public static synchronized boolean deletePlaybackListItem_native(int index) {
        MtkTvRecordPBItemBase item = pbItem(index);
        if (item == null || item == sPbItem) {
            return false;
        }
        sPbItems.remove(index);
        if (item.mPath != null) {
            new File(item.mPath).delete();
        }
        return true;
    }

    /** Plays the listed title with this path from its start; -1 when no title has it. */
    public static synchronized int recordPBPlay_native(String path, boolean isSequencePlay) {
        for (MtkTvRecordPBItemBase item : sPbItems) {
            if (path.equals(item.mPath)) {
                sPbItem = item;
                sPbPosition = 0;
                sPbAudioIndex = 0;
                sPbSpeed = MtkTvRecordPlaybackBase.RecordPlaybackSpeed.REC_PB_SPEED_FWD_1X;
                sPbStatus = MtkTvRecordPlaybackBase.RecordPlaybackStatus.REC_PB_STATUS_PLAY;
                return 0;
            }
        }
        return ERR;
    }

    private static boolean playing() {
        return sPbItem != null;
    }

    public static synchronized boolean recordPBStop_native() {
        if (!playing()) {
            return false;
        }
        sPbItem = null;
        sPbPosition = 0;
        sPbStatus = MtkTvRecordPlaybackBase.RecordPlaybackStatus.REC_PB_STATUS_STOP;
        return true;
    }

    public static synchronized boolean recordPBPause_native() {
        if (!playing() || sPbStatus == MtkTvRecordPlaybackBase.RecordPlaybackStatus.REC_PB_STATUS_PAUSE) {
            return false;
        }
        sPbStatus = MtkTvRecordPlaybackBase.RecordPlaybackStatus.REC_PB_STATUS_PAUSE;
        return true;
    }

    /** Back to normal play, from pause or from a trick-play speed. */
    public static synchronized boolean recordPBResume_native() {
        if (!playing() || sPbStatus == MtkTvRecordPlaybackBase.RecordPlaybackStatus.REC_PB_STATUS_PLAY) {
            return false;
        }
        sPbSpeed = MtkTvRecordPlaybackBase.RecordPlaybackSpeed.REC_PB_SPEED_FWD_1X;
        sPbStatus = MtkTvRecordPlaybackBase.RecordPlaybackStatus.REC_PB_STATUS_PLAY;
        return true;
    }

    /** Moves to time (within the title's duration). */
    public static synchronized int recordPBSeek_native(long time) {
        if (!playing() || time < 0 || time > sPbItem.mDuration) {
            return ERR;
        }
        sPbPosition = time;
        return 0;
    }

    /**
     * Speed 1, 2, 4, 8, 16 or 32 plays forward at that rate, the negative values rewind; 1 is
     * normal play.
     */
    public static synchronized int recordPB_TrickPlay_native(double speed) {
        int rate = (int) Math.abs(speed);
        int step = Integer.numberOfTrailingZeros(rate);
        if (!playing() || rate != Math.abs(speed) || Integer.bitCount(rate) != 1 || step > 5) {
            return ERR;
        }
        MtkTvRecordPlaybackBase.RecordPlaybackSpeed[] speeds =
                MtkTvRecordPlaybackBase.RecordPlaybackSpeed.values();
        boolean forward = speed > 0;
        sPbSpeed = speeds[(forward ? 1 : 7) + step];
        if (forward && rate == 1) {
            sPbStatus = MtkTvRecordPlaybackBase.RecordPlaybackStatus.REC_PB_STATUS_PLAY;
        } else {
            sPbStatus = forward ? MtkTvRecordPlaybackBase.RecordPlaybackStatus.REC_PB_STATUSB_FWD
                    : MtkTvRecordPlaybackBase.RecordPlaybackStatus.REC_PB_STATUS_RWD;
        }
        return 0;
    }

    public static synchronized long recordPB_getPosition_native() {
        return sPbPosition;
    }

    public static synchronized long recordPB_getDuration_native() {
        return playing() ? sPbItem.mDuration : 0;
    }

    public static synchronized int getRecordPBAudioNum_native() {
        return playing() ? sPbAudioNum : 0;
    }

    /** The ordinal of the current RecordPlaybackSpeed. */
    public static synchronized int getRecordPBSpeed_native() {
        return sPbSpeed.ordinal();
    }

    public static synchronized boolean changeRecordPBAudioByIndex_native(int index) {
        if (!playing() || index < 0 || index >= sPbAudioNum) {
            return false;
        }
        sPbAudioIndex = index;
        return true;
    }

    /* ---- remote service ---- */

    /** The OSD plane's opacity, 0 (clear) to 255 (opaque). */
    public static synchronized boolean setOSDOpacity_native(int opacity) {
        if (opacity < 0 || opacity > 255) {
            return false;
        }
        sOsdOpacity = opacity;
        return true;
    }

    public static synchronized int registerDefaultCallback_native() {
        sDefaultCallbackRegistered = true;
        return 0;
    }
}
