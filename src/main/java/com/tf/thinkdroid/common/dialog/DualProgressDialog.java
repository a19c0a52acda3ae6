/*
 * Shows an alert dialog with a message and two progress bars, each paired with a text label, that
 * callers update as a two-level task runs. The view fields are public and nothing here assigns
 * them, so the caller must set them before using the setters that touch them. Each setter writes
 * straight to its view. The progress setters switch a bar to determinate mode and skip the update
 * when the values are unchanged.
 */
package com.tf.thinkdroid.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rallario.sdk.suitelib.R;

public class DualProgressDialog extends AlertDialog implements DialogInterface.OnClickListener {

    public TextView primaryText;
    public TextView secondaryText;
    
    public TextView messageView;
    public ProgressBar primaryProgressBar;
    public ProgressBar secondaryProgressBar;
    
    //**********************************************************************
    // Constructors
    //**********************************************************************
    public DualProgressDialog(Context context) {
        super(context);
        
        LayoutInflater inflater = LayoutInflater.from(context);
    }

    /**
     * When applied, adds a Cancel negative button wired to this class's onClick, and only the back
     * key or that button cancels, not an outside touch. Otherwise outside touches also cancel.
     * Passing false does not remove a button added earlier.
     */
    public void setCancelableWithButton(boolean applied){
        Context context = getContext();
        if(applied){
            setButton(BUTTON_NEGATIVE, context.getString(R.string.cancel), this);
            setCancelable(true);
            setCanceledOnTouchOutside(false);
        }
        else{
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }
    
    public void setSecondaryIndeterminate(boolean indeterminate){
        secondaryProgressBar.setIndeterminate(indeterminate);
    }
    
    public void setMessageText(String message){
        messageView.setText(message);
    }

    /**
     * Always leaves the bar determinate, even when the values are unchanged; for example, calling
     * with 5 and 10 twice returns early the second time without touching progress or max.
     */
    public void setPrimaryProgress(int progress, int max) {
        primaryProgressBar.setIndeterminate(false);
        if (primaryProgressBar.getProgress() == progress && primaryProgressBar.getMax() == max) {
            return;
        }
        primaryProgressBar.setProgress(progress);
        primaryProgressBar.setMax(max);
    }

    public void setSecondaryProgress(int progress, int max) {
        secondaryProgressBar.setIndeterminate(false);
        if (secondaryProgressBar.getProgress() == progress && secondaryProgressBar.getMax() == max) {
            return;
        }
        secondaryProgressBar.setProgress(progress);
        secondaryProgressBar.setMax(max);
    }
    
    public void setPrimaryText(String message) {
        primaryText.setText(message);
    }

    public void setSecondaryText(String message) {
        secondaryText.setText(message);
    }

    public void setPrimaryVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden bar and its label free their space in the
        // layout.
        final int visibility = visible ? View.VISIBLE : View.GONE;
        primaryProgressBar.setVisibility(visibility);
        primaryText.setVisibility(visibility);
    }

    public void setSecondaryVisible(boolean visible) {
        final int visibility = visible ? View.VISIBLE : View.GONE;
        secondaryProgressBar.setVisibility(visibility);
        secondaryText.setVisibility(visibility);
    }
    
    //**********************************************************************
    // Interface methods
    //**********************************************************************
    public void onClick(DialogInterface dialog, int which) {
    }
    
    //**********************************************************************
    // Override methods
    //**********************************************************************
    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
    }
}
