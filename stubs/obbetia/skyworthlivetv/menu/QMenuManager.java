/*
 * Stand-in for the live TV app's AIDL interface QMenuManager, the TV service of the 5658
 * platform: the binder interface and its Stub, declaring the methods this app calls (sources,
 * channels, wake on WLAN). The host runs the TV apps' services in this process, so Stub hands out
 * the local service and there is no Proxy.
 */
package obbetia.skyworthlivetv.menu;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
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

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * The service behind the binder, or null for no binder or one of another interface.
         */
        public static QMenuManager asInterface(IBinder obj) {
            return obj == null ? null : (QMenuManager) obj.queryLocalInterface(DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
