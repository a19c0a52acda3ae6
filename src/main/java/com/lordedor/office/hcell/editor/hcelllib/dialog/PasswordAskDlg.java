/*
 * Asks the user to type a password again and checks it against the expected string the caller
 * supplies. init takes context and default parameters from the actor, loads the layout, and
 * switches the form id when bReadPwd is false; getControls then reads context, so it relies on
 * init having set it. getControls finds the widgets and, for the write case, swaps in
 * write-password captions, and addListener routes OK and Cancel to onClick. On a match the parent
 * is notified through confirmPassword and the dialog closes; a mismatch shows an error box and
 * leaves it open.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class PasswordAskDlg extends HclDialog implements View.OnClickListener {
	private Edit		passwordEdit;
	private Label		openWriteLabel;
	private Edit		openWriteLabelAsk;
	private DialogButton ok;
	private DialogButton cancel;
	
	private String		password;
	private HclDialog		parent;
	/**
	 * When false, the dialog uses its write-password form id and captions, and the same flag is
	 * passed back to the parent in confirmPassword.
	 */
	private boolean		bReadPwd;
	
	/**
	 * Public and reset to false by the constructor, show and Cancel, so it is true only after a
	 * matching OK since the last show.
	 */
	public boolean passwordConfirmed;
	
	public PasswordAskDlg(final HclDialog parent, final String password, final boolean bReadPwd)
	{
		this.password 	= password;
		this.parent		= parent;
		this.bReadPwd	= bReadPwd;
		this.passwordConfirmed = false;
	}
	
	@Override
	public void addListener() {
		this.ok.setOnClickListener(this);
		this.cancel.setOnClickListener(this);
	}

	@Override
	public void getControls() {
		this.ok = (DialogButton) findById(R.id.IDC_Ok);
		this.cancel = (DialogButton) findById(R.id.IDC_Cancel);
		
		this.passwordEdit = (Edit) findById(R.id.IDC_EDIT_PASSWORD_OPEN_PASSWORD);
		// Masks the typed characters.
		this.passwordEdit.setPassword(true);
		
		this.openWriteLabel = (Label) findById(R.id.IDC_STATIC_OPEN_WRITE);
		this.openWriteLabelAsk = (Edit) findById(R.id.IDC_STATIC_OPEN_WRITE_ASK);
		if(this.bReadPwd == false)
		{
			String caption = null;
	    	
	    	caption = FrameEngine.getInstance().getStringManager().getCaption(
	    			context, "{HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_PASSWORD_WRITE_ASK}", null);
	    	this.openWriteLabelAsk.setText(caption);
	    	
	    	caption = FrameEngine.getInstance().getStringManager().getCaption(
	    			context, "{HCell___HclActionBase___ActionBase___IDD_WRITE_PASSWORD_IDC_STATIC_TEXT1}", null);
	    	this.openWriteLabel.setCaption(caption);
		}
	}

	@Override
	public void init() {
		
		context = actor.getContext();
		set = actor.getDefault();
		
		dialog = Loader.getInstance().loadDialog(
				context,
				FrameEngine.getInstance().getStringManager()
						.getRawIdByUxXmlPath(
						context,
								"dlg_hcell___hclactionbase___actionbase___idd_password_ask_.xml"));

		if(this.bReadPwd == false)
		{
			dialog.setFormId(
					FrameEngine.getInstance().getStringManager()
					.getRawIdByUxXmlPath(context,"ID_PASSWORD_ASK_DLG_WRITE"));
		}
		
	}
	
	public boolean isPasswordConfirmed() {
		return passwordConfirmed;
	}
	
	@Override
	public void onClick(View v) {
		if (v == ok)
		{
			// No comparison runs until the edit reports a usable password; a tooltip is shown
			// instead and the dialog stays open.
			if ( !passwordEdit.isPasswordAvailable() )
			{
				passwordEdit.showPasswordTooltip();
				return;
			}
			
			// Exact, case-sensitive String comparison; a null expected password never matches.
			if ( passwordEdit.getEditText().equals(password) )
			{
				this.passwordConfirmed = true;
				( (DocPasswordDlg) parent ).confirmPassword(bReadPwd);
				dialog.dismiss();
			}
			else
			{
				String errorMsg = ((HCell)context).mHclViewLayout.app.getResourceString("IDS_NOTMATCH_PASSWORD");
				new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
					MessageBox.MessageBoxCategory.OkCategory,
					MessageBox.MessageBoxIconType.ErrorType,
					context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
					errorMsg).show();							
			}
		}
		else if (v == cancel)
		{
			this.passwordConfirmed = false;
			dialog.dismiss();
		}			
	}
	
	public void setPassword(final String password)
	{
		this.password = password;
	}
	
	@Override
	public void show()
	{
		// Cleared on every show, so a result from an earlier showing is not carried over.
		this.passwordConfirmed = false;
		// Without a loaded dialog from init, nothing is shown and focus is not requested.
		if ( dialog != null )
		{
			passwordEdit.requestFocus();
			dialog.setNeedSoftInput();
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}
}
