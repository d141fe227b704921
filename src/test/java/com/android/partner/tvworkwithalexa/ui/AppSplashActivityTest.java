/*
 * Tests the splash screen's region gate. Each test launches AppSplashActivity with the launcher's
 * intent after overriding the setup-wizard country property. A supported country shows the loading
 * text and then opens login. A stored login opens ThingsToSayActivity instead. Other countries
 * show the unsupported text, hide the progress bar and open nothing.
 */
package com.android.partner.tvworkwithalexa.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.TvRig;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/** Job A1: the splash's region gate, started as the launcher starts it. */
@RunWith(RobolectricTestRunner.class)
public class AppSplashActivityTest {

    private AppSplashActivity startIn(String country) {
        // The property must be overridden before the activity is built, because the gate is read
        // while the activity starts.
        ShadowSystemProperties.override("persist.sys.setupwizard.country", country);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        AppSplashActivity splash = (AppSplashActivity) Robolectric.buildActivity(AppSplashActivity.class, launch).setup().get();
        // Running 2.1 s of main-looper time lets any work posted for the two-second mark run
        // before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        return splash;
    }

    @Test
    public void supportedCountryGoesToLoginAfterTheTimer() {
        AppSplashActivity splash = startIn("usa");
        assertEquals(View.GONE, splash.findViewById(R.id.tv_unsupported_areas).getVisibility());
        assertEquals(View.VISIBLE, splash.findViewById(R.id.loading_text).getVisibility());
        // The login screen follows a real-time Rx timer of 2 s.
        TvRig.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedInDeviceGoesStraightToThingsToSay() {
        // The login flag is stored before the splash starts, so its check sees the device as
        // logged in.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).put(Constans.KEY_IS_LOGINED, true);
        AppSplashActivity splash = startIn("DEU");
        assertEquals(ThingsToSayActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // Left within the two seconds, the splash opens nothing.
        AppSplashActivity left = Robolectric.buildActivity(AppSplashActivity.class).setup().pause().stop().destroy().get();
        // The looper is run past the two seconds again, so a timer that survived destroy() would
        // have fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    public void otherCountriesSeeTheUnsupportedText() {
        // Neither value passes the gate.
        for (String country : new String[] {"FRA", "0"}) {
            AppSplashActivity splash = startIn(country);
            assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_unsupported_areas).getVisibility());
            assertEquals(View.GONE, splash.findViewById(R.id.progressBar).getVisibility());
            // Nothing opens at all, not even after the 2.1 s of looper time that startIn ran.
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }
}
