/*
 * Turns the two check boxes into a parameter set, runs it through actor and then releases actor;
 * doItAll adds one more integer key set to 1, marked in its comment as covering the whole
 * document.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.dlg.PictureCompressCommonDlg;
import com.lordedor.office.common.HncParameterSet;

public class PictureCompressDlg extends PictureCompressCommonDlg{

	@Override
	public void setParameter(Check all, Check noCrop) {

		//no need

	}

	@Override
	public void doIt(Check all, Check noCrop)
	{
		HncParameterSet p = new HncParameterSet(32805);
		// A box counts as set only when getControlChecked returns exactly 1; any other state sends
		// 0.
		p.setInt(40962, 5,
				(all.getControlChecked() == 1 ? 1 : 0));

		p.setInt(40963, 5,
				(noCrop.getControlChecked() == 1 ? 1 : 0));

		actor.execute(p);

		// Release follows execute, so each call ends by releasing the actor.
		actor.release();
	}
	@Override
	public void doItAll(Check all, Check noCrop)
	{
		HncParameterSet p = new HncParameterSet(32805);
		p.setInt(40962, 5,
				(all.getControlChecked() == 1 ? 1 : 0));

		p.setInt(40963, 5,
				(noCrop.getControlChecked() == 1 ? 1 : 0));

		//all document
		p.setInt(40969, 5,
				1);

		actor.execute(p);

		actor.release();

	}

}
