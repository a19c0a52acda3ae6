/*
 * Shows an alert dialog with a message, a progress bar and a progress label. The three view fields
 * are public and not assigned here, so the caller must set them before using the setters that
 * touch them. Its optional Cancel button routes back to onClick, which cancels the dialog so any
 * cancel listener runs.
 */
package com.tf.thinkdroid.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rallario.sdk.suitelib.R;

public class ProgressDialog2 extends AlertDialog implements DialogInterface.OnClickListener {
    
    public TextView messageView;
    public TextView progressText;
    public ProgressBar progressBar;
    
    //**********************************************************************
    // Constructors
    //**********************************************************************
    public ProgressDialog2(Context context) {
        super(context);
        
    }

    //**********************************************************************
    // Public methods
    //**********************************************************************
    public void setCancelableWithButton(boolean applied){
        // With applied true, adds a Cancel button handled by onClick, and only that button or the
        // back key cancels. With false, touches outside the dialog also cancel, and a button added
        // earlier stays.
        Context context = getContext();
        if(applied){
            setButton(BUTTON_NEGATIVE,
                context.getString(R.string.cancel), this);
            setCancelable(true);
            setCanceledOnTouchOutside(false);
        }
        else{
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }
    
    public void setIndeterminate(boolean indeterminate){
        progressBar.setIndeterminate(indeterminate);
    }
    
    public void setMessageText(String message){
        messageView.setText(message);
    }

    public void setProgressText(String message){
        progressText.setText(message);
    }
    
    public void setProgressVisible(boolean visible){
        // GONE collapses the space of both the bar and its label instead of leaving a blank gap.
        final int visibility = visible ? View.VISIBLE : View.GONE; 
        progressBar.setVisibility(visibility);
        progressText.setVisibility(visibility);
    }
    
    //**********************************************************************
    // Interface methods
    //**********************************************************************
    public void onClick(DialogInterface dialog, int which) {
        // Calls cancel rather than relying on the default dismiss, so a cancel listener sees the
        // button press.
        if(which == BUTTON_NEGATIVE){
            dialog.cancel();
        }
    }
    
    //**********************************************************************
    // Override methods
    //**********************************************************************
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }
}
