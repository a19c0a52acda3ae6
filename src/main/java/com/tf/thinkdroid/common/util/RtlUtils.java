package com.tf.thinkdroid.common.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;
import android.view.View;

import java.util.Locale;

public abstract class RtlUtils {

	/**
	 * True when the context's locale is written right to left (Arabic, Hebrew, Persian, Urdu …).
	 */
	public static boolean isRtl(Context context) {
		Locale locale = context.getResources().getConfiguration().getLocales().get(0);
		return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
	}

	/**
	 * True when the context's configuration lays views out right to left.
	 */
	public static boolean isRtlLayout(Context context) {
		Configuration config = context.getResources().getConfiguration();
		return config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
	}

	/**
	 * A horizontally flipped copy of the bitmap; null stays null.
	 */
	public static Bitmap mirrorBitmap(Bitmap bitmap) {
		if (bitmap == null) return null;
		Matrix m = new Matrix();
		m.preScale(-1, 1);
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, false);
	}

	public static Bitmap decodeMirroredBitmap(Resources res, int resId) {
		return mirrorBitmap(BitmapFactory.decodeResource(res, resId));
	}
}
