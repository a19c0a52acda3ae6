/*
 * Builds the board provider authority from the application package name and caches the thumbnails
 * URI in a static field, so the first context decides it.
 */
package com.tf.thinkdroid.common.util;

import android.content.Context;
import android.net.Uri;

public abstract class BoardUris {

	public static String getAuthority(Context context) 
	{
	    return context.getApplicationContext().getPackageName() + ".board";
	}
	
	public static Uri thumbnailUri;

	public static Uri getThumbnailUri(Context context)
	{
		if(thumbnailUri == null)
			thumbnailUri = Uri.parse("content://" + getAuthority(context) + "/tf_boards/FILE_THUMBNAILS");
		
		return thumbnailUri;
	}
}
