/*
 * HslLayoutOther fixed to view style 3 that can also hand a context-menu listener to its editor
 * pane's editor view.
 */
package com.lordedor.office.hshow.layout;

import android.content.Context;

import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.view.HslPageEditorViewLayout;

public class HslLayoutSlideNote extends HslLayoutOther {
	   public HslLayoutSlideNote(Context context, HslApp app, ViewLayoutManager options) {
	      super(context, app, 3, options);
	   }
	   
	/**
	 * Does nothing if the layout was built without options, since no pane exists then.
	 */
	public  void setOnNoteViewContextMenuListener(HslPageEditorViewLayout.ContextMenuListener contextMenuListener) {
		if(editorPane != null) {
			editorPane.setOnEditorViewContextMenuListener(contextMenuListener);
		}
		
	}
}
