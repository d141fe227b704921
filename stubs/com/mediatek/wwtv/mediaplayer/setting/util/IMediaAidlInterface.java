/*
 * Stand-in for the media player app's AIDL interface IMediaAidlInterface: the binder interface
 * with Stub and Proxy, declaring the playback methods this app calls.
 */
package com.mediatek.wwtv.mediaplayer.setting.util;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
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
        static final int TRANSACTION_Play = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_Pause = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_Stop = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_Next = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_Previous = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_FastForward = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_Rewind = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_StartOver = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_playResource = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_isHasFile = IBinder.FIRST_CALL_TRANSACTION + 9;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IMediaAidlInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if (iface instanceof IMediaAidlInterface) {
                return (IMediaAidlInterface) iface;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code > TRANSACTION_isHasFile) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_Play:
                    Play();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_Pause:
                    Pause();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_Stop:
                    Stop();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_Next:
                    Next();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_Previous:
                    Previous();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_FastForward:
                    FastForward();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_Rewind:
                    Rewind();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_StartOver:
                    StartOver();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_playResource:
                    playResource();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_isHasFile: {
                    String result = isHasFile();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IMediaAidlInterface {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void Play() throws RemoteException {
                call(TRANSACTION_Play, request()).recycle();
            }

            @Override
            public void Pause() throws RemoteException {
                call(TRANSACTION_Pause, request()).recycle();
            }

            @Override
            public void Stop() throws RemoteException {
                call(TRANSACTION_Stop, request()).recycle();
            }

            @Override
            public void Next() throws RemoteException {
                call(TRANSACTION_Next, request()).recycle();
            }

            @Override
            public void Previous() throws RemoteException {
                call(TRANSACTION_Previous, request()).recycle();
            }

            @Override
            public void FastForward() throws RemoteException {
                call(TRANSACTION_FastForward, request()).recycle();
            }

            @Override
            public void Rewind() throws RemoteException {
                call(TRANSACTION_Rewind, request()).recycle();
            }

            @Override
            public void StartOver() throws RemoteException {
                call(TRANSACTION_StartOver, request()).recycle();
            }

            @Override
            public void playResource() throws RemoteException {
                call(TRANSACTION_playResource, request()).recycle();
            }

            @Override
            public String isHasFile() throws RemoteException {
                Parcel reply = call(TRANSACTION_isHasFile, request());
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            private static Parcel request() {
                Parcel data = Parcel.obtain();
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            /**
             * Sends the request and returns the reply past its exception header; the caller recycles it.
             */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    mRemote.transact(code, data, reply, 0);
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    reply.recycle();
                    throw e;
                } finally {
                    data.recycle();
                }
            }
        }
    }
}
