/*
 * HslLayoutOther fixed to view style 8, which createEditorPane hands to the pane's initViewLayout.
 */
package com.lordedor.office.hshow.layout;

import android.content.Context;

import com.lordedor.office.hshow.HslApp;

public class HslLayoutPrintPreview extends HslLayoutOther {
	
	public HslLayoutPrintPreview(Context context, HslApp hslApp, ViewLayoutManager options) {
		super(context, hslApp, 8, options);
	}
}
