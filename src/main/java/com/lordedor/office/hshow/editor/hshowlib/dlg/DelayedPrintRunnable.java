/*
 * Same print dispatch as DeferredPrintRunnable, posted with a 200 ms delay when the soft keyboard
 * is showing. It picks SVG output and the external DOMP print app when that app is present and
 * enabled. Otherwise it picks PNG output, printed by the dialog's context into the output folder.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class DelayedPrintRunnable implements Runnable {
    public final PrintConfirmListener confirmListener;
    public final HShow show;

    public DelayedPrintRunnable(PrintConfirmListener confirmListener, HShow show) {
        this.confirmListener = confirmListener;
        this.show = show;
    }

    @Override
    public void run() {
        if (confirmListener.printDlg.isDompPrint && confirmListener.printDlg.isEnableDompPrint) {
            PrintDlg.PRINT_FILE_EXT = PrintDlg.PRINT_FILE_SVG_EXT;

            // The show keeps the set and folder before startDOMPPrint hands control to the
            // external app.
            show.printDlgParameterSet = confirmListener.printDlg.mSet;
            show.printDlgPathDir = confirmListener.printDlg.strOutPath;

            confirmListener.printDlg.startDOMPPrint(show, confirmListener.printDlg.mSet);
        } else {
            PrintDlg.PRINT_FILE_EXT = PrintDlg.PRINT_FILE_PNG_EXT;
            ((HShow) confirmListener.context).print(confirmListener.printDlg.mSet, confirmListener.printDlg.strOutPath);
        }
    }
}
