/*
 * Reads and writes keyed settings through native methods; strings can be read back, while doubles
 * can only be set.
 */
package com.lordedor.office.common;

public abstract class HncGlobalSettings {
	public static native String getString(String key);

	public static native void setString(String key, String value);

	public static native void setDouble(String key, double value);
}
