/*
 * Defines the languages a user can pick as enum constants, each holding up to five strings: a
 * display name followed by up to four alternative codes. The constructor is chosen by the number
 * of arguments. It fills the leading fields in order and leaves the rest as empty strings, so with
 * the literals shown every field is non-null. GetName returns the first string. IsSameLanguage
 * tests free text against all five fields, ignoring case, and is true on any exact match. Matching
 * runs per constant, and some constants share a string, so one input can match more than one
 * constant.
 */
package Brinovia.Tv.Service.TvCommonManager.TvDefinitions;

/**
 * Display option(OSD Language)
 * use for Country and OSD Lauquage setting
 * \ingroup Func_misc
 * \tv_enum
 * \libDoc
 */
public enum EN_LANGUAGE 
{
    /**
     * Arguments map by position. Czech gets displayName "Czech", code2 "cs", code3 "ces", code4
     * "cze", and code5 stays "", because the four-argument constructor runs.
     */
    E_LANGUAGE_CZECH("Czech", "cs","ces","cze"),
    E_LANGUAGE_DANISH("Danish", "da", "dan"),
    E_LANGUAGE_GERMAN("German", "de", "deu","ger"),
    E_LANGUAGE_ENGLISH("English", "en", "eng"),
    E_LANGUAGE_SPANISH("Spanish", "es", "esl","spa"),
    E_LANGUAGE_GREEK("Greek", "el", "ell","gre"),
    E_LANGUAGE_FRENCH("French", "fr", "fre","fra"),
    E_LANGUAGE_CROATIAN("Croatian", "hr"),
    E_LANGUAGE_ITALIAN("Italian", "it", "ita"),
    E_LANGUAGE_HUNGARIAN("Hungarian", "hu", "hun"),
    E_LANGUAGE_NORWEGIAN("Norwegian", "no", "nor"), // Norwegian Bokmal 
    E_LANGUAGE_POLISH("Polish", "pl", "pol"),
    E_LANGUAGE_PORTUGUESE("Portuguese", "pt", "por"),
    E_LANGUAGE_RUSSIAN("Russian", "ru", "rus"),
    E_LANGUAGE_ROMANIAN("Romanian", "ro", "ron","rum"),
    E_LANGUAGE_SLOVENIAN("Slovenian", "sl", "slv"),
    E_LANGUAGE_SERBIAN("Serbian", "sr"),
    E_LANGUAGE_FINNISH("Finnish", "fi", "fin"),
    E_LANGUAGE_SWEDISH("Swedish", "sv","sve","swe"),
    E_LANGUAGE_BULGARIAN("Bulgarian", "bg", "bul"),
    E_LANGUAGE_SLOVAK("Slovak", "sk", "slk","slo"),
    E_LANGUAGE_CHINESE("Chinese", "zh", "zho", "chi","chs"),// Ambiguous between chi and chs.
    /**
     * Matching is exact apart from case. "ZH_TW" matches code2 here, but a hyphenated "zh-TW"
     * matches no field of this constant.
     */
    E_LANGUAGE_CHINESE_TRADITION("Chinese_Tradition", "zh_tw", "zh_hk","cht"),
    E_LANGUAGE_ARABIC("Arabic", "ar", "ara"),
    E_LANGUAGE_LATVIAN("Latvian", "lv", "lav"),
    E_LANGUAGE_HEBREW("Hebrew", "heb", "iw"),
    E_LANGUAGE_TURKISH("Turkish", "tr", "tur"),
    E_LANGUAGE_ESTONIAN("Estonian", "et", "est"),
    E_LANGUAGE_NETHERLANDS("Dutch", "nl", "dut","nla"),
    E_LANGUAGE_KOREAN("Korean", "ko", "kor"),
    E_LANGUAGE_HINDI("Hindi", "hi", "hin"),
    E_LANGUAGE_ABKHAZIAN("Abkhazian", "ab", "abk"),
    E_LANGUAGE_ACHINESE("Achinese", "ace"),
    E_LANGUAGE_ACOLI("Acoli", "ach"),
    E_LANGUAGE_ADANGME("Adangme", "ada"),
    E_LANGUAGE_AFAR("Afar", "aa", "aar"),
    E_LANGUAGE_AFRIHILI("Afrihili", "afh"),
    E_LANGUAGE_AFRIKAANS("Afrikaans", "af", "afr"),
    E_LANGUAGE_AKAN("Akan", "aka"),
    E_LANGUAGE_AKKADIAN("Akkadian", "akk"),
    E_LANGUAGE_ALBANIAN("Albanian", "alb", "sqi", "sq"),
    E_LANGUAGE_ALEUT("Aleut", "ale"),
    E_LANGUAGE_ALGONQUIAN("Algonquian", "alg"),
    E_LANGUAGE_AMHARIC("Amharic", "am", "amh"),
    E_LANGUAGE_ARMENIAN("Armenian", "arm", "hye", "hy"),
    E_LANGUAGE_ASSAMESE("Assamese", "as", "asm"),
    E_LANGUAGE_AYMARA("Aymara", "ay", "aym"),
    E_LANGUAGE_AZERBAIJANI("Azerbaijani", "az", "aze"),
    E_LANGUAGE_BALINESE("Balinese", "ban"),
    E_LANGUAGE_BASHKIR("Bashkir", "bak", "ba"),
    E_LANGUAGE_BASQUE("Basque", "eu", "baq","eus"),
    E_LANGUAGE_BIHARI("Bihari", "bh", "bih"),
    E_LANGUAGE_BISLAMA("Bislama", "bi", "bis"),
    E_LANGUAGE_BRETON("Breton", "br", "bre"),
    E_LANGUAGE_BUGINESE("Buginese", "bug"),
    E_LANGUAGE_BURIAT("Buriat", "bua"),
    E_LANGUAGE_BURMESE("Burmese", "bur", "mya", "my"),
    E_LANGUAGE_BYELORUSSIAN("Byelorussian", "be", "bel"),
    E_LANGUAGE_BENGALI("Bengali", "ben", "bn", "BN"),
    E_LANGUAGE_CADDO("Caddo", "cad"),
    E_LANGUAGE_CARIB("Carib", "car"),
    E_LANGUAGE_CATALAN("Catalan", "ca", "cat"),
    E_LANGUAGE_DZONGKHA("Dzongkha", "dr", "dzo"),
    E_LANGUAGE_ESPERANTO("Esperanto", "eo", "epp"),
    E_LANGUAGE_EWE("Ewe", "ewe"),
    E_LANGUAGE_EWONDO("Ewo", "ewo"),
    E_LANGUAGE_FAROESE("Faroese", "fo", "fao"),
    E_LANGUAGE_FIJIAN("Fijian", "fj", "fij"),
    E_LANGUAGE_FRISIAN("Frisian", "fy", "fry"),
    E_LANGUAGE_GALLEGAN("Gallegan", "gl", "glg"),
    E_LANGUAGE_GEORGIAN("Georgian", "geo", "kat", "ka"),
    E_LANGUAGE_GREENLANDIC("Greenlandic", "kl", "kal"),
    E_LANGUAGE_GUARANI("Guarani", "gn", "grn"),
    E_LANGUAGE_GUJARATI("Gujarati", "gu", "guj"),
    E_LANGUAGE_HAUSA("Hausa", "ha", "hau"),
    E_LANGUAGE_ICELANDIC("Icelandic", "is","ice", "isl"),
    E_LANGUAGE_INUKTITUT("Inuktitut", "iu", "iku"),
    E_LANGUAGE_INUPIAK("Inupiak", "ipk", "ik"),	
    E_LANGUAGE_JAPANESE("Japanese", "ja", "jpn"),	
    /**
     * Five strings select the widest constructor, so all four code fields are filled here and none
     * stays empty.
     */
    E_LANGUAGE_JAVANESE("Javanese", "jav", "jaw","jv","jw"),	
    E_LANGUAGE_KANNADA("Kannada", "kan", "kn"),	
    E_LANGUAGE_KASHMIRI("Kashmiri", "ks", "kas"),	
    E_LANGUAGE_KAZAKH("Kazakh", "kk", "kaz"),	
    E_LANGUAGE_KHMER("Khmer", "km", "klm"),	
    E_LANGUAGE_KINYARWANDA("Kinyarwanda", "rw", "kin"),	
    E_LANGUAGE_KIRGHIZ("Kirghiz", "ky", "kir"),	
    E_LANGUAGE_KOMI("Komi", "kom"),	
    E_LANGUAGE_KONGO("Kongo", "kon"),	
    E_LANGUAGE_KONKANI("Konkani", "kok"),	
    E_LANGUAGE_KPELLE("Kpelle", "kpe"),	
    E_LANGUAGE_KRU("Kru", "kro"),	
    E_LANGUAGE_KUANYAMA("Kuanyama", "kua"),	
    E_LANGUAGE_KUMYK("Kumyk", "kum"),	
    E_LANGUAGE_KURDISH("Kurdish", "kur"),	
    E_LANGUAGE_KURUKH("Kurukh", "kru"),	
    /**
     * From here on many entries pass a single string, which the one-argument constructor stores as
     * displayName. GetName therefore returns "kus", and IsSameLanguage("KUS") still matches
     * through the displayName comparison.
     */
    E_LANGUAGE_KUSAIE("kus"),
    E_LANGUAGE_KUTENAI("kut"),
    E_LANGUAGE_LADINO("lad"),
    E_LANGUAGE_LAHNDA("lah"),
    E_LANGUAGE_LAMBA("lam"),
    /**
     * With two strings, "oci" becomes displayName and "oc" becomes code2.
     */
    E_LANGUAGE_LANGUE("oci","oc"),
    E_LANGUAGE_LAO("lao","lo"),
    E_LANGUAGE_LATIN("lat","la"),
    E_LANGUAGE_LETZEBURGESCH("ltz"),
    E_LANGUAGE_LEZGHIAN("lez"),
    E_LANGUAGE_LINGALA("lin","ln"),
    E_LANGUAGE_LITHUANIAN("lit","lt"),
    E_LANGUAGE_LOZI("loz"),
    E_LANGUAGE_LUBAKATANGA("lub"),
    E_LANGUAGE_LUISENO("lui"),
    E_LANGUAGE_LUNDA("lun"),
    E_LANGUAGE_LUO("luo"),
    E_LANGUAGE_MACEDONIAN("mac","mk"),
    E_LANGUAGE_MADURESE("mad"),
    E_LANGUAGE_MAGAHI("mag"),
    E_LANGUAGE_MAITHILI("mai"),
    E_LANGUAGE_MAKASAR("mak"),
    E_LANGUAGE_MALAGASY("mlg","mg"),
    E_LANGUAGE_MALAY("may","ms","msa"),
    E_LANGUAGE_MALAYALAM("mal","ml"),
    E_LANGUAGE_MALTESE("mlt","mt"),
    E_LANGUAGE_MANDINGO("man"),
    E_LANGUAGE_MANIPURI("mni"),
    E_LANGUAGE_MANOBO("mno"),
    E_LANGUAGE_MANX("max"),
    E_LANGUAGE_MARATHI("mar","mr"),
    E_LANGUAGE_MARI("chm"),
    E_LANGUAGE_MARSHALL("mah"),
    E_LANGUAGE_MARWARI("mwr"),
    E_LANGUAGE_MASAI("mas"),
    E_LANGUAGE_MAYAN("myn"),
    E_LANGUAGE_MENDE("men"),
    E_LANGUAGE_MICMAC("mic"),
    E_LANGUAGE_MINANGKABAU("min"),
    E_LANGUAGE_MISCELLANEOUS("mis"),
    E_LANGUAGE_MOHAWK("moh"),
    E_LANGUAGE_MOLDAVIAN("mol","mo"),
    E_LANGUAGE_MONGO("lol"),
    E_LANGUAGE_MONGOLIAN("mon","mn"),
    E_LANGUAGE_MOSSI("mos"),
    E_LANGUAGE_MULTIPLE("mul"),
    E_LANGUAGE_MUNDA("mun"),
    /**
     * The no-argument constructor leaves all five fields empty. Because IsSameLanguage rejects
     * empty input first, this constant matches no input, and GetName returns "".
     */
    E_LANGUAGE_NEAPOLITAN,
    E_LANGUAGE_NAURU("nau","na"),
    E_LANGUAGE_NAVAJO("nav"),
    E_LANGUAGE_NDEBELENORTH("nde"),
    E_LANGUAGE_NDEBELESOUTH("nbl"),
    E_LANGUAGE_NDONGO("ndo"),
    E_LANGUAGE_NEPALI("nep","ne"),
    E_LANGUAGE_NEWARI("new"),
    E_LANGUAGE_NIGERKORDOFANIAN("nic"),
    E_LANGUAGE_NILOSAHARAN("ssa"),
    E_LANGUAGE_NIUEAN("niu"),
    E_LANGUAGE_NORSEOLD("non"),
    E_LANGUAGE_NORTHAMERICANINDIAN("nai"),
    /**
     * Shares the display name "Norwegian" with E_LANGUAGE_NORWEGIAN, so
     * IsSameLanguage("norwegian") is true on both constants. A caller that takes the first match
     * gets whichever it checks first.
     */
    E_LANGUAGE_NORWEGIANNYNORSK("Norwegian","nno"), // Norwegian Nynorsk	
    E_LANGUAGE_NUBIAN("nub"),
    E_LANGUAGE_NYAMWEZI("nym"),
    /**
     * An empty name through the one-argument constructor leaves every field empty, so like
     * E_LANGUAGE_NEAPOLITAN this constant never matches.
     */
    E_LANGUAGE_NEWARICLASSICAL(""),  // not have ISO 639-2
    E_LANGUAGE_NYANJA("nya"),
    E_LANGUAGE_NYANKOLE("nyn"),
    E_LANGUAGE_NYORO("nyo"),
    E_LANGUAGE_NZIMA("nzi"),
    E_LANGUAGE_OJIBWA("oji"),
    E_LANGUAGE_ORIYA("ori","or"),
    E_LANGUAGE_OROMO("orm","om"),
    E_LANGUAGE_OSAGE("osa"),
    E_LANGUAGE_OSSETIC("oss"),
    E_LANGUAGE_OTOMIAN("oto"),
    E_LANGUAGE_PAHLAVI("pal"),
    E_LANGUAGE_PALAUAN("pau"),
    E_LANGUAGE_PALI("pli"),
    E_LANGUAGE_PAMPANGA("pam"),
    E_LANGUAGE_PANGASINAN("pag"),
    E_LANGUAGE_PANJABI("pan","pa"),
    E_LANGUAGE_PAPIAMENTO("pap"),
    E_LANGUAGE_PAPUANAUSTRALIAN("paa"),
    E_LANGUAGE_PERSIAN("fas","per","fa"),
    E_LANGUAGE_PERSIANOLD("peo"),
    E_LANGUAGE_PHOENICIAN("phn"),
    E_LANGUAGE_PONAPE("pon"),
    E_LANGUAGE_PRAKRIT("pra"),
    E_LANGUAGE_PROVENCALOLD("pro"),
    E_LANGUAGE_PUSHTO("pus","ps"),
    E_LANGUAGE_QUECHUA("que","qu"),
    E_LANGUAGE_RHAETOROMANCE("roh","rm"),
    E_LANGUAGE_RAJASTHANI("raj"),
    E_LANGUAGE_RAROTONGAN("rar"),
    E_LANGUAGE_ROMANCE("roa"),
    E_LANGUAGE_ROMANY("rom"),
    E_LANGUAGE_RUNDI("run","rn"),
    E_LANGUAGE_SALISHAN("sal"),
    E_LANGUAGE_SAMARITANARAMAIC("sam"),
    E_LANGUAGE_SAMI("Sami","smi"),
    E_LANGUAGE_SAMOAN("smo","sm"),
    E_LANGUAGE_SANDAWE("sad"),
    E_LANGUAGE_SANGO("sag","sg"),
    E_LANGUAGE_SANSKRIT("san","sa"),
    E_LANGUAGE_SARDINIAN("srd"),
    E_LANGUAGE_SCOTS("sco"),
    E_LANGUAGE_SELKUP("sel"),
    E_LANGUAGE_SEMITIC("sem"),
    /**
     * Its display name "Croatian" is also E_LANGUAGE_CROATIAN's display name, so the input
     * "croatian" is accepted by both constants.
     */
    E_LANGUAGE_SERBOCROATIAN("Croatian","scr","sh"),
    E_LANGUAGE_SERER("srr"),
    E_LANGUAGE_SHAN("shn"),
    E_LANGUAGE_SHONA("sna","sn"),
    E_LANGUAGE_SIDAMO("sid"),
    E_LANGUAGE_SIKSIKA("bla"), // Siksika (Blackfoot)
    E_LANGUAGE_SINDHI("snd","sd"),
    E_LANGUAGE_SINGHALESE("sin","si"),
    E_LANGUAGE_SINOTIBETAN("sit"),
    E_LANGUAGE_SIOUAN("sio"),
    E_LANGUAGE_SLAVIC("sla"),
    /**
     * The displayName "ssw" here equals E_LANGUAGE_SWAZI's displayName, so IsSameLanguage("ssw")
     * is true for both constants.
     */
    E_LANGUAGE_SISWANT("ssw","ss"),
    E_LANGUAGE_SOGDIAN("sog"),
    E_LANGUAGE_SOMALI("som","so"),
    E_LANGUAGE_SONGHAI("son"),
    E_LANGUAGE_SORBIAN("wen"),
    E_LANGUAGE_SOTHONORTHERN("nso"),
    E_LANGUAGE_SOTHOSOUTHERN("sot","st"),
    E_LANGUAGE_SOUTHAMERICANINDIAN("sai"),
    E_LANGUAGE_SUKUMA("suk"),
    E_LANGUAGE_SUMERIAN("sux"),
    E_LANGUAGE_SUDANESE("sun","su"),
    E_LANGUAGE_SUSU("sus"),
    E_LANGUAGE_SWAHILI("swa","sw"),
    E_LANGUAGE_SWAZI("ssw"),
    E_LANGUAGE_SYRIAC("syr"),
    E_LANGUAGE_TAGALOG("tgl","tl"),
    E_LANGUAGE_TAHITIAN("tah"),
    E_LANGUAGE_TAJIK("tgk","tg"),
    E_LANGUAGE_TAMASHEK("tmh"),
    E_LANGUAGE_TAMIL("tam","ta"),
    E_LANGUAGE_TATAR("tat","tt"),
    E_LANGUAGE_TELUGU("tel","te"),
    E_LANGUAGE_TERENO("ter"),
    E_LANGUAGE_THAI("tha","th"),
    E_LANGUAGE_TIBETAN("bod", "tib", "bo"),
    E_LANGUAGE_TIGRE("tig"),
    E_LANGUAGE_TIGRINYA("tir","ti"),
    E_LANGUAGE_TIMNE("tem"),
    E_LANGUAGE_TIVI("tiv"),
    E_LANGUAGE_TLINGIT("tli"),
    E_LANGUAGE_TONGANYASA("tog","to"),
    E_LANGUAGE_TONGAISLANDS("ton"),
    E_LANGUAGE_TRUK("tru"),
    E_LANGUAGE_TSIMSHIAN("tsi"),
    E_LANGUAGE_TSONGA("tso","ts"),
    E_LANGUAGE_TSWANA("tsn","tn"),
    E_LANGUAGE_TUMBUKA("tum"),
    E_LANGUAGE_TURKISHOTTOMAN("ota"),
    E_LANGUAGE_TURKMEN("tuk","tk"),
    E_LANGUAGE_TUVINIAN("tyv"),
    E_LANGUAGE_TWI("twi","tw"),
    E_LANGUAGE_UGARITIC("uga"),
    E_LANGUAGE_UIGHUR("uig","ug"),
    E_LANGUAGE_UKRAINIAN("ukr","uk"),
    E_LANGUAGE_UMBUNDU("umb"),
    E_LANGUAGE_URDU("urd","ur"),
    E_LANGUAGE_UZBEK("uzb","uz"),
    E_LANGUAGE_VAI("vai"),
    E_LANGUAGE_VENDA("ven"),
    E_LANGUAGE_VIETNAMESE("vie","vi"),
    E_LANGUAGE_VOLAPUK("vol","vo"),
    E_LANGUAGE_VOTIC("vot"),
    E_LANGUAGE_WELSH("Welsh", "cym", "wel", "cy"),
    E_LANGUAGE_WAKASHAN("wak"),
    E_LANGUAGE_WALAMO("wal"),
    E_LANGUAGE_WARAY("war"),
    E_LANGUAGE_WASHO("was"),
    E_LANGUAGE_WOLOF("wol","wo"),
    E_LANGUAGE_XHOSA("xho","xh"),
    E_LANGUAGE_YAKUT("sah"),
    E_LANGUAGE_YAO("yao"),
    E_LANGUAGE_YAP("yap"),
    E_LANGUAGE_YIDDISH("yid","yi"),
    E_LANGUAGE_YORUBA("yor","yo"),
    E_LANGUAGE_ZAPOTEC("zap"),
    E_LANGUAGE_ZENAGA("zen"),
    E_LANGUAGE_ZHUANG("Zhuang", "zha","za"),
    E_LANGUAGE_ZULU("Zulu", "zul","zu"),
    E_LANGUAGE_ZUNI("Zuni", "zun"),

    /**
     * Only two strings, so "div" is the display name and "dv" fills code2.
     */
    E_LANGUAGE_DHIVEHI("div","dv"),
	E_LANGUAGE_CREOLE("cpf"),
	E_LANGUAGE_QAA("qaa"),
    /**
     * Built with no arguments, so like E_LANGUAGE_NEAPOLITAN it has only empty fields and is never
     * matched by IsSameLanguage.
     */
    E_LANGUAGE_NUMBER;
		

    /**
     * Each field starts as "" and every constructor assigns it again, so no field is left null by
     * the shown constants. IsSameLanguage relies on this, because it calls compareToIgnoreCase on
     * all five fields, and a null field would throw NullPointerException.
     */
    private String displayName="";
    /**
     * Holds whatever the second constructor argument is, which is not always a two-letter code:
     * for Hebrew it is "heb", and for single-string entries it stays "".
     */
    private String code2="";//( ISO 639-1 ) 	 
    private String code3="";//( ISO 639-2 )	 
    private String code4="";//( ISO 639-2 )  for language code client implement
    private String code5="";//( ISO 639-2 )  for language code client implement

    /**
     * Used only by entries written without parentheses, which end up with five empty strings.
     */
    EN_LANGUAGE() {
        this.displayName = "";
        this.code2 = "";
        this.code3 = "";
        this.code4 = "";
        this.code5 = "";
    }
    
    /**
     * A lone argument becomes the display name, not a code, and all four code fields stay empty.
     */
    EN_LANGUAGE(String name) {
    	 this.displayName = name;
         this.code2 = "";
         this.code3 = "";
         this.code4 = "";
         this.code5 = "";

    }

    /**
     * Each wider constructor copies one more argument in order and blanks the remaining fields.
     * Adding a sixth string to an entry would need a new constructor, because none accepts more
     * than five.
     */
    EN_LANGUAGE(String name, String codeISO_639_1) {
        this.displayName = name;
        this.code2 = codeISO_639_1;
        this.code3 = "";
        this.code4 = "";
        this.code5 = "";

    }

    EN_LANGUAGE(String name, String codeISO_639_1, String codeISO_639_2) {
        this.displayName = name;
        this.code2 = codeISO_639_1;
        this.code3 = codeISO_639_2;
        this.code4 = "";
        this.code5 = "";
    }    
    
    EN_LANGUAGE(String name, String codeISO_639_1, String codeISO_639_2, String codeISO_639_2_4) {
        this.displayName = name;
        this.code2 = codeISO_639_1;
        this.code3 = codeISO_639_2;
        this.code4 = codeISO_639_2_4;
        this.code5 = "";
    }  
    
    EN_LANGUAGE(String name, String codeISO_639_1, String codeISO_639_2, String codeISO_639_2_4,String codeISO_639_2_5) {
        this.displayName = name;
        this.code2 = codeISO_639_1;
        this.code3 = codeISO_639_2;
        this.code4 = codeISO_639_2_4;
        this.code5 = codeISO_639_2_5;
    }      

    
    /**
     * Returns the first constructor argument as stored. Depending on the entry this is a readable
     * name such as "English", a code such as "kus", or "" for the no-argument and empty-name
     * entries.
     */
    public String GetName() {
        return displayName;
    }
    
    /**
     * @brief  Check language name with any chance of other naming forms, including abstract names
     * @param[in]  lang  language name you entered ( ISO 639-2_1, ISO 639-2_2 or name) 
     * @return  true : the same language, false : not the same language
     */
    public boolean IsSameLanguage(String lang) {
    	
    	// Without this guard, an empty input would equal every empty field, and every constant
    	// with fewer than five strings would report a match. A null argument throws
    	// NullPointerException here, because length() is called on it.
    	if(lang.length()==0)
    		return false;
    	
        // The result is a short-circuit OR over the five fields, tested from displayName through
        // code5, using String.compareToIgnoreCase, where 0 means equal apart from case. For
        // E_LANGUAGE_ENGLISH and input "ENG", "English" gives nonzero, "en" gives nonzero, and
        // "eng" gives 0, so the result is true and code4 and code5 are not tested.
        return (displayName.compareToIgnoreCase(lang) == 0) ||
                (code2.compareToIgnoreCase(lang) == 0) ||
                (code3.compareToIgnoreCase(lang) == 0) ||
                (code4.compareToIgnoreCase(lang) == 0) ||
                (code5.compareToIgnoreCase(lang) == 0);
    }
    
}
