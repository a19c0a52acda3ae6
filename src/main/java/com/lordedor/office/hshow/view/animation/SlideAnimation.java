package com.lordedor.office.hshow.view.animation;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Slides a pane (the thumbnail pane, the notes pane) in or out by moving its margin from
 * (fromX, fromY) to (toX, toY) pixels, so the views the layout places beside it follow it on
 * every frame. Direction 0 moves the leading margin (horizontal), 1 the top margin (vertical).
 * rule names the RelativeLayout rule that ties the sibling views to the pane.
 */
public class SlideAnimation extends Animation {

    public View layout;
    public View target;
    public int rule;
    public float fromX;
    public float fromY;
    public float toX;
    public float toY;
    public int direction = 0;

    public SlideAnimation(View layout, View target, int rule, float fromX, float fromY, float toX, float toY) {
        this.layout = layout;
        this.target = target;
        this.rule = rule;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewGroup.LayoutParams params = target.getLayoutParams();
        if (!(params instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) params;
        if (direction == 0) {
            margins.setMarginStart((int) (fromX + (toX - fromX) * interpolatedTime));
        } else {
            margins.topMargin = (int) (fromY + (toY - fromY) * interpolatedTime);
        }
        target.setLayoutParams(margins);
        layout.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
