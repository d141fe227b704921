package com.android.partner.tvworkwithalexa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import com.android.partner.tvworkwithalexa.awsiot.AwsIotService;
import com.android.partner.tvworkwithalexa.awsiot.VoiceRig;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.ObbetiaTVUtils;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowBuild;

/**
 * Starts the app's voice commands under Robolectric and plays the cloud: the TV is activated with
 * the cloud stand-in (the login screen does it), AwsIotService starts as Android starts it and
 * connects to the AWS IoT broker stand-in, then the command given as -Dcommand='<json>' (cmd,
 * args) goes to the TV's topic; it prints what arrives on SkyResponse and the TV's state after.
 * Not part of the default test run: mvn -B test -Dtest=VoiceStart -Dcommand='{"cmd":"SetVolume","args":7}' [-Ddevice=sw]
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class VoiceStart {

    @Test
    public void start() throws Exception {
        ShadowBuild.setDevice(System.getProperty("device", "sw"));
        Application app = RuntimeEnvironment.getApplication();
        TvRig rig = new TvRig();
        rig.startBroker();
        // The TV's hardware: its inputs, channels and a file in the media player.
        rig.tv.sources.addAll(Arrays.asList("ATV", "DTV", "DVB-T/T2", "DVB-C", "AV", "Composite", "HDMI 1", "HDMI 2", "HDMI 3"));
        rig.tv.currentSource = "DTV";
        rig.tv.channels.put(1, "BBC One");
        rig.tv.channels.put(2, "ITV");
        rig.tv.currentChannel = 1;
        rig.tv.mediaFiles.add("holiday.mp4");
        ServiceController<AwsIotService> service = VoiceRig.startActivatedTv(rig);
        String deviceId = (String) SharedPreferencesUtil.getInstance(app).get(Constans.KEY_CLIENT_ID, "");
        System.out.println("Connected to the broker as " + deviceId + ", topic " + ObbetiaTVUtils.getTopic());

        JSONObject command = new JSONObject(System.getProperty("command", "{\"cmd\":\"stateReport\"}"));
        System.out.println("Publishing " + command);
        rig.broker.command(deviceId, command);
        System.out.println("SkyResponse: " + VoiceRig.nextResponse(rig));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        System.out.println("TV: source " + rig.tv.currentSource + ", channel " + rig.tv.currentChannel
                + ", volume " + audio.getStreamVolume(AudioManager.STREAM_MUSIC)
                + (audio.isStreamMute(AudioManager.STREAM_MUSIC) ? " (muted)" : "") + ", media " + rig.tv.mediaState);
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            System.out.println("Broadcast: " + intent + " " + intent.getExtras());
        }
        for (Intent intent; (intent = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("Started: " + intent);
        }
        service.destroy();
        rig.stop();
    }
}
