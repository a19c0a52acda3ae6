/*
 * Gives the default toolbar skin the HWP background colour as its app colour, read through the
 * inherited context on every call rather than cached.
 */
package com.lordedor.office.hwp.editor.hwplib.skin;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.skin.ColorInfo;
import com.rallario.sdk.suitelib.R;

public class HwpToolbarColorInfo extends ColorInfo {

    public HwpToolbarColorInfo(Context context){
        super(context);
    }

    @Override
    public int getAppColor() {
        return ContextCompat.getColor(context, R.color.toolbarBackground_HWP);
    }

}
