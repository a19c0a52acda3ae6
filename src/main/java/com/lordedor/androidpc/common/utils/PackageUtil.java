/*
 * Tells whether a package is installed by looking up its package info and catching the not-found
 * error.
 */
package com.lordedor.androidpc.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public abstract class PackageUtil {

	public static boolean isPackageInstalled(Context context, String packageName) {
		try {
			// Flags 0 asks for no extra details; only whether the lookup succeeds matters.
			context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
