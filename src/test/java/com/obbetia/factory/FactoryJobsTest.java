/*
 * Runs each factory job end to end. A test seeds the platform it depends on, then calls manager
 * setters or actions, then asserts both on the getters and on the platform state written. That
 * platform state covers system properties, key and flag files, FactoryBoard registers, channel
 * lists, and the Wi-Fi and connectivity shadows. The managers and the app context come from the
 * FactoryFixture base, and its file helper places key and flag files. Seeding has to happen before
 * the call that reads it. Many checks read through a different manager than the one that wrote the
 * value, so they also show that the managers share one platform state. EthernetLink answers the
 * connectivity lookup for the network test only.
 */
package com.obbetia.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.IpPrefix;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkInfo;
import android.net.RouteInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.SystemProperties;
import android.provider.Settings;

import Brinovia.Tv.Service.ChannelManager.ChannelManager;
import Brinovia.Tv.Service.ChannelManager.ChannelManagerDefinitions.EN_CHANNEL_LIST_TYPE;
import Brinovia.Tv.Service.ChannelManager.ChannelManagerDefinitions.EN_CHANNEL_SERVICE_TYPE;

import com.mediatek.twoworlds.tv.FactoryBoard;
import com.mediatek.twoworlds.tv.MtkTvChannelList;
import com.mediatek.twoworlds.tv.MtkTvChannelListBase;
import com.mediatek.twoworlds.tv.MtkTvConfig;
import com.mediatek.twoworlds.tv.MtkTvRecord;
import com.mediatek.twoworlds.tv.model.MtkTvChannelInfoBase;
import com.mediatek.twoworlds.tv.model.MtkTvUpgradeDeliveryTypeBase;
import com.tianci.plugins.factory.Defines.BootOptions;
import com.tianci.plugins.factory.Defines.EnumColorTemperature;
import com.tianci.plugins.factory.Defines.EnumOnOff;
import com.tianci.plugins.factory.Defines.EnumSaveLogPosition;
import com.tianci.plugins.factory.Defines.EnumSource;
import com.tianci.plugins.factory.Defines.HotelSource;
import com.tianci.plugins.factory.Defines.HotelTuner;
import com.tianci.plugins.factory.Defines.UartMode;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;

/** One test per job F1-F12 of the factory plug-in, through the managers that init built. */
public class FactoryJobsTest extends FactoryFixture {

    @Test
    public void f1InitBuildsTheManagersBeforeTellingTheHost() {
        FactoryManager plugin = new FactoryManager();
        List<Object> atInit = new ArrayList<>();
        // The listener calls all ten getters at the moment onInit fires, so the size and non-null
        // checks show that each manager exists before the host is told, not merely once init has
        // returned.
        assertTrue(plugin.init(app, () -> atInit.addAll(Arrays.asList(plugin.getInfoManager(),
                plugin.getGeneralManager(), plugin.getAdvancedManager(), plugin.getCommonManager(),
                plugin.getWhiteBalanceManager(), plugin.getOverScanManager(), plugin.getUpgradeManager(),
                plugin.getNetworkManager(), plugin.getHotelManager(), plugin.getSoundCurveManager()))));
        assertEquals(10, atInit.size());
        assertFalse(atInit.contains(null));
        // The static getInstance hands back the same object as getGeneralManager.
        assertSame(plugin.getGeneralManager(), FactoryManager.getInstance());
    }

    @Test
    public void f2DeviceInfo() throws Exception {
        // The PID is board name, software id and overseas version run together: MT5658BOARD00001 +
        // 12 + 003 gives the value asserted below.
        SystemProperties.set("ro.product.swid", "12");
        SystemProperties.set("ro.build.overseas.version", "003");
        SystemProperties.set("ro.build.date.utc", "1700000000");
        // Key files hold 16-byte ASCII names; model.bin is read back whole as the model name.
        file("/perm/keys/board.bin", "MT5658BOARD00001".getBytes());
        file("/perm/keys/model.bin", "55SUE9500MODEL01".getBytes());
        file("/perm/keys/hdcp1.bin", new byte[] {1, 2, 3, 4, 5, 6, 7});
        FactoryBoard.setPanelNumbers(0xC1424344, 0x45464748, 0x494A4B4C, 0x4D4E4F50, 0x51525354,
                0x90807F55, 0x56, 0x57);
        info.setSNBarcode("SN0042");

        assertEquals("55SUE9500MODEL01", info.getModelName());
        assertEquals("MT5658BOARD0000112003", info.getPid());
        // The software version joins board, model and the build time from ro.build.date.utc, shown
        // as three zero-padded date fields and a clock time, with underscores between the parts.
        assertEquals("MT5658BOARD00001_55SUE9500MODEL01_023.011.015_06:13:20", info.getCpuVersion());
        // four characters a word, high byte first, then the low bytes of words 5 to 7
        assertEquals("\u00C1BCDEFGHIJKLMNOPQRSTUVW", info.getPanelID());
        // A seven-byte hdcp1.bin with non-blank bytes passes as OK; the 2.2 key and its status get
        // no file here and read NG and NULL.
        assertEquals("OK", info.getKEY1_4());
        assertEquals("NG", info.getKEY2_2());
        assertEquals("NULL", info.getHDCP22Status());
        assertEquals("SN0042", info.getSNBarcode());
    }

    @Test
    public void f3GeneralSettings() {
        // The adbd service state is what getAdbOnOff reports, so a stopped service reads as E_OFF.
        SystemProperties.set("init.svc.adbd", "stopped");
        SystemProperties.set("persist.sys.product.order_no", "ORD-7");
        // The light sensor value is servo ADC channel 8, read back as 321.
        FactoryBoard.setServoAdc(8, 321);
        general.setOledJBCtlOnOff(EnumOnOff.E_ON);
        general.set5VMode(EnumOnOff.E_ON);
        general.setUartMode(UartMode.UART_OFF);
        general.setPowerOnMode(BootOptions.SKY_LAST);
        general.setFactoryShortcutOnOff(EnumOnOff.E_ON);
        general.setTimezone(13);
        // Language 2 and country 6 are menu indexes; they read back as the names Espanol and
        // Germany.
        general.setLanguage(2, false);
        general.setCountry(6, false);
        general.setVolume(40);
        assertTrue(general.switchChannelList());

        assertEquals(EnumOnOff.E_ON, general.getOledJBCtlOnOff());
        assertEquals(EnumOnOff.E_ON, general.get5VMode());
        assertEquals(UartMode.UART_OFF, general.getUartMode());
        assertEquals(EnumOnOff.E_OFF, general.getAdbOnOff());
        assertEquals(BootOptions.SKY_LAST, general.getPowerOnMode());
        assertEquals(EnumOnOff.E_ON, general.getFactoryShortcutOnOff());
        assertEquals(13, general.getTimezone());
        assertEquals("Espanol", general.getLanguage());
        assertEquals("Germany", general.getCountry());
        assertEquals("ORD-7", general.getOrderNumber());
        assertEquals(40, general.getVolume());
        assertEquals(321, general.getLightSensorValue());
        // switchChannelList shows up as the next started activity: the TV main activity with mode
        // 1001 in its extras.
        Intent channelList = shadowOf(app).getNextStartedActivity();
        assertEquals("com.mediatek.wwtv.tvcenter.nav.TurnkeyUiMainActivity", channelList.getComponent().getClassName());
        assertEquals(1001, channelList.getIntExtra("mode", 0));
    }

    @Test
    public void f4IsraelShipoutResetsTheTvAndUserDataResetRestoresDefaults() throws Exception {
        SystemProperties.set("ro.product.name", "globe_eu");
        // Setup-complete 1 and a saved Wi-Fi network give the shipout something to clear.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.USER_SETUP_COMPLETE, 1);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiConfiguration home = new WifiConfiguration();
        home.SSID = "\"home\"";
        wifi.addNetwork(home);
        file("/perm/keys/config.bin", new byte[] {0, 2, 0});
        common.setBacklight(80);
        wb.setColorTemperature(EnumColorTemperature.E_COLOR_TEMPERATURE_WARM);
        wb.setWhiteBalanceRGain(140);
        // VQ mode has to be on for israelShipout to succeed; the shipouts rule test shows it
        // returning false with VQ off.
        common.setMMode(EnumOnOff.E_ON);
        common.setVQMode(EnumOnOff.E_ON);

        // The shipout turns the Israel switch on and M mode off while also resetting settings
        // owned by other managers, so the checks below read through general and common as well as
        // the platform and the broadcasts.
        assertTrue(common.israelShipout());

        assertEquals(EnumOnOff.E_ON, common.getIsraelOnOff());
        assertEquals(EnumOnOff.E_OFF, common.getMMode());
        assertEquals(0, Settings.Secure.getInt(app.getContentResolver(), Settings.Secure.USER_SETUP_COMPLETE));
        assertTrue(wifi.getConfiguredNetworks().isEmpty());
        assertEquals(25, general.getVolume());
        assertEquals(EnumSource.DVBT, common.getSource());
        assertEquals(0, common.getBacklight());
        assertEquals(BootOptions.SKY_LAST, general.getPowerOnMode());
        assertEquals(EnumOnOff.E_OFF, general.getFactoryShortcutOnOff());
        assertEquals(UartMode.UART_DEBUG, general.getUartMode());
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "obbetia.intent.action.OUT_FACTORY".equals(i.getAction())));
        // the white-balance calibration outlives the reset
        wb.setColorTemperature(EnumColorTemperature.E_COLOR_TEMPERATURE_WARM);
        // Warm is selected again first because gains are kept per colour temperature; the R gain
        // of 140 survives even though backlight and volume were reset.
        assertEquals(140, wb.getWhiteBalanceRGain());

        general.set5VMode(EnumOnOff.E_ON);
        general.setUartMode(UartMode.UART_OFF);
        // resetUserData turns back on the factory shortcut that the shipout switched off, drops
        // the 5V mode and UART-off choices made just above, and sets auto standby to 1.
        assertTrue(general.resetUserData());
        assertEquals(EnumOnOff.E_ON, general.getFactoryShortcutOnOff());
        assertEquals(EnumOnOff.E_OFF, general.get5VMode());
        assertEquals(UartMode.UART_DEBUG, general.getUartMode());
        assertEquals("1", SystemProperties.get("persist.sys.auto_standby"));
    }

    @Test
    public void f5MacAddressAndLogSaving() {
        // Colon-separated hex is burned as six raw bytes.
        assertTrue(advanced.setMacAddress("0a:1b:2c:3d:4e:5f"));
        assertArrayEquals(new byte[] {0x0a, 0x1b, 0x2c, 0x3d, 0x4e, 0x5f}, FactoryBoard.burnedMac());

        // EMMC needs no mount, so logging can be switched on and off there.
        assertTrue(advanced.setSaveLogPosition(EnumSaveLogPosition.EMMC));
        assertTrue(advanced.setSaveLogOnOff(EnumOnOff.E_ON));
        assertEquals(EnumSaveLogPosition.EMMC, advanced.getSaveLogPosition());
        assertEquals(EnumOnOff.E_ON, advanced.getSaveLogOnOff());
        assertTrue(advanced.setSaveLogOnOff(EnumOnOff.E_OFF));
        assertEquals(EnumOnOff.E_OFF, advanced.getSaveLogOnOff());
        // no USB storage mounted here: logging to USB does not start
        assertTrue(advanced.setSaveLogPosition(EnumSaveLogPosition.USB));
        assertFalse(advanced.setSaveLogOnOff(EnumOnOff.E_ON));
        assertEquals(EnumOnOff.E_OFF, advanced.getSaveLogOnOff());
        assertTrue(advanced.cleanSavedLogFile());
    }

    @Test
    public void f6CommonSettings() throws Exception {
        // One channel in list 1 and booking 3 are seeded so that presetATVChannels and
        // deleteAllSchedules have something to clear; the checks below expect a count of 0 and an
        // empty list.
        MtkTvChannelListBase.addChannel(1, new MtkTvChannelInfoBase(1, 5, "One", 0, 0));
        FactoryBoard.addBooking(3);
        assertTrue(common.setSource(EnumSource.HDMI2, false));
        // Switching aging mode on also forces the power-on mode to SKY_POWERON, read through the
        // general manager.
        common.setAgingModeOnOff(EnumOnOff.E_ON);
        common.setIAgingMode(EnumOnOff.E_ON);
        // The WB pattern shows up as FactoryBoard internal pattern 6.
        common.setWBPattern(EnumOnOff.E_ON);
        common.setBacklight(70);
        common.setAudioBalance(-5);
        // setPicDynamic selects picture mode 3, while setPicStandard in the white-balance test
        // selects 1.
        assertTrue(common.setPicDynamic());
        common.presetATVChannels();
        common.deleteAllSchedules();
        common.setWlanBandCtlOnOff(EnumOnOff.E_ON);
        assertTrue(common.UpdateCIKey());

        assertEquals(EnumSource.HDMI2, common.getSource());
        assertEquals(EnumOnOff.E_ON, common.getAgingModeOnOff());
        assertEquals(BootOptions.SKY_POWERON, general.getPowerOnMode());
        assertEquals(EnumOnOff.E_ON, common.getIAgingMode());
        assertEquals(EnumOnOff.E_ON, common.getWBPattern());
        assertEquals(6, FactoryBoard.internalPattern());
        assertEquals(70, common.getBacklight());
        assertEquals(-5, common.getAudioBalance());
        assertEquals(3, MtkTvConfig.getInstance().getConfigValue("g_video__picture_mode"));
        assertTrue(FactoryBoard.indonesia());
        assertEquals(0, MtkTvChannelList.getInstance().getChannelCountByMask(1, 0, 0));
        assertTrue(MtkTvRecord.getInstance().getBookingList().isEmpty());
        assertEquals("1", SystemProperties.get("wl.band.ctl"));
        assertEquals("OK", info.getCIKeyStatus());
        // the WLAN service keeps the band setting as a flag file
        file("/perm/wl_band_ctl.flg");
        // The getter goes by the flag file, so with it present it reports E_ON; writing E_OFF then
        // sets the property to 0.
        assertEquals(EnumOnOff.E_ON, common.getWlanBandCtlOnOff());
        common.setWlanBandCtlOnOff(EnumOnOff.E_OFF);
        assertEquals("0", SystemProperties.get("wl.band.ctl"));
        // Erasing the CI key brings the info manager's status back from OK to NULL.
        assertTrue(common.EraseCIKey());
        assertEquals("NULL", info.getCIKeyStatus());
    }

    @Test
    public void f7WhiteBalance() {
        // factory gains of colour temperatures 1 to 3 in words 5 to 7, biased by 128
        FactoryBoard.setPanelNumbers(0, 0, 0, 0, 0, 0x90807F00, 0x8A8B8C00, 0x70717200);
        // Restoring defaults loads the gains from these words. For temperature 1, 0x90, 0x80 and
        // 0x7F minus 128 give signed 16, 0 and -1, which the menu shows as 144, 128 and 127.
        assertTrue(wb.restoreWhiteBalanceDefault());
        // Cool is temperature 1, so it reads the gains of word 5.
        assertTrue(wb.setColorTemperature(EnumColorTemperature.E_COLOR_TEMPERATURE_COOL));
        // G offset 120 is stored as signed -8, the fifth byte of the copied record.
        wb.setWhiteBalanceGOffset(120);
        // Copying writes one six-byte record per temperature: R, G and B gains, then R, G and B
        // offsets, all signed. Temperature 3 gets -16, -15 and -14 from 0x70, 0x71 and 0x72.
        assertTrue(wb.copyParasToAllSource());
        assertTrue(wb.setPicStandard());

        assertEquals(EnumColorTemperature.E_COLOR_TEMPERATURE_COOL, wb.getColorTemperature());
        assertEquals(144, wb.getWhiteBalanceRGain());
        assertEquals(128, wb.getWhiteBalanceGGain());
        assertEquals(127, wb.getWhiteBalanceBGain());
        assertEquals(120, wb.getWhiteBalanceGOffset());
        assertArrayEquals(new byte[] {16, 0, -1, 0, -8, 0}, FactoryBoard.allSourceRgb(1));
        assertArrayEquals(new byte[] {-16, -15, -14, 0, 0, 0}, FactoryBoard.allSourceRgb(3));
        assertEquals(1, MtkTvConfig.getInstance().getConfigValue("g_video__picture_mode"));
    }

    @Test
    public void f8Overscan() {
        // Each overscan value is expected to read back exactly as written.
        overscan.setHSize(90);
        overscan.setHPosition(5);
        overscan.setVSize(95);
        overscan.setVPosition(3);
        assertEquals(90, overscan.getHSize());
        assertEquals(5, overscan.getHPosition());
        assertEquals(95, overscan.getVSize());
        assertEquals(3, overscan.getVPosition());
    }

    @Test
    public void f9Upgrade() {
        // A system upgrade starts a USB delivery on the board; the bootloader upgrade returns
        // false here.
        assertTrue(upgrade.upgradeSystem());
        assertEquals(MtkTvUpgradeDeliveryTypeBase.USB, FactoryBoard.upgradeStarted());
        assertFalse(upgrade.upgradeBootloader());
    }

    /** Plays the system's part: the Ethernet link's configuration, looked up by network type. */
    @Implements(ConnectivityManager.class)
    public static class EthernetLink extends ShadowConnectivityManager {
        /**
         * Set by the test before the lookup; being static, it keeps its value until another test
         * replaces it.
         */
        static LinkProperties ethernet;

        @Implementation
        protected LinkProperties getLinkProperties(int networkType) {
            // Any other network type gets no link properties.
            return networkType == ConnectivityManager.TYPE_ETHERNET ? ethernet : null;
        }
    }

    @Test
    @Config(shadows = EthernetLink.class)
    public void f10NetworkInfo() {
        // One loopback address serves as address, gateway and DNS, so each getter is compared with
        // its host address.
        InetAddress local = InetAddress.getLoopbackAddress();
        LinkProperties link = new LinkProperties();
        link.setInterfaceName("eth0");
        // The netmask is derived from prefix length 8: eight set bits give 255.0.0.0.
        link.addLinkAddress(new LinkAddress(local, 8));
        link.addRoute(new RouteInfo((IpPrefix) null, local, "eth0", RouteInfo.RTN_UNICAST));
        link.addDnsServer(local);
        EthernetLink.ethernet = link;
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks the active network as a connected Ethernet link for the network manager's reads.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, NetworkInfo.State.CONNECTED));
        // Support for the 5 GHz band is what getWifi5GStatus reports as OK.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setIs5GHzBandSupported(true);

        assertEquals(local.getHostAddress(), network.getIPAddress());
        assertEquals("255.0.0.0", network.getNetMask());
        assertEquals(local.getHostAddress(), network.getGateway());
        assertEquals(local.getHostAddress(), network.getDns());
        assertEquals("OK", network.getWifi5GStatus());
        assertEquals("NULL", network.getLANStatus());
    }

    @Test
    public void f11HotelMode() {
        // Market region sa makes DVB_T an allowed hotel source.
        SystemProperties.set("ro.mtk.system.marketregion", "sa");
        // The ISDB air channel 5.1 from ChannelManager is what getChannelList returns; the Lobby
        // channel in the MtkTv list does not appear in it.
        ChannelManager.getInstance().addChannel(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_AIR,
                EN_CHANNEL_SERVICE_TYPE.E_SERVICE_DTV_ISDB, 5, 1);
        MtkTvChannelListBase.addChannel(0, new MtkTvChannelInfoBase(7, 12, "Lobby", 0, 0));
        // The keyboard lock shows up as persist.sys.panel_lock set to 1.
        hotel.setKeyBoardLock(EnumOnOff.E_ON);
        assertTrue(hotel.setHotelMode(EnumOnOff.E_ON));
        hotel.setRemoteControllerLock(EnumOnOff.E_ON);
        hotel.setHotelMaxVolume(60);
        // A boot volume of 80 exceeds the max of 60, so it reads back capped at 60.
        hotel.setHotelBootVolume(80);
        hotel.setHotelPowerOnMode(BootOptions.SKY_LAST);
        assertTrue(hotel.isSupportHotelSource(HotelSource.DVB_T));
        // setATVChannel has to come before setHotelStartSource for the start channel to read 12.
        general.setATVChannel(12);
        hotel.setHotelStartSource(HotelSource.DVB_T);
        // a tuner source starts on the channel it is on
        assertEquals("12", hotel.getHotelStartChannel());
        hotel.setHotelStartTuner(HotelTuner.ANTENNA);
        // The explicit channel replaces 12 with 5.1.
        hotel.setHotelStartChannel("5.1");

        assertEquals(EnumOnOff.E_ON, hotel.getHotelMode());
        assertEquals("1", SystemProperties.get("persist.sys.panel_lock"));
        assertEquals(EnumOnOff.E_ON, hotel.getRemoteControllerLock());
        assertEquals(EnumOnOff.E_OFF, hotel.getMenuSetupLock());
        assertEquals(60, hotel.getHotelBootVolume());
        assertEquals(BootOptions.SKY_LAST, hotel.getHotelPowerOnMode());
        // The hotel start source DVB_T also switches the common source to DVBT.
        assertEquals(HotelSource.DVB_T, hotel.getHotelStartSource());
        assertEquals(EnumSource.DVBT, common.getSource());
        assertEquals(HotelTuner.ANTENNA, hotel.getHotelStartTuner());
        assertEquals(Arrays.asList("5.1"), hotel.getChannelList());
        assertEquals("5.1", hotel.getHotelStartChannel());
    }

    @Test
    public void f12SoundCurve() {
        // Seven curve points, from 0 to 100, are each expected to read back as set.
        curve.setCurveOSD0(0);
        curve.setCurveOSD1(4);
        curve.setCurveOSD10(15);
        curve.setCurveOSD25(33);
        curve.setCurveOSD50(52);
        curve.setCurveOSD75(76);
        curve.setCurveOSD100(98);
        assertEquals(0, curve.getCurveOSD0());
        assertEquals(4, curve.getCurveOSD1());
        assertEquals(15, curve.getCurveOSD10());
        assertEquals(33, curve.getCurveOSD25());
        assertEquals(52, curve.getCurveOSD50());
        assertEquals(76, curve.getCurveOSD75());
        assertEquals(98, curve.getCurveOSD100());
    }
}
