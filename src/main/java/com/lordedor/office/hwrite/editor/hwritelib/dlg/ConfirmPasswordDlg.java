/*
 * Second step of setting a read password: the user retypes the new password, and the text is
 * compared with the string passed to the five-argument show. On a match it is stored through the
 * native password call with mode 1, copied into the activity's open-password dialog, and the
 * document is marked modified. The flow then chains to ConfirmWritePasswordDlg when a write
 * password was entered but none exists yet; otherwise it closes the originating password dialog.
 * The five-argument show must be used, because the OK handler reads the fields it sets.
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

public class ConfirmPasswordDlg extends HWriteDlg{
	/**
	 * Password typed in the previous step; it stays "" until the five-argument show sets it.
	 */
	private String confirmPasswdStr = "";
	
	/**
	 * Result of the last native password call; false until a matching confirmation is accepted.
	 */
	private boolean isSaved = false;
	private Dialog setPassDlg;
	private String writePasswd;
	
	/**
	 * True when the document already has a write password, which stops the write-password
	 * confirmation from being chained.
	 */
	private boolean mHasWritePassword = false;
	
	public boolean isSavedPassword(){
		return isSaved;
	}
	
	public void show(DlgActor dlgActor, String confirmPasswordStr, String writePassword, boolean hasWritePassword, Dialog passDlg) {
		confirmPasswdStr = confirmPasswordStr;
		writePasswd = writePassword;
		mHasWritePassword = hasWritePassword;
		setPassDlg = passDlg;
		show(dlgActor);
	}

	@Override
	public void show(final DlgActor dlgActor){
		final Context context = dlgActor.getContext();
		final Resources res = context.getResources();

		// Same layout as the write-password confirmation; only the captions set below differ.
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
	    int m_new_confirm_password = R.id.IDC_EDIT_NewPasswordConfirm;
	    
		final Button okButton = (Button) dialog.findById(m_ok);
		final Button cancelButton = (Button) dialog.findById(m_cancel);
		final Label confirmPasswordLabel = (Label) dialog.findById(m_confirm_password_label);
		final Edit confirmPasswordEdit = (Edit) dialog.findById(m_confirm_password);
		confirmPasswordEdit.setPassword(true);
		final Edit confirmPasswordHelpEdit  = (Edit) dialog.findById(m_confirm_password_help);
		Edit newConfirmPasswordEdit = (Edit) dialog.findById(m_new_confirm_password);
		
		// These captions make the shared layout ask for the read password.
		confirmPasswordLabel.setCaption(res.getString(R.string.IDS_NewPasswd));
		confirmPasswordHelpEdit.setText(res.getString(R.string.IDS_PasswordReadAsk));
		// OK starts disabled, and the watcher enables it whenever the field holds at least one
		// character, so an empty confirmation cannot be submitted.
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
				// Comparison is exact and case-sensitive: "abc" against "Abc" fails and shows the
				// warning, leaving this dialog open for another try.
				if(confirmPasswdStr.equals(confirm)) {
				    isSaved = writeInterface.password(docType, docId, confirm, 1);
				    activity.getOpenPasswordDialog().setPassword(confirm);
					activity.getDocumentSessionManager().setModified(true);
				
				    // This dialog is dismissed before any chained dialog opens, so only one
				    // confirmation is on screen at a time.
				    dialog.dismiss();
				    
				    // Example: writePasswd "xy" with mHasWritePassword false opens the
				    // write-password confirmation, which later dismisses setPassDlg itself;
				    // otherwise setPassDlg is dismissed here.
				    if(writePasswd.length() > 0 && !mHasWritePassword) {
				    	ConfirmWritePasswordDlg newPassDlg = new ConfirmWritePasswordDlg();
				    	newPassDlg.show(dlgActor, writePasswd, setPassDlg);
				    } else {
				    	setPassDlg.dismiss();
				    }
				} else {
					MessageBox.Builder msgBuilder = 
					activity.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType, 
							res.getString(R.string.IDS_NotmatchPassword));
					
					// The listener does nothing, so the message box only informs and the user
					// retypes in the same dialog.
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
					// shape; the close listener below does the same.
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
