/*
 * Runs the spreadsheet options dialog, which has display, calculation, edit, dictionary, custom
 * list and file settings. show() fills the controls from item sets of the shared parameter set,
 * and from shared preferences for autosave and dictionary language, before the base class shows
 * the dialog. init loads the layout, getControls finds the controls in it and addListener wires
 * them, in that order. OK and both recalc buttons copy the controls back into the same item sets
 * in onOk, pass the whole set to the actor and close the dialog. The custom list keeps a fixed
 * new-item row at index 0 and edits each list as newline-separated text, stored as comma-separated
 * captions. Importing a list from a picked range runs an action, which may first ask through
 * ConfirmRowColDlg whether to read the range by rows or by columns.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.container.MessageBox.Builder;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxButtonType;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxCategory;
import com.lordedor.androidpc.common.control.container.MessageBox.MessageBoxIconType;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.control.widget.Radio.RadioImpl;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.control.widget.TabItem;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.dictionary.IDicContentHelper;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.actor.HclDlgActor;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.rallario.sdk.suitelib.R;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Range picking comes from the base class (isPicked, onPick, lastFocusPickRangeEdit). This class
 * handles button clicks and selection changes of the custom list itself.
 */
public class ConfigDlg extends HclRangePickableDialog implements View.OnClickListener, List.OnSelectionChangedListener {

    // 참조 범위가 다중 열인지 여부
    private boolean bMultiCol;

    // 참조 범위가 다중 행인지 여부
    private boolean bMultiRow;

    /**
     * Made focusable in initControl so that selecting the new-item row can pull focus off the item
     * editor onto this panel.
     */
    private LinearPanel m_linear;

    private DialogButton ok;
    private DialogButton cancel;
    // display
    private Check m_chkShowCellRow;
    private Check m_chkShowCellCol;
    private Check m_chkCirculaRef;
    private Radio m_radMemoNone;
    private Radio m_radIndication;
    private Radio m_radMemoIndication;
    private Check m_chkHeading;
    private Check m_chkFormula;
    private Check m_chkZero;
    private Check m_chkGridLine;
    private Check m_chkSheetTab;
    private Check m_chkSheetDirectionRtoL;

    // calc
    private Check m_chkIteration;
    private Check m_chkUseDate1904;
    private Check m_chkUsebAutoCompleteFormula;
    private Radio m_radAutoRecalc;
    private Radio m_radManualRecalc;
    private Spin m_spinMaxIteration;
    private Edit m_editMaxChange;
    private Button m_btnRecalc;
    private Button m_btnRecalcAll;

    // edit
    private Check m_chkInCellEditing;
    private Check m_chkMoveRange;
    private Check m_chkAutoPercent;

    // dictionary
    private Combo m_comboSelectLanguage;

    // custom
    private List m_lbUserCat;
    private Edit m_editItem;
    private Button m_btnAppend;
    private Button m_btnDelete;
    private PickRangeEdit m_pickSelect;
    private Button m_btnPick;
    private Button m_btnImport;

    /**
     * Count of built-in lists, read from the custom item set. List rows 1 to m_nFixedItems are
     * locked in onSelectListUserCategory; for example, with 4 the rows 1 to 4 cannot be edited or
     * deleted.
     */
    private int m_nFixedItems;

    /**
     * Pick-button icons, loaded in initControlCustom: pickBtn is shown while no range is being
     * picked and setBtn while picking is active.
     */
    private Bitmap pickBtn;
    private Bitmap setBtn;
    private BitmapDrawable picDrawable;
    private BitmapDrawable setDrawable;

    // File
    private Spin m_spinAutoSaveTimerInterval;
    private Spin m_spinAutoSaveIdleInterval;
    private Check m_chkAutoSaveOnTimer;
    private Check m_chkAutoSaveOnIdle;

    /**
     * Spinner bounds for autosave, applied in initControlFile: the timer interval runs from 1 to
     * 60 and the idle interval from 10 to 360.
     */
    private final double mMinAutoSaveInterval = 1;
    private final double mMinIdleAutoSaveInterval = 10;
    private final double mMaxTimerInterval = 60;
    private final double mMaxIdleInterval = 360;

	// Uxd
	boolean forProduct = true;
	/**
	 * The Others tab and its theme combo. initControlFile hides the tab unless the skin reports a
	 * toolbox or touch UI.
	 */
	private TabItem othersTabItem = null;
	private Tab configTab = null;
	private Combo uiTypeCombo = null;	
	/**
	 * Theme combo index recorded when the dialog was filled; onOk changes the theme only when the
	 * current selection differs from it.
	 */
	private int prevUITypeComboIndex = -1; 
		
    /**
     * Holds the localized caption of the chosen dictionary language, not the enum name; onOk maps
     * it back to the enum.
     */
    private String mSelectedLang;
    
    public ConfigDlg(){
    	super();
    }

    private GroupBox m_dicGroupBox;

    /**
     * Turns a multi-line item into one comma-separated caption in place and returns 0 when it may
     * be added, or 125 when a list row already has that caption. Each line is trimmed and followed
     * by ", ", so "a\n b " becomes "a, b, ". The duplicate check compares "a, b", and on success
     * the builder holds "a, b".
     */
    private int checkItemString(StringBuilder editText) {
        int result = 0;

        String[] splitStr = editText.toString().split("\n");
        int length = splitStr.length;
        String synt = "";
        for (int i = 0; i < length; i++) {
            synt += splitStr[i].trim() + ", ";
        }

        if (editText.equals("")) {
            return 124;
        }

        for (int i = 0; i < m_lbUserCat.getChildCount(); i++) {

            // The trailing ", " is removed only for this comparison, because stored captions end
            // without it.
            if (m_lbUserCat.getListItem(i).getCaption().equals(synt.replaceFirst(", $", ""))) {
                return 125;
            }

        }
        // Overwrites the caller's builder so onAppend can use the normalised caption directly.
        editText.delete(0, (int) editText.length());
        editText.append(synt);

        if (editText.length() <= 0) {

            result = 124;
        } else {
            // Drops the ", " appended after the last line, e.g. "a, b, " becomes "a, b".
            editText.delete((int) (editText.length() - 2), (int) editText.length());
        }

        return result;
    }

    /**
     * Writes both autosave intervals to preferences as strings, using 0 for a timer whose box is
     * not in the checked state 1; initAutosaveValue reads 0 back as disabled. The autosave
     * manager, if present, then reschedules its timers with the new values.
     */
    private void commitAutosaveValue() {
        String minuteSaveInterval = String.valueOf(m_chkAutoSaveOnTimer.getControlChecked() == 1 ? m_spinAutoSaveTimerInterval.getCur() : 0);
        String secondSaveInterval = String.valueOf(m_chkAutoSaveOnIdle.getControlChecked() == 1 ? m_spinAutoSaveIdleInterval.getCur() : 0);

        HspSharedPreferences.putString("pref_autosave_time", minuteSaveInterval);
        HspSharedPreferences.putString("pref_idleautosave_time", secondSaveInterval);

        if (((HCell) this.context).getAutoSaveManager() != null) {
            ((HCell) this.context).getAutoSaveManager().scheduleAutosaveTimers();
        }
    }

    /**
     * Loads the autosave intervals from preferences (timer default "3", idle default "0") into the
     * check boxes and spinners. A stored 0 means off: the box gets state 2, the spinner is
     * disabled and shows a fallback value (3 for the timer, 60 for idle) that the user gets when
     * re-enabling it.
     */
    private void initAutosaveValue() {
        String sampleTime = HspSharedPreferences.getString("pref_autosave_time", "3");
        double minuteSaveInterval = Double.valueOf(sampleTime);
        if (minuteSaveInterval == 0) {
            m_chkAutoSaveOnTimer.setControlChecked(2);
            m_spinAutoSaveTimerInterval.setControlEnabled(false);
            
            minuteSaveInterval = 3;
            m_spinAutoSaveTimerInterval.setCur(minuteSaveInterval);
        } else {
            m_chkAutoSaveOnTimer.setControlChecked(1);
            m_spinAutoSaveTimerInterval.setControlEnabled(true);
            m_spinAutoSaveTimerInterval.setCur(minuteSaveInterval);
        }
        m_spinAutoSaveTimerInterval.invalidateView();

        String sample2Time = HspSharedPreferences.getString("pref_idleautosave_time", "0");
        double secondSaveInterval = Double.valueOf(sample2Time);
        if (secondSaveInterval == 0) {
            m_chkAutoSaveOnIdle.setControlChecked(2);
            m_spinAutoSaveIdleInterval.setControlEnabled(false);
            secondSaveInterval = 60;
            m_spinAutoSaveIdleInterval.setCur(secondSaveInterval);
        } else {
            m_chkAutoSaveOnIdle.setControlChecked(1);
            m_spinAutoSaveIdleInterval.setControlEnabled(true);
            m_spinAutoSaveIdleInterval.setCur(secondSaveInterval);
        }
        m_spinAutoSaveIdleInterval.invalidateView();
    }

    /**
     * Runs after the base class adds its own listeners and routes clicks, list selection and focus
     * changes to this dialog.
     */
    @Override
    public void addListener() {
        super.addListener();

        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);

        m_lbUserCat.setSelectListener(this);
        // Focus changes of the range edit reach onFocusChange, which passes them on to the base
        // class first.
        m_pickSelect.setOnFocusChangeListener(this);

        m_btnAppend.setOnClickListener(this);
        m_btnImport.setOnClickListener(this);
        m_btnPick.setOnClickListener(this);
        m_btnDelete.setOnClickListener(this);
        m_btnRecalc.setOnClickListener(this);
        m_btnRecalcAll.setOnClickListener(this);
        // Focus changes of the item editor attach or detach the item text watcher in
        // onFocusChange.
        m_editItem.setOnFocusChangeListener(this);

        // Checks the max-change field after every edit. Text that does not parse as a number, once
        // the locale decimal separator is replaced by '.', shows an error box and brings back the
        // text seen before the edit.
        m_editMaxChange.addTextChangedListener(new TextWatcher() {

            public String lastValidText;
            public String previousText = "";
            public boolean enabled = true;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                // Remembers the last non-empty text before each change; an invalid edit is rolled
                // back to this text.
                if (s != null && s.length() > 0) {
                    if (!s.toString().equals(previousText)) {
                        previousText = s.toString();
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Skips the text this watcher restored itself, so setting the rollback text does
                // not trigger a second check.
                if (!s.toString().equals(lastValidText)) {
                    // Empty text passes here; onOk falls back to the stored value when the field
                    // is empty.
                    if (s.length() > 0) {
                        try {
                            String maxChangeStr = s.toString();
                            DecimalFormatSymbols sym = new DecimalFormatSymbols(context.getResources().getConfiguration().locale);
                            // For example, in a locale whose separator is ',', "0,001" is checked
                            // as "0.001".
                            if (maxChangeStr.contains("" + sym.getDecimalSeparator())) {
                                maxChangeStr = maxChangeStr.replace(sym.getDecimalSeparator(), '.');
                            }

                            // The parse only validates the text; its result is not kept.
                            Double.parseDouble(maxChangeStr);
                        } catch (NumberFormatException e) {
                            Resources res = context.getResources();
                            String msg = res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NOT_NUMBER);
                            MessageBox.Builder mb = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBoxCategory.OkCategory,
                                    MessageBoxIconType.ErrorType, res.getString(R.string.IDS_HCellMessageBoxTitle), msg);
                            mb.show();

                            lastValidText = previousText.toString();
                            m_editMaxChange.setEditText(lastValidText);
                            m_editMaxChange.setSelection(lastValidText.length());
                        }
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Returns 1 only for check state 1; every other state, including the unchecked state 2, gives
     * 0. This is the form written into the parameter sets.
     */
    public int chkToBoolean(Check chk) {
        int result = 0;

        if (chk.getControlChecked() == 1) {
            result = 1;
        }
        return result;
    }

    /**
     * Inverse of chkToBoolean for loading values: true gives check state 1 and false gives state
     * 2.
     */
    public int getCheckState(boolean b) {
        int result;

        if (b) {
            result = 1;
        } else {
            result = 2;
        }

        return result;
    }

    /**
     * Finds each control in the loaded layout by resource id or by its caption key in braces. This
     * needs init to have loaded the dialog, and each cast expects that control type in the layout.
     */
    @Override
    public void getControls() {
        super.getControls();

        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);

        // display
        m_chkShowCellRow = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHOW_CELL_ROW}");
        m_chkShowCellCol = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHOW_CELL_COL}");
        m_chkCirculaRef = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_CIRCULAR_REF}");
        m_radMemoNone = (Radio) findById("{IDS_None}");
        m_radIndication = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_INDICATION}");
        m_radMemoIndication = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_MEMO_AND_INDICATION}");
        m_chkHeading = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_ROWCOL_HEADER}");
        m_chkFormula = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_FORMULA}");
        m_chkZero = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_ZERO}");
        m_chkGridLine = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_GRID}");
        m_chkSheetTab = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHEET_TABS}");
        m_chkSheetDirectionRtoL = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_DISPLAY_IDC_SHEET_DIRECTION_RTOL}");

        // calc
        m_chkIteration = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_ITERATION}");
        m_radAutoRecalc = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDR_AUTO}");
        m_radManualRecalc = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDR_MANUAL}");
        m_spinMaxIteration = (Spin) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_MAX_ITERATION}");
        m_editMaxChange = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_MAX_CHANGE}");
        m_chkUseDate1904 = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_1904_DATESYSTEM}");
        m_chkUsebAutoCompleteFormula = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_USE_AUTOFILL_TO_FORMULA}");
        m_btnRecalc = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_BTN_RECALC}");
        m_btnRecalcAll = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_BTN_RECALC_ALL}");

        // edit
        m_chkInCellEditing = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_IDC_CELL_EDIT}");
        m_chkMoveRange = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_IDC_ENABLE_FILL_RANGE}");
        m_chkAutoPercent = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_EDIT_IDC_USE_AUTOPERCENTING}");

        // dictionary
        m_comboSelectLanguage = (Combo) findById(R.id.IDC_COMBO_SelectLanguage);

        // custom
        m_lbUserCat = (List) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_STATIC}");
        m_editItem = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_STATIC_1}");
        m_btnAppend = (Button) findById("{IDS_Add}");
        m_btnDelete = (Button) findById("{IDS_Delete}");
        m_pickSelect = (PickRangeEdit) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_STATIC_SELECT}");
        m_btnPick = (Button) findById(R.id.IDC_BUTTON_PICK1);
        m_btnImport = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_IDC_GET}");

        // File
        m_spinAutoSaveTimerInterval = (Spin) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_MIN}");
        m_spinAutoSaveIdleInterval = (Spin) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_STATIC_SEC}");
        m_chkAutoSaveOnTimer = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_AUTO_SAVE_DELAY}");
        m_chkAutoSaveOnIdle = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_FILE_IDC_AUTO_SAVE_ON_IDLE}");
        m_linear = (LinearPanel) findById("{HCell___HclActionBase___ActionBase___IDD_OPTIONS_CUSTOM_CAPTION}");

        m_dicGroupBox = (GroupBox)findById("{IDS_Dictionary}");
        
		othersTabItem = (TabItem) findById("{IDS_Others}");
		uiTypeCombo = (Combo) findById("{IDS_ProgramTheme}");
		configTab = (Tab) findById("{HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_SHEET_TITLE_OPTION}");
    }

    /**
     * Called from show, so the controls are refilled from the current set every time the dialog is
     * shown.
     */
    private void initControl() {
        m_linear.setFocusable(true);
        m_linear.setFocusableInTouchMode(true);

        initControlDisplay();
        initControlCalc();
        initControlEdit();
        initControlCustom();
        initControlFile();
    }

    /**
     * Loads calculation item set 1173 into the calculation controls.
     */
    private void initControlCalc() {
        // Both flags are cleared so that a plain OK requests no recalculation; only the recalc
        // buttons set them before calling onOk.
        m_bDoRecalc = false;
        m_bDoRecalcAll = false;

        HncParameterSet ps = set.getItemSet(1173);
        boolean bChecked = ps.getInt(16386) != 0;
        m_chkIteration.setControlChecked(getCheckState(bChecked));

        bChecked = ps.getInt(16391) != 0;
        m_chkUseDate1904.setControlChecked(getCheckState(bChecked));

        bChecked = ps.getInt(16392) != 0;
        m_chkUsebAutoCompleteFormula.setControlChecked(getCheckState(bChecked));

        int nChecked = ps.getInt(16385);
        // Values other than 0 and 1 leave both radios as the layout set them.
        switch (nChecked) {
        case 0: // Auto
            m_radAutoRecalc.setControlChecked(true);
            break;

        case 1: // Manual
            m_radManualRecalc.setControlChecked(true);
            break;

        default:
            break;
        }

        int nIterate = ps.getInt(16387);
        // Out-of-range counts fall back to 100, so 0 or 40000 shows as 100. The spinner range set
        // below accepts exactly 1 to 32767.
        if (nIterate < 1 || nIterate > 32767) {
            nIterate = 100;
        }

        m_spinMaxIteration.setMin(1);
        m_spinMaxIteration.setMax(32767);
        m_spinMaxIteration.setCur(nIterate);
        double v = ps.getDouble(16388);
        // Formatted with Locale.US, so the field starts with '.' and three decimals, e.g. 0.001
        // shows as "0.001". The watcher and onOk also accept the locale's own separator.
        String defaultV = String.format(Locale.US, "%.3f", v);
        m_editMaxChange.setText(defaultV);

        Resources res = context.getResources();
        String sValue = res.getString(R.string.HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_BTN_RECALC);
        // Keeps the trimmed text before the first '(' as the button caption; a split that yields
        // nothing leaves the caption empty.
        String[] sSplitValue = sValue.split("\\(");
        if (sSplitValue.length >= 1) {
            sValue = sSplitValue[0].trim();
        } else {
            sValue = "";
        }
        m_btnRecalc.setCaption(sValue);
        String sRecalcCaption = sValue;

        sValue = res.getString(R.string.HCell___HclActionBase___ActionBase___IDD_OPTIONS_CALC_IDC_BTN_RECALC_ALL);
        sSplitValue = sValue.split("\\(");
        if (sSplitValue.length >= 1) {
            sValue = sSplitValue[0].trim();
        } else {
            // If the recalc-all caption splits to nothing, the recalc caption is reused.
            sValue = sRecalcCaption;
        }
        m_btnRecalcAll.setCaption(sValue);
    }

    /**
     * Fills the custom list from item set 1174. Row 0 is a fixed new-item label, followed by each
     * stored list with every ',' widened to ", " for display, which onOk reverses when saving.
     * Also loads the pick icons, puts the stored reference into the range edit and creates the
     * item text watcher.
     */
    private void initControlCustom() {
        HncParameterSet p = set.getItemSet(1174);
        HncParameterArray usrCatArr = p.getItemArray(16385);

    	picDrawable = (BitmapDrawable)context.getResources().getDrawable(R.drawable.sm_pick_range);
    	setDrawable = (BitmapDrawable)context.getResources().getDrawable(R.drawable.sm_set_range);
    	pickBtn = picDrawable.getBitmap();
    	setBtn = setDrawable.getBitmap();          
    	
        int count = usrCatArr.getCount();

        Resources res = context.getResources();
        String s = res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NEWITEM);
        Label newItem = new Label(context, FrameEngine.getInstance().getSkin());
        newItem.setCaption(s);
        newItem.setToolTipText(s);        
        m_lbUserCat.addItem(newItem);

        for (int i = 0; i < count; ++i) {
            s = usrCatArr.getString(i);

            // For example, a stored "Mon,Tue" is shown as "Mon, Tue".
            s = s.replaceAll(",", ", ");
            Label item = new Label(context, FrameEngine.getInstance().getSkin());
            item.setCaption(s);
            item.setToolTipText(s);
            m_lbUserCat.addItem(item);
        }
        m_nFixedItems = 0;
        m_nFixedItems = p.getInt(16386);
        m_lbUserCat.setSelectedIndex(0);

        m_editItem.setGravity(Gravity.TOP);
        // Append stays off until the item text watcher sees text, and delete stays off until an
        // editable user row is selected.
        m_btnAppend.setEnabled(false);
        m_btnDelete.setEnabled(false);

        m_btnPick.setChecked(false);
        m_pickSelect.setmOption(1);
        m_pickSelect.setText(p.getString(16389));
        m_btnPick.setVisibleCaption(false);
        m_btnPick.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
        // The watcher is created here but attached only while the item editor has focus.
        textWather = new ItemTextWatcher();
    }

    /**
     * Loads display item set 1175 into the display controls and selects the stored dictionary
     * language in its combo.
     */
    private void initControlDisplay() {
        HncParameterSet ps = set.getItemSet(1175);

        int iChecked = ps.getInt(16400);
        m_chkShowCellRow.setControlChecked(getCheckState(iChecked != 0));

        iChecked = ps.getInt(16401);
        m_chkShowCellCol.setControlChecked(getCheckState(iChecked != 0));

        iChecked = ps.getInt(16403);
        m_chkCirculaRef.setControlChecked(getCheckState(iChecked != 0));

        int nIndication = ps.getInt(16387);
        // Indication modes 0, 1 and 2 select one of the three radios; any other value leaves all
        // three unchanged.
        switch (nIndication) {
        case 0: // none
            m_radMemoNone.setControlChecked(true);
            break;

        case 1: // indication
            m_radIndication.setControlChecked(true);
            break;

        case 2: // comments and indication
            m_radMemoIndication.setControlChecked(true);
            break;

        default:
            break;
        }

        iChecked = ps.getInt(16395);
        m_chkHeading.setControlChecked(getCheckState(iChecked != 0));

        iChecked = ps.getInt(16393);
        m_chkFormula.setControlChecked(getCheckState(iChecked != 0));

        iChecked = ps.getInt(16392);
        m_chkZero.setControlChecked(getCheckState(iChecked != 0));

        iChecked = ps.getInt(16394);
        m_chkGridLine.setControlChecked(getCheckState(iChecked != 0));
        
        iChecked = ps.getInt(16388);
        m_chkSheetTab.setControlChecked(getCheckState(iChecked != 0));
        
        iChecked = ps.getInt(16404);
        m_chkSheetDirectionRtoL.setControlChecked(getCheckState(iChecked != 0));
        // This value is loaded here and saved in onOk, but the box is kept hidden.
        m_chkSheetDirectionRtoL.setControlVisible(View.GONE);
        
        Resources res = context.getResources();
        
		// The preference holds an enum name, English by default. It is turned into the localized
		// caption the combo lists; an unknown name is passed to the combo unchanged.
		String defaultLang = HspSharedPreferences.getString("pref_dictionary_language", IDicContentHelper.Languages.ENGLISH.toString());
		
		if (defaultLang.equals(IDicContentHelper.Languages.ENGLISH.toString())) {
			defaultLang = res.getString(R.string.IDS_English);
		} else if (defaultLang.equals(IDicContentHelper.Languages.KOREAN.toString())) {
			defaultLang = res.getString(R.string.IDS_Korean);
		} else if (defaultLang.equals(IDicContentHelper.Languages.JAPANESE.toString())) {
			defaultLang = res.getString(R.string.IDS_Japanese);
		} else if (defaultLang.equals(IDicContentHelper.Languages.SPANISH.toString())) {
			defaultLang = res.getString(R.string.IDS_Spanish);
		} else if (defaultLang.equals(IDicContentHelper.Languages.FRENCH.toString())) {
			defaultLang = res.getString(R.string.IDS_French);
		} else if (defaultLang.equals(IDicContentHelper.Languages.PORTUGUESE.toString())) {
			defaultLang = res.getString(R.string.IDS_Portuguese);
		} else if (defaultLang.equals(IDicContentHelper.Languages.CHINESE.toString())) {
			defaultLang = res.getString(R.string.IDS_Chinese);
		}
		
		m_comboSelectLanguage.setSelectedByCaption(defaultLang);
		// Seeded here so that onOk has a caption even when the user never touches the combo.
		mSelectedLang = defaultLang;
		
	        if (m_comboSelectLanguage != null) {
		        m_comboSelectLanguage.setOnItemSelectedListener(new OnItemSelectedListener(){
		
		            @Override
		            public void onItemSelected(AdapterView adapter, View view, int position, long id) {
		                mSelectedLang = m_comboSelectLanguage.getItem(position-2);
		            }
		
		            @Override
		            public void onNothingSelected(AdapterView arg0) {
		            }
		        });
		    }
    }

    /**
     * Loads edit item set 1176 into the three edit check boxes and hides the dictionary group box.
     */
    private void initControlEdit() {
        HncParameterSet p = set.getItemSet(1176);

        boolean b = p.getInt(16385) != 0;
        m_chkInCellEditing.setControlChecked(getCheckState(b));

        b = p.getInt(16386) != 0;
        m_chkMoveRange.setControlChecked(getCheckState(b));

        b = p.getInt(16391) != 0;
        m_chkAutoPercent.setControlChecked(getCheckState(b));
        m_dicGroupBox.setControlVisible(View.GONE);
    }

    /**
     * Sets the autosave spinner ranges, loads the stored intervals and ties each spinner's enabled
     * state to its check box. It then decides whether the Others tab with the theme combo is
     * shown.
     */
    private void initControlFile() {
        set.getItemSet(1177);

        m_spinAutoSaveTimerInterval.setMin(mMinAutoSaveInterval);
        m_spinAutoSaveTimerInterval.setMax(mMaxTimerInterval);

        m_spinAutoSaveIdleInterval.setMin(mMinIdleAutoSaveInterval);
        m_spinAutoSaveIdleInterval.setMax(mMaxIdleInterval);

        initAutosaveValue();

        m_chkAutoSaveOnTimer.setOnCheckedListener(new Check.OnCheckedListener() {
            public boolean onCheckedChanged(final Check chkt, final int index) {
                // The spinner is usable only while its box is in the checked state 1.
                m_spinAutoSaveTimerInterval.setControlEnabled(chkt.getControlChecked() == 1);
                return false;
            }
        });

        m_chkAutoSaveOnIdle.setOnCheckedListener(new Check.OnCheckedListener() {
            public boolean onCheckedChanged(final Check chkt, final int index) {
                m_spinAutoSaveIdleInterval.setControlEnabled(chkt.getControlChecked() == 1);
                return false;
            }
        });

		ISkin isk = m_chkAutoSaveOnIdle.getSkin();
		forProduct = true;
		// The Others tab is hidden unless the skin reports a toolbox or touch UI.
		if (forProduct == false || (isk.isToolBoxUI() == false && isk.isTouchUI() == false)) {
			if (othersTabItem != null && configTab != null) {
				configTab.setVisibleTabItem(othersTabItem, false);
			}

		} else {
			// Combo index 0 stands for the toolbox UI and 1 for the touch UI. The index is
			// recorded so onOk can tell whether the user changed it.
			if(isk.isToolBoxUI())
			{
				uiTypeCombo.setSelectedIndex(0);
				prevUITypeComboIndex = 0;
			}
			else if (isk.isTouchUI()){
				uiTypeCombo.setSelectedIndex(1);
				prevUITypeComboIndex =  1;
			}
		}

    }

    /**
     * Loads the phone or standard layout depending on the skin; getControls depends on this layout
     * being loaded.
     */
    @Override
    public void init() {
        super.init();

        // Load dialog
        dialog = Loader.getInstance().loadDialog(context,
        		FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
                        FrameEngine.getInstance().getSkin().isPhoneUI() ? "p_hcell_config_dlg.xml" : "hcell_config_dlg.xml"));

    }

    /**
     * Adds the edited text as a new list when row 0 is selected; otherwise it replaces the caption
     * of the selected row. It then selects that row and refreshes the editor and buttons. Empty
     * text and duplicates show an error box and change nothing.
     */
    private void onAppend() {
        String s = m_editItem.getEditText();

        StringBuilder editStr = new StringBuilder(s);
        // 항목이 공백이면...
        if (s.length() == 0) {
            Resources res = context.getResources();
            MessageBox.Builder mb = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBoxCategory.OkCategory,
                    MessageBoxIconType.ErrorType, res.getString(R.string.IDS_HCellMessageBoxTitle),
                    res.getString(R.string.SSERROR_USERLIST_EMPTY_STRING));
            mb.show();
            return;
        }

        // checkItemString rewrites editStr in place into the comma-separated caption used below.
        int nRc = checkItemString(editStr);
        // 항목 검사에서 오류가 난 경우
        if (nRc != 0) {
            Resources res = context.getResources();
            if (nRc == 126) {
                MessageBox.Builder mb = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBoxCategory.OkCategory,
                        MessageBoxIconType.ErrorType, res.getString(R.string.IDS_HCellMessageBoxTitle),
                        res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_USERLIST_NO_TEXT));
                mb.show();
                return;
            }
            if (nRc == 125) {
                MessageBox.Builder mb = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBoxCategory.OkCategory,
                        MessageBoxIconType.ErrorType, res.getString(R.string.IDS_HCellMessageBoxTitle),
                        res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_USERLIST_SAME_ITEM));
                mb.show();
                return;
            }
            if (nRc == 124) {
                MessageBox.Builder mb = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBoxCategory.OkCategory,
                        MessageBoxIconType.ErrorType, res.getString(R.string.IDS_HCellMessageBoxTitle),
                        res.getString(R.string.SSERROR_USERLIST_EMPTY_STRING));
                mb.show();
                return;

            }
            // Any other non-zero code stops without a message.
            return;
        }

        int nCurSel = m_lbUserCat.getSelectedIndex();

        int nSeledItem;
        // nSeledItem is one-based so both branches share the "- 1" below. Replacing row 3 gives 4
        // and selects index 3; appending to 5 rows gives 6 and selects the new index 5.
        if (nCurSel != 0) {
            m_lbUserCat.getListItem(nCurSel).setCaption(editStr.toString());
            nSeledItem = nCurSel + 1;
        } else {
            Label ln = new Label(context, FrameEngine.getInstance().getSkin());
            ln.setCaption(editStr.toString());
            ln.setToolTipText(editStr.toString());            
            m_lbUserCat.addItem(ln);
            nSeledItem = m_lbUserCat.getItemCount();
        }

        m_lbUserCat.setSelectedIndex(nSeledItem - 1);
        m_lbUserCat.scrollToIndex(nSeledItem - 1);
        m_lbUserCat.updateView(0);

        // Reloads the editor from the selected caption, turning ", " back into line breaks, and
        // updates the buttons.
        onSelectListUserCategory();

    }

    /**
     * Asks for confirmation before deleting. The row index is kept in deleteIndex because the
     * answer arrives later in a callback, which removes the row and goes back to row 0.
     */
    private void onDelete() {
        deleteIndex = m_lbUserCat.getSelectedIndex();
        // -1 means no row is selected.
        if (deleteIndex == -1) {
            return;
        }
        String sAsk = ((HCell) context).mHclViewLayout.app.getResourceString("IDS_ASK_DELTE_USER_DFINE_LIST");
        MessageBox.Builder mb = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBoxCategory.YesNoCategory, MessageBoxIconType.ErrorType,
                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), sAsk);
        mb.setOnButtonClickListener(new Builder.OnButtonClickListener() {

            public void onButtonClick(MessageBoxButton button, MessageBoxButtonType type) {
                if (type == MessageBoxButtonType.PositiveType) {
                    m_lbUserCat.removeItemByIndex(deleteIndex);
                    m_lbUserCat.setSelectedIndex(0);
                    m_lbUserCat.scrollToIndex(0);
                    onSelectListUserCategory();
                }
            }
        });
        mb.show();
    }

    /**
     * Imports lists from the range in the range edit. It packs the reference, without a leading
     * '=', and every current caption, including row 0, into a new parameter set and asks action
     * 54111 whether the import applies. If the range spans several columns and several rows,
     * ConfirmRowColDlg asks how to read it; otherwise the direction follows the range's shape.
     */
    private void onGet() {
        String sRef = m_pickSelect.getEditText();

        // An empty reference does nothing.
        if (sRef.length() > 0) {
            HncParameterSet p = new HncParameterSet(1552);
            if (set != null) {
                // 앞의 '=' 제거
                String sRef2 = sRef;
                // For example, "=A1:A5" is sent as "A1:A5".
                if (sRef.charAt(0) == '=') {
                    sRef2 = sRef.substring(1);
                }

                p.setString(16386, sRef2);

                int nCount = m_lbUserCat.getItemCount();

                HncParameterArray arr = new HncParameterArray(nCount);

                for (int i = 0; i < nCount; i++) {
                	Log.d("why", "custom list - index : "+i+" value : "+m_lbUserCat.getListItem(i).getCaption());
                    arr.setString(i, m_lbUserCat.getListItem(i).getCaption());
                }

                p.setItemArray(16385, arr);
                
                if (((HCell) context).mHclViewLayout.createAction(54111).isDefault(p)) {
                    int nRet = p.getInt(16387);
                    bMultiCol = nRet != 0;

                    nRet = p.getInt(16388);
                    bMultiRow = nRet != 0;

                    if (bMultiCol == true && bMultiRow == true) {
                        ConfirmRowColDlg dlg = new ConfirmRowColDlg();
                        dlg.init(p, actor, this);
                        dlg.show();
                    } else {
                        // A range that is not multi-column gets 1 here, and a multi-column
                        // single-row range gets 0. ConfirmRowColDlg writes its radio index into
                        // the same key instead.
                        p.setInt(16389, 6, bMultiCol ? 0 : 1);
                        processConfirmProcess(p);
                    }
                }

            }
        }
    }

    /**
     * Runs the import action on the prepared set and shows an error box if it reports a duplicate
     * or an empty range. It then rebuilds the whole list from the returned array and selects a
     * row. Called directly by onGet or by ConfirmRowColDlg after the user chooses.
     */
    public void processConfirmProcess(HncParameterSet p) {
        ((HCell) context).mHclViewLayout.createAction(54111).execute(p);
        int nRet = p.getInt(16390);
        boolean bSameItem = nRet != 0;
        nRet = p.getInt(16391);
        boolean bNotExistText = nRet != 0;

        if (bSameItem == true) {
            Resources res = context.getResources();
            MessageBox.Builder mb = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBoxCategory.OkCategory,
                    MessageBoxIconType.ErrorType, res.getString(R.string.IDS_HCellMessageBoxTitle),
                    res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_USERLIST_SAME_ITEM_RANGE));
            mb.show();
        } else if (bNotExistText == true) {
            Resources res = context.getResources();
            MessageBox.Builder mb = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBoxCategory.OkCategory,
                    MessageBoxIconType.ErrorType, res.getString(R.string.IDS_HCellMessageBoxTitle),
                    res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_USERLIST_NO_TEXT_RANGE));
            mb.show();
        }

        // The rebuild happens even after an error box; the returned array replaces every row,
        // including row 0.
        HncParameterArray usrCatArr = p.getItemArray(16385);
        int nOrgCount = m_lbUserCat.getItemCount();

        int nCount = usrCatArr.getCount();
        m_lbUserCat.removeItemAll();

        Label item;
        for (int i = 0; i < nCount; ++i) {
            item = new Label(context, FrameEngine.getInstance().getSkin());
            item.setCaption(usrCatArr.getString(i));            
            item.setToolTipText(usrCatArr.getString(i));
            m_lbUserCat.addItem(item);
        }

        // For example, 5 rows before and 6 after selects index 5, the added list, while 5 and 5
        // keeps index 4.
        int nCurSel = nOrgCount - 1;
        if (nCount > nOrgCount) {
            nCurSel++;
        }

        m_lbUserCat.setSelectedIndex(nCurSel);
        m_lbUserCat.scrollToIndex(nCurSel);
        m_editItem.requestFocus();

        onSelectListUserCategory();
    }

    /**
     * Copies every tab back into its item set in the order display, calculation, edit, custom
     * list, file. Checked boxes are written as 1 and all other states as 0. It then saves the
     * autosave preferences, runs the actor on the whole set and stores the dictionary language. If
     * the theme selection changed, it switches the theme and tells the user.
     */
    private void onOk() {
        HncParameterSet p = set.getItemSet(1175);

        int nActive = chkToBoolean(m_chkCirculaRef);
        p.setInt(16403, 6, nActive);

        nActive = chkToBoolean(m_chkShowCellRow);
        p.setInt(16400, 6, nActive);

        nActive = chkToBoolean(m_chkShowCellCol);
        p.setInt(16401, 6, nActive);

        nActive = chkToBoolean(m_chkHeading);
        p.setInt(16395, 6, nActive);

        nActive = chkToBoolean(m_chkFormula);
        p.setInt(16393, 6, nActive);

        nActive = chkToBoolean(m_chkGridLine);
        p.setInt(16394, 6, nActive);

        nActive = chkToBoolean(m_chkZero);
        p.setInt(16392, 6, nActive);

        // The index of the radio group is read through its first radio; the calculation group
        // below works the same way.
        int nSelectedFigure = ControlUtil.getSelectedRadioIndex(m_radMemoNone);
        p.setInt(16387, 8, nSelectedFigure);
        
        p.setInt(16398, 2, 1);
        
        nActive = chkToBoolean(m_chkSheetTab);
        p.setInt(16388, 8, nActive);
        
        nActive = chkToBoolean(m_chkSheetDirectionRtoL);
        p.setInt(16404, 8, nActive);

        p = set.getItemSet(1173);

        nSelectedFigure = ControlUtil.getSelectedRadioIndex(m_radAutoRecalc);
        p.setInt(16385, 8, nSelectedFigure);

        nActive = chkToBoolean(m_chkIteration);
        p.setInt(16386, 6, nActive);

        // Cast to int; the spinner was given the range 1 to 32767 in initControlCalc.
        int nItorationUnit = (int) m_spinMaxIteration.getCur();
        p.setInt(16387, 8, nItorationUnit);

        String maxChangeStr = m_editMaxChange.getText().toString();
        // An empty field falls back to the stored value, formatted as initControlCalc does, so the
        // parse below receives a number.
        if (maxChangeStr.isEmpty()) {
            maxChangeStr = String.format(Locale.US, "%.3f", p.getDouble(16388));
        }
        // The locale separator becomes '.', e.g. "0,5" becomes "0.5" where ',' is the separator.
        DecimalFormatSymbols sym = new DecimalFormatSymbols(context.getResources().getConfiguration().locale);
        if (maxChangeStr.contains("" + sym.getDecimalSeparator())) {
            maxChangeStr = maxChangeStr.replace(sym.getDecimalSeparator(), '.');
        }
        double dMaxChangeValue = Double.parseDouble(maxChangeStr);
        p.setDouble(16388, 11, dMaxChangeValue);

        nActive = chkToBoolean(m_chkUseDate1904);
        p.setInt(16391, 2, nActive);

        nActive = chkToBoolean(m_chkUsebAutoCompleteFormula);
        p.setInt(16392, 2, nActive);

        p.setInt(16396, 6, 1);
        // These flags are set by the recalc buttons in onClick just before they call onOk.
        p.setInt(16389, 2, m_bDoRecalc ? 1 : 0);
        p.setInt(16390, 2, m_bDoRecalcAll ? 1 : 0);

        p = set.getItemSet(1176);
        nActive = chkToBoolean(m_chkInCellEditing);
        p.setInt(16385, 6, nActive);

        nActive = chkToBoolean(m_chkMoveRange);
        p.setInt(16386, 6, nActive);

        nActive = chkToBoolean(m_chkAutoPercent);
        p.setInt(16391, 6, nActive);

        p.setInt(16392, 6, 1);
        
        p = set.getItemSet(1174);
        HncParameterArray usrCatArr = p.getItemArray(16385);
        int nSize = m_lbUserCat.getItemCount();

        // Row 0 is the new-item label and is not saved, so the array holds one entry fewer; for
        // example, 6 rows store 5 lists.
        usrCatArr.setCount(nSize - 1);

        
        for (int i = 1; i < nSize; i++) {
        	String compStr = m_lbUserCat.getListItem(i).getCaption();
        	// Reverses the ", " widening from initControlCustom, so "Mon, Tue" is stored as
        	// "Mon,Tue".
        	compStr = compStr.replaceAll(", ", ",");
        	usrCatArr.setString(i - 1, compStr);
        }

        p.setInt(16387, 4, 1);
        
        p = set.getItemSet(1177);
        p.setInt(16390, 2, 1);

        // The autosave settings go into item set 1177 here and into preferences through
        // commitAutosaveValue.
        p.setInt(16392, 6, chkToBoolean(m_chkAutoSaveOnTimer));
        p.setInt(16391, 8, (int) m_spinAutoSaveTimerInterval.getCur());

        p.setInt(16395, 6, chkToBoolean(m_chkAutoSaveOnIdle));
        p.setInt(16394, 8, (int) m_spinAutoSaveIdleInterval.getCur());

        commitAutosaveValue();

        // The actor gets the set only after every item set above has been filled.
        actor.execute(set);
		Resources res = context.getResources();

		IDicContentHelper.Languages languages = null;
		
		// Maps the combo caption back to the enum. A caption that matches none leaves languages
		// null and the stored preference unchanged.
		if (mSelectedLang.equals(res.getString(R.string.IDS_English))) {
			languages = IDicContentHelper.Languages.ENGLISH;
		} else if (mSelectedLang.equals(res.getString(R.string.IDS_Korean))) {
			languages = IDicContentHelper.Languages.KOREAN;
		} else if (mSelectedLang.equals(res.getString(R.string.IDS_Japanese))) {
			languages = IDicContentHelper.Languages.JAPANESE;
		} else if (mSelectedLang.equals(res.getString(R.string.IDS_Spanish))) {
			languages = IDicContentHelper.Languages.SPANISH;
		} else if (mSelectedLang.equals(res.getString(R.string.IDS_French))) {
			languages = IDicContentHelper.Languages.FRENCH;
		} else if (mSelectedLang.equals(res.getString(R.string.IDS_Portuguese))) {
			languages = IDicContentHelper.Languages.PORTUGUESE;
		} else if (mSelectedLang.equals(res.getString(R.string.IDS_Chinese))) {
			languages = IDicContentHelper.Languages.CHINESE;
		}
		
		// just in case languages is null
		if (languages != null) {
			HspSharedPreferences.putString("pref_dictionary_language", languages.toString());
		}

		// UX Design
		if (othersTabItem != null && othersTabItem.getControlVisible() == View.VISIBLE) {
			if (prevUITypeComboIndex != uiTypeCombo.getSelectedIndex()) {
				if (forProduct == true) {
					uiTypeCombo.getSkin().changeTheme();
				} else {
					uiTypeCombo.getSkin().changeUIType(uiTypeCombo.getSelectedIndex());
				}

				String msg = ((HCell) context).getResources().getString(R.string.IDS_ProgramTheme_Change_msg);

				MessageBox.Builder mb = new MessageBox.Builder((HCell) context, FrameEngine.getInstance().getFrame(),
						MessageBoxCategory.OkCategory, MessageBoxIconType.ErrorType,
						((HCell) context).getResources().getString(R.string.IDS_HCellMessageBoxTitle), msg);
				mb.show();
			}
		}
    }

    /**
     * Handles every button. OK and both recalc buttons save through onOk and close; the recalc
     * buttons first set their flag. Cancel closes without saving, and the remaining buttons work
     * on the custom list.
     */
    @Override
    public void onClick(View v) {
        if (v == ok) {
            onOk();
            dialog.dismiss();
        } else if (v == cancel) {
            dialog.dismiss();
        } else if (v == m_btnAppend) {
            onAppend();
        } else if (v == m_btnImport) {
            onGet();
        } else if (v == m_btnPick) {
        	// The pick button toggles range picking. Focus moves to the range edit first, then the
        	// icon and tooltip switch between select-area and finish according to isPicked before
        	// onPick changes the mode.
        	m_pickSelect.requestFocus();        	
        	if (isPicked == true) {
            	m_btnPick.setBitmap(pickBtn);
            	m_btnPick.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
            } else {
            	m_btnPick.setBitmap(setBtn);
            	m_btnPick.setCaption(context.getResources().getString(R.string.hcell_tooltip_finish_select_area));
            }    
        	m_btnPick.invalidateView();
        	m_btnPick.setChecked(!m_btnPick.getChecked());
            onPick(m_btnPick);
        } else if (v == m_btnDelete) {
            onDelete();
        } else if (v == m_btnRecalc) {
            m_bDoRecalc = true;
            onOk();
            dialog.dismiss();
        } else if (v == m_btnRecalcAll) {
            m_bDoRecalcAll = true;
            onOk();
            dialog.dismiss();
        }
    }

	// UX Design
	public boolean onClickOwnCloseButton(final Dialog d) {
		// Closing the dialog while a range is being picked ends picking instead. It returns true
		// after restoring the pick icon and tooltip when the range edit was the last one focused;
		// otherwise it returns false and normal closing goes ahead.
		if (!isPicked)
			return false;

		Button pickBtn = null;
		if (lastFocusPickRangeEdit == m_pickSelect)
			pickBtn = m_btnPick;

        onPick(pickBtn);

        if(pickBtn != null) {
            pickBtn.setBitmap(this.pickBtn);
            pickBtn.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
            return true;
        }		
		
		return false;
	}
	
    /**
     * The item text watcher is attached only while the item editor has focus, so setText from
     * onSelectListUserCategory on an unfocused editor does not touch the append button.
     */
    public void onFocusChange(View v, boolean hasFocus) {
        super.onFocusChange(v, hasFocus);
        if (v == m_editItem) {
            if (hasFocus) {
                m_editItem.addTextChangedListener(textWather);
            } else {
                m_editItem.removeTextChangedListener(textWather);
            }
        }
    }
    
    @Override
    public void onRightClick(List tab, int index) {
    }

    /**
     * Every selection change in the custom list refreshes the editor and buttons; the method
     * always returns true.
     */
    @Override
    public boolean onSelectionChanged(List lb, int nCurSel, boolean bSelChanged) {
        if (lb == m_lbUserCat) {
            onSelectListUserCategory();
        }
        return true;
    }

    /**
     * Shows the set icon on any touch move, then lets the base class handle the move.
     */
    public void onTouchMove(float x, float y) {
    	m_btnPick.setBitmap(setBtn);
        super.onTouchMove(x, y);
    }

    /**
     * On touch up the pick icon comes back unless picking is still active.
     */
    public void onTouchUp(float x, float y) {
    	if (isPicked == false) {
    		m_btnPick.setBitmap(pickBtn);
    	}
    	super.onTouchUp(x, y);
    }    
    
    /**
     * Matches the item editor and buttons to the selected row. Row 0 clears the editor for a new
     * list, with append and delete off. Rows 1 to m_nFixedItems are built-in and locked, and later
     * rows can be edited and deleted.
     */
    private void onSelectListUserCategory() {
        int nCurSel = m_lbUserCat.getSelectedIndex();
        if (nCurSel == -1) {
            return;
        }

        if (nCurSel == 0) {
            m_editItem.setText("");
        } else {
            // For example, "Mon, Tue" is shown as "Mon" and "Tue" on separate lines.
            String strttt = m_lbUserCat.getListItem(nCurSel).getCaption().replace(", ", "\n");

            m_editItem.setText(strttt);
            m_editItem.setSelection(strttt.length());
        }

        if (nCurSel == 0) {
            m_editItem.setEnabled(true);
            // Moving focus to the panel takes it off the item editor, and onFocusChange then
            // detaches the text watcher.
            Log.d("focus", "" + m_linear.getNativeWidget().requestFocus());
            m_btnAppend.setEnabled(false);
            m_btnDelete.setEnabled(false);
        } else if (nCurSel < m_nFixedItems + 1) {
            m_editItem.setEnabled(false);
            m_btnAppend.setEnabled(false);
            m_btnDelete.setEnabled(false);
        } else {
            m_editItem.setEnabled(true);
            // Append stays off until the text watcher sees an edit.
            m_btnAppend.setEnabled(false);
            m_btnDelete.setEnabled(true);
        }
    }

    /**
     * The controls are refilled from the set before the base class shows the dialog.
     */
    @Override
    public void show() {
        initControl();
        super.show();
    }

    /**
     * One watcher instance, added and removed in onFocusChange.
     */
    private TextWatcher textWather;
    /**
     * Recalculation requests set by the recalc buttons and written out by onOk.
     */
    private boolean m_bDoRecalc;
    private boolean m_bDoRecalcAll;

    /**
     * Row chosen in onDelete, read later by the confirmation callback.
     */
    private int deleteIndex;

    /**
     * Asks whether an import range with several rows and columns is read by rows or by columns.
     * init(p, a, parent) must be called first: it stores the import set, the actor and the owner,
     * loads the layout and wires the buttons. OK writes the chosen radio index into the set and
     * continues through the owner's processConfirmProcess; either button closes the dialog.
     */
    public class ConfirmRowColDlg extends HclDialog implements View.OnClickListener {
        private DialogButton confirmOk;
        private DialogButton confirmCancel;

        private Radio m_rdRow;

        /**
         * Owner dialog whose processConfirmProcess continues the import.
         */
        private ConfigDlg parent;

        @Override
        public void getControls() {
            confirmOk = (DialogButton) findById(R.id.IDC_Ok);
            confirmCancel = (DialogButton) findById(R.id.IDC_Cancel);

            m_rdRow = (Radio) findById("{IDS_Row}");
        }

        @Override
        public void addListener() {

            confirmOk.setOnClickListener(this);
            confirmCancel.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v == confirmOk) {
                int rdSelected = ControlUtil.getSelectedRadioIndex(m_rdRow);
                // The index of the radio group becomes the read direction, in the key onGet fills
                // automatically for simpler ranges.
                set.setInt(16389, 6, rdSelected);
                parent.processConfirmProcess(set);
            }
            dialog.dismiss();

        }

        @Override
        public void show() {
            initControl();
            // Flips the state of the row radio through its native widget before the dialog
            // appears.
            RadioImpl rd = (RadioImpl) m_rdRow.getNativeWidget();
            rd.toggle();

            // The dialog is shown centred on the frame only if its layout loaded.
            if (dialog != null) {
                dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
            }

        }

        @Override
        public void init() {
            // The context comes from the actor, so the actor must be set before this runs.
            context = actor.getContext();
            // Load dialog
            dialog = Loader.getInstance().loadDialog(context,
            		FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hcell_confirm_row_col_dlg.xml"));
        }

        private void initControl() {
            
        }

        /**
         * Order matters: the actor is set before init reads its context, and getControls runs
         * before addListener uses the buttons.
         */
        public void init(HncParameterSet p, HclDlgActor a, ConfigDlg parent) {
            actor = a;
            this.parent = parent;
            set = p;

            init();
            getControls();
            addListener();
        }
    }

    /**
     * Turns the append button on exactly when the item editor holds text.
     */
    public class ItemTextWatcher implements TextWatcher {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().isEmpty()) {
                m_btnAppend.setEnabled(false);
            } else {
                m_btnAppend.setEnabled(true);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
        }

    }

}
