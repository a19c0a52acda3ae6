/*
 * Runs a dialog that either removes or changes the document's distribution password and sets
 * no-print and no-copy flags. init loads the layout and the default item set, getControls binds
 * the widgets, and addListener wires the handlers. show resets the widgets and displays the
 * dialog. Radio handlers and text watchers keep OK enabled only while the fields that matter hold
 * 5 to 45 characters. OK checks the current password through the app, applies the new or empty
 * password, builds a save-argument string, records a rollback value and saves the document.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.hwp.editor.hwplib.MessageBoxHelper;
import com.rallario.sdk.suitelib.R;

public class DocDistributeSettingDlg extends HwpDialog {
    private Button okBtn, cancelBtn;
    private Radio passChangeRadio, passEraseRadio;
    private Edit currentPassEdit, newPassEdit, passConfirmEdit;
    private Check noPrintCheck, noCopyCheck;

    /**
     * These are inclusive bounds on each password field's length, so a 4- or 46-character entry
     * keeps OK disabled.
     */
    private static final int PASS_MIN_COUNT = 5;
    private static final int PASS_MAX_COUNT = 45;

    /**
     * Each showing starts in erase mode, with the new and confirm fields and both checks disabled
     * and OK off until the current password has a valid length. This relies on getControls and
     * init having already assigned the widgets, set and dialog.
     */
    private void initControl() {
        passEraseRadio.setControlChecked(true);
        passChangeRadio.setControlChecked(false);

        currentPassEdit.setPassword(true);
        newPassEdit.setPassword(true);
        passConfirmEdit.setPassword(true);

        okBtn.setControlEnabled(false);
        newPassEdit.setControlEnabled(false);
        passConfirmEdit.setControlEnabled(false);

        // State 2 is used only when item 16386 exists and equals 0; a missing item or any other
        // value, such as 3, gives 1. The OK handler adds the print flag only for state 1.
        int noPrint = (set.itemExists(16386) && set.getInt(16386) == 0) ? 2 : 1;
        // This follows the same rule as the line above, using item 16387 for the copy check.
        int noCopy = (set.itemExists(16387) && set.getInt(16387) == 0) ? 2 : 1;

        noPrintCheck.setControlEnabled(false);
        noCopyCheck.setControlEnabled(false);
        noPrintCheck.setControlChecked(noPrint);
        noCopyCheck.setControlChecked(noCopy);

        // The soft keyboard is requested and the current-password field is focused, so typing can
        // start at once.
        dialog.setNeedSoftInput();
        currentPassEdit.requestFocus();
    }

    /**
     * The check passes when the text length is between 5 and 45 inclusive. "abcd" fails, "abcde"
     * passes and an empty field always fails.
     */
    private boolean isValidateTextCount(Edit edit) {
        return (edit.getText().length() >= PASS_MIN_COUNT && edit.getText().length() <= PASS_MAX_COUNT);
    }

    /**
     * 초기화에 필요한 초기화를 수행
     */
    @Override
    public void init() {
        // The actor supplies the context and the default item set, which initControl and the OK
        // handler later read.
        context = actor.getContext();
        set = actor.getDefault();
        // The layout is found by its XML path through the string manager. show skips display if
        // this returns null.
        dialog = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_doc_distribute_setting_dlg.xml"));
    }

    /**
     * Dialog에서 사용되는 컨트롤 개체들을 얻어옴.
     */
    @Override
    public void getControls() {
        // Each cast assumes the layout declares that widget type; a mismatch throws
        // ClassCastException here.
        okBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_PASSWD_CHANGE_IDOK}");
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
        passChangeRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_PASSWD_CHANGE_IDC_PASSWD_CHANGE}");
        passEraseRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_PASSWD_CHANGE_IDC_PASSWD_ERASE}");
        currentPassEdit = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_PASSWD_CHANGE_IDC_PASSWD_CURRENT_STATIC}");
        newPassEdit = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_PASSWD_CHANGE_IDC_PASSWD_NEW_STATIC}");
        passConfirmEdit = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_PASSWD_CHANGE_IDC_PASSWD_CONFIRM_STATIC}");
        noPrintCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_PASSWD_CHANGE_IDC_CHECK_NO_PRINT}");
        noCopyCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_PASSWD_CHANGE_IDC_CHECK_NO_COPY}");
    }

    /**
     * Dialog로 부터 발생하는 이벤트를 처리하기 위한 리스너 등록.
     */
    @Override
    public void addListener() {
        // Both close paths hide the keypad for all three password fields, because any of them may
        // hold focus.
        dialog.setDialogListener(new Dialog.IDialogListener() {
            @Override
            public void onCloseDialog(Dialog dialog) {
                DialogUtil.hideKeypad(context, currentPassEdit);
                DialogUtil.hideKeypad(context, newPassEdit);
                DialogUtil.hideKeypad(context, passConfirmEdit);
            }

            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {
                DialogUtil.hideKeypad(context, currentPassEdit);
                DialogUtil.hideKeypad(context, newPassEdit);
                DialogUtil.hideKeypad(context, passConfirmEdit);
                return false;
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pairs are appended as "key:value;". For example, change mode with both checks in
                // state 1 yields "distribute:true;distributenocopy:true;distributenoprint:true;".
                String saveArg = "";
                // The previous value of item 16385, or an empty string when it is absent, is kept
                // as the rollback value.
                String orgArg = (set.itemExists(16385)) ? set.getString(16385) : "";

                // The current password is confirmed first in both modes. On failure the keypad is
                // hidden, a mismatch message is shown, focus returns to the field and the dialog
                // stays open.
                if (!actor.mActivity.getHwpApp().confirmDistributePassword(currentPassEdit.getText().toString())) {
                    DialogUtil.hideKeypad(context, currentPassEdit);
                    DialogUtil.hideKeypad(context, newPassEdit);
                    DialogUtil.hideKeypad(context, passConfirmEdit);
                    MessageBoxHelper messageBox = new MessageBoxHelper(context, actor.mActivity.getHwpApp());
                    messageBox.showMessage(context, actor.mActivity.getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWORD_MISMATCH),
                            actor.mActivity.getString(R.string.IDS_DocDistributeDlg), 0);

                    currentPassEdit.setKeyboardFocus(true);
                    return;
                }

                // The new/confirm comparison runs only in change mode, and any difference fails,
                // including letter case. Erase mode ignores both fields.
                if ((passChangeRadio.getControlChecked() && newPassEdit.getText().toString()
                        .compareTo(passConfirmEdit.getText().toString()) != 0)) {

                    MessageBoxHelper messageBox = new MessageBoxHelper(context, actor.mActivity.getHwpApp());
                    messageBox.showMessage(context, actor.mActivity.getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_CONFIRM),
                            actor.mActivity.getString(R.string.IDS_DocDistributeDlg), 0);

                    newPassEdit.setKeyboardFocus(true);
                } else {
                    // Erase mode stores an empty password, while change mode stores the new
                    // field's text.
                    if (passEraseRadio.getControlChecked()) {
                        actor.mActivity.getHwpApp().setDistributePassword("", 1, true);
                        saveArg += "distribute" + ":false;";
                    } else {
                        actor.mActivity.getHwpApp().setDistributePassword(newPassEdit.getText().toString(), 1, true);
                        saveArg += "distribute" + ":true;";
                    }

                    // Only state 1 adds a flag, so state 2 leaves no-copy and no-print out of the
                    // save arguments.
                    if (noCopyCheck.getControlChecked() == 1) {
                        saveArg += "distributenocopy:true;";
                    }

                    if (noPrintCheck.getControlChecked() == 1) {
                        saveArg += "distributenoprint:true;";
                    }

                    // The rollback value and save arguments are set before saveDocument runs, and
                    // the dialog closes only after saving has been requested.
                    actor.mActivity.setDistributeRollback(orgArg);
                    actor.mActivity.setFileSaveArgs(saveArg);
                    actor.mActivity.saveDocument();
                    dialog.dismiss();
                }
            }
        });

        // Cancel changes no password or flags; it only hides the keypad and closes the dialog.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtil.hideKeypad(context, currentPassEdit);
                DialogUtil.hideKeypad(context, newPassEdit);
                DialogUtil.hideKeypad(context, passConfirmEdit);
                dialog.dismiss();
            }
        });

        // Change mode enables the new and confirm fields and both checks, switches the OK caption
        // and unchecks the erase radio. OK is enabled only when all three fields are within 5 to
        // 45 characters.
        passChangeRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noPrintCheck.setControlEnabled(true);
                noCopyCheck.setControlEnabled(true);

                newPassEdit.setControlEnabled(true);
                passConfirmEdit.setControlEnabled(true);
                okBtn.setCaption(context.getResources().getString(R.string.Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_PASSWD_CHANGE_IDOK_CHANGE));

                passEraseRadio.setControlChecked(false);

                if (isValidateTextCount(currentPassEdit) && isValidateTextCount(newPassEdit) && isValidateTextCount(passConfirmEdit)) {
                    okBtn.setEnabled(true);
                } else {
                    okBtn.setEnabled(false);
                }
            }
        });

        // Erase mode restores the disabled fields and checks and the default caption, and unchecks
        // the change radio. OK then depends only on the current password's length.
        passEraseRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                noPrintCheck.setControlEnabled(false);
                noCopyCheck.setControlEnabled(false);

                newPassEdit.setControlEnabled(false);
                passConfirmEdit.setControlEnabled(false);

                okBtn.setCaption(context.getResources().getString(R.string.Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_PASSWD_CHANGE_IDOK));
                passChangeRadio.setControlChecked(false);
                okBtn.setEnabled(isValidateTextCount(currentPassEdit));
            }
        });

        currentPassEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // In change mode a valid current password is not enough; the new and confirm
                // fields must also be in range.
                boolean isEnable = isValidateTextCount(currentPassEdit);

                if (passChangeRadio.getControlChecked() == true && isEnable) {
                    isEnable = (isValidateTextCount(newPassEdit) && isValidateTextCount(passConfirmEdit)) ? true : false;
                }

                okBtn.setControlEnabled(isEnable);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        newPassEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // OK is enabled only in change mode with all three lengths valid; every other case
                // disables it.
                if (passChangeRadio.getControlChecked() == true) {
                    if (isValidateTextCount(currentPassEdit) && isValidateTextCount(newPassEdit) &&
                            isValidateTextCount(passConfirmEdit)) {
                        okBtn.setControlEnabled(true);
                        return;
                    }
                }

                okBtn.setControlEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        passConfirmEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This mirrors the new-password watcher, so the fields can be filled in any order
                // and OK updates after the last valid entry.
                if (passChangeRadio.getControlChecked() == true) {
                    if (isValidateTextCount(currentPassEdit) && isValidateTextCount(newPassEdit) &&
                            isValidateTextCount(passConfirmEdit)) {
                        okBtn.setControlEnabled(true);
                        return;
                    }
                }

                okBtn.setControlEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Dialog를 화면상에 표시
     */
    @Override
    public void show() {
        // initControl runs on every show, so earlier radio, check and enablement changes are reset
        // before display.
        initControl();

        if (dialog != null) {
            // The dialog is centered over the frame with no offset.
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }
}
