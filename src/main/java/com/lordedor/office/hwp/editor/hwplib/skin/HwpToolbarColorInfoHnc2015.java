/*
 * Gives the Hnc2015 toolbar skin the same HWP background colour resource as its app colour, looked
 * up through the inherited context on each call.
 */
package com.lordedor.office.hwp.editor.hwplib.skin;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.skin.ColorInfoHnc2015;
import com.rallario.sdk.suitelib.R;

public class HwpToolbarColorInfoHnc2015 extends ColorInfoHnc2015 {

    public HwpToolbarColorInfoHnc2015(Context context){
        super(context);
    }

    @Override
    public int getAppColor() {
        return ContextCompat.getColor(context, R.color.toolbarBackground_HWP);
    }

}
