/*
 * Carries document events from an editor to the host app's office service across processes. A
 * caller turns the service's binder into an IOfficeService with Stub.asInterface: in the same
 * process that is the host's Stub itself, otherwise a Proxy that writes each call's arguments into
 * a Parcel and sends it under that method's transaction code. Stub.onTransact reads the same
 * fields in the same order, calls the host's implementation and writes the reply. Only
 * onSavedDocument returns data, an OfficeServiceCallbackInfo. A Bundle or result travels as a
 * presence int and then its parcel, and the callback travels as a binder that the receiving side
 * wraps again with IOfficeServiceCallback.Stub.asInterface.
 */
package com.lordedor.androidpc.common.api;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

/**
 * The office service of the host app, which the editors tell about their documents
 * (InjectOfficeManager binds it by OfficeServiceInfo). AIDL interface, written as the Binder
 * classes the AIDL tool would generate; the host app's binder extends Stub.
 */
public interface IOfficeService extends IInterface {
	/** The editor opened the document. */
	void onOpenedDocument(String uriFile, Bundle infoExtra, IOfficeServiceCallback callback) throws RemoteException;
	/**
	 * The editor saved the document: isSameFile when it was saved over the open document (not a
	 * save-as), saveExtension the saved file's extension, isFinish when the editor closes after the
	 * save. The result may also come back at once.
	 */
	OfficeServiceCallbackInfo onSavedDocument(String uriFile, Bundle infoExtra, IOfficeServiceCallback callback, boolean isSameFile, String saveExtension, boolean isFinish) throws RemoteException;
	/** The editor closed the document. */
	void onClosedDocument(String uriFile, Bundle infoExtra, IOfficeServiceCallback callback) throws RemoteException;
	/** The editor activity is destroyed. */
	void onDestroyOfficeActivity(String uriFile, Bundle infoExtra) throws RemoteException;
	/** The document's recent-document entry is to be updated. */
	void onUpdateRecentDocument(String uriFile, Bundle infoExtra, IOfficeServiceCallback callback) throws RemoteException;
	/** Keep-alive ping of an open document. */
	void onKeepAliveDocument(String uriFile, Bundle infoExtra, IOfficeServiceCallback callback) throws RemoteException;
	/** The editor autosaved the document to autoSavePath. */
	void onAutoSaveDocument(String uriFile, Bundle infoExtra, IOfficeServiceCallback callback, String autoSavePath) throws RemoteException;
	/** The user asked to retry a failed action. */
	void onRetryActionDocument(String uriFile, Bundle infoExtra, IOfficeServiceCallback callback, int retryAction) throws RemoteException;
	/**
	 * Host side: the host's binder extends this and implements the eight document methods, and
	 * onTransact unpacks each incoming call into one of them.
	 */
	abstract class Stub extends Binder implements IOfficeService {
		/**
		 * Every Proxy call writes this token first and every onTransact case checks it, so both
		 * processes must use the same string.
		 */
		private static final String DESCRIPTOR = "com.lordedor.androidpc.common.api.IOfficeService";
		/**
		 * Codes count up from FIRST_CALL_TRANSACTION in method order; editor and host must number
		 * them alike, or a call lands on a different method.
		 */
		static final int TRANSACTION_onOpenedDocument = IBinder.FIRST_CALL_TRANSACTION + 0;
		static final int TRANSACTION_onSavedDocument = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_onClosedDocument = IBinder.FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_onDestroyOfficeActivity = IBinder.FIRST_CALL_TRANSACTION + 3;
		static final int TRANSACTION_onUpdateRecentDocument = IBinder.FIRST_CALL_TRANSACTION + 4;
		static final int TRANSACTION_onKeepAliveDocument = IBinder.FIRST_CALL_TRANSACTION + 5;
		static final int TRANSACTION_onAutoSaveDocument = IBinder.FIRST_CALL_TRANSACTION + 6;
		static final int TRANSACTION_onRetryActionDocument = IBinder.FIRST_CALL_TRANSACTION + 7;

		public Stub() {
			// Registering this object under DESCRIPTOR is what lets queryLocalInterface in
			// asInterface hand back the object itself to callers in the same process.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * A null binder gives null; a local binder gives the Stub, so calls are plain method calls
		 * with no parceling; any other binder is wrapped in a Proxy.
		 */
		public static IOfficeService asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin instanceof IOfficeService) {
				return (IOfficeService) iin;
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
				// Answers a query for the binder's interface name with the descriptor.
				case INTERFACE_TRANSACTION:
					reply.writeString(DESCRIPTOR);
					return true;
				case TRANSACTION_onOpenedDocument: {
					// Reads the token the Proxy wrote first; a different descriptor makes
					// enforceInterface throw instead of reading the fields.
					data.enforceInterface(DESCRIPTOR);
					String uriFile = data.readString();
					// A 0 flag means the caller passed a null Bundle, matching the 0 the Proxy
					// writes in that case.
					Bundle infoExtra = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
					// A null binder becomes a null callback, since asInterface returns null for
					// it.
					IOfficeServiceCallback callback = IOfficeServiceCallback.Stub.asInterface(data.readStrongBinder());
					this.onOpenedDocument(uriFile, infoExtra, callback);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_onSavedDocument: {
					data.enforceInterface(DESCRIPTOR);
					String uriFile = data.readString();
					Bundle infoExtra = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
					IOfficeServiceCallback callback = IOfficeServiceCallback.Stub.asInterface(data.readStrongBinder());
					// Booleans travel as ints: 1 for true, and any nonzero value reads as true.
					boolean isSameFile = data.readInt() != 0;
					String saveExtension = data.readString();
					boolean isFinish = data.readInt() != 0;
					// The result is written after writeNoException, so the Proxy's readException
					// succeeds before it reads the result.
					OfficeServiceCallbackInfo _result = this.onSavedDocument(uriFile, infoExtra, callback, isSameFile, saveExtension, isFinish);
					reply.writeNoException();
					// A presence int comes first (1 and the parcel, or 0 alone), which lets the
					// Proxy return null.
					if (_result != null) {
						reply.writeInt(1);
						_result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
					} else {
						reply.writeInt(0);
					}
					return true;
				}
				case TRANSACTION_onClosedDocument: {
					data.enforceInterface(DESCRIPTOR);
					String uriFile = data.readString();
					Bundle infoExtra = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
					IOfficeServiceCallback callback = IOfficeServiceCallback.Stub.asInterface(data.readStrongBinder());
					this.onClosedDocument(uriFile, infoExtra, callback);
					reply.writeNoException();
					return true;
				}
				// This call carries no callback, so its data ends after the Bundle; the Proxy
				// writes no binder for it.
				case TRANSACTION_onDestroyOfficeActivity: {
					data.enforceInterface(DESCRIPTOR);
					String uriFile = data.readString();
					Bundle infoExtra = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
					this.onDestroyOfficeActivity(uriFile, infoExtra);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_onUpdateRecentDocument: {
					data.enforceInterface(DESCRIPTOR);
					String uriFile = data.readString();
					Bundle infoExtra = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
					IOfficeServiceCallback callback = IOfficeServiceCallback.Stub.asInterface(data.readStrongBinder());
					this.onUpdateRecentDocument(uriFile, infoExtra, callback);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_onKeepAliveDocument: {
					data.enforceInterface(DESCRIPTOR);
					String uriFile = data.readString();
					Bundle infoExtra = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
					IOfficeServiceCallback callback = IOfficeServiceCallback.Stub.asInterface(data.readStrongBinder());
					this.onKeepAliveDocument(uriFile, infoExtra, callback);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_onAutoSaveDocument: {
					data.enforceInterface(DESCRIPTOR);
					String uriFile = data.readString();
					Bundle infoExtra = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
					IOfficeServiceCallback callback = IOfficeServiceCallback.Stub.asInterface(data.readStrongBinder());
					String autoSavePath = data.readString();
					this.onAutoSaveDocument(uriFile, infoExtra, callback, autoSavePath);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_onRetryActionDocument: {
					data.enforceInterface(DESCRIPTOR);
					String uriFile = data.readString();
					Bundle infoExtra = data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : null;
					IOfficeServiceCallback callback = IOfficeServiceCallback.Stub.asInterface(data.readStrongBinder());
					int retryAction = data.readInt();
					this.onRetryActionDocument(uriFile, infoExtra, callback, retryAction);
					reply.writeNoException();
					return true;
				}
				// Any other code goes to Binder's own handling.
				default:
					return super.onTransact(code, data, reply, flags);
			}
		}

		/**
		 * Editor side: each method writes the interface token, then its arguments in the order the
		 * matching onTransact case reads them.
		 */
		private static class Proxy implements IOfficeService {
			private final IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			@Override
			public void onOpenedDocument(String uriFile, Bundle infoExtra, IOfficeServiceCallback callback) throws RemoteException {
				// Both parcels come from Parcel's pool and are recycled in the finally block, on
				// success and on a RemoteException alike.
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(uriFile);
					if (infoExtra != null) {
						data.writeInt(1);
						infoExtra.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					// Flags 0 make the call synchronous: the editor's thread waits until the
					// host's method has returned.
					mRemote.transact(TRANSACTION_onOpenedDocument, data, reply, 0);
					// Rethrows here an exception the host side reported in the reply; otherwise it
					// reads past the no-exception marker.
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public OfficeServiceCallbackInfo onSavedDocument(String uriFile, Bundle infoExtra, IOfficeServiceCallback callback, boolean isSameFile, String saveExtension, boolean isFinish) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(uriFile);
					if (infoExtra != null) {
						data.writeInt(1);
						infoExtra.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					// isSameFile, saveExtension and isFinish must keep this order, the order
					// onTransact reads them in.
					data.writeInt(isSameFile ? 1 : 0);
					data.writeString(saveExtension);
					data.writeInt(isFinish ? 1 : 0);
					mRemote.transact(TRANSACTION_onSavedDocument, data, reply, 0);
					reply.readException();
					// Reads the presence flag the Stub wrote; 0 gives a null result.
					return reply.readInt() != 0 ? OfficeServiceCallbackInfo.CREATOR.createFromParcel(reply) : null;
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void onClosedDocument(String uriFile, Bundle infoExtra, IOfficeServiceCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(uriFile);
					if (infoExtra != null) {
						data.writeInt(1);
						infoExtra.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					mRemote.transact(TRANSACTION_onClosedDocument, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void onDestroyOfficeActivity(String uriFile, Bundle infoExtra) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(uriFile);
					if (infoExtra != null) {
						data.writeInt(1);
						infoExtra.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					// No callback binder is written here, matching the shorter read in onTransact.
					mRemote.transact(TRANSACTION_onDestroyOfficeActivity, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void onUpdateRecentDocument(String uriFile, Bundle infoExtra, IOfficeServiceCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(uriFile);
					if (infoExtra != null) {
						data.writeInt(1);
						infoExtra.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					mRemote.transact(TRANSACTION_onUpdateRecentDocument, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void onKeepAliveDocument(String uriFile, Bundle infoExtra, IOfficeServiceCallback callback) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(uriFile);
					if (infoExtra != null) {
						data.writeInt(1);
						infoExtra.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					mRemote.transact(TRANSACTION_onKeepAliveDocument, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void onAutoSaveDocument(String uriFile, Bundle infoExtra, IOfficeServiceCallback callback, String autoSavePath) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(uriFile);
					if (infoExtra != null) {
						data.writeInt(1);
						infoExtra.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					// The autosave path follows the callback binder, where onTransact reads it.
					data.writeString(autoSavePath);
					mRemote.transact(TRANSACTION_onAutoSaveDocument, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void onRetryActionDocument(String uriFile, Bundle infoExtra, IOfficeServiceCallback callback, int retryAction) throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(uriFile);
					if (infoExtra != null) {
						data.writeInt(1);
						infoExtra.writeToParcel(data, 0);
					} else {
						data.writeInt(0);
					}
					data.writeStrongBinder(callback != null ? callback.asBinder() : null);
					// The retry action is the last int, read last by onTransact.
					data.writeInt(retryAction);
					mRemote.transact(TRANSACTION_onRetryActionDocument, data, reply, 0);
					reply.readException();
				} finally {
					reply.recycle();
					data.recycle();
				}
			}
		}
	}
}
