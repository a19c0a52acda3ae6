/*
 * HslLayoutOther fixed to view style 6 that can also hand a context-menu listener to its editor
 * pane's editor view.
 */
package com.lordedor.office.hshow.layout;

import android.content.Context;

import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.view.HslPageEditorViewLayout;

public class HslLayoutSlideNoteMaster extends HslLayoutOther {

	public HslLayoutSlideNoteMaster(Context context, HslApp hslApp, ViewLayoutManager options) {
 		super(context, hslApp, 6, options);
	}
	
	/**
	 * Only takes effect when the layout was built with non-null options; otherwise there is no
	 * pane and the listener is dropped.
	 */
	public  void setOnNoteMasterViewContextMenuListener(HslPageEditorViewLayout.ContextMenuListener contextMenuListener) {
		if(editorPane != null) {
			editorPane.setOnEditorViewContextMenuListener(contextMenuListener);
		}
		
	}
}
