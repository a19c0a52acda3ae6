/*
 * Builds one new conditional-format rule on the active sheet from a preset and a format picked in
 * a combo, without any count input. show calls initData, which gets the sheet's conditional-format
 * manager, creates and inserts an empty condition, selects combo entry 0 and resolves a DXF index
 * through SelectFormat. Each combo change re-runs SelectFormat and MakeNewResultCondition, which
 * writes the index into the inherited parameter set and lets the manager fill the condition. OK
 * builds once more and hands the set to the actor before closing; any other click clears the
 * manager's map and closes.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclConditionalFormatCondition;
import com.lordedor.office.hcell.HclConditionalFormatManager;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class ConditionFormatTopBottomUnderAverageDlg extends HclRangePickableDialog
	implements View.OnClickListener, AdapterView.OnItemSelectedListener {
	
	private DialogButton ok;
	private DialogButton cancel;

	private HclDoc doc;
	public HclConditionalFormatManager m_cfManager = null;
	public HclConditionalFormatCondition m_condition = null;
	/**
	 * Stays -1 until SelectFormat reads a format index from the action.
	 */
	public int m_nNewDxfIndex = -1;

	private Combo comboApply;
	/**
	* Fills the parameter set with the rule settings and applies them to the new condition.
	*/
	public boolean MakeNewResultCondition() {
		// Without a DXF index, this calls SelectFormat first. It returns false if there is still
		// no DXF index.
		if (m_nNewDxfIndex == -1)	{
			SelectFormat();
			if (m_nNewDxfIndex == -1) {
				return false;
			}
		}
		
		// This dialog writes 1 under key 16389; the over-average dialog writes 0 and is otherwise
		// the same.
		set.setUInt(16389, 7, 1);
		{
			// DXF index settings
			set.setInt(16392, 5, m_nNewDxfIndex);
		}
		// onClick keeps the dialog open when this returns false.
		return m_cfManager.makeResultConditionForPreset(m_condition.getNativePointer(), set);
	}
	public void OnSelectFormat() {
		SelectFormat();
		MakeNewResultCondition();
	}

	public void SelectFormat() {
		int nSel;
		HncParameterSet GetSelSet;
		HclAppAction getaction = null;
		
		GetSelSet = new HncParameterSet(0);
		getaction = ((HCell)context).mHclViewLayout.createAction(53943);

		nSel = comboApply.getSelectedIndex();

		// Entries 0 to 5 pass their index under key 23092; entry 6 does not, and any other index
		// changes nothing.
		switch ((int)nSel) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			GetSelSet.setInt(23092, 5, comboApply.getSelectedIndex() );
			if (!getaction.execute(GetSelSet)) {
				((HCell)context).mHclViewLayout.runAction(getaction);
			}
			m_nNewDxfIndex =  GetSelSet.getInt(23093);
			break;
		case 6:
			GetSelSet.setInt(23093, 5, -1 );
			// If isDefault or execute fails for entry 6, the action is run at once and
			// m_nNewDxfIndex keeps its old value.
			if (!getaction.isDefault(GetSelSet)) {
				((HCell)context).mHclViewLayout.runAction(getaction);
				break;
			}
			if (!getaction.execute(GetSelSet)) {
				((HCell)context).mHclViewLayout.runAction(getaction);
				break;
			}
			m_nNewDxfIndex =  GetSelSet.getInt(23093);
		default:
			break;
		}
		
		// A branch above that ran the action on failure has released it already.
		if (getaction.app != null)
			((HCell)context).mHclViewLayout.runAction(getaction);
	}
	
	@Override
	public void addListener() {
		super.addListener();

		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);
		comboApply.setOnItemSelectedListener(this);
	}

	@Override
	public void getControls() {
		super.getControls();
		ok = (DialogButton) findById(R.id.IDC_Ok);
		cancel = (DialogButton) findById(R.id.IDC_Cancel);
		comboApply = (Combo) findById("{Condition_Format_Format_Apply}");
	}

	@Override
	public void init() {
		super.init();
		doc = ((HCell)context).mHclViewLayout.doc;
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager()
				.getRawIdByUxXmlPath(context, "hcell_condition_format_top_bottom_under_average_dlg.xml"));
	}
	
	
	public void initData() {
		int activesheetindex;
		activesheetindex = doc.getActiveSheet();
		
		// Every show creates and inserts another condition in this manager.
		m_cfManager = doc.getCFManager(activesheetindex, true);
		m_condition = m_cfManager.createCondition();
		m_cfManager.insertCondition(m_condition.getNativePointer());

		this.comboApply.setSelectedIndex(0);
		
		SelectFormat();
	}


	@Override
	public void show() {
		initData();
		super.show();
	}


	@Override
	public void onClick(View chk) {
		// Compared by reference, so only the OK button builds; all other views go to the else
		// branch.
		if (chk == ok) {

			if (!MakeNewResultCondition()) {
				return;
			}

			actor.executeAndDismiss(set,dialog);
		}
		else {	// cancel
			m_cfManager.clearMap();
			dialog.dismiss();
		}

	}
	
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		Spinner spinner = (Spinner)parent;
		
		if(spinner.getId() == comboApply.getId()) {
			OnSelectFormat();
		}	
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
}
