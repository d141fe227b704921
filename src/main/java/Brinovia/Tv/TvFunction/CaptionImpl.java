/*
 * Maps caption settings between the app's caption enums and the integer values kept in the
 * platform config. Each of the enable, analog, digital and superimpose settings has a transToMtk
 * and a transToSky switch table. A lazily created singleton caches the last analog and digital
 * values, which are read from config when the instance is built, so that turning captions on can
 * write the analog choice back. setCCEnable and setAnalogCaption also queue a Menu_Resume and then
 * a Menu_Pause status update on one background thread. The reset methods only write config, with
 * no notifications and no ISDB or digital-caption side effects.
 */
package Brinovia.Tv.TvFunction;

import Brinovia.Tv.ITvFunctionInterface.ICaption;
import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_ANALOG_CAPTION_TYPE;
import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_DIGITAL_CAPTION_TYPE;
import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_ENABLE_CAPTION;
import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_SUPERIMPOSE_CAPTION_TYPE;

import android.util.Log;

import com.mediatek.twoworlds.tv.MtkTvAppTVBase;
import com.mediatek.twoworlds.tv.MtkTvConfig;
import com.mediatek.twoworlds.tv.MtkTvISDBCloseCaptionBase;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CaptionImpl implements ICaption
{
    private static CaptionImpl mObj_This = null;
    private static final String LOG_TAG = "CaptionImpl";
    /**
     * Static single-thread executor shared by all instances, so queued status updates run one at a
     * time in the order they were submitted.
     */
    private static final ExecutorService MENU_STATUS = Executors.newSingleThreadExecutor();
    /**
     * Seeded from config when the instance is constructed. setAnalogCaption and resetAnalogCaption
     * update it, and setCCEnable(E_CAPTION_ON) writes it back to config.
     */
    private int mtkAnalogValue = MtkTvConfig.getInstance().getConfigValue("g_cc__cc_analog_cc");
    /**
     * Holds the last digital value written; it is assigned by setDigitalCaption and
     * resetDigitalCaption.
     */
    private int mtkDigitalValue = MtkTvConfig.getInstance().getConfigValue("g_cc__cc_digital_cc");

    public static CaptionImpl getInstance()
    {
        if (mObj_This == null)
        {
            mObj_This = new CaptionImpl();
        }
        return mObj_This;
    }

    public void setCCEnable(EN_ENABLE_CAPTION value)
    {
        Log.d(LOG_TAG, "setCCEnable value:" + value.name());
        // In the platform encoding, on is 0 and off is 1, so E_CAPTION_ON is stored as 0.
        int mtkValue = transToMtkCaptionEnableMode(value);
        Log.d(LOG_TAG, "setCCEnable mtkValue:" + mtkValue);
        MtkTvConfig.getInstance().setConfigValue("g_cc__cc_caption", mtkValue);
        if (value == EN_ENABLE_CAPTION.E_CAPTION_ON)
        {
            // Turning on rewrites the cached analog choice, enables ISDB captions and forces
            // digital service 1, which replaces any digital service chosen earlier.
            MtkTvConfig.getInstance().setConfigValue("g_cc__cc_analog_cc", this.mtkAnalogValue);
            ISDBCCEnable(true);
            setDigitalCaption(EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_SERVICE1);
        }
        else if (value == EN_ENABLE_CAPTION.E_CAPTION_OFF)
        {
            // Turning off clears the digital caption before disabling ISDB. E_CAPTION_MUTE_ON
            // matches neither branch, so it changes only the caption config before the
            // notifications.
            setDigitalCaption(EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_OFF);
            ISDBCCEnable(false);
        }
        // The notifications run in order on one background thread; this method returns without
        // waiting.
        setMenuResume();
        setMenuPause();
    }

    public EN_ENABLE_CAPTION getCCEnable()
    {
        int mtkValue = MtkTvConfig.getInstance().getConfigValue("g_cc__cc_caption");
        return transToSkyCaptionEnableMode(mtkValue);
    }

    public void setAnalogCaption(EN_ANALOG_CAPTION_TYPE value)
    {
        // The cache is updated before the config write, so a later setCCEnable(E_CAPTION_ON)
        // restores this choice.
        this.mtkAnalogValue = transToMtkAnalogCaptionMode(value);
        MtkTvConfig.getInstance().setConfigValue("g_cc__cc_analog_cc", this.mtkAnalogValue);
        setMenuResume();
        setMenuPause();
    }

    public EN_ANALOG_CAPTION_TYPE getAnalogCaption()
    {
        int mtkValue = MtkTvConfig.getInstance().getConfigValue("g_cc__cc_analog_cc");
        return transToSkyAnalogCaptionMode(mtkValue);
    }

    public void setDigitalCaption(EN_DIGITAL_CAPTION_TYPE value)
    {
        this.mtkDigitalValue = transToMtkDigitalCaptionMode(value);
        MtkTvConfig.getInstance().setConfigValue("g_cc__cc_digital_cc", this.mtkDigitalValue);
    }

    public EN_DIGITAL_CAPTION_TYPE getDigitalCaption()
    {
        int mtkValue = MtkTvConfig.getInstance().getConfigValue("g_cc__cc_digital_cc");
        return transToSkyDigitalCaptionMode(mtkValue);
    }

    public void setSuperImposeCaption(EN_SUPERIMPOSE_CAPTION_TYPE value)
    {
        int mtkValue = transToMtkSuperImposeCaptionMode(value);
        MtkTvConfig.getInstance().setConfigValue("g_cc__cc_si", mtkValue);
    }

    public EN_SUPERIMPOSE_CAPTION_TYPE getSuperImposeCaption()
    {
        int mtkValue = MtkTvConfig.getInstance().getConfigValue("g_cc__cc_si");
        return transToSkySuperImposeCaptionMode(mtkValue);
    }

    /**
     * ON gives 0, OFF gives 1 and MUTE_ON gives 2, with any other constant giving 1. The value
     * must be non-null, because a switch on a null enum throws NullPointerException.
     */
    public static int transToMtkCaptionEnableMode(EN_ENABLE_CAPTION value)
    {
        switch (value)
        {
            case E_CAPTION_ON:
                return 0;
            case E_CAPTION_OFF:
                return 1;
            case E_CAPTION_MUTE_ON:
                return 2;
        }
        return 1;
    }

    /**
     * Any integer other than 0, 1 or 2 reads back as E_CAPTION_OFF, so the three known values
     * round-trip unchanged.
     */
    public static EN_ENABLE_CAPTION transToSkyCaptionEnableMode(int value)
    {
        switch (value)
        {
            case 0:
                return EN_ENABLE_CAPTION.E_CAPTION_ON;
            case 1:
                return EN_ENABLE_CAPTION.E_CAPTION_OFF;
            case 2:
                return EN_ENABLE_CAPTION.E_CAPTION_MUTE_ON;
        }
        return EN_ENABLE_CAPTION.E_CAPTION_OFF;
    }

    /**
     * E_ANALOG_CAPTION_NUM shares 0 with OFF, so storing NUM reads back as OFF.
     */
    public static int transToMtkAnalogCaptionMode(EN_ANALOG_CAPTION_TYPE value)
    {
        switch (value)
        {
            case E_ANALOG_CAPTION_OFF:
                return 0;
            case E_ANALOG_CAPTION_CC1:
                return 1;
            case E_ANALOG_CAPTION_CC2:
                return 2;
            case E_ANALOG_CAPTION_CC3:
                return 3;
            case E_ANALOG_CAPTION_CC4:
                return 4;
            case E_ANALOG_CAPTION_TEXT1:
                return 5;
            case E_ANALOG_CAPTION_TEXT2:
                return 6;
            case E_ANALOG_CAPTION_TEXT3:
                return 7;
            case E_ANALOG_CAPTION_TEXT4:
                return 8;
            case E_ANALOG_CAPTION_NUM:
                return 0;
        }
        return 0;
    }

    /**
     * Values outside 0 to 8 give E_ANALOG_CAPTION_NUM. For example, 9 reads as NUM, and writing
     * NUM back stores 0.
     */
    public static EN_ANALOG_CAPTION_TYPE transToSkyAnalogCaptionMode(int value)
    {
        switch (value)
        {
            case 0:
                return EN_ANALOG_CAPTION_TYPE.E_ANALOG_CAPTION_OFF;
            case 1:
                return EN_ANALOG_CAPTION_TYPE.E_ANALOG_CAPTION_CC1;
            case 2:
                return EN_ANALOG_CAPTION_TYPE.E_ANALOG_CAPTION_CC2;
            case 3:
                return EN_ANALOG_CAPTION_TYPE.E_ANALOG_CAPTION_CC3;
            case 4:
                return EN_ANALOG_CAPTION_TYPE.E_ANALOG_CAPTION_CC4;
            case 5:
                return EN_ANALOG_CAPTION_TYPE.E_ANALOG_CAPTION_TEXT1;
            case 6:
                return EN_ANALOG_CAPTION_TYPE.E_ANALOG_CAPTION_TEXT2;
            case 7:
                return EN_ANALOG_CAPTION_TYPE.E_ANALOG_CAPTION_TEXT3;
            case 8:
                return EN_ANALOG_CAPTION_TYPE.E_ANALOG_CAPTION_TEXT4;
        }
        return EN_ANALOG_CAPTION_TYPE.E_ANALOG_CAPTION_NUM;
    }

    /**
     * Codes run from 0 (off) through 6 for services 1 to 6, then 7 to 10 for CC1 to CC4. An
     * unlisted constant gives 1, which is service 1 and not off.
     */
    public static int transToMtkDigitalCaptionMode(EN_DIGITAL_CAPTION_TYPE value)
    {
        switch (value)
        {
            case E_DIGITAL_CAPTION_OFF:
                return 0;
            case E_DIGITAL_CAPTION_SERVICE1:
                return 1;
            case E_DIGITAL_CAPTION_SERVICE2:
                return 2;
            case E_DIGITAL_CAPTION_SERVICE3:
                return 3;
            case E_DIGITAL_CAPTION_SERVICE4:
                return 4;
            case E_DIGITAL_CAPTION_SERVICE5:
                return 5;
            case E_DIGITAL_CAPTION_SERVICE6:
                return 6;
            case E_DIGITAL_CAPTION_CC1:
                return 7;
            case E_DIGITAL_CAPTION_CC2:
                return 8;
            case E_DIGITAL_CAPTION_CC3:
                return 9;
            case E_DIGITAL_CAPTION_CC4:
                return 10;
        }

        return 1;
    }

    /**
     * Values outside 0 to 10 give E_DIGITAL_CAPTION_NUM; passing NUM back through
     * transToMtkDigitalCaptionMode stores 1.
     */
    public static EN_DIGITAL_CAPTION_TYPE transToSkyDigitalCaptionMode(int value)
    {
        switch (value)
        {
            case 0:
                return EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_OFF;
            case 1:
                return EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_SERVICE1;
            case 2:
                return EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_SERVICE2;
            case 3:
                return EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_SERVICE3;
            case 4:
                return EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_SERVICE4;
            case 5:
                return EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_SERVICE5;
            case 6:
                return EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_SERVICE6;
            case 7:
                return EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_CC1;
            case 8:
                return EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_CC2;
            case 9:
                return EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_CC3;
            case 10:
                return EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_CC4;
        }

        return EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_NUM;
    }

    /**
     * Off and the two languages give 0 to 2, and any other constant gives 0. The reverse table
     * also reads unknown integers as off.
     */
    public static int transToMtkSuperImposeCaptionMode(EN_SUPERIMPOSE_CAPTION_TYPE value)
    {
        switch (value)
        {
            case E_SUPERIMPOSE_CAPTION_OFF:
                return 0;
            case E_SUPERIMPOSE_CAPTION_LANGUAGE_1:
                return 1;
            case E_SUPERIMPOSE_CAPTION_LANGUAGE_2:
                return 2;
        }

        return 0;
    }

    public static EN_SUPERIMPOSE_CAPTION_TYPE transToSkySuperImposeCaptionMode(int value)
    {
        switch (value)
        {
            case 0:
                return EN_SUPERIMPOSE_CAPTION_TYPE.E_SUPERIMPOSE_CAPTION_OFF;
            case 1:
                return EN_SUPERIMPOSE_CAPTION_TYPE.E_SUPERIMPOSE_CAPTION_LANGUAGE_1;
            case 2:
                return EN_SUPERIMPOSE_CAPTION_TYPE.E_SUPERIMPOSE_CAPTION_LANGUAGE_2;
        }

        return EN_SUPERIMPOSE_CAPTION_TYPE.E_SUPERIMPOSE_CAPTION_OFF;
    }

    /**
     * Each queued task builds a new MtkTvAppTVBase and sends the status string. Because resume is
     * always queued before pause on the same single thread, the two updates arrive in that order.
     */
    private void setMenuResume()
    {
        MENU_STATUS.execute(new Runnable()
        {
            @Override
            public void run()
            {
                MtkTvAppTVBase mtkTvAppTVBase = new MtkTvAppTVBase();
                mtkTvAppTVBase.updatedSysStatus("Menu_Resume");
            }
        });
    }

    private void setMenuPause()
    {
        MENU_STATUS.execute(new Runnable()
        {
            @Override
            public void run()
            {
                MtkTvAppTVBase mtkTvAppTVBase = new MtkTvAppTVBase();
                mtkTvAppTVBase.updatedSysStatus("Menu_Pause");
            }
        });
    }

    /**
     * Creates a fresh MtkTvISDBCloseCaptionBase for each call and passes the flag straight to it.
     */
    @Override
    public void ISDBCCEnable(boolean enable)
    {
        MtkTvISDBCloseCaptionBase mtkTvISDBCloseCaptionBase = new MtkTvISDBCloseCaptionBase();
        mtkTvISDBCloseCaptionBase.ISDBCCEnable(enable);
    }
    /**
     * Writes the same config value as setCCEnable, but skips the analog, digital and ISDB changes
     * and the menu notifications.
     */
    @Override
    public void resetCCEnable(EN_ENABLE_CAPTION value)
    {
        int mtkValue = transToMtkCaptionEnableMode(value);
        MtkTvConfig.getInstance().setConfigValue("g_cc__cc_caption", mtkValue);
    }
    /**
     * Same write as setDigitalCaption, including the cache update; it is kept separate as the
     * reset entry point.
     */
    @Override
    public void resetDigitalCaption(EN_DIGITAL_CAPTION_TYPE value)
    {
        this.mtkDigitalValue = transToMtkDigitalCaptionMode(value);
        MtkTvConfig.getInstance().setConfigValue("g_cc__cc_digital_cc", this.mtkDigitalValue);
    }
    /**
     * Like setAnalogCaption, it updates the cache and config, but queues no Menu_Resume or
     * Menu_Pause updates.
     */
    public void resetAnalogCaption(EN_ANALOG_CAPTION_TYPE value)
    {
        this.mtkAnalogValue = transToMtkAnalogCaptionMode(value);
        MtkTvConfig.getInstance().setConfigValue("g_cc__cc_analog_cc", this.mtkAnalogValue);
    }
}
