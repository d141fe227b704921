/*
 * Starts the TV remote service agent whenever a broadcast reaches this receiver, ignoring the
 * intent's action and extras.
 */
package com.mediatek.agent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class TVRemoteServiceReceiver extends BroadcastReceiver {

    private static final String TAG = "[J]TVRemoteServiceReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {

        Log.v(TAG, "onReceive");
        // An explicit intent; starting an agent that is already running does not run its onCreate
        // again.
        Intent serviceIntent = new Intent(context, TVRemoteServiceAgent.class);
        context.startService(serviceIntent);

    }
}
