/*
 * Stand-in for the TV service's closed caption definitions.
 */
package Brinovia.Tv.Service.CaptionManager;

public class CaptionDefine {

    /**
     * Analog (line 21) caption channel; E_ANALOG_CAPTION_NUM stands for a value outside them.
     */
    public enum EN_ANALOG_CAPTION_TYPE {
        E_ANALOG_CAPTION_OFF,
        E_ANALOG_CAPTION_CC1,
        E_ANALOG_CAPTION_CC2,
        E_ANALOG_CAPTION_CC3,
        E_ANALOG_CAPTION_CC4,
        E_ANALOG_CAPTION_TEXT1,
        E_ANALOG_CAPTION_TEXT2,
        E_ANALOG_CAPTION_TEXT3,
        E_ANALOG_CAPTION_TEXT4,
        E_ANALOG_CAPTION_NUM
    }

    /**
     * Digital caption service; E_DIGITAL_CAPTION_NUM stands for a value outside them.
     */
    public enum EN_DIGITAL_CAPTION_TYPE {
        E_DIGITAL_CAPTION_OFF,
        E_DIGITAL_CAPTION_SERVICE1,
        E_DIGITAL_CAPTION_SERVICE2,
        E_DIGITAL_CAPTION_SERVICE3,
        E_DIGITAL_CAPTION_SERVICE4,
        E_DIGITAL_CAPTION_SERVICE5,
        E_DIGITAL_CAPTION_SERVICE6,
        E_DIGITAL_CAPTION_CC1,
        E_DIGITAL_CAPTION_CC2,
        E_DIGITAL_CAPTION_CC3,
        E_DIGITAL_CAPTION_CC4,
        E_DIGITAL_CAPTION_NUM
    }

    /**
     * Captions on, off, or on only while the sound is muted.
     */
    public enum EN_ENABLE_CAPTION {
        E_CAPTION_ON,
        E_CAPTION_OFF,
        E_CAPTION_MUTE_ON
    }

    /**
     * Superimposed (ISDB) caption language.
     */
    public enum EN_SUPERIMPOSE_CAPTION_TYPE {
        E_SUPERIMPOSE_CAPTION_OFF,
        E_SUPERIMPOSE_CAPTION_LANGUAGE_1,
        E_SUPERIMPOSE_CAPTION_LANGUAGE_2
    }
}
