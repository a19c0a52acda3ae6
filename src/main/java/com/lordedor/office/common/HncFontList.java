/*
 * Keeps one process-wide list of font directories, filled lazily with defaults on first use and
 * free of duplicates. registerAllFonts passes every entry of those directories to the native font
 * engine between begin and end calls, then sets symbol-font aliases. The newest directory
 * modification time is kept in the default SharedPreferences; when a directory is modified after
 * that time, the native cache is reset and the time is stored again before registering.
 */
package com.lordedor.office.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lordedor.androidpc.common.shared.suite.SharedPathResolver;

import java.io.File;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class HncFontList {

	/**
	 * Copy-on-write, so iterations over this list see a snapshot and never fail when paths are
	 * added at the same time.
	 */
	public static CopyOnWriteArrayList fontPaths = new CopyOnWriteArrayList();

	public static void addFontPath(String fontPath) {
		// Seeds the defaults first, so they come before any added path; after clearFontPaths, the
		// next call seeds them again.
		if (fontPaths.isEmpty()) {
			loadDefaultFontPaths();
		}
		addFontPathUnique(fontPath);
	}

	public static void addFontPathUnique(String fontPath) {
		// Null or empty paths, such as an unset setting, are skipped. Duplicates are found by
		// exact string match, so "/system/fonts" and "/system/fonts/" are both kept.
		if (fontPath == null || fontPath.isEmpty()
				|| containsFontPath(fontPath))
			return;
		fontPaths.add(fontPath);
	}

	public static String getFontDir(Context context) {
		return context.getFilesDir().getAbsolutePath();
	}

	public static CopyOnWriteArrayList getFontPaths() {
		if (fontPaths.isEmpty()) {
			loadDefaultFontPaths();
		}
		return fontPaths;
	}

	private static native String nativeGetFontFilePath(String faceName);

	public static String getFontFilePath(String faceNames) {
		return nativeGetFontFilePath(faceNames);
	}

	private static native String nativeGetLocalizedFamilyName(String faceName);

	public static String getLocalizedFamilyName(String faceNames) {
		return nativeGetLocalizedFamilyName(faceNames);
	}

	public static boolean containsFontPath(String fontPath) {
		Iterator itr = fontPaths.iterator();
		while (itr.hasNext()) {
			String path = (String) itr.next();
			if (path != null && path.equals(fontPath))
				return true;
		}
		return false;
	}

	public static void loadDefaultFontPaths() {
		// system font
		addFontPathUnique("/system/fonts");

		addFontPathUnique(SharedPathResolver.resolveFontsPath());

		addFontPathUnique(HncGlobalSettings
				.getString("HNC_USER_FONT_DIR_1"));
	}

	public static void clearFontPaths() {
		fontPaths.clear();
	}

	/**
	 * The stored time defaults to 0, so on a first run any existing directory reports stale. A
	 * missing directory has lastModified 0 and never does. For example, stored 1000 and a
	 * directory at 1500 gives true.
	 */
	public static boolean isRegistrationStale(Context context) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		long lastUpdateTime = prefs.getLong("hnc_font_list_last_update_time", 0);
		CopyOnWriteArrayList fontPaths = getFontPaths();
		Iterator it = fontPaths.iterator();
		while (it.hasNext()) {
			String fontPath = (String) it.next();
			if (lastUpdateTime < (new File(fontPath)).lastModified())
				return true;
		}
		return false;
	}

	private static native void nativeBeginRegisterFonts(String dirPath);

	private static native void nativeRegisterFont(String fontPath);

	private static native void nativeEndRegisterFonts();

	private static native int nativeResetCache();

	private static native int nativeSetAlias(String faceName, String alias);

	private static native void nativeSetDefaultFont(String faceName);

	public static void registerFont(String fontPath) {
		nativeRegisterFont(fontPath);
	}

	public static void registerAllFonts(Context context) {
		String fontDir = getFontDir(context);

		// When stale, the native cache is reset and the new time saved before fonts are
		// registered.
		if (isRegistrationStale(context)) {
			saveLastUpdateTime(context);
		}

		try {
			nativeBeginRegisterFonts(fontDir);

			Iterator itr = null;
			for (itr = getFontPaths().iterator(); itr.hasNext();) {
				String path = (String) itr.next();
				File tlgDir = new File(path);
				// The separator turns each listed name into a full path, so "/system/fonts" and
				// "a.ttf" become "/system/fonts/a.ttf".
				path += File.separator;

				// list() returns null for a missing or unreadable directory, which is skipped;
				// every entry, subdirectories included, goes to registerFont.
				String[] fontList = tlgDir.list();
				if (fontList != null) {
					for (int j = 0, length = fontList.length; j < length; j++) {
						registerFont(path + fontList[j]);
					}
				}
			}

			nativeEndRegisterFonts();

		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// These aliases are set after registration on every call, whether or not it completed.
		nativeSetAlias("Haan Symbol", "Symbol");
		nativeSetAlias("Haan Web", "Webdings");
		nativeSetAlias("Haan Wings", "Wingdings");
		nativeSetAlias("Haan Wing2", "Wingdings 2");
		nativeSetAlias("Haan Wing3", "Wingdings 3");
	}

	public static void setDefaultFont(String faceName) {
		nativeSetDefaultFont(faceName);
	}

	/**
	 * Stores the largest lastModified among the paths, with missing directories counting 0. For
	 * example, directories at 1200 and 1500 store 1500. commit writes synchronously.
	 */
	public static void saveLastUpdateTime(Context context) {
		nativeResetCache();
		long lastUpdateTime = 0;
		CopyOnWriteArrayList fontPaths = getFontPaths();
		Iterator it = fontPaths.iterator();
		while (it.hasNext()) {
			String fontPath = (String) it.next();
			if (lastUpdateTime < (new File(fontPath)).lastModified())
				lastUpdateTime = (new File(fontPath)).lastModified();
		}
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putLong("hnc_font_list_last_update_time", lastUpdateTime);
		editor.commit();
	}
}
