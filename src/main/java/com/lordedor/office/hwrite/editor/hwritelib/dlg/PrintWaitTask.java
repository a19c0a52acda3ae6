/*
 * Polls on the Timer thread for the end of layout and stops either on cancel or when layout
 * finishes. When layout finishes, it hands printing to the activity handler.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;

import java.util.Timer;
import java.util.TimerTask;

public class PrintWaitTask extends TimerTask {
    public final PrintClickListener clickListener;
    public final Timer timer;
    public final ProgressBarDialog dialog;
    
    
    public PrintWaitTask(PrintClickListener clickListener, Timer timer, ProgressBarDialog dialog) {
        this.clickListener = clickListener;
        this.timer = timer;
        this.dialog = dialog;
    }
    
    
    @Override
    public void run() {
        if (clickListener.printDlg.printCancelled) {
            timer.cancel();
            timer.purge();
            dialog.dismiss();
            // Clearing the flag lets a later print wait start uncancelled.
            clickListener.printDlg.printCancelled = false;
            
            return;
        }
        if (!clickListener.printDlg.mActivity.isLayouting()) {
            timer.cancel();
            timer.purge();
            // The progress dialog stays up here; PrintAfterWaitTask dismisses it after printing is
            // prepared on the handler.
            clickListener.printDlg.mActivity.getHandler().post(new PrintAfterWaitTask(this));
        }
    }
}
