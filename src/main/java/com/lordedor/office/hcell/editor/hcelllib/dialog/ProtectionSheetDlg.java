/*
 * Turns protection on or off for the active sheet of the document held by the HCell context. A
 * protected sheet whose stored password hash is 0 is unprotected in init with no dialog. A
 * protected sheet with a nonzero hash gets a dialog that asks for the current password, and
 * onClick unprotects it only when the typed text hashes to the stored value. An unprotected sheet
 * gets a dialog with an optional new password, whose fields follow the checkbox through
 * onCheckedChanged, and onClick writes the hash and a protect flag into the shared set before
 * calling onToolProtectSheet. Controls found in getControls are used by addListener and onClick,
 * so getControls must run first.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class ProtectionSheetDlg extends HclDialog implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
	/**
	 * Checkbox that enables the new-password fields; it is looked up only when the sheet starts
	 * unprotected, so it stays null in unprotect mode.
	 */
	private Check usePassword;
	private Edit passwdNew;
	private Edit passwdConfirm;
	/**
	 * Field for the current password, looked up only when the sheet is already protected;
	 * passwdNew and passwdConfirm are looked up only in the opposite case.
	 */
	private Edit passwdDeleteConfirm;
	private DialogButton ok;
	private DialogButton cancel;
	private static int HNXLPASSWD_MIN_LEN = 1;
	private static int HNXLPASSWD_OPEN_MAX_LEN = 256;
	private static int HNXLPASSWD_OPEN_OLD_MAX_LEN = 16;
	private static int HNXLPASSWD_SAVE_MAX_LEN = 16;	
	
    @Override
    public void init() {
        this.context = actor.getContext();
        this.set = actor.getDefault();
        HclDoc doc = ((HCell)context).mHclViewLayout.doc;

        boolean ret = false;
        // A sheet protected without a password is unprotected directly, without showing the dialog.
        if(doc.getEnableSheetProtection() && doc.getSheetProtectionPW() == 0) {
        	// Writes the unprotect flag into set and runs the document tool; the views are
        	// refreshed only if the tool reports success.
        	ret = nativeUnprotectSheet();
        	if(ret) {
        		((HCell)this.context).mHclViewLayout.getHclView().sendMessageUpdateCellInfo();
            	((HCell)this.context).updateViewAll();        		
        	}
        } else {
    		// Every other state, including an unprotected sheet, loads the dialog layout resolved
    		// from its UX XML name into this.dialog.
    		Loader ldr = Loader.getInstance();
    		FrameEngine frmEngine = FrameEngine.getInstance();
    		int id = frmEngine.getStringManager().getRawIdByUxXmlPath(this.context, "dlg_hcell___hclactionbase___actionbase___idd_sheet_protect_new_.xml");
    		this.dialog = ldr.loadDialog(this.context, id);	
		}
    }
    
    @Override
    public void getControls() {
    	// The lookup is guarded by a dialog null check, and init assigns dialog only on the path
    	// that loads the layout.
    	if(dialog != null) {
        	if(((HCell) this.context).mHclViewLayout.doc.getEnableSheetProtection()) {
        		LinearPanel linPanel = (LinearPanel) this.findById(R.id.SHEET_PROTECT_NEW);
        		// Hides the new-password panel so only the current-password entry remains, and
        		// retitles the dialog with the open-password caption.
        		linPanel.setControlVisible(View.GONE);
        				
        		Resources appRsrc = context.getResources();
            	String title = appRsrc.getString(R.string.HCell___HclActionBase___ActionBase___IDD_OPEN_PASSWORD_CAPTION);
            	this.dialog.setTitle(title);           
        		
        		passwdDeleteConfirm  = (Edit) this.findById(R.id.IDC_EDIT_PASSWORD_SHEET_PROTECT);
        		passwdDeleteConfirm.setPassword(true);
        		passwdDeleteConfirm.requestFocus();
        	} else {
        		// Hides the current-password panel, leaving the checkbox and the two new-password
        		// fields.
        		LinearPanel linPanel = (LinearPanel) this.findById(R.id.OPEN_PASSWRD);
        		linPanel.setControlVisible(View.GONE);
        		
    			usePassword = (Check) this.findById("{HCell___HclActionBase___ActionBase___IDD_SHEET_PROTECT_NEW_IDC_CHK_USE_PASSWORD}");
    			
    			passwdNew = (Edit) this.findById(R.id.IDC_PASSWD_NEW);
    			passwdNew.setPassword(true);
    			passwdConfirm = (Edit) this.findById(R.id.IDC_PASSWD_CONFIRM);
    			passwdConfirm.setPassword(true);
    			
    			// The fields start enabled only if the checkbox is already selected;
    			// onCheckedChanged keeps them in step after that.
    			passwdNew.setControlEnabled(usePassword.isControlSelected());
    			passwdConfirm.setControlEnabled(usePassword.isControlSelected());
    			
    			passwdNew.setMaxWidth(HNXLPASSWD_OPEN_MAX_LEN - 1);
    			passwdConfirm.setMaxWidth(HNXLPASSWD_OPEN_MAX_LEN - 1);
    			passwdNew.setMaxWidth(HNXLPASSWD_SAVE_MAX_LEN - 1);
    			passwdConfirm.setMaxWidth(HNXLPASSWD_SAVE_MAX_LEN - 1);
        	}
            
            // OK and Cancel are looked up in both modes, and they are the only controls
            // addListener wires in both.
            ok = (DialogButton) this.findById(R.id.IDC_Ok);
            cancel = (DialogButton) this.findById(R.id.IDC_Cancel);
        }
    }

    @Override
    public void addListener() {
    	// The checkbox listener is attached only in protect mode, the only mode in which
    	// getControls assigned usePassword.
    	if (this.dialog != null) {
    		if(!((HCell) this.context).mHclViewLayout.doc.getEnableSheetProtection())
        		((Check.CheckImpl) usePassword.getNativeWidget()).setOnCheckedChangeListener(this);
    		
        	ok.setOnClickListener(this);
            cancel.setOnClickListener( this);
        }
    }

    @Override
    public void onClick(final View buttonView) {
    	HclDoc doc = ((HCell)context).mHclViewLayout.doc;
    	if (buttonView == ok) {
    	    if(doc.getEnableSheetProtection()) {
    	    	// Stored hash of the sheet password; init handled a stored value of 0 without
    	    	// loading the dialog, so it is nonzero whenever the dialog was loaded for a
    	    	// protected sheet.
    	    	short password = doc.getSheetProtectionPW();
    	    	
    	    	// Stops and shows a tooltip when the edit reports the entered password as not
    	    	// acceptable.
    	    	if(passwdDeleteConfirm != null && !passwdDeleteConfirm.isPasswordAvailable()) {
        			passwdDeleteConfirm.showPasswordTooltip();
        			return;
            	}
    	    	
    	    	// Empty input keeps 0; for example, with a stored hash of 4660 an empty entry
    	    	// compares 4660 against 0 and fails.
    	    	short tmpPassword = 0;
    	    	if(passwdDeleteConfirm != null && !passwdDeleteConfirm.getEditText().equals(""))
    	    		tmpPassword = doc.hashPassword(passwdDeleteConfirm.getEditText());
    	    	
            	// On a mismatch the whole text is selected for retyping and an error box is shown,
            	// while the sheet stays protected and the dialog stays open.
            	if(password != tmpPassword) {
            		passwdDeleteConfirm.requestFocus();
            		passwdDeleteConfirm.setSelection(0, passwdDeleteConfirm.getEditText().length());
            		
                    Resources appRsrc = context.getResources();
                    String errorMsg = appRsrc.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_PROTECT_NOT_VALID);
                    MessageBox.Builder builder = new MessageBox.Builder(
											                            context,
											                            FrameEngine.getInstance().getFrame(),
											                            MessageBox.MessageBoxCategory.OkCategory,
											            				MessageBox.MessageBoxIconType.ErrorType,
											                            appRsrc.getString(R.string.IDS_HCellMessageBoxTitle),
											                            errorMsg);
                    builder.show();
                    return;
            	}
            	
            	// On a matching hash the protection is cleared; the return value is ignored here,
            	// and the views are refreshed below either way.
            	nativeUnprotectSheet();    	            	
    	    } else {
    	    	
    	    	// A value of 1 means the checkbox is checked, and only then are the typed
    	    	// passwords validated and hashed.
    	    	if(usePassword.getControlChecked() == 1) {
                    Resources appRsrc = context.getResources();
                    String newPasswd = passwdNew.getEditText();
                    String cmnPasswd = passwdConfirm.getEditText();
                     
        			// Each field's own availability check runs before any comparison, and the
        			// first field that fails shows its tooltip.
        			if(!passwdNew.isPasswordAvailable()) {
        				passwdNew.showPasswordTooltip();
        				return;
        			}
                    
        			if(!passwdConfirm.isPasswordAvailable()) {
        				passwdConfirm.showPasswordTooltip();
        				return;
        			}
        			
                    // Both fields empty is rejected here; a single empty field falls through to
                    // the mismatch check below instead.
                    if(newPasswd.length() == 0 && cmnPasswd.length() ==0) {
                    	
                        String errorMsg = appRsrc.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_PROTECT_ERROR_MSG2);
                        MessageBox.Builder builder = new MessageBox.Builder(
												                            context,
												                            FrameEngine.getInstance().getFrame(),
												                            MessageBox.MessageBoxCategory.OkCategory,
												            				MessageBox.MessageBoxIconType.ErrorType,
												                            context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
												                            errorMsg);
                        builder.show();
                        return;
                    }
                     
        			// Mismatched entries show an error and reselect the first field, leaving the
        			// dialog open.
        			if (!newPasswd.equals(cmnPasswd) )
        			{
                        String errorMsg = appRsrc.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_SHEET_PROTECT_ERROR_MSG);
                        MessageBox.Builder builder = new MessageBox.Builder(
												                            context,
												                            FrameEngine.getInstance().getFrame(),
												                            MessageBox.MessageBoxCategory.OkCategory,
												            				MessageBox.MessageBoxIconType.ErrorType,
												                            context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),
												                            errorMsg);
                        builder.show();
                        passwdNew.requestFocus();
                        passwdNew.selectAll();
                        return;
                    }
                    else
                    {
                    	short password = doc.hashPassword(newPasswd);
                    	// A hash of 0 is not written, so this key keeps whatever value the default
                    	// set already held.
                    	if(password != 0)
                    		this.set.setInt(16386, 7, password);
                    }
    	    	} else {
    	    		// An unchecked box stores 0 under the same key, the same hash value that init
    	    		// treats as a sheet protected without a password.
    	    		this.set.setInt(16386, 7, (short) 0);
    	    	}
    	    	// The protect path sets this key to 1, the key that nativeUnprotectSheet sets to
    	    	// 0, and then applies the set to the document.
    	    	this.set.setInt(16385, 4, 1);
            	doc.onToolProtectSheet(this.set, false);           
    	    }

            // Only OK clicks that pass every check get here; the dialog closes and the cell info
            // and all views are redrawn.
            if (this.dialog != null) {
                this.dialog.dismiss();
            }
            ((HCell)this.context).mHclViewLayout.getHclView().sendMessageUpdateCellInfo();
            ((HCell)this.context).updateViewAll();            
        }
        else if (buttonView == this.cancel)
        {
            this.dialog.dismiss();
        }
    }
    
    @Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
        // Compares against the Android view under the checkbox, because that view is the object
        // this listener receives.
        if (buttonView == ControlUtil.toView(usePassword)) {
            if (isChecked) {
                this.passwdNew.setControlEnabled(true);
                this.passwdConfirm.setControlEnabled(true);
				// Focuses the first field and asks the input method to show the keyboard for it.
				this.passwdNew.requestFocus();
				((HCell)this.context).mHclViewLayout.hclView.getImm().showSoftInput(passwdNew, 0);               
            } else {
                this.passwdNew.setControlEnabled(false);
                this.passwdConfirm.setControlEnabled(false);
            }
        }
	}    
    
    @Override
	public void show() {
		if (this.dialog != null) {
	        this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);			
		}
	}

	/**
	 * Shared by init and the OK handler, it sets the protect key to 0, lets onToolProtectSheet
	 * apply it and returns that call's success result.
	 */
	private boolean nativeUnprotectSheet() {
   	    	boolean ret;
	    	HclDoc doc = ((HCell)context).mHclViewLayout.doc;
	    	set.setInt(16385, 4, 0);
	    	ret = doc.onToolProtectSheet(set, false);
	    	return ret;
	}   
}
