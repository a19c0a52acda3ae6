package com.lordedor.androidpc.common.urifactory;

import android.net.Uri;

/**
 * Common view of a file reached through a Uri, whatever its UriFileType.
 */
public interface UriFile {
	
	boolean isExists();
	boolean isWritable();
	boolean isReadable();
	boolean isDirectory();
	boolean isTemporary();
	boolean isRemote();
	boolean isEncrypted();
	boolean isModified();
	boolean isEmpty();
	
	void delete();
	long getSize();
	
	long getLastModified();
	
	String getMimeType();
	Uri getContentUri();
	
	UriFilesFactory.UriFileType getFileType();
	
	String getPath();
	String getExtension();
	
	String getName();
	
	void dispose();

	/** A copy of another app's content (THIRD_PARTY_URI): changes are kept only by saving elsewhere. */
	default boolean isThirdPartyFile() {
		return getFileType() == UriFilesFactory.UriFileType.THIRD_PARTY_URI;
	}

	/** A suite template (TEMPLATE_URI). */
	default boolean isTemplate() {
		return getFileType() == UriFilesFactory.UriFileType.TEMPLATE_URI;
	}

	/** A Storage Access Framework document (PERSIST_DOCUMENT_URI). */
	default boolean isDocumentProvider() {
		return getFileType() == UriFilesFactory.UriFileType.PERSIST_DOCUMENT_URI;
	}

	/** A file the app reads directly by its path (a file uri, or a media uri with a readable path). */
	default boolean isLocalStorage() {
		return getFileType() == UriFilesFactory.UriFileType.LEGACY_FILE_URI
				|| getFileType() == UriFilesFactory.UriFileType.LEGACY_MEDIA_URI;
	}

	/** The file is on a removable volume: under /storage but not on the primary (emulated) one. */
	default boolean isSdCard() {
		String path = getPath();
		return path != null && path.startsWith("/storage/") && !path.startsWith("/storage/emulated/")
				&& !path.startsWith("/storage/self/");
	}

	/** The file is in the device's internal data folder (the app's own files). */
	default boolean isInternalStorage() {
		String path = getPath();
		return path != null && path.startsWith(android.os.Environment.getDataDirectory().getPath() + "/");
	}

	/** The file is on the primary shared storage that other apps see. */
	default boolean isSharedStorage() {
		String path = getPath();
		return path != null && path.startsWith(android.os.Environment.getExternalStorageDirectory().getPath() + "/");
	}

	/**
	 * A document protected by the Nasca DRM client. No DRM client is part of this build, so no file is
	 * taken as protected.
	 */
	default boolean isNascaDrmFile() {
		return false;
	}

	default boolean isContentUri() {
		return getContentUri() != null && "content".equals(getContentUri().getScheme());
	}

	/** Nothing is stored for it yet: a document that has never been saved. */
	default boolean isNewDocument() {
		return !isExists();
	}

	default String getFilePath() {
		return getPath();
	}

	default String getFileName() {
		return getName();
	}

	/** "report.hwp" gives "report"; a name without a dot is returned as it is. */
	default String getFileNameWithoutExtension() {
		String name = getName();
		if (name == null) {
			return null;
		}
		int dot = name.lastIndexOf('.');
		return dot > 0 ? name.substring(0, dot) : name;
	}

}
