/*
 * Confirms removal of a sheet before the actor carries it out. show checks the document's
 * ask-before-delete setting and either displays the dialog or executes and releases the actor at
 * once. OK executes, releases and dismisses, while Cancel only releases and dismisses. addListener
 * uses the buttons without null checks, so getControls must have run first.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class RemoveSheetDlg extends HclDialog implements View.OnClickListener {
	
	Button ok;
	Button cancel;
	
	@Override
	public void init() {
		this.context = this.actor.getContext();
        this.set = this.actor.getDefault();
        Loader ldr = Loader.getInstance();
        FrameEngine frmEngine = FrameEngine.getInstance();		
        int id = frmEngine.getStringManager().getRawIdByUxXmlPath(this.context, "dlg_hcell___hclactionbase___actionbase___idd_removesheet_.xml");
        this.dialog = ldr.loadDialog(this.context, id);
	}
	
	@Override
	public void getControls() {
        ok = (Button) this.findById(R.id.IDC_Ok);
        cancel = (Button) this.findById(R.id.IDC_Cancel);	
	}
	
	@Override
	public void addListener() {
        ok.setOnClickListener(this);
        cancel.setOnClickListener( this);
    }

    @Override
    public void onClick(final View buttonView) {
        if (buttonView == ok) {
         	// Executes before releasing the actor, the same order the no-dialog path in show uses.
         	this.actor.execute(set);
         	this.actor.release();	
         	this.dialog.dismiss();
        }
        else if (buttonView == this.cancel){
        	this.actor.release();	
        	this.dialog.dismiss();
        }
    }
    
    @Override
	public void show() {
    	if (this.dialog != null) {
        	// When the document does not ask, the deletion runs with no dialog and the actor is
        	// released here, so onClick never runs.
        	boolean needDialog = ((HCell)this.context).mHclViewLayout.doc.isDoAskDeleteSheets();
        	if(needDialog) {
    	        this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);        		
        	} else {
        		this.actor.execute(set);
        		this.actor.release();
        	}
    	}
	}
}
