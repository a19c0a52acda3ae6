package com.tf.thinkdroid.write.ni.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.tf.thinkdroid.write.ni.WriteBitmapInfo;

/**
 * Draw mode 1: the engine renders the document into the active bitmap, which is copied to the
 * screen. A pending invalid rect limits the rendering to that part; without one the whole bitmap
 * is rendered again.
 */
public class WriteDefaultRenderer extends AbstractWriteContentRenderer {

    private final WriteBitmapInfo mWriteBitmapInfo;
    private final Rect mInvalidRect = new Rect();
    private boolean mHasInvalidRect;
    private final Rect src = new Rect();

    public WriteDefaultRenderer(WriteBitmapInfo info) {
        mWriteBitmapInfo = info;
    }

    @Override
    public void draw(Canvas canvas, int width, int height) {
        if (mWriteBitmapInfo.getBitmaps() == null || mWriteBitmapInfo.getActiveBitmap() == null) {
            return;
        }
        Bitmap active = mWriteBitmapInfo.getActiveBitmap();
        if (!mWriteBitmapInfo.isSkipDrawContents() && document != null && writeInterface != null) {
            int w = active.getWidth();
            int h = active.getHeight();
            if (mHasInvalidRect) {
                writeInterface.draw(document, active, mInvalidRect.left, mInvalidRect.top,
                        mInvalidRect.right, mInvalidRect.bottom, w, h);
            } else {
                writeInterface.draw(document, active, 0, 0, w, h, w, h);
            }
            rememberCurrentPosition();
        }
        resetInvalidRect();
        src.set(0, 0, active.getWidth(), active.getHeight());
        canvas.drawBitmap(active, src, src, null);
    }

    /**
     * Renders the whole document view into the active bitmap, as the next frame to show.
     */
    public void drawFullScreenBitmap() {
        if (mWriteBitmapInfo.getBitmaps() == null || mWriteBitmapInfo.getActiveBitmap() == null) {
            return;
        }
        Bitmap active = mWriteBitmapInfo.getActiveBitmap();
        int w = active.getWidth();
        int h = active.getHeight();
        writeInterface.draw(document, active, 0, 0, w, h, w, h);
        rememberCurrentPosition();
        mWriteBitmapInfo.setDrawFullBitmap(true);
    }

    /**
     * Drops the pending partial rect, so the next draw renders the whole view.
     */
    public void resetInvalidRect() {
        mHasInvalidRect = false;
        mInvalidRect.setEmpty();
    }

    /**
     * Adds the rect to the part of the view the next draw renders.
     */
    @Override
    public void setInvalidRect(int left, int top, int right, int bottom) {
        if (mHasInvalidRect) {
            mInvalidRect.union(left, top, right, bottom);
        } else {
            mInvalidRect.set(left, top, right, bottom);
            mHasInvalidRect = true;
        }
    }
}
