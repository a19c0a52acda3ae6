/*
 * Shows a footnote option dialog whose OK and Cancel buttons both only dismiss it, so nothing is
 * read from or written to the parameter set. init loads the layout and takes the context and set
 * from the actor, getControls binds the two buttons, and show centres the dialog on the frame.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class FootNoteOptionDlg extends HwpDialog {

	private Button okBtn, cancelBtn;

	/**
	 * Empty, so show only displays the dialog without filling any control.
	 */
	private void initControl() {}

	@Override
	public void addListener() {
		// OK applies nothing and behaves the same as Cancel.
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
		context = actor.getContext();
        set = actor.getDefault();
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
			"hwp_footnote_option_dlg.xml"));
	}

	@Override
	public void show() {
		initControl();
		// Unlike FindReplaceDlg, show neither closes other dialogs nor sets modality before
		// displaying.
		if (dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}

}
