/*
 * Defines a Binder interface for a network service covering wake on WLAN, the wake ports and
 * address, and WPS over NFC, with a Stub for the serving side and a Proxy for callers. The Proxy
 * packs each call into a Parcel that starts with the interface token and sends it under a
 * transaction code. The Stub's onTransact checks the token, unpacks the arguments, calls the
 * implementation and writes a no-exception header followed by the result. Both sides must agree on
 * the codes, the argument order and the 1/0 encoding of booleans.
 */
package com.mediatek.net;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface of the MediaTek network service (MtkNetworkService): wake on WLAN, the TCP/UDP
 * wake ports and addresses, and WPS over NFC.
 */
public interface IMtkNetworkManager extends IInterface {
    boolean isEnanbleWoWL() throws RemoteException;

    boolean setEnableWoWL(boolean enable) throws RemoteException;

    boolean setWifiTcpPort(String port) throws RemoteException;

    boolean setWifiUdpPort(String port) throws RemoteException;

    boolean setWifiTcpIpaddress(String ipaddr) throws RemoteException;

    String getWpsNfcToken() throws RemoteException;

    void setWpsNfc(String value) throws RemoteException;

    boolean test(int test) throws RemoteException;

    abstract class Stub extends Binder implements IMtkNetworkManager {
        /**
         * The codes run from FIRST_CALL_TRANSACTION in method order; proxy and stub read the same
         * constants, so renumbering breaks calls to any peer built with the old numbers.
         */
        private static final String DESCRIPTOR = "com.mediatek.net.IMtkNetworkManager";
        static final int TRANSACTION_isEnanbleWoWL = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_setEnableWoWL = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_setWifiTcpPort = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_setWifiUdpPort = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_setWifiTcpIpaddress = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_getWpsNfcToken = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_setWpsNfc = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_test = IBinder.FIRST_CALL_TRANSACTION + 7;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface in asInterface
            // hand it back directly within the same process, with no parcels involved.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The local object when the binder lives in this process, otherwise a proxy that sends
         * each call as a transaction.
         */
        public static IMtkNetworkManager asInterface(IBinder obj) {
            // A null binder gives null rather than a proxy, so callers must check the result.
            if (obj == null) {
                return null;
            }
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            // queryLocalInterface yields null for a binder in another process, and instanceof is
            // false for null, so that case falls through to a new Proxy.
            if (iface instanceof IMtkNetworkManager) {
                return (IMtkNetworkManager) iface;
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
            switch (code) {
                // A descriptor query carries no token, so it is answered without enforceInterface.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_isEnanbleWoWL:
                    // enforceInterface reads the token that Proxy.start wrote and throws
                    // SecurityException on a mismatch; it must come before any argument is read,
                    // because the token sits first in the parcel.
                    data.enforceInterface(DESCRIPTOR);
                    writeBoolean(reply, isEnanbleWoWL());
                    return true;
                case TRANSACTION_setEnableWoWL:
                    data.enforceInterface(DESCRIPTOR);
                    // The proxy sends the flag as 1 or 0; any nonzero int counts as true.
                    writeBoolean(reply, setEnableWoWL(data.readInt() != 0));
                    return true;
                case TRANSACTION_setWifiTcpPort:
                    data.enforceInterface(DESCRIPTOR);
                    writeBoolean(reply, setWifiTcpPort(data.readString()));
                    return true;
                case TRANSACTION_setWifiUdpPort:
                    data.enforceInterface(DESCRIPTOR);
                    writeBoolean(reply, setWifiUdpPort(data.readString()));
                    return true;
                case TRANSACTION_setWifiTcpIpaddress:
                    data.enforceInterface(DESCRIPTOR);
                    writeBoolean(reply, setWifiTcpIpaddress(data.readString()));
                    return true;
                case TRANSACTION_getWpsNfcToken:
                    data.enforceInterface(DESCRIPTOR);
                    // The two WPS calls bypass writeBoolean: the token reply is the header plus a
                    // string, and setWpsNfc's reply is the header alone.
                    String token = getWpsNfcToken();
                    reply.writeNoException();
                    reply.writeString(token);
                    return true;
                case TRANSACTION_setWpsNfc:
                    data.enforceInterface(DESCRIPTOR);
                    setWpsNfc(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_test:
                    data.enforceInterface(DESCRIPTOR);
                    writeBoolean(reply, test(data.readInt()));
                    return true;
                default:
                    // Unknown codes go to Binder.onTransact, which answers the system codes and
                    // returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * The header must come first, because the proxy's readException consumes it before reading
         * the int.
         */
        private static void writeBoolean(Parcel reply, boolean result) {
            reply.writeNoException();
            reply.writeInt(result ? 1 : 0);
        }

        private static class Proxy implements IMtkNetworkManager {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            /** Sends one call; the reply is read by the caller and recycled here. */
            private Parcel call(int code, Parcel data) throws RemoteException {
                Parcel reply = Parcel.obtain();
                try {
                    // Flags 0 make this a two-way call that blocks until the service has written
                    // its reply.
                    mRemote.transact(code, data, reply, 0);
                    // readException rethrows an exception the service wrote in place of the
                    // header; otherwise it leaves the parcel positioned at the result.
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    // On failure the caller never receives the reply, so it is recycled here.
                    // RuntimeException is included because readException rethrows remote failures
                    // such as SecurityException as runtime exceptions.
                    reply.recycle();
                    throw e;
                } finally {
                    // The request parcel is recycled on every path, so callers must not touch data
                    // after passing it in.
                    data.recycle();
                }
            }

            private Parcel start() {
                Parcel data = Parcel.obtain();
                // Every request begins with this token, which onTransact checks before reading
                // anything else.
                data.writeInterfaceToken(DESCRIPTOR);
                return data;
            }

            private boolean callBoolean(int code, Parcel data) throws RemoteException {
                Parcel reply = call(code, data);
                // Reads the int written by the stub's writeBoolean; nonzero means true.
                boolean result = reply.readInt() != 0;
                reply.recycle();
                return result;
            }

            /**
             * Shared path for the three setters that take one string; a null string can be written
             * and is read back as null by the stub.
             */
            private boolean callBoolean(int code, String arg) throws RemoteException {
                Parcel data = start();
                data.writeString(arg);
                return callBoolean(code, data);
            }

            @Override
            public boolean isEnanbleWoWL() throws RemoteException {
                // No arguments follow the token.
                return callBoolean(TRANSACTION_isEnanbleWoWL, start());
            }

            @Override
            public boolean setEnableWoWL(boolean enable) throws RemoteException {
                Parcel data = start();
                data.writeInt(enable ? 1 : 0);
                return callBoolean(TRANSACTION_setEnableWoWL, data);
            }

            @Override
            public boolean setWifiTcpPort(String port) throws RemoteException {
                return callBoolean(TRANSACTION_setWifiTcpPort, port);
            }

            @Override
            public boolean setWifiUdpPort(String port) throws RemoteException {
                return callBoolean(TRANSACTION_setWifiUdpPort, port);
            }

            @Override
            public boolean setWifiTcpIpaddress(String ipaddr) throws RemoteException {
                return callBoolean(TRANSACTION_setWifiTcpIpaddress, ipaddr);
            }

            @Override
            public String getWpsNfcToken() throws RemoteException {
                Parcel reply = call(TRANSACTION_getWpsNfcToken, start());
                String token = reply.readString();
                reply.recycle();
                return token;
            }

            @Override
            public void setWpsNfc(String value) throws RemoteException {
                Parcel data = start();
                data.writeString(value);
                // The reply holds only the exception header, so it is recycled as soon as call
                // returns.
                call(TRANSACTION_setWpsNfc, data).recycle();
            }

            @Override
            public boolean test(int test) throws RemoteException {
                Parcel data = start();
                data.writeInt(test);
                return callBoolean(TRANSACTION_test, data);
            }
        }
    }
}
