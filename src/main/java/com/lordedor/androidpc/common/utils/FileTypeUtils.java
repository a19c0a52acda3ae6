package com.lordedor.androidpc.common.utils;

/**
 * File type helpers for the editors: the MIME type a document path stands for, by its extension.
 */
public abstract class FileTypeUtils {

	/**
	 * The MIME type of the file's extension, through the office MIME table (the platform
	 * MimeTypeMap for extensions it does not know). Null when neither knows it.
	 */
	public static String getMimeType(String path) {
		return HncMimeTypeMapper.getInstance().getMimeType(FileUtils.getFileExtension(path));
	}
}
