/*
 * Handles the answer to a restore prompt on an HWrite activity, carrying the intent that led to
 * it.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.content.Intent;
import android.net.Uri;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;

public class SaveConfirmListener extends MessageBox.Builder.OnButtonClickListener {

    public final HWrite write;
    public final Intent intent;

    public SaveConfirmListener(HWrite write, Intent intent) {
        this.write = write;
        this.intent = intent;
    }

    @Override
    public void onButtonClick(MessageBoxButton messageBoxButton,
            MessageBox.MessageBoxButtonType type) {
        // On the positive answer, a new, template or modified document goes through the save-as
        // dialog with a ResumeAfterRestoreTask to run afterwards. Any other document finishes the
        // restore at once.
        if (type == MessageBox.MessageBoxButtonType.PositiveType) {
            if (write.getIntent() != null && write.getIntent().getData() != null) {
                Uri.parse(write.getIntent().getData().toString()).getPath();
            }

            if (write.documentSessionManager.isNewFile()
                    || write.documentSessionManager.isTemplateFile()
                    || write.documentSessionManager.isModified()) {

                write.showSaveAsAlertDialog(new ResumeAfterRestoreTask(this));
            } else {
                write.afterRestoreUnmodified(intent);
                write.onResume();
            }
            // The restore file is cleaned only for an unmodified document that is not itself a
            // restore file.
            if (!write.documentSessionManager.isModified() && !write.isRestoreFile()) {
                write.cleanCurrentRestoreFile();
            }
        } else if (type == MessageBox.MessageBoxButtonType.NegativeType) {
            // The negative answer drops the restore file before the discard path resumes the
            // activity. Other button types do nothing.
            write.cleanCurrentRestoreFile();
            write.afterRestoreDiscarded(intent);
            write.onResume();
        }

    }

}
