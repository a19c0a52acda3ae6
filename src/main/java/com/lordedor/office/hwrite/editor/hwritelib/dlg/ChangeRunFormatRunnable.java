/*
 * Sends the dialog's filled-in RunFormatStatus to WriteInterface.changeRunFormat, using the
 * document id HWrite reports when the task runs.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

public class ChangeRunFormatRunnable implements Runnable {
    public final ApplyClickListener applyListener;

    public ChangeRunFormatRunnable(ApplyClickListener applyClickListener) {
        this.applyListener = applyClickListener;
    }

    @Override
    public void run() {
        final int docId = applyListener.write.getDocId();
        applyListener.writeInterface.changeRunFormat(docId, applyListener.status); 
    }
}
