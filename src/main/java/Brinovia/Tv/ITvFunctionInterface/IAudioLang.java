package Brinovia.Tv.ITvFunctionInterface;

import Brinovia.Tv.Service.AudioLangManager.AudioLanguage;
import Brinovia.Tv.Service.TvCommonManager.TvDefinitions.EN_LANGUAGE;

import java.util.List;

/**
 * Track selection takes an AudioLanguage object, as returned by getAudioLanguageList; the first
 * and second preferences take EN_LANGUAGE values instead.
 */
public interface IAudioLang {

    /**
     * Set current audio language.
     */
    void setAudioLanguage(AudioLanguage audioLanguage);

    /**
     * Get audio language list.
     */
    List<AudioLanguage> getAudioLanguageList();

    /**
     * Set first preferred audio language.
     */
    void setFirstAudioLanguage(EN_LANGUAGE language);

    /**
     * Get first preferred audio language.
     */
    EN_LANGUAGE getFirstAudioLanguage();

    /**
     * Set second preferred audio language.
     */
    void setSecondAudioLanguage(EN_LANGUAGE language);

    /**
     * Get second preferred audio language.
     */
    EN_LANGUAGE getSecondAudioLanguage();
}
