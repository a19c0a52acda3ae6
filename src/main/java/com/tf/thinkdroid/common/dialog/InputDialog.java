/*
 * Prompts for one line of text, optionally masked as a password, and records the entered text when
 * the dialog closes. The constructor inflates the layout and installs its own cancel and dismiss
 * listeners on the base class. The overridden listener setters only store caller listeners, which
 * those internal ones forward to. Cancel marks the dialog canceled so the dismiss step stores
 * null, while OK dismisses and stores the field text for getLastInput. Each showing resets the
 * canceled flag, refills the initial text and then focuses the field with the keyboard shortly
 * after.
 */
package com.tf.thinkdroid.common.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.common.util.UiUtils;

public abstract class InputDialog extends AlertDialog{

    public interface ApprovalListener {
    }

    private String initialText;
    /**
     * Null after a cancel or before the first dismiss; package-visible so the dismiss listener can
     * write it.
     */
    String lastInput;
    boolean canceled;
    EditText inputField;
    private TextView messageLabel;
    private boolean passwordMode;
    DialogInterface.OnDismissListener dismissListener;
    DialogInterface.OnCancelListener cancelListener;
    ApprovalListener approvalListener; 

    //**********************************************************************
    // Constructors
    //**********************************************************************
    public InputDialog(Context context) {
        super(context);
        initialize();
    }
    
    private void initialize() {
        Context context = getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.dlg_input, null);
        setView(view);
        
        messageLabel = (TextView)view.findViewById(R.id.label_input_msg);
        inputField = (EditText)view.findViewById(R.id.field_input);
        if (UiUtils.isRightToLeft(getContext())) {
            inputField.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
        // Goes through super because this class's own setters only store caller listeners; these
        // internal ones keep canceled and lastInput current.
        super.setOnCancelListener(new InputDialogCancelListener(this));
        super.setOnDismissListener(new InputDialogDismissListener(this));

        // A null listener keeps the default button action, which dismisses without canceling, so
        // the dismiss listener stores the field text.
        setButton(AlertDialog.BUTTON_POSITIVE, context.getString(R.string.ok), (DialogInterface.OnClickListener)null);
        setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel),
            new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }});
            
    }

    public void clearInput() {
        inputField.setText(null);
    }
    
    /**
     * @return last input text
     */
    public String getLastInput() {
        return lastInput;
    }

    public boolean isCanceled() {
        return canceled;
    }

    //**********************************************************************
    // Override methods
    //**********************************************************************
    @Override
    public void onStart() {
        super.onStart();
        // Reset for each showing so a cancel from an earlier showing does not turn this one's
        // input into null.
        canceled = false;
        // A null initial text leaves whatever the field already holds rather than clearing it.
        if (initialText != null) {
            inputField.setText(initialText);
        }
        inputField.selectAll();
    }

    public void setApprovalListener(ApprovalListener listener) {
    }

    public void setInitialText(int resId) {
        setInitialText(getContext().getString(resId));
    }

    /*
     * Sets the message to the label of this dialog.
     */
    public void setMessage(int resId) {
        setMessage(getContext().getString(resId));
    }
    
    /*
     * Sets the message to the label of this dialog.
     */
    @Override
    public void setMessage(CharSequence message) {
        messageLabel.setText(message);
    }

    @Override
    public void setOnCancelListener(OnCancelListener listener) {
        cancelListener = listener;
    }

    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setPasswordMode(boolean enabled) {
        if (passwordMode == enabled) {
            return;
        }
        // Assigns and tests in one step; the early return above keeps repeated calls from
        // resetting title and message.
        if ((passwordMode = enabled)) {
            setTitle(R.string.encrypted_document);
            setMessage(R.string.msg_enter_password);
            inputField.setInputType(InputType.TYPE_CLASS_TEXT | 
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            inputField.setHint(R.string.password);
        } else {
            setTitle(null);
            setMessage(null);
            inputField.setInputType(InputType.TYPE_CLASS_TEXT);
            inputField.setHint(null);
        }
    }

    public void setInitialText(CharSequence text) {
        initialText = text == null ? null : text.toString();
    }

    public void setSingleLine(boolean singleLine) {
        // Ignored in password mode so the single-line setting cannot change the masked field's
        // input settings.
        if(!passwordMode) {
            inputField.setSingleLine(singleLine);
        }
    }

    @Override
    public void show() {
        super.show();
        // The 100 ms delay runs InputFocusRunnable after the window is shown, so it can request
        // focus and open the keyboard.
        inputField.postDelayed(new InputFocusRunnable(this), 100);
    }
}
