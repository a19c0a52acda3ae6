package com.tf.thinkdroid.common.widget.track;

import android.graphics.drawable.Drawable;
import android.view.View;

public abstract class TargetTrackerDrawable extends Drawable implements View.OnTouchListener {

  /** the target */
  private Object target;

  /** the old target */
  private Object oldTarget;

  /** the listener for target change */
  public TargetChangeListener mOnTargetChangeListener;

  /**
   * Called when the layout of the container of this tracker is changed.
   */
  public void onLayout() {
  }

  /**
   * Reset the tracker and the target of the tracker will be null. Nothing happens if the target is
   * already null.
   */
  public void resetTracker() {
    setTarget(null);
  }

  /**
   * oldTarget is recorded even when nothing changes, so after such a call getOldTarget equals
   * getTarget.
   */
  public void setTarget(Object target) {
    Object oldTarget = this.target;
    this.oldTarget = oldTarget;
    // Uses equals rather than identity, so an equal but distinct object keeps the stored reference
    // and fires no change.
    if (!equals(target, oldTarget)) {
      this.target = target;

      onTargetChanged(oldTarget, target);
    }
  }

  public Object getTarget() {
    return this.target;
  }

  public Object getOldTarget() {
    return oldTarget;
  }

  /**
   * After the target is changed, this method is called. In this method, you can modify the
   * attribute of the target if the target is not null.
   * 
   * @param oldTarget old target (maybe null)
   * @param target new target (maybe null)
   */
  public void onTargetChanged(Object oldTarget, Object target) {
    // Subclasses that override this must call super, or the listener is never notified.
    TargetChangeListener onTargetChangeListener = this.mOnTargetChangeListener;
    if (onTargetChangeListener != null) {
      onTargetChangeListener.onTargetChange(oldTarget, target);
    }
  }

  /**
   * Gets the equality result of two objects.
   */
  public boolean equals(Object o1, Object o2) {
    boolean result;
    if (o1 != null) {
      if (o2 != null) {
        result = o1.equals(o2);
      } else {
        result = false;
      }
    } else {
      result = o2 == null;
    }
    return result;
  }

  public interface TargetChangeListener {
    public void onTargetChange(Object oldTarget, Object newTarget);
  }
}
