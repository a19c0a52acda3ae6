/*
 * Draws the two selection handles on a Canvas, each as a boundary line plus a handle image, laid
 * out flat or rotated 90 degrees when isVerticalHandler() holds. draw() picks the mode from
 * selectionState. With no drag, it snapshots the document range into selectionRange and caches
 * fresh screen bounds in leftBounds and rightBounds. While one handle is dragged, that handle is
 * drawn dimmed at its cached anchor and the other is redrawn from its cache. updateHandleBounds
 * rebuilds both caches from the snapshot, so setSelectionState must follow the drag for draw() to
 * pick the right branch.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.tf.ni.Bounds;
import com.tf.ni.Range;
import com.tf.thinkdroid.write.ni.WriteEventHandler;
import com.tf.thinkdroid.write.ni.ui.SelectionHandler;
import com.tf.thinkdroid.write.ni.view.WriteView;

public class SelectionHandleDrawer extends SelectionHandler {
    public SelectionHandleDrawer(Activity context, WriteView writeView) {
        super(context, writeView);

        // This is a 10 dp margin, but draw() overwrites it with mWidth / 4 on every pass, so this
        // value applies only before the first draw.
        mBlankAreaSize = mContext.getResources().getDisplayMetrics().density * 10;
        offset = 0;
        selectionState = WriteEventHandler.SelectionState.NONE;

        rightBounds = new Bounds();
        leftBounds = new Bounds();


        selectionRange = new Range();
        originalRange = new Range();
    }
    @Override
    public int getWidth() {
        // mBlankAreaSize is cast to int before doubling, so with mWidth 80 and a blank of 20 the
        // reported width is 80 - 40 = 40.
        return mWidth - (int)mBlankAreaSize * 2;

    }

    @Override
    public int getHeight() {
        return mHeight;
    }
    public final void drawLeftHandle(Canvas canvas, Bounds bound, boolean isSelectLayer) {
        int docId = mWriteDocument.getDocId();
        // The true flag is the one this class uses for the left handle; nothing is drawn when the
        // conversion fails.
        if (mNi.modelToScreen(docId, true, bound)) {
            Bounds boundP = bound;
            // On the selection layer the handle is drawn from the cached leftBounds instead of the
            // freshly converted bound; otherwise the converted bound is stored as the new cache,
            // which the drag passes later read.
            if(isSelectLayer){
                boundP = this.leftBounds;
            }else{
                this.leftBounds.set(bound);
            }

            int left = boundP.getLeft();
            int top = boundP.getTop();
            int right = left + boundP.getWidth();
            int bottom = boundP.getBottom();

            mLeftImg.setAlpha(255);
            mSelectionBoundLineP.setAlpha(255);
            if (isVerticalHandler()) {
                canvas.drawLine(left + offset, top, right, top, mSelectionBoundLineP);
                canvas.save();
                // With mWidth 80 and a blank of 20, the image origin lands 60 px above the bound's
                // bottom, shifted by offset like the line, and the image is then rotated 90
                // degrees about that origin.
                canvas.translate(left + offset, bottom - mWidth + mBlankAreaSize);
                canvas.rotate(90);
            } else {
                canvas.drawLine(left, top, left, bottom, mSelectionBoundLineP);
                canvas.save();
                // The image origin sits mWidth - mBlankAreaSize to the left of the line; with
                // mWidth 80 and a blank of 20 that is 60 px left.
                canvas.translate(left - mWidth + mBlankAreaSize, bottom);
            }
            mLeftImg.draw(canvas);
            canvas.restore();
        }
    }
    /**
     * Horizontal shift used only in the vertical layout, added both to the line's start and to the
     * image position; the constructor sets it to 0.
     */
    public float offset;

    /**
     * Last screen bounds of each handle, written by the non-layer draws and by updateHandleBounds,
     * and read while a handle is dragged.
     */
    public Bounds rightBounds;
    public Bounds leftBounds;

    /**
     * selectionRange is the range snapshot taken at the last non-drag draw; originalRange is
     * scratch space for updateHandleBounds.
     */
    public Range selectionRange;
    public Range originalRange;

    public final void drawLeftHandleMoving(Canvas canvas, Bounds bound) {
        int docId = mWriteDocument.getDocId();

        if (mNi.modelToScreen(docId, true, bound)) {
            // If the converted left bounds match the cached right handle, the bound is converted
            // again with the right-side flag.
            if (bound.compareEqual(rightBounds)) {
                mNi.modelToScreen(docId, false, bound);
            }


            int left = bound.getLeft();
            int top = bound.getTop();
            int right = left + bound.getWidth();
            int bottom = bound.getBottom();

            // The line follows the live bound, while the dimmed image (alpha 100) stays anchored
            // at the cached leftBounds.
            int leftLeft = leftBounds.getLeft();
            int leftBottom = leftBounds.getBottom();

            mLeftImg.setAlpha(100);
            mSelectionBoundLineP.setAlpha(255);

            if (isVerticalHandler()) {
                canvas.drawLine(left + offset, top, right, top, mSelectionBoundLineP);

                canvas.save();
                canvas.translate(leftLeft + offset, leftBottom - mWidth + mBlankAreaSize);
                canvas.rotate(90);
            } else {
                canvas.drawLine(left, top, left, bottom, mSelectionBoundLineP);

                canvas.save();
                canvas.translate(leftLeft - mWidth + mBlankAreaSize, leftBottom);
            }
            mLeftImg.draw(canvas);
            canvas.restore();
        }

    }

    public final void drawRightHandle(Canvas canvas, Bounds bound, boolean isSelectLayer) {
        int docId = mWriteDocument.getDocId();
        // The false flag is the one used for the right handle; nothing is drawn when the
        // conversion fails.
        if (mNi.modelToScreen(docId, false, bound)) {


            Bounds boundP = bound;

            // Same rule as the left handle: the layer pass reads the cached rightBounds, and the
            // other pass refreshes it.
            if(isSelectLayer){
                boundP = this.rightBounds;
            }else{
                this.rightBounds.set(bound);
            }


            int left = boundP.getLeft();
            int top = boundP.getTop();
            int right = left + boundP.getWidth();
            int bottom = boundP.getBottom();

            mRightImg.setAlpha(255);
            mSelectionBoundLineP.setAlpha(255);

            if (isVerticalHandler()) {
                canvas.drawLine(left + offset, top, right, top, mSelectionBoundLineP);
                canvas.save();
                // The right image is offset only by the blank margin. With a blank of 20, its
                // origin is 20 px above the bound's bottom here, and 20 px left of it in the flat
                // layout.
                canvas.translate(left + offset, bottom - mBlankAreaSize);
                canvas.rotate(90);
            } else {
                canvas.drawLine(left, top, left, bottom, mSelectionBoundLineP);
                canvas.save();
                canvas.translate(left - mBlankAreaSize, bottom);
            }

                mRightImg.draw(canvas);

                canvas.restore();

            // Every successful right-handle draw ends with isHandleVisible(false).
            isHandleVisible(false);
        }

    }

    public final void drawRightHandleMoving(Canvas canvas, Bounds bound) {
        int docId = mWriteDocument.getDocId();
        if (mNi.modelToScreen(docId, false, bound)) {
            // Mirror of the left-handle check: a bound equal to the cached left handle is
            // converted again with the left-side flag.
            if (bound.compareEqual(leftBounds)) {
                mNi.modelToScreen(docId, true, bound);
            }

            int left = bound.getLeft();
            int top = bound.getTop();
            int right = left + bound.getWidth();
            int bottom = bound.getBottom();

            // The image is anchored at the cached rightBounds at reduced alpha, while the line
            // tracks the live bound.
            int rightLeft = rightBounds.getLeft();
            int rightTop = rightBounds.getTop();
            int rightBottom = rightBounds.getBottom();

            mRightImg.setAlpha(100);
            mSelectionBoundLineP.setAlpha(255);

            if (isVerticalHandler()) {
                canvas.drawLine(left + offset, top, right, top, mSelectionBoundLineP);
                canvas.save();
                canvas.translate(rightLeft + offset, rightBottom - mBlankAreaSize);
                canvas.rotate(90);
            } else {
                canvas.drawLine(left, top, left, bottom, mSelectionBoundLineP);
                canvas.save();
                canvas.translate(rightLeft - mBlankAreaSize, rightBottom);
            }

                  mRightImg.draw(canvas);
                  canvas.restore();


            isHandleVisible(false);
        }

    }
    @Override
    public void draw(Canvas canvas) {
        // Recomputed on every pass from the current mWidth, replacing the constructor's density
        // margin; with mWidth 80 it is 20.
        mBlankAreaSize = mWidth / 4;
        int docId = mWriteDocument.getDocId();
        // Handles are drawn only for selection type 206 with an actual selection; otherwise the
        // canvas is left untouched.
        if (mNi.getSelectionType(docId) == 206) {
            if (!mNi.hasSelection(docId)) {
                return;
            }
            // The caret view is hidden whenever handles are drawn; nothing here makes it visible
            // again.
            View caretView = mWriteView.getCaretView();
            if (caretView != null) {
                if (caretView.getVisibility() == View.VISIBLE) {
                    mWriteView.getCaretView().setVisibility(View.INVISIBLE);
                }
            }
            WriteEventHandler.SelectionState selState = selectionState;
            // mNativeBounds is one shared object that each modelToScreen call overwrites, which is
            // why the layer passes read leftBounds and rightBounds instead.
            Bounds bound = mNativeBounds;
            // ON_RIGHT moves the right handle and redraws the left one from its cache; ON_LEFT is
            // the mirror case.
            if(selState == WriteEventHandler.SelectionState.ON_RIGHT) {
                if (rightBounds != null) {
                    drawRightHandleMoving(canvas, bound);
                }
                drawLeftHandle(canvas, bound, true);
            }
            else if(selState == WriteEventHandler.SelectionState.ON_LEFT){
                drawRightHandle(canvas, bound, true);
                if (leftBounds != null) {
                    drawLeftHandleMoving(canvas, bound);
                }
            }else {
                // With no drag in progress, the document range is snapshotted and both caches are
                // refreshed from fresh conversions.
                mNi.getRange(docId, selectionRange);
                drawRightHandle(canvas, bound, false);
                drawLeftHandle(canvas, bound, false);
            }
        }
    }

    public MotionEvent lastMotionEvent;

    public void setLastMotionEvent(MotionEvent motionEvent){
        this.lastMotionEvent = motionEvent;
    }
    // Recomputes the stored handle bounds from the saved selection range, then restores the current range.
    public void updateHandleBounds(){
        // Runs only during a drag. The live range is switched to the snapshot so modelToScreen
        // reports the snapshot's handles, and it must be set back last or the document selection
        // stays on the snapshot.
        if(selectionState == WriteEventHandler.SelectionState.ON_RIGHT || selectionState == WriteEventHandler.SelectionState.ON_LEFT) {
            int docId = mWriteDocument.getDocId();
            mNi.getRange(docId, originalRange);

            mNi.setRange(docId, selectionRange.mStart, selectionRange.mEnd);

            mNi.modelToScreen(docId, false, rightBounds);
            mNi.modelToScreen(docId, true, leftBounds);

            mNi.setRange(docId, originalRange.mStart, originalRange.mEnd);
        }
    }

    /**
     * Chooses the branch taken in draw() and decides whether updateHandleBounds does anything; it
     * starts as NONE.
     */
    public WriteEventHandler.SelectionState selectionState;

    public void setSelectionState(WriteEventHandler.SelectionState targetState){
        this.selectionState = targetState;
    }
}
