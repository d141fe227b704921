/*
 * Stand-in for the TV platform's MtkTvITVCallback: the binder interface of a client callback that
 * ITVRemoteService registers. No callback method is called by this project, so it declares none.
 */
package com.mediatek.twoworlds.tv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder handling answers only the descriptor query (INTERFACE_TRANSACTION) and passes other
 * transaction codes to Binder; asInterface returns an attached local object, otherwise a Proxy
 * around the remote binder.
 */
public interface MtkTvITVCallback extends IInterface {

    abstract class Stub extends Binder implements MtkTvITVCallback {
        private static final String DESCRIPTOR = "com.mediatek.twoworlds.tv.MtkTvITVCallback";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static MtkTvITVCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if (iface instanceof MtkTvITVCallback) {
                return (MtkTvITVCallback) iface;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements MtkTvITVCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }
        }
    }
}
