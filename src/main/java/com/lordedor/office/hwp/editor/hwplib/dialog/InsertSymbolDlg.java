/*
 * Passes the parameter string held by the shared symbol dialog to the actor as item 28672, then
 * executes the actor.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import com.lordedor.androidpc.common.dlg.InsertSymbolCommonDlg;
import com.lordedor.office.common.HncParameterSet;

public class InsertSymbolDlg extends InsertSymbolCommonDlg {
	
	@Override
	public void doit() {
		HncParameterSet set = actor.getDefault();
		set.setString(28672, this.parameter);

		actor.execute(set);
	}
	
	@Override
	public void setParameter() { }
	
	public void setSpecialChar(String specialChar) {
		isSpecialChar = true;
		this.specialChar = specialChar;
	}
	
	/**
	 * Clears isSpecialChar and stores the given character in the same specialChar field.
	 */
	public void setUnicodeChar(String specialChar) {
		isSpecialChar = false;
		this.specialChar = specialChar;
	}
	
}
