package com.lordedor.androidpc.common.dragdrop;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.view.View;

/**
 * Make drag-shadow with User defined bitmap
 */
public class BitmapDragShadowBuilder extends View.DragShadowBuilder {
    /**
     * Set only in the constructor. It must be non-null, because both shadow callbacks read its
     * pixels or size.
     */
    private Bitmap bitmap;

    /**
     * Setup drag-shadow with bitmap.
     * @param view View for call startDragAndDrop<br/>
     *             This object will be reference of View.DragShadowBuilder
     * @param bitmap Bitmap for drag-shadow
     */
    public BitmapDragShadowBuilder(View view, Bitmap bitmap) {
        super(view);
        this.bitmap = bitmap;
    }

    @Override
    public void onDrawShadow(Canvas canvas) {
        // Drawing drag-shadow should use user defined bitmap
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Drawn at the origin because onProvideShadowMetrics sizes the shadow canvas to exactly
        // this bitmap.
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }

    @Override
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        // Determine shadow's metrics do not use super.onProvideShadowMetrics(), use user defined bitmap
        outShadowSize.set(bitmap.getWidth(), bitmap.getHeight());
        // The touch point is the bitmap centre, using integer halves: a 101x50 bitmap gives (50,
        // 25).
        outShadowTouchPoint.set(outShadowSize.x/2, outShadowSize.y/2);
    }
}
