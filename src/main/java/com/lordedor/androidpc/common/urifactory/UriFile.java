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
	
}
