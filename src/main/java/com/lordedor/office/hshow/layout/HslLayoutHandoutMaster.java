/*
 * Layout for the handout master: an HslLayoutOther built with the value 5, which lets callers
 * attach a context-menu listener to its editor pane.
 */
package com.lordedor.office.hshow.layout;

import android.content.Context;

import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.view.HslPageEditorViewLayout;

public class HslLayoutHandoutMaster extends HslLayoutOther {
	
	public HslLayoutHandoutMaster(Context context, HslApp app, ViewLayoutManager  viewLayoutManager) {
		super(context, app, 5, viewLayoutManager);
	}
	
	public void setOnHandoutMasterViewContextMenuListener (HslPageEditorViewLayout.ContextMenuListener contextMenuListener) {
		// When there is no pane, the listener is dropped rather than kept for later.
		if (editorPane != null) {
			editorPane.setOnEditorViewContextMenuListener(contextMenuListener);
		}
	}

}
