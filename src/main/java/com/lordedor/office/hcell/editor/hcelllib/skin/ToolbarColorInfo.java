/*
 * Returns this app's toolbar background color as the app color, looked up through the context the
 * ColorInfo base class keeps.
 */
package com.lordedor.office.hcell.editor.hcelllib.skin;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.skin.ColorInfo;
import com.rallario.sdk.suitelib.R;

public class ToolbarColorInfo extends ColorInfo {
	
	public ToolbarColorInfo(Context context) {
		super(context);
	}

	@Override
	public int getAppColor() {
		return ContextCompat.getColor(context, R.color.toolbarBackground_HCell);
	}
}
