/*
 * Drives a dialog for managing cell styles. It lists the styles held in the dialog's parameter
 * set, loads the selected one into m_setStyle, and mirrors that set into six check boxes and six
 * summary text fields. Toggling a check writes inclusion flags back into m_setStyle and refreshes
 * the summaries. Add, delete and OK push the style to the document and rebuild the list from it.
 * Modify is a two-message chain: onClick shows a progress dialog, modifyStyleHandler runs
 * onModifyStyle, and mMainHandler then opens CellPropertyDlg over m_formatSet.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncFontList;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.HashMap;

public class CellStyleDlg extends HclDialog implements View.OnClickListener,
		List.OnSelectionChangedListener, Check.OnCheckedListener {
	DialogButton ok;
	DialogButton cancel;

	Edit m_editStyleName;
	List m_lstStyle;
	private Button m_btnAddStyle;
	private Button m_btnDelStyle;

	public Check m_chkNumber;
	public Check m_chkAlign;
	public Check m_chkFont;
	public Check m_chkBorder;
	public Check m_chkPattern;
	public Check m_chkProtection;

	private Edit m_lbNumber;
	private Edit m_lbAlign;
	private Edit m_lbFont;
	private Edit m_lbBorder;
	private Edit m_lbPattern;
	private Edit m_lbProtection;

	private String m_strNumber;
	private String m_strAlignment;
	private String m_strFont;
	private String m_strBorder;
	private String m_strPattern;
	private String m_strProtection;

	/**
	 * Set by onChangeStyle and checkModifyFormat, cleared whenever a style is loaded or saved;
	 * onOk saves the style when it is true, and updateDisplay enables the add button only while it
	 * is true.
	 */
	private boolean m_bModified;
	HncParameterSet m_setStyle;
	/**
	 * While true, onCheckedChanged ignores check events, so the setControlChecked calls in
	 * setCheckStatus do not feed back into onChangeStyle; onModifyStyle also raises it until
	 * StartCellProperty or an early return clears it.
	 */
	private boolean isChecking;
	public Button m_btnModiStyle;

	/**
	 * Changed only through setFormatModified; onOk saves the style when it is true, even if
	 * m_bModified is false.
	 */
	private boolean isFormatModified;
	public ProgressDialog progressDlg;

	/**
	 * Built fresh by each onModifyStyle run and passed to CellPropertyDlg; checkModifyFormat reads
	 * its flags, so it must not run before onModifyStyle has.
	 */
	private HncParameterSet m_formatSet;

	int nSelStyle;

	private boolean getModified() {
		return m_bModified;
	}

	/**
	 * Splits a semicolon-separated string resource and returns item nItem: a resource "A;B;C" with
	 * nItem 1 gives "B". An index below zero or past the end logs and returns "", so callers
	 * passing getInt(...) - 1 for a zero value get an empty string.
	 */
	private String getResStrItem(int nID, int nItem) {
		String str = context.getResources().getString(nID);
		String[] resArr = str.split("\\;");
		if (nItem >= 0 && resArr.length > nItem)
			return (resArr[nItem]);
		DebugLog.d("Bugfix", "resource를 가져올 수 없습니다.");
		return "";
	}

	/**
	 * Builds the list, selects the index stored in set and loads that style; the check listeners
	 * are attached last, after the initial setCheckStatus pass.
	 */
	private void initControl() {
		m_setStyle = new HncParameterSet(8194);
		resetStyleList();

		nSelStyle = set.getInt(16385);
		// Assumes the stored index is valid for the list just built from the same set.
		m_editStyleName.setText(m_lstStyle.getDataSource().get(nSelStyle)
				.getCaption());

		setSelectList(nSelStyle);
		setModified(false);

		m_chkNumber.setOnCheckedListener(this);
		m_chkAlign.setOnCheckedListener(this);
		m_chkFont.setOnCheckedListener(this);
		m_chkBorder.setOnCheckedListener(this);
		m_chkPattern.setOnCheckedListener(this);
		m_chkProtection.setOnCheckedListener(this);
	}

	/**
	 * An empty name does nothing. A name not yet listed inserts a new style, reloads the arrays
	 * into set, rebuilds the list and selects the new entry by name; a name already listed
	 * overwrites that style with m_setStyle.
	 */
	private void onAddStyle() {
		// check validation
		HclDoc doc = ((HCell) context).mHclViewLayout.doc;
		String strName = m_editStyleName.getEditText();
		if (strName.equals(""))
			return;
		int nSel = m_lstStyle.findItemIndex(strName);
		if (nSel < 0) {
			doc.insertStyleFormat(strName, m_setStyle);
			doc.getStyleFormatList(set);
			resetStyleList();
			// setSelectList reloads m_setStyle from the document for the new index, so the dialog
			// then shows the stored copy.
			setSelectList(m_lstStyle.findItemIndex(strName));
		} else {
			doc.updateStyleFormat(nSel, m_setStyle);
		}

		setModified(false);
	}

	/**
	 * A check in state 2 writes 0 into its inclusion flag in m_setStyle, any other state writes 1.
	 * Font and border in state 2 also overwrite fields in their sub-sets before the flags are
	 * written.
	 */
	private void onChangeStyle() {
		// This local shadows the dialog's set field, which is why the font branch reaches the
		// field through this.set.
		HncParameterSet set = m_setStyle;
		set.setUInt(16385, 2,
				m_chkNumber.getControlChecked() != 2 ? 1 : 0);
		set.setUInt(16386, 2,
				m_chkAlign.getControlChecked() != 2 ? 1 : 0);

		if (m_chkFont.getControlChecked() == 2) {
			HncParameterSet set1 = set
					.getItemSet(23042);
			set1.setUInt(16497, 6, 0);
			set1.setUInt(16498, 6, 0);
			set1.setUInt(16504, 6, 0);
			set1.setUInt(16514, 6, 0);
			set1.setInt(16481, 8, 1052675);
			// Written to the dialog's own set, not to m_setStyle.
			this.set.setInt(23075, 2, 1);
		}

		// Writes eight pairs into the sub-set: each first key gets 1 and its partner key gets 0.
		if (m_chkBorder.getControlChecked() == 2) {
			HncParameterSet set2 = set
					.getItemSet(23041);
			set2.setInt(16657, 2, 1);
			set2.setInt(16401, 4, 0);
			set2.setInt(16658, 2, 1);
			set2.setInt(16402, 4, 0);
			set2.setInt(16659, 2, 1);
			set2.setInt(16403, 4, 0);
			set2.setInt(16660, 2, 1);
			set2.setInt(16404, 4, 0);
			set2.setInt(16661, 2, 1);
			set2.setInt(16405, 4, 0);
			set2.setInt(16662, 2, 1);
			set2.setInt(16406, 4, 0);
			set2.setInt(16663, 2, 1);
			set2.setInt(16407, 4, 0);
			set2.setInt(16664, 2, 1);
			set2.setInt(16408, 4, 0);
		}

		m_setStyle.setUInt(16387, 2,
				m_chkFont.getControlChecked() != 2 ? 1 : 0);
		m_setStyle.setUInt(16388, 2,
				m_chkBorder.getControlChecked() != 2 ? 1 : 0);
		m_setStyle.setUInt(16389, 2,
				m_chkPattern.getControlChecked() != 2 ? 1 : 0);
		m_setStyle.setUInt(16390, 2,
				m_chkProtection.getControlChecked() != 2 ? 1 : 0);
		setModified(true);
		updateDisplay();
	}

	/**
	 * Setting the text runs onEditName, which disables OK and add because the name is already
	 * listed; setSelectList then runs updateDisplay, which enables OK again for a non-empty name.
	 */
	private void onClickStyleList() {
		int nSel = m_lstStyle.getSelectedIndex();
		String strText = m_lstStyle.getDataSource().get(nSel).getCaption();
		m_editStyleName.setText(strText);
		setSelectList(nSel);
	}

	/**
	 * Deletes the selected style from the document, reloads the arrays into set and rebuilds the
	 * list; a negative selection does nothing.
	 */
	private void onDeleteStyle() {
		HclDoc doc = ((HCell) context).mHclViewLayout.doc;
		int nSel = m_lstStyle.getSelectedIndex();
		if (nSel < 0)
			return;
		doc.deleteStyleFormat(nSel);
		doc.getStyleFormatList(set);
		// Counted before resetStyleList, so it is the size before deletion. With nSize 5 and nSel
		// 4 the loop ends at nSel 3; nSel 2 is left as 2.
		int nSize = m_lstStyle.getChildCount();

		resetStyleList();
		// move the selection back below the last former child
		while (nSel >= nSize - 1) {
			nSel--;
		}
		m_editStyleName.setText(m_lstStyle.getDataSource().get(nSel)
				.getCaption());
		setSelectList(nSel);
		setModified(false);

	}

	/**
	 * Runs after each text change, including setText calls: an empty name or one that matches a
	 * listed style disables OK and add, any other name enables both.
	 */
	private void onEditName() {
		String strText = m_editStyleName.getEditText();
		if (strText.equals("")) {
			ok.setEnabled(false);
			m_btnAddStyle.setEnabled(false);

			return;
		}
		int index = m_lstStyle.findItemIndex(strText);
		if (index >= 0) {
			m_btnAddStyle.setEnabled(false);
			ok.setEnabled(false);
			return;
		} else {
			m_btnAddStyle.setEnabled(true);
			ok.setEnabled(true);
		}
	}

	/**
	 * Copies three sub-sets of m_setStyle into a fresh m_formatSet. If any is null it dismisses
	 * the progress dialog, clears isChecking and stops. Otherwise it creates the action, disables
	 * the modify button and posts to mMainHandler, so the property dialog opens on a later
	 * message. progressDlg must already exist, as onClick creates it first.
	 */
	private void onModifyStyle() {
		isChecking = true;
		m_formatSet = new HncParameterSet(1098);

		if(set != null) {
			HncParameterSet tempSet = m_setStyle.getItemSet(23041);
			if (tempSet != null) {
				m_formatSet.setItemSet(23041, tempSet);
			}else { progressDlg.dismiss(); isChecking = false; return; }
			tempSet = m_setStyle.getItemSet(23042);
			if (tempSet != null) {
				m_formatSet.setItemSet(23042, tempSet);
			}else { progressDlg.dismiss(); isChecking = false; return; }
			tempSet = m_setStyle.getItemSet(23043);
			if (tempSet != null) {
				m_formatSet.setItemSet(23043, tempSet);
			}else { progressDlg.dismiss(); isChecking = false; return; }

			m_formatSet.setInt(23058, 2, 1);

			((HCell) context).mHclViewLayout
					.createAction(53945);
			m_btnModiStyle.setEnabled(false);
			m_btnModiStyle.invalidate();
			mMainHandler.sendEmptyMessage(1000);
		}
	}

	/**
	 * Created with no looper, so it is bound to the thread that builds this dialog; posting to it
	 * defers onModifyStyle until after the click handler that called progressDlg.show() returns.
	 */
	private Handler modifyStyleHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			onModifyStyle();
		}
	};

	/**
	 * Second step of the modify chain; the message code is ignored and StartCellProperty always
	 * runs.
	 */
	private Handler mMainHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			StartCellProperty();
		}
	};

	/**
	 * Saves through onAddStyle when either modified flag is set, stores the selected index in set,
	 * then executes the actor with set and closes the dialog.
	 */
	private void onOk() {

		if (getModified())
			onAddStyle();

		if (isFormatModified)
			onAddStyle();

		set.setInt(16385, 4,
				m_lstStyle.getSelectedIndex());
		actor.execute(set);
		dialog.dismiss();
	}

	/**
	 * Reads three parallel arrays from set: names become captions, symbol values become image text
	 * and types go into m_BuiltinMap by position. The loop is bounded by the name array's count.
	 * Each call replaces the list's data source; m_BuiltinMap entries past the new count stay from
	 * earlier calls.
	 */
	private void resetStyleList() {
		HncParameterArray strArr = set
				.getItemArray(16386);
		HncParameterArray symbolArr = set
				.getItemArray(16387);
		HncParameterArray typeArr = set
				.getItemArray(16388);

		DataSource dataSource = new DataSource("StyleList", null,
				0, 0);
		int nCount = strArr.getCount();
		for (int i = 0; i < nCount; i++) {
			Data data = new Data();
			data.setCaption(strArr.getString(i));
			// The unsigned value is turned into its decimal text, so 3 becomes "3".
			data.setImage("" + symbolArr.getUInt(i));
			dataSource.add(data);
			m_BuiltinMap.put(i, typeArr.getUInt(i));
		}
		m_lstStyle.setDataSource(dataSource);
	}

	/**
	 * The inverse of onChangeStyle: a flag value of 1 gives check state 1, any other value gives
	 * state 2.
	 */
	private void setCheckStatus() {
		isChecking = true;
		m_chkNumber.setControlChecked((m_setStyle.getInt(
				16385) == 1) ? 1
				: 2);
		m_chkAlign.setControlChecked((m_setStyle.getInt(
				16386) == 1) ? 1
				: 2);
		m_chkFont.setControlChecked((m_setStyle.getInt(
				16387) == 1) ? 1
				: 2);
		m_chkBorder.setControlChecked((m_setStyle.getInt(
				16388) == 1) ? 1
				: 2);
		m_chkPattern.setControlChecked((m_setStyle.getInt(
				16389) == 1) ? 1
				: 2);
		m_chkProtection.setControlChecked((m_setStyle.getInt(
				16390) == 1) ? 1
				: 2);
		isChecking = false;
	}

	/**
	 * Maps list index to the type from resetStyleList; updateDisplay enables delete only when the
	 * type is 0.
	 */
	HashMap<Integer, Integer> m_BuiltinMap = new HashMap<Integer, Integer>();

	private void setModified(boolean value) {
		m_bModified = value;
	}

	/**
	 * Every selection path ends here: select the row, load that style from the document into
	 * m_setStyle, sync the checks, clear the modified flag and refresh the summaries.
	 */
	private void setSelectList(int nIndex) {
		HclDoc doc = ((HCell) context).mHclViewLayout.doc;
		m_lstStyle.setSelectedIndex(nIndex);
		doc.getStyleFormat(nIndex, m_setStyle);

		setCheckStatus();
		setModified(false);
		updateDisplay();
	}

	/**
	 * Opens CellPropertyDlg over m_formatSet with this dialog passed in, then dismisses the
	 * progress dialog and clears isChecking. On OutOfMemoryError it shows an error message box
	 * instead.
	 */
	public void StartCellProperty() {
		try {
			CellPropertyDlg dlg = new CellPropertyDlg();
			dlg.init(m_formatSet, actor, this);
			dlg.show();
			progressDlg.dismiss();
			isChecking = false;
		} catch (OutOfMemoryError e) {
			String title = context.getResources().getString(
					R.string.IDS_HCellMessageBoxTitle);

			String strText = "";
			HCell context = ((HCell) this.context);
			strText = context.mHclViewLayout.app
					.getResourceString("SSERROR_NO_MEMORY_AT_ACTION");

			new MessageBox.Builder(context, FrameEngine.getInstance()
					.getFrame(), MessageBox.MessageBoxCategory.OkCategory,
					MessageBox.MessageBoxIconType.ErrorType, title, strText)
					.show();
		}
	}

	/**
	 * The text watcher only acts after a change, calling onEditName; both buttons, the three style
	 * buttons and the list all route to this object.
	 */
	@Override
	public void addListener() {
		ok.setOnClickListener(this);
		cancel.setOnClickListener(this);

		m_editStyleName.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				onEditName();
			}
		});
		m_btnAddStyle.setOnClickListener(this);
		m_btnDelStyle.setOnClickListener(this);
		m_btnModiStyle.setOnClickListener(this);
		m_lstStyle.setSelectListener(this);
	}

	/**
	 * Each of six non-zero flags in m_formatSet sets the matching inclusion flag in m_setStyle to
	 * 1; if any did, the style is marked modified and the summaries are refreshed. The check boxes
	 * are not touched here.
	 */
	public void checkModifyFormat() {
		int bModiyedFormat = 0;
		if (m_formatSet.getInt(23073) != 0x00) {
			m_setStyle.setInt(16385,
					2, 1);
			bModiyedFormat = 1;
		}
		if (m_formatSet.getInt(23074) != 0x00) {
			m_setStyle.setInt(16386,
					2, 1);
			bModiyedFormat = 1;
		}
		if (m_formatSet.getInt(23075) != 0x00) {
			m_setStyle.setInt(16387,
					2, 1);
			bModiyedFormat = 1;
		}
		if (m_formatSet.getInt(23076) != 0x00) {
			m_setStyle.setInt(16388,
					2, 1);
			bModiyedFormat = 1;
		}
		if (m_formatSet.getInt(23077) != 0x00) {
			m_setStyle.setInt(16389,
					2, 1);
			bModiyedFormat = 1;
		}
		if (m_formatSet.getInt(23078) != 0x00) {
			m_setStyle.setInt(16390,
					2, 1);
			bModiyedFormat = 1;
		}
		if (1 == bModiyedFormat) {
			setModified(true);
			updateDisplay();
		}
	}

	/**
	 * A few controls are found by resource id, the rest by string key; each result is cast to the
	 * widget type the rest of the class uses.
	 */
	@Override
	public void getControls() {
		ok = (DialogButton) findById(R.id.IDC_Ok);
		cancel = (DialogButton) findById(R.id.IDC_Cancel);

		m_editStyleName = (Edit) findById(R.id.IDC_EDIT_STYLE_NAME);
		m_lstStyle = (List) findById(R.id.IDC_LIST_STYLE);
		m_btnAddStyle = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_STYLE_IDC_BUTTON_ADDSTYLE}");
		m_btnDelStyle = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_STYLE_IDC_BUTTON_DELSTYLE}");

		m_chkNumber = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_STYLE_IDC_CHECK_NUMBER}");
		m_chkAlign = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_STYLE_IDC_CHECK_ALIGNMENT}");
		m_chkFont = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_STYLE_IDC_CHECK_FONT}");
		m_chkBorder = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_STYLE_IDC_CHECK_BORDER}");
		m_chkPattern = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_STYLE_IDC_CHECK_PATTERN}");
		m_chkProtection = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_STYLE_IDC_CHECK_PROTECTION}");

		m_lbNumber = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_STYLE_IDC_STATIC_NUMBER}");
		m_lbAlign = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_STYLE_IDC_STATIC_ALIGNMENT}");
		m_lbFont = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_STYLE_IDC_STATIC_FONT}");
		m_lbBorder = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_STYLE_IDC_STATIC_BORDER}");
		m_lbPattern = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_STYLE_IDC_STATIC_PATTERN}");
		m_lbProtection = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_STYLE_IDC_STATIC_PROTECTION}");
		m_btnModiStyle = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_STYLE_IDC_BUTTON_MODIFY}");
	}

	/**
	 * Takes the context and default parameter set from the actor and loads the dialog layout from
	 * its XML path.
	 */
	@Override
	public void init() {
		context = actor.getContext();
		set = actor.getDefault();
		dialog = Loader.getInstance().loadDialog(context, FrameEngine
				.getInstance().getStringManager()
				.getRawIdByUxXmlPath(context, "hcell_cell_style_dlg.xml"));
	}

	public boolean isFormatModified() {
		return isFormatModified;
	}

	/**
	 * Returns true whether or not the change was acted on.
	 */
	@Override
	public boolean onCheckedChanged(Check check, int checked) {
		if (!isChecking) {
			onChangeStyle();
		}
		return true;
	}

	/**
	 * Modify does not call onModifyStyle directly: it shows a progress dialog that cannot be
	 * cancelled and posts a message. Cancel releases the actor and closes without executing.
	 */
	@Override
	public void onClick(View v) {
		if (v == m_lstStyle) {
			onClickStyleList();
		} else if (v == m_btnDelStyle) {
			onDeleteStyle();
		} else if (v == m_btnModiStyle) {
			progressDlg = new ProgressDialog(context);
			String strText = context.getResources().getString(
					R.string.IDS_InProgress);
			progressDlg.setMessage(strText);
			progressDlg.setCancelable(false);
			progressDlg.setCanceledOnTouchOutside(false);
			progressDlg.show();
			modifyStyleHandler
					.sendEmptyMessage(100);
		} else if (v == m_btnAddStyle) {
			onAddStyle();
		} else if (v == ok) {
			onOk();
		} else if (v == cancel) {
			actor.release();
			dialog.dismiss();
		}
	}

	@Override
	public void onRightClick(List list, int index) {
	}

	/**
	 * Any selection change, including a deselection, reloads from the list's current selected
	 * index.
	 */
	@Override
	public boolean onSelectionChanged(List list, int index, boolean selected) {
		onClickStyleList();
		return true;
	}

	public void setFormatModified(boolean isFormatModified) {
		this.isFormatModified = isFormatModified;
	}

	/**
	 * initControl runs even when dialog is null; only the display is skipped.
	 */
	@Override
	public void show() {
		initControl();

		if (dialog != null) {
			dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
					Gravity.CENTER, 0, 0);
		}
	}

	/**
	 * Rebuilds the six summary strings from m_setStyle and the check states, then resets button
	 * states. The number summary depends on the stored flag, the others on their check boxes.
	 */
	public void updateDisplay() {
		m_strNumber = m_strAlignment = m_strFont = m_strBorder = m_strPattern = m_strProtection = "";

		HncParameterSet mainSet = m_setStyle;
		// This local shadows the set field: from here on, set means the sub-set read from
		// m_setStyle.
		HncParameterSet set = mainSet
				.getItemSet(23041);
		if (mainSet.getInt(16385) != 0) {
			m_strNumber = set.getString(16449);
		}
		if (m_chkAlign.getControlChecked() != 2) {
			// Stored values are 1-based, so a value of 0 yields an empty item through
			// getResStrItem.
			m_strAlignment = getResStrItem(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_HALIGNMENT, set.getInt(16385) - 1);
			m_strAlignment += ", ";
			m_strAlignment += getResStrItem(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_VALIGNMENT, set.getInt(16386) - 1);
		}
		if (m_chkFont.getControlChecked() != 2) {
			HncParameterSet set1 = mainSet.getItemSet(23042);
			
			String desFontFaceName = set1.getString(16385);
			HCell context = (HCell) this.context;
			if (context.mIsRunningChangedLocaleFontFace)
				desFontFaceName = HncFontList.getLocalizedFamilyName(desFontFaceName);
			// The size is integer-divided and appended with no space: a value of 1150 appends 11.
			m_strFont = desFontFaceName + set1.getInt(16518)/100;
			if (set1.getInt(16497) != 0)
				m_strFont += ", " + getResStrItem(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_FONT, 0);
			if (set1.getInt(16498) != 0)
				m_strFont += ", " + getResStrItem(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_FONT, 1);
			if (set1.getInt(16514) != 0)
				m_strFont += ", " + getResStrItem(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_FONT, 2);
			if (set1.getInt(16504) != 0)
				m_strFont += ", " + getResStrItem(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_FONT, 3);
			// Reads the sub-set held in set, not set1.
			if (set.getInt(16497) != 0)
				m_strFont += ", " + getResStrItem(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_FONT, 4);
		}
		if (m_chkBorder.getControlChecked() != 2) {
			// Each non-zero key among the six adds item i, comma-separated; keys i 0 and 2 give
			// "item0, item2" followed by " item6". No key set gives item 7 alone.
			for (int i = 0; i < 6; i++) {
				if (set.getInt(16403 + i) != 0) {
					if (!m_strBorder.equals(""))
						m_strBorder += ", ";
					m_strBorder += getResStrItem(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_BORDER, i);
				}
			}
			if (!m_strBorder.equals(""))
				m_strBorder += " " + getResStrItem(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_BORDER, 6);
			else
				m_strBorder = getResStrItem(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_BORDER, 7);
		}
		if (m_chkPattern.getControlChecked() != 2) {
			m_strPattern = getResStrItem(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_PATTERN, (set.getInt(16465) != 0) ? 1 : 0);
		}
		if (m_chkProtection.getControlChecked() != 2) {
			// Two independent keys; if neither is non-zero the text falls back to item 2.
			if (set.getInt(16481) != 0) {
				m_strProtection += getResStrItem(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_PROTECTION, 0);
			}
			if (set.getInt(16482) != 0) {
				if (!m_strProtection.equals(""))
					m_strProtection += ", ";
				m_strProtection += getResStrItem(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_PROTECTION, 1);
			}
			if (m_strProtection.equals("")) {
				m_strProtection = getResStrItem(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STYLE_PROTECTION, 2);
			}
		}

		m_lbAlign.setText(m_strAlignment);
		m_lbBorder.setText(m_strBorder);
		m_lbFont.setText(m_strFont);
		m_lbNumber.setText(m_strNumber);
		m_lbPattern.setText(m_strPattern);
		m_lbProtection.setText(m_strProtection);
		m_lbAlign.invalidate();
		m_lbBorder.invalidate();
		m_lbFont.invalidate();
		m_lbNumber.invalidate();
		m_lbPattern.invalidate();
		m_lbProtection.invalidate();

		m_lbNumber.setControlPadding(0, 0, 0, 0);

		// OK needs any non-empty name and add also needs the modified flag. Delete is updated only
		// when the name matches a listed style, enabled when that style's type is 0; otherwise it
		// keeps its previous state.
		String strText = m_editStyleName.getEditText();
		int index = m_lstStyle.findItemIndex(strText);
		ok.setEnabled(!strText.equals(""));
		m_btnAddStyle.setEnabled(getModified() && !strText.equals(""));
		if (index != -1) {
			int nType = 0;
			if (m_BuiltinMap.containsKey(index))
				nType = m_BuiltinMap.get(index);
			m_btnDelStyle.setEnabled((nType != 0) ? false : true);
		}
	}
}
