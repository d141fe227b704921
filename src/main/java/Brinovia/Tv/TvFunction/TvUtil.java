package Brinovia.Tv.TvFunction;

import Brinovia.Tv.Service.TvCommonManager.TvDefinitions.EN_LANGUAGE;

import com.mediatek.twoworlds.tv.common.MtkTvConfigTypeBase;

import java.util.Locale;

/**
 * Converts between this program's EN_LANGUAGE values and the platform's language codes, the
 * lower-case ISO 639-2 codes that MtkTvConfig stores (MtkTvConfigTypeBase.S639_CFG_LANG_*).
 * Each EN_LANGUAGE lists its own codes, so both directions match through IsSameLanguage.
 */
public class TvUtil {

    /**
     * The platform's language codes. Where ISO 639-2 has a bibliographic and a terminology form
     * ("ger" and "deu"), the bibliographic one comes first, as in broadcast streams; Spanish
     * prefers "spa" to "esl".
     */
    private static final String[] MTK_LANGUAGE_CODES = {
            "chi", "fre", "ger", "rum", "slo", "may", "per", "spa",
            "afr", "alb", "amh", "ara", "arm", "ass", "aze", "baq", "bgl", "bul", "cat", "cmn",
            "cze", "dan", "deu", "dut", "eng", "esl", "est", "fas", "fin", "fra", "geo", "gle",
            "gre", "guj", "hbr", "hin", "hnd", "hrv", "hun", "ind", "ita", "jpn", "kan", "kaz",
            "kin", "kor", "lav", "lit", "mal", "mkd", "mrh", "mri", "msa", "mul", "nor", "ori",
            "pol", "por", "pun", "qaa", "qab", "qac", "rom", "ron", "rus", "scc", "scr", "slk",
            "slv", "som", "srp", "swa", "swe", "swh", "tam", "tel", "tha", "tuk", "tur", "ukr",
            "urd", "uzb", "vie", "zho", "zul"
    };

    /**
     * The platform code of a language: the first of the platform's codes that the language
     * lists, else an ISO 639-2 code it lists that Java's Locale knows, else the ISO 639-2 code of
     * a two-letter code it lists (Croatian "hr" gives "hrv"), else the first other three-letter
     * code it lists, else "und" (undetermined).
     */
    public static String transToMtkAudioLanguage(EN_LANGUAGE language) {
        for (String code : MTK_LANGUAGE_CODES) {
            if (language.IsSameLanguage(code)) {
                return code;
            }
        }
        // Three-letter codes first: some languages also list another language's two-letter code.
        for (String iso2 : Locale.getISOLanguages()) {
            String iso3 = new Locale(iso2).getISO3Language();
            if (language.IsSameLanguage(iso3)) {
                return iso3;
            }
        }
        for (String iso2 : Locale.getISOLanguages()) {
            if (language.IsSameLanguage(iso2)) {
                return new Locale(iso2).getISO3Language();
            }
        }
        // Any other three-letter code it lists, e.g. "smi" (Sami) or "cht" (Chinese_Tradition);
        // languages given by codes only carry their first code as their name.
        char[] code = new char[3];
        for (code[0] = 'a'; code[0] <= 'z'; code[0]++) {
            for (code[1] = 'a'; code[1] <= 'z'; code[1]++) {
                for (code[2] = 'a'; code[2] <= 'z'; code[2]++) {
                    if (language.IsSameLanguage(new String(code))) {
                        return new String(code);
                    }
                }
            }
        }
        return MtkTvConfigTypeBase.S639_CFG_LANG_UND;
    }

    /**
     * The first language, in declaration order, that lists the code; a three-letter code no
     * language lists is also tried as its two-letter form ("hrv" as "hr"). An empty or unknown
     * code gives E_LANGUAGE_NUMBER, which stands for no language.
     */
    public static EN_LANGUAGE transToSkyAudioLanguage(String code) {
        EN_LANGUAGE language = findLanguage(code);
        if (language == EN_LANGUAGE.E_LANGUAGE_NUMBER) {
            for (String iso2 : Locale.getISOLanguages()) {
                if (new Locale(iso2).getISO3Language().equalsIgnoreCase(code)) {
                    return findLanguage(iso2);
                }
            }
        }
        return language;
    }

    private static EN_LANGUAGE findLanguage(String code) {
        for (EN_LANGUAGE language : EN_LANGUAGE.values()) {
            if (language.IsSameLanguage(code)) {
                return language;
            }
        }
        return EN_LANGUAGE.E_LANGUAGE_NUMBER;
    }
}
