/*
 * Asks for a row and a column count with two spin controls and writes them into the actor's
 * default parameter set when OK is pressed. The rows go into item 16384 and the columns into
 * 16385. The actor then executes and the dialog closes. Cancel only closes it, so the set is left
 * untouched.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import com.lordedor.androidpc.common.control.data.Attribute.ContainerType;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class InsertTableDlg extends HwpDialog {

	private Button mOkBtn;
	private Button mCancelBtn;
	private Spin mRowSpin;
	private Spin mColSpin;

	@Override
	public void init() {
		// The actor must be assigned before init, because the context and the parameter set come
		// from it.
		this.context = actor.getContext();
		this.set = actor.getDefault();
		this.dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_inserttable_dlg.xml"));
	}

	@Override
	public void getControls() {
		mOkBtn = (Button) this.findById("{Hwp___Group1___ActionGroup1___IDD_TABLE_CREATE_IDOK}");
		mOkBtn.setContainerType(ContainerType.Dialog);
		mCancelBtn = (Button) this.findById(R.id.IDC_Cancel);
		mCancelBtn.setContainerType(ContainerType.Dialog);
		mRowSpin = (Spin) this.findById("{Hwp___Group1___ActionGroup1___IDD_TABLE_CREATE_IDC_STATIC_ROW}");
		mRowSpin.setContainerType(ContainerType.Dialog);
		mRowSpin.touchedKeyboardFocus(null, true);
		mColSpin = (Spin) this.findById("{Hwp___Group1___ActionGroup1___IDD_TABLE_CREATE_IDC_STATIC_COL}");
		mColSpin.setContainerType(ContainerType.Dialog);
	}

	@Override
	public void show() {
		this.initControl();
		if(dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}

	@Override
	public void addListener() {
		mOkBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The same value, 7, goes with both counts, and each spin value from getCur is
				// narrowed to int before it is stored.
				int parameterID = 7;
				set.setUInt(16384, parameterID, (int)mRowSpin.getCur());
				set.setUInt(16385, parameterID, (int)mColSpin.getCur());
				actor.execute(set);
				dialog.dismiss();
			}
			});
		mCancelBtn.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}

	/**
	 * Nothing is prepared before showing, so the spins open with whatever values the loaded layout
	 * gives them.
	 */
	private void initControl() {
		return;
	}
}
