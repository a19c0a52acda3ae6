package com.lordedor.office.hshow.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

/**
 * Bitmap helpers for the editor's buttons.
 */
public class BitmapUtils {

    /** Opacity of a disabled button image. */
    public static final int DISABLED_ALPHA = 0x61;

    /**
     * A grey, faded copy of source for a button that cannot be pressed; source is left as it is.
     * A null source gives null.
     */
    public static Bitmap createDisabledBitmap(Bitmap source) {
        if (source == null) {
            return null;
        }
        Bitmap disabled = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(disabled);
        ColorMatrix grey = new ColorMatrix();
        grey.setSaturation(0);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(grey));
        paint.setAlpha(DISABLED_ALPHA);
        canvas.drawBitmap(source, 0, 0, paint);
        return disabled;
    }
}
