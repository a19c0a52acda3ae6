/*
 * Dialog for links to external documents, loaded from its own layout. init takes the context and
 * defaults from the actor and loads the layout. getControls looks up the close button, five action
 * buttons, the list and the path label by id. addListener then registers this object as their
 * click handler, so it needs getControls to have run first, or the fields are still null. show
 * fills the list header, the list size and the label, then centres the dialog on the frame.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.ListView;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class LinkExternDocDlg extends HclDialog implements View.OnClickListener{

	private DialogButton close; 
	private Button m_btnOpenSource;
	private Button m_btnChangeSource;
	private Button m_btnBreakLink;
	private Button m_btnChkState;
	private Button m_btnUpdateValue;
	private ListView m_listView;
	private Label m_lbLocation;
	
	@Override
	public void addListener() {
		close.setOnClickListener(this);
		m_btnOpenSource.setOnClickListener(this);
		m_btnChangeSource.setOnClickListener(this);
		m_btnBreakLink.setOnClickListener(this);
		m_btnChkState.setOnClickListener(this);
		m_btnUpdateValue.setOnClickListener(this);
	}

	@Override
	public void getControls() {
		close = (DialogButton)findById(R.id.IDC_Cancel);
		m_btnOpenSource = (Button)findById("{HCell___HclActionBase___ActionBase___IDD_SUPBOOK_LINKS_IDC_BTN_OPEN_SOURCE}");
		m_btnChangeSource = (Button)findById("{HCell___HclActionBase___ActionBase___IDD_SUPBOOK_LINKS_IDC_BTN_CHANGE_SOURCE}");
		m_btnBreakLink = (Button)findById("{HCell___HclActionBase___ActionBase___IDD_SUPBOOK_LINKS_IDC_BTN_BREAK_LINK}");
		m_btnChkState = (Button)findById("{HCell___HclActionBase___ActionBase___IDD_SUPBOOK_LINKS_IDC_BTN_CHECK_STATE}");
		m_btnUpdateValue = (Button)findById("{HCell___HclActionBase___ActionBase___IDD_SUPBOOK_LINKS_IDC_BTN_UPDATE_VALUE}");
		m_listView = (ListView)findById(R.id.hcell_link_external_doc_dlg_list);
		m_lbLocation = (Label)findById("{HCell___HclActionBase___ActionBase___IDD_SUPBOOK_LINKS_IDC_STATIC_PATH}");
	
	}

	@Override
	public void init() {
		context = actor.getContext();
		set = actor.getDefault();

		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager()
				.getRawIdByUxXmlPath(context, "hcell_link_external_doc_dlg.xml"));	
	}
	
	@Override
	public void onClick(View v) {
		if(v == close){
			// The actor is released before the dialog is dismissed.
			actor.release();
			dialog.dismiss();
		}
	}
	
	private void initControl(){
		m_listView.setTopHeaderData(new String[]{"Sample", "Data"});
		m_listView.setControlWidth(700);
		m_listView.setControlHeight(300);
		
		((Label.LabelImpl) m_lbLocation.getNativeWidget()).setText("파일 경로");
	}
	
	@Override
	public void show(){
		// Controls are filled in on every show, before the dialog appears.
		initControl();
		// If the layout failed to load, dialog is null and nothing is shown, though initControl
		// has already run.
		if(dialog != null){
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);	
		}
	}
	
}
