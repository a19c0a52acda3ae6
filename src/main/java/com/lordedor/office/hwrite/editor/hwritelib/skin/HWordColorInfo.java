/*
 * The app color resolves to the HWord toolbar background color from resources, using the context
 * held by the base color info.
 */
package com.lordedor.office.hwrite.editor.hwritelib.skin;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.skin.ColorInfo;
import com.rallario.sdk.suitelib.R;

public class HWordColorInfo extends ColorInfo {
    public HWordColorInfo(Context context) {
        super(context);
    }

    @Override
    public int getAppColor() {
        return ContextCompat.getColor(context, R.color.toolbarBackground_HWord);
    }
}
