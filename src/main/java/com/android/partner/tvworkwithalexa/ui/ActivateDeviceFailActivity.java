/*
 * Shows a retry screen after device activation fails and sends a new activation request through
 * the LoginPresent presenter when the user retries. The presenter reports back through onActivate
 * or onActivateFail. A reply whose "state" is 200 marks the device as activated in shared
 * preferences, stores the certificate and private key from its "ret" object, starts the AWS IoT
 * service and closes the screen. Any other reply shows a failure toast and stores the flag as
 * false. The callbacks use the preferences helper that initView sets up.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.view.View;
import android.widget.Button;

import butterknife.BindArray;
import butterknife.BindView;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.net.HttpCommand;
import com.android.partner.tvworkwithalexa.persenter.LoginPresent;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;
import com.android.partner.tvworkwithalexa.view.LoginView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivateDeviceFailActivity extends MvpBaseActivity<LoginView, LoginPresent> implements LoginView {

    @BindView(R.id.btn_try)
    Button btn_try;

    private SharedPreferencesUtil sp;
    private HttpCommand mHttpCommand;

    @BindArray(R.array.tv_names)
    String[] tvNames;

    @Override
    protected int getLayoutContent() {
        return R.layout.activity_active_device_fail;
    }

    @Override
    protected void initView() {
        // The activity is its own focus listener, so onFocusChange below restyles the button as
        // remote focus moves.
        btn_try.setOnFocusChangeListener(this);

        sp = SharedPreferencesUtil.getInstance(this);
        mHttpCommand = HttpCommand.getInstance();
        mHttpCommand.setContext(this);
    }

    @Override
    protected LoginPresent createPresenter() {
        return new LoginPresent();
    }

    @Override
    protected void gotoNextPage() {

    }

    /**
     * The reply to this request arrives later in onActivate or onActivateFail.
     */
    public void onTry(View view) {
        getPresenter().activeDevice(Constans.URL_PARAM_ACTIVE);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // On focus the button gets the selected background and 20sp text; when focus leaves, the
        // background is removed and the text goes back to 18sp.
        switch (v.getId()){
            case R.id.btn_try:
                if(hasFocus){
                    btn_try.setBackgroundResource(R.drawable.btn_selected_bg);
                    btn_try.setTextSize(20);
                }else {
                    btn_try.setBackground(null);
                    btn_try.setTextSize(18);
                }
                break;
                default:
        }
    }

    @Override
    public void onLoginSucceed(String msg) {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onActivate(String msg) {
        // A null reply counts as a failed activation.
        if(msg == null){
            activateFail();
            return;
        }
        try {
            JSONObject jsonObj = new JSONObject(msg);
            // optInt gives 0 when "state" is missing, so only an explicit 200 succeeds. For
            // example, {"state":200,"ret":{...}} activates, and {"state":500} shows the failure
            // toast.
            int state = jsonObj.optInt("state");
            if(200 == state){
                activateSucceed(jsonObj.optJSONObject("ret"));
            }else {
                activateFail();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        DebugLog.d(" onActivate ====>>");
    }

    @Override
    public void onActivateFail() {
        activateFail();
    }

    /**
     * optString gives an empty string for a missing key, so an absent certificate or key is passed
     * on as "".
     */
    private void activateSucceed(JSONObject json) {
        sp.put(Constans.KEY_IS_ACTIVATE_DEVICE, true);
        String cert_pri_key = json.optString("cert_pri_key");
        savePrivatePemKey(cert_pri_key);
        String certpem = json.optString("cert_pem");
        saveCertpem(certpem);

        // The IoT service is started before finish so that it runs once the device is marked as
        // activated.
        ObbetiaTVApplication.getApplication().startAwsIotService(ActivateDeviceFailActivity.this);
        finish();
    }

    private void activateFail() {
        showToast(getResources().getString(R.string.activate_device_failed));
        sp.put(Constans.KEY_IS_ACTIVATE_DEVICE, false);
    }
}
