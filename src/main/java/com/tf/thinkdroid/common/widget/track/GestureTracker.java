package com.tf.thinkdroid.common.widget.track;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * A tracker drawable driven by touch gestures: touches given to onTouch are turned into onDown,
 * onScroll and the other gesture callbacks, and the lift of the finger into onUp.
 */
public abstract class GestureTracker extends TargetTrackerDrawable implements GestureDetector.OnGestureListener {

  private final GestureDetector detector;

  public GestureTracker(Context context) {
    this.detector = new GestureDetector(context, this);
  }

  /**
   * The result is true when the detector or onUp consumed the event.
   */
  @Override
  public boolean onTouch(View v, MotionEvent ev) {
    boolean handled = detector.onTouchEvent(ev);
    int action = ev.getActionMasked();
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      handled |= onUp(ev);
    }
    return handled;
  }

  /**
   * Called when the finger is lifted or the gesture is cancelled.
   */
  public boolean onUp(MotionEvent ev) {
    return false;
  }

  @Override
  public boolean onDown(MotionEvent ev) {
    return false;
  }

  @Override
  public void onShowPress(MotionEvent ev) {
  }

  @Override
  public boolean onSingleTapUp(MotionEvent ev) {
    return false;
  }

  @Override
  public boolean onScroll(MotionEvent ev1, MotionEvent ev2, float distanceX, float distanceY) {
    return false;
  }

  @Override
  public void onLongPress(MotionEvent ev) {
  }

  @Override
  public boolean onFling(MotionEvent ev1, MotionEvent ev2, float velocityX, float velocityY) {
    return false;
  }
}
