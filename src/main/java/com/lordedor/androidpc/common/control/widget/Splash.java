/*
 * A title-less dialog with a transparent window that shows a single drawable resource as a splash
 * image, scaled to the screen. The constructor turns the resource into a bitmap, rasterizing
 * vector drawables, and wraps it in a Background panel that becomes the content view. Dismissing
 * the dialog calls destroy, which recycles the bitmap. The panel draws through its native
 * LinearLayout, which sends onDraw back to Background.draw and the skin.
 */
package com.lordedor.androidpc.common.control.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DisplayUtil;

public class Splash extends Dialog {
    private Background background;
    private int imageId;

    public Splash(Context context, ISkin skin, int res) {
        super(context);
        this.imageId = res;
        // Any failure, including OutOfMemoryError, is only logged and leaves background null. The
        // dialog then shows with no content view. A resource that is neither a bitmap nor a vector
        // drawable also leaves it null.
        try {
            Drawable drawable = ContextCompat.getDrawable(context, res);
            if (drawable instanceof BitmapDrawable) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inScaled = true;

                Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), res, options);
                this.background = new Background(context, skin, bitmap);
            }
            else if (drawable instanceof VectorDrawable) {
                Bitmap bitmap = getBitmap((VectorDrawable) drawable);
                this.background = new Background(context, skin, bitmap);
            }
        } catch (Exception e) {
            e.printStackTrace();

        } catch (OutOfMemoryError e) {
            e.printStackTrace();

        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (getWindow() != null)
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Window features must be requested before setContentView, so this call has to stay above
        // it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (background != null)
            setContentView(ControlUtil.toView(background));

        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                destroy();
            }
        });
    }

    public void destroy() {
        // Dismissing the dialog also triggers the dismiss listener, which calls destroy again; the
        // null check on background makes that second call do nothing.
        if (isShowing())
            dismiss();

        if (background != null) {
            background.destroy();
            background = null;
        }
    }

	/**
	 * Draws the vector at its intrinsic size into a new ARGB_8888 bitmap, and returns null for a
	 * null drawable. Bitmap.createBitmap throws if either intrinsic dimension is not positive.
	 */
	public Bitmap getBitmap(VectorDrawable vectorDrawable) {
		Bitmap bitmap = null;
		if (vectorDrawable != null ){
			bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
					vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			vectorDrawable.draw(canvas);
		}
		return bitmap;
	}

    /**
     * A panel that holds the screen-scaled splash bitmap and sets its minimum size to that bitmap,
     * so the layout keeps room for the whole image.
     */
    public class Background extends LinearPanel {
        private Bitmap image;

        public Background(Context context, ISkin skin, Bitmap image) {
            super(context, skin);
            this.setWillNotDraw(false);
            float scaleRate = DisplayUtil.getMaximumScaleRate(Math.min(DisplayUtil.getScreenSize(context).getWidth()
                    , DisplayUtil.getScreenSize(context).getHeight()), image.getWidth());
            // A rate below 1 is lowered by a further 0.05 before scaling, so 0.8 becomes 0.75,
            // while a rate of 1 or more is used as it is.
            this.image = DisplayUtil.getScaledBitmap(image, scaleRate < 1 ? scaleRate - 0.05f : scaleRate);

            this.setControlMinimumWidth(this.image.getWidth());
            this.setControlMinimumHeight(this.image.getHeight());
        }

        @Override
        public void destroy() {
            if (image != null) {
                if (!image.isRecycled()) image.recycle();
                image = null;
                System.gc();
            }

            super.destroy();
        }

        @Override
        public void draw(Canvas canvas) {
            if (getSkin() == null || canvas == null)
                return;

            try {
                // A bitmap recycled by destroy is decoded again from the resource id, as long as
                // the id is not 0. Exceptions are swallowed, so a failed draw leaves the area
                // blank.
                if ((image != null) && (image.isRecycled()) && (imageId != 0)) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inScaled = true;

                    image = BitmapFactory.decodeResource(Splash.this.getContext().getResources(), imageId, options);
                }
                if ((image != null) && (!image.isRecycled()))
                    getSkin().drawSplash(image, canvas);
            } catch (Exception ignored) {
            }
        }

        @Override
        public ViewGroup getNativeWidget() {
            // Built once per panel, when first requested with a context, and reused after that.
            if (nativeWidget == null && getViewContext() != null) {
                nativeWidget = new BackgroundImpl(getViewContext(), this);
            }
            return nativeWidget;
        }

        /**
         * The native view behind Background. It only passes drawing to its owner and refuses
         * accessibility clicks, with motion event splitting turned off. After destroy clears the
         * owner it draws only the plain layout.
         */
        public class BackgroundImpl extends LinearLayout implements IControl.IWidget {
            private Background owner;

            public BackgroundImpl(Context context, Background owner) {
                super(context);
                this.owner = owner;

                setLayoutParams(generateDefaultLayoutParams());

                setDefaultFocusHighlightEnabled(false);
                setMotionEventSplittingEnabled(false);
            }

            @Override
            public void destroy() {
                owner = null;
            }

            @Override
            public void onDraw(Canvas canvas) {
                super.onDraw(canvas);
                Background owner = getOwner();
                if (owner == null) {
                    return;
                }

                owner.draw(canvas);
            }

            @Override
            public boolean performAccessibilityAction(int action, Bundle arguments) {
                if (action == AccessibilityNodeInfo.ACTION_CLICK)
                    return false;
                return super.performAccessibilityAction(action, arguments);
            }

            @Override
            public Background getOwner() {
                return owner;
            }
        }
    }
}
