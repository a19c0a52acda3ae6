package com.tf.thinkdroid.write.ni.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.tf.thinkdroid.write.ni.WriteBitmapInfo;

/**
 * Draw mode 2: each frame of a fling renders the document at its new position into the buffered
 * bitmap and swaps it in, so the active bitmap always shows the last frame.
 */
public class WriteFlingRenderer extends AbstractWriteContentRenderer {

    private final WriteBitmapInfo mWriteBitmapInfo;

    public WriteFlingRenderer(WriteBitmapInfo info) {
        mWriteBitmapInfo = info;
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
        if (mWriteBitmapInfo.getBitmaps() == null || mWriteBitmapInfo.getActiveBitmap() == null) {
            return;
        }
        mWriteBitmapInfo.setDrawFullBitmap(false);
        renderBuffered();
        canvas.drawBitmap(mWriteBitmapInfo.getActiveBitmap(), 0, 0, null);
    }

    @Override
    public void setInvalidRect(int left, int top, int right, int bottom) {
    }

    /**
     * Renders the position the fling stopped at as the active bitmap, unless that was already
     * done.
     */
    public void drawLastBitmap() {
        if (mWriteBitmapInfo.isDrawFullBitmap()) {
            mWriteBitmapInfo.setDrawFullBitmap(false);
            return;
        }
        if (mWriteBitmapInfo.getBitmaps() == null || mWriteBitmapInfo.getBufferedBitmap() == null) {
            return;
        }
        renderBuffered();
    }

    private void renderBuffered() {
        Bitmap buffered = mWriteBitmapInfo.getBufferedBitmap();
        buffered.eraseColor(Color.TRANSPARENT);
        int w = buffered.getWidth();
        int h = buffered.getHeight();
        writeInterface.draw(document, buffered, 0, 0, w, h, w, h);
        mWriteBitmapInfo.switchActiveBitmap();
        rememberCurrentPosition();
    }
}
