/*
 * Tests the voice-command path without a broker, from the request JSON to its effect on the
 * simulated TV. Each command is answered by buildIotResponseMsg, and that answer is passed to a
 * SkyMessage's onSuccess so that the command runs. The test then reads the result code from the
 * answer. startTv picks the platform through Build.DEVICE, fills the TvRig's channel list and
 * renews the app's singletons, and every test calls it before calling run. The tests check result
 * codes, each platform's table of source names, and the changes to volume, channels, media state,
 * broadcasts and started activities.
 */
package com.android.partner.tvworkwithalexa.awsiot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.os.PowerManager;

import com.amazonaws.services.iot.client.AWSIotQos;
import com.android.partner.tvworkwithalexa.TvRig;
import com.android.partner.tvworkwithalexa.utils.AlexaSkillCommandUtils;

import java.time.Duration;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import tvapps.TvAppServices;

/**
 * The rules that A11's commands rest on, without the broker: a command is answered by
 * AlexaSkillCommandUtils.buildIotResponseMsg and, once that answer is published (SkyMessage's
 * onSuccess), runs on the TV when the answer says ok_directive.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceCommandRulesTest {

    /**
     * The shadow of this Application records the broadcasts and started activities that the
     * assertions read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private TvRig rig;
    /**
     * The rig's TV model, whose channels, sources and media fields the commands change and the
     * assertions read.
     */
    private TvAppServices tv;

    /** A TV of the platform that Build.DEVICE names, its apps' services bound by the app. */
    private void startTv(String device) throws Exception {
        // The platform is set before anything else is built, and the device name is also read when
        // commands run: switching to "sw4" in the middle of a test changes the source table.
        ShadowBuild.setDevice(device);
        rig = new TvRig();
        tv = rig.tv;
        tv.channels.put(1, "BBC One");
        tv.channels.put(2, "ITV");
        tv.channels.put(3, "Channel 4");
        // Channel 2 has a neighbour on each side (1 and 3), so ChannelUp and ChannelDown both have
        // somewhere to go.
        tv.currentChannel = 2;
        // The Application binds the TV apps' services one second after it starts, so the main
        // looper is run past that delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // This runs after the rig exists, so the command singletons take this test's Application
        // and stored settings.
        VoiceRig.renewSingletons();
    }

    /**
     * Every test calls startTv first, so rig is never null here.
     */
    @After
    public void tearDown() {
        rig.stop();
    }

    /** The answer's result code; the command has then run as the app runs it. */
    private String run(String cmd, Object args) throws Exception {
        // The request carries cmd, args, message_id "m-" plus the command name, and device_id.
        String request = VoiceRig.command(cmd, args).put("device_id", "tv-1").toString();
        String response = AlexaSkillCommandUtils.buildIotResponseMsg(request, AlexaSkillCommand.getInstance());
        // Both the answer and its request go to onSuccess. As the assertions show, an answer whose
        // result is not "0" leaves the TV unchanged: volume stays at 5, mediaStarts stays 0 and
        // the stream stays unmuted.
        AWSIotMqttClientManager.getInstance().new SkyMessage("SkyResponse", AWSIotQos.QOS1, response, request).onSuccess();
        // "0" means the command was done. The tests show "109" for an unknown command, "110" for
        // an argument outside the accepted values, and "111" for a command that the TV's state
        // does not allow.
        return new JSONObject(response).getJSONObject("response").getString("result");
    }

    /**
     * Scans every recorded broadcast and keeps the last one with the power action. Returns its
     * "key_power" extra, or null if no such broadcast was sent.
     */
    private String lastPowerBroadcast() {
        Intent last = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if ("com.obbetia.action.POWERONOFF".equals(intent.getAction())) {
                last = intent;
            }
        }
        return last == null ? null : last.getStringExtra("key_power");
    }

    @Test
    public void responseCodes() throws Exception {
        startTv("sw");
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // Starting at 5 shows two things: the refused -101 leaves the volume at 5, and the
        // accepted -100 ends at 0 instead of going below it.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        assertEquals("109", run("Dance", null));
        assertEquals("110", run("SetVolume", 101));
        assertEquals("110", run("AdjustVolume", -101));
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("0", run("AdjustVolume", -100));
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals("110", run("SetSource", "VGA"));
        assertEquals("110", run("SetChannelByNum", 99));
        // With no media files, StartOver is refused and nothing starts.
        assertEquals("111", run("StartOver", null));
        assertEquals(0, tv.mediaStarts);
        // An empty request gets no answer at all (null) rather than an error code.
        assertNull(AlexaSkillCommandUtils.buildIotResponseMsg("", AlexaSkillCommand.getInstance()));

        // Screen off: only the power commands, sent to the TV as a broadcast.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        // With the screen off, Mute is refused. The power commands still succeed and are sent out
        // as broadcasts whose "key_power" is "on" or "off".
        assertEquals("111", run("Mute", null));
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        assertEquals("0", run("PowerOn", null));
        assertEquals("on", lastPowerBroadcast());
        assertEquals("0", run("TurnOff", null));
        assertEquals("off", lastPowerBroadcast());
    }

    @Test
    public void sourceTablesOf5660And9602() throws Exception {
        startTv("sw");
        tv.sources.addAll(Arrays.asList("DVB-T/T2", "DVB-C", "AV", "ATV", "HDMI 1", "HDMI 2", "HDMI 3", "Google Play Movies & TV"));
        // Each row pairs a spoken name with the source it should select. "tv" is answered with "0"
        // but selects nothing, which is why currentSource is reset to null before each row.
        String[][] table = {{"dvd", "DVB-T/T2"}, {"line 1", "DVB-C"}, {"AV", "AV"}, {"cd", "ATV"}, {"HDMI 1", "HDMI 1"},
            {"hdmi2", "HDMI 2"}, {"hdmi 3", "HDMI 3"}, {"satellite", "Google Play Movies & TV"}, {"tv", null}};
        for (String[] source : table) {
            tv.currentSource = null;
            assertEquals(source[0], "0", run("SetSource", source[0]));
            assertEquals(source[1], tv.currentSource);
        }
        // A name with no entry in this platform's table is refused.
        assertEquals("110", run("SetSource", "composite"));

        ShadowBuild.setDevice("sw4");
        tv.currentSource = null;
        // On "sw4", "dvbc" selects DVB-C.
        assertEquals("0", run("SetSource", "dvbc"));
        assertEquals("DVB-C", tv.currentSource);
        tv.mediaFiles.add("a.mp4");
        // With one media file present, StartOver succeeds and counts one start.
        assertEquals("0", run("StartOver", null));
        assertEquals(1, tv.mediaStarts);
    }

    @Test
    public void sourceTableAndChannelsOf5658() throws Exception {
        startTv("globe");
        tv.sources.addAll(Arrays.asList("HDMI 1", "HDMI 2", "Composite", "ATV", "DTV", "TV", "Google Play Movies & TV"));
        // Names match in any case and with or without the space; "Composite 1" maps to
        // "Composite".
        String[][] table = {{"hdmi 2", "HDMI 2"}, {"Composite 1", "Composite"}, {"atv", "ATV"}, {"DTV", "DTV"}, {"tv", "TV"},
            {"Google Play Movies & TV", "Google Play Movies & TV"}};
        for (String[] source : table) {
            // Resetting to HDMI 1 before each row means each successful switch shows up as a
            // change.
            tv.currentSource = "HDMI 1";
            assertEquals(source[0], "0", run("SetSource", source[0]));
            assertEquals(source[1], tv.currentSource);
        }
        // There is no HDMI 3 in this TV's source list, so "hdmi3" is refused.
        assertEquals("110", run("SetSource", "hdmi3"));

        assertEquals("0", run("ChannelUp", null));
        assertEquals(3, tv.currentChannel);
        tv.currentSource = "HDMI 1";
        // Choosing a channel by name while on HDMI 1 switches the source to DTV and then tunes
        // channel 1.
        assertEquals("0", run("SetChannelByName", "BBC One"));
        assertEquals("DTV 1", tv.currentSource + " " + tv.currentChannel);
        tv.currentSource = "ATV";
        // Choosing a channel by number while on ATV stays on ATV.
        assertEquals("0", run("SetChannelByNum", 2));
        assertEquals("ATV 2", tv.currentSource + " " + tv.currentChannel);
    }

    @Test
    public void commandsRunOnTheTv() throws Exception {
        startTv("sw");
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // AdjustVolume is relative to the current level: 7 - 2 = 5.
        run("SetVolume", 7);
        run("AdjustVolume", -2);
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // Up, up, down from 5 gives 6, so each step is one unit.
        run("VolumeUp", null);
        run("VolumeUp", null);
        run("VolumeDown", null);
        assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        run("Mute", null);
        assertTrue(audio.isStreamMute(AudioManager.STREAM_MUSIC));
        run("Unmute", null);
        assertFalse(audio.isStreamMute(AudioManager.STREAM_MUSIC));

        run("ChannelUp", null);
        // Only the move away from 2 is checked; ChannelDown must then come back to 2.
        assertTrue(tv.currentChannel != 2);
        run("ChannelDown", null);
        assertEquals(2, tv.currentChannel);
        run("SetChannelByNum", 3);
        assertEquals(3, tv.currentChannel);
        // A name given in a different case and with a trailing mark still matches channel 2.
        assertEquals("0", run("SetChannelByName", "itv!"));
        assertEquals(2, tv.currentChannel);

        tv.mediaFiles.addAll(Arrays.asList("a.mp4", "b.mp4", "c.mp4"));
        StringBuilder states = new StringBuilder();
        for (String key : new String[] {"Play", "Pause", "FastForward", "Rewind", "Stop", "Next", "Previous", "StartOver"}) {
            run(key, null);
            // Each entry is the key, then mediaState, mediaIndex and mediaStarts run together. In
            // the expected string, Next, Previous and StartOver each count a new start; Play,
            // Pause, FastForward, Rewind and Stop change only the state.
            states.append(key).append(':').append(tv.mediaState).append(tv.mediaIndex).append(tv.mediaStarts).append(' ');
        }
        assertEquals("Play:PLAYING00 Pause:PAUSED00 FastForward:FAST_FORWARD00 Rewind:REWIND00 Stop:STOPPED00 "
                + "Next:PLAYING11 Previous:PLAYING02 StartOver:PLAYING03 ", states.toString());

        run("Open", "Home");
        Intent home = shadowOf(app).getNextStartedActivity();
        // "Home" opens the launcher's home screen.
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        run("Open", "youtube");
        // An app name is resolved to its TV package and that app's activity is started.
        assertEquals("com.google.android.youtube.tv", shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
    }
}
