/*
 * Read-password prompt with the read-only button hidden. A matching password dismisses the dialog
 * and reopens the file through HShow using the stored password and the typed text.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class ReadPasswordDialog extends PasswordDlgBase {

	@Override
	public void initControls() {
		
		readOnlyButton.setVisibility(View.GONE);
	}
	
	@Override
	public void onConfirm(Dialog dialog) {
		
		// Unlike the write-password dialog, invalid input here also clears actionTaken.
		if (!passwordEdit.isPasswordAvailable()) {
			passwordEdit.showPasswordTooltip();
			actionTaken = false;
			return;
		}
		
		HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
		// With no frame activity the dialog just closes, without checking the password.
		if ( hShow == null) {
			dialog.dismiss();
			return;
		}
		
		String inputText = passwordEdit.getEditText();
		if (hShow.checkReadDecodePassword(password, inputText)) {
			
			// The keypad is hidden and the dialog dismissed before the file is opened.
			DialogUtil.hideKeypad(context, passwordEdit);
			dialog.dismiss();
			hShow.OpenFileByCheckPass(password, inputText, false, false, false);
			return;
		}

		actionTaken = false;
		showReadError();
	}
    
	/**
	 * 비밀번호 입력이 완료되지 않았으면 새 문서를 생성합니다
	 */
	@Override
	public void onClosed() {
		
		if (!actionTaken) {
			
			HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
			if ( hShow != null) {
				hShow.newDocument(true);
			}
		}
	}
}
