package com.lordedor.androidpc.common.utils;

import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;

/**
 * Starting other apps' activities without failing when none answers, and the share / pick intents
 * the editors send.
 */
public abstract class IntentUtils {

	private static final String TAG = "IntentUtils";

	/**
	 * Starts the activity; false when no activity answers. With checkResolve the intent is first
	 * resolved, so nothing is started when no activity takes it.
	 */
	public static boolean tryStartActivity(Context context, Intent intent, boolean checkResolve) {
		if (context == null || intent == null) {
			return false;
		}
		if (checkResolve && intent.resolveActivity(context.getPackageManager()) == null) {
			Log.w(TAG, "tryStartActivity : no activity for " + intent);
			return false;
		}
		return startActivitySafely(context, intent);
	}

	/** Starts the activity; false (logged) when no activity answers. */
	public static boolean startActivitySafely(Context context, Intent intent) {
		try {
			if (!(context instanceof android.app.Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
			context.startActivity(intent);
			return true;
		} catch (ActivityNotFoundException | SecurityException e) {
			Log.w(TAG, "startActivitySafely : " + intent, e);
			return false;
		}
	}

	/** ACTION_SEND of text and/or a content uri, with the given MIME type. */
	public static Intent createPlaceholderIntent(Context context, String mimeType, String text, Uri stream) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType(mimeType);
		if (text != null) {
			intent.putExtra(Intent.EXTRA_TEXT, text);
		}
		if (stream != null) {
			intent.putExtra(Intent.EXTRA_STREAM, stream);
			intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		}
		return intent;
	}

	/** The app chooser over createPlaceholderIntent, titled title. */
	public static Intent createShareChooser(Context context, String mimeType, String text, Uri stream, String title) {
		return Intent.createChooser(createPlaceholderIntent(context, mimeType, text, stream), title);
	}

	/** Picks one image from another app. */
	public static Intent createPickImageIntent() {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		return intent;
	}

	/**
	 * Display name of the intent's data: the provider's display name for a content uri, else the
	 * last path segment; null without data.
	 */
	public static String getFileNameFromIntent(ContentResolver resolver, Intent intent) {
		Uri uri = intent != null ? intent.getData() : null;
		if (uri == null) {
			return null;
		}
		if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
			String name = queryString(resolver, uri, OpenableColumns.DISPLAY_NAME);
			if (name != null) {
				return name;
			}
		}
		return uri.getLastPathSegment();
	}

	/**
	 * File path of the intent's data: the path of a file uri, the media "_data" column of a content
	 * uri, else the uri text; "" without data.
	 */
	public static String getDataPath(ContentResolver resolver, Intent intent) {
		Uri uri = intent != null ? intent.getData() : null;
		if (uri == null) {
			return "";
		}
		if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
			return uri.getPath();
		}
		if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
			String path = queryString(resolver, uri, MediaStore.MediaColumns.DATA);
			if (path != null) {
				return path;
			}
		}
		return uri.toString();
	}

	private static String queryString(ContentResolver resolver, Uri uri, String column) {
		try (Cursor cursor = resolver.query(uri, new String[] { column }, null, null, null)) {
			if (cursor != null && cursor.moveToFirst()) {
				int index = cursor.getColumnIndex(column);
				return index >= 0 ? cursor.getString(index) : null;
			}
		} catch (RuntimeException e) {
			Log.w(TAG, "query " + column + " : " + uri, e);
		}
		return null;
	}
}
