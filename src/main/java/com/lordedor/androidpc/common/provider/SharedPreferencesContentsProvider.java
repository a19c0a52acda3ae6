/*
 * Each request packs the preferences file name, the key and a value into a Bundle and sends it
 * through ContentResolver.call. The provider's process then does the real SharedPreferences read
 * or write. If call throws IllegalArgumentException, the static helpers use this process's own
 * preferences instead.
 */
package com.lordedor.androidpc.common.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * Serves the app's SharedPreferences to all of its processes (the editors run in their own), so a
 * value written in one process is read in another. getString and putString go through call().
 */
public class SharedPreferencesContentsProvider extends ContentProvider {

	private static final String METHOD_GET_STRING = "getString";
	private static final String METHOD_PUT_STRING = "putString";
	/**
	 * KEY_VALUE carries the default on a get and the new value on a put, and the answer comes back
	 * in the result Bundle under the same key.
	 */
	private static final String KEY_NAME = "name";
	private static final String KEY_KEY = "key";
	private static final String KEY_VALUE = "value";

	public static String getAuthority(Context context) {
		return context.getPackageName() + ".sharedpreferences";
	}

	private static Uri getContentUri(Context context) {
		// The uri has no path because call() looks only at the method name and the extras.
		return Uri.parse("content://" + getAuthority(context));
	}

	public static String getString(Context context, String name, String key, String defValue) {
		Bundle extras = new Bundle();
		extras.putString(KEY_NAME, name);
		extras.putString(KEY_KEY, key);
		extras.putString(KEY_VALUE, defValue);
		try {
			Bundle result = context.getContentResolver().call(getContentUri(context), METHOD_GET_STRING, null, extras);
			// If the Bundle is null or has no value, the caller's defValue is returned.
			return result != null ? result.getString(KEY_VALUE, defValue) : defValue;
		} catch (IllegalArgumentException e) {
			// The provider is not declared: read this process's preferences.
			return context.getSharedPreferences(name, Context.MODE_PRIVATE).getString(key, defValue);
		}
	}

	public static void putString(Context context, String name, String key, String value) {
		Bundle extras = new Bundle();
		extras.putString(KEY_NAME, name);
		extras.putString(KEY_KEY, key);
		extras.putString(KEY_VALUE, value);
		try {
			context.getContentResolver().call(getContentUri(context), METHOD_PUT_STRING, null, extras);
		} catch (IllegalArgumentException e) {
			// The fallback uses apply(), which writes in the background, while the provider path
			// uses commit(), which finishes before call() returns.
			context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().putString(key, value).apply();
		}
	}

	@Override
	public Bundle call(String method, String arg, Bundle extras) {
		// Returning null here makes getString fall back to its defValue.
		if (extras == null) {
			return null;
		}
		SharedPreferences prefs = getContext().getSharedPreferences(extras.getString(KEY_NAME), Context.MODE_PRIVATE);
		String key = extras.getString(KEY_KEY);
		Bundle result = new Bundle();
		if (METHOD_GET_STRING.equals(method)) {
			// The default sent by the caller is used when the key is absent, so a missing key
			// comes back as defValue.
			result.putString(KEY_VALUE, prefs.getString(key, extras.getString(KEY_VALUE)));
		} else if (METHOD_PUT_STRING.equals(method)) {
			// commit() finishes the write before the reply goes back, so a get sent next from
			// another process reads the new value.
			prefs.edit().putString(key, extras.getString(KEY_VALUE)).commit();
		}
		// An unknown method name gets an empty Bundle, which getString turns into defValue.
		return result;
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		return null;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
