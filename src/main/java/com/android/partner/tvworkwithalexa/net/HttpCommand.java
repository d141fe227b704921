package com.android.partner.tvworkwithalexa.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * Requests to the TV cloud at Constans.BASEURL, read at each call. One OkHttp client serves the
 * whole process.
 */
public class HttpCommand {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * The user's devices: GET with the user_id query parameter and the user's access token.
     */
    private static final String URL_PARAM_USER_DEVICES = "user/devices";

    private static HttpCommand sInstance;
    private final OkHttpClient client = new OkHttpClient();
    private Context context;

    public static synchronized HttpCommand getInstance() {
        if (sInstance == null) {
            sInstance = new HttpCommand();
        }
        return sInstance;
    }

    /**
     * The context whose preferences hold the access token.
     */
    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * A call that POSTs the JSON body to BASEURL + path; the caller enqueues or runs it.
     */
    public Call post(String path, JSONObject body) {
        Request request = new Request.Builder()
                .url(Constans.BASEURL + path)
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        return client.newCall(request);
    }

    public void queryUserDevices(String userId, HttpCmdCallback callback) {
        HttpUrl url = HttpUrl.get(Constans.BASEURL + URL_PARAM_USER_DEVICES).newBuilder()
                .addQueryParameter("user_id", userId)
                .build();
        Object token = SharedPreferencesUtil.getInstance(context).get(Constans.KEY_ACCESSTOKEN, "");
        Request request = new Request.Builder()
                .url(url)
                .header("Authorization", "Bearer " + token)
                .build();
        enqueue(client.newCall(request), callback);
    }

    public void logoutAndunBindDevice(String path, JSONObject body, HttpCmdCallback callback) {
        enqueue(post(path, body), callback);
    }

    public void renameDevice(String path, JSONObject body, HttpCmdCallback callback) {
        enqueue(post(path, body), callback);
    }

    /**
     * Reads the answer on OkHttp's thread, then hands it to the callback on the main thread, where
     * the callers touch their views.
     */
    private void enqueue(Call call, final HttpCmdCallback callback) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                mainHandler.post(() -> callback.onFail(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    final Response read = response.newBuilder()
                            .body(ResponseBody.create(body.contentType(), body.bytes()))
                            .build();
                    mainHandler.post(() -> callback.onSucceed(read));
                } catch (IOException e) {
                    onFailure(call, e);
                }
            }
        });
    }
}
