/*
 * Shows a grid option dialog loaded from its layout file, with OK and Cancel buttons. init takes
 * the actor's default set and loads the layout, getControls finds the two buttons, and show runs
 * initControl before centering the dialog.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class OptionGridDlg extends HwpDialog 
{
	private Button okBtn;
	private Button cancelBtn;

	@Override
	public void addListener() 
	{
		// Both buttons only dismiss the dialog; the actor is not executed and the set is left
		// unchanged.
		okBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {

				dialog.dismiss();
			}
		});
		
		cancelBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
	}

	@Override
	public void getControls() 
	{
		okBtn = (Button) findById("{Hwp___Group3___ActionGroup3___IDD_GRID_OPTION_IDOK}");
		okBtn.setContainerType(ContainerType.Dialog);
		cancelBtn = (Button) findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(ContainerType.Dialog);
	}

	@Override
	public void init() 
	{
		context = actor.getContext();
		
		set = actor.getDefault(); 
		
		dialog = Loader.getInstance().loadDialog(context, 
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, 
						"hwp_option_grid_dlg.xml"));
	}

	@Override
	public void show() 
	{
		initControl();
		
		// A failed layout load leaves dialog null, and show then skips display instead of
		// throwing.
		if (dialog != null)
    	{
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    	}
	}
	
	/**
	 * Runs on every show before display and changes no control.
	 */
	private void initControl()
	{
		
	}
}
