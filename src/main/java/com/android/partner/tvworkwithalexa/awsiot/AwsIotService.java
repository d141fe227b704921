package com.android.partner.tvworkwithalexa.awsiot;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.utils.SharedPreferencesUtil;

/**
 * Foreground service that keeps the TV connected to AWS IoT, where the voice commands arrive.
 * Started on an activated device by the application, by activation and at boot.
 */
public class AwsIotService extends Service {

    private static final String CHANNEL_ID = "aws_iot";
    // GoogleAccountSignOutService uses id 1.
    private static final int NOTIFICATION_ID = 2;

    @Override
    public void onCreate() {
        super.onCreate();
        // A service started with startForegroundService must do this promptly.
        startForeground(NOTIFICATION_ID, buildNotification());
        // Connecting waits for the broker, so it runs off the main thread.
        new Thread(this::connect, "AwsIotConnect").start();
        DebugLog.d("AwsIotService created ====>>");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    private void connect() {
        AWSIotMqttClientManager manager = AWSIotMqttClientManager.getInstance();
        manager.setOnAwsIotCconnectedLisener(new AWSIotMqttClientManager.OnAwsIotCconnectedLisener() {
            @Override
            public void onConnectionSuccess() {
                DebugLog.i("AWS IoT connected ===>>");
            }

            // The client retries by itself; until then the stored flag says not connected.
            @Override
            public void onConnectionFailure() {
                SharedPreferencesUtil.getInstance(AwsIotService.this).put(Constans.KEY_ISAWSIOTCONNECTED, false);
            }

            @Override
            public void onConnectionClosed() {
                SharedPreferencesUtil.getInstance(AwsIotService.this).put(Constans.KEY_ISAWSIOTCONNECTED, false);
            }
        });
        manager.connectAwsIot();
    }

    private Notification buildNotification() {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Alexa", NotificationManager.IMPORTANCE_LOW));
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        return builder.setSmallIcon(android.R.drawable.stat_notify_sync)
                .setContentTitle("Alexa")
                .setContentText("Ready for voice commands")
                .setOngoing(true)
                .build();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        AWSIotMqttClientManager.getInstance().disConectAwsIot();
        super.onDestroy();
    }
}
