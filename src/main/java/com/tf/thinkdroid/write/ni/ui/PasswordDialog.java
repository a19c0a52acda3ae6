/*
 * Asks for a document password in an input dialog in password mode and hands the typed text back
 * to a caller on another thread. getPassword shows the dialog on the UI thread and blocks on a
 * private lock until onDismiss, registered as this dialog's own dismiss listener, clears the flag
 * and wakes it. The context passed in must be an AbstractWriteActivity, or the constructor's cast
 * fails.
 */
package com.tf.thinkdroid.write.ni.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.tf.base.Fragile;
import com.tf.thinkdroid.common.dialog.InputDialog;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class PasswordDialog extends InputDialog implements IDocPassword, DialogInterface.OnDismissListener, Fragile
{
    private AbstractWriteActivity mWriteActivity;
    /** password input 완료 여부 */
    private boolean mLocked = true;
    private Object lock = new Object();
    
    public PasswordDialog(Context context)
    {
        super(context);
        mWriteActivity = (AbstractWriteActivity) context;
        
        setOnDismissListener(this);
        setPasswordMode(true);
        setCancelable(true);
    }

    /**
     * @see IDocPassword#getPassword
     */
    @Override
    public String getPassword(String message, boolean wrongPassword)
    {
        synchronized (lock)
        {
            // Reset before showing, so a dismissal from a previous prompt cannot let this wait end
            // at once.
            mLocked = true;
        }
        
        // show dialog
        mWriteActivity.runOnUiThread(new Runnable(){
            public void run()
            {
                show();
            }
        });
        
        // wait until the password is input  
        synchronized (lock) 
        {
            try
            {
                // The loop waits again after spurious wakeups. On interruption the wait ends and
                // the last input is returned anyway.
                while (mLocked) 
                {
                    lock.wait();
                }
            }
            catch (InterruptedException e)
            {
                Log.d("PasswordDialog", e.getMessage(), e);
            }
        }
        
        return this.getLastInput();
    }

    /**
     * @see DialogInterface.OnDismissListener#onDismiss(DialogInterface)
     */
    @Override
    public void onDismiss(DialogInterface dialog)
    {
        synchronized (lock) 
        {
            mLocked = false;
            lock.notifyAll();
        }
    }
}
