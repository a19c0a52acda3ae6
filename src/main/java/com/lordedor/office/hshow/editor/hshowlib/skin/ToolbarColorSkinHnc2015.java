/*
 * Gives the same application color as ToolbarColorSkin, the toolbarBackground_HShow resource
 * resolved with ContextCompat, but on the ColorInfoHnc2015 base, so skins built on that base
 * report the same toolbar background.
 */
package com.lordedor.office.hshow.editor.hshowlib.skin;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.skin.ColorInfoHnc2015;
import com.rallario.sdk.suitelib.R;

public class ToolbarColorSkinHnc2015 extends ColorInfoHnc2015 {
    public ToolbarColorSkinHnc2015(Context context) {
        super(context);
    }

    @Override
    public int getAppColor() {
        return ContextCompat.getColor(context, R.color.toolbarBackground_HShow);
    }
}
