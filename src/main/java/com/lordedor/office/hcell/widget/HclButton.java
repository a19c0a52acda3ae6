package com.lordedor.office.hcell.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hcell.HclUiCallback;
import com.lordedor.office.hcell.utils.GraphicsUtils;
import com.lordedor.office.hcell.utils.ThemeColors;

public class HclButton extends View {

    public boolean mirrored = false;
    public boolean layoutRtl = false;

    public boolean enableDarkColor = false;

    public String tooltipCaption = null;

    public Bitmap bitmap = null;

    public HclUiCallback tooltipController = null;

    public int action = MotionEvent.ACTION_UP;
    /**
     * Field initializers run after super(context) has returned, so getContext() is already valid
     * here. setPressedColor and setHoverColor can override these theme defaults.
     */
    public int pressedColor = ThemeColors.getControllibTheme4(getContext());
    public int hoverColor = ThemeColors.getButtonHoverColor(getContext());

    public HclButton(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * A copy is flipped only when the button opts into mirroring and the current layout is
     * right-to-left. Otherwise the stored bitmap is drawn as is.
     */
    private Bitmap getDstBitmap() {
        return mirrored && layoutRtl ? getMirroredBitmap() : this.bitmap;
    }

    /**
     * Scaling x by -1 flips horizontally. The copy keeps the source's width and height.
     */
    public final Bitmap getMirroredBitmap() {
        Matrix matrix = new Matrix();
        matrix.setScale(-1, 1);
        return Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(), this.bitmap.getHeight(), matrix, false);
    }

    public final void drawCentered(Canvas canvas, Bitmap bitmap) {
        Rect clipBounds = canvas.getClipBounds();
        // Offsets use the stored bitmap's size. The mirrored copy has the same size, so centring
        // holds. For example, a 48x48 clip and a 24x24 bitmap give an offset of 12,12. A bitmap
        // larger than the clip gets negative offsets and overhangs evenly.
        int clipBounds2 = (clipBounds.height() - this.bitmap.getHeight()) / 2;
        int clipBounds4 = (clipBounds.width() - this.bitmap.getWidth()) / 2;
        if (isEnabled()) {
            canvas.drawBitmap(bitmap, (float) clipBounds4, (float) clipBounds2, (Paint) null);
        } else {
            // A disabled button draws a shaded copy of the bitmap instead.
            canvas.drawBitmap(GraphicsUtils.shadeBitmap(bitmap, this.enableDarkColor), (float) clipBounds4, (float) clipBounds2, (Paint) null);
        }
    }

    public final void drawFrame(Canvas canvas) {
        int i = this.action;
        // Focus alone also shows the pressed frame. After UP, CANCEL or HOVER_EXIT no frame is
        // drawn.
        if (i == MotionEvent.ACTION_DOWN || i == MotionEvent.ACTION_MOVE || isFocused()) {
            GraphicsUtils.fillRoundRect(canvas, this.pressedColor, AndroidUtils.dipToPixelsRounded(getContext(), 3));
        } else if (i == MotionEvent.ACTION_HOVER_ENTER || i == MotionEvent.ACTION_HOVER_MOVE) {
            GraphicsUtils.fillRoundRect(canvas, this.hoverColor, AndroidUtils.dipToPixelsRounded(getContext(), 3));
        }
    }

    public final void drawButton(Canvas canvas) {
        // Disabled buttons never draw a frame, whatever the last action was.
        if (isEnabled()) {
            drawFrame(canvas);
        }
        if (this.bitmap != null) {
            drawCentered(canvas, getDstBitmap());
        }
    }

    public void setEnableDarkColor(boolean enableDarkColor) {
        this.enableDarkColor = enableDarkColor;
    }

    public void setHoverColor(int hoverColor) {
        this.hoverColor = hoverColor;
    }

    public void setMirrored(boolean z) {
        this.mirrored = z;
    }

    public void setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
    }

    public void onDraw(Canvas canvas) {
        drawButton(canvas);
    }

    public boolean onHoverEvent(MotionEvent event) {
        this.action = event.getAction();
        invalidate();
        String str;
        // A tooltip needs both a controller and a non-empty caption.
        if (this.tooltipController != null && (str = this.tooltipCaption) != null && !str.isEmpty()) {
            int toolType = event.getToolType(0);
            // Tool type 2 is a stylus and 3 is a mouse. Each shows tooltips only while the
            // controller allows hover labels for that tool. Other tool types always pass.
            if ((toolType != 2 || this.tooltipController.isPenHoveringIconLabel()) && (toolType != 3 || this.tooltipController.isMouseHoveringIconLabel())) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_HOVER_ENTER) {
                    this.tooltipController.showToolTip(this, this.tooltipCaption);
                } else if (action == MotionEvent.ACTION_HOVER_EXIT) {
                    this.tooltipController.hideToolTip();
                }
            }
        }
        return super.onHoverEvent(event);
    }

    public void onLayout(boolean z, int i, int i2, int i3, int i4) {
        boolean z2 = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        // A direction change only matters to the picture when mirroring is on.
        if (z2 != this.layoutRtl) {
            this.layoutRtl = z2;
            if (this.mirrored) {
                invalidate();
            }
        }
        super.onLayout(z, i, i2, i3, i4);
    }

    public boolean onTouchEvent(MotionEvent event) {
        this.action = event.getAction();
        // Redrawing a disabled button is skipped because its look does not depend on the touch
        // action.
        if (isEnabled()) {
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    public boolean performAccessibilityAction(int i, Bundle bundle) {
        // Accessibility clicks and all other actions go to super.
        return super.performAccessibilityAction(i, bundle);
    }

    public void setBitmapResource(int i, HclUiCallback iFgiRenderThemeCallback) {
        Bitmap bitmap2 = BitmapFactory.decodeResource(getResources(), i);
        HclUiCallback hclUiCallback = this.tooltipController;
        // The first controller supplied is kept. Later ones passed here are ignored.
        if (hclUiCallback == null) {
            this.tooltipController = iFgiRenderThemeCallback;
        }
        float scaleFactor = AndroidUtils.getScaleFactor(getContext());
        if (scaleFactor != 1.0f) {
            // Each side is truncated after scaling. For example, 25px at a factor of 1.5 gives
            // 37px.
            this.bitmap = Bitmap.createScaledBitmap(bitmap2, (int) (((float) bitmap2.getWidth()) * scaleFactor), (int) (((float) bitmap2.getHeight()) * scaleFactor), true);
        } else {
            this.bitmap = bitmap2;
        }
        invalidate();
    }

    public void setTooltipCaption(HclUiCallback iFgiRenderThemeCallback, String str) {
        HclUiCallback hclUiCallback = this.tooltipController;
        if (hclUiCallback == null) {
            this.tooltipController = iFgiRenderThemeCallback;
        }
        // A null or empty caption turns tooltips off in onHoverEvent.
        this.tooltipCaption = str;
    }
}
