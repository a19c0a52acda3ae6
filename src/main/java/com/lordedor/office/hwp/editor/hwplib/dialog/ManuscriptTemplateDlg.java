/*
 * Shows a dialog, loaded from hwp_manuscript_template_dlg.xml, that lists manuscript templates in
 * a single-select list alongside OK and Cancel buttons. init loads the dialog and takes the
 * context and defaults from the actor. getControls then fetches the controls, and addListener and
 * show rely on those fields being non-null. show refills the list on every call and then centres
 * the dialog on the frame; both buttons only dismiss it.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class ManuscriptTemplateDlg extends HwpDialog {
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
		okBtn 		= (Button) findById("{Hwp___Group3___ActionGroup3___IDD_MANUSCRIPT_TEMPLATE_IDOK}");
		okBtn.setContainerType(Attribute.ContainerType.Dialog);
		cancelBtn 	= (Button) findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
		
		manuScriptTemplateListView = (ListView) findById("{Hwp___Group3___ActionGroup3___IDD_MANUSCRIPT_TEMPLATE_IDC_STATIC_MANU_LIST}");
		// Zeroes only the left padding of the list, passing the current top, right and bottom
		// values back unchanged.
		manuScriptTemplateListView.setControlPadding(0
				, manuScriptTemplateListView.getControlPaddingTop()
				, manuScriptTemplateListView.getControlPaddingRight()
				, manuScriptTemplateListView.getControlPaddingBottom());
	}
	
	private Button okBtn;
	private Button cancelBtn;
	private ListView manuScriptTemplateListView;

	@Override
	public void init() {
		context = actor.getContext();
		set = actor.getDefault();
		
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_manuscript_template_dlg.xml"));
	}
	

	@Override
	public void show() {
		initControl();
		
		if (dialog != null)
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
	
	private void initControl() {

		// single selection
		manuScriptTemplateListView.setSelectMode(1);

		
		// A one-entry array holding the localized format-file label from resources. It is rebuilt
		// from context on every show, so init must already have set context.
		String[] templates = {
				context.getResources().getString(R.string.Hwp___Group3___ActionGroup3___IDD_MANUSCRIPT_TEMPLATE_FOTMAT_FILE)
		};
		
		
		manuScriptTemplateListView.setTopHeaderData(templates);

	}
}
