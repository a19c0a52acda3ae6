/*
 * Runs the sort dialog for a spreadsheet range. init loads the layout, the default parameter set
 * and the document, and getControls and addListener bind and wire the widgets. show then runs
 * initData, which reads the range bounds, picks the sort direction and fills the key and order
 * combos. OnChangeSortBy and OnChangeHeader rebuild the key combos and the document selection
 * whenever the direction or header option changes. On OK, the keys are checked for duplicates and
 * written back into the shared parameter set with the flags and the data range, then passed to the
 * actor to run.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.Spinner;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclAppAction;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.StringTokenizer;
import java.util.Vector;

public class DataSortDlg extends HclDialog implements OnItemSelectedListener,
	OnCheckedChangeListener {

	/**
	 * The OK handler reads this as getSelectedIndex reporting no selection; such a key is mapped
	 * to zero, meaning no key.
	 */
	private static final int CB_ERR = -1;
	
	DialogButton ok;
	DialogButton cancel;
	Check mCheckHeader;
	Check mCheckSensitive;
	Combo mComboStand1;
	Combo mComboStand2;
	Combo mComboStand3;
	Combo mComboOrder1;
	Combo mComboOrder2;
	Combo mComboOrder3;
	Radio mRidioSortBycol;
	Radio mRidioSortByrow;
	
	
	/**
	 * True when each sort key is a row of the range rather than a column.
	 */
	protected boolean m_bSortByRows = false;
	protected boolean m_bUseHeader = false;
	/**
	 * Set only while onCheckedChanged runs OnChangeHeader, so that OnChangeHeader leaves the
	 * header check box as the user just set it.
	 */
	private boolean m_bCheckHeader = false;
		
	/**
	 * Full range bounds read in initData; never narrowed by the header, so onDismissPopup repaints
	 * the whole original range.
	 */
	protected long m_r1 = 0;
	protected long m_c1 = 0;
	protected long m_r2 = 0;
	protected long m_c2 = 0;
	private HclDoc doc;
	private HclAppAction m_Paction;
	
	/**
	 * Radio clicks post an empty message here, so OnChangeSortBy runs on a later pass of the
	 * message queue instead of inside the click callback.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			OnChangeSortBy();
		}
	};
	
	/**
	 * Shows selection data in the document, chooses the default direction, rebuilds the key combos
	 * and preselects the first key. initData calls it after reading the range bounds.
	 */
	public void InitColtrols() {
		doc.toggleSelectionData(true);
		
		// Rows are chosen when the range has no data rows beyond the 16387 offset but does have
		// columns beyond the 16388 offset; e.g. rows 5..5 with offset 1 gives 6 > 5, and columns
		// 2..8 with offset 1 gives 3 <= 8, so sort by rows.
		m_bSortByRows = (m_r1 + set.getInt(16387) > m_r2
				&& m_c1 + set.getInt(16388) <= m_c2);
		
		OnChangeSortBy();
		
		int stand1Offset = 0;
		// The default first key is the 16386 (or 16385) value relative to the range start; e.g.
		// 16386 = 4 with m_c1 = 2 selects index 2. Zero or out-of-range offsets keep the index 0
		// chosen by OnChangeHeader.
		if (!m_bSortByRows){
			stand1Offset = (int)(set.getInt(16386) - m_c1);
		} else {
			stand1Offset = (int)(set.getInt(16385) - m_r1);
		}
			
		if(stand1Offset > 0 && stand1Offset < mComboStand1.getCount()) {
			mComboStand1.setSelectedIndex(stand1Offset); // select last altered column to default
		}

		if (m_bSortByRows){
			mRidioSortBycol.setControlChecked(false);
			mRidioSortByrow.setControlChecked(true);
		} else {
			mRidioSortBycol.setControlChecked(true);
			mRidioSortByrow.setControlChecked(false);
		}
		 
		int caseSensitive = set.getUInt(16416);
		int sortHeader = set.getUInt(16418);
		
		// A nonzero value in either item locks the header check box and the row radio.
		if(caseSensitive != 0 || sortHeader != 0){
			mCheckHeader.setControlEnabled(false);
			mRidioSortByrow.setControlEnabled(false);
		}
	}
	
	/**
	 * Clears and refills the three key combos for the current direction and header option, then
	 * shows the data part of the range as the selection. Combos 2 and 3 start with a "none" entry,
	 * so their index i means key i, while combo 1 index i means key i + 1, as the OK handler
	 * assumes.
	 */
	public void OnChangeHeader() {
		mComboStand1.removeAllItems();
		mComboStand2.removeAllItems();
		mComboStand3.removeAllItems();
		String none = context.getResources().getString(R.string.IDS_None);
		mComboStand2.addItem(none);
		mComboStand3.addItem(none);
		
		// Holds the data area to select, which excludes the header row or column when a header is
		// used.
		class SortRange {
			public int startRow;
			public int startCol;
			public int endRow;
			public int endCol;
			public void setRange(int sRow, int sCol, int eRow, int eCol) {
				startRow = sRow;
				startCol = sCol;
				endRow = eRow;
				endCol = eCol;
			}
		}
		
		SortRange calc = new SortRange();
		String defName = "";
		
		
		/////////////////////////////////////////////////////////////////////
		// refresh the appearance of the dialog and call the view for it 
		if (!m_bSortByRows) { // col sort case
			if (m_bUseHeader) { // data has headers
				// With a header, data starts 16387 rows down, and each label is the header cell's
				// text, or "(Col X)" when that cell is empty.
				calc.setRange((int)m_r1 + set.getInt(16387), 
						(int)m_c1, 
						(int)m_r2, 
						(int)m_c2);
				defName = context.getResources().getString(R.string.IDS_Col);
				for (long i = (long)m_c1; i <= (long)m_c2; i++) {
					String label = "(" + defName + " " +  doc.refUnParseCol((int)i, true) + ")";
					String name = doc.getFormattedText((int)m_r1, (int)i, true);
					mComboStand1.addItem((name.isEmpty())? (label):(name));
					mComboStand2.addItem((name.isEmpty())? (label):(name));
					mComboStand3.addItem((name.isEmpty())? (label):(name));
				}
			}
			else {
				calc.setRange((int)m_r1, 
						(int)m_c1,
						(int)m_r2, 
						(int)m_c2);
				defName = context.getResources().getString(R.string.IDS_Col);
				for (long i = (long)m_c1; i <= (long)m_c2; i++){	
					String ColLabel = defName + " " + doc.refUnParseCol((int)i, true);
					mComboStand1.addItem(ColLabel);
					mComboStand2.addItem(ColLabel);
					mComboStand3.addItem(ColLabel);
				}
			}
		} else { // row sort case
			if(m_bUseHeader) {
				// Row sort with a header: data starts 16388 columns in, and the labels come from
				// the first column's cells.
				calc.setRange((int)m_r1, 
						(int)m_c1 + set.getInt(16388), 
						(int)m_r2, 
						(int)m_c2);
				defName = context.getResources().getString(R.string.IDS_Row);
				for (long i = (long)m_r1; i <= (long)m_r2; i++){
					String label = "(" + defName + " " +  doc.refUnParseRow((int)i, true) + ")";
					String name = doc.getFormattedText((int)i, (int)m_c1, true);
					mComboStand1.addItem((name.isEmpty())? (label):(name));
					mComboStand2.addItem((name.isEmpty())? (label):(name));
					mComboStand3.addItem((name.isEmpty())? (label):(name));
				}
			}
			else {
				calc.setRange((int)m_r1, 
						(int)m_c1,
						(int)m_r2,
						(int)m_c2);
				defName = context.getResources().getString(R.string.IDS_Row);
				for (long i = (long)m_r1; i <= (long)m_r2; i++){
					String RowLabel = defName + " " + doc.refUnParseRow((int)i, true);
					mComboStand1.addItem(RowLabel);
					mComboStand2.addItem(RowLabel);
					mComboStand3.addItem(RowLabel);
				}
			}
		}
		
		// Syncs the box to m_bUseHeader when not handling a user toggle; 1 is checked and 2
		// unchecked, since the OK handler treats only 1 as checked.
		if (!m_bCheckHeader) {
			if (m_bUseHeader)
				mCheckHeader.setControlChecked(1);
			else
				mCheckHeader.setControlChecked(2);
		}

		// display the sort range as selection
		int stand1Offset = set.getInt(16385);
		int stand2Offset = set.getInt(16386);
	    // The selection covers only the data area, but the whole original range is repainted so
	    // that header cells leaving the selection are redrawn too.
	    doc.setSelection(calc.startRow,
		calc.startCol,
		calc.endRow,
		calc.endCol,
		stand1Offset,
		stand2Offset);
	    doc.invalidateRange((int)m_r1, (int)m_c1, (int)m_r2, (int)m_c2);
		
		// set default selection for the comboboxes
		mComboStand1.setSelectedIndex(0); // first value
		mComboStand2.setSelectedIndex(0); // "(none)"
		mComboStand3.setSelectedIndex(0); // "(none)"
	}
	
	public void OnChangeSortBy() { // This function checks validity of use header field. 
		boolean enable = false;
		boolean use = false;
	    // The header box is enabled only if the range is longer than the header offset in the
	    // header's direction; e.g. column sort over rows 0..0 with offset 1 gives 1 <= 0, false,
	    // so it is disabled and no header is used.
	    if (!m_bSortByRows) { // col sort case
	        enable = (m_r1 + set.getInt(16387) <= m_r2);
	        int useHeader = set.getInt(16401);
	    	use = (enable && (useHeader != 0));
	        if (use)
	            m_bUseHeader = true;
	        else
	            m_bUseHeader = false;
	    } else {
	    	enable = (m_c1 + set.getInt(16388) <= m_c2);
	    	int useHeader = set.getInt(16402);
	    	use = (enable && (useHeader != 0));
	        if(use)
	            m_bUseHeader = true;
	        else
	        	m_bUseHeader = false;
	    }
	    mCheckHeader.setControlEnabled(enable);
	    
	    if (m_bUseHeader)
	    	 mCheckHeader.setControlChecked(1);
	     else 
	    	 mCheckHeader.setControlChecked(2);
		 OnChangeHeader(); // re-initialize the combobox data
	}
	
	
	
	/**
	 * Runs view action 54110 when a 1174 subset exists without a 16388 item; in either case it
	 * returns false.
	 */
	public boolean OptionsCustom(HncParameterSet set) {
		if (set.itemExists(1174) && !set.getItemSet(1174).itemExists(16388)) {
			HCell editor = (HCell)context;
			m_Paction = editor.mHclViewLayout.createAction(54110);
			editor.mHclViewLayout.runAction(m_Paction);
			return false;
		}
		return false;
	}
	
	/**
	 * With empty szFirst the items are ascending, descending and, outside phone UI, the
	 * custom-list entry, and index 0 is selected. With a list that yields tokens, the list and its
	 * reverse sit at indexes 2 and 3, the custom-list entry at 4, and index 2 is selected.
	 */
	public void _FillComboBox(Combo par, String szFirst)
	{
		
		par.removeAllItems();
		if (szFirst.length() > 0) {
			par.addItem(context.getResources().getString(R.string.IDS_STR_ASCENT));
			par.addItem(context.getResources().getString(R.string.IDS_STR_DESCENT));
			
			StringBuffer szSecond = new StringBuffer();
			if (_GetRevAutoFillItem(szFirst, szSecond)) {
				par.addItem(szFirst);
				par.addItem(szSecond.toString());
			}
			
			if(!par.getSkin().isPhoneUI()) {
				par.addItem(context.getResources().getString(R.string.IDS_SORT_CUSTOM_LIST)+"...");
				par.setSelectedIndex(2);
			}
		}
		else {
			par.addItem(context.getResources().getString(R.string.IDS_STR_ASCENT));
			par.addItem(context.getResources().getString(R.string.IDS_STR_DESCENT));

			if(!par.getSkin().isPhoneUI()) {
				par.addItem(context.getResources().getString(R.string.IDS_SORT_CUSTOM_LIST)+"...");
			}
			par.setSelectedIndex(0);
		}
	}
	
	/**
	 * Splits szFirst on commas and newlines, dropping empty tokens, and appends them to szSecond
	 * in reverse, joined by commas; e.g. "a,b\nc" gives "c,b,a". Returns false, leaving szSecond
	 * untouched, when there are no tokens.
	 */
	public boolean _GetRevAutoFillItem(String szFirst, StringBuffer szSecond)
	{
		Vector<String> vec = new Vector<String>();
		if(szFirst.length() > 0)
		{
			String temp = szFirst.replace(",", "\n");
			StringTokenizer st = new StringTokenizer(temp, "\n");
			while(st.hasMoreElements())
			{
				vec.add(st.nextToken());
			}
		}
		int size = vec.size();
		if(size > 0)
		{
			String strTmp = null;
			for(int i = size; i > 0; i--)
			{
				String tmp = (String)vec.get(i - 1);
				if(i == size)
					strTmp = tmp;
				else
				{
					strTmp += ",";
					strTmp += tmp;
				}
			}
			szSecond.append(strTmp);
			return true;
		}
		
		return false;
	}
	
	/**
	 * On phone UI nothing happens. Otherwise it stores a fresh 1172 subset in the shared set and
	 * resets the combo to ascending, so the custom-list entry does not stay selected. It then
	 * opens OptionCustomDlg bound to this dialog and the combo.
	 */
	public boolean _OnInsertAutoFillItem(Combo par)
	{
		if(par.getSkin().isPhoneUI())
		{
			return false;
		}	
		HncParameterSet temp = new HncParameterSet(1172);
		set.setItemSet(1172, temp);
		
		par.setSelectedIndex(0);

		OptionCustomDlg dlg = new OptionCustomDlg();
		dlg.setParentDlg(this);
		dlg.mParentCombo = par;
		dlg.init();
		dlg.getControls();
		dlg.addListener();
		dlg.show();
		
		return false;
	}
	
	@Override
	public void addListener() {
		if (ok != null) {
			ok.setContainerType(Attribute.ContainerType.Dialog);
			ok.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
						HncParameterArray keyParams = new HncParameterArray(0);
						HncParameterArray keyCustomLists = new HncParameterArray(0);
						// Key combo positions are turned into key numbers counted from 1, where 0
						// means none.
						int standard1 = mComboStand1.getSelectedIndex();
						int standard2 = mComboStand2.getSelectedIndex();
						int standard3 = mComboStand3.getSelectedIndex();

						// the first key combo has no "(none)" entry, so its index is shifted by one
						if (standard1 == CB_ERR)
							standard1 = 0;
						else
							standard1 = standard1 + 1;

						if (standard2 == CB_ERR)
							standard2 = 0;

						if (standard3 == CB_ERR)
							standard3 = 0;

						// Check for same keys
						if (standard1 != standard2 && standard1 != standard3
								&& (standard2 != standard3 || standard3 == 0)) {

							int order1 = mComboOrder1.getSelectedIndex();
							int order2 = mComboOrder2.getSelectedIndex();
							int order3 = mComboOrder3.getSelectedIndex();

							// Each key becomes a signed number: even order indexes ascend and odd
							// ones descend, so key 3 with order 1 gives -3. Order 2 and 3 add the
							// list text at item 2, with order 3 as its descending form. Order 4
							// and above is skipped. Each accepted key appends one entry to both
							// arrays, keeping them parallel.
							if (standard1 > 0 && order1 < 4) {
								int var = standard1 * (order1 % 2 == 0 ? 1 : -1); // 1: ascending; -1: descending
								String custom = (order1 > 1) ? (mComboOrder1.getItem(2)) : (""); // sort key
								keyCustomLists.setString(keyCustomLists.getCount(), custom); 
								keyParams.setInt(keyParams.getCount(), 5, var);
							}

							if (standard2 > 0 && order2 < 4) {
								int var = standard2 * (order2 % 2 == 0 ? 1 : -1); // 1: ascending; -1: descending
								String custom = (order2 > 1) ? (mComboOrder2.getItem(2)) : (""); // sort key
								keyCustomLists.setString(keyCustomLists.getCount(), custom); 
								keyParams.setInt(keyParams.getCount(), 5, var);
							}

							if (standard3 > 0 && order3 < 4) {
								int var = standard3 * (order3 % 2 == 0 ? 1 : -1); // 1: ascending; -1: descending
								String custom = (order3 > 1) ? (mComboOrder3.getItem(2)) : (""); // sort key
								keyCustomLists.setString(keyCustomLists.getCount(), custom); 
								keyParams.setInt(keyParams.getCount(), 5, var);
							}
						}
						else {
							new MessageBox.Builder(context,
									FrameEngine.getInstance().getFrame(),
									MessageBox.MessageBoxCategory.OkCategory,
									MessageBox.MessageBoxIconType.ErrorType,
									context.getResources().getString(
											R.string.IDS_HCellMessageBoxTitle),
									context.getResources().getString(
											R.string.IDS_SAME_SORT_ORDER))
									.show();
							return;
						}

						set.setItemArray(16406, keyParams);
						set.setItemArray(16407, keyCustomLists);

						boolean sortByRows = m_bSortByRows;
						boolean caseSensitive = mCheckSensitive.getControlChecked() == 1; 
						boolean useHeader = mCheckHeader
								.getControlChecked() == 1;
						
						set.setInt(16405, 5, (sortByRows ? 1 : 0));
						set.setInt(16408, 5, (caseSensitive ? 1 : 0));
						set.setInt(16409, 5, (useHeader ? 1 : 0));
						
						// The range sent for sorting excludes the header: when the box is checked,
						// the start row or column moves past it by the 16387 or 16388 offset.
						long r1 = m_r1;
						long c1 = m_c1;
						if (mCheckHeader.getControlChecked() == 1) {
							if (!m_bSortByRows)
								r1 += set.getInt(16387);
							else
								c1 += set.getInt(16388);
						}
						
						set.setInt(16394, 4, (int)r1);
						set.setInt(16395, 4, (int)m_r2);
						set.setInt(16396, 4, (int)c1);
						set.setInt(16397, 4, (int)m_c2);

						// The actor receives the filled set and dismisses the dialog; the error
						// path above returns first and keeps the dialog open.
						actor.executeAndDismiss(set, dialog);
				}
			});
		}

		if (cancel != null) {
			cancel.setContainerType(Attribute.ContainerType.Dialog);
			cancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					dialog.dismiss();
				}
			});
		}

		if (mComboOrder1 != null) {
			mComboOrder1.setOnItemSelectedListener(this);
		}
		if (mComboOrder2 != null) {
			mComboOrder2.setOnItemSelectedListener(this);
		}
		if (mComboOrder3 != null) {
			mComboOrder3.setOnItemSelectedListener(this);
		}
		// Switching direction clears the header check box, then posts to mHandler so
		// OnChangeSortBy recomputes the header state and rebuilds the combos.
		if (mRidioSortBycol != null) {
			mRidioSortBycol.setContainerType(Attribute.ContainerType.Dialog);
			mRidioSortBycol.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					m_bSortByRows = false;
					mCheckHeader.setControlChecked(2);
					mHandler.sendEmptyMessage(0);
				}
			});
		}
		
		if (mRidioSortByrow != null) {
			mRidioSortByrow.setContainerType(Attribute.ContainerType.Dialog);
			mRidioSortByrow.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					m_bSortByRows = true;
					mCheckHeader.setControlChecked(2);
					mHandler.sendEmptyMessage(0);
				}
			});
		}
		
		// Check boxes report changes through their native widget, so the listener is attached to
		// the CheckImpl cast.
		if (mCheckHeader != null) {
			((Check.CheckImpl)mCheckHeader.getNativeWidget()).setOnCheckedChangeListener(this);
		}
		if (mCheckSensitive != null) {
			((Check.CheckImpl)mCheckSensitive.getNativeWidget()).setOnCheckedChangeListener(this);
		}
	}

	@Override
	public void getControls() {
		// Some controls are found by string id and others by resource id; every field used later
		// must be bound here before addListener and show.
		ok = (DialogButton) findById("{HCell___HclActionBase___ActionBase___IDD_SORT_IDOK}");
		cancel = (DialogButton) findById(R.id.IDC_Cancel);
		mCheckHeader = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CHECK_USE_HEADER}");
		mCheckSensitive = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CHECK_CASE_SENSITIVE}");
		mComboStand1 = (Combo) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND1);
		mComboStand2 = (Combo) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND2);
		mComboStand3 = (Combo) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_STAND3);
		mComboOrder1 = (Combo) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER1);
		mComboOrder2 = (Combo) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER2);
		mComboOrder3 = (Combo) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SORT_IDC_CBO_ORDER3);
		mRidioSortBycol = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_SORT_IDC_SORTBYCOL}");
		mRidioSortByrow = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_SORT_IDC_SORTBYROW}");
	}

	@Override
	public void init() {
		// Context, default parameter set and document all come from the actor, and the dialog is
		// loaded from its layout XML.
		context = actor.getContext();
		set = actor.getDefault();
		doc = ((HCell) context).mHclViewLayout.doc;
		dialog = Loader.getInstance().loadDialog(
				context,
				FrameEngine
						.getInstance()
						.getStringManager()
						.getRawIdByUxXmlPath(context,
								"dlg_hcell___hclactionbase___actionbase___idd_sort_.xml"));
	}
	
	/**
	 * Range bounds must be read before InitColtrols, which uses them to size the key combos.
	 */
	public void initData() {
		m_r1 = set.getInt(16394);
		m_r2 = set.getInt(16395);
		m_c1 = set.getInt(16396);
		m_c2 = set.getInt(16397);
		
		InitColtrols();
		_FillComboBox(mComboOrder1, "");
		_FillComboBox(mComboOrder2, "");
		_FillComboBox(mComboOrder3, "");
	}

	@Override
	public void onCheckedChanged(CompoundButton view, boolean checked) {
		ControlUtil.toView(mCheckSensitive);
		// Only header toggles rebuild the key combos; the guard flag keeps OnChangeHeader from
		// rewriting the box the user just changed.
		if(view == ControlUtil.toView(mCheckHeader))
		{
			m_bCheckHeader = true;
			if(checked)
				m_bUseHeader = true;
			else
				m_bUseHeader = false;
			OnChangeHeader();
			m_bCheckHeader = false;
		}
		
	}

	/**
	 * Choosing the last entry of an order combo opens the custom-list dialog. On phone UI that
	 * entry is "descending", and _OnInsertAutoFillItem returns at once.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		Spinner spinner = (Spinner)parent;
		int id_spinner = spinner.getId();
		if(id_spinner == mComboOrder1.getId())
		{
			int first = mComboOrder1.getSelectedIndex();
			int size = mComboOrder1.getCount();
			
			if(size - 1 == first)
				_OnInsertAutoFillItem(mComboOrder1);
		}
		else if(id_spinner == mComboOrder2.getId())
		{
			int first = mComboOrder2.getSelectedIndex();
			int size = mComboOrder2.getCount();
			
			if(size - 1 == first)
				_OnInsertAutoFillItem(mComboOrder2);
		}
		else if(id_spinner == mComboOrder3.getId())
		{
			int first = mComboOrder3.getSelectedIndex();
			int size = mComboOrder3.getCount();
			
			if(size - 1 == first)
				_OnInsertAutoFillItem(mComboOrder3);
		}
		
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		
	}
	
	/**
	 * Undoes the toggleSelectionData(true) from InitColtrols and repaints the full original range.
	 */
	@Override
	public void onDismissPopup() {
		doc.toggleSelectionData(false);
		doc.invalidateRange((int)m_r1, (int)m_c1, (int)m_r2, (int)m_c2);
	}
	
	@Override
	public void show() {
		// initData runs before the popup appears, so the combos are filled when it shows; with a
		// null dialog the data is still set up but nothing is shown.
		initData();
		if (dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
					Gravity.CENTER, 0, 0);
		}
	}

}
