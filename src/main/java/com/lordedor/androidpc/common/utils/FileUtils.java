package com.lordedor.androidpc.common.utils;

import android.net.Uri;

import java.io.File;

/**
 * File name and file helpers shared by the openers, the uri files and the editors.
 */
public abstract class FileUtils {

	/**
	 * The extension of a file name or path, without the dot: "a/b.HWP" gives "HWP". Null for null,
	 * for a name without a dot and for a name ending in a dot.
	 */
	public static String getFileExtension(String path) {
		if (path == null) {
			return null;
		}
		int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf(File.separatorChar));
		int dot = path.lastIndexOf('.');
		if (dot <= slash || dot == path.length() - 1) {
			return null;
		}
		return path.substring(dot + 1);
	}

	/**
	 * The extension of the uri's last path segment, or null.
	 */
	public static String getExtensionFromUri(Uri uri) {
		if (uri == null) {
			return null;
		}
		return getFileExtension(uri.getLastPathSegment());
	}

	/**
	 * Puts src in place of dst (dst is replaced when it exists).
	 */
	public static boolean replaceFile(File src, File dst) {
		if (src == null || dst == null || !src.exists()) {
			return false;
		}
		if (src.renameTo(dst)) {
			return true;
		}
		if (dst.exists() && !dst.delete()) {
			return false;
		}
		return src.renameTo(dst);
	}
}
