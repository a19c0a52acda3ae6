package com.lordedor.androidpc.common.provider;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;

/**
 * The suite's FileProvider. It hands out content uris for the files the editors keep under the
 * app's folders (drive and third-party copies, document-uri copies, autosave, clipboard, caches),
 * and maps document uris to the local copies the editors work on (DocumentPaths layout under
 * <external files dir>/documentUriTmp).
 */
public class OfficeFileProvider extends AbstractFileProvider {

	/** Folder (under the external files dir) of the local copies of document uris. */
	public static final String DOCUMENT_URI_TMP = "documentUriTmp";

	/** Folder (under the external files dir) of the local copies of Samsung media uris. */
	public static final String SEC_MEDIA_URI_TMP = "secMediaUriTmp";

	public static String getAuthority(Context context) {
		return context.getApplicationContext().getPackageName() + ".officefileprovider";
	}

	public static Uri getUriForFile(Context context, String authority, File file) {
		return FileProvider.getUriForFile(context, authority, file);
	}

	/**
	 * The file behind a content uri of this provider, or null for another authority or a path
	 * outside the provider's folders.
	 */
	public static File getFileForUri(Context context, Uri uri) {
		return getFileForUri(context, uri.getAuthority(), uri);
	}

	/**
	 * The local copy of a document uri: <external files dir>/documentUriTmp/<authority>/... as
	 * DocumentPaths lays it out.
	 */
	public static File getFileForDocumentUri(Context context, Uri documentUri) {
		return new File(DocumentPaths.Companion.resolveFilePath(context, documentUri.toString(), DOCUMENT_URI_TMP));
	}

	/**
	 * The document uri a local copy made by getFileForDocumentUri stands for.
	 */
	public static Uri getDocumentUriForTmpPath(Context context, String tmpPath) {
		return Uri.parse(DocumentPaths.Companion.toContentUri(context, tmpPath, DOCUMENT_URI_TMP));
	}

	/**
	 * The local copy of a Samsung media uri: <external files dir>/secMediaUriTmp/<authority>/<path>,
	 * or null when that path lies outside secMediaUriTmp.
	 */
	public static File getFileForSecMediaUri(Context context, Uri secMediaUri) {
		File root = new File(context.getExternalFilesDir(null), SEC_MEDIA_URI_TMP);
		File dir = new File(root, secMediaUri.getAuthority());
		File file = new File(dir, secMediaUri.getPath());
		try {
			if (!file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
				return null;
			}
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		return file;
	}

	/**
	 * Deletes a local copy made for a document uri; any other path is left alone.
	 */
	public static boolean deleteUriTmpFile(String filePath) {
		if (filePath == null) {
			return false;
		}
		File file = new File(filePath);
		try {
			String path = file.getCanonicalPath();
			if (!path.contains(File.separator + DOCUMENT_URI_TMP + File.separator)
					&& !path.contains(File.separator + SEC_MEDIA_URI_TMP + File.separator)) {
				return false;
			}
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return file.delete();
	}
}
