/*
 * Slides a view by animating one of its margins from a start value to an end value, calling
 * requestLayout on every frame so the parent re-lays it out. The constructor reads the current
 * margin from the view's MarginLayoutParams and picks the end point: a zero margin animates toward
 * minus the view width, and any other margin animates back to 0. startSize and endSize record the
 * margin plus the measured size. setStartSize and setEndSize overwrite both the sizes and the
 * margin end points. The vertical flag is still false while the constructor runs, so the first
 * margins read are always horizontal ones, and setVert only affects later reads and writes.
 */
package com.lordedor.androidpc.common.control.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;

public class FoldWorkspaceAnimation extends Animation
{
    private View animatedView;
    private ViewGroup.MarginLayoutParams viewLayoutParams;
    private int marginEnd;
    private int marginStart;

    private boolean wasEndedAlready = false;

    private boolean vertical = false;

    private Size startSize = new Size( );
    private Size endSize = new Size( );

    public FoldWorkspaceAnimation(View view, int duration)
    {
        setDuration(duration);
        animatedView = view;

        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)
            viewLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        marginStart = getMarginValue( );
        // Example: with a 300px-wide view and margin 0, marginEnd becomes -300. A start margin of
        // -300 instead animates to 0.
        marginEnd = (marginStart == 0) ? (0 - view.getWidth( )) : 0;

        startSize.setWidth(marginStart + view.getMeasuredWidth( ));
        startSize.setHeight(view.getMeasuredHeight( ));

        endSize.setWidth(marginEnd + view.getMeasuredWidth( ));
        endSize.setHeight(view.getMeasuredHeight( ));
    }

    private int getMarginValue( )
    {
        // Without MarginLayoutParams the margin reads as 0 and writes are dropped, so the
        // animation changes nothing visible.
        if (viewLayoutParams != null)
        {
            if (vertical == false)
            {
                // In RTL the left margin is used, otherwise the right one; vertical mode uses the
                // bottom margin.
                if (LayoutDirectionUtil.getCurrentSystemLayoutDirection( ) == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL)
                    return viewLayoutParams.leftMargin;
                else
                    return viewLayoutParams.rightMargin;
            }
            else
                return viewLayoutParams.bottomMargin;
        }

        return 0;
    }

    private void setMarginValue(int value)
    {
        if (viewLayoutParams != null)
        {
            if (vertical == false)
            {
                if (LayoutDirectionUtil.getCurrentSystemLayoutDirection( ) == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL)
                    viewLayoutParams.leftMargin = value;
                else
                    viewLayoutParams.rightMargin = value;
            }
            else
                viewLayoutParams.bottomMargin = value;
        }
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t)
    {
        super.applyTransformation(interpolatedTime, t);

        if (interpolatedTime < 1.0f)
        {
            // Linear step: start 0, end -300 and time 0.5 give a margin of -150.
            setMarginValue(marginStart + (int) ((marginEnd - marginStart) * interpolatedTime));

            animatedView.requestLayout();
        }
        else if (wasEndedAlready == false)
        {
            setMarginValue(marginEnd);

            animatedView.requestLayout();

            wasEndedAlready = true;
        }
    }

    public Size getEndSize( )
    {
        return endSize;
    }

    public Size getStartSize( )
    {
        return startSize;
    }

    public void setEndSize(int width, int height)
    {
        endSize.setWidth(width);
        endSize.setHeight(height);

        // The margin end point becomes the raw width, or the height in vertical mode, not the old
        // margin plus size.
        marginEnd = vertical ? height : width;
    }

    public void setStartSize(int width, int height)
    {
        startSize.setWidth(width);
        startSize.setHeight(height);

        marginStart = vertical ? height : width;
    }

    public void setVert(boolean vert)
    {
        vertical = vert;
    }
}
