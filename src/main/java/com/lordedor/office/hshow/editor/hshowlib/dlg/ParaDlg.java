/*
 * Opens the font and paragraph dialog with tab index 1 selected first.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;

public class ParaDlg extends FontParaDlg {
	@Override
	public void show(final HslDlgActor actor) {
		mInitSelectTabIndex = 1;
		super.show(actor);
	}
}
