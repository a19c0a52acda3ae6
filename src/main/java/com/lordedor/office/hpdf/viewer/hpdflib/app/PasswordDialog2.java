/*
 * Asks for a password and reopens the view's current file with it; Cancel closes the document
 * instead. OK stays disabled from onCreate until the field holds text, and the text watcher
 * toggles it as the field changes. Enter, Back and Search are routed through a key listener on the
 * field. show then focuses the field and requests the soft keyboard after a short delay.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

public class PasswordDialog2 extends AlertDialog
{
    public EditText passwordEdit;
    
    public PasswordDialog2(final Context context, final RenderView renderView)
    {
        super(context);
        
        Resources rsrc = context.getResources();
        // Layout and view ids are resolved by name through ResourceHelper rather than compiled R
        // constants.
        View v = LayoutInflater.from(context).inflate(ResourceHelper.getLayoutResId("tfp_password"), null);
        passwordEdit = (EditText)v.findViewById(ResourceHelper.getIdResId("tfp_password_edit"));
        setView(v);
        
        setButton(AlertDialog.BUTTON_POSITIVE, rsrc.getString(ResourceHelper.getStringResId("tfp_misc_ok")), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // The file path is read from the render state at click time, so the same file is
                // reopened with the typed password.
                renderView.openDocument(renderView.getRenderState().filePath,
                    getPasswordEdit(PasswordDialog2.this).getText().toString());
            }
        });
        
        setButton(AlertDialog.BUTTON_NEGATIVE, rsrc.getString(ResourceHelper.getStringResId("tfp_misc_cancel")),
            new DialogInterface.OnClickListener()
            {
                
                @Override
                public void onClick(DialogInterface arg0, int arg1)
                {
                    // Cancelling closes the document rather than leaving it half-open without a
                    // password.
                    renderView.closeDocument(true);                    
                }
            });
        
        passwordEdit.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Enter acts on key-up so one press clicks OK once. getButton can be null before
                // the dialog is built, hence the check.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER)
                {
                    Button b = getButton(AlertDialog.BUTTON_POSITIVE);
                    if (b != null)
                    {
                        b.performClick();
                    }
                    return true;
                }
                else if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK)
                {
                    Button b = getButton(AlertDialog.BUTTON_NEGATIVE);
                    if (b != null)
                    {
                        b.performClick();
                    }
                    return true;
                }
                else if (keyCode == KeyEvent.KEYCODE_SEARCH)
                {
                    // Search is swallowed for every action so it cannot leave the dialog.
                    return true;
                }
                else
                    return false;
            }
        });
        
        passwordEdit.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                // Changes arriving before the buttons exist are ignored; onCreate then starts OK
                // disabled.
                Button b = getButton(AlertDialog.BUTTON_POSITIVE);
                if (b == null)
                {
                    return;
                }
                else if (s.length() > 0)
                {
                    b.setEnabled(true);
                }
                else
                {
                    b.setEnabled(false);
                }
            }
            
            @Override
            public void afterTextChanged(Editable s)
            {

            }
        });

        // Type and resource-name pairs naming the label and the edit field, handed to
        // ViewerUtils.applyTextSizes.
        List<Pair<String, String>> ids = new ArrayList<Pair<String, String>>();
        ids.add(new Pair<String, String>("TextView", "tfp_password_label"));
        ids.add(new Pair<String, String>("EditText", "tfp_password_edit"));
        
        ViewerUtils.applyTextSizes(getContext(), v, ids);
        // Touches outside the dialog do not dismiss it.
        setCanceledOnTouchOutside(false);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see android.app.Dialog#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // AlertDialog creates its buttons in super.onCreate, so getButton only returns them after
        // this call.
        super.onCreate(savedInstanceState);
        
        Button b;
        b = getButton(AlertDialog.BUTTON_POSITIVE);
        if (b != null)
        {
            b.setTextSize(ViewerUtils.scaleFontSize(getContext(), b.getTextSize(), "px"));
            // OK starts disabled because the field starts empty.
            b.setEnabled(false);
        }
        b = getButton(AlertDialog.BUTTON_NEGATIVE);
        if (b != null)
        {
            b.setTextSize(ViewerUtils.scaleFontSize(getContext(), b.getTextSize(), "px"));
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see android.app.Dialog#show()
     */
    @Override
    public void show()
    {
        super.show();
        if (passwordEdit != null)
        {
            // Focus and the keyboard request are posted to the field with a 100 ms delay instead
            // of running inside show.
            passwordEdit.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    getPasswordEdit(PasswordDialog2.this).requestFocus();
                    InputMethodManager imm = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(getPasswordEdit(PasswordDialog2.this),
                    InputMethodManager.SHOW_IMPLICIT);
                }
            }, 100);
        }
    }
    
    /**
     * Static accessor used by the anonymous listeners to reach the field.
     */
    public static EditText getPasswordEdit(PasswordDialog2 dialog)
    {
        return dialog.passwordEdit;
    }
}
