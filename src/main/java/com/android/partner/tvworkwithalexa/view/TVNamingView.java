package com.android.partner.tvworkwithalexa.view;

import okhttp3.Response;

/**
 * Request callbacks. onResponse receives the OkHttp Response along with the requested name.
 */
public interface TVNamingView extends IMvpBaseView {

    void onBefore();


    /**
     * when load failed
     */

    void onFail();


    void onResponse(Response response, String name);
}
