/*
 * Reuses InsertCellDlg unchanged except for init, which takes the context and default parameters
 * from the actor and loads the insert-and-paste dialog layout instead.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;

public class InsertPasteCellsDlg extends InsertCellDlg{
	
	@Override
	public void init(){
		context = actor.getContext();
		set = actor.getDefault();

		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager()
				.getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_insert_and_paste_.xml"));
	}

}
