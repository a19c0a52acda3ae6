/*
 * Gives the Hnc2015 color scheme the same toolbar background color as the app color, looked up
 * through the inherited context.
 */
package com.lordedor.office.hcell.editor.hcelllib.skin;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.skin.ColorInfoHnc2015;
import com.rallario.sdk.suitelib.R;

public class ToolbarColorInfoHnc2015 extends ColorInfoHnc2015 {

	public ToolbarColorInfoHnc2015(Context context) {
		super(context);
	}

	@Override
	public int getAppColor() {
		return ContextCompat.getColor(context, R.color.toolbarBackground_HCell);
	}
}
