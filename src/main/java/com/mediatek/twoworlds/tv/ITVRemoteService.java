/*
 * Defines the binder contract of the TV remote service: Stub receives transactions and dispatches
 * them by code to the implementing methods, while Proxy turns each call into a Parcel and sends it
 * through a remote IBinder. Both sides depend on the same descriptor, the same transaction codes
 * and the same order of fields in each Parcel. Callback objects travel as strong binders and are
 * turned back into MtkTvITVCallback on the receiving side. Results come back after an exception
 * marker, which the client reads first.
 */
package com.mediatek.twoworlds.tv;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract interface ITVRemoteService extends IInterface {
	public abstract void registerCallback(MtkTvITVCallback callback)
			throws RemoteException;

	public abstract void unregisterCallback(MtkTvITVCallback callback)
			throws RemoteException;

	public abstract void unregisterAll() throws RemoteException;

	public abstract int getInstanceCount() throws RemoteException;

	public abstract void setKeyRouteSwitchFromTVRemoteService(boolean value)
			throws RemoteException;

	public abstract boolean setOpacity(int value) throws RemoteException;

	public abstract boolean getTVRemoteServiceReady() throws RemoteException;

        public abstract int addListenerConfig(MtkTvITVCallback callback, String id ) throws RemoteException;

        public abstract int removeListenerConfig(MtkTvITVCallback callback, String id) throws RemoteException;

	/**
	 * Service-side base class; a subclass supplies the interface methods and onTransact calls
	 * them.
	 */
	abstract class Stub extends Binder implements ITVRemoteService {
		/**
		 * Sent by Proxy as the interface token of every call and checked by enforceInterface, so
		 * both processes must use this exact string.
		 */
		private static final String DESCRIPTOR = "com.mediatek.twoworlds.tv.ITVRemoteService";
		/**
		 * These codes identify each method on the wire; Proxy sends them and onTransact switches
		 * on them, so a client and service must agree on every value.
		 */
		static final int TRANSACTION_registerCallback = 1;
		static final int TRANSACTION_unregisterCallback = 2;
		static final int TRANSACTION_unregisterAll = 3;
		static final int TRANSACTION_getInstanceCount = 4;
		static final int TRANSACTION_setKeyRouteSwitchFromTVRemoteService = 5;
		static final int TRANSACTION_setOpacity = 6;
		static final int TRANSACTION_getTVRemoteServiceReady = 7;
		static final int TRANSACTION_addListenerConfig = 8;
		static final int TRANSACTION_removeListenerConfig =9;

		/**
		 * Registering the descriptor lets queryLocalInterface find this object when the caller is
		 * in the same process.
		 */
		public Stub() {
			attachInterface(this, DESCRIPTOR);
		}

		/**
		 * A null binder gives null; a binder owned by this process yields the Stub itself, so
		 * calls are direct method calls; any other binder is wrapped in a Proxy that marshals each
		 * call.
		 */
		public static ITVRemoteService asInterface(IBinder obj) {
			if (obj == null)
				return null;
			IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
			if ((iface != null) && (iface instanceof ITVRemoteService))
				return (ITVRemoteService) iface;
			return new Proxy(obj);
		}

		/**
		 * Each case reads arguments in the order Proxy wrote them, then writes the no-exception
		 * marker before any result so that Proxy's readException comes before its readInt; codes
		 * not listed go to Binder's own handling.
		 */
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			switch (code) {
			default:
				return super.onTransact(code, data, reply, flags);
			case INTERFACE_TRANSACTION:
				// Answers the framework's descriptor query; no interface token is checked for this
				// code.
				reply.writeString(DESCRIPTOR);
				return true;
			case TRANSACTION_registerCallback:
				// Rejects a Parcel whose leading token is not DESCRIPTOR before any argument is
				// read.
				data.enforceInterface(DESCRIPTOR);
				MtkTvITVCallback _arg0 = MtkTvITVCallback.Stub
						.asInterface(data.readStrongBinder());
				registerCallback(_arg0);
				reply.writeNoException();
				return true;
			case TRANSACTION_unregisterCallback:
				data.enforceInterface(DESCRIPTOR);
				MtkTvITVCallback _argUN0 = MtkTvITVCallback.Stub
						.asInterface(data.readStrongBinder());
				unregisterCallback(_argUN0);
				reply.writeNoException();
				return true;
			case TRANSACTION_unregisterAll:
				data.enforceInterface(DESCRIPTOR);
				unregisterAll();
				reply.writeNoException();
				return true;
			case TRANSACTION_getInstanceCount:
				data.enforceInterface(DESCRIPTOR);
				int instanceCount = getInstanceCount();
				reply.writeNoException();
				reply.writeInt(instanceCount);
				return true;
			case TRANSACTION_setKeyRouteSwitchFromTVRemoteService:
				data.enforceInterface(DESCRIPTOR);
				// Booleans travel as ints: any nonzero value counts as true, matching the 1 or 0
				// that Proxy writes.
				boolean isTvKey = data.readInt() != 0;
				setKeyRouteSwitchFromTVRemoteService(isTvKey);
				reply.writeNoException();
				return true;
			case TRANSACTION_setOpacity:
				data.enforceInterface(DESCRIPTOR);
				boolean opacityResult = setOpacity(data.readInt());
				reply.writeNoException();
				// The boolean result is encoded as 1 or 0 for Proxy to compare with zero.
				reply.writeInt(opacityResult ? 1 : 0);
				return true;
			case TRANSACTION_getTVRemoteServiceReady:
				data.enforceInterface(DESCRIPTOR);
				boolean readyResult = getTVRemoteServiceReady();
				reply.writeNoException();
				reply.writeInt(readyResult ? 1 : 0);
				return true;
			case TRANSACTION_addListenerConfig:
				data.enforceInterface(DESCRIPTOR);
				MtkTvITVCallback _arg1 = MtkTvITVCallback.Stub.asInterface(data.readStrongBinder());
				// The id string follows the callback binder, the same order Proxy writes in
				// addListenerConfig.
				String app_id = data.readString();
				int addListenerResult = addListenerConfig(_arg1, app_id);
				reply.writeNoException();
				reply.writeInt(addListenerResult);
				return true;
			case TRANSACTION_removeListenerConfig:
				data.enforceInterface(DESCRIPTOR);
				MtkTvITVCallback _arg2 = MtkTvITVCallback.Stub.asInterface(data.readStrongBinder());
				String _id = data.readString();
				int removeListenerResult = removeListenerConfig(_arg2, _id);
				reply.writeNoException();
				reply.writeInt(removeListenerResult);
				return true;
			}
		}

		public IBinder asBinder() {
			return this;
		}

		/**
		 * Client-side implementation used for binders from another process; it keeps no state
		 * besides the remote binder.
		 */
		private static class Proxy implements ITVRemoteService {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			public void registerCallback(MtkTvITVCallback callback)
					throws RemoteException {
				// Every Proxy method obtains a request and a reply Parcel and recycles both in
				// finally, so they are released even when transact or readException throws.
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(ITVRemoteService.Stub.DESCRIPTOR);
					// A null callback is sent as a null binder rather than failing here.
					_data.writeStrongBinder((callback != null) ? callback
							.asBinder() : null);
					// Flags 0 makes the call synchronous: it blocks until the service fills
					// _reply.
					mRemote.transact(
							ITVRemoteService.Stub.TRANSACTION_registerCallback,
							_data, _reply, 0);
					// Rethrows any exception the service recorded in the reply; on success it just
					// consumes the no-exception marker.
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void unregisterCallback(MtkTvITVCallback callback)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(ITVRemoteService.Stub.DESCRIPTOR);
					_data.writeStrongBinder((callback != null) ? callback
							.asBinder() : null);
					mRemote.transact(
							ITVRemoteService.Stub.TRANSACTION_unregisterCallback,
							_data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public void unregisterAll() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(ITVRemoteService.Stub.DESCRIPTOR);
					mRemote.transact(
							ITVRemoteService.Stub.TRANSACTION_unregisterAll,
							_data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public int getInstanceCount() throws RemoteException {
				int instanceCount;
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(ITVRemoteService.Stub.DESCRIPTOR);
					mRemote.transact(
							ITVRemoteService.Stub.TRANSACTION_getInstanceCount,
							_data, _reply, 0);
					_reply.readException();
					// Read inside try while the Parcel is still valid; the value is returned only
					// after both Parcels are recycled.
					instanceCount = _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
				return instanceCount;
			}

			public void setKeyRouteSwitchFromTVRemoteService(boolean isTvKey)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(ITVRemoteService.Stub.DESCRIPTOR);
					// Encodes the flag as 1 or 0, which onTransact turns back into a boolean by
					// comparing with zero.
					_data.writeInt(isTvKey ? 1 : 0);
					mRemote.transact(
							ITVRemoteService.Stub.TRANSACTION_setKeyRouteSwitchFromTVRemoteService,
							_data, _reply, 0);
					_reply.readException();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public boolean setOpacity(int opacity) throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(ITVRemoteService.Stub.DESCRIPTOR);
					_data.writeInt(opacity);
					mRemote.transact(
							ITVRemoteService.Stub.TRANSACTION_setOpacity,
							_data, _reply, 0);
					_reply.readException();
					// The service writes 1 for true and 0 for false, so any nonzero reply counts
					// as true.
					return _reply.readInt() != 0;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public boolean getTVRemoteServiceReady() throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(ITVRemoteService.Stub.DESCRIPTOR);
					mRemote.transact(
							ITVRemoteService.Stub.TRANSACTION_getTVRemoteServiceReady,
							_data, _reply, 0);
					_reply.readException();
					return _reply.readInt() != 0;
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public int addListenerConfig(MtkTvITVCallback callback, String id)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(ITVRemoteService.Stub.DESCRIPTOR);
					_data.writeStrongBinder((callback != null) ? callback
							.asBinder() : null);
                    			// The id must follow the binder because onTransact reads them in
                    			// that order.
                    			_data.writeString(id);
					mRemote.transact(
							ITVRemoteService.Stub.TRANSACTION_addListenerConfig,
							_data, _reply, 0);
					_reply.readException();
					// The int comes straight from the service's addListenerConfig; this method
					// gives it no meaning of its own.
					return _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}

			public int removeListenerConfig(MtkTvITVCallback callback, String id)
					throws RemoteException {
				Parcel _data = Parcel.obtain();
				Parcel _reply = Parcel.obtain();
				try {
					_data.writeInterfaceToken(ITVRemoteService.Stub.DESCRIPTOR);
					_data.writeStrongBinder((callback != null) ? callback
							.asBinder() : null);
                    			// Same layout as addListenerConfig: binder, then id, with the
                    			// service's int result passed through unchanged.
                    			_data.writeString(id);
					mRemote.transact(
							ITVRemoteService.Stub.TRANSACTION_removeListenerConfig,
							_data, _reply, 0);
					_reply.readException();
					return _reply.readInt();
				} finally {
					_reply.recycle();
					_data.recycle();
				}
			}
		}
	}
}
