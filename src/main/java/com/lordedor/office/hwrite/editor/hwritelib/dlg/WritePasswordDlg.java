/*
 * Asks for a document password in a dialog loaded from a UX XML layout and checks each entry
 * through the native write interface. show() stops the editor caret, wires the ok, cancel and
 * read-only buttons, and shows the dialog centred in the frame. Closing the dialog notifies the
 * HWrite monitor, hides the soft keyboard after a short delay, and restarts the caret. It then
 * finishes the activity unless the password was accepted or read-only mode was chosen. mLastInput
 * and mIsPressOk carry the last entry and the check result from the ok handler to the close
 * listener.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.rallario.sdk.suitelib.R;
import com.tf.base.Fragile;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.view.WriteView;

/**
 * onDismiss has an empty body; the work done on close lives in the dialog listener set in show().
 */
public class WritePasswordDlg implements DialogInterface.OnDismissListener, Fragile {	
    private HWrite mHWrite;
    /**
     * The last text submitted with ok, or a value given to setPassword(). getPassword() returns it
     * even when the native check refused it.
     */
    private String mLastInput;
    /**
     * Becomes true only when the native check accepts a password. While it stays false, closing
     * the dialog ends the activity unless read-only mode was chosen.
     */
    private boolean mIsPressOk = false;

    public WritePasswordDlg(HWrite hWrite) {
        mHWrite = hWrite;
    }
    
    public String getPassword() {
        return mLastInput;
    }

    @Override
    public void onDismiss(DialogInterface arg0) {
    }
    
    public void setPassword(String password) {
        mLastInput = password;
    }

    
    /**
     * Returns before stopping the caret if the dialog layout fails to load or mHWrite is null.
     */
    public void show() {
        final Dialog dialog = Loader.getInstance().loadDialog(mHWrite, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(mHWrite, "hwrite_dlg_write_password.xml"));
        if ((dialog == null) || (mHWrite == null)) {
            return;
        }
        
        
        Activity activity = FrameEngine.getInstance().getFrameActivity();

        if (activity != null && activity instanceof HWrite) {
            WriteView writeView = ((HWrite) activity).getWriteView();
            if (writeView != null) {
                Caret caret = writeView.getCaret();
                if (caret != null) {
                    caret.stop();
                    caret.setEnabled(false);
                }
            }
        }

        
        final int EDIT_DocumentPassword = R.id.IDC_EDIT_DocumentPassword;

        final int BUTTON_Ok = R.id.IDC_Ok;
        final int BUTTON_Cancel = R.id.IDC_Cancel;
        final int BUTTON_ReadOnlyMode = R.id.IDC_BUTTON_ReadOnlyMode;

        // The label id is looked up through the string manager by key, unlike the other ids, which
        // come from R.id.
        final int LABEL_DocumentPasswordText = FrameEngine.getInstance().getStringManager().getIdByString(mHWrite, "{IDS_WritePasswordText}");
        
        final Edit editPassword = (Edit) dialog.findById(EDIT_DocumentPassword);
        final Button okBtn = (Button) dialog.findById(BUTTON_Ok);
        final Button cancelBtn = (Button) dialog.findById(BUTTON_Cancel);
        final Button readOnlyBtn = (Button) dialog.findById(BUTTON_ReadOnlyMode);
        final Label label = (Label) dialog.findById(LABEL_DocumentPasswordText);
        
        editPassword.setPassword(true);
        // Ok starts disabled, and the watcher enables it only while the field holds at least one
        // character, so an empty entry cannot be submitted.
        okBtn.setEnabled(false);
        editPassword.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                okBtn.setEnabled(s.length() > 0);
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            
            @Override
            public void afterTextChanged(Editable s) {}
        });
        
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                mLastInput = editPassword.getEditText();
                WriteInterface ni = (WriteInterface) NativeInterface.getInstance();
                // The native call gets the document type and id, the typed text and 0, and its
                // boolean result decides whether the dialog may close as accepted.
                mIsPressOk = ni.password(mHWrite.getDocType(), mHWrite.getDocId(), mLastInput, 0);
                // On a refused password, a warning box is shown and the handler returns, so the
                // password dialog stays open for another try. The box's button listener does
                // nothing.
                if(!mIsPressOk){
                    
                    MessageBox.Builder msg = mHWrite.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType, mHWrite.getResources().getString(R.string.IDS_PasswdWrongpassword));
                    msg.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

                        @Override
                        public void onButtonClick(MessageBoxButton button,
                                MessageBox.MessageBoxButtonType btnType) {
                            
                            
                        }
                    });
                    msg.show();
                    return;
                }
                
                dialog.dismiss();
            }
        });
        if(cancelBtn != null){
            cancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel ends the activity, closing the document without a password.
                    dialog.dismiss();
                    mHWrite.finish();
                }
            });
        }
        if (readOnlyBtn != null) {
            readOnlyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Read-only mode is set before dismiss(), so the close listener sees
                    // isReadOnlyMode() true and keeps the activity open even though mIsPressOk is
                    // false.
                    mHWrite.setViewMode(true);
                    mHWrite.setReadOnlyMode(true);

                    String fileName = mHWrite.getDocumentSessionManager().getFilename();
                    String readOnly = mHWrite.getResources().getString(
                            R.string.IDS_WritePasswordIdReadOnly);
                    // The title becomes the file name followed by the read-only resource text in
                    // square brackets.
                    mHWrite.setTitle(fileName + " [" + readOnly + "]");
                    
                    dialog.dismiss();
                    
                }
            });
        }
        
        dialog.setDialogListener(new Dialog.IDialogListener() {

            @Override
            public void onCloseDialog(Dialog dialog) {                
                
                // notify() must be called while holding the HWrite monitor, or Java throws
                // IllegalMonitorStateException.
                synchronized (mHWrite) {
                    mHWrite.notify();
                    // The keyboard is hidden 100 ms later on the activity's handler rather than at
                    // once.
                    mHWrite.getHandler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            mHWrite.hanldeSoftKeyboard(false);
                        }

                    }, 100);

                }

                Activity activity = FrameEngine.getInstance().getFrameActivity();

                if (activity != null && activity instanceof HWrite) {
                    WriteView writeView = ((HWrite) activity).getWriteView();
                    if (writeView != null) {
                        Caret caret = writeView.getCaret();
                        if (caret != null) {
                            caret.setEnabled(true);
                            caret.start();
                        }
                    }
                }
                
                // The activity survives the close only after an accepted password or a read-only
                // choice.
                if (!mIsPressOk && !mHWrite.isReadOnlyMode()) {
                    mHWrite.finish();
                }
                
            }

            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {
                
                return false;
            }
            
        });
        
        if (label != null) {
            label.setControlVisible(View.INVISIBLE);
        }
        // Any progress display is turned off before the dialog appears.
        mHWrite.setShowProgress(false);
        dialog.setBlockingOption(false);
        dialog.setNeedSoftInput();        
        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        // Focus is requested after showing, so typing goes straight to the password field.
        editPassword.requestFocus();
    }

}
