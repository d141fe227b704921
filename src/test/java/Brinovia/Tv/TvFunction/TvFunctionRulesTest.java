/*
 * Pins down, under Robolectric, the rules the TV-function classes follow. These are caption mode
 * conversions between enums and platform integers, the time-shift speed for each trick-play
 * status, the two files that mark a time-shift partition, audio track types, the rating age scale,
 * channel list sorting by region and source, and the return codes of the OAD and CI calls. Each
 * test drives a singleton or a fresh impl against the platform classes' in-memory state
 * (MtkTvConfig, MtkTvAVMode, TvFunctionState) and reads the results back. The channel test borrows
 * addChannel, ids and managerIn from TvFunctionJobsTest, and both the channel and CI tests set
 * their config values or slot id back at their end.
 */
package Brinovia.Tv.TvFunction;

import static Brinovia.Tv.TvFunction.MTKChannelsManager.BRDCST_MEDIUM_ANA_CABLE;
import static Brinovia.Tv.TvFunction.MTKChannelsManager.BRDCST_MEDIUM_ANA_TERRESTRIAL;
import static Brinovia.Tv.TvFunction.MTKChannelsManager.BRDCST_MEDIUM_DIG_CABLE;
import static Brinovia.Tv.TvFunction.MTKChannelsManager.BRDCST_MEDIUM_DIG_TERRESTRIAL;
import static Brinovia.Tv.TvFunction.MTKChannelsManager.BRDCST_TYPE_ANALOG;
import static Brinovia.Tv.TvFunction.MTKChannelsManager.BRDCST_TYPE_DTMB;
import static Brinovia.Tv.TvFunction.MTKChannelsManager.BRDCST_TYPE_DVB;
import static Brinovia.Tv.TvFunction.MTKChannelsManager.BRDCST_TYPE_ISDB;
import static Brinovia.Tv.TvFunction.MTKChannelsManager.DB_AIR_SVLID;
import static Brinovia.Tv.TvFunction.MTKChannelsManager.DB_CAB_SVLID;
import static Brinovia.Tv.TvFunction.MTKChannelsManager.DB_CI_PLUS_SVLID_CAB;
import static Brinovia.Tv.TvFunction.TvFunctionJobsTest.addChannel;
import static Brinovia.Tv.TvFunction.TvFunctionJobsTest.ids;
import static Brinovia.Tv.TvFunction.TvFunctionJobsTest.managerIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Brinovia.Tv.Service.AudioLangManager.AudioLanguage;
import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_ANALOG_CAPTION_TYPE;
import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_DIGITAL_CAPTION_TYPE;
import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_ENABLE_CAPTION;
import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_SUPERIMPOSE_CAPTION_TYPE;
import Brinovia.Tv.Service.ChannelManager.ChannelManagerDefinitions.EN_CHANNEL_LIST_TYPE;
import Brinovia.Tv.Service.PvrManager.PvrDefinitions.EN_PVR_OR_TIME_SHIFT_STATUS;
import Brinovia.Tv.Service.PvrManager.PvrDefinitions.EN_TIME_SHIFT_INIT_MODE;
import Brinovia.Tv.Service.RatingManager.RatingDefinitions.EN_RATING_ISDB;
import Brinovia.Tv.Service.UsbDeviceManager.DiskPartition;

import android.media.tv.TvContentRating;

import com.mediatek.twoworlds.tv.MtkTvAVMode;
import com.mediatek.twoworlds.tv.MtkTvConfig;
import com.mediatek.twoworlds.tv.TvFunctionState;
import com.mediatek.twoworlds.tv.model.TvProviderAudioTrackBase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the TV-function jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class TvFunctionRulesTest {

    /**
     * Gives each test its own empty directory, which the time-shift tests use as the root of the
     * USB partition.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void captionModesMapToThePlatformValuesAndBack() {
        // Each analog enum member maps to its ordinal, except the count member
        // E_ANALOG_CAPTION_NUM, which maps to 0.
        for (EN_ANALOG_CAPTION_TYPE t : EN_ANALOG_CAPTION_TYPE.values()) {
            int mtk = CaptionImpl.transToMtkAnalogCaptionMode(t);
            assertEquals(t == EN_ANALOG_CAPTION_TYPE.E_ANALOG_CAPTION_NUM ? 0 : t.ordinal(), mtk);
        }
        // Platform values 0 to 8 survive a round trip through the enum and back; 9, one past them,
        // comes back as E_ANALOG_CAPTION_NUM, which would then map to 0.
        for (int v = 0; v <= 8; v++) {
            assertEquals(v, CaptionImpl.transToMtkAnalogCaptionMode(CaptionImpl.transToSkyAnalogCaptionMode(v)));
        }
        assertEquals(EN_ANALOG_CAPTION_TYPE.E_ANALOG_CAPTION_NUM, CaptionImpl.transToSkyAnalogCaptionMode(9));
        // Digital values 0 to 10 round-trip; CC1 maps to 7, and 11, out of that range, comes back
        // as 1 after the round trip rather than as itself.
        for (int v = 0; v <= 10; v++) {
            assertEquals(v, CaptionImpl.transToMtkDigitalCaptionMode(CaptionImpl.transToSkyDigitalCaptionMode(v)));
        }
        assertEquals(7, CaptionImpl.transToMtkDigitalCaptionMode(EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_CC1));
        assertEquals(1, CaptionImpl.transToMtkDigitalCaptionMode(CaptionImpl.transToSkyDigitalCaptionMode(11)));
        // Enable and superimpose modes round-trip over 0 to 2; out of range, enable value 5
        // becomes E_CAPTION_OFF and superimpose value 3 becomes E_SUPERIMPOSE_CAPTION_OFF, while
        // enable value 0 is E_CAPTION_ON.
        for (int v = 0; v <= 2; v++) {
            assertEquals(v, CaptionImpl.transToMtkCaptionEnableMode(CaptionImpl.transToSkyCaptionEnableMode(v)));
            assertEquals(v, CaptionImpl.transToMtkSuperImposeCaptionMode(CaptionImpl.transToSkySuperImposeCaptionMode(v)));
        }
        assertEquals(EN_ENABLE_CAPTION.E_CAPTION_ON, CaptionImpl.transToSkyCaptionEnableMode(0));
        assertEquals(EN_ENABLE_CAPTION.E_CAPTION_OFF, CaptionImpl.transToSkyCaptionEnableMode(5));
        assertEquals(EN_SUPERIMPOSE_CAPTION_TYPE.E_SUPERIMPOSE_CAPTION_OFF, CaptionImpl.transToSkySuperImposeCaptionMode(3));
    }

    @Test
    public void everyTrickPlayStatusSetsItsSpeed() throws Exception {
        PvrImpl pvr = new PvrImpl();
        // A 512 MB time-shift partition in the temp folder is set up and started first, so every
        // status below is applied to a running time shift.
        assertTrue(pvr.initTimeShiftPartition(new DiskPartition(tmp.getRoot().getPath()),
                EN_TIME_SHIFT_INIT_MODE.E_TIME_SHIFT_SIZE_512MB));
        assertTrue(pvr.startTimeShift());
        for (EN_PVR_OR_TIME_SHIFT_STATUS status : EN_PVR_OR_TIME_SHIFT_STATUS.values()) {
            String name = status.name();
            // The expected speed comes from the status name: the digits after its last 'X' when
            // the name holds "_X", else 1; a name containing FORWARD gives FORWARD, any other
            // REWIND. For example, a name ending in FORWARD_X4 would expect
            // TIMESHIFT_PLAY_SPEED_FORWARD_4X.
            String times = name.contains("_X") ? name.substring(name.lastIndexOf('X') + 1) : "1";
            String way = name.contains("FORWARD") ? "FORWARD" : "REWIND";
            assertTrue(pvr.setTimeShiftFastPlayMode(status));
            // The status name is the assertion message, so a failure names the status whose speed
            // was wrong.
            assertEquals(name, "TIMESHIFT_PLAY_SPEED_" + way + "_" + times + "X", TvFunctionState.timeShiftSpeed().name());
        }
        pvr.stopTimeShift();
    }

    @Test
    public void timeShiftPartitionNeedsBothFiles() throws Exception {
        DiskPartition usb = new DiskPartition(tmp.getRoot().getPath());
        File dir = tmp.newFolder("tshift");
        PvrImpl pvr = new PvrImpl();
        // The check looks in the tshift folder under the partition root: the data file alone gives
        // false, both files give true, and deleting the data file again gives false, so neither
        // file on its own is enough.
        assertTrue(new File(dir, "tshift_data.bin").createNewFile());
        assertFalse(pvr.isPartitionInitByTimeShift(usb));
        assertTrue(new File(dir, "tshift_meta.bin").createNewFile());
        assertTrue(pvr.isPartitionInitByTimeShift(usb));
        assertTrue(new File(dir, "tshift_data.bin").delete());
        assertFalse(pvr.isPartitionInitByTimeShift(usb));
    }

    /** Codecs, decoders and the audio description flag from the platform's track codes. */
    @Test
    public void audioTrackTypes() throws Exception {
        // Each track gives (encode, decode, mix, editorial class, type). Tracks 1 and 5 share mix
        // 2 but differ in editorial class and in the expected description flag. Track 2 shares
        // editorial class 4 with track 1 but not its mix, and its flag is false.
        MtkTvAVMode.getInstance().setAudioTracks(Arrays.asList(
                track(8, 14, 2, 4, 0), track(12, 0, 1, 4, 0), track(5, 9, 1, 0, 3),
                track(24, 15, 0, 0, 3), track(22, 3, 2, 0, 0)));
        // The list is read back in the order the tracks were set, which the index loop below
        // relies on.
        List<AudioLanguage> list = AudioLangImpl.getInstance().getAudioLanguageList();
        String[][] expected = {
                {"AAC", "MPEG2_LAYER1", "true"}, {"AC3", "UNKNOWN", "false"}, {"UNKNOWN", "MPEG1_LAYER3", "true"},
                {"UNKNOWN", "UNKNOWN", "true"}, {"FLAC", "FLAC", "false"}};
        for (int i = 0; i < expected.length; i++) {
            // Each track is compared through its JSON form: encodeType and decodeType carry the
            // enum names with their prefixes, and isDescription carries a boolean.
            JSONObject json = new JSONObject(list.get(i).toJsonString());
            assertEquals("E_AUDIO_ENCODE_TYPE_" + expected[i][0], json.getString("encodeType"));
            assertEquals("E_AUD_DECODE_TYPE_" + expected[i][1], json.getString("decodeType"));
            assertEquals("track " + i, Boolean.valueOf(expected[i][2]), json.getBoolean("isDescription"));
        }
    }

    /**
     * Only the five varied codes differ between tracks; the other arguments, language "eng" among
     * them, are the same for all.
     */
    private static TvProviderAudioTrackBase track(int encode, int decode, int mix, int editorialClass, int type) {
        return new TvProviderAudioTrackBase(1, "eng", encode, decode, mix, editorialClass, type, 0, 0);
    }

    /** The lowest age of the ratings gives the scale; L, unknown ages, sub-ratings and no ratings. */
    @Test
    public void ratingsGiveTheLowestAgesScale() {
        RatingImpl rating = RatingImpl.getInstance();
        // Rating L yields a single rating whose main rating is BR_TV_L and whose age value is 0.
        List<TvContentRating> l = rating.createSATIFRatings(EN_RATING_ISDB.E_RATING_L);
        assertEquals(1, l.size());
        assertEquals("BR_TV_L", l.get(0).getMainRating());
        assertEquals(0, rating.getSATIFAgeRating(l));
        // With 16 and 12 given, the lower age, 12, decides, and its scale value is 2; an age
        // outside the scale, such as 11, gives -1.
        assertEquals(2, rating.getSATIFAgeRating(Arrays.asList(br("BR_TV_16"), br("BR_TV_12"))));
        assertEquals(-1, rating.getSATIFAgeRating(Collections.singletonList(br("BR_TV_11"))));
        // A rating that carries the sub-rating BR_TV_D on BR_TV_14 gives 0 here, and an empty list
        // also gives 0, the same value as L.
        assertEquals(0, rating.getSATIFAgeRating(Collections.singletonList(
                TvContentRating.createRating(RatingImpl.RATING_DOMAIN, RatingImpl.RATING_SYS_SA_TV, "BR_TV_14", "BR_TV_D"))));
        assertEquals(0, rating.getSATIFAgeRating(new ArrayList<TvContentRating>()));
    }

    /**
     * Builds a rating in the implementation's own domain and rating system, with no sub-ratings.
     */
    private static TvContentRating br(String age) {
        return TvContentRating.createRating(RatingImpl.RATING_DOMAIN, RatingImpl.RATING_SYS_SA_TV, age);
    }

    /** sa/na sort by medium into air and cable, other regions by broadcast type; the SVL follows the source. */
    @Test
    public void channelsSortByRegionAndBroadcastType() throws Exception {
        MtkTvConfig cfg = MtkTvConfig.getInstance();
        cfg.setConfigValue("g_bs__bs_src", 0);
        cfg.setConfigValue("g_misc__ch_list_type", 0);
        // The eu manager sorts by broadcast type: analog channels 1 and 2 go to ATV whatever their
        // medium, DVB and DTMB on terrestrial go to DVBT, and DVB on cable goes to DVBC. ISDB
        // channel 6 lands in none of these lists, and AIR stays empty.
        MTKChannelsManager eu = managerIn("eu");
        // The channel store is emptied first, so only the six channels added here are counted.
        eu.cleanMTKChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_ALL);
        addChannel(DB_AIR_SVLID, 1, "A1", BRDCST_TYPE_ANALOG, BRDCST_MEDIUM_ANA_TERRESTRIAL);
        addChannel(DB_AIR_SVLID, 2, "A2", BRDCST_TYPE_ANALOG, BRDCST_MEDIUM_ANA_CABLE);
        addChannel(DB_AIR_SVLID, 3, "T", BRDCST_TYPE_DVB, BRDCST_MEDIUM_DIG_TERRESTRIAL);
        addChannel(DB_AIR_SVLID, 4, "C", BRDCST_TYPE_DVB, BRDCST_MEDIUM_DIG_CABLE);
        addChannel(DB_AIR_SVLID, 5, "D", BRDCST_TYPE_DTMB, BRDCST_MEDIUM_DIG_TERRESTRIAL);
        addChannel(DB_AIR_SVLID, 6, "I", BRDCST_TYPE_ISDB, BRDCST_MEDIUM_DIG_TERRESTRIAL);

        assertEquals("1,2", ids(eu.getChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_ATV)));
        assertEquals("3,5", ids(eu.getChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_DVBT)));
        assertEquals("4", ids(eu.getChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_DVBC)));
        assertEquals("", ids(eu.getChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_AIR)));
        // The refill for the empty air list leaves each channel once in the other lists.
        assertEquals("1,2", ids(eu.getChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_ATV)));

        // The sa manager reads the same stored channels but sorts them by medium: terrestrial 1,
        // 3, 5 and 6 go to AIR and cable 2 and 4 go to CABLE. Its ATV list is empty, and asking
        // for AIR a second time returns the same ids.
        MTKChannelsManager sa = managerIn("sa");
        assertEquals("1,3,5,6", ids(sa.getChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_AIR)));
        assertEquals("2,4", ids(sa.getChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_CABLE)));
        assertEquals("", ids(sa.getChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_ATV)));
        assertEquals("1,3,5,6", ids(sa.getChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_AIR)));

        // Channels stored under the cable and CI+ SVL ids show up only after the cached lists are
        // cleared. With g_bs__bs_src set to 1 the cable list holds 7 from DB_CAB_SVLID and no
        // longer holds 2 and 4. With g_misc__ch_list_type also set to 1 it holds 8 from
        // DB_CI_PLUS_SVLID_CAB.
        addChannel(DB_CAB_SVLID, 7, "Cable", BRDCST_TYPE_ANALOG, BRDCST_MEDIUM_ANA_CABLE);
        addChannel(DB_CI_PLUS_SVLID_CAB, 8, "CI+", BRDCST_TYPE_ANALOG, BRDCST_MEDIUM_ANA_CABLE);
        cfg.setConfigValue("g_bs__bs_src", 1);
        sa.clearAllCacheChannelList();
        assertEquals("7", ids(sa.getChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_CABLE)));
        cfg.setConfigValue("g_misc__ch_list_type", 1);
        sa.clearCacheChannelListByType(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_ALL);
        assertEquals("8", ids(sa.getChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_CABLE)));
        // The store and both config values are put back to their starting state.
        sa.cleanMTKChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_ALL);
        cfg.setConfigValue("g_bs__bs_src", 0);
        cfg.setConfigValue("g_misc__ch_list_type", 0);
    }

    /** The OAD steps pass the platform's codes on: -1 for a step that does not fit the state. */
    @Test
    public void oadReturnCodes() {
        OADImpl oad = OADImpl.getInstance();
        // With nothing under way, stopping a detect or a download and starting a flash each give
        // -1. The first startDownload gives 0; a second one, and a manual detect, give -1 while
        // that download runs, and stopping it then gives 0.
        assertEquals(-1, oad.stopManualDetect());
        assertEquals(-1, oad.stopDownload());
        assertEquals(-1, oad.startFlash());
        assertEquals(0, oad.startDownload());
        assertEquals(-1, oad.startDownload());
        assertEquals(-1, oad.startManualDetect());
        assertEquals(0, oad.stopDownload());
        // Only exactly 1 enables OAD, while auto download takes any non-zero value.
        MtkTvConfig.getInstance().setConfigValue("g_oad__oad_sel_options_auto_download", 2);
        assertFalse(oad.getOADEnable());
        assertTrue(oad.getOADAutoDownload(RuntimeEnvironment.getApplication()));
    }

    /** Without a slot, a menu or an enquiry the CI calls give their fallback values. */
    @Test
    public void ciReturnCodes() {
        CiImpl ci = CiImpl.getInstance();
        // With no menu, no enquiry and slot 0, answering a menu and reading the answer text length
        // give -1, the enquiry string is empty and the item list is null.
        ci.setMenu(null);
        ci.setEnquiry(null);
        ci.setSlotid(0);
        assertEquals(-1, ci.setMenuAnswer(1));
        assertEquals(-1, ci.getAnsTextLen());
        assertEquals("", ci.getEnquiryString());
        assertNull(ci.getItemList());
        // Slot id -1 gives no handle, an empty CAM name and an inactive slot, yet setting the PIN
        // code and starting a CAM scan still return 0.
        ci.setSlotid(-1);
        assertNull(ci.getCIHandle());
        assertEquals("", ci.getCamName());
        assertFalse(ci.getSlotActive());
        assertEquals(0, ci.setCamPinCode("0000"));
        assertEquals(0, ci.startCamScan(true));
        // Slot 0 is set back, so the singleton's slot id ends as it started.
        ci.setSlotid(0);
    }
}
