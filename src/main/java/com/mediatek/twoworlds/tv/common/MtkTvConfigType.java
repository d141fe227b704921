package com.mediatek.twoworlds.tv.common;

// / The configuration infomation.
public class MtkTvConfigType extends MtkTvConfigTypeBase {

    /**
     * Config group prefix for Sharp custom settings.
     */
    private static final String CFG_GRP_SHARP_PREFIX = "g_cust_sharp__";

    /**
     * Config group prefix for Sharp string settings.
     */
    private static final String CFG_GRP_SHARP_STR_PREFIX = "g_shp_str__";

    /**
     * Config group prefix for Sharp factory settings.
     */
    private static final String CFG_GRP_SHARP_FACTORY_PREFIX = "g_shp_fac__";

    /**
     * GUI TV DTV/ATV MODE.
     */
    public static final int CFG_ANDROID_MODE = 0;

    /**
     * Auto Volume OFF.
     */
    public static final int ACFG_AUD_AUTO_VOLUME_OFF = 0;

    /**
     * Auto Volume LOW.
     */
    public static final int ACFG_AUD_AUTO_VOLUME_LOW = 1;

    /**
     * Auto Volume MIDDLE.
     */
    public static final int ACFG_AUD_AUTO_VOLUME_MIDDLE = 2;

    /**
     * Auto Volume HIGH.
     */
    public static final int ACFG_AUD_AUTO_VOLUME_HIGH = 3;

    /**
     * Bass Enhancer OFF.
     */
    public static final int ACFG_AUD_BASS_ENHANCER_OFF = 0;

    /**
     * Bass Enhancer ON.
     */
    public static final int ACFG_AUD_BASS_ENHANCER_ON = 1;

    /**
     * Audio channels unknown.
     */
    public static final int ACFG_ASH_CHANNELS_UNKNOWN = 0;

    /**
     * Audio channels mono.
     */
    public static final int ACFG_ASH_CHANNELS_MONO = 1;

    /**
     * Audio channels mono sub.
     */
    public static final int ACFG_ASH_CHANNELS_MONO_SUB = 2;

    /**
     * Audio channels dual mono.
     */
    public static final int ACFG_ASH_CHANNELS_DUAL_MONO = 3;

    /**
     * Audio channels stereo.
     */
    public static final int ACFG_ASH_CHANNELS_STEREO = 4;

    /**
     * Audio channels stereo sub.
     */
    public static final int ACFG_ASH_CHANNELS_STEREO_SUB = 5;

    /**
     * Audio channels stereo dolby surround.
     */
    public static final int ACFG_ASH_CHANNELS_STEREO_DOLBY_SURROUND = 6;

    /**
     * Audio channels surround 2ch.
     */
    public static final int ACFG_ASH_CHANNELS_SURROUND_2CH = 7;

    /**
     * Audio channels surround.
     */
    public static final int ACFG_ASH_CHANNELS_SURROUND = 8;

    /**
     * Audio channels 3.0.
     */
    public static final int ACFG_ASH_CHANNELS_3_0 = 9;

    /**
     * Audio channels 4.0.
     */
    public static final int ACFG_ASH_CHANNELS_4_0 = 10;

    /**
     * Audio channels 5.1.
     */
    public static final int ACFG_ASH_CHANNELS_5_1 = 11;

    /**
     * Audio channels 7.1.
     */
    public static final int ACFG_ASH_CHANNELS_7_1 = 12;

    /**
     * Audio channels FM mono NICAM mono.
     */
    public static final int ACFG_ASH_CHANNELS_FM_MONO_NICAM_MONO = 13;

    /**
     * Audio channels FM mono NICAM stereo.
     */
    public static final int ACFG_ASH_CHANNELS_FM_MONO_NICAM_STEREO = 14;

    /**
     * Audio channels FM mono NICAM dual.
     */
    public static final int ACFG_ASH_CHANNELS_FM_MONO_NICAM_DUAL = 15;

    /**
     * Audio channels 5.0.
     */
    public static final int ACFG_ASH_CHANNELS_5_0 = 16;

    /**
     * Audio channels joint stereo.
     */
    public static final int ACFG_ASH_CHANNELS_JOINT_STEREO = 17;

    /**
     * Audio channels FM radio mono.
     */
    public static final int ACFG_ASH_CHANNELS_FMRDO_MONO = 18;

    /**
     * Audio channels FM radio stereo.
     */
    public static final int ACFG_ASH_CHANNELS_FMRDO_STEREO = 19;

    /**
     * Audio channels mono LFE.
     */
    public static final int ACFG_ASH_CHANNELS_MONO_LFE = 20;

    /**
     * Audio channels dual mono LFE.
     */
    public static final int ACFG_ASH_CHANNELS_DUAL_MONO_LFE = 21;

    /**
     * Audio channels stereo LFE.
     */
    public static final int ACFG_ASH_CHANNELS_STEREO_LFE = 22;

    /**
     * Audio channels surround 2ch LFE.
     */
    public static final int ACFG_ASH_CHANNELS_SURROUND_2CH_LFE = 23;

    /**
     * Audio channels surround LFE.
     */
    public static final int ACFG_ASH_CHANNELS_SURROUND_LFE = 24;

    /**
     * Audio channels 3.1.
     */
    public static final int ACFG_ASH_CHANNELS_3_1 = 25;

    /**
     * Audio channels 4.1.
     */
    public static final int ACFG_ASH_CHANNELS_4_1 = 26;

    /**
     * AQUO Dimming OFF.
     */
    public static final int ACFG_DISP_AQUO_DIMMING_OFF = 0;

    /**
     * AQUO Dimming LOW.
     */
    public static final int ACFG_DISP_AQUO_DIMMING_LOW = 1;

    /**
     * AQUO Dimming MIDDLE.
     */
    public static final int ACFG_DISP_AQUO_DIMMING_MIDDLE = 2;

    /**
     * AQUO Dimming HIGH.
     */
    public static final int ACFG_DISP_AQUO_DIMMING_HIGH = 3;

    /**
     * Resolution Enhanced OFF.
     */
    public static final int ACFG_DISP_RESOLUTION_ENHANCED_OFF = 0;

    /**
     * Resolution Enhanced MODE1.
     */
    public static final int ACFG_DISP_RESOLUTION_ENHANCED_MODE1 = 1;

    /**
     * Resolution Enhanced MODE2.
     */
    public static final int ACFG_DISP_RESOLUTION_ENHANCED_MODE2 = 2;

    /**
     * Motion Enhance OFF.
     */
    public static final int ACFG_DISP_MOTION_ENHANCE_OFF = 0;

    /**
     * Motion Enhance 120 LOW.
     */
    public static final int ACFG_DISP_MOTION_ENHANCE_120_LOW = 1;

    /**
     * Motion Enhance 120 HIGH.
     */
    public static final int ACFG_DISP_MOTION_ENHANCE_120_HIGH = 2;

    /**
     * Motion Enhance 240.
     */
    public static final int ACFG_DISP_MOTION_ENHANCE_240 = 3;

    /**
     * Motion Enhance AM240.
     */
    public static final int ACFG_DISP_MOTION_ENHANCE_AM240 = 4;

    /**
     * Motion Enhance AM480.
     */
    public static final int ACFG_DISP_MOTION_ENHANCE_AM480 = 5;

    /**
     * Motion Enhance AM960.
     */
    public static final int ACFG_DISP_MOTION_ENHANCE_AM960 = 6;

    /**
     * DI Film MODE OFF.
     */
    public static final int ACFG_DI_FILM_MODE_OFF = 0;

    /**
     * DI Film MODE ON.
     */
    public static final int ACFG_DI_FILM_MODE_ON = 1;

    /**
     * DI Film MODE STANDARD.
     */
    public static final int ACFG_DI_FILM_MODE_STANDARD = 2;

    /**
     * DI Film MODE ADVANCED.
     */
    public static final int ACFG_DI_FILM_MODE_ADVANCED = 3;

    /**
     * DI Film MODE ADVANCED HIGH.
     */
    public static final int ACFG_DI_FILM_MODE_ADVANCED_HIGH = 4;

    /**
     * Active Contrast OFF.
     */
    public static final int ACFG_VIDEO_ACTIVE_CONTRAST_OFF = 0;

    /**
     * Active Contrast STANDARD.
     */
    public static final int ACFG_VIDEO_ACTIVE_CONTRAST_STANDARD = 1;

    /**
     * Active Contrast ADVANCED.
     */
    public static final int ACFG_VIDEO_ACTIVE_CONTRAST_ADVANCED = 2;

    /**
     * Color Gamut STANDARD.
     */
    public static final int ACFG_VIDEO_COLOR_GAMUT_STANDARD = 0;

    /**
     * Color Gamut EXPAND.
     */
    public static final int ACFG_VIDEO_COLOR_GAMUT_EXPAND = 1;

    /**
     * Input component.
     */
    public static final int ACFG_INPUT_COMPONENT = 0;

    /**
     * Input composite.
     */
    public static final int ACFG_INPUT_COMPOSIT = 1;

    /**
     * Input audio digital.
     */
    public static final int ACFG_INPUT_DIGITAL = 0;

    /**
     * Input audio analog.
     */
    public static final int ACFG_INPUT_ANALOG = 1;

    /**
     * Input group default.
     */
    public static final int ACFG_INPUT_GRP_DEFAULT = -1;

    /**
     * Input group home network.
     */
    public static final int ACFG_INPUT_GRP_HOME_NETWORK = 0;

    /**
     * Input group SD/SDHC/USB.
     */
    public static final int ACFG_INPUT_GRP_SD_SDHC_USB = 1;

    /**
     * Input group screen sharing.
     */
    public static final int ACFG_INPUT_GRP_SCREEN_SHARING = 2;

    /**
     * Input group bluetooth.
     */
    public static final int ACFG_INPUT_GRP_BLUE_TOOTH = 3;

    /**
     * Input group net app.
     */
    public static final int ACFG_INPUT_GRP_NET_APP = 4;

    /**
     * Output select fixed.
     */
    public static final int ACFG_OUTPUT_SELECT_FIXED = 0;

    /**
     * Output select variable.
     */
    public static final int ACFG_OUTPUT_SELECT_VARIABLE = 1;

    /**
     * VID color temperature.
     */
    public static final String CFG_VIDEO_CLR_TEMP =
            "g_video__clr_temp";
    /**
     * VID color temperature(high).
     */
    public static final int ACFG_VID_CLR_TEMP_HIGH = 0;
    /**
     * VID color temperature(mid-high).
     */
    public static final int ACFG_VID_CLR_TEMP_MID_HIGH = 1;
    /**
     * VID color temperature(middle).
     */
    public static final int ACFG_VID_CLR_TEMP_MIDDLE = 2;
    /**
     * VID color temperature(mid-low).
     */
    public static final int ACFG_VID_CLR_TEMP_MID_LOW = 3;
    /**
     * VID color temperature(low).
     */
    public static final int ACFG_VID_CLR_TEMP_LOW = 4;

    /**
     * Custom Sharp Video Picture mode.
     */
    public static final String CFG_VIDEO_PIC_MODE =
            "g_video__picture_mode";

    /**
     * Picture Mode Auto.
     */
    public static final int ACFG_PICTURE_MODE_AUTO = 0;

    /**
     * Picture Mode Standard.
     */
    public static final int ACFG_PICTURE_MODE_STANDARD = 1;

    /**
     * Picture Mode Movie.
     */
    public static final int ACFG_PICTURE_MODE_MOVIE = 2;

    /**
     * Picture Mode Movie THX.
     */
    public static final int ACFG_PICTURE_MODE_MOVIE_THX = 3;

    /**
     * Picture Mode Game.
     */
    public static final int ACFG_PICTURE_MODE_GAME = 4;

    /**
     * Picture Mode PC.
     */
    public static final int ACFG_PICTURE_MODE_PC = 5;

    /**
     * Picture Mode Custom.
     */
    public static final int ACFG_PICTURE_MODE_CUSTOM = 6;

    /**
     * Picture Mode Dynamic.
     */
    public static final int ACFG_PICTURE_MODE_DYNAMIC = 7;

    /**
     * THX setup SETUP DARK.
     */
    public static final int ACFG_VID_THX_SETUP_DARK = 0;

    /**
     * THX setup SETUP BRIGHT.
     */
    public static final int ACFG_VID_THX_SETUP_BRIGHT = 1;


    /**
     * Video 3D DETECTION.
     */
    public static final String CFG_CUST_3D_DETECTION =
            "g_cust_sharp__s_3d_detection";
    
    /**
     * Audio Multi Equalizer.
     */
    public static final String CFG_CUST_AUD_EQUALIZER =
            "g_cust_sharp__s_equalizer";
    /**
     * Audio Multi Equalizer Harmonics Enh.
     */
    public static final String CFG_CUST_AUD_HARMONICS_ENH_EXT =
            "g_cust_sharp__s_equalizer";
    /**
     * Color Scheme.
     */
    public static final String CFG_CUST_COLOR_SCHEME =
            "g_cust_sharp__s_scheme_colr";
    
    /**
     * Dev Name HDMI1.
     */
    public static final String CFG_CUST_DEVICE_NAME_HDMI1 =
            "g_shp_str__s_dev_name_1hdmi";
    /**
     * Dev Name HDMI2.
     */
    public static final String CFG_CUST_DEVICE_NAME_HDMI2 =
            "g_shp_str__s_dev_name_2hdmi";
    /**
     * Dev Name HDMI3.
     */
    public static final String CFG_CUST_DEVICE_NAME_HDMI3 =
            "g_shp_str__s_dev_name_3hdmi";
    /**
     * Dev Name HDMI4.
     */
    public static final String CFG_CUST_DEVICE_NAME_HDMI4 =
            "g_shp_str__s_dev_name_4hdmi";
    /**
     * Dev Name INPUT5.
     */
    public static final String CFG_CUST_DEVICE_NAME_INPUT5 =
            "g_shp_str__s_dev_name_inp5";
    
    /**
     * Input selection.
     */
    public static final String CFG_INPUT_SELECT =
            "g_cust_sharp__s_input_select";
    
    /**
     * Audio selection.
     */
    public static final String CFG_INPUT_AUDIO_SELECT =
            "g_cust_sharp__s_audio_select";

    /**
     * Output selection.
     */
    public static final String CFG_OUTPUT_SELECT =
            "g_cust_sharp__s_output_select";

    /**
     * VID hue R.
     */
    public static final String CFG_VIDEO_VID_HUE_R =
            "g_cust_sharp__s_r_hue";
    /**
     * VID color enhance sat R.
     */
    public static final String CFG_VIDEO_VID_SAT_R =
            "g_cust_sharp__s_r_sat";
    /**
     * VID color enhance value R.
     */
    public static final String CFG_VIDEO_VID_VAL_R =
            "g_cust_sharp__s_r_val";

    /**
     * VID hue G.
     */
    public static final String CFG_VIDEO_VID_HUE_G =
            "g_cust_sharp__s_g_hue";
    /**
     * VID color enhance sat G.
     */
    public static final String CFG_VIDEO_VID_SAT_G =
            "g_cust_sharp__s_g_sat";
    /**
     * VID color enhance value G.
     */
    public static final String CFG_VIDEO_VID_VAL_G =
            "g_cust_sharp__s_g_val";

    /**
     * VID hue B.
     */
    public static final String CFG_VIDEO_VID_HUE_B =
            "g_cust_sharp__s_b_hue";
    /**
     * VID color enhance sat B.
     */
    public static final String CFG_VIDEO_VID_SAT_B =
            "g_cust_sharp__s_b_sat";
    /**
     * VID color enhance value B.
     */
    public static final String CFG_VIDEO_VID_VAL_B =
            "g_cust_sharp__s_b_val";

    /**
     * VID hue C.
     */
    public static final String CFG_VIDEO_VID_HUE_C =
            "g_cust_sharp__s_c_hue";
    /**
     * VID color enhance sat C.
     */
    public static final String CFG_VIDEO_VID_SAT_C =
            "g_cust_sharp__s_c_sat";
    /**
     * VID color enhance value C.
     */
    public static final String CFG_VIDEO_VID_VAL_C =
            "g_cust_sharp__s_c_val";

    /**
     * VID hue M.
     */
    public static final String CFG_VIDEO_VID_HUE_M =
            "g_cust_sharp__s_m_hue";
    /**
     * VID color enhance sat M.
     */
    public static final String CFG_VIDEO_VID_SAT_M =
            "g_cust_sharp__s_m_sat";
    /**
     * VID color enhance value M.
     */
    public static final String CFG_VIDEO_VID_VAL_M =
            "g_cust_sharp__s_m_val";

    /**
     * VID hue Y.
     */
    public static final String CFG_VIDEO_VID_HUE_Y =
            "g_cust_sharp__s_y_hue";
    /**
     * VID color enhance sat Y.
     */
    public static final String CFG_VIDEO_VID_SAT_Y =
            "g_cust_sharp__s_y_sat";
    /**
     * VID color enhance value Y.
     */
    public static final String CFG_VIDEO_VID_VAL_Y =
            "g_cust_sharp__s_y_val";

    /**
     * VID color enhance active contrast.
     */
    public static final String CFG_VIDEO_VID_ACTIVE_CONTRAST =
            "g_cust_sharp__s_act_contrast";

    /**
     * VID color tint.
     */
    public static final String CFG_VIDEO_VID_TINT =
            "g_cust_sharp__s_tint";

    /**
     * VID color tv color.
     */
    public static final String CFG_VIDEO_VID_COLOR =
            "g_cust_sharp__s_color";

    /**
     * Video color 10-point.
     */
    public static final String CFG_VIDEO_CLR_10POINT =
          "g_cust_sharp__s_clr_10point";

    /**
     * VID color enhance color gamut.
     */
    public static final String CFG_VIDEO_VID_COLOR_GAMUT =
            "g_cust_sharp__s_clr_gamut";

    /**
     * VID color enhance black level.
     */
    public static final String CFG_VIDEO_VID_BLACK_LEVEL =
            "g_cust_sharp__s_black_level";

    /**
     * VID film mode advanced.
     */
    public static final String CFG_VIDEO_VID_DI_FILM_MODE_ADV =
            "g_cust_sharp__s_film_md_adv";

    /**
     * VID 4:3 mode.
     */
    public static final String CFG_VIDEO_CUSTOM_VIDEO_43_MODE =
            "g_cust_sharp__s_43_mode";
    /**
     * VID auto wide.
     */
    public static final String CFG_VIDEO_CUSTOM_VIDEO_AUTO_WIDE =
            "g_cust_sharp__s_auto_wide";
    /**
     * VID thx setup.
     */
    public static final String CFG_VIDEO_THX_SETUP =
            "g_cust_sharp__s_thx_set";

    /**
     * AUD AUTO VOLUME.
     */
    public static final String CFG_AUD_AUTO_VOLUME =
            "g_cust_sharp__s_auto_volume";

    /**
     * AUD CLEAR VOICE.
     */
    public static final String CFG_AUD_CLEAR_VOICE =
            "g_cust_sharp__s_clear_voice";

    /**
     * NO SIGNAL OFF.
     */
    public static final String CFG_CUST_NO_SIGNAL_OFF =
            "g_cust_sharp__s_no_signal_off";
    
    /**
     * BASS ENHANCER.
     */
    public static final String CFG_AUD_BASS_ENHANCER =
            "g_cust_sharp__s_bass_enhancer";

    /**
     * AUD WALLMOUNT SETUP.
     */
    public static final String CFG_AUD_WALLMOUNT_SETUP =
            "g_cust_sharp__s_wallmount";

    /**
     * SPEAKER ENABLE.
     */
    public static final String CFG_CUST_SPEAKER_ENABLE =
            "g_cust_sharp__s_speaker_enable";

    /**
     * OPTICAL.
     */
    public static final String CFG_CUST_OPTICAL =
            "g_cust_sharp__s_optical";

    /**
     * Motion Enhance.
     */
    public static final String CFG_DISP_MOTION_ENHANCEMENT =
            "g_cust_sharp__s_motion_enhance";

    /**
     * Resolution Enhanced.
     */
    public static final String CFG_DISP_RESOLUTION_ENHANCED =
            "g_cust_sharp__s_res_enhanced";

    /**
     * AQUO Dimming.
     */
    public static final String CFG_DISP_AQUO_DIMMING =
            "g_cust_sharp__s_pixel_dimming";

    /**
     * Automatic light sensor.
     */
    public static final String CFG_DISP_AUTOMATIC_LIGHT_SENSOR =
            "g_cust_sharp__s_light_sensor";

    /**
     * Automatic light sensor MIN.
     */
    public static final String CFG_DISP_AUTOMATIC_LIGHT_SENSOR_MIN =
            "g_cust_sharp__s_lgt_sen_min";
    /**
     * Automatic light sensor MAX.
     */
    public static final String CFG_DISP_AUTOMATIC_LIGHT_SENSOR_MAX =
            "g_cust_sharp__s_lgt_sen_max";

    /**
     * Backlight level.
     */
    public static final String CFG_DISP_BACKLIGHT_LEVEL =
            "g_cust_sharp__s_backlight_level";

    /**
     * Light sensor value.
     */
    public static final String CFG_DISP_LIGHTSENSOR_VALUE =
            "g_cust_sharp__s_l_sensor_val";
    /**
     * RC Setting.
     */
    public static final String CFG_CUST_RC_RC_APP =
            "g_cust_sharp__s_rc_rc_app";
    /**
     * RC Setting.
     */
    public static final String CFG_CUST_RC_CTRL_PORT =
            "g_shp_str__s_rc_ctrl_port";
    /**
     * RC Setting.
     */
    public static final String CFG_CUST_RC_LOGIN_ID =
            "g_shp_str__s_rc_login_id";
    /**
     * RC Setting.
     */
    public static final String CFG_CUST_RC_PASSWORD =
            "g_shp_str__s_rc_password";

    /**
     * VID noise reduction.
     */
    public static final String CFG_VIDEO_VID_NR =
            "g_video__vid_nr";

    /**
     * VID DI film mode.
     */
    public static final String CFG_VIDEO_VID_DI_FILM_MODE =
            "g_video__vid_di_film_mode";

    /**
     * VID brightness.
     */
    public static final String CFG_VIDEO_VID_BRIGHTNESS =
            "g_video__brightness";

    /**
     * VID contrast.
     */
    public static final String CFG_VIDEO_VID_CONTRAST =
            "g_video__contrast";

    /**
     * VID resolution detail.
     */
    public static final String CFG_VIDEO_VID_RESOLUTION_DETAIL =
            "g_cust_sharp__s_resolution_detail";
    /**
     * VID resolution narrow edge.
     */
    public static final String CFG_VIDEO_VID_RESOLUTION_NARROW_EDGE =
            "g_cust_sharp__s_narrow_edge";
    /**
     * VID resolution wide edge.
     */
    public static final String CFG_VIDEO_VID_RESOLUTION_WIDE_EDGE =
            "g_cust_sharp__s_wide_edge";

    /**
     * VID sharpness.
     */
    public static final String CFG_VIDEO_VID_SHP =
            "g_video__vid_shp";

    /**
     * AUD AD Volume.
     */
    public static final String CFG_AUD_AUD_AD_VOLUME =
            "g_audio__aud_ad_volume";

    /**
     * AUD Balance.
     */
    public static final String CFG_AUD_AUD_BALANCE =
            "g_audio__aud_balance";

    /**
     * AUD Bass.
     */
    public static final String CFG_AUD_AUD_BASS =
            "g_audio__aud_bass";

    /**
     * AUD Treble.
     */
    public static final String CFG_AUD_AUD_TREBLE =
            "g_audio__aud_treble";

    /**
     * AUD Surround.
     */
    public static final String CFG_AUD_AUD_SURROUND =
            "g_audio__aud_surround";
    
    /**
     * Link HDMI1 channel select key.
     */
    public static final String CFG_CUST_LINK_HDMI1_CH_SEL_KEY =
            "g_cust_sharp__s_link_hdmi1_ch_sel_key";

    /**
     * Link HDMI2 channel select key.
     */
    public static final String CFG_CUST_LINK_HDMI2_CH_SEL_KEY =
            "g_cust_sharp__s_link_hdmi2_ch_sel_key";

    /**
     * Link HDMI3 channel select key.
     */
    public static final String CFG_CUST_LINK_HDMI3_CH_SEL_KEY =
            "g_cust_sharp__s_link_hdmi3_ch_sel_key";

    /**
     * Link HDMI4 channel select key.
     */
    public static final String CFG_CUST_LINK_HDMI4_CH_SEL_KEY =
            "g_cust_sharp__s_link_hdmi4_ch_sel_key";

    /**
     * Link recorder selection.
     */
    public static final String CFG_CUST_LINK_SEL_RECODER =
            "g_cust_sharp__s_link_sel_rec";
    
    /**
     * Link HDMI1 spec selection.
     */
    public static final String CFG_CUST_LINK_SPEC_SEL_HDMI1 =
            "g_cust_sharp__s_link_hdmi1_spec_sel";
    
    /**
     * Link HDMI2 spec selection.
     */
    public static final String CFG_CUST_LINK_SPEC_SEL_HDMI2 =
            "g_cust_sharp__s_link_hdmi2_spec_sel";

    /**
     * Link HDMI3 spec selection.
     */
    public static final String CFG_CUST_LINK_SPEC_SEL_HDMI3 =
            "g_cust_sharp__s_link_hdmi3_spec_sel";
    
    /**
     * Link HDMI4 spec selection.
     */
    public static final String CFG_CUST_LINK_SPEC_SEL_HDMI4 =
            "g_cust_sharp__s_link_hdmi4_spec_sel";

    /**
     * HDMI ARC.
     */
    public static final String CFG_CUST_HDMI_ARC =
            "g_cust_sharp__s_hdmi_arc";

    /**
     * Programme title display.
     */
    public static final String CFG_CUST_PROGRAMME_TITLE_DISPLAY =
            "g_cust_sharp__s_prog_title_disp";

    /**
     * Custom service provide mode's country setting.
     */
    public static final String CFG_CUST_SERVICE_PRO_COUNRTY =
            "g_cust_sharp__s_ser_pro_country";

    /**
     * Custom service provide mode's zipcode setting.
     */
    public static final String CFG_CUST_SERVICE_PRO_ZIPCODE =
            "g_shp_str__s_ser_pro_zipcode";

    /**
     * Custom service provide mode's service setting.
     */
    public static final String CFG_CUST_SERVICE_PRO_PROVIDER =
            "g_cust_sharp__s_ser_pro_provider";

    /**
     * Custom service provide mode channel filter setting.
     */
    public static final String CFG_CUST_SERVICE_PRO_CH_FILTER =
            "g_shp_str__s_ser_pro_ch_filter";

    /**
     * Custom service provide mode vod filter setting.
     */
    public static final String CFG_CUST_SERVICE_PRO_VOD_FILTER =
            "g_shp_str__s_ser_pro_vod_filter";

    /**
     * Custom  favorite channel setting.
     */
    public static final String CFG_CUST_FAV_CH_SETTING =
            "g_shp_str__s_ser_fav_ch_setting";

    /**
     * Custom system operation lock out.
     */
    public static final String CFG_CUST_OPERATION_LOCK_OUT =
            "g_cust_sharp__s_operation_lock_out";

    /**
     * Custom TV settings about LCD backlight.
     */
    public static final String CFG_DISP_DISP_DISP_BACK_LIGHT =
            "g_disp__disp_back_light";

    /**
     * Custom TV Settings about LCD gamma.
     */
    public static final String CFG_DISP_DISP_DISP_GAMMA =
            "g_disp__disp_gamma";

    /**
     * factory setting for vcom adjustment.
     */
    public static final String CFG_VCOM_ADJUSTMENT_VAL_MODE1 =
            "g_shp_fac__s_vcom_adjustment_val_mode1";

    /**
     * factory setting for vcom adjustment.
     */
    public static final String CFG_VCOM_ADJUSTMENT_VAL_MODE2 =
            "g_shp_fac__s_vcom_adjustment_val_mode2";

    /**
     * factory setting for white balance adjustment finish flag.
     */
    public static final String CFG_WB_ADJUSTMENT_FINISH_FLAG =
            "g_shp_fac__s_wb_adjustment_finish_flag";

    /**
     * factory setting for wifi 5GHz test SSID.
     */
    public static final String CFG_WIFI_SSID_5GHZ_FOR_TEST =
            "g_shp_fac__s_wifi_ssid_5ghz_for_test";

    /**
     * factory setting for wifi 5GHz test result RSSI.
     */
    public static final String CFG_WIFI_RESULT_RSSI_5GHZ_FOR_TEST =
            "g_shp_fac__s_wifi_result_rssi_5ghz_for_test";

    /**
     * factory setting for wifi 5GHz test RSSI threshold.
     */
    public static final String CFG_WIFI_THRESH_RSSI_5GHZ_FOR_TEST =
            "g_shp_fac__s_wifi_thresh_rssi_5ghz_for_test";

    /**
     * factory setting for wifi 5GHz test scan time.
     */
    public static final String CFG_WIFI_SCANTIME_5GHZ_FOR_TEST =
            "g_shp_fac__s_wifi_scantime_5ghz_for_test";

    /**
     * factory setting for wifi 2.4GHz test SSID.
     */
    public static final String CFG_WIFI_SSID_24GHZ_FOR_TEST =
            "g_shp_fac__s_wifi_ssid_24ghz_for_test";

    /**
     * factory setting for wifi 2.4GHz test result RSSI.
     */
    public static final String CFG_WIFI_RESULT_RSSI_24GHZ_FOR_TEST =
            "g_shp_fac__s_wifi_result_rssi_24ghz_for_test";

    /**
     * factory setting for wifi 2.4GHz test RSSI threshold.
     */
    public static final String CFG_WIFI_THRESH_RSSI_24GHZ_FOR_TEST =
            "g_shp_fac__s_wifi_thresh_rssi_24ghz_for_test";

    /**
     * factory setting for wifi 2.4GHz test scan time.
     */
    public static final String CFG_WIFI_SCANTIME_24GHZ_FOR_TEST =
            "g_shp_fac__s_wifi_scantime_24ghz_for_test";

    /**
     * factory setting for bluetooth test result.
     */
    public static final String CFG_BT_TEST_RESULT_FOR_TEST =
            "g_shp_fac__s_bt_test_result_for_test";

    /**
     * factory setting for bluetooth test RSSI threshold.
     */
    public static final String CFG_BT_THRESH_RSSI_FOR_TEST =
            "g_shp_fac__s_bt_thresh_rssi_for_test";

    /**
     * factory setting for bluetooth test result RSSI.
     */
    public static final String CFG_BT_RESULT_RSSI_FOR_TEST =
            "g_shp_fac__s_bt_result_rssi_for_test";

    /**
     * factory setting for bluetooth test device address.
     */
    public static final String CFG_BT_DEVICE_ADDRES_FOR_TEST =
            "g_shp_fac__s_bt_device_addres_for_test";

    /**
     * factory setting for LR pulse test threshold min.
     */
    public static final String CFG_LR_PULSE_THRESH_MIN_FOR_TEST =
            "g_shp_fac__s_lr_pulse_thresh_min_for_test";

    /**
     * factory setting for LR pulse test threshold max.
     */
    public static final String CFG_LR_PULSE_THRESH_MAX_FOR_TEST =
            "g_shp_fac__s_lr_pulse_thresh_max_for_test";

    /**
     * factory setting for adjust probe position X1.
     */
    public static final String CFG_POS_FOR_ADJUST_PROBE_POS_X1 =
            "g_shp_fac__s_pos_for_adjust_probe_pos_x1";

    /**
     * factory setting for adjust probe position X2.
     */
    public static final String CFG_POS_FOR_ADJUST_PROBE_POS_X2 =
            "g_shp_fac__s_pos_for_adjust_probe_pos_x2";

    /**
     * factory setting for adjust probe position Y1.
     */
    public static final String CFG_POS_FOR_ADJUST_PROBE_POS_Y1 =
            "g_shp_fac__s_pos_for_adjust_probe_pos_y1";

    /**
     * factory setting for adjust probe position Y2.
     */
    public static final String CFG_POS_FOR_ADJUST_PROBE_POS_Y2 =
            "g_shp_fac__s_pos_for_adjust_probe_pos_y2";

    /**
     * factory setting for mura pattern test dot number.
     */
    public static final String CFG_MURA_PATTERN_DOT_NUM_FOR_TEST =
            "g_shp_fac__s_mura_pattern_dot_num_for_test";

    /**
     * factory setting for R of beta pattern.
     */
    public static final String CFG_R_OF_BETA_PATTERN =
            "g_shp_fac__s_r_of_beta_pattern";

    /**
     * factory setting for G of beta pattern.
     */
    public static final String CFG_G_OF_BETA_PATTERN =
            "g_shp_fac__s_g_of_beta_pattern";

    /**
     * factory setting for B of beta pattern.
     */
    public static final String CFG_B_OF_BETA_PATTERN =
            "g_shp_fac__s_b_of_beta_pattern";

    /**
     * Custom TV view mode.
     */
    public static final String CFG_CUST_TV_VIEWMODE =
            "g_shp_str__s_tv_viewmode";
    /**
     * Custom TV last channel.
     */
    public static final String CFG_CUST_TV_LAST_CH =
            "g_cust_sharp__s_tv_last_ch";

    /**
     * factory setting for gamma mode select.
     */
    public static final String CFG_GAMMA_MODE_SELECT =
            "g_shp_fac__s_gamma_mode_select";

    /**
     * factory setting for gamma chromaticity adjustment value R1.
     */
    public static final String CFG_GAMMA_IN_VAL_R1 =
            "g_shp_fac__s_gamma_in_val_r1";
    /**
     * factory setting for gamma chromaticity adjustment value R2.
     */
    public static final String CFG_GAMMA_IN_VAL_R2 =
            "g_shp_fac__s_gamma_in_val_r2";
    /**
     * factory setting for gamma chromaticity adjustment value R3.
     */
    public static final String CFG_GAMMA_IN_VAL_R3 =
            "g_shp_fac__s_gamma_in_val_r3";
    /**
     * factory setting for gamma chromaticity adjustment value R4.
     */
    public static final String CFG_GAMMA_IN_VAL_R4 =
            "g_shp_fac__s_gamma_in_val_r4";
    /**
     * factory setting for gamma chromaticity adjustment value R5.
     */
    public static final String CFG_GAMMA_IN_VAL_R5 =
            "g_shp_fac__s_gamma_in_val_r5";
    /**
     * factory setting for gamma chromaticity adjustment value R6.
     */
    public static final String CFG_GAMMA_IN_VAL_R6 =
            "g_shp_fac__s_gamma_in_val_r6";
    /**
     * factory setting for gamma chromaticity adjustment value R7.
     */
    public static final String CFG_GAMMA_IN_VAL_R7 =
            "g_shp_fac__s_gamma_in_val_r7";
    /**
     * factory setting for gamma chromaticity adjustment value G1.
     */
    public static final String CFG_GAMMA_IN_VAL_G1 =
            "g_shp_fac__s_gamma_in_val_g1";
    /**
     * factory setting for gamma chromaticity adjustment value G2.
     */
    public static final String CFG_GAMMA_IN_VAL_G2 =
            "g_shp_fac__s_gamma_in_val_g2";
    /**
     * factory setting for gamma chromaticity adjustment value G3.
     */
    public static final String CFG_GAMMA_IN_VAL_G3 =
            "g_shp_fac__s_gamma_in_val_g3";
    /**
     * factory setting for gamma chromaticity adjustment value G4.
     */
    public static final String CFG_GAMMA_IN_VAL_G4 =
            "g_shp_fac__s_gamma_in_val_g4";
    /**
     * factory setting for gamma chromaticity adjustment value G5.
     */
    public static final String CFG_GAMMA_IN_VAL_G5 =
            "g_shp_fac__s_gamma_in_val_g5";
    /**
     * factory setting for gamma chromaticity adjustment value G6.
     */
    public static final String CFG_GAMMA_IN_VAL_G6 =
            "g_shp_fac__s_gamma_in_val_g6";
    /**
     * factory setting for gamma chromaticity adjustment value G7.
     */
    public static final String CFG_GAMMA_IN_VAL_G7 =
            "g_shp_fac__s_gamma_in_val_g7";
    /**
     * factory setting for gamma chromaticity adjustment value B1.
     */
    public static final String CFG_GAMMA_IN_VAL_B1 =
            "g_shp_fac__s_gamma_in_val_b1";
    /**
     * factory setting for gamma chromaticity adjustment value B2.
     */
    public static final String CFG_GAMMA_IN_VAL_B2 =
            "g_shp_fac__s_gamma_in_val_b2";
    /**
     * factory setting for gamma chromaticity adjustment value B3.
     */
    public static final String CFG_GAMMA_IN_VAL_B3 =
            "g_shp_fac__s_gamma_in_val_b3";
    /**
     * factory setting for gamma chromaticity adjustment value B4.
     */
    public static final String CFG_GAMMA_IN_VAL_B4 =
            "g_shp_fac__s_gamma_in_val_b4";
    /**
     * factory setting for gamma chromaticity adjustment value B5.
     */
    public static final String CFG_GAMMA_IN_VAL_B5 =
            "g_shp_fac__s_gamma_in_val_b5";
    /**
     * factory setting for gamma chromaticity adjustment value B6.
     */
    public static final String CFG_GAMMA_IN_VAL_B6 =
            "g_shp_fac__s_gamma_in_val_b6";
    /**
     * factory setting for gamma chromaticity adjustment value B7.
     */
    public static final String CFG_GAMMA_IN_VAL_B7 =
            "g_shp_fac__s_gamma_in_val_b7";
    /**
     * factory setting for gamma chromaticity adjustment value Y1.
     */
    public static final String CFG_GAMMA_IN_VAL_Y1 =
            "g_shp_fac__s_gamma_in_val_y1";
    /**
     * factory setting for gamma chromaticity adjustment value Y2.
     */
    public static final String CFG_GAMMA_IN_VAL_Y2 =
            "g_shp_fac__s_gamma_in_val_y2";
    /**
     * factory setting for gamma chromaticity adjustment value Y3.
     */
    public static final String CFG_GAMMA_IN_VAL_Y3 =
            "g_shp_fac__s_gamma_in_val_y3";
    /**
     * factory setting for gamma chromaticity adjustment value Y4.
     */
    public static final String CFG_GAMMA_IN_VAL_Y4 =
            "g_shp_fac__s_gamma_in_val_y4";
    /**
     * factory setting for gamma chromaticity adjustment value Y5.
     */
    public static final String CFG_GAMMA_IN_VAL_Y5 =
            "g_shp_fac__s_gamma_in_val_y5";
    /**
     * factory setting for gamma chromaticity adjustment value Y6.
     */
    public static final String CFG_GAMMA_IN_VAL_Y6 =
            "g_shp_fac__s_gamma_in_val_y6";
    /**
     * factory setting for gamma chromaticity adjustment value Y7.
     */
    public static final String CFG_GAMMA_IN_VAL_Y7 =
            "g_shp_fac__s_gamma_in_val_y7";

    /**
     * factory setting for gamma chromaticity out adjustment value R1.
     */
    public static final String CFG_GAMMA_OUT_VAL_R1 =
            "g_shp_fac__s_gamma_out_val_r1";
    /**
     * factory setting for gamma chromaticity adjustment value R2.
     */
    public static final String CFG_GAMMA_OUT_VAL_R2 =
            "g_shp_fac__s_gamma_out_val_r2";
    /**
     * factory setting for gamma chromaticity adjustment value R3.
     */
    public static final String CFG_GAMMA_OUT_VAL_R3 =
            "g_shp_fac__s_gamma_out_val_r3";
    /**
     * factory setting for gamma chromaticity adjustment value R4.
     */
    public static final String CFG_GAMMA_OUT_VAL_R4 =
            "g_shp_fac__s_gamma_out_val_r4";
    /**
     * factory setting for gamma chromaticity adjustment value R5.
     */
    public static final String CFG_GAMMA_OUT_VAL_R5 =
            "g_shp_fac__s_gamma_out_val_r5";
    /**
     * factory setting for gamma chromaticity adjustment value R6.
     */
    public static final String CFG_GAMMA_OUT_VAL_R6 =
            "g_shp_fac__s_gamma_out_val_r6";
    /**
     * factory setting for gamma chromaticity adjustment value R7.
     */
    public static final String CFG_GAMMA_OUT_VAL_R7 =
            "g_shp_fac__s_gamma_out_val_r7";
    /**
     * factory setting for gamma chromaticity adjustment value G1.
     */
    public static final String CFG_GAMMA_OUT_VAL_G1 =
            "g_shp_fac__s_gamma_out_val_g1";
    /**
     * factory setting for gamma chromaticity adjustment value G2.
     */
    public static final String CFG_GAMMA_OUT_VAL_G2 =
            "g_shp_fac__s_gamma_out_val_g2";
    /**
     * factory setting for gamma chromaticity adjustment value G3.
     */
    public static final String CFG_GAMMA_OUT_VAL_G3 =
            "g_shp_fac__s_gamma_out_val_g3";
    /**
     * factory setting for gamma chromaticity adjustment value G4.
     */
    public static final String CFG_GAMMA_OUT_VAL_G4 =
            "g_shp_fac__s_gamma_out_val_g4";
    /**
     * factory setting for gamma chromaticity adjustment value G5.
     */
    public static final String CFG_GAMMA_OUT_VAL_G5 =
            "g_shp_fac__s_gamma_out_val_g5";
    /**
     * factory setting for gamma chromaticity adjustment value G6.
     */
    public static final String CFG_GAMMA_OUT_VAL_G6 =
            "g_shp_fac__s_gamma_out_val_g6";
    /**
     * factory setting for gamma chromaticity adjustment value G7.
     */
    public static final String CFG_GAMMA_OUT_VAL_G7 =
            "g_shp_fac__s_gamma_out_val_g7";
    /**
     * factory setting for gamma chromaticity adjustment value B1.
     */
    public static final String CFG_GAMMA_OUT_VAL_B1 =
            "g_shp_fac__s_gamma_out_val_b1";
    /**
     * factory setting for gamma chromaticity adjustment value B2.
     */
    public static final String CFG_GAMMA_OUT_VAL_B2 =
            "g_shp_fac__s_gamma_out_val_b2";
    /**
     * factory setting for gamma chromaticity adjustment value B3.
     */
    public static final String CFG_GAMMA_OUT_VAL_B3 =
            "g_shp_fac__s_gamma_out_val_b3";
    /**
     * factory setting for gamma chromaticity adjustment value B4.
     */
    public static final String CFG_GAMMA_OUT_VAL_B4 =
            "g_shp_fac__s_gamma_out_val_b4";
    /**
     * factory setting for gamma chromaticity adjustment value B5.
     */
    public static final String CFG_GAMMA_OUT_VAL_B5 =
            "g_shp_fac__s_gamma_out_val_b5";
    /**
     * factory setting for gamma chromaticity adjustment value B6.
     */
    public static final String CFG_GAMMA_OUT_VAL_B6 =
            "g_shp_fac__s_gamma_out_val_b6";
    /**
     * factory setting for gamma chromaticity adjustment value B7.
     */
    public static final String CFG_GAMMA_OUT_VAL_B7 =
            "g_shp_fac__s_gamma_out_val_b7";
    /**
     * factory setting for gamma chromaticity adjustment value Y1.
     */
    public static final String CFG_GAMMA_OUT_VAL_Y1 =
            "g_shp_fac__s_gamma_out_val_y1";
    /**
     * factory setting for gamma chromaticity adjustment value Y2.
     */
    public static final String CFG_GAMMA_OUT_VAL_Y2 =
            "g_shp_fac__s_gamma_out_val_y2";
    /**
     * factory setting for gamma chromaticity adjustment value Y3.
     */
    public static final String CFG_GAMMA_OUT_VAL_Y3 =
            "g_shp_fac__s_gamma_out_val_y3";
    /**
     * factory setting for gamma chromaticity adjustment value Y4.
     */
    public static final String CFG_GAMMA_OUT_VAL_Y4 =
            "g_shp_fac__s_gamma_out_val_y4";
    /**
     * factory setting for gamma chromaticity adjustment value Y5.
     */
    public static final String CFG_GAMMA_OUT_VAL_Y5 =
            "g_shp_fac__s_gamma_out_val_y5";
    /**
     * factory setting for gamma chromaticity adjustment value Y6.
     */
    public static final String CFG_GAMMA_OUT_VAL_Y6 =
            "g_shp_fac__s_gamma_out_val_y6";
    /**
     * factory setting for gamma chromaticity adjustment value Y7.
     */
    public static final String CFG_GAMMA_OUT_VAL_Y7 =
            "g_shp_fac__s_gamma_out_val_y7";

    /**
     * factory setting for gamma chromaticity out low adjustment value R1.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_R1 =
            "g_shp_fac__s_gamma_out_low_val_r1";
    /**
     * factory setting for gamma chromaticity adjustment value R2.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_R2 =
            "g_shp_fac__s_gamma_out_low_val_r2";
    /**
     * factory setting for gamma chromaticity adjustment value R3.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_R3 =
            "g_shp_fac__s_gamma_out_low_val_r3";
    /**
     * factory setting for gamma chromaticity adjustment value R4.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_R4 =
            "g_shp_fac__s_gamma_out_low_val_r4";
    /**
     * factory setting for gamma chromaticity adjustment value R5.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_R5 =
            "g_shp_fac__s_gamma_out_low_val_r5";
    /**
     * factory setting for gamma chromaticity adjustment value R6.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_R6 =
            "g_shp_fac__s_gamma_out_low_val_r6";
    /**
     * factory setting for gamma chromaticity adjustment value R7.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_R7 =
            "g_shp_fac__s_gamma_out_low_val_r7";
    /**
     * factory setting for gamma chromaticity adjustment value G1.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_G1 =
            "g_shp_fac__s_gamma_out_low_val_g1";
    /**
     * factory setting for gamma chromaticity adjustment value G2.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_G2 =
            "g_shp_fac__s_gamma_out_low_val_g2";
    /**
     * factory setting for gamma chromaticity adjustment value G3.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_G3 =
            "g_shp_fac__s_gamma_out_low_val_g3";
    /**
     * factory setting for gamma chromaticity adjustment value G4.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_G4 =
            "g_shp_fac__s_gamma_out_low_val_g4";
    /**
     * factory setting for gamma chromaticity adjustment value G5.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_G5 =
            "g_shp_fac__s_gamma_out_low_val_g5";
    /**
     * factory setting for gamma chromaticity adjustment value G6.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_G6 =
            "g_shp_fac__s_gamma_out_low_val_g6";
    /**
     * factory setting for gamma chromaticity adjustment value G7.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_G7 =
            "g_shp_fac__s_gamma_out_low_val_g7";
    /**
     * factory setting for gamma chromaticity adjustment value B1.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_B1 =
            "g_shp_fac__s_gamma_out_low_val_b1";
    /**
     * factory setting for gamma chromaticity adjustment value B2.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_B2 =
            "g_shp_fac__s_gamma_out_low_val_b2";
    /**
     * factory setting for gamma chromaticity adjustment value B3.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_B3 =
            "g_shp_fac__s_gamma_out_low_val_b3";
    /**
     * factory setting for gamma chromaticity adjustment value B4.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_B4 =
            "g_shp_fac__s_gamma_out_low_val_b4";
    /**
     * factory setting for gamma chromaticity adjustment value B5.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_B5 =
            "g_shp_fac__s_gamma_out_low_val_b5";
    /**
     * factory setting for gamma chromaticity adjustment value B6.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_B6 =
            "g_shp_fac__s_gamma_out_low_val_b6";
    /**
     * factory setting for gamma chromaticity adjustment value B7.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_B7 =
            "g_shp_fac__s_gamma_out_low_val_b7";
    /**
     * factory setting for gamma chromaticity adjustment value Y1.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_Y1 =
            "g_shp_fac__s_gamma_out_low_val_y1";
    /**
     * factory setting for gamma chromaticity adjustment value Y2.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_Y2 =
            "g_shp_fac__s_gamma_out_low_val_y2";
    /**
     * factory setting for gamma chromaticity adjustment value Y3.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_Y3 =
            "g_shp_fac__s_gamma_out_low_val_y3";
    /**
     * factory setting for gamma chromaticity adjustment value Y4.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_Y4 =
            "g_shp_fac__s_gamma_out_low_val_y4";
    /**
     * factory setting for gamma chromaticity adjustment value Y5.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_Y5 =
            "g_shp_fac__s_gamma_out_low_val_y5";
    /**
     * factory setting for gamma chromaticity adjustment value Y6.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_Y6 =
            "g_shp_fac__s_gamma_out_low_val_y6";
    /**
     * factory setting for gamma chromaticity adjustment value Y7.
     */
    public static final String CFG_GAMMA_OUT_LOW_VAL_Y7 =
            "g_shp_fac__s_gamma_out_low_val_y7";


    /**
     * factory setting for gamma correct value1.
     */
    public static final String CFG_GAMMA_CORRECT_VAL1 =
            "g_shp_fac__s_gamma_correct_val1";
    /**
     * factory setting for gamma correct value2.
     */
    public static final String CFG_GAMMA_CORRECT_VAL2 =
            "g_shp_fac__s_gamma_correct_val2";
    /**
     * factory setting for gamma correct value3.
     */
    public static final String CFG_GAMMA_CORRECT_VAL3 =
            "g_shp_fac__s_gamma_correct_val3";
    /**
     * factory setting for gamma correct value4.
     */
    public static final String CFG_GAMMA_CORRECT_VAL4 =
            "g_shp_fac__s_gamma_correct_val4";
    /**
     * factory setting for gamma correct value5.
     */
    public static final String CFG_GAMMA_CORRECT_VAL5 =
            "g_shp_fac__s_gamma_correct_val5";
    /**
     * factory setting for gamma correct value6.
     */
    public static final String CFG_GAMMA_CORRECT_VAL6 =
            "g_shp_fac__s_gamma_correct_val6";
    /**
     * factory setting for gamma correct value7.
     */
    public static final String CFG_GAMMA_CORRECT_VAL7 =
            "g_shp_fac__s_gamma_correct_val7";

    /**
     * factory setting for gamma position select.
     */
    public static final String CFG_GAMMA_POS_SELECT =
            "g_shp_fac__s_gamma_pos_select";

    /**
     * factory setting for gamma max cd.
     */
    public static final String CFG_GAMMA_MAX_CD =
            "g_shp_fac__s_gamma_max_cd";
    /**
     * factory setting for gamma position max.
     */
    public static final String CFG_GAMMA_POS_MAX =
            "g_shp_fac__s_gamma_pos_max";
    /**
     * factory setting for gamma position mid1.
     */
    public static final String CFG_GAMMA_POS_MID1 =
            "g_shp_fac__s_gamma_pos_mid1";
    /**
     * factory setting for gamma position mid2.
     */
    public static final String CFG_GAMMA_POS_MID2 =
            "g_shp_fac__s_gamma_pos_mid2";
    /**
     * factory setting for gamma position mid3.
     */
    public static final String CFG_GAMMA_POS_MID3 =
            "g_shp_fac__s_gamma_pos_mid3";
    /**
     * factory setting for gamma position mid4.
     */
    public static final String CFG_GAMMA_POS_MID4 =
            "g_shp_fac__s_gamma_pos_mid4";
    /**
     * factory setting for gamma position mid5.
     */
    public static final String CFG_GAMMA_POS_MID5 =
            "g_shp_fac__s_gamma_pos_mid5";
    /**
     * factory setting for gamma position mid6.
     */
    public static final String CFG_GAMMA_POS_MID6 =
            "g_shp_fac__s_gamma_pos_mid6";
    /**
     * factory setting for gamma position mid7.
     */
    public static final String CFG_GAMMA_POS_MID7 =
            "g_shp_fac__s_gamma_pos_mid7";
    /**
     * factory setting for gamma position min.
     */
    public static final String CFG_GAMMA_POS_MIN =
            "g_shp_fac__s_gamma_pos_min";

    /**
     * factory setting for gamma min cd.
     */
    public static final String CFG_GAMMA_MIN_CD =
            "g_shp_fac__s_gamma_min_cd";

    /**
     * factory setting for gamma cd mid1.
     */
    public static final String CFG_GAMMA_CD_MID1 =
            "g_shp_fac__s_gamma_cd_mid1";
    /**
     * factory setting for gamma cd mid2.
     */
    public static final String CFG_GAMMA_CD_MID2 =
            "g_shp_fac__s_gamma_cd_mid2";
    /**
     * factory setting for gamma cd mid3.
     */
    public static final String CFG_GAMMA_CD_MID3 =
            "g_shp_fac__s_gamma_cd_mid3";
    /**
     * factory setting for gamma cd mid4.
     */
    public static final String CFG_GAMMA_CD_MID4 =
            "g_shp_fac__s_gamma_cd_mid4";
    /**
     * factory setting for gamma cd mid5.
     */
    public static final String CFG_GAMMA_CD_MID5 =
            "g_shp_fac__s_gamma_cd_mid5";
    /**
     * factory setting for gamma cd mid6.
     */
    public static final String CFG_GAMMA_CD_MID6 =
            "g_shp_fac__s_gamma_cd_mid6";
    /**
     * factory setting for gamma cd mid7.
     */
    public static final String CFG_GAMMA_CD_MID7 =
            "g_shp_fac__s_gamma_cd_mid7";
   /**
    * factory setting for gamma control setting.
    */
    public static final String CFG_GAMMA_CONTROL_GAIN1 =
            "g_shp_fac__s_gamma_control_gain1";
    /**
    * factory setting for gamma control setting.
    */
    public static final String CFG_GAMMA_CONTROL_GAIN2 =
            "g_shp_fac__s_gamma_control_gain2";
    /**
    * factory setting for gamma control setting.
    */
    public static final String CFG_GAMMA_CONTROL_GAIN3 =
            "g_shp_fac__s_gamma_control_gain3";
    /**
    * factory setting for gamma control setting.
    */
    public static final String  CFG_GAMMA_CONTROL_SW_REDUCTION_LOW_TEMP =
            "g_shp_fac__s_gamma_control_sw_for_crosstalk_reducyion_low_temp";
    /**
    * factory setting for gamma control setting(Theresh_temp).
    */
    public static final String CFG_GAMMA_CONTROL_THERESH_TEMP1 =
            "g_shp_fac__s_gamma_control_theresh_temp1";
    /**
    * factory setting for gamma control setting(Theresh_temp).
    */
    public static final String CFG_GAMMA_CONTROL_THERESH_TEMP2 =
            "g_shp_fac__s_gamma_control_theresh_temp2";
    /**
    * factory setting for gamma control setting(Theresh_temp).
    */
    public static final String CFG_GAMMA_CONTROL_THERESH_TEMP3 =
            "g_shp_fac__s_gamma_control_theresh_temp3";
    /**
    * factory setting for gamma control setting(Theresh_temp).
    */
    public static final String CFG_GAMMA_CONTROL_THERESH_TEMP4 =
            "g_shp_fac__s_gamma_control_theresh_temp4";
    /**
    * factory setting for temperature when gamma adjust.
    */
    public static final String CFG_TEMP_AT_GAMMA_ADJUST =
            "g_shp_fac__s_temp_at_gamma_adjust";

    /**
    * factory setting for production mangement data.
    */
    public static final String CFG_PRODUCTION_MANMAGEMENT_DATA =
            "g_shp_fac__s_production_mamagement_data";

    /**
     * factory setting for  tcon type.
     */
    public static final String CFG_TCON_TYPE =
            "g_shp_fac__s_tcon_type";

    /**
     * factory setting for  adjustment value backup.
     */
    public static final String CFG_ADJUSTMENT_VALUE_BACKUP =
            "g_shp_fac__s_adjustment_value_backup";

    /**
     * Sharp audio type.
     */
    public static final String CFG_SHARP_AUDIO_TYPE =
            "g_cust_sharp__s_aud_tp";
    /**
     * Sharp cc info.
     */
    public static final String CFG_SHARP_S_CC_INFO =
            "g_cust_sharp__s_s_cc_info";
    /**
     * factory setting for  icon LED brightness.
     */
    public static final String CFG_ICON_LED_BRIGHTNESS =
            "g_shp_fac__s_icon_led_brightness";
    /**
     * factory setting for  logo LED brightness.
     */
    public static final String CFG_LOGO_LED_BRIGHTNESS =
            "g_shp_fac__s_logo_led_brightness";
    /**
     * factory setting for  3D LED brightness.
     */
    public static final String CFG_LED_3D_BRIGHTNESS =
            "g_shp_fac__s_led_3d_brightness";

    /**
     * factory setting for  panel size.
     */
    public static final String CFG_PANEL_SIZE =
            "g_shp_fac__s_panel_size";

    /**
     * factory setting for  model name.
     */
    public static final String CFG_MODEL_NAME =
            "g_shp_fac__s_model_name";
    /**
     * factory setting for  serial number.
     */
    public static final String CFG_SERIAL_NO =
            "g_shp_fac__s_serial_no";

    /**
     * factory setting for  factory init finished flag.
     */
    public static final String CFG_FACORY_INIT_FINISHED_FLAG =
            "g_shp_fac__s_facory_init_finished_flag";


}
