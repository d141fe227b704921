/*
 * Stand-in for the TV platform's MtkTvAVMode: the audio tracks of the current programme (the live
 * list) and the id of the selected one.
 */
package com.mediatek.twoworlds.tv;

import com.mediatek.twoworlds.tv.model.TvProviderAudioTrackBase;

import java.util.ArrayList;
import java.util.List;

public class MtkTvAVMode {
    private static MtkTvAVMode sInstance;

    final List<TvProviderAudioTrackBase> mAudioTracks = new ArrayList<>();
    int mSelectedAudioId = -1;

    private MtkTvAVMode() {
    }

    public static synchronized MtkTvAVMode getInstance() {
        if (sInstance == null) {
            sInstance = new MtkTvAVMode();
        }
        return sInstance;
    }

    public List<TvProviderAudioTrackBase> getAudioAvailableRecord() {
        return mAudioTracks;
    }

    /** Plays the tuner's part: the audio tracks that the current programme carries. */
    public void setAudioTracks(List<TvProviderAudioTrackBase> tracks) {
        mAudioTracks.clear();
        mAudioTracks.addAll(tracks);
    }

    /** Selects the track whose id is given as a decimal string; -1 when there is none. */
    public int selectAudioById(String id) {
        for (TvProviderAudioTrackBase track : mAudioTracks) {
            if (String.valueOf(track.getAudioId()).equals(id)) {
                mSelectedAudioId = track.getAudioId();
                return 0;
            }
        }
        return -1;
    }
}
