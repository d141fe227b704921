/*
 * Obtains the TV remote service binder by reflectively calling ServiceManager.getService, wraps it
 * as an ITVRemoteService proxy, and caches that proxy in a static field for later calls.
 */
package com.mediatek.twoworlds.tv;

import android.os.IBinder;
import android.util.Log;

import java.lang.reflect.Method;

public class TVCommonUtil {
	private final static String TAG = "TVCommonUtil";
    // Looks up a system service binder through the hidden ServiceManager API via reflection.
    private static IBinder getService(String name) {
    Class clazz;
    Method method = null;

    try {
        clazz = Class.forName("android.os.ServiceManager");
        try {
            method = clazz.getDeclaredMethod("getService",
                    new Class[]{String.class});
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    } catch (ClassNotFoundException e) {
        e.printStackTrace();
    }

    // A failed reflective lookup leaves method null, so the caller gets null; exceptions are only
    // printed.
    if (method != null) {
        try {
            // Null receiver because getService is static.
            return (IBinder) method.invoke(null, new Object[]{name});

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    return null;
    }
    private static ITVRemoteService mService = null;
    public static ITVRemoteService getTVRemoteService() {
        // A failed lookup leaves mService null, so the next call retries it.
        if (mService == null) {
            mService = ITVRemoteService.Stub.asInterface(getService(TVRemoteService.SERVICE_NAME));
        }
        if (mService == null) {
            Log.d(TAG, "Error! Can not get TV RemoteService!");
        }
        return mService;
    }
}
