/*
 * Defines only constants and no methods: String keys that name configuration items, String country
 * and language codes, and int codes for the values those items and related messages take. Each
 * configuration key is a group prefix ending in two underscores, such as "g_audio__", followed by
 * an item name, so the key text alone shows which group an item belongs to. The int codes are
 * mostly small runs starting at 0 or 1 for one setting each; -1 and 255 appear as values set apart
 * from such a run. Every member is a static final primitive or String set from a literal, so Java
 * copies these values into each class that uses them when that class is compiled, and a changed
 * value reaches a caller only after the caller is recompiled. The class is public and not final,
 * so a subclass can name these constants without qualifying them.
 */
package com.mediatek.twoworlds.tv.common;

public class MtkTvConfigTypeBase {
    /* Global Constant Define */
    public static final int CFGR_NO_ACTION = -1;
    /**
     * CFGR_ENABLE and CFGR_VISIBLE share 0, and CFGR_DISABLE and CFGR_HIDE share 1, so a bare int
     * cannot say which of the two pairs it answers; the reader has to know which question was
     * asked. CFGR_NO_ACTION is -1, outside both pairs, so it never collides with either answer.
     */
    public static final int CFGR_ENABLE = 0;
    public static final int CFGR_DISABLE = 1;
    public static final int CFGR_VISIBLE = 0;
    public static final int CFGR_HIDE = 1;

    /**
     * The two CFGF codes start at 1 rather than 0, so a zero in that position matches neither of
     * them. CFGU_FACTORY_RESET_ALL has a different prefix and the value 6, and nothing in this
     * class ties it to the CFGF numbering.
     */
    public static final int CFGF_SET_VALUE = 1;
    public static final int CFGF_UPDATE_VALUE = 2;
    public static final int CFGU_FACTORY_RESET_ALL = 6;

    /**
     * Three operation codes: the two GET kinds are 0 and 1 and the single SET kind is 2.
     * GET_MIN_MAX differs from GET_NORMAL only in its number, so code that switches on these must
     * list 0 and 1 as separate cases.
     */
    public static final int D_INTERFACE_OP_GET_NORMAL = 0;
    public static final int D_INTERFACE_OP_GET_MIN_MAX = 1;
    public static final int D_INTERFACE_OP_SET_NORMAL = 2;

    /* Common define */
    public static final int	COMMON_OFF		= 0;
    /**
     * COMMON_OFF/COMMON_ON and ACFG_COMMON_OFF/ACFG_COMMON_ON below carry the same numbers, 0 and
     * 1, so a value written with one pair compares equal to the other pair; the compiler does not
     * keep them apart.
     */
    public static final int	COMMON_ON		= 1;

    public static final int ACFG_COMMON_OFF = 0;
    public static final int ACFG_COMMON_ON = 1;

    /**
     * Same 0 for off and 1 for on as the common pairs above, so EARLY_PLAY_ENABLED == COMMON_ON
     * holds numerically.
     */
    public static final int EARLY_PLAY_DISENABLED  = 0;
    public static final int EARLY_PLAY_ENABLED  = 1;

    /**
     * The values rise from 0 to 3 in the order off, weak, standard, strong, so stepping a setting
     * up or down by one stays in order as long as the result is kept within 0..3; for example, one
     * step up from PQ_COMMON_WEAK (1) gives PQ_COMMON_STANDARD (2).
     */
    public static final int	PQ_COMMON_OFF					= 0;
    public static final int	PQ_COMMON_WEAK					= 1;
    public static final int	PQ_COMMON_STANDARD				= 2;
    public static final int	PQ_COMMON_STRONG				= 3;

    /**
     * Another 0/1 off/on pair in the same shape as the common pairs, so it needs no separate
     * mapping when a switch reuses COMMON_ON.
     */
    public static final int ACFG_SR_OFF = 0;
    public static final int ACFG_SR_ON = 1;

    /* General */
    /* S3166_CFG_COUNTRY */
    public static final String S3166_CFG_COUNT_ABW = "ABW"; /* Aruba. */
    /**
     * Each country code is a String of three upper-case letters, with a trailing comment naming
     * the place. Compare with equals(): the literals are interned, so == against another literal
     * happens to work, but a code built at run time, for example read from a stream or assembled
     * from characters, is a separate object and == fails. Case also matters, so "abw" does not
     * equal "ABW".
     */
    public static final String S3166_CFG_COUNT_AFG = "AFG"; /* Afghanistan. */
    public static final String S3166_CFG_COUNT_AGO = "AGO"; /* Angola. */
    public static final String S3166_CFG_COUNT_AIA = "AIA"; /* Anguilla. */
    public static final String S3166_CFG_COUNT_ALA = "ALA"; /* Aland Islands. */
    public static final String S3166_CFG_COUNT_ALB = "ALB"; /* Albania. */
    public static final String S3166_CFG_COUNT_AND = "AND"; /* Andorra. */
    /**
     * After this entry the describing comment moves to the line below each declaration, so in the
     * list that follows a comment belongs to the constant above it, not the one after it.
     */
    public static final String S3166_CFG_COUNT_ARE = "ARE"; /* United Arab Emirates.
                                                        */
    public static final String S3166_CFG_COUNT_ARG = "ARG";
    /* Argentina. */
    public static final String S3166_CFG_COUNT_ARM = "ARM";
    /* Armenia. */
    public static final String S3166_CFG_COUNT_ASM = "ASM";
    /* Samoa, American, American Samoa. */
    public static final String S3166_CFG_COUNT_ATA = "ATA";
    /* Antarctica. */
    public static final String S3166_CFG_COUNT_ATF = "ATF";
    /* French Southern Territories. */
    public static final String S3166_CFG_COUNT_ATG = "ATG";
    /* Antigua and Barbuda. */
    public static final String S3166_CFG_COUNT_AUS = "AUS";
    /* Australia. */
    public static final String S3166_CFG_COUNT_AUT = "AUT";
    /* Austria. */
    public static final String S3166_CFG_COUNT_AZE = "AZE";
    /* Azerbaijan. */
    public static final String S3166_CFG_COUNT_BDI = "BDI";
    /* Burundi. */
    public static final String S3166_CFG_COUNT_BEL = "BEL";
    /* Belgium. */
    public static final String S3166_CFG_COUNT_BEN = "BEN";
    /* Benin. */
    public static final String S3166_CFG_COUNT_BES = "BES";
    /* Bonaire, Sint Eustatius and Saba. */
    public static final String S3166_CFG_COUNT_BFA = "BFA";
    /* Burkina Faso. */
    public static final String S3166_CFG_COUNT_BGD = "BGD";
    /* Bangladesh. */
    public static final String S3166_CFG_COUNT_BGR = "BGR";
    /* Bulgaria. */
    public static final String S3166_CFG_COUNT_BHR = "BHR";
    /* Bahrain. */
    public static final String S3166_CFG_COUNT_BHS = "BHS";
    /* Bahamas. */
    public static final String S3166_CFG_COUNT_BIH = "BIH";
    /* Bosnia and Herzegovina. */
    public static final String S3166_CFG_COUNT_BLM = "BLM";
    /* Saint Barthelemy. */
    public static final String S3166_CFG_COUNT_BLR = "BLR";
    /* Belarus. */
    public static final String S3166_CFG_COUNT_BLZ = "BLZ";
    /* Belize. */
    public static final String S3166_CFG_COUNT_BMU = "BMU";
    /* Bermuda. */
    public static final String S3166_CFG_COUNT_BOL = "BOL";
    /* Bolivia, Plurinational State of. */
    public static final String S3166_CFG_COUNT_BRA = "BRA";
    /* Brazil. */
    public static final String S3166_CFG_COUNT_BRB = "BRB";
    /* Barbados. */
    public static final String S3166_CFG_COUNT_BRN = "BRN";
    /* Brunei Darussalam. */
    public static final String S3166_CFG_COUNT_BTN = "BTN";
    /* Bhutan. */
    public static final String S3166_CFG_COUNT_BVT = "BVT";
    /* Bouvet Island. */
    public static final String S3166_CFG_COUNT_BWA = "BWA";
    /* Botswana. */
    public static final String S3166_CFG_COUNT_CAF = "CAF";
    /* Central African Republic. */
    public static final String S3166_CFG_COUNT_CAN = "CAN";
    /* Canada. */
    public static final String S3166_CFG_COUNT_CCK = "CCK";
    /* Cocos (Keeling) Islands. */
    public static final String S3166_CFG_COUNT_CHE = "CHE";
    /* Switzerland. */
    public static final String S3166_CFG_COUNT_CHL = "CHL";
    /* Chile. */
    public static final String S3166_CFG_COUNT_CHN = "CHN";
    /* China. */
    public static final String S3166_CFG_COUNT_CIS = "CIS";
    /* Commonwealth Independent States. */
    public static final String S3166_CFG_COUNT_CIV = "CIV";
    /* Cote d'Ivoire. */
    public static final String S3166_CFG_COUNT_CMR = "CMR";
    /* Cameroon. */
    public static final String S3166_CFG_COUNT_COD = "COD";
    /* Congo, The Democratic Republic of The. */
    public static final String S3166_CFG_COUNT_COG = "COG";
    /* Congo. */
    public static final String S3166_CFG_COUNT_COK = "COK";
    /* Cook Islands. */
    public static final String S3166_CFG_COUNT_COL = "COL";
    /* Colombia. */
    public static final String S3166_CFG_COUNT_COM = "COM";
    /* Comoros. */
    public static final String S3166_CFG_COUNT_CPV = "CPV";
    /* Cape Verde. */
    public static final String S3166_CFG_COUNT_CRC = "CRC";
    public static final String S3166_CFG_COUNT_CRI = "CRI";
    /* Costa Rica. */
    public static final String S3166_CFG_COUNT_CUB = "CUB";
    /* Cuba. */
    public static final String S3166_CFG_COUNT_CUW = "CUW";
    /* Curacao. */
    public static final String S3166_CFG_COUNT_CXR = "CXR";
    /* Christmas Island. */
    public static final String S3166_CFG_COUNT_CYM = "CYM";
    /* Cayman Islands. */
    public static final String S3166_CFG_COUNT_CYP = "CYP";
    /* Cyprus. */
    public static final String S3166_CFG_COUNT_CZE = "CZE";
    /* Czech Republic. */
    public static final String S3166_CFG_COUNT_DEU = "DEU";
    /* Germany. */
    public static final String S3166_CFG_COUNT_DJI = "DJI";
    /* Djibouti. */
    public static final String S3166_CFG_COUNT_DMA = "DMA";
    /* Dominica. */
    public static final String S3166_CFG_COUNT_DNK = "DNK";
    /* Denmark. */
    public static final String S3166_CFG_COUNT_DOM = "DOM";
    /* Dominican Republic. */
    public static final String S3166_CFG_COUNT_DZA = "DZA";
    /* Algeria. */
    public static final String S3166_CFG_COUNT_ECU = "ECU";
    /* Ecuador. */
    public static final String S3166_CFG_COUNT_EGY = "EGY";
    /* Egypt. */
    public static final String S3166_CFG_COUNT_ERI = "ERI";
    /* Eritrea. */
    public static final String S3166_CFG_COUNT_ESH = "ESH";
    /* Western Sahara. */
    public static final String S3166_CFG_COUNT_ESP = "ESP";
    /* Spain. */
    public static final String S3166_CFG_COUNT_EST = "EST";
    /* Estonia. */
    public static final String S3166_CFG_COUNT_ETH = "ETH";
    /* Ethiopia. */
    public static final String S3166_CFG_COUNT_FIN = "FIN";
    /* Finland. */
    public static final String S3166_CFG_COUNT_FJI = "FJI";
    /* Fiji. */
    public static final String S3166_CFG_COUNT_FLK = "FLK";
    /* Falkland Islands (Malvinas). */
    public static final String S3166_CFG_COUNT_FRA = "FRA";
    /* France. */
    public static final String S3166_CFG_COUNT_FRO = "FRO";
    /* Faroe Islands. */
    public static final String S3166_CFG_COUNT_FSM = "FSM";
    /* Micronesia, Federated States of. */
    public static final String S3166_CFG_COUNT_GAB = "GAB";
    /* Gabon. */
    public static final String S3166_CFG_COUNT_GBR = "GBR";
    /* United Kingdom. */
    public static final String S3166_CFG_COUNT_GEO = "GEO";
    /* Georgia. */
    public static final String S3166_CFG_COUNT_GGY = "GGY";
    /* Guernsey. */
    public static final String S3166_CFG_COUNT_GHA = "GHA";
    /* Ghana. */
    public static final String S3166_CFG_COUNT_GIB = "GIB";
    /* Gibraltar. */
    public static final String S3166_CFG_COUNT_GIN = "GIN";
    /* Guinea. */
    public static final String S3166_CFG_COUNT_GLP = "GLP";
    /* Guadeloupe. */
    public static final String S3166_CFG_COUNT_GMB = "GMB";
    /* Gambia. */
    public static final String S3166_CFG_COUNT_GNB = "GNB";
    /* Guinea-Bissau. */
    public static final String S3166_CFG_COUNT_GNQ = "GNQ";
    /* Equatorial Guinea. */
    public static final String S3166_CFG_COUNT_GRC = "GRC";
    /* Greece. */
    public static final String S3166_CFG_COUNT_GRL = "GRL";
    /* Greenland. */
    public static final String S3166_CFG_COUNT_GRN = "GRD";
    /* Grenada. */
    public static final String S3166_CFG_COUNT_GTM = "GTM";
    /* Guatemala. */
    public static final String S3166_CFG_COUNT_GUF = "GUF";
    /* French Guiana. */
    public static final String S3166_CFG_COUNT_GUM = "GUM";
    /* Guam. */
    public static final String S3166_CFG_COUNT_GUY = "GUY";
    /* Guyana. */
    public static final String S3166_CFG_COUNT_HKG = "HKG";
    /* Hong Kong. */
    public static final String S3166_CFG_COUNT_HMD = "HMD";
    /* Heard Island and Mcdonald Islands. */
    public static final String S3166_CFG_COUNT_HND = "HND";
    /* Honduras. */
    public static final String S3166_CFG_COUNT_HRV = "HRV";
    /* Croatia. */
    public static final String S3166_CFG_COUNT_HTI = "HTI";
    /* Haiti. */
    public static final String S3166_CFG_COUNT_HUN = "HUN";
    /* Hungary. */
    public static final String S3166_CFG_COUNT_IDN = "IDN";
    /* Indonesia. */
    public static final String S3166_CFG_COUNT_IMN = "IMN";
    /* Isle of Man. */
    public static final String S3166_CFG_COUNT_IND = "IND";
    /* India. */
    public static final String S3166_CFG_COUNT_IOT = "IOT";
    /* British Indian Ocean Territory. */
    public static final String S3166_CFG_COUNT_IRL = "IRL";
    /* Ireland. */
    public static final String S3166_CFG_COUNT_IRN = "IRN";
    /* Iran, Islamic Republic of. */
    public static final String S3166_CFG_COUNT_IRQ = "IRQ";
    /* Iraq. */
    public static final String S3166_CFG_COUNT_ISL = "ISL";
    /* Iceland. */
    public static final String S3166_CFG_COUNT_ISR = "ISR";
    /* Israel. */
    public static final String S3166_CFG_COUNT_ITA = "ITA";
    /* Italy. */
    public static final String S3166_CFG_COUNT_JAM = "JAM";
    /* Jamaica. */
    public static final String S3166_CFG_COUNT_JEY = "JEY";
    /* Jersey. */
    public static final String S3166_CFG_COUNT_JOR = "JOR";
    /* Jordan. */
    public static final String S3166_CFG_COUNT_JPN = "JPN";
    /* Japan. */
    public static final String S3166_CFG_COUNT_KAZ = "KAZ";
    /* Kazakhstan. */
    public static final String S3166_CFG_COUNT_KEN = "KEN";
    /* Kenya. */
    public static final String S3166_CFG_COUNT_KGZ = "KGZ";
    /* Kyrgyzstan. */
    public static final String S3166_CFG_COUNT_KHM = "KHM";
    /* Cambodia. */
    public static final String S3166_CFG_COUNT_KIR = "KIR";
    /* Kiribati. */
    public static final String S3166_CFG_COUNT_KNA = "KNA";
    /* Saint Kitts and Nevis. */
    public static final String S3166_CFG_COUNT_KOR = "KOR";
    /* Korea, Republic of. */
    public static final String S3166_CFG_COUNT_KWT = "KWT";
    /* Kuwait. */
    public static final String S3166_CFG_COUNT_LAO = "LAO";
    /* Lao Peoples Democratic Republic. */
    public static final String S3166_CFG_COUNT_LBN = "LBN";
    /* Lebanon. */
    public static final String S3166_CFG_COUNT_LBR = "LBR";
    /* Liberia. */
    public static final String S3166_CFG_COUNT_LBY = "LBY";
    /* Libyan Arab Jamahiriya. */
    public static final String S3166_CFG_COUNT_LCA = "LCA";
    /* Saint Lucia. */
    public static final String S3166_CFG_COUNT_LIE = "LIE";
    /* Liechtenstein. */
    public static final String S3166_CFG_COUNT_LKA = "LKA";
    /* Sri Lanka. */
    public static final String S3166_CFG_COUNT_LSO = "LSO";
    /* Lesotho. */
    public static final String S3166_CFG_COUNT_LTU = "LTU";
    /* Lithuania. */
    public static final String S3166_CFG_COUNT_LUX = "LUX";
    /* Luxembourg. */
    public static final String S3166_CFG_COUNT_LVA = "LVA";
    /* Latvia. */
    public static final String S3166_CFG_COUNT_MAC = "MAC";
    /* Macao. */
    public static final String S3166_CFG_COUNT_MAF = "MAF";
    /* Saint Martin (French Part). */
    public static final String S3166_CFG_COUNT_MAR = "MAR";
    /* Morocco. */
    public static final String S3166_CFG_COUNT_MCO = "MCO";
    /* Monaco. */
    public static final String S3166_CFG_COUNT_MDA = "MDA";
    /* Moldova, Republic of. */
    public static final String S3166_CFG_COUNT_MDG = "MDG";
    /* Madagascar. */
    public static final String S3166_CFG_COUNT_MDV = "MDV";
    /* Maldives. */
    public static final String S3166_CFG_COUNT_MEX = "MEX";
    /* Mexico. */
    public static final String S3166_CFG_COUNT_MHL = "MHL";
    /* Marshall Islands. */
    public static final String S3166_CFG_COUNT_MKD = "MKD";
    /* Macedonia, The Former Yugoslav Republic of. */
    public static final String S3166_CFG_COUNT_MLI = "MLI";
    /* Mali. */
    public static final String S3166_CFG_COUNT_MLT = "MLT";
    /* Malta. */
    public static final String S3166_CFG_COUNT_MMR = "MMR";
    /* Myanmar. */
    public static final String S3166_CFG_COUNT_MNE = "MNE";
    /* Montenegro. */
    public static final String S3166_CFG_COUNT_MNG = "MNG";
    /* Mongolia. */
    public static final String S3166_CFG_COUNT_MNP = "MNP";
    /* Northern Mariana Islands. */
    public static final String S3166_CFG_COUNT_MOZ = "MOZ";
    /* Mozambique. */
    public static final String S3166_CFG_COUNT_MRT = "MRT";
    /* Mauritania. */
    public static final String S3166_CFG_COUNT_MSR = "MSR";
    /* Montserrat. */
    public static final String S3166_CFG_COUNT_MTQ = "MTQ";
    /* Martinique. */
    public static final String S3166_CFG_COUNT_MUS = "MUS";
    /* Mauritius. */
    public static final String S3166_CFG_COUNT_MWI = "MWI";
    /* Malawi. */
    public static final String S3166_CFG_COUNT_MYS = "MYS";
    /* Malaysia. */
    public static final String S3166_CFG_COUNT_MYT = "MYT";
    /* Mayotte. */
    public static final String S3166_CFG_COUNT_NAM = "NAM";
    /* Namibia. */
    public static final String S3166_CFG_COUNT_NCL = "NCL";
    /* New Caledonia. */
    public static final String S3166_CFG_COUNT_NER = "NER";
    /* Niger. */
    public static final String S3166_CFG_COUNT_NFK = "NFK";
    /* Norfolk Island. */
    public static final String S3166_CFG_COUNT_NGQ = "NGA";
    /* Nigeria. */
    public static final String S3166_CFG_COUNT_NIC = "NIC";
    /* Nicaragua. */
    public static final String S3166_CFG_COUNT_NIU = "NIU";
    /* Niue. */
    public static final String S3166_CFG_COUNT_NLD = "NLD";
    /* Netherlands. */
    public static final String S3166_CFG_COUNT_NOR = "NOR";
    /* Norway. */
    public static final String S3166_CFG_COUNT_NPL = "NPL";
    /* Nepal. */
    public static final String S3166_CFG_COUNT_NRU = "NRU";
    /* Nauru. */
    public static final String S3166_CFG_COUNT_NZL = "NZL";
    /* New Zealand. */
    public static final String S3166_CFG_COUNT_OMN = "OMN";
    /* Oman. */
    public static final String S3166_CFG_COUNT_PAK = "PAK";
    /* Pakistan. */
    public static final String S3166_CFG_COUNT_PAN = "PAN";
    /* Panama. */
    public static final String S3166_CFG_COUNT_PCN = "PCN";
    /* Pitcairn. */
    public static final String S3166_CFG_COUNT_PER = "PER";
    /* Peru. */
    public static final String S3166_CFG_COUNT_PHL = "PHL";
    /* Philippines. */
    public static final String S3166_CFG_COUNT_PLW = "PLW";
    /* Palau. */
    public static final String S3166_CFG_COUNT_PNG = "PNG";
    /* Papua New Guinea. */
    public static final String S3166_CFG_COUNT_POL = "POL";
    /* Poland. */
    public static final String S3166_CFG_COUNT_PRI = "PRI";
    /* Puerto Rico. */
    public static final String S3166_CFG_COUNT_PRK = "PRK";
    /* Korea, Democratic Peoples Republic of. */
    public static final String S3166_CFG_COUNT_PRT = "PRT";
    /* Portugal. */
    public static final String S3166_CFG_COUNT_PRY = "PRY";
    /* Paraguay. */
    public static final String S3166_CFG_COUNT_PSE = "PSE";
    /* Palestinian Territory, Occupied. */
    public static final String S3166_CFG_COUNT_PYF = "PYF";
    /* French Polynesia. */
    public static final String S3166_CFG_COUNT_QAT = "QAT";
    /* Qatar. */
    public static final String S3166_CFG_COUNT_REU = "REU";
    /* Reunion. */
    public static final String S3166_CFG_COUNT_ROU = "ROU";
    /* Romania. */
    public static final String S3166_CFG_COUNT_RUS = "RUS";
    /* Russian Federation. */
    public static final String S3166_CFG_COUNT_RWA = "RWA";
    /* Rwanda. */
    public static final String S3166_CFG_COUNT_SAU = "SAU";
    /* Saudi Arabia. */
    public static final String S3166_CFG_COUNT_SDN = "SDN";
    /* Sudan or Sudan II. */
    public static final String S3166_CFG_COUNT_SEN = "SEN";
    /* Senegal. */
    public static final String S3166_CFG_COUNT_SHN = "SHN";
    /* Saint Helena, Ascension and Tristan Da Cunha. */
    public static final String S3166_CFG_COUNT_SJM = "SJM";
    /* Svalbard and Jan Mayen. */
    public static final String S3166_CFG_COUNT_SLB = "SLB";
    /* Solomon Islands. */
    public static final String S3166_CFG_COUNT_SLE = "SLE";
    /* Sierra Leone. */
    public static final String S3166_CFG_COUNT_SLV = "SLV";
    /* El Salvador. */
    public static final String S3166_CFG_COUNT_SMR = "SMR";
    /* San Marino. */
    public static final String S3166_CFG_COUNT_SOM = "SOM";
    /* Somalia. */
    public static final String S3166_CFG_COUNT_SPM = "SPM";
    /* Saint Pierre and Miquelon. */
    public static final String S3166_CFG_COUNT_SQP = "SGP";
    /* Singapore. */
    public static final String S3166_CFG_COUNT_SQS = "SGS";
    /* South Georgia and The South Sandwich Islands. */
    public static final String S3166_CFG_COUNT_SRB = "SRB";
    /* Serbia. */
    public static final String S3166_CFG_COUNT_SSD = "SSD";
    /* South Sudan. */
    public static final String S3166_CFG_COUNT_STP = "STP";
    /* Sao Tome and Principe. */
    public static final String S3166_CFG_COUNT_SUR = "SUR";
    /* Suriname. */
    public static final String S3166_CFG_COUNT_SVK = "SVK";
    /* Slovakia. */
    public static final String S3166_CFG_COUNT_SVN = "SVN";
    /* Slovenia. */
    public static final String S3166_CFG_COUNT_SWE = "SWE";
    /* Sweden. */
    public static final String S3166_CFG_COUNT_SWZ = "SWZ";
    /* Swaziland. */
    public static final String S3166_CFG_COUNT_SXM = "SXM";
    /* Sint Maarten. */
    public static final String S3166_CFG_COUNT_SYC = "SYC";
    /* Seychelles. */
    public static final String S3166_CFG_COUNT_SYR = "SYR";
    /* Syrian Arab Republic. */
    public static final String S3166_CFG_COUNT_TCA = "TCA";
    /* Turks and Caicos Islands. */
    public static final String S3166_CFG_COUNT_TCD = "TCD";
    /* Chad. */
    public static final String S3166_CFG_COUNT_TGO = "TGO";
    /* Togo. */
    public static final String S3166_CFG_COUNT_THA = "THA";
    /* Thailand. */
    public static final String S3166_CFG_COUNT_TJK = "TJK";
    /* Tajikistan. */
    public static final String S3166_CFG_COUNT_TKL = "TKL";
    /* Tokelau. */
    public static final String S3166_CFG_COUNT_TKM = "TKM";
    /* Turkmenistan. */
    public static final String S3166_CFG_COUNT_TLS = "TLS";
    /* Timor-Leste. */
    public static final String S3166_CFG_COUNT_TON = "TON";
    /* Tonga. */
    public static final String S3166_CFG_COUNT_TTO = "TTO";
    /* Trinidad and Tobago. */
    public static final String S3166_CFG_COUNT_TUN = "TUN";
    /* Tunisia. */
    public static final String S3166_CFG_COUNT_TUR = "TUR";
    /* Turkey. */
    public static final String S3166_CFG_COUNT_TUV = "TUV";
    /* Tuvalu. */
    public static final String S3166_CFG_COUNT_TWN = "TWN";
    /* Taiwan, Province of China. */
    public static final String S3166_CFG_COUNT_TZA = "TZA";
    /* Tanzania, United Republic of. */
    public static final String S3166_CFG_COUNT_UGA = "UGA";
    /* Uganda. */
    public static final String S3166_CFG_COUNT_UKR = "UKR";
    /* Ukraine. */
    public static final String S3166_CFG_COUNT_UNI = "UMI";
    /* United States Minor Outlying Islands. */
    public static final String S3166_CFG_COUNT_URY = "URY";
    /* Uruguay. */
    public static final String S3166_CFG_COUNT_USA = "USA";
    /* United States. */
    public static final String S3166_CFG_COUNT_UZB = "UZB";
    /* Uzbekistan. */
    public static final String S3166_CFG_COUNT_VAT = "VAT";
    /* Holy See (Vatican City State). */
    public static final String S3166_CFG_COUNT_VCT = "VCT";
    /* Saint Vincent and The Grenadines. */
    public static final String S3166_CFG_COUNT_VEN = "VEN";
    /* Venezuela, Bolivarian Republic of. */
    public static final String S3166_CFG_COUNT_VGB = "VGB";
    /* Virgin Islands, British. */
    public static final String S3166_CFG_COUNT_VIR = "VIR";
    /* Virgin Islands, U.S.. */
    public static final String S3166_CFG_COUNT_VNM = "VNM";
    /* Viet Nam. */
    public static final String S3166_CFG_COUNT_VUT = "VUT";
    /* Vanuatu. */
    public static final String S3166_CFG_COUNT_WLF = "WLF";
    /* Wallis and Futuna. */
    public static final String S3166_CFG_COUNT_WSM = "WSM";
    /* Samoa. */
    public static final String S3166_CFG_COUNT_XAF = "XAF";
    /* Central African CFA Franc. */
    public static final String S3166_CFG_COUNT_XAP = "XAP";
    public static final String S3166_CFG_COUNT_XEA = "XEA";
    /* European Composite Currency Unit (E.C.U.)
       . */
    public static final String S3166_CFG_COUNT_XGC = "XGC";
    /* Serial Gold. */
    public static final String S3166_CFG_COUNT_XIS = "XIS";
    /* International Standards Organizations. */
    public static final String S3166_CFG_COUNT_XLV = "XLV";
    /* Latvian Volume Certificates. */
    public static final String S3166_CFG_COUNT_XME = "XME";
    /* Serial Metals. */
    public static final String S3166_CFG_COUNT_XNA = "XNA";
    /* Finance Bond Markets. */
    public static final String S3166_CFG_COUNT_XWA = "XWA";
    /* West African CFA Franc. */
    public static final String S3166_CFG_COUNT_YEM = "YEM";
    /* Yemen. */
    public static final String S3166_CFG_COUNT_ZAF = "ZAF";
    /* South Africa. */
    public static final String S3166_CFG_COUNT_ZMB = "ZMB";
    /* Zambia. */
    public static final String S3166_CFG_COUNT_ZWE = "ZWE";
    /* Zimbabwe. */
    /* S639_CFG_LANGUAGE */
    public static final String S639_CFG_LANG_AFR = "afr"; /* Afrikaans. */
    /**
     * Each language code is a String of three lower-case letters, with a trailing comment naming
     * the language. Several languages appear under more than one code in this table, so code that
     * decides by language rather than by exact string has to accept every code that carries it;
     * the pairs are noted where the second code appears.
     */
    public static final String S639_CFG_LANG_ALB = "alb"; /* Albanian. */
    public static final String S639_CFG_LANG_AMH = "amh"; /* Amharic. */
    public static final String S639_CFG_LANG_ARA = "ara"; /* Arabic. */
    public static final String S639_CFG_LANG_ARM = "arm"; /* Armenian. */
    public static final String S639_CFG_LANG_ASS = "ass"; /* Assyrian. */
    public static final String S639_CFG_LANG_AZE = "aze"; /* Azeri. */
    public static final String S639_CFG_LANG_BAQ = "baq"; /* Basque. */
    public static final String S639_CFG_LANG_BGL = "bgl"; /* Bulgarian. */
    /**
     * "bgl" above and "bul" here both carry the comment Bulgarian, so a match on only one of them
     * misses the other.
     */
    public static final String S639_CFG_LANG_BUL = "bul"; /* Bulgarian. */
    public static final String S639_CFG_LANG_CAT = "cat"; /* Catalan; */
    public static final String S639_CFG_LANG_CHI = "chi"; /* Chinese. */
    /**
     * "cmn" is its own code with its own comment, apart from "chi" and "zho", so a check for
     * either of those Chinese codes does not also match "cmn".
     */
    public static final String S639_CFG_LANG_CMN = "cmn"; /* Chinese  Mandarin. */
    public static final String S639_CFG_LANG_CZE = "cze"; /* Czech. */
    public static final String S638_CFG_LANG_DAN = "dan"; /* Danish. */
    /**
     * "deu" here and "ger" further down both stand for German in their comments; comparing against
     * one alone misses streams tagged with the other.
     */
    public static final String S639_CFG_LANG_DEU = "deu"; /* Deutsch. */
    public static final String S639_CFG_LANG_DUT = "dut"; /* Dutch. */
    public static final String S639_CFG_LANG_ENG = "eng"; /* English. */
    public static final String S639_CFG_LANG_ESL = "esl"; /* Spanish Castilian  . */
    public static final String S639_CFG_LANG_EST = "est"; /* Estonian. */
    public static final String S639_CFG_LANG_FAS = "fas"; /* Farsi- Persian. */
    public static final String S639_CFG_LANG_FIN = "fin"; /* Finnish. */
    /**
     * "fra" and "fre" on the next line both stand for French in their comments, so both strings
     * have to be accepted where French is meant.
     */
    public static final String S639_CFG_LANG_FRA = "fra"; /* Francais. */
    public static final String S639_CFG_LANG_FRE = "fre"; /* French. */
    public static final String S639_CFG_LANG_GEO = "geo"; /* Georgian. */
    public static final String S639_CFG_LANG_GER = "ger"; /* German. */
    public static final String S639_CFG_LANG_GLE = "gle"; /* Irish. */
    public static final String S639_CFG_LANG_GRE = "gre"; /* Greek. */
    public static final String S639_CFG_LANG_GUJ = "guj"; /* Gujarati. */
    public static final String S639_CFG_LANG_HBR = "hbr"; /* Croatian. */
    public static final String S639_CFG_LANG_HIN = "hin"; /* Hindi. */
    public static final String S639_CFG_LANG_HND = "hnd"; /* Hindko. */
    /**
     * "hrv" is the second of three codes whose comments say Croatian, with "hbr" above and "scr"
     * further down; a single equals() against one of them misses the other two.
     */
    public static final String S639_CFG_LANG_HRV = "hrv"; /* Croatian. */
    public static final String S639_CFG_LANG_HUN = "hun"; /* Hungarian. */
    public static final String S639_CFG_LANG_IND = "ind"; /* Indonesian. */
    public static final String S639_CFG_LANG_ITA = "ita"; /* Italian. */
    public static final String S639_CFG_LANG_JPN = "jpn"; /* Japanese. */
    public static final String S639_CFG_LANG_KAN = "kan"; /* Kannada. */
    public static final String S639_CFG_LANG_KAZ = "kaz"; /* Kazakh. */
    public static final String S639_CFG_LANG_KIN = "kin"; /* Kinyarwanda. */
    public static final String S639_CFG_LANG_KOR = "kor"; /* Korean. */
    public static final String S639_CFG_LANG_LAV = "lav"; /* Latvian. */
    public static final String S639_CFG_LANG_LIT = "lit"; /* Lithuanian. */
    public static final String S639_CFG_LANG_MAL = "mal"; /* Malayalam. */
    /**
     * "may" here and "msa" further down both carry Malay in their comments, the same split as
     * "fas" and "per" for Persian.
     */
    public static final String S639_CFG_LANG_MAY = "may"; /* Malay; */
    public static final String S639_CFG_LANG_MKD = "mkd"; /* Macedonian. */
    public static final String S639_CFG_LANG_MRH = "mrh"; /* Marathi. */
    public static final String S639_CFG_LANG_MRI = "mri"; /* Maori. */
    public static final String S639_CFG_LANG_MSA = "msa"; /* Malay. */
    /**
     * "mul" and "und" further down do not name one language; they are marker values in the same
     * three-letter form, so code that maps a code to a language name needs a case for each of
     * them.
     */
    public static final String S639_CFG_LANG_MUL = "mul"; /* Multiple languages.
                                                      */
    public static final String S639_CFG_LANG_NOR = "nor"; /* Norwegian. */
    public static final String S639_CFG_LANG_ORI = "ori"; /* Oriya. */
    public static final String S639_CFG_LANG_PER = "per"; /* Persian. */
    public static final String S639_CFG_LANG_POL = "pol"; /* Polish. */
    public static final String S639_CFG_LANG_POR = "por"; /* Portuguese. */
    public static final String S639_CFG_LANG_PUN = "pun"; /* Punjabi. */
    /**
     * "qaa" is described as reserved for local use, while "qab" and "qac" right after it carry
     * fixed languages in this table, so only "qaa" has no language assigned.
     */
    public static final String S639_CFG_LANG_QAA = "qaa"; /* Reserved for local use. */
    public static final String S639_CFG_LANG_QAB = "qab"; /* Bengali. */
    public static final String S639_CFG_LANG_QAC = "qac"; /* Rajasthani. */
    public static final String S639_CFG_LANG_ROM = "rom"; /* Romany. */
    public static final String S639_CFG_LANG_RON = "ron"; /* Romanian. */
    /**
     * "ron" above and "rum" here both stand for Romanian, so both must map to that language.
     */
    public static final String S639_CFG_LANG_RUM = "rum"; /* Romanian. */
    public static final String S639_CFG_LANG_RUS = "rus"; /* Russian. */
    public static final String S639_CFG_LANG_SCC = "scc"; /* Serbian. */
    public static final String S639_CFG_LANG_SCR = "scr"; /* Croatian. */
    public static final String S639_CFG_LANG_SLK = "slk"; /* Slovak. */
    /**
     * "slk" above and "slo" here both stand for Slovak in their comments.
     */
    public static final String S639_CFG_LANG_SLO = "slo"; /* Slovak. */
    public static final String S639_CFG_LANG_SLV = "slv"; /* Slovenian. */
    public static final String S639_CFG_LANG_SOM = "som"; /* Somali. */
    public static final String S639_CFG_LANG_SPA = "spa"; /* Spanish; */
    /**
     * "srp" here and "scc" above both stand for Serbian, and "swa" and "swh" below both stand for
     * Swahili; each pair needs both strings checked.
     */
    public static final String S639_CFG_LANG_SRP = "srp"; /* Serbian. */
    public static final String S639_CFG_LANG_SWA = "swa"; /* Swahili. */
    public static final String S639_CFG_LANG_SWE = "swe"; /* Swedish. */
    public static final String S639_CFG_LANG_SWH = "swh"; /* Swahili. */
    public static final String S639_CFG_LANG_TAM = "tam"; /* Tamil. */
    public static final String S639_CFG_LANG_TEL = "tel"; /* Telugu. */
    public static final String S639_CFG_LANG_THA = "tha"; /* Thai. */
    public static final String S639_CFG_LANG_TKM = "tuk"; /* Turkmen. */
    public static final String S639_CFG_LANG_TUR = "tur"; /* Turkish; */
    public static final String S639_CFG_LANG_UKR = "ukr"; /* Ukrainian. */
    public static final String S639_CFG_LANG_UND = "und"; /* Undetermined. */
    public static final String S639_CFG_LANG_URD = "urd"; /* Urdu; */
    public static final String S639_CFG_LANG_UZB = "uzb"; /* Uzbek. */
    public static final String S639_CFG_LANG_VIE = "vie"; /* Vietnamese. */
    /**
     * "zho" here and "chi" above both stand for Chinese in their comments, so either may arrive
     * for the same language.
     */
    public static final String S639_CFG_LANG_ZHO = "zho"; /* Chinese. */
    /**
     * "zul" is the last language code. The subtitle value "off" that follows has the same
     * three-letter lower-case form but matches no code in this table, so it cannot be mistaken for
     * any language listed here.
     */
    public static final String S639_CFG_LANG_ZUL = "zul"; /* Zulu. */
    /* S639_CFG_SUBTITLE_LANGUAGE */
    public static final String S639_CFG_SUBTITLE_LANG_OFF = "off"; /* Turnoff
                                                               subtitle. */

    private static final String CFG_GRP_AUDIO_PREFIX = "g_audio__";
    /**
     * Each group prefix ends in two underscores, and a full key is the prefix followed by the item
     * name; for example "g_audio__" followed by "agc" gives "g_audio__agc", the value of
     * CFG_AUD_AGC. These prefixes are private, so outside code sees only the finished keys below,
     * and each of those keys spells its prefix out as literal text.
     */
    private static final String CFG_GRP_AUD_LANG_PREFIX = "g_aud_lang__";
    private static final String CFG_GRP_BS_PREFIX = "g_bs__";
    private static final String CFG_GRP_CEC_PREFIX = "g_cec__";
    private static final String CFG_GRP_CC_PREFIX = "g_cc__";
    private static final String CFG_GRP_COUNTRY_PREFIX = "g_country__";
    private static final String CFG_GRP_DISP_PREFIX = "g_disp__";
    private static final String CFG_GRP_DUAL_BANK_PREFIX = "g_dual_bank__";
    private static final String CFG_GRP_DVD_PREFIX = "g_dvd__";
    private static final String CFG_GRP_EAS_PREFIX = "g_eas__";
    private static final String CFG_GRP_FACTORY_PREFIX = "g_factory__";
    private static final String CFG_GRP_FAV_LST_PREFIX = "g_fav_list__";
    private static final String CFG_GRP_GUI_LANG_PREFIX = "g_gui_lang__";
    private static final String CFG_GRP_INPUT_SRC_PREFIX = "g_input_src__";
    private static final String CFG_GRP_MENU_PREFIX = "g_menu__";
    private static final String CFG_GRP_MENU_ONLY_PREFIX = "g_menu_only__";
    private static final String CFG_GRP_MISC_PREFIX = "g_misc__";
    private static final String CFG_GRP_MHL_PREFIX = "g_mhl__";
    private static final String CFG_GRP_NAV_PREFIX = "g_nav__";
    private static final String CFG_GRP_NETWORK_PREFIX = "g_network__";
    private static final String CFG_GRP_OAD_PREFIX = "g_oad__";
    private static final String CFG_GRP_PASSWORD_PREFIX = "g_password__";
    private static final String CFG_GRP_PIP_POP_PREFIX = "g_pip_pop__";
    private static final String CFG_GRP_RATING_PREFIX = "g_rating__";
    private static final String CFG_GRP_SCAN_MODE_PREFIX = "g_scan_mode__";
    private static final String CFG_GRP_SCART_PREFIX = "g_scart__";
    private static final String CFG_GRP_SCAN_ITEM_PREFIX = "g_scan_item__";
    private static final String CFG_GRP_SUBTITLE_PREFIX = "g_subtitle__";
    private static final String CFG_GRP_TIME_PREFIX = "g_time__";
    private static final String CFG_GRP_TTX_LANG_PREFIX = "g_ttx_lang__";
    private static final String CFG_GRP_VGA_PREFIX = "g_vga__";
    private static final String CFG_GRP_VIDEO_PREFIX = "g_video__";
    private static final String CFG_GRP_WZD_PREFIX = "g_wzd__";
    private static final String CFG_GRP_RECORD_PREFIX = "g_record__";
    private static final String CFG_GRP_REMINDER_PREFIX = "g_reminder__";
    private static final String CFG_GRP_MMP_PREFIX = "g_mmp__";
    private static final String CFG_GRP_TIMER_PREFIX = "g_timer__";
    private static final String CFG_GRP_CHLP_PREFIX = "g_chlp__";
    private static final String CFG_GRP_HOTEL_PREFIX = "g_hotel__";
    private static final String CFG_GRP_TWO_SAT_CHLIST_PREFIX = "g_two_sat_chlist__";
    private static final String CFG_GRP_CUSTOM_BASE_PREFIX = "g_custom_base__";
    private static final String CFG_GRP_GINGA_PREFIX = "g_ginga__";

    /* ***********************************************************
 Audio Type
 *********************************************************** */
    public static final String CFG_AUD_ADV_ENC_FIRST = "g_audio__adv_enc_first";
    /**
     * From here the audio keys all begin with "g_audio__". The constant names add an AUD_ or
     * AUD_AUD_ part that is not always in the string: CFG_AUD_AGC is "g_audio__agc", while
     * CFG_AUD_AUD_SURROUND is "g_audio__aud_surround".
     */
    public static final String CFG_AUD_AGC = "g_audio__agc";
    /**
     * This key contains a space, "audio only", and keys are matched as exact strings, so the space
     * belongs to the key and cannot be swapped for an underscore.
     */
    public static final String CFG_AUD_AUDIO_ONLY    =
            "g_audio__audio only"; /* Audio config */
    public static final String CFG_AUD_AUD_SURROUND = "g_audio__aud_surround";
    public static final String CFG_AUD_AUD_SURROUND_EX =
            "g_audio__aud_surround_ex";
    public static final String CFG_AUD_AUD_BALANCE = "g_audio__aud_balance";
    public static final String CFG_AUD_AUD_REVERB = "g_audio__aud_reverb";
    public static final String CFG_AUD_AUD_EQUALIZER = "g_audio__aud_equalizer";
    /**
     * Seven separate band keys, numbered 1 to 7 in both the constant name and the string. They are
     * not held in an array, so code that walks bands by index has to map each index to its
     * constant; band n has the key "g_audio__aud_eq_band_" followed by n.
     */
    public static final String CFG_AUD_AUD_EQ_BAND_1 = "g_audio__aud_eq_band_1";
    public static final String CFG_AUD_AUD_EQ_BAND_2 = "g_audio__aud_eq_band_2";
    public static final String CFG_AUD_AUD_EQ_BAND_3 = "g_audio__aud_eq_band_3";
    public static final String CFG_AUD_AUD_EQ_BAND_4 = "g_audio__aud_eq_band_4";
    public static final String CFG_AUD_AUD_EQ_BAND_5 = "g_audio__aud_eq_band_5";
    public static final String CFG_AUD_AUD_EQ_BAND_6 = "g_audio__aud_eq_band_6";
    public static final String CFG_AUD_AUD_EQ_BAND_7 = "g_audio__aud_eq_band_7";
    /**
     * Four keys share the "g_audio__aud_ad_" stem: volume, fade_pan, speaker and hdphone. They are
     * independent settings with no value constants defined next to them in this class.
     */
    public static final String CFG_AUD_AUD_AD_VOLUME  = "g_audio__aud_ad_volume";
    public static final String CFG_AUD_AUD_AD_FADE_PAN =
            "g_audio__aud_ad_fade_pan";
    public static final String CFG_AUD_AUD_AD_SPEAKER =
            "g_audio__aud_ad_speaker";
    public static final String CFG_AUD_AUD_AD_HDPHONE =
            "g_audio__aud_ad_hdphone";
    /**
     * "g_audio__spdif" and "g_audio__spdif_delay" are separate keys; the SPDIF_MODE_FMT values
     * further down are the format codes by name.
     */
    public static final String CFG_AUD_SPDIF    = "g_audio__spdif";
    public static final String CFG_AUD_SPDIF_DELAY =
            "g_audio__spdif_delay";
    /**
     * One key for all volume and six per-channel keys: front left, front right, sub woofer, rear
     * left, rear right and center, each spelled out in full after "g_audio__volume_".
     */
    public static final String CFG_AUD_VOLUME_ALL    = "g_audio__volume_all";
    public static final String CFG_AUD_VOLUME_FRONT_LEFT =
            "g_audio__volume_front_left";
    public static final String CFG_AUD_VOLUME_FRONT_RIGHT =
            "g_audio__volume_front_right";
    public static final String CFG_AUD_VOLUME_SUB_WOOFER =
            "g_audio__volume_sub_woofer";
    public static final String CFG_AUD_VOLUME_REAR_LEFT =
            "g_audio__volume_rear_left";
    public static final String CFG_AUD_VOLUME_REAR_RIGHT =
            "g_audio__volume_rear_right";
    public static final String CFG_AUD_VOLUME_CENTER    =
            "g_audio__volume_center";
    /**
     * Three keys side by side for dmix, drc and cmpss; their strings differ only in the last word
     * after "g_audio__dolby_".
     */
    public static final String CFG_AUD_DOLBY_DMIX   = "g_audio__dolby_dmix";
    public static final String CFG_AUD_DOLBY_DRC    = "g_audio__dolby_drc";
    public static final String CFG_AUD_DOLBY_CMPSS  = "g_audio__dolby_cmpss";
    public static final String CFG_AUD_AUD_BBE_MODE  =
            "g_audio__aud_bbe_mode";
    public static final String CFG_AUD_AUD_BBE_EQ_BAND  =
            "g_audio__aud_bbe_eq_mode";
    /**
     * Treble and bass keys share the "aud_" stem, and the output port key follows in the same
     * form.
     */
    public static final String CFG_AUD_AUD_TREBLE = "g_audio__aud_treble";
    public static final String CFG_AUD_AUD_BASS   = "g_audio__aud_bass";
    public static final String CFG_AUD_AUD_OUT_PORT  = "g_audio__aud_out_port";

    /**
     * aud_type and aud_mts keys; the AUDIO_TYPE and AUD_MTS value runs further down carry matching
     * names.
     */
    public static final String CFG_AUD_AUD_TYPE = "g_audio__aud_type";
    public static final String CFG_AUD_AUD_MTS  = "g_audio__aud_mts";
    public static final String CFG_AUD_AUD_LATENCY  =
            "g_audio__aud_latency";

    /**
     * sound_mode, dolby_cert_mode and aud_latency_switch are each single keys, separate from
     * "g_audio__aud_latency" above.
     */
    public static final String CFG_AUD_SOUND_MODE =
            "g_audio__sound_mode";
    public static final String CFG_AUD_DOLBY_CERT_MODE = "g_audio__dolby_cert_mode";
    public static final String CFG_AUD_AUD_LATENCY_SWITCH = "g_audio__aud_latency_switch";

    /* Karaoke */
    public static final String CFG_AUD_KARAOKE_KEY_CHG = "g_audio__karaoke_key_chg";
    /**
     * The karaoke keys all start "g_audio__karaoke_"; the two microphones have separate volume
     * keys, mic1 and mic2.
     */
    public static final String CFG_AUD_KARAOKE_MIC1_VOL = "g_audio__karaoke_mic1_vol";
    public static final String CFG_AUD_KARAOKE_MIC2_VOL = "g_audio__karaoke_mic2_vol";
    public static final String CFG_AUD_KARAOKE_MODE = "g_audio__karaoke_mode";
    public static final String CFG_AUD_KARAOKE_VOICE_CANCEL = "g_audio__karaoke_voice_cancel";

    /* Sound effect equalizer presets */
    public static final int CFG_AUD_SE_EQ_OFF = 0;
    /**
     * Sound effect presets: 0 is off and 1 to 7 are named presets, eight values in all. Only 0
     * means off, so "any preset active" is value != CFG_AUD_SE_EQ_OFF.
     */
    public static final int CFG_AUD_SE_EQ_ROCK = 1;
    public static final int CFG_AUD_SE_EQ_POP = 2;
    public static final int CFG_AUD_SE_EQ_LIVE = 3;
    public static final int CFG_AUD_SE_EQ_DANCE = 4;
    public static final int CFG_AUD_SE_EQ_TECHNO = 5;
    public static final int CFG_AUD_SE_EQ_CLASSIC = 6;
    public static final int CFG_AUD_SE_EQ_SOFT = 7;

    /**
     * 0 is USER, 1 STANDARD and 2 LIVE1. Only these three audio mode values exist in this class.
     */
    public static final int AUDIO_MODE_USER = 0;
    public static final int AUDIO_MODE_STANDARD = 1;
    public static final int AUDIO_MODE_LIVE1 = 2;

    /**
     * AUDIO_MTS_UNKNOW takes 0, which the AUD_MTS run further down leaves free because it starts
     * at 1; together they cover 0 to 11 without overlap.
     */
    public static final int AUDIO_MTS_UNKNOW = 0;

    /**
     * Three speaker states: off 0, on 1 and CEC 2. A plain boolean test of value != 0 would treat
     * CEC as on.
     */
    public static final int AUDIO_SPEAKER_OFF = 0;
    public static final int AUDIO_SPEAKER_ON = 1;
    public static final int AUDIO_SPEAKER_CEC = 2;

    /**
     * For the four AUDIO_TYPE constants the value equals the digit in the name, so AUDIO_TYPE_2 is
     * 2.
     */
    public static final int AUDIO_TYPE_0 = 0;
    public static final int AUDIO_TYPE_1 = 1;
    public static final int AUDIO_TYPE_2 = 2;
    public static final int AUDIO_TYPE_3 = 3;

    /**
     * Four compression modes, 0 to 3, named LINE, CUSTOM_1, CUSTOM_2 and RF.
     */
    public static final int AUD_CMPSS_MDOE_LINE = 0;
    public static final int AUD_CMPSS_MDOE_CUSTOM_1 = 1;
    public static final int AUD_CMPSS_MDOE_CUSTOM_2 = 2;
    public static final int AUD_CMPSS_MDOE_RF = 3;

    /**
     * 0 is off and 8 is full. By the names, values 1 to 7 follow (8 - n)/8: 1 is 7_8, 2 is 3_4
     * because (8 - 2)/8 = 6/8, 4 is 1_2 and 6 is 1_4. The value grows as the fraction in the name
     * shrinks.
     */
    public static final int AUD_DOLBY_DRC_OFF = 0;
    public static final int AUD_DOLBY_DRC_7_8 = 1;
    public static final int AUD_DOLBY_DRC_3_4 = 2;
    public static final int AUD_DOLBY_DRC_5_8 = 3;
    public static final int AUD_DOLBY_DRC_1_2 = 4;
    public static final int AUD_DOLBY_DRC_3_8 = 5;
    public static final int AUD_DOLBY_DRC_1_4 = 6;
    public static final int AUD_DOLBY_DRC_1_8 = 7;
    public static final int AUD_DOLBY_DRC_FULL = 8;

    /**
     * Ten downmix modes, 0 to 9. Both 0 (OFF) and 9 (DUAL_OFF) carry OFF in their names but are
     * different numbers, so a test for off must say which one it means.
     */
    public static final int AUD_DOWNMIX_MODE_OFF = 0;
    public static final int AUD_DOWNMIX_MODE_LT_RT = 1;
    public static final int AUD_DOWNMIX_MODE_STEREO = 2;
    public static final int AUD_DOWNMIX_MODE_VIR_SURR = 3;
    public static final int AUD_DOWNMIX_MODE_MONO = 4;
    public static final int AUD_DOWNMIX_MODE_DUAL1 = 5;
    public static final int AUD_DOWNMIX_MODE_DUAL2 = 6;
    public static final int AUD_DOWNMIX_MODE_DUAL_MIX = 7;
    public static final int AUD_DOWNMIX_MODE_3_STEREO = 8;
    public static final int AUD_DOWNMIX_MODE_DUAL_OFF = 9;

    /**
     * Stream languages are numbered 0 to 40 with 0 as off. Chinese, Zhongguo, Mandarin and
     * Cantonese are four separate values, 2, 3, 17 and 35, so a check for Chinese audio covers
     * more than one number.
     */
    public static final int AUD_LANG_STREAMLANG_OFF = 0;
    public static final int AUD_LANG_STREAMLANG_ENGLISH = 1;
    public static final int AUD_LANG_STREAMLANG_CHINESE = 2;
    public static final int AUD_LANG_STREAMLANG_ZHONGGUO = 3;
    public static final int AUD_LANG_STREAMLANG_ESTONIAN = 4;
    public static final int AUD_LANG_STREAMLANG_FINNISH = 5;
    public static final int AUD_LANG_STREAMLANG_FRENCH = 6;
    public static final int AUD_LANG_STREAMLANG_GAELIC = 7;
    public static final int AUD_LANG_STREAMLANG_GALICIAN = 8;
    public static final int AUD_LANG_STREAMLANG_GERMAN = 9;
    public static final int AUD_LANG_STREAMLANG_GREEK = 10;
    public static final int AUD_LANG_STREAMLANG_HINDI = 11;
    public static final int AUD_LANG_STREAMLANG_HUNGARIAN = 12;
    public static final int AUD_LANG_STREAMLANG_ITALIAN = 13;
    public static final int AUD_LANG_STREAMLANG_ICELANDIC = 14;
    public static final int AUD_LANG_STREAMLANG_JAPANESE = 15;
    public static final int AUD_LANG_STREAMLANG_KOREAN = 16;
    public static final int AUD_LANG_STREAMLANG_MANDARIN = 17;
    public static final int AUD_LANG_STREAMLANG_MAORI = 18;
    public static final int AUD_LANG_STREAMLANG_NORWEGIAN = 19;
    public static final int AUD_LANG_STREAMLANG_POLISH = 20;
    public static final int AUD_LANG_STREAMLANG_PORTUGUESE = 21;
    public static final int AUD_LANG_STREAMLANG_ROMANIAN = 22;
    public static final int AUD_LANG_STREAMLANG_RUSSIAN = 23;
    public static final int AUD_LANG_STREAMLANG_SAMI = 24;
    public static final int AUD_LANG_STREAMLANG_SERBIAN = 25;
    public static final int AUD_LANG_STREAMLANG_SLOVAK = 26;
    public static final int AUD_LANG_STREAMLANG_SLOVENIAN = 27;
    public static final int AUD_LANG_STREAMLANG_SPANISH = 28;
    public static final int AUD_LANG_STREAMLANG_SWEDISH = 29;
    public static final int AUD_LANG_STREAMLANG_TURKISH = 30;
    public static final int AUD_LANG_STREAMLANG_WELSH = 31;
    /**
     * ORIGINALAUDIO takes 32, and the run from 33 starts again at B with Basque, so the full list
     * is not in alphabetical order and sorting by value does not sort by name.
     */
    public static final int AUD_LANG_STREAMLANG_ORIGINALAUDIO = 32;
    public static final int AUD_LANG_STREAMLANG_BASQUE = 33;
    public static final int AUD_LANG_STREAMLANG_BULGARIAN = 34;
    public static final int AUD_LANG_STREAMLANG_CANTONESE = 35;
    public static final int AUD_LANG_STREAMLANG_CATALAN = 36;
    public static final int AUD_LANG_STREAMLANG_CROATIAN = 37;
    public static final int AUD_LANG_STREAMLANG_CZECH = 38;
    public static final int AUD_LANG_STREAMLANG_DANISH = 39;
    public static final int AUD_LANG_STREAMLANG_DUTCH = 40;

    /**
     * The NICAM forms do not sit at a fixed distance from the plain ones: MONO 1 becomes
     * NICAM_MONO 6 and STEREO 2 becomes 7 (offset 5), but DUAL1 4 becomes 8 and DUAL2 5 becomes 9
     * (offset 4). Converting between them needs an explicit table, not arithmetic.
     */
    public static final int AUD_MTS_MONO = 1;
    public static final int AUD_MTS_STEREO = 2;
    public static final int AUD_MTS_SUB_LANG = 3;
    public static final int AUD_MTS_DUAL1 = 4;
    public static final int AUD_MTS_DUAL2 = 5;
    public static final int AUD_MTS_NICAM_MONO = 6;
    public static final int AUD_MTS_NICAM_STEREO = 7;
    public static final int AUD_MTS_NICAM_DUAL1 = 8;
    public static final int AUD_MTS_NICAM_DUAL2 = 9;
    /**
     * The FM pair closes the run at 10 and 11, so valid AUD_MTS values are 1 to 11 and 0 belongs
     * to AUDIO_MTS_UNKNOW.
     */
    public static final int AUD_MTS_FM_MONO = 10;
    public static final int AUD_MTS_FM_STEREO = 11;

    /**
     * Output devices 0 to 2: speaker, USB and BLUETEETH, used under those exact constant names.
     */
    public static final int AUD_OUTDEV_SPEAKER = 0;
    public static final int AUD_OUTDEV_USB = 1;
    public static final int AUD_OUTDEV_BLUETEETH = 2;

    /**
     * Two sound field placements, wall 0 and desk 1.
     */
    public static final int SOUND_FIELD_LOCATE_MODE_WALL = 0;
    public static final int SOUND_FIELD_LOCATE_MODE_DESK = 1;

    /**
     * SPDIF formats: 0 off, 1 raw, then PCM16 at 2 and PCM24 at 3.
     */
    public static final int SPDIF_MODE_FMT_OFF = 0;
    public static final int SPDIF_MODE_FMT_RAW = 1;
    public static final int SPDIF_MODE_FMT_PCM16 = 2;
    public static final int SPDIF_MODE_FMT_PCM24 = 3;

    /**
     * Internal speaker is 0 and external is 1.
     */
    public static final int SPEAKER_MODE_INTERNAL = 0;
    public static final int SPEAKER_MODE_EXTERNAL = 1;

	/* ***********************************************************
 Audio Preference Language
 *********************************************************** */
    public static final String CFG_GUI_AUD_LANG_AUD_LANGUAGE =
            "g_aud_lang__aud_language";
    /**
     * Despite the CFG_GUI_ part of the constant names, both language keys here use the
     * "g_aud_lang__" group; the second key adds "2nd_" before "language".
     */
    public static final String CFG_GUI_AUD_LANG_AUD_2ND_LANGUAGE =
            "g_aud_lang__aud_2nd_language";

    /* ***********************************************************
       Broadcast Domain
       *********************************************************** */
    public static final String CFG_BS_DTV_BRDCST_MEDIUM  = "g_bs__dtv_brdcst_medium";
    /**
     * Broadcast keys use the "g_bs__" group; all but the first repeat "bs_" after the group
     * prefix, so the key text is "g_bs__bs_" followed by the item, while CFG_BS_DTV_BRDCST_MEDIUM
     * has no second "bs_".
     */
    public static final String CFG_BS_BS_PLN             = "g_bs__bs_pln";
    public static final String CFG_BS_BS_SRC             = "g_bs__bs_src";
    public static final String CFG_BS_SVL_ID             = "g_bs__bs_svl_id";
    public static final String CFG_BS_BS_CABLE_BRDCSTER  = "g_bs__bs_cable_brdcster";
    public static final String CFG_BS_BS_SATELLITE_REC   = "g_bs__bs_satelite_rec";
    public static final String CFG_BS_BS_TERRESTRIAL_BRDCSTER = "g_bs__bs_terrestrial_brdcster";
    public static final String CFG_BS_BS_USER_SRC        = "g_bs__bs_user_src";
    public static final String CFG_BS_BS_SAT_OPER_SEL    = "g_bs__bs_stat_oper_sel";
    public static final String CFG_BS_BS_SAT_BRDCSTER    = "g_bs__bs_sat_brdcster";
    public static final String CFG_BS_BS_SAT_ANTENNA_TYPE = "g_bs__bs_sat_antenna_type";
    public static final String CFG_BS_BS_BRDCST_TYPE     = "g_bs__bs_brdcst_type";
    public static final String CFG_BS_BS_DET             = "g_bs__bs_det";
    public static final String CFG_BS_BS_VSB             = "g_bs__bs_vsb";

    /**
     * Two source sets: ACFG_BS_SRC has air 0, cable 1 and satellite 2, while BS_SRC has only air 0
     * and cable 1. They agree on the shared values, so a BS_SRC value can be read as an
     * ACFG_BS_SRC value but not always the other way round.
     */
    public static final int ACFG_BS_SRC_AIR = 0;
    public static final int ACFG_BS_SRC_CABLE = 1;
    public static final int ACFG_BS_SRC_SAT = 2;
    public static final int BS_SRC_AIR = 0;
    public static final int BS_SRC_CABLE = 1;

    /* ***********************************************************
       CC
       *********************************************************** */
    public static final String CFG_CC_DIGITAL_CC = "g_cc__cc_digital_cc";
    /**
     * Digital and analog caption keys are separate, and "g_cc__cc_enable" switches captions as a
     * whole; each has its own value run further down.
     */
    public static final String CFG_CC_ANALOG_CC  = "g_cc__cc_analog_cc";
    public static final String CFG_CC_CC_ENABLED       = "g_cc__cc_enable";
    /**
     * The "dis_op" keys cover font size, color, opacity and style, then color and opacity pairs
     * for "eg", "bk" and "win", and a char_align key; each has its own value run among the
     * ACFG_DCS constants.
     */
    public static final String		CFG_CC_DISP_OPT_FT_SIZE		= "g_cc__dis_op_ft_size";
    public static final String		CFG_CC_DISP_OPT_FT_COLOR	= "g_cc__dis_op_ft_color";
    public static final String		CFG_CC_DISP_OPT_FT_OPACITY	= "g_cc__dis_op_ft_opacity";
    public static final String		CFG_CC_DISP_OPT_FT_STYLE	= "g_cc__dis_op_ft_style";
    public static final String		CFG_CC_DISP_OPT_EG_TYPE		= "g_cc__dis_op_eg_type";
    public static final String		CFG_CC_DISP_OPT_EG_COLOR	= "g_cc__dis_op_eg_color";
    public static final String		CFG_CC_DISP_OPT_EG_OPACITY	= "g_cc__dis_op_eg_opacity";
    public static final String		CFG_CC_DISP_OPT_BK_COLOR	= "g_cc__dis_op_bk_color";
    public static final String		CFG_CC_DISP_OPT_BK_OPACITY	= "g_cc__dis_op_bk_opacity";
    public static final String		CFG_CC_DISP_OPT_WIN_COLOR	= "g_cc__dis_op_win_color";
    public static final String		CFG_CC_DISP_OPT_WIN_OPACITY	= "g_cc__dis_op_win_opacity";
    public static final String		CFG_CC_DISP_OPT_CHAR_ALIGN	= "g_cc__dis_op_char_align";
    public static final String      CFG_CC_DCS = "g_cc__dcs";
    public static final String                  CFG_CC_CC_CAPTION               = "g_cc__cc_caption";
		public static final String                  CFG_CC_CC_CFG_VALUE             = "g_cc__cc_cfg_value";
		public static final String                  CFG_CC_CC_SI                    = "g_cc__cc_si";
		/**
		 * The four "attr" keys each end in "_idx", which by name stores an index into a list
		 * rather than a direct value.
		 */
		public static final String                  CFG_CC_CC_ATTR_ROLL_UP_MODE_IDX = "g_cc__cc_attr_roll_up_mode_idx";
		public static final String                  CFG_CC_CC_ATTR_AUTO_LINE_FEED_IDX = "g_cc__cc_attr_auto_line_feed_idx";
		public static final String                  CFG_CC_CC_ATTR_EQUAL_WIDTH_IDX  = "g_cc__cc_attr_equal_width_idx";
		public static final String                  CFG_CC_CC_ATTR_EX_SIZE_IDX      = "g_cc__cc_attr_ex_size_idx";

    /**
     * Analog caption values: 0 off, 1 to 4 for CC1 to CC4, and 5 to 8 for TEXT1 to TEXT4, so TEXTn
     * is n + 4. For example, TEXT3 is 7.
     */
    public static final int ACFG_ANLG_CC_OFF = 0;
    public static final int ACFG_ANLG_CC_CC1 = 1;
    public static final int ACFG_ANLG_CC_CC2 = 2;
    public static final int ACFG_ANLG_CC_CC3 = 3;
    public static final int ACFG_ANLG_CC_CC4 = 4;
    public static final int ACFG_ANLG_CC_TEXT1 = 5;
    public static final int ACFG_ANLG_CC_TEXT2 = 6;
    public static final int ACFG_ANLG_CC_TEXT3 = 7;
    public static final int ACFG_ANLG_CC_TEXT4 = 8;

    /**
     * Three caption states: off 0, on 1 and MUTE_ON 2. The same off/on/mute_on shape is used by
     * ACFG_SUBTITLE further down.
     */
    public static final int ACFG_CC_OFF = 0;
    public static final int ACFG_CC_ON = 1;
    public static final int ACFG_CC_MUTE_ON = 2;

    /**
     * ACFG_CC_DIG_CC_1 to _8 are 1 to 8 with 0 for off, so the number in the name is the value
     * itself.
     */
    public static final int ACFG_CC_DIG_CC_OFF = 0;
    public static final int ACFG_CC_DIG_CC_1 = 1;
    public static final int ACFG_CC_DIG_CC_2 = 2;
    public static final int ACFG_CC_DIG_CC_3 = 3;
    public static final int ACFG_CC_DIG_CC_4 = 4;
    public static final int ACFG_CC_DIG_CC_5 = 5;
    public static final int ACFG_CC_DIG_CC_6 = 6;
    public static final int ACFG_CC_DIG_CC_7 = 7;
    public static final int ACFG_CC_DIG_CC_8 = 8;

    /**
     * SI values: 0 off, then language 1 and language 2 at 1 and 2.
     */
    public static final int ACFG_CC_SI_OFF = 0;
    public static final int ACFG_CC_SI_LANG_1 = 1;
    public static final int ACFG_CC_SI_LANG_2 = 2;

    /**
     * A separate digital caption run: SERVICE1 to SERVICE6 are 1 to 6, and CC1 to CC4 follow at 7
     * to 10, so CCn here is n + 6. For example, ACFG_DIG_CC_CC3 is 9, while the analog
     * ACFG_ANLG_CC_CC3 is 3, so the two runs cannot be swapped.
     */
    public static final int ACFG_DIG_CC_OFF = 0;
    public static final int ACFG_DIG_CC_SERVICE1 = 1;
    public static final int ACFG_DIG_CC_SERVICE2 = 2;
    public static final int ACFG_DIG_CC_SERVICE3 = 3;
    public static final int ACFG_DIG_CC_SERVICE4 = 4;
    public static final int ACFG_DIG_CC_SERVICE5 = 5;
    public static final int ACFG_DIG_CC_SERVICE6 = 6;
    public static final int ACFG_DIG_CC_CC1 = 7;
    public static final int ACFG_DIG_CC_CC2 = 8;
    public static final int ACFG_DIG_CC_CC3 = 9;
    public static final int ACFG_DIG_CC_CC4 = 10;

    /* Digital caption style */
    public static final int ACFG_DCS_BROADCAST = 0;
    /**
     * Two caption style sources, broadcast 0 and custom 1. The other DCS runs below use 255
     * instead for their broadcast choice.
     */
    public static final int ACFG_DCS_CUSTOM = 1;

    /**
     * Alignment is 0 to 3 for left, center, right and full, with BROADCAST at 255. 255 sits well
     * apart from the 0-based run, so adding more alignments up to 254 never collides with it, and
     * it still fits in one unsigned byte.
     */
    public static final int ACFG_DCS_ALIGN_LEFT = 0;
    public static final int ACFG_DCS_ALIGN_CENTER = 1;
    public static final int ACFG_DCS_ALIGN_RIGHT = 2;
    public static final int ACFG_DCS_ALIGN_FULL = 3;
    public static final int ACFG_DCS_ALIGN_BROADCAST = 255;

    /**
     * Colors 0 to 7, NONE at 8 and BROADCAST at 255. A check for "a real color" is value <= 7,
     * since 8 and 255 both fall outside.
     */
    public static final int ACFG_DCS_CLR_BLACK = 0;
    public static final int ACFG_DCS_CLR_WHITE = 1;
    public static final int ACFG_DCS_CLR_GREEN = 2;
    public static final int ACFG_DCS_CLR_BLUE = 3;
    public static final int ACFG_DCS_CLR_RED = 4;
    public static final int ACFG_DCS_CLR_CYAN = 5;
    public static final int ACFG_DCS_CLR_YELLOW = 6;
    public static final int ACFG_DCS_CLR_MAGENTA = 7;
    public static final int ACFG_DCS_CLR_NONE = 8;
    public static final int ACFG_DCS_CLR_BROADCAST = 255;

    /**
     * The digit in each style name is one more than its value: STYLE1 is 0 and STYLE5 is 4, so
     * style n is n - 1. BROADCAST again uses 255.
     */
    public static final int ACFG_DCS_FS_STYLE1 = 0;
    public static final int ACFG_DCS_FS_STYLE2 = 1;
    public static final int ACFG_DCS_FS_STYLE3 = 2;
    public static final int ACFG_DCS_FS_STYLE4 = 3;
    public static final int ACFG_DCS_FS_STYLE5 = 4;
    public static final int ACFG_DCS_FS_STYLE6 = 5;
    public static final int ACFG_DCS_FS_STYLE7 = 6;
    public static final int ACFG_DCS_FS_BROADCAST = 255;

    /**
     * Sizes small 0, MEDIUN 1 and large 2, plus 255 for broadcast.
     */
    public static final int ACFG_DCS_FZ_SMALL = 0;
    public static final int ACFG_DCS_FZ_MEDIUN = 1;
    public static final int ACFG_DCS_FZ_LARGE = 2;
    public static final int ACFG_DCS_FZ_BROADCAST = 255;

    /**
     * Opacity: 0 solid, 1 translucent, 2 transparent, 3 flash, and 255 for broadcast.
     */
    public static final int ACFG_DCS_OP_SOLID = 0;
    public static final int ACFG_DCS_OP_TRANSLUCENT = 1;
    public static final int ACFG_DCS_OP_TRANSPARENT = 2;
    public static final int ACFG_DCS_OP_FLASH = 3;
    public static final int ACFG_DCS_OP_BROADCAST = 255;

    /**
     * Edge types 0 to 5, with 0 for none, plus 255 for broadcast; the two drop-shadow forms are 4
     * for left and 5 for right.
     */
    public static final int ACFG_DCS_TYPE_NONE = 0;
    public static final int ACFG_DCS_TYPE_RAISED = 1;
    public static final int ACFG_DCS_TYPE_DEPRESSED = 2;
    public static final int ACFG_DCS_TYPE_UNIFORM = 3;
    public static final int ACFG_DCS_TYPE_LEFT_DROP_SHADOW = 4;
    public static final int ACFG_DCS_TYPE_RIGHT_DROP_SHADOW = 5;
    public static final int ACFG_DCS_TYPE_BROADCAST = 255;

    /* ***********************************************************
       CEC
       *********************************************************** */
    public static final String CFG_CEC_CEC_FUNC = "g_cec__cec_func";
    /**
     * CEC keys all use "g_cec__cec_" followed by the item: func, auto_on, auto_off, sac_func and
     * pass_through.
     */
    public static final String CFG_CEC_CEC_AUTO_ON      = "g_cec__cec_auto_on";
    public static final String CFG_CEC_CEC_AUTO_OFF     = "g_cec__cec_auto_off";
    public static final String CFG_CEC_CEC_SAC_FUNC     = "g_cec__cec_sac_func";
    public static final String CFG_CEC_CEC_PASS_THROUGH = "g_cec__cec_pass_through";

    /**
     * Both function switches use 0 for off and 1 for on, matching the COMMON pair at the top.
     */
    public static final int CEC_FUNC_OFF             = 0;
    public static final int CEC_FUNC_ON              = 1; // CEC function ON
    public static final int SAC_FUNC_OFF             = 0;
    public static final int SAC_FUNC_ON              = 1; // SAC function ON

    /**
     * Auto on and auto off use the same 0/1 numbers under separate names.
     */
    public static final int AUTO_OFF_DISENABLED = 0;
    public static final int AUTO_OFF_ENABLED = 1;
    public static final int AUTO_ON_DISENABLED = 0;
    public static final int AUTO_ON_ENABLED = 1;

    /* ***********************************************************
       Channel Lock
       *********************************************************** */
    public static final String CFG_CHIP_CHLP = "g_chlp__chip";
    /**
     * Two keys in the "g_chlp__" group, one for "chip" and one for "last_dtv_chip".
     */
    public static final String CFG_CHIP_LAST_DTV_CHLP = "g_chlp__last_dtv_chip";

    /* ***********************************************************
       Country Domain
    *********************************************************** */
    public static final String CFG_COUNTRY_COUNTRY  = "g_country__country";
    /**
     * This key mixes cases, "ANLG_FIRST_country"; String keys compare by exact case, so a
     * lower-case spelling is a different key.
     */
    public static final String CFG_COUNTRY_ANLG_FIRST_COUNTRY = "g_country__ANLG_FIRST_country";
    public static final String CFG_COUNTRY_COUNTRY_RID = "g_country__country_rid";

    /* ***********************************************************
       Custom Base
       *********************************************************** */
    public static final String CFG_CUSTOM_BASE_DOWN_LOAD_SETUP = "g_custom_base__down_load_setup";
    /**
     * The custom base keys add "down_load_setup" and "event_book" under "g_custom_base__".
     */
    public static final String CFG_CUSTOM_BASE_EVENT_BOOK = "g_custom_base__event_book";

    /* ***********************************************************
       Display Domain
    *********************************************************** */
    public static final String CFG_DISP_DISP_RESOLUTION = "g_disp__disp_resolution";
    /**
     * Three separate back-light keys, for ldm, plain disp and adp, plus gamma, aspect ratio and
     * resolution in the same "g_disp__disp_" form.
     */
    public static final String CFG_DISP_DISP_LDM_BACK_LIGHT    = "g_disp__disp_ldm_back_light";
    public static final String CFG_DISP_DISP_DISP_BACK_LIGHT   = "g_disp__disp_back_light";
    public static final String CFG_DISP_DISP_ADP_BACK_LIGHT    = "g_disp__disp_adp_back_light";
    public static final String CFG_DISP_DISP_DISP_GAMMA        = "g_disp__disp_gamma";
    public static final String CFG_DISP_DISP_ASPECT_RATIO      = "g_disp__disp_aspect_ratio";


    /* ***********************************************************
       Dual Bank
       *********************************************************** */
    public static final String CFG_DUAL_BANK_SVL_TSL_DUAL_BANK = "g_dual_bank__svl_tsl_dual_bank";

    /* ***********************************************************
       DVD Domain
       *********************************************************** */
    public static final String CFG_DVD_DVD_TV_TYPE      = "g_dvd__dvd_tv_type";
    /**
     * The DVD keys are plain strings with no value constants defined alongside them in this class,
     * so what each stored value means is settled by the code that reads the key.
     */
    public static final String CFG_DVD_DVD_OSD          = "g_dvd__dvd_osd";
    public static final String CFG_DVD_DVD_AUDIO        = "g_dvd__dev_audio";
    public static final String CFG_DVD_DVD_HDCD_FILTER         = "g_dvd__dev_hdcd_filter";
    public static final String CFG_DVD_DVD_ANGLE_MARK          = "g_dvd__dev_angle_mark";
    public static final String CFG_DVD_DVD_LAST_MEMORY  = "g_dvd__dvd_last_menory";
    public static final String CFG_DVD_DVD_REGION       = "g_dvd__dvd_region";
    public static final String CFG_DVD_DVD_PBC          = "g_dvd__dvd_pbc";
    public static final String CFG_DVD_DVD_DISC_MENU           = "g_dvd__dvd_disc_menu";
    public static final String CFG_DVD_DVD_DOWNMIX      = "g_dvd__dvd_downmix";
    public static final String CFG_DVD_DVD_DOLBY_DYNAMIC = "g_dvd__dvd_dolby_dynamic";
    public static final String CFG_DVD_DVD_DOLBY_DUAL_MONO  = "g_dvd__dvd_dolby_dual_mono";
    public static final String CFG_DVD_DVD_SUBTITLE     = "g_dvd__dvd_subtitle";
    public static final String CFG_DVD_DVD_KARA_ENABLE  = "g_dvd__dvd_kara_micvol1";
    public static final String CFG_DVD_DVD_KARA_MICVOL1 = "g_dvd__dvd_kara_micvol2";
    public static final String CFG_DVD_DVD_KARA_MICVOL2 = "g_dvd__dvd_kara_threshold";
    public static final String CFG_DVD_DVD_KARA_THRESHOLD = "g_dvd__dvd_region";
    public static final String CFG_DVD_DVD_KARA_ECHO_LEVEL     = "g_dvd__dvd_kara_threshold";
    public static final String CFG_DVD_DVD_SCREEN_SAVER        = "g_dvd__dvd_screen_saver";

    /* ***********************************************************
       EAS Domain
    *********************************************************** */
    public static final String CFG_EAS_LCT_ST         = "g_eas__lct_st";
    /**
     * Two keys in the "g_eas__" group for lct_st and lct_ct, and one for the alert level.
     */
    public static final String CFG_EAS_LCT_CT         = "g_eas__lct_ct";
    public static final String CFG_EAS_EAS_ALERT_LEVEL = "g_eas__eas_alert_level";


    /* ***********************************************************
       Factory Domain
       *********************************************************** */
    public static final String CFG_FACTORY_POWER_CTRL        = "g_factory__power_ctrl";
    /**
     * The factory group has power_ctrl and a key named after the group itself,
     * "g_factory__factory".
     */
    public static final String CFG_FACTORY_FACTORY            = "g_factory__factory";

    /* ***********************************************************
       Favorite List Domain
       *********************************************************** */
    public static final String CFG_FAV_LST_FAV_LST_AIR_SVL_ID     = "g_fav_list__fav_lst_air_svl_id";
    /**
     * Air and cable each have an svl_id key and an svl_rec_id key, four keys in all under
     * "g_fav_list__".
     */
    public static final String CFG_FAV_LST_FAV_LST_AIR_SVL_REC_ID = "g_fav_list__fav_lst_air_svl_rec_id";
    public static final String CFG_FAV_LST_FAV_LST_CABLE_SVL_ID   = "g_fav_list__fav_lst_cable_svl_id";
    public static final String CFG_FAV_LST_FAV_LST_CABLE_SVL_REC_ID = "g_fav_list__fav_lst_cable_svl_rec_id";

    /* ***********************************************************
       Ginga
       *********************************************************** */
    public static final String CFG_GINGA_GINGA_AUTO_START = "g_ginga__ginga_auto_start";
    /**
     * Ginga auto start and enable are separate keys; both use 0 for off or disabled and 1 for on
     * or enabled, as the values below show.
     */
    public static final String CFG_GINGA_GINGA_ENABLE = "g_ginga__ginga_enable";

    public static final int ACFG_GINGA_AUTO_START_OFF = 0;
    public static final int ACFG_GINGA_AUTO_START_ON = 1;
    public static final int ACFG_GINGA_DISABLE = 0;
    public static final int ACFG_GINGA_ENABLE = 1;

    /* ***********************************************************
       GUI language Domain
       *********************************************************** */
    public static final String CFG_GUI_LANG_GUI_LANGUAGE = "g_gui_lang__gui_language";

    /* ***********************************************************
       Hotel
       *********************************************************** */
    public static final String CFG_HOTEL_HOTEL                    = "g_hotel__hotel";
    /**
     * The hotel keys share the "g_hotel__hotel_" stem; the "swo_" keys cover picture mode, source,
     * volume, channels, source attribute and screen mode.
     */
    public static final String CFG_HOTEL_HOTEL_MAX_VOL            = "g_hotel__hotel_max_vol";
    public static final String CFG_HOTEL_HOTEL_POWER_CTRL         = "g_hotel__hotel_power_ctrl";
    public static final String CFG_HOTEL_HOTEL_KEY_LOCK           = "g_hotel__hotel_key_lock";
    public static final String CFG_HOTEL_HOTEL_SWO_PIC_MODE       = "g_hotel__hotel_swo_pic_mode";
    public static final String CFG_HOTEL_HOTEL_SWO_SRC            = "g_hotel__hotel_swo_src";
    public static final String CFG_HOTEL_HOTEL_SWO_VOL            = "g_hotel__hetol_swo_vol";
    public static final String CFG_HOTEL_HOTEL_SWO_CAB_CH         = "g_hotel__hotel_swo_air_ch";
    public static final String CFG_HOTEL_HOTEL_SWO_AIR_CH         = "g_hotel__hotel_swo_air_ch";
    public static final String CFG_HOTEL_HOTEL_SWO_SRC_ATTR       = "g_hotel__hotel_swo_src_attr";
    public static final String CFG_HOTEL_HOTEL_SWO_SRN_MODE       = "g_hotel__hotel_swo_srn_mode";

    /* ***********************************************************
       Input Source
       *********************************************************** */
    public static final String CFG_INPUT_SRC_INPUT_SRC_BLOCK      = "g_input_src__input_src_block";
    /**
     * Block and skip are separate keys for input sources, so one source can be set in each
     * independently.
     */
    public static final String CFG_INPUT_SRC_INPUT_SRC_SKIP       = "g_input_src__input_src_skip";

    /**
     * DEFAULT is -1, just below the 0-based run, so it never equals a real group. HDMI1 to HDMI4
     * are 6 to 9, so HDMIn is n + 5; for example, HDMI3 is 8. The run ends with FM at 12.
     */
    public static final int ACFG_INPUT_GRP_DEFAULT = -1;
    public static final int ACFG_INPUT_GRP_ATV = 0;
    public static final int ACFG_INPUT_GRP_DTV = 1;
    public static final int ACFG_INPUT_GRP_AV1 = 2;
    public static final int ACFG_INPUT_GRP_AV2 = 3;
    public static final int ACFG_INPUT_GRP_COMPONENT = 4;
    public static final int ACFG_INPUT_GRP_VGA = 5;
    public static final int ACFG_INPUT_GRP_HDMI1 = 6;
    public static final int ACFG_INPUT_GRP_HDMI2 = 7;
    public static final int ACFG_INPUT_GRP_HDMI3 = 8;
    public static final int ACFG_INPUT_GRP_HDMI4 = 9;
    public static final int ACFG_INPUT_GRP_USB_MOVIE = 10;
    public static final int ACFG_INPUT_GRP_USB_PHOTO_MUSIC = 11;
    public static final int ACFG_INPUT_GRP_FM = 12;

    /* Config change messages */
    public static final int ACFG_MSG_CHG_INPUT = 0;
    /**
     * Messages are numbered 0 to 7, and PRE_CHG_INPUT is 2, higher than CHG_INPUT at 0, so
     * ordering these by value does not give the order that their names suggest.
     */
    public static final int ACFG_MSG_CHG_CHANNEL = 1;
    public static final int ACFG_MSG_PRE_CHG_INPUT = 2;
    public static final int ACFG_MSG_CHG_TIMING = 3;
    public static final int ACFG_MSG_CHG_AUD_FMT = 4;
    public static final int ACFG_MSG_CHG_COLOR_SYS = 5;
    public static final int ACFG_MSG_SIGNAL_LOSS = 6;
    public static final int ACFG_MSG_SIGNAL_LOCK = 7;

    /* ***********************************************************
       Menu
    *********************************************************** */
    public static final String CFG_MENU_BLOCK_LEVEL           = "g_menu__block_level";
    /**
     * Menu keys use "g_menu__". "g_menu__xvYCC" has mixed case and is a different string from the
     * video key "g_video__vid_xvycc", so the two are separate settings.
     */
    public static final String CFG_MENU_AUDIO_AD_TYP = "g_menu__audio_ad_type";
    public static final String CFG_MENU_CH_FRZ_CHG = "g_menu__ch_frz_chg";
    public static final String CFG_MENU_AUDIO_LANGUAGE_ATTR = "g_menu__audio_lang_attr";
    public static final String CFG_MENU_HBBTV = "g_menu__hbbtv";
    public static final String CFG_MENU_FAST_BOOT = "g_menu__fast_boot";
    public static final String CFG_MENU_XVYCC = "g_menu__xvYCC";
    /**
     * The soundtrack keys append a word to "g_menu__soundtracks" with no separator: adding
     * "current" gives "g_menu__soundtrackscurrent". The four GET and three SET keys all follow
     * this pattern.
     */
    public static final String CFG_MENU_SOUNDTRACKS = "g_menu__soundtracks";
    public static final String CFG_MENU_SOUNDTRACKS_GET_CURRENT = "g_menu__soundtrackscurrent";
    public static final String CFG_MENU_SOUNDTRACKS_GET_ENABLE = "g_menu__soundtracksenable";
    public static final String CFG_MENU_SOUNDTRACKS_GET_STRING = "g_menu__soundtracksstring";
    public static final String CFG_MENU_SOUNDTRACKS_GET_TOTAL = "g_menu__soundtrackstotal";
    public static final String CFG_MENU_SOUNDTRACKS_SET_DEINIT = "g_menu__soundtracksdeinit";
    public static final String CFG_MENU_SOUNDTRACKS_SET_INIT = "g_menu__soundtracksinit";
    public static final String CFG_MENU_SOUNDTRACKS_SET_SELECT = "g_menu__soundtracksselect";

    /**
     * Block levels 0 to 4: off, child, youth, ayouth and custom.
     */
    public static final int ACFG_BLOCK_LEVEL_OFF = 0;
    public static final int ACFG_BLOCK_LEVEL_CHILD = 1;
    public static final int ACFG_BLOCK_LEVEL_YOUTH = 2;
    public static final int ACFG_BLOCK_LEVEL_AYOUTH = 3;
    public static final int ACFG_BLOCK_LEVEL_CUSTOM = 4;
    /* ***********************************************************
       Menu Only
       *********************************************************** */
    public static final String CFG_MENU_ONLY_HDMI_EDID_INDEX              = "g_menu_only__hdmi_edid_index";

    /**
     * Two EDID index values for the "g_menu_only__hdmi_edid_index" key, 0 and 1.
     */
    public static final int ACFG_HDMI_EDID_INDEX_4K_60_420 = 0;
    public static final int ACFG_HDMI_EDID_INDEX_4K_60_444_422 = 1;

    /* ***********************************************************
       Misc Domain
       *********************************************************** */
    public static final String CFG_MISC_LOGO_BOOT                   = "g_misc__logo_boot";
    /**
     * Misc keys use "g_misc__". CFG_MISC_CH_LST_TYPE has the text "ch_list_type" even though its
     * constant name says LST.
     */
    public static final String CFG_MISC_DESCRAMBLER_BOX             = "g_misc__descrambler_box";
    public static final String CFG_MISC_TV_SYS                      = "g_misc__tv_sys";
    public static final String CFG_MISC_CH_LST_TYPE                 = "g_misc__ch_list_type";
    public static final String CFG_MISC_CH_LST_SLOT                 = "g_misc__ch_list_slot";
    public static final String CFG_MISC_LCN_ENABLE                  = "g_misc__lcn_enable";
    public static final String CFG_MISC_CLR_SYS                     = "g_misc__clr_sys";
    public static final String CFG_MISC_EVT_FORM                    = "g_misc__evt_form";
    public static final String CFG_MISC_EVT_SUBCATE                 = "g_misc__evt_subcate";
    public static final String CFG_MISC_EVT_TYPE                    = "g_misc__evt_type";
    public static final String CFG_MISC_EVT_CATE_AU                 = "g_misc__evt_cat_au";
    public static final String CFG_MISC_EVT_CATE_BRA                = "g_misc__evt_cate_bra";
    public static final String CFG_MISC_EVT_CATE_EU                 = "g_misc__evt_cate_eu";
    public static final String CFG_MISC_EVT_CATE_JP                 = "g_misc__evt_cate_jp";
    public static final String CFG_MISC_FREEVIEW_MODE               = "g_misc__freeview_mode";
    public static final String CFG_MISC_MSI                         = "g_misc__msi";
    /**
     * Power-on timer, auto sleep and total operating time are separate keys; no value constants
     * for them appear in this class.
     */
    public static final String CFG_MISC_PWR_ON_TIMER                = "g_misc__pwr_on_timer";
    public static final String CFG_MISC_AUTO_SLEEP                  = "g_misc__auto_sleep";
    public static final String CFG_MISC_TOTAL_OP_TIME               = "g_misc__total_op_time";
    public static final String CFG_MISC_BGM_CTRL                    = "g_misc__bgm_ctrl";
    public static final String CFG_MISC_TKGS_AVAILABILITY_COND      = "g_misc__tkgs_availability_cond";
    public static final String CFG_MISC_TKGS_OPERATING_MODE         = "g_misc__tkgs_operating_mode";
    public static final String CFG_MISC_DPMS                        = "g_misc__dpms";
    public static final String CFG_MISC_MHEG_PIN_PROTECTION         = "g_misc__mheg_pin_protection";
    public static final String CFG_MISC_MHEG_EPG                    = "g_misc__mheg_epg";
    public static final String CFG_MISC_MHEG_INTER_CH               = "g_misc__mheg_inter_ch";
    public static final String CFG_MISC_DTV_CH_SAVE_TYPE            = "g_misc__dtv_ch_save_type";
    public static final String CFG_MISC_PRE_CH_LOAD_PRESET_CH       = "g_misc__pre_ch_load_preset_ch";
    /**
     * Two dump keys differ only in the target at the end, "2usb" or "2term".
     */
    public static final String CFG_MISC_PRE_CH_DUMP_CH_INFO_2USB     = "g_misc__pre_ch_dump_ch_info_2usb";
    public static final String CFG_MISC_PRE_CH_DUMP_CH_INFO_2TERM    = "g_misc__pre_ch_dump_ch_info_2term";
    /**
     * The CI keys for ammi priority, csuv id and sw crc end in "_value", while the two start-time
     * keys after them do not.
     */
    public static final String CFG_MISC_CI_AMMI_PRIORITY_VALUE       = "g_misc__ci_ammi_priority_value";
    public static final String CFG_MISC_CI_CSUV_ID_VALUE             = "g_misc__ci_csuv_id_value";
    public static final String CFG_MISC_CI_SW_CRC_VALUE              = "g_misc__ci_sw_crc_value";
    public static final String CFG_MISC_PWD_START_TIME               = "g_misc__pwd_start_time";
    public static final String CFG_MISC_CI_SCAN_START_TIME           = "g_misc__ci_scan_start_time";
    public static final String CFG_MISC_DVBS_TKGS_CHLST_UPDATE      = "g_misc__dvbs_tkgs_chlst_update";
    public static final String CFG_MISC_CHANNEL_STORE               = "g_misc__channel_store";
    public static final String CFG_MISC_WAKEUP_REASON               = "g_misc__wakeup_reason";

    /**
     * Wake-up reasons begin at 0 for unknown. The remote digit keys are 10 to 19, so digit d is 10
     * + d; for example, WAKE_UP_REASON_RC_DIGIT_7 is 17.
     */
    public static final int WAKE_UP_REASON_UNKNOWN = 0;
    public static final int WAKE_UP_REASON_VGA = 1;
    public static final int WAKE_UP_REASON_RTC = 2;
    public static final int WAKE_UP_REASON_FP = 3;
    public static final int WAKE_UP_REASON_IRRC = 4;
    public static final int WAKE_UP_REASON_UART = 5;
    public static final int WAKE_UP_REASON_AC_POWER = 6;
    public static final int WAKE_UP_REASON_HDMI = 7;
    public static final int WAKE_UP_REASON_DVD = 8;
    public static final int WAKE_UP_REASON_UART_NORMAL = 9;
    public static final int WAKE_UP_REASON_RC_DIGIT_0 = 10;
    public static final int WAKE_UP_REASON_RC_DIGIT_1 = 11;
    public static final int WAKE_UP_REASON_RC_DIGIT_2 = 12;
    public static final int WAKE_UP_REASON_RC_DIGIT_3 = 13;
    public static final int WAKE_UP_REASON_RC_DIGIT_4 = 14;
    public static final int WAKE_UP_REASON_RC_DIGIT_5 = 15;
    public static final int WAKE_UP_REASON_RC_DIGIT_6 = 16;
    public static final int WAKE_UP_REASON_RC_DIGIT_7 = 17;
    public static final int WAKE_UP_REASON_RC_DIGIT_8 = 18;
    public static final int WAKE_UP_REASON_RC_DIGIT_9 = 19;
    /**
     * The front panel forms of program up, program down and input source are the remote forms plus
     * 6: RC_PRG_UP 20 goes with FP_PRG_UP 26, and RC_INP_SRC 22 goes with FP_INP_SRC 28.
     */
    public static final int WAKE_UP_REASON_RC_PRG_UP = 20;
    public static final int WAKE_UP_REASON_RC_PRG_DOWN = 21;
    public static final int WAKE_UP_REASON_RC_INP_SRC = 22;
    public static final int WAKE_UP_REASON_RC_ANALOG = 23;
    public static final int WAKE_UP_REASON_RC_DIGITAL = 24;
    public static final int WAKE_UP_REASON_RC_DIGITAL_ANALOG = 25;
    public static final int WAKE_UP_REASON_FP_PRG_UP = 26;
    public static final int WAKE_UP_REASON_FP_PRG_DOWN = 27;
    public static final int WAKE_UP_REASON_FP_INP_SRC = 28;
    /**
     * RTC_SPECIAL is 29, and no reason is defined from 30 to 60; the custom reasons resume at 61.
     */
    public static final int WAKE_UP_REASON_RTC_SPECIAL = 29;
    /**
     * The four custom reasons are 61 to 64, so custom n is 60 + n.
     */
    public static final int WAKE_UP_REASON_CUSTOM_1 = 61;
    public static final int WAKE_UP_REASON_CUSTOM_2 = 62;
    public static final int WAKE_UP_REASON_CUSTOM_3 = 63;
    public static final int WAKE_UP_REASON_CUSTOM_4 = 64;

    /**
     * Two setup values for VGA wake-up, 0 and 1, under the names INVALIDE and VALIDE.
     */
    public static final int WAKE_UP_SETUP_VGA_INVALIDE = 0;
    public static final int WAKE_UP_SETUP_VGA_VALIDE = 1;


    /*-------------------- VGA Domain---------------- */
    public static final String CFG_VGA_VGA_CLOCK					= "g_vga__vga_clock";
    /**
     * The VGA keys come in pairs of a value and a "_delta" form for clock, phase, horizontal
     * position and vertical position, plus one "lru" key.
     */
    public static final String CFG_VGA_VGA_CLOCK_DELTA			= "g_vga__vga_clock_delta";
    public static final String CFG_VGA_VGA_PHASE					= "g_vga__vga_phase";
    public static final String CFG_VGA_VGA_PHASE_DELTA			= "g_vga__vga_phase_delta";
    public static final String CFG_VGA_VGA_POS_H					= "g_vga__vga_pos_h";
    public static final String CFG_VGA_VGA_POS_H_DELTA				= "g_vga__vga_pos_h_delta";
    public static final String CFG_VGA_VGA_POS_V					= "g_vga__vga_pos_v";
    public static final String CFG_VGA_VGA_POS_V_DELTA			= "g_vga__vga_pos_v_delta";
    public static final String CFG_VGA_VGA_LRU					= "g_vga__vga_lru";

    /* ***********************************************************
       Miscellaneous
       *********************************************************** */
    public static final String CFG_MISC_VIEWPORT_COORDINATE              = "g_misc__viewport_coordinate";
    /**
     * Viewport and viewport_coordinate are separate keys, followed by the av_cond keys and a
     * screen mode key for a third source.
     */
    public static final String CFG_MISC_VIEWPORT                                = "g_misc__viewport";
    public static final String CFG_MISC_AV_COND_MMP_IMG                         = "g_misc__av_cond_mmp_img";
    public static final String CFG_MISC_AV_COND_MMP_MODE                        = "g_misc__av_cond_mmp_mode";
    public static final String CFG_MISC_3RD_SOURCE_UPDATE_SCREEN_MODE     = "g_misc__3rd_source_update_screen_mode";

    /**
     * The "2nd_" keys cover a second preferred channel list, enable, current and last channel ids,
     * and tuner type.
     */
    public static final String CFG_MISC_2ND_PREFER_CH_LIST = "g_misc__2nd_prefer_ch_lst";
    public static final String CFG_MISC_2ND_CHANNEL_ENABLE = "g_misc__2nd_channel_enable";
    public static final String CFG_MISC_2ND_CRNT_CH_ID = "g_misc__2nd_crnt_ch_id";
    public static final String CFG_MISC_2ND_LAST_CH_ID = "g_misc__2nd_last_ch_id";
    public static final String CFG_MISC_2ND_TUNER_TYPE = "g_misc__2nd_tuner_type";


    public static final String CFG_MISC_OTT_SRC = "g_misc__ott_src";
    /**
     * The EX keys' constant names add EX_, but their strings keep the plain "g_misc__" prefix, so
     * CFG_MISC_EX_FLIP is just "g_misc__flip".
     */
    public static final String CFG_MISC_EX_UART_FACTORY_MODE    = "g_misc__uart_factory_mode";
    public static final String CFG_MISC_EX_CARRIER_SHIFT_FUNCTION         = "g_misc__carrier_shift_function";
    public static final String CFG_MISC_EX_FM_CARRIER_MUTE_MODE          = "g_misc__fm_carrier_mute_mode";
    public static final String CFG_MISC_EX_FM_CARRIER_MUTE_THRESHOLD_HIGH = "g_misc__fm_carrier_mute_threshold_high";
    public static final String CFG_MISC_EX_FM_CARRIER_MUTE_THRESHOLD_LOW  = "g_misc__fm_carrier_mute_threshold_low";
    public static final String CFG_MISC_EX_FM_SATURATION_MUTE            = "g_misc__fm_saturation_mute";
    public static final String CFG_MISC_EX_HIGH_DEVIATION_MODE           = "g_misc__high_deviation_mode";
    public static final String CFG_MISC_EX_AUD_TYPE_SPECTRUM_INFO         = "g_misc__aud_type_spectrum_info";
    public static final String CFG_MISC_EX_FLIP                  = "g_misc__flip";
    public static final String CFG_MISC_EX_MIRROR                = "g_misc__mirror";
    public static final String CFG_MISC_EX_BRUNING_MODE    = "g_misc__bruning_mode";
    public static final String CFG_MISC_EX_DIMMING    = "g_misc__dimming";
    public static final String CFG_MISC_EX_FAC_DATA_SERVICE   = "g_misc__fac_data_service";
    /**
     * Pilot, check and SAP counts and thresholds are each separate keys, set as a high and low
     * pair per threshold.
     */
    public static final String CFG_MISC_EX_NUM_OF_PILOT = "g_misc__numbers_of_pilot";
    public static final String CFG_MISC_EX_NUM_OF_CHECK = "g_misc__number_of_check";
    public static final String CFG_MISC_EX_NUM_OF_SAP = "g_misc__numbers_of_sap";
    public static final String CFG_MISC_EX_PILOT_THRESHOD_HIGH = "g_misc__pilot_threshold_high";
    public static final String CFG_MISC_EX_PILOT_THRESHOD_LOW = "g_misc__pilot_threshold_low";
    public static final String CFG_MISC_EX_SAP_THRESHOLD_HIGH = "g_misc__sap_threshold_hith";
    public static final String CFG_MISC_EX_SAP_THRESHOLD_LOW = "g_misc__sap_threshold_low";
    public static final String CFG_MISC_EX_SAP_FINE_TUNE_VOLUME = "g_misc__sap_fine_tune_volume";
    public static final String CFG_MISC_EX_MONO_STERO_FINE_TUNE_VOLUME = "g_misc__mono_stero_fine_tune_volume";
    /**
     * From here many keys contain spaces, such as "g_misc__pal fine tune volume". Keys are
     * compared exactly, so each space must stay as written.
     */
    public static final String CFG_MISC_EX_PAL_SYS_PAL_FINE_TUNE_VOL       = "g_misc__pal fine tune volume";
    public static final String CFG_MISC_EX_PAL_SYS_NICAM_FINE_TUNE_VOL 	   = "g_misc__nicam fine tune volume";
    public static final String CFG_MISC_EX_PAL_SYS_CARRIER_SHIFT_FUN	   = "g_misc__carrier shift function";
    /**
     * "g_misc__fm carrier mute mode" here, with spaces, and "g_misc__fm_carrier_mute_mode" above,
     * with underscores, are different strings and so name different keys.
     */
    public static final String CFG_MISC_EX_PAL_SYS_FM_CARRIER_MUTE_MODE	   = "g_misc__fm carrier mute mode";
    public static final String CFG_MISC_EX_PAL_SYS_FM_CARRIER_MUTE_THSHD_HIGH = "g_misc__fm carrier mute threshold high";
    public static final String CFG_MISC_EX_PAL_SYS_FM_CARRIER_MUTE_THSHD_LOW  = "g_misc__fm carrier mute threshold low";
    public static final String CFG_MISC_EX_PAL_SYS_AM_CARRIER_MUTE_MODE    = "g_misc__am carrier mute mode";
    public static final String CFG_MISC_EX_PAL_SYS_AM_CARRIER_MUTE_THSHD_HIGH = "g_misc__am carrier mute threshold high";
    public static final String CFG_MISC_EX_PAL_SYS_AM_CARRIER_MUTE_THSHD_LOW  = "g_misc__am carrier mute threshold low";
    public static final String CFG_MISC_EX_PAL_SYS_AM_FINE_TUNE_VOL = "g_misc__am fine tune volume";
    public static final String CFG_MISC_EX_PAL_SYS_HIGH_DEVIATION_MODE = "g_misc__high deviation mode";
    public static final String CFG_MISC_EX_PAL_SYS_TOTAL_SYNC_LOOP= "g_misc__total sync loop";
    public static final String CFG_MISC_EX_PAL_SYS_EVERY_NUMBER_FRAMES = "g_misc__every num frames";
    public static final String CFG_MISC_EX_PAL_SYS_ERROR_THSHD= "g_misc__error threshold";
    public static final String CFG_MISC_EX_PAL_SYS_CORRECT_THSHD= "g_misc__correct threshold";
    public static final String CFG_MISC_EX_PAL_SYS_PARITY_ERROR_THSHD= "g_misc__parity error threshold";
	/**
	 * An int placed among string keys. With 0 for off it completes the 3D-to-2D values
	 * CFG_3D_TO_2D_LEFT (1) and CFG_3D_TO_2D_RIGHT (2) in the video section.
	 */
	public static final int CFG_SCC_3D_TO_2D_OFF = 0;
    /**
     * The A2 system keys all begin "g_misc__a2 sys", with spaces, and add a word per setting:
     * number of checks and doubles, weights, FM carrier mute settings, deviation mode, carrier
     * shift and fine tune volume.
     */
    public static final String CFG_MISC_EX_A2_SYS_NUM_CHECK = "g_misc__a2 sys num of check";
    public static final String CFG_MISC_EX_A2_SYS_NUM_DOUBLE = "g_misc__a2 sys num of double";
    public static final String CFG_MISC_EX_A2_SYS_DUAL_WEIGHT= "g_misc__a2 sys dual weight";
    public static final String CFG_MISC_EX_A2_SYS_STERO_WEIGHT= "g_misc__a2 sysstereo weight";
    public static final String CFG_MISC_EX_A2_SYS_NOMO_WIGHT= "g_misc__a2 sys mono wight";
    public static final String CFG_MISC_EX_A2_SYS_FM_CRER_MUTE_MODE = "g_misc__a2 sys fm carrier mute mode";
    public static final String CFG_MISC_EX_A2_SYS_FM_CRER_MUTE_THSHD_HIGHT = "g_misc__a2 sys fm carrier mute threshold hight";
    public static final String CFG_MISC_EX_A2_SYS_FM_CRER_MUTE_THSHD_LOW= "g_misc__a2 sys fm carrier mute threshold low";
    public static final String CFG_MISC_EX_A2_SYS_HIGHT_DVTN_MODE = "g_misc__a2 sys hight deviation mode";
    public static final String CFG_MISC_EX_A2_SYS_CRER_SHIIFT_FUN= "g_misc__a2 sys carrier shift function";
    public static final String CFG_MISC_EX_A2_SYS_FINE_TUNE_VOLUME= "g_misc__a2 sys fine tune valume";

    /**
     * ANDROID_WORLD_INFO_AUDIO_FOCUS and ANDROID_WORLD_INFO_AUDIOFOCUS_GAIN are both 1, and LOSS
     * is 0. By name the first is a kind of info and the other two are its states, so the numbers
     * only make sense together with which one was asked.
     */
    public static final int ANDROID_WORLD_INFO_AUDIO_FOCUS = 1;
    public static final int ANDROID_WORLD_INFO_AUDIOFOCUS_LOSS = 0;
    public static final int ANDROID_WORLD_INFO_AUDIOFOCUS_GAIN = 1;
    public static final int ANDROID_WORLD_INFO_EXIT_MULTI_WIN = 0;
    public static final int ANDROID_WORLD_INFO_ENTER_MULTI_WIN = 1;
    /**
     * Only one mode constant is given, CFG_ANDROID_MODE_MULTI_WINDOW at 0; the multi-window enter
     * and exit states above are 1 and 0.
     */
    public static final int CFG_ANDROID_MODE_MULTI_WINDOW = 0;

    /*----------------MMP Domain---------------*/
    public static final String CFG_MMP_MMP_AUDIO_SORT = "g_mmp__mmp_audio_sort";
    /**
     * Five last-memory data keys numbered 0 to 4, plus one on/off key, all under "g_mmp__mmp_".
     */
    public static final String CFG_MMP_MMP_LAST_MEMORY_DATA0 = "g_mmp__mmp_last_memory_data0";
    public static final String CFG_MMP_MMP_LAST_MEMORY_DATA1 = "g_mmp__mmp_last_memory_data1";
    public static final String CFG_MMP_MMP_LAST_MEMORY_DATA2 = "g_mmp__mmp_last_memory_data2";
    public static final String CFG_MMP_MMP_LAST_MEMORY_DATA3 = "g_mmp__mmp_last_memory_data3";
    public static final String CFG_MMP_MMP_LAST_MEMORY_DATA4 = "g_mmp__mmp_last_memory_data4";
    public static final String CFG_MMP_MMP_LAST_MEMORY_ONOFF = "g_mmp__mmp_last_memory_onoff";
    /**
     * Media type, picture frame mode, and sort keys for photo, text, video and audio each stand
     * alone; thumb size is one more key.
     */
    public static final String CFG_MMP_MMP_MEDIA_TYPE = "g_mmp__mmp_media_type";
    public static final String CFG_MMP_MMP_PF_PIC_MODE = "g_mmp__mmp_pf_pic_mode";
    public static final String CFG_MMP_MMP_PHOTO_SORT = "g_mmp__mmp_photo_sort";
    public static final String CFG_MMP_MMP_TEXT_SORT = "g_mmp__mmp_text_sort";
    public static final String CFG_MMP_MMP_THUMB_SIZE = "g_mmp__mmp_thumb_size";
    public static final String CFG_MMP_MMP_VIDEO_SORT = "g_mmp__mmp_video_sort";

    /*----------------video domain---------------*/
    public static final String CFG_VIDEO_PIC_MODE                   = "g_video__picture_mode";
    /**
     * Video keys use "g_video__". Picture mode is "g_video__picture_mode" and color temperature is
     * "g_video__clr_temp".
     */
    public static final String  CFG_VIDEO_CLR_TEMP                  = "g_video__clr_temp";
    public static final String CFG_VIDEO_SCREEN_MODE                = "g_video__screen_mode";
    public static final String CFG_VIDEO_VID_POS_H                  = "g_video__vid_pos_h";
    public static final String CFG_VIDEO_VID_POS_V                  = "g_video__vid_pos_v";
    public static final String CFG_VIDEO_VID_LUMA                   = "g_video__vid_luma";
    public static final String CFG_VIDEO_VID_NR                     = "g_video__vid_nr";
    /**
     * The contrast and brightness keys drop the "vid_" stem that their constant names keep:
     * CFG_VIDEO_VID_CONTRAST is "g_video__contrast".
     */
    public static final String CFG_VIDEO_VID_CONTRAST               = "g_video__contrast";
    public static final String CFG_VIDEO_VID_BRIGHTNESS             = "g_video__brightness";
    public static final String CFG_VIDEO_VID_HUE                    = "g_video__vid_hue";
    public static final String CFG_VIDEO_VID_SAT                    = "g_video__vid_sat";
    public static final String CFG_VIDEO_VID_SHP                    = "g_video__vid_shp";
    public static final String CFG_VIDEO_VID_MPEG_NR                = "g_video__vid_mpeg_nr";
    public static final String CFG_VIDEO_VID_SUPER_RESOLUTION       = "g_video__vid_super_resolution";
    public static final String CFG_VIDEO_VID_FLESH_TONE             = "g_video__vid_flash_tone";
    public static final String CFG_VIDEO_VID_DI_FILM_MODE = "g_video__vid_di_film_mode";
	/**
	 * Stretch, blue mute, di_ma and blue light keys are each separate on/off style settings; their
	 * value runs, where any exist, are further down.
	 */
	public static final String CFG_VIDEO_VID_WHITE_STRETCH = "g_video__vid_white_stretch";
	public static final String CFG_VIDEO_VID_BLUE_MUTE = "g_video__vid_blue_mute";
	public static final String CFG_VIDEO_VID_BLUE_STRETCH = "g_video__vid_blue_stretch";
	public static final String CFG_VIDEO_VID_BLACK_STRETCH = "g_video__vid_black_stretch";
	public static final String CFG_VIDEO_VID_DI_MA = "g_video__vid_di_ma";
	public static final String CFG_VIDEO_VID_BLUE_LIGHT = "g_video__vid_blue_light";

    /**
     * Six color keys: offset and gain for each of r, g and b.
     */
    public static final String CFG_VIDEO_CLR_OFFSET_R               = "g_video__clr_offset_r";
    public static final String CFG_VIDEO_CLR_OFFSET_G               = "g_video__clr_offset_g";
    public static final String CFG_VIDEO_CLR_OFFSET_B               = "g_video__clr_offset_b";
    public static final String CFG_VIDEO_CLR_GAIN_R                 = "g_video__clr_gain_r";
    public static final String CFG_VIDEO_CLR_GAIN_G                 = "g_video__clr_gain_g";
    public static final String CFG_VIDEO_CLR_GAIN_B                 = "g_video__clr_gain_b";
    public static final String CFG_VIDEO_VID_HDMI_MODE              = "g_video__vid_hdmi_mode";
    public static final String CFG_VIDEO_VID_GAME_MODE              = "g_video__vid_game_mode";
    /**
     * Record quality, VGA mode, YPbPr phase, signal wake-up and black bar detect are each separate
     * keys.
     */
    public static final String CFG_VIDEO_VID_REC_QUALITY    = "g_video__vid_rec_quality";
    public static final String CFG_VIDEO_VID_VGA_MODE = "g_video__vid_vga_mode";
    public static final String CFG_VIDEO_VID_YPBPR_PHASE= "g_video__vid_ypbpr_phase";
    public static final String CFG_VIDEO_VID_ENABLE_SGNL_WAKEUP= "g_video__vid_enable_sgnl_wakeup";
    public static final String CFG_VIDEO_VID_BLACK_BAR_DETECT = "g_video__vid_black_bar_detect";
    public static final String CFG_VIDEO_SHOP_MODE = "g_video__shop_mode";
    public static final String CFG_VIDEO_VID_DEBLOCKING = "g_video__vid_deblocking";
    public static final String CFG_VIDEO_VID_XVYCC = "g_video__vid_xvycc";
    public static final String CFG_VIDEO_VID_PQ_DEMO = "g_video__vid_pq_demo";
    public static final String CFG_VIDEO_VID_DI_EDGE = "g_video__vid_di_edge";
    public static final String CFG_VIDEO_VID_MJC_DEMO_STATUS = "g_video__vid_mjc_status";
    /**
     * MJC effect, mode, demo and func keys match the CFG_MJC value runs further down by name.
     */
    public static final String CFG_VIDEO_VID_MJC_EFFECT = "g_video__vid_mjc_effect";
    public static final String CFG_VIDEO_VID_MJC_MODE = "g_video__vid_mjc_mode";
    public static final String CFG_VIDEO_VID_MJC_DEMO = "g_video__vid_mjc_demo";
    public static final String CFG_VIDEO_VID_MJC_FUNC = "g_video__vid_mjc_func";
    public static final String CFG_VIDEO_VID_ETI = "g_video__vid_eit";
    public static final String CFG_VIDEO_VID_WCG = "g_video__vid_wgc";
    /**
     * hdr and the 3D keys that follow all use "g_video__vid_"; the trailing path comments show the
     * same names with "/" between parts.
     */
    public static final String CFG_VIDEO_VID_HDR = "g_video__vid_hdr";
    public static final String CFG_VIDEO_VID_3D_MODE = "g_video__vid_3d_mode"; /* /video/3d/mode */
    public static final String CFG_VIDEO_VID_3D_FLD_DEPTH =
            "g_video__vid_3d_fld_depth";  /* video/3d/fld_depth */
    public static final String CFG_VIDEO_VID_3D_OSD_DEPTH =
            "g_video__vid_3d_osd_depth";  /* video/3d/osd_depth */
    public static final String CFG_VIDEO_VID_3D_PROTRUDEN =
            "g_video__vid_3d_protruden";  /* video/3d/protruden */
    public static final String CFG_VIDEO_VID_3D_IMG_SFTY =
            "g_video__vid_3d_img_sfty";  /* video/3d/img_sfty */
    public static final String CFG_VIDEO_VID_3D_FPR = "g_video__vid_3d_fpr"; /* video/3d/fpr */
    public static final String CFG_VIDEO_VID_3D_NAV = "g_video__vid_3d_nav"; /* video/3d/nav */
    public static final String CFG_VIDEO_VID_3D_NAV_AUTO =
            "g_video__vid_3d_nav_auto"; /* video/3d/nav_auto */
    public static final String CFG_VIDEO_VID_3D_NR = "g_video__vid_3d_nr"; /* video/3d/nr */
    /**
     * This key takes the 3D-to-2D values: 0 from CFG_SCC_3D_TO_2D_OFF, and 1 and 2 from
     * CFG_3D_TO_2D_LEFT and _RIGHT.
     */
    public static final String CFG_VIDEO_VID_3D_TO_2D = "g_video__vid_3d_to_2d";
    public static final String CFG_VIDEO_VID_3D_LR_SWITCH =
            "g_video__vid_3d_lr_switch";  /* video/3d/lr_switch */
    public static final String CFG_VIDEO_VID_3D_DISTANCE = "g_video__vid_3d_distance"; /* video/3d/distance */

    /**
     * Blue stretch, film mode and game mode each use 0 for off and 1 for their one other state.
     */
    public static final int ACFG_BLUE_STRETCH_OFF = 0;
    public static final int ACFG_BLUE_STRETCH_BLUE = 1;

    public static final int ACFG_DI_FILM_MODE_OFF = 0;
    public static final int ACFG_DI_FILM_MODE_AUTO = 1;

    public static final int ACFG_GAME_MODE_OFF = 0;
    public static final int ACFG_GAME_MODE_ON = 1;

    /**
     * ACFG_VID_MPEG_NR uses 0 to 3 in order off, low, middle, high, the same numbers as the
     * VID_MPEG_NR run further down, which names 2 and 3 MEDIUM and STRONG.
     */
    public static final int ACFG_VID_MPEG_NR_OFF = 0;
    public static final int ACFG_VID_MPEG_NR_LOW = 1;
    public static final int ACFG_VID_MPEG_NR_MIDDLE = 2;
    public static final int ACFG_VID_MPEG_NR_HIGH = 3;

    /**
     * 3D modes 0 to 10, with 0 for off and 1 for auto; the fixed formats run from 2 (2D to 3D) to
     * 10 (checker board).
     */
    public static final int CFG_3D_MODE_OFF = 0;
    public static final int CFG_3D_MODE_AUTO = 1;
    public static final int CFG_3D_MODE_2D_TO_3D = 2;
    public static final int CFG_3D_MODE_FRM_SEQ = 3;
    public static final int CFG_3D_MODE_SIDE_SIDE = 4;
    public static final int CFG_3D_MODE_TOP_AND_BTM = 5;
    public static final int CFG_3D_MODE_REALD = 6;
    public static final int CFG_3D_MODE_SENSIO = 7;
    public static final int CFG_3D_MODE_LINE_INTERLEAVE = 8;
    public static final int CFG_3D_MODE_DOT_ALT = 9;
    public static final int CFG_3D_MODE_CHK_BOARD = 10;

    /**
     * 3D-to-2D picks a side, left 1 or right 2; 0 is CFG_SCC_3D_TO_2D_OFF in the misc section.
     */
    public static final int CFG_3D_TO_2D_LEFT = 1;
    public static final int CFG_3D_TO_2D_RIGHT = 2;

    /**
     * Image safety levels 0 to 3, off to high.
     */
    public static final int CFG_VID_3D_IMG_STFY_OFF = 0;
    public static final int CFG_VID_3D_IMG_STFY_LOW = 1;
    public static final int CFG_VID_3D_IMG_STFY_MID = 2;
    public static final int CFG_VID_3D_IMG_STFY_HIGH = 3;

    /**
     * Navigation auto change: manual 0, semi auto 1 and auto 2.
     */
    public static final int CFG_VID_3D_NAV_AUTO_CHG_MANUAL = 0;
    public static final int CFG_VID_3D_NAV_AUTO_CHG_SEMI_AUTO = 1;
    public static final int CFG_VID_3D_NAV_AUTO_CHG_AUTO = 2;

    /**
     * MJC on/off is 0/1; demo is 0 for off, 1 for right and 2 for left; effect runs 0 to 3, off to
     * high.
     */
    public static final int CFG_MJC_OFF = 0;
    public static final int CFG_MJC_ON = 1;
    public static final int CFG_MJC_DEMO_OFF = 0;
    public static final int CFG_MJC_DEMO_RIGHT = 1;
    public static final int CFG_MJC_DEMO_LEFT = 2;
    public static final int CFG_MJC_EFFECT_OFF = 0;
    public static final int CFG_MJC_EFFECT_LOW = 1;
    public static final int CFG_MJC_EFFECT_MIDDLE = 2;
    public static final int CFG_MJC_EFFECT_HIGH = 3;
    /**
     * MJC modes 0 to 2, with NONE at 255, apart from the run, as with the caption broadcast
     * values.
     */
    public static final int CFG_MJC_MODE_0 = 0;
    public static final int CFG_MJC_MODE_1 = 1;
    public static final int CFG_MJC_MODE_2 = 2;
    public static final int CFG_MJC_MODE_NONE = 255;

    /**
     * HDMI modes 0 to 3 with 0 as unknown, so a set mode is always 1 or more.
     */
    public static final int HDMI_MODE_UNKNOWN = 0;
    public static final int HDMI_MODE_AUTO = 1;
    public static final int HDMI_MODE_GRAPHIC = 2;
    public static final int HDMI_MODE_VIDEO = 3;

    /**
     * Picture modes 0 to 4, with USER at 0.
     */
    public static final int PICTURE_MODE_USER = 0;
    public static final int PICTURE_MODE_CINEMA = 1;
    public static final int PICTURE_MODE_SPORT = 2;
    public static final int PICTURE_MODE_VIVID = 3;
    public static final int PICTURE_MODE_HI_BRIGHT = 4;

    /**
     * Power save modes 0 to 7: user, bri, soft, two auto forms, dynamic and two custom forms.
     */
    public static final int POWER_SAVE_MODE_USER = 0;
    public static final int POWER_SAVE_MODE_BRI = 1;
    public static final int POWER_SAVE_MODE_SOFT = 2;
    public static final int POWER_SAVE_MODE_AUTO1 = 3;
    public static final int POWER_SAVE_MODE_AUTO2 = 4;
    public static final int POWER_SAVE_MODE_DYNAMIC = 5;
    public static final int POWER_SAVE_MODE_CUSTOM1 = 6;
    public static final int POWER_SAVE_MODE_CUSTOM2 = 7;

    /**
     * Screen modes: 0 is unknown and 1 to 6 are fixed modes. CUSTOM_DEF_n is 7 + n (CUSTOM_DEF_5
     * is 12) and NLZ_CUSTOM_DEF_n is 15 + n (NLZ_CUSTOM_DEF_2 is 17).
     */
    public static final int SCREEN_MODE_UNKNOWN = 0;
    public static final int SCREEN_MODE_NORMAL = 1;
    public static final int SCREEN_MODE_LETTERBOX = 2;
    public static final int SCREEN_MODE_PAN_SCAN = 3;
    public static final int SCREEN_MODE_USER_DEFINED = 4;
    public static final int SCREEN_MODE_NON_LINEAR_ZOOM = 5;
    public static final int SCREEN_MODE_DOT_BY_DOT = 6;
    public static final int SCREEN_MODE_CUSTOM_DEF_0 = 7;
    public static final int SCREEN_MODE_CUSTOM_DEF_1 = 8;
    public static final int SCREEN_MODE_CUSTOM_DEF_2 = 9;
    public static final int SCREEN_MODE_CUSTOM_DEF_3 = 10;
    public static final int SCREEN_MODE_CUSTOM_DEF_4 = 11;
    public static final int SCREEN_MODE_CUSTOM_DEF_5 = 12;
    public static final int SCREEN_MODE_CUSTOM_DEF_6 = 13;
    public static final int SCREEN_MODE_CUSTOM_DEF_7 = 14;
    public static final int SCREEN_MODE_NLZ_CUSTOM_DEF_0 = 15;
    public static final int SCREEN_MODE_NLZ_CUSTOM_DEF_1 = 16;
    public static final int SCREEN_MODE_NLZ_CUSTOM_DEF_2 = 17;
    public static final int SCREEN_MODE_NLZ_CUSTOM_DEF_3 = 18;

    /**
     * Color temperatures 0 to 3, with USER at 0.
     */
    public static final int VID_CLR_TEMP_USER = 0;
    public static final int VID_CLR_TEMP_COOL = 1;
    public static final int VID_CLR_TEMP_STANDARD = 2;
    public static final int VID_CLR_TEMP_WARM = 3;

    /**
     * CTI and DNR below share one shape: 0 off, 1 to 3 for low to strong, and AUTO at 4, so a
     * fixed strength is a value from 1 to 3.
     */
    public static final int VID_CTI_OFF = 0;
    public static final int VID_CTI_LOW = 1;
    public static final int VID_CTI_MEDIUM = 2;
    public static final int VID_CTI_STRONG = 3;
    public static final int VID_CTI_AUTO = 4;

    /**
     * Edge has only two values, weak 0 and strong 1, and no off.
     */
    public static final int VID_DI_EDGE_WEAK = 0;
    public static final int VID_DI_EDGE_STRONG = 1;

    /**
     * This film mode run gives 1 to SLOW_PIC, while ACFG_DI_FILM_MODE_AUTO above is also 1, so the
     * same number reads differently depending on which run is used.
     */
    public static final int VID_DI_FILM_MODE_OFF = 0;
    public static final int VID_DI_FILM_MODE_SLOW_PIC = 1;
    public static final int VID_DI_FILE_MODE_ACTION_PIC = 2;

    /**
     * The di_ma values have no off: 0 is slow picture and 1 is action picture.
     */
    public static final int VID_DI_MA_SLOW_PIC = 0;
    public static final int VID_DI_MA_ACTION_PIC = 1;

    public static final int VID_DNR_OFF = 0;
    public static final int VID_DNR_LOW = 1;
    public static final int VID_DNR_MEDIUM = 2;
    public static final int VID_DNR_STRONG = 3;
    public static final int VID_DNR_AUTO = 4;

    /**
     * VID_FLESH_TONE and VID_FTONE both run 0 to 3 with the same meaning by name; only MIDDLE and
     * MEDIUM differ in spelling.
     */
    public static final int VID_FLESH_TONE_OFF = 0;
    public static final int VID_FLESH_TONE_LOW = 1;
    public static final int VID_FLESH_TONE_MIDDLE = 2;
    public static final int VID_FLESH_TONE_STRONG = 3;

    public static final int VID_FTONE_OFF = 0;
    public static final int VID_FTONE_LOW = 1;
    public static final int VID_FTONE_MEDIUM = 2;
    public static final int VID_FTONE_STRONG = 3;

    /**
     * Gamma starts at 1 for dark, through 3 for bright, and no constant is defined for 0.
     */
    public static final int VID_GAMMA_DARK = 1;
    public static final int VID_GAMMA_MIDDLE = 2;
    public static final int VID_GAMMA_BRIGHT = 3;

    /**
     * Luma levels 0 to 3, off to strong, the same shape as MPEG NR below.
     */
    public static final int VID_LUMA_OFF = 0;
    public static final int VID_LUMA_LOW = 1;
    public static final int VID_LUMA_MEDIUM = 2;
    public static final int VID_LUMA_STRONG = 3;

    public static final int VID_MPEG_NR_OFF = 0;
    public static final int VID_MPEG_NR_LOW = 1;
    public static final int VID_MPEG_NR_MEDIUM = 2;
    public static final int VID_MPEG_NR_STRONG = 3;

    /**
     * PQ demo off 0 and on 1.
     */
    public static final int VID_PQ_DEMO_OFF = 0;
    public static final int VID_PQ_DEMO_ON = 1;

    /**
     * VGA color space: auto 0, force RGB 1, force YCbCr 2.
     */
    public static final int VID_VGA_MODE_COLORSPACE_AUTO = 0;
    public static final int VID_VGA_MODE_COLORSPACE_FORCE_RGB = 1;
    public static final int VID_VGA_MODE_COLORSPACE_FORCE_YCBCR = 2;

    /*-------------------- POP/PIP Domain ---------------- */
    public static final String CFG_PIP_POP_TV_MODE    = "g_pip_pop__pip_pop_tv_mode";
    /**
     * PIP/POP keys: tv mode, pip position and size, pop position, focus window and the pop mode
     * key, all under "g_pip_pop__".
     */
    public static final String CFG_PIP_POP_PIP_POSITION   = "g_pip_pop__pip_pop_pip_position";
    public static final String CFG_PIP_POP_PIP_SIZE       = "g_pip_pop__pip_pop_pip_size";
    public static final String CFG_PIP_POP_POP_POSITION   = "g_pip_pop__pip_pop_pop_position";
    public static final String CFG_PIP_POP_TV_FOCUS_WIN   = "g_pip_pop__pip_pop_tv_focus_win";
    public static final String CFG_PIP_POP_ANDROID_POP_MODE = "g_pip_pop__android_pop_mode";

    /**
     * TV modes: normal 0, pip 1, pop 2.
     */
    public static final int TV_MODE_NORMAL = 0;
    public static final int TV_MODE_PIP = 1;
    public static final int TV_MODE_POP = 2;

    /**
     * Window and focus window both use main 0 and sub 1, so one value can be passed where the
     * other is expected.
     */
    public static final int TV_WIN_MAIN = 0;
    public static final int TV_WIN_SUB = 1;
    public static final int TV_FOCUS_WIN_MAIN = 0;
    public static final int TV_FOCUS_WIN_SUB = 1;

    /**
     * Fixed positions 0 to 8 go up the right column from bottom to top (0 to 2), then up the
     * center column (3 to 5), then down the left column from top to bottom (6 to 8). So
     * LEFT_MIDDLE is 7, and the left column is numbered in the opposite direction to the other
     * two.
     */
    public static final int TV_PIP_POS_RIGHT_BOTTOM = 0;
    public static final int TV_PIP_POS_RIGHT_MIDDLE = 1;
    public static final int TV_PIP_POS_RIGHT_TOP = 2;
    public static final int TV_PIP_POS_CENTER_BOTTOM = 3;
    public static final int TV_PIP_POS_CENTER_MIDDLE = 4;
    public static final int TV_PIP_POS_CENTER_TOP = 5;
    public static final int TV_PIP_POS_LEFT_TOP = 6;
    public static final int TV_PIP_POS_LEFT_MIDDLE = 7;
    public static final int TV_PIP_POS_LEFT_BOTTOM = 8;
    /**
     * 9 is one past the nine fixed positions 0 to 8; by name, custom positions are numbered from
     * here.
     */
    public static final int TV_PIP_POS_CUSTOM_START = 9;

    /**
     * Sizes small 0, medium 1 and large 2, with custom sizes starting at 3, one past the fixed
     * sizes.
     */
    public static final int TV_PIP_SIZE_SMALL = 0;
    public static final int TV_PIP_SIZE_MEDIUM = 1;
    public static final int TV_PIP_SIZE_LARGE = 2;
    public static final int TV_PIP_SIZE_CUSTOM_START = 3;

    /* ***********************************************************
       PWD Domain
       *********************************************************** */
    public static final String CFG_PWD_PASSWORD                   = "g_password__password";

    /* ***********************************************************
       Rating Domain
       *********************************************************** */
    public static final String CFG_RATING_VCHIP_RATING_ENABLED    = "g_rating__vchip_rating_enable";
    /**
     * The vchip keys cover rating enable, US, CA, unrated and region; the other rating keys handle
     * bl type, DVD, age and content ratings.
     */
    public static final String CFG_RATING_VCHIP_US                = "g_rating__vchip_us";
    public static final String CFG_RATING_VCHIP_CA                = "g_rating__vchip_ca";
    public static final String CFG_RATING_VCHIP_UNRATED           = "g_rating__vchip_unrated";
    public static final String CFG_RATING_VCHIP_REGION            = "g_rating__vchip_region";
    public static final String CFG_RATING_BL_TYPE                 = "g_rating__bl_type";
    public static final String CFG_RATING_DVD_RATING              = "g_rating__dvd_rating";
    public static final String CFG_RATING_AGE_RATING              = "g_rating__age_rating";
    public static final String CFG_RATING_RATING_AGE              = "g_rating__rating_age";
    public static final String CFG_RATING_CONTENT_RATING          = "g_rating__content_rating";
    public static final String CFG_RATING_BL_START_TIME           = "g_rating__bl_start_type";
    public static final String CFG_RATING_BL_END_TIME             = "g_rating__bl_end_type";

    /* ***********************************************************
       Scan Mode
       *********************************************************** */
    public static final String CFG_SCAN_MODE_SCAN_MODE = "g_scan_mode__scan_mode";

    /* ***********************************************************
        SCAN Item
     *********************************************************** */
    public static final String CFG_SCAN_ITEM_DISPLAY = "g_scan_item__display";

    /* ***********************************************************
       SCART
       *********************************************************** */
    public static final String CFG_SCARD_SCART = "g_scart__scard";
    /**
     * Three SCART keys: "g_scart__scard" and the same name with 0 or 1 added.
     */
    public static final String CFG_SCARD_SCART0 = "g_scart__scard0";
    public static final String CFG_SCARD_SCART1 = "g_scart__scard1";

    /* ***********************************************************
       Subtitle
       *********************************************************** */
    public static final String CFG_SUBTITLE_SUBTITLE_LANG         = "g_subtitle__subtitle_lang";
    /**
     * Subtitle keys for language, enable and attribute, plus "enable_ex" and second-language forms
     * that add "_2nd".
     */
    public static final String CFG_SUBTITLE_SUBTITLE_ENABLED      = "g_subtitle__subtitle_enable";
    public static final String CFG_SUBTITLE_SUBTITLE_ATTR         = "g_subtitle__subtitle_attr";
    public static final String CFG_SUBTITLE_SUBTITLE_ENABLED_EX          ="g_subtitle__subtitle_enable_ex";
    public static final String CFG_SUBTITLE_SUBTITLE_ENABLED_EX_2ND          ="g_subtitle__subtitle_enable_ex_2nd";
    public static final String CFG_SUBTITLE_SUBTITLE_LANG_2ND         = "g_subtitle__subtitle_lang_2nd";

    /**
     * Subtitle states match the caption states: 0 off, 1 on and 2 mute on. The attribute is 0 for
     * normal and 1 for hearing impaired.
     */
    public static final int ACFG_SUBTITLE_OFF = 0;
    public static final int ACFG_SUBTITLE_ON = 1;
    public static final int ACFG_SUBTITLE_MUTE_ON = 2;
    public static final int ACFG_SUBTITLE_ATTR_NORMAL = 0;
    public static final int ACFG_SUBTITLE_ATTR_HEARING_IMPAIRED = 1;
    /* ***********************************************************
       Time/Date
       *********************************************************** */
    public static final String CFG_TIME_TZ_SYNC_WITH_TS       = "g_time__dt_sync_with_ts";
    public static final String CFG_TIME_LAST_TS_TBL_ID        = "g_time__last_tz_dst_info";
    public static final String CFG_TIME_LAST_TS_DST_INFO      = "g_time__last_tz_dst_info";
    /**
     * Sync mode and time zone keys are in the "g_time__" group; their values are the runs just
     * below.
     */
    public static final String CFG_TIME_DT_SYNC_MODE     = "g_time__dt_sync_mode";
    public static final String CFG_TIME_AUTO_DST         = "g_timer__auto_dst";
    public static final String CFG_TIME_ZONE             = "g_time__time_zone";

    /**
     * ACFG_DT_SYNC_MODE has auto 0, manual 1 and CTY_DPT 2; TIME_SYNC_MODE below agrees on 0 and 1
     * and has no 2.
     */
    public static final int ACFG_DT_SYNC_MODE_AUTO = 0;
    public static final int ACFG_DT_SYNC_MODE_MANUAL = 1;
    public static final int ACFG_DT_SYNC_MODE_CTY_DPT = 2;

    public static final int TIME_SYNC_MODE_AUTO = 0;
    public static final int TIME_SYNC_MODE_MANUAL = 1;

    /**
     * Eleven named time zones, 0 to 10. These numbers are separate from the TIMEZONE run below, so
     * 0 here (eastern time) is not 0 there (as broadcast).
     */
    public static final int ACFG_TZ_EASTERN_TIME = 0;
    public static final int ACFG_TZ_INDIANA = 1;
    public static final int ACFG_TZ_CENTRAL_TIME = 2;
    public static final int ACFG_TZ_MOUNTAIN_TIME = 3;
    public static final int ACFG_TZ_ARIZONA = 4;
    public static final int ACFG_TZ_PACIFIC_TIME = 5;
    public static final int ACFG_TZ_ALASKA = 6;
    public static final int ACFG_TZ_HAWAII = 7;
    public static final int ACFG_TZ_SEOUL = 8;
    public static final int ACFG_TZ_NEWFOUNDLAND = 9;
    public static final int ACFG_TZ_ATLANTIC_TIME = 10;

    /**
     * 0 means take the zone from the broadcast. The positive offsets rise from +00:00 at 1 to
     * +13:00 at 21, with half and quarter hours getting their own slots; for example +05:30 is 9
     * and +05:45 is 10. The value is an index, not the offset itself.
     */
    public static final int TIMEZONE_AS_BROADCAST = 0;
    public static final int TIMEZONE_GMT_P_0000 = 1;
    public static final int TIMEZONE_GMT_P_0100 = 2;
    public static final int TIMEZONE_GMT_P_0200 = 3;
    public static final int TIMEZONE_GMT_P_0300 = 4;
    public static final int TIMEZONE_GMT_P_0330 = 5;
    public static final int TIMEZONE_GMT_P_0400 = 6;
    public static final int TIMEZONE_GMT_P_0430 = 7;
    public static final int TIMEZONE_GMT_P_0500 = 8;
    public static final int TIMEZONE_GMT_P_0530 = 9;
    public static final int TIMEZONE_GMT_P_0545 = 10;
    public static final int TIMEZONE_GMT_P_0600 = 11;
    public static final int TIMEZONE_GMT_P_0630 = 12;
    public static final int TIMEZONE_GMT_P_0700 = 13;
    public static final int TIMEZONE_GMT_P_0800 = 14;
    public static final int TIMEZONE_GMT_P_0900 = 15;
    public static final int TIMEZONE_GMT_P_0930 = 16;
    public static final int TIMEZONE_GMT_P_1000 = 17;
    public static final int TIMEZONE_GMT_P_1100 = 18;
    public static final int TIMEZONE_GMT_P_1200 = 19;
    public static final int TIMEZONE_GMT_P_1245 = 20;
    public static final int TIMEZONE_GMT_P_1300 = 21;
    /**
     * The negative offsets continue the index from 22 at -12:00 up to 34 at -01:00, so a larger
     * index here means an offset closer to GMT, the opposite of the positive run.
     */
    public static final int TIMEZONE_GMT_M_1200 = 22;
    public static final int TIMEZONE_GMT_M_1100 = 23;
    public static final int TIMEZONE_GMT_M_1000 = 24;
    public static final int TIMEZONE_GMT_M_0900 = 25;
    public static final int TIMEZONE_GMT_M_0800 = 26;
    public static final int TIMEZONE_GMT_M_0700 = 27;
    public static final int TIMEZONE_GMT_M_0600 = 28;
    public static final int TIMEZONE_GMT_M_0500 = 29;
    public static final int TIMEZONE_GMT_M_0400 = 30;
    public static final int TIMEZONE_GMT_M_0330 = 31;
    public static final int TIMEZONE_GMT_M_0300 = 32;
    public static final int TIMEZONE_GMT_M_0200 = 33;
    public static final int TIMEZONE_GMT_M_0100 = 34;

    /* ***********************************************************
       Timer
       *********************************************************** */
    public static final String CFG_TIMER_TIMER_OFF = "g_timer__timer_off";
    /**
     * Timer keys for off and on, each with a "_once" form.
     */
    public static final String CFG_TIMER_TIMER_OFF_ONCE = "g_timer__timer_off_once";
    public static final String CFG_TIMER_TIMER_ON = "g_timer__timer_on";
    public static final String CFG_TIMER_TIMER_ON_ONCE = "g_timer__timer_on_once";

    /*-------------------- TTX Domain---------------- */
    public static final String    CFG_TTX_LANG_TTX_LANG         = "g_ttx_lang__ttx_lang";
    /**
     * Teletext keys for language, second language, top enable, presentation level, decode language
     * and digital ES select, all under "g_ttx_lang__ttx_".
     */
    public static final String    CFG_TTX_LANG_TTX_LANG_2ND      = "g_ttx_lang__ttx_lang_2nd";
    public static final String    CFG_TTX_LANG_TTX_TOP_ENABLE              = "g_ttx_lang__ttx_top_enable";
    public static final String    CFG_TTX_LANG_TTX_PRESENTATION_LEVEL   = "g_ttx_lang__ttx_presentation_level";
    public static final String    CFG_TTX_LANG_TTX_DECODE_LANG          = "g_ttx_lang__ttx_decode_lang";
    public static final String     CFG_TTX_LANG_TTX_DIGTL_ES_SELECT            = "g_ttx_lang__ttx_digtl_es_select";

    /**
     * ACFG_TTX_LEVEL and TTXLEVEL share the same numbers: 1.5 is 0 and 2.5 is 1.
     */
    public static final int ACFG_TTX_LEVEL_15 = 0;
    public static final int ACFG_TTX_LEVEL_25 = 1;
    public static final int TTXLEVEL_1_5 = 0;
    public static final int TTXLEVEL_2_5 = 1;

    /**
     * Teletext page sets 0 to 9. Russia has two entries, 2 and 3, and Arab appears both alone at 8
     * and with Hebrew at 6.
     */
    public static final int TTXPAGE_WESTEUROPE = 0;
    public static final int TTXPAGE_EASTEUROPE = 1;
    public static final int TTXPAGE_RUSSIA = 2;
    public static final int TTXPAGE_RUSSIA_2 = 3;
    public static final int TTXPAGE_GREEK = 4;
    public static final int TTXPAGE_TURKEY = 5;
    public static final int TTXPAGE_ARAB_HBRW = 6;
    public static final int TTXPAGE_FARSIAN = 7;
    public static final int TTXPAGE_ARAB = 8;
    public static final int TTXPAGE_BYELORUSSIAN = 9;

    /*-------------------------Two Satellite Channel List--------------------------*/
    public static final String CFG_TWO_SAT_CHLIST_PREFERRED_SAT = "g_two_sat_chlist__preferred_sat";

    /*-------------------------NAV DOMAIN--------------------------*/
    public static final String CFG_NAV_AIR_LAST_CH                     = "g_nav__air_last_ch";
    /**
     * Air, cable and satellite each have last and current channel keys; dcr has last and current
     * only, and on-time keys exist for air, cable and satellite.
     */
    public static final String CFG_NAV_AIR_ON_TIME_CH_LIST      = "g_nav__air_on_time_ch_list";
    public static final String CFG_NAV_AIR_ON_TIME_CH                 = "g_nav__air_on_time_ch";
    public static final String CFG_NAV_CABLE_LAST_CH                   = "g_nav__cable_last_ch";
    public static final String CFG_NAV_CABLE_ON_TIME_CH_LIST    = "g_nav__cable_on_time_ch_list";
    public static final String CFG_NAV_CABLE_ON_TIME_CH               = "g_nav__cable_on_time_ch";
    public static final String CFG_NAV_SAT_LAST_CH                      = "g_nav__sat_last_ch";
    public static final String CFG_NAV_SAT_ON_TIME_CH                 = "g_nav__sat_on_time_ch";
    public static final String CFG_NAV_DCR_LAST_CH                     = "g_nav__dcr_last_ch";
    public static final String CFG_NAV_AIR_ACTIVE_CH_LIST         ="g_nav__air_active_ch_list";
    public static final String CFG_NAV_CABLE_ACTIVE_CH_LIST="g_nav__cable_avtive_ch_list";
    /**
     * Main and sub inputs each have a current key and a "last_" key, four in all under "g_nav__".
     */
    public static final String CFG_NAV_INPUT_MAIN= "g_nav__input_main";
    public static final String CFG_NAV_INPUT_SUB="g_nav__input_sub";
    public static final String CFG_NAV_LAST_INPUT_MAIN="g_nav__last_input_main";
    public static final String CFG_NAV_LAST_INPUT_SUB="g_nav__last_input_sub";
    public static final String CFG_NAV_SAT_ACTIVE_CH_LIST="g_nav__sat_active_ch_list";
    public static final String CFG_NAV_DCR_CRNT_CH="g_nav__dcr_crnt_ch";
    public static final String CFG_NAV_AIR_CRNT_CH="g_nav__air_crnt_ch";
    public static final String CFG_NAV_CABLE_CRNT_CH="g_nav__cable_crnt_ch";
    public static final String CFG_NAV_SAT_CRNT_CH="g_nav__sat_crnt_ch";
    /**
     * "g_nav__ch_list_type" is a different key from the misc "g_misc__ch_list_type", even though
     * the item name is the same; only the group prefix sets them apart.
     */
    public static final String CFG_NAV_CH_LIST_TYPE="g_nav__ch_list_type";
    public static final String CFG_NAV_DIG_CH_TUNING_MODE="g_nav__dig_ch_tuning_mode" ;

    /*-------------------------Network Domain--------------------------*/
    public static final String CFG_NETWORK_NETWORK_ENABLE          = "g_network__network_enable";
    /**
     * Network keys use "g_network__". The WLAN keys cover auth mode, key, SSID, cipher, BSSID,
     * association case and Wi-Fi direct status.
     */
    public static final String CFG_NETWORK_NET_INTERFACE          = "g_network__net_interface";
    public static final String CFG_NETWORK_WLAN_AUTH_MODE          = "g_network__wlan_auth_mode";
    public static final String CFG_NETWORK_WLAN_KEY                = "g_network__wlan_key";
    public static final String CFG_NETWORK_WLAN_SSID               = "g_network__wlan_ssid";
    public static final String CFG_NETWORK_WLAN_AUTH_CIPHER        = "g_network__wlan_auth_cipher";
    public static final String CFG_NETWORK_WLAN_BSSID              = "g_network__wlan_bssid";
    public static final String CFG_NETWORK_WLAN_ASSOC_CASE         = "g_network__wlan_assoc_case";
    public static final String CFG_NETWORK_WLAN_WIFI_DIRCT_STATUS  = "g_network__wlan_wifi_dirct_status";
    public static final String CFG_NETWORK_AUTO_IP_CONFIG          = "g_network__auto_i_config";
    public static final String CFG_NETWORK_SUBNET_MASK            = "g_network__subnet_mask";
    /**
     * IPv4 address, mask, gateway and two DNS keys; the IPv6 keys that follow repeat the same set
     * with "ipv6_" in the name, plus prefix and prefer keys.
     */
    public static final String CFG_NETWORK_IP_ADDR                 = "g_network__ip_addr";
    public static final String CFG_NETWORK_DEAULT_GATEWAY          = "g_network__deault_gateway";
    public static final String CFG_NETWORK_2ND_DNS                 = "g_network__2nd_dns";
    public static final String CFG_NETWORK_1ST_DNS                 = "g_network__1st_dns";
    /**
     * DLNA has an overall enable key and separate DMS and DMR enable keys.
     */
    public static final String CFG_NETWORK_DLNA_ENABLE             = "g_network__dlna_enable";
    public static final String CFG_NETWORK_DLNA_DMS_ENABLE         = "g_network__dlna_dms_enable";
    public static final String CFG_NETWORK_DLNA_DMR_ENABLE         = "g_network__dlna_dmr_enable";
    public static final String CFG_NETWORK_IPV6_AUTO_CONFIG        = "g_network__ipv6_auto_config";
    public static final String CFG_NETWORK_IPV6_AUTO_DNS_CONFIG    = "g_network__ipv6_auto_dns_config";
    public static final String CFG_NETWORK_IPV6_PREFIX             = "g_network__ipv6_prefix";
    public static final String CFG_NETWORK_IPV6_IS_PREFER          = "g_network__ipv6_is_prefer";
    public static final String CFG_NETWORK_IPV6_ADDR               = "g_network__ipv6_addr";
    public static final String CFG_NETWORK_IDX_IPV6_GATEWAY        = "g_network__idx_ipv6_gateway";
    public static final String CFG_NETWORK_IPV6_1ST_DNS            = "g_network__ipv6_1st_dns";
    public static final String CFG_NETWORK_IPV6_2ND_DNS            = "g_network__ipv6_2nd_dns";
    public static final String CFG_NETWORK_MY_NET_PLS_ENABLE   = "g_network__my_net_pls_enable";


    /* ***********************************************************
     OAD
     *********************************************************** */
     public static final String CFG_OAD_OAD_SW_DUAL_BANK_TYPE     = "g_oad__oad_sw_dual_bank_type";
     /**
      * OAD keys use "g_oad__oad_"; the schedule keys share "schedule_desc_" and end in start, end
      * or next time, or in info or status bits.
      */
     public static final String CFG_OAD_OAD_STATE                   ="g_oad__oad_state";
     public static final String CFG_OAD_OAD_REMINDER                ="g_oad__oad_reminder";
     public static final String CFG_OAD_OAD_SCHEDULE_DESC_START_TIME  ="g_oad__oad_schedule_desc_start_time";
     public static final String CFG_OAD_OAD_SCHEDULE_DESC_END_TIME  ="g_oad__oad_schedule_desc_end_time";
     public static final String CFG_OAD_OAD_SCHEDULE_DESC_NEXT_TIME     ="g_oad__oad_schedule_desc_next_time";
     public static final String CFG_OAD_OAD_SCHEDULE_DESC_INFO_BITS     ="g_oad__oad_schedule_desc_info_bits";
     public static final String CFG_OAD_OAD_SCHEDULE_DESC_STATUS_BITS     ="g_oad__oad_schedule_desc_status_bits";
     public static final String CFG_OAD_OAD_DETECTED_CHN_NUM      = "g_oad__oad_detected_chn_num";
     public static final String CFG_OAD_OAD_STATUS_BITS           = "g_oad__oad_status_bits";
     public static final String CFG_OAD_OAD_VERSION_NUM           = "g_oad__oad_version_num";
     public static final String CFG_OAD_OAD_SEL_OPTIONS           = "g_oad__oad_sel_options";
     /**
      * The two option keys extend "g_oad__oad_sel_options" with "_auto_download" or
      * "_auto_install", so they are separate keys, not parts of the base one.
      */
     public static final String CFG_OAD_OAD_SEL_OPTIONS_AUTO_DOWNLOAD     = "g_oad__oad_sel_options_auto_download";
     public static final String CFG_OAD_OAD_SEL_OPTIONS_AUTO_INSTALL     = "g_oad__oad_sel_options_auto_install";
     public static final String CFG_OAD_OAD_SW_NUM     = "g_oad__oad_sw_num";
    /*----------------------Record Domain--------------------------*/
    public static final String CFG_RECORD_REC_PVR_MODE              = "g_record__rec_pvr_mode";
    /**
     * Record keys for PVR mode, AV record mode and time-shift mode, with value runs right below.
     */
    public static final String CFG_RECORD_AV_REC_MODE               = "g_record__av_rec_mode";
    public static final String CFG_RECORD_REC_TSHIFT_MODE           = "g_record__rec_tshift_mode";

    /**
     * AV record mode is off 0 or on 1.
     */
    public static final int ACFG_AV_REC_MODE_OFF = 0;
    public static final int ACFG_AV_REC_MODE_ON = 1;

    /**
     * PVR and time-shift modes use the same numbers: off 0, manual 1 and auto 2.
     */
    public static final int ACFG_PVR_MODE_OFF = 0;
    public static final int ACFG_PVR_MODE_MANUAL = 1;
    public static final int ACFG_PVR_MODE_AUTO = 2;

    public static final int ACFG_TSHIFT_MODE_OFF = 0;
    public static final int ACFG_TSHIFT_MODE_MANUAL = 1;
    public static final int ACFG_TSHIFT_MODE_AUTO = 2;

    /* -----------------------Remainder Domain------------------------ */
    public static final String CFG_RECORD_RMDR_DATA_CH_ID        = "g_reminder__rmdr_data_ch_id";
    /**
     * Despite the CFG_RECORD_ part of the constant names, these keys all use the "g_reminder__"
     * group, with "rmdr_data_" before each item.
     */
    public static final String CFG_RECORD_RMDR_DATA_DEV_IDX      = "g_reminder__rmdr_data_dev_idx";
    public static final String CFG_RECORD_RMDR_DATA_START_TIME   = "g_reminder__rmdr_data_start_time";
    public static final String CFG_RECORD_RMDR_DATA_DURATION     = "g_reminder__rmdr_data_duration";
    public static final String CFG_RECORD_RMDR_DATA_INFO_TYPE    = "g_reminder__rmdr_data_info_type";
    public static final String CFG_RECORD_RMDR_DATA_RMDR_TYPE    = "g_reminder__rmdr_data_rmdr_type";
    public static final String CFG_RECORD_RMDR_DATA_DAY          = "g_reminder__rmdr_data_day";
    public static final String CFG_RECORD_RMDR_DATA_HDR          = "g_reminder__rmdr_data_hdr";
    public static final String CFG_RECORD_RMDR_DATA_RSLT         = "g_reminder__rmdr_data_rslt";
    public static final String CFG_RECORD_RMDR_DATA_PWD          = "g_reminder__rmdr_data_pwd";
    /**
     * Nine program-name keys, numbered 0 to 8, each ending in the digit with no underscore before
     * it, so slot n is "g_reminder__rmdr_data_prg_name" followed by n.
     */
    public static final String CFG_RECORD_RMDR_DATA_PRG_NAME_0   =
            "g_reminder__rmdr_data_prg_name0";
    public static final String CFG_RECORD_RMDR_DATA_PRG_NAME_1   =
            "g_reminder__rmdr_data_prg_name1";
    public static final String CFG_RECORD_RMDR_DATA_PRG_NAME_2   =
            "g_reminder__rmdr_data_prg_name2";
    public static final String CFG_RECORD_RMDR_DATA_PRG_NAME_3   =
            "g_reminder__rmdr_data_prg_name3";
    public static final String CFG_RECORD_RMDR_DATA_PRG_NAME_4   =
            "g_reminder__rmdr_data_prg_name4";
    public static final String CFG_RECORD_RMDR_DATA_PRG_NAME_5   =
            "g_reminder__rmdr_data_prg_name5";
    public static final String CFG_RECORD_RMDR_DATA_PRG_NAME_6   =
            "g_reminder__rmdr_data_prg_name6";
    public static final String CFG_RECORD_RMDR_DATA_PRG_NAME_7   =
            "g_reminder__rmdr_data_prg_name7";
    public static final String CFG_RECORD_RMDR_DATA_PRG_NAME_8   =
            "g_reminder__rmdr_data_prg_name8";
    /**
     * The count key is separate from the nine name keys above, which are fixed constants, not an
     * array.
     */
    public static final String CFG_RECORD_RMDR_DATA_CNT      = "g_reminder__rmdr_data_cnt";

    /*-------------------------Wizard--------------------------*/
    public static final String CFG_WZD_SET_COUNTRY = "g_wzd__set_country";
    /**
     * Wizard keys for setting the country and for wizard status, under "g_wzd__".
     */
    public static final String CFG_WZD_WZD_STATUS = "g_wzd__wzd_status";

    /**
     * Channel list types 0 to 9; FAVORITE_1 to FAVORITE_4 are 5 to 8, so FAVORITE_n is 4 + n. For
     * example, FAVORITE_3 is 7.
     */
    public static final int ACFG_CH_LIST_TYPE_ALL		  = 0;
    public static final int ACFG_CH_LIST_TYPE_DIGITAL	  = 1;
    public static final int ACFG_CH_LIST_TYPE_RADIO		  = 2;
    public static final int ACFG_CH_LIST_TYPE_DIGITAL_RADIO  = 3;
    public static final int ACFG_CH_LIST_TYPE_ANALOG		  = 4;
    public static final int ACFG_CH_LIST_TYPE_FAVORITE_1	  = 5;
    public static final int ACFG_CH_LIST_TYPE_FAVORITE_2	  = 6;
    public static final int ACFG_CH_LIST_TYPE_FAVORITE_3	  = 7;
    public static final int ACFG_CH_LIST_TYPE_FAVORITE_4	  = 8;
    public static final int ACFG_CH_LIST_TYPE_OTHER			  = 9;

    /**
     * The two FBM modes start at 1, and no constant is defined for 0.
     */
    public static final int FBM_MODE_1_TVMM				 	 	=1;
    public static final int FBM_MODE_2_ANDROID				 	=2;

}
