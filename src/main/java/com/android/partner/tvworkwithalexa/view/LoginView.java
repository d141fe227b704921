package com.android.partner.tvworkwithalexa.view;

/**
 * Callbacks for login and activation results. Success callbacks carry the server's JSON answer.
 */
public interface LoginView extends IMvpBaseView {

    void onBegin();

    void onLoginFail();


    void onActivate(String jsonString);


    void onActivateFail();

    void onLoginSucceed(String jsonString);
}
