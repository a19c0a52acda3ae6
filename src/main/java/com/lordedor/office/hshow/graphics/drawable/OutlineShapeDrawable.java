/*
 * Draws a shape filled and then outlined with two separate paints. When scaleToBounds is set, it
 * resizes the shape to the canvas clip and insets the outline so the whole stroke stays visible.
 */
package com.lordedor.office.hshow.graphics.drawable;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;

public class OutlineShapeDrawable extends ShapeDrawable {

    public final Paint strokePaint;
    public final Paint fillPaint;
    public final int strokeWidth;
	public boolean scaleToBounds;
	
	public OutlineShapeDrawable(Shape shape, int fillColor, int strokeColor, int strokeWidth) {
		super(shape);
		
		scaleToBounds = false;
		
		// Both paints start as copies of the drawable's own paint. The stroke copy is taken after
		// the fill colour is set and then overrides style, width and colour.
		fillPaint = new Paint(getPaint());
		fillPaint.setColor(fillColor);
		strokePaint = new Paint(fillPaint);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setAntiAlias(true); 
		this.strokeWidth = strokeWidth;
		strokePaint.setStrokeWidth(strokeWidth);
		strokePaint.setColor(strokeColor);
	}
	
	public void setScaleToBounds(boolean scaleToBounds)
	{
		this.scaleToBounds = scaleToBounds;
	}
	
    @Override public void onDraw(Shape shape, Canvas canvas, Paint paint) {
    	if(scaleToBounds)
    	{
    		// The clip's right and bottom edges serve as the width and height.
    		shape.resize(canvas.getClipBounds().right, canvas.getClipBounds().bottom);
    	}
        shape.draw(canvas, fillPaint);
        
        if(scaleToBounds)
        {
        	// inset the outline by half the stroke width so it is not clipped
        	Matrix m = new Matrix();
        	// For example, a 100x50 clip with strokeWidth 4 maps onto the rectangle 2,2 to 98,48.
        	// An odd width such as 5 insets by 2, because the division is integer.
        	m.setRectToRect(
        			new RectF(0, 0, canvas.getClipBounds().right, canvas.getClipBounds().bottom),
        			new RectF(strokeWidth / 2, strokeWidth / 2, canvas.getClipBounds().right - (strokeWidth / 2), canvas.getClipBounds().bottom - (strokeWidth / 2)),
        			Matrix.ScaleToFit.FILL);
        	canvas.concat(m);
        }
        
        // The concat runs before this draw, so only the outline is inset and the fill keeps the
        // full bounds.
        shape.draw(canvas, strokePaint);
    }

}
