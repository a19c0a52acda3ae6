/*
 * An ImageButton whose bitmap and resource setters ask RtlUtils.isRtl about the view's context on
 * every call and, when it answers true, hand ImageButton the image RtlUtils returns instead of the
 * one passed in.
 */
package com.tf.thinkdroid.layout.rtl;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.tf.thinkdroid.common.util.RtlUtils;

public class RTLSupportImageButton extends ImageButton {
    public RTLSupportImageButton(Context context) {
        super(context);
    }

    public RTLSupportImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RTLSupportImageButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        if (RtlUtils.isRtl(getContext())) {
            bm = RtlUtils.mirrorBitmap(bm);
        }
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageResource(int resId) {
        if (RtlUtils.isRtl(getContext())) {
            Bitmap bm = RtlUtils.decodeMirroredBitmap(getResources(), resId);
            // Calls super.setImageBitmap rather than this class's override, so the bitmap from
            // decodeMirroredBitmap is not sent through mirrorBitmap again; the view then holds a
            // bitmap, not the resource id.
            super.setImageBitmap(bm);
        } else {
            super.setImageResource(resId);
        }
    }
}
