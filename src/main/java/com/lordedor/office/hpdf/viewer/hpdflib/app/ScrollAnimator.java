package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.widget.Scroller;

/**
 * Class that animates scroll events.
 * 
 */
public class ScrollAnimator implements Runnable {
  /** Start scroll. */
  private static final int SCROLL_START = 1;
  /** Continue scroll. */
  private static final int SCROLL_CONTINUE = 2;
  /** End scroll. */
  private static final int SCROLL_END = 3;

  /** Scrollable RenderView. */
  public RenderView view;
  /** The previous X offset. */
  public int scrollX;
  /** The previous Y offset. */
  public int scrollY;
  /** A Scroller used to animate the scroll events. */
  public Scroller scroller;
  /** If the animation has been aborted. */
  public boolean aborted;
  /** The scroll phase passed on to the view. */
  public int phase;
  /** If currently scrolling; true until the animation ends or is aborted. */
  public boolean scrolling;
  
  /**
   * Create a new ScrollAnimator.
   * 
   * @param view
   *          * Scrollable RenderView.
   */
  public ScrollAnimator(RenderView view) {
    this.view = view;
    this.scroller = new Scroller(view.getContext());
  }

  /**
   * Reset the scroll variables.
   */
  public final void resetScroll() {
    // abort() drops pending runs and stops the scroller. aborted is then cleared so the next run
    // proceeds.
    abort();
    scrollX = scrollY = 0;
    aborted = false;
    scrolling = true;
    phase = SCROLL_START;
  }

  /**
   * Return true if currently scrolling; this state begins when a scroll or fling starts and remains until
   * the animation ends or is aborted.
   * 
   * @return true if currently scrolling; otherwise, false.
   */
  public boolean isScrolling() {
    return scrolling;
  }

  /**
   * Scroll by the given amounts of time and distance.
   * 
   * @param offsetX
   *          the distance along the X axis.
   * @param offsetY
   *          the distance along the Y axis.
   * @param duration
   *          the amount of time to animate.
   */
  public void startScroll(int offsetX, int offsetY, int duration) {
    resetScroll();
    // Starts from (0,0), so scroller positions are the distance covered since the start.
    scroller.startScroll(scrollX, scrollY, offsetX, offsetY, duration);
    view.post(this);
  }

  /**
   * Begin a fling with the giving velocity.
   * 
   * @param velocityX
   * @param velocityY
   * @param minX
   * @param maxX
   * @param minY
   * @param maxY
   */
  public void startFling(int velocityX, int velocityY, int minX, int maxX,
      int minY, int maxY) {
    resetScroll();
    scroller.fling(scrollX, scrollY, velocityX, velocityY, minX, maxX, minY,
        maxY);
    // When only one bound on an axis is finite, the fling ends at that bound. For example, minX =
    // -500 with maxX = MAX_VALUE gives a final X of -500.
    if (minX != Integer.MIN_VALUE && maxX == Integer.MAX_VALUE) {
      scroller.setFinalX(minX);
    }
    else if (minX == Integer.MIN_VALUE && maxX != Integer.MAX_VALUE) {
      scroller.setFinalX(maxX);
    }
    if (minY != Integer.MIN_VALUE && maxY == Integer.MAX_VALUE) {
      scroller.setFinalY(minY);
    }
    else if (minY == Integer.MIN_VALUE && maxY != Integer.MAX_VALUE) {
      scroller.setFinalY(maxY);
    }
    view.post(this);
  }

  /**
   * Abort the animation.
   */
  public void abort() {
    aborted = true;
    scrolling = false;
    view.removeCallbacks(this);
    scroller.abortAnimation();
  }

  /**
   * @see java.lang.Runnable#run()
   */
  @Override
  public void run() {
    // Ignores a run that was already queued when abort() was called.
    if (aborted) {
      return;
    }

    boolean needsInvalidate = false;  // Whether we need to redraw.

    // if we're still scrolling, update the scroll position
    if (scroller.computeScrollOffset()) {
      int newX = scroller.getCurrX();
      int newY = scroller.getCurrY();
      // Only act if the position changed.
      if (newX != scrollX || newY != scrollY) {
        // The view receives the negated step. A scroller moving from 0 to 30 yields dx = -30.
        int dx = scrollX - newX;
        int dy = scrollY - newY;
        boolean scrolled = view.handleScrollEvent(dx, dy, phase);
        scrollX = newX;
        scrollY = newY;
        // Only the first movement delivered carries SCROLL_START.
        if (phase == SCROLL_START) {
          phase = SCROLL_CONTINUE;
        }
        // If the view did not move and sits at an edge on both axes, the animation ends early
        // instead of pushing against the limit.
        if (!scrolled) {
          // The view didn't scroll; check whether it is at its extents.
          ViewerState state = view.getRenderState();
          int rightMax = state.pageView.computeExtent().x - view.getClientWidth();
          int bottomMax = state.pageView.computeExtent().y
              - view.getClientHeight();

          // See if this page-view is at the left/right and top/bottom extents;
          // if so, end the scroll event.
          boolean clipX = (state.scrollPosition.x == 0 || state.scrollPosition.x == rightMax);
          boolean clipY = (state.scrollPosition.y == 0 || state.scrollPosition.y == bottomMax);
          if (clipX && clipY) {
            abort();
            view.handleScrollEvent(0, 0, SCROLL_END);
            return;
          }
        }
      }
      // Continue the scroll operation.
      view.post(this);
    }
    else {
      // Animation is complete; end the scroll and schedule a redraw.
      view.handleScrollEvent(0, 0, SCROLL_END);
      scrolling = false;
      needsInvalidate = true;
    }
    // After the scroll animation has completed, we delay for a
    // short period to allow the screen to redraw.
    if (needsInvalidate) {
      // The redraw waits 100 ms after SCROLL_END.
      view.postDelayed(new Runnable() {
        @Override
        public void run() {
          if (view == null) {
            return;
          }
          // Invalidate the whole view to force a rendering.
          view.invalidate();
        }
      }, 100);
    }
  }
}
