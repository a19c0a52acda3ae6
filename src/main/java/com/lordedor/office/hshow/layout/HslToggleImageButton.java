/*
 * Hosts a centered image inside a RelativeLayout and keeps an on/off state in the inner
 * ToggleImageButton's state field. A click, including an accessibility click, flips that state,
 * and setChecked sets it directly. Each setImageResource overload decodes a drawable resource. It
 * can mirror the bitmap horizontally, then scales it by a device factor read when the view is
 * built, and puts it in the image view. Some overloads also set a second bitmap as this layout's
 * background.
 */
package com.lordedor.office.hshow.layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.rallario.sdk.suitelib.R;

public class HslToggleImageButton extends RelativeLayout {

    /**
     * Two states only; allStates builds a new array on each call, in declaration order.
     */
    public enum State {
        off,
        on;

        public static State[] allStates() {
            return new State[] {
                    off,
                    on
            };
        }
    }

    /**
     * Holds the checked state that isChecked, setChecked and performClick read or change; it is
     * created in initViews.
     */
    public ToggleImageButton toggleButton;
    public ImageView imageView;
    /**
     * Starts at 1.0 and is replaced in initViews by AndroidUtils.getScaleFactor; each
     * setImageResource overload rescales only when the factor differs from 1.0.
     */
    public float scale = 1.0f;

    public HslToggleImageButton(Context context) {
        this(context, null);
    }

    public HslToggleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews(context);
    }

    /**
     * Each side is multiplied and truncated to int, with filtering on. For example, 100x50 at 1.5
     * gives 150x75, and any side whose product is below 1 becomes 0.
     */
    public final Bitmap scaleBitmap(Bitmap bitmap, float scale) {
        return Bitmap.createScaledBitmap(bitmap, (int)((float) bitmap.getWidth() * scale), (int)((float)bitmap.getHeight() * scale) ,true);
    }

    /**
     * Runs from the constructor and must come before any state or image call, since those use
     * toggleButton and imageView. Only imageView is added as a child, with wrap-content size and
     * centered in this layout.
     */
    public void initViews(Context context) {
        toggleButton = new ToggleImageButton(context);
        imageView = new ImageView(context);
        addView(imageView);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        params.addRule(RelativeLayout.CENTER_IN_PARENT);

        imageView.setLayoutParams(params);

        scale = AndroidUtils.getScaleFactor(context);
    }

    public boolean isChecked() {
        return toggleButton.isOn();
    }

    public interface OnCheckedChangeListener {

    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {

    }

    @Override
    public boolean performAccessibilityAction(int action, Bundle arguments) {
        // An accessibility click is handled as a normal click, so it toggles the state.
        // Other actions go to the default handling.
        if (action == AccessibilityNodeInfo.ACTION_CLICK) {
            return (performClick());
        }
        return (super.performAccessibilityAction(action, arguments));
    }

    /**
     * Toggling before super.performClick means any OnClickListener set on this layout already sees
     * the new state.
     */
    @Override
    public boolean performClick() {
        toggleButton.toggle();
        return (super.performClick());
    }

    public void setChecked(boolean checked) {
        toggleButton.setChecked(checked);
    }

    public class ToggleImageButton extends ImageButton {

        public State state = State.off;


        public ToggleImageButton(Context context) {
            this(context, null);
        }

        public ToggleImageButton(Context context, AttributeSet attrs) {
            this(context, attrs, android.R.attr.imageButtonStyle);
        }

        public ToggleImageButton(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        public boolean isOn() {
            return state == State.on;
        }

        /**
         * Flips off to on and on to off; the enum has no other value.
         */
        public void toggle() {
            if (state == State.off) {
                state = State.on;
            } else if (state == State.on) {
                state = State.off;
            }
        }

        public void setChecked(boolean checked) {
            if (checked) {
                state = State.on;

            } else {
                state = State.off;
            }
        }
    }

    /**
     * Decodes, scales if needed, and shows the result; with no imageView, nothing happens.
     */
    public void setImageResource(int resId) {
        if(imageView != null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
            if(1.0 != scale) {
                bitmap = scaleBitmap(bitmap, scale);
            }
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * The foreground follows the single-resource path. The background is decoded and scaled the
     * same way and set even when imageView is null.
     */
    public void setImageResource(int resId, int nBGResId) {
        if(imageView != null) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
            if(1.0 != scale) {
                bitmap = scaleBitmap(bitmap, scale);
            }
            imageView.setImageBitmap(bitmap);
        }

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), nBGResId);
        if(1.0 != scale) {
            bitmap = scaleBitmap(bitmap, scale);
        }
        setBackgroundDrawable(new BitmapDrawable(bitmap));
    }

    /**
     * When reverse is true, a Matrix scale of (-1, 1) mirrors the whole bitmap left to right
     * before scaling. When it is false, the call goes to the single-resource overload.
     */
    public void setImageResource(int resId, boolean reverse) {

        if(reverse) {
            Bitmap originBitmap = BitmapFactory.decodeResource(getResources(), resId);

            Matrix matrix = new Matrix();
            matrix.setScale(-1, 1);
            Bitmap reverseBitmap = Bitmap.createBitmap(originBitmap, 0, 0,
                    originBitmap.getWidth(), originBitmap.getHeight(), matrix, false);

            if(imageView != null) {
                if(1.0 != scale) {
                    reverseBitmap = scaleBitmap(reverseBitmap, scale);
                }
                imageView.setImageBitmap(reverseBitmap);
            }
        } else {
            setImageResource(resId);
        }
    }

    /**
     * One mirror matrix is applied to both the front and back bitmaps. The front goes to imageView
     * and the back becomes the background. A false reverse goes to the two-resource overload, with
     * no mirroring.
     */
    public void setImageResource(int frontResId, int backResId, boolean reverse){
        if(reverse) {

            // front
            Bitmap originFrontBitmap = BitmapFactory.decodeResource(getResources(), frontResId);

            // back
            Bitmap originBackBitmap = BitmapFactory.decodeResource(getResources(), backResId);

            Matrix matrix = new Matrix();
            matrix.setScale(-1, 1);

            // front
            Bitmap reverseFrontBitmap = Bitmap.createBitmap(originFrontBitmap, 0, 0,
                    originFrontBitmap.getWidth(), originFrontBitmap.getHeight(), matrix, false);

            // back
            Bitmap reverseBackBitmap = Bitmap.createBitmap(originBackBitmap, 0, 0,
                    originBackBitmap.getWidth(), originBackBitmap.getHeight(), matrix, false);

            if(imageView != null) {
                if(1.0 != scale) {
                    reverseFrontBitmap = scaleBitmap(reverseFrontBitmap, scale);
                }
                imageView.setImageBitmap(reverseFrontBitmap);
            }

            if(1.0 != scale) {
                reverseBackBitmap = scaleBitmap(reverseBackBitmap, scale);
            }
            setBackgroundDrawable(new BitmapDrawable(reverseBackBitmap));
        } else {
            setImageResource(frontResId, backResId);
        }
    }
}
