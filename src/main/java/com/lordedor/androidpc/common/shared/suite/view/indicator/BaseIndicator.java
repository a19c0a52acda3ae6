/*
 * A LinearLayout that shows a row or column of plain dot Views and marks one of them as selected.
 * The constructors read XML attributes into an IndicatorConfig, and applyConfig turns it into dot
 * size, margin, drawables, orientation, gravity and four animators. setDotCount adds or removes
 * dots and snaps each one to its final look through the zero-duration reset animators. selectDot
 * animates the change from the previous dot to the new one. currentPosition links these two calls
 * and is -1 until one of them runs.
 */
package com.lordedor.androidpc.common.shared.suite.view.indicator;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.rallario.sdk.suitelib.R;

class BaseIndicator extends LinearLayout {

  /**
   * the distance between two neighbor indicator item
   */
  public int itemMargin = -1;
  /**
   * width of the indicator item
   */
  public int itemWidth = -1;
  /**
   * height of the indicator item
   */
  public int itemHeight = -1;

  /**
   * -1 means no dot is selected yet; selectDot reads it to find the dot to unselect.
   */
  public int currentPosition = -1;

  /**
   * play indicator shift animation
   */
  public Animator selectedAnimator;
  /**
   * reverse animation to selectedAnimator
   */
  public Animator unselectedAnimator;
  /**
   * instant animation for indicator refreshing
   */
  public Animator selectedResetAnimator;
  /**
   * instant animation for indicator refreshing
   */
  public Animator unselectedResetAnimator;

  /** background of selected indicator */
  public int selectedDrawable;
  /** background of unselected indicator */
  public int unselectedDrawable;

  public BaseIndicator(Context context) {
    super(context);
    initAttributes(context, null);
  }

  public BaseIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    initAttributes(context, attrs);
  }

  public BaseIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initAttributes(context, attrs);
  }

  /**
   * to wire attributes
   * @param context context
   * @param attrs attrs
   */
  public final void initAttributes(Context context, AttributeSet attrs) {
    applyConfig(readAttributes(context, attrs));

    // for android studio
    if (isInEditMode()) {
      // In the layout editor, three dots are shown with the second one selected.
      setDotCount(3, 1);
    }

  }

  public final IndicatorConfig readAttributes(Context context, AttributeSet attrs) {
    IndicatorConfig config = new IndicatorConfig();

    // Without attributes, the IndicatorConfig defaults are used unchanged.
    if (attrs == null) {
      return config;
    }

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseIndicator);
    config.width = typedArray.getDimensionPixelSize(R.styleable.BaseIndicator_ci_width, -1);
    config.height = typedArray.getDimensionPixelSize(R.styleable.BaseIndicator_ci_height, -1);
    config.margin = typedArray.getDimensionPixelSize(R.styleable.BaseIndicator_ci_margin, -1);
    config.animatorRes = typedArray.getResourceId(R.styleable.BaseIndicator_ci_animator, R.animator.scale_with_alpha);
    config.reverseAnimatorRes = typedArray.getResourceId(R.styleable.BaseIndicator_ci_animator_reverse, 0);
    config.drawableRes = typedArray.getResourceId(R.styleable.BaseIndicator_ci_drawable, config.drawableRes);
    config.reserved = typedArray.getResourceId(R.styleable.BaseIndicator_ci_drawable_unselected, config.reserved);
    // Missing orientation and gravity come back as -1, which applyConfig maps to HORIZONTAL and
    // CENTER.
    config.orientation = typedArray.getInt(R.styleable.BaseIndicator_ci_orientation, -1);
    config.gravity = typedArray.getInt(R.styleable.BaseIndicator_ci_gravity, -1);
    typedArray.recycle();

    return config;
  }

  public void applyConfig(IndicatorConfig config) {
    // 5 dp converted to pixels and rounded: density 1.5 gives 7.5 + 0.5, which is 8; density 3
    // gives 15.
    int defaultItemSize = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics()) + 0.5f);

    // Any negative size, including the -1 default, falls back to defaultItemSize.
    itemWidth = config.width < 0 ? defaultItemSize : config.width;
    itemHeight = config.height < 0 ? defaultItemSize : config.height;
    itemMargin = config.margin < 0 ? defaultItemSize : config.margin;

    // create indicator animators
    selectedAnimator = createAnimator(config);
    selectedResetAnimator = createAnimator(config);
    // Zero duration makes the reset copies jump straight to their end values, which setDotCount
    // relies on.
    selectedResetAnimator.setDuration(0);
    unselectedAnimator = createReverseAnimator(config);
    unselectedResetAnimator = createReverseAnimator(config);
    unselectedResetAnimator.setDuration(0);

    // build drawable
    selectedDrawable = config.drawableRes == 0 ? R.drawable.selected_indicator : config.drawableRes;
    // Without a separate unselected resource, unselected dots reuse drawableRes, so both states
    // share one background and differ only through their animations.
    unselectedDrawable = config.reserved == 0 ? config.drawableRes : config.reserved;

    // Any value other than VERTICAL, including -1, gives a horizontal layout.
    setOrientation(config.orientation != LinearLayout.VERTICAL ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
    setGravity(config.gravity < 0 ? Gravity.CENTER : config.gravity);

  }

  public void addDot(int orientation) {
    // build indicator dot view
    final View dot = new View(getContext());

    final LinearLayout.LayoutParams lp = generateDefaultLayoutParams();
    lp.width = itemWidth;
    lp.height = itemHeight;
    // Each dot gets itemMargin on both sides along the layout axis, so neighbouring dots sit twice
    // itemMargin apart, for example 10 px for a 5 px margin.
    if (orientation == HORIZONTAL) {
      lp.leftMargin = itemMargin;
      lp.rightMargin = itemMargin;
    } else {
      lp.topMargin = itemMargin;
      lp.bottomMargin = itemMargin;
    }
    addView(dot, lp);
  }

  public Animator createAnimator(IndicatorConfig config) {
    return AnimatorInflater.loadAnimator(getContext(), config.animatorRes);
  }

  public Animator createReverseAnimator(IndicatorConfig config) {
    if (config.reverseAnimatorRes == 0) {
      Animator animator = AnimatorInflater.loadAnimator(getContext(), config.animatorRes);
      // Without a reverse resource, the forward animator is reused with this interpolator so that
      // it plays backwards.
      animator.setInterpolator(new ReverseInterpolator());
      return animator;
    } else {
      return AnimatorInflater.loadAnimator(getContext(), config.reverseAnimatorRes);
    }
  }

  public class ReverseInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
      // Flips the timeline: 0 becomes 1, 1 becomes 0, and 0.25 becomes 0.75.
      return Math.abs(1.0f - input);
    }
  }

  public void selectDot(int current) {

    // Selecting the dot that is already current does nothing, so no animation replays.
    if (currentPosition == current) {
      return;
    }

    // Reset 'unselectedAnimator'
    if (unselectedAnimator.isRunning()) {
      // end() jumps the running animation to its final values, so its old target is not left
      // midway before it is retargeted.
      unselectedAnimator.end();
      unselectedAnimator.cancel();
    }

    // Reset 'selectedAnimator'
    if (selectedAnimator.isRunning()) {
      selectedAnimator.end();
      selectedAnimator.cancel();
    }

    // A negative position means nothing was selected, so only the new dot animates.
    if (currentPosition >= 0) {
      View unSelectedDot = getChildAt(currentPosition);
      if (unSelectedDot != null) {
        // Change background.
        unSelectedDot.setBackgroundResource(unselectedDrawable);
        // Start 'unselectedAnimator' on the previously selected dot.
        unselectedAnimator.setTarget(unSelectedDot);
        unselectedAnimator.start();
      }
    }

    // getChildAt returns null for an index outside the children, so no dot is selected then;
    // currentPosition still takes the value.
    View selectedDot = getChildAt(current);
    if (selectedDot != null) {
      selectedDot.setBackgroundResource(selectedDrawable);
      selectedAnimator.setTarget(selectedDot);
      selectedAnimator.start();
    }

    currentPosition = current;
  }

  public void setDotCount(int mCount, int position) {
    if (selectedResetAnimator.isRunning()) {
      selectedResetAnimator.end();
      selectedResetAnimator.cancel();
    }

    if (unselectedResetAnimator.isRunning()) {
      unselectedResetAnimator.end();
      unselectedResetAnimator.cancel();
    }

    int childCount = getChildCount();
    // Surplus dots are removed from the end, and missing ones are appended with margins for the
    // current orientation.
    if (mCount < childCount) {
      removeViews(mCount, childCount - mCount);
    } else if (mCount > childCount) {
      int addCount = mCount - childCount;
      int orientation = getOrientation();
      for (int i = 0; i <addCount; i++) {
        addDot(orientation);
      }
    }

    for (int i = 0; i < mCount; i++) {
      View dot = getChildAt(i);
      if (position == i) {
        // Set selected dot drawableRes.
        dot.setBackgroundResource(selectedDrawable);
        selectedResetAnimator.setTarget(dot);
        // Calling start and then end on a zero-duration animator applies its end values at once,
        // so one animator can be retargeted at each dot in turn.
        selectedResetAnimator.start();
        selectedResetAnimator.end();
      } else {
        // Set unselected dot drawableRes.
        dot.setBackgroundResource(unselectedDrawable);
        unselectedResetAnimator.setTarget(dot);
        unselectedResetAnimator.start();
        unselectedResetAnimator.end();
      }
    }

    // Stored even when position is outside 0 to mCount - 1; in that case every dot shows as
    // unselected.
    currentPosition = position;
  }

  public void setIndicatorCreatedListener(IndicatorListener indicatorListener) {
  }

  public interface IndicatorListener {
  }
}
