/*
 * Callback contract for recognition results. Each method receives a type string and a string list;
 * the gesture callback adds the gesture kind, endpoints, stroke count and points, and the shape
 * callback adds the fitted geometry, path and points.
 */
package com.tf.thinkdroid.recognize;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public interface IRecognizeListener 
{
    public void onRecognizePerformed(String type, List<String> list);

    public void onGesturePerformed(String type, List<String> list,
            Constants.GestureType gestureType, PointF startPoint, PointF endPoint, int strokeCount, ArrayList<PointF> points);

    public void onShapePerformed(String type, List<String> list, Constants._ShapeType shape,
            PointF centerPoint, float offset, float radian, RectF ellipseBounds, float radius, Path path, int point, ArrayList<PointF> points);
}
