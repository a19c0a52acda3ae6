/*
 * Shows a dialog for entering and confirming a document password and choosing normal or high
 * security, then passes the values to the actor. init loads the phone or regular layout,
 * getControls binds the widgets, and addListener wires the text watchers and buttons. show runs
 * initControl, which resets the controls and fills the warning text, before displaying the dialog.
 * OK stays disabled until the length rule holds. On OK, entries that differ bring up a message,
 * while matching entries are written into set and executed. In save mode, closing by either button
 * opens the save-as dialog.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwp.editor.hwplib.MessageBoxHelper;
import com.rallario.sdk.suitelib.R;

public class DocPasswordSettingDlg extends HwpDialog {
    /**
     * Read once when the instance is created; init uses it to pick the phone layout file.
     */
    boolean isPhoneUI = FrameEngine.getInstance().getSkin().isPhoneUI();
    /**
     * Set only by setMode and never cleared here, so once true both buttons open the save-as
     * dialog after dismissing.
     */
    boolean save_file_mode = false;

    /**
     * Inclusive character bounds: OK is enabled only when the first field has 5 to 45 characters
     * and the confirm field has at least 5. For example, 4 or 46 characters in the first field
     * disable it, and 45 enables it.
     */
    public static final int PASS_RESTRICT_MIN = 5;
    public static final int PASS_RESTRICT_MAX = 45;

    Edit readPwEdit;
    Edit confirmPwEdit;
    Radio securityNomralRadio, securityHighRadio;
    Edit warningEdit;
    Button okBtn, cancelBtn;

    @Override
    public void init() {
        // These fields are used later by the click listeners, which fill set and pass it to
        // actor.execute.
        context = actor.getContext();
        set = actor.getDefault();

        dialog = Loader.getInstance().loadDialog(
                context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(
                        context,
                        isPhoneUI ? "p_hwp_docpassword_setting_dlg.xml" : "hwp_docpassword_setting_dlg.xml"));
    }

    @Override
    public void getControls() {
        readPwEdit = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ_STATIC}");
        // Masks typed characters in both password fields.
        readPwEdit.setPassword(true);

        confirmPwEdit = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_CONFIRM_STATIC}");
        confirmPwEdit.setPassword(true);

        securityNomralRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SECURITY_NORMAL_STATIC}");
        securityHighRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_SECURITY_HIGH_STATIC}");

        warningEdit = (Edit) findById(R.id.IDC_Edit_PasswordWarning);
        okBtn = (Button) findById(R.id.IDC_Ok);
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
    }

    @Override
    public void addListener() {
        readPwEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both lengths are read fresh, so either watcher gives the same result. The
                // confirm field has no upper check, so "abcde" with a longer confirm text still
                // enables OK, and the mismatch is only caught on click.
                if (readPwEdit.getText().length() >= PASS_RESTRICT_MIN &&
                        confirmPwEdit.getText().length() >= PASS_RESTRICT_MIN &&
                        readPwEdit.getText().length() <= PASS_RESTRICT_MAX) {
                    okBtn.setControlEnabled(true);
                } else {
                    okBtn.setControlEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Repeats the rule above so that edits to the confirm field also update OK.
        confirmPwEdit.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (readPwEdit.getText().length() >= PASS_RESTRICT_MIN &&
                        confirmPwEdit.getText().length() >= PASS_RESTRICT_MIN &&
                        readPwEdit.getText().length() <= PASS_RESTRICT_MAX) {
                    okBtn.setControlEnabled(true);
                } else {
                    okBtn.setControlEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // compareTo returns 0 only for identical strings, so any difference, including
                // letter case, counts as a mismatch.
                int compRet = readPwEdit.getText().toString().compareTo(confirmPwEdit.getText().toString());

                if (compRet != 0) {
                    MessageBoxHelper messageBoxHelper = new MessageBoxHelper(context, actor.mActivity.getHwpApp());
                    messageBoxHelper.showMessage(context, actor.mActivity.getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_CONFIRM2),
                            actor.mActivity.getString(R.string.Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CAPTION2), 0);
                    readPwEdit.setKeyboardFocus(true);
                    // Leaves the dialog open with both entries as typed and set untouched.
                    return;
                }

                // The same read password is stored under two keys; by this point it equals the
                // confirm text.
                set.setString(0x7001, readPwEdit.getText().toString());
                set.setString(0x4000, readPwEdit.getText().toString());
                // Writes 1 when the high security radio is checked, otherwise 0.
                set.setInt(0x4003, 6, (securityHighRadio.getControlChecked()) ? 1 : 0);

                // Executes before dismissing, so the save-as dialog in save mode opens only after
                // the password is applied.
                actor.execute(set);
                dialog.dismiss();
                if (save_file_mode) {
                    SaveAsDlg.showSaveAsDialog(0);
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without writing to set or calling execute.
                dialog.dismiss();
                if (save_file_mode) {
                    SaveAsDlg.showSaveAsDialog(0);
                }
            }
        });
    }

    private void initControl() {
        // Starts at normal security with OK disabled until the length rule is met.
        securityNomralRadio.setControlChecked(true);
        okBtn.setControlEnabled(false);
        // Runs at every show, so save mode reflects the actor's command name at that moment.
        setMode();
        dialog.setNeedSoftInput();
        readPwEdit.requestFocus();

        StringManager sm = FrameEngine.getInstance().getStringManager();
        // The warning text is two strings on separate lines, then a blank line, then two more
        // strings joined by a space.
        String message = sm.getStringById(context, sm.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING1}"));
        message += "\n" + sm.getStringById(context, sm.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING2}"));

        String note = sm.getStringById(context, sm.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING3}")) + " ";
        note += sm.getStringById(context, sm.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING4}"));

        warningEdit.setText(message + "\n\n" + note);
    }

    public void setMode() {
        // Only this exact command name turns save mode on; any other name leaves the current
        // value.
        if ("DocPasswordFileSave".equals(actor.getCommandName())) {
            save_file_mode = true;
        }
    }

    @Override
    public void show() {
        initControl();
        if (dialog != null) {
            // Centers the dialog on the app frame with no offset.
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }
}
