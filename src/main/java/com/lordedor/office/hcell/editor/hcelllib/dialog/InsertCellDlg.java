/*
 * Asks how cells shift for an insert, using four radios mapped to indices 0 to 3. show first runs
 * preAction: if the parameter set already holds a non-negative value under key 16385, it executes
 * at once and dismisses without showing anything. Otherwise the dialog appears with the radio for
 * mselectedIndex checked, the second by default. OK writes the checked index back and executes;
 * Cancel releases the actor.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;

/**
 * class name : InsertCellDlg
 * description : insert cell.
 * */
public class InsertCellDlg extends HclDialog {
	DialogButton ok;
	DialogButton cancel;

	Radio radio1;
	Radio radio2;
	Radio radio3;
	Radio radio4;
	/**
	 * -1 means no choice yet.
	 */
	int mselectedIndex = -1;

	private void initControl() {
		// Runs after the dialog is shown; the default branch covers -1 and any value above 3 by
		// choosing index 1.
		switch (mselectedIndex) {
		case 0:
			radio1.setControlChecked(true);
			break;
		case 1:
			radio2.setControlChecked(true);
			break;
		case 2:
			radio3.setControlChecked(true);
			break;
		case 3:
			radio4.setControlChecked(true);
			break;
		default:
			mselectedIndex = 1;
			radio2.setControlChecked(true);
		}
	}

    @Override
    public void init() {
		context = actor.getContext();
		set = actor.getDefault();

		int rawID = FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
				"dlg_hcell___hclactionbase___actionbase___idd_insert_.xml");

		dialog = Loader.getInstance().loadDialog(context, rawID);
	}

	@Override
	public void getControls() {
		radio1 = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_INSERT_IDW_RADIO1}");
		radio2 = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_INSERT_IDW_RADIO2}");
		radio3 = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_INSERT_IDW_RADIO3}");
		radio4 = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_INSERT_IDW_RADIO4}");

		ok = (DialogButton) findById(com.rallario.sdk.suitelib.R.id.IDC_Ok);
		cancel = (DialogButton) findById(com.rallario.sdk.suitelib.R.id.IDC_Cancel);

	}

	private boolean preAction() {
		// Overwrites mselectedIndex; a negative value falls through so the dialog is shown.
		mselectedIndex = set.getInt(16385);

		if (mselectedIndex >= 0) {
			actor.execute(set);
			// Release comes after execute, so the actor is not used again for this run.
			actor.release();
			dialog.dismiss();

			return true;
		}

		return false;
	}

	@Override
	public void show() {
        // When the actor's action id is 53772, the title is replaced with the paste-insert string.
        if (actor.getActionID() == 53772) {
			dialog.setTitle(context.getResources().getString(
					com.rallario.sdk.suitelib.R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_PASTE_INSERT));
        }
		if (preAction()) {
			return;
		}

		if (dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
			initControl();
		}
	}

	@Override
	public void addListener() {
		if (ok != null) {
			ok.setContainerType(Attribute.ContainerType.Dialog);
			ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {

					// The first checked radio wins; if none is checked, the index keeps the value
					// set by preAction or initControl.
					if (radio1.getControlChecked())
						mselectedIndex = 0;
					else if (radio2.getControlChecked())
						mselectedIndex = 1;
					else if (radio3.getControlChecked())
						mselectedIndex = 2;
					else if (radio4.getControlChecked())
						mselectedIndex = 3;

					//without option, mselectedIndex = -1;
					if (mselectedIndex != -1) {
						// Stores the choice under the same key preAction reads.
						set.setInt(16385, 5,
								mselectedIndex);
					}

					actor.executeAndDismiss(set, dialog);
				}
			});
		}

		if (cancel != null) {
			cancel.setContainerType(Attribute.ContainerType.Dialog);
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The actor is released before dismissing, with nothing executed.
					actor.release();
					dialog.dismiss();
				}
			});
		}
	}
}
