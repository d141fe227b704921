/*
 * Connects the platform's audio track list and language config to the app's audio language types.
 * A lazily created singleton returns the available tracks only when the current input source is
 * TV, DTV or ATV. For each track it translates the encode and decode codes through two switch
 * tables and flags description tracks. Any other source gives an empty list. Selecting a track
 * hands its id, as a string, to the AV mode. The first and second preferred languages are stored
 * as config strings, converted to and from EN_LANGUAGE by TvUtil.
 */
package Brinovia.Tv.TvFunction;

import Brinovia.Tv.ITvFunctionInterface.IAudioLang;
import Brinovia.Tv.Service.AudioLangManager.AudioLanguage;
import Brinovia.Tv.Service.TvCommonManager.TvDefinitions.DtvDefinitions.EN_AUDIO_DECODE_TYPE;
import Brinovia.Tv.Service.TvCommonManager.TvDefinitions.DtvDefinitions.EN_AUDIO_ENCODE_TYPE;
import Brinovia.Tv.Service.TvCommonManager.TvDefinitions.EN_LANGUAGE;

import android.util.Log;

import com.mediatek.twoworlds.tv.MtkTvAVMode;
import com.mediatek.twoworlds.tv.MtkTvConfig;
import com.mediatek.twoworlds.tv.MtkTvInputSource;
import com.mediatek.twoworlds.tv.MtkTvOAD;
import com.mediatek.twoworlds.tv.model.TvProviderAudioTrackBase;

import java.util.ArrayList;
import java.util.List;

public class AudioLangImpl implements IAudioLang
{
	/**
	 * Holds the single instance, created on the first getInstance call and returned by every later
	 * call.
	 */
	private static AudioLangImpl mObj_This = null;
	public MtkTvOAD mOAD = null;
	private static final String TAG = "AudioLangImpl";
	private MtkTvAVMode mtkTvAVMode = MtkTvAVMode.getInstance();

	private AudioLangImpl()
	{

	}

	public static AudioLangImpl getInstance()
	{
		if (mObj_This == null)
		{
			mObj_This = new AudioLangImpl();
		}
		return mObj_This;
	}

	@Override
	public List<AudioLanguage> getAudioLanguageList() {
		List<AudioLanguage> audioList = new ArrayList<AudioLanguage>();
		// Only the source names TV, DTV and ATV produce tracks; for any other name the loop is
		// skipped and an empty, non-null list is returned.
		String inputSrc = MtkTvInputSource.getInstance().getCurrentInputSourceName();

		if (inputSrc.equals("TV") || inputSrc.equals("DTV") || inputSrc.equals("ATV"))
		{
			Log.d("AudioLanguage", "start get AudioLanguage");
			MtkTvAVMode tvAv = MtkTvAVMode.getInstance();

			List<TvProviderAudioTrackBase> list = tvAv.getAudioAvailableRecord();
			Log.d("AudioLanguage", "List size: " + list.size());
			for (int index = 0; index < list.size(); index++) {
			EN_AUDIO_ENCODE_TYPE audioEncodeType = mtk2skyEncode(list.get(index).getAudioEncodeType());
			EN_AUDIO_DECODE_TYPE audioDecodeType = mtk2skyDecode(list.get(index).getAudioDecodeType());

			int audioPid = list.get(index).getAudioId();
			String audioLanguage = list.get(index).getAudioLanguage();
			// Flags audio description tracks from mix type, editorial class and audio type
			boolean isDescription = false;
			// Mix type 2 counts as description when the editorial class is 2 or 4, or when the
			// class is 0 and the audio type is 3; for example mix 2, class 4 gives true, while mix
			// 2, class 1 gives false.
			if ((list.get(index).getAudioMixType()==2) && ((list.get(index).getAudioEditorialClass()==2)
					|| (list.get(index).getAudioEditorialClass()==4) || ((list.get(index).getAudioEditorialClass()==0)
					&& (list.get(index).getAudioType()==3)))) {
				isDescription = true;

			}

			// Mix type 1 uses the same test without class 4, so mix 1, class 4 stays false; the
			// three branches cover disjoint mix types, so at most one of them can set the flag.
			if (list.get(index).getAudioMixType()==1) {
				if ((list.get(index).getAudioEditorialClass()==2)
						|| ((list.get(index).getAudioEditorialClass()==0) && (list.get(index).getAudioType()==3))) {
					isDescription = true;

				}
			}
			else if (list.get(index).getAudioMixType()!=2) {
				if (list.get(index).getAudioType()==3) {
					isDescription = true;

				}
			}
			AudioLanguage newLanguage = new AudioLanguage(audioPid,audioLanguage, audioEncodeType, audioDecodeType,isDescription);
				// Channel count and sample rate are copied only when positive; a zero or negative
				// value leaves whatever the AudioLanguage constructor set.
				if(list.get(index).getAudioChannelCount()>0)
				newLanguage.setChannelCount(list.get(index).getAudioChannelCount());
				if(list.get(index).getAudioSampleRate()>0)
					newLanguage.setSampleRate(list.get(index).getAudioSampleRate());
				Log.d("AudioLanguage", "add: " + newLanguage.toJsonString());
				audioList.add(newLanguage);
			}
		}
		return audioList;
	}

	/**
	 * Maps platform decode codes 1 to 14 onto the app enum; 0 and any unlisted code, including
	 * negatives, give UNKNOWN. For example, 6 gives HEAAC_V2.
	 */
	private EN_AUDIO_DECODE_TYPE mtk2skyDecode(int decode)
	{
		switch (decode)
		{
			case 1:
				return EN_AUDIO_DECODE_TYPE.E_AUD_DECODE_TYPE_AC3;
			case 2:
				return EN_AUDIO_DECODE_TYPE.E_AUD_DECODE_TYPE_EAC3;
			case 3:
				return EN_AUDIO_DECODE_TYPE.E_AUD_DECODE_TYPE_FLAC;
			case 4:
				return EN_AUDIO_DECODE_TYPE.E_AUD_DECODE_TYPE_AAC;
			case 5:
				return EN_AUDIO_DECODE_TYPE.E_AUD_DECODE_TYPE_HEAAC;
			case 6:
				return EN_AUDIO_DECODE_TYPE.E_AUD_DECODE_TYPE_HEAAC_V2;
			case 7:
				return EN_AUDIO_DECODE_TYPE.E_AUD_DECODE_TYPE_LPCM_ALAW;
			case 8:
				return EN_AUDIO_DECODE_TYPE.E_AUD_DECODE_TYPE_LPCM_ULAW;
			case 9:
				return EN_AUDIO_DECODE_TYPE.E_AUD_DECODE_TYPE_MPEG1_LAYER3;
			case 10:
				return EN_AUDIO_DECODE_TYPE.E_AUD_DECODE_TYPE_MPEG1_LAYR2;
			case 11:
				return EN_AUDIO_DECODE_TYPE.E_AUD_DECODE_TYPE_MPEG1_LAYER1;
			case 12:
				return EN_AUDIO_DECODE_TYPE.E_AUD_DECODE_TYPE_MPEG2_LAYER3;
			case 13:
				return EN_AUDIO_DECODE_TYPE.E_AUD_DECODE_TYPE_MPEG2_LAYER2;
			case 14:
				return EN_AUDIO_DECODE_TYPE.E_AUD_DECODE_TYPE_MPEG2_LAYER1;
			case 0:
			default:
				return EN_AUDIO_DECODE_TYPE.E_AUD_DECODE_TYPE_UNKNOWN;
		}
	}

	/**
	 * Maps platform encode codes onto the app enum, with any unlisted code giving UNKNOWN. Code 5
	 * has no case, so it also gives UNKNOWN. The mapping is many-to-one: 7 and 8 both give AAC,
	 * and 1 and 12 both give AC3, so the original code cannot be recovered from the enum.
	 */
	private EN_AUDIO_ENCODE_TYPE mtk2skyEncode(int encode)
	{
		switch (encode)
		{
			case 1:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_AC3;
			case 2:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_MPEG_1;
			case 3:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_MPEG_2;
			case 4:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_PCM;
			case 6:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_DTS;
			case 7:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_AAC;
			case 8:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_AAC;
			case 9:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_WMA_V1;
			case 10:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_WMA_V2;
			case 11:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_WMA_V3;
			case 12:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_AC3;
			case 13:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_LPCM;
			case 14:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_FM_RADIO; // "FM RADIO";
			case 15:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_COOK;
			case 16:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_DRA;
			case 17:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_VORBIS;
			case 18:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_WMA_PRO; // "WMA PRO";
			case 19:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_WMA_LOSSLESS;
			case 20:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_AWB;
			case 21:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_AMR;
			case 22:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_FLAC;
			case 23:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_APE;
			default:
				return EN_AUDIO_ENCODE_TYPE.E_AUDIO_ENCODE_TYPE_UNKNOWN;
		}
	}

	@Override
	public void setAudioLanguage(AudioLanguage audioLanguage)
	{
		// The track is chosen by its id as a decimal string, so an id of 257 is sent as "257"; the
		// list from getAudioLanguageList supplies these ids.
		MtkTvAVMode.getInstance().selectAudioById(String.valueOf(audioLanguage.getId()));
	}

	@Override
	public void setFirstAudioLanguage(EN_LANGUAGE audiolanguage)
	{
		// The first and second preferences differ only in the config key they write; the enum is
		// first converted to the platform's language string.
		String audiolanguageStr = TvUtil.transToMtkAudioLanguage(audiolanguage);
		MtkTvConfig.getInstance().setLanguage("g_aud_lang__aud_language", audiolanguageStr);
	}

	@Override
	public void setSecondAudioLanguage(EN_LANGUAGE audiolanguage)
	{
		String audiolanguageStr = TvUtil.transToMtkAudioLanguage(audiolanguage);
		MtkTvConfig.getInstance().setLanguage("g_aud_lang__aud_2nd_language", audiolanguageStr);
	}

	@Override
	public EN_LANGUAGE getFirstAudioLanguage()
	{
		// Reads back the string stored under the same key that setFirstAudioLanguage writes, and
		// converts it to EN_LANGUAGE.
		String audiolanguage = MtkTvConfig.getInstance().getLanguage("g_aud_lang__aud_language");
		return TvUtil.transToSkyAudioLanguage(audiolanguage);
	}

	@Override
	public EN_LANGUAGE getSecondAudioLanguage()
	{
		String audiolanguage = MtkTvConfig.getInstance().getLanguage("g_aud_lang__aud_2nd_language");
		return TvUtil.transToSkyAudioLanguage(audiolanguage);
	}

}
