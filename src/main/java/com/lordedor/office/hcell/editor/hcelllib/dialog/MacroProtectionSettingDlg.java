/*
 * Loads the macro security dialog and shows four radio buttons, with the one matching the
 * document's current macro security level checked; on OK it writes the chosen level back to the
 * document. init loads the layout, getControls finds the buttons and radios, and addListener wires
 * their clicks. show fills the radios through initData and then centres the dialog on the frame.
 * The radios are kept exclusive by hand, because each click handler unchecks the other three. OK
 * and Cancel both release the actor and dismiss the dialog, but only OK changes the document.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

/**
 * Macro Protection Setting dialog
 */

public class MacroProtectionSettingDlg extends HclDialog implements Dialog.IDialogListener {

	private DialogButton ok;
	private DialogButton cancel;
	
	private Radio mRadio1;
	private Radio mRadio2;
	private Radio mRadio3;
	private Radio mRadio4;
	
	@Override
	public void init() {		
		context = actor.getContext();
		set = actor.getDefault();
		// Turns the layout XML path into a raw resource id and loads the dialog from it; this is
		// the dialog that show later displays.
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,  "dlg_hcell___hclactionbase___actionbase___idd_macrosecurity_.xml"));
	}

	@Override
	public void show() {
		// initData runs before the dialog appears, so the stored level is already checked when it
		// is shown; it needs getControls to have filled the radio fields first.
		initData();
		dialog.setDialogListener(this);
		if( dialog != null )
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}

	@Override
	public void getControls() {
		ok=(DialogButton)findById(R.id.IDC_Ok);
		cancel=(DialogButton)findById(R.id.IDC_Cancel);
		mRadio1=(Radio)findById("{HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_RADIO_1}");
		mRadio2=(Radio)findById("{HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_RADIO_2}");
		mRadio3=(Radio)findById("{HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_RADIO_3}");
		mRadio4=(Radio)findById("{HCell___HclActionBase___ActionBase___IDD_MACROSECURITY_IDC_RADIO_4}");
	}

	public void initData()
	{
		int nSecurityLevel;
		nSecurityLevel = ((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.getMacroSecurity();
		// All four radios are cleared first, so a stored level outside 0..3 leaves none checked
		// instead of keeping an earlier state.
		mRadio1.setControlChecked(false);
		mRadio2.setControlChecked(false);
		mRadio3.setControlChecked(false);
		mRadio4.setControlChecked(false);
		// radio buttons 1..4 stand for the levels 3..0
		switch(nSecurityLevel) {
		case 3:
			mRadio1.setControlChecked(true);
			break;
		case 2:
			mRadio2.setControlChecked(true);
			break;
		case 1:
			mRadio3.setControlChecked(true);
			break;
		case 0:
			mRadio4.setControlChecked(true);
			break;
		}
	}	

	@Override
	public void addListener() {
		if( ok != null ) {
			ok.setContainerType(Attribute.ContainerType.Dialog);
			ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(View argView) {
					int nSecurityLevel;
					// The first checked radio in order 1..4 decides the level. If none is checked,
					// which initData leaves when the stored level is outside 0..3, -1 is passed to
					// setMacroSecurity.
					if(mRadio1.getControlChecked())
						nSecurityLevel = 3;
					else if(mRadio2.getControlChecked())
						nSecurityLevel = 2;
					else if(mRadio3.getControlChecked())
						nSecurityLevel = 1;
					else if(mRadio4.getControlChecked())
						nSecurityLevel = 0;
					else
						nSecurityLevel = -1;
					
					((HCell)FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.doc.setMacroSecurity(nSecurityLevel);
					// The actor is released before the dialog is dismissed, in the same order that
					// Cancel uses.
					actor.release();
					dialog.dismiss();
				}
			});
		}
		if( cancel != null ) {
			cancel.setContainerType(Attribute.ContainerType.Dialog);
			cancel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View argView) {
					actor.release();
					dialog.dismiss();
				}
			});
		}
		if( mRadio1 != null ) {
			mRadio1.setContainerType(Attribute.ContainerType.Dialog);
			// Unchecks the other three so that at most one radio stays checked; this handler does
			// not set the clicked radio itself.
			mRadio1.setOnClickListener(new View.OnClickListener() {
				public void onClick(View argView) {
					mRadio2.setControlChecked(false);
					mRadio3.setControlChecked(false);
					mRadio4.setControlChecked(false);
				}
			});
		}
		if( mRadio2 != null ) {
			mRadio2.setContainerType(Attribute.ContainerType.Dialog);
			mRadio2.setOnClickListener(new View.OnClickListener() {
				public void onClick(View argView) {
					mRadio1.setControlChecked(false);
					mRadio3.setControlChecked(false);
					mRadio4.setControlChecked(false);
				}
			});
		}
		if( mRadio3 != null ) {
			mRadio3.setContainerType(Attribute.ContainerType.Dialog);
			mRadio3.setOnClickListener(new View.OnClickListener() {
				public void onClick(View argView) {
					mRadio1.setControlChecked(false);
					mRadio2.setControlChecked(false);
					mRadio4.setControlChecked(false);
				}
			});
		}
		if( mRadio4 != null ) {
			mRadio4.setContainerType(Attribute.ContainerType.Dialog);
			mRadio4.setOnClickListener(new View.OnClickListener() {
				public void onClick(View argView) {
					mRadio1.setControlChecked(false);
					mRadio2.setControlChecked(false);
					mRadio3.setControlChecked(false);
				}
			});
		}
	}	

	@Override
	public boolean onClickOwnCloseButton(Dialog arg0) {
		return false;
	}

	@Override
	public void onCloseDialog(Dialog arg0) {
		
	}
}
