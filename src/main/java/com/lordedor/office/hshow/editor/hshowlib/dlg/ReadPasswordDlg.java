/*
 * Handles the read-password prompt: the typed text must exactly match readPassword. On a match,
 * with no write password, an action records both passwords and the flow goes on to save-as. When a
 * write password exists, a SetWritePasswordDialog takes over instead.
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

public class ReadPasswordDlg extends PasswordConfirmDlg
{

	public ReadPasswordDlg(Dialog dialog, String readPassword, String writePassword)
	{
		super(dialog, readPassword, writePassword);
	}

	@Override
	public void setMessage()
	{
		Resources rsc = context.getResources();
		messageEdit.setText(rsc.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_READ_PASSWORD_MESSAGE));
	}

	@Override
	public void onConfirm(Dialog d)
	{
		// The Edit's own check runs first; failing it shows a tooltip and keeps the prompt open.
		if(!passwordEdit.isPasswordAvailable())
		{
			passwordEdit.showPasswordTooltip();
		}
		else if (readPassword.equals( passwordEdit.getText().toString()) )
		{
			//	비밀번호 설정여부
			if (writePassword.equals(""))
			{
				final HShow hshow = (HShow)FrameEngine.getInstance().getFrameActivity();
				// A null activity or a null action ends here with nothing done, and both dialogs
				// stay open.
				if(hshow != null)
				{
					HslActionWrapper action = hshow.createAction(32776);
					if( action != null )
					{
						HncParameterSet todIn = new HncParameterSet(550);
						// When isDefault returns false, the action is released and both dialogs
						// stay open.
						if( !action.isDefault(todIn) ) {
							hshow.releaseAction( action );
							return;
						}
						todIn.setString(16384, readPassword);
						todIn.setString(16386, writePassword);
						action.runAction(todIn);
						hshow.releaseAction(action);
						DialogUtil.hideKeypad(context, passwordEdit);
						// Closes the loaded prompt d, then the dialog given to the constructor.
						d.dismiss();
						dialog.dismiss();
						
						showSaveAs();
					}
				}
			}
			else {
				// Only the loaded prompt closes; the constructor's dialog, both passwords and the
				// save-as flag pass to the next prompt.
				d.dismiss();
				new SetWritePasswordDialog(dialog, readPassword, writePassword).show(context, saveAsEnabled);
			}
		}
		else {
			showInvalidPassword();
		}
	}
}
