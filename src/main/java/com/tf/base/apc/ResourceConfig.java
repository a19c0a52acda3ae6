/*
 * Reads bool, integer and string values from the running app's package resources by name, using
 * getIdentifier with the package name from the AppHolder context, and falls back to the caller's
 * default when no such resource exists. getIdentifier returns 0 for a missing name, which is why
 * each lookup tests the id with > 0.
 */
package com.tf.base.apc;

import android.content.Context;
import android.text.TextUtils;

import com.lordedor.androidpc.common.AppHolder;

public abstract class ResourceConfig {

	public static Boolean getBoolean2(String key) {
		return getBooleanOrDefault(key, false);
	}

	public static Boolean getBooleanOrDefault(String key, boolean defValue) {

		// context
		Context context = AppHolder.getContext();

		// get value
		int resid = getBoolId(key);
		boolean value = (resid > 0) ? context.getResources().getBoolean(resid) : defValue;

		return Boolean.valueOf(value);
	}

	public static int getBoolId(String key) {

		// context
		Context context = AppHolder.getContext();

		// get resource id
		int resid = context.getResources().getIdentifier(key, "bool", context.getPackageName());

		return resid;
	}

	public static int getIntOrDefault(String key, int defValue) {

		// context
		Context context = AppHolder.getContext();

		// get int
		int value = getIntId(key);
			// value first holds the resource id and is then overwritten with the integer itself.
			value = (value > 0) ? context.getResources().getInteger(value) : defValue;

		return value;
	}

	public static int getIntWithMin(String key, int defValue, int vmin) {

		// context
		Context context = AppHolder.getContext();

		// get int
		int value = getIntId(key);
		if(value > 0) {
			value = context.getResources().getInteger(value);
			// Only a resource value is clamped; the default is returned as given. Example:
			// resource 25 with vmin 30 gives 30, and a missing key gives defValue even if it is
			// below vmin.
			if(value < vmin) value = vmin;
		}
		else {
			value = defValue;
		}

		return value;
	}

	public static int getIntId(String key) {

		// context
		Context context = AppHolder.getContext();

		// get resource id
		int resid = context.getResources().getIdentifier(key, "integer", context.getPackageName());

		return resid;
	}

	public static String getString2(String key) {

		// context
		Context context = AppHolder.getContext();

		// get identifier
		int resid = getStringId(key);

		// get value
		String value = null;
		if(resid > 0) {
			value = context.getResources().getString(resid);
		}

		return value;
	}

	public static String getStringOrDefault(String key, String defValue) {

		// get value
		String value = getString2(key);
		// TextUtils.isEmpty covers both a missing resource (null) and an empty string, so both
		// give defValue.
		if(TextUtils.isEmpty(value)) value = defValue;

		return value;
	}

	public static int getStringId(String key) {

		// context
		Context context = AppHolder.getContext();

		// get resource id
		int resid = context.getResources().getIdentifier(key, "string", context.getPackageName());

		return resid;
	}

}
