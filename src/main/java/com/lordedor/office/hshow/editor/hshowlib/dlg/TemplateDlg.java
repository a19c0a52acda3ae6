/*
 * Launches the template picker as a separate activity through an intent limited to the app's own
 * package, carrying the office app object.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Intent;
import android.widget.Toast;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;

public class TemplateDlg extends HslDialog {
	public static boolean showTemplateDialog() {
		HShow hshow = (HShow) FrameEngine.getInstance().getFrameActivity();
		Intent intent = new Intent("com.lordedor.intent.action.TEMPLATE");
		intent.putExtra("office_app_object", hshow.getOfficeApp());
		intent.setPackage(hshow.getPackageName());
		return hshow.launchTemplateDialog(intent);
	}

	@Override
	public void show(HslDlgActor actor) {
		// A false launch result only shows a toast; the actor is released either way, since no
		// parameters are executed.
		if (!showTemplateDialog())
			Toast.makeText(actor.getContext(), "APC Launcher NotFound! ",
					Toast.LENGTH_SHORT).show();
		actor.release();
	}
}
