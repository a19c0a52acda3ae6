/*
 * Draws text selection bounds: for selection type 206 with an active selection, it draws a
 * vertical bar at each end and the theme's text select handle drawables below them. Positions come
 * from screen bounds that the native WriteInterface fills into one shared Bounds object. It also
 * reports the handle size reduced by a density-based blank margin, whether each end lies inside
 * the visible part of the view, and whether the active shape uses text flow 4. Every query and
 * every draw reuses mNativeBounds, so calls overwrite each other's results.
 */
package com.tf.thinkdroid.write.ni.ui;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.rallario.sdk.suitelib.R;
import com.tf.ni.Bounds;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.tf.thinkdroid.write.ni.view.WriteView;

public class SelectionHandler {
    protected Activity mContext;

    protected WriteInterface mNi;

    protected WriteDocument mWriteDocument;

    protected WriteView mWriteView;

    protected Drawable mLeftImg;

    protected Drawable mRightImg;

    protected Paint mSelectionBoundLineP;

    /**
     * 12.5 dp converted to pixels, e.g. 25 at density 2. It lets the handle images overlap the bar
     * and trims the reported handle size.
     */
    protected float mBlankAreaSize;

    protected Bounds mNativeBounds;

    protected int mWidth;

    protected int mHeight;

    public SelectionHandler(Activity context, WriteView writeView) {
        mContext = context;
        mWriteDocument = (WriteDocument) context;
        mWriteView = writeView;
        mNi = writeView.getWriteInterface();
        mNativeBounds = new Bounds();
        // Must come before mWidth and mHeight are read, since this call assigns mLeftImg.
        initSelectionHandlerImage();
        mBlankAreaSize = 12.5f * mContext.getResources().getDisplayMetrics().density;
        
        // Both sizes are taken from the left image only.
        mWidth = mLeftImg.getIntrinsicWidth();
        mHeight = mLeftImg.getIntrinsicHeight();

        mSelectionBoundLineP = new Paint();
        mSelectionBoundLineP.setColor(mContext.getResources().getColor(R.color.write_selection_bar));
        mSelectionBoundLineP.setStrokeWidth(3.0f);
    }

    public void draw(Canvas canvas) {

        if (mNi.getSelectionType(mWriteDocument.getDocId()) == 206) {
            if (mNi.hasSelection(mWriteDocument.getDocId())) {
                Bounds rect = mNativeBounds;

                // false asks for the selection end. The bar is drawn at its left edge, and the
                // right handle image is placed mBlankAreaSize left of the bar, with its top at the
                // bar's bottom.
                if (mNi.modelToScreen(mWriteDocument.getDocId(), false, rect)) {
                    int left = rect.getLeft();
                    int top = rect.getTop();
                    int bottom = rect.getBottom();
                    canvas.drawLine(left, top, left, bottom, mSelectionBoundLineP);

                    canvas.save();
                    canvas.translate(left - mBlankAreaSize, bottom);
                    mRightImg.draw(canvas);
                    canvas.restore();
                    // This overwrites mNativeBounds with shifted coordinates, but the next
                    // modelToScreen call is given the same object to fill.
                    isHandleVisible(false);
                }
                if (mNi.modelToScreen(mWriteDocument.getDocId(), true, rect)) {
                    int left = rect.getLeft();
                    int top = rect.getTop();
                    int bottom = rect.getBottom();
                    canvas.drawLine(left, top, left, bottom, mSelectionBoundLineP);

                    canvas.save();
                    // The left handle ends mBlankAreaSize right of the bar: with left 100, mWidth
                    // 44 and blank 25, the image spans 81 to 125.
                    canvas.translate(left - mWidth + mBlankAreaSize, bottom);
                    mLeftImg.draw(canvas);
                    canvas.restore();
                }
            }
        }
    }
    
    public int getHeight() {
        // The cast applies after multiplying: with blank 25 and height 44, this gives 44 − 37 = 7.
        return mHeight - (int)(mBlankAreaSize * 1.5);
    }
    
    public int getWidth() {
        // Here the cast applies before doubling: at density 1.5, blank 18.75 gives 18 × 2 = 36,
        // while getHeight uses (int) 28.125 = 28.
        return mWidth - ((int)mBlankAreaSize * 2);
    }

    public void initSelectionHandlerImage() {
        // Handle images follow the current theme's text select handles. Each is given bounds of
        // its own intrinsic size, so draw paints it at the translated origin.
        int[] attrs = new int[] { android.R.attr.textSelectHandleLeft, android.R.attr.textSelectHandleRight };
        TypedArray array = mContext.getTheme().obtainStyledAttributes(attrs);
        mLeftImg = array.getDrawable(0);
        mLeftImg.setBounds(0, 0, mLeftImg.getIntrinsicWidth(), mLeftImg.getIntrinsicHeight());
        mRightImg = array.getDrawable(1);
        mRightImg.setBounds(0, 0, mRightImg.getIntrinsicWidth(), mRightImg.getIntrinsicHeight());
        array.recycle();
    }

    public boolean isVerticalHandler() {
        ShapeInfo activeShapeInfo = mNi.getActiveShapeInfo(mWriteDocument.getDocId());

        if (activeShapeInfo != null) {
            // Ids -1 and 0 count as no shape; only a real active shape with text flow 4 returns
            // true.
            if (activeShapeInfo.mId != -1 && activeShapeInfo.mId != 0) {
                if (activeShapeInfo.mTextFlow == 4) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isVisibleLeft() {
        return isHandleVisible(true);
    }

    public boolean isVisibleRight() {
        return isHandleVisible(false);
    }

    /**
     * Only tests visibility. It overwrites the shared mNativeBounds.
     */
    public boolean isHandleVisible(boolean isLeft) {
        Bounds rect = mNativeBounds;

        // true asks for the selection start, false for the end.
        if (mNi.modelToScreen(mWriteDocument.getDocId(), isLeft, rect)) {
            Rect visibleRect = WriteUtils.getVisibleBounds(mWriteView);
            // The bounds are moved by the visible rect's left and top before the overlap test,
            // e.g. bounds at (10,20) with a visible origin of (0,300) are tested at (10,320).
            rect.moveBy(visibleRect.left, visibleRect.top);
            return visibleRect.intersects(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
        }
        return false;
    }
}
