/*
 * Asks for the password of an encrypted spreadsheet file and, once it is accepted, either
 * continues to the write-password prompt or starts opening the file. Show loads the layout, binds
 * the OK, Cancel and password controls, wires listeners and displays the dialog centered with OK
 * disabled. On OK the typed text goes through both the RC4 check and the read-password check on
 * the view layout. If it fails, an error box appears, and for a wrong password closing that box
 * calls Show again for another try. Cancel and the close callbacks set the view back to open and
 * refresh the activity.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclViewLayout;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class OpenPasswordDlg extends HclDialog implements View.OnClickListener, Dialog.IDialogListener {
    /**
     * Set from bit 8 of the file's write-protection type on OK and passed to the write-password
     * dialog; setReadOnly can also set it.
     */
    private boolean checkReadOnly;

    private DialogButton cancel;
    private DialogButton ok;
    private HclDialog parent;
    /**
     * Holds the text read from the edit on OK; it is stored on the view as the read password just
     * before the asynchronous open.
     */
    private String     password;
    private Edit passwordEdit;
    private String     filePath;
    private HclViewLayout vl;
    /**
     * openAttr and mRequestCode are only passed on unchanged, either to asyncOpenDocument or to
     * the write-password dialog.
     */
    private int openAttr;
    private int mRequestCode;

    public OpenPasswordDlg(String filePath, HclViewLayout vl, int openAttr, int requestCode) {
        this.filePath = filePath;
        this.vl = vl;
        // The context comes from vl, so vl must not be null here or in setViewLayout.
        this.context = vl.getContext();
        this.openAttr = openAttr;
        this.mRequestCode = requestCode;
    }

    public void Show(){
        // Order matters: addListener uses the ok, cancel and passwordEdit fields that getControls
        // fills, and a null field there would throw.
        init();
        getControls();
        addListener();

        // OK stays disabled until the text watcher sees at least one character.
        ok.setEnabled(false);

        if( null !=  dialog){
            dialog.setNeedSoftInput();
            dialog.setBlockingOption(false);
            // Registers this object so onCloseDialog and onClickOwnCloseButton can restore the
            // view state.
            dialog.setDialogListener( this);
            dialog.showAtLocation(
                    FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }

        passwordEdit.requestFocus();
    }

    @Override
    public void addListener() {
        ok.setOnClickListener( this );
        cancel.setOnClickListener( this );
        passwordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                    int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Enables OK only for non-empty text; deleting the last character disables it
                // again.
                if( charSequence.length() > 0){
                    ok.setEnabled(true);
                } else {
                    ok.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void getControls() {
        passwordEdit = (Edit) findById(R.id.IDC_EDIT_PASSWORD_OPEN_PASSWORD);
        passwordEdit.setPassword( true);
        ok = (DialogButton) findById( R.id.IDC_Ok);
        cancel = (DialogButton) findById( R.id.IDC_Cancel);
    }

    @Override
    public void init() {
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_open_password_.xml"));
    }

    @Override
    public void onClick(View view) {
        if( view == ok ){

            // With an empty path, OK only dismisses: nothing is opened and the view is not reset.
            if( !filePath.isEmpty() ){
                password = passwordEdit.getEditText();
                // When the edit does not accept the password, a tooltip shows and the dialog stays
                // open for another entry.
                if( !passwordEdit.isPasswordAvailable() ){
                    passwordEdit.showPasswordTooltip();
                    return;
                } else {
                    // Both checks always run; the password is accepted when the RC4 check returns
                    // true or the read check returns 1.
                    boolean rc4Pwd = vl.checkRc4Password(filePath, password);
                    int readPwd = vl.checkReadPassword(password);

                    // A read-check result of -1 is reported as an invalid file; the dialog closes
                    // and no retry follows.
                    if (readPwd == -1) {
                        String message = ((HCell) context).mHclViewLayout.app
                                .getResourceString("SSERROR_FILE_INVALID");
                        MessageBox.Builder builder = new MessageBox.Builder(context,
                                FrameEngine.getInstance().getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.ErrorType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                message);
                        dialog.dismiss();
                        builder.show();
                        return;
                    }

                    // Example: rc4Pwd false with readPwd 0 shows this error, while rc4Pwd true
                    // with readPwd 0 goes on to the write-protection step.
                    if (!rc4Pwd && readPwd != 1) {
                        String message = ((HCell) context).mHclViewLayout.app
                                .getResourceString("SSERROR_FILE_PASSWORD_ERROR");
                        // Angle brackets in the message become square brackets, so "<x>" is shown
                        // as "[x]".
                        message = message.replace( '<','[');
                        message = message.replace( '>',']');
                        MessageBox.Builder builder = new MessageBox.Builder(context,
                                FrameEngine.getInstance().getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                MessageBox.MessageBoxIconType.ErrorType,
                                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
                                message);
                        builder.setMessageBoxListener(new Dialog.IDialogListener() {

                            @Override
                            public boolean onClickOwnCloseButton(Dialog dialog) {
                                return false;
                            }

                            @Override
                            public void onCloseDialog(Dialog dialog) {
                                // Closing the error box calls Show, which reloads and shows the
                                // password dialog so the user can try again.
                                Show();
                            }
                        });
                        dialog.dismiss();
                        builder.show();
                        return;
                    }
                }

                // 8: read-only flag, 4: write-password flag
                int writeProtectionType = vl.getWriteProtectionType(filePath);
                // Example: a type of 12 has both bits, so the file is read-only and needs a write
                // password; a type of 8 only sets checkReadOnly and goes straight to opening.
                checkReadOnly = (0 != (writeProtectionType & 8));

                // In viewer mode the write-password step is skipped even when bit 4 is set.
                if( 0 != (writeProtectionType & 4 )
                        && !((HCell)context).mHclViewLayout.app.IsViewer()){
                    dialog.dismiss();
                    // The write-password dialog gets the same file, layout, open attributes and
                    // request code, plus the read-only flag.
                    WritePasswordDlg writePasswordDlg = new WritePasswordDlg(filePath, vl, openAttr, mRequestCode);
                    writePasswordDlg.setReadOnly(checkReadOnly);
                    writePasswordDlg.Show();

                } else {
                    dialog.dismiss();
                    vl.hclView.setReadPwd(password);
                    ((HCell) FrameEngine.getInstance().getFrameActivity()).asyncOpenDocument(filePath, openAttr, mRequestCode);
                }

            }else {
                dialog.dismiss();
            }
        } else if(view == cancel) {
            // Cancel clears the activity's file path before dismissing, then sets the view open
            // and redraws it, as the close callbacks do.
            HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
            activity.mFilePath = "";
            dialog.dismiss();
            activity.mHclViewLayout.hclView.setOpen(true);
            activity.updateViewAll();
        }
    }

    /**
     * Empty; the dialog is shown through Show instead.
     */
    @Override
    public void show() {
    }

    /**
     * Sets the view open and refreshes the activity, without clearing the file path as Cancel
     * does.
     */
    @Override
    public void onCloseDialog(Dialog dialog) {
        ((HCell) context).mHclViewLayout.hclView.setOpen(true);
        ((HCell) context).updateViewAll();
    }

    /**
     * Applies the same reset as onCloseDialog when the dialog's own close button is used.
     */
    @Override
    public boolean onClickOwnCloseButton(Dialog dialog) {
        ((HCell) context).mHclViewLayout.hclView.setOpen(true);
        ((HCell) context).updateViewAll();
        return false;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setReadOnly(boolean readOnly) {
        this.checkReadOnly = readOnly;
    }

    /**
     * Replaces the layout and takes the context from it, so the two stay in step.
     */
    public void setViewLayout(HclViewLayout vl){
        this.vl = vl;
        this.context = vl.getContext();
    }
}
