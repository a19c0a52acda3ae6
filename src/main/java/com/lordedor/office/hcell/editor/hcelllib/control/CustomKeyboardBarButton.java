/*
 * Draws a keyboard-bar button entirely through the shared ButtonSkin. onTouch records the raw
 * MotionEvent action as the state and forces a redraw. onDraw uses that state to pick a clicked,
 * selected or theme background, then draws either the caption or the bitmap on top.
 */
package com.lordedor.office.hcell.editor.hcelllib.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.office.hcell.editor.hcelllib.skin.ButtonSkin;

public class CustomKeyboardBarButton extends Button {
    private Rect rect = new Rect();
    /**
     * destroy sets both rect and drawElement to null, so the button must not be measured or drawn
     * after that.
     */
    private ButtonSkin drawElement = ButtonSkin.getInstance(getContext());

    public CustomKeyboardBarButton(Context context, ISkin skin) {
        super(context, skin, null);
    }

    @Override
    public void destroy() {
        super.destroy();
        drawElement = null;
        rect = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The state holds the last touch action (see onTouch)
        if(getState() == 0 || getState() == 2) {
            drawElement.drawClickedButton(this, canvas);
        } else if(getState() == 9 || getState() == 7) {
            drawElement.drawSelectedButton(this, canvas);
        } else {
            drawElement.drawThemeButton(this, canvas);
        }

        // The caption takes precedence, and the bitmap is drawn only when the caption is null.
        if (getCaption() != null) {
            int l = getPaddingLeft();
            int r = getWidth() - getPaddingRight();
            int t = getPaddingTop();
            int b = getHeight() - getPaddingBottom();
            this.rect.set(l, t, r, b);
            drawElement.drawCenteredText(getCaption(), this.rect, canvas);
        } else {
            int l = getControlPaddingLeft();
            // The bitmap is centered vertically: with a height of 40 and a 24 px bitmap, t = 20 -
            // 12 = 8 and the rect spans 8 to 32.
            int t = getHeight() / 2 - getBitmapHeight() / 2;
            this.rect.set(l, t, l + getBitmapWidth(), t + getBitmapHeight());
            drawElement.drawBitmap(getBitmap(), this.rect, canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Padding and margin come from the skin after super.onMeasure, so they are in place before
        // measureWidth and measureHeight compute the final size.
        Rect rect = drawElement.getZeroPadding();
        Rect borderSize = drawElement.getBorderPadding();
        setControlPadding(rect.left, rect.top, rect.right, rect.bottom);
        setControlMargin(borderSize.left, borderSize.top, borderSize.right, borderSize.bottom);

        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        setState(event.getAction());
        invalidateView();
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // after the state is recorded.
        return false;
    }
}
