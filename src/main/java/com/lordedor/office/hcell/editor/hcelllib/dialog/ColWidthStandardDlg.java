/*
 * Follows the same flow and layouts as the plain column-width dialog, but sets the standard width.
 * On OK it writes flag 1 under key 16385 along with the spin value under 16386, then executes the
 * actor. show fills the spin with the current width rounded to two places and titles the dialog
 * with the standard-width string. Cancel releases the actor without executing, and init must run
 * before show.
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

public class ColWidthStandardDlg extends HclDialog implements Dialog.IDialogListener {
	private Spin spin;
	private DialogButton ok;
	private DialogButton cancel;


	public ColWidthStandardDlg() {
	}


	@Override
	public void getControls() {
		ok = (DialogButton) findById(R.id.IDC_Ok);
		cancel = (DialogButton)findById(R.id.IDC_Cancel);
		spin = (Spin)findById(R.id.IDC_EditColWidth);
	}


	@Override
	public void addListener() {
		dialog.setDialogListener(this);
		if(ok != null) {
			ok.setContainerType(Attribute.ContainerType.Dialog);
			ok.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					HncParameterSet set = actor.getDefault();
					double nWidth = spin.getCur();
					// Setting this flag to 1 is the difference from the plain column-width
					// request, which writes only the width.
					set.setUInt( 16385, 9, 1);
					set.setDouble(16386, 11, nWidth);
					actor.executeAndDismiss(set, dialog);
				}
			});
		}


		if(cancel != null) {
			cancel.setContainerType(Attribute.ContainerType.Dialog);
			cancel.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Releasing before dismissing means no width is applied.
					actor.release();
					dialog.dismiss();
				}
			});
		}
	}

	@Override
	public void show() {
		if( spin!= null) {
			double curWidth = set.getDouble(16386);

			// 2자리 반올림
			curWidth = (int)((curWidth * 100.0) + 0.5) / 100.0;

			// Rounding example: 3.14159 gives 314.159 + 0.5 = 314.659, which truncates to 314 and
			// becomes 3.14, inside the range 0.0 to 255.11.
			spin.setMin(0.0);
			spin.setMax(255.11);
			spin.setCur(curWidth);
		}

		// Any locale whose language code contains "tr" gets a separate OK caption.
		if(context.getResources().getConfiguration().locale.getLanguage().toLowerCase().contains("tr") ) {
			ok.setCaption(context.getResources().getString(R.string.hcell_turkish_set));
		}
		// The title is set from resources on every show, because both width dialogs share one
		// layout.
		dialog.setTitle(context.getResources().getString(R.string.IDS_ColWidthStandardDlg) );
		if( dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}


	@Override
	public void init() {
		context = actor.getContext();;
		set = actor.getDefault();;
		// Phone skins load the "p_" layout; both variants must provide the ids found in
		// getControls.
		String uxFilePath = FrameEngine.getInstance().getSkin().isPhoneUI()
		? "p_hcell_col_width_dlg.xml" : "hcell_col_width_dlg.xml" ;
		int uxId = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, uxFilePath);
		dialog = Loader.getInstance().loadDialog(context, uxId);
	}

	@Override
	public void onCloseDialog(Dialog dialog) {
	}


	@Override
	public boolean onClickOwnCloseButton(Dialog dialog) {
		return false;
	}

}
