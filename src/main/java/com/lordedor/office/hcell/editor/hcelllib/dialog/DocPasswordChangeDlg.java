/*
 * A dialog for checking and then changing or removing a workbook's open (read) password and its
 * write password. init loads the layout and takes the HCell activity, and getControls binds the
 * widgets and masks every password field. addListener sends each checkbox, radio and text change
 * to confirmOkButton, which recomputes whether OK is enabled. show needs mParentDlg already
 * assigned: it seeds the controls from the parent's initial passwords and replaces the parent on
 * screen. On OK, each typed current password is compared with the one stored on hclView before any
 * new value, or an empty string meaning removal, is written back.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class DocPasswordChangeDlg extends HclDialog implements View.OnClickListener {

    private GroupBox openGroup;
    private Check open;
    private Check write;
    private Radio changeOpenPasswd;
    private Radio deleteOpenPasswd;
    private Radio changeWritePasswd;
    private Radio deleteWritePasswd;
    private Edit currentOpenPasswd;
    private Edit newOpenPasswd;
    private Edit confirmOpenPasswd;
    private Edit currentWritePasswd;
    private Edit newWritePasswd;
    private Edit confirmWritePasswd;
    private DialogButton ok;
    private DialogButton cancel;
    private GroupBox writeGroup;
    /**
     * Six flags record whether each password field is non-empty; the matching afterTextChanged
     * watcher refreshes each one and confirmOkButton reads them instead of the fields' text.
     */
    private boolean isCurrentReadText = false;
    private boolean isNewReadText = false;
    private boolean isConfirmReadText = false;
    private boolean isCurrentWriteText = false;
    private boolean isNewWriteText = false;
    private boolean isConfirmWriteText = false;
    private Label openLabelCur;
    private Label openLabelNew;
    private Label openLabelConfirm;
    private Label writeLabelCur;
    private Label writeLabelNew;
    private Label writeLabelConfirm;
    /**
     * Assigned in init; onClick reads the stored passwords from its hclView and writes new ones
     * back through it.
     */
    HCell m_Activity;
    /**
     * Must be assigned before show(): initData reads initialReadPwd and initialWritePwd from it,
     * and show dismisses its dialog, so a null here throws.
     */
    public DocPasswordDlg mParentDlg;

    @Override
    public void init() {
        this.context = actor.getContext();
        this.set = actor.getDefault();
        this.dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_doc_password_change_.xml"));
        m_Activity = (HCell)FrameEngine.getInstance().getFrameActivity();
    }

    /**
     * A section whose initial password is non-empty starts checked with its fields enabled. A
     * section with no password has its checkbox disabled, so the user cannot opt into a section
     * that has nothing to verify. Focus goes to the current read field if a read password exists,
     * otherwise to the current write field. Both initial strings must be non-null because isEmpty
     * is called on them.
     */
    public void initData() {

        if (!mParentDlg.initialReadPwd.isEmpty()) {
            open.setControlChecked(1);
            currentOpenPasswd.requestFocus();
            setVisibleOpenPassword(true);
        } else {
            open.setControlEnabled(false);
            setVisibleOpenPassword(false);
            currentWritePasswd.requestFocus();
        }

        if (!mParentDlg.initialWritePwd.isEmpty())
        {
            write.setControlChecked(1);
            setVisibleWritePassword(true);
        }else
        {
            write.setControlEnabled(false);
            setVisibleWritePassword(false);        }

    }

    @Override
    public void getControls() {
        open = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_CHK_READ}");
        write = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_CHK_WRITE}");

        changeOpenPasswd = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_CHANGE}");
        deleteOpenPasswd = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_DELETE}");
        changeWritePasswd = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_CHANGE}");
        deleteWritePasswd = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_DELETE}");

        currentOpenPasswd = (Edit) findById(R.id.IDC_PASSWD_R_CUR);
        newOpenPasswd = (Edit) findById(R.id.IDC_PASSWD_R_NEW);
        confirmOpenPasswd = (Edit) findById(R.id.IDC_PASSWD_R_CONFIRM);
        currentWritePasswd = (Edit) findById(R.id.IDC_PASSWD_W_CUR);
        newWritePasswd = (Edit) findById(R.id.IDC_PASSWD_W_NEW);
        confirmWritePasswd = (Edit) findById(R.id.IDC_PASSWD_W_CONFIRM);

        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
        currentOpenPasswd.setPassword(true);
        newOpenPasswd.setPassword(true);
        confirmOpenPasswd.setPassword(true);
        currentWritePasswd.setPassword(true);
        newWritePasswd.setPassword(true);
        confirmWritePasswd.setPassword(true);

        openLabelCur = (Label)findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_CUR_STATIC}");
        openLabelNew = (Label)findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_NEW_STATIC}");
        openLabelConfirm = (Label)findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_CONFIRM_STATIC}");
        writeLabelCur = (Label)findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_CUR_STATIC}");
        writeLabelNew = (Label)findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_NEW_STATIC}");
        writeLabelConfirm = (Label)findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_CONFIRM_STATIC}");

    }

    @Override
    public void addListener() {
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
        open.setOnCheckedListener(new Check.OnCheckedListener() {
            @Override
            public boolean onCheckedChanged(Check view, int value) {

                // A control value of 1 means checked, the same test confirmOkButton applies.
                setVisibleOpenPassword(value == 1 ? true : false);

                confirmOkButton();
                return false;
            }
        });

        write.setOnCheckedListener(new Check.OnCheckedListener() {
            @Override
            public boolean onCheckedChanged(Check view, int value) {

                setVisibleWritePassword(value == 1 ? true : false);
                confirmOkButton();
                return false;
            }
        });

        // Change mode needs current, new and confirm values, so this re-enables the new/confirm
        // pair that delete mode disabled, then rechecks OK.
        changeOpenPasswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newOpenPasswd.setControlEnabled(true);
                confirmOpenPasswd.setControlEnabled(true);
                openLabelConfirm.setControlEnabled(true);
                openLabelCur.setControlEnabled(true);
                openLabelNew.setControlEnabled(true);
                confirmOkButton();
            }
        });

        // Delete mode needs only the current password to prove the right to remove it, so
        // new/confirm are disabled and focus moves to the current field.
        deleteOpenPasswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentOpenPasswd.requestFocus();
                newOpenPasswd.setControlEnabled(false);
                confirmOpenPasswd.setControlEnabled(false);
                openLabelConfirm.setControlEnabled(false);
                openLabelNew.setControlEnabled(false);
                confirmOkButton();
            }
        });

        changeWritePasswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newWritePasswd.setControlEnabled(true);
                confirmWritePasswd.setControlEnabled(true);
                writeLabelConfirm.setControlEnabled(true);
                writeLabelCur.setControlEnabled(true);
                writeLabelNew.setControlEnabled(true);
                confirmOkButton();
            }
        });

        deleteWritePasswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentWritePasswd.requestFocus();
                newWritePasswd.setControlEnabled(false);
                confirmWritePasswd.setControlEnabled(false);
                writeLabelConfirm.setControlEnabled(false);
                writeLabelNew.setControlEnabled(false);
                confirmOkButton();
            }
        });

        // Only afterTextChanged does work. The flag is recomputed from the field's whole length
        // each time, so typing, pasting and clearing all give the right state.
        currentOpenPasswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (currentOpenPasswd.getText().length() == 0)
                    isCurrentReadText = false;
                else
                    isCurrentReadText = true;

                confirmOkButton();
            }
        });


        newOpenPasswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (newOpenPasswd.getText().length() == 0)
                    isNewReadText = false;
                else
                    isNewReadText = true;

                confirmOkButton();
            }
        });

        confirmOpenPasswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (confirmOpenPasswd.getText().length() == 0)
                    isConfirmReadText = false;
                else
                    isConfirmReadText = true;

                confirmOkButton();
            }
        });

        currentWritePasswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (currentWritePasswd.getText().length() == 0)
                    isCurrentWriteText = false;
                else
                    isCurrentWriteText = true;

                confirmOkButton();
            }
        });

        newWritePasswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (newWritePasswd.getText().length() == 0)
                    isNewWriteText = false;
                else
                    isNewWriteText = true;

                confirmOkButton();
            }
        });

        confirmWritePasswd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (confirmWritePasswd.getText().length() == 0)
                    isConfirmWriteText = false;
                else
                    isConfirmWriteText = true;

                confirmOkButton();
            }
        });

        // Sets OK's enabled state from the controls as they stand once wiring is done, without
        // waiting for the first change event.
        confirmOkButton();
    }

    // OK is enabled only when at least one section is checked and every checked section has its required fields filled.
    public void confirmOkButton()
    {
        boolean isOpen = false;
        boolean isWrite = false;
        boolean isOpenEnable = false;
        boolean isWriteEnable = false;
        // Example: read checked in delete mode with a current read password typed gives
        // isOpenEnable true. Write unchecked gives isWriteEnable true. isOpen is true, so OK is
        // enabled. If both boxes are unchecked, both enable flags are true, but (isOpen ||
        // isWrite) is false and OK stays disabled.
        isOpen = open.getControlChecked() == 1 ? true : false;
        isWrite = write.getControlChecked() == 1 ? true : false;

        if (isOpen)
        {
            // With change not selected the section is in delete mode, where only the current
            // password is required.
            if (!changeOpenPasswd.getControlChecked())
            {
                isOpenEnable = isCurrentReadText;
            } else
            {
                if (isCurrentReadText && isNewReadText && isConfirmReadText)
                    isOpenEnable = true;
                else
                    isOpenEnable = false;

            }
        } else
        {
            // An unchecked section never blocks OK; only checked sections impose requirements.
            isOpenEnable = true;
        }

        if (isWrite)
        {
            if (!changeWritePasswd.getControlChecked())
            {
                isWriteEnable = isCurrentWriteText;
            } else
            {
                if (isCurrentWriteText && isNewWriteText && isConfirmWriteText)
                    isWriteEnable = true;
                else
                    isWriteEnable = false;

            }
        } else
        {
            isWriteEnable = true;
        }

        boolean isOkEnable = isOpenEnable && isWriteEnable && (isOpen || isWrite);
        ok.setControlEnabled(isOkEnable);
    }



    @Override
    public void onClick(View view) {
        // A section is processed only when its current field has text, whatever its checkbox
        // shows. An empty current field leaves that password untouched.
        if (view == ok) {
            String t_readPwd = m_Activity.mHclViewLayout.hclView.getReadPwd();
            String t_writePwd = m_Activity.mHclViewLayout.hclView.getWritePwd();
            // Null means leave the read password as it is; an empty string means remove it.
            String t_newReadPwd = null;

            if (!currentOpenPasswd.getEditText().isEmpty()){
                // Exact, case-sensitive comparison with the stored password. On a mismatch the
                // message box is shown and the dialog stays open for another try.
                if (!t_readPwd.equals(currentOpenPasswd.getEditText())){
                    showMessageBox(context.getResources().getString(R.string.IDS_CurrentPasswordCheckError));
                    return;
                }else {
                    if(changeOpenPasswd.getControlChecked())
                    {
                        // New and confirm must be identical. Two empty strings also count as a
                        // match, but confirmOkButton only enables OK in change mode when both
                        // fields are non-empty.
                        if (!newOpenPasswd.getEditText().equals(confirmOpenPasswd.getEditText())) {
                            showMessageBox(context.getResources().getString(R.string.IDS_NOTMATCH_PASSWORD_NEW));
                            return;
                        }else {
                            t_newReadPwd = newOpenPasswd.getEditText();
                        }
                    }else {
                        // Delete mode stores an empty string as the new read password.
                        t_newReadPwd = "";
                    }
                }
            }

            // Order matters here. The read change is held back until the write section passes, so
            // an error in the write section returns without storing it.
            if (!currentWritePasswd.getEditText().isEmpty()){
                // The write section runs the same checks as the read section. Its result is stored
                // at once, since it is the last check that can fail.
                if (!t_writePwd.equals(currentWritePasswd.getEditText())) {
                    showMessageBox(context.getResources().getString(R.string.IDS_CurrentPasswordCheckError));
                    return;
                }else {
                    if(changeWritePasswd.getControlChecked())
                    {
                        if (!newWritePasswd.getEditText().equals(confirmWritePasswd.getEditText())) {
                            showMessageBox(context.getResources().getString(R.string.IDS_NOTMATCH_PASSWORD_NEW));
                            return;
                        }else {
                            m_Activity.mHclViewLayout.hclView.setWritePwd(newWritePasswd.getEditText());
                        }
                    }else {
                        m_Activity.mHclViewLayout.hclView.setWritePwd("");
                    }
                }
            }


            // Reached only when both sections passed, so the held-back read change is applied
            // after the write change.
            if (t_newReadPwd != null)
                m_Activity.mHclViewLayout.hclView.setReadPwd(t_newReadPwd);

            // Dismissing only after a successful store means any validation error leaves the
            // user's input in place.
            dialog.dismiss();
        } else if (view == cancel) {
            dialog.dismiss();
        }
    }

    @Override
    public void show() {
        // The parent is made non-modal and dismissed, so this dialog takes its place. initData
        // runs first so the controls are already set when the dialog appears centered on the
        // frame.
        mParentDlg.dialog.setModal(false);
        initData();
        mParentDlg.dialog.dismiss();

        if (this.dialog != null)
            this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }

    /**
     * Shows a single-button warning box over the frame, titled with the app's message-box title
     * string.
     */
    public void showMessageBox(String message) {
        new MessageBox.Builder(this.context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType, context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), message).show();
    }

    /**
     * Enables or disables the read section and re-looks up its controls by id rather than using
     * the bound fields. The radios, current label and current field always follow visible. The
     * new/confirm pair follows visible only when disabling, or when change mode is selected.
     * Example: visible true with delete selected sets four controls and returns; visible false
     * disables all eight.
     */
    private void setVisibleOpenPassword(boolean visible) {
        Radio t_changeOpenPasswd = (Radio)  findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_CHANGE}");
        Radio t_deleteOpenPasswd = (Radio)  findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_R_DELETE}");
        Edit t_currentOpenPasswd = (Edit) findById(R.id.IDC_PASSWD_R_CUR);
        Edit t_newOpenPasswd = (Edit) findById(R.id.IDC_PASSWD_R_NEW);
        Edit t_confirmOpenPasswd = (Edit) findById(R.id.IDC_PASSWD_R_CONFIRM);

        t_changeOpenPasswd.setControlEnabled(visible);
        t_deleteOpenPasswd.setControlEnabled(visible);
        openLabelCur.setControlEnabled(visible);
        t_currentOpenPasswd.setControlEnabled(visible);

        // In delete mode the new/confirm fields stay disabled when enabling the section.
        if((t_changeOpenPasswd.getControlChecked() != true) && (visible == true))
            return ;

        openLabelNew.setControlEnabled(visible);
        openLabelConfirm.setControlEnabled(visible);
        t_newOpenPasswd.setControlEnabled(visible);
        t_confirmOpenPasswd.setControlEnabled(visible);
    }

    /**
     * Mirrors setVisibleOpenPassword for the write section, using the same change-mode guard on
     * the new/confirm pair.
     */
    private void setVisibleWritePassword(boolean visible) {

        Radio t_changeWritePasswd = (Radio)  findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_CHANGE}");
        Radio t_deleteWritePasswd = (Radio)  findById("{HCell___HclActionBase___ActionBase___IDD_DOC_PASSWORD_CHANGE_IDC_PASSWD_W_DELETE}");
        Edit t_currentWritePasswd = (Edit) findById(R.id.IDC_PASSWD_W_CUR);
        Edit t_newWritePasswd = (Edit) findById(R.id.IDC_PASSWD_W_NEW);
        Edit t_confirmWritePasswd = (Edit) findById(R.id.IDC_PASSWD_W_CONFIRM);

        t_changeWritePasswd.setControlEnabled(visible);
        t_deleteWritePasswd.setControlEnabled(visible);
        writeLabelCur.setControlEnabled(visible);
        t_currentWritePasswd.setControlEnabled(visible);

        // Enabling in delete mode stops here, leaving the new/confirm controls disabled to match
        // the delete radio handler.
        if((t_changeWritePasswd.getControlChecked() != true) && (visible == true))
            return ;

        writeLabelNew.setControlEnabled(visible);
        writeLabelConfirm.setControlEnabled(visible);
        t_newWritePasswd.setControlEnabled(visible);
        t_confirmWritePasswd.setControlEnabled(visible);
    }

}
