package com.obbetia.factory;

import android.app.Activity;
import android.os.SystemProperties;

import com.tianci.plugins.factory.BaseCommonManager;
import com.tianci.plugins.factory.BaseGeneralManager;
import com.tianci.plugins.factory.BaseInfoManager;
import com.tianci.plugins.factory.BaseWhiteBalanceManager;
import com.tianci.plugins.factory.Defines;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Plays the factory menu host, and no more: creates the plug-in's FactoryManager, calls init with
 * the menu's screen and a listener, then reads the device information and sets and reads back a few
 * values through the managers that init built, printing what comes back.
 * Not part of the default test run: mvn -B test -Dtest=FactoryHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class FactoryHostExample {

    @Test
    public void host() {
        // the device's build, as the TV's system image sets it
        SystemProperties.set("ro.build.date.utc", "1700000000");
        SystemProperties.set("ro.build.product", "globe_eu");
        FactoryManager plugin = new FactoryManager();
        plugin.init(Robolectric.buildActivity(Activity.class).setup().get(),
                () -> System.out.println("onInit: the plug-in's managers are ready"));

        BaseInfoManager info = plugin.getInfoManager();
        print("System version", info.getSystemVersion());
        print("Product", info.getProductVersion());
        print("Android version", info.getSWINFO2());
        print("Software version", info.getCpuVersion());
        print("HDCP 1.4 key", info.getHDCP14Status());

        BaseGeneralManager general = plugin.getGeneralManager();
        general.setPowerOnMode(Defines.BootOptions.SKY_LAST);
        general.setCountry(6, false);
        print("Power-on mode", general.getPowerOnMode());
        print("Country", general.getCountry());

        BaseCommonManager common = plugin.getCommonManager();
        common.setSource(Defines.EnumSource.HDMI1, false);
        print("Source", common.getSource());

        BaseWhiteBalanceManager wb = plugin.getWhiteBalanceManager();
        wb.setColorTemperature(Defines.EnumColorTemperature.E_COLOR_TEMPERATURE_WARM);
        wb.setWhiteBalanceRGain(140);
        print("Colour temperature", wb.getColorTemperature() + ", R gain " + wb.getWhiteBalanceRGain());

        HotelManager hotel = (HotelManager) plugin.getHotelManager();
        hotel.setHotelMaxVolume(60);
        hotel.setHotelBootVolume(80);
        print("Hotel boot volume", hotel.getHotelBootVolume() + " (max " + hotel.getHotelMaxVolume() + ")");

        SoundCurveManager curve = (SoundCurveManager) plugin.getSoundCurveManager();
        curve.setCurveOSD50(45);
        print("Sound curve at 50", curve.getCurveOSD50());
    }

    /** Unburned key files read as NUL bytes; they are left out of the printout. */
    private static void print(String name, Object value) {
        System.out.println("  " + name + ": " + String.valueOf(value).replace("\0", ""));
    }
}
