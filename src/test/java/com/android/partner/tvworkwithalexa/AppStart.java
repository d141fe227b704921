package com.android.partner.tvworkwithalexa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemProperties;

/**
 * Starts the app under Robolectric as Android's launcher would, and no more: Robolectric creates
 * the Application from the manifest, this opens the MAIN/LAUNCHER activity, runs the main looper
 * (and real time, for the Rx timers) for -Dseconds, opening each activity that the app starts,
 * then prints the activity shown with the texts of its visible views and writes a PNG of it.
 * It plays the rest of the TV too: the TV cloud stand-in on loopback (Constans.BASEURL), the TV
 * apps' services that the app binds, and the user: -Duser=<e-mail> answers the Google sign-in,
 * -Dpress=<view id>,<view id>,... presses those views in turn, each after its screen was shown
 * for 3 s; -Dlog=true prints the app's log.
 * Not part of the default test run: mvn -B test -Dtest=AppStart [-Dcountry=USA] [-Ddevice=sw]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
public class AppStart {

    @Test
    public void start() throws Exception {
        ShadowSystemProperties.override("persist.sys.setupwizard.country", System.getProperty("country", "USA"));
        ShadowBuild.setDevice(System.getProperty("device", "sw"));
        Application app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("log")) {
            ShadowLog.stream = System.out;
        }
        TvRig rig = new TvRig();
        List<String> presses = new ArrayList<>(Arrays.asList(System.getProperty("press", "").split(",")));
        presses.remove("");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = open(launch);
        long seconds = Long.getLong("seconds", 6);
        long shownAt = 0;
        for (long ms = 0; ms < seconds * 1000; ms += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                shown = open(next);
                shownAt = ms;
            }
            ShadowActivity.IntentForResult signIn = shadowOf(shown).getNextStartedActivityForResult();
            if (signIn != null && "com.google.android.gms.auth.GOOGLE_SIGN_IN".equals(signIn.intent.getAction())) {
                Intent account = new Intent().putExtra("email", System.getProperty("user"))
                        .putExtra("displayName", System.getProperty("user"));
                System.out.println("Signing in as " + System.getProperty("user"));
                shadowOf(shown).receiveResult(signIn.intent, Activity.RESULT_OK, account);
            }
            if (!presses.isEmpty() && ms - shownAt >= 3000 && press(shown, presses.get(0))) {
                shownAt = ms;
                presses.remove(0);
            }
        }
        rig.stop();
        System.out.println("Activity shown: " + shown.getClass().getName());
        View root = shown.getWindow().getDecorView();
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/" + shown.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to " + png.getPath());
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("Opening " + cls.getName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Presses the view with that id name, in the dialog shown or else on the screen. */
    private static boolean press(Activity shown, String idName) {
        int id = shown.getResources().getIdentifier(idName, "id", shown.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : shown.getWindow().getDecorView();
        View view = root.findViewById(id);
        if (view == null || !view.isShown()) {
            return false;
        }
        System.out.println("Pressing " + idName);
        return view.performClick();
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
