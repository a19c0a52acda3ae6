/*
 * A LinearLayout whose setText forwards to an optional TextView; text is dropped while textView is
 * null.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.widget.LinearLayout;
import android.widget.TextView;

public class HWriteTooltipView extends LinearLayout {
    public TextView textView;
    public void setText(String string) {
        if(textView != null) {
            textView.setText(string);
        }
    }
    protected HWriteTooltipView () {
        super(null);
    }
}
