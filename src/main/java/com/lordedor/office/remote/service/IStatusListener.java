package com.lordedor.office.remote.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Listener a remote-control client registers with IRShowControl (AIDL interface, written as the
 * Binder classes the AIDL tool would generate). The control service takes and drops it; it
 * declares no calls of its own.
 */
public interface IStatusListener extends IInterface {

	abstract class Stub extends Binder implements IStatusListener {
		private static final String DESCRIPTOR = "com.lordedor.office.remote.service.IStatusListener";

		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		public static IStatusListener asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (iin instanceof IStatusListener) {
				return (IStatusListener) iin;
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		private static class Proxy implements IStatusListener {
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
