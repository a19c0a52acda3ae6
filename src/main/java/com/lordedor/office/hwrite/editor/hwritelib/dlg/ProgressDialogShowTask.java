/*
 * A Runnable that PrintClickListener posts to the activity handler; it shows the wait progress
 * dialog for a print delayed by layout.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;

public class ProgressDialogShowTask implements Runnable {
    public final PrintClickListener clickListener;
    public final ProgressBarDialog dialog;
    
    
    public ProgressDialogShowTask(PrintClickListener clickListener, ProgressBarDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }
    
    
    @Override
    public void run() {
        dialog.show();
    }
}
