/*
 * Receives a sign-out broadcast and a rename broadcast and passes both to
 * GoogleAccountSignOutService through a rename flag. On sign-out it replaces the MQTT manager's
 * connection listener with one that only logs, disconnects AWS IoT, and starts the service with
 * the flag false so that it logs out and unbinds. On rename it forwards the new name with the flag
 * true. It ignores all other actions.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.android.partner.tvworkwithalexa.awsiot.AWSIotMqttClientManager;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.DebugLog;

/**
 *
 * 功能说明： 接收Google账号登出广播、以及接收重命名TV广播
 *
 */
public class GoogleAccountSignOutReceiver extends BroadcastReceiver {

    private static final String ACTION_RENAME = "com.smartdevice.action.rename";
    private static final String ACTION_UNBIND_DEVICE = "com.smartdevice.action.GoogleAccountSignOut";
    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.i("GoogleAccountSignOutReceiver:" + intent.getAction());
        if(ACTION_UNBIND_DEVICE.equals(intent.getAction())) {
            DebugLog.i("移除账号或者重置TV广播 ===>>");
            // The logging-only listener is installed before disconnecting, so the close callback
            // reaches it instead of whichever listener was registered earlier.
            setOnAwsIotCconnectedLisener();
            AWSIotMqttClientManager.getInstance().disConectAwsIot();
            Intent service = new Intent(context, GoogleAccountSignOutService.class);
            service.putExtra(Constans.KEY_IS_RENAME, false);
            startService(context, service);
        }else if(ACTION_RENAME.equals(intent.getAction())){
            DebugLog.i("收到重命名广播 ===>>");
            String name = intent.getStringExtra(Constans.KEY_RENAME);
            Intent service = new Intent(context, GoogleAccountSignOutService.class);
            service.putExtra(Constans.KEY_IS_RENAME, true);
            service.putExtra(Constans.KEY_RENAME, name);
            startService (context, service);
        }
    }
    /**
     * On O and later a foreground start obliges the service to call startForeground soon;
     * GoogleAccountSignOutService does this at the start of onStartCommand.
     */
    private void startService(Context context, Intent service){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(service);
        }else {
            context.startService(service);
        }
    }

    private void setOnAwsIotCconnectedLisener() {
        //AwsIot断开连接之后不做任何处理
        AWSIotMqttClientManager.getInstance().setOnAwsIotCconnectedLisener(new AWSIotMqttClientManager.OnAwsIotCconnectedLisener() {
            @Override
            public void onConnectionSuccess() {
                DebugLog.i("onConnectionSucces ===>>");
            }

            @Override
            public void onConnectionFailure() {
                DebugLog.i("onConnectionFailure ===>>");
            }

            @Override
            public void onConnectionClosed() {
                DebugLog.i("onConnectionClosed ===>>");
            }
        });
    }
}
