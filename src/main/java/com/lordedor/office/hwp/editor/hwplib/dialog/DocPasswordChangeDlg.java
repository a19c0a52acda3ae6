/*
 * Runs a dialog that either changes the document password or removes it, with a radio pair
 * choosing the mode. Both modes first compare the typed current password with the string stored
 * under item 16384. The shared parameter set from actor is read when the dialog is shown and
 * written on OK before actor.execute. The text watchers enable OK only when the typed lengths fall
 * in range. show runs initControl, which uses the widgets bound in getControls, so those must be
 * bound first.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.hwp.editor.hwplib.MessageBoxHelper;
import com.rallario.sdk.suitelib.R;

public class DocPasswordChangeDlg extends HwpDialog {

	/**
	 * Both limits are inclusive in validateEditControl, so 5 to 45 characters pass: a 4-character
	 * entry keeps OK disabled, and a 45-character one enables it.
	 */
	public static final int PASS_RESTRICT_MIN = 5;		// 문서 보호 제한 글자 수 최소 값
	public static final int PASS_RESTRICT_MAX = 45;		// 문서 보호 제한 글자 수 최대 값
	
	/**
	 * The two radios exclude each other only by hand: each click handler unchecks the other one.
	 */
	Radio changePassRadio;
	Radio removePassRadio;
	
	Label newPassLabel;
	Label confirmPassLabel;
	Edit currentPassEdit;
	Edit newPassEdit;
	Edit confirmPassEdit;

	/**
	 * On OK in change mode, this choice is stored in item 16387 as 1 (high) or 0 (normal), and
	 * initControl preselects it from that item.
	 */
	Radio normalSecurityRadio;
	Radio highSecurityRadio;
	
	Button okBtn;
	Button cancelBtn;	

	@Override
	public void init()
	{
		context = actor.getContext();
		// The same set object is shown, edited by the OK handler and then passed to actor.execute.
		set = actor.getDefault();
		
		boolean isPhone = FrameEngine.getInstance().getSkin().isPhoneUI();
		// Phone and non-phone skins load different layout files, and both must contain every id
		// that getControls looks up.
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, isPhone?"p_hwp_docpassword_change_dlg.xml":"hwp_docpassword_change_dlg.xml"));
	}

	@Override
	public void getControls()
	{
		// All controls are found by string id in the loaded layout except Cancel, which uses a
		// resource id. A missing id makes the following call fail.
		okBtn = (Button)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDOK}");
		okBtn.setContainerType(Attribute.ContainerType.Dialog);
		
		cancelBtn = (Button)findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
		
		changePassRadio = (Radio)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_PASS_CHANGE_STATIC}");
		removePassRadio = (Radio)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_PASS_REMOVE_STATIC}");
		
		newPassLabel = (Label)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_NEW_CAPTION}");
		confirmPassLabel = (Label)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CONFIRM_CAPTION}");
		
		currentPassEdit = (Edit)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CURRENT_STATIC}");
		// All three password fields are masked.
		currentPassEdit.setPassword(true);
		
		newPassEdit = (Edit)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_NEW_STATIC}");
		newPassEdit.setPassword(true);
		
		confirmPassEdit = (Edit)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDC_CONFIRM_STATIC}");
		confirmPassEdit.setPassword(true);

		normalSecurityRadio = (Radio)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_SECURITY_NORMAL_STATIC}");
		highSecurityRadio =  (Radio)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_SECURITY_HIGH_STATIC}");
	}

	@Override
	public void addListener()
	{
		// Change mode enables the new, confirm and security controls. OK is enabled only if the
		// current password and both new fields are each 5 to 45 characters.
		changePassRadio.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				okBtn.setCaptionById(R.string.Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDOK);
			
				newPassLabel.setControlEnabled(true);
				confirmPassLabel.setControlEnabled(true);
				
				newPassEdit.setControlEnabled(true);
				confirmPassEdit.setControlEnabled(true);
				
				normalSecurityRadio.setControlEnabled(true);
				highSecurityRadio.setControlEnabled(true);
				
				removePassRadio.setControlChecked(false);
				
				// Example: current "abcde", new "12345" and confirm "1234" gives true && false, so
				// OK stays disabled.
				okBtn.setControlEnabled(validateEditControl(true) && validateEditControl(false) );
			}
		});
		
		// Remove mode disables the new-password controls, and only the length of the current
		// password decides OK.
		removePassRadio.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				okBtn.setCaptionById(R.string.Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDOK_REMOVE);
				
				newPassLabel.setControlEnabled(false);
				confirmPassLabel.setControlEnabled(false);
				
				newPassEdit.setControlEnabled(false);
				confirmPassEdit.setControlEnabled(false);
				
				normalSecurityRadio.setControlEnabled(false);
				highSecurityRadio.setControlEnabled(false);
				
				changePassRadio.setControlChecked(false);
				
				okBtn.setEnabled(validateEditControl(false));
			}
		});
		
		// Rule: the current password must be 5 to 45 characters. In remove mode that is enough. In
		// change mode the new and confirm fields must also pass validateEditControl(true);
		// otherwise OK is disabled.
		currentPassEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {
				if( validateEditControl(false) ) {					
					if( removePassRadio.getControlChecked() ) {
						okBtn.setControlEnabled(true);
						return;
					} else if( validateEditControl(true) ) {
						okBtn.setControlEnabled(true);
						return;					
					}
				}
				okBtn.setControlEnabled(false);
			}
			
			@Override
			public void beforeTextChanged( CharSequence s, int start, int count, int after ) {}
			@Override
			public void afterTextChanged( Editable s ) {}
		});

		// Same rule as the watcher on the current field, so any change to the rule must be made in
		// all three watchers.
		newPassEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {
				if( validateEditControl(false) ) {					
					if( removePassRadio.getControlChecked() ) {
						okBtn.setControlEnabled(true);
						return;
					} else if( validateEditControl(true) ) {
						okBtn.setControlEnabled(true);
						return;						
					}
				}
				okBtn.setControlEnabled(false);
			}
			
			@Override
			public void beforeTextChanged( CharSequence s, int start, int count, int after ) {}
			@Override
			public void afterTextChanged( Editable s ) {}
		});

		// Third copy of the same enable rule, fired by edits to the confirm field.
		confirmPassEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {
				if( validateEditControl(false) ) {					
					if( removePassRadio.getControlChecked() ) {
						okBtn.setControlEnabled(true);
						return;
					} else if( validateEditControl(true) ) {
						okBtn.setControlEnabled(true);
						return;					
					}
				}
				okBtn.setControlEnabled(false);
			}
			
			@Override
			public void beforeTextChanged( CharSequence s, int start, int count, int after ) {}
			@Override
			public void afterTextChanged( Editable s ) {}
		});
		
		
		okBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// If the set has no item 16384, nothing is checked or executed and the dialog just
				// closes.
				if( set.itemExists( 16384 ) )
				{
					//비밀번호 체크
					String pass = set.getString(16384);
					// An exact, case-sensitive comparison. On a mismatch, a warning is shown and
					// the early return keeps the dialog open with focus back on the current field.
					if ( pass.compareTo(currentPassEdit.getText().toString()) != 0 ) {
						 DialogUtil.hideKeypad( context, currentPassEdit );
						
						 MessageBoxHelper messageBoxHelper = new MessageBoxHelper(context,
								 actor.mActivity.getHwpApp());
						 messageBoxHelper.showDialog(context,
								 actor.mActivity.getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_WRONGPASSWORD), 
								 actor.mActivity.getString(R.string.hwp_app_name),
								 MessageBox.MessageBoxIconType.WarningType,
								 MessageBox.MessageBoxCategory.OkCategory);
						 
						 currentPassEdit.setKeyboardFocus(true);
						 return;
					}
					else {
						//신규 비밀번호와 확인용 비밀번호 예약 
						if( changePassRadio.getControlChecked() )
						{
							// The watchers checked only lengths, so here the contents must match
							// too. Example: "secret1" against "secret2" shows the confirm message
							// and leaves the dialog open.
							if(newPassEdit.getText().toString().compareTo(confirmPassEdit.getText().toString()) != 0 ) {
								 MessageBoxHelper messageBoxHelper = new MessageBoxHelper(context,
										 actor.mActivity.getHwpApp());
								 messageBoxHelper.showMessage(context,
										 actor.mActivity.getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_CONFIRM),
										 actor.mActivity.getString(R.string.hwp_app_name),
										 0);
								 newPassEdit.setKeyboardFocus(true);
								 return ;
							}
							// Item 28672 receives the old password, and items 28673 and 16384
							// receive the new one, so 16384 holds the new value for the next
							// check.
							set.setString(28672, currentPassEdit.getText().toString());
							set.setString(28673, newPassEdit.getText().toString());
							set.setString(16384, newPassEdit.getText().toString());						
							set.setInt(16387, 6,(highSecurityRadio.getControlChecked())?1:0);
							
						}
						else //Remove Password
						{
							// Removal clears items 28673 and 16384 to empty strings and leaves
							// 28672 and 16387 as they were.
							set.setString(28673, "");
							set.setString(16384, "");
						}			
						// Runs only after the current password matched, and then falls through to
						// dismiss.
						actor.execute( set );
					}
				}
			
				// Reached after execute or when item 16384 is absent. The two early returns above
				// are the only paths that keep the dialog open.
				dialog.dismiss();
			}			
		});
		
		cancelBtn.setOnClickListener(new View.OnClickListener()
		{		
			@Override
			public void onClick(View v) 
			{
				dialog.dismiss();
			}
		});
	}
	
	/**
	 * Every showing starts in remove mode with OK disabled, whatever state the previous showing
	 * left behind.
	 */
	private void initControl()
	{
		if( set.itemExists( 16387 ) )
		{
			// Any nonzero value selects high security. A zero or missing item selects normal.
			if(set.getInt( 16387 ) != 0)
				highSecurityRadio.setControlChecked(true);
			else
				normalSecurityRadio.setControlChecked(true);
		}
		else
		{
			normalSecurityRadio.setControlChecked(true);
		}
		
		removePassRadio.setControlChecked(true);
		okBtn.setCaptionById( R.string.Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDOK_REMOVE );
		
		changePassRadio.setControlChecked(false);
		newPassLabel.setControlEnabled(false);
		confirmPassLabel.setControlEnabled(false);
		newPassEdit.setControlEnabled(false);
		confirmPassEdit.setControlEnabled(false);
		normalSecurityRadio.setControlEnabled(false);
		highSecurityRadio.setControlEnabled(false);
		okBtn.setControlEnabled(false);
		
		// The soft keyboard is requested and focus goes to the current-password field, the only
		// field enabled in remove mode.
		dialog.setNeedSoftInput();
		currentPassEdit.requestFocus();
	}
	
	@Override
	public void show()
	{
		initControl();
		
		if( dialog != null )
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(),  Gravity.CENTER, 0, 0);
	}	
	
	/**
	 * check_pass true checks the lengths of the new and confirm fields and requires change mode.
	 * false checks only the length of the current field. Example: false with a 3-character current
	 * password returns false.
	 */
	private boolean validateEditControl( boolean check_pass ) {
		if( check_pass ) {
			if( newPassEdit.getText().length() < PASS_RESTRICT_MIN || newPassEdit.getText().length() > PASS_RESTRICT_MAX
					|| confirmPassEdit.getText().length() < PASS_RESTRICT_MIN || confirmPassEdit.getText().length() > PASS_RESTRICT_MAX
					|| !changePassRadio.getControlChecked() )
				return false;
		} else if( currentPassEdit.getText().length() < PASS_RESTRICT_MIN || currentPassEdit.getText().length() > PASS_RESTRICT_MAX )
			return false;
		
		return true;
	}
}
