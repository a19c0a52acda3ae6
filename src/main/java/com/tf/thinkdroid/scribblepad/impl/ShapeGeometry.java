/*
 * Static geometry helpers for scribble shapes. unionBounds folds each shape's bounds into one
 * rectangle through mergeRects. The two matrix builders turn a bounds change or an angle change
 * into an android Matrix that the caller applies to a shape. writeShapes uses unionBounds to write
 * a text block: the canvas size, the group bounds and then one serialized shape per line.
 */
package com.tf.thinkdroid.scribblepad.impl;

import android.graphics.Matrix;
import android.graphics.RectF;

import java.io.IOException;

public abstract class ShapeGeometry
{

    /**
     * The same RectF is passed as both the source and the target of mergeRects. This works because
     * mergeRects copies the fields of l into locals before it writes rect.
     */
    public static void unionBounds(ScribbleShape[] shapes, RectF bounds)
    {
        if (bounds == null)
            bounds = new RectF();

        RectF b = new RectF();
        for (ScribbleShape shape : shapes)
        {
            shape.fillBounds(b, true);

            mergeRects(bounds, b, bounds);
        }
    }

    /**
     * An all-zero l is taken as "nothing merged yet", so the result is simply r. Example:
     * l=(10,10,20,20) and r=(5,15,30,18) merge to (5,10,30,20).
     */
    public static void mergeRects(RectF l, RectF r, RectF rect)
    {
        float left = l.left;
        float top = l.top;
        float right = l.right;
        float bottom = l.bottom;

        if ((left == 0) && (top == 0) && (right == 0) && (bottom == 0))
        {
            rect.set(r);
        }
        else
        {
            left = Math.min(left, r.left);
            top = Math.min(top, r.top);
            right = Math.max(right, r.right);
            bottom = Math.max(bottom, r.bottom);

            if (right < left)
            {
                float temp = left;
                left = right;
                right = temp;
            }

            if (bottom < top)
            {
                float temp = top;
                top = bottom;
                bottom = temp;
            }

            rect.set(left, top, right, bottom);
        }
    }

    /**
     * Moves the origin's top-left corner to zero, scales, then moves it to the destination's
     * top-left corner. Example: origin (10,10,30,20) and dest (50,0,90,40) give sx=2 and sy=4, so
     * the point (30,20) goes to (20,10), then (40,40), then (90,40). An origin of zero width or
     * height gives an infinite or NaN scale.
     */
    public static Matrix createMappingMatrix(RectF originBounds,
            RectF destBounds)
    {
        float offsetX = (destBounds.left - originBounds.left);
        float offsetY = (destBounds.top - originBounds.top);

        float sx = destBounds.width() / originBounds.width();
        float sy = destBounds.height() / originBounds.height();

        Matrix matrix = new Matrix();
        matrix.postTranslate(-originBounds.left, -originBounds.top);
        matrix.postScale(sx, sy);
        matrix.postTranslate(originBounds.left + offsetX, originBounds.top
                + offsetY);

        return matrix;
    }

    /**
     * Rotates by the angle difference around the centre of the shape's current bounds, so the
     * shape turns in place.
     */
    public static Matrix createRotationMatrix(ScribbleShape shape,
            float originAngle, float targetAngle)
    {
        RectF b = new RectF();
        shape.fillBounds(b, true);

        Matrix matrix = new Matrix();
        matrix.setRotate(targetAngle - originAngle, b.centerX(), b.centerY());

        return matrix;
    }

    /**
     * First line: "width,height". Second line: the group bounds as "left,top,width,height". Each
     * shape then follows on its own line, with no trailing newline. With null or no shapes, the
     * second line is "0,0,0,0" and nothing follows it.
     */
    public static void writeShapes(Appendable out, ScribbleShape[] shapes,
            int width, int height, Float zoom) throws IOException
    {
        String sWidth = String.valueOf(width);
        String sHeight = String.valueOf(height);

        out.append(sWidth).append(",").append(sHeight);

        // calculate group bounds
        RectF bounds = new RectF();
        if (shapes != null)
            ShapeGeometry.unionBounds(shapes, bounds);
        // A zoom of null or 0 leaves the bounds unscaled. Example: bounds (10.4,20.6,30,40) at
        // zoom 2 become (20.8,41.2,60,80), which is written as "21,41,39,39".
        if (zoom != null && zoom != 0)
        {
            bounds.left = (bounds.left * zoom);
            bounds.top = (bounds.top * zoom);
            bounds.right = (bounds.right * zoom);
            bounds.bottom = (bounds.bottom * zoom);
        }

        String gLeft = String.valueOf(Math.round(bounds.left));
        String gTop = String.valueOf(Math.round(bounds.top));
        String gWidth = String.valueOf(Math.round(bounds.width()));
        String gHeight = String.valueOf(Math.round(bounds.height()));

        out.append("\n");
        out.append(gLeft).append(",").append(gTop).append(",").append(gWidth)
                .append(",").append(gHeight);

        final int size = shapes != null ? shapes.length : 0;

        if (size > 0)
        {
            for (int i = 0; i < size; i++)
            {
                out.append("\n");
                ScribbleShape shape = shapes[i];
                shape.serialize(out);
            }
        }
    }
}
