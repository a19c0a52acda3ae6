/*
 * Asks for a write password and checks it through HShow. On a match it refreshes the frame
 * caption, opens the document view without the two flags, hides the keypad and dismisses.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.res.Resources;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

public class OpenWritePasswordDialog  extends PasswordDlgBase {
	
	@Override
	public void initControls() {
        Resources res = context.getResources();

        label.setCaption( res.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_WRITE_PASSWORD_CONTROL_STR));
        messageEdit.setText( res.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_OPEN_WRITE_PASSWORD_MESSAGE));
	}

	@Override
	public void onConfirm(Dialog dialog) {
		
		// Missing or invalid input only shows the tooltip; the dialog stays open and actionTaken
		// is left as it was.
		if ( !passwordEdit.isPasswordAvailable()) {
			passwordEdit.showPasswordTooltip();
			return;
		}

		String inputText =  passwordEdit.getEditText();
		if (hshow.checkWritePassword(inputText)) {

			hshow.setFrameCaption();
			hshow.initOpenDocumentView(false, false);

			DialogUtil.hideKeypad(context, passwordEdit);
			dialog.dismiss();
			return;
		}

		// A wrong password clears actionTaken, so closing the dialog afterwards leads onClosed
		// into its new-document branch.
		actionTaken = false;
		showReadError();
	}
	
	/**
	 * 비밀번호 입력이 완료되지 않았으면 새 문서를 생성합니다
	 */
	@Override
	public void onClosed() {
		
		if (!actionTaken) {
			hshow.newDocument(true);
		}
		// The base close handling runs after the new-document check.
		super.onClosed();
	}
	
	@Override
	public void show(HShow hShow, String password) {
		super.show(hShow, password);
	}
	
	public void setPassword(String password) {
		this.password = password;
	}
}
