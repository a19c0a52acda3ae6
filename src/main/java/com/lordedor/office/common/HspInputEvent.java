/*
 * Caches the keyboard meta state and forwards it to native code only when it changes.
 */
package com.lordedor.office.common;

public abstract class HspInputEvent {
	public static int metaState = 0;

	public static void setMetaState(int state) {
		if (metaState != state) {
			metaState = state;
			nativeSetMetaState(state);
		}
	}

	private static native void nativeSetMetaState(int state);
}
