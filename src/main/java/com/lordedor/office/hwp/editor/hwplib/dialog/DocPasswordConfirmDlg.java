/*
 * Prompts for a document password while a document is being opened. passwordType 2 or 4 picks the
 * labels and whether the read-only button shows. OK reopens the file through
 * HwpApcActivity.openDocument, passing the typed text as the second argument for type 2 or the
 * third for type 4. The read-only button reopens with the activity's stored password and flag
 * 20480. Cancel, the own close button, or closing without any button click calls
 * activity.close(true), and buttonClick tells these paths apart.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

public class DocPasswordConfirmDlg extends HwpDialog
{
	/**
	 * An Edit used as message text, whose text is replaced for type 4.
	 */
	private Edit warnMsg;
	private Button okBtn;
	private Button cancelBtn;
	private Button readOnlyBtn;
	
	private Label passLabel;
	private Edit passEdit;
	
	private int passwordType;
	/**
	 * Set by every button path and reset in initControl. onCloseDialog closes the document only
	 * while it is false.
	 */
	private Boolean buttonClick = false;
	/**
	 * May be null, and is dismissed before any reopen.
	 */
	private Dialog parent;

	public DocPasswordConfirmDlg(Context ctx, Dialog parent, int passwordType) {
		context = ctx;
		this.passwordType = passwordType; 
		this.parent = parent;
	}
	
	@Override
	public void init()
	{		
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_docpassword_confirm_dlg.xml"));
	}

	@Override
	public void getControls()
	{
		okBtn = (Button)findById(R.id.IDC_Ok);
		okBtn.setContainerType(Attribute.ContainerType.Dialog);
		// OK starts disabled until the watcher sees text.
		okBtn.setControlEnabled(false);
		cancelBtn = (Button)findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
		
		readOnlyBtn = (Button)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_IDC_READONLY}");
		readOnlyBtn.setContainerType(Attribute.ContainerType.Dialog);
		// Hidden by default, and shown only for type 4.
		readOnlyBtn.setVisibility(View.GONE);
		
		passLabel = (Label)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_ASK_IDC_PASSWD_CURRENT_STATIC}");
		passLabel.setContainerType(Attribute.ContainerType.Dialog);
		
		passEdit = (Edit)dialog.findById(R.id.Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_IDC_PASSWD_CURRENT);
		passEdit.setContainerType(Attribute.ContainerType.Dialog);
		passEdit.setPassword(true);
		
		warnMsg = (Edit)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_IDC_STATIC_1}");
		warnMsg.setContainerType(Attribute.ContainerType.Dialog);
		
		Label managerInfo = (Label)findById(R.id.Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_IDC_STATIC);
		// Hidden for any type other than 2 or 4.
		managerInfo.setControlVisible(View.GONE);
		if( passwordType == 2 )	// read password
		{
			Resources res = context.getResources();
			
			passLabel.setCaption(res.getString(R.string.Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_READ_ASK_IDC_PASSWD_CURRENT_STATIC));
			managerInfo.setControlVisible(View.VISIBLE);
		}
		else if( passwordType == 4 )	// write password
		{
			Resources res = context.getResources();
			
			passLabel.setCaption(res.getString(R.string.Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_IDC_PASSWD_CURRENT_STATIC));
			warnMsg.setText(res.getString(R.string.Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WRITE_ASK_IDC_STATIC_1));
			readOnlyBtn.setVisibility(View.VISIBLE);
			managerInfo.setControlVisible(View.VISIBLE);			
		}
	}

	@Override
	public void addListener()
	{
		passEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged (CharSequence s, int start, int before, int count) {
				// Any non-empty text enables OK, and no length limit is applied here.
				if( passEdit.getText().length() == 0 )
					okBtn.setControlEnabled(false);
				else
					okBtn.setControlEnabled(true);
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
				// Set before dismiss so that onCloseDialog, if it runs on dismissal, sees a button
				// path and does not close the document.
				buttonClick = true;
				if( passwordType == 2	)
				{
					if (parent != null) {
						parent.dismiss();
					}
					dialog.dismiss();
					HwpApcActivity activity = (HwpApcActivity)(FrameEngine.getInstance().getFrameActivity());
					activity.openDocument(activity.getFilePath(), passEdit.getEditText(), null, 0);
				}
				else if( passwordType == 4 )
				{
					if (parent != null) {
						parent.dismiss();
					}
					dialog.dismiss();
					
					HwpApcActivity activity = (HwpApcActivity)(FrameEngine.getInstance().getFrameActivity());
					// Type 4 keeps the password already held by the activity as the second
					// argument and passes the typed text as the third.
					String orgPass = activity.getPassword();
					activity.openDocument(activity.getFilePath(), orgPass, passEdit.getEditText(), 0);
				}
				else
				{
					// Any other type only dismisses, without reopening.
					if (parent != null) {
						parent.dismiss();
					}
					dialog.dismiss();
				}
			}
		});
		
		readOnlyBtn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				buttonClick = true;
				dialog.dismiss();
				// Uses the activity's stored password with a null third argument and flag 20480.
				HwpApcActivity activity = (HwpApcActivity)(FrameEngine.getInstance().getFrameActivity());
				// open the document read-only
				activity.openDocument(activity.getFilePath(), activity.getPassword(), null, 20480);
				
			}
		});
		
		cancelBtn.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{								
				// The document is closed before the dialog is dismissed.
				buttonClick = true;
				((HwpApcActivity)(FrameEngine.getInstance().getFrameActivity())).close(true);
				dialog.dismiss();
			}
		});
		
		dialog.setDialogListener(new Dialog.IDialogListener() {
			
			@Override
			public void onCloseDialog(Dialog frameDlg) {
				HwpApcActivity activity = (HwpApcActivity)(FrameEngine.getInstance().getFrameActivity());
				if( activity != null ) 
				{
					// Closing without any button, such as by dismissal from elsewhere, closes the
					// document.
					if( !buttonClick )
					{
						activity.close(true);
					}
				}
			}
			
			@Override
			public boolean onClickOwnCloseButton(Dialog dialog) {
				// Marks the click so that onCloseDialog does not close the document a second time.
				buttonClick = true;
				((HwpApcActivity)(FrameEngine.getInstance().getFrameActivity())).close(true);
				return false;
			}
		});
	}
	
	private void initControl()
	{
		dialog.setNeedSoftInput();
		passEdit.requestFocus();
		// Reset on each showing so that a click from a previous showing does not stop the close on
		// dismissal.
		buttonClick = false;
	}
	
	@Override
	public void show()
	{
		initControl();
		
		if( dialog != null )
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(),  Gravity.CENTER, 0, 0);
	}	
	
}
