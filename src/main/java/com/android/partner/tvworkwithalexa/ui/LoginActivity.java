/*
 * Runs the login screen. It activates the device with the backend if it is not yet marked
 * activated, lets the user sign in with Google, and then logs in and binds the device through
 * LoginPresent. The base class calls initView during onCreate, before the presenter exists, so
 * initView only sets texts, loads accounts and prepares GoogleSign; presenter requests start
 * later, from onStart and from the sign-in result. The presenter answers through the LoginView
 * callbacks, which update preferences, write certificate files, show toasts or dialogs, and move
 * on to the privacy page or the activation-failure page.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.OnClick;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.entity.Account;
import com.android.partner.tvworkwithalexa.google.GoogleSign;
import com.android.partner.tvworkwithalexa.persenter.LoginPresent;
import com.android.partner.tvworkwithalexa.ui.view.loading.CommonLoadingView;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;
import com.android.partner.tvworkwithalexa.utils.ObbetiaTVUtils;
import com.android.partner.tvworkwithalexa.view.LoginView;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class LoginActivity extends MvpBaseActivity<LoginView, LoginPresent> implements LoginView, View.OnFocusChangeListener, ObbetiaDialog.onSkydialogClickLisener {

    @BindArray(R.array.tv_names)
    String[] tvNames;
    private View footerView;
    private GoogleSign googleSign;
    private List<Account> mAccountList;
    /**
     * Set in initView and read by the activation and login callbacks, which therefore must not run
     * before initView.
     */
    private SharedPreferencesUtil sp;

    /** 设备激活 **/
    public static final int RC_ACTIVATEDEVICE = 100;
    private TextView tvAccount;

    /**
     * Google Signin
     */
    @BindView(R.id.btn_login)
    Button mLogin;
    @BindView(R.id.loadingView)
     CommonLoadingView loadingView;
    /**
     * The text of the header in the app.
     */
    @BindView(R.id.tv_subtitle)
    TextView tv_subtitle;
    @BindView(R.id.tv_login_desc)
    TextView tv_login_desc;

    @Override
    protected void initView() {
        tv_subtitle.setVisibility(View.VISIBLE);
        tv_subtitle.setText(getResources().getString(R.string.login_desc_0));

        String loginDesc = getResources().getString(R.string.login_desc);

        // Chooses which description is shown: the unchanged resource text appears only when the
        // custom-id check passes.
        if (ObbetiaTVUtils.customIdIsObbetia()){
            tv_login_desc.setText(loginDesc);
        }else {
            // On a non-Obbetia custom id, every occurrence of the brand word is removed from the
            // description.
            String descWithoutBrand = loginDesc.replace("Obbetia", "");
            tv_login_desc.setText(descWithoutBrand);
        }
        // Accounts are loaded before sp is created; neither step depends on the other.
        initData();
        sp = SharedPreferencesUtil.getInstance(ObbetiaTVApplication.getApplication());
        
        // GoogleSign is a shared instance; init must run here so that googleApiClient can be
        // connected in onStart, which the Android lifecycle calls after onCreate.
        googleSign = GoogleSign.getInstance();
        googleSign.init(this);

        DebugLog.i("Build.DEVICE:  " + Build.DEVICE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Activation is checked on every start, not only on creation, so it is retried whenever
        // the stored check still reports the device as not activated.
        activateDevice();  //激活设备
        // The client is connected only if init built one.
        if(googleSign.googleApiClient != null) {
            googleSign.googleApiClient.connect();
        }
    }

    private void activateDevice(){
          // The presenter is asked to activate, with the activation URL parameter, only when
          // isActivateDevice reports false; its answer arrives through onActivate or
          // onActivateFail.
          boolean isActivateDevice = ObbetiaTVUtils.isActivateDevice(this);
          DebugLog.d("isActivateDevice: " + isActivateDevice);
           if(!isActivateDevice){
               DebugLog.d(" activateDevice ========>>");
                 getPresenter().activeDevice(Constans.URL_PARAM_ACTIVE);
           }
    }

    private void initData(){

        // Reads every stored Account row through LitePal into mAccountList.
        mAccountList  = DataSupport.findAll(Account.class);
    }


    @Override
    protected int getLayoutContent() {
        return R.layout.activity_google_login;
    }

    /**
     * Called by the base class on a right D-pad press; on this page it does nothing.
     */
    @Override
    protected void gotoNextPage() {

    }

    @Override
    protected LoginPresent createPresenter() {
        return new LoginPresent();
    }

    @Override
    public void onBegin() {
        DebugLog.d(" onBegin login ====>>");
    }

    @Override
    public void onActivate(String jsonString) {

        // A null response is treated the same as a non-200 state. A string that is not valid JSON
        // only prints the stack trace, and neither the success path nor the failure path runs.
        if(jsonString == null){
            DebugLog.d(" onActivate result is null =======>>");
            activateFail();
            return;
        }
        try {
            // Example: {"state":200,"ret":{...}} activates; {"state":500}, or a body with no state
            // (optInt gives 0), fails.
            JSONObject jsonObject = new JSONObject(jsonString);
            //激活状态
            if(200 == jsonObject.optInt("state")){
                activateSucceed(jsonObject);
            }else {
                activateFail();
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * Marks the device activated in preferences, stores the private key and certificate from the
     * ret object in app-private files, and as the last step starts the service through
     * startAwsIotService.
     */
    private void activateSucceed(JSONObject jsonObject){
        sp.put(Constans.KEY_IS_ACTIVATE_DEVICE,true);
        JSONObject retObject = jsonObject.optJSONObject("ret");
        savePrivatePemKey(retObject.optString("cert_pri_key"));//保存cert_pri_key到应用私有存储
        saveCertpem(retObject.optString("cert_pem"));         //保存cert_pem到应用私有存储
        DebugLog.d(" activateSucceed ====>>");

        ObbetiaTVApplication.getApplication().startAwsIotService(this);
    }

    /**
     * Shows the failure toast, stores not-activated under KEY_IS_ACTIVATE_DEVICE, and opens
     * ActivateDeviceFailActivity without extras.
     */
    private void activateFail(){
        showToast(getResources().getString(R.string.activate_device_failed));
        sp.put(Constans.KEY_IS_ACTIVATE_DEVICE,false);
        gotoActivity(ActivateDeviceFailActivity.class,null);
    }

    @Override
    public void onActivateFail() {
        activateFail();
        DebugLog.d(" onActivateFail ====>>");
    }

    @Override
    public void onLoginSucceed(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // Example: state 200 opens the privacy page with the settings-jump flag false, so its
            // Agree and Disagree buttons show. State 403 shows the expired-account dialog. Any
            // other value, such as 500 or a missing state read as 0, shows the generic failure
            // toast.
            int state = jsonObject.optInt("state");

            if(200 == state){
                Bundle bundle = new Bundle();
                bundle.putBoolean(Constans.KEY_IS_SETTINGPAGE_JUMP_PRIVACYPAGE_FLAG,false);
                gotoActivity(PrivacyPolicyActivity.class,bundle);
                DebugLog.d(" onLoginSucceed ====>>");
            }else {
                // 403: account info expired
                if(403 == state){
                    showAccountInfoExpiredDialog();
                }else {
                    showToast(getResources().getString(R.string.login_failed));
                }
            }

        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
        // Runs after every outcome, including a parse error, so the spinner shown in onClick is
        // hidden once the login answer arrives.
        dismissLoading();
    }

    /**
     * Built inside runOnUiThread so it can be called from any thread; the dialog reports back to
     * this activity's onContinue.
     */
    private void showAccountInfoExpiredDialog(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ObbetiaDialog loginFailedDialog = new ObbetiaDialog(LoginActivity.this, getResources().getString(R.string.login_failed_info_expired_dialog));
                loginFailedDialog.show();
                loginFailedDialog.setOnSkydialogClickLisener(LoginActivity.this);
            }
        });
    }

    @Override
    public void onLoginFail() {
        showToast(getResources().getString(R.string.login_failed));
        DebugLog.d(" onLoginFail ====>>");
         dismissLoading();
    }



    private void initFooterView() {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) { 

        View footer = footerView;
        if(v == footer){
            if (hasFocus){
                footer.setBackgroundResource(R.drawable.btn_selected_bg);
                tvAccount.setTextSize(20);
            } else {
                footer.setBackground(null);
                tvAccount.setTextSize(18);
            }
        }
    }


    /**
     * Shows the loading view and then calls googleSign.onSignOut(this); the sign-in result is
     * handled in onActivityResult.
     */
    @OnClick(R.id.btn_login)
    public void onClick(){
          loadingView.show();
          googleSign.onSignOut(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.d(" ====>> Google SignIn data: " + (data == null ? null : data.getPackage()));
        // Only request code 0 is parsed as a Google sign-in result; other codes go only to the
        // superclass.
        if (requestCode == 0){
            GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(signInResult);
        }
    }

    private void handleSignInResult(GoogleSignInResult result){

        // On success the ID token is saved under KEY_GOOGLE_SIGN_TOKEN before the login request,
        // and the loading view stays until onLoginSucceed or onLoginFail. On failure the spinner
        // is hidden here and a toast is shown.
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();
            if(acct != null){
                String idToken = acct.getIdToken();
                sp.put(Constans.KEY_GOOGLE_SIGN_TOKEN, idToken);
                DebugLog.i("Google SignIn Success" + "  =====>>\n"
                        + "isExpired: " + acct.isExpired() + "\n"
                        + "DisplayName: " + acct.getDisplayName() + "\n"
                        + "PhotoUrl: " + acct.getPhotoUrl() + "\n"
                        + "Email: " + acct.getEmail());

                loginAndBindDevice();  //登录绑定设备
            }


        }else {
            dismissLoading();
            DebugLog.i("login google failure, Status: "+ result.getStatus());
            showToast(getResources().getString(R.string.login_google_failed));
        }
    }

    /**
     * Sends the login request with the login URL parameter; the outcome comes back through
     * onLoginSucceed or onLoginFail.
     */
    private void loginAndBindDevice(){
        getPresenter().login(Constans.URL_PARAM_LOGIN);
    }


    /**
     * Posts to the UI thread because it is called from presenter callbacks as well as from
     * handleSignInResult.
     */
    private void dismissLoading(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingView.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the system settings.
     */
    @Override
    public void onContinue() {
        // Reached from the expired-account dialog set up in showAccountInfoExpiredDialog; the
        // login screen stays on the back stack underneath the settings screen.
        Intent setting = new Intent();
        setting.setAction("android.settings.SETTINGS");
        setting.addCategory(Intent.CATEGORY_DEFAULT);
        startActivity(setting);
    }
}
