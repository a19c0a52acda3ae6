/*
 * Confirms a new write password by asking for it again. On an exact match it runs an HShow action
 * whose parameter set carries both the read and write passwords, releases the action, dismisses
 * the confirmation dialog and this.dialog, then opens Save As.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.res.Resources;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.HslActionWrapper;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

public class SetWritePasswordDialog extends PasswordConfirmDlg {
	
	public SetWritePasswordDialog(Dialog dialog, String readPassword, String writePassword) {
		super(dialog, readPassword, writePassword);
	}

    @Override
    public void setMessage() {
        Resources res = context.getResources();

        label.setCaption( res.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_WRITE_PASSWORD_CONTROL_STR));
        messageEdit.setText( res.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_CONFIRM_WRITE_PASSWORD_MESSAGE));
    }

	@Override
	public void onConfirm(Dialog dialog) {
		
		if (!passwordEdit.isPasswordAvailable()) {
			passwordEdit.showPasswordTooltip();
			return;
		}
		
		String writePasswordInput = passwordEdit.getText().toString();
		// Plain string equality is used; a mismatch shows the invalid-password message and leaves
		// the dialog open.
		if (writePassword.equals(writePasswordInput)) {
			
			HShow hShow = (HShow)FrameEngine.getInstance().getFrameActivity();
			if (hShow == null) {
				// This return and the next two leave the dialog open with nothing applied.
				return;
			}
			
			HslActionWrapper action = hShow.createAction( 32776);
			if (action == null) {
				return;
			}

			HncParameterSet parameterSet = new HncParameterSet( 550);
			// When isDefault fails, the action is released before returning, so every path after a
			// non-null createAction releases it.
			if ( !action.isDefault( parameterSet)) {
				hShow.releaseAction(action);
				return;
			}

			//set read password
			parameterSet.setString(16384, readPassword);
			//set write password
			parameterSet.setString(16386, writePassword);

			action.runAction(parameterSet);
			
			hShow.releaseAction(action);
			
			// Both the dialog passed in and this.dialog are dismissed before Save As is shown.
			DialogUtil.hideKeypad(context, passwordEdit);
			dialog.dismiss();
			
			this.dialog.dismiss();
			showSaveAs();
			
			return;
		}
		
		showInvalidPassword();
		return;
	}
}
