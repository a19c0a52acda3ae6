/*
 * Shows a dialog whose only effect is to close when either of its buttons is pressed. init() loads
 * the layout and takes the context and default parameter set from the actor, getControls() finds
 * the two buttons, and addListener() makes both dismiss the dialog. Nothing is written to the
 * parameter set and the actor is never executed. show() calls the empty initControl() and centres
 * the dialog on the frame.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

/**
 *  hwp_view_idiom_dlg.xml
 */
public class ViewIdiomDlg extends HwpDialog {

	// Components
	private Button  okBtn;
    private Button  cancelBtn;
	
	private void initControl() {
		
	}
	
	@Override
	public void addListener() {
		// OK does the same as Cancel here and only closes the dialog.
		okBtn.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				}
		);
	    
		cancelBtn.setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				}
		);
	}

	@Override
	public void getControls() {
		// The OK button is found by its layout key, while Cancel uses the shared resource id.
		okBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_SHEET_IDIOM_IDOK}");
		okBtn.setContainerType(Attribute.ContainerType.Dialog);

		cancelBtn = (Button) findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
	}

	@Override
	public void init() {
		this.context = this.actor.getContext();
		this.set = this.actor.getDefault();

		this.dialog = Loader.getInstance().loadDialog(
				this.context,
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(this.context, "hwp_view_idiom_dlg.xml")
		);
	}

	@Override
	public void show() {
		initControl();

		// If the layout failed to load, show() does nothing.
		if(this.dialog!=null)
			this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0,0);
	}

}
