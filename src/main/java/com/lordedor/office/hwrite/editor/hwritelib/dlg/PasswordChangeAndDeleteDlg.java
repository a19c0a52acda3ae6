/*
 * Builds and shows a dialog that lets the user change or remove the document's open (read)
 * password and its write password. show loads the layout, stores the radios and password fields in
 * instance fields, and starts each section as usable only when HWrite already holds that password.
 * Check boxes, radios and text watchers recompute whether OK is enabled, mostly through
 * setEnabledOkButton, which reads those fields. On OK, each active section's typed current
 * password is checked against the stored one and new against confirm, then the native layer
 * applies the change with mode 1 or -1 and the stored password is updated. The helpers depend on
 * show having assigned the fields first.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.FontListUtil;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;

/**
 * Keeps the section controls in fields so that setEnabledOkButton and the two section toggles,
 * called later from listeners built in show, can reach them; they stay null until show has loaded
 * a dialog, and each show call replaces them.
 */
public class PasswordChangeAndDeleteDlg extends HWriteDlg {

/**
 * Current, new and confirm fields for the read password; new and confirm are only enabled while
 * the section is on and in Change mode.
 */
private Edit changeReadPasswdCur, changeReadPasswdNew, changeReadPasswdConfirm;

/**
 * Same three fields for the write password, checked against the stored write password on OK.
 */
private Edit changeWritePasswdCur, changeWritePasswdNew, changeWritePasswdConfirm;

/**
 * Change/Delete choice for the read password: it decides which read fields must have text before
 * OK is enabled and whether OK sends the new password or null.
 */
private Radio readPasswordChange, readPasswordDelete;

/**
 * Change/Delete choice for the write password, used the same way as the read radios.
 */
private Radio writePasswordChange, writePasswordDelete;

/**
 * Returns whether OK may be enabled. A section whose current field is disabled counts as satisfied
 * only when the other section is enabled; an enabled one needs text in current and, in Change
 * mode, in new as well. enabledPasswdCur holds the read result and disabledPasswdCur the write
 * result. Confirm is not looked at; it is compared on OK. Example: read on, Delete chosen, "abc"
 * in the read current field, write off: the last branch sets the write flag true, the read flag
 * true, and the method returns true.
 */
private boolean setEnabledOkButton() {
        boolean changeRead = changeReadPasswdCur.isEnabled();
        boolean changeWrite = changeWritePasswdCur.isEnabled();
        boolean enabledPasswdCur = false;
        boolean disabledPasswdCur = false;
        
        /* Enable OkButton */
        if (changeRead && changeWrite) {
                if (readPasswordChange.getControlChecked()) {
                        if (changeReadPasswdCur.getText().toString().length() > 0 && changeReadPasswdNew.getText().toString().length() > 0) {
                                enabledPasswdCur = true;
                        }
                } else if (readPasswordDelete.getControlChecked()) {
                        if (changeReadPasswdCur.getText().toString().length() > 0) {
                                enabledPasswdCur = true;
                        }
                }
                
                
                if (writePasswordChange.getControlChecked()) {
                        if (changeWritePasswdCur.getText().toString().length() > 0 && changeWritePasswdNew.getText().toString().length() > 0) {
                                disabledPasswdCur = true;
                        }
                } else if (writePasswordDelete.getControlChecked()) {
                        if (changeWritePasswdCur.getText().toString().length() > 0) {
                                disabledPasswdCur = true;
                        }
                }
        } else if (!changeRead) {
                if (changeWrite) {
                        enabledPasswdCur = true;
                        
                        // Write result follows the write radio. Change needs text in current and
                        // new; Delete needs text in current only.
                        if (writePasswordChange.getControlChecked()) {
                                if (changeWritePasswdCur.getText().toString().length() > 0 && changeWritePasswdNew.getText().toString().length() > 0) {
                                        disabledPasswdCur = true;
                                } else {
                                        disabledPasswdCur = false;
                                }
                        } else if (writePasswordDelete.getControlChecked()) {
                                if (changeWritePasswdCur.getText().toString().length() > 0) {
                                        disabledPasswdCur = true;
                                } else {
                                        disabledPasswdCur = false;
                                }
                        }
                }
        } else {
                // Read on, write off: the write side passes and the read radio alone decides.
                disabledPasswdCur = true;
                if (readPasswordChange.getControlChecked()) {
                        if (changeReadPasswdCur.getText().toString().length() > 0 && changeReadPasswdNew.getText().toString().length() > 0) {
                                enabledPasswdCur = true;
                        } else {
                                enabledPasswdCur = false;
                        }
                } else if (readPasswordDelete.getControlChecked()) {
                        if (changeReadPasswdCur.getText().toString().length() > 0) {
                                enabledPasswdCur = true;
                        } else {
                                enabledPasswdCur = false;
                        }
                }
        }
        
        // Both flags must be true, so a single unmet section disables OK.
        if (!enabledPasswdCur || !disabledPasswdCur) {
                return false;
        } 
        return true;
}

/**
 * Turns the whole read section on or off. clickRadio true (Delete mode) keeps new and confirm
 * disabled even when the section is on, since only the current password is needed. Calling (true,
 * false) enables all five read controls.
 */
private void setEnabledReadPassword(boolean enabledPasswdCur, boolean clickRadio) {
        readPasswordChange.setControlEnabled(enabledPasswdCur);
        readPasswordDelete.setControlEnabled(enabledPasswdCur);
        changeReadPasswdCur.setEnabled(enabledPasswdCur);
        changeReadPasswdNew.setEnabled(enabledPasswdCur && !clickRadio);
        changeReadPasswdConfirm.setEnabled(enabledPasswdCur && !clickRadio);
}

/**
 * Write-section twin of setEnabledReadPassword, driven by the write check box and write radios.
 */
private void setEnabledWritePassword(boolean disabledPasswdCur, boolean clickRadio) {
        writePasswordChange.setControlEnabled(disabledPasswdCur);
        writePasswordDelete.setControlEnabled(disabledPasswdCur);
        changeWritePasswdCur.setEnabled(disabledPasswdCur);
        changeWritePasswdNew.setEnabled(disabledPasswdCur && !clickRadio);
        changeWritePasswdConfirm.setEnabled(disabledPasswdCur && !clickRadio);
}



/**
 * Sets up the whole dialog in one pass: load, fill the fields, derive the initial state from the
 * stored passwords, attach listeners, then show it centred. Any listener that fires later reads
 * the fields assigned here.
 */
@Override
public void show(final DlgActor actor) {
        final Context context = actor.getContext();
        
        // The layout is found from its UX XML path. If loading returns null, show returns before
        // anything is set up, and no dialog appears.
        int dialogId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwrite_dlg_doc_password_change.xml");
        final Dialog passwordChangeDialog = Loader.getInstance().loadDialog(context, dialogId);
        if (passwordChangeDialog == null) {
                return; 
        }
        setPopupListener(passwordChangeDialog);
        
        // The context must be an HWrite, which holds the stored open and write passwords and the
        // document ids; any other context makes this cast throw ClassCastException.
        final HWrite hwrite = (HWrite)context;
        // Native write interface, used only on OK to apply the password changes to the open
        // document.
        final WriteInterface ni = ((WriteInterface)NativeInterface.getInstance());
        final int id_ok = R.id.IDC_Ok;
        final int id_cancel =R.id.IDC_Cancel;
        final int id_changeCheckRead = R.id.IDC_CHECK_ChangeCheckRead;
        final int id_changeCheckWrite =  R.id.IDC_CHECK_ChangeCheckWrite;
        
        
        final int id_readPasswordChange = R.id.IDC_RADIO_ReadPasswordChange;
        final int id_readPasswordDelete = R.id.IDC_RADIO_ReadPasswordDelete;
        
        final int id_changeReadPasswdCur = R.id.IDC_EDIT_ChangeReadPasswdCur;
        final int id_changeReadPasswdNew = R.id.IDC_EDIT_ChangeReadPasswdNew;
        final int id_changeReadPasswdConfirm = R.id.IDC_EDIT_ChangeReadPasswdConfirm;
        
        
        final int id_writePasswordChange = R.id.IDC_RADIO_WritePasswordChange;
        final int id_writePasswordDelete = R.id.IDC_RADIO_WritePasswordDelete;
        
        final int id_changeWritePasswdCur = R.id.IDC_EDIT_ChangeWritePasswdCur;
        final int id_changeWritePasswdNew = R.id.IDC_EDIT_ChangeWritePasswdNew;
        final int id_changeWritePasswdConfirm = R.id.IDC_EDIT_ChangeWritePasswdConfirm;
        
        final Button okBtn = (Button) passwordChangeDialog.findById(id_ok);
        final Button cancelBtn = (Button) passwordChangeDialog.findById(id_cancel);
        final Check checkRead = (Check)passwordChangeDialog.findById(id_changeCheckRead);
        final Check checkWrite = (Check)passwordChangeDialog.findById(id_changeCheckWrite);
        
        readPasswordChange = (Radio)passwordChangeDialog.findById(id_readPasswordChange);
        readPasswordDelete = (Radio)passwordChangeDialog.findById(id_readPasswordDelete);
        
        
        changeReadPasswdCur = (Edit)passwordChangeDialog.findById(id_changeReadPasswdCur);
        changeReadPasswdNew = (Edit)passwordChangeDialog.findById(id_changeReadPasswdNew);
        changeReadPasswdConfirm = (Edit)passwordChangeDialog.findById(id_changeReadPasswdConfirm);
        
        changeReadPasswdCur.setPassword(true);
        changeReadPasswdNew.setPassword(true);
        changeReadPasswdConfirm.setPassword(true);
        
        writePasswordChange = (Radio)passwordChangeDialog.findById(id_writePasswordChange);
        writePasswordDelete = (Radio)passwordChangeDialog.findById(id_writePasswordDelete);
        
        changeWritePasswdCur = (Edit)passwordChangeDialog.findById(id_changeWritePasswdCur);
        changeWritePasswdNew = (Edit)passwordChangeDialog.findById(id_changeWritePasswdNew);
        changeWritePasswdConfirm = (Edit)passwordChangeDialog.findById(id_changeWritePasswdConfirm);
        
        changeWritePasswdCur.setPassword(true);
        changeWritePasswdNew.setPassword(true);
        changeWritePasswdConfirm.setPassword(true);
        
        
        // A section is offered only when the document already has that password, judged by a
        // non-null stored value.
        boolean readPass, writePass;
        if (hwrite.getOpenPasswordDialog().getPassword() != null) {
                readPass = true;
        } else {
                readPass = false;
        }
        // The check box takes 1 for checked and 2 for unchecked, the same values later compared
        // with getControlChecked. It is enabled only when a read password exists, so a document
        // without one can never turn the section on.
        checkRead.setControlChecked(readPass? 1 : 2);
        checkRead.setControlEnabled(readPass);
        // Starts the read section in Delete-style state with new and confirm off; if a password
        // exists they are turned back on further down, before any listener can run.
        setEnabledReadPassword(readPass, true);
        
        if (hwrite.getWritePasswordDialog().getPassword() != null) {
                writePass = true;
        } else {
                writePass = false;
        }
        // Same setup for the write section from the stored write password.
        checkWrite.setControlChecked(writePass? 1 : 2);
        checkWrite.setControlEnabled(writePass);
        setEnabledWritePassword(writePass, true);
        
        passwordChangeDialog.setNeedSoftInput();
                
        // Initial focus goes to the read current field when the read box is checked, otherwise to
        // the write current field.
        if (checkRead.getControlChecked() == 1) {
                changeReadPasswdCur.requestFocus();
        } else {
                changeWritePasswdCur.requestFocus();
        }
        
        ((Check.CheckImpl)checkRead.getNativeWidget()).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Every toggle moves focus to the read current field. The section then
                        // follows the box, and passing the Delete radio's state keeps new and
                        // confirm off in Delete mode.
                        changeReadPasswdCur.requestFocus();
                        setEnabledReadPassword(isChecked, readPasswordDelete.getControlChecked());
                        
                        // OK is recomputed here. Later text edits or radio clicks re-evaluate it
                        // through setEnabledOkButton.
                        if (checkWrite.getControlChecked() == 1) {
                                // Write on and read just turned off: setEnabledOkButton now sees
                                // the read current field disabled and judges the write section
                                // alone. Turning read on instead requires text in both current
                                // fields.
                                if (!isChecked) {
                                        okBtn.setEnabled(setEnabledOkButton());
                                } else {
                                        if (changeReadPasswdCur.getText().toString().length() > 0 && changeWritePasswdCur.getText().toString().length() > 0) {
                                                okBtn.setEnabled(true);
                                        } else {
                                                okBtn.setEnabled(false);
                                        }
                                }
                        } else {
                                // Write off: turning read on disables OK. Turning it off lets OK
                                // follow whether the read current field has text.
                                if (isChecked) {
                                        okBtn.setEnabled(false);
                                } else {
                                        if (changeReadPasswdCur.getText().toString().length() > 0) {
                                                okBtn.setEnabled(true);
                                        } else {
                                                okBtn.setEnabled(false);
                                        }
                                }
                        }
                }
        });
        ((Check.CheckImpl)checkWrite.getNativeWidget()).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The write field takes focus only while the read box is unchecked, so the
                        // read field keeps focus when both sections are on.
                        if (checkRead.getControlChecked() == 2) {
                                changeWritePasswdCur.requestFocus();
                        }
                        // Write section follows its box, with Delete mode keeping the write new
                        // and confirm fields off.
                        setEnabledWritePassword(isChecked, writePasswordDelete.getControlChecked());
                        
                        // Same OK rules as the read listener with the sections swapped. With read
                        // on, turning write off defers to setEnabledOkButton, and turning it on
                        // needs both current fields filled.
                        if (checkRead.getControlChecked() == 1) {
                                if (!isChecked) {
                                        okBtn.setEnabled(setEnabledOkButton());
                                } else {
                                        if (changeWritePasswdCur.getText().toString().length() > 0 && changeReadPasswdCur.getText().toString().length() > 0) {
                                                okBtn.setEnabled(true);
                                        } else {
                                                okBtn.setEnabled(false);
                                        }
                                }
                        } else {
                                if (isChecked) {
                                        okBtn.setEnabled(false);
                                } else {
                                        if (changeWritePasswdCur.getText().toString().length() > 0) {
                                                okBtn.setEnabled(true);
                                        } else {
                                                okBtn.setEnabled(false);
                                        }
                                }
                        }
                }
        });
        
        // The null checks let a layout without these radios still load. When a read password
        // exists, this call re-enables new and confirm that the earlier setup left off.
        if (readPasswordChange != null) {
                if (readPass) {
                        setEnabledReadPassword(true, false);
                }
                // Choosing Change enables new and confirm and rechecks OK, which from now on also
                // needs text in the new field.
                readPasswordChange.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                setEnabledReadPassword(true, false);
                                okBtn.setEnabled(setEnabledOkButton());
                        }
                });
        }
        if (readPasswordDelete != null) {
                // Choosing Delete disables new and confirm. OK then needs only the current
                // password.
                readPasswordDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                setEnabledReadPassword(true, true);
                                okBtn.setEnabled(setEnabledOkButton());
                        }
                });
        }
        // Write radios follow the same pattern as the read radios, including the re-enable when a
        // write password exists.
        if (writePasswordChange != null) {
                if (writePass) {
                        setEnabledWritePassword(true, false);
                }
                writePasswordChange.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                setEnabledWritePassword(true, false);
                                okBtn.setEnabled(setEnabledOkButton());
                        }
                });
        }
        if (writePasswordDelete != null) {
                writePasswordDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                setEnabledWritePassword(true, true);
                                okBtn.setEnabled(setEnabledOkButton());    
                        }
                });
        }
        
        // OK starts disabled whatever the initial state. Only the listeners and watchers enable
        // it, once the user types or toggles.
        okBtn.setEnabled(false);
        
        // Each edit to a current or new field reruns setEnabledOkButton. The confirm fields have
        // no watcher because they are compared only when OK is pressed.
        changeReadPasswdCur.addTextChangedListener(new TextWatcher() {
                
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                        okBtn.setEnabled(setEnabledOkButton());
                }
                
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                
                @Override
                public void afterTextChanged(Editable s) {
                }
        });
        
        // In Change mode this field must have text as well as the current field before OK is
        // enabled.
        changeReadPasswdNew.addTextChangedListener(new TextWatcher() {
                
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                        okBtn.setEnabled(setEnabledOkButton());
                }
                
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                
                @Override
                public void afterTextChanged(Editable s) {
                }
        });
        
        // Write current field watcher, the same as the read one.
        changeWritePasswdCur.addTextChangedListener(new TextWatcher() {
                
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                        okBtn.setEnabled(setEnabledOkButton());
                }
                
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                
                @Override
                public void afterTextChanged(Editable s) {
                }
        });
        
        changeWritePasswdNew.addTextChangedListener(new TextWatcher() {
                
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                        okBtn.setEnabled(setEnabledOkButton());
                }
                
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                
                @Override
                public void afterTextChanged(Editable s) {
                }
        });

        
        // Both sections are validated before any native call, so a wrong write password also
        // blocks the read change. Each failed check shows a warning box and returns, leaving the
        // dialog open for another try.
        okBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        String password;
                        boolean modifyRead, modifyWrite;
                        int docType = hwrite.getDocType();
                        int docId = hwrite.getDocId();
                        
                        modifyRead = false;
                        modifyWrite = false;
                        
                        // A section is applied only when its box is checked (value 1) and enabled;
                        // otherwise its flag is forced false.
                        if (checkRead.getControlChecked() == 1) {
                                modifyRead = true;
                        }
                        
                        if (checkRead.getControlEnabled() && modifyRead) {
                                password = hwrite.getOpenPasswordDialog().getPassword();
                                
                                // The typed current password must equal the stored open password
                                // exactly, character for character.
                                if (!changeReadPasswdCur.getText().toString().equals(password)) {
                                        hwrite.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType, context.getResources().getString(R.string.IDS_CurrentPasswordCheckError)).show();
                                        return;
                                }
                                
                                // Only Change mode compares new against confirm; in Delete mode
                                // both fields are ignored.
                                if (readPasswordChange.getControlChecked()) {
                                        if (!changeReadPasswdNew.getText().toString().equals(changeReadPasswdConfirm.getText().toString())) {
                                                hwrite.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType, context.getResources().getString(R.string.IDS_NotmatchPasswordNew)).show();
                                                return;
                                        }
                                }
                        } else {
                                modifyRead = false;
                        }
                        
                        if (checkWrite.getControlChecked() == 1) {
                                modifyWrite = true;
                        }
                        
                        // The write side is checked the same way against the stored write
                        // password.
                        if (checkWrite.getControlEnabled() && modifyWrite) {
                                password = hwrite.getWritePasswordDialog().getPassword();
                                
                                if (!changeWritePasswdCur.getText().toString().equals(password)) {
                                        hwrite.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType, context.getResources().getString(R.string.IDS_CurrentPasswordCheckError)).show();
                                        return;
                                }
                                
                                
                                if (writePasswordChange.getControlChecked()) {
                                        if (!changeWritePasswdNew.getText().toString().equals(changeWritePasswdConfirm.getText().toString())) {
                                                hwrite.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType, context.getResources().getString(R.string.IDS_NotmatchPasswordNew)).show();
                                                return;
                                        }
                                }
                        } else {
                                modifyWrite = false;
                        }
                        
                        // 1 selects the open (read) password, -1 the write password
                        if (modifyRead) {
                                // Change: the new text goes to the native layer. Only if that
                                // reports success is it stored as the open password and the
                                // document marked modified.
                                if (readPasswordChange.getControlChecked()) {
                                        String pass = changeReadPasswdNew.getText().toString();
                                        
                                        boolean res = ni.password(docType, docId, pass, 1);
                                        if (res) {
                                                hwrite.getOpenPasswordDialog().setPassword(pass);
                                                hwrite.getDocumentSessionManager().setModified(true);
                                        }
                                } else {
                                        // Delete: a null password is sent. The stored password is
                                        // cleared only on success, but the document is marked
                                        // modified either way.
                                        boolean res = ni.password(docType, docId, null, 1);
                                        if(res) {
                                                hwrite.getOpenPasswordDialog().setPassword(null);
                                        }
                                        hwrite.getDocumentSessionManager().setModified(true);
                                }
                        }
                        
                        if (modifyWrite) {
                                // Write change and delete follow the same rules as read, using
                                // mode -1.
                                if (writePasswordChange.getControlChecked()) {
                                        String pass = changeWritePasswdNew.getText().toString();
                                        
                                        boolean res = ni.password(docType, docId, pass, -1);
                                        if (res) {
                                                hwrite.getWritePasswordDialog().setPassword(pass);
                                                hwrite.getDocumentSessionManager().setModified(true);
                                        }
                                } else {
                                        boolean res = ni.password(docType, docId, null, -1);
                                        if(res) {
                                                hwrite.getWritePasswordDialog().setPassword(null);
                                        }
                                        hwrite.getDocumentSessionManager().setModified(true);
                                }
                        }
                        // The dialog closes after both sections are processed, whatever the native
                        // calls returned.
                        passwordChangeDialog.dismiss();
                }
        });
        
        // Cancel hides the soft keyboard, using the read current field's window token, only when
        // FontListUtil reports an active shape, then closes the dialog.
        if (cancelBtn != null) {
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
	                public void onClick(View v) {
	                        if(FontListUtil.hasActiveShape(hwrite))
                                {
                                        InputMethodManager imm = (InputMethodManager) hwrite.getSystemService(Context.INPUT_METHOD_SERVICE);
                                        imm.hideSoftInputFromWindow(changeReadPasswdCur.getWindowToken(), 0);
                                }
                                passwordChangeDialog.dismiss();
	                }
                });
        }
        
        // onCloseDialog repeats the keyboard hiding that Cancel does, under the same active-shape
        // condition.
        passwordChangeDialog.setDialogListener(new Dialog.IDialogListener() {
                @Override
                public void onCloseDialog(Dialog dialog) {
                        if(FontListUtil.hasActiveShape(hwrite))
                        {
                                InputMethodManager imm = (InputMethodManager) hwrite.getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(changeReadPasswdCur.getWindowToken(), 0);
                        }
                }
                
                @Override
                public boolean onClickOwnCloseButton(Dialog dialog) {
                        return false;
                }
        });
        
        passwordChangeDialog.setBlockingOption(false);
        // Shown centred over the frame with no offset.
        passwordChangeDialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
}

}
