/*
 * Stand-in for the TV service's digital TV definitions: the audio codec types that an audio
 * track reports.
 */
package Brinovia.Tv.Service.TvCommonManager.TvDefinitions;

public class DtvDefinitions {

    /**
     * Audio stream format of a track.
     */
    public enum EN_AUDIO_ENCODE_TYPE {
        E_AUDIO_ENCODE_TYPE_UNKNOWN,
        E_AUDIO_ENCODE_TYPE_AC3,
        E_AUDIO_ENCODE_TYPE_MPEG_1,
        E_AUDIO_ENCODE_TYPE_MPEG_2,
        E_AUDIO_ENCODE_TYPE_PCM,
        E_AUDIO_ENCODE_TYPE_DTS,
        E_AUDIO_ENCODE_TYPE_AAC,
        E_AUDIO_ENCODE_TYPE_WMA_V1,
        E_AUDIO_ENCODE_TYPE_WMA_V2,
        E_AUDIO_ENCODE_TYPE_WMA_V3,
        E_AUDIO_ENCODE_TYPE_LPCM,
        E_AUDIO_ENCODE_TYPE_FM_RADIO,
        E_AUDIO_ENCODE_TYPE_COOK,
        E_AUDIO_ENCODE_TYPE_DRA,
        E_AUDIO_ENCODE_TYPE_VORBIS,
        E_AUDIO_ENCODE_TYPE_WMA_PRO,
        E_AUDIO_ENCODE_TYPE_WMA_LOSSLESS,
        E_AUDIO_ENCODE_TYPE_AWB,
        E_AUDIO_ENCODE_TYPE_AMR,
        E_AUDIO_ENCODE_TYPE_FLAC,
        E_AUDIO_ENCODE_TYPE_APE
    }

    /**
     * Decoder used for a track.
     */
    public enum EN_AUDIO_DECODE_TYPE {
        E_AUD_DECODE_TYPE_UNKNOWN,
        E_AUD_DECODE_TYPE_AC3,
        E_AUD_DECODE_TYPE_EAC3,
        E_AUD_DECODE_TYPE_FLAC,
        E_AUD_DECODE_TYPE_AAC,
        E_AUD_DECODE_TYPE_HEAAC,
        E_AUD_DECODE_TYPE_HEAAC_V2,
        E_AUD_DECODE_TYPE_LPCM_ALAW,
        E_AUD_DECODE_TYPE_LPCM_ULAW,
        E_AUD_DECODE_TYPE_MPEG1_LAYER3,
        E_AUD_DECODE_TYPE_MPEG1_LAYR2,
        E_AUD_DECODE_TYPE_MPEG1_LAYER1,
        E_AUD_DECODE_TYPE_MPEG2_LAYER3,
        E_AUD_DECODE_TYPE_MPEG2_LAYER2,
        E_AUD_DECODE_TYPE_MPEG2_LAYER1
    }
}
