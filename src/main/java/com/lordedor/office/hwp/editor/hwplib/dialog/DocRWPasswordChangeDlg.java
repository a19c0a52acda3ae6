/*
 * Runs a dialog that changes or erases a document's read and write passwords, kept in an
 * HncParameterSet as item 16384 for read and item 16390 for write. init loads the layout and takes
 * the context and parameter set from the actor. getControls binds the widgets, addListener wires
 * them, and show calls initControl to set each section's check box and enabled state from the set
 * before displaying. Every text edit and check box click reruns validateEditControl to enable or
 * disable OK. OK checks each active section's current password against the stored one, writes the
 * new or empty value into the set, and hands the set to actor.execute.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.MessageBoxHelper;
import com.rallario.sdk.suitelib.R;

public class DocRWPasswordChangeDlg extends HwpDialog {
    /**
     * Length bounds for every entered password; validateEditControl uses the same 5 and 45 as
     * literals, so both places must change together.
     */
    public static final int PASS_RESTRICT_MAX = 45;
    public static final int PASS_RESTRICT_MIN = 5;
    Button cancelBtn;
    Button okBtn;
    Edit readConfirmPass;
    Edit readCurPass;
    Edit readNewPass;
    Radio readPassChangeRadio;
    /**
     * A Check reports an int state: in this class 1 means the section is active and its fields are
     * used, and 2 means inactive.
     */
    Check readPassCheck;
    Radio readPassEraseRadio;
    Edit writeConfirmPass;
    Edit writeCurPass;
    Edit writeNewPass;
    Radio writePassChangeRadio;
    Check writePassCheck;
    Radio writePassEraseRadio;

    /**
     * Masks all six fields, disables OK and sets each section from set. A stored empty string
     * means no password, so the check is forced to 2 and locked with the section's radios and
     * fields. A non-empty value checks the section and leaves its controls enabled. A missing item
     * unchecks it and disables radios and fields, but the check box itself stays clickable.
     */
    private void initControl() {
        this.readCurPass.setPassword(true);
        this.readNewPass.setPassword(true);
        this.readConfirmPass.setPassword(true);
        this.writeCurPass.setPassword(true);
        this.writeNewPass.setPassword(true);
        this.writeConfirmPass.setPassword(true);
        // OK starts disabled because nothing is typed yet; only the text and check listeners can
        // turn it on.
        this.okBtn.setControlEnabled(false);
        this.dialog.setNeedSoftInput();
        if (this.set.itemExists(16384)) {
            if (this.set.getString(16384).length() == 0) {
                this.readPassCheck.setControlChecked(2);
                this.readPassCheck.setControlEnabled(false);
                this.readPassChangeRadio.setControlEnabled(false);
                this.readPassEraseRadio.setControlEnabled(false);
                this.readCurPass.setEnabled(false);
                this.readNewPass.setEnabled(false);
                this.readConfirmPass.setEnabled(false);
            } else {
                this.readPassCheck.setControlChecked(1);
            }
        } else {
            this.readPassCheck.setControlChecked(2);
            this.readPassChangeRadio.setControlEnabled(false);
            this.readPassEraseRadio.setControlEnabled(false);
            this.readCurPass.setEnabled(false);
            this.readNewPass.setEnabled(false);
            this.readConfirmPass.setEnabled(false);
        }
        if (this.set.itemExists(16390)) {
            if (this.set.getString(16390).length() == 0) {
                this.writePassCheck.setControlChecked(2);
                this.writePassCheck.setControlEnabled(false);
                this.writePassChangeRadio.setControlEnabled(false);
                this.writePassEraseRadio.setControlEnabled(false);
                this.writeCurPass.setEnabled(false);
                this.writeNewPass.setEnabled(false);
                this.writeConfirmPass.setEnabled(false);
                // The write section is last, so these returns simply end the method; a missing
                // item falls through to the block below.
                return;
            }
            this.writePassCheck.setControlChecked(1);
            return;
        }
        this.writePassCheck.setControlChecked(2);
        this.writePassChangeRadio.setControlEnabled(false);
        this.writePassEraseRadio.setControlEnabled(false);
        this.writeCurPass.setEnabled(false);
        this.writeNewPass.setEnabled(false);
        this.writeConfirmPass.setEnabled(false);
    }

    /**
     * Returns true only if at least one section is checked and every checked section has a current
     * password of 5 to 45 characters, plus new and confirm passwords in that range unless erase is
     * chosen. Example: read checked with change selected, current "abcde", new "abcd" (4
     * characters) fails the first test and returns false, keeping OK disabled; with both sections
     * unchecked, done stays false.
     */
    private boolean validateEditControl() {
        boolean done = false;
        if (this.readPassCheck.getControlChecked() == 1) {
            if (!this.readPassEraseRadio.getControlChecked() && (this.readNewPass.getText().length() < 5 || this.readNewPass.getText().length() > 45 || this.readConfirmPass.getText().length() < 5 || this.readConfirmPass.getText().length() > 45)) {
                return false;
            }
            if (this.readCurPass.getText().length() < 5 || this.readCurPass.getText().length() > 45) {
                return false;
            }
            done = true;
        }
        // An unchecked write section leaves the result to the read section alone.
        if (this.writePassCheck.getControlChecked() != 1) {
            return done;
        }
        // Reaching here means read is either unchecked or already valid, so the write section's
        // checks decide the result.
        if (this.writePassEraseRadio.getControlChecked() || !(this.writeNewPass.getText().length() < 5 || this.writeNewPass.getText().length() > 45 || this.writeConfirmPass.getText().length() < 5 || this.writeConfirmPass.getText().length() > 45)) {
            if (this.writeCurPass.getText().length() >= 5 && this.writeCurPass.getText().length() <= 45) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void addListener() {
        this.readPassCheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Toggles from the state read before acting: a state of 1 disables the read radios
                // and fields and stores 2, any other state enables them and stores 1, and then OK
                // is re-validated against the new state.
                boolean enable = true;
                int d = DocRWPasswordChangeDlg.this.readPassCheck.getControlChecked();
                if (d == 1) {
                    enable = false;
                }
                DocRWPasswordChangeDlg.this.readPassChangeRadio.setControlEnabled(enable);
                DocRWPasswordChangeDlg.this.readPassEraseRadio.setControlEnabled(enable);
                DocRWPasswordChangeDlg.this.readCurPass.setEnabled(enable);
                DocRWPasswordChangeDlg.this.readNewPass.setEnabled(enable);
                DocRWPasswordChangeDlg.this.readConfirmPass.setEnabled(enable);
                DocRWPasswordChangeDlg.this.readPassCheck.setControlChecked(!enable ? 2 : 1);
                DocRWPasswordChangeDlg.this.okBtn.setControlEnabled(DocRWPasswordChangeDlg.this.validateEditControl());
            }
        });
        // Same toggle as the read check box, applied to the write section.
        this.writePassCheck.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                boolean enable = true;
                int d = DocRWPasswordChangeDlg.this.writePassCheck.getControlChecked();
                if (d == 1) {
                    enable = false;
                }
                DocRWPasswordChangeDlg.this.writePassChangeRadio.setControlEnabled(enable);
                DocRWPasswordChangeDlg.this.writePassEraseRadio.setControlEnabled(enable);
                DocRWPasswordChangeDlg.this.writeCurPass.setEnabled(enable);
                DocRWPasswordChangeDlg.this.writeNewPass.setEnabled(enable);
                DocRWPasswordChangeDlg.this.writeConfirmPass.setEnabled(enable);
                DocRWPasswordChangeDlg.this.writePassCheck.setControlChecked(!enable ? 2 : 1);
                DocRWPasswordChangeDlg.this.okBtn.setControlEnabled(DocRWPasswordChangeDlg.this.validateEditControl());
            }
        });
        // Change uses current, new and confirm; erase below needs only the current password, so
        // new and confirm are disabled there.
        this.readPassChangeRadio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DocRWPasswordChangeDlg.this.readCurPass.setEnabled(true);
                DocRWPasswordChangeDlg.this.readNewPass.setEnabled(true);
                DocRWPasswordChangeDlg.this.readConfirmPass.setEnabled(true);
            }
        });
        this.readPassEraseRadio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DocRWPasswordChangeDlg.this.readCurPass.setEnabled(true);
                DocRWPasswordChangeDlg.this.readNewPass.setEnabled(false);
                DocRWPasswordChangeDlg.this.readConfirmPass.setEnabled(false);
            }
        });
        this.writePassChangeRadio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DocRWPasswordChangeDlg.this.writeCurPass.setEnabled(true);
                DocRWPasswordChangeDlg.this.writeNewPass.setEnabled(true);
                DocRWPasswordChangeDlg.this.writeConfirmPass.setEnabled(true);
            }
        });
        this.writePassEraseRadio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DocRWPasswordChangeDlg.this.writeCurPass.setEnabled(true);
                DocRWPasswordChangeDlg.this.writeNewPass.setEnabled(false);
                DocRWPasswordChangeDlg.this.writeConfirmPass.setEnabled(false);
            }
        });
        // Each of the six text watchers re-validates on every edit, so OK follows the current
        // field lengths.
        this.readCurPass.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DocRWPasswordChangeDlg.this.okBtn.setControlEnabled(DocRWPasswordChangeDlg.this.validateEditControl());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable e) {
            }
        });
        this.readNewPass.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DocRWPasswordChangeDlg.this.okBtn.setControlEnabled(DocRWPasswordChangeDlg.this.validateEditControl());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable e) {
            }
        });
        this.readConfirmPass.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DocRWPasswordChangeDlg.this.okBtn.setControlEnabled(DocRWPasswordChangeDlg.this.validateEditControl());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable e) {
            }
        });
        this.writeCurPass.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DocRWPasswordChangeDlg.this.okBtn.setControlEnabled(DocRWPasswordChangeDlg.this.validateEditControl());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable e) {
            }
        });
        this.writeNewPass.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DocRWPasswordChangeDlg.this.okBtn.setControlEnabled(DocRWPasswordChangeDlg.this.validateEditControl());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable e) {
            }
        });
        this.writeConfirmPass.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                DocRWPasswordChangeDlg.this.okBtn.setControlEnabled(DocRWPasswordChangeDlg.this.validateEditControl());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable e) {
            }
        });
        this.okBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Stays null unless the read section passes every check, and this decides later
                // whether item 16384 is written.
                String readPass = null;
                if (DocRWPasswordChangeDlg.this.readPassCheck.getControlChecked() == 1) {
                    if (DocRWPasswordChangeDlg.this.set.itemExists(16384)) {
                        // String.compareTo returns 0 only for identical text, so the match is
                        // exact and case-sensitive. A mismatch hides the keypad, warns, refocuses
                        // the current field and returns with set untouched.
                        if (DocRWPasswordChangeDlg.this.set.getString(16384).compareTo(DocRWPasswordChangeDlg.this.readCurPass.getText().toString()) != 0) {
                            DialogUtil.hideKeypad(DocRWPasswordChangeDlg.this.context, DocRWPasswordChangeDlg.this.readCurPass);
                            new MessageBoxHelper(DocRWPasswordChangeDlg.this.context, DocRWPasswordChangeDlg.this.actor.mActivity.getHwpApp()).showDialog(DocRWPasswordChangeDlg.this.context, DocRWPasswordChangeDlg.this.actor.mActivity.getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_WRONGPASSWORD), DocRWPasswordChangeDlg.this.actor.mActivity.getString(R.string.hwp_app_name), MessageBox.MessageBoxIconType.WarningType, MessageBox.MessageBoxCategory.OkCategory);
                            DocRWPasswordChangeDlg.this.readCurPass.setKeyboardFocus(true);
                            return;
                        } else if (DocRWPasswordChangeDlg.this.readPassChangeRadio.getControlChecked() && DocRWPasswordChangeDlg.this.readNewPass.getText().toString().compareTo(DocRWPasswordChangeDlg.this.readConfirmPass.getText().toString()) != 0) {
                            new MessageBoxHelper(DocRWPasswordChangeDlg.this.context, DocRWPasswordChangeDlg.this.actor.mActivity.getHwpApp()).showMessage(DocRWPasswordChangeDlg.this.context, DocRWPasswordChangeDlg.this.actor.mActivity.getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_CONFIRM), DocRWPasswordChangeDlg.this.actor.mActivity.getString(R.string.hwp_app_name), 0);
                            DocRWPasswordChangeDlg.this.readNewPass.setKeyboardFocus(true);
                            return;
                        } else if (DocRWPasswordChangeDlg.this.readPassEraseRadio.getControlChecked()) {
                            // An empty string is what initControl treats as no password, so this
                            // erases the read password.
                            readPass = "";
                        } else {
                            readPass = DocRWPasswordChangeDlg.this.readNewPass.getText().toString();
                        }
                    }
                }
                // The write item is changed only when the stored value exists and equals the
                // entered current password; a wrong one is warned about, as in the read section.
                // The read value is kept aside until the write section has passed too, so the early
                // returns below leave set unchanged and the current read password still matches.
                if (DocRWPasswordChangeDlg.this.writePassCheck.getControlChecked() == 1 && DocRWPasswordChangeDlg.this.set.itemExists(16390)) {
                    if (DocRWPasswordChangeDlg.this.set.getString(16390).compareTo(DocRWPasswordChangeDlg.this.writeCurPass.getText().toString()) != 0) {
                        DialogUtil.hideKeypad(DocRWPasswordChangeDlg.this.context, DocRWPasswordChangeDlg.this.writeCurPass);
                        new MessageBoxHelper(DocRWPasswordChangeDlg.this.context, DocRWPasswordChangeDlg.this.actor.mActivity.getHwpApp()).showDialog(DocRWPasswordChangeDlg.this.context, DocRWPasswordChangeDlg.this.actor.mActivity.getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_WRONGPASSWORD), DocRWPasswordChangeDlg.this.actor.mActivity.getString(R.string.hwp_app_name), MessageBox.MessageBoxIconType.WarningType, MessageBox.MessageBoxCategory.OkCategory);
                        DocRWPasswordChangeDlg.this.writeCurPass.setKeyboardFocus(true);
                        return;
                    } else if (DocRWPasswordChangeDlg.this.writePassChangeRadio.getControlChecked() && DocRWPasswordChangeDlg.this.writeNewPass.getText().toString().compareTo(DocRWPasswordChangeDlg.this.writeConfirmPass.getText().toString()) != 0) {
                        new MessageBoxHelper(DocRWPasswordChangeDlg.this.context, DocRWPasswordChangeDlg.this.actor.mActivity.getHwpApp()).showMessage(DocRWPasswordChangeDlg.this.context, DocRWPasswordChangeDlg.this.actor.mActivity.getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_CONFIRM), DocRWPasswordChangeDlg.this.actor.mActivity.getString(R.string.hwp_app_name), 0);
                        DocRWPasswordChangeDlg.this.writeNewPass.setKeyboardFocus(true);
                        return;
                    } else if (DocRWPasswordChangeDlg.this.writePassEraseRadio.getControlChecked()) {
                        DocRWPasswordChangeDlg.this.set.setString(16390, "");
                    } else {
                        DocRWPasswordChangeDlg.this.set.setString(16390, DocRWPasswordChangeDlg.this.writeNewPass.getText().toString());
                    }
                }
                // readPass is null when read is unchecked or item 16384 is missing, and then the
                // stored read value stays as it was.
                if (readPass != null) {
                    DocRWPasswordChangeDlg.this.set.setString(16384, readPass);
                }
                // execute receives the whole set, including any item this dialog left unchanged.
                DocRWPasswordChangeDlg.this.actor.execute(DocRWPasswordChangeDlg.this.set);
                DocRWPasswordChangeDlg.this.dialog.dismiss();
            }
        });
        // Cancel dismisses without writing to set or calling execute.
        this.cancelBtn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                DocRWPasswordChangeDlg.this.dialog.dismiss();
            }
        });
    }

    @Override
    public void getControls() {
        // Binds widgets by their layout ids. It must run before addListener and show, which use
        // these fields without null checks.
        this.readPassCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDC_CHECK_READ}");
        this.writePassCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDC_CHECK_WRITE}");
        this.readPassChangeRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDC_PASSWD_READ_CHANGE}");
        this.readPassEraseRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDC_PASSWD_READ_ERASE}");
        this.readCurPass = (Edit) findById("{Hwp___Group1___ActionGroup1___IDC_PASSWD_READ_CURRENT}");
        this.readNewPass = (Edit) findById("{Hwp___Group1___ActionGroup1___IDC_PASSWD_READ_NEW}");
        this.readConfirmPass = (Edit) findById("{Hwp___Group1___ActionGroup1___IDC_DOC_PASSWD_READ_CONFIRM}");
        this.writePassChangeRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDC_PASSWD_WRITE_CHANGE}");
        this.writePassEraseRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDC_PASSWD_WRITE_ERASE}");
        this.writeCurPass = (Edit) findById("{Hwp___Group1___ActionGroup1___IDC_PASSWD_WRITE_CURRENT}");
        this.writeNewPass = (Edit) findById("{Hwp___Group1___ActionGroup1___IDC_PASSWD_WRITE_NEW}");
        this.writeConfirmPass = (Edit) findById("{Hwp___Group1___ActionGroup1___IDC_DOC_PASSWD_WRITE_CONFIRM}");
        this.okBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CHANGE_IDOK}");
        this.okBtn.setContainerType(Attribute.ContainerType.Dialog);
        this.cancelBtn = (Button) findById(R.id.IDC_Cancel);
        this.cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
    }

    @Override
    public void init() {
        // init reads actor, so actor must already be set, for example by setParentDlg. It also
        // replaces set with actor.getDefault(), so a set passed to setParameter earlier is lost;
        // call setParameter after init.
        this.context = this.actor.getContext();
        this.set = this.actor.getDefault();
        FrameEngine.getInstance().getSkin().isPhoneUI();
        // The layout is found by file name through the string manager; the loaded dialog is what
        // show displays and what OK and Cancel dismiss.
        this.dialog = Loader.getInstance().loadDialog(this.context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(this.context, "hwp_doc_rw_password_change_dlg.xml"));
    }

    /**
     * Replaces the set that initControl reads and that OK updates and executes.
     */
    public void setParameter(HncParameterSet set) {
        this.set = set;
    }

    /**
     * Takes the parent's context and actor, so this dialog executes through the same actor as its
     * parent.
     */
    public void setParentDlg(DocRWPasswordSettingDlg Parent) {
        this.context = Parent.context;
        this.actor = Parent.actor;
    }

    @Override
    public void show() {
        // initControl runs on every show, so check and enabled states follow the set at that
        // moment, while typed text is not cleared; the dialog appears only if init loaded one.
        initControl();
        if (this.dialog != null) {
            this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), 17, 0, 0);
        }
    }
}
