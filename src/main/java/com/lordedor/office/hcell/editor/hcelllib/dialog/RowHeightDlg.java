/*
 * Shows a row-height dialog and applies the chosen value through the actor. init loads the phone
 * or tablet layout and takes the actor's default set, so it must run before getControls, which
 * finds the OK and Cancel buttons and the spin that addListener and show use. show bounds the spin
 * and seeds it from item 16385 of that set. OK writes the spin value into a new default set and
 * executes it. OK and Cancel both release the actor and dismiss.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.rallario.sdk.suitelib.R;

public class RowHeightDlg extends HclDialog implements Dialog.IDialogListener {


	private Spin spin;
	private DialogButton ok;
	private DialogButton cancel;

	@Override
	public void addListener() {
		// This object receives the dialog's callbacks, including onClickOwnCloseButton and
		// onCloseDialog below.
		dialog.setDialogListener(this);
		if(ok!=null){
			ok.setContainerType(Attribute.ContainerType.Dialog);
			ok.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// A new default set is fetched here instead of reusing the set field from
					// init, so only the value written below is changed before execute.
					HncParameterSet defaultSet = actor.getDefault();
					defaultSet.setDouble(16385, 11, spin.getCur());
					actor.execute(defaultSet);
					// The actor is released on both the OK and Cancel paths before the dialog is
					// dismissed.
					actor.release();
					dialog.dismiss();
				}
			});
		}
		if(cancel!=null){
			cancel.setContainerType(Attribute.ContainerType.Dialog);
			cancel.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					actor.release();
					dialog.dismiss();
				}
			});
		}
		
	}

	@Override
	public void getControls() {
		ok = (DialogButton) dialog.findById(R.id.IDC_Ok);
		cancel = (DialogButton) dialog.findById(R.id.IDC_Cancel);
		// The spin's id is resolved from a resource-name string rather than taken from R.id.
		int resourceId = FrameEngine.getInstance().getStringManager().getIdByString(context, "{HCell___HclActionBase___ActionBase___IDD_ROW_HEIGHT_IDC_STATIC_2}");
		spin = (Spin) dialog.findById(resourceId);
	}

	@Override
	public void init() {
		context = actor.getContext();
		set = actor.getDefault();
		Loader loader = Loader.getInstance();
		String resourcePath = null;
		if (FrameEngine.getInstance().getSkin().isPhoneUI()) {
			resourcePath = "p_hcell_row_height_dlg.xml";
		} else {
			resourcePath = "hcell_row_height_dlg.xml";
		}
		dialog = loader.loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, resourcePath));
	}

	@Override
	public boolean onClickOwnCloseButton(Dialog dialog) {
		return false;
	}

	@Override
	public void onCloseDialog(Dialog dialog) {
	}

	@Override
	public void show() {
		
		// The spin accepts 0.0 to 409.5 and starts at the current value of item 16385 from the set
		// loaded in init.
		if(spin != null){
			spin.setMin(0.0);
			spin.setMax(409.5);
			spin.setCur(set.getDouble(16385));
		}
		// Any language code containing "tr" gives the OK button a Turkish-specific caption instead
		// of its layout default.
		if(context.getResources().getConfiguration().locale.getLanguage().toLowerCase().contains("tr")){
			ok.setCaption(context.getResources().getString(R.string.hcell_turkish_set));
		}
		if(dialog!=null){
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}



}
