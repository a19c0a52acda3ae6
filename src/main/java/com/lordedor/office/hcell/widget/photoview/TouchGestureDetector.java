/*
 * Turns a stream of touch events into drag, fling and pinch-scale callbacks on one
 * GestureListener. The factory builds a layered chain. ScaleGesture first feeds each event to the
 * platform scale detector. MultiPointerGesture then decides which pointer drives the drag and
 * finds its index. SingleTouchGesture finally applies the slop test, reports drag deltas and works
 * out the fling velocity on release. The last position, the dragging flag and the velocity tracker
 * are fields that carry over from event to event, so events must arrive in stream order starting
 * with a down event.
 */
package com.lordedor.office.hcell.widget.photoview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public abstract class TouchGestureDetector {
    /**
     * Dereferenced on every drag, fling and scale step, so it must be set before any event
     * arrives; create does this right after construction.
     */
    public GestureListener listener;

    abstract public boolean onTouchEvent(MotionEvent ev);
    abstract public boolean isScaleInProgress();

    public static TouchGestureDetector create(Context context, GestureListener listener) {
        TouchGestureDetector result = new ScaleGesture(context);

        result.listener = listener;

        return result;
    }

    public static interface GestureListener {
        public void onDrag(float dx, float dy);
        public void onFling(float startX, float startY, float velocityX, float velocityY);

        public void onScale2(float scaleFactor, float focusX, float focusY);
    }

    public static abstract class SingleTouchGesture extends TouchGestureDetector {
        /**
         * Until dragging starts these stay at the down point, so the slop test measures total
         * distance from where the touch began, not the last step.
         */
        public float lastX, lastY;

        public final float touchSlop;
        public final float minFlingVelocity;

        public boolean isDragging;
        public VelocityTracker velocityTracker;

        public SingleTouchGesture(Context context) {
            final ViewConfiguration configuration = ViewConfiguration.get(context);
            minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
            touchSlop = configuration.getScaledTouchSlop();
        }

        abstract public float getEventX(MotionEvent ev);
        abstract public float getEventY(MotionEvent ev);

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A fresh tracker is made for each gesture. It is recycled and nulled on up or
                // cancel, which is why later branches check it for null.
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(ev);

                lastX = getEventX(ev);
                lastY = getEventY(ev);
                isDragging = false;
                break;

            case MotionEvent.ACTION_MOVE:
                final float x = getEventX(ev);
                final float y = getEventY(ev);
                final float dx = x - lastX;
                final float dy = y - lastY;

                // With a slop of 8, a move of dx 6, dy 8 has length 10, so dragging starts and
                // that whole 6,8 is reported in the same event. A move of 3,4 (length 5) reports
                // nothing and leaves the baseline at the down point.
                if (!isDragging)
                    isDragging = (float) Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;

                if (isDragging) {
                    listener.onDrag(dx, dy);

                    lastX = x;
                    lastY = y;

                    // Samples are recorded only while dragging, so the fling velocity reflects the
                    // drag itself and not the motion inside the slop.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;

            case MotionEvent.ACTION_UP:
                if (isDragging && velocityTracker != null) {
                    lastX = getEventX(ev);
                    lastY = getEventY(ev);
                    velocityTracker.addMovement(ev);
                    velocityTracker.computeCurrentVelocity(1000);

                    final float vX = velocityTracker.getXVelocity();
                    final float vY = velocityTracker.getYVelocity();

                    // One axis reaching the minimum is enough, and the velocities are passed
                    // negated. For example, vX -300 and vY 50 against a minimum of 150 gives 300 ≥
                    // 150, so onFling receives 300 and -50.
                    if ((Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity))
                        listener.onFling(lastX, lastY, -vX, -vY);
                }

                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            return true;
        }
    }

    public static abstract class MultiPointerGesture extends SingleTouchGesture {
        public int activePointerId = MotionEvent.INVALID_POINTER_ID;
        public int activePointerIndex = 0;

        public MultiPointerGesture(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {

            final int action = ev.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                final int pointerIndex = (ev.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                final int pointerId = ev.getPointerId(pointerIndex);
                // When the driving finger lifts, the other of the first two pointers takes over
                // and the baseline jumps to its position. This keeps the gap between the fingers
                // from being reported as a drag. Lifting index 0 hands over to index 1, and
                // lifting any other index hands over to index 0.
                if (pointerId == activePointerId) {
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    activePointerId = ev.getPointerId(newPointerIndex);
                    lastX = ev.getX(newPointerIndex);
                    lastY = ev.getY(newPointerIndex);
                }
                break;
            }

            // Recomputed on every event because a pointer's index can change between events. After
            // up or cancel the id is reset and pointer id 0 is looked up instead; findPointerIndex
            // gives -1 when the id is absent.
            activePointerIndex = ev.findPointerIndex(activePointerId != MotionEvent.INVALID_POINTER_ID ? activePointerId : 0);

            return super.onTouchEvent(ev);
        }

        @Override
        public float getEventX(MotionEvent ev) {
            // An index that is not valid for this event makes getX(int) throw, and then the first
            // pointer's coordinate is used; getEventY follows the same rule.
            try {
                return ev.getX(activePointerIndex);
            } catch (Exception e) {
                return ev.getX();
            }
        }

        @Override
        public float getEventY(MotionEvent ev) {
            try {
                return ev.getY(activePointerIndex);
            } catch (Exception e) {
                return ev.getY();
            }
        }
    }

    public static class ScaleGesture extends MultiPointerGesture {
        public final ScaleGestureDetector scaleDetector;
        /**
         * onScaleBegin returns true so the detector accepts each pinch. onScale returns true so
         * each step counts as consumed and the next factor is measured from this step. As a result
         * onScale2 gets incremental factors, such as 1.05 for 5% growth since the previous call.
         */
        public final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.OnScaleGestureListener() {

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                listener.onScale2(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        };

        public ScaleGesture(Context context) {
            super(context);
            scaleDetector = new ScaleGestureDetector(context, scaleListener);
        }

        @Override
        public boolean isScaleInProgress() {
            return scaleDetector.isInProgress();
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // The scale detector sees each event before drag handling, and both run on the same
            // events, so a pinch can also produce drag callbacks. The returned value comes from
            // the drag chain, which always returns true.
            scaleDetector.onTouchEvent(ev);
            return super.onTouchEvent(ev);
        }
    }
}
