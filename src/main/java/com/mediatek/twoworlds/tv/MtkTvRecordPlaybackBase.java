/*
 * Exposes the recorded-title list and playback control as thin calls into TVNativeWrapper, keeping
 * no playback state on the Java side. The list is addressed by index, and getPlaybackItemCount
 * gives the count for the indexes passed to getPlaybackItemByIndex and deletePlaybackListItem.
 * Control methods return int codes: play gives -1 for a null path, stop, pause and resume turn a
 * native false into -2, and the other methods pass the native value through unchanged.
 */
package com.mediatek.twoworlds.tv;

import android.util.Log;

import com.mediatek.twoworlds.tv.model.MtkTvRecordPBItemBase;

public class MtkTvRecordPlaybackBase {

    private static final String TAG = "MtkTvRecordPlayback ";

    public MtkTvRecordPlaybackBase() {
        Log.d(TAG,"Enter MtkTvRecordPlayback struct Here.");
    }
    /*
     * Return count of recorded title items.
     */
    public int getPlaybackItemCount() {
        return TVNativeWrapper.getPlaybackItemCount_native();
    }

    /**
     * Forward and reverse speeds from 1x to 32x plus an error value; getSpeed and trickPlay in
     * this class use plain numbers, not these constants.
     */
    public enum RecordPlaybackSpeed {
        REC_PB_SPEED_ERROR,
        REC_PB_SPEED_FWD_1X,
        REC_PB_SPEED_FWD_2X,
        REC_PB_SPEED_FWD_4X,
        REC_PB_SPEED_FWD_8X,
        REC_PB_SPEED_FWD_16X,
        REC_PB_SPEED_FWD_32X,
        REC_PB_SPEED_RWD_1X,
        REC_PB_SPEED_RWD_2X,
        REC_PB_SPEED_RWD_4X,
        REC_PB_SPEED_RWD_8X,
        REC_PB_SPEED_RWD_16X,
        REC_PB_SPEED_RWD_32X,
    }

    public enum RecordPlaybackStatus {
        REC_PB_STATUS_PLAY,
        REC_PB_STATUS_PAUSE,
        REC_PB_STATUSB_FWD,
        REC_PB_STATUS_RWD,
        REC_PB_STATUS_STOP,
        REC_PB_STATUS_INIT,
    }

    public enum RecordPlabackNotifyCode {
        REC_PB_NTFY_CODE_STATUS_UPD,
        REC_PB_NTFY_CODE_SPEED_UPD,
        REC_PB_NTFY_CODE_INFO_UPD,
        REC_PB_NTFY_CODE_INFO_NEED_PSW,
        REC_PB_NTFY_CODE_MEDIA_PARSE_FAIL,
        REC_PB_NTFY_CODE_LAST
    }

    /*
     * Get recorded title item by index.
     */
    public MtkTvRecordPBItemBase getPlaybackItemByIndex(int index) {
        Log.d(TAG,"Enter getPlaybackItemByIndex Here.");
        // Each field is read by its own native call with the same index, and nothing here checks
        // the index against getPlaybackItemCount before the calls.
        MtkTvRecordPBItemBase recordPBItem = new MtkTvRecordPBItemBase();
        recordPBItem.mPath = TVNativeWrapper.getRecordPBItemPath_native(index);
        recordPBItem.mMajorChannelNum = TVNativeWrapper.getRecordPBItemMajorChannelNum_native(index);
        recordPBItem.mMinorChannelNum = TVNativeWrapper.getRecordPBItemMinorChannelNum_native(index);
        recordPBItem.mChannelName = TVNativeWrapper.getRecordPBItemChannelName_native(index);
        recordPBItem.mDuration = TVNativeWrapper.getRecordPBItemDuration_native(index);
        recordPBItem.mProgramName = TVNativeWrapper.getRecordPBItemProgramName_native(index);
        return recordPBItem;
    }

    public boolean deletePlaybackListItem(int index) {
        Log.d(TAG,"Enter deleteRecordedTitle Here.");
        return TVNativeWrapper.deletePlaybackListItem_native(index);
    }

    public int play(String path, boolean isSequencePlay) {
        Log.d(TAG,"Enter play Here.");
        // A null path is rejected before any native call and reported as -1, a code that stop,
        // pause and resume never return.
        if(null == path) {
            return -1;
        }
        return TVNativeWrapper.recordPBPlay_native(path, isSequencePlay);
    }

    public int stop(){
        // Native true maps to 0 and false to -2, so a failed stop yields -2; pause and resume use
        // the same mapping.
        return TVNativeWrapper.recordPBStop_native()? 0: -2;
    }

    public int pause(){
        return TVNativeWrapper.recordPBPause_native()? 0: -2;
    }

    public int resume() {
        return TVNativeWrapper.recordPBResume_native()? 0: -2;
    }

    public int seek(long time){
        Log.d(TAG,"Enter seek Here.");
        return TVNativeWrapper.recordPBSeek_native(time);
    }

    /**
     * The speed is a double passed straight to native, so its sign and scale are not checked here.
     */
    public int trickPlay(double speed) {
        Log.d(TAG,"Enter trickPlay Here.");
        return TVNativeWrapper.recordPB_TrickPlay_native(speed);
    }

    public long getPosition() {
        return TVNativeWrapper.recordPB_getPosition_native();
    }

    public long getDuration() {
        return TVNativeWrapper.recordPB_getDuration_native();
    }

    public int getAudioNum() {
        return TVNativeWrapper.getRecordPBAudioNum_native();
    }

    public int getSpeed() {
        return TVNativeWrapper.getRecordPBSpeed_native();
    }

    public boolean changeAudioByIndex(int index) {
        return TVNativeWrapper.changeRecordPBAudioByIndex_native(index);
    }
}
