/*
 * Builds a ScribbleShape from each kind of drawn input (point lists, paths, paths with a Paint)
 * and passes it to insertShape. Every shape is stamped with the handler's current fill color, line
 * color and line width. The fill color is a nullable Integer that is read when each shape is
 * built, so a change through setFillColor affects only shapes inserted afterwards.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.tf.thinkdroid.scribblepad.impl.ScribbleShape;
import com.tf.thinkdroid.write.ni.view.WriteScribblePadHandler;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;

public class ScribbleShapeHandler extends WriteScribblePadHandler {
    /**
     * Stays null until setFillColor is called, and is passed unchanged to every ScribbleShape
     * constructor below.
     */
    public Integer fillColor = null;
    public Integer getFillColor() {
        return fillColor;
    }
    public void setFillColor(Integer fillColor) {
        this.fillColor = fillColor;
    }
    public ScribbleShapeHandler(AbstractWriteActivity activity) {
        super(activity);
    }
    @Override
    public void insertLinePoints(ArrayList points, boolean continuous)
    {
        // Only this overload passes the literal 20 in the fifth constructor slot, the slot that
        // insertPoints(points, arrowType) fills with its arrow type.
        ScribbleShape shape = new ScribbleShape(null, this.fillColor, this.lineColor, this.lineWidth, 20);
        // The cap is set before the points are added, as in insertPath(path, paint); the other
        // overloads never call setCap.
        shape.setCap(this.lineCap);
        shape.addLinePoints(points, continuous);
        insertShape(shape);
    }
    @Override
    public void insertPath(Path path)
    {
        ScribbleShape shape = new ScribbleShape(null, this.fillColor, this.lineColor, this.lineWidth);
        shape.setPath(path);
        insertShape(shape);
    }
    @Override
    public void insertPoints(ArrayList points)
    {
        ScribbleShape shape = new ScribbleShape(null, this.fillColor, this.lineColor, this.lineWidth);
        shape.addPoints(points);
        insertShape(shape);
    }
    @Override
    public void insertPath(Path path, boolean close)
    {
        ScribbleShape shape = new ScribbleShape(null, this.fillColor, this.lineColor, this.lineWidth);
        shape.setPath(path);
        if(close){
            shape.close();
        }
        insertShape(shape);
    }
    @Override
    public void insertPoints(ArrayList points, int arrowType)
    {
        ScribbleShape shape = new ScribbleShape(null, this.fillColor, this.lineColor, this.lineWidth, arrowType);
        shape.addPoints(points);
        // Unlike insertPoints(points, close), this overload closes the shape unconditionally.
        shape.close();
        insertShape(shape);
    }
    @Override
    public void insertPath(Path path, Paint paint)
    {
        ScribbleShape shape = new ScribbleShape(null, this.fillColor, this.lineColor, this.lineWidth, 0, paint);
        shape.setCap(this.lineCap);
        shape.setPath(path);
        insertShape(shape);
    }
    @Override
    public void insertPoints(ArrayList points, boolean close)
    {
        ScribbleShape shape = new ScribbleShape(null, this.fillColor, this.lineColor, this.lineWidth);
        shape.addPoints(points);
        if(close){
            shape.close();
        }
        insertShape(shape);
    }
    @Override
    public void insertPath(Path path, Paint paint, int arrowType, float paintWidth, RectF boundRect)
    {
        ScribbleShape shape = new ScribbleShape(null, this.fillColor, this.lineColor, this.lineWidth, arrowType, paint);
        shape.setPath(path);
        // paintWidth and boundRect are written straight onto the shape's public fields after the
        // path is set; no other overload sets them.
        shape.offset = paintWidth;
        shape.bounds = boundRect;
        insertShape(shape);
    }
}
