package com.android.partner.tvworkwithalexa.awsiot;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.partner.tvworkwithalexa.TvRig;
import com.android.partner.tvworkwithalexa.ui.LoginActivity;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

/**
 * Voice commands around the app, for the A11 tests and VoiceStart: an activated TV whose
 * AwsIotService runs against the broker stand-in, and the app's command singletons made anew for
 * the test's Application.
 */
public class VoiceRig {

    /**
     * Activates the TV with the cloud stand-in (the login screen does it on its start), then
     * starts AwsIotService as Android starts it from the intent the app sent, and waits until it
     * has reported its state on SkyResponse, which it does once subscribed.
     */
    public static ServiceController<AwsIotService> startActivatedTv(TvRig rig) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The Application binds the TV apps' services 1 s after its start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent[] started = new Intent[1];
        // one locked call at a time: the activation's HTTP thread starts the service
        TvRig.waitFor(() -> {
            Intent intent = shadowOf(app).getNextStartedService();
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(AwsIotService.class.getName())) {
                started[0] = intent;
            }
            return started[0] != null;
        });
        renewSingletons();
        ServiceController<AwsIotService> service = Robolectric.buildService(AwsIotService.class, started[0]).create();
        assertTrue(nextResponse(rig).contains("stateReport"));
        return service;
    }

    public static String nextResponse(TvRig rig) throws InterruptedException {
        String response = rig.broker.responses.poll(30, TimeUnit.SECONDS);
        assertTrue("no answer on SkyResponse", response != null);
        return response;
    }

    /** A command JSON as the cloud sends it. */
    public static JSONObject command(String cmd, Object args) throws Exception {
        return new JSONObject().put("cmd", cmd).put("args", args).put("message_id", "m-" + cmd);
    }

    /**
     * AlexaSkillCommand and AWSIotMqttClientManager are process-wide and outlive a Robolectric
     * test: give them this test's Application and stored settings, as a new process would.
     */
    public static void renewSingletons() throws Exception {
        AlexaSkillCommand command = AlexaSkillCommand.getInstance();
        command.release();
        AlexaSkillCommand fresh = ReflectionHelpers.callConstructor(AlexaSkillCommand.class);
        for (Field field : AlexaSkillCommand.class.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                field.set(command, field.get(fresh));
            }
        }
        AWSIotMqttClientManager manager = AWSIotMqttClientManager.getInstance();
        Application app = RuntimeEnvironment.getApplication();
        ReflectionHelpers.setField(manager, "context", app);
        ReflectionHelpers.setField(manager, "sp", SharedPreferencesUtil.getInstance(app));
        ReflectionHelpers.callInstanceMethod(manager, "initAwsIotClient");
    }
}
