/*
 * Stand-in for the TV service's audio track description: one audio track of the current
 * program, with its id, language code, codec and whether it is an audio description. Channel
 * count and sample rate stay 0 until set.
 */
package Brinovia.Tv.Service.AudioLangManager;

import Brinovia.Tv.Service.TvCommonManager.TvDefinitions.DtvDefinitions.EN_AUDIO_DECODE_TYPE;
import Brinovia.Tv.Service.TvCommonManager.TvDefinitions.DtvDefinitions.EN_AUDIO_ENCODE_TYPE;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioLanguage {
    private final int id;
    private final String language;
    private final EN_AUDIO_ENCODE_TYPE encodeType;
    private final EN_AUDIO_DECODE_TYPE decodeType;
    private final boolean isDescription;
    private int channelCount = 0;
    private int sampleRate = 0;

    public AudioLanguage(int id, String language, EN_AUDIO_ENCODE_TYPE encodeType,
            EN_AUDIO_DECODE_TYPE decodeType, boolean isDescription) {
        this.id = id;
        this.language = language;
        this.encodeType = encodeType;
        this.decodeType = decodeType;
        this.isDescription = isDescription;
    }

    /**
     * The track id the platform selects the track by.
     */
    public int getId() {
        return id;
    }

    public void setChannelCount(int channelCount) {
        this.channelCount = channelCount;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    /**
     * All fields as one JSON object, the enums by name.
     */
    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("id", id);
            json.put("language", language);
            json.put("encodeType", encodeType.name());
            json.put("decodeType", decodeType.name());
            json.put("isDescription", isDescription);
            json.put("channelCount", channelCount);
            json.put("sampleRate", sampleRate);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
