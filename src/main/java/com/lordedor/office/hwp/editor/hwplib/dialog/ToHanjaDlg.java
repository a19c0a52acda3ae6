/*
 * Packs the input type and the two strings from getResultString and getHangulString into a new
 * parameter set and hands it to actor.execute. checkSkipEnabled always reports false.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import com.lordedor.androidpc.common.dlg.ChangeChinaCommonDlg;
import com.lordedor.office.common.HncParameterSet;

public class ToHanjaDlg extends ChangeChinaCommonDlg {

	@Override
	public boolean checkSkipEnabled() {
		return false;
	}

	@Override
	public void doIt() {
		HncParameterSet set = new HncParameterSet(560);

    	set.setUInt(16386, 
			 		6, 
			 		getInputType());

		set.setString(16385, getResultString());
		set.setString(16384, getHangulString());

		actor.execute(set);
	}

	@Override
	public void doSkip() {
	}


}
