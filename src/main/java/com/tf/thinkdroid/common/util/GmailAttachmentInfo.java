package com.tf.thinkdroid.common.util;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.List;

public class GmailAttachmentInfo {
	public static final String[] PATH_SEGMENT_KEYS = { "messages", "account", "messageId", "attachments", "partId", "rendition", "saveToSd" };

	public ContentResolver resolver;
	public Uri uri;
	public AbstractMap pathParams;
	public Uri queryUri;
	public AbstractMap attachmentInfo;
	public boolean loaded;
	/**
	 * These stay -1 until a loaded cursor row supplies _size.
	 */
	public int size = -1;
	public long lastModifiedTime = -1;
	public long fileSize = -1;
	
	public GmailAttachmentInfo(ContentResolver resolver, Uri uri, AbstractMap pathParams, Uri queryUri) {
		this.resolver = resolver;
		this.uri = uri;
		this.pathParams = pathParams;
		this.queryUri = queryUri;
		this.attachmentInfo = new HashMap();
	}
	
	public static GmailAttachmentInfo create(ContentResolver cr, Uri uri) {
		if (!isGmailUri(uri)) {
			throw new  IllegalArgumentException("not a gmail attachment uri: " + uri);
		}
		
		HashMap pathParams = new HashMap();
		fillPathParams(pathParams, uri);
		
		Uri queryUri = buildQueryUri(pathParams);
		if (queryUri == null) {
			throw new  IllegalArgumentException("failed to make query from: " + uri);
		}
		
		return new GmailAttachmentInfo(cr, uri, pathParams, queryUri);
	}
	
	public static void fillPathParams(AbstractMap pathParams, Uri uri) {
		List<String> pathSegments = uri.getPathSegments();
		int i = 0;
		for (String segment : pathSegments) {
			if (i >= PATH_SEGMENT_KEYS.length) {
				break;
			}
			
			pathParams.put(PATH_SEGMENT_KEYS[i], segment);
			i++;
		}
	}

	public static boolean isGmailUri(Uri uri) {
		// A null uri yields false.
		return uri != null && uri.getScheme().equals(ContentResolver.SCHEME_CONTENT) && uri.getHost().equals("gmail-ls");
	}
	
	public static Uri buildQueryUri(AbstractMap pathParams) {
		String account = (String)pathParams.get("account");
		String msgId = (String)pathParams.get("messageId");
		if ((account == null) || (msgId == null)) {
			return null;
		}
		
		return Uri.parse("content://gmail-ls/messages/" + account + "/" + msgId);
	}

	public final void ensureLoaded() {
		if (loaded) {
			return;
		}
		
		// loadAttachmentInfo always returns true, so only one query is ever made, even if it found
		// no row.
		loaded = loadAttachmentInfo();
	}
	
	public boolean loadAttachmentInfo(){
		// Queries the original attachment uri, not queryUri, for the display name and size
		// columns.
		Cursor cursor = resolver.query(uri,
			new String[] { "_display_name",  "_size" },
			null, null, null);

		if (cursor != null) {
			try {
				if (cursor.moveToFirst()) {
					attachmentInfo.put("name", cursor.getString(cursor.getColumnIndex("_display_name")));
					attachmentInfo.put("size", cursor.getString(cursor.getColumnIndex("_size")));
					// The size column is read as a string and parsed; a non-numeric value throws
					// NumberFormatException.
					size = Integer.parseInt((String)attachmentInfo.get("size"));
					fileSize = size;
				}
			} finally {
				cursor.close();
			}
		}
		return true;
	}
	
	public String getAccount() {
		return (String)pathParams.get("account");
	}

	public long getFileSize(){
		ensureLoaded();
		
		return this.fileSize;
	}
	
	public String getPartId(){
		return (String)pathParams.get("partId");
	}
	
	@Override
	public String toString() {
		ensureLoaded();
		
		return "uri=" + uri.toString() + 
			   ", query=" + queryUri.toString() + 
			   ", attachmentInfo=" + attachmentInfo.toString();
	}

}
