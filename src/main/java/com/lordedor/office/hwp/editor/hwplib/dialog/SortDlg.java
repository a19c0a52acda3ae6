/*
 * Builds a sort dialog with four field-separator radios and an edit for a custom separator, sort
 * options (jaso, from rear, year base), and rows of position and method combos that are created at
 * run time inside a panel. init loads the layout and getControls finds the fixed controls.
 * addListener wires the radios, the checks and the buttons. show calls initControl, which fills
 * the radio array, builds the combo rows and sets defaults before the dialog appears. OK and
 * Cancel both only dismiss the dialog; no selection is read back or passed to the actor.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

import java.util.Locale;

public class SortDlg extends HwpDialog {
	private Button mOkBtn, mCancelBtn;
	private Radio mTabRadio, mCSVRadio, mSpaceRadio, mETCRadio;
	/**
	 * The shared radio listener walks this array, so initControl fills it before it checks any
	 * radio.
	 */
	private Radio[] mFieldDivisionRadios;
	private Edit mETCEdit;
	private Check mDelimiterIgnoremutiChecked;
	private GroupBox mSortOptionGroupBox;
	private Check mJasoCheck;
	private Check mFromRearCheck;
	private Check mJasoReverseCheck;
	private Check mYearBaseCheck;
	private Spin mYearBaseSpin;
	private Edit mYearBaseEndEdit;
	private LinearPanel mSortByComboLinear;
	/**
	 * The smallest number of combo rows that initSortCombo builds.
	 */
	private static final int mShowingFiledCount = 3;
	/**
	 * Static and not final, so every instance shares it. It sizes both combo arrays and the list
	 * of position strings.
	 */
	private static int mFieldCount = 5;
	private Combo[] mPositionCombo;
	private Combo[] mMethodCombo;
	/**
	 * Built lazily by getMethodStrings and reused after that.
	 */
	private String[] mMethodsStrings;
	/**
	 * Built lazily by getPositionStrings; only slot 0 is fixed on the first call.
	 */
	private String[] mPositionStrings;
	/**
	 * Range of the year-base spin. The end edit shows the start plus the interval, so the initial
	 * 1930 gives 2029.
	 */
	private final int YEARBASE_MIN = 1901;
    private final int YEARBASE_MAX = 2099;
    private final int YEARBASE_INIT = 1930;
    private final int YEARBASE_INTERVAL = 99;

	/**
	 * Reacts only to a radio becoming checked. Every radio that is not the checked one disables
	 * the custom edit, and the checked one enables it only if it is mETCRadio. Because mETCRadio
	 * sits last in the array, checking it runs three disables and then the enable, so the edit
	 * ends up enabled. Checking Tab runs three disables, so the edit ends up disabled.
	 */
	private CompoundButton.OnCheckedChangeListener fieldDivisionRadioCheckListener = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton ctrl, boolean checked) {

			if (checked) {
				for (int i = 0; i < mFieldDivisionRadios.length; i++) {
					if (ControlUtil.toView(mFieldDivisionRadios[i]) == ctrl) {
						if (mFieldDivisionRadios[i] == mETCRadio) {
							mETCEdit.setEnabled(true);
						}
					} else {
						mETCEdit.setEnabled(false);
					}
				}
			}
		}
	};

	/**
	 * Registered on the native CheckImpl widget in addListener, so it receives Android's boolean
	 * state rather than the 1/2 codes that Check listeners get.
	 */
	private CompoundButton.OnCheckedChangeListener yearBaseCheckedListener = new CompoundButton.OnCheckedChangeListener() {

		@Override
		public void onCheckedChanged(CompoundButton ctrl, boolean checked) {
			// Checking the year base box enables its spin and end edit; unchecking disables them.
			if (ControlUtil.toView(mYearBaseCheck) == ctrl) {
				mYearBaseSpin.setControlEnabled(checked);
				mYearBaseEndEdit.setEnabled(checked);
			}
		}
	};

	/**
	 * Builds one horizontal row made of an index label, a position combo and a method combo. Both
	 * combos go into the arrays at index position, so position must be below mFieldCount. Both
	 * start disabled; initControl later enables only row 0. For position 0 the caption is "0:".
	 */
	private LinearPanel addSortLinear(int position) {

		Combo newCombo;
		Label indexLabel;
		LinearPanel comboPanel;
		ViewGroup.LayoutParams layoutParams;
		Resources res = context.getResources();
		int normalWidth = res.getDimensionPixelSize(R.dimen.sortdlg_combo_width);
		int usWidth;

		// 콤보가 들어갈 패널을 만든다.
		comboPanel = new LinearPanel(context, FrameEngine.getInstance().getSkin());
		// The row is as wide as its content and as tall as its parent.
		layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
		comboPanel.getNativeWidget().setLayoutParams(layoutParams);
		comboPanel.setVert(false);

		// 리니어에 라벨을 추가한다
		indexLabel = new Label(context, FrameEngine.getInstance().getSkin());
		indexLabel.setCaption(position + ":");
		layoutParams = new ViewGroup.LayoutParams(res.getDimensionPixelSize(R.dimen.sortdlg_label_width),
				ViewGroup.LayoutParams.WRAP_CONTENT);
		indexLabel.getNativeWidget().setLayoutParams(layoutParams);
		comboPanel.add(indexLabel);

		// 리니어에 라벨 뒤에 있는 콤보를 추가한다.
		newCombo = new Combo(context, FrameEngine.getInstance().getSkin(), FrameEngine
				.getInstance().getFrame().getPopupManager());
		layoutParams = new ViewGroup.LayoutParams(normalWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		newCombo.setLayoutParams(layoutParams);
		// The combo holds only a "none" item until initPositionComboItem replaces it.
		mPositionCombo[position] = newCombo;
		newCombo.addItem(context.getResources().getString(
				R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_TC_CHANGE_NONE));
		newCombo.setSelectedIndex(0);
		newCombo.setEnabled(false);
		comboPanel.add(newCombo);

		// 리니어에 마지막 콤보를 추가한다.
		if (Locale.getDefault().getLanguage().startsWith("ko"))
			usWidth = res.getDimensionPixelSize(R.dimen.sortdlg_combo_width);
		else 
			usWidth = res.getDimensionPixelSize(R.dimen.sortdlg_us_combo_width);

		// usWidth comes from the locale above: Korean uses the same width as the position combo,
		// and any other language uses the wider sortdlg_us_combo_width.
		newCombo = new Combo(context, FrameEngine.getInstance().getSkin(), FrameEngine
				.getInstance().getFrame().getPopupManager());
		layoutParams = new ViewGroup.LayoutParams(usWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
		newCombo.setLayoutParams(layoutParams);
		// All eight method strings become items, and index 0 is selected below.
		String method_str[] = getMethodStrings();
		for (int i = 0; i < method_str.length; i++) {
			newCombo.addItem(method_str[i]);
		}
		mMethodCombo[position] = newCombo;
		newCombo.setSelectedIndex(0);
		newCombo.setEnabled(false);
		comboPanel.add(newCombo);

		return comboPanel;
	}

	/**
	 * Resolves the eight method strings on the first call only; later calls return the same cached
	 * array.
	 */
	private String[] getMethodStrings() {
		Resources res = context.getResources();
		if (null == mMethodsStrings) {
			mMethodsStrings = new String[] {
					res.getString(R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_SORT_METHOD1),
					res.getString(R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_SORT_METHOD2),
					res.getString(R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_SORT_METHOD3),
					res.getString(R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_SORT_METHOD4),
					res.getString(R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_SORT_METHOD5),
					res.getString(R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_SORT_METHOD6),
					res.getString(R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_SORT_METHOD7),
					res.getString(R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_SORT_METHOD8), };
		}

		return mMethodsStrings;
	}

	/**
	 * size sets the array length only on the first call, when slot 0 is also chosen from the
	 * current selection type. Slots 1 to size-1 are rewritten on every call as the field label
	 * followed by the index. With size 5 they read label+"1" through label+"4".
	 */
	private String[] getPositionStrings(int size) {
		Resources res = context.getResources();

		if (null == mPositionStrings) {
			mPositionStrings = new String[size];

			// selection type 1: paragraph, 16: cells
			if(actor.mActivity.getHwpView().getSelectionType() == 1){
				mPositionStrings[0] = res
						.getString(R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_PARA);
			}else if(actor.mActivity.getHwpView().getSelectionType() == 16){
				mPositionStrings[0] = res
						.getString(R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_LEFTMOST);
			} else {
				mPositionStrings[0] = res
						.getString(R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_NONE);
			}
		}
		for (int i = 1; i < size; i++) {
			mPositionStrings[i] = res
					.getString(R.string.Hwp___Group3___ActionGroup3___STRINGTABLE_IDS_STR_FIELD)
					+ i;
		}
		return mPositionStrings;
	}

	@Override
	public void addListener() {
		// Only closes the dialog; none of the chosen sort settings are read.
		mOkBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});

		mCancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialog.dismiss();
			}
		});

		// All four separator radios share one listener, which finds the checked radio by comparing
		// native views.
		mTabRadio.setOnCheckedChangeListener(fieldDivisionRadioCheckListener);
		mCSVRadio.setOnCheckedChangeListener(fieldDivisionRadioCheckListener);
		mSpaceRadio.setOnCheckedChangeListener(fieldDivisionRadioCheckListener);
		mETCRadio.setOnCheckedChangeListener(fieldDivisionRadioCheckListener);

		// the two jaso options exclude each other (1 = checked, 2 = unchecked)
		mJasoCheck.setOnCheckedListener(new Check.OnCheckedListener() {

			@Override
			public boolean onCheckedChanged(Check c, int checked) {
				// Checking jaso unchecks the reverse option if it is checked. Unchecking jaso
				// leaves the other option alone.
				if (1 == checked && 1 == mJasoReverseCheck.getControlChecked())
					mJasoReverseCheck.setControlChecked(2);
				return false;
			}
		});

		mJasoReverseCheck.setOnCheckedListener(new Check.OnCheckedListener() {

			@Override
			public boolean onCheckedChanged(Check c, int checked) {
				// Mirror of the rule above: checking reverse unchecks jaso if it is checked.
				if (1 == checked && 1 == mJasoCheck.getControlChecked())
					mJasoCheck.setControlChecked(2);
				return false;
			}
		});
		((Check.CheckImpl) mYearBaseCheck.getNativeWidget())
				.setOnCheckedChangeListener(yearBaseCheckedListener);

	}

	@Override
	public void getControls() {
		// Each control is looked up by a braced string id or an R.id and cast to its widget type,
		// so a layout that holds another type there makes the cast throw. Every control is marked
		// as living in a dialog container.
		mOkBtn = (Button) findById("{Hwp___Group3___ActionGroup3___IDD_SORT_IDOK}");
		mOkBtn.setContainerType(Attribute.ContainerType.Dialog);

		mCancelBtn = (Button) findById(R.id.IDC_Cancel);
		mCancelBtn.setContainerType(Attribute.ContainerType.Dialog);

		mTabRadio = (Radio) findById("{Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_TAB}");
		mTabRadio.setContainerType(Attribute.ContainerType.Dialog);

		mCSVRadio = (Radio) findById("{Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_CSV}");
		mCSVRadio.setContainerType(Attribute.ContainerType.Dialog);

		mSpaceRadio = (Radio) findById("{Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_SPACE}");
		mSpaceRadio.setContainerType(Attribute.ContainerType.Dialog);

		mETCRadio = (Radio) findById("{Hwp___Group3___ActionGroup3___IDD_SORT_IDC_RADIO1_ETC}");
		mETCRadio.setContainerType(Attribute.ContainerType.Dialog);

		mETCEdit = (Edit) findById(R.id.Hwp___Group3___ActionGroup3___IDD_SORT_IDC_EDIT_ETC);
		mETCEdit.setContainerType(Attribute.ContainerType.Dialog);

		mDelimiterIgnoremutiChecked = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_SORT_IDC_DELIMITER_IGNOREMULTI}");
		mDelimiterIgnoremutiChecked.setContainerType(Attribute.ContainerType.Dialog);

		mSortOptionGroupBox = (GroupBox) findById("{Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_OPTION}");
		mSortOptionGroupBox.setContainerType(Attribute.ContainerType.Dialog);

		mJasoCheck = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_JASO}");
		mJasoCheck.setContainerType(Attribute.ContainerType.Dialog);

		mFromRearCheck = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_FROMREAR}");
		mFromRearCheck.setContainerType(Attribute.ContainerType.Dialog);

		mJasoReverseCheck = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_JASO_REVERSE}");
		mJasoReverseCheck.setContainerType(Attribute.ContainerType.Dialog);

		// initSortCombo appends the generated combo rows to this panel.
		mSortByComboLinear = (LinearPanel) findById("{Hwp___Group3___ActionGroup3___IDD_SORT_IDC_STATIC_SORT_CONDITION}");
		mSortByComboLinear.setContainerType(Attribute.ContainerType.Dialog);

		mYearBaseCheck = (Check) findById("{Hwp___Group3___ActionGroup3___IDD_SORT_IDC_CHECK_YEARBASE}");
		mYearBaseCheck.setContainerType(Attribute.ContainerType.Dialog);

		mYearBaseSpin = (Spin) findById("{Hwp___Group3___ActionGroup3___IDD_SORT_IDC_SPIN_YEARBASE}");
		mYearBaseSpin.setContainerType(Attribute.ContainerType.Dialog);

		mYearBaseEndEdit = (Edit) findById(R.id.Hwp___Group3___ActionGroup3___IDD_SORT_IDC_EDIT_YEARBASEEND);
		mYearBaseEndEdit.setContainerType(Attribute.ContainerType.Dialog);

	}

	@Override
	public void init() {
		// The set from actor.getDefault() is stored, but no handler in this dialog writes to it.
		this.context = actor.getContext();
		this.set = actor.getDefault();
		this.dialog = (Dialog) Loader
				.getInstance()
				.loadDialog(
						this.context,
						FrameEngine.getInstance().getStringManager()
								.getRawIdByUxXmlPath(this.context, "hwp_sort_dlg.xml"));
	}

	@Override
	public void show() {
		// Defaults are rebuilt before the dialog is shown.
		initControl();
		if (this.dialog != null) {
			this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
		}
	}

	private void initControl() {
		// The array is filled before mTabRadio is checked, so the radio listener has radios to
		// walk.
		mFieldDivisionRadios = new Radio[4];
		mFieldDivisionRadios[0] = mTabRadio;
		mFieldDivisionRadios[1] = mCSVRadio;
		mFieldDivisionRadios[2] = mSpaceRadio;
		mFieldDivisionRadios[3] = mETCRadio;
		mTabRadio.setControlChecked(true);
		// 1 means checked: repeated separators start ignored.
		mDelimiterIgnoremutiChecked.setControlChecked(1);

		mPositionCombo = new Combo[mFieldCount];
		mMethodCombo = new Combo[mFieldCount];

		// A cell selection (type 16) disables every separator control, including the custom edit.
		if(actor.mActivity.getHwpView().getSelectionType() == 16){
			sortFieldEnable(false);
		}

		// The value 8 is Android's View.GONE, so the sort-option group is hidden for any language
		// other than Korean.
		if (!Locale.getDefault().getLanguage().startsWith("ko"))
			mSortOptionGroupBox.setControlVisible(8);
		
		// The rows have to exist first, because initPositionComboItem uses mPositionCombo[0],
		// which addSortLinear fills. Only the first row's combos are enabled here.
		initSortCombo();
		initPositionComboItem(mPositionCombo[0]);
		mMethodCombo[0].setEnabled(true);

		mYearBaseSpin.setMin(YEARBASE_MIN);
		mYearBaseSpin.setMax(YEARBASE_MAX);
		// The spin starts at 1930 inside 1901..2099, and the end edit shows 1930 + 99 = 2029.
		mYearBaseSpin.setCur(YEARBASE_INIT);
		mYearBaseEndEdit.setEditText(String.valueOf(YEARBASE_INIT + YEARBASE_INTERVAL));
		mYearBaseEndEdit.setGravity(Gravity.CENTER);
		mYearBaseCheck.setControlChecked(1);
	}

	/**
	 * Replaces the combo's placeholder with the position list and enables it. It then selects slot
	 * 0 for a paragraph selection (type 1) or slot 1, the first field, for a cell selection (type
	 * 16); any other type keeps the combo's own selection.
	 */
	private void initPositionComboItem(Combo combo) {

		combo.removeAllItems();
		combo.setEnabled(true);

		String position_str[] = getPositionStrings(mFieldCount);

		for (int i = 0; i < position_str.length; i++) {
			combo.addItem(position_str[i]);
		}

		if(actor.mActivity.getHwpView().getSelectionType() == 1){
			combo.setSelectedIndex(0);
		} else if(actor.mActivity.getHwpView().getSelectionType() == 16){
			combo.setSelectedIndex(1);
		}
	}

	/**
	 * Turns the separator radios, the custom edit and the ignore-repeats check on or off together.
	 */
	private void sortFieldEnable(boolean isenable){
		mTabRadio.setControlEnabled(isenable);
		mCSVRadio.setControlEnabled(isenable);
		mSpaceRadio.setControlEnabled(isenable);
		mETCRadio.setControlEnabled(isenable);
		mETCEdit.setEnabled(isenable);
		mDelimiterIgnoremutiChecked.setControlEnabled(isenable);
	}
	/**
	 * Builds max(mFieldCount, mShowingFiledCount) rows, numbered from 0. With 5 and 3 the count
	 * stays 5, so rows 0 to 4 are added.
	 */
	private void initSortCombo() {

		LinearPanel comboLinear = null;

		int count = mFieldCount;

		if (mShowingFiledCount >= mFieldCount)
			count = mShowingFiledCount;

		for (int i = 0; i < count; i++) {
			comboLinear = addSortLinear(i);
			mSortByComboLinear.add(comboLinear);
		}
	}
}
