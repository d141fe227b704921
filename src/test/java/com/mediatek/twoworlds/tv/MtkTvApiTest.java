/*
 * Checks three pieces of the TV library against their rules: the TSL record database in
 * MtkTvTslBase, recorded-title playback through MtkTvRecordPlayback, and KeyMapReader's text key
 * map. freshTv runs before each test and empties TSL database 1, stops playback and clears
 * TVNativeWrapper.sPbItems, so neither the playback object nor the static list carries anything
 * into the next test. Titles reach playback only through record, which creates a real temporary
 * file and adds its item to sPbItems. Key maps are likewise written to temporary files and read
 * back by path.
 */
package com.mediatek.twoworlds.tv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.mediatek.twoworlds.tv.model.MtkTvRecordPBItemBase;
import com.mediatek.twoworlds.tv.model.MtkTvTslInfoBase;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs M6, M7 and M8: TSL records, recorded playback and the key map file, and their rules. */
@RunWith(RobolectricTestRunner.class)
public class MtkTvApiTest {
    /**
     * The one TSL database id every call here passes; freshTv cleans only this one.
     */
    private static final int TSL = 1;
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final MtkTvTslBase tsl = new MtkTvTslBase();
    /**
     * The playback object comes from getInstance, so its state can outlive a test; this is why
     * freshTv stops it first.
     */
    private final MtkTvRecordPlayback playback = MtkTvRecordPlayback.getInstance();

    @Before
    public void freshTv() {
        tsl.tslCleanDatabase(TSL);
        // Stopping here keeps a title left playing by an earlier test from changing the play,
        // pause and stop codes checked below.
        playback.stop();
        // Playback lists whatever sPbItems holds, so clearing it makes getPlaybackItemCount start
        // at 0.
        TVNativeWrapper.sPbItems.clear();
    }

    /** Plays the recorder's part: a recorded title on the disk. */
    private File record(String name, long duration) throws Exception {
        MtkTvRecordPBItemBase item = new MtkTvRecordPBItemBase();
        // The file really exists under the temporary folder, so deleting the list item can be
        // checked with title.exists().
        item.mPath = tmp.newFile(name).getPath();
        item.mMajorChannelNum = 5;
        item.mMinorChannelNum = 1;
        item.mChannelName = "News";
        item.mDuration = duration;
        item.mProgramName = "Evening";
        // Adding to sPbItems is what makes the title visible to getPlaybackItemCount and
        // getPlaybackItemByIndex.
        TVNativeWrapper.sPbItems.add(item);
        return new File(item.mPath);
    }

    private KeyMapReader keyMap(String text) throws Exception {
        File file = tmp.newFile();
        // US-ASCII is enough, since key map lines hold only names, hex digits, decimal numbers and
        // whitespace.
        Files.write(file.toPath(), text.getBytes(StandardCharsets.US_ASCII));
        return new KeyMapReader(file.getPath());
    }

    @Test
    public void tslRecordsAreStoredAndReadBack() {
        // Writes happen between lock and unlock, and each of the three updates returns 0.
        assertEquals(0, tsl.tslLockDatabase(TSL));
        for (int rec = 1; rec <= 3; rec++) {
            // Records 1 and 2 get 7 as the second argument and record 3 gets 8, which is why the
            // count for satellite record id 7 is 2.
            assertEquals(0, tsl.updateTslRecord(TSL, new MtkTvTslInfoBase(rec, rec < 3 ? 7 : 8), false));
        }
        assertEquals(0, tsl.tslUnlockDatabase(TSL));
        assertEquals(3, tsl.getTslNumRecs(TSL));
        assertEquals(2, tsl.getTslRecord(TSL, 2).get(0).getTslRecId());
        // By index 2 the list holds 2 records, while the lookup by id 2 holds one, so the two
        // calls are not interchangeable.
        assertEquals(2, tsl.getTslRecordByRecIdx(TSL, 2).size());
        assertEquals(3, tsl.tslQueryRecId(TSL, MtkTvTslBase.TSL_LAST_REC_ID));
        // The next id is the last id plus one: 3 + 1 = 4.
        assertEquals(4, tsl.tslQueryRecId(TSL, MtkTvTslBase.TSL_NEXT_REC_ID));
        assertEquals(2, tsl.getTslNumRecsBySatlRecId(TSL, 7));
        assertEquals(0, tsl.deleteTslRecord(TSL, 1));
        // With record 1 deleted, the first remaining id is 2.
        assertEquals(2, tsl.tslQueryRecId(TSL, MtkTvTslBase.TSL_FIRST_REC_ID));
        assertEquals(0, tsl.tslCleanDatabase(TSL));
        assertEquals(0, tsl.getTslNumRecs(TSL));
    }

    /** Failures are printed, never thrown: the native code (or the list as filled) comes back. */
    @Test
    public void tslFailuresComeBackAsCodes() {
        // A lookup on an empty database gives an empty list, not null.
        assertTrue(tsl.getTslRecord(TSL, 9).isEmpty());
        assertEquals(-1, tsl.deleteTslRecord(TSL, 9));
        assertEquals(-1, tsl.tslQueryRecId(TSL, MtkTvTslBase.TSL_FIRST_REC_ID));
        // Unlocking without a lock fails with -1, and so does read-unlocking without a read lock.
        assertEquals(-1, tsl.tslUnlockDatabase(TSL));
        assertEquals(-1, tsl.tslReadUnlockDatabase(TSL));
        // While a read lock is held, an update returns -1; once it is released, the same update
        // returns 0.
        assertEquals(0, tsl.tslReadLockDatabase(TSL));
        assertEquals(-1, tsl.updateTslRecord(TSL, new MtkTvTslInfoBase(1, 7), false));
        assertEquals(0, tsl.tslReadUnlockDatabase(TSL));
        assertEquals(0, tsl.updateTslRecord(TSL, new MtkTvTslInfoBase(1, 7), false));
        // the caller's list is not cleared
        List<MtkTvTslInfoBase> list = new ArrayList<>();
        list.add(new MtkTvTslInfoBase(8, 8));
        // The return is 1, one record with id 7 found, while the list grows from 1 to 2 because
        // the item added first stays.
        assertEquals(1, tsl.getTslListBySatlRecId(TSL, 7, list));
        assertEquals(2, list.size());
    }

    @Test
    public void recordedTitlesArePlayedAndDeleted() throws Exception {
        File title = record("title.pvr", 60000);
        assertEquals(1, playback.getPlaybackItemCount());
        MtkTvRecordPBItemBase item = playback.getPlaybackItemByIndex(0);
        assertEquals(title.getPath(), item.mPath);
        assertEquals("News 5-1 Evening 60000", item.mChannelName + " " + item.mMajorChannelNum + "-"
                + item.mMinorChannelNum + " " + item.mProgramName + " " + item.mDuration);
        assertEquals(0, playback.play(title.getPath(), false));
        assertEquals(60000, playback.getDuration());
        assertEquals(0, playback.seek(30000));
        assertEquals(30000, playback.getPosition());
        // getSpeed reports trickPlay(4) as the ordinal of REC_PB_SPEED_FWD_4X, not as 4.
        assertEquals(0, playback.trickPlay(4));
        assertEquals(MtkTvRecordPlaybackBase.RecordPlaybackSpeed.REC_PB_SPEED_FWD_4X.ordinal(), playback.getSpeed());
        assertEquals(0, playback.pause());
        assertEquals(0, playback.resume());
        assertEquals(0, playback.stop());
        // Deleting item 0 returns true and also removes the file on disk, so the count drops to 0.
        assertTrue(playback.deletePlaybackListItem(0));
        assertFalse(title.exists());
        assertEquals(0, playback.getPlaybackItemCount());
    }

    /** play: -1 for no path (native not reached) or the native code; stop, pause, resume: 0 or -2. */
    @Test
    public void playbackReturnCodes() throws Exception {
        assertEquals(-1, playback.play(null, false));
        assertEquals(-1, playback.play("/no/such/title", false));
        // Nothing is playing after freshTv, so stop and pause both give -2.
        assertEquals(-2, playback.stop());
        assertEquals(-2, playback.pause());
        File title = record("title.pvr", 60000);
        assertEquals(0, playback.play(title.getPath(), true));
        // Right after play, resume gives -2 because nothing is paused; the first pause then gives
        // 0 and a second gives -2.
        assertEquals(-2, playback.resume());
        assertEquals(0, playback.pause());
        assertEquals(-2, playback.pause());
        // 90000 is past the 60000 duration, so the seek gives -1.
        assertEquals(-1, playback.seek(90000));
    }

    @Test
    public void keyMapFileMapsAndroidKeysToTvKeys() throws Exception {
        KeyMapReader reader = keyMap("KEY 1a POWER 26\nKEY 2b MUTE 164\n");
        // The second field is the TV key in hex: "1a" gives 0x1a for Android key 26.
        assertEquals(0x1a, reader.getMTKKeyCode(26));
        assertEquals(0x2b, reader.getMTKKeyCode(164));
        // An Android key absent from the file maps to -1.
        assertEquals(-1, reader.getMTKKeyCode(24));
    }

    /** Lines "name hex-tv-key name android-key ...": '#' comments, any whitespace, the last line wins; short lines map nothing. */
    @Test
    public void keyMapFileFormat() throws Exception {
        // Tabs and repeated spaces still split the fields, and trailing fields are ignored. The
        // later line KEY 1 X 24 replaces F00A, so 24 maps to 1. The line starting with '#' leaves
        // 25 unmapped.
        KeyMapReader reader = keyMap("# tv key map\n\t KEY\tF00A   VOL_UP  24 extra\nKEY 1 X 24\n#KEY 2 X 25\n");
        assertEquals(1, reader.getMTKKeyCode(24));
        assertEquals(-1, reader.getMTKKeyCode(25));
        // The three-field line maps nothing, and the blank and all-space lines are passed over
        // without stopping the read of the line after them.
        reader = keyMap("KEY 1a POWER\n\n   \nKEY 2b MUTE 164\n");
        assertEquals(0x2b, reader.getMTKKeyCode(164));
        try {
            // A missing path fails in the constructor with FileNotFoundException, not at the first
            // lookup.
            new KeyMapReader(new File(tmp.getRoot(), "none").getPath());
            fail("no file");
        } catch (FileNotFoundException expected) {
        }
    }
}
