/*
 * Edits the name of the active sheet. show fills the edit field from the string the shared set
 * holds and opens the dialog with that text selected. OK validates the name through checkName and,
 * if it passes, writes it back under the same key and lets the actor execute and dismiss. Each
 * rejection shows an information box through showErrorMsgBoxAndReturnFalse, which puts focus back
 * in the field when the box's positive button is pressed. Closing the dialog hides the soft
 * keyboard.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.res.Resources;
import android.os.Handler;
import android.text.InputFilter;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.IPopupListener;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.util.ResourceStringUtil;
import com.rallario.sdk.suitelib.R;

public class RenameSheetDlg extends HclDialog implements Dialog.IDialogListener {
	private Edit edit;
	private DialogButton ok;
	private DialogButton cancel;
	
    @Override
    public void init() {
        this.context = actor.getContext();
        set = actor.getDefault();		
		Loader ldr = Loader.getInstance();
        FrameEngine frmEngine = FrameEngine.getInstance();		
        int id = frmEngine.getStringManager().getRawIdByUxXmlPath(this.context, "hcell_rename_sheet_dlg.xml");
        this.dialog = ldr.loadDialog(context, id);
    }
    
    @Override
    public void getControls() {
    	ok = (DialogButton) this.findById(R.id.IDC_Ok);
        cancel = (DialogButton) this.findById(R.id.IDC_Cancel);
        
        edit = (Edit) this.findById(R.id.IDC_EDIT_SHEET_NAME);
        // Caps the field at 31 characters, which keeps names entered here under the 32-character
        // limit that checkName tests.
        InputFilter[] FilterArray = new InputFilter[1]; 
        FilterArray[0] = new InputFilter.LengthFilter(31);
        edit.setFilters(FilterArray);      	
        // Adds sentence capitalization to the existing input type bits instead of replacing them.
        edit.setInputType(edit.getInputType() | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES); 
    }
    
    @Override
	public void addListener() {
		dialog.setDialogListener(this);
		
        if (ok != null){
        	ok.setContainerType(Attribute.ContainerType.Dialog);
               ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(final View v) {
				    // A rejected name leaves the dialog open; checkName has already shown any
				    // message.
				    if (!checkName(edit.getText().toString())) {
	                     return;
				    }
				    set.setString(16385, edit.getText().toString());
		        	actor.executeAndDismiss(set, dialog);				        
				}
		   });
           
        }
        
        if (cancel != null){
        	cancel.setContainerType(Attribute.ContainerType.Dialog);
           cancel.setOnClickListener(new View.OnClickListener() {
   			public void onClick(final View v) {
				// Cancel releases the actor without executing or writing the name.
				actor.release();
				dialog.dismiss();				
			}
           });
        }
    }

	@Override
	public boolean onClickOwnCloseButton(Dialog dlg) {
		return false;
	}

	@Override
	public void onCloseDialog(Dialog dlg) {
		// Hides the keyboard raised for the edit field whenever the dialog closes.
		hideSoftKeyboard(edit);
	}
    
    @Override
	public void show() {
    	// Starts the edit with the string the set holds under the key that OK later overwrites
    	// with the new name.
    	String strSheetName = set.getString(16385);
    	edit.setText(strSheetName);
     
     Resources resCurrentLocale = context.getResources();
     String strCurrentLanguageCode = resCurrentLocale.getConfiguration().locale.getLanguage().toLowerCase();
     // When the language code contains "tr", the OK button uses a separate caption string.
     if(strCurrentLanguageCode.contains("tr")) {
         ok.setCaption(context.getResources().getString(R.string.hcell_turkish_set));
     }
    	
     	if (this.dialog != null) {
     		edit.requestFocus();
     		this.dialog.setPopupListener(new IPopupListener() {
				@Override
				public void onCreatePopup() {}

				@Override
				public void onDismissPopup() {}

				@Override
				public void onShowPopup() {
					// Select the whole name shortly after the popup appears.
					new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
					   // Selects from 0 to the text length, so typing replaces the whole name.
					   edit.setSelection(0, edit.length() );
					}
					}, 150);					
				}
     			
     		});
     		
     		// Marks the dialog as needing the soft keyboard before it is shown.
     		this.dialog.setNeedSoftInput();
	        this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    	}
	}

    /**
     * The checks run in order and stop at the first failure: special symbols, a length over 32
     * (which returns false without a message), an empty name, a forbidden first character, then a
     * name already used by another sheet.
     */
    private boolean checkName(String strName) {
	    	if (ResourceStringUtil.containsSpecialSymbol(strName)){
		        return showErrorMsgBoxAndReturnFalse(((HCell)this.context).mHclViewLayout.app.getResourceString("IDS_INVALID_SHEET_NAME"));
	      }
	    	if(strName.length() > 32)
	    		return false;
	   	if( strName.length() == 0) {
	   		return showErrorMsgBoxAndReturnFalse(((HCell)this.context).mHclViewLayout.app.getResourceString("IDS_INVALID_SHEET_NAME"));
	   	}
	       // Only the first character is tested against these six characters; the rest of the name
	       // is covered only by containsSpecialSymbol above.
	       if ((strName.charAt(0) == ':') || (strName.charAt(0) == '/') || (strName.charAt(0) == '?') || (strName.charAt(0) == '*') || (strName.charAt(0) == '[') || (strName.charAt(0) == ']')) {
		       return showErrorMsgBoxAndReturnFalse(((HCell)this.context).mHclViewLayout.app.getResourceString("IDS_INVALID_SHEET_NAME"));
	       }
	       HclDoc doc = ((HCell)this.context).mHclViewLayout.doc;
	       int count = doc.getSheets();
	       int selected = doc.getActiveSheet();
	       // Skips the active sheet so that keeping its own name passes; with sheets A and B and A
	       // active, A is accepted and B is reported as in use, and the equals test is
	       // case-sensitive.
	       for(int i = 0; i < count; i++) {
	          if(i == selected)	continue;
		     String str = doc.getSheetName(i);
	    	 if(str.equals(strName)) {
	      	 	 return showErrorMsgBoxAndReturnFalse(((HCell)this.context).mHclViewLayout.app.getResourceString("SSERROR_SHEETNAMEINUSE"));
	    	 }
	    }
    	return true;
    }
   
    /**
     * Shows the message and always returns false, so checkName can return the call directly.
     */
    private boolean showErrorMsgBoxAndReturnFalse(String strErrorMsg ){
   
        Resources appRsrc = context.getResources();
    	MessageBox.Builder builder = new MessageBox.Builder(
								                            context,
								                            FrameEngine.getInstance().getFrame(),
								                            MessageBox.MessageBoxCategory.OkCategory,
						                                    MessageBox.MessageBoxIconType.InformationType,
								                            appRsrc.getString(R.string.IDS_HCellMessageBoxTitle),
								                            strErrorMsg );
	    builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
	    	@Override
			public void onButtonClick(MessageBoxButton mbb, MessageBox.MessageBoxButtonType aType) {
				// Only the positive button puts focus back into the name field.
				if (aType == MessageBox.MessageBoxButtonType.PositiveType) {						
					RenameSheetDlg.this.edit.requestFocus();
					}
			}
	    }); 
	    builder.show();
	    return false;
    }   
}
