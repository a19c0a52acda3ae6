/*
 * Loads the idiom registration layout, binds OK and Cancel and shows it centred over the frame.
 * getControls must precede addListener, which dereferences both buttons, and both buttons only
 * dismiss, so nothing is registered from here.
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
 * 상용구 등록
 * hwp_insert_idiom_dlg.xml
 */
public class InsertIdiomDlg extends HwpDialog {
	private Button okBtn;
	private Button cancelBtn;

	/**
	 * Empty; show invokes it before display, so it has no effect.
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
		// OK uses this dialog's own key string; Cancel uses the IDC_Cancel id shared with the
		// other dialogs.
		okBtn = (Button)findById("{Hwp___Group1___ActionGroup1___IDD_IDIOM_ENTRY_IDOK}");
		okBtn.setContainerType(Attribute.ContainerType.Dialog);
		cancelBtn = (Button)findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
	}
	
	@Override
	public void init() {
		context = actor.getContext();
		set = actor.getDefault();	
		FrameEngine engine = FrameEngine.getInstance();
		Loader loader = Loader.getInstance();
		int resId = engine.getStringManager().getRawIdByUxXmlPath(context, "hwp_insert_idiom_dlg.xml");
		dialog = loader.loadDialog(context, resId);				
	}

	@Override
	public void show() {
		initControl();
		// When init could not load the layout, dialog stays null and nothing appears.
		if( dialog != null ) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}
}
