/*
 * Drives ShapeTracker through ShapeTrackerAdapter on a single Box and checks
 * ShapeGeometry.writeShapes output. The adapter's lookup returns the box when a point lies in its
 * rect and null otherwise. drag sends DOWN, ten MOVEs and UP to tracker.onTouch, 16 ms apart. The
 * first drag in each test picks the target; later drags move or resize it, and the tracker applies
 * them through Box.transform.
 */
package com.tf.thinkdroid.scribblepad.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.tf.thinkdroid.common.widget.track.ShapeTracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A scribbled shape is picked, dragged and resized with the shape tracker, as the scribble pad does. */
@RunWith(RobolectricTestRunner.class)
public class ShapeTrackerAdapterTest {

    /** A rectangle drawn on the pad. */
    static class Box extends ScribbleShape {
        /**
         * The box's only geometry: fillBounds reports it, and transform maps it in place; mapRect
         * stores the mapped, axis-aligned bounds.
         */
        final RectF rect;

        Box(float l, float t, float r, float b) {
            super(null, null, 0, 0);
            rect = new RectF(l, t, r, b);
        }

        @Override
        public void fillBounds(RectF bounds, boolean exact) {
            bounds.set(rect);
        }

        @Override
        public void transform(Matrix matrix) {
            matrix.mapRect(rect);
        }

        @Override
        public void serialize(Appendable out) throws java.io.IOException {
            out.append("box");
        }
    }

    private final Box box = new Box(100, 100, 300, 200);
    private final ShapeTracker tracker = new ShapeTracker(RuntimeEnvironment.getApplication(),
            new ShapeTrackerAdapter((x, y) -> box.rect.contains(x, y) ? box : null));
    private long time = SystemClock.uptimeMillis();

    private void drag(float x0, float y0, float x1, float y1) {
        long down = time;
        touch(down, MotionEvent.ACTION_DOWN, x0, y0);
        for (int i = 1; i <= 10; i++) {
            touch(down, MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10);
        }
        touch(down, MotionEvent.ACTION_UP, x1, y1);
    }

    private void touch(long down, int action, float x, float y) {
        MotionEvent ev = MotionEvent.obtain(down, time, action, x, y, 0);
        tracker.onTouch(null, ev);
        ev.recycle();
        time += 16;
    }

    @Test
    public void aTouchPicksTheShapeAndADragInsideMovesIt() {
        // A drag of zero length acts as a tap that selects the box.
        drag(150, 150, 150, 150);
        assertSame(box, tracker.getTarget());
        assertEquals(new RectF(100, 100, 300, 200), tracker.getTrackerBounds());

        // Moves by (60,40): 100,100,300,200 becomes 160,140,360,240, and the tracker bounds
        // follow.
        drag(200, 150, 260, 190);

        assertEquals(new RectF(160, 140, 360, 240), box.rect);
        assertEquals(new RectF(160, 140, 360, 240), tracker.getTrackerBounds());
    }

    @Test
    public void draggingTheSouthEastCornerResizesAndATouchBesideNoShapeDropsNothing() {
        drag(150, 150, 150, 150);
        // The press starts on the bottom-right corner, which the hit test excludes, so the
        // tracker's corner takes it. Moving that corner by (100,50) gives right 400 and bottom
        // 250, while left and top stay.
        drag(300, 200, 400, 250);

        assertEquals(new RectF(100, 100, 400, 250), box.rect);

        // (600,600) is outside the rect, so the lookup gives null; the box is left unmoved.
        drag(600, 600, 650, 650);
        assertFalse(tracker.getTarget() == box);
        assertTrue(box.rect.left == 100);
    }

    @Test
    public void writtenShapesStartWithThePadSizeAndTheirGroupBounds() throws Exception {
        StringBuilder out = new StringBuilder();
        // The second line is left, top, width and height of the union of both shapes, times 2. The
        // union is (50,100)-(300,400), giving 100, 200, 500 and 600. Each shape's serialize output
        // follows on its own line.
        ShapeGeometry.writeShapes(out, new ScribbleShape[] { box, new Box(50, 120, 80, 400) }, 800, 600, 2f);
        assertEquals("800,600\n100,200,500,600\nbox\nbox", out.toString());
    }
}
