/*
 * Marks the owning InputDialog canceled and then passes the event to the caller's cancel listener,
 * if one is set. Dialog.cancel() delivers this before dismissing, so the dismiss listener then
 * stores null.
 */
package com.tf.thinkdroid.common.dialog;

import android.content.DialogInterface;

/**
 * DialogInterface.OnCancelListener for InputDialog 
 */
public final class InputDialogCancelListener implements DialogInterface.OnCancelListener{
    /** this dialog */
    public final InputDialog dialog;
    
    public InputDialogCancelListener(InputDialog dialog) {
        this.dialog = dialog;
    }
    
    public void onCancel(DialogInterface dialog) {
        InputDialog d = this.dialog;
        d.canceled = true;
        DialogInterface.OnCancelListener listener = d.cancelListener;
        if(listener != null){
            listener.onCancel(dialog);
        }
    }
}
