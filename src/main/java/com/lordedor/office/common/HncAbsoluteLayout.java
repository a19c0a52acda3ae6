package com.lordedor.office.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;

/**
 * A layout that arranges its children at specific locations. The location is specified by the left and top
 * coordinates below.
 * <p>
 * Also see {@link LayoutParams} for layout attributes.
 * In RTL mode the x coordinate of a child is its right edge.
 */
@RemoteViews.RemoteView
public class HncAbsoluteLayout extends ViewGroup {
	/** RTL support **/
	private boolean mIsLayoutRTL = false; 
	/**
	 * Optional. When set, its answer replaces the view's own layout direction on every layout
	 * pass.
	 */
	private RtlListener mRtlLitener ;

    public HncAbsoluteLayout(Context context) {
        super(context);
    }

    public HncAbsoluteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HncAbsoluteLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean checkLayoutParams(final ViewGroup.LayoutParams p) {
        // Any other params type is converted through generateLayoutParams, which leaves x and y at
        // 0.
        return p instanceof LayoutParams;
    }

    /**
     * {@inheritDoc}
     */
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, 0, 0);
    }

    /**
     * {@inheritDoc}
     */
    public ViewGroup.LayoutParams generateLayoutParams(final AttributeSet attrs) {
        // Only width and height come from the attributes; x and y stay 0.
        return new LayoutParams(getContext(), attrs);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        return new LayoutParams(layoutParams);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        final int count = getChildCount();
        // RTL support: the listener, if set, overrides the view's layout direction
        mIsLayoutRTL = getLayoutDirection() == 1  ;
    	if(mRtlLitener !=null) {
    		mIsLayoutRTL = mRtlLitener.isLayoutRtl();
    	}
    	
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            // GONE children are neither measured into the size nor placed. INVISIBLE ones still
            // are.
            if (child.getVisibility() != GONE) {
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // in RTL mode the child's right edge is placed at x
                if (mIsLayoutRTL) {
                	int childLeft = getPaddingLeft() + lp.x;
                	int childTop = getPaddingTop() + lp.y;
                	// With paddingLeft 10, x 100 and width 40, the child spans 70..110, so its
                	// right edge sits at x.
                	child.layout(childLeft - child.getMeasuredWidth(), childTop, childLeft, childTop+child.getMeasuredHeight());
                } else {
                    int childLeft = getPaddingLeft() + lp.x;
                    int childTop = getPaddingTop() + lp.y;
                    // With the same numbers in LTR, the child spans 110..150.
                    child.layout(childLeft, childTop,childLeft + child.getMeasuredWidth(), childTop+child.getMeasuredHeight() );
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int count = getChildCount();

        int maxHeight = 0;
        int maxWidth = 0;

        // Find out how big everyone wants to be
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // Find rightmost and bottom-most child
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                int childRight;
                int childBottom;

                final LayoutParams lp = (LayoutParams) child.getLayoutParams();

                // Extents are always x + width, whatever the direction, even though RTL layout
                // places the child to the left of x.
                childRight = lp.x + child.getMeasuredWidth();
                childBottom = lp.y + child.getMeasuredHeight();

                maxWidth = Math.max(maxWidth, childRight);
                maxHeight = Math.max(maxHeight, childBottom);
            }
        }
        // Account for padding too
        maxWidth += getPaddingLeft() + getPaddingRight();
        maxHeight += getPaddingTop() + getPaddingBottom();

        // Check against our minimum height and width
        maxHeight = Math.max(maxHeight, getSuggestedMinimumHeight());
        maxWidth = Math.max(maxWidth, getSuggestedMinimumWidth());

        // An EXACTLY spec overrides the computed size. Under AT_MOST the size is clamped and
        // flagged MEASURED_STATE_TOO_SMALL if it exceeds the limit.
        setMeasuredDimension(resolveSizeAndState(maxWidth, widthMeasureSpec, 0), resolveSizeAndState(maxHeight,
                heightMeasureSpec, 0));
    }

    /**
     * Per-child layout information associated with HncAbsoluteLayout.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        /**
         * The horizontal, or X, location of the child within the view group.
         */
        public int x;

        /**
         * The vertical, or Y, location of the child within the view group.
         */
        public int y;

        /**
         * Creates a new set of layout parameters with the specified values.
         *
         * @param width Width of the view or {@link ViewGroup.LayoutParams#FILL_PARENT} or
         * {@link ViewGroup.LayoutParams#WRAP_CONTENT}
         * @param height Height of the view or {@link ViewGroup.LayoutParams#FILL_PARENT} or
         * {@link ViewGroup.LayoutParams#WRAP_CONTENT}
         * @param x the X location of the child
         * @param y the Y location of the child
         */
        public LayoutParams(final int width, final int height, final int x, final int y) {
            // x and y are offsets from the padded top-left corner.
            super(width, height);
            this.x = x;
            this.y = y;
        }

        /**
         * Creates a new set of layout parameters from a set of attributes.
         * @param c the application environment
         * @param attrs the set of attributes fom which to extract the layout
         * parameters' values
         */
        public LayoutParams(final Context c, final AttributeSet attrs) {
            super(c, attrs);
        }

        /**
         * {@inheritDoc}
         */
        public LayoutParams(final ViewGroup.LayoutParams source) {
            super(source);
        }
    }
    
	public interface RtlListener {
		public boolean isLayoutRtl();
	}
	
	/**
	 * Passing null returns to the view's own direction. The change applies at the next layout, and
	 * this call does not request one.
	 */
	public void setRtlListener(RtlListener listener){
		this.mRtlLitener = listener;
	}

}
