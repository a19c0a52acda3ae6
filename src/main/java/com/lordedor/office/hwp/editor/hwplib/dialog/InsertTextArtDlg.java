/*
 * Loads the text art layout and wires three buttons. OK and Cancel both only dismiss the dialog,
 * the apply button's handler has no statements, and initControl is empty, so the shown handlers
 * never write to the parameter set or call the actor. show runs initControl and then centers the
 * dialog on the frame.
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

public class InsertTextArtDlg extends HwpDialog {

	private Button okBtn;
	private Button cancelBtn;
	private Button applyBtn;
	


    ///////////////////////////////////////////////////////////////////////////////////////////
    // PUBLIC 함수															
    ///////////////////////////////////////////////////////////////////////////////////////////
    @Override
	public void init() {
		// The actor must be assigned before init, because the context and the default parameter
		// set come from it.
		this.context = actor.getContext();
		this.set = actor.getDefault();
		this.dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_insert_textart_dlg.xml"));
	}

	@Override
	public void getControls() {
		okBtn = (Button) this.findById(R.id.IDC_Ok);
		okBtn.setContainerType(ContainerType.Dialog);

		cancelBtn = (Button) this.findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(ContainerType.Dialog);

		// The apply button is found by a string id, while OK and Cancel use generated resource
		// ids.
		applyBtn = (Button) this.findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_TEMPLATE_IDOK}");
		applyBtn.setContainerType(ContainerType.Dialog);
	}

	@Override
	public void show() {
		// The dialog is shown only when the layout loaded, because a null dialog skips
		// showAtLocation.
		this.initControl();
		if(dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}
	
	@Override
	public void addListener() {
		// OK 버튼
		okBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		// Cancel 버튼
		cancelBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				
			}
		});
		// 적용 버튼
		applyBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
			}
		});

	}

	///////////////////////////////////////////////////////////////////////////////////////////
    // PRIVATE 함수															
    ///////////////////////////////////////////////////////////////////////////////////////////
	private void initControl() {

	}
}
