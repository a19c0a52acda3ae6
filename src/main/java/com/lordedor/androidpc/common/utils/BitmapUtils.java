package com.lordedor.androidpc.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture file helpers for the editors' picture inserts.
 */
public abstract class BitmapUtils {

	private static final String TAG = "BitmapUtils";

	/**
	 * Turns a camera picture upright in its own file: when its EXIF orientation says it is
	 * rotated, the picture is decoded, rotated by that angle and written back over the file (PNG
	 * for a .png path, JPEG otherwise), so the engine inserts it the way it is seen. A picture
	 * with no rotation, or one that cannot be read, is left as it is.
	 */
	public static void fixImageOrientation(String path) {
		if (path == null) {
			return;
		}

		int rotation;
		try {
			ExifInterface exif = new ExifInterface(path);
			switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotation = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotation = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotation = 270;
				break;
			default:
				rotation = 0;
				break;
			}
		} catch (IOException e) {
			Log.w(TAG, "fixImageOrientation : cannot read exif of " + path, e);
			return;
		}

		if (rotation == 0) {
			return;
		}

		Bitmap source = BitmapFactory.decodeFile(path);
		if (source == null) {
			return;
		}

		Matrix matrix = new Matrix();
		matrix.postRotate(rotation);
		Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

		Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
		FileOutputStream out = null;
		try {
			out = new FileOutputStream(path);
			rotated.compress(format, 100, out);
		} catch (IOException e) {
			Log.w(TAG, "fixImageOrientation : cannot write " + path, e);
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					// nothing to do
				}
			}
			if (rotated != source) {
				rotated.recycle();
			}
			source.recycle();
		}
	}
}
