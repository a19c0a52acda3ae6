package com.tf.thinkdroid.common.dialog;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * The runnable which is used when the input focus is request in InputDialog
 */
public final class InputFocusRunnable implements Runnable{

    /** this dialog */
    public final InputDialog dialog;
    
    public InputFocusRunnable(InputDialog dialog) {
        this.dialog = dialog;
    }
    
    /**
     * Focus is requested first because the input method shows only for the focused view.
     */
    public void run() {
        InputDialog d = this.dialog;
        d.inputField.requestFocus();
        InputMethodManager m = (InputMethodManager)
        d.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        m.showSoftInput(d.inputField, 0);
    }
}
