package com.tf.thinkdroid.manager.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.tf.thinkdroid.manager.font.FontItem;

import java.util.ArrayList;

/**
 * Reads the fonts downloaded through the font manager from its content provider. Each row gives
 * one font: its name, the folder under FileUtil.getFontsDir() that holds it, its size, its
 * metadata text (see FontMetadata) and an extra field.
 */
public class FontProvider {

	public static final String COLUMN_NAME = "name";
	public static final String COLUMN_FOLDER = "folder";
	public static final String COLUMN_SIZE = "size";
	public static final String COLUMN_METADATA = "metadata";
	public static final String COLUMN_EXTRA = "extra";

	public static Uri getContentUri(Context context) {
		return Uri.parse("content://" + context.getPackageName() + ".fontprovider/fonts");
	}

	/**
	 * @return the downloaded fonts; empty when the provider is absent or has none
	 */
	public static ArrayList<FontItem> queryFontInfos(Context context) {
		ArrayList<FontItem> items = new ArrayList<FontItem>();
		Cursor c = context.getContentResolver().query(getContentUri(context), null, null, null, null);
		if (c == null) return items;
		try {
			while (c.moveToNext()) {
				items.add(new FontItem(
						c.getString(c.getColumnIndexOrThrow(COLUMN_NAME)),
						c.getString(c.getColumnIndexOrThrow(COLUMN_FOLDER)),
						c.getLong(c.getColumnIndexOrThrow(COLUMN_SIZE)),
						c.getString(c.getColumnIndexOrThrow(COLUMN_METADATA)),
						c.getString(c.getColumnIndexOrThrow(COLUMN_EXTRA))));
			}
		} finally {
			c.close();
		}
		return items;
	}
}
