package com.tf.thinkdroid.layout.rtl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.tf.thinkdroid.common.util.RtlUtils;

public class RTLSupportTextView extends TextView {
    public RTLSupportTextView(Context context) {
        super(context);
    }

    public RTLSupportTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RTLSupportTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setGravity(int gravity) {
        // Checked on every call, not once at construction. This is the same swap as the linear
        // layout: LEFT and RIGHT are exchanged, and otherwise RIGHT is added unless centered.
        if (RtlUtils.isRtlLayout(getContext())) {
            if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
                gravity = gravity & ~Gravity.LEFT;
                gravity |= Gravity.RIGHT;
            } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
                gravity = gravity & ~Gravity.RIGHT;
                gravity |= Gravity.LEFT;
            } else if ((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) != Gravity.CENTER_HORIZONTAL) {
                gravity = gravity | Gravity.RIGHT;
            }
        }

        super.setGravity(gravity);
    }
}
