/*
 * Lazily creates and returns one shared record-playback instance; the private constructor stops
 * other classes from constructing it.
 */
package com.mediatek.twoworlds.tv;

public class MtkTvRecordPlayback extends MtkTvRecordPlaybackBase {

    static private MtkTvRecordPlayback mInstance;

    public static MtkTvRecordPlayback getInstance() {
        if(null == mInstance) {
            mInstance = new MtkTvRecordPlayback();
        }
        return mInstance;
    }

    private MtkTvRecordPlayback() {
    }
}
