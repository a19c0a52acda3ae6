/*
 * Splits table cells into rows and columns. Each check enables its spin, and the two listeners
 * keep at least one check on. OK writes the row count under 16385 and the column count under
 * 16384, both with 7 as the second argument, and 0 for an unchecked side. It then passes the set
 * to actor.execute and dismisses. show resets the checks to rows on and columns off before
 * display.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class SplitCellDlg extends HwpDialog {
	private Button mOkBtn, mCancelBtn;
	private Check mRowCheck, mColCheck;
	private Spin mRowSpin, mColSpin;

	@Override
	public void addListener() {
		// check state 1 = checked, 2 = unchecked; at least one of rows/cols stays checked
		mRowCheck.setOnCheckedListener(new Check.OnCheckedListener() {

			@Override
			public boolean onCheckedChanged(Check c, int checked) {
				// The spin is enabled exactly while its check is on.
				if (1 == checked) {
					mRowSpin.setControlEnabled(true);
				} else {
					mRowSpin.setControlEnabled(false);
				}
				// Unchecking rows while columns are already off turns columns back on, so the two
				// can never both be off.
				if (2 == checked
						&& 2 == mColCheck.getControlChecked()) {
					mColCheck.setControlChecked(1);
				}
				return false;
			}
		});

		mColCheck.setOnCheckedListener(new Check.OnCheckedListener() {

			@Override
			public boolean onCheckedChanged(Check c, int checked) {
				if (1 == checked) {
					mColSpin.setControlEnabled(true);
				} else {
					mColSpin.setControlEnabled(false);
				}
				// The same rule in the other direction: unchecking columns while rows are off
				// re-checks rows.
				if (2 == checked
						&& 2 == mRowCheck.getControlChecked()) {
					mRowCheck.setControlChecked(1);
				}
				return false;
			}
		});

		mOkBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The spin's current value is cast to int. An unchecked side sends 0 in place of a
				// count.
				if (1 == mRowCheck.getControlChecked()) {
					set.setInt(16385, 7, (int) mRowSpin.getCur());
				} else {
					set.setInt(16385, 7, 0);
				}
				if (1 == mColCheck.getControlChecked()) {
					set.setInt(16384, 7, (int) mColSpin.getCur());
				} else {
					set.setInt(16384, 7, 0);
				}

				// Runs the command with the filled set before the dialog closes.
				actor.execute(set);
				dialog.dismiss();
			}
		});

		mCancelBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});
	}

	@Override
	public void getControls() {
		mOkBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_SPLIT_CELL_DLG_IDOK}");
		mOkBtn.setContainerType(Attribute.ContainerType.Dialog);

		mCancelBtn = (Button) findById(R.id.IDC_Cancel);
		mCancelBtn.setContainerType(Attribute.ContainerType.Dialog);

		mRowCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_SPLIT_CELL_DLG_IDC_CHECK_ROWS}");
		mRowCheck.setContainerType(Attribute.ContainerType.Dialog);

		mRowSpin = (Spin) findById(R.id.Hwp___Group1___ActionGroup1___IDD_SPLIT_CELL_DLG_IDC_SPIN_ROWNUM);
		mRowSpin.setContainerType(Attribute.ContainerType.Dialog);

		mColCheck = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_SPLIT_CELL_DLG_IDC_CHECK_COLS}");
		mColCheck.setContainerType(Attribute.ContainerType.Dialog);

		mColSpin = (Spin) findById(R.id.Hwp___Group1___ActionGroup1___IDD_SPLIT_CELL_DLG_IDC_SPIN_COLNUM);
		mColSpin.setContainerType(Attribute.ContainerType.Dialog);
	}

	@Override
	public void init() {
		this.context = actor.getContext();
		// This default set is the one the OK handler fills and sends back through actor.execute.
		this.set = actor.getDefault();
		this.dialog = (Dialog) Loader
				.getInstance()
				.loadDialog(
						this.context,
						FrameEngine
								.getInstance()
								.getStringManager()
								.getRawIdByUxXmlPath(this.context, "hwp_split_cell_dlg.xml"));
	}

	@Override
	public void show() {
		initControl();

		if (this.dialog != null) {
			this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}

	private void initControl() {
		// Every show starts with rows checked and columns unchecked, so the split-by-rows option
		// is the default.
		mRowCheck.setControlChecked(1);
		mColCheck.setControlChecked(2);
	}
}
