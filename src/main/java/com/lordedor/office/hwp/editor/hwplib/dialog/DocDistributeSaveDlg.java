/*
 * Collects a distribution password twice, plus no-copy and no-print choices, then saves the
 * current document as a distributed document with those settings. init loads the layout,
 * getControls looks up both password fields, both check boxes and the buttons, and addListener
 * wires them. show calls initControl to reset the controls before centering the dialog on the
 * frame. Both text watchers apply the same length rule, so OK is enabled only while each field
 * holds 5 to 45 characters, whichever field was edited last. The OK handler requires the two
 * entries to match before it hands the password and save arguments to the app and saves.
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
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.hwp.editor.hwplib.MessageBoxHelper;
import com.rallario.sdk.suitelib.R;

public class DocDistributeSaveDlg extends HwpDialog {

    private Button okBtn, cancelBtn;
    private Edit writePassEdit, passConfirmEdit;
    private Check noPrintCheck, noCopyCheck;

    /**
     * Inclusive length bounds that both text watchers apply to each of the two password fields.
     */
    private static final int PASS_MIN_COUNT = 5;
    private static final int PASS_MAX_COUNT = 45;

    @Override
    public void addListener() {
        //  모달 인터페이스 설정.
        dialog.setDialogListener(new Dialog.IDialogListener() {
            @Override
            public void onCloseDialog(Dialog dlg) {
                // Hides the keypad for both fields, since either of them may hold focus when the
                // dialog closes.
                DialogUtil.hideKeypad(context, writePassEdit);
                DialogUtil.hideKeypad(context, passConfirmEdit);
            }

            @Override
            public boolean onClickOwnCloseButton(Dialog dlg) {
                DialogUtil.hideKeypad(context, writePassEdit);
                DialogUtil.hideKeypad(context, passConfirmEdit);
                return false;
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 쓰기 비밀번호와 확인 비밀번호가 일치해야 함!
                if (writePassEdit.getText().toString().compareTo(passConfirmEdit.getText().toString()) != 0) {
                    // compareTo is non-zero for any difference between the strings, so entries
                    // that differ only in letter case are still rejected. The dialog stays open
                    // with focus on the first field for retyping.
                    MessageBoxHelper msgBoxHelpr = new MessageBoxHelper(context, actor.mActivity.getHwpApp());
                    msgBoxHelpr.showMessage(context, actor.mActivity.getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_DISTRUBUTE_PASSWD_CONFIRM), 
                            actor.mActivity.getString(R.string.IDS_DocDistributeDlg), 0);
                    writePassEdit.setKeyboardFocus(true);
                    return;
                }
                // Arguments are appended as key:true; pairs. For example, with both boxes checked
                // the string becomes
                // distribute:true;distributenocopy:true;distributenoprint:true;, and with neither
                // checked it stays distribute:true;.
                String commandArgs = "distribute:true;";
                // A check state of 1 counts as checked here, the same value initControl sets.
                if(noCopyCheck.getControlChecked() == 1)
                    commandArgs += "distributenocopy:true;";
                if(noPrintCheck.getControlChecked() == 1)
                    commandArgs += "distributenoprint:true;";

                // The password is handed to the app, the activity's rollback value is cleared to
                // an empty string and the save arguments are set, all before saveDocument is
                // called.
                actor.mActivity.getHwpApp().setDistributePassword(writePassEdit.getText().toString(), 1, false);
                actor.mActivity.setDistributeRollback("");
                actor.mActivity.setFileSaveArgs(commandArgs);
                actor.mActivity.saveDocument();

                dialog.dismiss();
            }

        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                DialogUtil.hideKeypad(context, writePassEdit);
                DialogUtil.hideKeypad(context, passConfirmEdit);
                dialog.dismiss();
            }
        });


        // 글쓰기 암호
        writePassEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {		

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {			
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                // Both fields are read on every change because enabling OK depends on the pair.
                // For example, abcde with a 3-character confirmation keeps OK disabled until the
                // confirmation reaches 5 characters.
                CharSequence writePassEditable = writePassEdit.getText();
                CharSequence passConfirmEditable = passConfirmEdit.getText();
                // 두 암호 모두 5글자 이상, 45글자 이하에 해당하면 저장 버튼 활성화
                boolean isSaveAvail = writePassEditable.length() >= PASS_MIN_COUNT
                        && writePassEditable.length() <= PASS_MAX_COUNT
                        && passConfirmEditable.length() >= PASS_MIN_COUNT
                        && passConfirmEditable.length() <= PASS_MAX_COUNT;
                if (isSaveAvail) {
                    okBtn.setControlEnabled(true);
                } else {
                    okBtn.setControlEnabled(false);
                }

            }

        });

        // 암호 확인
        passConfirmEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {		
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
                // Same check as the write-password watcher, so typing in either field updates OK
                // against both lengths.
                CharSequence writePassEditable = writePassEdit.getText();
                CharSequence passConfirmEditable = passConfirmEdit.getText();
                // 두 암호 모두 5글자 이상, 45글자 이하에 해당하면 저장 버튼 활성화
                boolean isSaveAvail = writePassEditable.length() >= PASS_MIN_COUNT
                        && writePassEditable.length() <= PASS_MAX_COUNT
                        && passConfirmEditable.length() >= PASS_MIN_COUNT
                        && passConfirmEditable.length() <= PASS_MAX_COUNT;
                if (isSaveAvail) {
                    okBtn.setControlEnabled(true);
                } else {
                    okBtn.setControlEnabled(false);
                }
            }

        });
    }

    @Override
    public void getControls() {
        // okbutton, cancel button 객체
        okBtn = (Button)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_IDOK}");
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        cancelBtn = (Button)findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

        writePassEdit = (Edit)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_IDC_STATIC_WRITEPW}");
        passConfirmEdit = (Edit)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_IDC_STATIC_CONFIRM}");

        noPrintCheck = (Check)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_IDC_CHECK_NO_PRINT}");
        noCopyCheck = (Check)findById("{Hwp___Group1___ActionGroup1___IDD_DOC_SECURITY_IDC_CHECK_NO_COPY}");
    }

    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();
        dialog = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_doc_distribute_save_dlg.xml"));
    }

    private void initControl() {
        // OK starts disabled each time the dialog is shown; only a text watcher enables it, once
        // both lengths are in range.
        okBtn.setControlEnabled(false);
        writePassEdit.setPassword(true);
        passConfirmEdit.setPassword(true);
        
        // Both restrictions start checked on every show, so the user must uncheck them explicitly
        // for each save that should allow copying or printing.
        noPrintCheck.setControlChecked(1);
        noCopyCheck.setControlChecked(1);
        
        dialog.setNeedSoftInput();
        writePassEdit.requestFocus();
    }

    @Override
    public void show() {
        initControl();
        if (dialog != null)
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }
}
