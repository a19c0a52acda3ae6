/*
 * Builds a tooltip from nested layouts: an outer LinearLayout holds a container with a rounded
 * fill, and the container holds a TextView drawn over a rounded stroke border. The constructor
 * builds the views before calling setText, because setupViews creates the TextView. Colors come
 * from resources, and sizes are dp values converted to pixels.
 */
package com.lordedor.office.hcell.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.PaintDrawable;
import android.text.InputType;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.rallario.sdk.suitelib.R;

/**
 * 툴팁 문자열을 테두리가 있는 둥근 배경 위에 표시하는 뷰.
 */
public class HclTooltipView extends LinearLayout {
    public PaintDrawable backgroundDrawable = null;
    public PaintDrawable borderDrawable = null;
    public LinearLayout container = null;
    public TextView textView = null;

    public HclTooltipView(Context context, Spanned tooltipString) {
        super(context);
        setupViews(context);
        textView.setText(tooltipString);
    }

    public void setupViews(Context context) {
        // The 53dp minimum width, applied to both the container and the text, keeps short captions
        // from producing a narrow box.
        int minimumWidth = AndroidUtils.dipToPixelsRounded(context, 53);
        int dp1 = AndroidUtils.dipToPixelsRounded(context, 1);
        int dp8 = AndroidUtils.dipToPixelsRounded(context, 8);
        int dp3 = AndroidUtils.dipToPixelsRounded(context, 3);
        int backgroundColor = ContextCompat.getColor(context, R.color.common_tooltipView_background);
        int borderColor = ContextCompat.getColor(context, R.color.common_tooltipView_border);
        int textColor = ContextCompat.getColor(context, R.color.common_tooltipView_text);

        backgroundDrawable = new PaintDrawable(backgroundColor);
        backgroundDrawable.getPaint().setAntiAlias(true);
        // The fill and the border share a 3dp radius, so the outline follows the background's
        // corners.
        backgroundDrawable.setCornerRadius(dp3);

        borderDrawable = new PaintDrawable(borderColor);
        borderDrawable.getPaint().setAntiAlias(true);
        borderDrawable.setCornerRadius(dp3);
        // STROKE draws only a 1dp outline, so the container's fill shows through inside it.
        borderDrawable.getPaint().setStyle(Paint.Style.STROKE);
        borderDrawable.getPaint().setStrokeWidth(dp1);

        // One WRAP_CONTENT LayoutParams instance is shared by the container and the text view.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        container = new LinearLayout(context);
        container.setMinimumWidth(minimumWidth);
        container.setBackgroundDrawable(backgroundDrawable);
        container.setLayoutParams(layoutParams);

        textView = new TextView(context);
        textView.setLayoutParams(layoutParams);
        textView.setGravity(Gravity.LEFT);
        textView.setMinimumWidth(minimumWidth);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        // 8dp of horizontal padding and none vertically.
        textView.setPadding(dp8, 0, dp8, 0);
        textView.setTextColor(textColor);
        // The multi-line flag keeps the input type from making the TextView single-line, so long
        // captions can wrap.
        textView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        textView.setBackgroundDrawable(borderDrawable);

        container.addView(textView);
        addView(container);
    }

    public TextView getTextView() {
        return textView;
    }
}
