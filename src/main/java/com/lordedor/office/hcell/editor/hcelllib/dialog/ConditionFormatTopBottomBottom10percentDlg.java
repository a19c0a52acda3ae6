/*
 * Builds one new conditional-format rule on the active sheet from a count in a spin box and a cell
 * format picked in a combo. show calls initData, which gets the sheet's conditional-format
 * manager, creates and inserts an empty condition, and resolves a format index through
 * SelectFormat. SelectFormat runs app action 53943 and keeps the DXF index it returns in
 * m_nNewDxfIndex. MakeNewResultCondition writes that index and the spin value into the inherited
 * parameter set and has the manager fill the condition. OK hands the set to the actor and closes;
 * any other click clears the manager's map and closes.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclConditionalFormatCondition;
import com.lordedor.office.hcell.HclConditionalFormatManager;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class ConditionFormatTopBottomBottom10percentDlg extends HclRangePickableDialog
	implements View.OnClickListener, AdapterView.OnItemSelectedListener {
	
	private DialogButton ok;
	private DialogButton cancel;

	private HclDoc doc;
	public HclConditionalFormatManager m_cfManager = null;
	public HclConditionalFormatCondition m_condition = null;
	/**
	 * -1 means no format index yet; MakeNewResultCondition will not build the condition while it
	 * is -1.
	 */
	public int m_nNewDxfIndex = -1;

	private Combo comboApply;
	
	private Spin spinCell;

	private Label label;
	/**
	* Fills the parameter set with the rule settings and applies them to the new condition.
	*/
	public boolean MakeNewResultCondition() {
		// With no DXF index yet, this asks SelectFormat for one once and returns false
		// if none is produced.
		if (m_nNewDxfIndex == -1)	{
			SelectFormat();
			if (m_nNewDxfIndex == -1) {
				return false;
			}
		}
		
		// This dialog writes 1 under key 16389, where the Top 10 percent dialog writes 0 and
		// otherwise fills the set the same way.
		set.setUInt(16389, 7, 1);

		// The spin value, limited to 0 to 100 by initData, is cast to int and sent as decimal
		// text, so the default 10 goes in as "10".
		int num = (int) spinCell.getCur();
		set.setString(16390, String.valueOf(num));
		{
			// DXF index settings
			set.setInt(16392, 5, m_nNewDxfIndex);
		}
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

		switch ((int)nSel) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			comboApply.getSelectedIndex();
			// For entry 2, the value 2 goes under key 23092, and the action's answer is read back
			// from key 23093.
			GetSelSet.setInt(23092, 5, comboApply.getSelectedIndex() );
			if (!getaction.execute(GetSelSet)) {
				((HCell)context).mHclViewLayout.runAction(getaction);
			}
			// This is read whether or not execute succeeded.
			m_nNewDxfIndex =  GetSelSet.getInt(23093);
			break;
		// Entry 6 seeds key 23093 with -1 and keeps a new index only when both isDefault and
		// execute succeed; otherwise the previous m_nNewDxfIndex stays.
		case 6:
			GetSelSet.setInt(23093, 5, -1 );
			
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
		
		spinCell = (Spin) findById("{Condition_Format_Bottom10_Format_Cell}");
		
		label = (Label) findById("{Condition_Format_Top10_Format_apply}");
	}

	@Override
	public void init() {
		super.init();
		doc = ((HCell)context).mHclViewLayout.doc;
		dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager()
				.getRawIdByUxXmlPath(context, "hcell_condition_format_top_bottom_bottom_10percent_dlg.xml"));
	}
	
	
	public void initData() {
		int activesheetindex;
		
		activesheetindex = doc.getActiveSheet();
		
		m_cfManager = doc.getCFManager(activesheetindex, true);
		m_condition = m_cfManager.createCondition();
		m_cfManager.insertCondition(m_condition.getNativePointer());

		this.comboApply.setSelectedIndex(0);
		
		SelectFormat();
		
		this.spinCell.setMax(100);
		this.spinCell.setMin(0);
		this.spinCell.setCur(10);
		
		// The second call runs the action again and replaces the index found by the first.
		SelectFormat();
	}

	@Override
	public void show() {
		initData();
		super.show();
	}


	@Override
	public void onClick(View chk) {
		// Only the OK button is matched; every other view, cancel included, takes the else branch.
		if (chk == ok) {
			if (!MakeNewResultCondition()) {
				return;
			}

			actor.executeAndDismiss(set,dialog);
		}
		else {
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
