/*
 * Builds a CONVERTK unit-conversion formula from a source range, a unit group picked in a list and
 * from/to units picked in two combos. It previews the result in the sheet and in an edit, and on
 * OK writes the choices into set for actor to run. show calls initControl, which fills the group
 * list; that selects the first group and fills the combos through onSelectFunctionName. Every
 * later text, list or combo change runs updateFormula, then updateCellText, then updateResult,
 * because the last two read the m_sFormula and m_bIsValidFormula that updateFormula leaves behind.
 * Two pick buttons toggle range picking for the two edits and swap their icons to follow the
 * inherited isPicked state.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.lordedor.office.hcell.editor.hcelllib.util.ResourceStringUtil;
import com.rallario.sdk.suitelib.R;

public class UnitConvertDlg extends HclRangePickableDialog implements View.OnClickListener, Check.OnCheckedListener,
        CompoundButton.OnCheckedChangeListener, AdapterView.OnItemSelectedListener, List.OnSelectionChangedListener,
        TextWatcher {

    private final int FALSE = 0;
    private final int TRUE = 1;

    private Check m_chkEngineer;
    /**
     * Set to TRUE by updateFormula only when every formula part is present, and cleared by
     * updateResult when evaluation fails; onOk uses it to choose between storing the output range
     * and reporting a bad function.
     */
    private int m_bIsValidFormula = FALSE;
    /**
     * Set by onEditKillFocusParam when the input check fails while the different-range radio is
     * chosen; onOk refuses to continue while it is TRUE.
     */
    private int m_bIsIntersect;
    /**
     * While FALSE, getFormulaResult falls back to the parameter range, and onOk asks before
     * writing over the parameter cells in same-range mode.
     */
    private int m_bIsValueInput = FALSE;
    private PickRangeEdit m_edParam;
    private Edit m_edPredictValue;
    private Radio m_rdFunction;
    private Radio m_rdValue;
    private PickRangeEdit m_edTarget;
    private Radio m_rdSameRange;
    private Radio m_rdDiffernetRange;
    private Button m_btnPick;
    private Button m_btnPick2;
    private List m_lstFuncName;
    private Combo m_cbConvertFrom;
    private Combo m_cbConvertTo;
    /**
     * Formula text without the leading "=", rebuilt in full on every call to updateFormula, for
     * example "CONVERTK(A1:A3,1,1,2)".
     */
    private String m_sFormula;
    private String m_strPredictedValue;
    private DialogButton ok, cancel;

    /**
     * Both drawables are loaded once in initControl only to pull out the two bitmaps below.
     */
    private BitmapDrawable picDrawable;
    private BitmapDrawable setDrawable;

    /**
     * pickBtn marks a pick button as idle and setBtn marks it as picking; onClick, the touch
     * handlers and onClickOwnCloseButton swap between them.
     */
    private Bitmap pickBtn;
    private Bitmap setBtn;

    @Override
    public void afterTextChanged(Editable s) {
        // Registered on both range edits in initControl, so typing in either one re-checks the
        // input and rebuilds the formula, the cell text and the preview.
        onEditChangeParam();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    //Private 함수들
    private void addListFromResource(int nID) {
        // Each group name becomes a skinned Label row, so list indices follow the order of the
        // addListFromResource calls.
        Label pLabel = new Label(context, FrameEngine.getInstance().getSkin());
        pLabel.setCaption(getStringFromResource(nID));
        m_lstFuncName.addItem(pLabel);
    }

    /**
     * Returns true when the parameter range is empty; otherwise it returns the inverse of the
     * document check. The third argument is 1 when the same-range radio is not checked. A true
     * result keeps the function-input radio enabled in onEditKillFocusParam.
     */
    private boolean checkInputParam() {
        String sParamRange = m_edParam.getText().toString();
        String sTargetRange = m_edTarget.getText().toString();
        boolean bResult = false;
        if (sParamRange.equals("") != true) {
            bResult = ((HCell) context).mHclViewLayout.doc.checkInputParam(
                    sParamRange, sTargetRange, m_rdSameRange.getControlChecked() == false ? 1 : 0,
                    m_bIsValueInput != FALSE);
        }
        return !bResult;
    }

    /**
     * The general mode adds 5 groups and the engineering mode adds 19. onSelectFunctionName adds 5
     * to engineering indices, so both lists map onto the 24 cases of fillConvertUnitCombo:
     * engineering index 0 becomes case 5 and index 18 becomes case 23.
     */
    private void fillConvertFunctionList(boolean bIsEngineer) {
        if (bIsEngineer) {
            // Clearing first stops a toggle of the engineering check from appending a second copy
            // of the groups.
            if (m_lstFuncName.getChildCount() > 0) {
                m_lstFuncName.removeItemAll();
            } // list 컨트롤이 있는 경우, list 컨트롤값을 모두 없애줌

            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_LEN);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_EXTENT);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_VOLUME);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_MEASURE);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_MASS);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_DENSITY);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_FORCE);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_PRESSURE);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_STRESS);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_SPEED);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_VISCOSITY);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_KINEMATIC_VISCOSITY);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_ANGULAR_VELOCITY);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_VOLUMETRIC);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CALORIE);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_POWER);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_THERMAL_CONDUCTIVITY1);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_THERMAL_CONDUCTIVITY2);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_SPECIFIC_HEAT);

        } else {
            if (m_lstFuncName.getChildCount() > 0) {
                m_lstFuncName.removeItemAll();
            } // list 컨트롤이 있는 경우, list 컨트롤값을 모두 없애줌

            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_LEN);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_WEIGHT);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_SIZE);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_AREA);
            addListFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_TEMPER);
        }

        // Always selecting the first group and calling onSelectFunctionName straight away keeps
        // the combos and the formula in step with the list that was just rebuilt.
        int nIndex = 0;
        m_lstFuncName.setSelectedIndex(nIndex);
        onSelectFunctionName();
    }

    //Private 함수들
    private void fillConvertUnitCombo(int nID) {
        // nID must lie in 0..23, as produced by onSelectFunctionName; cases 0..4 serve the general
        // list and 5..23 serve the engineering list.
        String sUnitInfo = null;
        switch (nID) {
            case 0:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_LEN_USA);
                break;
            case 1:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_WEIGHT_USA);
                break;
            case 2:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_SIZE_USA);
                break;
            case 3:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_AREA_USA);
                break;
            case 4:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_TEMPER);
                break;
            case 5:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_LENGTH);
                break;
            case 6:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_EXTENT);
                break;
            case 7:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_VOLUME);
                break;
            case 8:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_MEASURE);
                break;
            case 9:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_MASS);
                break;
            case 10:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_DENSITY);
                break;
            case 11:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_FORCE);
                break;
            case 12:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_PRESSURE);
                break;
            case 13:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_STRESS);
                break;
            case 14:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_SPEED);
                break;
            case 15:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_VISCOSITY);
                break;
            case 16:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_KINEMATIC_VISCOSITY);
                break;
            case 17:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_ANGULAR_VELOCITY);
                break;
            case 18:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_VOLUMETRIC);
                break;
            case 19:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_CALORIE);
                break;
            case 20:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_POWER);
                break;
            case 21:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_THERMAL_CONDUCTIVITY1);
                break;
            case 22:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_THERMAL_CONDUCTIVITY2);
                break;
            case 23:
                sUnitInfo = getStringFromResource(R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_UNITCOLLECTION_SPECIFIC_HEAT);
                break;
        }

        // Both combos are cleared and then filled with the same units, so the from and to choices
        // always offer an identical list.
        m_cbConvertFrom.removeAllItems();
        m_cbConvertTo.removeAllItems();

        // Units are separated by "|" and empty pieces are skipped, so "m|cm||in" gives three items
        // in both combos.
        String[] values = sUnitInfo.split("\\|");
        for (String value : values) {
            if (value.equals("") == false) {
                // "/u" followed by a hex code replaces that code with its character
                if (value.contains("/u")) {
                    String[] strKor = value.split("/u");

                    // Only the text before and just after the first "/u" is used; anything after a
                    // second "/u" is dropped.
                    try {
                        value = strKor[0] + (char) Integer.parseInt(strKor[1], 16);
                    } catch (NumberFormatException e) {
                        // Reached when the tail holds more than the hex code: with "ab/u0041xyz"
                        // the whole tail "0041xyz" fails to parse, so only the first four hex
                        // digits become one char and "xyz" is appended after it.
                        value = strKor[0] + (char) Integer.parseInt(strKor[1].substring(0, 4), 16)
                                + strKor[1].substring(4);
                    }
                }

                m_cbConvertFrom.addItem(value);
                m_cbConvertTo.addItem(value);

            }
        }

        // 기본 선택 지정
        m_cbConvertFrom.setSelectedIndex(0);
        // The second unit is selected as the target, so a fresh group starts with two different
        // units.
        m_cbConvertTo.setSelectedIndex(1);
    }

    /**
     * @param result 계산된 결과값
     */
    private boolean getFormulaResult(String formula, StringBuffer result) {
        // Picks the range that the document evaluates the formula against: a non-empty target
        // range in different-range mode wins; otherwise, while value input is FALSE, the parameter
        // range is used; failing both, it stays "".
        String formulaRange = "";
        if (m_bIsValueInput == FALSE || m_rdDiffernetRange.getControlChecked()) {
            if (m_rdDiffernetRange.getControlChecked()) {
                String strAreaEntry = m_edTarget.getEditText();
                formulaRange = (strAreaEntry.length() > 0) ? strAreaEntry : "";
            }

            if (formulaRange.equals("") && m_bIsValueInput == FALSE) {
                String strAreaEntry = m_edParam.getEditText();
                formulaRange = (strAreaEntry.length() > 0) ? strAreaEntry : "";
            }
        }

        boolean result_bool = ((HCell) context).mHclViewLayout.doc.getFormulaResult(formula, result,
                formulaRange, true, true);
        if (!result_bool) {
            // Clears any partial output, so on failure the buffer holds only the invalid-formula
            // message that the preview edit then shows.
            result.delete(0, result.length());
            result.append(((HCell) context).mHclViewLayout.app
                    .getResourceString("IDFS_INVALID_FORMULA"));
        }
        return result_bool;
    }

    private String getStringFromResource(int nID) {
        return context.getResources().getString(nID);
    }

    private void initControl() {
        // Listeners are removed while the edits are filled by code and added back at the end, so
        // setText cannot trigger afterTextChanged on half-set controls; onEditChangeParam is then
        // called once by hand instead.
        m_edParam.removeTextChangedListener(this);
        m_edTarget.removeTextChangedListener(this);
        ((Radio.RadioImpl) (m_rdValue.getNativeWidget())).toggle();
        ((Radio.RadioImpl) (m_rdSameRange.getNativeWidget())).toggle();

        PickRangeEdit pCurEditBox = m_edParam;
        pCurEditBox.setmOption(32);

        // The engineering check's current state decides which group list is shown, and filling it
        // also fills the unit combos.
        fillConvertFunctionList(m_chkEngineer.getControlChecked() == TRUE);

        PickRangeEdit pEntInputRange;

        // Convert Dimension 함수의 param range edit box
        pEntInputRange = m_edParam;

        // Pre-fills the parameter edit with the string that set holds under this key.
        pEntInputRange.setText(set.getString(16392));

        // Syncs the target edit's enabled state with the range radios and re-evaluates the
        // intersect flag before the first recompute.
        onClickConvertTarget();

        onEditChangeParam();
        picDrawable = (BitmapDrawable) context.getResources().getDrawable(
                R.drawable.sm_pick_range);
        setDrawable = (BitmapDrawable) context.getResources().getDrawable(
                R.drawable.sm_set_range);

        // Cached here so the pick handlers can swap icons without loading the drawables again.
        pickBtn = picDrawable.getBitmap();
        setBtn = setDrawable.getBitmap();

        m_btnPick.setCaption(context.getResources().getString(
                R.string.hcell_tooltip_select_area));
        m_btnPick2.setCaption(context.getResources().getString(
                R.string.hcell_tooltip_select_area));
        // The captions carry the tooltip text but stay hidden, so only the bitmap shows; onClick
        // swaps the caption along with the bitmap.
        m_btnPick.setVisibleCaption(false);
        m_btnPick2.setVisibleCaption(false);

        m_edParam.addTextChangedListener(this);
        m_edTarget.addTextChangedListener(this);
    }

    /**
     * Moves focus to the target edit when different-range is chosen, enables that edit only in
     * that mode, then re-runs the input check, since the mode feeds checkInputParam.
     */
    private void onClickConvertTarget() {
        if (m_rdDiffernetRange.getControlChecked()) {
            m_edTarget.requestFocus();
        }

        m_edTarget.setEnabled(m_rdDiffernetRange.getControlChecked());
        onEditKillFocusParam();
    }

    /**
     * The input check must come first, because it can disable the function radio and set the
     * intersect flag before the formula and preview are rebuilt.
     */
    private void onEditChangeParam() {
        onEditKillFocusParam();

        updateFormula();
        updateCellText();
        updateResult();
    }

    private void onEditKillFocusParam() {
        // The flag is reset on every call, so it only reflects the latest check.
        m_bIsIntersect = FALSE;

        if (checkInputParam()) {
            m_rdFunction.setControlEnabled(true);
        } else {
            // When the input check fails, a checked function radio is toggled off and the radio is
            // disabled, so the dialog falls back to value input.
            if (m_rdFunction.getControlChecked()) {
                ((Radio.RadioImpl) (m_rdFunction.getNativeWidget())).toggle();
            }

            // The intersect error is raised only in different-range mode; onOk then blocks with
            // the intersect-region message.
            if (m_rdDiffernetRange.getControlChecked() && !m_rdFunction.getControlChecked()) {
                m_bIsIntersect = TRUE;
            } else {
                m_bIsIntersect = FALSE;
            }
            m_rdFunction.setControlEnabled(false);
        }
    }

    private boolean onOk() {

        // The group number is 1-based per mode: general index 2 gives 3 and engineering index 2
        // gives 8. With no selection (-1), general mode gives 0, which the later check for values
        // of zero or below rejects.
        int nFunctionName = m_lstFuncName.getSelectedIndex() + 1;
        if (m_chkEngineer.getControlChecked() == TRUE) {
            nFunctionName = m_lstFuncName.getSelectedIndex() + 6;
        }

        String strTemp = null;
        // Trimmed copies are used for the checks and for storage, so ranges made only of spaces
        // count as empty.
        final String strParamRange = m_edParam.getEditText().trim();
        final String strTargetRange = m_edTarget.getEditText().trim();

        if (strParamRange.equals("")) {
            strTemp = ResourceStringUtil
                    .getResourceStringForMode(
                            context,
                            R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_NOTCORRECT_OUTPUT,
                            1);
            (new MessageBox.Builder(
                    context,
                    FrameEngine.getInstance().getFrame(),
                    MessageBox.MessageBoxCategory.OkCategory,
                    MessageBox.MessageBoxIconType.ErrorType,
                    context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), strTemp))
                    .show();

            m_edParam.requestFocus();
            return false;
        }

        // The parameter range is checked with false here, while the target range is checked with
        // true further down.
        if (!((HCell) context).mHclViewLayout.doc.checkRangeForConvDimension(strParamRange, false)) {
            strTemp = ResourceStringUtil
                    .getResourceStringForMode(
                            context,
                            R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_TOO_MANY_PARAMS,
                            1);
            (new MessageBox.Builder(
                    context,
                    FrameEngine.getInstance().getFrame(),
                    MessageBox.MessageBoxCategory.OkCategory,
                    MessageBox.MessageBoxIconType.ErrorType,
                    context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), strTemp))
                    .show();

            m_edParam.requestFocus();
            return false;
        } else {

            // The formula is stored as soon as the parameter range passes, so it is already in set
            // even if a later check fails.
            set.setString(16390, m_sFormula);
        }

        // Checks run in a fixed order and each failure shows an OK-only error box and returns
        // false, so the user sees one problem at a time.
        if (m_bIsIntersect == TRUE) {
            strTemp = ResourceStringUtil
                    .getResourceStringForMode(
                            context,
                            R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_INTERSECT_REGION,
                            1);
            (new MessageBox.Builder(
                    context,
                    FrameEngine.getInstance().getFrame(),
                    MessageBox.MessageBoxCategory.OkCategory,
                    MessageBox.MessageBoxIconType.ErrorType,
                    context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), strTemp))
                    .show();
            return false;
        }

        if (nFunctionName <= 0) {
            strTemp = ResourceStringUtil
                    .getResourceStringForMode(
                            context,
                            R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_NOTSELECTED_UNITGROUP,
                            1);
            (new MessageBox.Builder(
                    context,
                    FrameEngine.getInstance().getFrame(),
                    MessageBox.MessageBoxCategory.OkCategory,
                    MessageBox.MessageBoxIconType.ErrorType,
                    context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), strTemp))
                    .show();
            return false;
        }
        set.setInt(16386, 8, nFunctionName);

        int nConvertFrom = m_cbConvertFrom.getSelectedIndex();
        if (nConvertFrom <= -1) {
            strTemp = ResourceStringUtil
                    .getResourceStringForMode(
                            context,
                            R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_NOTSELECTED_INPUTUNIT,
                            1);
            (new MessageBox.Builder(
                    context,
                    FrameEngine.getInstance().getFrame(),
                    MessageBox.MessageBoxCategory.OkCategory,
                    MessageBox.MessageBoxIconType.ErrorType,
                    context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), strTemp))
                    .show();
            return false;
        }
        // Stored 1-based, the same as updateFormula: combo index 0 becomes 1.
        nConvertFrom++;
        set.setInt(16387, 8, nConvertFrom);

        int nConvertTo = m_cbConvertTo.getSelectedIndex();
        if (nConvertTo <= -1) {
            strTemp = ResourceStringUtil
                    .getResourceStringForMode(
                            context,
                            R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_NOTSELECTED_OUTPUTUNIT,
                            1);
            (new MessageBox.Builder(
                    context,
                    FrameEngine.getInstance().getFrame(),
                    MessageBox.MessageBoxCategory.OkCategory,
                    MessageBox.MessageBoxIconType.ErrorType,
                    context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), strTemp))
                    .show();
            return false;
        }
        nConvertTo++;
        set.setInt(16388, 8, nConvertTo);

        // Stores 1 when the function radio is not checked and 0 when it is.
        set.setInt(16389, 8,
                !m_rdFunction.getControlChecked() ? 1 : 0);

        if (m_bIsValidFormula == TRUE) {
            // In different-range mode the output range must be present and must pass the
            // document's range check before it is stored.
            if (m_rdDiffernetRange.getControlChecked()) {
                // 서로다른 범위일때 TargetRange가 없는 경우 오류
                if (strTargetRange.equals("")) {
                    strTemp = ResourceStringUtil
                            .getResourceStringForMode(
                                    context,
                                    R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_NOTCORRECT_OUTPUT,
                                    1);

                    (new MessageBox.Builder(
                            context,
                            FrameEngine.getInstance().getFrame(),
                            MessageBox.MessageBoxCategory.OkCategory,
                            MessageBox.MessageBoxIconType.ErrorType,
                            context.getResources()
                                    .getString(R.string.IDS_HCellMessageBoxTitle), strTemp))
                            .show();

                    m_edTarget.requestFocus();
                    return false;
                }

                if (!((HCell) context).mHclViewLayout.doc.checkRangeForConvDimension(strTargetRange,
                        true)) {
                    strTemp = ResourceStringUtil
                            .getResourceStringForMode(
                                    context,
                                    R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_NOTCORRECT_OUTPUT,
                                    1);

                    (new MessageBox.Builder(
                            context,
                            FrameEngine.getInstance().getFrame(),
                            MessageBox.MessageBoxCategory.OkCategory,
                            MessageBox.MessageBoxIconType.ErrorType,
                            context.getResources()
                                    .getString(R.string.IDS_HCellMessageBoxTitle), strTemp))
                            .show();

                    m_edTarget.requestFocus();
                    return false;

                }

                // The target range becomes the output range; onOk returns true and onClick then
                // executes because same-range is not checked.
                set.setString(16391, strTargetRange);

            } else if (m_bIsValueInput == FALSE) {
                // In same-range mode the result would replace the parameter cells, so a Yes/No box
                // asks first. On Yes, the parameter range becomes the output range and execution
                // runs from the callback. onOk still returns true, but onClick skips executing
                // because same-range is checked, so the action runs only once.
                strTemp = ResourceStringUtil
                        .getResourceString(
                                context,
                                R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_WARNINT_REPLACE_VALUE);
                MessageBox.Builder builder = new MessageBox.Builder(
                        context,
                        FrameEngine.getInstance().getFrame(),
                        MessageBox.MessageBoxCategory.YesNoCategory,
                        MessageBox.MessageBoxIconType.ErrorType,
                        context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), strTemp);
                builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(MessageBoxButton button,
                            MessageBox.MessageBoxButtonType type) {
                        if (type == MessageBox.MessageBoxButtonType.PositiveType) {
                            set.setString(16391, m_edParam
                                    .getEditText().trim());

                            actor.executeAndDismiss(set, dialog);
                        }
                    }
                });
                builder.show();
            }
        } else {
            // A parameter made only of digits, such as "123", gets the number-specific message,
            // while something like "A1:B" gets the general bad-function message.
            if (strParamRange.matches("[0-9]+")) {
                strTemp = ResourceStringUtil
                        .getResourceStringForMode(
                                context,
                                R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_NOTCORRECT_NUMBER_FUNCTION,
                                1);
                (new MessageBox.Builder(
                        context,
                        FrameEngine.getInstance().getFrame(),
                        MessageBox.MessageBoxCategory.OkCategory,
                        MessageBox.MessageBoxIconType.ErrorType,
                        context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), strTemp))
                        .show();
            } else {
                strTemp = ResourceStringUtil
                        .getResourceString(
                                context,
                                R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_CD_ERROR_NOTCORRECT_FUNCTION);
                (new MessageBox.Builder(
                        context,
                        FrameEngine.getInstance().getFrame(),
                        MessageBox.MessageBoxCategory.OkCategory,
                        MessageBox.MessageBoxIconType.ErrorType,
                        context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), strTemp))
                        .show();
            }

            // Focus returns to the parameter edit after either message so the user can fix the
            // range.
            m_edParam.requestFocus();
            return false;
        }
        return true;
    }

    private void onSelectFunctionName() {
        // Maps the list index into the 0..23 table of fillConvertUnitCombo: general index 3 gives
        // case 3 and engineering index 3 gives case 8.
        int nFunctionName = m_lstFuncName.getSelectedIndex();
        int nCount = 0;
        if (m_chkEngineer.getControlChecked() == TRUE) {
            nCount = 5;
        } else {
            nCount = 0;
        }

        // Refilling the combos resets the unit selections, so the formula and preview are rebuilt
        // right after.
        fillConvertUnitCombo(nFunctionName + nCount);

        updateFormula();

        updateCellText();
        updateResult();
    }

    private void updateCellText() {
        // 수식 text입력
        String strFormularText = "=" + m_sFormula;

        ((HCell) context).mHclViewLayout.doc.setEditText(strFormularText, 0,
                strFormularText.length() - 1);
    }

    private void updateFormula() {
        // Uses the same group numbering as onOk: index + 1 in general mode and index + 6 in
        // engineering mode.
        int nFunctionName = m_lstFuncName.getSelectedIndex() + 1;
        if (m_chkEngineer.getControlChecked() == TRUE) {
            nFunctionName = m_lstFuncName.getSelectedIndex() + 6;
        }

        String strParamRange = m_edParam.getEditText();

        // Starts as valid, and any missing part below clears the flag while still producing text.
        m_bIsValidFormula = TRUE;

        m_sFormula = "CONVERTK(";

        // An empty range leaves an empty first slot: with groups 1, 1 and 2 the text is
        // "CONVERTK(,1,1,2)".
        if (strParamRange.equals("")) {
            m_bIsValidFormula = FALSE;
        } else {
            m_sFormula += strParamRange;
        }

        m_sFormula += ",";
        if (nFunctionName > 0) {
            m_sFormula += nFunctionName;
        } else {
            m_bIsValidFormula = FALSE;
        }

        int nConvertFrom = m_cbConvertFrom.getSelectedIndex();
        if (nConvertFrom > -1) {
            nConvertFrom++;
            m_sFormula += "," + nConvertFrom;
        } else {
            // A missing unit still adds its comma, so the slot count stays fixed: a missing
            // from-unit gives "CONVERTK(A1,1,,2)".
            m_bIsValidFormula = FALSE;
            m_sFormula += ",";
        }

        int nConvertTo = m_cbConvertTo.getSelectedIndex();
        if (nConvertTo > -1) {
            nConvertTo++;
            m_sFormula += "," + nConvertTo;
        } else {
            m_bIsValidFormula = FALSE;
            m_sFormula += ",";
        }

        m_sFormula += ")";

    }

    private void updateResult() {

        // 수식의 결과값을 가져 오는 작업
        StringBuffer strPredictedValue = new StringBuffer();

        // The document is asked only when every part is present; otherwise the preview is set to
        // an empty string.
        if (m_bIsValidFormula == TRUE) {
            // Evaluation failure clears the flag, so onOk later reports a bad function instead of
            // storing an output range.
            if (getFormulaResult(m_sFormula, strPredictedValue)) {
                m_bIsValidFormula = TRUE;
            } else {
                m_bIsValidFormula = FALSE;
            }
        }

        // The result is kept in a field as well as shown, so the preview edit and the field always
        // match after each update.
        m_strPredictedValue = strPredictedValue.toString();
        m_edPredictValue.setEditText(m_strPredictedValue);
    }

    @Override
    public void addListener() {
        super.addListener();
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);

        m_chkEngineer.setOnCheckedListener(this);
        m_rdSameRange.setOnCheckedChangeListener(this);
        m_rdDiffernetRange.setOnCheckedChangeListener(this);
        m_cbConvertFrom.setOnItemSelectedListener(this);
        m_cbConvertTo.setOnItemSelectedListener(this);
        m_edParam.setOnFocusChangeListener(this);
        m_edTarget.setOnFocusChangeListener(this);
        m_rdFunction.setOnCheckedChangeListener(this);
        m_rdValue.setOnCheckedChangeListener(this);
        m_lstFuncName.setSelectListener(this);
        m_btnPick.setOnClickListener(this);
        m_btnPick2.setOnClickListener(this);
    }

    @Override
    public void getControls() {
        // Controls come either from resource ids or from string keys passed to findById.
        super.getControls();
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
        m_edParam = (PickRangeEdit) findById(R.id.IDC_PARAM_EDIT_CD_RANGE);
        m_edTarget = (PickRangeEdit) findById(R.id.IDC_PARAM_EDIT_CD_INPUTTARGET);
        m_lstFuncName = (List) findById(R.id.IDC_LIST_CD_CONVERTFUNCTIONLIST);
        m_cbConvertFrom = (Combo) findById(R.id.IDC_COMBO_CD_CONVERTFROM);
        m_cbConvertTo = (Combo) findById(R.id.IDC_COMBO_CD_CONVERTTO);
        m_rdFunction = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_RADIO_CD_INPUTBYFUNCTION}");
        m_rdValue = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_RADIO_CD_INPUTBYVALUE}");
        m_chkEngineer = (Check) findById("{HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_CHECK_CD_CONVERTFUNCTION_ENGINEER}");
        m_edPredictValue = (Edit) findById(R.id.IDC_EDIT_CD_PREDICTVALUE);
        m_rdSameRange = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_RADIO_CD_INPUTTARGET_SAMERANGE}");
        m_rdDiffernetRange = (Radio) findById("{HCell___HclActionBase___ActionBase___IDD_CONVERT_DIMENSION_IDC_RADIO_CD_INPUTTARGET_DIFFERENTRANGE}");

        m_btnPick = (Button) findById(R.id.IDC_BUTTON_PICK1);
        m_btnPick2 = (Button) findById(R.id.IDC_BUTTON_PICK2);
    }

    @Override
    public void init() {
        // Loads the dialog layout from the named layout file and keeps it in the inherited dialog
        // field.
        super.init();

        this.dialog = Loader.getInstance().loadDialog(
                context,
                FrameEngine
                        .getInstance()
                        .getStringManager()
                        .getRawIdByUxXmlPath(context, "hcell_unit_convert_dlg.xml"));
    }

    @Override
    public boolean onCheckedChanged(Check check, int state) {
        // State 1 selects the engineering list; refilling resets the group to the first entry and
        // the units to their defaults.
        fillConvertFunctionList(state == 1);
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v == ok) {
            // onOk returning true executes here only in different-range mode; in same-range mode
            // the Yes button of onOk's prompt does it.
            if (onOk()) {
                if (!m_rdSameRange.getControlChecked()) {
                    actor.executeAndDismiss(set, dialog);
                }
            }
        } else if (v == cancel) {
            // Cancel releases the actor before closing the dialog.
            actor.release();
            dialog.dismiss();
        }
        else if (v == m_btnPick) {
            // The target pick button acts only while the target edit is enabled, meaning in
            // different-range mode.
            if (m_edTarget.getControlEnabled()) {
                m_edTarget.requestFocus();
                // The icon is chosen from isPicked as it stands before onPick runs: an active pick
                // gets the idle icon back, otherwise the set icon shows that picking has started.
                if (isPicked) {
                    m_btnPick.setBitmap(pickBtn);
                    m_btnPick.setCaption(context.getResources().getString(
                            R.string.hcell_tooltip_select_area));

                } else {
                    m_btnPick.setBitmap(setBtn);
                    m_btnPick.setCaption(context.getResources().getString(
                            R.string.hcell_tooltip_finish_select_area));

                }
                m_btnPick.invalidateView();
                m_btnPick.setChecked(!m_btnPick.getChecked());

                onPick(m_btnPick);
            }
        } else if (v == m_btnPick2) {
            // The parameter pick button is always active, since the parameter range is needed in
            // both modes.
            m_edParam.requestFocus();
            if (isPicked) {
                m_btnPick2.setBitmap(pickBtn);
                m_btnPick2.setCaption(context.getResources().getString(
                        R.string.hcell_tooltip_select_area));
                m_btnPick2.setVisibleCaption(false);

            } else {
                m_btnPick2.setBitmap(setBtn);
                m_btnPick2.setCaption(context.getResources().getString(
                        R.string.hcell_tooltip_finish_select_area));
                m_btnPick2.setVisibleCaption(false);
            }
            m_btnPick2.invalidateView();
            m_btnPick2.setChecked(!m_btnPick2.getChecked());
            onPick(m_btnPick2);
        }
    }

    @Override
    public boolean onClickOwnCloseButton(Dialog dialog) {

        // Returns false when no pick is in progress.
        if (!isPicked)
            return false;

        Button tBtn = null;

        // Ends the pick for the button tied to the edit that last had pick focus and restores its
        // idle icon and caption; returns true only when one of the two edits matched.
        if (this.lastFocusPickRangeEdit == m_edParam) {
            tBtn = m_btnPick2;
        } else if (this.lastFocusPickRangeEdit == m_edTarget) {
            tBtn = m_btnPick;
        }

        onPick(tBtn);

        if (tBtn != null) {
            tBtn.setBitmap(pickBtn);
            tBtn.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
            return true;
        }

        return false;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any change in either unit combo rebuilds the formula, the cell text and the preview.
        updateFormula();
        updateCellText();
        updateResult();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onRightClick(List list, int position) {

    }

    @Override
    public boolean onSelectionChanged(List list, int index, boolean isAdded) {
        // A new group refills both unit combos before everything is recomputed.
        onSelectFunctionName();
        return true;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTouchMove(float x, float y) {
        // While dragging, the button for the focused range edit shows the set icon: the parameter
        // edit maps to the second pick button and the target edit maps to the first.
        Button rangePick = null;
        if (m_edParam.hasFocus()) {
            rangePick = m_btnPick2;
        } else if (m_edTarget.hasFocus()) {
            rangePick = m_btnPick;
        }

        rangePick.setBitmap(setBtn);
        super.onTouchMove(x, y);
    }

    @Override
    public void onTouchUp(float x, float y) {
        Button rangePick = null;
        if (m_edParam.hasFocus()) {
            rangePick = m_btnPick2;
        } else if (m_edTarget.hasFocus()) {
            rangePick = m_btnPick;
        }

        // On release the idle icon comes back only when picking has ended; an ongoing pick keeps
        // the set icon.
        if (!isPicked) {
            rangePick.setBitmap(pickBtn);
        }

        super.onTouchUp(x, y);
    }

    @Override
    public void show() {
        // Controls are set up before the dialog shows, so its first frame already holds the list,
        // the combos and the preview.
        initControl();
        super.show();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean checked) {

        // Only the same-range radio is handled here. onClickConvertTarget runs first and reads the
        // different-range radio; the target pick button and edit are then enabled from checked.
        if (buttonView == ControlUtil.toView(m_rdSameRange)) {
            onClickConvertTarget();
            if (checked) {
                m_btnPick.setEnabled(false);
                m_edTarget.setEnabled(false);
            } else {
                m_btnPick.setEnabled(true);
                m_edTarget.setEnabled(true);
            }
        }
    }
}
