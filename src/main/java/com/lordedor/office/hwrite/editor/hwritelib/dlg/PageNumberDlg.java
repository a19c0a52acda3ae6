/*
 * Loads the page number format dialog, looks up its OK, Cancel, header and footer radio, and none,
 * left, center and right buttons, and shows the dialog centered on the frame. Listeners are
 * attached only to OK and Cancel, and each of them just dismisses the dialog.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;

public class PageNumberDlg extends HWriteDlg {
	/**
	 * 쪽 번호의 위치 결정 및 표현 형식을 설정하는 Dialog 호출
	 */

	public PageNumberDlg() {
	}

	@Override
	public void show(DlgActor actor) {
		Context mContext = actor.getContext(); 
		
		final Dialog dialog = (Dialog) Loader.getInstance().loadDialog(
				mContext,
				FrameEngine.getInstance().getStringManager()
						.getRawIdByUxXmlPath(mContext, "hwrite_dlg_page_number_format.xml"));
		
		// Returns without showing anything when the layout does not load.
		if (dialog == null) {
			return;
		}
		
		setPopupListener(dialog);
                
		int okBtnId          = R.id.IDC_Ok;
		int cancelBtnId      = R.id.IDC_Cancel;
		int headerRadioId    = R.id.IDC_Radio_Header;
		int footerRadioId    = R.id.IDC_Radio_Footer;
		int noneBtnId        = R.id.IDC_None;
		int leftBtnId        = R.id.IDC_Left;
		int centerBtnId      = R.id.IDC_Center;
		int rightBtnId       = R.id.IDC_Right;
		
		final Button okBtn = (Button) dialog.findById(okBtnId);
		final Button cancelBtn = (Button) dialog.findById(cancelBtnId);
		// These radios and the four position buttons are found but not read or given listeners.
		final Radio headerRadio = (Radio) dialog.findById(headerRadioId);
		final Radio footerRadio = (Radio) dialog.findById(footerRadioId);
		final Button noneBtn = (Button) dialog.findById(noneBtnId);
		final Button leftBtn = (Button) dialog.findById(leftBtnId);
		final Button centerBtn = (Button) dialog.findById(centerBtnId);
		final Button rightBtn = (Button) dialog.findById(rightBtnId);
		
		if (okBtn != null) {
			okBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// OK only dismisses the dialog and writes nothing back, the same as Cancel.
					dialog.dismiss();
				}
			});
		}

		if (cancelBtn != null) {
			cancelBtn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}
		
		dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
				Gravity.CENTER, 0, 0);	
	}
}
