/*
 * Draws a thin vertical divider for the keyboard bar. draw first clears the whole area to
 * transparent through ButtonSkin. It then fills a 1 dp wide gray bar, centered horizontally and
 * inset 7 dp from the top and bottom.
 */
package com.lordedor.office.hcell.editor.hcelllib.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Separator;
import com.lordedor.office.hcell.editor.hcelllib.skin.ButtonSkin;

public class CustomKeyboardBarSeparator extends Separator {
    private Rect rect = new Rect();
    private final int padding = DisplayUtil.pixelFromDP(7);
    private final int separatorThickness = DisplayUtil.pixelFromDP(1);
    private ButtonSkin drawElement = ButtonSkin.getInstance(getViewContext());

    public CustomKeyboardBarSeparator(Context context, ISkin skin) {
        super(context, skin);
    }

    @Override
    public void destroy() {
        super.destroy();
        drawElement = null;
        rect = null;
    }

    @Override
    public void draw(Canvas canvas) {
        this.rect.set(0, 0, getWidth(), getHeight());
        drawElement.fillTransparentRect(this.rect, canvas);

        // At 3x density the bar is 3 px wide, so a 15 px wide separator gets x1 = 6 and x2 = 9.
        // With a height of 100 and 21 px padding, the bar spans y 21 to 79.
        int x1 = (getWidth() - separatorThickness) / 2;
        int x2 = x1 + separatorThickness;
        int y1 = padding;
        int y2 = getHeight() - padding;
        this.rect.set(x1, y1, x2, y2);
        drawElement.fillGrayRect(this.rect, canvas);
    }
}
