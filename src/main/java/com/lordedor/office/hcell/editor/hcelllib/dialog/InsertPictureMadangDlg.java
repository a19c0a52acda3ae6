/*
 * Passes the image path chosen in the common picture dialog to the HCell frame activity's
 * InsertImage, with both flags false, and does nothing when no frame activity is available.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import com.lordedor.androidpc.common.dlg.InsertPictureMadangCommonDlg;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class InsertPictureMadangDlg extends InsertPictureMadangCommonDlg {	
	@Override
	public void doIt() {
		HncParameterArray inParamArr = new HncParameterArray(1);
		inParamArr.setString(0, selectImgPath);
		
	    HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();
	            
		if (null == activity) return ;
		
		activity.InsertImage(selectImgPath, false, false);
	}
}
