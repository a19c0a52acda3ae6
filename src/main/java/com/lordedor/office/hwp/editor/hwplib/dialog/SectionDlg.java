/*
 * Edits the section settings held in the default parameter set. initControl copies items from set
 * into spins, combos and checks, the combo listener keeps each counter spin enabled only while its
 * combo selects a value, and onOk writes the controls back and passes set to actor.execute. Checks
 * use three states, with 3 standing for missing or disagreeing items that OK leaves alone. A combo
 * gets index -1 when its item is absent, and OK then removes that item. The apply-to combo is
 * filled and read back through two separate HwpAction runs in updateSectionApplyCombo.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.HwpAction;
import com.lordedor.office.hwp.HwpLayoutInfo;
import com.lordedor.office.hwp.UnitConverter;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

public class SectionDlg extends HwpDialog{
	
	private Check m_cHideEmptyLine; 
	private Spin m_cSpinBaseTabSize;
	private Spin m_cSpinColumnGap;
	
	private Combo m_cStartPageNumber;
	private Spin m_cSpinStartPageNumber;
	
	private Combo m_cNumberPicture;
	private Spin m_cSpinNumberPicture;
	
	private Combo m_cNumberTable;
	private Spin m_cSpinNumberTable;
	
	private Combo m_cNumberEquation;
	private Spin m_cSpinNumberEquation;
	
	private int m_nBaseTabSize;
	private int m_nStartPage;
	private int m_nNumberPicture;
	private int m_nNumberTable;
	private int m_nNumberEquation;
	private Combo m_cApplyTo;
	private Check m_cNotInsertHeadtail;
	private Check m_cNotInsertMasterPage;
	private Check m_cNotInsertBorderFill;
	
	/**
	 * Upper bound for the four counter spins, the largest 16-bit unsigned value, applied in
	 * initModifySectionDlg.
	 */
	private int USHRT_MAX =65535;
	
	private Button okBtn;
	private Button cancelBtn;
	
	/**
	 * Enables each counter spin only for the combo index at which onOk reads that spin: index 3
	 * for the start page and index 1 for the other three. For example, start-page index 1 disables
	 * the spin because onOk then stores start page 0.
	 */
	private void enableModifySection(){
		boolean bStartEnabled = ( m_cStartPageNumber.getSelectedIndex() == 3 );
		boolean bPicEnabled = ( m_cNumberPicture.getSelectedIndex() == 1 );
		boolean bTabEnabled = ( m_cNumberTable.getSelectedIndex() == 1);
		boolean bEqEnabled = ( m_cNumberEquation.getSelectedIndex() == 1);

		m_cSpinStartPageNumber.setControlEnabled(bStartEnabled);
		m_cSpinNumberPicture.setControlEnabled(bPicEnabled);
		m_cSpinNumberTable.setControlEnabled(bTabEnabled);
		m_cSpinNumberEquation.setControlEnabled(bEqEnabled);
	}

	private void initControl() {

		// Modify Section
		initModifySectionDlg();

		// true takes the read path, which fills and selects the apply-to combo; onOk uses the
		// write path with false.
		updateSectionApplyCombo(true);

		// The check becomes state 1 only when item 16389 equals 1; any other value shows state 2.
		int nHideEmptyLine = 2;
		if( set.getUInt(16389) == 1 )		nHideEmptyLine = 1;
		m_cHideEmptyLine.setControlChecked(nHideEmptyLine);
		// The column gap is stored in hundredths and shown as a float; onOk converts it back with
		// floatToHundredths.
		m_cSpinColumnGap.setCur(UnitConverter.hundredthsToFloat(set.getInt(16390)));

		// 3 means the items are missing or disagree; it is shown as mixed, and OK leaves them as they were
		int nNotInsertHeadtail = 3;
		// Both items must exist and hold the same value to give a definite state; for example,
		// values 1 and 0 keep 3, so the check shows mixed.
		if( set.itemExists(16394) &&
			set.itemExists(16395))
			if( set.getUInt(16394) ==
					set.getUInt(16395) )
				nNotInsertHeadtail = set.getUInt(16394);
		// A stored 1 maps to state 1, and any other agreed value maps to state 2.
		m_cNotInsertHeadtail.setControlChecked(nNotInsertHeadtail == 3 ? 3 : (nNotInsertHeadtail == 1 ? 1 : 2));

		// This is a single item, so only its absence leaves the mixed state.
		int nHideMasterPage = 3;
		if( set.itemExists(16396))
			nHideMasterPage = set.getUInt(16396);
		m_cNotInsertMasterPage.setControlChecked(nHideMasterPage == 3 ? 3 : (nHideMasterPage == 1 ? 1 : 2));

		// Items 16397 and 16398 follow the same pairing rule: both must exist and agree.
		int nHideBorderFill = 3;
		if( set.itemExists(16397) &&
			set.itemExists(16398))
			if( set.getUInt(16397) ==
					set.getUInt(16398) )
				nHideBorderFill = set.getUInt(16397);
		m_cNotInsertBorderFill.setControlChecked(nHideBorderFill == 3 ? 3 : (nHideBorderFill == 1 ? 1 : 2));
		int n_nStartPageNumber;
		int n_nNumberPicture;
		int n_nNumberTable;
		int n_nNumberEquation;
		
		// Modify Section Spin
		setModifySectionSpinCtrl();
		
		// When the item is absent the spin is put in do-not-care, which onOk reads as leaving item
		// 16391 unwritten.
		if( set.itemExists(16391) ) {	//Base Tab Size, Relative value
			if (m_cSpinBaseTabSize.getDoNotCare())
				m_cSpinBaseTabSize.setDoNotCare(false);
			// The stored value is 200 times the spin value, and integer division truncates: 4000
			// shows 20, and 4150 also shows 20.
			m_nBaseTabSize = set.getInt(16391);
			m_cSpinBaseTabSize.setCur(m_nBaseTabSize / 200);
		}
		else
			m_cSpinBaseTabSize.setDoNotCare(true);

		if( set.itemExists(16413) ) {
			m_nStartPage = set.getUInt(16413);
			if (m_cSpinStartPageNumber.getDoNotCare())
				m_cSpinStartPageNumber.setDoNotCare(false);
			// A stored 0 leaves the spin at the 1 set by initModifySectionDlg and selects combo
			// index 0; any positive value selects index 3.
			if ( m_nStartPage > 0 )
				m_cSpinStartPageNumber.setCur(m_nStartPage);
			n_nStartPageNumber = (m_nStartPage == 0) ? 0 : 3;
		}
		else {
			m_cSpinStartPageNumber.setDoNotCare(true);
			// -1 leaves the combo unselected, and onOk then removes item 16413 if it is present.
			n_nStartPageNumber = -1;
		}

		// This must follow the 16413 block because page type 1, 2 or 3 overrides the index chosen
		// there. Type 2 maps to index 1 and type 1 to index 2. Type 3 maps to index 3 unless the
		// stored start page 0 chose index 0, which onOk stores as type 3 with start page 0. Any
		// other type leaves it unchanged.
		if( set.itemExists(16386) ) {
			int lPageType = set.getUInt(16386);
			if( lPageType == 2)
				n_nStartPageNumber = 1;
			else if ( lPageType == 1 )
				n_nStartPageNumber = 2;
			else if ( lPageType == 3 && n_nStartPageNumber != 0 )
				n_nStartPageNumber = 3;
		}
		m_cStartPageNumber.setSelectedIndex(n_nStartPageNumber);

		// The picture, table and equation counters share one scheme. A stored 0 selects index 0, a
		// positive n selects index 1 with the spin at n, and an absent item selects -1 and puts
		// the spin in do-not-care.
		if( set.itemExists(16414) ) {
			m_nNumberPicture = set.getUInt(16414);
			if (m_cSpinNumberPicture.getDoNotCare())
				m_cSpinNumberPicture.setDoNotCare(false);
			if ( m_nNumberPicture > 0 )
				m_cSpinNumberPicture.setCur(m_nNumberPicture);
			n_nNumberPicture = (m_nNumberPicture == 0) ? 0 : 1;
		}
		else {
			m_cSpinNumberPicture.setDoNotCare(true);
			n_nNumberPicture = -1;
		}
		m_cNumberPicture.setSelectedIndex(n_nNumberPicture);

		if ( set.itemExists(16415) ) {
			m_nNumberTable = set.getUInt(16415);
			if (m_cSpinNumberTable.getDoNotCare())
				m_cSpinNumberTable.setDoNotCare(false);
			if ( m_nNumberTable > 0 )
				m_cSpinNumberTable.setCur(m_nNumberTable);
			n_nNumberTable = (m_nNumberTable == 0) ? 0 : 1;
		}
		else {
			m_cSpinNumberTable.setDoNotCare(true);
			n_nNumberTable = -1;
		}
		m_cNumberTable.setSelectedIndex(n_nNumberTable);

		if( set.itemExists(16416) ) {
			m_nNumberEquation = set.getUInt(16416);
			if (m_cSpinNumberEquation.getDoNotCare())
				m_cSpinNumberEquation.setDoNotCare(false);
			if ( m_nNumberEquation > 0 )
				m_cSpinNumberEquation.setCur(m_nNumberEquation);
			n_nNumberEquation = (m_nNumberEquation == 0) ? 0 : 1;
		}
		else {
			m_cSpinNumberEquation.setDoNotCare(true);
			n_nNumberEquation = -1;
		}
		m_cNumberEquation.setSelectedIndex(n_nNumberEquation);
		// Runs after all selections so the spin enables match the loaded indexes; the listener
		// handles later changes.
		enableModifySection();
	}

	/**
	 * Shared by the four numbering combos, so every selection change recomputes all four spin
	 * enables.
	 */
	AdapterView.OnItemSelectedListener comboSelectedListener=
			new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
			enableModifySection();
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
		}
	};

	/**
	 * Sets the spin ranges and a default of 1 before initControl loads values; the default stays
	 * when a stored counter is 0.
	 */
	private void initModifySectionDlg() {
		m_cSpinStartPageNumber.setMin(1.0f);
		m_cSpinStartPageNumber.setMax(USHRT_MAX);
		m_cSpinStartPageNumber.setCur(1.0f);

		m_cSpinNumberPicture.setMin(1.0f);
		m_cSpinNumberPicture.setMax(USHRT_MAX);
		m_cSpinNumberPicture.setCur(1.0f);

		m_cSpinNumberTable.setMin(1.0f);
		m_cSpinNumberTable.setMax(USHRT_MAX);
		m_cSpinNumberTable.setCur(1.0f);

		m_cSpinNumberEquation.setMin(1.0f);
		m_cSpinNumberEquation.setMax(USHRT_MAX);
		m_cSpinNumberEquation.setCur(1.0f);
		// The column gap is capped by the layout height and the tab size by the layout width, both
		// converted from hundredths.
		HwpLayoutInfo layout_info = actor.mActivity.getHwpView().getHwpLayoutInfo();
		m_cSpinColumnGap.setMin(0);
		m_cSpinColumnGap.setMax(UnitConverter.hundredthsToFloat(layout_info.height));

		m_cSpinBaseTabSize.setMin(10.0f);
		// Math.max keeps the maximum at no less than the minimum of 10 when the layout width
		// converts to less than 10.
		m_cSpinBaseTabSize.setMax(Math.max(10.0f,UnitConverter.hundredthsToFloat(layout_info.width)));
		
		setModifySectionSpinCtrl();
	}
	
	private void setModifySectionSpinCtrl() {
	}

	// bUpdate fills the apply-to combo; otherwise the chosen entry is applied
	private void updateSectionApplyCombo(boolean bUpdate)
	{
		// Both branches use a fresh set 12296. The read path passes the stored apply value in
		// 28672 and gets the entry list back in 28673, with the selection in 28674.
		HncParameterSet pSet = new HncParameterSet(12296);
		if( bUpdate) {
			int val = set.itemExists(28684) ?
					set.getUInt(28684) : 0;
			pSet.setUInt(28672, 6, val);

			HwpAction act = ((HwpApcActivity) context).createAction(34033);
			act.execute(pSet);
			act.release();

			int nSelected = 0;

			HncParameterArray paArray = pSet.getItemArray(28673);

			if ( paArray != null )
			{
				for ( int i = 0; i < paArray.getCount(); i++)	{
					final String strText = paArray.getString(i);
					m_cApplyTo.addItem(strText);
				}
				nSelected = pSet.getInt(28674);
				// -1 from the action means no selection and is mapped to the first entry.
				if ( nSelected == -1 )	nSelected = 0;

			}
			else
				nSelected = val;
			m_cApplyTo.setSelectedIndex(nSelected);
		}
		else {

			// The write path sends the selected index to action 34032, which returns in 28672 the
			// value to store in 28684; this is the inverse of the read path.
			pSet.setInt(28674, 5, m_cApplyTo.getSelectedIndex());

			HwpAction act = ((HwpApcActivity) context).createAction(34032);
			act.execute(pSet);
			act.release();
			set.setUInt(28684, 6,pSet.getUInt(28672));
		}
	}

	@Override
	public void addListener() {
		// OK applies the controls through onOk and then closes. Cancel only closes, so set is
		// neither written nor executed.
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onOk();
				dialog.dismiss();
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		m_cStartPageNumber.setOnItemSelectedListener(comboSelectedListener);
		m_cNumberPicture.setOnItemSelectedListener(comboSelectedListener);
		m_cNumberTable.setOnItemSelectedListener(comboSelectedListener);
		m_cNumberEquation.setOnItemSelectedListener(comboSelectedListener);
	}

	@Override
	public void getControls() {
		// OK and Cancel come from resource ids and the rest from string keys in the loaded layout;
		// each cast requires the key to name a widget of that type.
		okBtn = (Button)findById(R.id.IDC_Ok);
		okBtn.setContainerType(Attribute.ContainerType.Dialog);
		cancelBtn = (Button)findById(R.id.IDC_Cancel);
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
		
		//Modify Section
		m_cStartPageNumber = (Combo) findById("{Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_SECTION_TYPE}");
		m_cSpinStartPageNumber = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_SPIN_STARTPAGE_NUMBER}");
		
		m_cNumberPicture = (Combo) findById("{Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_PIC}");
		m_cSpinNumberPicture = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_SPIN_NUMBER_PICTURE}");
		
		m_cNumberTable = (Combo) findById("{Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_TABLE}");
		m_cSpinNumberTable = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_SPIN_NUMBER_TABLE}");
		
		m_cNumberEquation = (Combo) findById("{Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_EQ}");
		m_cSpinNumberEquation = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_SPIN_NUMBER_EQUATION}");
		
		m_cNotInsertHeadtail = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_CHECK_NOT_INSERT_HEADTAIL}");
		m_cNotInsertMasterPage = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_CHECK_NOT_INSERT_MASTER_PAGE}");
		m_cNotInsertBorderFill = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_CHECK_NOT_INSERT_BORDER_FILL}");
		
		m_cHideEmptyLine = (Check) findById("{Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_CHECK_HIDE_EMPTY_LINE}");
		
		m_cSpinColumnGap = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_COLUMN}");
		
		m_cSpinBaseTabSize = (Spin) findById("{Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_TAB}");
		m_cApplyTo = (Combo) findById("{Hwp___Group1___ActionGroup1___IDD_SECTION_IDC_STATIC_SECTION_APPLY}");
	}

	@Override
	public void init() {
		// set, context and dialog, which the other methods use, are assigned only here.
		context = actor.getContext();
		set = actor.getDefault();
		dialog = Loader.getInstance().loadDialog(context,
				FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_section_dlg.xml"));	
	}

	public void onOk() {
		 // The apply-to write runs first so item 28684 is in set before actor.execute at the end.
		 updateSectionApplyCombo(false);
		 // State 1 writes 1 and any other state writes 0, so this item is always written.
		 set.setUInt(16389, 6, (m_cHideEmptyLine.getControlChecked() == 1) ? 1 : 0);

		 set.setInt(16390, 4, UnitConverter.floatToHundredths((float) m_cSpinColumnGap.getCur()));

		 int nNotInsertHeadtail = m_cNotInsertHeadtail.getControlChecked();
		 // Both items get the same value, so the next initControl finds them agreeing.
		 if( nNotInsertHeadtail != 3) {
			 set.setUInt(16394, 6, nNotInsertHeadtail == 1 ? 1 : 0);
			 set.setUInt(16395, 6, nNotInsertHeadtail == 1 ? 1 : 0);
		 }

		 int nNotInsertMasterPage = m_cNotInsertMasterPage.getControlChecked();
		 if ( nNotInsertMasterPage != 3) {
			 set.setUInt(16396, 6, (nNotInsertMasterPage == 1) ? 1 : 0);
		 }

		 int nNotInsertBorderFill = m_cNotInsertBorderFill.getControlChecked();
		 if ( nNotInsertBorderFill != 3) {
			 set.setUInt(16397, 6, (nNotInsertBorderFill == 1) ? 1 : 0);
			 set.setUInt(16398, 6, (nNotInsertBorderFill == 1) ? 1 : 0);
		 }

		 // (int)dval truncates before multiplying, so spin 20.6 stores 4000; this is the inverse
		 // of the division in initControl.
		 if( !m_cSpinBaseTabSize.getDoNotCare()) {
			 double dval = m_cSpinBaseTabSize.getCur();
			 set.setInt(16391, 4, (int)dval * 200);
		 }

		int nStartPageNumber = m_cStartPageNumber.getSelectedIndex();
		int nStartPage = 0;
		// Index 0 stores type 3 with start page 0, and indexes 1 and 2 store types 2 and 1 with
		// start page 0. Index 3 stores type 3 with the spin value, so spin 5 gives start page 5.
		// Index -1 writes neither item and only removes 16413.
		if ( nStartPageNumber == 0 || nStartPageNumber == 1 ||
				nStartPageNumber == 2 || nStartPageNumber == 3  ) {

			if ( nStartPageNumber != 0 ) {
				if (m_cSpinStartPageNumber.getDoNotCare())
					m_cSpinStartPageNumber.setDoNotCare(false);
				double dval = m_cSpinStartPageNumber.getCur();
				nStartPage = (int) dval;
				if ( nStartPageNumber == 1  ||  nStartPageNumber == 2)
					nStartPage = 0;
			}
			double lNumType = 3;

			if ( nStartPageNumber == 1 )  lNumType = 2;
			else if ( nStartPageNumber == 2 )  lNumType = 1;
			set.setUInt(16386, 6, (int)lNumType);
			set.setUInt(16413, 7, nStartPage);
		} else if ( set.itemExists(16413) ) {
			set.removeItem(16413);
		}

		// Index 0 stores 0, index 1 stores the spin value, and -1 removes the item. The table and
		// equation switches below follow the same rule, which matches how initControl reads these
		// items back.
		int nNumberPicture = m_cNumberPicture.getSelectedIndex();
		switch ( nNumberPicture ) {
			case 0 :
				set.setUInt(16414, 7, 0);
				break;
			case 1:
				if ( m_cSpinNumberPicture.getDoNotCare())
					m_cSpinNumberPicture.setDoNotCare(false);
				double dval = m_cSpinNumberPicture.getCur();
				set.setUInt(16414, 7, (int)dval);
				break;
			default:
				if ( set.itemExists(16414) ) {
					set.removeItem(16414);
				}
		}

		int nNumberTable = m_cNumberTable.getSelectedIndex();
		switch ( nNumberTable ) {
			case 0:
				set.setUInt(16415, 7, 0);
				break;
			case 1:
				if ( m_cSpinNumberTable.getDoNotCare())
					m_cSpinNumberTable.setDoNotCare(false);
				double dval = m_cSpinNumberTable.getCur();
				set.setUInt(16415, 7, (int)dval);
				break;
			default:
				if ( set.itemExists(16415) ) {
					set.removeItem(16415);
				}
		}

		int nNumberEquation = m_cNumberEquation.getSelectedIndex();
		switch ( nNumberEquation ) {
			case 0 :
				set.setUInt(16416, 7, 0);
				break;
			case 1 :
				if ( m_cSpinNumberEquation.getDoNotCare())
					m_cSpinNumberEquation.setDoNotCare(false);
				double dval = m_cSpinNumberEquation.getCur();
				set.setUInt(16416, 7, (int)dval);
				break;
			default:
				if ( set.itemExists(16416) ) {
					set.removeItem(16416);
				}
		}
		// Runs once, after every item has been written; Cancel never reaches it.
		actor.execute(set);
	}

	@Override
   public void show() {
        // The controls are reloaded from set on each show, and initControl runs even when dialog
        // is null.
        initControl();
		if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }
}
