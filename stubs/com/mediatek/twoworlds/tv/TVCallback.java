/*
 * Stand-in for the TV platform's TVCallback: the clients' callbacks registered through
 * ITVRemoteService, told apart by their binder, and the listener ids each one added. The context
 * it is given is static, as on the TV.
 */
package com.mediatek.twoworlds.tv;

import android.content.Context;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TVCallback {
    static Context sContext;

    final List<MtkTvITVCallback> mCallbacks = new ArrayList<>();
    final Map<IBinder, Set<String>> mListenerConfigs = new HashMap<>();

    public TVCallback() {
    }

    public static void setContext(Context context) {
        sContext = context;
    }

    private int indexOf(MtkTvITVCallback callback) {
        for (int i = 0; i < mCallbacks.size(); i++) {
            if (mCallbacks.get(i).asBinder() == callback.asBinder()) {
                return i;
            }
        }
        return -1;
    }

    public synchronized void registerCallback(MtkTvITVCallback callback) {
        if (callback != null && indexOf(callback) < 0) {
            mCallbacks.add(callback);
        }
    }

    public synchronized void unregisterCallback(MtkTvITVCallback callback) {
        if (callback != null && indexOf(callback) >= 0) {
            mCallbacks.remove(indexOf(callback));
            mListenerConfigs.remove(callback.asBinder());
        }
    }

    public synchronized void destroyCallBack() {
        mCallbacks.clear();
        mListenerConfigs.clear();
    }

    public synchronized void addListenerConfig(MtkTvITVCallback callback, String id) {
        if (callback == null) {
            return;
        }
        Set<String> ids = mListenerConfigs.get(callback.asBinder());
        if (ids == null) {
            ids = new HashSet<>();
            mListenerConfigs.put(callback.asBinder(), ids);
        }
        ids.add(id);
    }

    public synchronized void removeListenerConfig(MtkTvITVCallback callback, String id) {
        if (callback != null && mListenerConfigs.containsKey(callback.asBinder())) {
            mListenerConfigs.get(callback.asBinder()).remove(id);
        }
    }
}
