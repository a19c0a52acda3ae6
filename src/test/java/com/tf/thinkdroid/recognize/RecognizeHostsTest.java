/*
 * Sends strokes to Recognize in shape and language modes and checks what the listener receives.
 * recognizer builds a Recognize of the given mode whose listener appends to shapes and shapePoints
 * or to texts. stroke sends one event per given point, 10 ms apart. The shape test asserts without
 * running the looper, so its result arrives during the touch events; the language test idles past
 * the delay and then checks that nothing arrived.
 */
package com.tf.thinkdroid.recognize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Shape detection and handwriting run on vendor engines that are hosts here: a drawn stroke
 * reaches them through Recognize, and what they answer (no shape, no text) comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognizeHostsTest {

    private final List<Constants._ShapeType> shapes = new ArrayList<>();
    private final List<PointF> shapePoints = new ArrayList<>();
    /**
     * Holds the type argument of each onRecognizePerformed call, not the recognized strings.
     */
    private final List<String> texts = new ArrayList<>();

    private Recognize recognizer(Constants.RecognizeType type) {
        Recognize r = new Recognize(RuntimeEnvironment.getApplication());
        r.setRecognizeType(type);
        r.setRecognizeListener(new IRecognizeListener() {
            @Override
            public void onRecognizePerformed(String type, List<String> list) {
                texts.add(type);
            }

            @Override
            public void onGesturePerformed(String type, List<String> list, Constants.GestureType gestureType,
                    PointF startPoint, PointF endPoint, int strokeCount, ArrayList<PointF> points) {
            }

            @Override
            public void onShapePerformed(String type, List<String> list, Constants._ShapeType shape, PointF centerPoint,
                    float offset, float radian, RectF ellipseBounds, float radius, Path path, int point, ArrayList<PointF> points) {
                shapes.add(shape);
                shapePoints.addAll(points);
            }
        });
        return r;
    }

    private static void stroke(Recognize r, float[] xy) {
        // down stays at the first timestamp; t grows by 10 ms per point in the loop's update.
        long t = SystemClock.uptimeMillis(), down = t;
        for (int i = 0; i < xy.length; i += 2, t += 10) {
            // The first point is DOWN, the last UP and the rest MOVE; a single point (length 2)
            // sends only DOWN, with no UP.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent ev = MotionEvent.obtain(down, t, action, xy[i], xy[i + 1], 0);
            r.onTouchEvent(ev);
            ev.recycle();
        }
    }

    @Test
    public void aStrokeInShapeModeComesBackAsItsRawPointsWhenTheEngineFindsNoShape() {
        Recognize r = recognizer(Constants.RecognizeType.RECOG_SHAPE);
        // Nine points trace a 100 px square clockwise from (10,10) and end at (10,12), 2 px short
        // of closing.
        stroke(r, new float[] { 10, 10, 60, 10, 110, 10, 110, 60, 110, 110, 60, 110, 10, 110, 10, 60, 10, 12 });

        assertEquals(List.of(Constants._ShapeType.S_UNKNOWN), shapes);
        // The returned points begin with the first touch, (10,10).
        assertTrue(shapePoints.size() >= 8);
        assertEquals(10, shapePoints.get(0).x, 0.01);
        assertEquals(10, shapePoints.get(0).y, 0.01);
    }

    @Test
    public void handwritingReachesTheSinovoiceEngineWhichGivesNoText() {
        Recognize r = recognizer(Constants.RecognizeType.RECOG_LANGUAGE);
        stroke(r, new float[] { 10, 10, 20, 60, 30, 10 });
        ShadowLooper.idleMainLooper(r.mRecognizeTimeDelay + 50, TimeUnit.MILLISECONDS);

        // Neither listener list gets an entry, even after the wait.
        assertTrue(texts.isEmpty());
        assertTrue(shapes.isEmpty());
    }
}
