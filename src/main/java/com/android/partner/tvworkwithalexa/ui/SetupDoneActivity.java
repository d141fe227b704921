/*
 * Final setup page that shows example voice commands built with the stored TV name and lets the
 * user either finish or open the settings page. Both buttons record the user as logged in before
 * leaving, so the choice only decides where the user lands: the home launcher or SettingsActivity.
 * The annotated view and string fields are filled by SetupDoneActivity_ViewBinding.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.persenter.SettingsPresent;
import com.android.partner.tvworkwithalexa.utils.ActivityCollector;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;
import com.android.partner.tvworkwithalexa.view.SettingsView;

/**
 * Setting done page
 */

@SuppressWarnings("unused")
@SuppressLint("SetTextI18n")
public class SetupDoneActivity extends MvpBaseActivity<SettingsView, SettingsPresent>
        implements SettingsView, View.OnClickListener {

    @BindView(R.id.btn_done)
    Button btn_done;
    @BindView(R.id.btn_app_settings)
    Button btn_app_settings;
    @BindView(R.id.tv_turn_on)
    TextView tv_turn_on;
    @BindView(R.id.tv_volume_up)
    TextView tv_volume_up;
    @BindView(R.id.tv_channel_up)
    TextView tv_channel_up;

    private SharedPreferencesUtil sp;

    /**
     * Command phrases from string resources; initView appends the TV name to the turn-on,
     * volume-up and channel-up phrases.
     */
    @BindString(R.string.alexa_command_turn_on)
    String turnOn;
    @BindString(R.string.alexa_command_volume_up)
    String volumeUp;
    @BindString(R.string.alexa_command_volume_down)
    String volumeDown;
    @BindString(R.string.alexa_command_channel_up)
    String channelUp;

    @Override
    protected void gotoNextPage() {
    }

    @Override
    protected int getLayoutContent() {
        return R.layout.activity_setup_done;
    }

    @Override
    protected void initView() {

        sp = SharedPreferencesUtil.getInstance(this);
        btn_done.setOnClickListener(this);
        btn_app_settings.setOnClickListener(this);
        btn_done.setOnFocusChangeListener(this);
        btn_app_settings.setOnFocusChangeListener(this);

        // Each example is phrase, space, TV name and a full stop: with phrase P and stored name
        // "Den" the line reads "P Den.", and with no stored name it reads "P .".
        String tvName = (String) SharedPreferencesUtil.getInstance(this).get(Constans.KEY_CURRENT_TVNAME, "");
        tv_turn_on.setText(turnOn + " " + tvName + ".");
        tv_volume_up.setText(volumeUp + " " + tvName + ".");
        tv_channel_up.setText(channelUp + " " + tvName + ".");
    }

    @Override
    protected SettingsPresent createPresenter() {
        return new SettingsPresent();
    }

    /**
     * Focused button gets the selected background and 18sp text; on losing focus the background is
     * removed and the text returns to 16sp.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.btn_done:
                if (hasFocus) {
                    btn_done.setBackgroundResource(R.drawable.btn_selected_bg);
                    btn_done.setTextSize(18);
                } else {
                    btn_done.setBackground(null);
                    btn_done.setTextSize(16);
                }
                break;
            case R.id.btn_app_settings:
                if (hasFocus) {
                    btn_app_settings.setBackgroundResource(R.drawable.btn_selected_bg);
                    btn_app_settings.setTextSize(18);
                } else {
                    btn_app_settings.setBackground(null);
                    btn_app_settings.setTextSize(16);
                }
                break;
            default:
                break;
        }
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Done records the login, clears the collected activities, opens the home screen and
            // then finishes this page.
            case R.id.btn_done:
                sp.put(Constans.KEY_IS_LOGINED, true);
                ActivityCollector.removeAllActivity();
                gotoLauncher();
                finish();
                break;
            // App settings records the login, finishes this page, opens SettingsActivity and then
            // clears the collected activities.
            case R.id.btn_app_settings:
                sp.put(Constans.KEY_IS_LOGINED, true);
                finish();
                gotoActivity(SettingsActivity.class, null);
                ActivityCollector.removeAllActivity();
                break;
        }
    }

    /**
     * Opens the home screen with an ACTION_MAIN intent in CATEGORY_HOME, which Android resolves to
     * the current launcher.
     */
    private void gotoLauncher() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
        DebugLog.d("goto Launcher execute ===>> ");
    }
}
