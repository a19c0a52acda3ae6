/*
 * Opens the bullet dialog with intBulletMode forced to 1 before the base show runs.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;

public class SymbolBulletDlg extends BulletDlg {

	@Override
	public void show(HslDlgActor actor) {
		intBulletMode = 1;
		super.show(actor);
	}
}
