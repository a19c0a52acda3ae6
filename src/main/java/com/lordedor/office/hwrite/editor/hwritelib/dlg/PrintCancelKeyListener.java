/*
 * Lets the Back key cancel a pending print wait: while the progress dialog is showing, Back sets
 * PrintDlg's printCancelled flag, which PrintWaitTask checks on its next tick.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;

public class PrintCancelKeyListener implements DialogInterface.OnKeyListener {
    public final PrintClickListener clickListener;
    public final ProgressBarDialog dialog;
    
    
    public PrintCancelKeyListener(PrintClickListener clickListener, ProgressBarDialog dialog) {
        this.clickListener = clickListener;
        this.dialog = dialog;
    }
    
    
    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dialog.isShowing()) {
                clickListener.printDlg.printCancelled = true;
                
                // Consuming Back keeps the progress dialog open here; PrintWaitTask dismisses it
                // after it sees the flag.
                return true;
            }
        }
        
        return false;
    }
}
