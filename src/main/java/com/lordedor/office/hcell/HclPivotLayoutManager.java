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
			// Redraw-pending is sampled before the native end. If set, the flags are consumed and
			// invalidateRect is called after the lock is released. Returns false without app or
			// listener.
			boolean invalid = listener.isRedrawPending();
			synchronized(app.mLockNative) {
				nativeEnd(nativePointer, isCancel);
			}

			if (invalid) {
				listener.getRedrawFlags();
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
			// Pending redraw flags are consumed after the change, but no invalidate is issued.
			// Nothing happens without app or listener.
			boolean invalid = listener.isRedrawPending();
			synchronized(app.mLockNative) {
				nativeSetSrcPivotField(nativePointer, where, sourceFieldIndex, targetIndex, targetAxis);
			}

			if (invalid) {
				listener.getRedrawFlags();
			}
		}
	}

	public void setDstPivotField(int where, int srcFieldIndex, int dstIndex) {
		if (app != null && listener != null) {
			boolean invalid = listener.isRedrawPending();
			synchronized(app.mLockNative) {
				nativeSetDstPivotField(nativePointer, where, srcFieldIndex, dstIndex);
			}

			if (invalid) {
				listener.getRedrawFlags();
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
