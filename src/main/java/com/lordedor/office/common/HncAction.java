/*
 * Wraps a native action handle; both queries pass that handle to static native methods, and
 * release only zeroes it.
 */
package com.lordedor.office.common;

public abstract class HncAction {

	public long handle;

	public HncAction(long id) {
		handle = id;
	}

	public boolean isDefault(HncParameterSet parameter) {
		return nativeGetDefault(handle, parameter.getNativePointer());
	}

	public int getSetId() {
		return nativeGetSetId(handle);
	}

	private static native int nativeGetSetId(long longId);

	private static native boolean nativeGetDefault(long longId, long parameter);

	public void release() {
		handle = 0;
	}
}
