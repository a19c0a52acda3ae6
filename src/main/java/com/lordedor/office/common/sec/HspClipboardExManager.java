/*
 * Turns items from the clipboardEx system service into standard ClipData. getClipData reads the
 * current item directly; show asks the service for data with a binder callback, and the pasted
 * item is converted on the view's UI thread and handed to the listener by reflection. One static
 * instance holds the current view and listener that the callback uses.
 */
package com.lordedor.office.common.sec;

import android.content.ClipData;
import android.content.Context;
import android.net.Uri;
import android.os.IBinder;
import android.os.RemoteException;
import android.sec.clipboard.ClipboardExManager;
import android.sec.clipboard.IClipboardDataPasteEvent;
import android.sec.clipboard.data.ClipboardData;
import android.sec.clipboard.data.list.ClipboardDataBitmap;
import android.sec.clipboard.data.list.ClipboardDataHTMLFragment;
import android.sec.clipboard.data.list.ClipboardDataHtml;
import android.sec.clipboard.data.list.ClipboardDataText;
import android.sec.clipboard.data.list.ClipboardDataUri;
import android.util.Log;
import android.view.View;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HspClipboardExManager {
	private static String TAG = "HspClipboardExManager";
	/**
	 * Shared instance; each show call swaps in the new view and listener instead of building
	 * another.
	 */
	private static HspClipboardExManager sClipboardExManager = null;	
	private View mView = null;
	
	/**
	 * Any object with a public onPasteInClipboardEx(ClipData) method; the method is looked up by
	 * reflection at paste time.
	 */
	private Object mOnPasteListener;
	
	private ClipboardDataPasteEventImpl mPasteEvent = null;
	
	private HspClipboardExManager(View v, Object onPasteListener)
	{
		mView = v;
		mOnPasteListener = onPasteListener;
		mPasteEvent = new ClipboardDataPasteEventImpl();
	}
	
	public static ClipData getClipData(final Context context) {
		ClipData clipData = null;
		ClipboardExManager clipboardEx = (ClipboardExManager) context
				.getSystemService("clipboardEx");
		if (clipboardEx == null) {
			return null;
		}
		// Returns null when the service is missing or the item's format is not handled; format
		// flag 1 matches showClipboardEx.
		clipData = getClipDataFromClipboardData(clipboardEx.getData(context,
				1));
		return clipData;
	}

	public static ClipData getClipDataFromClipboardData(
			ClipboardData clipboardData) {
		ClipData rClipData = null;
		if (clipboardData == null) {
			return null;
		}

		// The empty start means an HTML item of an unexpected class still yields an empty
		// plain-text clip.
		String str = "";
		// Format ids: 2 text, 3 bitmap, 4 html, 5 uri
		switch (clipboardData.GetFomat()) {
		case 2:
			str = ((ClipboardDataText) clipboardData).GetText();
			rClipData = ClipData.newPlainText(null, str);
			break;
		case 3:
			// Bitmaps arrive as a file path and are passed on as a file URI, not as image data.
			CharSequence fPath = ((ClipboardDataBitmap) clipboardData)
					.GetBitmapPath();

			File bitmapFile = new File(fPath.toString());
			Uri uri = Uri.fromFile(bitmapFile);
			rClipData = ClipData.newRawUri(null, uri);
			break;
		case 4:
			if(clipboardData instanceof ClipboardDataHTMLFragment) {
				str = ((ClipboardDataHTMLFragment)clipboardData).getText();
			} else if(clipboardData instanceof ClipboardDataHtml) {
				str = ((ClipboardDataHtml)clipboardData).getPlainText();
			} else {
				Log.d(TAG, "Check the type of the ClipboardData");
			}
			rClipData = ClipData.newPlainText(null, str);
			break;
		case 5:
			Uri data = ((ClipboardDataUri) clipboardData).GetUri();
			rClipData = ClipData.newRawUri(null, data);
			break;
		}
		// Any format other than 2 to 5 leaves this null.
		return rClipData;
	}
	
	public static boolean show(View v, Object onPasteListener) {
		if (sClipboardExManager == null)
			sClipboardExManager = new HspClipboardExManager(v, onPasteListener);
		else {
			sClipboardExManager.mView = v;
			sClipboardExManager.mOnPasteListener = onPasteListener;
		}
		if (v != null) {
			// Each call adds its own listener. It removes itself on detach and clears the fields
			// only if that view is still current, so an older view detaching cannot unbind a newer
			// one.
			v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
				@Override
				public void onViewAttachedToWindow(View view) {
				}

				@Override
				public void onViewDetachedFromWindow(View view) {
					view.removeOnAttachStateChangeListener(this);
					if (sClipboardExManager != null && sClipboardExManager.mView == view) {
						sClipboardExManager.mView = null;
						sClipboardExManager.mOnPasteListener = null;
					}
				}
			});
		}
		// With a null view, mView becomes null and this returns false.
		return sClipboardExManager.showClipboardEx();
	}

	private boolean showClipboardEx() {
		if (mView == null) {
			return false;
		}
		Context context = mView.getContext();
		if (null == context) {
			return false;
		}
		int formatFlag = 1;
		
		ClipboardExManager ceManager = (ClipboardExManager) context.getSystemService("clipboardEx");
		if (null == ceManager) {
			return false;
		}

		return ceManager.getData(context, formatFlag, mPasteEvent);
	}
	
	public class ClipboardDataPasteEventImpl implements IClipboardDataPasteEvent {

		/**
		 * The stub is the binder object the service calls; a RemoteException from the forwarded
		 * call is printed rather than rethrown.
		 */
		private final Stub mBinder = new IClipboardDataPasteEvent.Stub() {
			@Override
			public void onClipboardDataPaste(ClipboardData data)
					throws RemoteException {
				try {
					ClipboardDataPasteEventImpl.this.onClipboardDataPaste(data);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
			}
		};

		private ClipboardDataPasteEventImpl() {
		}

		@Override
		public IBinder asBinder() {
			return mBinder;
		}

		@Override
		public void onClipboardDataPaste(final ClipboardData data)
				throws RemoteException {
			// The field is read once into a local so the check and the post use the same view even
			// if a detach clears the field meanwhile; post moves the work to the view's UI thread.
			View view = mView;
			if (view == null) {
				return;
			}
			view.post(new Runnable() {
				@Override
				public void run() {
					pasteClipBoardData(data);
				}
			});

		}
		
		/**
		 * Drops the paste when conversion gives null or when no listener is bound by the time this
		 * runs.
		 */
		private void pasteClipBoardData(ClipboardData clipboardData) {
			ClipData cData = getClipDataFromClipboardData(clipboardData);
			if(cData != null) {
				if(mOnPasteListener != null) {
					invokeOnPasteInClipboardEx(cData);
				}
			}
		}
		
		// The listener is called by reflection so any object with this method can receive pastes.
		private void invokeOnPasteInClipboardEx(ClipData cData) {
			Class<? extends Object> clazz = mOnPasteListener.getClass();
			try {
				Method method = clazz.getMethod("onPasteInClipboardEx", ClipData.class);
				// Exceptions thrown by the listener arrive wrapped in InvocationTargetException
				// and, like a missing method, are only printed.
				method.invoke(mOnPasteListener, cData);
			} catch (NoSuchMethodException e) {
				e.printStackTrace();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			}
			
		}
	}
	
	public static final int FORMAT_NONE   = 0;
}
