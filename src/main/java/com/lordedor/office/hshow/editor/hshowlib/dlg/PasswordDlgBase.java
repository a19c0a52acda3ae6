/*
 * Shows the read/write password prompt for an HShow host and routes its three buttons to the
 * subclass or the host. show loads the layout, assigns every control field and calls initControls
 * so the subclass can set texts and visibility. It then wires OK to onConfirm, cancel to
 * hshow.newDocument(true) and the read-only button to hshow.initOpenDocumentView(false, false).
 * Each button sets actionTaken first, and closing the dialog hides the keypad and calls onClosed.
 * updateSoftInput and showReadError rely on the hshow and dialog that show sets.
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
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

public abstract class PasswordDlgBase {
	// "" : 입력된 값이 없음. 처음 상태
	public String pendingText = "";
	/**
	 * Set to true by any of the three buttons before it acts; nothing in this class sets it back
	 * to false.
	 */
	public boolean actionTaken = false;
	public Dialog dialog;
	public Label label;
	public Edit passwordEdit;
	public Button readOnlyButton;
	public Edit messageEdit;
	/**
	 * Host passed to show; it is also stored as context, so HShow must be a Context.
	 */
	public HShow hshow;
	public Context context;
	public String password;
	
	public abstract void initControls();
	public abstract void onConfirm(Dialog d);
	/**
	 * Empty hook, called from the close listener that is registered after the dialog is shown.
	 */
	public void onClosed() {}
	
	public void show(final HShow hshow, String password)
	{
		this.hshow = hshow;
		this.context = hshow;
		this.password = password;
		
		// Kept in the field so the listeners, updateSoftInput and subclasses all act on the same
		// window.
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hshow_rwpassword_confirm_dlg.xml"));
		
        // A failed load returns before any control field is assigned, leaving dialog null.
        if (dialog == null)
            return;
        
        label = (Label) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC_NAME}"));
        label.setContainerType(Attribute.ContainerType.Dialog);
        
        passwordEdit = (Edit) dialog.findById(R.id.HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC);
        passwordEdit.setContainerType(Attribute.ContainerType.Dialog);
        passwordEdit.setPassword(true);
        passwordEdit.requestFocus();
        
        messageEdit = (Edit) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_STATIC_MESSAGE}"));
        messageEdit.setContainerType(Attribute.ContainerType.Dialog);
        		
        final Button okButton = (Button) dialog.findById(R.id.IDC_Ok);
        okButton.setContainerType(Attribute.ContainerType.Dialog);
        final Button cancelButton = (Button) dialog.findById(R.id.IDC_Cancel);
        cancelButton.setContainerType(Attribute.ContainerType.Dialog);
        
		readOnlyButton = (Button) dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_RWPASSWORD_CONFIRM_IDC_WRITE_PASSWORD_READONLY}"));
        // Kept in a field and left visible here, so initControls can configure or hide it.
        readOnlyButton.setContainerType(Attribute.ContainerType.Dialog);

		// Runs after every control field is assigned, and before any listener is attached or OK is
		// disabled.
		initControls();
		
        passwordEdit.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            	
            	// Uses the field's current text rather than s; an edit that empties it disables OK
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
				// Set before onConfirm, so the flag is already true whatever the subclass then
				// does.
				actionTaken = true;
				onConfirm(dialog);				
			}
		});
        
     cancelButton.setOnClickListener(new View.OnClickListener() {
			
        	
			public void onClick(View v) {
				
				actionTaken = true;
				Context context = PasswordDlgBase.this.context;
				DialogUtil.hideKeypad(context, passwordEdit);
				dialog.dismiss();
				hshow.newDocument(true);	
			}
		});
		
     readOnlyButton.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				actionTaken = true;
				Context context = PasswordDlgBase.this.context;
				DialogUtil.hideKeypad(context, passwordEdit);
				dialog.dismiss();
				hshow.initOpenDocumentView(false, false);
			}
		});
     
		// On close this hides the keypad; a second listener, set after showAtLocation, repeats
		// that step and also calls onClosed.
		dialog.setDialogListener(new Dialog.IDialogListener() {
			
			public void onCloseDialog(Dialog dlg) {
				Context context = PasswordDlgBase.this.context;
				DialogUtil.hideKeypad(context, passwordEdit);
			}
			
			public boolean onClickOwnCloseButton(Dialog dlg) {
				return false;
			}
		});

        // OK starts disabled and is enabled only by the watcher once an edit leaves text in the
        // field.
        okButton.setControlEnabled(false);
        // Requests the on-screen keyboard unless hshow reports a USB HID keyboard.
        updateSoftInput();
        
        dialog.setBlockingOption(false);
        
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		
		// Set after the dialog is shown; on close it hides the keypad and gives subclasses the
		// onClosed call.
		dialog.setDialogListener(new Dialog.IDialogListener() {

			public boolean onClickOwnCloseButton(Dialog arg0) {
				return false;
			}

			public void onCloseDialog(Dialog dlg) {
				DialogUtil.hideKeypad(PasswordDlgBase.this.context, passwordEdit);
				PasswordDlgBase.this.onClosed();
			}
		});
	}
	
	/**
	 * Shows an OK-only error box and does not close the prompt; pressing its positive button asks
	 * again for the soft keyboard.
	 */
	public void showReadError(){
		Resources rsc = context.getResources();
		MessageBox.Builder builder = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory
				, rsc.getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle)
				,rsc.getString(R.string.HShowUR_IDS_IDS_ERROR_READ_ENCRYPTED2));
		
		builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {

			public void onButtonClick(MessageBoxButton button, MessageBox.MessageBoxButtonType type) {
				if(type == MessageBox.MessageBoxButtonType.PositiveType)
					updateSoftInput();			
			}
		});
		builder.show();
	}

	/**
	 * Final, so subclasses cannot change it; it needs show to have loaded the dialog, because it
	 * reads both hshow and dialog.
	 */
	public final void updateSoftInput()
	{
		if(!hshow.isUSBHIDKeyboard()){
			dialog.setNeedSoftInput();
		}
	}
}
