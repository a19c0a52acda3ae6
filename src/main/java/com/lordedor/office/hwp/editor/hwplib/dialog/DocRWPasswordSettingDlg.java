/*
 * Shows a dialog where the user sets a read password and a write password for the document, each
 * typed twice. The parameter set from the actor seeds the fields and receives the results. The
 * expected call order is init (context, parameter set and layout), then getControls (widgets),
 * then addListener, then show, which runs initControl before displaying. On OK, matching pairs are
 * written back to the set and the actor executes it. The change button hands off to
 * DocRWPasswordChangeDlg with this dialog as its parent.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.lordedor.office.hwp.editor.hwplib.MessageBoxHelper;
import com.rallario.sdk.suitelib.R;

public class DocRWPasswordSettingDlg extends HwpDialog {
    // 패스워드 길이 제한
    public static final int PASS_RESTRICT_MIN = 5;
    /**
     * Both limits are inclusive and are checked by the text watchers in addListener, so a
     * 4-character password keeps OK disabled and a 5-character one can enable it.
     */
    public static final int PASS_RESTRICT_MAX = 45;
    boolean isPhoneUI = FrameEngine.getInstance().getSkin().isPhoneUI();

    Edit readPwEdit;
    Edit readConfirmPwEdit;
    Edit writePwEdit;
    Edit writeConfirmPwEdit;
    Edit warningEdit;
    Button okBtn;
    Button cancelBtn;
    Button changeBtn;

    // 새로운 이름으로 저장 와 연관된 다이얼로그인 경우 true로 세팅된다.
    boolean save_file_mode = false;

    /**
     * Runs on every show, after getControls, because it reads the widgets and the parameter set
     * that init loaded.
     */
    private void initControl() {
        // OK starts disabled and is turned on only by the text watchers below, so the user must
        // edit a field before confirming.
        okBtn.setControlEnabled(false);

        // 파일 저장 모드인지 확인
        setMode();

        // The read password field takes focus, with the soft keyboard requested, so typing can
        // start at once.
        dialog.setNeedSoftInput();
        readPwEdit.requestFocus();

        StringManager strMgr = FrameEngine.getInstance().getStringManager();
        // Each warning line is found by turning the resource name into an id and then the id into
        // text; the two lines are joined with a newline.
        String str1 = strMgr.getStringById(context, strMgr.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING1}"));
        String str2 = strMgr.getStringById(context, strMgr.getIdByString(context, "{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_WARNING2}"));

        warningEdit.setText(str1 + "\n" + str2);

        String strPassword;
        // Change is enabled only when at least one stored password is found below.
        changeBtn.setControlEnabled(false);
        if (set.itemExists(0x00004000)) {
            strPassword = set.getString(0x00004000);
            // An empty stored string counts as no password, so the fields stay editable and Change
            // stays disabled.
            if (strPassword.length() > 0) {
                readPwEdit.setText(strPassword);
                // A password that already exists is shown in both the entry and confirm fields and
                // locked; changing it goes through the Change button instead.
                readPwEdit.setControlEnabled(false);
                readConfirmPwEdit.setText(strPassword);
                readConfirmPwEdit.setControlEnabled(false);
                changeBtn.setControlEnabled(true);
            }
        }
        if (set.itemExists(0x00004006)) {
            strPassword = set.getString(0x00004006);
            if (strPassword.length() > 0) {
                writePwEdit.setText(strPassword);
                writePwEdit.setControlEnabled(false);
                writeConfirmPwEdit.setText(strPassword);
                writeConfirmPwEdit.setControlEnabled(false);
                changeBtn.setControlEnabled(true);
            }
        }
    }

    @Override
    public void addListener() {
        readPwEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // OK is enabled when both read fields hold at least 5 characters and the first
                // holds at most 45, or when both are empty, which means no read password; for
                // example "abcde" with confirm "abc" disables it.
                if ((readPwEdit.getText().length() >= PASS_RESTRICT_MIN && readConfirmPwEdit.getText().length() >= PASS_RESTRICT_MIN )
                		&& readPwEdit.getText().length() <= PASS_RESTRICT_MAX){
                    okBtn.setControlEnabled(true);
                } else if (readPwEdit.getText().length() == 0 && readConfirmPwEdit.getText().length() == 0 ) {
                	okBtn.setControlEnabled(true);
                	return;
                } else {
                	okBtn.setControlEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The same rule runs on the confirm field, so editing either field of the read pair
        // updates the button.
        readConfirmPwEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            	 if ((readPwEdit.getText().length() >= PASS_RESTRICT_MIN && readConfirmPwEdit.getText().length() >= PASS_RESTRICT_MIN )
                		 && readPwEdit.getText().length() <= PASS_RESTRICT_MAX){
                     okBtn.setControlEnabled(true);
                 } else if (readPwEdit.getText().length() == 0 && readConfirmPwEdit.getText().length() == 0 ) {
                	 okBtn.setControlEnabled(true);
                	 return;
                 } else {
                	okBtn.setControlEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The write pair follows the same length rule as the read pair.
        writePwEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            	 if ((writePwEdit.getText().length() >= PASS_RESTRICT_MIN && writeConfirmPwEdit.getText().length() >= PASS_RESTRICT_MIN )
                		 && writePwEdit.getText().length() <= PASS_RESTRICT_MAX){
                    okBtn.setControlEnabled(true);
                } else if (writePwEdit.getText().length() == 0 && writeConfirmPwEdit.getText().length() == 0 ) {
                	okBtn.setControlEnabled(true);
                	return;
                } else {
                	okBtn.setControlEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        writeConfirmPwEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if ( (writePwEdit.getText().length() >= PASS_RESTRICT_MIN && writeConfirmPwEdit.getText().length() >= PASS_RESTRICT_MIN)
                		 && writePwEdit.getText().length() <= PASS_RESTRICT_MAX){
                    okBtn.setControlEnabled(true);
                } else if (writePwEdit.getText().length() == 0 && writeConfirmPwEdit.getText().length() == 0 ) {
                	okBtn.setControlEnabled(true);
                	return;
                } else {
                	okBtn.setControlEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A compareTo result of 0 means the two strings are exactly equal; two empty
                // fields also count as matching.
                boolean bReadPasswordCheck = readPwEdit.getText().toString().compareTo(readConfirmPwEdit.getText().toString()) == 0 ? true : false;
                boolean bWritePasswordCheck = writePwEdit.getText().toString().compareTo(writeConfirmPwEdit.getText().toString()) == 0 ? true : false;

                if (bReadPasswordCheck && bWritePasswordCheck) {
                    // Both values are stored even when empty, so the set always carries a read
                    // entry and a write entry when the actor runs.
                    set.setString(0x00004000, readPwEdit.getText().toString());
                    set.setString(0x00004006, writePwEdit.getText().toString());

                    // The actor runs with the updated set before the dialog closes; in save-as
                    // mode the save-as dialog opens next.
                    actor.execute(set);
                    dialog.dismiss();

                    // 파일 새로 저장하기와 관련한 다이얼로그인 경우 모두 설정 작업이 완료되면 바로 다른 이름으로 저장 다이얼로그를 보여준다.
                    if (save_file_mode == true) {
                        SaveAsDlg.showSaveAsDialog(0);
                    }

                } else {
                    // On a mismatch nothing is written to the set and the dialog stays open so the
                    // user can correct the entry.
                    new MessageBoxHelper(context, actor.mActivity.getHwpApp()).showMessage(
                                context,
                                actor.mActivity
                                        .getString(R.string.Hwp___Group1___ActionGroup1___STRINGTABLE_IDS_PASSWD_CONFIRM2),
                                actor.mActivity
                                        .getString(R.string.Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_CAPTION2),
                                0);
                    // If both pairs differ, the write field is asked for focus last.
                    if (!bReadPasswordCheck) {
                        readPwEdit.setKeyboardFocus(true);
                    }
                    if (!bWritePasswordCheck) {
                        writePwEdit.setKeyboardFocus(true);
                    }
                }
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes without touching the parameter set, but still returns to the
                // save-as dialog in save mode.
                dialog.dismiss();
                // 파일 새로 저장하기와 관련한 다이얼로그인 경우
                if (save_file_mode) {
                    SaveAsDlg.showSaveAsDialog(0);
                }
            }
        });

        changeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This dialog closes first, so if no frame activity is found the user is left with
                // no dialog at all.
                dialog.dismiss();
                HwpApcActivity frame = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
                if (frame == null) {
                    return;
                }
                HwpAction action = frame.createAction(32949);
                HncParameterSet _set = new HncParameterSet(550);

                // The new parameter set is passed to the action's isDefault, the action is
                // released, and the set is then handed to the change dialog.
                action.isDefault(_set);
                action.release();

                // The change dialog follows the same setup order as this one, with this dialog set
                // as its parent before init.
                DocRWPasswordChangeDlg dlg = new DocRWPasswordChangeDlg();
                dlg.setParentDlg(DocRWPasswordSettingDlg.this);
                dlg.init();
                dlg.setParameter(_set);
                dlg.getControls();
                dlg.addListener();
                dlg.show();
            }
        });
    }

    @Override
    public void getControls() {
        // The password fields are looked up by resource name and masked with setPassword.
        readPwEdit = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ}");
        readPwEdit.setPassword(true);
        readConfirmPwEdit = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_READ_CONFIRM}");
        readConfirmPwEdit.setPassword(true);
        writePwEdit = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_WRITE_STATIC}");
        writePwEdit.setPassword(true);
        writeConfirmPwEdit = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_PASSWORD_IDC_PASSWD_WRITE_CONFIRM_STATIC}");
        writeConfirmPwEdit.setPassword(true);
        warningEdit = (Edit) findById(R.id.IDC_Edit_PasswordWarning);
        okBtn = (Button) findById(R.id.IDC_Ok);
        // Both OK and Cancel are given the Dialog container type.
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
        changeBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_DOC_CHANGE}");
    }

    @Override
    public void init() {
        // Requires actor to be set already; the parameter set taken here is the one initControl
        // reads and the OK handler fills.
        context = actor.getContext();
        set = actor.getDefault();

        FrameEngine.getInstance().getSkin().isPhoneUI();
        int resId = 0;
        // The layout XML name is resolved to a raw resource id, which the loader turns into the
        // dialog.
        resId = FrameEngine.getInstance().getStringManager()
                .getRawIdByUxXmlPath(context, "hwp_doc_rw_password_setting_dlg.xml");

        dialog = Loader.getInstance().loadDialog(context, resId);

    }

    /**
     * Marks save mode only for the command named "DocPasswordFileSave"; otherwise the flag keeps
     * its false default.
     */
    public void setMode() {
        // 새로 저장하기의 경우 저장을 취소하면 다시 새로 저장하기 다이얼로그를 보여준다.
        if ("DocPasswordFileSave".equals(actor.getCommandName())) {
            save_file_mode = true;
        }
    }

    @Override
    public void show() {
        initControl();
        // The dialog appears centred on the frame only if loading produced one.
        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
                    Gravity.CENTER, 0, 0);
        }
    }

}
