/*
 * Handles the Print button by starting printing at once, or, while the document is still laying
 * out, by showing an indeterminate progress dialog and polling with a Timer until layout ends. The
 * wait path runs ProgressDialogShowTask to show the dialog, PrintWaitTask to poll, and
 * PrintAfterWaitTask to print. PrintCancelKeyListener can stop the wait through PrintDlg's
 * printCancelled flag.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.FontListUtil;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.Timer;

public class PrintClickListener implements View.OnClickListener {
    public final PrintDlg printDlg;
    public final Context context;
    public final Edit edit;
    public final Dialog dialog;
    
    
    public PrintClickListener(PrintDlg printDlg, Context context, Edit edit, Dialog dialog) {
        this.printDlg = printDlg;
        this.context = context;
        this.edit = edit;
        this.dialog = dialog;
    }
    
    
    @Override
    public void onClick(View v) {
        if (context instanceof AbstractWriteActivity) {
            // Inside this branch the local dialog is the progress dialog and shadows the print
            // dialog field; in the else branch dialog means the print dialog.
            if (printDlg.mActivity.isLayouting()) {
                // 레이아웃이 끝날 때까지 진행 표시 후 인쇄
                final ProgressBarDialog dialog = new ProgressBarDialog(printDlg.mActivity, 2,
                        FrameEngine.getInstance().getSkin().getSize(SizeInfo.Type.EditTextSize));
                
                dialog.setCanceledOnTouchOutside(false);
                dialog.setIndeterminate(true);
                dialog.setCancelable(true);
                if (!dialog.isShowing()) {
                    dialog.setMessage(printDlg.mActivity.getString(R.string.prepare_print));
                    dialog.setOnKeyListener(new PrintCancelKeyListener(this, dialog));
                    // Showing is posted to the activity handler, so it happens on that handler's
                    // thread.
                    printDlg.mActivity.getHandler().post(new ProgressDialogShowTask(this, dialog));
                }
                Timer timer = new Timer();
                // The first poll comes after 500 ms, then one every 1 ms, until PrintWaitTask
                // cancels the timer when layout ends or Back is pressed.
                timer.schedule(new PrintWaitTask(this, timer, dialog), 500L, 1L);
            }
            else {
                // A rejected page range returns false, which leaves the print dialog open for
                // correction.
                if (printDlg.preparePrint(edit.getText().toString())) {
                    dialog.dismiss();
                }
            }
            if (FontListUtil.hasActiveShape(printDlg.mActivity)) {
                InputMethodManager imm = (InputMethodManager) printDlg.mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
            }
        }
    }
}
