/*
 * Sends a rename request for this device and reports the result to the attached TVNamingView.
 * renameTv builds a JSON body from the device id and secret in shared preferences plus the new
 * name, then passes it with the path to TVNamingModel. A network failure goes to onFail. Any HTTP
 * response, whatever its status, goes unparsed to onResponse together with the requested name.
 */
package com.android.partner.tvworkwithalexa.persenter;

import android.support.annotation.NonNull;

import com.android.partner.tvworkwithalexa.model.TVNamingModel;
import com.android.partner.tvworkwithalexa.ui.ObbetiaTVApplication;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;
import com.android.partner.tvworkwithalexa.view.TVNamingView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class TVNamingPresent extends MvpBasePresenter<TVNamingView> {

    private TVNamingModel tvNamingModel = new TVNamingModel();
    private final SharedPreferencesUtil sp;

    public TVNamingPresent() {
        sp = SharedPreferencesUtil.getInstance(ObbetiaTVApplication.getContext());
    }

    public void renameTv(String name, String path) {
        if (getMvpView() != null) getMvpView().onBefore();
        JSONObject json = new JSONObject();
        try {
            // Credentials not yet stored by activation are sent as empty strings.
            json.put("device_id", sp.get(Constans.KEY_CLIENT_ID, ""));
            json.put("device_secret", sp.get(Constans.KEY_DEVICE_SECRET, ""));
            json.put("device_name", name);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        tvNamingModel.renameTv(path, json, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (getMvpView() != null) getMvpView().onFail();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (getMvpView() != null) {
                    // The view receives the raw Response and must read and close its body itself.
                    getMvpView().onResponse(response, name);
                }
            }
        });
    }

}
