/*
 * Implements the binder interface that TVRemoteService returns to clients. Register, unregister
 * and listener-config calls pass through to the shared TVCallback when it is set. Other calls go
 * straight to native or static middleware helpers, or read the ready property that the service
 * sets.
 */
package com.mediatek.twoworlds.tv;

import android.os.RemoteException;
import android.os.SystemProperties;
import android.util.Log;

public class TVRemoteServiceHandler extends ITVRemoteService.Stub {
    private static final String TAG = "[J]TVRemoteServiceHandler";
    /**
     * Every forwarding method skips the call silently when this is null, so a null callback turns
     * registration into a no-op.
     */
    private TVCallback tvCallback;
    private int mCount = 0;

    public TVRemoteServiceHandler(TVCallback callback) {
        tvCallback = callback;
    }

    public void registerCallback(MtkTvITVCallback callback) throws RemoteException {
        Log.d(TAG, "Enter  registerCallback ");
        Log.d(TAG, "cb = " + callback);

        if (tvCallback != null) {
            tvCallback.registerCallback(callback);
        }
        Log.d(TAG, "Leave  registerCallback ");
    }

    public void unregisterCallback(MtkTvITVCallback callback) throws RemoteException {
        Log.d(TAG, "Enter  unregisterCallback ");
        Log.d(TAG, "cb = " + callback);

        if (tvCallback != null) {
            tvCallback.unregisterCallback(callback);
        }
        Log.d(TAG, "Leave  unregisterCallback ");
    }

    public void unregisterAll() throws RemoteException {
        Log.d(TAG, "Enter  unregisterAll ");

        if (tvCallback != null) {
            tvCallback.destroyCallBack();
        }
        Log.d(TAG, "Leave  unregisterAll ");
    }
    /**
     * Synchronized so concurrent binder calls each get a distinct value; the count starts at 0, so
     * the first caller receives 1.
     */
    public synchronized int getInstanceCount() {
        mCount++;
        Log.d(TAG, "getInstanceCount: " + mCount);
        return mCount;
    }
    public void setKeyRouteSwitchFromTVRemoteService(boolean key) {

        Log.d(TAG, "setKeyRouteSwitchFromTVRemoteService: " + key);
        MtkTvUtilBase.setKeyRouteSwitchFromTVRemoteService(key);
    }

    public boolean setOpacity(int opacity) {
        boolean setValue = false;
        setValue = TVNativeWrapper.setOSDOpacity_native(opacity);
        Log.d(TAG, "setOSDOpacity = " + setValue);
        return setValue;
    }

    /**
     * Only an exact "0" means not ready; any other value, including an empty one, reads as ready.
     */
    public boolean getTVRemoteServiceReady() {
        if (SystemProperties.get("sys.mtk.tvremoteservice.ready").equals("0")) {
            Log.d(TAG, "getTVRemoteServiceReady not ready");
            return false;
        } else {
            Log.d(TAG, "getTVRemoteServiceReady ready");
            return true;
        }
    }
    /**
     * Always returns 0 whether or not the listener was forwarded; removeListenerConfig follows the
     * same pattern.
     */
    public int addListenerConfig(MtkTvITVCallback callback, String id) throws RemoteException {
        int setValue = 0;
        Log.d(TAG, "addListenerConfig: " + id);
        if (tvCallback != null) {
            tvCallback.addListenerConfig(callback, id);
        }
        return setValue;
    }

    public int removeListenerConfig(MtkTvITVCallback callback, String id) throws RemoteException  {
        int setValue = 0;
        Log.d(TAG, "removeListenerConfig: " + id);
        if (tvCallback != null) {
            tvCallback.removeListenerConfig(callback, id);
        }
        return setValue;
    }

}
