/*
 * Collects the start, end and interval for grouping numeric pivot items, with check boxes marking
 * start and end as automatic. initControl reads the stored flags and bounds, keeps the bounds in
 * min and max, and suggests an interval from them. Checking a box puts its remembered bound back
 * into the edit, while typing in an edit unchecks its box; userEdit tells these two kinds of
 * change apart. On OK the three values are checked as numbers, then the edit text and flags go
 * into set and actor runs.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class PivotTableNumGroupDlg extends HclDialog {
	DialogButton ok;
	DialogButton cancel;
	Edit edtStart; 
	Edit edtEnd;
	Edit edtUnit;
	/**
	 * Filled only from items present in set; while null, the matching box restores nothing and no
	 * interval is suggested.
	 */
	String min = null;
	String max = null;
	Check chkStart;
	Check chkEnd;

	/**
	 * Cleared just before each programmatic setText so the text watcher, if it fires for that
	 * change, leaves the box checked; the watcher then sets it back to true so the next change
	 * counts as the user's.
	 */
	boolean userEdit = true;
	
	/**
	 * Shows an OK-only error box whose text is the string resource nMsgId.
	 */
	public void MessageBox(int nMsgId) {
		String msg;
		/*Load string resource*/
		msg = context.getResources().getString(nMsgId);
		new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType, context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), msg).show();
	}

	@Override
	public void addListener() {
		if(ok != null) { ok.setContainerType(Attribute.ContainerType.Dialog); ok.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
			double start = 0;
			double end = 0;
			double unit = 0;
			// If any edit fails to parse, including an empty one, the not-a-number message shows
			// and the dialog stays open.
			try {
				start = Double.parseDouble(edtStart.getEditText());
				end = Double.parseDouble(edtEnd.getEditText());
				unit = Double.parseDouble(edtUnit.getEditText());
			} catch (NumberFormatException e) {
				MessageBox(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NOT_NUMBER);
				return;
			}
			// A non-positive unit is reported before the bounds are compared; equal bounds such as
			// 10 and 10 are rejected as well as reversed ones.
			if (unit <= 0) {
				MessageBox(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ERR_UNIT_GT_ZERO);
				return;
			}
			else if (start >= end) {
				MessageBox(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ERR_START_GT_END);
				return;
			}

			// items: 16392 start, 16393 end, 16396 unit, 16394/16395 automatic start/end flags
			set.setString(16392, edtStart.getEditText());
			// The text is stored as typed, not the parsed double, so "1e2" is saved as that text.
			set.setString(16393, edtEnd.getEditText());
			set.setString(16396, edtUnit.getEditText());
			// Check state 1 is stored as 1 and any other state as 0.
			set.setUInt(16394, 9, chkStart.getControlChecked() == 1 ? 1 : 0 );
			set.setUInt(16395, 9, chkEnd.getControlChecked() == 1 ? 1 : 0);
			
			actor.execute(set);
	        actor.release();			
			
			dialog.dismiss();
		} });}
		if(cancel != null) { cancel.setContainerType(Attribute.ContainerType.Dialog); cancel.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
			dialog.dismiss();
		} });}
		if(chkStart != null) { chkStart.setContainerType(Attribute.ContainerType.Dialog); chkStart.setOnCheckedListener(new Check.OnCheckedListener() { @Override public boolean onCheckedChanged(Check check, int state) {
			// Only turning a box on acts; unchecking leaves the edit text alone.
			if(check.getControlChecked() ==  1 ) {
				if(min != null) {
					userEdit = false;
					edtStart.setText(min);
				}
			}
		return false;} });}
		if(chkEnd != null) { chkEnd.setContainerType(Attribute.ContainerType.Dialog); chkEnd.setOnCheckedListener(new Check.OnCheckedListener() { @Override public boolean onCheckedChanged(Check check, int state) {
			if(check.getControlChecked() ==  1 ) {
				if(max != null) {
					userEdit = false;
					edtEnd.setText(max);
				}
			}
		return false;} });}		
		if(edtStart != null) { edtStart.addTextChangedListener(new TextWatcher() { @Override public void afterTextChanged(Editable editable) {
		} @Override public void beforeTextChanged(CharSequence editable, int start, int stop, int count) {
 } @Override public void onTextChanged(CharSequence editable, int start, int before, int count) {
			// a manual edit clears the automatic start value flag
			if (chkStart.getControlChecked() == 1)
			{
				// State 2 is the unchecked state this dialog uses; a programmatic setText skips
				// this step.
				if (userEdit) chkStart.setControlChecked(2);
			}
			userEdit = true;
 } }); }
		if(edtEnd != null) { edtEnd.addTextChangedListener(new TextWatcher() { @Override public void afterTextChanged(Editable editable) {
		} @Override public void beforeTextChanged(CharSequence editable, int start, int stop, int count) {
 } @Override public void onTextChanged(CharSequence editable, int start, int before, int count) {
			// a manual edit clears the automatic end value flag
			if (chkEnd.getControlChecked() == 1)
			{
				if (userEdit) chkEnd.setControlChecked(2);
			}
			userEdit = true;
 } }); }
	}

	@Override
	public void getControls() {
		ok = (DialogButton) findById(R.id.IDC_Ok);
		cancel = (DialogButton) findById(R.id.IDC_Cancel);
		edtStart = (Edit) findById(R.id.IDC_EDIT_START);
		edtEnd = (Edit) findById(R.id.IDC_EDIT_END);
		edtUnit = (Edit) findById("{IDC_EDIT_UNIT}");
		chkStart = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_CHK_START}");
		chkEnd = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_PT_NUM_GROUP_N_IDC_CHK_END}");
	}

	@Override
	public void init() {
		set = actor.getDefault(); context = actor.getContext(); dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_pt_num_group_n_.xml"));
	}	
	
	public void initControl()
	{
		int bChkStart = set.getUInt(16394);
		int bChkEnd = set.getUInt(16395);
					
		// Any nonzero stored flag gives state 1, zero gives state 2.
		chkStart.setControlChecked(bChkStart != 0 ? 1 : 2);
		chkEnd.setControlChecked(bChkEnd != 0 ? 1 : 2);
		
		if (set.itemExists(16392)) {
			min = set.getString(16392);
			// Cleared so that loading the text does not uncheck the box just set from the flags.
			userEdit = false;
			edtStart.setText(min);
		}
		if (set.itemExists(16393))
		{
			max = set.getString(16393);
			userEdit = false;
			edtEnd.setText(max);
		}
		
		// A suggestion needs both bounds; if either is absent, the unit edit keeps its layout
		// text.
		if (min != null && max != null)
		{
			double start = Double.parseDouble(min);
			double end = Double.parseDouble(max);

			// smallest power of ten that splits the range into fewer than ten groups
			double unit = 1;
			// Multiplies by ten until the range divided by unit is below ten: min 3 and max 250
			// give a range of 247, then 24.7, then 2.47, so unit is 100 and the edit shows
			// "100.0"; a range of zero or less stops at once with unit 1.
			while (!((end - start) / unit < 10))
				unit *= 10;
			
			String strUnit = String.valueOf(unit);
			edtUnit.setText(strUnit);
		}
	}

	@Override
	public void show() {
		initControl();
		if(dialog != null) { dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0); }
	}
}
