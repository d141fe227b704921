/*
 * Settings screen that shows the stored account, TV name and version, asks the server whether this
 * TV is linked and online, and lets the user rename the TV, open the privacy statement or log out.
 * Each resume refills the labels from shared preferences and calls getDeviceInfo, whose callback
 * sets isDeviceLinked; showCurrentDeviceIDOnlineDevice reads that flag on the UI thread to update
 * the linked count and unlink button. Unlink and logout share one confirmation dialog, and its
 * confirm callback onContinue shows the loading view and posts the logout request, which on
 * success clears the login state and opens the login page.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.awsiot.AWSIotMqttClientManager;
import com.android.partner.tvworkwithalexa.net.HttpCmdCallback;
import com.android.partner.tvworkwithalexa.net.HttpCommand;
import com.android.partner.tvworkwithalexa.persenter.SettingsPresent;
import com.android.partner.tvworkwithalexa.ui.view.loading.CommonLoadingView;
import com.android.partner.tvworkwithalexa.utils.ActivityCollector;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;
import com.android.partner.tvworkwithalexa.view.SettingsView;

import java.io.IOException;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * setting page
 */

@SuppressWarnings({"unused"})
public class SettingsActivity extends MvpBaseActivity<SettingsView, SettingsPresent>
        implements SettingsView, View.OnClickListener, ObbetiaDialog.onSkydialogClickLisener {
    //＝＝＝＝＞> button list
    private Button btnRename, btnUnLink, btnPrivacyStatement,btn_logout;

    //＝＝＝＝＞> sharedPreferences
    private SharedPreferencesUtil sp;
    //＝＝＝＝＞>http Command
    private HttpCommand mHttpCommand;
    //＝＝＝＝＞> text view
    private TextView tv_account, tv_name, tv_linked_numbers, tv_version_info;
    // Confirmation dialog built once in initView and shared by the unlink and logout buttons; this
    // activity is registered as its click listener.
    private ObbetiaDialog mObbetiaDialog;

    // Request codes that onActivityResult answers by querying the device list again; any other
    // code is ignored.
    private static final int REQUESTCODE_TVNAMING = 0;
    private static final int REQUESTCODE_LINKDEVICE = 1;

    // Set by the getDeviceInfo callback when a device query lists this TV's client id as online,
    // and read on the UI thread by showCurrentDeviceIDOnlineDevice; it keeps its value between
    // resumes of the same instance.
    private boolean isDeviceLinked;
    // Loading overlay shown by onContinue while the logout request runs and dismissed on every
    // failure path.
    private CommonLoadingView loadingView;
    private AWSIotMqttClientManager mAWSIotMqttClientManager;

    @Override
    protected void gotoNextPage() {
    }

    @Override
    protected int getLayoutContent() {
        return R.layout.activity_setting;
    }

    // Views, the HTTP command singleton and the dialog are set up once here, while onResume
    // refills the texts each time the page becomes visible again.
    @Override
    protected void initView() {
        sp = SharedPreferencesUtil.getInstance(this);
        TextView tv_subtitle = findViewById(R.id.tv_subtitle);
        tv_subtitle.setVisibility(View.VISIBLE);
        tv_subtitle.setText(getResources().getString(R.string.settings));

        btnRename = findViewById(R.id.btn_tv_rename);
        btnUnLink = findViewById(R.id.btnUnLink);
        btnPrivacyStatement = findViewById(R.id.btn_privacy_statement);
        btn_logout=findViewById(R.id.btn_logout);

        tv_account = findViewById(R.id.tv_account);
        tv_name = findViewById(R.id.tv_name);
        tv_linked_numbers = findViewById(R.id.tv_linked_numbers);

        tv_version_info = findViewById(R.id.tv_version_info);

        mHttpCommand = HttpCommand.getInstance();
        // The shared HttpCommand instance is given this activity as its context before any request
        // from this page is sent.
        mHttpCommand.setContext(this);
        mObbetiaDialog = new ObbetiaDialog(this,
                getResources().getString(R.string.settings_tv_logout_dialog_title));
        mObbetiaDialog.setOnSkydialogClickLisener(this);
        initListener();
        loadingView = findViewById(R.id.loadingView);

        mAWSIotMqttClientManager = AWSIotMqttClientManager.getInstance();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the linked views from the flag left by an earlier query, before the new query
        // started below has answered.
        showCurrentDeviceIDOnlineDevice();
        String acc = (String) sp.get(Constans.KEY_ACCOUNT, "");
        // Label and account are joined by one space, so a stored account "user1" shows as the
        // label followed by " user1"; a null value gives the label alone.
        tv_account.setText(String.format("%s%s",
                getResources().getString(R.string.settings_your_account),
                acc == null ? "" : " " + acc));
        tv_version_info.setText(String.format("%s%s",
                getResources().getString(R.string.version_name),
                getResources().getString(R.string.version_name_info) + "1.2.19.200605"));
        // The name stored under KEY_CURRENT_TVNAME follows the label after a space, e.g. a stored
        // "Den" shows as the label followed by " Den".
        tv_name.setText(String.format("%s%s",
                getString(R.string.tv_name),
                " " + SharedPreferencesUtil.getInstance(SettingsActivity.this).get(Constans.KEY_CURRENT_TVNAME, "")));

        // Queries the server on every resume, so the linked state is checked again each time the
        // page is shown.
        getDeviceInfo();
    }

    // Queries the devices of the stored user id and, in the callback, scans them for an entry
    // whose id equals the stored client id and is online, then redraws the linked views. A failure
    // reported through onFail leaves the flag and views as they were.
    private void getDeviceInfo() {
        // One-element array so the anonymous callback can write to it, since a captured local must
        // be effectively final; it ends up holding the name of the last device visited.
        final String[] linkedName = new String[1];
        String userId = (String) sp.get(Constans.KEY_USERID, "");
        mHttpCommand.queryUserDevices(userId, new HttpCmdCallback() {
            @Override
            public void onSucceed(Response response) {
                try {
                    String result = response.body().string();
                    DebugLog.d("queryUserDevices info: " + result);
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt gives 0 when "state" is missing, so such a reply takes the error
                    // branch.
                    int stateCode = jsonObject.optInt("state");
                    // Only state 200 counts as success. Every answer clears the linked flag; a 200
                    // sets it again when it lists this TV online.
                    if (200 == stateCode) {
                        isDeviceLinked = false;
                        JSONObject retObj = jsonObject.optJSONObject("ret");
                        JSONArray devicesArray = retObj.optJSONArray("devices");
                        for (int i = 0; i < devicesArray.length(); i++) {
                            JSONObject deviceInfoJson = (JSONObject) devicesArray.get(i);
                            String id = deviceInfoJson.optString("id");
                            linkedName[0] = deviceInfoJson.optString("name");
                            boolean isOnline = deviceInfoJson.optBoolean("online");
                            // The stored client id identifies this TV; a match alone is only
                            // logged, whatever its online state.
                            if (sp.get(Constans.KEY_CLIENT_ID, "").equals(id)) {
                                DebugLog.i("===>> current linked TV: " + linkedName[0] + ", isOnline: " + isOnline);
                            }
                            // Stops at the first entry that is this TV and online; for devices
                            // [other, this TV online, another] the flag is set at index 1 and the
                            // third entry is never read.
                            if (sp.get(Constans.KEY_CLIENT_ID, "").equals(id) && isOnline) {
                                isDeviceLinked = true;
                                break;
                            }
                        }
                    } else {
                        DebugLog.e("can not queryUserDevices info,state: " + stateCode);
                        isDeviceLinked = false;
                    }
                    // Reached on both branches so the views follow the new flag; the helper
                    // switches to the UI thread itself.
                    showCurrentDeviceIDOnlineDevice();
                } catch (IOException | JSONException ignore) {
                    ignore.printStackTrace();
                }
            }

            @Override
            public void onFail(String msg) {
                // Network failures are only logged; the flag and views keep their previous values.
                DebugLog.e("queryUserDevices info: " + msg);
            }
        });
    }

    // Goes through runOnUiThread because it is also called from the query callback. It writes the
    // views only when linked: the count becomes the fixed text " 1", since only this TV is
    // checked, and the unlink button gets the unlink label; when not linked the views keep their
    // current text.
    private void showCurrentDeviceIDOnlineDevice() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DebugLog.d("isDeviceLinked: " + isDeviceLinked);
                DebugLog.d("isAwsIotConnected: " + mAWSIotMqttClientManager.isAwsIotConnected());
                if (isDeviceLinked) {
                    tv_linked_numbers.setText(String.format("%s%s",
                            getResources().getString(R.string.linked_name), " 1"));
                    btnUnLink.setText(getResources().getString(R.string.settings_tv_unlink));
                }
            }
        });
    }

    private void initListener() {
        // Each button gets its focus highlight from onFocusChange and its click handling from
        // onClick.
        btnRename.setOnFocusChangeListener(this);
        btnUnLink.setOnFocusChangeListener(this);
        btnPrivacyStatement.setOnFocusChangeListener(this);
        btn_logout.setOnFocusChangeListener(this);
        btnRename.setOnClickListener(this);
        btnUnLink.setOnClickListener(this);
        btnPrivacyStatement.setOnClickListener(this);
        btn_logout.setOnClickListener(this);
    }

    @Override
    protected SettingsPresent createPresenter() {
        return new SettingsPresent();
    }

    // Highlights the focused button for remote-control navigation: on gaining focus it gets the
    // selected background and 18sp text, and on losing it the background is removed and the text
    // returns to 16sp. Other view ids are ignored.
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {
            case R.id.btn_tv_rename:
                if (hasFocus) {
                    btnRename.setBackgroundResource(R.drawable.btn_selected_bg);
                    btnRename.setTextSize(18);
                } else {
                    btnRename.setBackground(null);
                    btnRename.setTextSize(16);
                }
                break;
            case R.id.btnUnLink:
                if (hasFocus) {
                    btnUnLink.setBackgroundResource(R.drawable.btn_selected_bg);
                    btnUnLink.setTextSize(18);
                } else {
                    btnUnLink.setBackground(null);
                    btnUnLink.setTextSize(16);
                }
                break;
            case R.id.btn_privacy_statement:
                if (hasFocus) {
                    btnPrivacyStatement.setBackgroundResource(R.drawable.btn_selected_bg);
                    btnPrivacyStatement.setTextSize(18);
                } else {
                    btnPrivacyStatement.setBackground(null);
                    btnPrivacyStatement.setTextSize(16);
                }
                break;
            case R.id.btn_logout:
                if (hasFocus) {
                    btn_logout.setBackgroundResource(R.drawable.btn_selected_bg);
                    btn_logout.setTextSize(18);
                } else {
                    btn_logout.setBackground(null);
                    btn_logout.setTextSize(16);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_tv_rename:
                gotoActivity(TVNamingActivity.class, null);
                break;
            // Logout and unlink fall through to the same confirmation, so confirming runs
            // onContinue for either button and always logs out and unbinds the device.
            case R.id.btn_logout:
            case R.id.btnUnLink:
                // The left button text is set again before every showing of the shared dialog.
                mObbetiaDialog.setLeftButtonText(getResources().getString(R.string.settings_tv_logout_dialog_sure));
                mObbetiaDialog.onShow();
                break;
            case R.id.btn_privacy_statement:
                Bundle bundle = new Bundle();
                bundle.putBoolean(Constans.KEY_IS_SETTINGPAGE_JUMP_PRIVACYPAGE_FLAG, true);
                gotoActivity(PrivacyPolicyActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either request code starts a fresh device query so the linked views are redrawn.
        switch (requestCode) {
            case REQUESTCODE_TVNAMING:
            case REQUESTCODE_LINKDEVICE:
                getDeviceInfo();
                break;
            default:
                break;
        }
    }


    // Sends this TV's client id and device secret to the logout endpoint. A reply with state 200
    // clears the login flags and tokens and moves to the login page; any other state, a read or
    // parse error, or a network failure shows a toast and dismisses the loading view so the user
    // can try again.
    private void logoutAndunBindDevice() {
        JSONObject object=new JSONObject();
        // If a put fails, the error is printed and the request is still sent with whatever fields
        // were added.
        try {
            object.put("device_id",sp.get(Constans.KEY_CLIENT_ID,""));
            object.put("device_secret",sp.get(Constans.KEY_DEVICE_SECRET,""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mHttpCommand.logoutAndunBindDevice(Constans.URL_PARAM_LOGOUT,object,new HttpCmdCallback() {
            @Override
            public void onSucceed(final Response response) {
                // The reply is handled on the UI thread because it ends in toasts, view changes
                // and activity navigation.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String result = response.body().string();
                            if (null==result) return;

                            DebugLog.i("logoutAndunBindDevice: "+result);
                            JSONObject resultJson=new JSONObject(result);
                            // A missing state reads as 0 and takes the failure branch.
                            int errCode=resultJson.optInt("state");
                            if (200 == errCode) {
                                // Clears the logged-in and activated flags and empties the three
                                // stored tokens, so no token from this session stays in
                                // preferences.
                                sp.put(Constans.KEY_IS_LOGINED, false);
                                sp.put(Constans.KEY_IS_ACTIVATE_DEVICE, false);
                                sp.put(Constans.KEY_ACCESSTOKEN, "");
                                sp.put(Constans.KEY_REFRESHTOKEN, "");
                                sp.put(Constans.KEY_GOOGLE_SIGN_TOKEN, "");
                                finish();
                                gotoActivity(LoginActivity.class, null);
                                ActivityCollector.removeAllActivity();
                            }else{
                                showToast("Logout failure,please check it.");
                                loadingView.dismiss();
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            showToast("Logout failure,please check it.");
                            loadingView.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                showToast("Logout failure,please check it.");
                loadingView.dismiss();
            }
        });
    }


    // Dialog confirm callback: the loading view is shown first, and every failure path of
    // logoutAndunBindDevice dismisses it again.
    @Override
    public void onContinue() {
        loadingView.show();
        logoutAndunBindDevice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the reference to the loading view once the activity is destroyed.
        if (null != loadingView) loadingView = null;
    }
}
