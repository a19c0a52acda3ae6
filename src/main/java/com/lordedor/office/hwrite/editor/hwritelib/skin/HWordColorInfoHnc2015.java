/*
 * Same as the plain HWord color info but built on the Hnc2015 color base: the app color resolves
 * to the HWord toolbar background resource color.
 */
package com.lordedor.office.hwrite.editor.hwritelib.skin;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.skin.ColorInfoHnc2015;
import com.rallario.sdk.suitelib.R;

public class HWordColorInfoHnc2015 extends ColorInfoHnc2015 {
    public HWordColorInfoHnc2015(Context context) {
        super(context);
    }

    @Override
    public int getAppColor() {
        return ContextCompat.getColor(context, R.color.toolbarBackground_HWord);
    }
}
