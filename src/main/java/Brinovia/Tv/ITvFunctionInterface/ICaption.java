package Brinovia.Tv.ITvFunctionInterface;

import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_ANALOG_CAPTION_TYPE;
import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_DIGITAL_CAPTION_TYPE;
import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_ENABLE_CAPTION;
import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_SUPERIMPOSE_CAPTION_TYPE;

/**
 * Analog, digital, superimpose and CC enable settings each use their own enum type; set and reset
 * take the same type that the matching getter returns.
 */
public interface ICaption {

    /**
     * Get current enabled analog caption name.
     */
    EN_ANALOG_CAPTION_TYPE getAnalogCaption();

    /**
     * Set enabled analog caption.
     */
    void setAnalogCaption(EN_ANALOG_CAPTION_TYPE captionType);

    /**
     * Reset one of analog caption as disable.
     */
    void resetAnalogCaption(EN_ANALOG_CAPTION_TYPE captionType);

    /**
     * Get current enabled digital caption name.
     */
    EN_DIGITAL_CAPTION_TYPE getDigitalCaption();
    void setDigitalCaption(EN_DIGITAL_CAPTION_TYPE captionType);

    /**
     * Reset takes one EN_DIGITAL_CAPTION_TYPE argument, like resetAnalogCaption.
     */
    void resetDigitalCaption(EN_DIGITAL_CAPTION_TYPE captionType);

    /**
     * Enable ISDBCC caption setting.
     */
    void ISDBCCEnable(boolean bEnable);

    /**
     * Get current superimpose caption.
     */
    EN_SUPERIMPOSE_CAPTION_TYPE getSuperImposeCaption();
    void setSuperImposeCaption(EN_SUPERIMPOSE_CAPTION_TYPE captionType);

    /**
     * Get CC enable status
     */
    EN_ENABLE_CAPTION getCCEnable();
    void setCCEnable(EN_ENABLE_CAPTION enableCaption);
    /**
     * Reset takes an EN_ENABLE_CAPTION value, the same type as setCCEnable.
     */
    void resetCCEnable(EN_ENABLE_CAPTION enableCaption);
}
