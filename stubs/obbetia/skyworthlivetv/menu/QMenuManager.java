/*
 * Stand-in for the live TV app's AIDL interface QMenuManager, the TV service of the 5658
 * platform: the binder interface with Stub and Proxy, declaring the methods this app calls
 * (sources, channels, wake on WLAN).
 */
package obbetia.skyworthlivetv.menu;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface QMenuManager extends IInterface {

    List<String> getAllSourcesName() throws RemoteException;

    String getCurrentSourceName() throws RemoteException;

    void setSource(String name) throws RemoteException;

    void channelUp() throws RemoteException;

    void channelDown() throws RemoteException;

    boolean setChannelByNumber(int number) throws RemoteException;

    boolean setChannelByName(String name) throws RemoteException;

    void setWowEnable(boolean enable) throws RemoteException;

    abstract class Stub extends Binder implements QMenuManager {
        private static final String DESCRIPTOR = "obbetia.skyworthlivetv.menu.QMenuManager";
        static final int TRANSACTION_getAllSourcesName = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_getCurrentSourceName = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setSource = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_channelUp = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_channelDown = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_setChannelByNumber = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_setChannelByName = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_setWowEnable = IBinder.FIRST_CALL_TRANSACTION + 7;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static QMenuManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if (iface instanceof QMenuManager) {
                return (QMenuManager) iface;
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
            if (code > TRANSACTION_setWowEnable) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_getAllSourcesName: {
                    List<String> result = getAllSourcesName();
                    reply.writeNoException();
                    reply.writeStringList(result);
                    return true;
                }
                case TRANSACTION_getCurrentSourceName: {
                    String result = getCurrentSourceName();
                    reply.writeNoException();
                    reply.writeString(result);
                    return true;
                }
                case TRANSACTION_setSource:
                    setSource(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_channelUp:
                    channelUp();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_channelDown:
                    channelDown();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_setChannelByNumber: {
                    boolean result = setChannelByNumber(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setChannelByName: {
                    boolean result = setChannelByName(data.readString());
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                }
                case TRANSACTION_setWowEnable:
                    setWowEnable(data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements QMenuManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public List<String> getAllSourcesName() throws RemoteException {
                Parcel reply = call(TRANSACTION_getAllSourcesName, request());
                try {
                    return reply.createStringArrayList();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public String getCurrentSourceName() throws RemoteException {
                Parcel reply = call(TRANSACTION_getCurrentSourceName, request());
                try {
                    return reply.readString();
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void setSource(String name) throws RemoteException {
                Parcel data = request();
                data.writeString(name);
                call(TRANSACTION_setSource, data).recycle();
            }

            @Override
            public void channelUp() throws RemoteException {
                call(TRANSACTION_channelUp, request()).recycle();
            }

            @Override
            public void channelDown() throws RemoteException {
                call(TRANSACTION_channelDown, request()).recycle();
            }

            @Override
            public boolean setChannelByNumber(int number) throws RemoteException {
                Parcel data = request();
                data.writeInt(number);
                Parcel reply = call(TRANSACTION_setChannelByNumber, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean setChannelByName(String name) throws RemoteException {
                Parcel data = request();
                data.writeString(name);
                Parcel reply = call(TRANSACTION_setChannelByName, data);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public void setWowEnable(boolean enable) throws RemoteException {
                Parcel data = request();
                data.writeInt(enable ? 1 : 0);
                call(TRANSACTION_setWowEnable, data).recycle();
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
