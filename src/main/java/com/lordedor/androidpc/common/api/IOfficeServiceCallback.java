/*
 * Carries the office service's answer to a document event back to the editor: the editor passes a
 * Stub with each IOfficeService call, and the host calls error or success on the Proxy it unpacked
 * from that binder. Each call writes the interface token and then its fields, which onTransact
 * reads in the same order.
 */
package com.lordedor.androidpc.common.api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Callback the office service answers a document event with (AIDL interface, written as the
 * Binder classes the AIDL tool would generate).
 */
public interface IOfficeServiceCallback extends IInterface {

	/** The service failed the event: message, how to show it (OfficeAPIConstants.ERROR_UI_TYPE) and the retry action. */
	void error(String errorMsg, int uiType, int retryAction) throws RemoteException;

	/** The service handled the event; aliveStart says whether the document keep-alive runs. */
	void success(boolean aliveStart) throws RemoteException;

	abstract class Stub extends Binder implements IOfficeServiceCallback {
		private static final String DESCRIPTOR = "com.lordedor.androidpc.common.api.IOfficeServiceCallback";
		/**
		 * error and success take the first two call codes, so both sides must number them alike.
		 */
		static final int TRANSACTION_error = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_success = IBinder.FIRST_CALL_TRANSACTION + 1;

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * A null binder gives null; a binder from the same process gives the editor's own Stub;
		 * any other binder gets a Proxy.
		 */
		public static IOfficeServiceCallback asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin instanceof IOfficeServiceCallback) {
				return (IOfficeServiceCallback) iin;
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				case INTERFACE_TRANSACTION:
					reply.writeString(DESCRIPTOR);
					return true;
				case TRANSACTION_error: {
					// The message, then the UI type, then the retry action, in the order the Proxy
					// writes them.
					data.enforceInterface(DESCRIPTOR);
					String errorMsg = data.readString();
					int uiType = data.readInt();
					int retryAction = data.readInt();
					this.error(errorMsg, uiType, retryAction);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_success: {
					data.enforceInterface(DESCRIPTOR);
					// aliveStart arrives as an int; any nonzero value is true.
					boolean aliveStart = data.readInt() != 0;
					this.success(aliveStart);
					reply.writeNoException();
					return true;
				}
				default:
					return super.onTransact(code, data, reply, flags);
			}
		}

		private static class Proxy implements IOfficeServiceCallback {
			private final IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			@Override
			public void error(String errorMsg, int uiType, int retryAction) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(errorMsg);
					data.writeInt(uiType);
					data.writeInt(retryAction);
					// Synchronous (flags 0): the host's thread waits until the editor's handler
					// returns, and an exception reported by it is rethrown by readException.
					mRemote.transact(TRANSACTION_error, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void success(boolean aliveStart) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeInt(aliveStart ? 1 : 0);
					mRemote.transact(TRANSACTION_success, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}
