package com.android.partner.tvworkwithalexa.net;

import okhttp3.Response;

/**
 * Result of an HttpCommand request, delivered on the main thread.
 */
public interface HttpCmdCallback {

    /**
     * Any answer of the server, whatever its HTTP code. The body is already read into memory, so
     * it may be read here once.
     */
    void onSucceed(Response response);

    /**
     * The request did not reach the server or its answer could not be read.
     */
    void onFail(String msg);
}
