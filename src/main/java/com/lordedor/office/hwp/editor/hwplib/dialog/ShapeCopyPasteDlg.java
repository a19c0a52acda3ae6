/*
 * Loads the shape copy-paste layout and shows it centered. No controls are fetched and no
 * listeners are registered, so the set taken from actor is neither read nor written here, and
 * actor.execute is never called.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;

public class ShapeCopyPasteDlg extends HwpDialog{
	@Override
	public void init() {
		context = actor.getContext();
		set = actor.getDefault();
		dialog = Loader.getInstance().loadDialog(context,
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_shape_copy_paste_dlg.xml"));
	}

	@Override
	public void addListener() {
	}

	@Override
	public void getControls() {
	}

	private void initControl() {	
	}

	@Override
   public void show() {
        initControl();
		if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }	
}
