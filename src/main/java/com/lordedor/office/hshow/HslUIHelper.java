/*
 * Reads state from the native frame behind HslApp for the UI. Every query fetches the app's native
 * frame pointer and makes one static native call while holding HslApp.mLock, so it is serialized
 * with other code that takes that lock, such as HslActionWrapper.isDefault and the page loader
 * thread. Queries that yield a parameter set get a raw native pointer back, map 0 to null and
 * otherwise wrap it in a new HncParameterSet outside the lock; the others return the native int,
 * boolean, int array or HslKeyValuePair unchanged.
 */
package com.lordedor.office.hshow;

import com.lordedor.office.common.HncParameterSet;

public class HslUIHelper {

	/**
	 * Must be non-null for every query, each of which dereferences it for the frame pointer.
	 */
	public HslApp app;

	public HslUIHelper(HslApp app) {
		this.app = app;
	}

	public int getTextDirection() {
		// The pointer is read inside the lock, so it is fetched and used under one hold of mLock.
		synchronized (HslApp.mLock) {
			return nativeGetTextDirection(app.getNativeFramePointer());
		}
	}

	public int getTextEffectUIIndex(int type) {
		synchronized (HslApp.mLock) {
			return nativeGetTextEffectUIIndex(app.getNativeFramePointer(), type);
		}
	}

	/**
	 * isOutline passes through unchanged, and the int result is returned as the native code gives
	 * it.
	 */
	public int getTextGradientGroupType(boolean isOutline) {
		synchronized (HslApp.mLock) {
			return nativeGetTextGradientGroupType(app.getNativeFramePointer(), isOutline);
		}
	}

	/**
	 * The array comes back from native code as is; this side neither copies it nor checks its
	 * length.
	 */
	public int[] getTextShadowIndex() {
		synchronized (HslApp.mLock) {
			return nativeGetTextShadowIndex(app.getNativeFramePointer());
		}
	}

	public int getTextStyleIndex() {
		synchronized (HslApp.mLock) {
			return nativeGetTextStyleIndex(app.getNativeFramePointer());
		}
	}

	public int getTextThicknessIndex() {
		synchronized (HslApp.mLock) {
			return nativeGetTextThicknessIndex(app.getNativeFramePointer());
		}
	}

	public int getThicknessIndex() {
		synchronized (HslApp.mLock) {
			return nativeGetThicknessIndex(app.getNativeFramePointer());
		}
	}

	/**
	 * actionID is forwarded as is; no range check happens on this side.
	 */
	public boolean isCheckedAction(int actionID) {
		synchronized (HslApp.mLock) {
			return nativeIsCheckedAction(app.getNativeFramePointer(), actionID);
		}
	}

	public boolean isCheckedTextVAlignAnchorCenter() {
		synchronized (HslApp.mLock) {
			return nativeIsCheckedTextVAlignAnchorCenter(app.getNativeFramePointer());
		}
	}

	/**
	 * field is passed through unchanged, and the pair object comes straight from the native call.
	 */
	public HslKeyValuePair getValue(int field) {
		synchronized (HslApp.mLock) {
			return nativeGetValue(app.getNativeFramePointer(), field);
		}
	}

	/**
	 * nObjectType is forwarded as is; the Java side adds only the lock.
	 */
	public boolean isObjectSelected(int nObjectType) {
		synchronized (HslApp.mLock) {
			return nativeIsObjectSelected(app.getNativeFramePointer(), nObjectType);
		}
	}

	public boolean isSelectedPictures() {
		synchronized (HslApp.mLock) {
			return nativeIsSelectedPictures(app.getNativeFramePointer());
		}
	}

	/**
	 * photoEffectSet must be non-null; its native pointer is read inside the lock.
	 */
	public boolean isSepia(HncParameterSet photoEffectSet) {
		synchronized (HslApp.mLock) {
			return nativeIsSepia(app.getNativeFramePointer(), photoEffectSet.getNativePointer());
		}
	}

	/**
	 * pstID is forwarded as is, and the result comes straight from native code.
	 */
	public boolean containsInnerShadow(int pstID) {
		synchronized (HslApp.mLock) {
			return nativeContainsInnerShadow(app.getNativeFramePointer(), pstID);
		}
	}

	public int getBrushType() {
		synchronized (HslApp.mLock) {
			return nativeGetBrushType(app.getNativeFramePointer());
		}
	}

	/**
	 * Only the native call holds the lock; wrapping needs no native access and runs after the lock
	 * is released.
	 */
	public HncParameterSet getParameterSet(int type, int index, int mode) {
		long nativePointer = 0L;
		synchronized (HslApp.mLock) {
			nativePointer = nativeGetParameterSet(app.getNativeFramePointer(), type, index, mode);
		}
		// Example: a returned 0 gives null, meaning no set; any non-zero pointer becomes a new
		// HncParameterSet on that address. The int literal widens to long for the comparison.
		if (nativePointer == 0) {
			return null;
		}
		else {
			return new HncParameterSet(nativePointer);
		} 
	}

	/**
	 * index, selectable and brushType go to native code unchanged, and the null-on-0 rule is the
	 * same as in getParameterSet.
	 */
	public HncParameterSet getRecentBrush(int index, boolean selectable, int brushType) {
		long nativePointer = 0L;
		synchronized (HslApp.mLock) {
			nativePointer = nativeGetRecentBrush(app.getNativeFramePointer(), index, selectable, brushType);
		}
		if (nativePointer == 0) {
			return null;
		}
		else {
			return new HncParameterSet(nativePointer);
		} 
	}

	public int getArrowInfoIndex() {
		synchronized (HslApp.mLock) {
			return nativeGetArrowInfoIndex(app.getNativeFramePointer());
		}
	}

	/**
	 * Same lock and null-on-0 pattern, with isTable passed through.
	 */
	public HncParameterSet getBrushSet(boolean isTable) {
		long nativePointer = 0L;
		synchronized (HslApp.mLock) {
			nativePointer = nativeGetBrushSet(app.getNativeFramePointer(), isTable);
		}
		if (nativePointer == 0) {
			return null;
		}
		else {
			return new HncParameterSet(nativePointer);
		} 
	}

	/**
	 * Uses the same mLock and frame pointer as every other query; type goes through unchanged.
	 */
	public int getBulletListIndex(int type) {
		synchronized ( HslApp.mLock ) {
			return nativeGetBulletListIndex( app.getNativeFramePointer(), type );
		}
	}

	public int getCameraType() {
		synchronized (HslApp.mLock) {
			return nativeGetCameraType(app.getNativeFramePointer());
		}
	}

	public int getDashStyleIndex() {
		synchronized (HslApp.mLock) {
			return nativeGetDashStyleIndex(app.getNativeFramePointer());
		}
	}

	/**
	 * Same pattern with index passed through; callers must handle null.
	 */
	public HncParameterSet getEffectSet(int index) {
		long nativePointer = 0L;
		synchronized (HslApp.mLock) {
			nativePointer = nativeGetEffectSet(app.getNativeFramePointer(), index);
		}
		if (nativePointer == 0) {
			return null;
		}
		else {
			return new HncParameterSet(nativePointer);
		} 
	}

	public int getGradationBrushIndex(int type) {
		synchronized (HslApp.mLock) {
			return nativeGetGradationBrushIndex(app.getNativeFramePointer(), type);
		}
	}

	public int getGradientGroupType() {
		synchronized (HslApp.mLock) {
			return nativeGetGradientGroupType(app.getNativeFramePointer());
		}
	}

	public int getHatchBrushIndex() {
		synchronized (HslApp.mLock) {
			return nativeGetHatchBrushIndex(app.getNativeFramePointer());
		}
	}

	/**
	 * Unlike the set getters, this returns the native pair object with no null mapping.
	 */
	public HslKeyValuePair getImageEffectIndex() {
		synchronized (HslApp.mLock) {
			return nativeGetImageEffectIndex(app.getNativeFramePointer());
		}
	}

	/**
	 * No arguments beyond the frame pointer; null when native code reports no set.
	 */
	public HncParameterSet getImageEffectSet() {
		long nativePointer = 0L;
		synchronized (HslApp.mLock) {
			nativePointer = nativeGetImageEffectSet(app.getNativeFramePointer());
		}
		if (nativePointer == 0) {
			return null;
		}
		else {
			return new HncParameterSet(nativePointer);
		} 
	}

	public HncParameterSet getNvPrSet() {
		long nativePointer = 0L;
		synchronized (HslApp.mLock) {
			nativePointer = nativeGetNvPrSet(app.getNativeFramePointer());
		}
		if (nativePointer == 0) {
			return null;
		}
		else {
			return new HncParameterSet(nativePointer);
		} 
	}

	/**
	 * mode is passed through, and the pair from native code is returned unchanged.
	 */
	public HslKeyValuePair getPictureEffectIndex(int mode) {
		synchronized (HslApp.mLock) {
			return nativeGetPictureEffectIndex(app.getNativeFramePointer(), mode);
		}
	}

	/**
	 * getScene3DSet and getSp3DSet differ only in the native function they call.
	 */
	public HncParameterSet getScene3DSet(int type) {
		long nativePointer = 0L;
		synchronized (HslApp.mLock) {
			nativePointer = nativeGetScene3DSet(app.getNativeFramePointer(), type);
		}
		if (nativePointer == 0) {
			return null;
		}
		else {
			return new HncParameterSet(nativePointer);
		} 
	}

	public int[] getShape3dRotationIndex() {
		synchronized (HslApp.mLock) {
			return nativeGetShape3dRotationIndex(app.getNativeFramePointer());
		}
	}

	public int getShapeEffectUIIndex(int type) {
		synchronized (HslApp.mLock) {
			return nativeGetShapeEffectUIIndex(app.getNativeFramePointer(), type);
		}
	}

	public int[] getShapeShadowIndex() {
		synchronized (HslApp.mLock) {
			return nativeGetShapeShadowIndex(app.getNativeFramePointer());
		}
	}

	public int getShapeStyleIndex() {
		synchronized (HslApp.mLock) {
			return nativeGetShapeStyleIndex(app.getNativeFramePointer());
		}
	}

	public HncParameterSet getSp3DSet(int type) {
		long nativePointer = 0L;
		synchronized (HslApp.mLock) {
			nativePointer = nativeGetSp3DSet(app.getNativeFramePointer(), type);
		}
		if (nativePointer == 0) {
			return null;
		}
		else {
			return new HncParameterSet(nativePointer);
		} 
	}

	public int getTextBoxAutoFit() {
		synchronized (HslApp.mLock) {
			return nativeGetTextBoxAutoFit(app.getNativeFramePointer());
		}
	}

	/**
	 * isOutline is forwarded as in getTextGradientGroupType; a 0 pointer still yields null.
	 */
	public HncParameterSet getTextBrushSet(boolean isOutline) {
		long nativePointer = 0L;
		synchronized (HslApp.mLock) {
			nativePointer = nativeGetTextBrushSet(app.getNativeFramePointer(), isOutline);
		}
		if (nativePointer == 0) {
			return null;
		}
		else {
			return new HncParameterSet(nativePointer);
		} 
	}

	public int getTextDashStyleIndex() {
		synchronized (HslApp.mLock) {
			return nativeGetTextDashStyleIndex(app.getNativeFramePointer());
		}
	}

	/**
	 * Like the other set getters, each call makes a new wrapper even when the native pointer is
	 * unchanged.
	 */
	public HncParameterSet getTransformationSet() {
		long nativePointer = 0L;
		synchronized (HslApp.mLock) {
			nativePointer = nativeGetTransformationSet(app.getNativeFramePointer());
		}
		if (nativePointer == 0) {
			return null;
		}
		else {
			return new HncParameterSet(nativePointer);
		} 
	}

	/**
	 * Each native takes the frame pointer first and binds by JNI name; calling one before the
	 * library that defines it is loaded throws UnsatisfiedLinkError.
	 */
	private static native int nativeGetTextDirection (long nativeFramePointer);
	private static native int nativeGetTextEffectUIIndex (long nativeFramePointer, int type);
	private static native int nativeGetTextGradientGroupType (long nativeFramePointer, boolean isOutline);
	/**
	 * Three natives return int arrays, which their getters pass back without checks.
	 */
	private static native int[] nativeGetTextShadowIndex (long nativeFramePointer);
	private static native int nativeGetTextStyleIndex (long nativeFramePointer);
	private static native int nativeGetTextThicknessIndex (long nativeFramePointer);
	private static native int nativeGetThicknessIndex (long nativeFramePointer);
	private static native boolean nativeIsCheckedAction (long nativeFramePointer, int actionID);
	private static native boolean nativeIsCheckedTextVAlignAnchorCenter (long nativeFramePointer);
	/**
	 * Three natives build and return HslKeyValuePair objects directly.
	 */
	private static native HslKeyValuePair nativeGetValue (long nativeFramePointer, int field);
	private static native boolean nativeIsObjectSelected (long nativeFramePointer, int nObjectType);
	private static native boolean nativeIsSelectedPictures (long nativeFramePointer);
	/**
	 * Takes a second native pointer, from the HncParameterSet passed to isSepia.
	 */
	private static native boolean nativeIsSepia (long nativeFramePointer, long longPhotoEffectSet);
	private static native boolean nativeContainsInnerShadow (long nativeFramePointer, int pstID);
	private static native int nativeGetBrushType (long nativeFramePointer);
	/**
	 * A long return is a native parameter-set address, 0 when there is none; each one feeds the
	 * null-on-0 check in its getter.
	 */
	private static native long nativeGetParameterSet (long nativeFramePointer, int type, int index, int mode);
	private static native long nativeGetRecentBrush (long nativeFramePointer, int index, boolean selectable, int brushType);
	private static native int nativeGetArrowInfoIndex (long nativeFramePointer);
	private static native long nativeGetBrushSet (long nativeFramePointer, boolean isTable);
	private static native int nativeGetBulletListIndex (long nativeFramePointer, int type);
	private static native int nativeGetCameraType (long nativeFramePointer);
	private static native int nativeGetDashStyleIndex (long nativeFramePointer);
	private static native long nativeGetEffectSet (long nativeFramePointer, int index);
	private static native int nativeGetGradationBrushIndex (long nativeFramePointer, int type);
	private static native int nativeGetGradientGroupType (long nativeFramePointer);
	private static native int nativeGetHatchBrushIndex (long nativeFramePointer);
	private static native HslKeyValuePair nativeGetImageEffectIndex (long nativeFramePointer);
	private static native long nativeGetImageEffectSet (long nativeFramePointer);
	private static native long nativeGetNvPrSet (long nativeFramePointer);
	private static native HslKeyValuePair nativeGetPictureEffectIndex (long nativeFramePointer, int mode);
	private static native long nativeGetScene3DSet (long nativeFramePointer, int type);
	private static native int[] nativeGetShape3dRotationIndex (long nativeFramePointer);
	private static native int nativeGetShapeEffectUIIndex (long nativeFramePointer, int type);
	private static native int[] nativeGetShapeShadowIndex (long nativeFramePointer);
	private static native int nativeGetShapeStyleIndex (long nativeFramePointer);
	private static native long nativeGetSp3DSet (long nativeFramePointer, int type);
	private static native int nativeGetTextBoxAutoFit (long nativeFramePointer);
	private static native long nativeGetTextBrushSet (long nativeFramePointer, boolean isOutline);
	private static native int nativeGetTextDashStyleIndex (long nativeFramePointer);
	private static native long nativeGetTransformationSet (long nativeFramePointer);
}
