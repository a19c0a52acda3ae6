/*
 * Asks which kind of delete to apply and passes the choice to the actor through the shared set.
 * The four radio buttons map in order to indexes 0 to 3, and the OK handler writes that index into
 * the set before executeAndDismiss. show displays the dialog and then calls initControl, which
 * reads the preset value from the set. When that value is non-negative, initControl executes at
 * once and closes the dialog instead of waiting for the user.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class RemoveDlg extends HclDialog {
	
	Radio radio1;
	Radio radio2;
	Radio radio3;
	Radio radio4;
	DialogButton ok;
	DialogButton cancel;
	/**
	 * Last chosen index; -1 means no choice, and it is reset to -1 on every OK click.
	 */
	int mselectedIndex = -1;
	
	@Override
	public void init() {
		this.context = this.actor.getContext();
        this.set = this.actor.getDefault();
        Loader ldr = Loader.getInstance();
        FrameEngine frmEngine = FrameEngine.getInstance();		
        int id = frmEngine.getStringManager().getRawIdByUxXmlPath(this.context, "dlg_hcell___hclactionbase___actionbase___idd_delete_.xml");
        this.dialog = ldr.loadDialog(this.context, id);
	}
	
	@Override
	public void getControls() {
        radio1 = (Radio) this.findById("{HCell___HclActionBase___ActionBase___IDD_DELETE_IDW_RADIO1}");
        radio2 = (Radio) this.findById("{HCell___HclActionBase___ActionBase___IDD_DELETE_IDW_RADIO2}");
        radio3 = (Radio) this.findById("{HCell___HclActionBase___ActionBase___IDD_DELETE_IDW_RADIO3}");
        radio4 = (Radio) this.findById("{HCell___HclActionBase___ActionBase___IDD_DELETE_IDW_RADIO4}");
        ok = (DialogButton) this.findById(R.id.IDC_Ok);
        cancel = (DialogButton) this.findById(R.id.IDC_Cancel);	
	}
	
	@Override
	public void addListener() {
        if (ok != null){
        	ok.setContainerType(Attribute.ContainerType.Dialog);
               ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(final View v) {
				        mselectedIndex = -1;
				        // The radios are tested in order, so the first checked one wins; for
				        // example, with radio3 checked the index is 2.
				        if(radio1.getControlChecked()) {
				            mselectedIndex = 0;
				        } else if(radio2.getControlChecked()) {
				            mselectedIndex = 1;
				        } else if(radio3.getControlChecked()) {
				            mselectedIndex = 2;
				        } else if(radio4.getControlChecked()) {
				            mselectedIndex = 3;
				        }
				        // With no radio checked, the set is executed unchanged.
				        if(mselectedIndex != -1)
				        	set.setInt(16385, 5, mselectedIndex);
		        	actor.executeAndDismiss(set, dialog);				        
				}
		   });
           
        }
        
        if (cancel != null){
        	cancel.setContainerType(Attribute.ContainerType.Dialog);
           cancel.setOnClickListener(new View.OnClickListener() {
   			public void onClick(final View v) {
				// Cancel releases the actor without executing anything.
				actor.release();
				dialog.dismiss();				
			}
           });
        }
    }
	
	@Override
	public void show() {
	    if(this.dialog != null) {
	        this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	        // initControl runs after the dialog is shown, so the radios are already on screen when
	        // one of them is checked.
	        initControl();
	    }
	}	
	
	private void initControl() {
		
		int index;
		HclDoc doc = ((HCell)this.context).mHclViewLayout.doc;
		index = set.getInt(16385);	

		this.mselectedIndex = index;	
		// A preset delete type is executed right away; otherwise the user picks one.
		if(index < 0) {
			// A negative preset reaches only the default branch, which checks the second radio.
			switch(index)
			{
				case 0:
					radio1.setControlChecked(true);
					break;
				case 1:
					radio2.setControlChecked(true);
					break;
				case 2:
					radio3.setControlChecked(true);
					break;
				case 3:
					radio4.setControlChecked(true);
					break;
				default:
					radio2.setControlChecked(true);
					break;
			}	
		} else {
			// A non-negative preset runs the actor with the set as it is and closes the dialog
			// that show has just opened.
			this.actor.execute(set);
			this.dialog.dismiss();
		}		
	}	 
}
