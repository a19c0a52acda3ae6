/*
 * Shows the split-cell dialog. It loads the layout, wires two check boxes and two spin counts,
 * seeds them from the actor's default parameter set and caps the spin ranges. On OK it writes the
 * choices back into that set and runs the actor. The check listeners keep at least one of rows or
 * columns selected, and each spin is enabled only while its check is checked. Cancel releases the
 * actor instead of executing it.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

public class SplitCellDlg extends HslDialog {

	@Override
	public void show(final HslDlgActor actor) {

		final Context context = actor.getContext();
		final HncParameterSet defaultPs = actor.getDefault();

		Dialog dialog = Loader.getInstance().loadDialog(
				context,
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
						"hshow_split_cell_dlg.xml"));
		// A missing layout ends the method with the actor neither executed nor released.
		if (dialog == null) {
			return;
		}

		final Check rowCheck = (Check) dialog.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_CHECK_ROWS}"));
		rowCheck.setContainerType(Attribute.ContainerType.Dialog);

		final Spin rowSpin = (Spin) dialog
				.findById(R.id.HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_SPIN_ROWNUM);
		rowSpin.setContainerType(Attribute.ContainerType.Dialog);

		final Check colCheck = (Check) dialog.findById(FrameEngine.getInstance().getStringManager()
				.getIdByString(
						context,
						"{HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_CHECK_COLS}"));
		colCheck.setContainerType(Attribute.ContainerType.Dialog);

		final Spin colSpin = (Spin) dialog
				.findById(R.id.HShow___HslAction___HslAction___IDD_SPLIT_CELL_DLG_IDC_SPIN_COLNUM);
		colSpin.setContainerType(Attribute.ContainerType.Dialog);

		Button btnOK = (Button) dialog.findById(R.id.IDC_Ok);
		btnOK.setContainerType(Attribute.ContainerType.Dialog);

		final Button btnCancel = (Button) dialog.findById(R.id.IDC_Cancel);
		btnCancel.setContainerType(Attribute.ContainerType.Dialog);

		// 1 = checked, 2 = unchecked
		rowCheck.setControlListener(new IControlListener() {
			@Override
			public void doActor(String arg0, IControl arg1) {

				int rR = rowCheck.getControlChecked();
				int rC = colCheck.getControlChecked();

				if (rR == 1) {
					rowSpin.setControlEnabled(true);

				} else if (rR == 2) {
					rowSpin.setControlEnabled(false);

					// 둘다 비활성화일때, 다른쪽을 한개로 두자!
					if (rC == 2) {
						colCheck.setControlChecked(1);
						colSpin.setControlEnabled(true);
					}

				}
			}
		});
		// Mirror of the row listener, with the roles of rows and columns swapped.
		colCheck.setControlListener(new IControlListener() {
			@Override
			public void doActor(String arg0, IControl arg1) {
				int rR = rowCheck.getControlChecked();
				int rC = colCheck.getControlChecked();

				if (rC == 1) {
					colSpin.setControlEnabled(true);

				} else if (rC == 2) {
					colSpin.setControlEnabled(false);

					if (rR == 2) {
						rowCheck.setControlChecked(1);
						rowSpin.setControlEnabled(true);
					}

				}
			}
		});

		btnOK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The flag written back is 1 for checked and 0 otherwise, while the seeding below
				// treats any value other than 1 as unchecked; spin values are truncated to int.
				int nRows = (rowCheck.getControlChecked() == 1 ? 1
						: 0);
				int HRowcount = (int) rowSpin.getCur();
				int nCols = (colCheck.getControlChecked() == 1 ? 1
						: 0);
				int HColumncount = (int) colSpin.getCur();
				HncParameterSet ps = actor.getDefault();
				// The same four keys are read when seeding, so the dialog round-trips the actor's
				// own parameter set.
				ps.setUInt(28675, 3, nRows);
				ps.setInt(28672, 3, HRowcount);
				ps.setUInt(28676, 3, nCols);
				ps.setInt(28673, 3, HColumncount);

				actor.execute(ps);

				dialog.dismiss();
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				actor.release();
				dialog.dismiss();
			}
		});

		// 초기값설정
		int rpiRowCut, rpiColCut;
		// Seeding runs after the listeners are installed, and spin values are restored even when
		// their checks start unchecked and the spins are disabled.
		int nHasRows = defaultPs.getUInt(28675);
		rpiRowCut = defaultPs.getInt(28672);
		int nHasCols = defaultPs
				.getUInt(28676);
		rpiColCut = defaultPs.getInt(28673);
		int nCurCellSchCnt = defaultPs
				.getInt(28677);

		if (nHasRows == 1) {
			rowCheck.setControlChecked(1);
			rowSpin.setControlEnabled(true);
		} else {// nHasRows == 2, 0
			rowCheck.setControlChecked(2);
			rowSpin.setControlEnabled(false);
		}
		rowSpin.setCur(rpiRowCut);

		if (nHasCols == 1) {
			colCheck.setControlChecked(1);
			colSpin.setControlEnabled(true);
		} else {
			colCheck.setControlChecked(2);
			colSpin.setControlEnabled(false);
		}
		colSpin.setCur(rpiColCut);


		// For each candidate n by m from 1x1 to 4x4, nAfterSch is temp plus nCurCellSchCnt*(n*m-1)
		// and must stay under 900. The loops keep overwriting, so the last passing pair in loop
		// order wins, not two independent maxima. Example: temp 890 and one current cell give
		// n*m+889 < 900, so the final pass is (4,2), giving nrMax 4 and ncMax 2. When temp already
		// reaches 900, both stay 1.
		int rpMaxCell = 30 * 30;
		int ncMax = 0, nrMax = 0;
		int temp = defaultPs.getInt(28678) * defaultPs.getInt(28679);

		if (temp < rpMaxCell) {
			ncMax = nrMax = 1;
			for (int nCutMax = 1; nCutMax < 5; nCutMax++) {
				for (int ncCut = 1; ncCut < 5; ncCut++) {
					int nAfterSch = (nCutMax * ncCut * nCurCellSchCnt) + temp
							- nCurCellSchCnt;
					if (nAfterSch < rpMaxCell) {
						nrMax = nCutMax;
						ncMax = ncCut;
					}
				}
			}
		} else {
			ncMax = nrMax = 1;
		}
		// The column spin takes nrMax and the row spin takes ncMax, exactly as computed above.
		colSpin.setMax(nrMax);
		rowSpin.setMax(ncMax);

		// When nCurCellSchCnt is 2 or more, both maxima become 4 regardless of the budget computed
		// above.
		if (2 <= nCurCellSchCnt) {
			colSpin.setMax(4);
			rowSpin.setMax(4);
		}

		dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
				Gravity.CENTER, 0, 0);
	}

}
