/*
 * Edits pivot table options: row and column grand totals, whether empty cells show a text and what
 * that text is, and the table name. initControl copies the values from the parameter set into the
 * controls, and the empty-cell check box enables or disables the text edit. OK writes every
 * control back into set before actor runs and the dialog closes.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class PivotTableOptionDlg extends HclDialog {
	DialogButton ok;
	DialogButton cancel;
	Edit ptNameEdit;
	Edit emptyEdit;
	Check colGrand;
	Check rowGrand;
	Check emptyShow;
	
	@Override
	public void addListener() {
		if(ok != null) { ok.setContainerType(Attribute.ContainerType.Dialog); ok.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
			// items: 16386 column totals, 16387 row totals, 16388 show empty cells,
			// 16389 empty cell text, 16385 pivot table name
			set.setUInt(16386, 9, colGrand.getControlChecked() ==  1 ? 1 : 0);
			// Each box is stored as 1 only in state 1 and as 0 otherwise; both strings are written
			// as they stand, even when empty.
			set.setUInt(16387, 9, rowGrand.getControlChecked() ==  1 ? 1 : 0);
			set.setUInt(16388, 9, emptyShow.getControlChecked() ==  1 ? 1 : 0);
			set.setString(16389, emptyEdit.getEditText());
			set.setString(16385, ptNameEdit.getEditText());
			
			actor.execute(set);
            actor.release();
			
			dialog.dismiss();
		} });}
		if(cancel != null) { cancel.setContainerType(Attribute.ContainerType.Dialog); cancel.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
			dialog.dismiss();
		} });}
		if(emptyShow != null) { emptyShow.setContainerType(Attribute.ContainerType.Dialog); emptyShow.setOnCheckedListener(new Check.OnCheckedListener() { @Override public boolean onCheckedChanged(Check check, int state) {
			// Keeps the empty-cell text editable only while the box is checked, the same rule
			// initControl applies when loading.
			if (check.getControlChecked() == 1) {
				emptyEdit.setControlEnabled(true);
			} else {
				emptyEdit.setControlEnabled(false);
			}
		return false;} });}
	}

	@Override
	public void getControls() {
		ok = (DialogButton) findById(R.id.IDC_Ok);
		cancel = (DialogButton) findById(R.id.IDC_Cancel);
		ptNameEdit = (Edit) findById(R.id.IDC_EDIT_PIVOTNAME);
		emptyEdit = (Edit) findById(R.id.IDC_EDIT_EMPTYCELL);
		colGrand = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_CHK_COLTOTOAL}");
		rowGrand = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_CHK_ROWTOTOAL}");
		emptyShow = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_PT_OPTION_IDC_CHK_EMPCELLSHOW}");
	}

	@Override
	public void init() {
		set = actor.getDefault(); context = actor.getContext(); dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_pt_option_.xml"));
	}
	public void initControl()
	{		
		// Boxes are only ever switched on here; a zero value leaves each box in the state the
		// layout gives it.
		if (set.getUInt(16386) > 0)
			colGrand.setControlChecked(1);
        if (set.getUInt(16387) > 0)
        	rowGrand.setControlChecked(1);
        if (set.getUInt(16388) > 0)
        	emptyShow.setControlChecked(1);
        else
        	emptyEdit.setControlEnabled(false);
        // Empty stored strings leave the edits at their layout text rather than overwriting it.
        String value = set.getString(16389);
        if (!value.isEmpty())
        	emptyEdit.setText(value);
        
		String name = set.getString(16385);
        if (!name.isEmpty())
			ptNameEdit.setText(name);
	}
	@Override
	public void show() {
		initControl();
		if(dialog != null) { dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0); }
	}
}
