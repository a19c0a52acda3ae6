package com.lordedor.androidpc.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * The runtime permissions the suite asks for, their grant checks and the remembered first-request
 * and confirm-screen state (preferences "permission2.pref").
 */
public abstract class PermissionUtils {

	private static final String PREF_NAME = "permission2.pref";
	private static final String KEY_FIRST_REQUEST = "permission_first_request";
	private static final String KEY_PERMISSION_CONFIRMED = "permission_confirmed";

	/** Core permissions: documents are read and written on the device storage. */
	private static final String[] PERMISSIONS = {
			Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE
	};

	/** Optional permissions: asked for, but a denial does not stop the app. */
	private static final String[] EXTRA_PERMISSIONS = {};

	public static String[] getPermissions() {
		return PERMISSIONS.clone();
	}

	public static String[] getExtraPermissions() {
		return EXTRA_PERMISSIONS.clone();
	}

	public static String[] getAllPermissions() {
		String[] all = new String[PERMISSIONS.length + EXTRA_PERMISSIONS.length];
		System.arraycopy(PERMISSIONS, 0, all, 0, PERMISSIONS.length);
		System.arraycopy(EXTRA_PERMISSIONS, 0, all, PERMISSIONS.length, EXTRA_PERMISSIONS.length);
		return all;
	}

	/**
	 * The permissions of the list that the app's manifest requests; null for a null list.
	 */
	public static String[] filterRequestedPermissions(Context context, String[] permissions) {
		if (permissions == null) {
			return null;
		}
		String[] requested = null;
		try {
			PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
			requested = info.requestedPermissions;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		ArrayList<String> result = new ArrayList<>();
		for (String permission : permissions) {
			if (requested != null && containsValue(requested, permission)) {
				result.add(permission);
			}
		}
		return result.toArray(new String[0]);
	}

	/**
	 * Grant state of each permission. A storage permission the running Android no longer grants at
	 * run time (write from 11, read from 13: scoped storage) counts as granted.
	 */
	public static int[] checkPermissionsCompat(Context context, String[] permissions) {
		if (permissions == null) {
			return new int[0];
		}
		int[] results = new int[permissions.length];
		for (int i = 0; i < permissions.length; i++) {
			if (isObsoleteOnThisSdk(permissions[i])) {
				results[i] = PackageManager.PERMISSION_GRANTED;
			} else {
				results[i] = ContextCompat.checkSelfPermission(context, permissions[i]);
			}
		}
		return results;
	}

	private static boolean isObsoleteOnThisSdk(String permission) {
		if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
			return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
		}
		if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
			return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
		}
		return false;
	}

	public static boolean allGranted(int[] grantResults) {
		if (grantResults == null) {
			return false;
		}
		for (int result : grantResults) {
			if (result != PackageManager.PERMISSION_GRANTED) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Every permission of the list that is not an extra one is granted.
	 */
	public static boolean areRequiredPermissionsGranted(String[] permissions, int[] grantResults) {
		if (permissions == null || grantResults == null) {
			return false;
		}
		for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
			if (grantResults[i] != PackageManager.PERMISSION_GRANTED && !containsValue(EXTRA_PERMISSIONS, permissions[i])) {
				return false;
			}
		}
		return true;
	}

	public static boolean containsValue(String[] values, String value) {
		if (values == null) {
			return false;
		}
		for (String v : values) {
			if (v != null && v.equals(value)) {
				return true;
			}
		}
		return false;
	}

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
	}

	public static boolean isFirstRequest(Context context) {
		return prefs(context).getBoolean(KEY_FIRST_REQUEST, true);
	}

	public static void markFirstRequestDone(Context context) {
		prefs(context).edit().putBoolean(KEY_FIRST_REQUEST, false).apply();
	}

	public static boolean isPermissionConfirmed(Context context) {
		return prefs(context).getBoolean(KEY_PERMISSION_CONFIRMED, false);
	}

	public static void setPermissionConfirmed(Context context, boolean confirmed) {
		prefs(context).edit().putBoolean(KEY_PERMISSION_CONFIRMED, confirmed).apply();
	}
}
