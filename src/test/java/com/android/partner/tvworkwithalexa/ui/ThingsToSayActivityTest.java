/*
 * Walks the things-to-say screen's eight pages with D-pad presses, and after each press checks the
 * page's first command line and that the stored TV name "Den" appears in the second. It also
 * checks that the third line hides only on the last page and that only that page's dot is lit.
 * Right presses wrap from the eighth page to the first, and left presses wrap back the same way.
 * The settings button then opens SettingsActivity.
 */
package com.android.partner.tvworkwithalexa.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Job A9: the things-to-say pages, walked with the remote's D-pad. */
@RunWith(RobolectricTestRunner.class)
public class ThingsToSayActivityTest {

    /**
     * The eight dot views in page order; index i is lit on page i.
     */
    private static final int[] DOTS = {R.id.iv_point_1, R.id.iv_point_2, R.id.iv_point_3, R.id.iv_point_4,
            R.id.iv_point_5, R.id.iv_point_6, R.id.iv_point_7, R.id.iv_point_8};
    /**
     * The expected first command line of each page, built with the name "Den" stored by the test.
     */
    private static final String[] FIRST_LINES = {"Alexa, rewind on Den.", "Alexa, turn on Den.",
            "Alexa, volume down on Den.", "Alexa, set the volume on Den to xxx.",
            "Alexa, change the input to HDMI 1 on Den.", "Alexa, play on Den.", "Alexa, stop on Den.",
            "Alexa, turn the volume down on  Den by xxx."};

    private ThingsToSayActivity screen;

    @Test
    public void dpadWalksTheEightPagesWithOneDotLit() {
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication()).put(Constans.KEY_CURRENT_TVNAME, "Den");
        // The page positions are static: a fresh process starts them at 0.
        ReflectionHelpers.setStaticField(ThingsToSayActivity.class, "leftPosition", 0);
        ReflectionHelpers.setStaticField(ThingsToSayActivity.class, "rightPosition", 0);
        screen = Robolectric.buildActivity(ThingsToSayActivity.class).setup().get();
        assertPage(0);
        // Eight right presses from page 0: pages 1 to 7, then page % 8 wraps the eighth back to 0.
        for (int page = 1; page <= 8; page++) {
            press(KeyEvent.KEYCODE_DPAD_RIGHT);
            assertPage(page % 8);
        }
        // The first left press wraps page 0 to 7, and the next seven walk down to 0.
        for (int page = 7; page >= 0; page--) {
            press(KeyEvent.KEYCODE_DPAD_LEFT);
            assertPage(page);
        }
        screen.findViewById(R.id.btn_things_settings).performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private void press(int keyCode) {
        // Down and up, the pair a real key press sends.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    }

    private void assertPage(int page) {
        assertEquals(FIRST_LINES[page], ((TextView) screen.findViewById(R.id.tv_command1)).getText().toString());
        assertTrue(((TextView) screen.findViewById(R.id.tv_command2)).getText().toString().contains(" Den"));
        // Only the eighth page, index 7, hides its third line.
        assertEquals(page == 7 ? View.INVISIBLE : View.VISIBLE, screen.findViewById(R.id.tv_command3).getVisibility());
        for (int dot = 0; dot < 8; dot++) {
            ImageView view = screen.findViewById(DOTS[dot]);
            // A dot is seen lit when its background is the lit shape and no image covers it.
            boolean lit = shadowOf(view.getBackground()).getCreatedFromResId() == R.drawable.sky_shape_on
                    && view.getDrawable() == null;
            assertEquals("page " + page + ", dot " + (dot + 1), dot == page, lit);
        }
    }
}
