package com.obbetia.factory;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import com.mediatek.twoworlds.tv.FactoryBoard;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the plug-in as the factory menu host does (FactoryManager.init) on a freshly reset board,
 * and hands the tests the managers that init built. Files a test writes at the paths the plug-in
 * reads are removed after it, with the directories made for them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class FactoryFixture {
    /** A USB volume as the TV mounts it: named by its UUID, under /storage. */
    static final String USB = "/storage/1234-ABCD";

    Application app;
    FactoryManager host;
    InfoManager info;
    GeneralManager general;
    AdvancedManager advanced;
    CommonManager common;
    WhiteBalanceManager wb;
    OverScanManager overscan;
    UpgradeManager upgrade;
    NetworkManager network;
    HotelManager hotel;
    SoundCurveManager curve;

    private final List<File> made = new ArrayList<>();

    @Before
    public void startPlugin() {
        FactoryBoard.reset();
        app = RuntimeEnvironment.getApplication();
        // the TV's volume runs from 0 to 100
        shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamMaxVolume(100);
        host = new FactoryManager();
        // the factory menu host passes its own screen
        host.init(Robolectric.buildActivity(Activity.class).setup().get(), () -> { });
        info = (InfoManager) host.getInfoManager();
        general = (GeneralManager) host.getGeneralManager();
        advanced = (AdvancedManager) host.getAdvancedManager();
        common = (CommonManager) host.getCommonManager();
        wb = (WhiteBalanceManager) host.getWhiteBalanceManager();
        overscan = (OverScanManager) host.getOverScanManager();
        upgrade = (UpgradeManager) host.getUpgradeManager();
        network = (NetworkManager) host.getNetworkManager();
        hotel = (HotelManager) host.getHotelManager();
        curve = (SoundCurveManager) host.getSoundCurveManager();
    }

    /** Writes data to path; a null data makes path a directory. */
    File file(String path, byte... data) throws IOException {
        File f = new File(path);
        File top = f;
        while (!top.getParentFile().exists()) {
            top = top.getParentFile();
        }
        made.add(top);
        if (data == null) {
            f.mkdirs();
        } else {
            f.getParentFile().mkdirs();
            Files.write(f.toPath(), data);
        }
        return f;
    }

    @After
    public void removeFiles() throws IOException {
        for (File top : made) {
            if (top.exists()) {
                try (Stream<File> all = Files.walk(top.toPath()).map(p -> p.toFile())) {
                    all.sorted(Comparator.reverseOrder()).forEach(File::delete);
                }
            }
        }
    }
}
