/*
 * Default checkEnable: enabled when the app reports the control's action ID enabled, false with no
 * document, and the current state kept when no ID resolves.
 */
package com.lordedor.office.hcell.editor.hcelllib.updater;

import com.lordedor.androidpc.common.control.IControl;

public class HclUpdater extends HclBaseUpdater {

	@Override
	public boolean checkEnable(IControl control, int position) {
		mAid = getActionID(control);
		if( mAid == null ) {
			return control.getControlEnabled();	
		}
		
		if(mActivity.mHclViewLayout.doc == null) {
			return false;
		} else {
			return mActivity.mHclViewLayout.app.isActionEnabled(mAid);	
		}		
	}	
}
