/*
 * Collects the settings for filling a cell series: fill direction, series type, date unit, a trend
 * flag, a step value and a maximum value. On OK they are written into the settings object taken
 * from the actor, which then executes with it. init loads the layout and settings. getControls
 * binds the widgets, addListener wires them, and show resets them through initControl before
 * displaying the dialog. onTrendClicked is the one place that decides which controls are enabled;
 * it runs after the reset and after every change to the trend check box or a series-type radio.
 * The check field tells it which kind of control caused the change.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class CellFillSeriesDlg extends HclDialog implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private Check m_chkTrend;

    private Edit m_edFillMax;
    private Edit m_edFillStep;
    private Radio m_rdCmdAuto;
    private Radio m_rdCmdDate;
    private Radio m_rdCmdGrowth;
    private Radio m_rdCmdLinear;
    private Radio m_rdDateDay;
    private Radio m_rdDateMonth;
    private Radio m_rdDateWeek;
    private Radio m_rdDateYear;
    private Radio m_rdDirDown;
    private Radio m_rdDirLeft;
    private Radio m_rdDirRight;
    private Radio m_rdDirUp;
    private String m_sGoto;
    /**
     * Set to true by onCheckedChanged only when the trend check box changes. onTrendClicked reads
     * it and clears it, so the comparison against state 2 applies to that single evaluation only.
     */
    private boolean check;

    private DialogButton cancel;
    private Edit editReference;
    private List listGoto;
    private DialogButton ok;
    private DialogButton optionBtn;

    private GroupBox m_gbDateUnit;

    public enum EDataSeriesDate {
        eFillDay,
        eFillWeekday,
        eFillMonth,
        eFillYear;

        EDataSeriesDate() {
        }

        /**
         * Builds a new array on each call in declaration order, so each element's position equals
         * its ordinal. The radio indices used elsewhere rely on that order.
         */
        public static EDataSeriesDate[] getAllDates() {
            return new EDataSeriesDate[]{eFillDay, eFillWeekday, eFillMonth, eFillYear};
        }
    }

    public enum EDataSeriesType {
        eDataSeriesLinear,
        eDataSeriesGrowth,
        eChronological,
        eAutoFill;

        EDataSeriesType() {
        }

        public static EDataSeriesType[] getAllTypes() {
            return new EDataSeriesType[]{eDataSeriesLinear, eDataSeriesGrowth, eChronological, eAutoFill};
        }
    }

    public enum EFillDirection {
        eFillDown,
        eFillUp,
        eFillToLeft,
        eFillToRight;

        EFillDirection() {
        }

        public static EFillDirection[] getAllDirections() {
            return new EFillDirection[]{eFillDown, eFillUp, eFillToLeft, eFillToRight};
        }
    }

    /**
     * Shared by the step and maximum edits. It only warns: the typed text is kept, and every
     * keystroke that leaves the text unparsable opens another message box.
     */
    private TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            try {
                // Empty text is not parsed, so the user can clear a field without getting a
                // warning.
                if(null != s && 0 < s.length()) {
                    Double.parseDouble(s.toString());
                }
            } catch (NumberFormatException e) {
                Resources res = context.getResources();
                String msg = res.getString(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_NOT_NUMBER);
                new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory,
                        MessageBox.MessageBoxIconType.ErrorType, res.getString(R.string.IDS_HCellMessageBoxTitle), msg).show();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Only the date and auto-fill radios are toggled; linear and growth stay selectable in every
     * state.
     */
    private void enableCommand(boolean b) {
        m_rdCmdDate.setControlEnabled(b);
        m_rdCmdAuto.setControlEnabled(b);
    }

    private void enableDateUnit(boolean b) {
        m_gbDateUnit.setControlEnabled(b);
        m_rdDateDay.setControlEnabled(b);
        m_rdDateWeek.setControlEnabled(b);
        m_rdDateMonth.setControlEnabled(b);
        m_rdDateYear.setControlEnabled(b);
    }

    private void enableStepMaxInput(boolean b) {
        m_edFillStep.setEnabled(b);
        m_edFillMax.setEnabled(b);
    }

    private void initControl() {
        m_edFillStep.requestFocus();
        // Selects a series-type radio from the value saved under setting key 16386, by index
        // within the group. The direction and date-unit groups get fixed defaults.
        ControlUtil.setSelectedRadio(m_rdCmdLinear, set.getInt(16386));
        ControlUtil.setSelectedRadio(m_rdDirDown, EFillDirection.eFillDown.ordinal());
        ControlUtil.setSelectedRadio(m_rdCmdAuto, EDataSeriesType.eDataSeriesLinear.ordinal());
        ControlUtil.setSelectedRadio(m_rdDateDay, EDataSeriesDate.eFillDay.ordinal());
        m_chkTrend.setControlChecked(2);
        m_edFillMax.setText("");
        m_edFillStep.setText("1");
        // Runs the enablement logic once so the controls match the defaults before the dialog
        // appears. check is false here, so the trend box is compared against state 1.
        onTrendClicked();
    }

    private void onTrendClicked() {
        // A change coming from the trend check box is compared against state 2, any other against state 1
        int state;
        if (check == true){
            state = 2;
            check = false;
        }else{
            state = 1;
        }
        // Date and auto-fill are about to be disabled when the trend box matches state. If one of
        // them is selected, the choice moves to linear so a disabled option is not left selected.
        // Example: auto-fill selected (index 3) with the box at state: selection becomes linear
        // (0), and date, auto-fill, the date unit, step and max are all disabled.
        if ( m_chkTrend.getControlChecked() == state
                && (ControlUtil.getSelectedRadioIndex(m_rdCmdLinear) ==  EDataSeriesType.eChronological.ordinal()
                || ControlUtil.getSelectedRadioIndex(m_rdCmdLinear) == EDataSeriesType.eAutoFill.ordinal()) ) {
            ControlUtil.setSelectedRadio(m_rdCmdLinear, EDataSeriesType.eDataSeriesLinear.ordinal());
        }

        enableCommand( m_chkTrend.getControlChecked() != state);
        // The date unit group is usable only when trend is off relative to state and the
        // chronological type (index 2) is selected.
        enableDateUnit( (m_chkTrend.getControlChecked() != state) && (ControlUtil.getSelectedRadioIndex(m_rdCmdLinear) ==  EDataSeriesType.eChronological.ordinal()) );
        // Step and max are disabled when the trend box matches state or auto-fill is selected.
        // Example: box not at state with growth (index 1) selected gives false || false, so both
        // edits are enabled.
        enableStepMaxInput(m_chkTrend.getControlChecked() == state
                || ControlUtil.getSelectedRadioIndex(m_rdCmdLinear) == EDataSeriesType.eAutoFill.ordinal() ? false : true );
    }

    @Override
    public void addListener() {
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);

        ((Check.CheckImpl)m_chkTrend.getNativeWidget()).setOnCheckedChangeListener(this);
        // Only the four series-type radios are routed here. Direction and date-unit radios have no
        // listener, so changing them never re-runs onTrendClicked.
        m_rdCmdLinear.setOnCheckedChangeListener(this);
        m_rdCmdGrowth.setOnCheckedChangeListener(this);
        m_rdCmdDate.setOnCheckedChangeListener(this);
        m_rdCmdAuto.setOnCheckedChangeListener(this);

        m_edFillStep.addTextChangedListener(watcher);
        m_edFillMax.addTextChangedListener(watcher);
    }

    @Override
    public void getControls() {
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
        // Widgets are looked up by these string keys in the loaded layout, so the keys must match
        // the ids in the XML file named in init.
        m_rdDirDown = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDIR_DOWN}");
        m_rdDirUp = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDIR_UP}");
        m_rdDirLeft = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDIR_LEFT}");
        m_rdDirRight = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDIR_RIGHT}");
        m_rdCmdLinear = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLCMD_LINEAR}");
        m_rdCmdGrowth = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLCMD_GROWTH}");
        m_rdCmdDate = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLCMD_DATE}");
        m_rdCmdAuto = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLCMD_AUTO}");
        m_rdDateDay = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDATECMD_DAY}");
        m_rdDateWeek = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDATECMD_WEEKEND}");
        m_rdDateMonth = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDATECMD_MONTH}");
        m_rdDateYear = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_FILLDATECMD_YEAR}");
        m_edFillStep = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_STATIC_4}");
        m_edFillMax = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_STATIC_5}");
        m_chkTrend = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_TREND}");
        m_gbDateUnit= (GroupBox) findById("{HCell___HclActionBase___ActionBase___IDD_FILLSERIES_IDC_GROUP_DATE_UNIT}");
    }

    @Override
    public void init() {
        // Cleared on every init so a flag left over from an earlier showing cannot change the
        // first comparison.
        check = false;
        context = actor.getContext();
        set = actor.getDefault();
        // The raw resource id of the layout is resolved from its XML file name through the frame's
        // string manager.
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance()
                .getStringManager(). getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_fillseries_.xml"));
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Matched by identity against the trend box. Any other compound button that is not a
        // RadioImpl is ignored.
        if(buttonView ==  ControlUtil.toView(m_chkTrend)) {
            check = true;
            onTrendClicked();
        } else if(buttonView instanceof Radio.RadioImpl) {
            onTrendClicked();
        }

    }

    @Override
    public void onClick(View v) {
        if(v == ok) {

            // Stores the selected index of each radio group under its own setting key. Indices
            // follow the ordinals of the enums above.
            set.setInt(16385, 5, ControlUtil.getSelectedRadioIndex(m_rdDirDown));
            set.setInt(16386, 5, ControlUtil.getSelectedRadioIndex(m_rdCmdLinear));

            set.setInt(16387, 5, ControlUtil.getSelectedRadioIndex(m_rdDateDay));

            // Stored as 1 only when the check state is exactly 1, otherwise 0.
            set.setInt(16390, 5, ( (m_chkTrend.getControlChecked() != 1) ? 0 : 1) );

            // The maximum is saved as raw text; here it is neither parsed nor checked.
            set.setString(16389, m_edFillMax.getEditText());
            String strStep = m_edFillStep.getEditText();

            // Step parsing: "2.5" is stored as 2.5, and "abc" falls back to 1.0. An empty string
            // also fails to parse, but the equals test below stores 0 for it instead.
            Double val;
            try {
                val = Double.parseDouble(strStep);
            } catch (NumberFormatException e) {
                val = 1.0;
            }
            set.setDouble(16388, 11,
                    ( strStep.equals("") ) ? 0 : val);
            actor.executeAndDismiss(set, dialog);

        } else if(v == cancel) {
            // Cancel releases the actor before closing the dialog, while OK hands the settings to
            // executeAndDismiss.
            actor.release();
            dialog.dismiss();
        }

    }

    @Override
    public void show() {
        // initControl runs before the null check on dialog, so the controls must already be bound
        // when show is called.
        initControl();

        if(null != dialog) {
            dialog.setBlockingOption(false);
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

}
