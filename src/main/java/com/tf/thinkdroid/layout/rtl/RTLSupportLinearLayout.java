package com.tf.thinkdroid.layout.rtl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.tf.thinkdroid.common.util.RtlUtils;

/**
 * LinearLayout that mirrors child order, margins, gravity and padding when the context uses an RTL
 * layout. The delegate is chosen from the context's layout direction.
 */
public class RTLSupportLinearLayout extends LinearLayout {

    public LinearLayoutDelegate layoutDelegate = null;

    public RTLSupportLinearLayout(Context context) {
        super(context);
        if (RtlUtils.isRtlLayout(context)) {
            layoutDelegate = new LinearRtlDelegate();
        } else {
            layoutDelegate = new LinearLtrDelegate();
        }
    }

    public RTLSupportLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RTLSupportLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (RtlUtils.isRtlLayout(context)) {
            layoutDelegate = new LinearRtlDelegate();
        } else {
            layoutDelegate = new LinearLtrDelegate();
        }
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // -1 means append. The RTL delegate turns it into index 0 for horizontal layouts.
        layoutDelegate.addView(child, -1, params);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        layoutDelegate.addView(child, index, params);
    }

    @Override
    public void setGravity(int gravity) {
        if (layoutDelegate == null) {
            // Called from the LinearLayout constructor before the delegate is assigned.
            layoutDelegate = RtlUtils.isRtlLayout(getContext()) ? new LinearRtlDelegate() : new LinearLtrDelegate();
        }
        layoutDelegate.applyGravity(gravity);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        layoutDelegate.applyPadding(left, top, right, bottom);
    }

    /**
     * Each implementation calls LinearLayout's own methods through RTLSupportLinearLayout.super.
     * Calling this class's overrides would loop back into the delegate.
     */
    public interface LinearLayoutDelegate {
        void addView(View child, int index, ViewGroup.LayoutParams params);

        void applyGravity(int gravity);

        void applyPadding(int left, int top, int right, int bottom);
    }

    public class LinearLtrDelegate implements LinearLayoutDelegate {
        @Override
        public void addView(View child, int index, ViewGroup.LayoutParams params) {
            RTLSupportLinearLayout.super.addView(child, index, params);
        }

        @Override
        public void applyGravity(int gravity) {
            RTLSupportLinearLayout.super.setGravity(gravity);
        }

        @Override
        public void applyPadding(int left, int top, int right, int bottom) {
            RTLSupportLinearLayout.super.setPadding(left, top, right, bottom);
        }
    }

    public class LinearRtlDelegate implements LinearLayoutDelegate {
        private final Set<ViewGroup.LayoutParams> mirroredParams =
                Collections.newSetFromMap(new WeakHashMap<ViewGroup.LayoutParams, Boolean>());

        @Override
        public void addView(View child, int index, ViewGroup.LayoutParams params) {
            // Example: with 3 children, index 1 maps to 2 and index 0 maps to 3, the end. Vertical
            // layouts keep the index unchanged.
            int count = getChildCount();
            int i = index;
            // Horizontal children are kept in reverse order, so the index is
            // counted from the end; -1 (append) becomes 0.
            if (RTLSupportLinearLayout.this.getOrientation() == HORIZONTAL) {
                i = (i == -1 ? 0 : count - i);
            }

            // The margins are swapped in place on the caller's params object, once per object,
            // so a shared or re-added instance is not swapped back.
            if (params instanceof LinearLayout.LayoutParams && mirroredParams.add(params)) {
                LinearLayout.LayoutParams linearParams = (LayoutParams) params;
                int left = linearParams.leftMargin;
                linearParams.leftMargin = linearParams.rightMargin;
                linearParams.rightMargin = left;
            }
            child.setLayoutParams(params);

            RTLSupportLinearLayout.super.addView(child, i, params);
        }

        @Override
        public void applyGravity(int gravity) {
            int mirroredGravity = gravity;
            // Tests the full LEFT or RIGHT mask and swaps it. No horizontal gravity gets RIGHT
            // or-ed in; centered gravity is kept.
            if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
                mirroredGravity = gravity & ~Gravity.LEFT;
                mirroredGravity |= Gravity.RIGHT;
            } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
                mirroredGravity = gravity & ~Gravity.RIGHT;
                mirroredGravity |= Gravity.LEFT;
            } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == 0) {
                mirroredGravity = gravity | Gravity.RIGHT;
            }
            RTLSupportLinearLayout.super.setGravity(mirroredGravity);
        }

        @Override
        public void applyPadding(int left, int top, int right, int bottom) {
            // Left and right are exchanged. Top and bottom pass through unchanged.
            RTLSupportLinearLayout.super.setPadding(right, top, left, bottom);
        }
    }
}
