/*
 * Final step of setting a write password: the user retypes it, and the text is compared with the
 * string passed to the three-argument show. On a match it is stored through the native password
 * call with mode -1 and copied into the activity's write-password dialog, and both this dialog and
 * the originating password dialog are dismissed. It reuses the read-password confirmation layout
 * with different captions. Unlike the read-password step, it does not mark the document modified.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.lordedor.office.hwrite.editor.hwritelib.FontListUtil;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;

public class ConfirmWritePasswordDlg  extends HWriteDlg {
	/**
	 * Password to match, set by the three-argument show; it stays "" if only show(DlgActor) is
	 * called.
	 */
	private String confirmPasswdStr = "";
	
	/**
	 * Result of the last native password call; false until a matching confirmation is accepted.
	 */
	private boolean isSaved = false;
	/**
	 * Originating password dialog; it is dismissed together with this one after a successful
	 * match, so it must be supplied through the three-argument show.
	 */
	private Dialog setPassDlg;
	
	public boolean isSavedPassword(){
		return isSaved;
	}
	
	public void show(DlgActor dlgActor, String confirmPasswordStr, Dialog passDlg) {
		confirmPasswdStr = confirmPasswordStr;
		setPassDlg = passDlg;
		show(dlgActor);
	}

	@Override
	public void show(DlgActor dlgActor){
		final Context context = dlgActor.getContext();
		final Resources res = context.getResources();

		// Shares the read-password layout; only the captions below differ.
		int dialogID = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwrite_dlg_confirm_password.xml");
		final Dialog dialog = Loader.getInstance().loadDialog(context, dialogID);

		if (dialog == null) {
			return;
		}
		setPopupListener(dialog);

		final HWrite activity = (HWrite) context;
		final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
		final int docType = activity.getDocType();
		final int docId = activity.getDocId();
		
		int m_ok = R.id.IDC_Ok;
		int m_cancel = R.id.IDC_Cancel;
	    int m_confirm_password_label = R.id.IDC_LABEL_PasswordConfirm;
	    int m_confirm_password = R.id.IDC_EDIT_PasswordConfirm;
	    int m_confirm_password_help = R.id.IDC_EDIT_PasswordConfirmHelp;
	    
		final Button okButton = (Button) dialog.findById(m_ok);
		final Button cancelButton = (Button) dialog.findById(m_cancel);
		final Label confirmPasswordLabel = (Label) dialog.findById(m_confirm_password_label);
		final Edit confirmPasswordEdit = (Edit) dialog.findById(m_confirm_password);
		confirmPasswordEdit.setPassword(true);
		final Edit confirmPasswordHelpEdit  = (Edit) dialog.findById(m_confirm_password_help);
		
		confirmPasswordLabel.setCaption(res.getString(R.string.IDS_NewPasswdConfirm));
		confirmPasswordHelpEdit.setText(res.getString(R.string.IDS_PasswordWriteAsk));
		// OK stays disabled until the watcher sees at least one character, so an empty
		// confirmation cannot be submitted.
		okButton.setEnabled(false);
		confirmPasswordEdit.requestFocus();
		
		confirmPasswordEdit.addTextChangedListener(new TextWatcher() { 

            @Override
            public void afterTextChanged(Editable arg0) {
            	
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            	boolean value =  s.length() > 0;
            	okButton.setEnabled(value);
            }
        });
		
		okButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String confirm = confirmPasswordEdit.getText().toString();
				// Exact, case-sensitive comparison; any difference shows the warning and keeps
				// this dialog open.
				if(confirmPasswdStr.equals(confirm)) {
				    // Mode -1 is passed here, while the read-password step passes 1.
				    isSaved = writeInterface.password(docType, docId, confirm, -1);
					activity.getWritePasswordDialog().setPassword(confirm);
				    dialog.dismiss();
				    // Closing setPassDlg here also ends the chain started in ConfirmPasswordDlg.
				    setPassDlg.dismiss();
				} else {
					MessageBox.Builder msgBuilder = 
					activity.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType, 
							res.getString(R.string.IDS_NotmatchPassword));
					
					// The empty listener makes the box informational only; the user retypes in the
					// same dialog.
					msgBuilder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
						@Override
						public void onButtonClick(MessageBoxButton key, MessageBox.MessageBoxButtonType which) {
						}
					});
					msgBuilder.show();
				}
				
			}
		});
		
		dialog.setNeedSoftInput();
		dialog.setBlockingOption(false);
		if (cancelButton != null) {
			cancelButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// The keyboard is hidden explicitly only when FontListUtil reports an active
					// shape, on Cancel and on close alike.
					if(FontListUtil.hasActiveShape(activity)){
				    	InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
						imm.hideSoftInputFromWindow(confirmPasswordEdit.getWindowToken(), 0);
					}
					dialog.dismiss();
				}
			});
		}
		
		dialog.setDialogListener(new Dialog.IDialogListener() {

			@Override
			public boolean onClickOwnCloseButton(Dialog dialog) {

				return false;
			}

			@Override
			public void onCloseDialog(Dialog dialog) {
				if(FontListUtil.hasActiveShape(activity)){
			    	InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(confirmPasswordEdit.getWindowToken(), 0);
				}
			}
		});

		// Shown non-blocking and centred on the frame engine's frame.
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
}
