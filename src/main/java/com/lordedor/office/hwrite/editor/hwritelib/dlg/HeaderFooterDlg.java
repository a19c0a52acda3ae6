/*
 * Shows a header and footer dialog loaded from hwrite_dlg_header_footer.xml, centered on the
 * frame, with the Header radio preselected; OK and Cancel each just dismiss it.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;

public class HeaderFooterDlg extends HWriteDlg {

	public final static int	FIRST	= 0;
	public final static int	ODD		= 1;
	public final static int	EVEN	= 2;
			
	/**
	 * Starts at ODD, one of the three page-kind constants above.
	 */
	private int mPosition = ODD;
	
	public HeaderFooterDlg() {

	}
	
	@Override
	public void show(DlgActor actor) {
		Context context = actor.getContext();
		
		final Dialog dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwrite_dlg_header_footer.xml"));
		// A layout that fails to load yields null, and show then ends without displaying anything.
		if (dialog == null)
			return;
		
		setPopupListener(dialog);

		int idcOk					= R.id.IDC_Ok;
		int idcCancel			= R.id.IDC_Cancel;
		int idcRadioHeader	= R.id.IDC_Radio_Header;
		int idcRadioFooter = R.id.IDC_Radio_Footer;
		int idcCheckDiffFirst	= R.id.IDC_CHECK_DifferentFirstPage;
		int idcCheckDiffOdd		= R.id.IDC_CHECK_DifferentOddAndEven;
		
		Button okBtn				= (Button) dialog.findById(idcOk);
		Button cancelBtn			= (Button) dialog.findById(idcCancel);
		Radio radioHeader			= (Radio) dialog.findById(idcRadioHeader);
		Radio radioFooter			= (Radio) dialog.findById(idcRadioFooter);
		Check checkDiffFirst		= (Check) dialog.findById(idcCheckDiffFirst); 
		Check checkDiffOdd		= (Check) dialog.findById(idcCheckDiffOdd);
		
		// Unlike the buttons, radioHeader is used without a null check, so the layout must contain
		// IDC_Radio_Header.
		radioHeader.setControlChecked(true);
		
		// A button missing from the layout simply gets no listener.
		if (okBtn != null) {
			View.OnClickListener okBtnListener = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			};
			okBtn.setOnClickListener(okBtnListener);
		}
		
		if (cancelBtn != null) {
			View.OnClickListener cancelBtnListener = new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			};
			cancelBtn.setOnClickListener(cancelBtnListener);
		}
		
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
	}
}
