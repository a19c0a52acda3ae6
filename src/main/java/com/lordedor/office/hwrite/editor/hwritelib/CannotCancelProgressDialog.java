/*
 * A progress dialog that ignores the back key. Instead of closing, it shows a toast saying the
 * running save or open cannot be cancelled, with the message chosen by the task's isSave flag.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.content.Context;

import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.rallario.sdk.suitelib.R;

public class CannotCancelProgressDialog extends ProgressBarDialog {

    public final ProgressUpdateTask task;

    public CannotCancelProgressDialog(ProgressUpdateTask task, Context context,
            int styleResourceId, int textSizeR) {
        super(context, styleResourceId, textSizeR);
        this.task = task;
    }

    /**
     * Super is not called, so back never cancels the dialog. The toast is skipped while
     * mWriteUIManager is null.
     */
    @Override
    public void onBackPressed() {
        String text;
        if (task.isSave) {
            text = task.write.getString(R.string.msg_cannot_cancel_save);
        } else {
            text = task.write.getString(R.string.msg_cannot_cancel_open);
        }
        if (task.write.mWriteUIManager != null) {
            task.write.mWriteUIManager.showToastMessage(text);
        }
    }
}
