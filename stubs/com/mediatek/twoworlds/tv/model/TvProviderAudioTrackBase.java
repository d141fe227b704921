/*
 * Stand-in for the TV platform's TvProviderAudioTrackBase: one audio track of the current
 * programme, with the platform's codec, mix and class codes.
 */
package com.mediatek.twoworlds.tv.model;

public class TvProviderAudioTrackBase {
    private final int mAudioId;
    private final String mAudioLanguage;
    private final int mAudioEncodeType;
    private final int mAudioDecodeType;
    private final int mAudioMixType;
    private final int mAudioEditorialClass;
    private final int mAudioType;
    private final int mAudioChannelCount;
    private final int mAudioSampleRate;

    public TvProviderAudioTrackBase(int audioId, String audioLanguage, int audioEncodeType,
            int audioDecodeType, int audioMixType, int audioEditorialClass, int audioType,
            int audioChannelCount, int audioSampleRate) {
        mAudioId = audioId;
        mAudioLanguage = audioLanguage;
        mAudioEncodeType = audioEncodeType;
        mAudioDecodeType = audioDecodeType;
        mAudioMixType = audioMixType;
        mAudioEditorialClass = audioEditorialClass;
        mAudioType = audioType;
        mAudioChannelCount = audioChannelCount;
        mAudioSampleRate = audioSampleRate;
    }

    public int getAudioId() {
        return mAudioId;
    }

    public String getAudioLanguage() {
        return mAudioLanguage;
    }

    public int getAudioEncodeType() {
        return mAudioEncodeType;
    }

    public int getAudioDecodeType() {
        return mAudioDecodeType;
    }

    public int getAudioMixType() {
        return mAudioMixType;
    }

    public int getAudioEditorialClass() {
        return mAudioEditorialClass;
    }

    public int getAudioType() {
        return mAudioType;
    }

    public int getAudioChannelCount() {
        return mAudioChannelCount;
    }

    public int getAudioSampleRate() {
        return mAudioSampleRate;
    }
}
