/*
 * Uses the host's file chooser instead of an in-app dialog. show builds and sends an intent
 * through showOpenDialog, shows a short toast when launching returns false, and releases the actor
 * either way; no layout or controls are loaded.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.content.Intent;
import android.widget.Toast;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

public class OpenDlg extends HwpDialog
{
	@Override
	public void addListener()
	{
		
	}

	@Override
	public void getControls()
	{
		
	}
	
	public static boolean showOpenDialog()
	{
		final String EXTRA_FILE_CHOOSER_ACTION 		= "com.lordedor.intent.action.FILE_CHOOSER";
		final String EXTRA_FILE_CHOOSER_EXPORTABLES	= "exportables";
		final String EXTRA_FILE_CHOOSER_HIDDEN_EXPORTABLES  = "hidden_exportables";
		
		HwpApcActivity hwpHost = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
		Intent intent = new Intent(EXTRA_FILE_CHOOSER_ACTION);
		// Files with these extensions are listed, while "bak" is passed separately as a hidden
		// extension.
		final String[] exportables = { "hwp", "hwt", "hml", "hwpx", "hwtx", "owpml" };
		
		intent.putExtra("office_app_object", (hwpHost.getOfficeApp()));
		// Setting the package limits the intent to components of the host's own package.
		intent.setPackage(hwpHost.getPackageName());
		intent.putExtra("delivery_user_data", hwpHost.getUserData());
		final String[] hidden_exportables = { "bak" };
		intent.putExtra(EXTRA_FILE_CHOOSER_HIDDEN_EXPORTABLES, hidden_exportables);
		intent.putExtra(EXTRA_FILE_CHOOSER_EXPORTABLES, exportables);
		
		return hwpHost.launchOpenDialog(intent);
	}

	@Override
	public void init()
	{
		
	}

	@Override
	public void show()
	{
		if(!showOpenDialog()){
			Toast toast = Toast.makeText(actor.getContext(), "APC Launcher NotFound! ",
					Toast.LENGTH_SHORT);
			toast.show();
		}
		// The actor is released whether or not launching succeeded.
		actor.release();
	}
}
