/*
 * Builds and shows a dialog with two masked fields: the first sets the document's open password
 * and the second its write password. A field is prefilled and locked when the activity's matching
 * password dialog already holds a password, and the change/delete button is enabled only in that
 * case. Two text watchers decide whether OK is enabled. OK passes the typed values, together with
 * this dialog, to ConfirmPasswordDlg when the first field is editable and non-empty, and otherwise
 * to ConfirmWritePasswordDlg. The change/delete button opens PasswordChangeAndDeleteDlg and
 * dismisses this dialog.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.FontListUtil;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class DocumentPasswordDlg extends HWriteDlg {
    private boolean isSaved = true;

    @Override
    public void show(DlgActor actor) {
        Context context = actor.getContext();

        Dialog dialog = Loader.getInstance().loadDialog(
                context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwrite_dlg_doc_password_new.xml"));

        // Stops without showing anything when the layout cannot be loaded or the context is not an
        // AbstractWriteActivity.
        if (dialog == null || !(context instanceof AbstractWriteActivity))
            return;

        setPopupListener(dialog);

        final HWrite activity = (HWrite) context;

        final WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();

        int idIDC_Ok = R.id.IDC_Ok;
        int idIDC_Cancel = R.id.IDC_Cancel;
        int idIDC_BUTTON_PasswordChange = R.id.IDC_BUTTON_PasswordChange;
        int idIDC_EDIT_NewPassword = R.id.IDC_EDIT_NewPassword;
        int idIDC_EDIT_NewPasswordConfirm = R.id.IDC_EDIT_NewPasswordConfirm;

        final Button ok = (Button) dialog.findById(idIDC_Ok);
        Button cancel = (Button) dialog.findById(idIDC_Cancel);
        final Button password = (Button) dialog.findById(idIDC_BUTTON_PasswordChange);
        final Edit newPassword = (Edit) dialog.findById(idIDC_EDIT_NewPassword);
        newPassword.setPassword(true);
        final Edit newPasswordConfirm = (Edit) dialog.findById(idIDC_EDIT_NewPasswordConfirm);
        newPasswordConfirm.setPassword(true);

        // A non-null password from the open-password dialog means one is already set, so the first
        // field is filled with it and disabled, and focus moves to the second field. When it is
        // null, the first field stays editable and takes focus.
        final String oPassword = activity.getOpenPasswordDialog().getPassword();
        final boolean bOPasswordEnabled;
        if (oPassword != null) {
            bOPasswordEnabled = true;
        } else {
            bOPasswordEnabled = false;
        }

        newPassword.setEnabled(!bOPasswordEnabled);
        if (bOPasswordEnabled == false) {
            newPassword.requestFocus();
        } else {
            newPassword.setText(oPassword);
            newPasswordConfirm.requestFocus();
        }

        // The second field carries the write password and follows the same rule: when one is
        // already set, it is shown there and the field is locked.
        final String writePassword = activity.getWritePasswordDialog().getPassword();
        final boolean bWPasswordEnabled;
        if (writePassword != null) {
            bWPasswordEnabled = true;
        } else {
            bWPasswordEnabled = false;
        }

        newPasswordConfirm.setEnabled(!bWPasswordEnabled);
        if (bWPasswordEnabled) {
            newPasswordConfirm.setText(activity.getWritePasswordDialog().getPassword());
        }

        // Soft input is requested unless both fields are locked, since then nothing can be typed.
        if (!(bOPasswordEnabled && bWPasswordEnabled)) {
            dialog.setNeedSoftInput();
        }

        ok.setEnabled(false);     //처음에는 OK버튼을 비활성화 시킨다.
        // The change/delete button is enabled only when at least one password already exists.
        password.setEnabled(bOPasswordEnabled || bWPasswordEnabled);

        // Runs after each edit of the first field. When the write password is locked, OK simply
        // follows whether this field is non-empty. Otherwise a tooltip is shown while the text
        // fails isPasswordAvailable. OK is then enabled only when the text passes that check and
        // either field has text; for example, 'abc' passing with the second field empty enables
        // OK.
        TextWatcher newPasswordWathcer = new TextWatcher() {
            public void afterTextChanged(Editable s) {

                if(bWPasswordEnabled) {
                    ok.setEnabled(s.length() > 0);
                } else {
                    if(!newPassword.isPasswordAvailable()) {
                        newPassword.showPasswordTooltip();
                    }
                    boolean isEnabledOkButton = false;
                    if(newPassword.isPasswordAvailable()) {
                        if((s.length() > 0) || (newPasswordConfirm.getText().toString().length() > 0))
                            isEnabledOkButton = true;
                    }

                    ok.setEnabled(isEnabledOkButton);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        newPassword.addTextChangedListener(newPasswordWathcer);

        // Mirrors the first watcher for the second field, but keys on whether the open password is
        // locked.
        newPasswordConfirm.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {

                if(bOPasswordEnabled) {
                    ok.setEnabled(s.length() > 0);
                } else {
                    if(!newPasswordConfirm.isPasswordAvailable()) {
                        newPasswordConfirm.showPasswordTooltip();
                    }

                    boolean isEnabledOkButton = false;
                    if(newPasswordConfirm.isPasswordAvailable()) {
                        if((s.length() > 0) || (newPassword.getText().toString().length() > 0))
                            isEnabledOkButton = true;
                    }

                    ok.setEnabled(isEnabledOkButton);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //open패스워드 재설정 다이얼로그 뜨게
                ConfirmPasswordDlg open = new ConfirmPasswordDlg();

                // The open password takes priority. When the first field is editable and
                // non-empty, ConfirmPasswordDlg gets both texts plus whether the write password is
                // locked, and the write-only path below is skipped.
                if((newPassword.getText().toString().length() > 0) && newPassword.isEnabled()) {
                    open.show(actor, newPassword.getText().toString(), newPasswordConfirm.getText().toString(), !newPasswordConfirm.isEnabled(), dialog);
                    return;
                }

                //write 패스워드 재설정 다이얼로그 뜨게
                ConfirmWritePasswordDlg write = new ConfirmWritePasswordDlg();

                // Reached only when the first field is locked or empty. The write password is then
                // confirmed on its own, and nothing happens if the second field is also locked or
                // empty.
                if((newPasswordConfirm.getText().toString().length() > 0) && newPasswordConfirm.isEnabled())
                    write.show(actor, newPasswordConfirm.getText().toString(), dialog);
            }
        });
        if (cancel != null) {
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The keyboard is hidden only when FontListUtil.hasActiveShape reports true
                    // for the activity; the dialog is dismissed either way.
                    if (FontListUtil.hasActiveShape(activity)) {
                        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(newPassword.getWindowToken(), 0);
                    }
                    dialog.dismiss();
                }
            });
        }

        password.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PasswordChangeAndDeleteDlg passwordcd = new PasswordChangeAndDeleteDlg();
                passwordcd.show(actor);

                // This dialog closes only after the follow-up dialog has been shown.
                dialog.dismiss();
            }
        });

        dialog.setDialogListener(new Dialog.IDialogListener() {
            @Override
            public void onCloseDialog(Dialog dialog) {
                // Applies the same conditional keyboard hiding as Cancel, here when the dialog
                // reports that it is closing.
                if (FontListUtil.hasActiveShape(activity)) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(newPassword.getWindowToken(), 0);
                }
                return;
            }

            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {
                return false;
            }
        });

        // The dialog is shown non-blocking and centred over the main frame.
        dialog.setBlockingOption(false);
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }
}
