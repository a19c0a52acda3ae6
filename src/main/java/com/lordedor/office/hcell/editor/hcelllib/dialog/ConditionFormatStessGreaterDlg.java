/*
 * Builds a new conditional-format condition on the active sheet whose text comes from a range-pick
 * edit field and whose format comes from an apply combo. Shown, it inserts the condition, prefills
 * the edit from a number in the inherited set, picks a first format and loads the pick-button
 * icons. SelectFormat feeds m_nNewDxfIndex to MakeNewResultCondition, whose bCheck flag lets OK
 * build even with an empty field while combo changes skip it. The pick button toggles
 * range-picking mode through the inherited onPick, and the touch and close handlers keep its icon
 * and caption in step with isPicked.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import java.math.BigDecimal;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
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
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.rallario.sdk.suitelib.R;

public class ConditionFormatStessGreaterDlg extends HclRangePickableDialog
	implements AdapterView.OnItemSelectedListener, View.OnClickListener {

	private PickRangeEdit editCell = null;
	private Combo comboApply = null;
	private DialogButton ok = null;
	private DialogButton cancel = null;
	private Button m_btnPick = null;
	private HclDoc doc = null;

	public HclConditionalFormatManager m_cfManager = null;
	public HclConditionalFormatCondition m_condition = null;
	/**
	 * Prefill value read from the inherited set in initData; it stays 0 when the key is absent.
	 */
	private double m_valueA = 0;
	public int m_nNewDxfIndex = -1; // create new condition
	
	/**
	 * Two icons: pickBtn for the idle state and setBtn while a range is being picked. They are
	 * loaded in initData, so they are null before the first show.
	 */
	private BitmapDrawable picDrawable;
	private Bitmap pickBtn;
	private BitmapDrawable setDrawable;
	private Bitmap setBtn;

	public boolean MakeNewResultCondition(boolean bCheck) {
		// Without a format index, one is selected first; false is returned if none is set.
		if (m_nNewDxfIndex == -1) {
			SelectFormat();
			if (m_nNewDxfIndex == -1)
				return false;
		}

		// A combo change (bCheck false) with an empty field stops here. OK passes true, so an
		// empty field still gets built.
		if (!bCheck && editCell.getEditableText().toString().isEmpty())
			return false;

		// A fixed 4 is written here, unlike the combo-driven value in the sibling dialogs.
		set.setUInt(16389, 7, 4);
		// The edit text is sent as typed, possibly a number or a picked range reference.
		set.setString(16390,
				editCell.getEditText().toString());
		set.setInt(16392, 5,
				m_nNewDxfIndex);

		return m_cfManager.makeResultConditionForPreset(
				m_condition.getNativePointer(), set);
	}

	public void OnSelectFormat() {
		SelectFormat();
		MakeNewResultCondition(false);
	}

	public void SelectFormat() {
		// The local set shadows the inherited field, keeping the format action's parameters apart
		// from the condition parameters.
		HncParameterSet set = new HncParameterSet(0);

		HclAppAction act = ((HCell) context).mHclViewLayout.createAction(53943);
		// Positions 0 to 5 pass themselves to the action, and 6 is the custom path. Any other
		// position keeps the stored index.
		switch (comboApply.getSelectedIndex()) {
		case 0: // sample
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			set.setInt(23092, 5,
					comboApply.getSelectedIndex());
			if (!act.execute(set))
				((HCell)context).mHclViewLayout.runAction( act );
			m_nNewDxfIndex = set
					.getInt(23093);
			break;

		case 6: // custom
			// Seeding -1 makes a successful action that writes no index leave the format unset.
			set.setInt(23093, 5, -1);

			if (!act.isDefault(set))
				((HCell)context).mHclViewLayout.runAction( act );
			else {
				if (act.execute(set)) {
					m_nNewDxfIndex = set
							.getInt(23093);
				} else {
					((HCell)context).mHclViewLayout.runAction( act );
				}
			}
			break;
		}
		// A branch above that ran the action on failure has released it already.
		if (act.app != null)
			((HCell)context).mHclViewLayout.runAction( act );
	}

	@Override
	public void addListener() {
		super.addListener();
		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);
		// The dialog listens to this edit's focus; onClickOwnCloseButton compares
		// lastFocusPickRangeEdit against editCell.
		editCell.setOnFocusChangeListener(this);
		comboApply.setOnItemSelectedListener(this);
		m_btnPick.setOnClickListener(this);
	}

	@Override
	public void getControls() {
		super.getControls();
		ok = (DialogButton) findById(R.id.IDC_Ok);
		cancel = (DialogButton) findById(R.id.IDC_Cancel);
		editCell = (PickRangeEdit) findById("{HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_GREATER_TITLE}");
		comboApply = (Combo) findById("{Condition_Format_Format_Apply}");
		m_btnPick = (Button) findById(R.id.IDC_BUTTON_PICK1);
	}

	@Override
	public void init() {
		super.init();
		doc = ((HCell)context).mHclViewLayout.doc;
		dialog = Loader.getInstance().loadDialog(
				context,
				FrameEngine
						.getInstance()
						.getStringManager()
						.getRawIdByUxXmlPath(context,
								"hcell_condition_format_stess_greater_dlg.xml"));

	}

	public void initData() {

		editCell.setmOption(3);
		int nSheetIndex = doc.getActiveSheet();
		m_cfManager = doc.getCFManager(nSheetIndex, true);
		m_condition = m_cfManager.createCondition();
		// Inserted before any build; cancel's only cleanup is clearMap.
		m_cfManager.insertCondition(m_condition.getNativePointer());
		// create new condition
		if (set.itemExists(16386))
			m_valueA = set
					.getDouble(16386);

		// Zero shows as empty; a whole number drops its ".0", e.g. 12.0 gives "12"; a fraction
		// is kept.
		String strA = BigDecimal.valueOf(m_valueA).toPlainString();
		// BigDecimal.valueOf goes through the double's shortest decimal text, so 12.0 yields
		// "12.0" before the trim. Values such as 2.5 or 0.1 fail the floor test and keep their
		// fraction.
		if (m_valueA == 0)
			strA = "";
		else {
			int nIndex = strA.indexOf(".");
			// Both checks are needed: -3.0 becomes "-3", while a plain string with no dot is left
			// untouched.
			if (nIndex != -1 && m_valueA == Math.floor(m_valueA))
				strA = strA.substring(0, nIndex);
		}

		editCell.setText(strA);
		comboApply.setSelectedIndex(0);
		// Chooses the first format at once so m_nNewDxfIndex is normally set before OK.
		SelectFormat();

		picDrawable = (BitmapDrawable)context.getResources().getDrawable(R.drawable.sm_pick_range);
		setDrawable = (BitmapDrawable)context.getResources().getDrawable(R.drawable.sm_set_range);
		pickBtn = picDrawable.getBitmap();
		setBtn = setDrawable.getBitmap();
		// The caption is hidden but kept current; onClick and onClickOwnCloseButton switch it
		// between the two tooltip strings.
		m_btnPick.setVisibleCaption(false);
		m_btnPick.setCaption(context.getResources().getString( R.string.hcell_tooltip_select_area )); 
	}

	@Override
	public void show() {
		initData();
		super.show();
	}

	@Override
	public void onClick(View v) {

		if (v == ok) {
			// When the build reports false, the dialog stays open.
			if (MakeNewResultCondition(true))
				actor.executeAndDismiss(set, dialog);
		} else if( v == m_btnPick ){
			// Focus moves to the edit first, so picking targets this field.
			editCell.requestFocus();
			// The icon is chosen from the state before the toggle below. An unchecked button
			// becomes checked and shows setBtn with the finish caption; a checked one goes back to
			// pickBtn.
			if (m_btnPick.getChecked()){
				m_btnPick.setBitmap( pickBtn );
				m_btnPick.setCaption( context.getResources().getString( R.string.hcell_tooltip_select_area ));
			}else{
				m_btnPick.setBitmap( setBtn );
				m_btnPick.setCaption( context.getResources().getString( R.string.hcell_tooltip_finish_select_area ) );
			}
			m_btnPick.invalidateView();
			m_btnPick.setChecked( !m_btnPick.getChecked() );	
			// onPick runs after the toggle, so it sees the button's new checked state.
			onPick(m_btnPick);
		}else {
			// Any other click reaching this listener is cancel.
			m_cfManager.clearMap();
			dialog.dismiss();
		}
	}
	@Override
	public boolean onClickOwnCloseButton(Dialog dlg) {
		
		// Outside picking mode the close button is left unhandled and false is returned.
		if( isPicked == false )
			return false;
		
		Button libbtn = null;
		
		if( lastFocusPickRangeEdit == editCell )
			libbtn = m_btnPick;
		
		// onPick is called even when libbtn stays null, i.e. when the last focused pick field is
		// not editCell.
		onPick(libbtn);
		
		if( libbtn != null )
		{
			libbtn.setBitmap(pickBtn);		
			libbtn.setCaption(context.getResources().getString( R.string.hcell_tooltip_select_area ));
			// True only when this dialog's own button was found and reset to the idle icon and
			// caption.
			return true;
		}
		return false;    
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos,
			long id) {
		if (((Spinner) parent).getId() == comboApply.getId()) {
			OnSelectFormat();
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onTouchMove(float arg0, float arg1) {
		// Shows the picking icon for the whole drag, whatever isPicked is.
		m_btnPick.setBitmap(setBtn);
		super.onTouchMove(arg0, arg1);
	}
	@Override
	public void onTouchUp(float arg0, float arg1) {
		// Lifting the finger restores the idle icon only when not in picking mode, undoing the
		// icon set during the drag.
		if ( isPicked == false ) m_btnPick.setBitmap( pickBtn );
		super.onTouchUp(arg0, arg1);
	}
}
