/*
 * Drives Recognize in gesture mode with synthetic touch strokes under Robolectric and checks which
 * gesture types and anchor points reach the listener. setUp builds the recognizer and a listener
 * that records only gesture callbacks. stroke and pigtail turn corner lists into DOWN, MOVE and UP
 * events, and send stamps them from one shared clock. Each test draws, then lets the main looper
 * run past the recognizer's delay before asserting, because nothing is asserted straight after
 * ACTION_UP.
 */
package com.tf.thinkdroid.recognize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Pen gestures as an editor takes them: touches go to Recognize in gesture mode, and the PenWise
 * recognizer (with the reference data in assets) names the gesture drawn.
 */
@RunWith(RobolectricTestRunner.class)
public class RecognizeGestureTest {

    /**
     * One entry per onGesturePerformed call, in call order; anchors concatenates the points of
     * every call, so its size counts across gestures.
     */
    private final List<Constants.GestureType> gestures = new ArrayList<>();
    private final List<PointF> anchors = new ArrayList<>();
    private Recognize recognize;
    /**
     * Virtual event clock: starts at uptimeMillis in setUp, and send adds 8 ms per event; stroke
     * takes its value at ACTION_DOWN as the down time.
     */
    private long time;

    @Before
    public void setUp() {
        recognize = new Recognize(RuntimeEnvironment.getApplication());
        recognize.setRecognizeType(Constants.RecognizeType.RECOG_GESTURE);
        // Text and shape callbacks record nothing, so a result delivered through them leaves both
        // lists empty.
        recognize.setRecognizeListener(new IRecognizeListener() {
            @Override
            public void onRecognizePerformed(String type, List<String> list) {
            }

            @Override
            public void onGesturePerformed(String type, List<String> list, Constants.GestureType gestureType,
                    PointF startPoint, PointF endPoint, int strokeCount, ArrayList<PointF> points) {
                gestures.add(gestureType);
                anchors.addAll(points);
            }

            @Override
            public void onShapePerformed(String type, List<String> list, Constants._ShapeType shape, PointF centerPoint,
                    float offset, float radian, RectF ellipseBounds, float radius, Path path, int point, ArrayList<PointF> points) {
            }
        });
        time = SystemClock.uptimeMillis();
    }

    /** Draws one stroke through the given corners, a touch sample every 5 px, 8 ms apart. */
    private void stroke(float... xy) {
        long down = time;
        send(down, MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        // i indexes each segment's end corner, so xy needs an even length of at least 2; a single
        // point sends only DOWN and UP at the same spot.
        for (int i = 2; i < xy.length; i += 2) {
            float x0 = xy[i - 2], y0 = xy[i - 1], x1 = xy[i], y1 = xy[i + 1];
            // Samples per segment: length / 5, truncated, at least 2. For 300,200 to 345,330 the
            // length is about 137.6, giving 27 moves of about 5.1 px; a 3 px segment still gets 2.
            int steps = (int) Math.max(2, Math.hypot(x1 - x0, y1 - y0) / 5);
            for (int s = 1; s <= steps; s++) {
                // s starts at 1 and ends at steps, so the segment's start (already sent) is not
                // repeated and the last move lands exactly on the corner.
                send(down, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * s / steps, y0 + (y1 - y0) * s / steps);
            }
        }
        send(down, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
    }

    /** A line to the right that turns into a loop below it, clockwise, 12 corners round. */
    private static float[] pigtail(float x, float y) {
        // Holds 14 points: the start plus 13 circle points for i = 0..12, where i = 12 repeats i =
        // 0 to close the loop. The circle has centre (x+70, y+30) and radius 30; angle -π/2 is its
        // top at (x+70, y), so the first segment is a 70 px line to the right. Rising angles run
        // clockwise on screen because y grows downward.
        float[] p = new float[2 * 14];
        p[0] = x;
        p[1] = y;
        for (int i = 0; i <= 12; i++) {
            double a = -Math.PI / 2 + 2 * Math.PI * i / 12;
            p[2 + 2 * i] = (float) (x + 70 + 30 * Math.cos(a));
            p[3 + 2 * i] = (float) (y + 30 + 30 * Math.sin(a));
        }
        return p;
    }

    private void send(long down, int action, float x, float y) {
        MotionEvent ev = MotionEvent.obtain(down, time, action, x, y, 0);
        recognize.onTouchEvent(ev);
        ev.recycle();
        time += 8;
    }

    private void waitForRecognition() {
        // Runs tasks posted within the recognizer's own delay plus a 50 ms margin; the delay is
        // read from the field, so a change to it carries over.
        ShadowLooper.idleMainLooper(recognize.mRecognizeTimeDelay + 50, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Test
    public void aDrawnVIsTheSpaceGestureAnchoredAtItsBottom() {
        // V with corners at y 200, 330 and 205; its lowest point, y 330, is the anchor expected
        // within 3 px.
        stroke(300, 200, 345, 330, 390, 205);
        waitForRecognition();

        assertEquals(List.of(Constants.GestureType.GESTURE_SPACE), gestures);
        assertEquals(1, anchors.size());
        assertEquals(330, anchors.get(0).y, 3);
    }

    @Test
    public void aCaretIsTheHorizontalSpaceGestureAndALoopADelete() {
        // An inverted V: its apex at y 250 lies above both ends at y 400.
        stroke(100, 400, 160, 250, 220, 400);
        // Waiting after each stroke keeps the two strokes separate results, recorded in this
        // order.
        waitForRecognition();
        // Line from (100,130) to (170,130), then a loop around (170,160).
        stroke(pigtail(100, 130));
        waitForRecognition();

        assertEquals(List.of(Constants.GestureType.GESTURE_SAM_SPACE_H, Constants.GestureType.GESTURE_DELETE), gestures);
    }

    @Test
    public void gesturesAreRecognizedAgainAfterSwitchingToShapesAndBack() {
        // Switches to shape mode and straight back before drawing.
        recognize.setRecognizeType(Constants.RecognizeType.RECOG_SHAPE);
        recognize.setRecognizeType(Constants.RecognizeType.RECOG_GESTURE);
        stroke(300, 200, 345, 330, 390, 205);
        waitForRecognition();

        assertEquals(List.of(Constants.GestureType.GESTURE_SPACE), gestures);
    }

    @Test
    public void strokesMadeWithinTheDelayAreOneGestureAndThreeStrokesMatchNoTemplate() {
        stroke(100, 100, 200, 100);
        stroke(100, 150, 200, 150);
        stroke(100, 200, 200, 200);
        waitForRecognition();

        assertTrue(gestures.isEmpty());
    }
}
