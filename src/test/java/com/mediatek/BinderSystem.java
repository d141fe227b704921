package com.mediatek;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ServiceManager;

import java.util.HashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * Plays the system's binder part under Robolectric (use with @Config(shadows = BinderSystem.class)):
 * ServiceManager keeps what addService registers, as the system's service manager does, and
 * remote() hands a client the binder as another process sees it, so every call goes through
 * transact and the parcels.
 */
@Implements(ServiceManager.class)
public class BinderSystem extends ShadowServiceManager {
    private static final Set<String> ADDED = new HashSet<>();

    @Implementation
    protected static synchronized void addService(String name, IBinder service) {
        try {
            String descriptor = service.getInterfaceDescriptor();
            addBinderService(name, Class.forName(descriptor).asSubclass(IInterface.class),
                    service.queryLocalInterface(descriptor));
            ADDED.add(name);
        } catch (RemoteException | ClassNotFoundException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A new boot: the services registered before are gone. */
    public static synchronized void reboot() {
        binderServices.keySet().removeAll(ADDED);
        ADDED.clear();
    }

    /** The binder that ServiceManager.getService gave, as a client in another process gets it. */
    public static IBinder remote(IBinder found) throws RemoteException {
        final IBinder service = found.queryLocalInterface(found.getInterfaceDescriptor()).asBinder();
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                    throws RemoteException {
                return service.transact(code, data, reply, flags);
            }
        };
    }
}
