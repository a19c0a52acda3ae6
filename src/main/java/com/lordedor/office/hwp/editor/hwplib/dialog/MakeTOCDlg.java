/*
 * Loads a dialog from the hwp_make_toc_dlg.xml layout, finds its OK and Cancel buttons and shows
 * it centred on the frame. init must run first so that the dialog and context exist, and
 * getControls must run before addListener, which dereferences the buttons found there; both
 * buttons just dismiss the dialog.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class MakeTOCDlg extends HwpDialog {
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
		// OK is looked up by a string key while Cancel uses the generated R.id constant; both are
		// then marked as belonging to a dialog container.
		okBtn 		= (Button) findById("{Hwp___Group1___ActionGroup1___IDD_DELETE_CTRLS_IDOK}");
		okBtn.setContainerType(Attribute.ContainerType.Dialog);
		cancelBtn 	= (Button) findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

	}
	
	Button okBtn;
	Button cancelBtn;

	@Override
	public void init() {
		context = actor.getContext();
		set = actor.getDefault();
		
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_make_toc_dlg.xml"));
	}
	

	@Override
	public void show() {
		initControl();
		
		// If init left dialog null, show returns without displaying anything.
		if (dialog != null)
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
	
	private void initControl() {
		
	}

	
}
