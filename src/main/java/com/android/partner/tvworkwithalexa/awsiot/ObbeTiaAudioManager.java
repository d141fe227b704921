package com.android.partner.tvworkwithalexa.awsiot;

import android.content.Context;
import android.media.AudioManager;

public class ObbeTiaAudioManager {

    private static ObbeTiaAudioManager sInstance;
    private AudioManager mAudioManager;
    private Context mContext;

    /**
     * Process-wide instance. Only the context from the first call is kept; contexts passed later
     * are ignored.
     */
    public static ObbeTiaAudioManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (ObbeTiaAudioManager.class) {
                if (sInstance == null) {
                    sInstance = new ObbeTiaAudioManager(context);
                }
            }
        }

        return sInstance;
    }

    private ObbeTiaAudioManager(Context context) {
        mContext = context;
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * 获取媒体声音音量
     */
    public int getStreamVolume() {
        return mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 设置媒体声音音量
     */
    public void setStreamVolume(int volume) {
        // The volume is a STREAM_MUSIC index. The flags show the system volume panel and play the
        // feedback sound.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, volume,
                AudioManager.FLAG_PLAY_SOUND | AudioManager.FLAG_SHOW_UI);
    }

    /**
     * 静音
     */
    public void setMuteVolume() {
        mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC,true);
    }

    /**
     * 取消静音
     */
    public void setUnMuteVolume() {
        mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC,false);
    }

    /**
     * 降低音量
     */
    public void reduceVolume(){
        // adjustVolume acts on whichever stream the system treats as active, which need not be
        // STREAM_MUSIC.
        mAudioManager.adjustVolume(AudioManager.ADJUST_LOWER,AudioManager.FLAG_SHOW_UI);
    }

    /**
     * 调大音量
     */
    public void addVolume(){
        mAudioManager.adjustVolume(AudioManager.ADJUST_RAISE,AudioManager.FLAG_SHOW_UI);
    }

    /**
     * Raises the media volume one step and returns the new volume.
     */
    public int volumeUp() {
        adjustVolume(1);
        return getStreamVolume();
    }

    /**
     * Lowers the media volume one step and returns the new volume.
     */
    public int volumeDown() {
        adjustVolume(-1);
        return getStreamVolume();
    }

    /**
     * Changes the media volume by the given number of steps, negative to lower it, kept within 0
     * and the stream's maximum.
     */
    public void adjustVolume(int direction) {
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        setStreamVolume(Math.max(0, Math.min(max, getStreamVolume() + direction)));
    }

    /**
     * Drops the process-wide instance, so the next getInstance builds a new one.
     */
    public void release() {
        synchronized (ObbeTiaAudioManager.class) {
            if (sInstance == this) {
                sInstance = null;
            }
        }
    }

}
