/*
 * Application entry point that records itself and the main thread in static fields for global
 * access, then starts the device's background work. During onCreate it starts the IoT service at
 * once if the device counts as activated. It binds the command service manager one second later
 * through a main-thread handler. It also maps the build's device name to a platform constant.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import com.android.partner.tvworkwithalexa.awsiot.AwsIotService;
import com.android.partner.tvworkwithalexa.awsiot.CommandServiceManager;
import com.android.partner.tvworkwithalexa.utils.Constans;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.utils.ObbetiaTVUtils;

import org.litepal.LitePalApplication;

public class ObbetiaTVApplication extends LitePalApplication {
    private Handler mMainThreadHandler;
    @SuppressLint("StaticFieldLeak")
    private static ObbetiaTVApplication sContext;
    private static int mMainThreadId;
    private static Thread mMainThread;
    private CommandServiceManager commandServiceManager;
    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        mMainThread = Thread.currentThread();
        mMainThreadId = android.os.Process.myTid();
        // onCreate runs on the main thread, so this handler posts to the main looper.
        mMainThreadHandler = new Handler();
        // The bind runs a second after startup, after startAwsIotService below has already run.
        mMainThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                commandServiceManager = CommandServiceManager.getInstance();
                commandServiceManager.bindRemoteService();
            }
        }, 1000);

        startAwsIotService(sContext);
    }
    public static ObbetiaTVApplication getApplication(){
        return sContext;
    }


    public void startAwsIotService(Context context){
        if (ObbetiaTVUtils.isActivateDevice(context)){
            Intent serviceIntent = new Intent(context, AwsIotService.class);
            // From Android 8.0 a background app may not start such a service with startService.
            // startForegroundService is used there, and it obliges the service to enter the
            // foreground shortly after starting.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(serviceIntent);
            } else {
                context.startService(serviceIntent);
            }
            DebugLog.d(" start AwsIotService ====>>");
        }
    }


    public static int getMainThreadId() {
        return mMainThreadId;
    }
    @Override
    public  Handler getMainThreadHandler() {
        return mMainThreadHandler;
    }

    /**
     * Matching is done on the lowercased Build.DEVICE, and "sw4" is tested before the broader
     * "sw". So "SW4xx" maps to PLATFORM_9602_Q and "swab" maps to PLATFORM_5660_P. A null device,
     * or a name matching none, yields an empty string.
     */
    public String getCurrentPlatform(){
        String platform = "";
        String deviceType = Build.DEVICE;
        if(deviceType == null){
            return platform;
        }
        DebugLog.d("get platform device is ==>>"+deviceType);
        deviceType = deviceType.toLowerCase();
        if(deviceType.contains("sw4")){
            platform = Constans.PLATFORM_9602_Q;
            DebugLog.d("current platform device is: 9602 10.0==>>");
        }else if(deviceType.contains("globe")){
            platform = Constans.PLATFORM_5658_O;
            DebugLog.d("current platform device is: 5658 8.0==>>");
        }else if(deviceType.contains("sw")){
            platform = Constans.PLATFORM_5660_P;
            DebugLog.d("current platform device is: 5660 9.0==>>");
        }
        return platform;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        DebugLog.i("ObbetiaTVApplication exit ============>>");
    }
}
