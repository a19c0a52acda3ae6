/*
 * Draws an icon-only button: a transparent view that paints a rounded highlight for press, focus
 * or hover, and then centers its bitmap on top of it. The bitmap is shaded when the button is
 * disabled. Touch and hover handlers store the latest MotionEvent action in a shared field and
 * invalidate, and onDraw picks the highlight color from that stored action. The bitmap is flipped
 * horizontally when mirroring is on and the layout direction, checked in onLayout, is
 * right-to-left. Hover events also show and hide a tooltip through a callback controller.
 * setBitmapResource or setTooltipCaption installs that controller if none is set yet.
 */
package com.lordedor.office.hcell.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hcell.HclUiCallback;
import com.lordedor.office.hcell.utils.GraphicsUtils;
import com.lordedor.office.hcell.utils.ThemeColors;

public class HclButton extends View {

    /**
     * Both mirrored and layoutRtl must be true for the flipped bitmap to be drawn; layoutRtl is
     * refreshed from the view's layout direction in onLayout.
     */
    public boolean mirrored = false;
    public boolean layoutRtl = false;

    /**
     * Passed to GraphicsUtils.shadeBitmap when the disabled state is drawn.
     */
    public boolean enableDarkColor = false;

    public String tooltipCaption = null;

    public Bitmap bitmap = null;

    public HclUiCallback tooltipController = null;

    /**
     * Last action seen by onTouchEvent or onHoverEvent; it starts as ACTION_UP, so no highlight is
     * drawn before any input arrives.
     */
    public int action = MotionEvent.ACTION_UP;
    /**
     * Field initializers run after the View constructor, so getContext() already returns the
     * context passed in.
     */
    public int pressedColor = ThemeColors.getControllibTheme4(getContext());
    public int hoverColor = ThemeColors.getButtonHoverColor(getContext());

    public HclButton(Context context) {
        super(context);
        setBackgroundColor(Color.TRANSPARENT);
    }

    private Bitmap getDstBitmap() {
        // Uses the flipped copy when both flags hold, and otherwise the stored bitmap unchanged.
        return mirrored && layoutRtl ? getMirroredBitmap() : this.bitmap;
    }

    public final Bitmap getMirroredBitmap() {
        Matrix matrix = new Matrix();
        // A scale of (-1, 1) flips x and leaves y alone; createBitmap applies the matrix and
        // returns a new bitmap of the same size.
        matrix.setScale(-1, 1);
        return Bitmap.createBitmap(this.bitmap, 0, 0, this.bitmap.getWidth(), this.bitmap.getHeight(), matrix, false);
    }

    public final void drawCentered(Canvas canvas, Bitmap bitmap) {
        Rect clipBounds = canvas.getClipBounds();
        // Offsets come from the clip bounds and this.bitmap's size; for example, a 48x48 clip and
        // a 24x24 bitmap give offsets of 12 and 12, and a 25-pixel width truncates (48-25)/2 to
        // 11.
        int offsetY = (clipBounds.height() - this.bitmap.getHeight()) / 2;
        int offsetX = (clipBounds.width() - this.bitmap.getWidth()) / 2;
        if (isEnabled()) {
            canvas.drawBitmap(bitmap, offsetX, offsetY, null);
        } else {
            canvas.drawBitmap(GraphicsUtils.shadeBitmap(bitmap, this.enableDarkColor), offsetX, offsetY, null);
        }
    }

    public final void drawFrame(Canvas canvas) {
        int action = this.action;
        // The pressed color covers down, move or focus and takes priority over hover; the corner
        // radius is 3dp converted to pixels.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || isFocused()) {
            GraphicsUtils.fillRoundRect(canvas, this.pressedColor, AndroidUtils.dipToPixelsRounded(getContext(), 3));
        } else if (action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_MOVE) {
            GraphicsUtils.fillRoundRect(canvas, this.hoverColor, AndroidUtils.dipToPixelsRounded(getContext(), 3));
        }
    }

    public final void drawButton(Canvas canvas) {
        // A disabled button gets no highlight, only the shaded bitmap.
        if (isEnabled()) {
            drawFrame(canvas);
        }
        // Until a bitmap is set, nothing is drawn apart from the highlight.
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

    public void setMirrored(boolean mirrored) {
        this.mirrored = mirrored;
    }

    public void setPressedColor(int pressedColor) {
        this.pressedColor = pressedColor;
    }

    public void onDraw(Canvas canvas) {
        drawButton(canvas);
    }

    public boolean onHoverEvent(MotionEvent event) {
        // The action is stored before invalidate, so the redraw chooses the hover highlight from
        // it.
        this.action = event.getAction();
        invalidate();
        // A tooltip needs both a controller and a non-empty caption; a null or empty caption turns
        // tooltips off.
        if (this.tooltipController != null && this.tooltipCaption != null && !this.tooltipCaption.isEmpty()) {
            int toolType = event.getToolType(0);
            // A stylus or a mouse shows tooltips only while the controller allows hover labels
            // for that tool. Other tool types always pass.
            if ((toolType != MotionEvent.TOOL_TYPE_STYLUS || this.tooltipController.isPenHoveringIconLabel()) && (toolType != MotionEvent.TOOL_TYPE_MOUSE || this.tooltipController.isMouseHoveringIconLabel())) {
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

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The cached direction is updated on a change, but a redraw is requested only when
        // mirrored, because that is the only case where direction changes the drawn bitmap.
        boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
        if (rtl != this.layoutRtl) {
            this.layoutRtl = rtl;
            if (this.mirrored) {
                invalidate();
            }
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Invalidates only when enabled, because a disabled button draws no highlight and so its
        // look does not depend on the action.
        this.action = event.getAction();
        if (isEnabled()) {
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    public boolean performAccessibilityAction(int action, Bundle arguments) {
        // Accessibility clicks and all other actions go to super.
        return super.performAccessibilityAction(action, arguments);
    }

    public void setBitmapResource(int resId, HclUiCallback callback) {
        Bitmap decoded = BitmapFactory.decodeResource(getResources(), resId);
        // The first callback set here or in setTooltipCaption stays in place; later callbacks are
        // ignored while one is set.
        if (this.tooltipController == null) {
            this.tooltipController = callback;
        }
        float scaleFactor = AndroidUtils.getScaleFactor(getContext());
        // Scales the decoded bitmap by the screen factor with int truncation; for example, a
        // factor of 1.5 turns 24x24 into 36x36, and a width of 25 becomes 37.
        if (scaleFactor != 1.0f) {
            this.bitmap = Bitmap.createScaledBitmap(decoded, (int) (decoded.getWidth() * scaleFactor), (int) (decoded.getHeight() * scaleFactor), true);
        } else {
            this.bitmap = decoded;
        }
        invalidate();
    }

    /**
     * Shares the first-callback-wins rule with setBitmapResource; the caption takes effect on the
     * next hover event.
     */
    public void setTooltipCaption(HclUiCallback callback, String caption) {
        if (this.tooltipController == null) {
            this.tooltipController = callback;
        }
        this.tooltipCaption = caption;
    }
}
