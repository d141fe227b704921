/*
 * Foreground service that carries out one server request per start: it either renames the TV or
 * logs out and unbinds the device. onCreate gets the preferences helper and the HTTP command
 * object. onStartCommand posts the notification and chooses the request from the rename flag. Both
 * requests send the stored device id and secret as a JSON body and treat "state" 200 in the reply
 * as success. A successful rename stores the name in preferences and in the TvName table. A
 * successful logout clears the login, activation and token preferences, finishes every activity
 * and kills the process. The service stops itself on every path except that last one, because the
 * process is killed first.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.android.partner.tvworkwithalexa.R;
import com.android.partner.tvworkwithalexa.entity.TvName;
import com.android.partner.tvworkwithalexa.net.HttpCmdCallback;
import com.android.partner.tvworkwithalexa.net.HttpCommand;
import com.android.partner.tvworkwithalexa.utils.ActivityCollector;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;
import com.android.partner.tvworkwithalexa.utils.UIUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.litepal.crud.DataSupport;

public class GoogleAccountSignOutService extends Service {

    private SharedPreferencesUtil sp;
    private HttpCommand mHttpCommand;

    public GoogleAccountSignOutService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DebugLog.i("onCreate ======>> ");
        init(this);
    }

    /**
     * 前台显示，并处理重命名或登出请求
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        DebugLog.i("onStartCommand ======>> ");
        // startForeground with id 1 runs before any work, as a foreground start on O and later
        // requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) startForeground(1, buildForegroundNotification());
        // The system restarts a START_STICKY service with a null intent; in that case no request
        // is sent.
        if(intent != null) {
            // A missing flag defaults to false, so a start without it takes the logout path.
            boolean isRename = intent.getBooleanExtra(Constans.KEY_IS_RENAME, false);
            DebugLog.i("isRename:  " + isRename);
            if(isRename){
                String rename = intent.getStringExtra(Constans.KEY_RENAME);
                DebugLog.i("deviceName:  " + rename);
                renameDevice(rename);
            }else {
                logoutAndunBindDevice();
            }
        }
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    //重命名TV
    private void renameDevice(final String deviceName) {
        // A missing id or secret in preferences is sent as an empty string.
        JSONObject bodyJson = new JSONObject();
        try {
            bodyJson.put("device_id", sp.get(Constans.KEY_CLIENT_ID,""));
            bodyJson.put("device_secret",sp.get(Constans.KEY_DEVICE_SECRET,""));
            bodyJson.put("device_name", deviceName);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mHttpCommand.renameDevice(Constans.URL_PARAM_RENAME,bodyJson, new HttpCmdCallback() {
            @Override
            public void onSucceed(Response response) {
                try {
                    // A non-2xx HTTP status shows the failure toast; the finally block still stops
                    // the service.
                    if(!response.isSuccessful()){
                        showToast(getResources().getString(R.string.settings_tv_rename_failure));
                        return;
                    }
                    String msg = response.body().string();
                    if(msg != null) {
                        DebugLog.i("renameDevice msg ===>>\n" + msg);
                        JSONObject responseObj = new JSONObject(msg);
                        int state = responseObj.optInt("state");
                        // 200 saves the new name, 30001 shows the repeated-name message, and any
                        // other state shows the general failure; for example {"state":30001} only
                        // produces the repeated-name toast.
                        if(200 == state){
                            SharedPreferencesUtil.getInstance(GoogleAccountSignOutService.this).put(Constans.KEY_CURRENT_TVNAME,deviceName);
                            saveTvName(deviceName);
                        }else if(30001 == state){
                            showToast(getResources().getString(R.string.settings_tv_rename_repeated));
                        }else {
                            showToast(getResources().getString(R.string.settings_tv_rename_failure));
                        }
                    }
                } catch (JSONException | IOException e) {
                    showToast(getResources().getString(R.string.settings_tv_rename_failure));
                    e.printStackTrace();
                } finally {
                    // Runs on every path, including the early return and the parse errors, so each
                    // rename start ends with stopSelf.
                    stopSelf();
                }
            }

            @Override
            public void onFail(String msg) {
                showToast(getResources().getString(R.string.settings_tv_rename_failure));
                stopSelf();
            }
        });
    }

    /**
     * Loads every stored TvName and saves the new one only if the list does not already contain
     * it; whether a duplicate is caught depends on TvName.equals.
     */
    private void saveTvName(final String name){

        List<TvName> all = DataSupport.findAll(TvName.class);
        TvName tv = new TvName();
        tv.setName(name);
        if(!all.contains(tv)){
            tv.save();
        }
        DebugLog.d("1111, TV reNaming: " + name + ", successful ===>>");
    }

    protected void showToast(String message) {
        UIUtils.showLongToast(message);
    }

    /**
     * Creates the "my_channel_01" channel with high importance and returns a notification on that
     * channel, as posting a notification on O and later requires.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private Notification buildForegroundNotification() {

        NotificationManager notificationManager = (NotificationManager)getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel notificationChannel = new NotificationChannel("my_channel_01","Alexa", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription("Alexa app");
        notificationManager.createNotificationChannel(notificationChannel);
        Notification notification = new Notification.Builder(this)
                .setContentTitle("New Message")
                .setContentText("You've received new messages.")
                .setChannelId("my_channel_01")
                .build();

        Notification.Builder builder = new Notification.Builder(this);

        builder.setOngoing(true);
        builder.setPriority(Notification.PRIORITY_MAX);

        return notification;
    }

    /**
     * 初始化SharedPreferences与HttpCommand
     */
    private void init(Context context) {
        sp = SharedPreferencesUtil.getInstance(context);
        mHttpCommand = HttpCommand.getInstance();
        mHttpCommand.setContext(context);
    }

    /**
     * Google账号登出、unbindDevice ，同时释放TV
     */
    private void logoutAndunBindDevice() {
        DebugLog.i(" logoutAndunBindDevice ======>> ");
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("device_id", sp.get(Constans.KEY_CLIENT_ID, ""));
            jsonObj.put("device_secret", sp.get(Constans.KEY_DEVICE_SECRET, ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mHttpCommand.logoutAndunBindDevice(Constans.URL_PARAM_LOGOUT,jsonObj, new HttpCmdCallback() {
            @Override
            public void onSucceed(Response response) {
                try {

                    // The HTTP status is not checked here; a body that is not JSON ends in the
                    // catch and then in stopSelf.
                    String msg = response.body().string();
                    if(msg != null) {
                        DebugLog.i("logoutAndunBindDevice: " + msg);
                        JSONObject jsonObj = new JSONObject(msg);
                        int state = jsonObj.optInt("state");
                        // Only state 200 clears the stored session; any other state leaves the
                        // preferences untouched.
                        if(state == 200){
                            sp.put(Constans.KEY_IS_LOGINED, false);
                            sp.put(Constans.KEY_IS_ACTIVATE_DEVICE, false);
                            sp.put(Constans.KEY_ACCESSTOKEN, "");
                            sp.put(Constans.KEY_REFRESHTOKEN, "");
                            sp.put(Constans.KEY_GOOGLE_SIGN_TOKEN, "");

                            // All activities are finished before the process kills itself, so on
                            // this path stopSelf is never reached.
                            ActivityCollector.removeAllActivity();
                            android.os.Process.killProcess(android.os.Process.myPid());
                        }
                    }

                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                }
                // Reached on every outcome other than a successful logout, so the service does not
                // keep running after the request.
                stopSelf();
            }

            @Override
            public void onFail(String msg) {
                DebugLog.i("onFail:" + msg);
                stopSelf();
            }
        });
    }
}
