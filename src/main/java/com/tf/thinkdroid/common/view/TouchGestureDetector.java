package com.tf.thinkdroid.common.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Feeds touch events to a tap/scroll/fling detector and a pinch detector at once, both reporting
 * to one GestureListener.
 */
public class TouchGestureDetector {

    /**
     * Receives the gestures of both detectors.
     */
    public interface GestureListener extends GestureDetector.OnGestureListener,
            ScaleGestureDetector.OnScaleGestureListener {
    }

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleGestureDetector;

    public TouchGestureDetector(Context context, GestureListener listener) {
        gestureDetector = new GestureDetector(context, listener);
        scaleGestureDetector = new ScaleGestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = scaleGestureDetector.onTouchEvent(event);
        if (!scaleGestureDetector.isInProgress()) {
            handled |= gestureDetector.onTouchEvent(event);
        }
        return handled;
    }
}
