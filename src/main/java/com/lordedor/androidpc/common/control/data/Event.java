/*
 * Exposes Android MotionEvent touch and hover action codes under this package's own constant
 * names, each one equal to the MotionEvent value it is copied from.
 */
package com.lordedor.androidpc.common.control.data;

import android.view.MotionEvent;

public class Event {
    public static final int TOUCH_DOWN      = MotionEvent.ACTION_DOWN;
    public static final int TOUCH_UP        = MotionEvent.ACTION_UP;
    public static final int TOUCH_MOVE      = MotionEvent.ACTION_MOVE;
    public static final int TOUCH_CANCEL    = MotionEvent.ACTION_CANCEL;
    public static final int HOVER_MOVE      = MotionEvent.ACTION_HOVER_MOVE;
    public static final int HOVER_ENTER     = MotionEvent.ACTION_HOVER_ENTER;
    public static final int HOVER_EXIT      = MotionEvent.ACTION_HOVER_EXIT;
}
