/*
 * Checks AwsIotService end to end against a local MQTT broker. Before each test the rig starts the
 * cloud and the broker, gives the TV two sources and starts the service on an activated TV. Each
 * test publishes a command to the device id read from the app's shared preferences, reads the
 * reply the service publishes on SkyResponse, then waits for the effect on the TV. tearDown
 * destroys the service first and then stops the rig.
 */
package com.android.partner.tvworkwithalexa.awsiot;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import com.android.partner.tvworkwithalexa.TvRig;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowBuild;

/**
 * Job A11 through the broker stand-in: AwsIotService on a TV that activation registered connects
 * with the minted certificate and takes the cloud's commands.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AwsIotServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private TvRig rig;
    private ServiceController<AwsIotService> service;
    private String deviceId;

    @Before
    public void setUp() throws Exception {
        ShadowBuild.setDevice("sw");
        rig = new TvRig();
        rig.startBroker();
        rig.tv.sources.addAll(Arrays.asList("ATV", "HDMI 1"));
        rig.tv.currentSource = "ATV";
        service = VoiceRig.startActivatedTv(rig);
        // The client id in the shared preferences, once the activated TV has started, is the id
        // the broker addresses commands to.
        deviceId = (String) SharedPreferencesUtil.getInstance(app).get(Constans.KEY_CLIENT_ID, "");
    }

    @After
    public void tearDown() {
        service.destroy();
        rig.stop();
    }

    @Test
    public void commandIsAnsweredOnSkyResponseThenRunsOnTheTv() throws Exception {
        // The reply is checked first; only after it does the test wait for HDMI 1 to become the
        // current source.
        rig.broker.command(deviceId, VoiceRig.command("SetSource", "HDMI 1"));
        JSONObject response = new JSONObject(VoiceRig.nextResponse(rig));
        JSONObject header = response.getJSONObject("header");
        // The header fields are joined, so one assertion checks the command name, the message id
        // m-SetSource for this command, and the device id.
        assertEquals("controller.response m-SetSource " + deviceId,
                header.getString("command") + " " + header.getString("message_id") + " " + header.getString("device_id"));
        assertEquals("0 ok_directive", response.getJSONObject("response").getString("result") + " "
                + response.getJSONObject("response").getString("info"));
        // waitFor runs the main looper for up to 30 s, so the source change may land after the
        // reply has been sent.
        TvRig.waitFor(() -> "HDMI 1".equals(rig.tv.currentSource));
    }

    @Test
    public void discoveryAndStateReportAreAnswered() throws Exception {
        // heard on the main looper, as the skill guide hears it, while the MQTT thread sends it
        boolean[] discovered = new boolean[1];
        // The receiver only records that the discovery broadcast arrived; waitFor later runs the
        // main looper until it has.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                discovered[0] = true;
            }
        }, new IntentFilter(AWSIotMqttClientManager.ACTION_DISCOVERY_DEVICES));
        rig.broker.command(deviceId, new JSONObject().put("cmd", "Discovery"));
        JSONObject discovery = new JSONObject(VoiceRig.nextResponse(rig));
        assertEquals("controller.response", discovery.getJSONObject("header").getString("command"));
        // At this point discovery reports power ON, before the test sets the device
        // non-interactive below.
        assertEquals("{\"name\":\"power\",\"value\":\"ON\"}",
                discovery.getJSONObject("response").getJSONArray("properties").get(0).toString());
        TvRig.waitFor(() -> discovered[0]);

        // Once PowerManager says the device is not interactive, stateReport reports power OFF.
        shadowOf((PowerManager) app.getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        rig.broker.command(deviceId, new JSONObject().put("cmd", "stateReport"));
        JSONObject state = new JSONObject(VoiceRig.nextResponse(rig));
        // Unlike the controller.response replies above, this reply's header command is stateReport
        // itself.
        assertEquals("stateReport " + deviceId, state.getJSONObject("header").getString("command") + " "
                + state.getJSONObject("header").getString("device_id"));
        assertEquals("{\"power\":\"OFF\"}", state.getJSONObject("response").getJSONArray("properties").get(0).toString());
    }
}
