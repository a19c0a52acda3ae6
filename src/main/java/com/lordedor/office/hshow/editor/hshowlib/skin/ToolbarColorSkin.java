/*
 * Color skin whose application color is the toolbarBackground_HShow color resource, resolved with
 * ContextCompat against the context inherited from ColorInfo.
 */
package com.lordedor.office.hshow.editor.hshowlib.skin;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.skin.ColorInfo;
import com.rallario.sdk.suitelib.R;

public class ToolbarColorSkin extends ColorInfo{
    public ToolbarColorSkin(Context context) {
        super(context);
    }

    @Override
    public int getAppColor() {
        return ContextCompat.getColor(context, R.color.toolbarBackground_HShow);
    }
}
