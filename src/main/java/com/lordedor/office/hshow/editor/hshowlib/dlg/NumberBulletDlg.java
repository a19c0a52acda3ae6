/*
 * Number variant of the bullet dialog, which sets bullet mode 2 before the shared dialog runs.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;

public class NumberBulletDlg extends BulletDlg {
	@Override
	public void show(final HslDlgActor actor) {
		intBulletMode = 2;
		super.show(actor);
	}
}
