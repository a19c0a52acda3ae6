/*
 * Wraps a native pivot field list handle. Each query holds app.mLockNative while calling native
 * code, so it is serialised with other code using that lock. Without an app, a query returns -1,
 * an empty string or false and makes no native call.
 */
package com.lordedor.office.hcell;

public class HclPivotFieldList {
	public long nativePointer = 0;		///< Pivot Field list의 native poiner
	public HclApp app = null;			///< HclApp

	public HclPivotFieldList(long pointer, HclApp _app) {
		nativePointer = pointer;
		app = _app;
	}

	public int getListCount(int axis) {
		if (app == null) return -1;
		synchronized(app.mLockNative) {
			return nativeGetListCount(nativePointer, axis);
		}
	}

	public String getFieldName(int axis, int index) {
		if (app == null) return "";
		synchronized(app.mLockNative) {
			return nativeGetFieldName(nativePointer, axis, index);
		}
	}

	public int getFieldIdxInAxis(int axis, int index) {
		if (app == null) return -1;
		synchronized(app.mLockNative) {
			return nativeGetFieldIdxInAxis(nativePointer, axis, index);
		}
	}

	public boolean isDelayedUpdateMode() {
		if (app == null) return false;
		synchronized(app.mLockNative) {
			return nativeIsDelayedUpdateMode(nativePointer);
		}
	}

	private native int nativeGetListCount(long pointer, int axis);
	private native String nativeGetFieldName(long pointer, int axis, int index);
	private native int nativeGetFieldIdxInAxis(long pointer, int axis, int index);
	private native boolean nativeIsDelayedUpdateMode(long pointer);

	/**
	 * Only clears the handle and the app reference; no native call is made.
	 */
	@Override
	public void finalize() {
		nativePointer = 0;
		app = null;
	}
}
