/*
 * Runs under Robolectric as a single walk-through with no assertions, printing what the library
 * returns. It sets the market region property, seeds the air channel list with three channels and
 * the programme with two audio tracks, and then prints the region checks, every channel list type,
 * the audio tracks, the caption state and the clock with its sleep timer. All platform data is fed
 * before any library singleton is read.
 */
package Brinovia.Tv.TvFunction;

import Brinovia.Tv.Service.AudioLangManager.AudioLanguage;
import Brinovia.Tv.Service.CaptionManager.CaptionDefine.EN_ENABLE_CAPTION;
import Brinovia.Tv.Service.ChannelManager.ChannelManagerDefinitions.EN_CHANNEL_LIST_TYPE;
import Brinovia.Tv.Service.TvCommonManager.TvDefinitions.EN_LANGUAGE;

import com.mediatek.twoworlds.tv.MtkTvAVMode;
import com.mediatek.twoworlds.tv.MtkTvChannelListBase;
import com.mediatek.twoworlds.tv.model.MtkTvChannelInfoBase;
import com.mediatek.twoworlds.tv.model.TvProviderAudioTrackBase;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * Calls the TV-function library as a TV app would and prints what comes back. The run sets the
 * market region (-Dregion, default eu); the tuner's part is played by feeding the air channel list
 * and the programme's audio tracks. Not part of the default test run:
 * mvn -B test -Dtest=TvFunctionExample [-Dregion=sa]
 */
@RunWith(RobolectricTestRunner.class)
public class TvFunctionExample {

    @Test
    public void run() {
        String region = System.getProperty("region", "eu");
        // The override comes before MTKChannelsManager.getInstance, because the jobs test's
        // managerIn shows the manager takes the region when it is built.
        ShadowSystemProperties.override("ro.mtk.system.marketregion", region);
        // Two digital channels (terrestrial and cable) and one analog channel, all in the air
        // list, so the lists per type differ.
        channel(1, "News", MTKChannelsManager.BRDCST_TYPE_DVB, MTKChannelsManager.BRDCST_MEDIUM_DIG_TERRESTRIAL);
        channel(2, "Music", MTKChannelsManager.BRDCST_TYPE_DVB, MTKChannelsManager.BRDCST_MEDIUM_DIG_CABLE);
        channel(3, "Local", MTKChannelsManager.BRDCST_TYPE_ANALOG, MTKChannelsManager.BRDCST_MEDIUM_ANA_TERRESTRIAL);
        // Track 101 is fed first and track 102 second; the selection below picks the second one
        // the library lists.
        MtkTvAVMode.getInstance().setAudioTracks(Arrays.asList(
                new TvProviderAudioTrackBase(101, "eng", 1, 1, 0, 0, 0, 2, 48000),
                new TvProviderAudioTrackBase(102, "ger", 7, 4, 1, 2, 0, 2, 48000)));

        System.out.println("Region " + region + ": EU " + RegionUtil.isEURegion() + ", SA " + RegionUtil.isSARegion());
        MTKChannelsManager channels = MTKChannelsManager.getInstance();
        // Each type is queried in turn, so one channel can be printed under every type whose list
        // includes it.
        for (EN_CHANNEL_LIST_TYPE type : EN_CHANNEL_LIST_TYPE.values()) {
            for (MtkTvChannelInfoBase ch : channels.getChannelList(type)) {
                System.out.println(type + ": " + ch.getChannelNumber() + " " + ch.getServiceName());
            }
        }

        AudioLangImpl audio = AudioLangImpl.getInstance();
        List<AudioLanguage> tracks = audio.getAudioLanguageList();
        for (AudioLanguage track : tracks) {
            System.out.println("Audio track: " + track.toJsonString());
        }
        // get(1) throws if the library lists fewer than the two tracks fed above.
        audio.setAudioLanguage(tracks.get(1));
        audio.setFirstAudioLanguage(EN_LANGUAGE.E_LANGUAGE_GERMAN);
        System.out.println("First audio language: " + audio.getFirstAudioLanguage().GetName());

        CaptionImpl captions = CaptionImpl.getInstance();
        captions.setCCEnable(EN_ENABLE_CAPTION.E_CAPTION_ON);
        System.out.println("Captions: " + captions.getCCEnable() + ", digital " + captions.getDigitalCaption());

        TimeImpl time = TimeImpl.getInstance();
        // 1800 seconds, so the remaining time printed next should be at most 1800.
        time.setSleepTimer(1800);
        System.out.println("TV time " + time.getTvTime() + ", sleep in " + time.getSleepTimerRemaining() + " s");
    }

    /**
     * number is passed as both of the constructor's first two values, which the jobs test reads
     * back through getChannelId.
     */
    private static void channel(int number, String name, int type, int medium) {
        MtkTvChannelListBase.addChannel(MTKChannelsManager.DB_AIR_SVLID,
                new MtkTvChannelInfoBase(number, number, name, type, medium));
    }
}
