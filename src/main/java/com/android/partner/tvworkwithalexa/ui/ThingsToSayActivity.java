/*
 * Shows pages of example voice commands for a TV, each phrase built from a command string plus the
 * TV name saved in shared preferences, and lets the D-pad left and right keys step through eight
 * pages arranged in a ring. onKeyDown sends those two keys to dpadLeft and dpadRight. Those read
 * two static indexes holding the previous and the next page, rewrite the three text lines, light
 * the matching one of eight indicator dots and then set both indexes around the page just shown.
 * initView reads the bound views and strings, so it needs the Butter Knife bindings in place, and
 * it shows the opening page through dpadRight. A settings button opens SettingsActivity when
 * clicked and changes its background and text size as focus moves on and off it.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindBitmap;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.persenter.SettingsPresent;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;
import com.android.partner.tvworkwithalexa.utils.ObbetiaTVUtils;
import com.android.partner.tvworkwithalexa.view.SettingsView;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

/**
 * The activity passes itself as the SettingsView for its SettingsPresent presenter and as the
 * banner click listener, and it also acts as the focus listener handled in onFocusChange.
 */
public class ThingsToSayActivity extends MvpBaseActivity<SettingsView, SettingsPresent> implements SettingsView, OnBannerListener {

    @BindView(R.id.banner)
    Banner mBanner;
    /**
     * Button that opens SettingsActivity on click; its look follows its focus state through
     * onFocusChange.
     */
    @BindView(R.id.btn_things_settings)
    Button btn_things_settings;

    /**
     * First of three lines of example phrases; every page rewrites all three, and page 7 hides the
     * third one.
     */
    @BindView(R.id.tv_command1)
    TextView tv_command1;

    @BindView(R.id.tv_command2)
    TextView tv_command2;

    @BindView(R.id.tv_command3)
    TextView tv_command3;

    /**
     * First of eight indicator dots, one for each page index 0 to 7 in order; each page change
     * gives exactly one of them the sky_shape_on background and the other seven sky_shape_off.
     */
    @BindView(R.id.iv_point_1)
    ImageView iv_point_1;
    @BindView(R.id.iv_point_2)
    ImageView iv_point_2;
    @BindView(R.id.iv_point_3)
    ImageView iv_point_3;
    @BindView(R.id.iv_point_4)
    ImageView iv_point_4;
    @BindView(R.id.iv_point_5)
    ImageView iv_point_5;
    @BindView(R.id.iv_point_6)
    ImageView iv_point_6;
    @BindView(R.id.iv_point_7)
    ImageView iv_point_7;
    @BindView(R.id.iv_point_8)
    ImageView iv_point_8;

    @BindString(R.string.things_to_say)
    String title;

    /**
     * Command prefixes, each shown followed by the TV name; the switch cases in dpadLeft and
     * dpadRight decide which page each one appears on.
     */
    @BindString(R.string.alexa_command_turn_on)
    String turnOn;
    @BindString(R.string.alexa_command_turn_off)
    String turnOff;
    @BindString(R.string.alexa_command_change)
    String change;
    @BindString(R.string.alexa_command_set_volume)
    String setVolume;
    @BindString(R.string.alexa_command_volume_up)
    String volumeUp;
    @BindString(R.string.alexa_command_turn_the_volume_down)
    String turnVolumeDown;
    @BindString(R.string.alexa_command_turn_the_volume_up)
    String turnVolumeUp;
    @BindString(R.string.alexa_command_volume_down)
    String volumeDown;
    @BindString(R.string.alexa_command_mute)
    String mute;
    @BindString(R.string.alexa_command_unmute)
    String unMute;
    @BindString(R.string.alexa_command_channel)
    String channel;
    @BindString(R.string.alexa_command_channel_up)
    String channelUp;
    @BindString(R.string.alexa_command_channel_down)
    String channelDown;
    @BindString(R.string.alexa_command_play)
    String play;
    @BindString(R.string.alexa_command_pause)
    String pause;
    @BindString(R.string.alexa_command_next)
    String next;
    @BindString(R.string.alexa_command_rewind)
    String rewind;
    @BindString(R.string.alexa_command_start_over)
    String startOver;
    @BindString(R.string.alexa_command_stop)
    String stop;
    @BindString(R.string.alexa_command_resume)
    String resume;
    @BindString(R.string.alexa_command_fast_forward)
    String fastForward;
    @BindString(R.string.alexa_command_select)
    String select;
    @BindString(R.string.alexa_command_go_back)
    String goBack;

    @BindBitmap(R.drawable.sky_shape_on)
    Bitmap sky_shape_on;
    @BindBitmap(R.drawable.sky_shape_off)
    Bitmap sky_shape_off;

    /**
     * TV name read once in initView and framed as a leading space plus the name plus a period, so
     * a stored name of Living Room gives " Living Room." after each command prefix.
     */
    private String deviceName;
    /**
     * Tail used on page 3 in place of the period, after the set volume prefix and the TV name.
     */
    private String value = " to xxx.";

    /**
     * Index of the page the next D-pad left press shows; it is static, so it keeps its value
     * across instances of this activity in the same process.
     */
    private static int leftPosition = 0;
    /**
     * Index of the page the next D-pad right press shows; it is static like leftPosition and
     * starts at 0 only when the class is first loaded.
     */
    private static int rightPosition = 0;

    private CustomImageLoader mCustomImageLoader;

    ArrayList<View> images = new ArrayList<>();
    private ArrayList<String> imageTitle = new ArrayList<>();

    /**
     * Layout resource this screen uses, supplied to the base activity.
     */
    @Override
    protected int getLayoutContent() {
        return R.layout.activity_things_to_say;
    }


    /**
     * Registers this activity as the settings button's focus listener, reads the TV name into
     * deviceName and fills the text lines with the page 1 phrases, then calls dpadRight. That call
     * overwrites every visible line and dot with the page held in rightPosition. Page 0 therefore
     * appears on the first open in a process, and a later open shows the page that followed the
     * last one displayed.
     */
    @SuppressLint("SetTextI18n")
    @Override
    protected void initView() {


        btn_things_settings.setOnFocusChangeListener(this);

        // An empty string is the default when no name is stored, and that gives " ." here.
        deviceName = " " + SharedPreferencesUtil.getInstance(this).get(Constans.KEY_CURRENT_TVNAME, "") + ".";

        tv_command1.setText(turnOn + deviceName);
        tv_command2.setText(turnOff + deviceName);
        tv_command3.setText(volumeUp + deviceName);

        // This call also advances rightPosition and sets leftPosition, so the first arrow press
        // moves exactly one page from the page shown.
        dpadRight();

        // Logs the device's IP address through DebugLog when the screen is set up.
        DebugLog.i("IpAddress: " + ObbetiaTVUtils.getIpAddress(this));
    }

    /**
     * Only the left and right D-pad keys are handled here. The page changes first, and then every
     * key, these two included, still goes to the superclass, whose result is returned, so default
     * key handling such as focus movement is kept.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_LEFT:
                dpadLeft();
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                dpadRight();
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the page held in leftPosition and moves both indexes around it. leftPosition becomes
     * the page before it, wrapping 0 to 7, and rightPosition the page after it, wrapping 7 to 0.
     * For example, after a right press has shown page 3 the indexes are left 2 and right 4; a left
     * press then shows page 2 and sets them to 1 and 3, so a right press returns to page 3.
     */
    @SuppressLint("SetTextI18n")
    private void dpadLeft() {
        DebugLog.d("dpadLeft, rightPosition: " + leftPosition);
        // Page 7 hides the third line, so every left press makes it visible first and case 7 hides
        // it again.
        tv_command3.setVisibility(View.VISIBLE);
        rightPosition = 0;
        switch (leftPosition) {
            case 0:
                tv_command1.setText(rewind + deviceName);
                tv_command2.setText(startOver + deviceName);
                tv_command3.setText(stop + deviceName);

                iv_point_1.setBackgroundResource(R.drawable.sky_shape_on);
                iv_point_2.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_3.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_4.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_5.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_6.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_7.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_8.setBackgroundResource(R.drawable.sky_shape_off);

                // Wraps from the first page to the last, so the next left press shows page 7.
                leftPosition = 7;
                rightPosition = 1;
                break;
            case 1:
                tv_command1.setText(turnOn + deviceName);
                tv_command2.setText(turnOff + deviceName);
                tv_command3.setText(volumeUp + deviceName);

                iv_point_1.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_2.setBackgroundResource(R.drawable.sky_shape_on);
                iv_point_3.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_4.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_5.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_6.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_7.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_8.setBackgroundResource(R.drawable.sky_shape_off);

                // Same as setting leftPosition to 0, the page before page 1.
                leftPosition -= 1;
                rightPosition = 2;
                break;
            case 2:
                tv_command1.setText(volumeDown + deviceName);
                tv_command2.setText(mute + deviceName);
                tv_command3.setText(unMute + deviceName);

                iv_point_1.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_2.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_3.setBackgroundResource(R.drawable.sky_shape_on);
                iv_point_4.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_5.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_6.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_7.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_8.setBackgroundResource(R.drawable.sky_shape_off);

                leftPosition -= 1;
                rightPosition = 3;
                break;
            case 3:
                // The TV name is read again here instead of taken from deviceName, because this
                // phrase ends with value rather than a period; a name of Den gives the set volume
                // prefix plus " Den to xxx.".
                tv_command1.setText(setVolume + " " + SharedPreferencesUtil.getInstance(this).get(Constans.KEY_CURRENT_TVNAME, "") + value);
                tv_command2.setText(channelUp + deviceName);
                tv_command3.setText(channelDown + deviceName);

                iv_point_1.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_2.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_3.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_4.setBackgroundResource(R.drawable.sky_shape_on);
                iv_point_5.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_6.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_7.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_8.setBackgroundResource(R.drawable.sky_shape_off);

                leftPosition -= 1;
                rightPosition = 4;
                break;
            case 4:
                tv_command1.setText(change + deviceName);
                tv_command2.setText(fastForward + deviceName);
                tv_command3.setText(select + deviceName);

                iv_point_1.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_2.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_3.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_4.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_5.setBackgroundResource(R.drawable.sky_shape_on);
                iv_point_6.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_7.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_8.setBackgroundResource(R.drawable.sky_shape_off);

                leftPosition -= 1;
                rightPosition = 5;
                break;
            case 5:
                tv_command1.setText(play + deviceName);
                tv_command2.setText(pause + deviceName);
                tv_command3.setText(next + deviceName);

                iv_point_1.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_2.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_3.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_4.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_5.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_6.setBackgroundResource(R.drawable.sky_shape_on);
                iv_point_7.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_8.setBackgroundResource(R.drawable.sky_shape_off);

                leftPosition -= 1;
                rightPosition = 6;
                break;
            case 6:
                tv_command1.setText(stop + deviceName);
                tv_command2.setText(resume + deviceName);
                tv_command3.setText(goBack + deviceName);

                iv_point_1.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_2.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_3.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_4.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_5.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_6.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_7.setBackgroundResource(R.drawable.sky_shape_on);
                iv_point_8.setBackgroundResource(R.drawable.sky_shape_off);


                leftPosition -= 1;
                rightPosition = 7;
                break;
            case 7:
                // Page 7 frames the name with a space on each side and ends each phrase with "by
                // xxx." instead of using deviceName.
                String tvName = " " + SharedPreferencesUtil.getInstance(this).get(Constans.KEY_CURRENT_TVNAME, "") + " ";
                tv_command1.setText(turnVolumeDown + " " + tvName + "by xxx.");
                tv_command2.setText(turnVolumeUp + " " + tvName + "by xxx.");

                // Page 7 has only two phrases, and INVISIBLE keeps the third line's space in the
                // layout so the other views do not shift.
                tv_command3.setVisibility(View.INVISIBLE);

                iv_point_1.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_2.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_3.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_4.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_5.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_6.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_7.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_8.setBackgroundResource(R.drawable.sky_shape_on);


                // leftPosition becomes 6, and rightPosition wraps to 0 so a right press after the
                // last page shows page 0.
                leftPosition -= 1;
                rightPosition = 0;
                break;
        }
    }

    /**
     * Mirror of dpadLeft, driven by rightPosition. It shows that page, sets rightPosition to the
     * page after it, wrapping 7 to 0, and sets leftPosition to the page before it, wrapping 0 to
     * 7. The page contents for each index match dpadLeft case for case, so both keys walk the same
     * ring of eight pages in opposite directions.
     */
    @SuppressLint("SetTextI18n")
    private void dpadRight() {
        // Undoes the hiding done by page 7 before another page is drawn.
        tv_command3.setVisibility(View.VISIBLE);

        switch (rightPosition) {
            case 0:
                tv_command1.setText(rewind + deviceName);
                tv_command2.setText(startOver + deviceName);
                tv_command3.setText(stop + deviceName);

                iv_point_1.setBackgroundResource(R.drawable.sky_shape_on);
                iv_point_2.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_3.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_4.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_5.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_6.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_7.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_8.setBackgroundResource(R.drawable.sky_shape_off);

                // From page 0 the next right press shows page 1, and leftPosition wraps to 7 so a
                // left press shows the last page.
                rightPosition += 1;
                leftPosition = 7;
                break;
            case 1:
                tv_command1.setText(turnOn + deviceName);
                tv_command2.setText(turnOff + deviceName);
                tv_command3.setText(volumeUp + deviceName);

                iv_point_1.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_2.setBackgroundResource(R.drawable.sky_shape_on);
                iv_point_3.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_4.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_5.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_6.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_7.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_8.setBackgroundResource(R.drawable.sky_shape_off);

                rightPosition += 1;
                leftPosition = 0;
                break;
            case 2:
                tv_command1.setText(volumeDown + deviceName);
                tv_command2.setText(mute + deviceName);
                tv_command3.setText(unMute + deviceName);

                iv_point_1.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_2.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_3.setBackgroundResource(R.drawable.sky_shape_on);
                iv_point_4.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_5.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_6.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_7.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_8.setBackgroundResource(R.drawable.sky_shape_off);

                rightPosition += 1;
                leftPosition = 1;
                break;
            case 3:
                // The name is read again for the " to xxx." ending, as in dpadLeft case 3.
                tv_command1.setText(setVolume + " " + SharedPreferencesUtil.getInstance(this).get(Constans.KEY_CURRENT_TVNAME, "") + value);
                tv_command2.setText(channelUp + deviceName);
                tv_command3.setText(channelDown + deviceName);

                iv_point_1.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_2.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_3.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_4.setBackgroundResource(R.drawable.sky_shape_on);
                iv_point_5.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_6.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_7.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_8.setBackgroundResource(R.drawable.sky_shape_off);

                rightPosition += 1;
                leftPosition = 2;
                break;
            case 4:
                tv_command1.setText(change + deviceName);
                tv_command2.setText(fastForward + deviceName);
                tv_command3.setText(select + deviceName);

                iv_point_1.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_2.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_3.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_4.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_5.setBackgroundResource(R.drawable.sky_shape_on);
                iv_point_6.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_7.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_8.setBackgroundResource(R.drawable.sky_shape_off);

                rightPosition += 1;
                leftPosition = 3;
                break;
            case 5:
                tv_command1.setText(play + deviceName);
                tv_command2.setText(pause + deviceName);
                tv_command3.setText(next + deviceName);

                iv_point_1.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_2.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_3.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_4.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_5.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_6.setBackgroundResource(R.drawable.sky_shape_on);
                iv_point_7.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_8.setBackgroundResource(R.drawable.sky_shape_off);

                rightPosition += 1;
                leftPosition = 4;
                break;
            case 6:
                tv_command1.setText(stop + deviceName);
                tv_command2.setText(resume + deviceName);
                tv_command3.setText(goBack + deviceName);

                iv_point_1.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_2.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_3.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_4.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_5.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_6.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_7.setBackgroundResource(R.drawable.sky_shape_on);
                iv_point_8.setBackgroundResource(R.drawable.sky_shape_off);

                rightPosition += 1;
                leftPosition = 5;
                break;
            case 7:
                String tvName = " " + SharedPreferencesUtil.getInstance(this).get(Constans.KEY_CURRENT_TVNAME, "") + " ";
                tv_command1.setText(turnVolumeDown + " " + tvName + "by xxx.");
                tv_command2.setText(turnVolumeUp + " " + tvName + "by xxx.");

                // The third line is hidden on page 7, as in dpadLeft.
                tv_command3.setVisibility(View.INVISIBLE);

                iv_point_1.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_2.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_3.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_4.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_5.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_6.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_7.setBackgroundResource(R.drawable.sky_shape_off);
                iv_point_8.setBackgroundResource(R.drawable.sky_shape_on);


                // Wraps around: the next right press starts again at page 0, and a left press
                // shows page 6.
                rightPosition = 0;
                leftPosition = 6;
                break;
        }
    }

    // 加载每个轮播图显示的图片
    private class CustomImageLoader extends ImageLoader {
        /**
         * Loads each banner image from path with Glide, which fetches it asynchronously into
         * imageView; the application context ties the request to the application's lifecycle
         * rather than this activity's.
         */
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(context.getApplicationContext()).load(path).into(imageView);
        }

    }

    /**
     * Butter Knife binds this method to clicks on the settings button; it opens SettingsActivity
     * through the base class helper, passing null as the second argument.
     */
    @OnClick(R.id.btn_things_settings)
    public void onViewClick(View view) {
        gotoActivity(SettingsActivity.class, null);
    }



    /**
     * This screen defines no next-page action of its own.
     */
    @Override
    protected void gotoNextPage() {

    }

    /**
     * Creates the presenter paired with this SettingsView, returning a new instance on each call.
     */
    @Override
    protected SettingsPresent createPresenter() {
        return new SettingsPresent();
    }

    /**
     * Required by OnBannerListener; a banner click causes no action here.
     */
    @Override
    public void OnBannerClick(int position) {

    }

    /**
     * Focus callback registered on the settings button in initView, and any other view is ignored.
     * The focused button gets the selected background and text size 20, and on losing focus the
     * background is removed and the size returns to 18. setTextSize(float) measures in scaled
     * pixels.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v == btn_things_settings) {
            if (hasFocus) {
                btn_things_settings.setBackgroundResource(R.drawable.btn_selected_bg);
                btn_things_settings.setTextSize(20);
            } else {
                btn_things_settings.setBackground(null);
                btn_things_settings.setTextSize(18);
            }
        }
    }
}
