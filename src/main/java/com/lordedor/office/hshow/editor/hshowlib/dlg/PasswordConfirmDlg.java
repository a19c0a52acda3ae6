/*
 * Shows a password prompt from the shared read/write password layout and hands the typed text to a
 * subclass through onConfirm. show records the context and save-as flag, finds the controls, lets
 * setMessage fill the message box, then wires the buttons. Cancel closes the prompt and may go on
 * to save-as. The Dialog given to the constructor stays in the dialog field and is a different
 * window from the one show loads. Inside show a local variable of the same name hides that field,
 * so subclasses get the loaded prompt as the onConfirm argument.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public abstract class PasswordConfirmDlg{
	/**
	 * Dialog supplied by the caller; show never displays or dismisses it, so only subclasses act
	 * on it.
	 */
	public Dialog dialog;
	public Label label;
	public Context context;
	public String readPassword;
	public String writePassword;
	public Edit passwordEdit;
	public Edit messageEdit;
	/**
	 * Set from show's argument before the layout loads, so it holds even when loading fails, and
	 * read by showSaveAs.
	 */
	public boolean saveAsEnabled;
	
	public PasswordConfirmDlg(Dialog dialog, String readPassword, String writePassword) {
		this.dialog = dialog;
		this.readPassword = readPassword;
		this.writePassword = writePassword;
	}
	
	public abstract void onConfirm(Dialog d);
	public abstract void setMessage();
	
	public void show(Context context, boolean saveAsEnabled){
		
		this.saveAsEnabled = saveAsEnabled;
		this.context = context;
		
		Dialog dialog = Loader.getInstance().loadDialog(this.context, 
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(this.context, "hshow_rwpassword_confirm_dlg.xml"));
		
        // If the layout is missing, show returns quietly and none of the control fields are
        // assigned.
        if (dialog == null)
            return;
        
        label = (Label) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC_NAME}"));
        label.setContainerType(Attribute.ContainerType.Dialog);
        
        passwordEdit = (Edit) dialog.findById(R.id.HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC);
        passwordEdit.setContainerType(Attribute.ContainerType.Dialog);
        passwordEdit.setPassword(true);
        passwordEdit.requestFocus();
        
        messageEdit = (Edit) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC_MESSAGE}"));
        messageEdit.setContainerType(Attribute.ContainerType.Dialog);
        		
        // Must run after messageEdit is found, because subclasses write the prompt text into it.
        setMessage();
        
        final Button okButton = (Button) dialog.findById(R.id.IDC_Ok);
        okButton.setContainerType(Attribute.ContainerType.Dialog);
        final Button cancelButton = (Button) dialog.findById(R.id.IDC_Cancel);
        cancelButton.setContainerType(Attribute.ContainerType.Dialog);
        
		final Button readOnlyButton = (Button) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(this.context, "{HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_WRITE_PASSWORD_READONLY}"));
        readOnlyButton.setContainerType(Attribute.ContainerType.Dialog);
        // This prompt offers no read-only choice, so the layout's button is hidden.
        readOnlyButton.setVisibility(View.GONE);
        
        passwordEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            	
            	// Reads the field itself rather than s; any edit that empties it disables OK
            	// again.
            	if(passwordEdit.getText().length() == 0)
            		okButton.setControlEnabled(false);
            	else
            		okButton.setControlEnabled(true);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            
            public void afterTextChanged(Editable s) {
            }
        });
        
        
        okButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Passes the locally loaded prompt, not the constructor's dialog; closing it is
				// left to the subclass.
				onConfirm(dialog);				
			}
		});
		
     cancelButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				// Cancelling closes only this prompt, then continues to save-as when that was
				// enabled.
				dialog.dismiss();
				showSaveAs();
			}

       });
		
        // OK starts disabled, and only the watcher above turns it on once an edit leaves text in
        // the field.
        okButton.setControlEnabled(false);
        dialog.setBlockingOption(false);
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
	
	public void showSaveAs() {
		if(saveAsEnabled)		
		{
			SaveAsDlg.showSaveAsDialog(6);
		}
	}

	/**
	 * Shows an OK-only message box over the frame and leaves the prompt open, so the user can type
	 * again.
	 */
	public void showInvalidPassword(){
		Resources rsc = context.getResources();
		new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory
				, rsc.getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle)
				,rsc.getString(R.string.HShowUR_IDS_IDS_INVALIDE_PASSWORD)).show();
	}

}
