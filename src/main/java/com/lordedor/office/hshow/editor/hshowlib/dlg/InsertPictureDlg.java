/*
 * Provides the picture-insert dialog for this editor; its show does nothing.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;

public class InsertPictureDlg extends HslDialog {
	@Override
	public void show(HslDlgActor actor)
	{
	}

}
