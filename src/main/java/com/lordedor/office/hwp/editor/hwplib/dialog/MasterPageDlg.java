/*
 * Runs a dialog that chooses which pages a master page covers (both, odd, even, last or begin) and
 * whether it applies to the section or to the whole document. init loads the dialog from the
 * hwp_masterpage_applyto_dlg layout. getControls looks up every radio, check and button.
 * addListener attaches the buttons and one shared change listener to the five page radios, and
 * show resets the default choice before centring the dialog. The shared listener keeps the five
 * page radios mutually exclusive and switches which of the other controls are enabled; OK and
 * Cancel both just dismiss the dialog.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class MasterPageDlg extends HwpDialog {
	@Override
	public void addListener() {
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		
		// All five page radios share one listener instance, which tells them apart by the view
		// that fired. The field is set by its initializer when the object is constructed, so it is
		// already non-null here.
		masterpageBothRadio.setOnCheckedChangeListener(masterpageCheckedListener);
		masterpageOddRadio.setOnCheckedChangeListener(masterpageCheckedListener);
		masterpageEvenRadio.setOnCheckedChangeListener(masterpageCheckedListener);
		masterpageLastRadio.setOnCheckedChangeListener(masterpageCheckedListener);
		masterpageBeginRadio.setOnCheckedChangeListener(masterpageCheckedListener);
	}



	@Override
	public void getControls() {
		okBtn 		= (Button) findById("{Hwp___Group2___ActionGroup2___IDD_MASTERPAGE_APPLYTO_IDOK}");
		okBtn.setContainerType(Attribute.ContainerType.Dialog);
		cancelBtn 	= (Button) findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
		
		masterpageBothRadio = (Radio) findById("{Hwp___Group2___ActionGroup2___IDD_MASTERPAGE_APPLYTO_IDC_RADIO_MASTERPAGE_BOTH}");
		masterpageBothRadio.setContainerType(Attribute.ContainerType.Dialog);
		masterpageOddRadio = (Radio) findById("{Hwp___Group2___ActionGroup2___IDD_MASTERPAGE_APPLYTO_IDC_RADIO_MASTERPAGE_ODD}");
		masterpageOddRadio.setContainerType(Attribute.ContainerType.Dialog);
		masterpageEvenRadio = (Radio) findById("{Hwp___Group2___ActionGroup2___IDD_MASTERPAGE_APPLYTO_IDC_RADIO_MASTERPAGE_EVEN}");
		masterpageEvenRadio.setContainerType(Attribute.ContainerType.Dialog);
		masterpageLastRadio = (Radio) findById("{Hwp___Group2___ActionGroup2___IDD_MASTERPAGE_APPLYTO_IDC_RADIO_MASTERPAGE_LAST}");
		masterpageLastRadio.setContainerType(Attribute.ContainerType.Dialog);
		masterpageBeginRadio = (Radio) findById("{Hwp___Group2___ActionGroup2___IDD_MASTERPAGE_APPLYTO_IDC_RADIO_MASTERPAGE_BEGIN}");
		masterpageBeginRadio.setContainerType(Attribute.ContainerType.Dialog);
		// The duplicate check and the two apply-to radios get no listener of their own; their
		// enabled state is driven only from masterpageCheckedListener.
		masterpageDuplicateCheck = (Check) findById("{Hwp___Group2___ActionGroup2___IDD_MASTERPAGE_APPLYTO_IDC_CHECK_MASTERPAGE_DUPLICATE}");
		masterpageDuplicateCheck.setContainerType(Attribute.ContainerType.Dialog);
		applytoSectionRadio = (Radio) findById("{Hwp___Group2___ActionGroup2___IDD_MASTERPAGE_APPLYTO_IDC_RADIO_APPLYTO_SECTION}");
		applytoSectionRadio.setContainerType(Attribute.ContainerType.Dialog);
		applytoDocumentRadio = (Radio) findById("{Hwp___Group2___ActionGroup2___IDD_MASTERPAGE_APPLYTO_IDC_RADIO_APPLYTO_DOCUMENT}");
		applytoDocumentRadio.setContainerType(Attribute.ContainerType.Dialog);

	}

	/**
	 * Page-range radios handled by masterpageCheckedListener, which unchecks the other four
	 * whenever one of them becomes checked.
	 */
	private Radio masterpageBothRadio;
	private Radio masterpageOddRadio;
	private Radio masterpageEvenRadio;
	private Radio masterpageLastRadio;
	private Radio masterpageBeginRadio;
	private Check masterpageDuplicateCheck;
	private Radio applytoSectionRadio;
	private Radio applytoDocumentRadio;
	
	private Button okBtn;
	private Button cancelBtn;

	@Override
	public void init() {
		context = actor.getContext();
		set = actor.getDefault();
		
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_masterpage_applyto_dlg"));
	}
	

	@Override
	public void show() {
		initControl();
		
		if (dialog != null)
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
	
	private void initControl() {
		// Defaults to the Both radio on each show. The enabled state of the duplicate check and
		// the apply-to radios is changed only in masterpageCheckedListener, not here.
		masterpageBothRadio.setControlChecked(true);

	}


	// keeps the master page radios exclusive and toggles the dependent controls
	private CompoundButton.OnCheckedChangeListener masterpageCheckedListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Only checking events are handled. Unchecked events, including any raised by the
			// setControlChecked(false) calls below, fall through with no action, so the handler
			// does not keep cycling through the radios.
			if(isChecked){
				// The firing view is matched by reference against each radio's underlying view
				// from ControlUtil.toView. An event from any other view matches no branch and
				// changes nothing.
				if(ControlUtil.toView(masterpageBothRadio) == buttonView){
					// Both, Odd and Even all end the same way: the duplicate check is disabled and
					// the section and document radios are enabled. For example, choosing Odd
					// leaves only Odd checked, greys out the duplicate option and lets the user
					// pick section or document.
					masterpageBothRadio.setControlChecked(true);
					masterpageOddRadio.setControlChecked(false);
					masterpageEvenRadio.setControlChecked(false);
					masterpageLastRadio.setControlChecked(false);
					masterpageBeginRadio.setControlChecked(false);
					masterpageDuplicateCheck.setControlEnabled(false);
					applytoSectionRadio.setControlEnabled(true);
					applytoDocumentRadio.setControlEnabled(true);
				}else if(ControlUtil.toView(masterpageOddRadio) == buttonView){
					masterpageBothRadio.setControlChecked(false);
					masterpageOddRadio.setControlChecked(true);
					masterpageEvenRadio.setControlChecked(false);
					masterpageLastRadio.setControlChecked(false);
					masterpageBeginRadio.setControlChecked(false);
					masterpageDuplicateCheck.setControlEnabled(false);
					applytoSectionRadio.setControlEnabled(true);
					applytoDocumentRadio.setControlEnabled(true);
				}else if(ControlUtil.toView(masterpageEvenRadio) == buttonView){
					masterpageBothRadio.setControlChecked(false);
					masterpageOddRadio.setControlChecked(false);
					masterpageEvenRadio.setControlChecked(true);
					masterpageLastRadio.setControlChecked(false);
					masterpageBeginRadio.setControlChecked(false);
					masterpageDuplicateCheck.setControlEnabled(false);
					applytoSectionRadio.setControlEnabled(true);
					applytoDocumentRadio.setControlEnabled(true);
				}else if(ControlUtil.toView(masterpageLastRadio) == buttonView){
					masterpageBothRadio.setControlChecked(false);
					masterpageOddRadio.setControlChecked(false);
					masterpageEvenRadio.setControlChecked(false);
					// Last and Begin invert that pattern: the duplicate check is enabled and both
					// apply-to radios are disabled. Picking Last therefore leaves Duplicate as the
					// only extra option the user can change.
					masterpageLastRadio.setControlChecked(true);
					masterpageBeginRadio.setControlChecked(false);
					masterpageDuplicateCheck.setControlEnabled(true);
					applytoSectionRadio.setControlEnabled(false);
					applytoDocumentRadio.setControlEnabled(false);
				}else if(ControlUtil.toView(masterpageBeginRadio) == buttonView){
					masterpageBothRadio.setControlChecked(false);
					masterpageOddRadio.setControlChecked(false);
					masterpageEvenRadio.setControlChecked(false);
					masterpageLastRadio.setControlChecked(false);
					masterpageBeginRadio.setControlChecked(true);
					masterpageDuplicateCheck.setControlEnabled(true);
					applytoSectionRadio.setControlEnabled(false);
					applytoDocumentRadio.setControlEnabled(false);
				}
			}
		}
	};
	
}
