/*
 * Holds an offscreen bitmap that is filled with a solid color and drawn at the view's top-left
 * corner. setViewSize records the wanted size, and fillBitmap reallocates the bitmap only when it
 * is too small, so bitmaps are reused across fills.
 */
package com.lordedor.office.hshow.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class HslPageMoveView extends View {
    public Bitmap bitmap;
    public int width;
    public int height;

    public HslPageMoveView(Context context) {
        super(context);

        bitmap = null;
        width = 0;
        height = 0;
    }

    public void reset() {
        recycleBitmap();
        width = 0;
        height = 0;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (bitmap == null)
            return;

        canvas.drawBitmap(bitmap, 0, 0, null);
    }

    public void setViewSize(int viewWidth, int viewHeight, boolean force) {
        // Odd sizes round up to the next even value, so 101 becomes 102.
        int newWidth = (viewWidth % 2 == 1) ? (viewWidth + 1) : viewWidth;
        int newHeight = (viewHeight % 2 == 1) ? (viewHeight + 1) : viewHeight;

        width = newWidth;
        height = newHeight;
    }

    public void fillBitmap(int color) {
        // An existing bitmap at least as large in both dimensions is reused and may stay larger
        // than the recorded size. A width or height of 0, as left by reset, makes createBitmap
        // throw.
        if (bitmap != null && (bitmap.getWidth() < width || bitmap.getHeight() < height)) {
            bitmap.recycle();
            bitmap = null;
        }

        if (bitmap == null)
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
    }

    public void recycleBitmap() {
        if (bitmap == null)
            return;

        bitmap.recycle();
        bitmap = null;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
