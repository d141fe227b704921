/*
 * On the broadcast it receives, starts AwsIotService, but only when the device is stored as
 * activated. Android O and later require startForegroundService for a service started from a
 * receiver, while older versions use plain startService.
 */
package com.android.partner.tvworkwithalexa.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.android.partner.tvworkwithalexa.awsiot.AwsIotService;
import com.android.partner.tvworkwithalexa.utils.DebugLog;
import com.android.partner.tvworkwithalexa.utils.ObbetiaTVUtils;

public class BootCompletedBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        DebugLog.d(" BootCompletedBroadcastReceiver ====>>");
        startAwsIotService(context);
    }

    public void startAwsIotService(Context context){
        if(ObbetiaTVUtils.isActivateDevice(context)){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(new Intent(context, AwsIotService.class));
            }else {
                context.startService(new Intent(context, AwsIotService.class));
            }
        }
    }
}
