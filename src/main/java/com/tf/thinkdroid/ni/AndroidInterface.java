package com.tf.thinkdroid.ni;

import android.graphics.Bitmap;
import android.os.CancellationSignal;

import com.tf.ni.NativeDocument;
import com.tf.ni.NativeInterface;

/**
 * The Android side of the native interface: drawing a document into a Bitmap and reloading the
 * font list. While drawing is blocked (a long engine job runs on another thread), draw leaves the
 * bitmap as it is.
 */
public abstract class AndroidInterface extends NativeInterface {

    private volatile boolean mBlockDraw;

    /**
     * Blocks or allows drawing; an async save or export blocks it while the engine works.
     */
    public void setBlockDraw(boolean block) {
        mBlockDraw = block;
    }

    public boolean isBlockDraw() {
        return mBlockDraw;
    }

    /**
     * Renders the part (left, top, right, bottom) of a view of width x height pixels of the document
     * at its current position and zoom into bitmap.
     */
    public void draw(NativeDocument document, Bitmap bitmap, int left, int top, int right, int bottom,
            int width, int height) {
        if (mBlockDraw || bitmap == null || bitmap.isRecycled()) {
            return;
        }
        draw(document.getDocType(), document.getDocId(), bitmap, left, top, right, bottom, width, height);
    }

    private native void draw(int docType, int docId, Bitmap bitmap, int left, int top, int right, int bottom,
            int width, int height);

    /**
     * Makes the engine read the font list again (after user fonts were added).
     */
    public native void updateFont();

    /**
     * Saves the given pages of the document as a PDF, unless the job was cancelled before it
     * started.
     *
     * @return the engine's result, or -1 when cancelled
     */
    public int savePDFPages(int docType, int docId, String filePath, int[] pages, boolean withMarkup,
            CancellationSignal cancellationSignal) {
        if (cancellationSignal != null && cancellationSignal.isCanceled()) {
            return -1;
        }
        return saveAsPDFPage(docType, docId, filePath, pages, withMarkup);
    }
}
