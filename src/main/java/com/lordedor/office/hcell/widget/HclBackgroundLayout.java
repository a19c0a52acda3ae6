/*
 * LinearLayout that draws its own background on each onDraw: a preset-white rounded rectangle with
 * a 1 dip stroke and a 3 dip shadow radius, drawn through GraphicsUtils with the corner radius
 * given to the constructor.
 */
package com.lordedor.office.hcell.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hcell.utils.ThemeColors;
import com.lordedor.office.hcell.utils.GraphicsUtils;

public class HclBackgroundLayout extends LinearLayout {
    private int cornerRadius;

    public HclBackgroundLayout(Context context, int cornerRadius) {
        super(context);
        this.cornerRadius = cornerRadius;
    }

    /**
     * onDraw only runs once willNotDraw is cleared, as createPopup does. The shape is painted
     * first, so the normal drawing lands on top of it.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Context context = getContext();
        int strokeWidth = AndroidUtils.dipToPixelsRounded(context, 1);
        int shadowRadius = AndroidUtils.dipToPixelsRounded(context, 3);
        GraphicsUtils.drawStrokedRoundRect(canvas
                , ThemeColors.getPresetWhite(this.getContext())
                , cornerRadius
                , strokeWidth
                , shadowRadius);
        super.onDraw(canvas);
    }
}
