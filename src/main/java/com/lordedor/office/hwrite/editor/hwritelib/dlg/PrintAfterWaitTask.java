/*
 * Runs on the activity handler once layout finishes: prepares printing with the edit's text,
 * closes the print dialog only on success, and always closes the progress dialog.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

public class PrintAfterWaitTask implements Runnable {
    public final PrintWaitTask waitTask;
    
    
    public PrintAfterWaitTask(PrintWaitTask waitTask) {
        this.waitTask = waitTask;
    }
    
    
    @Override
    public void run() {
        if (waitTask.clickListener.printDlg.preparePrint(waitTask.clickListener.edit.getText().toString())) {
            waitTask.clickListener.dialog.dismiss();
        }
        waitTask.dialog.dismiss();
    }
}
