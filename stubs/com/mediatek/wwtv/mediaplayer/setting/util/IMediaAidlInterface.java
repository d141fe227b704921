/*
 * Stand-in for the media player app's AIDL interface IMediaAidlInterface: the binder interface and
 * its Stub, declaring the playback methods this app calls. The host runs the TV apps' services in
 * this process, so Stub hands out the local service and there is no Proxy.
 */
package com.mediatek.wwtv.mediaplayer.setting.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMediaAidlInterface extends IInterface {

    void Play() throws RemoteException;

    void Pause() throws RemoteException;

    void Stop() throws RemoteException;

    void Next() throws RemoteException;

    void Previous() throws RemoteException;

    void FastForward() throws RemoteException;

    void Rewind() throws RemoteException;

    void StartOver() throws RemoteException;

    void playResource() throws RemoteException;

    String isHasFile() throws RemoteException;

    abstract class Stub extends Binder implements IMediaAidlInterface {
        private static final String DESCRIPTOR = "com.mediatek.wwtv.mediaplayer.setting.util.IMediaAidlInterface";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The service behind the binder, or null for no binder or one of another interface.
         */
        public static IMediaAidlInterface asInterface(IBinder obj) {
            return obj == null ? null : (IMediaAidlInterface) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
