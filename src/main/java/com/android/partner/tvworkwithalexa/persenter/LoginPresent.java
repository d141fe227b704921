/*
 * Runs device activation and account sign-in requests through LoginModel and keeps the returned
 * credentials in shared preferences. activeDevice stores a device id, secret and endpoint, and
 * createLoginRequestBody reads that id and secret back, so a login sent before activation carries
 * empty strings for them. A successful login stores tokens, email and user id, then adds an
 * Account row through LitePal if an equal one is not already present. Every callback checks
 * getMvpView for null, because the view may be detached before the response arrives.
 */
package com.android.partner.tvworkwithalexa.persenter;

import android.os.Build;
import android.support.annotation.NonNull;

import com.android.partner.tvworkwithalexa.entity.Account;
import com.android.partner.tvworkwithalexa.model.LoginModel;
import com.android.partner.tvworkwithalexa.ui.ObbetiaTVApplication;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;
import com.android.partner.tvworkwithalexa.utils.ObbetiaTVUtils;
import com.android.partner.tvworkwithalexa.utils.StringUtils;
import com.android.partner.tvworkwithalexa.view.LoginView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class LoginPresent extends MvpBasePresenter<LoginView> {

    private LoginModel mLoginModel = new LoginModel();
    /**
     * Shared key-value store: the response callbacks write to it and the request builders read
     * from it.
     */
    private final SharedPreferencesUtil sp;

    public LoginPresent() {
        sp = SharedPreferencesUtil.getInstance(ObbetiaTVApplication.getContext());
    }

    public void login(String path) {
        if (getMvpView() != null) getMvpView().onBegin();
        mLoginModel.login(path, createLoginRequestBody(), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, IOException e) {
                if (getMvpView() != null) getMvpView().onLoginFail();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The body is read once into a String, because an OkHttp body can be consumed only
                // once; the same string is later handed to the view.
                String responseBody = response.body().string();
                if (null != responseBody) {
                    try {
                        JSONObject jsonObject = new JSONObject(responseBody);
                        String msg = jsonObject.optString("msg");
                        int state = jsonObject.optInt("state");

                        DebugLog.i("login response code: " + state);
                        // Both conditions must hold: a state of 200 alone, or any msg other than
                        // exactly "LoginSuccess", stores nothing.
                        if (200 == state && !StringUtils.isBlank(msg) && msg.equals("LoginSuccess")) {
                            DebugLog.d("login successfully  =====>>");

                            JSONObject ret = jsonObject.optJSONObject("ret");

                            // Tokens sit one level deeper, under ret.token, while avatar, email
                            // and user_id sit directly under ret.
                            JSONObject token = ret.optJSONObject("token");
                            String accessToken = token.optString("access_token");
                            sp.put(Constans.KEY_ACCESSTOKEN, accessToken);
                            String refreshToken = token.optString("refresh_token");
                            sp.put(Constans.KEY_REFRESHTOKEN, refreshToken);

                            String avatarUrl = ret.optString("avatar");

                            String account = ret.optString("email");
                            sp.put(Constans.KEY_ACCOUNT, account);

                            String userId = ret.optString("user_id");
                            sp.put(Constans.KEY_USERID, userId);

                            // save entity in local
                            saveAccount(account, avatarUrl);
                        }
                    } catch (JSONException e) {
                        // A parse error is only printed; control falls through, so the view still
                        // receives the raw body.
                        e.printStackTrace();
                    }
                }
                if (getMvpView() != null) {
                    // Called for every response that is read, successful or not, so the view must
                    // inspect the body itself to tell the outcomes apart.
                    getMvpView().onLoginSucceed(responseBody);
                }
            }
        });
    }

    /**
     * Values missing from preferences become empty strings, not absent keys; for example, with no
     * stored device secret, device_secret is sent as "".
     */
    private JSONObject createLoginRequestBody() {
        JSONObject json = new JSONObject();

        try {
            json.put("account_type", "google");
            json.put("access_token", sp.get(Constans.KEY_GOOGLE_SIGN_TOKEN, ""));
            json.put("device_id", sp.get(Constans.KEY_CLIENT_ID, ""));
            json.put("device_secret", sp.get(Constans.KEY_DEVICE_SECRET, ""));
            json.put("oa_client_id", "YOUR_OA_CLIENT_ID");
            json.put("oa_client_secret", "YOUR_OA_CLIENT_SECRET");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Loads every stored Account and uses List.contains, which relies on Account.equals, to skip
     * saving a duplicate. The result therefore depends on how Account defines equality.
     */
    private void saveAccount(String account, String avatar) {
        List<Account> accounts = DataSupport.findAll(Account.class);
        Account saveAccount = new Account();
        saveAccount.setEmail(account);
        saveAccount.setAvatarurl(avatar);

        if (!accounts.contains(saveAccount)) {
            saveAccount.save();
            DebugLog.d("savaed account: " + saveAccount.getEmail());
        }
    }

    public void activeDevice(String path) {
        // Unlike login, no onBegin is sent to the view before this request.
        mLoginModel.activeDevice(path, createActiveRequestBody(), new Callback() {
            @Override
            public void onFailure(@NonNull Call call, IOException e) {
                DebugLog.e("onFailure ====>> response IOException:\n" + e.getMessage());
                if (getMvpView() != null) getMvpView().onActivateFail();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                // Declared outside the try so that it is still in scope when the view call runs
                // after parsing.
                String responseBody = null;
                try {
                    responseBody = response.body().string();
                    if (null != responseBody) {
                        DebugLog.d("onResponsee ====>> response received");
                        JSONObject jsonObject = new JSONObject(responseBody);
                        int state = jsonObject.optInt("state");
                        if (200 == state) {
                            JSONObject ret = jsonObject.optJSONObject("ret");
                            String deviceId = ret.optString("device_id");
                            // These three values are what login and the rename request read back
                            // from preferences.
                            sp.put(Constans.KEY_CLIENT_ID, deviceId);
                            String deviceSecret = ret.optString("device_secret");
                            sp.put(Constans.KEY_DEVICE_SECRET, deviceSecret);

                            String endpoint = ret.optString("endpoint");
                            sp.put(Constans.KEY_ENDPOINT, endpoint);
                        } else {
                            // A non-200 state is only logged here; the view is still called below
                            // with the same body.
                            DebugLog.e("onResponsee ====>> response:\n" + responseBody);
                        }
                    }

                    // The view sees the body for both outcomes. A read or parse error counts as a
                    // failed activation.
                    if (getMvpView() != null) {
                        getMvpView().onActivate(responseBody);
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    if (getMvpView() != null) getMvpView().onActivateFail();
                }

            }
        });
    }

    private JSONObject createActiveRequestBody() {
        // The Ethernet MAC is read before the JSON is built, so its value goes into the request as
        // returned.
        String macAddr = ObbetiaTVUtils.getEthernetMacAddress();
        JSONObject json = new JSONObject();

        try {
            json.put("group", "Sky-7N12T");
            json.put("mac", macAddr);
            json.put("brand", Build.MANUFACTURER);
            json.put("model", Build.MODEL);
            json.put("vendor", "NT72563c");
            json.put("region", ObbetiaTVUtils.getCurrentCountry());
            json.put("sw_version", "1.2.19.200605");
            DebugLog.d("BuildTime: " + Build.TIME);
            // Build.TIME is in milliseconds and is sent in whole seconds; integer division
            // truncates, so 12345678 becomes 12345.
            json.put("BuildTime", (Build.TIME) / 1000);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Takes epoch milliseconds, so a seconds value like BuildTime must be multiplied by 1000
     * first. A new SimpleDateFormat is made on each call, so no formatter is shared between
     * threads.
     */
    public static String stampToDate(long s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(s);
        String res;
        res = simpleDateFormat.format(date);
        DebugLog.d("buildTime: " + res);

        return res;
    }

}
