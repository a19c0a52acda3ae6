/*
 * Builds the dialog from a layout, sets four check boxes from the actor's default parameter set
 * each time it is shown, and on OK writes each box's state back as a 1/0 flag before handing the
 * set to the actor. Cancel releases the actor and closes the dialog without writing anything. init
 * has to run before the other calls, because it sets the context, the set and the dialog that they
 * use.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class CreateFunctionNameFromSelectionDlg extends HclDialog implements OnClickListener {
	
		/**
		 * The four check boxes are assigned in getControls, so initControl and onClick depend on
		 * getControls having run first.
		 */
		private Check m_chkFirstRow			=null;  
		private Check m_chkEndRow			=null;  
		private Check m_chkLeftCol			=null;  
		private Check m_chkRightCol			=null;  

	DialogButton ok			;
	DialogButton cancel		;
	
	@Override
	public void init() {
		// The context and the default parameter set captured here are shared state: initControl
		// reads from the set and onClick writes back to it.
		context = actor.getContext();
		set = actor.getDefault();
		int defaultResId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hcell_create_function_name_from_selection_dlg.xml");
		dialog = Loader.getInstance().loadDialog(context, defaultResId);
	}

	@Override
	public void getControls() {

		// View 찾음
		ok			= (DialogButton)findById(R.id.IDC_Ok);
		cancel		= (DialogButton)findById(R.id.IDC_Cancel);
		
		
		// These check boxes are looked up by string key rather than by an R.id constant, unlike
		// the two buttons.
		m_chkFirstRow		= (Check)findById("{HCell___HclActionBase___ActionBase___IDD_MAKE_DEFINED_NAME_IDC_CHK_FIRST_ROW}");        
		m_chkEndRow			= (Check)findById("{HCell___HclActionBase___ActionBase___IDD_MAKE_DEFINED_NAME_IDC_CHK_END_ROW}");        
		m_chkLeftCol		= (Check)findById("{HCell___HclActionBase___ActionBase___IDD_MAKE_DEFINED_NAME_IDC_CHK_LEFT_COL}");        
		m_chkRightCol		= (Check)findById("{HCell___HclActionBase___ActionBase___IDD_MAKE_DEFINED_NAME_IDC_CHK_RIGHT_COL}");        
		
	}

	@Override
	public void addListener() {
		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		
		if(v == ok)
		{
			// A check state of 1 is stored as 1 and any other state as 0, so the set always
			// receives a plain flag; for example, an unchecked box (state 2) writes 0.
			set.setInt(16385,            6, m_chkFirstRow.getControlChecked()==1 ? 1 : 0);
			set.setInt(16386,            6, m_chkEndRow.getControlChecked()==1 ? 1 : 0);
			set.setInt(16387,            6, m_chkLeftCol.getControlChecked()==1 ? 1 : 0);
			set.setInt(16388,            6, m_chkRightCol.getControlChecked()==1 ? 1 : 0);
			
			// The filled set and the dialog go to the actor together; unlike the cancel branch,
			// this branch does not call dismiss itself.
			actor.executeAndDismiss(set, dialog);
		}
		else if(v == cancel)
		{
			// Cancel releases the actor and then closes the dialog, leaving the parameter set as
			// it was.
			actor.release();
			dialog.dismiss();
		}
	}

	@Override
	public void show() {
		// The boxes are refreshed from the set on every show, before the dialog appears.
		initControl();
		
		// The dialog is shown centred on the frame only if loading produced one.
		if(dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}
	
	/*
	 * PRIVATE MEMBER METHODS
	 */

	
	private void initControl() {
		// A stored 1 becomes check state 1; any other value, including 0, becomes state 2.
		m_chkFirstRow.setControlChecked(set.getInt(16385) == 1 ? 1 : 2);
		m_chkEndRow.setControlChecked(set.getInt(16386) == 1 ? 1 : 2);
		m_chkLeftCol.setControlChecked(set.getInt(16387) == 1 ? 1 : 2);
		m_chkRightCol.setControlChecked(set.getInt(16388) == 1 ? 1 : 2);
	}	
}
