/*
 * Adapts ScribbleShape to the tracker's Object-based ShapeAdapter callbacks. Each override casts
 * the entry to ScribbleShape and calls a typed helper. The helpers build matrices with
 * ShapeGeometry and apply them through shape.transform. Hit testing is handed to the injected
 * ShapeFinder.
 */
package com.tf.thinkdroid.scribblepad.impl;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.tf.thinkdroid.common.widget.track.ShapeTracker;

public class ShapeTrackerAdapter implements ShapeTracker.ShapeAdapter
{
    public ShapeFinder finder;

    public ShapeTrackerAdapter(ShapeFinder finder)
    {
        this.finder = finder;
    }

    public RectF computeShapeBounds(ScribbleShape shape)
    {
        RectF rect = new RectF();
        shape.fillBounds(rect, true);

        return rect;
    }

    /**
     * Shapes always report 0, so the tracker's angles are measured from an unrotated start.
     */
    public float computeShapeRotation(ScribbleShape shape)
    {
        return 0;
    }

    public boolean canRotate(ScribbleShape shape)
    {
        return true;
    }

    /**
     * Maps the shape from its old bounds onto the new bounds, scaling and moving it.
     */
    public void applyBoundsChange(ScribbleShape shape,
            RectF originBounds, RectF newBounds)
    {
        Matrix m = ShapeGeometry.createMappingMatrix(originBounds, newBounds);
        shape.transform(m);      
    } 

    public void applyRotationChange(ScribbleShape shape,
            float originAngle, float newAngle)
    {
        Matrix m = ShapeGeometry.createRotationMatrix(shape, originAngle, newAngle);
        shape.transform(m);
    }


    @Override
    public ScribbleShape findShapeAt(float x, float y)
    {
        return finder.findShapeByCoordination(x,y);
    }

    /**
     * An entry that is not a ScribbleShape makes this cast throw ClassCastException.
     */
    @Override
    public RectF getShapeBounds(Object entry)
    {
        return computeShapeBounds((ScribbleShape)entry);
    }

    @Override
    public float getShapeRotation(Object entry)
    {
        return computeShapeRotation((ScribbleShape)entry);
    }

    @Override
    public boolean isRotatationChangeable(Object entry)
    {
        return canRotate((ScribbleShape)entry);
    }

    @Override
    public void onBoundsChanged(Object entry, RectF originBounds, RectF newBounds)
    {
        applyBoundsChange((ScribbleShape)entry,originBounds,newBounds);
    }

    @Override
    public void onRotationChanged(Object entry, float originAngle,
            float newAngle)
    {
        applyRotationChange((ScribbleShape)entry,originAngle,newAngle);
    }
}
