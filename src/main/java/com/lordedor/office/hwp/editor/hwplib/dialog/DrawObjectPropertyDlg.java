/*
 * Shows a dialog whose only controls are OK and Cancel, and both just close it without reading or
 * writing any values. Call init, then getControls, addListener and show.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class DrawObjectPropertyDlg extends HwpDialog {
	
	private Button okBtn;
	private Button cancelBtn;	
	
	/**
	 * Empty, so show only displays the loaded layout.
	 */
	private void initControl() {
	}

	@Override
	public void addListener() {
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	@Override
	public void getControls() {
		okBtn = (Button) findById(R.id.IDC_Ok);
		okBtn.setContainerType(Attribute.ContainerType.Dialog);
		cancelBtn = (Button) findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
	}

	@Override
	public void init() {
		// The context comes from the frame activity rather than from an actor.
		context = FrameEngine.getInstance().getFrameActivity();
		int resId = 0;
		resId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_drawobject_property_dlg.xml");
		
		dialog = Loader.getInstance().loadDialog(context, resId);
	}

	@Override
	public void show() {
		initControl();
		// The dialog is shown centred on the frame only when loading succeeded.
		if (dialog != null)
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}

}
