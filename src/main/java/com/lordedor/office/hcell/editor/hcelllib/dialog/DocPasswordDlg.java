/*
 * Lets the user set or keep a document's open and write passwords in a dialog loaded from an XML
 * layout, then stores the changed ones on the HCell view. init loads the dialog and sets HclAct,
 * which getControls needs, so init must run first. getControls reads the view's current passwords,
 * fills in and locks each field that already has one, and sets the starting state of OK and
 * Change. On OK, a password that is empty or unchanged counts as confirmed, and any other is
 * re-asked through a PasswordAskDlg; confirmPassword then walks on to the next unconfirmed one.
 * onCloseDialog writes back only when both flags are set.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class DocPasswordDlg extends HclDialog implements View.OnClickListener, Dialog.IDialogListener {

    //xml에서 가져올 컨트롤

    private DialogButton ok;
    private DialogButton cancel;
    private DialogButton change;
    private PasswordAskDlg openDlg;
    private PasswordAskDlg writeDlg;
    private boolean readConfirmed; //열기 암호에 대해 맞는 암호를 입력하였는가
    private boolean writeConfirmed; //쓰기 암호에 대해 맞는 암호를 입력하였는가

    //dlg_hcell___hclactionbase___actionbase___idd_doc_password_new_.xml
    public Edit passwordOpen;
    public Edit passwordWrite;

    //변수
    public String initialReadPwd;
    public String initialWritePwd;

    /**
     * Set in init; it is the route to the view that holds the document's read and write passwords.
     */
    HCell HclAct;

    @Override
    public void addListener() {
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        change.setOnClickListener(this);

        dialog.setDialogListener(this);
        passwordOpen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // OK stays disabled when both fields are empty, or when the document had only a
                // write password and the open field is empty, or only an open password and the
                // write field is empty. For example, with initialReadPwd "" and initialWritePwd
                // "abc", the locked write field holds "abc", so OK is off until one character is
                // typed in the open field. Both initial values must be non-null here.
                if(passwordOpen.getText().length()==0 && passwordWrite.getText().length() == 0) {
                    ok.setControlEnabled(false);
                } else if(initialReadPwd.isEmpty() && !initialWritePwd.isEmpty() && passwordOpen.getText().length()==0) {
                    ok.setControlEnabled(false);
                } else if(initialWritePwd.isEmpty() && !initialReadPwd.isEmpty() && passwordWrite.getText().length()==0) {
                    ok.setControlEnabled(false);
                } else {
                    ok.setControlEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        passwordWrite.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // This is the same rule as the open-field watcher, so OK follows whichever field
                // changed.
                if(passwordWrite.getText().length()==0 && passwordOpen.getText().length() == 0) {
                    ok.setControlEnabled(false);
                } else if(initialReadPwd.isEmpty() && !initialWritePwd.isEmpty() && passwordOpen.getText().length()==0) {
                    ok.setControlEnabled(false);
                } else if(initialWritePwd.isEmpty() && !initialReadPwd.isEmpty() && passwordWrite.getText().length()==0) {
                    ok.setControlEnabled(false);
                } else {
                    ok.setControlEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Returns true only when oldpwd is non-null and differs from newpwd. A null old value and an
     * identical pair both give false.
     */
    public boolean checkPassword(String oldpwd, String newpwd)
    {
        if(oldpwd == null || oldpwd.equals(newpwd))
        {
            return false;
        }
        return true;
    }

    /**
     * Records the password just confirmed, then prompts for the other one if it is still
     * unconfirmed and its field is not empty. When both are confirmed, it dismisses the dialog.
     * With two new passwords: OK prompts for the read one, confirmPassword(true) prompts for the
     * write one, and confirmPassword(false) closes the dialog.
     */
    public void confirmPassword(boolean readPwSet) {
        if(readPwSet) { readConfirmed = true; }
        else { writeConfirmed = true; }

        if(!readConfirmed && !passwordOpen.getEditText().isEmpty()) {
            showPasswordDlg(passwordOpen.getEditText(), true);
        } else if(!writeConfirmed && !passwordWrite.getEditText().isEmpty()) {
            showPasswordDlg(passwordWrite.getEditText(), false);
        } else if(readConfirmed && writeConfirmed) {
            dialog.dismiss();
        }
    }

    @Override
    public void getControls() {
        ok = ((DialogButton) findById(R.id.IDC_Ok));
        cancel = ((DialogButton) findById(R.id.IDC_Cancel));
        change = ((DialogButton) findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_NEW_IDC_CHANGE_PW}"));

        passwordOpen = ((Edit) findById(R.id.IDC_DOC_PASSWD_OPEN));
        passwordOpen.setPassword(true);
        passwordWrite = ((Edit) findById(R.id.IDC_DOC_PASSWD_WRITE));
        passwordWrite.setPassword(true);

        // These must be non-null, because isEmpty is called on them. An empty value is treated
        // throughout as no password set.
        initialReadPwd = HclAct.mHclViewLayout.hclView.getReadPwd();
        initialWritePwd = HclAct.mHclViewLayout.hclView.getWritePwd();

        // OK starts disabled when either password is missing. When both exist, a
        // DocPasswordChangeDlg with this dialog as parent opens at once.
        if(initialReadPwd.isEmpty() || initialWritePwd.isEmpty()) {
            ok.setControlEnabled(false);
        } else {
            DocPasswordChangeDlg docPasswordChangeDlg = new DocPasswordChangeDlg();
            docPasswordChangeDlg.mParentDlg = this;
            docPasswordChangeDlg.show(actor);
        }

        // Change is disabled only when the document has neither password.
        if(initialReadPwd.isEmpty() && initialWritePwd.isEmpty()) {
            change.setControlEnabled(false);
        }

        // An existing password is filled in and locked so it cannot be edited here. Focus then
        // moves to the write field.
        if(!initialReadPwd.isEmpty()){
            passwordOpen.setEditText(initialReadPwd);
            passwordOpen.setControlEnabled(false);
            passwordWrite.requestFocus();
        }
        if(!initialWritePwd.isEmpty()){
            passwordWrite.setEditText(initialWritePwd);
            passwordWrite.setControlEnabled(false);
        }
    }

    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_doc_password_new_.xml"));

        // Clears the cached prompts so that showPasswordDlg creates new ones for this dialog.
        openDlg = null;
        writeDlg = null;

        HclAct = (HCell)FrameEngine.getInstance().getFrameActivity();


    }

    @Override
    public void onClick(View v) {
        if (v == ok) {
            //열기, 쓰기 암호 confirm
            writeConfirmed = false;
            readConfirmed = false;

            //열기 암호 체크

            String tempReadPwd = passwordOpen.getEditText();

            // An empty or unchanged value needs no re-entry.
            if(tempReadPwd.isEmpty() || tempReadPwd.equals(initialReadPwd)) { //처음부터 열기암호를 걸어놓았는데 암호 안쳤을때는??
                readConfirmed = true;
            }

            //쓰기 암호 체크
            String tempWritePwd = passwordWrite.getEditText();

            if(tempWritePwd.isEmpty() || tempWritePwd.equals(initialWritePwd)) {
                writeConfirmed = true;
            }

            // The read password is asked first. The write password is asked after it through
            // confirmPassword, or here when the read one needs no prompt.
            if(!readConfirmed) {
                showPasswordDlg(tempReadPwd, true);
            } else if(!writeConfirmed) {
                showPasswordDlg(tempWritePwd, false);
            } else {
                // Both flags are true here, so onCloseDialog will commit the values.
                dialog.dismiss();
            }

        } else if (v == cancel) {
            // Clearing both flags makes onCloseDialog write nothing.
            writeConfirmed = false;
            readConfirmed = false;
            dialog.dismiss();
        } else if (v == change) {
            DocPasswordChangeDlg docPasswordChangeDlg = new DocPasswordChangeDlg();
            docPasswordChangeDlg.mParentDlg = this;
            docPasswordChangeDlg.show(actor);
        }
    }

    @Override
    public boolean onClickOwnCloseButton(Dialog dlg) {
        return false;
    }

    @Override
    public void onCloseDialog(Dialog dlg) {
        // Each value is written only when it differs from its initial one. For example, with
        // initial read "abc" and write "", typing write "x" sets only the write password.
        if(readConfirmed && writeConfirmed) {
            String tempReadPwd = passwordOpen.getEditText();
            if(!tempReadPwd.equals(initialReadPwd)) {
                HclAct.mHclViewLayout.hclView.setReadPwd(tempReadPwd);
            }

            String tempWritePwd = passwordWrite.getEditText();
            if(!tempWritePwd.equals(initialWritePwd)) {
                HclAct.mHclViewLayout.hclView.setWritePwd(tempWritePwd);
            }
        }
    }

    @Override
    public void show() {
        if (dialog != null) {
            dialog.setNeedSoftInput();
            this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
        passwordOpen.requestFocus();
    }

    public void showPasswordDlg(String pwd, boolean readPwSet) {

        // Keeps one PasswordAskDlg for each kind. It is created with the first typed value, and on
        // later calls the same dialog is reused after setPassword gives it the current value.
        PasswordAskDlg curDlg = readPwSet ? openDlg : writeDlg;
        if(curDlg==null) {
            curDlg = new PasswordAskDlg(this, pwd, readPwSet);
            if(readPwSet) {
                openDlg = curDlg;
            } else {
                writeDlg = curDlg;
            }
        }

        curDlg.setPassword(pwd);
        curDlg.show(actor);
    }
}
