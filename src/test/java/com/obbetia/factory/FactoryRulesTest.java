/*
 * Pins down the conversions and rules under the factory jobs by checking platform state directly.
 * That state covers MtkTvConfig values, MtkTvUtil's power mode, FactoryBoard burns and patterns,
 * system properties, and files on USB and under /perm. Tests write through a manager, sometimes
 * after seeding the platform, and check the stored value as well as what the getter shows. A
 * change to a mapping therefore fails here even when set and get still agree with each other. The
 * config field and await serve the config checks, and setHotel bundles the hotel menu settings for
 * the backup and restore round trip.
 */
package com.obbetia.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemProperties;
import android.provider.Settings;

import com.mediatek.twoworlds.tv.FactoryBoard;
import com.mediatek.twoworlds.tv.MtkTvConfig;
import com.mediatek.twoworlds.tv.MtkTvUtil;
import com.tianci.plugins.factory.Defines.BootOptions;
import com.tianci.plugins.factory.Defines.EnumColorTemperature;
import com.tianci.plugins.factory.Defines.EnumOnOff;
import com.tianci.plugins.factory.Defines.EnumSource;
import com.tianci.plugins.factory.Defines.EnumTestPattern;
import com.tianci.plugins.factory.Defines.HotelSource;
import com.tianci.plugins.factory.Defines.HotelTuner;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/** The rules the factory jobs rest on: value mappings, defaults and caps, files and their layout. */
public class FactoryRulesTest extends FactoryFixture {
    /**
     * The getInstance handle used to seed and read raw config values.
     */
    private final MtkTvConfig config = MtkTvConfig.getInstance();

    /**
     * Polls up to 200 times, 10 ms apart, which is about two seconds, for the key to reach the
     * value. The final assert then reports the last value seen, so this suits values that are
     * written some time after the call returns.
     */
    private void await(String key, int value) throws InterruptedException {
        for (int i = 0; i < 200 && config.getConfigValue(key) != value; i++) {
            Thread.sleep(10);
        }
        assertEquals(value, config.getConfigValue(key));
    }

    @Test
    public void colourTemperaturesAndWhiteBalanceOffsets() {
        EnumColorTemperature[] temps = EnumColorTemperature.values();
        // Platform codes for the menu temperatures, in the declaration order of
        // EnumColorTemperature.
        int[] platform = {2, 3, 1};
        for (int i = 0; i < temps.length; i++) {
            wb.setColorTemperature(temps[i]);
            assertEquals(platform[i], config.getConfigValue("g_video__clr_temp"));
            assertEquals(temps[i], wb.getColorTemperature());
        }
        // Code 0 has no menu value: the getter reports STANDARD and writes 2 back.
        config.setConfigValue("g_video__clr_temp", 0);
        assertEquals(EnumColorTemperature.E_COLOR_TEMPERATURE_STANDARD, wb.getColorTemperature());
        assertEquals(2, config.getConfigValue("g_video__clr_temp"));

        // the menu shows the platform's signed values shifted by 128, per colour temperature
        wb.setColorTemperature(EnumColorTemperature.E_COLOR_TEMPERATURE_WARM);
        wb.setWhiteBalanceRGain(100);
        wb.setWhiteBalanceBOffset(200);
        // The menu value minus 128 is stored, so 100 gives -28 and 200 gives 72.
        assertEquals(-28, config.getConfigValue("g_video__clr_gain_r"));
        assertEquals(72, config.getConfigValue("g_video__clr_offset_b"));
        // Cool still holds its untouched 0, shown as 128, while warm has kept both edits.
        wb.setColorTemperature(EnumColorTemperature.E_COLOR_TEMPERATURE_COOL);
        assertEquals(128, wb.getWhiteBalanceRGain());
        wb.setColorTemperature(EnumColorTemperature.E_COLOR_TEMPERATURE_WARM);
        assertEquals(100, wb.getWhiteBalanceRGain());
        assertEquals(200, wb.getWhiteBalanceBOffset());
    }

    @Test
    public void gainEditsUnderTheWhiteBalancePatternCarryOverToTheOtherTemperatures() {
        // Temperatures 1 to 3 start with R gains 10, 20 and 30.
        for (int temp = 1; temp <= 3; temp++) {
            config.setConfigValue("g_video__clr_temp", temp);
            config.setConfigValue("g_video__clr_gain_r", 10 * temp);
        }
        common.setWBPattern(EnumOnOff.E_ON);
        // Temperature 1 is the one selected afterwards, and the figures fit an edit of its gain
        // from 10 to 14: the change of +4 carries over, taking 20 to 24 and 30 to 34, while G
        // stays 0.
        wb.setWhiteBalanceRGain(128 + 14);
        common.setWBPattern(EnumOnOff.E_OFF);

        assertEquals(0, FactoryBoard.internalPattern());
        assertEquals(1, config.getConfigValue("g_video__clr_temp"));
        assertEquals(14, FactoryBoard.allSourceRgb(1)[0]);
        assertEquals(24, FactoryBoard.allSourceRgb(2)[0]);
        assertEquals(34, FactoryBoard.allSourceRgb(3)[0]);
        assertEquals(0, FactoryBoard.allSourceRgb(3)[1]);
    }

    @Test
    public void sourcesAndTunerModes() throws Exception {
        EnumSource[] set = {EnumSource.TV, EnumSource.ATV, EnumSource.DTV, EnumSource.DVBT, EnumSource.DVBC,
            EnumSource.DVBS, EnumSource.AV1, EnumSource.HDMI1, EnumSource.HDMI2, EnumSource.HDMI3};
        // DTV is accepted but reads back as DVBT; every other source reads back as set.
        EnumSource[] read = set.clone();
        read[2] = EnumSource.DVBT;
        for (int i = 0; i < set.length; i++) {
            assertTrue(common.setSource(set[i], false));
            assertEquals(read[i], common.getSource());
        }
        // UNKNOWN is refused.
        assertFalse(common.setSource(EnumSource.UNKNOWN, false));

        // DTV codes 3001 (DVB-C) and 3003 (DVB-S, globe_eu only) become tuner modes 1 and 2
        SystemProperties.set("ro.build.product", "globe_ap");
        // On globe_ap, DVB-S is refused while DVB-C is accepted and leaves the source reading
        // DVBT.
        assertFalse(general.switchDTVTunerMode(3003));
        assertTrue(general.switchDTVTunerMode(3001));
        await("g_bs__bs_src", 1);
        assertEquals(EnumSource.DVBT, common.getSource());
        SystemProperties.set("ro.build.product", "globe_eu");
        assertTrue(general.switchDTVTunerMode(3003));
        await("g_bs__bs_src", 2);
        // an analogue product toggles between air (0) and cable (1) on its TV source
        SystemProperties.set("ro.build.product", "globe_sa");
        config.setConfigValue("g_bs__bs_src", 0);
        assertTrue(general.switchTunerMode());
        await("g_bs__bs_src", 1);
        // Toggling from air 0 to cable 1 leaves the source on TV.
        assertEquals(EnumSource.TV, common.getSource());
    }

    @Test
    public void powerOnModesSwapStandbyAndPowerOnCodesOnThePlatform() {
        BootOptions[] modes = {BootOptions.SKY_POWERON, BootOptions.SKY_STANDBY, BootOptions.SKY_LAST};
        // The platform power codes are 0, 1 and 2 for power-on, standby and last. The hotel power
        // mode is set to the next mode each round and read back on its own.
        for (int code = 0; code < modes.length; code++) {
            general.setPowerOnMode(modes[code]);
            assertEquals(code, MtkTvUtil.getInstance().getPowerMode());
            assertEquals(modes[code], general.getPowerOnMode());
            hotel.setHotelPowerOnMode(modes[(code + 1) % 3]);
            assertEquals(modes[(code + 1) % 3], hotel.getHotelPowerOnMode());
        }
        // Switching I-aging off sets the power-on mode to standby.
        common.setIAgingMode(EnumOnOff.E_OFF);
        assertEquals(BootOptions.SKY_STANDBY, general.getPowerOnMode());
    }

    @Test
    public void hotelDefaultsAndVolumeCaps() {
        // With nothing set, the getters supply defaults; hotel mode and start source also appear
        // in their persist.sys.hotelmode properties.
        assertEquals(EnumOnOff.E_OFF, hotel.getHotelMode());
        assertEquals("off", SystemProperties.get("persist.sys.hotelmode"));
        assertEquals(100, hotel.getHotelMaxVolume());
        assertEquals(30, hotel.getHotelBootVolume());
        assertEquals(HotelSource.HDMI1, hotel.getHotelStartSource());
        assertEquals("HDMI1", SystemProperties.get("persist.sys.hotelmode.source"));
        assertEquals(HotelTuner.OFF, hotel.getHotelStartTuner());
        assertEquals("0", hotel.getHotelStartChannel());

        // a lower max volume caps the stored boot volume when it is read
        hotel.setHotelMaxVolume(20);
        assertEquals(20, hotel.getHotelBootVolume());
        // The cap applies only when reading: the stored property keeps 30.
        assertEquals("30", SystemProperties.get("persist.sys.hotelmode.bootvol"));

        // a TV or DTV start source brings its tuner with it, on cable
        hotel.setHotelStartSource(HotelSource.TV);
        assertEquals(HotelTuner.CABLE, hotel.getHotelStartTuner());
        assertEquals(1, config.getConfigValue("g_bs__bs_src"));
        // The tuner property is emptied so the DTV case starts with no stored tuner; it then reads
        // DVBC.
        SystemProperties.set("persist.sys.hotelmode.tuner", "");
        hotel.setHotelStartSource(HotelSource.DTV);
        assertEquals(HotelTuner.DVBC, hotel.getHotelStartTuner());
    }

    @Test
    public void hotelSourcesAndTunersByRegionAndProduct() {
        // Allowed hotel sources depend on the market region and, in pa, on the country. TWN allows
        // TV but not DVB_T, and THA allows DVB_S but not DTV.
        SystemProperties.set("ro.mtk.system.marketregion", "sa");
        assertTrue(hotel.isSupportHotelSource(HotelSource.DVB_C));
        assertFalse(hotel.isSupportHotelSource(HotelSource.ATV));
        SystemProperties.set("ro.mtk.system.marketregion", "pa");
        config.setCountry("TWN");
        assertTrue(hotel.isSupportHotelSource(HotelSource.TV));
        assertFalse(hotel.isSupportHotelSource(HotelSource.DVB_T));
        config.setCountry("THA");
        assertTrue(hotel.isSupportHotelSource(HotelSource.DVB_S));
        assertFalse(hotel.isSupportHotelSource(HotelSource.DTV));

        // Allowed tuners depend on the build product: globe_eu allows DVBC but not CABLE or OFF,
        // and globe_sa allows ANTENNA.
        SystemProperties.set("ro.build.product", "globe_eu");
        assertFalse(hotel.isSupportHotelTuner(HotelTuner.CABLE));
        assertTrue(hotel.isSupportHotelTuner(HotelTuner.DVBC));
        assertFalse(hotel.isSupportHotelTuner(HotelTuner.OFF));
        SystemProperties.set("ro.build.product", "globe_sa");
        assertTrue(hotel.isSupportHotelTuner(HotelTuner.ANTENNA));
    }

    /** Locks and mode follow on; the menu setup lock is the opposite. */
    private void setHotel(EnumOnOff on, int max, int boot, HotelSource source, HotelTuner tuner, BootOptions mode) {
        hotel.setKeyBoardLock(on);
        hotel.setHotelMode(on);
        hotel.setRemoteControllerLock(on);
        hotel.setMenuSetupLock(on == EnumOnOff.E_ON ? EnumOnOff.E_OFF : EnumOnOff.E_ON);
        hotel.setHotelMaxVolume(max);
        hotel.setHotelBootVolume(boot);
        hotel.setHotelStartSource(source);
        hotel.setHotelStartTuner(tuner);
        hotel.setHotelPowerOnMode(mode);
    }

    @Test
    public void hotelConfigXmlBackupRestoresEverySetting() throws Exception {
        // Prepares the USB path that backupDataBase writes HotelConfig.xml into.
        file(USB, (byte[]) null);
        setHotel(EnumOnOff.E_ON, 80, 50, HotelSource.DVB_C, HotelTuner.DVBC, BootOptions.SKY_POWERON);
        hotel.setHotelStartChannel("3");
        assertTrue(hotel.backupDataBase());
        String xml = new String(Files.readAllBytes(new File(USB, "HotelConfig.xml").toPath()));
        // Settings sit under MenuItems with enum names as text, hotel mode first and keyboard
        // next.
        assertTrue(xml, xml.contains("<MenuItems><hotelmode>E_ON</hotelmode><keyboard>E_ON</keyboard>"));

        // Every setting is then changed, and the start channel is written straight into its
        // property, so updateDataBase has to bring each one back from the XML.
        setHotel(EnumOnOff.E_OFF, 40, 20, HotelSource.HDMI2, HotelTuner.OFF, BootOptions.SKY_STANDBY);
        SystemProperties.set("persist.sys.hotelmode.channel", "9");
        assertTrue(hotel.updateDataBase());

        assertEquals(EnumOnOff.E_ON, hotel.getHotelMode());
        assertEquals(EnumOnOff.E_ON, hotel.getKeyBoardLock());
        assertEquals("1", SystemProperties.get("persist.sys.panel_lock"));
        assertEquals(EnumOnOff.E_ON, hotel.getRemoteControllerLock());
        assertEquals(EnumOnOff.E_OFF, hotel.getMenuSetupLock());
        assertEquals(80, hotel.getHotelMaxVolume());
        assertEquals(50, hotel.getHotelBootVolume());
        assertEquals(HotelSource.DVB_C, hotel.getHotelStartSource());
        // Restoring the DVB_C start source also switches the common source to DVBC.
        assertEquals(EnumSource.DVBC, common.getSource());
        assertEquals(HotelTuner.DVBC, hotel.getHotelStartTuner());
        assertEquals("3", hotel.getHotelStartChannel());
        assertEquals(BootOptions.SKY_POWERON, hotel.getHotelPowerOnMode());
    }

    @Test
    public void macAndKeyFilesReadAsHexAndBlankOnesCountAsMissing() throws Exception {
        String mac = "/perm/keys/mac.bin";
        // No file, six zero bytes and six 0xFF bytes all count as no MAC.
        assertEquals("NULL", advanced.getMacAddress());
        file(mac, new byte[6]);
        assertEquals("NULL", advanced.getMacAddress());
        file(mac, new byte[] {-1, -1, -1, -1, -1, -1});
        assertEquals("NULL", advanced.getMacAddress());
        // a burned MAC makes the menu show the interface's own address
        file(mac, new byte[] {0x0a, 1, 2, 3, 4, 5});
        File eth0 = new File("/sys/class/net/eth0/address");
        // The shown address is the first 17 characters of eth0's sysfs address, the
        // xx:xx:xx:xx:xx:xx form, or empty where that file is absent.
        String live = eth0.exists() ? new String(Files.readAllBytes(eth0.toPath())).substring(0, 17) : "";
        assertEquals(live, advanced.getMacAddress());
        // Dashes and upper case are accepted, so A0 is burned as byte -96.
        advanced.setMacAddress("A0-B1-C2-D3-E4-F5");
        assertArrayEquals(new byte[] {-96, -79, -62, -45, -28, -11}, FactoryBoard.burnedMac());

        // The first six bytes here are 0xFF and read NG, whereas the job test's bytes 1 to 7 read
        // OK.
        file("/perm/keys/hdcp1.bin", new byte[] {-1, -1, -1, -1, -1, -1, 1});
        assertEquals("NG", info.getKEY1_4());
        byte[] key = new byte[40];
        StringBuilder tail = new StringBuilder();
        for (int i = 0; i < key.length; i++) {
            // Bytes 0x80 to 0xA7. getHDCPInfo is expected to give unsigned lower-case hex of the
            // bytes from index 8 on, so it starts 88898a.
            key[i] = (byte) (0x80 + i);
            if (i >= 8) {
                tail.append(Integer.toHexString(0x80 + i));
            }
        }
        file("/perm/keys/hdcp1.bin", key);
        assertEquals("OK", info.getKEY1_4());
        assertEquals(tail.toString(), info.getHDCPInfo());
    }

    @Test
    public void usbUpdatesBurnIntoTheirPartitions() throws Exception {
        byte[] keys = "packed keys".getBytes();
        // A key on USB is not burned until /perm/playready/original exists.
        file(USB + "/Obbetia_ATV_Keys_01/Obbetia_ATV_Key_001.bin", keys);
        assertFalse(common.burnKeysFromUSB());
        file("/perm/playready/original", (byte[]) null);
        assertTrue(common.burnKeysFromUSB());
        // A burned key goes to partition 27 at offset 0 and its file moves into the Used folder,
        // after which no unburned key is found on USB.
        assertArrayEquals(keys, FactoryBoard.burned(27, 0));
        assertTrue(new File(USB + "/Obbetia_ATV_Keys_01/Used/Obbetia_ATV_Key_001.bin").exists());
        assertFalse(common.checkKeyInUSB());

        // the config's files go to partition 32, and into the product properties
        file(USB + "/Obbetia_ATV_Config.bin", "config".getBytes());
        file("/perm/keys/board.bin", Arrays.copyOf("MT5658".getBytes(), 16));
        file("/perm/keys/model.bin", Arrays.copyOf("55G6".getBytes(), 16));
        file("/perm/keys/config.bin", new byte[] {1, 0, 1});
        assertTrue(common.burnConfigFromUSB());
        // The model's 16 bytes land at offset 16 of partition 32, and the product properties carry
        // board and model without the NUL padding.
        assertArrayEquals(Arrays.copyOf("55G6".getBytes(), 16), FactoryBoard.burned(32, 16));
        assertEquals("MT5658", SystemProperties.get("persist.sys.product.board"));
        assertEquals("55G6", SystemProperties.get("persist.sys.product.model"));
        common.getBacklight();
        assertEquals(1, config.getConfigValue("g_disp__disp_adp_back_light"));

        String[] names = {"panel.bin", "pq.bin", "AQ.bin", "edid.bin", "logo.jpg", "frc.binc"};
        for (String name : names) {
            file(USB + "/" + name, name.getBytes());
        }
        assertTrue(common.updatePanelFromUSB());
        assertTrue(common.updatePQFromUSB());
        assertTrue(common.updateAQFromUSB());
        assertTrue(common.writeEDID());
        assertTrue(general.setStaticLogoFromUSB());
        assertTrue(common.updateFrc6m60FWFromUSB());
        // Partitions for the first five names in order: panel 31, PQ 18, AQ 19, EDID 28, logo 21;
        // the FRC file is checked through its version instead.
        int[] partitions = {31, 18, 19, 28, 21};
        for (int i = 0; i < partitions.length; i++) {
            assertArrayEquals(names[i].getBytes(), FactoryBoard.burned(partitions[i], 0));
        }
        // The FRC version is the file's first four bytes as ints: 'f', 'r', 'c' and '.'.
        assertEquals(Arrays.toString(new int[] {'f', 'r', 'c', '.'}), info.getFrc6m60Version());
    }

    @Test
    public void shipouts() {
        // With VQ mode off, israelShipout refuses and the Israel switch stays off.
        common.setVQMode(EnumOnOff.E_OFF);
        assertFalse(common.israelShipout());
        assertEquals(EnumOnOff.E_OFF, common.getIsraelOnOff());

        common.setIsraelOnOff(EnumOnOff.E_ON);
        common.setMMode(EnumOnOff.E_ON);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.USER_SETUP_COMPLETE, 1);
        // asiaShipout clears the Israel switch and M mode and resets setup-complete; the read
        // below defaults to 1, so getting 0 shows that it was written.
        assertTrue(common.asiaShipout());
        assertEquals(EnumOnOff.E_OFF, common.getIsraelOnOff());
        assertEquals(EnumOnOff.E_OFF, common.getMMode());
        assertEquals(0, Settings.Secure.getInt(app.getContentResolver(), Settings.Secure.USER_SETUP_COMPLETE, 1));
    }

    @Test
    public void testPatternsReadBackAsSet() {
        EnumTestPattern[] patterns = {EnumTestPattern.E_TEST_PATTERN_OFF, EnumTestPattern.E_TEST_PATTERN_RED,
            EnumTestPattern.E_TEST_PATTERN_GREEN, EnumTestPattern.E_TEST_PATTERN_BLUE,
            EnumTestPattern.E_TEST_PATTERN_BLACK, EnumTestPattern.E_TEST_PATTERN_50_GRAY,
            EnumTestPattern.E_TEST_PATTERN_WHITE};
        // The mode index is also the broadcast's testPattern extra, and get(mode) relies on each
        // set sending exactly one broadcast.
        for (int mode = 0; mode < patterns.length; mode++) {
            assertTrue(common.setTestPattern(patterns[mode]));
            assertEquals(patterns[mode], common.getTestPattern());
            assertEquals(mode, shadowOf(app).getBroadcastIntents()
                    .get(mode).getIntExtra("testPattern", -1));
        }
    }
}
