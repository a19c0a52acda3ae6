/*
 * Closes the document's shared progress dialog once a save or open ends; ProgressUpdateTask posts
 * it 300 ms after the code 204 update.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import com.lordedor.androidpc.common.control.util.AutoTest;

public class DismissProgressTask implements Runnable {

    public final ProgressUpdateTask task;

    public DismissProgressTask(ProgressUpdateTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        // Cancel, hide, then null the field so the next code 170 update builds a fresh dialog.
        // Save runs also end the AutoTest PDF save timer.
        if (task.write.mProgressDialog != null) {
            task.write.mProgressDialog.cancel();
            task.write.mProgressDialog.hide();
            task.write.mProgressDialog = null;
        }

        if (task.isSave) {
            AutoTest.endSavePdfTime(task.write);
        }
    }
}
