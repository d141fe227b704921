/*
 * Each test seeds the platform classes with the state the TV would hold, then drives one part of
 * the library through its singleton or object. Results are checked both through the library's own
 * getters and through TvFunctionState, which records what the library handed on to the platform.
 * The channel test builds a fresh MTKChannelsManager by reflection, so that the manager picks up
 * the region set in that test. The helpers at the end create that manager, add air channels and
 * join channel ids for comparison.
 */
package Brinovia.Tv.TvFunction;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Brinovia.Tv.Service.AudioLangManager.AudioLanguage;
import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_ANALOG_CAPTION_TYPE;
import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_DIGITAL_CAPTION_TYPE;
import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_ENABLE_CAPTION;
import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_SUPERIMPOSE_CAPTION_TYPE;
import Brinovia.Tv.Service.ChannelManager.ChannelManagerDefinitions.EN_CHANNEL_LIST_TYPE;
import Brinovia.Tv.Service.EWSManager.EwsInfo;
import Brinovia.Tv.Service.PvrManager.PvrDefinitions.EN_PVR_OR_TIME_SHIFT_STATUS;
import Brinovia.Tv.Service.PvrManager.PvrDefinitions.EN_TIME_SHIFT_INIT_MODE;
import Brinovia.Tv.Service.RatingManager.RatingDefinitions.EN_RATING_ISDB;
import Brinovia.Tv.Service.TvCommonManager.TvDefinitions.EN_LANGUAGE;
import Brinovia.Tv.Service.UsbDeviceManager.DiskPartition;

import android.media.tv.TvContentRating;

import com.mediatek.twoworlds.tv.MtkTvAVMode;
import com.mediatek.twoworlds.tv.MtkTvCI;
import com.mediatek.twoworlds.tv.MtkTvChannelList;
import com.mediatek.twoworlds.tv.MtkTvChannelListBase;
import com.mediatek.twoworlds.tv.MtkTvConfig;
import com.mediatek.twoworlds.tv.MtkTvEWSPABase;
import com.mediatek.twoworlds.tv.MtkTvTime;
import com.mediatek.twoworlds.tv.MtkTvTimeshiftBase.TimeshiftPlaybackSpeed;
import com.mediatek.twoworlds.tv.TvFunctionState;
import com.mediatek.twoworlds.tv.model.MtkTvCIMMIEnqBase;
import com.mediatek.twoworlds.tv.model.MtkTvCIMMIMenuBase;
import com.mediatek.twoworlds.tv.model.MtkTvChannelInfoBase;
import com.mediatek.twoworlds.tv.model.TvProviderAudioTrackBase;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/** Jobs B1-B10: the TV-function library called as a TV app calls it, on platform state set here. */
@RunWith(RobolectricTestRunner.class)
public class TvFunctionJobsTest {

    /**
     * Each test gets a fresh directory that is deleted afterwards; timeShift uses it as the USB
     * mount point.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /** B1: the programme's tracks are listed, one is selected, the preferred languages are kept. */
    @Test
    public void audioLanguage() throws Exception {
        // The first track's values are the ones checked against the JSON fields below; the second
        // track is the one expected to report isDescription.
        MtkTvAVMode.getInstance().setAudioTracks(Arrays.asList(
                new TvProviderAudioTrackBase(101, "eng", 1, 2, 1, 0, 0, 2, 48000),
                new TvProviderAudioTrackBase(102, "ger", 7, 4, 1, 2, 0, 0, 0)));
        AudioLangImpl audio = AudioLangImpl.getInstance();
        List<AudioLanguage> tracks = audio.getAudioLanguageList();
        assertEquals(2, tracks.size());
        JSONObject first = new JSONObject(tracks.get(0).toJsonString());
        assertEquals("eng", first.getString("language"));
        assertEquals("E_AUDIO_ENCODE_TYPE_AC3", first.getString("encodeType"));
        assertEquals("E_AUD_DECODE_TYPE_EAC3", first.getString("decodeType"));
        assertEquals(2, first.getInt("channelCount"));
        assertEquals(48000, first.getInt("sampleRate"));
        assertTrue(new JSONObject(tracks.get(1).toJsonString()).getBoolean("isDescription"));

        // Selecting the second listed track must hand its id, 102, to the platform.
        audio.setAudioLanguage(tracks.get(1));
        assertEquals(102, TvFunctionState.selectedAudioId());

        audio.setFirstAudioLanguage(EN_LANGUAGE.E_LANGUAGE_GERMAN);
        audio.setSecondAudioLanguage(EN_LANGUAGE.E_LANGUAGE_CROATIAN);
        // The first preferred language is stored in the config as its three-letter code; the
        // second is checked only through its getter.
        assertEquals("ger", MtkTvConfig.getInstance().getLanguage("g_aud_lang__aud_language"));
        assertEquals(EN_LANGUAGE.E_LANGUAGE_GERMAN, audio.getFirstAudioLanguage());
        assertEquals(EN_LANGUAGE.E_LANGUAGE_CROATIAN, audio.getSecondAudioLanguage());
        // a language known by a three-letter code that Java's Locale lacks
        audio.setFirstAudioLanguage(EN_LANGUAGE.E_LANGUAGE_SAMI);
        assertEquals("smi", MtkTvConfig.getInstance().getLanguage("g_aud_lang__aud_language"));
        assertEquals(EN_LANGUAGE.E_LANGUAGE_SAMI, audio.getFirstAudioLanguage());
        // two-letter codes of neighbouring languages
        assertEquals(EN_LANGUAGE.E_LANGUAGE_BRETON, TvUtil.transToSkyAudioLanguage("br"));
        assertEquals(EN_LANGUAGE.E_LANGUAGE_BYELORUSSIAN, TvUtil.transToSkyAudioLanguage("be"));
        assertEquals(EN_LANGUAGE.E_LANGUAGE_MALAYALAM, TvUtil.transToSkyAudioLanguage("ml"));
        assertEquals(EN_LANGUAGE.E_LANGUAGE_MALTESE, TvUtil.transToSkyAudioLanguage("mt"));
    }

    /** B2: captions off keeps the analog choice; on restores it, selects service 1 and ISDB. */
    @Test
    public void captions() {
        CaptionImpl cc = CaptionImpl.getInstance();
        // CC3 is set before captions are turned off, so the test can check that the analog choice
        // survives the off and on cycle.
        cc.setAnalogCaption(EN_ANALOG_CAPTION_TYPE.E_ANALOG_CAPTION_CC3);
        cc.setCCEnable(EN_ENABLE_CAPTION.E_CAPTION_OFF);
        assertEquals(EN_ENABLE_CAPTION.E_CAPTION_OFF, cc.getCCEnable());
        assertEquals(EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_OFF, cc.getDigitalCaption());
        // With captions off, the digital caption reads OFF and the platform's ISDB captions are
        // off.
        assertFalse(TvFunctionState.isdbCaptionsOn());

        cc.setCCEnable(EN_ENABLE_CAPTION.E_CAPTION_ON);
        assertEquals(EN_ENABLE_CAPTION.E_CAPTION_ON, cc.getCCEnable());
        assertEquals(EN_ANALOG_CAPTION_TYPE.E_ANALOG_CAPTION_CC3, cc.getAnalogCaption());
        // Turning captions on selects SERVICE1 even though the digital caption read OFF just
        // before.
        assertEquals(EN_DIGITAL_CAPTION_TYPE.E_DIGITAL_CAPTION_SERVICE1, cc.getDigitalCaption());
        assertTrue(TvFunctionState.isdbCaptionsOn());

        cc.setSuperImposeCaption(EN_SUPERIMPOSE_CAPTION_TYPE.E_SUPERIMPOSE_CAPTION_LANGUAGE_2);
        assertEquals(EN_SUPERIMPOSE_CAPTION_TYPE.E_SUPERIMPOSE_CAPTION_LANGUAGE_2, cc.getSuperImposeCaption());
    }

    /** B3: an inserted card is seen; its MMI menu and enquiry are shown and answered. */
    @Test
    public void ciCardAndMmi() {
        // The card goes into slot 0, and setSlotid(0) points the getters at that same slot.
        MtkTvCI.getInstance(0).insertCam("CAM 1", "eng");
        CiImpl ci = CiImpl.getInstance();
        ci.setSlotid(0);
        assertEquals("CAM 1", ci.getCamName());
        assertTrue(ci.getSlotActive());
        assertEquals("eng", ci.getProfileISO639LangCode(0));

        ci.enterMMI();
        assertTrue(TvFunctionState.mmiOpen(0));
        ci.setMenu(new MtkTvCIMMIMenuBase(7, "Main menu", "Card", "OK to select", new String[] {"Status", "PIN"}));
        assertEquals("Main menu", ci.getTitle());
        assertArrayEquals(new String[] {"Status", "PIN"}, ci.getItemList());
        // A return of 0 means accepted; the answer is recorded against slot 0 and menu id 7, the
        // id given in the menu above.
        assertEquals(0, ci.setMenuAnswer(2));
        assertEquals(Integer.valueOf(2), TvFunctionState.menuAnswer(0, 7));

        // Enquiry id 8 asks for a blind answer of length 4, the values read back below.
        ci.setEnquiry(new MtkTvCIMMIEnqBase(8, "Enter PIN", true, (byte) 4));
        assertEquals("Enter PIN", ci.getEnquiryString());
        assertTrue(ci.isBlindAns());
        assertEquals(4, ci.getAnsTextLen());
        ci.answerEnquiry(1, "1234");
        // The answer is recorded against slot 0 and the enquiry id 8.
        assertEquals("1234", TvFunctionState.enquiryAnswer(0, 8));
        ci.setMMIClose();
        assertFalse(TvFunctionState.mmiOpen(0));
    }

    /** B4: a warning received on monitor 0 is handed over; stream sound is muted and restored. */
    @Test
    public void emergencyWarning() {
        EWSImpl ews = EWSImpl.getInstance();
        // The monitor for index 0 is created before the warning arrives on that index.
        ews.createMonitorInst((byte) 0);
        MtkTvEWSPABase.EwsInfo in = new MtkTvEWSPABase.EwsInfo();
        in.disasterCode = 3;
        in.authority = 1;
        in.locationCode = new int[] {31, 32};
        in.charDisasterCode = "Flood";
        in.infoMsg = new MtkTvEWSPABase.TmdwInfoMsg[] {new MtkTvEWSPABase.TmdwInfoMsg()};
        in.infoMsg[0].charInfoMsg = "Leave the river banks";
        MtkTvEWSPABase.receiveEWSInfo((byte) 0, in);

        EwsInfo out = ews.getEWSInfo((byte) 0);
        assertEquals(3, out.disasterCode);
        assertEquals("Flood", out.charDisasterCode);
        assertArrayEquals(new int[] {31, 32}, out.locationCode);
        // The location array must be a copy and not the platform's own array.
        assertNotSame(in.locationCode, out.locationCode);
        assertEquals("Leave the river banks", out.infoMsg[0].charInfoMsg);

        ews.muteStreamSound();
        // Muting sets the platform value at index 1 to 0, and restoring sets it back to 1.
        assertEquals(Integer.valueOf(0), TvFunctionState.androidWorldInfo(1));
        ews.recoverStreamSound();
        assertEquals(Integer.valueOf(1), TvFunctionState.androidWorldInfo(1));
        ews.reconnectEws();
        // After a reconnect the stored warning is dropped, so index 0 has no info.
        assertNull(ews.getEWSInfo((byte) 0));
    }

    /** B5: the auto-download switch, the schedule, then detection and download. */
    @Test
    public void oadUpdate() {
        OADImpl oad = OADImpl.getInstance();
        oad.setOADEnable(true);
        assertTrue(oad.getOADEnable());
        // Turning auto download off also makes getOADEnable false, so both calls act on the same
        // setting.
        oad.setOADAutoDownload(RuntimeEnvironment.getApplication(), false);
        assertFalse(oad.getOADEnable());
        // The schedule text is returned unchanged.
        oad.setScheduleString("2024-05-01 03:00");
        assertEquals("2024-05-01 03:00", oad.getScheduleInfo());
        // Each step is expected to return 0 here.
        assertEquals(0, oad.acceptSchedule());
        assertEquals(0, oad.startManualDetect());
        assertEquals(0, oad.stopManualDetect());
        assertEquals(0, oad.startDownload());
        assertEquals(0, oad.stopDownload());
    }

    /** B6: a USB partition is prepared for time shift, which then runs, pauses and winds. */
    @Test
    public void timeShift() throws Exception {
        DiskPartition usb = new DiskPartition(tmp.newFolder("usb").getPath());
        PvrImpl pvr = new PvrImpl();
        // A fresh folder has no time shift data yet.
        assertFalse(pvr.isPartitionInitByTimeShift(usb));
        assertTrue(pvr.initTimeShiftPartition(usb, EN_TIME_SHIFT_INIT_MODE.E_TIME_SHIFT_SIZE_4GB));
        assertTrue(pvr.isPartitionInitByTimeShift(usb));
        File meta = new File(usb.getMountPoint(), "tshift/tshift_meta.bin");
        // The 4 GB mode writes 4 × 1024³ = 4294967296 as ASCII text into tshift/tshift_meta.bin,
        // and that file is what marks the partition as prepared.
        assertEquals("4294967296", new String(Files.readAllBytes(meta.toPath()), "US-ASCII"));

        assertTrue(pvr.startTimeShift());
        assertTrue(pvr.pauseTimeShift());
        assertTrue(TvFunctionState.timeShiftPaused());
        assertTrue(pvr.resumeTimeShift());
        assertFalse(TvFunctionState.timeShiftPaused());
        assertTrue(pvr.setTimeShiftFastPlayMode(EN_PVR_OR_TIME_SHIFT_STATUS.E_FAST_BACKWARD_X4));
        // The fast backward x4 status maps to the platform's 4x rewind speed.
        assertEquals(TimeshiftPlaybackSpeed.TIMESHIFT_PLAY_SPEED_REWIND_4X, TvFunctionState.timeShiftSpeed());
        assertTrue(pvr.stopTimeShift());
        // A second stop returns false because nothing is running any more.
        assertFalse(pvr.stopTimeShift());
    }

    /** B7: a scale becomes the ratings from its age up, and reads back as the same scale. */
    @Test
    public void parentalRating() {
        RatingImpl rating = RatingImpl.getInstance();
        // Age 14 gives the ratings for 14, 16 and 18, in ascending order.
        List<TvContentRating> ratings = rating.createSATIFRatings(EN_RATING_ISDB.E_RATING_14);
        List<String> names = new ArrayList<String>();
        for (TvContentRating r : ratings) {
            names.add(r.getMainRating());
        }
        assertEquals(Arrays.asList("BR_TV_14", "BR_TV_16", "BR_TV_18"), names);
        // Reading the list back gives the ordinal of the scale it was built from.
        assertEquals(EN_RATING_ISDB.E_RATING_14.ordinal(), rating.getSATIFAgeRating(ratings));
    }

    /** B8: the TV clock, the sleep timer and the time sync source. */
    @Test
    public void timeAndSleepTimer() {
        long utc = 1709634030000L;
        // The zone is set to the JVM default, so converting the TV's time does not shift the
        // comparison.
        MtkTvTime.getInstance().setTimeZone(TimeZone.getDefault().getID());
        MtkTvTime.getInstance().setUtcTimeMillis(utc);
        long tvTime = TimeImpl.getInstance().getTvTime().getTime();
        // The window runs from 1 s before to 3 s after the value set, leaving time for the TV
        // clock to advance during the test; the message shows both numbers.
        assertTrue(tvTime + " vs " + utc, tvTime > utc - 1000 && tvTime < utc + 3000);

        TimeImpl time = TimeImpl.getInstance();
        // Seconds; getSleepTimer(true) returns the value that was set.
        time.setSleepTimer(600);
        assertEquals(600, time.getSleepTimer(true));
        // Between 590 and 600 allows up to 10 s to pass before the read.
        assertTrue(time.getSleepTimerRemaining() > 590 && time.getSleepTimerRemaining() <= 600);
        time.setSleepTimer(0);
        // Setting 0 cancels the timer, so nothing remains.
        assertEquals(0, time.getSleepTimerRemainingTime());
        time.setTimeSyncSource(2);
        assertEquals(2, time.getTimeSyncSource());
    }

    /** B9: the channels of the air list by type; a type's channels are cleaned from the TV. */
    @Test
    public void channelLists() throws Exception {
        MTKChannelsManager channels = managerIn("eu");
        // Both config values are set to 0 before listing, so the result does not depend on values
        // left by earlier code.
        MtkTvConfig.getInstance().setConfigValue("g_bs__bs_src", 0);
        MtkTvConfig.getInstance().setConfigValue("g_misc__ch_list_type", 0);
        // Clearing every type first leaves only the two channels added below.
        channels.cleanMTKChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_ALL);
        addChannel(MTKChannelsManager.DB_AIR_SVLID, 1, "News", MTKChannelsManager.BRDCST_TYPE_DVB, MTKChannelsManager.BRDCST_MEDIUM_DIG_TERRESTRIAL);
        addChannel(MTKChannelsManager.DB_AIR_SVLID, 2, "Sport", MTKChannelsManager.BRDCST_TYPE_DVB, MTKChannelsManager.BRDCST_MEDIUM_DIG_TERRESTRIAL);

        // Both terrestrial DVB channels are listed under DVBT, in the order they were added.
        assertEquals("1,2", ids(channels.getChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_DVBT)));
        assertEquals("Sport", channels.getChannelByTypeAndId(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_DVBT, 2).getServiceName());
        channels.cleanMTKChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_DVBT);
        // Cleaning DVBT removes the channels from the platform's air list itself, not just from
        // the manager's view.
        assertEquals(0, MtkTvChannelList.getInstance().getChannelCountByMask(MTKChannelsManager.DB_AIR_SVLID, 0, 0));
        // An empty list joins to "".
        assertEquals("", ids(channels.getChannelList(EN_CHANNEL_LIST_TYPE.E_CHANNEL_LIST_TYPE_DVBT)));
    }

    /** B10: the market region and the custom id, from the system properties. */
    @Test
    public void regionChecks() {
        // For SA, exactly one of the four region checks is true.
        ShadowSystemProperties.override("ro.mtk.system.marketregion", "SA");
        ShadowSystemProperties.override("persist.sys.product.custom_id", "EUR-METZ");
        assertTrue(RegionUtil.isSARegion());
        assertFalse(RegionUtil.isEURegion() || RegionUtil.isNARegion() || RegionUtil.isAPRegion());
        assertTrue(RegionUtil.isCustomIdIsMetz());
    }

    /** A new channel manager, as the TV builds it at start in the given market region. */
    static MTKChannelsManager managerIn(String region) throws Exception {
        ShadowSystemProperties.override("ro.mtk.system.marketregion", region);
        // The private static instance is cleared, so getInstance builds a new manager after the
        // region is set; otherwise a manager from an earlier test would keep its region.
        Field instance = MTKChannelsManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return MTKChannelsManager.getInstance();
    }

    static void addChannel(int svl, int id, String name, int type, int medium) {
        // id is used for both of the constructor's first two values; ids reads it back through
        // getChannelId.
        MtkTvChannelListBase.addChannel(svl, new MtkTvChannelInfoBase(id, id, name, type, medium));
    }

    static String ids(List<MtkTvChannelInfoBase> list) {
        StringBuilder ids = new StringBuilder();
        for (MtkTvChannelInfoBase ch : list) {
            // A comma goes only between entries, so one channel gives "1", two give "1,2" and none
            // give "".
            ids.append(ids.length() > 0 ? "," : "").append(ch.getChannelId());
        }
        return ids.toString();
    }
}
