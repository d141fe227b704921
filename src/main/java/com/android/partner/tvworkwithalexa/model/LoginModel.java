package com.android.partner.tvworkwithalexa.model;

import com.android.partner.tvworkwithalexa.net.HttpCommand;

import okhttp3.Callback;

import org.json.JSONObject;

/**
 * Device activation and account login requests: the JSON body is POSTed to BASEURL + path and
 * the answer goes to the caller's callback on OkHttp's thread.
 */
public class LoginModel {

    public void login(String path, JSONObject body, Callback callback) {
        HttpCommand.getInstance().post(path, body).enqueue(callback);
    }

    public void activeDevice(String path, JSONObject body, Callback callback) {
        HttpCommand.getInstance().post(path, body).enqueue(callback);
    }
}
