/*
 * Defines a Binder contract for driving and querying a slide show from another process, in the
 * shape of an AIDL-generated interface. Stub is the receiving side: onTransact decodes each
 * incoming Parcel by its transaction code, calls the matching abstract method that a subclass
 * implements, and writes the reply. Proxy is the calling side: it writes the token and the
 * arguments in the same order, sends them with transact and reads the reply back. Both sides must
 * agree on DESCRIPTOR, on every transaction code and on the order of values in each Parcel.
 * Default is a do-nothing implementation whose getters return null, 0 or false.
 */
package com.lordedor.office.remote.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IRShowControl extends IInterface
{
	/**
	 * Every Proxy call writes this token first, and Stub checks it with enforceInterface, which
	 * rejects a Parcel written for another interface with a SecurityException; changing the string
	 * breaks every client that still sends the old one.
	 */
	public static final String DESCRIPTOR = "com.lordedor.office.remote.service.IRShowControl";

	public abstract void dispatchEvent( int eventType, int param1, int param2) throws RemoteException;

	public abstract String getAppName() throws RemoteException;
	
	public abstract String getFileName() throws RemoteException;
	
	public abstract int getSlideCount() throws RemoteException;

	public abstract String getNextGUID() throws RemoteException;
	
	public abstract String getPrevGUID() throws RemoteException;

	public abstract String getSlideNote( int index) throws RemoteException;

	public abstract int getStatusInfo( int index, int type) throws RemoteException;

	public abstract int getWorkingSlideIndex() throws RemoteException;
	
	public abstract int getSlideBeginIndex() throws RemoteException;
	
	public abstract int getSlideRealIndex( String guid) throws RemoteException;
	
	public abstract boolean isSlideShowHide( int index) throws RemoteException;

	/**
	 * The listener crosses the process as a strong binder, so the service side receives a Proxy
	 * for it, or the listener object itself when both sides share a process.
	 */
	public abstract void registerCallback( IStatusListener callback) throws RemoteException;
	
	public abstract void setSlideShowControl( ISlideShowControl control) throws RemoteException;


	public abstract int showAction( int actionID, int param) throws RemoteException;
	
	public abstract void unregisterCallback( IStatusListener callback) throws RemoteException;
	
	public abstract void reportState(int nState, int index) throws RemoteException;
	
	
	public static abstract class Stub extends Binder implements IRShowControl
	{
		/**
		 * These codes are the wire identifiers shared by Proxy and Stub; each value from 1 to 17
		 * is used once, so all of them lie in the FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION
		 * range and get the token check. Renumbering one makes older clients call the wrong
		 * method.
		 */
		static final int TRANSACTION_dispatchEvent = 3;
		static final int TRANSACTION_getAppName = 7;
		static final int TRANSACTION_getFileName = 6;
		static final int TRANSACTION_getNextGUID = 9;
		static final int TRANSACTION_getPrevGUID = 8;
		static final int TRANSACTION_getSlideBeginIndex = 13;
		static final int TRANSACTION_getSlideCount = 2;
		static final int TRANSACTION_getSlideNote = 5;
		static final int TRANSACTION_getSlideRealIndex = 12;
		static final int TRANSACTION_getStatusInfo = 10;
		static final int TRANSACTION_getWorkingSlideIndex = 11;
		static final int TRANSACTION_isSlideShowHide = 4;
		static final int TRANSACTION_registerCallback = 15;
		static final int TRANSACTION_reportState = 17;
		static final int TRANSACTION_setSlideShowControl = 14;
		static final int TRANSACTION_showAction = 1;
		static final int TRANSACTION_unregisterCallback = 16;

		public Stub()
		{
			// attachInterface lets queryLocalInterface find this object, which is how asInterface
			// hands it back directly to a caller in the same process.
			this.attachInterface( this, DESCRIPTOR);
		}

		/**
		 * Returns null for a null binder, the Stub itself when the binder lives in this process
		 * (calls then run directly, with no Parcel), and otherwise a Proxy that marshals each
		 * call.
		 */
		public static IRShowControl asInterface( IBinder binder)
		{
			if ( binder == null)
			{
				return null;
			}
			IInterface iin = binder.queryLocalInterface( DESCRIPTOR);
			if (iin != null && iin instanceof IRShowControl)
			{
				return (IRShowControl) iin;
			}
			return new Proxy( binder);
		}

		@Override
		public IBinder asBinder()
		{
			return this;
		}

		@Override
		public boolean onTransact( int code, Parcel data, Parcel reply, int flags) throws RemoteException
		{
			// Every call transaction, known or not, must carry this interface's token
			if ( code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION)
			{
				// enforceInterface also consumes the token, so the reads in each case below start
				// at the first argument.
				data.enforceInterface( DESCRIPTOR);
			}
			switch ( code)
			{
				// This system query falls outside the call range, so it is answered with the
				// descriptor without any token check.
				case INTERFACE_TRANSACTION:
				{
					reply.writeString( DESCRIPTOR);
					return true;
				}
				case TRANSACTION_showAction:
				{
					// Arguments are read in the order Proxy.showAction writes them, actionID then
					// param; swapping either side silently exchanges the values.
					int _arg0 = data.readInt();
					int _arg1 = data.readInt();
					int _result = showAction( _arg0, _arg1);
					// writeNoException writes the header that Proxy's readException expects before
					// the result; if the implementation throws instead, Binder writes the
					// exception in its place.
					reply.writeNoException();
					reply.writeInt( _result);
					return true;
				}
				case TRANSACTION_getSlideCount:
				{
					int _result = getSlideCount();
					reply.writeNoException();
					reply.writeInt( _result);
					return true;
				}
				case TRANSACTION_dispatchEvent:
				{
					int _arg0 = data.readInt();
					int _arg1 = data.readInt();
					int _arg2 = data.readInt();
					dispatchEvent( _arg0, _arg1, _arg2);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_isSlideShowHide:
				{
					int _arg0 = data.readInt();
					boolean _result = isSlideShowHide( _arg0);
					reply.writeNoException();
					// A boolean travels as an int, 1 or 0; Proxy.isSlideShowHide treats any
					// nonzero value as true.
					reply.writeInt( (_result ? 1 : 0));
					return true;
				}
				case TRANSACTION_getSlideNote:
				{
					int _arg0 = data.readInt();
					String _result = getSlideNote( _arg0);
					reply.writeNoException();
					reply.writeString( _result);
					return true;
				}
				case TRANSACTION_getFileName:
				{
					String _result = getFileName();
					reply.writeNoException();
					reply.writeString( _result);
					return true;
				}
				case TRANSACTION_getAppName:
				{
					String _result = getAppName();
					reply.writeNoException();
					reply.writeString( _result);
					return true;

				}
				case TRANSACTION_getPrevGUID:
				{
					String _result = getPrevGUID();
					reply.writeNoException();
					reply.writeString( _result);
					return true;
				}
				case TRANSACTION_getNextGUID:
				{
					String _result = getNextGUID();
					reply.writeNoException();
					reply.writeString( _result);
					return true;
				}
				case TRANSACTION_getStatusInfo:
				{
					int _arg0 = data.readInt();
					int _arg1 = data.readInt();
					int _result = getStatusInfo( _arg0, _arg1);
					reply.writeNoException();
					reply.writeInt( _result);
					return true;
				}
				case TRANSACTION_getWorkingSlideIndex:
				{
					int _result = getWorkingSlideIndex();
					reply.writeNoException();
					reply.writeInt( _result);
					return true;
				}
				case TRANSACTION_getSlideRealIndex:
				{
					// The string is whatever Proxy.getSlideRealIndex wrote, which can be null, so
					// the implementation receives null unchanged.
					String _arg0 = data.readString();
					int _result = getSlideRealIndex( _arg0);
					reply.writeNoException();
					reply.writeInt( _result);
					return true;
				}
				case TRANSACTION_getSlideBeginIndex:
				{
					int _result = getSlideBeginIndex();
					reply.writeNoException();
					reply.writeInt( _result);
					return true;
				}
				case TRANSACTION_setSlideShowControl:
				{
					// A null binder from the caller becomes a null control; a binder from this
					// same process comes back as the original object rather than a Proxy.
					ISlideShowControl control = ISlideShowControl.Stub.asInterface( data.readStrongBinder());
					setSlideShowControl( control);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_registerCallback:
				{
					IStatusListener listener = IStatusListener.Stub.asInterface( data.readStrongBinder());
					registerCallback( listener);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_unregisterCallback:
				{
					IStatusListener listener = IStatusListener.Stub.asInterface( data.readStrongBinder());
					unregisterCallback( listener);
					reply.writeNoException();
					return true;
				}
				case TRANSACTION_reportState:
				{
					int _arg0 = data.readInt();
					int _arg1 = data.readInt();
					reportState( _arg0, _arg1);
					reply.writeNoException();
					return true;
				}
			}

			// Any code not matched above, including system codes, goes to Binder.onTransact, which
			// returns false for codes it does not know.
			return super.onTransact( code, data, reply, flags);
		}

		/**
		 * Each method follows one pattern: obtain two Parcels, write token and arguments, call
		 * transact, read the exception header, then read the result.
		 */
		public static class Proxy implements IRShowControl
		{
			/**
			 * The binder of the remote Stub; every call is sent through it.
			 */
			private IBinder mRemote;

			public Proxy( IBinder remote)
			{
				mRemote = remote;
			}

			@Override
			public IBinder asBinder()
			{
				// Returning the remote binder means passing a Proxy on through Binder forwards the
				// original service object rather than wrapping it again.
				return mRemote;
			}

			public String getInterfaceDescriptor()
			{
				return DESCRIPTOR;
			}

			@Override
			public int showAction( int actionID, int param) throws RemoteException
			{
				// Parcels come from a shared pool; the finally block returns both even when
				// transact or readException throws.
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _result;
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					data.writeInt( actionID);
					data.writeInt( param);
					// Flags 0 makes the call synchronous: the thread blocks until the service has
					// run showAction and filled reply.
					mRemote.transact( Stub.TRANSACTION_showAction, data, reply, 0);
					// Rethrows an exception written by the service side; it must come before
					// readInt, because the result sits after the exception header in the reply.
					reply.readException();
					_result = reply.readInt();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
				// Reached only when the try block completes, so _result is always assigned here.
				return _result;
			}
			
			@Override
			public int getSlideCount() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _result;
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					// No arguments follow the token, matching the Stub case that reads nothing
					// before calling getSlideCount.
					mRemote.transact( Stub.TRANSACTION_getSlideCount, data, reply, 0);
					reply.readException();
					_result = reply.readInt();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			@Override
			public void dispatchEvent( int eventType, int param1, int param2) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					data.writeInt( eventType);
					data.writeInt( param1);
					data.writeInt( param2);
					mRemote.transact( Stub.TRANSACTION_dispatchEvent, data, reply, 0);
					// Even with no result, the reply is read so that an exception raised in the
					// service reaches this caller.
					reply.readException();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public String getSlideNote( int index) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String _result;
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					// The index is sent as is; no range check is made on this side.
					data.writeInt( index);
					mRemote.transact( Stub.TRANSACTION_getSlideNote, data, reply, 0);
					reply.readException();
					_result = reply.readString();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			@Override
			public boolean isSlideShowHide( int index) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				boolean _result;
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					data.writeInt( index);
					mRemote.transact( Stub.TRANSACTION_isSlideShowHide, data, reply, 0);
					reply.readException();
					// Any nonzero int decodes as true, matching the 1 or 0 the Stub writes.
					_result = (reply.readInt() != 0);
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			@Override
			public String getAppName() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String _result;
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					mRemote.transact( Stub.TRANSACTION_getAppName, data, reply, 0);
					reply.readException();
					// readString returns null when the service returned null, since Stub writes
					// the result with writeString.
					_result = reply.readString();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			@Override
			public String getFileName() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String _result;
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					mRemote.transact( Stub.TRANSACTION_getFileName, data, reply, 0);
					reply.readException();
					_result = reply.readString();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}
			
			
			@Override
			public String getPrevGUID() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String _result;
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					mRemote.transact( Stub.TRANSACTION_getPrevGUID, data, reply, 0);
					reply.readException();
					// Same pattern as getAppName; only the transaction code differs, so the code
					// alone decides which method the service runs.
					_result = reply.readString();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			@Override
			public String getNextGUID() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				String _result;
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					mRemote.transact( Stub.TRANSACTION_getNextGUID, data, reply, 0);
					reply.readException();
					_result = reply.readString();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			@Override
			public int getStatusInfo( int index, int type) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _result;
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					// Written as index then type, the order in which the Stub reads them into
					// getStatusInfo.
					data.writeInt( index);
					data.writeInt( type);
					mRemote.transact( Stub.TRANSACTION_getStatusInfo, data, reply, 0);
					reply.readException();
					_result = reply.readInt();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			@Override
			public int getWorkingSlideIndex() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _result;
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					mRemote.transact( Stub.TRANSACTION_getWorkingSlideIndex, data, reply, 0);
					reply.readException();
					_result = reply.readInt();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			@Override
			public int getSlideRealIndex(String guid)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _result;
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					// A null guid is written as a null string and reaches the implementation as
					// null.
					data.writeString(guid);
					mRemote.transact( Stub.TRANSACTION_getSlideRealIndex, data, reply, 0);
					reply.readException();
					_result = reply.readInt();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}

			@Override
			public int getSlideBeginIndex() throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				int _result;
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					mRemote.transact( Stub.TRANSACTION_getSlideBeginIndex, data, reply, 0);
					reply.readException();
					// Read only after readException, as in every int-returning call here.
					_result = reply.readInt();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
				return _result;
			}
			
			@Override
			public void setSlideShowControl(ISlideShowControl control) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					// writeStrongInterface sends the control's binder, or a null binder when
					// control is null; the Stub turns it back into an ISlideShowControl with
					// asInterface.
					data.writeStrongInterface(control);
					mRemote.transact( Stub.TRANSACTION_setSlideShowControl, data, reply, 0);
					reply.readException();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void registerCallback(IStatusListener cb)	throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					// Register and unregister send the same listener binder, so the service
					// receives the same binder for both calls.
					data.writeStrongInterface(cb);
					mRemote.transact( Stub.TRANSACTION_registerCallback, data, reply, 0);
					reply.readException();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void unregisterCallback(IStatusListener cb)	throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					// Same marshalling as registerCallback; only the transaction code differs.
					data.writeStrongInterface(cb);
					mRemote.transact( Stub.TRANSACTION_unregisterCallback, data, reply, 0);
					reply.readException();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}

			@Override
			public void reportState(int nState, int index) throws RemoteException
			{
				Parcel data = Parcel.obtain();
				Parcel reply = Parcel.obtain();
				try
				{
					data.writeInterfaceToken( DESCRIPTOR);
					// nState then index, the order the Stub reads them for reportState.
					data.writeInt(nState);
					data.writeInt(index);
					mRemote.transact( Stub.TRANSACTION_reportState, data, reply, 0);
					reply.readException();
				}
				finally
				{
					reply.recycle();
					data.recycle();
				}
			}
		}
	}

	/**
	 * Implements every method with no effect: void methods do nothing and getters return null, 0
	 * or false.
	 */
	public static class Default implements IRShowControl
	{
		@Override
		public IBinder asBinder()
		{
			// It has no binder, so it is not backed by any remote service.
			return null;
		}

		@Override
		public void dispatchEvent( int eventType, int param1, int param2) throws RemoteException
		{
		}

		@Override
		public String getAppName() throws RemoteException
		{
			return null;
		}

		@Override
		public String getFileName() throws RemoteException
		{
			return null;
		}

		@Override
		public String getNextGUID() throws RemoteException
		{
			return null;
		}

		@Override
		public String getPrevGUID() throws RemoteException
		{
			return null;
		}

		@Override
		public int getSlideBeginIndex() throws RemoteException
		{
			// 0 is returned here as a plain default; nothing in this class reads slide state.
			return 0;
		}

		@Override
		public int getSlideCount() throws RemoteException
		{
			return 0;
		}

		@Override
		public String getSlideNote( int index) throws RemoteException
		{
			return null;
		}

		@Override
		public int getSlideRealIndex( String guid) throws RemoteException
		{
			return 0;
		}

		@Override
		public int getStatusInfo( int index, int type) throws RemoteException
		{
			return 0;
		}

		@Override
		public int getWorkingSlideIndex() throws RemoteException
		{
			return 0;
		}

		@Override
		public boolean isSlideShowHide( int index) throws RemoteException
		{
			// false for any index, since this class keeps no slide data.
			return false;
		}

		@Override
		public void registerCallback( IStatusListener callback) throws RemoteException
		{
		}

		@Override
		public void reportState( int nState, int index) throws RemoteException
		{
		}

		@Override
		public void setSlideShowControl( ISlideShowControl control) throws RemoteException
		{
		}

		/**
		 * Runs no action and returns 0 whatever actionID and param are.
		 */
		@Override
		public int showAction( int actionID, int param) throws RemoteException
		{
			return 0;
		}

		@Override
		public void unregisterCallback( IStatusListener callback) throws RemoteException
		{
		}
	}

}
