package com.lordedor.office.hcell;

public class HclPivotLayoutManager {

	public long nativePointer = 0;		///< PivotLayoutManager의 native 포인터
	public HclApp app = null;			///< HclApp
	public HclApp.EngineListener listener = null;	///< EngineListener(화면 업데이트)


	/**
	 * app must be non-null, since the listener is read from it.
	 */
	public HclPivotLayoutManager(long pointer, HclApp _app) {
		nativePointer = pointer;
		app = _app;
		listener = app.getListener();
	}

	public void startPivotLayout(int dlgType) {
		if (app == null) return;
		synchronized(app.mLockNative) {
			nativeStart(nativePointer, dlgType);
		}
	}

	public boolean endPivotLayout(boolean isCancel) {
		if (app != null && listener != null) {
			// Invalidation is locked before the native end. If this call took the lock, it is
			// unlocked and invalidateRect is called after the native lock is released. Returns false without app or
			// listener.
			boolean locked = listener.lockInvalidate();
			synchronized(app.mLockNative) {
				nativeEnd(nativePointer, isCancel);
			}

			if (locked) {
				listener.unlockInvalidate();
				listener.invalidateRect(0, 0, 0, 0);
			}

			return true;
		}
		return false;
	}

	public HclPivotObj getSelectedPivotObj() {
		long pivotObjPointer;
		synchronized(app.mLockNative) {
			pivotObjPointer = nativeGetSelectedPivotObj(nativePointer);
		}

		// A zero pointer means no selected pivot object and gives null.
		if (pivotObjPointer != 0)
			return new HclPivotObj(pivotObjPointer, app);
		else
			return null;
	}

	public void setSrcPivotField(int where, int sourceFieldIndex, int targetIndex, int targetAxis) {
		if (app != null && listener != null) {
			// Invalidation locked here is unlocked after the change, but no invalidate is issued.
			// Nothing happens without app or listener.
			boolean locked = listener.lockInvalidate();
			synchronized(app.mLockNative) {
				nativeSetSrcPivotField(nativePointer, where, sourceFieldIndex, targetIndex, targetAxis);
			}

			if (locked) {
				listener.unlockInvalidate();
			}
		}
	}

	public void setDstPivotField(int where, int srcFieldIndex, int dstIndex) {
		if (app != null && listener != null) {
			boolean locked = listener.lockInvalidate();
			synchronized(app.mLockNative) {
				nativeSetDstPivotField(nativePointer, where, srcFieldIndex, dstIndex);
			}

			if (locked) {
				listener.unlockInvalidate();
			}
		}
	}

	private native void nativeStart(long pointer, int dlgType);
	private native boolean nativeEnd(long pointer, boolean isCancel);
	private native long nativeGetSelectedPivotObj(long pointer);
	private native void nativeSetSrcPivotField(long pointer, int where, int sourceFieldIndex, int targetIndex, int targetAxis);
	private native void nativeSetDstPivotField(long pointer, int where, int srcFieldIndex, int dstIndex);

	@Override
	public void finalize() {
		nativePointer = 0;
		app = null;
	}
}
