/*
 * Finds the MediaStore row whose DATA column equals a given file path and returns a content Uri
 * for that row, or null when the query throws, returns no cursor or matches nothing.
 */
package com.lordedor.androidpc.common.util;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;
import android.provider.MediaStore;

public abstract class MediaUriUtil {
	public static Uri findMediaUri(Context context,Uri baseUri,String path){
		final String[] columns = {MediaStore.Files.FileColumns._ID,MediaStore.Files.FileColumns.DATA};
		final String whereClause = MediaStore.Files.FileColumns.DATA+"=?";
		final String[] whereArgs = {path};
		Cursor cur;
		try{
			cur = context.getContentResolver().query(baseUri, columns, whereClause, whereArgs, null);
		}catch(SQLException sqle){
			sqle.printStackTrace();
			return null;
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		
		if(cur==null){
			return null;
		}
		if(cur.getCount()==0){
			cur.close();
			return null;
		}
		long rowId = -1;
		try{
			
			// Only the first matching row is used; for example, row id 42 under baseUri gives
			// baseUri/42.
			cur.moveToFirst();
			int rowIdColumn = cur.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID);
			rowId = cur.getLong(rowIdColumn);
			return Uri.withAppendedPath(baseUri, String.valueOf(rowId));
		}finally{
			cur.close();
		}
		
	}
	public static Uri findExternalMediaUri(Context context,String path){
		// Searches the "external" volume of MediaStore.Files.
		return findMediaUri(context,MediaStore.Files.getContentUri("external"),path);
	}
}
