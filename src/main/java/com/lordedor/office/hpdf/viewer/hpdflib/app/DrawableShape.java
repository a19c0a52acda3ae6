/*
 * Lets the user drag out one shape on the current page and draws it live as an overlay.
 * handleTouch turns touch events into page coordinates and keeps only points within 0..maxPoint.
 * The first accepted point becomes startPoint, and endPoint follows each accepted drag step.
 * drawBackground converts both page points to screen space and draws a rectangle or oval (types 0
 * and 1, with an optional fill) or a straight line (types 2 and 3). On release the ShapeListener
 * receives this object, and isScrollable returns false once both points exist.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.tf.thinkdroid.pdf.render.PageView;
import com.tf.thinkdroid.pdf.render.XYRect;

public class DrawableShape extends InteractionMode
{

    /**
     * maxPoint takes the value of getScrollLimit() and is the inclusive upper bound for every
     * point isInsideView accepts.
     */
    public DrawableShape(RenderView renderview, int i, float f, int j, int k, ShapeListener shapelistener)
    {
        super(renderview);
        shapeType = i;
        strokeSize = f;
        strokeColor = j;
        fillColor = k;
        maxPoint = getScrollLimit();
        listener = shapelistener;
    }

    @Override
    public void drawBackground(Canvas canvas)
    {
        // A down event with no accepted drag leaves endPoint null, so nothing is drawn yet.
        if(startPoint == null || endPoint == null)
        {
            return;
        } else
        {
            ViewerState viewerstate = view.getRenderState();
            Paint paint = new Paint();
            // Example: strokeSize 2 gives f of about 8.33. If zoomFactor divided by dpiX were 0.1,
            // the width would be 0.83, which Math.max raises to 1 so the outline stays visible.
            float f = strokeSize * 4.1666665F;
            PageView pageview = viewerstate.pageView;
            paint.setStrokeWidth(Math.max(1.0F, (f * pageview.zoomFactor) / pageview.dpiX));
            int i = view.getRenderState().pageIndex;
            switch(shapeType)
            {
            case 0: // '\0'
            case 1: // '\001'
                XYRect xyrect = getBounds();
                Rect rect = view.pageRectToScreen(i, xyrect);
                // A fillColor of 0, which is fully transparent in Android's ARGB ints, skips the
                // fill pass.
                if(fillColor != 0)
                {
                    paint.setColor(fillColor);
                    paint.setStyle(android.graphics.Paint.Style.FILL);
                    if(shapeType == 0)
                        canvas.drawRect(rect, paint);
                    else
                        canvas.drawOval(new RectF(rect), paint);
                }
                // The outline is drawn after the fill so the fill cannot cover it.
                paint.setStyle(android.graphics.Paint.Style.STROKE);
                paint.setColor(strokeColor);
                if(shapeType == 0)
                    canvas.drawRect(rect, paint);
                else
                    canvas.drawOval(new RectF(rect), paint);
                break;

            case 2: // '\002'
            case 3: // '\003'
                paint.setStyle(android.graphics.Paint.Style.STROKE);
                paint.setColor(strokeColor);
                RenderView renderview = view;
                int j = i;
                Point point = startPoint;
                int k = point.x;
                int l = point.y;
                // Each end is mapped to screen space separately, so a line dragged up or left
                // needs no normalising.
                Point point1 = renderview.toScreenPoint(j, k, l);
                RenderView renderview1 = view;
                int i1 = i;
                Point point2 = endPoint;
                Point point3 = renderview1.toScreenPoint(i1, point2.x, point2.y);
                canvas.drawLine(point1.x, point1.y, point3.x, point3.y, paint);
                break;
            }
            return;
        }
    }

    @Override
    public int getType()
    {
        return 2;
    }

    // Rectangles and ovals are grown by half the stroke width on every side.
    public XYRect getInflatedBounds()
    {
        XYRect xyrect = getBounds();
        if(shapeType == 0 || shapeType == 1)
        {
            // This is half the scaled stroke width, truncated: strokeSize 3 gives 12.5 / 2 = 6.25,
            // so 6.
            int i = (int)((strokeSize * 4.1666665F) / 2.0F);
            // The sign of width is kept. Width 50 at x 100 becomes x 94, width 62. Width -50 at x
            // 100 (dragged leftwards) becomes x 106, width -62. Either way the covered span grows
            // by 6 on each side.
            if(xyrect.width >= 0)
            {
                xyrect.x -= i;
                xyrect.width += i * 2;
            } else
            {
                xyrect.x += i;
                xyrect.width -= i * 2;
            }
            if(xyrect.height >= 0)
            {
                xyrect.y -= i;
                xyrect.height += i * 2;
            } else
            {
                xyrect.y += i;
                xyrect.height -= i * 2;
            }
        }
        return xyrect;
    }

    public XYRect getBounds()
    {
        // Both points must be set, or this throws NullPointerException. The +1 makes the extent
        // inclusive and can leave width or height negative: start (10,10) and end (5,20) give
        // width -4 and height 11.
        return new XYRect(startPoint.x, startPoint.y, (endPoint.x - startPoint.x) + 1, (endPoint.y - startPoint.y) + 1);
    }

    @Override
    public boolean handleTouch(MotionEvent motionevent)
    {
        // Action codes follow MotionEvent: 0 down, 2 move, 1 up, 3 cancel. A down before any start
        // point begins a gesture with state 3. A down once a start point exists sets state 4,
        // which stops the following up from completing the shape.
        if(motionevent.getAction() == 0)
            if(startPoint == null)
            {
                dragOrigin = new PointF(motionevent.getX(), motionevent.getY());
                RenderView renderview1 = view;
                int j = renderview1.getRenderState().pageIndex;
                android.graphics.Point point3 = renderview1.eventToPage(j, motionevent);
                if(isInsideView(point3))
                    startPoint = point3;
                state = 3;
            } else
            {
                state = 4;
            }
        else
        if(motionevent.getAction() == 2)
        {
            // Moves within the slop are ignored. After an accepted move, dragOrigin moves to that
            // event, so the slop is measured from the last accepted step, not the first touch.
            if(isMovedBeyondSlop(dragOrigin.x, dragOrigin.y, motionevent.getX(), motionevent.getY()))
            {
                dragOrigin.set(motionevent.getX(), motionevent.getY());
                RenderView renderview = view;
                int i = renderview.getRenderState().pageIndex;
                android.graphics.Point point2 = renderview.eventToPage(i, motionevent);
                if(isInsideView(point2))
                {
                    // If the down point fell outside the page, the first move inside it becomes
                    // the start point.
                    if(startPoint == null)
                        startPoint = point2;
                    endPoint = point2;
                }
                view.invalidate();
            }
        } else
        if(motionevent.getAction() == 1)
        {
            // endPoint is replaced only if the release point is inside the page; otherwise the
            // last drag point stays as the end.
            if(state != 4 && startPoint != null)
            {
                RenderView renderview2 = view;
                int k = renderview2.getRenderState().pageIndex;
                android.graphics.Point point = renderview2.eventToPage(k, motionevent);
                if(isInsideView(point))
                    endPoint = point;
                if(listener != null && endPoint != null)
                    listener.onShapeCompleted(this);
            }
        } else
        if(motionevent.getAction() == 3)
            state = 4;
        // The event counts as handled when bit 2 of state is set: state 3 returns true and state 4
        // returns false.
        return (state & 2) != 0;
    }

    public boolean isInsideView(android.graphics.Point point)
    {
        boolean flag;
        // Both bounds are inclusive, so (0,0) and maxPoint itself are accepted, and negative
        // coordinates are rejected.
        if(point.x >= 0 && point.x <= maxPoint.x && point.y >= 0 && point.y <= maxPoint.y)
            flag = true;
        else
            flag = false;
        return flag;
    }

    @Override
    public boolean isScrollable()
    {
        boolean flag;
        if(startPoint == null || endPoint == null)
            flag = true;
        else
            flag = false;
        return flag;
    }

    /**
     * These are page coordinates, not screen coordinates; drawBackground converts them on each
     * draw.
     */
    public Point startPoint;
    public Point endPoint;
    /**
     * Raw event coordinates of the last accepted touch, used only for the slop check.
     */
    public PointF dragOrigin;
    /**
     * 0 is a rectangle, 1 an oval, and 2 and 3 a straight line, as drawBackground handles them;
     * any other value draws nothing.
     */
    public int shapeType;
    public float strokeSize;
    public int strokeColor;
    public int fillColor;
    public Point maxPoint;
    public ShapeListener listener;

    public interface ShapeListener
    {

        void onShapeCompleted(DrawableShape drawableshape);
    }

}
