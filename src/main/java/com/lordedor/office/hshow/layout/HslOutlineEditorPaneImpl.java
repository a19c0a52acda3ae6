/*
 * Editor pane for the outline style that forwards page changes and context-menu listeners to an
 * outline view when one is set, turns on text editing in the app, and keeps a listener that it
 * notifies when editing is activated.
 */
package com.lordedor.office.hshow.layout;

import android.app.FragmentManager;
import android.content.Context;

import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.view.HslSlidePageOutlineView;

public class HslOutlineEditorPaneImpl extends HslEditorPane {

	public HslSlidePageOutlineView outlineView = null;
	public FragmentManager fragmentManager = null;
	public ViewLayoutManager options;
	public EditorPaneListener listener = null;

	public int state = 0;
	
	public HslOutlineEditorPaneImpl(Context context, HslApp app, FragmentManager fm, ViewLayoutManager options) 
	{
		super(context, app);
		fragmentManager = fm;
		this.options = options;
	}

	@Override
	public void setOnOutlineViewContextMenuListener(HslSlidePageOutlineView.ContextMenuListener contextMenuListener) {
		if(outlineView != null) {
			outlineView.setOnContextMenuListener(contextMenuListener);
		}
	}

	@Override
	public void setOutlineTitle(String srtTableTitle) {
	}
	@Override
	public void changePage(int no, boolean doPopup, boolean doCommand) {
		if (this.outlineView != null) {
			this.outlineView.changePage(no, doPopup, doCommand);
		}
	}

	public void enableEditText() {
		app.setEditText(true);
	}

	/**
	 * Enables text editing, then tells the listener, if any, that the editor page changed to 9,
	 * the same value HslLayoutOutline reports as its page editor view style.
	 */
	@Override
	public void activateEditing() {
		app.setEditText(true);

		if(listener != null ) {
			listener.onEditorPageChanged(9);
		}
	}

	@Override
	public void initViewLayout(int flag, int viewStyle) {
	}

	/**
	 * Clears only the fragment manager and options; the outline view and listener stay.
	 */
	@Override
	public void releaseEditor() {
		fragmentManager = null;
		options = null;
	}
	@Override
	public void setListener(EditorPaneListener listener) {
		this.listener = listener;
	}
}
