/*
 * Inserts the image chosen in the shared picture dialog into the HWP document through the frame
 * activity's gallery handler.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import com.lordedor.androidpc.common.dlg.InsertPictureMadangCommonDlg;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

public class InsertPictureMadangDlg extends InsertPictureMadangCommonDlg{
	@Override
	public void doIt() {
		HwpApcActivity frameActivity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
		// selectImgPath is inherited from the base dialog.
		frameActivity.getGalleryHandler().insertPictureFromPath(frameActivity, selectImgPath);
	}
}
