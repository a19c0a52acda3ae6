/*
 * Defines a binder interface for driving and querying a slide show across processes, in the shape
 * of generated AIDL code. Stub is the receiving side: onTransact decodes each transaction code,
 * calls the matching method and writes the result into the reply. Proxy is the calling side: each
 * method writes the interface token and arguments, makes a blocking transact, then reads back any
 * exception and the result. Both sides must agree on DESCRIPTOR, on the transaction numbers and on
 * argument order. Default answers every method with a fixed zero, false or null.
 */
package com.lordedor.office.remote.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Show control interface
 */
public interface ISlideShowControl extends IInterface {
	/**
	 * Written by every Proxy call as the interface token, checked by Stub through
	 * enforceInterface, and used by asInterface to find a local Stub; both processes must use the
	 * same string.
	 */
	public static final String DESCRIPTOR = "com.lordedor.office.remote.service.ISlideShowControl";

	public int showAction(int action, int par) throws RemoteException;
	
	public int getSlideCount() throws RemoteException;
	
	public int getSlideBeginIndex() throws RemoteException;

	 /**
	  * Sent over the binder as an int: 1 for true, 0 for false.
	  */
	 public boolean isSlideShowHide(int index) throws RemoteException;

	public int getStatusInfo(int action, int par) throws RemoteException;

	/**
	 * Returns nothing, but the Proxy still waits for the reply, so an exception raised by the
	 * receiver is rethrown to the caller.
	 */
	public void dispatchEvent(int action, int par1, int par2)
			throws RemoteException;

	/**
	 * May return null; writeString and readString carry a null string across the binder.
	 */
	public String getSlideNote(int slideIndex) throws RemoteException;

	public String getAppName() throws RemoteException;

	public String getFileName() throws RemoteException;

	public String getPrevGUID() throws RemoteException;

	public String getNextGUID() throws RemoteException;
	
	public int getWorkingSlideIndex() throws RemoteException;

	public int getSlideRealIndex(String guid) throws RemoteException;
	
	/**
	 * Receiving-side base class: an implementation extends it, and the Binder machinery delivers
	 * incoming calls to onTransact.
	 */
	public static abstract class Stub extends Binder implements ISlideShowControl{
		/**
		 * Codes count up from FIRST_CALL_TRANSACTION, which is 1, so showAction is 1, getSlideNote
		 * is 1 + 4 = 5 and getSlideBeginIndex is 13. Both processes must use this same table.
		 */
		static final int TRANSACTION_showAction = IBinder.FIRST_CALL_TRANSACTION;
		static final int TRANSACTION_getSlideCount = IBinder.FIRST_CALL_TRANSACTION + 1;
		static final int TRANSACTION_dispatchEvent = IBinder.FIRST_CALL_TRANSACTION + 2;
		static final int TRANSACTION_isSlideShowHide = IBinder.FIRST_CALL_TRANSACTION + 3;
		static final int TRANSACTION_getSlideNote = IBinder.FIRST_CALL_TRANSACTION + 4;
		static final int TRANSACTION_getFileName = IBinder.FIRST_CALL_TRANSACTION + 5;
		static final int TRANSACTION_getAppName = IBinder.FIRST_CALL_TRANSACTION + 6;
		static final int TRANSACTION_getPrevGUID = IBinder.FIRST_CALL_TRANSACTION + 7;
		static final int TRANSACTION_getNextGUID = IBinder.FIRST_CALL_TRANSACTION + 8;
		static final int TRANSACTION_getStatusInfo = IBinder.FIRST_CALL_TRANSACTION + 9;
		static final int TRANSACTION_getWorkingSlideIndex = IBinder.FIRST_CALL_TRANSACTION + 10;
		static final int TRANSACTION_getSlideRealIndex = IBinder.FIRST_CALL_TRANSACTION + 11;
		static final int TRANSACTION_getSlideBeginIndex = IBinder.FIRST_CALL_TRANSACTION + 12;
		
		public Stub()
		{
			// Registering this object under DESCRIPTOR is what lets queryLocalInterface return it
			// when caller and receiver share a process.
			this.attachInterface(this, DESCRIPTOR);
		}
		
		/**
		 * Null stays null. A binder owned by a Stub in this process is returned as that same
		 * object, so calls skip parceling. Any other binder is wrapped in a new Proxy.
		 */
		public static ISlideShowControl asInterface(IBinder obj)
		{
			if (obj == null)
			{
				return null;
			}
			
			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if (((iin != null) && (iin instanceof ISlideShowControl)))
			{
				return (ISlideShowControl)iin;
			}
			
			return new Proxy(obj);
		}
		
		public IBinder asBinder()
		{
			return this;
		}
		
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			// 1 to 0x00ffffff is the range of user call codes, FIRST_CALL_TRANSACTION to
			// LAST_CALL_TRANSACTION. For these codes the caller's token must equal DESCRIPTOR, or
			// enforceInterface throws SecurityException before any method runs.
			if (code >= 0x00000001 && code <= 0x00ffffff) {
				data.enforceInterface(DESCRIPTOR);
			}
			// INTERFACE_TRANSACTION lies outside that range, so a descriptor query needs no token
			// and simply gets DESCRIPTOR back.
			if (code == INTERFACE_TRANSACTION) {
				reply.writeString(DESCRIPTOR);
				return true;
			}
			
			// Each case reads arguments in the order the matching Proxy method wrote them, calls
			// the implementation, then writes writeNoException before the result. If the
			// implementation throws, onTransact leaves before writeNoException.
			switch (code){
			case TRANSACTION_showAction:
			{
				int action = data.readInt();
				int par = data.readInt();
				int result = showAction(action, par);
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_getSlideCount:
			{
				int result = getSlideCount();
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_getSlideBeginIndex:
			{
				int result = getSlideBeginIndex();
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_isSlideShowHide:
			{
				int index = data.readInt();
				boolean result = isSlideShowHide(index);
				reply.writeNoException();
				// Matches the readInt() != 0 test in Proxy.isSlideShowHide.
				reply.writeInt(result ? 1 : 0);
				return true;
			}
			case TRANSACTION_getSlideNote:
			{
				int index = data.readInt();
				String result = getSlideNote(index);
				reply.writeNoException();
				reply.writeString(result);
				return true;
			}
			case TRANSACTION_dispatchEvent:
			{
				int action = data.readInt();
				int par1 = data.readInt();
				int par2 = data.readInt();
				dispatchEvent(action, par1, par2);
				reply.writeNoException();
				return true;
			}
			case TRANSACTION_getAppName:
			{
				String result = getAppName();
				reply.writeNoException();
				reply.writeString(result);
				return true;
			}
			case TRANSACTION_getFileName:
			{
				String result = getFileName();
				reply.writeNoException();
				reply.writeString(result);
				return true;
			}
			case TRANSACTION_getPrevGUID:
			{
				String result = getPrevGUID();
				reply.writeNoException();
				reply.writeString(result);
				return true;
			}
			case TRANSACTION_getNextGUID:
			{
				String result = getNextGUID();
				reply.writeNoException();
				reply.writeString(result);
				return true;
			}
			case TRANSACTION_getStatusInfo:
			{
				int action = data.readInt();
				int par = data.readInt();
				int result = getStatusInfo(action, par);
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			case TRANSACTION_getWorkingSlideIndex:
			{
				int result = getWorkingSlideIndex();
				reply.writeNoException();
				reply.writeInt(result);
				return true;
			}
			// This code is FIRST_CALL_TRANSACTION + 11, that is 12; the guid read here may be
			// null.
			case TRANSACTION_getSlideRealIndex:
			{
                String guid = data.readString();
                int result = getSlideRealIndex(guid);
                reply.writeNoException();
                reply.writeInt(result);
                return true;
			}
		}
			// Codes not handled above go to Binder's default handling, which returns false for
			// codes it does not know.
			return super.onTransact(code, data, reply, flags);
		}

		/**
		 * Calling-side wrapper around a remote binder; flags 0 on every transact makes each method
		 * block until the receiver has replied.
		 */
		public static class Proxy implements ISlideShowControl{
			/**
			 * The receiving side's binder as passed in by asInterface; asBinder returns it
			 * unchanged.
			 */
			private IBinder mRemote;
			
			public Proxy(IBinder remote){
				mRemote = remote;
			}
			
			public IBinder asBinder()
			{
				return mRemote;
			}
			
			/**
			 * Not declared by the interface; returns the same descriptor that Stub checks.
			 */
			public String getInterfaceDescriptor()
			{
				return DESCRIPTOR;
			}
			
			public int showAction(int action, int par) throws RemoteException 
			{
				// Both parcels come from the shared pool and are returned in the finally block,
				// even when transact or readException throws.
				Parcel data = Parcel.obtain();
		        Parcel reply = Parcel.obtain();
		        int result;
		        try {
		            // The token must come first, because Stub's enforceInterface reads it before
		            // any argument.
		            data.writeInterfaceToken(DESCRIPTOR);
		            data.writeInt(action);
		            data.writeInt(par);
		            mRemote.transact(Stub.TRANSACTION_showAction, data, reply, 0);
		            // Rethrows an exception the receiver wrote in place of writeNoException;
		            // otherwise the int result follows.
		            reply.readException();
		            result = reply.readInt();
		        } finally {
		            reply.recycle();
		            data.recycle();
		        }
		        return result;
			}
			
			public int getSlideCount() throws RemoteException{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int result;
				try {
		            data.writeInterfaceToken(DESCRIPTOR);
		            mRemote.transact(Stub.TRANSACTION_getSlideCount, data, reply, 0);
		            reply.readException();
		            result = reply.readInt();
		        } finally {
		            reply.recycle();
		            data.recycle();
		        }
		        return result;
			}
			
			public int getSlideBeginIndex() throws RemoteException {
				Parcel data = Parcel.obtain();
	            Parcel reply = Parcel.obtain();
	            int result;
	            try {
	               data.writeInterfaceToken(DESCRIPTOR);
	               mRemote.transact(Stub.TRANSACTION_getSlideBeginIndex, data, reply, 0);
	               reply.readException();
	               result = reply.readInt();
	            } finally {
	               reply.recycle();
	               data.recycle();
	            }
	            return result;
	         }
			
			public boolean isSlideShowHide(int index) throws RemoteException{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean result;
				try {
		            data.writeInterfaceToken(DESCRIPTOR);
		            data.writeInt(index);
		            mRemote.transact(Stub.TRANSACTION_isSlideShowHide, data, reply, 0);
		            reply.readException();
		            int intResult = reply.readInt();
		            // Any nonzero int counts as true.
		            result = intResult != 0;
		        } finally {
		            reply.recycle();
		            data.recycle();
		        }
		        return result;
			}
			
			public String getSlideNote(int index) throws RemoteException{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String result;
				try {
		            data.writeInterfaceToken(DESCRIPTOR);
		            data.writeInt(index);
		            mRemote.transact(Stub.TRANSACTION_getSlideNote, data, reply, 0);
		            reply.readException();
		            result = reply.readString();
		        } finally {
		            reply.recycle();
		            data.recycle();
		        }
		        return result;
			}
			
			public void dispatchEvent(int action, int par1, int par2) throws RemoteException{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try {
		            data.writeInterfaceToken(DESCRIPTOR);
		            data.writeInt(action);
		            data.writeInt(par1);
		            data.writeInt(par2);
		            mRemote.transact(Stub.TRANSACTION_dispatchEvent, data, reply, 0);
		            // Only checks for a remote exception; there is no result to read.
		            reply.readException();
		        } finally {
		            reply.recycle();
		            data.recycle();
		        }
			}
			
			public String getAppName() throws RemoteException{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String result;
				try {
		            data.writeInterfaceToken(DESCRIPTOR);
		            mRemote.transact(Stub.TRANSACTION_getAppName, data, reply, 0);
		            reply.readException();
		            result = reply.readString();
		        } finally {
		            reply.recycle();
		            data.recycle();
		        }
		        return result;
			}
			
			public String getFileName() throws RemoteException{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String result;
				try {
		            data.writeInterfaceToken(DESCRIPTOR);
		            mRemote.transact(Stub.TRANSACTION_getFileName, data, reply, 0);
		            reply.readException();
		            result = reply.readString();
		        } finally {
		            reply.recycle();
		            data.recycle();
		        }
		        return result;
			}
			
			public String getPrevGUID() throws RemoteException{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String result;
				try {
		            data.writeInterfaceToken(DESCRIPTOR);
		            mRemote.transact(Stub.TRANSACTION_getPrevGUID, data, reply, 0);
		            reply.readException();
		            result = reply.readString();
		        } finally {
		            reply.recycle();
		            data.recycle();
		        }
		        return result;
			}
			
			public String getNextGUID() throws RemoteException{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String result;
				try {
		            data.writeInterfaceToken(DESCRIPTOR);
		            mRemote.transact(Stub.TRANSACTION_getNextGUID, data, reply, 0);
		            reply.readException();
		            result = reply.readString();
		        } finally {
		            reply.recycle();
		            data.recycle();
		        }
		        return result;
			}
			/**
			 * Arguments go out as action then par, matching the two readInt calls in Stub's
			 * getStatusInfo case.
			 */
			public int getStatusInfo(int action, int par) throws RemoteException{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int result;
				try {
		            data.writeInterfaceToken(DESCRIPTOR);
		            data.writeInt(action);
		            data.writeInt(par);
		            mRemote.transact(Stub.TRANSACTION_getStatusInfo, data, reply, 0);
		            reply.readException();
		            result = reply.readInt();
		        } finally {
		            reply.recycle();
		            data.recycle();
		        }
		        return result;
			}

            public int getWorkingSlideIndex() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result;
                try {
                   data.writeInterfaceToken(DESCRIPTOR);
                   mRemote.transact(Stub.TRANSACTION_getWorkingSlideIndex, data, reply, 0);
                   reply.readException();
                   result = reply.readInt();
                } finally {
                   reply.recycle();
                   data.recycle();
                }
                return result;
             }

			public int getSlideRealIndex(String guid) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                int result = -1;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // A null guid is sent as a null string and reaches the receiver's
                    // getSlideRealIndex as null.
                    data.writeString(guid);
                    mRemote.transact(Stub.TRANSACTION_getSlideRealIndex, data, reply, 0);
                    reply.readException();
                    result = reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
             }
		}
	}

	/**
	 * Implicitly public and static as a member of the interface. Every method answers without any
	 * binder call: 0 for ints, false for the boolean, null for strings. asBinder also returns
	 * null, so there is no binder to hand to another process.
	 */
	class Default implements ISlideShowControl{
		public int getStatusInfo(int i, int j)
				throws RemoteException {
			return 0;
		}

		public int getSlideCount() throws RemoteException {
			return 0;
		}

        public int getWorkingSlideIndex() throws RemoteException {
            return 0;
         }

        public int getSlideRealIndex(String guid) throws RemoteException {
            return 0;
         }

		public int getSlideBeginIndex() throws RemoteException {
			return 0;
		}

		public boolean isSlideShowHide(int i) throws RemoteException {
			return false;
		}

		public int showAction(int action, int par) throws RemoteException {
			return 0;
		}

		public void dispatchEvent(int i, int j, int k)
				throws RemoteException {

		}

		public String getSlideNote(int i) throws RemoteException {
			return null;
		}

		public String getAppName() throws RemoteException {
			return null;
		}

		public String getFileName() throws RemoteException {
			return null;
		}

		public String getPrevGUID() throws RemoteException {
			return null;
		}

		public String getNextGUID() throws RemoteException {
			return null;
		}

		public IBinder asBinder() {
			return null;
		}
	}
}
