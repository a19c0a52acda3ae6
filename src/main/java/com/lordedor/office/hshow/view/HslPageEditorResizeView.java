/*
 * Drives a resize animation for a page editor. beginResize captures the starting scale and slide
 * offset plus the target scale and page offset reported by HslPageEditorViewLayout. updateResize
 * interpolates between them by a progress factor, and onDraw passes the result to the layout's
 * cached drawing. The resizing flag allows updates only between beginResize and endResize.
 */
package com.lordedor.office.hshow.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.renderscript.Int2;
import android.view.View;

public class HslPageEditorResizeView extends View {
    public float scale;
    public float baseScale;
    public float fitScale;
    public float scaleDelta;

    public Int2 touchDelta;
    public Int2 pageOffsetDelta;
    public Point offset;
    public Point slideOffset;
    public Point pageOffset;

    public int backgroundColor;

    public HslPageEditorViewLayout viewLayout;

    public boolean resizing;

    public HslPageEditorResizeView(Context context, int color, HslPageEditorViewLayout layout) {
        super(context);

        scale = 1.0f;
        baseScale = 1.0f;
        fitScale = 1.0f;
        scaleDelta = 0.0f;
        touchDelta = new Int2(0, 0);
        pageOffsetDelta = new Int2(0, 0);
        offset = new Point(0, 0);
        slideOffset = new Point();
        pageOffset = new Point();
        resizing = false;

        backgroundColor = color;
        viewLayout = layout;
    }

    public final void redrawPageBitmap() {
        viewLayout.drawPageResizeBitmap();
    }

    /**
     * Order matters here: resizing is set before the final updateResize(0, 0) call, which would
     * otherwise return early. That call leaves scale at the start value and offset at the slide
     * offset. Outside fit-scale mode the target equals the current scale, so scaleDelta is 0 and
     * only the offset moves.
     */
    public void beginResize(Int2 beginningTouch, Int2 currentTouch) {
        scale = viewLayout.getScale();
        baseScale = scale;

        if (viewLayout.isFitScale())
            fitScale = viewLayout.getScale(currentTouch);
        else
            fitScale = scale;

        scaleDelta = fitScale - baseScale;
        offset.x = 0;
        offset.y = 0;

        touchDelta.x = currentTouch.x - beginningTouch.x;
        touchDelta.y = currentTouch.y - beginningTouch.y;
        slideOffset = viewLayout.getSlideOffset(true);
        pageOffset = viewLayout.getPageOffset(currentTouch, fitScale);

        pageOffsetDelta.x = pageOffset.x - slideOffset.x;
        pageOffsetDelta.y = pageOffset.y - slideOffset.y;

        redrawPageBitmap();

        resizing = true;

        updateResize(new PointF(0.0f, 0.0f));
    }

    public void endResize() {
        resizing = false;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(backgroundColor);

        viewLayout.onDrawResizeAnimationCache(canvas, scale, offset);
    }

    public void prepare() {

    }

    /**
     * The parameter shadows the scaleDelta field, which is read as this.scaleDelta. Its x drives
     * the scale and the x offset, and its y drives the y offset. With baseScale 1.0, fitScale 2.0,
     * slide x 100 and page x 300, a factor of 0.5 gives a scale of 1.5 and an offset x of 200.
     */
    public void updateResize(PointF scaleDelta) {
        if (!resizing)
            return;

        offset.x = slideOffset.x;
        offset.y = slideOffset.y;

        if (pageOffsetDelta.x != 0)
            offset.x += (int)(pageOffsetDelta.x * scaleDelta.x);

        if (pageOffsetDelta.y != 0)
            offset.y += (int)(pageOffsetDelta.y * scaleDelta.y);

        scale = baseScale;

        if (this.scaleDelta != 0.0f)
            scale += (this.scaleDelta * scaleDelta.x);
    }
}
