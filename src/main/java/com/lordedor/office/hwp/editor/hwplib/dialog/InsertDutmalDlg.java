/*
 * Loads the layout named in the class comment, binds its OK and Cancel buttons and shows it
 * centred over the frame; getControls must run before addListener, which dereferences both
 * buttons. Both buttons only dismiss the dialog, so nothing entered is applied.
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
 * 덧말넣기
 * hwp_insert_dutmal_dlg.xml
 */
public class InsertDutmalDlg extends HwpDialog {
	
	Button okBtn;
	Button cancelBtn;

	/**
	 * Empty hook that show runs before display.
	 */
	private void initControl()
	{
		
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
		// OK is looked up by a string key, Cancel by a generated resource id.
		okBtn = (Button) findById("{Hwp___Group2___ActionGroup2___IDD_INSERT_DUTMAL_IDOK}");
		okBtn.setContainerType(Attribute.ContainerType.Dialog);
		cancelBtn = (Button) findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
	}

	@Override
	public void init() {
		context = actor.getContext();
		set = actor.getDefault();	
		FrameEngine engine = FrameEngine.getInstance();
		Loader loader = Loader.getInstance();
		int resId = engine.getStringManager().getRawIdByUxXmlPath(context, "hwp_insert_dutmal_dlg.xml");
		dialog = loader.loadDialog(context, resId);			
	}

	@Override
	public void show() {
		initControl();
		// A null dialog from init means show silently does nothing.
		if( dialog != null ) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}
}
