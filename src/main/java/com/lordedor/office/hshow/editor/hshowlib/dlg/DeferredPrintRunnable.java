/*
 * Runs the print chosen in the print dialog once a Handler posts it. If the DOMP print app is
 * present and enabled, it switches the shared output extension to SVG, stores the parameter set
 * and output folder on the show, and launches that app. Otherwise it prints PNG images through the
 * dialog's context. A null show does nothing.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class DeferredPrintRunnable implements Runnable {
    public final PrintConfirmListener confirmListener;
    public final HShow show;

    public DeferredPrintRunnable(PrintConfirmListener confirmListener, HShow show) {
        this.confirmListener = confirmListener;
        this.show = show;
    }

    @Override
    public void run() {

        HShow owner = show;
        if (owner != null) {
            if (confirmListener.printDlg.isDompPrint && confirmListener.printDlg.isEnableDompPrint) {
                PrintDlg.PRINT_FILE_EXT = PrintDlg.PRINT_FILE_SVG_EXT;

                owner.printDlgParameterSet = confirmListener.printDlg.mSet;
                owner.printDlgPathDir = confirmListener.printDlg.strOutPath;

                confirmListener.printDlg.startDOMPPrint(owner, confirmListener.printDlg.mSet);
            } else {
                // PRINT_FILE_EXT is static, so this choice holds for every later print until a
                // runnable sets it again.
                PrintDlg.PRINT_FILE_EXT = PrintDlg.PRINT_FILE_PNG_EXT;
                ((HShow) confirmListener.context).print(confirmListener.printDlg.mSet, confirmListener.printDlg.strOutPath);
            }
        }

    }
}
