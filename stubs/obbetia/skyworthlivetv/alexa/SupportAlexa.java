/*
 * Stand-in for the live TV app's AIDL interface SupportAlexa, the TV service of the 5660 and 9602
 * platforms: the binder interface and its Stub, declaring the methods this app calls (sources,
 * channels, wake on WLAN and LAN). The host runs the TV apps' services in this process, so Stub
 * hands out the local service and there is no Proxy.
 */
package obbetia.skyworthlivetv.alexa;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface SupportAlexa extends IInterface {

    List<String> getAllSourcesName() throws RemoteException;

    String getCurrentSourceName() throws RemoteException;

    void setSource(String name) throws RemoteException;

    void channelUp() throws RemoteException;

    void channelDown() throws RemoteException;

    boolean setChannelByNumber(int number) throws RemoteException;

    boolean setChannelByName(String name) throws RemoteException;

    void setEnableWow(boolean enable) throws RemoteException;

    void setEnableWOL(boolean enable) throws RemoteException;

    abstract class Stub extends Binder implements SupportAlexa {
        private static final String DESCRIPTOR = "obbetia.skyworthlivetv.alexa.SupportAlexa";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The service behind the binder, or null for no binder or one of another interface.
         */
        public static SupportAlexa asInterface(IBinder obj) {
            return obj == null ? null : (SupportAlexa) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
