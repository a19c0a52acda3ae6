/*
 * Applies one progress update for a document save or open to the HWrite activity and its shared
 * mProgressDialog field. The code value chooses the step. 170 builds and shows a new
 * CannotCancelProgressDialog. 187 rewrites its message with the current percent. 204 shows 100%,
 * re-enables the caret after a save, and posts a DismissProgressTask 300 ms later. Code 170 must
 * come before 187 or 204, because those two touch the dialog only while mProgressDialog is
 * non-null.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.tf.thinkdroid.write.ni.Caret;

public class ProgressUpdateTask implements Runnable {

    public final boolean isSave;
    public final int code;
    public final int percent;
    public final String format;
    public final HWrite write;

    public ProgressUpdateTask(HWrite write, boolean isSave, int code, String format, int percent) {
        this.write = write;
        this.isSave = isSave;
        this.code = code;
        this.format = format;
        this.percent = percent;
    }

    @Override
    public void run() {
        // Updates stop once the session manager is gone or the activity is finishing or destroyed.
        if (write.documentSessionManager == null) {
            return;
        }
        if (write.isFinishing() || write.isDestroyed()) {
            return;
        }

        String filename = null;
        // Saves prefer the storage display name of mFilePath and fall back to the session's file
        // name; opens always use the session's file name.
        if (isSave && write.mFilePath != null) {
            filename = StorageLabels.Companion.getFileDisplayName(write.getApplicationContext(),
                    write.mFilePath);
            if (filename == null) {
                filename = write.documentSessionManager.getFilename();
            }
        } else {
            filename = write.documentSessionManager.getFilename();
        }

        // Any other code value leaves the dialog and caret untouched.
        switch (code) {
            case 170:
                // A pending finish message blocks the new dialog. During a save the caret is
                // disabled until code 204 enables it again.
                if (write.mReserveShowFinishMsg == null) {
                    if (isSave && write.writeView != null) {
                        Caret caret = write.writeView.getCaret();
                        if (caret != null) {
                            caret.setEnabled(false);
                        }
                    }
                    // Any earlier dialog is closed and dropped first, so the field ends up holding
                    // only the new one.
                    if (write.mProgressDialog != null) {
                        write.mProgressDialog.cancel();
                        write.mProgressDialog.hide();
                        write.mProgressDialog = null;
                    }
                    write.mProgressDialog =
                            new CannotCancelProgressDialog(this, write, 2,
                                    FrameEngine.getInstance().getSkin().getSize(
                                            SizeInfo.Type.EditTextSize));
                    write.mProgressDialog.setCanceledOnTouchOutside(false);
                    write.mProgressDialog.setIndeterminate(true);
                    // Cancelable is true, but CannotCancelProgressDialog replaces back handling
                    // with a toast, and outside touches are turned off.
                    write.mProgressDialog.setCancelable(true);
                    if (filename != null) {
                        // The message starts at 0: format receives the number, "%" is appended,
                        // and only opens add the file name on a second line.
                        String str = String.format(format, (0)) + "%";
                        if (!isSave) {
                            str += "\n" + filename;
                        }
                        write.mProgressDialog.setMessage(str);
                    }
                    write.mProgressDialog.show();
                }
                break;

            case 204:
                if (isSave && write.writeView != null) {
                    Caret caret = write.writeView.getCaret();
                    if (caret != null) {
                        caret.setEnabled(true);
                    }
                }
                if (write.mProgressDialog != null) {
                    String str = String.format(format, 100) + "%";
                    if (!isSave) {
                        str += "\n" + filename;
                    }
                    write.mProgressDialog.setMessage(str);
                    // The 100% message stays visible for 300 ms before DismissProgressTask closes
                    // the dialog and clears the field.
                    write.getHandler().postDelayed(new DismissProgressTask(this), 300);
                }
                break;

            case 187:
                if (write.mProgressDialog != null) {
                    String str;
                    // Percent values above 100 are clamped, so 130 shows as 100. There is no lower
                    // bound.
                    if (percent > 100) {
                        str = String.format(format, 100) + "%";
                    } else {
                        str = String.format(format, (percent)) + "%";
                    }
                    if (!isSave) {
                        str += "\n" + filename;
                    }
                    write.mProgressDialog.setMessage(str);
                }
                break;
        }

    }

}
