/*
 * Runs when an InputDialog closes: hides the soft keyboard, stores the field text as the last
 * input, or null if the dialog was canceled, then forwards to the caller's dismiss listener.
 */
package com.tf.thinkdroid.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

/**
 * DialogInterface.OnDismissListener for InputDialog
 */
public final class InputDialogDismissListener implements DialogInterface.OnDismissListener{
    /** this dialog */
    public final InputDialog dialog;
    
    public InputDialogDismissListener(InputDialog dialog) {
        this.dialog = dialog;
    }
    
    public void onDismiss(DialogInterface dialogInterface) {
        InputDialog d = this.dialog;
        InputMethodManager imm = (InputMethodManager)d.getContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the input field's window token to close the keyboard that was opened when the
        // dialog was shown.
        imm.hideSoftInputFromWindow(d.inputField.getWindowToken(), 0);
        if(d.isCanceled()){
            d.lastInput = null;
        }
        else{
            d.lastInput = d.inputField.getText().toString();
        }
        DialogInterface.OnDismissListener listener = d.dismissListener;
        if(listener != null){
            listener.onDismiss(dialogInterface);
        }
    }
    
}
