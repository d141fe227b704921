package com.android.partner.tvworkwithalexa.view;

/**
 * Callbacks for login and activation results. Success callbacks carry a code.
 */
public interface LoginView extends IMvpBaseView {

    void onBegin();

    void onLoginFail();


    void onActivate(String code);


    void onActivateFail();

    void onLoginSucceed(String code);
}
