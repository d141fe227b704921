/*
 * Goes through the API in a fixed order: it fills and queries a TSL database, adds a recorded
 * title and plays it, reads a key map file and looks up both services. Every result is printed
 * rather than asserted, so the run shows what each call returns. The temporary folder holds the
 * title file and the key map and is removed after the test.
 */
package com.mediatek.twoworlds.tv;

import android.os.ServiceManager;

import com.mediatek.BinderSystem;
import com.mediatek.agent.TVRemoteServiceAgent;
import com.mediatek.net.IMtkNetworkManager;
import com.mediatek.net.MtkNetworkService;
import com.mediatek.twoworlds.tv.model.MtkTvRecordPBItemBase;
import com.mediatek.twoworlds.tv.model.MtkTvTslInfoBase;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Calls the MediaTek API classes as a TV app would and prints what comes back: TSL records, the
 * recorded titles and their playback, a key map file it writes, and the service lookups. It plays
 * the host's part and no more: the recorder's title on the disk, Android creating
 * TVRemoteServiceAgent, the system calling MtkNetworkService.getInstance() (BinderSystem keeps
 * what they register). Not part of the default test run: mvn -B test -Dtest=MediaTekApiExample
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BinderSystem.class)
public class MediaTekApiExample {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void run() throws Exception {
        // Both records are written between the lock and unlock of database 1.
        MtkTvTslBase tsl = new MtkTvTslBase();
        tsl.tslLockDatabase(1);
        tsl.updateTslRecord(1, new MtkTvTslInfoBase(1, 7), false);
        tsl.updateTslRecord(1, new MtkTvTslInfoBase(2, 7), false);
        tsl.tslUnlockDatabase(1);
        System.out.println("TSL records: " + tsl.getTslNumRecs(1) + ", first id "
                + tsl.tslQueryRecId(1, MtkTvTslBase.TSL_FIRST_REC_ID) + ", next id "
                + tsl.tslQueryRecId(1, MtkTvTslBase.TSL_NEXT_REC_ID) + ", on satellite 7: "
                + tsl.getTslNumRecsBySatlRecId(1, 7));

        MtkTvRecordPBItemBase title = new MtkTvRecordPBItemBase();
        // A real file in the temporary folder, as the recorder would leave on the disk.
        title.mPath = tmp.newFile("title.pvr").getPath();
        title.mChannelName = "News";
        title.mMajorChannelNum = 5;
        title.mProgramName = "Evening";
        title.mDuration = 60000;
        // The list the playback class reads its titles from.
        TVNativeWrapper.sPbItems.add(title);
        MtkTvRecordPlayback playback = MtkTvRecordPlayback.getInstance();
        for (int i = 0; i < playback.getPlaybackItemCount(); i++) {
            MtkTvRecordPBItemBase item = playback.getPlaybackItemByIndex(i);
            System.out.println("Recorded title " + i + ": " + item.mProgramName + " on " + item.mChannelName
                    + " " + item.mMajorChannelNum + ", " + item.mDuration + " ms, " + item.mPath);
        }
        // Calling stop twice shows what a stop returns when nothing is playing.
        System.out.println("play " + playback.play(title.mPath, false) + ", seek " + playback.seek(20000)
                + ", position " + playback.getPosition() + " of " + playback.getDuration() + ", stop "
                + playback.stop() + ", stop again " + playback.stop());

        File map = tmp.newFile("keymap.txt");
        // Each line after the header gives KEY, the TV code in hex, a name and the Android key
        // code.
        Files.write(map.toPath(), "# name tv-key name android-key\nKEY 1a POWER 26\nKEY 2b MUTE 164\n"
                .getBytes(StandardCharsets.US_ASCII));
        KeyMapReader keys = new KeyMapReader(map.getPath());
        // Android 26 and 164 map to the file's TV codes, printed in hex; 24 is not in the file, so
        // its result is printed as returned.
        System.out.println("Key map: Android 26 -> TV 0x" + Integer.toHexString(keys.getMTKKeyCode(26))
                + ", Android 164 -> TV 0x" + Integer.toHexString(keys.getMTKKeyCode(164))
                + ", Android 24 -> " + keys.getMTKKeyCode(24));

        // Creating the agent starts its registration on another thread, so the lookup is retried
        // every 20 ms up to 150 times, about three seconds.
        Robolectric.buildService(TVRemoteServiceAgent.class).create();
        ITVRemoteService remote = TVCommonUtil.getTVRemoteService();
        for (int i = 0; i < 150 && remote == null; i++) {
            Thread.sleep(20);
            remote = TVCommonUtil.getTVRemoteService();
        }
        System.out.println("TVRemoteService: ready " + remote.getTVRemoteServiceReady() + ", opacity 200 set "
                + remote.setOpacity(200));

        // The system's call that registers the service with the service manager.
        MtkNetworkService.getInstance();
        // Unlike the network test, the found binder is used without BinderSystem.remote.
        IMtkNetworkManager network = IMtkNetworkManager.Stub.asInterface(
                ServiceManager.getService(MtkNetworkService.MEDIATEK_NETWORK_SERVICE));
        System.out.println("MtkNetworkService: wake on WLAN set " + network.setEnableWoWL(true) + ", on "
                + network.isEnanbleWoWL() + ", TCP ports 80,443 set " + network.setWifiTcpPort("80,443"));
    }
}
