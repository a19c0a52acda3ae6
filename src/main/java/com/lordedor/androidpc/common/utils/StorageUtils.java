package com.lordedor.androidpc.common.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;

/**
 * Removable storage (SD card) paths: the app's external files folders on removable volumes tell
 * their roots.
 */
public abstract class StorageUtils {

	/**
	 * The root of the removable volume the path is on, or null when it is not on one.
	 */
	public static String getSdCardPathForFile(Context context, String path) {
		if (path == null) {
			return null;
		}
		for (File dir : context.getExternalFilesDirs(null)) {
			if (dir == null || !Environment.isExternalStorageRemovable(dir)) {
				continue;
			}
			String dirPath = dir.getAbsolutePath();
			int index = dirPath.indexOf("/Android/");
			if (index > 0) {
				String root = dirPath.substring(0, index);
				if (path.equals(root) || path.startsWith(root + "/")) {
					return root;
				}
			}
		}
		return null;
	}

	public static boolean isSdCardPath(Context context, String path) {
		return getSdCardPathForFile(context, path) != null;
	}

	/**
	 * Whether a tree uri granted by the user is the root of the volume at rootPath
	 * ("content://…/tree/1234-5678%3A" for "/storage/1234-5678").
	 */
	public static boolean isUriPathEndingWith(Uri treeUri, String rootPath) {
		if (treeUri == null || rootPath == null) {
			return false;
		}
		String treeId;
		try {
			treeId = DocumentsContract.getTreeDocumentId(treeUri);
		} catch (IllegalArgumentException e) {
			return false;
		}
		if (treeId.endsWith(":")) {
			treeId = treeId.substring(0, treeId.length() - 1);
		}
		return treeId.equals(new File(rootPath).getName());
	}
}
