/*
 * Runs a dialog for choosing a spreadsheet function and filling in its arguments while the formula
 * is written live into the cell being edited. Function names come from group lists, a recent list
 * or a search box. Choosing one queries mdoc for its signature through the shared HncParameterSet
 * `set` and rebuilds one grid row per parameter. Each row holds a label, a range-pickable edit
 * with a pick button, and a value label. On each edit, OnEditChange recomputes the formula, the
 * cell text and the result, in that order. OK records the function in the recent list and hands
 * `set` to the actor. Cancel or any other close ends the document edit.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.ColDef;
import com.lordedor.androidpc.common.control.panel.Grid;
import com.lordedor.androidpc.common.control.panel.GroupBox;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.Row;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.actor.HclDlgActor;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Pattern;

public class FuncParamDlg extends HclRangePickableDialog implements TextWatcher, HclView.KeyboardInputListener {
    /**
     * Combo index of the search-result entry; onTextChanged adds that entry only when the combo
     * holds exactly this many items, so it lands at this index.
     */
    static final int FIND_RESULT_INDEX = 13;
    /**
     * Parameter type codes, compared by SetParam and onFocusChange against the values stored in
     * maParamsTypes.
     */
    static final int FPD_PARAMTYPE_ALL = 9;
    static final int FPD_PARAMTYPE_ARRAY = 4;
    static final int FPD_PARAMTYPE_LOGICAL = 2;
    static final int FPD_PARAMTYPE_NUMBER = 0;
    static final int FPD_PARAMTYPE_RANGEREF = 3;
    static final int FPD_PARAMTYPE_STRING = 1;
    /**
     * Size of maParamsTypes and cap on how many incoming parameter strings UpdateAll copies into
     * the edits.
     */
    static final int FUNCWIZ_MAX_PARAMS = 255;
    /**
     * Number of slots in the recent-function list kept by OnOK.
     */
    static final int FUNCWIZ_MAX_RECENTITEM = 10;
    /**
     * Resource ids passed to mdoc.getFuncResString for messages, type placeholders and the
     * recent-list key parts.
     */
    static final int IDFS_INVALID_FORMULA = 12841;
    static final int IDFS_PARAMTYPE_ALL = 12839;
    static final int IDFS_PARAMTYPE_ARRAY = 12834;
    static final int IDFS_PARAMTYPE_LOGICAL = 12832;
    static final int IDFS_PARAMTYPE_NUMBER = 12830;
    static final int IDFS_PARAMTYPE_RANGEREF = 12833;
    static final int IDFS_PARAMTYPE_TEXT = 12831;
    static final int IDFS_REGISTRY_ENTRY = 12824;
    static final int IDFS_REGISTRY_SECTION = 12823;
    static final int IDFS_TOO_MANY_PARAMS = 12842;
    /**
     * Group id left out both of the category combo and of the name lookup in GetFuncIdFromName.
     */
    static final int IDF_GROUP_ETC = 13800;
    /**
     * Data source keys for the specific groups. fillFuncNameList maps combo index n (n >= 2) to
     * mfuncGroup[n - 2], so these must follow the combo order after its first two entries.
     */
    public static final String[] mfuncGroup = {"{IDD_FinanceFunction}", "{IDD_StringFunction}",
            "{IDD_SearchFunction}", "{IDD_LogicalFunction}", "{IDD_DateTimeFunction}",
            "{IDD_MathFunction}", "{IDD_TrigonometricFunction}", "{IDD_StatisticFunction}",
            "{IDD_InformationFunction}", "{IDD_ScienceFunction}", "{IDD_DatabaseFunction}"};
    /**
     * Every name from all mfuncGroup sources, sorted; built once and used for the all-functions
     * list and for search.
     */
    ArrayList<String> allFuncNames;
    DialogButton cancel;
    Edit funcInfo;
    Edit funcSearch;
    Combo listFuncGroup;
    List listFuncName;
    /**
     * The pick button and edit of the same row, kept as a pair by onClick and onFocusChange
     * through the row panel, where the edit is child 0 and the button child 1.
     */
    Button mCurFocusBtn;
    PickRangeEdit mCurFocusEdit;
    /**
     * Selected index in the group combo; index 0 is the recent list and 1 is all functions.
     */
    int mCurFuncGroup;

    GroupBox mFuncGroupBox;
    /**
     * Id returned by the name lookup in ShowFuncInfo, separate from mnFuncID, which drives the
     * formula.
     */
    int mFuncID;
    String mFuncInfo;
    Label[] mHeader;
    String mParamString;
    Edit mPreview;
    Edit mResult;
    Label[] mValue;
    /**
     * Type code per parameter index, written by SetFunctionInfo and read by SetParam and
     * onFocusChange.
     */
    int[] maParamsTypes;
    HclDoc mdoc;
    /**
     * Per-row edits, rebuilt by initDynamicControls with length mnTotalParams.
     */
    PickRangeEdit[] medParam;
    /**
     * Index of the parameter whose edit has focus, or -1 when the focused edit is not one of
     * medParam.
     */
    int mnCurParam;
    /**
     * One past the last non-empty parameter edit, as computed by UpdateFormula, so empty edits
     * before it still count.
     */
    int mnInputedParams;
    int mnOptionParams;
    int mnRepeatParams;
    int mnScrollBegin;
    int mnScrollEnd;
    int mnScrollPos;
    /**
     * Selection inside msFormula for the current parameter, or -1 when none is marked; set by
     * UpdateFormula.
     */
    int mnSelEnd;
    int mnSelStart;
    int mnTotalParams;
    String msFormula;
    String msFuncDesc;
    String msFuncName;
    String msHelpString;
    String msParamsInfo;
    String msPreviewDef;
    String msResult;
    DialogButton ok;
    Bitmap pickImage;
    Bitmap setImage;
    VertScrollPanel verticalScroll;
    VertScrollPanel wizardVerticalScroll;
    boolean mExistParams = false;
    boolean isOK = false;
    /**
     * Prefix of the preference keys for the recent list; OnOK appends the section string from
     * resources to it.
     */
    String mRegkeyBase = "Software\\HNC\\HCell\\9.0\\";
    /**
     * True from the first keystroke in the search box until it loses focus.
     */
    boolean searchMode = false;
    /**
     * True while the search box shows its hint text instead of a query.
     */
    boolean mEmptySearch = false;
    /**
     * Set just before the code itself changes the search text, so the watcher skips that one
     * change. It starts true, so the first focused change is skipped as well.
     */
    boolean internalChangedEdit = true;
    /**
     * Keyboard listener registration happens once, on the first focus event.
     */
    boolean msetKeyboardListener = false;
    /**
     * While true, onTextChanged does not react, which stops text that the code writes into
     * parameter edits from re-entering OnEditChange.
     */
    boolean mLockUpdate = false;
    int mnFuncID = 0;

    /**
     * Uses the button caption as its state: the select-area caption switches it to the set image
     * and the finish caption, and any other caption switches it back. Every call also hides the
     * {IDS_FUNC_EMPTY} panel. A null button does nothing.
     */
    private void togglePickRangeButtonImage(Button curFocusBtn) {
        if (curFocusBtn == null) return;
        String caption = curFocusBtn.getCaption();
        if (caption.equals(context.getResources().getString(R.string.hcell_tooltip_select_area))) {
            curFocusBtn.setBitmap(setImage);
            curFocusBtn.setCaption(context.getResources().getString(R.string.hcell_tooltip_finish_select_area));
        } else {
            curFocusBtn.setBitmap(pickImage);
            curFocusBtn.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
        }
        LinearPanel linearPanel = (LinearPanel)findById("{IDS_FUNC_EMPTY}");
        linearPanel.setControlVisible(View.GONE);
    }

    public boolean GetFormulaResult(String formula, StringBuffer formulaResult) {
        // Clearing first means the buffer holds only this evaluation, both on success and on
        // failure.
        formulaResult.delete(0, formulaResult.length());
        if (!mdoc.getFormulaResult(formula, formulaResult, "", true, true)) {
            // A failure that left no message still gets the invalid-formula text, so callers
            // always have something to display.
            if (formulaResult.length() == 0) {
                formulaResult.append(mdoc.getFuncResString(IDFS_INVALID_FORMULA));
            }
            return false;
        }
        return true;
    }

    /**
     * Searches by exact, case-sensitive name across the groups and returns the function id, or 0
     * when nothing matches. UpdateAll uses 0 to mean no function, and UpdateFormula and
     * UpdateResult then skip the formula.
     */
    public int GetFuncIdFromName(String strFuncName) {
        // Starts at group index 2, skipping the first two entries that initCategoryParts also puts
        // in the combo.
        for (int i = 2; mdoc.getFuncGroupIndex(i) != 0; ++i) {
            int groupId = mdoc.getFuncGroupIndex(i);
            if (groupId != IDF_GROUP_ETC) {
                String strName = "";
                // Entries have the form "NAME;..." and the list of a group ends with "0"
                for (int j = 1; strName.compareTo("0") != 0 ; ++j) {
                    // Function ids follow their group id: with a group id of 100, the entries
                    // tried are 101, 102 and so on, until a match or the end marker.
                    int funcId = groupId + j;
                    String strFuncFullName = mdoc.getFuncResString(funcId);
                    // Empty entries are skipped without ending the group.
                    if (!strFuncFullName.isEmpty()) {
                        int index = strFuncFullName.indexOf(";");
                        if (index > 0) {
                            strName = strFuncFullName.substring(0, index);
                            if (strName.compareTo(strFuncName) == 0) {
                                return funcId;
                            }
                        } else {
                            // An entry with no ';' after the first character ends this group's
                            // scan.
                            break;
                        }
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Evaluates the text through the same doc call as GetFormulaResult, but clears the buffer only
     * on failure; callers pass a new buffer.
     */
    public boolean GetRangeValue(String range, StringBuffer value) {
        if (!mdoc.getFormulaResult(range, value, "", true, true)) {
            value.delete(0, value.length());
            return false;
        } else {
            return true;
        }
    }

    /**
     * Reacts to typing in the focused parameter edit. It does nothing when edit.getTextSize() is 0
     * or no parameter is current.
     */
    public void OnEditChange(final PickRangeEdit edit) {
        // Held for the whole update so text written during the refresh does not call back into
        // this method.
        mLockUpdate = true;
        if (edit.getTextSize() != 0 && mnCurParam != -1){
            if (!SetParam(mnCurParam, edit.getText().toString(), false)) {
                // SetParam returns false when text that failed to evaluate is left unquoted for a
                // non-number, non-logical type; the value label is then blanked.
                mValue[mnCurParam].setCaption("");
            }
            boolean update = false;
            // UpdateFormula must run first: UpdateCellText and UpdateResult read the msFormula,
            // selection and mnInputedParams it produces.
            UpdateFormula(update);
            UpdateCellText(update);
            UpdateResult();
            UpdateData(update);
        }
        mLockUpdate = false;
    }

    /**
     * Returns true only when a function name is known, after storing it in the recent list.
     * Otherwise it shows a warning and returns false, which keeps the dialog open in the OK
     * handler.
     */
    public boolean OnOK() {
        String str;
        // The list selection wins over msFuncName, so a name chosen but not yet applied is still
        // what gets recorded.
        if (listFuncName.getSelectedIndex() != -1) {
            str = listFuncName.getListItem(listFuncName.getSelectedIndex()).getCaption();
        } else {
            str = msFuncName;
        }
        if ((str != null) && (!str.isEmpty())) {
            // Stored in converted form; fillFuncNameList converts recent names back with false
            // when showing them.
            str = mdoc.convertFuncName(str, true);
            String[] strRegkey = new String[FUNCWIZ_MAX_RECENTITEM];
            String strRegkeyBase = mdoc.getFuncResString(IDFS_REGISTRY_SECTION);
            String strRegkeyEntry = mdoc.getFuncResString(IDFS_REGISTRY_ENTRY);
            mRegkeyBase = mRegkeyBase + strRegkeyBase;

            // Move the chosen function to the front of the recently used list
            int nIndexMax = FUNCWIZ_MAX_RECENTITEM - 1;
            for (int i = 0; i < FUNCWIZ_MAX_RECENTITEM; i++) {
                // Key names come from the entry pattern formatted with slot numbers 1 to 10. The
                // loop runs through every slot, so the last matching slot is the one used.
                String strKey = String.format(strRegkeyEntry, Integer.valueOf(i + 1));
                strRegkey[i] = HspSharedPreferences.getString(mRegkeyBase + "\\" + strKey, "");
                if ((!strRegkey[i].isEmpty()) && (strRegkey[i].compareTo(str) == 0)) {
                    nIndexMax = i;
                }
            }
            // Example: stored A, B, C with C chosen gives nIndexMax 2. B moves to slot 2 and A to
            // slot 1, and C is written to slot 0, giving C, A, B.
            for (int i = nIndexMax - 1; i >= 0; i--) {
                strRegkey[i + 1] = strRegkey[i];
            }
            strRegkey[0] = str;
            for (int i = 0; i < FUNCWIZ_MAX_RECENTITEM; i++) {
                // Empty slots are not written, so their keys are left as they were.
                if (!(strRegkey[i].isEmpty())) {
                    String strKey = String.format(strRegkeyEntry, Integer.valueOf(i + 1));
                    HspSharedPreferences.putString(mRegkeyBase + "\\" + strKey, strRegkey[i]);
                }
            }
            // Read by onCloseDialog to decide whether the document edit is ended with false
            // arguments.
            isOK = true;
            return true;
        } else {
            HCell hCell = (HCell) context;
            String error = hCell.mHclViewLayout.app.getResourceString("IDS_NO_SELECTED_FUNCTION");

            new MessageBox.Builder(context,
                    FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory,
                    MessageBox.MessageBoxIconType.WarningType,
                    context.getResources().getString(R.string.IDS_HCellMessageBoxTitle) ,
                    error).show();
        }
        return false;
    }

    /**
     * Loads the starting formula, function id and name from `set`. With no name it returns before
     * UpdateAll, so no parameter rows are built and mnTotalParams stays as it was.
     */
    public void SetFormulaInfo(boolean update) {
        if (set.itemExists(16389)) {
            msFormula = set.getString(16389);

        }

        mnFuncID = set.getUInt(16385);

        if (set.itemExists(16386)) {
            msFuncName = set.getString(16386);
        }

        if (msFuncName == null || msFuncName.isEmpty()) {
            return;
        }

        UpdateAll(update);
    }

    public void SetFunctionInfo() {
        // Queries the doc by id and refreshes every field that describes the function. The fields
        // are reset beforehand, so a failed lookup leaves an empty name, no parameters and a blank
        // result.
        int i = 0;
        // The request carries the id, with 0 in item 16400; ShowFuncInfo writes 1 to that item and
        // supplies a name instead.
        set.setUInt(16404, 9, 1);
        set.setUInt(16400, 9, 0);
        set.setUInt(16385, 9, mnFuncID);

        msFuncName = "";
        msFuncDesc = "";
        msParamsInfo = "";
        msPreviewDef = "";
        mnTotalParams = 0;
        mnRepeatParams = 0;
        mnOptionParams = 0;

        mResult.setText("");
        mResult.invalidateView();

        if (mdoc.getFuncInfo(set)) {
            mnFuncID = set.getUInt(16385);
            msFuncName = set.getString(16386);
            msFuncDesc = set.getString(16398);
            msParamsInfo = set.getString(16399);
            msHelpString = set.getString(16410);
            msPreviewDef = set.getString(16411);

            mnTotalParams = set.getInt(16407);
            mnOptionParams = set.getInt(16408);
            mnRepeatParams = set.getInt(16409);

            // Must follow the mnTotalParams assignment, since the rows and the mHeader, medParam
            // and mValue arrays are sized from it.
            initDynamicControls();
            // Parameter types and parameter names
            if (set.itemExists(16405) && set.itemExists(16406)) {
                HncParameterArray typeArray = set.getItemArray(16405);
                HncParameterArray nameArray = set.getItemArray(16406);

                // Relies on the type and name arrays having no more entries than mnTotalParams,
                // the length of mHeader.
                int count = typeArray.getCount();
                for (i = 0; i < count; i++) {
                    int type = typeArray.getInt(i);
                    maParamsTypes[i] = type;
                    String name = nameArray.getString(i);
                    mHeader[i].setCaption(name);
                }
            }
        }
        // Runs even after a failed lookup, with the empty name.
        ShowFuncInfo(mCurFuncGroup, msFuncName);
    }

    /**
     * Computes the text of the value label for one parameter row. Returns false only when
     * isModified is false and the text neither evaluates nor is quoted for a type other than
     * number or logical.
     */
    public boolean SetParam(int index, String param, boolean isModified) {
        boolean result = true;
        String rValue = "";

        // An empty edit shows a placeholder for the expected type; unknown type codes fall back to
        // the number placeholder.
        if (param.isEmpty()) {
            int type = maParamsTypes[index];
            switch (type) {
                case FPD_PARAMTYPE_NUMBER:
                    rValue = mdoc.getFuncResString(IDFS_PARAMTYPE_NUMBER);
                    break;
                case FPD_PARAMTYPE_STRING:
                    rValue = mdoc.getFuncResString(IDFS_PARAMTYPE_TEXT);
                    break;
                case FPD_PARAMTYPE_LOGICAL:
                    rValue = mdoc.getFuncResString(IDFS_PARAMTYPE_LOGICAL);
                    break;
                case FPD_PARAMTYPE_RANGEREF:
                    rValue = mdoc.getFuncResString(IDFS_PARAMTYPE_RANGEREF);
                    break;
                case FPD_PARAMTYPE_ARRAY:
                    rValue = mdoc.getFuncResString(IDFS_PARAMTYPE_ARRAY);
                    break;
                case FPD_PARAMTYPE_ALL:
                    rValue = mdoc.getFuncResString(IDFS_PARAMTYPE_ALL);
                    break;
                default:
                    rValue = mdoc.getFuncResString(IDFS_PARAMTYPE_NUMBER);
                    break;
            }
        } else {
            StringBuffer value = new StringBuffer();
            // A reference that resolves shows its value as is and is never quoted.
            if (GetRangeValue(param, value)) {
                rValue = value.toString();
            } else {
                if (GetFormulaResult(param, value)) {
                    // A formula that evaluates shows nothing here.
                    rValue = "";
                } else {
                    rValue = value.toString();

                    int type = maParamsTypes[index];
                    // Text that failed to evaluate and does not start with a quote is treated as
                    // literal text for non-number, non-logical types: with isModified it shows
                    // quoted, otherwise the call reports failure.
                    if (type != FPD_PARAMTYPE_NUMBER && type != FPD_PARAMTYPE_LOGICAL && param.indexOf("\"") != 0) {
                        if (isModified) {
                            rValue = "\"" + param + "\"";
                        } else {
                            result = false;
                        }
                    }
                }
                // String parameters always display quoted. A string parameter that evaluated
                // without error therefore shows just a pair of quotes, since rValue is empty at
                // this point.
                if (maParamsTypes[index] == FPD_PARAMTYPE_STRING && rValue.indexOf("\"") != 0) {
                    rValue = "\"" + rValue + "\"";
                }
            }
        }

        String rValueT = "";
        int length = rValue.length();
        // Long values are cut to 11 characters: "12345678901234" shows as "= 12345678901...".
        if (length > 11) {
            rValueT = "= " + rValue.substring(0, 11);
            rValueT += "...";
        } else rValueT = "= " + rValue;
        // The caption change is wrapped in requestNotAllMeasure(false) and (true) on the grid, the
        // same pairing onClick uses when re-adding the grid.
        gridDynamicControl.requestNotAllMeasure(false);
        mValue[index].setCaption(rValueT);
        mValue[index].invalidateView();
        gridDynamicControl.requestNotAllMeasure(true);

        return result;
    }

    /**
     * Looks up the function by name to fetch its signature string, which UpdateCurParamDesc shows
     * above the parameter help. A failed lookup keeps the previous mFuncID and mParamString.
     */
    public void ShowFuncInfo(int index, String funcName) {
        // The search-result entry has no group of its own, so the lookup uses group 1, the
        // all-functions group.
        if (index == FIND_RESULT_INDEX) {
            index = 1;
        }

        if (funcName != null) {
            // Look up the function by its name
            set.setUInt(16400, 9, 1);
            set.setUInt(16403, 9, index);
            set.setString(16402, funcName);

            if (mdoc.getFuncInfo(set)) {
                mFuncID = set.getUInt(16385);
                mParamString = set.getString(16401);
            }
        }
    }

    /**
     * Rebuilds the whole dialog for the current function: rows, incoming argument text, value
     * labels, formula, optionally the cell text, the result and the help.
     */
    public void UpdateAll(boolean isReload) {
        int index = 0;
        int i = 0;
        // Resetting to the first parameter makes UpdateFormula place the cell selection inside the
        // first argument.
        mnCurParam = 0;
        mnTotalParams = 0;

        // checkFuncChange sets the id to 0 after a new selection, which forces this lookup by
        // name.
        if (mnFuncID == 0 && msFuncName != null && !msFuncName.isEmpty()) {
            mnFuncID = GetFuncIdFromName(msFuncName);
        }
        SetFunctionInfo();

        if (set.itemExists(16387)) {
            HncParameterArray paramsArray = set.getItemArray(16387);

            if (paramsArray != null && paramsArray.getCount() > 0) {
                // Only as many stored arguments as the new function has rows are copied; extra
                // ones are ignored.
                index = Math.min(paramsArray.getCount(), mnTotalParams);
                for (i = 0; i < index; ++i) {
                    if (i >= FUNCWIZ_MAX_PARAMS) {
                    } else {
                        // Locked per edit so setText does not run OnEditChange before all rows are
                        // filled.
                        mLockUpdate = true;
                        String strParam = paramsArray.getString(i);
                        if (!mExistParams && !strParam.isEmpty()) {
                            mExistParams = true;
                        }
                        medParam[i].setText(strParam);
                        medParam[i].setSelection(paramsArray.getString(i).length());
                        mLockUpdate = false;
                    }
                }
            }
        }
        // Filled after all edits hold their text, so every value label reflects the loaded
        // arguments.
        for (i = 0; i < mnTotalParams; i = i + 1) {
            SetParam(i, medParam[i].getText().toString(), false);
        }

        UpdateFormula(false);
        // isReload decides whether the rebuilt formula is also written into the cell being edited.
        if (isReload) {
            UpdateCellText(false);
        }
        UpdateResult();
        UpdateCurParamDesc();
        UpdateData(false);
    }

    /**
     * Writes prefix text, msFormula and suffix text from `set` into the cell editor. Without
     * bMoveCursor both selection ends are mnSelStart, giving a caret instead of a range.
     */
    public void UpdateCellText(boolean bMoveCursor) {
        int selStart = mnSelStart;
        int selEnd = mnSelStart;
        if (bMoveCursor) {
            selEnd = mnSelEnd;
        }

        String strData;
        strData = "";
        // Text before the formula
        if (set.itemExists(16390)) {
            strData += set.getString(16390);

            // Selection offsets count within msFormula, so they shift by the prefix length: a
            // one-character prefix moves offset 5 to 6. A -1 offset stays unshifted.
            if (selStart >= 0) {
                selStart += strData.length();
                selEnd += strData.length();
            }
        }
        strData += msFormula;

        // Text after the formula
        if (set.itemExists(16391)) {
            strData += set.getString(16391);
        }

        mdoc.setEditText(strData, selStart, selEnd);
    }

    /**
     * Help text is the signature from ShowFuncInfo, a blank line, then the doc's description of
     * parameter mnCurParam out of mnTotalParams; mnCurParam may be -1.
     */
    public void UpdateCurParamDesc() {
        String strTxt = "";

        if (mParamString != null) {
            strTxt += mParamString;
            strTxt += "\n\n";
        }
        strTxt += mdoc.getFuncParamDesc(msParamsInfo, mnCurParam, mnTotalParams);

        funcInfo.setText(strTxt);

    }

    /**
     * The argument is not used; the dialog is redrawn under mLockUpdate so no text watcher reacts
     * during the redraw.
     */
    public void UpdateData(boolean b) {
        mLockUpdate = true;
        dialog.invalidateView();
        mLockUpdate = false;
    }

    /**
     * Builds msFormula as NAME(arg1 sep arg2 ...) and records where the current argument sits in
     * it. With isSelectedParam, the formula always reaches the current argument even if it is
     * empty.
     */
    public void UpdateFormula(boolean isSelectedParam) {
        String separator = "";
        String param = "";

        mnInputedParams = 0;
        mnSelEnd = mnSelStart = -1;

        if (mnFuncID > 0) {
            int customParam = 0;
            int defaultParam;
            int i;

            // List separator
            separator = String.format("%s", set.getString(16412));
            // Example: four edits holding "A1", "", "B2", "" give mnInputedParams 3, so the empty
            // second argument still appears between separators.
            for (i = 0; i < mnTotalParams; i++) {
                String etc = medParam[i].getText().toString();
                if (!etc.isEmpty()) {
                    mnInputedParams = i + 1;
                }
            }

            // Required arguments are always written, even when empty: with 3 parameters of which 1
            // is optional and nothing typed, two empty arguments appear, as NAME(sep).
            defaultParam = mnTotalParams - mnOptionParams;
            customParam = Math.max(mnInputedParams, defaultParam);

            if (isSelectedParam) {
                customParam = Math.max(customParam, mnCurParam + 1);
            }

            if (customParam > 0) {
                msFormula = msFuncName + "(";
                for (i = 0; i < customParam; i++) {
                    param = medParam[i].getText().toString();
                    if (i > 0) {
                        msFormula += separator;
                    }

                    // The edit's selection plus the formula length before this argument gives its
                    // place in msFormula. For "SUM(" and a caret at 2 in the first argument, the
                    // start is 6.
                    if (i == mnCurParam && mnCurParam >= 0 && mnCurParam < mnTotalParams) {
                        mnSelStart = medParam[mnCurParam].getSelStart();
                        mnSelEnd = medParam[mnCurParam].getSelEnd();
                        mnSelStart += msFormula.length();
                        mnSelEnd += msFormula.length();
                    }
                    msFormula += param;
                }
                msFormula += ")";

                mFuncGroupBox.setCaption(msFormula);
                mFuncGroupBox.invalidateView();
            } else {
                msFormula = msFuncName + "()";
                mFuncGroupBox.setCaption(msPreviewDef);
                mFuncGroupBox.invalidateView();
            }
        } else {
            mFuncGroupBox.setCaption(msPreviewDef);
            mFuncGroupBox.invalidateView();
        }
    }

    /**
     * Shows the result label and, when evaluation is meaningful, the evaluated msFormula after it.
     * The error message is appended too, since GetFormulaResult leaves it in the buffer.
     */
    public void UpdateResult() {
        String resTxt = context.getResources().getString(R.string.HCell_FUNCTION_WIZ2_IDS_RESULT_VALUE);
        if (mnFuncID > 0) {
            // A function with required arguments and none typed is not evaluated; only the label
            // is shown.
            if (mnInputedParams <= 0) {
                int defaultParam = mnTotalParams - mnOptionParams;
                if (defaultParam >= 1) {
                    msResult = resTxt;
                    mResult.setText(msResult);
                    mResult.invalidateView();
                    return;
                }
            }
            StringBuffer strResult = new StringBuffer("");
            GetFormulaResult(msFormula, strResult);
            msResult = resTxt + strResult.toString();
            mResult.setText(msResult);
            mResult.invalidateView();
        } else {
            msResult = "";
        }
    }

    @Override
    public void addListener() {
        super.addListener();
        if (ok != null) {
            ok.setContainerType(Attribute.ContainerType.Dialog);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // `set` receives the name and argument count only after OnOK succeeds, then
                    // the actor runs the action and closes the dialog.
                    if (OnOK()) {
                        set.setString(16386, msFuncName);
                        set.setInt(16388, 5, mnInputedParams);
                        actor.executeAndDismiss(set, dialog);
                    }
                }
            });
        }
        if (cancel != null) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isOK stays false on this path, so onCloseDialog ends the document edit.
                    actor.release();
                    dialog.dismiss();
                }
            });
        }
        if (listFuncGroup != null) {
            listFuncGroup.setContainerType(Attribute.ContainerType.Dialog);
            listFuncGroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    mCurFuncGroup = ((Combo) parent).getSelectedIndex();
                    fillFuncNameList(mCurFuncGroup, mdoc.getFuncGroupIndex(mCurFuncGroup));
                    // A new group starts with nothing selected, so no function change is triggered
                    // by the refill itself.
                    listFuncName.setUnselectAll();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
        if (listFuncName != null) {
            listFuncName.setContainerType(Attribute.ContainerType.Dialog);
            listFuncName.setSelectListener(new List.OnSelectionChangedListener() {
                @Override
                public boolean onSelectionChanged(List ctrl, int index, boolean selected) {
                    // Every selection change goes through checkFuncChange, which may ask before
                    // discarding typed arguments.
                    checkFuncChange(ctrl, index);
                    return true;
                }

                @Override
                public void onRightClick(List ctrl, int index) {

                }
            });
        }

        if (funcSearch != null) {
            funcSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Losing focus ends the search session. If the box is also empty, the search
                    // entry is removed, the combo returns to all functions and the hint is
                    // restored.
                    if(!hasFocus) searchMode = false;
                    if(!hasFocus && (funcSearch.getText().toString().isEmpty())) {
                        if (listFuncGroup.getCount() > FIND_RESULT_INDEX && listFuncGroup.getSelectedIndex() == FIND_RESULT_INDEX) {
                            listFuncGroup.removeItem(context.getResources().getString(R.string.IDS_FUNC_SEARCH_RESULT));
                            listFuncGroup.setSelectedIndex(1);
                        }
                        fillEmptySearchEdit();
                    } else if (hasFocus && !searchMode) {
                        if(mEmptySearch) {
                            internalChangedEdit = true;
                            funcSearch.setText("");
                        }
                        mEmptySearch = false;
                    }
                }
            });

            funcSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Changes made while unfocused, such as setting the hint, never filter the
                    // list.
                    if(!funcSearch.isFocused()) return;

                    if (internalChangedEdit) {
                        internalChangedEdit = false;
                        return;
                    }
                    listFuncName.removeItemAll();

                    // The first keystroke of a session adds the search-result entry if absent and
                    // selects it. fillFuncNameList returns early for that index, so the filtered
                    // list is left to this watcher.
                    if(!searchMode) {
                        searchMode = true;
                        if (listFuncGroup.getCount() == FIND_RESULT_INDEX) {
                            listFuncGroup.addItem(context.getResources().getString(R.string.IDS_FUNC_SEARCH_RESULT));
                        }
                        listFuncGroup.setSelectedByCaption(context.getResources().getString(R.string.IDS_FUNC_SEARCH_RESULT));
                    }

                    for (int i = 0; i < allFuncNames.size(); i++) {
                        String funcName = allFuncNames.get(i);
                        // Certain punctuation characters are removed from the query, the rest is
                        // quoted with Pattern.quote, and each name is matched case-insensitively
                        // anywhere in it, so "um" matches SUM.
                        if (funcName.matches("(?i).*" + Pattern.quote(s.toString().replaceAll("[/[/]/(/)/?/*/_/^/$//]","")) + ".*")) {
                            Label labelFunc = new Label(context, ok.getSkin());
                            labelFunc.setCaption(funcName);
                            listFuncName.addItem(labelFunc);
                        }
                    }
                    listFuncName.setUnselectAll();
                    listFuncName.invalidateViews();
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }

    /**
     * The dialog-level watcher, shared by all parameter edits, acts only in onTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Switches to the function selected in the list. When any argument has been typed it first
     * asks for confirmation, and only Yes switches.
     */
    public void checkFuncChange(final List list, final int index) {
        if (!isParamsEmpty()) {
            MessageBox.Builder builder = new MessageBox.Builder(context,
                    FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.YesNoCategory,
                    MessageBox.MessageBoxIconType.ErrorType,
                    context.getResources().getString(R.string.IDS_HCellMessageBoxTitle) ,
                    context.getResources().getString(R.string.IDS_CHECK_FUNC_CHANGE));
            builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(MessageBoxButton messageBoxButton, MessageBox.MessageBoxButtonType
                                messageBoxButtonType) {
                            if (messageBoxButtonType == MessageBox.MessageBoxButtonType.PositiveType) {
                                // Removing the stored argument array stops UpdateAll from copying
                                // the previous arguments into the new function's rows.
                                if (set.itemExists(16387))
                                    set.removeItem(16387);
                                mExistParams = false;
                                int index = list.getSelectedIndex();
                                msFuncName = list.getListItem(index).getCaption();
                                set.setString(16386, msFuncName);
                                mnFuncID = 0;
                                UpdateAll(true);
                            }
                        }
                    });
            builder.show();

        }
        else {
            if (list != null) {
                int selectedIndex = list.getSelectedIndex();

                // A null item, with no valid selection, leaves the current function unchanged.
                if (list.getListItem(selectedIndex) != null) {
                    msFuncName = list.getListItem(selectedIndex).getCaption();
                    set.setString(16386, msFuncName);

                    mnFuncID = 0;
                    UpdateAll(true);
                }
            }
        }
    }

    /**
     * Puts the hint text into the search box and leaves search mode's combo entry only while it is
     * still selected. The flag is set before setText, because the box may still have focus when
     * the text changes.
     */
    public void fillEmptySearchEdit() {
        internalChangedEdit = true;
        funcSearch.setText(context.getResources().getString(R.string.IDC_FUNC_SEARCH));
        funcSearch.clearFocus();
        mEmptySearch = true;
        if (listFuncGroup.getCount() > FIND_RESULT_INDEX && listFuncGroup.getSelectedIndex() != FIND_RESULT_INDEX) {
            listFuncGroup.removeItem(context.getResources().getString(R.string.IDS_FUNC_SEARCH_RESULT));
        }
    }

    /**
     * Refills the name list for a combo index: 0 gives the recent functions read into `set` by the
     * doc, 1 gives the sorted full list, and 2 or more binds the matching data source. The
     * search-result index leaves the list as is.
     */
    public void fillFuncNameList(int nCurFuncGroup, int nFuncGroupIndex) {
        if (nCurFuncGroup == FIND_RESULT_INDEX) return;
        // Picking a group ends any search by restoring the hint, unless the hint is already shown.
        if (!mEmptySearch) {
            fillEmptySearchEdit();
        }
        listFuncName.removeItemAll();

        if (nCurFuncGroup == 0) { // 최근 사용한 함수
            mdoc.loadRecentFuncList(set);
            HncParameterArray fuctArry = set.getItemArray(16396);
            int count = fuctArry.getCount();
            for (int i = 0; i < count; i++) {
                String strFuncName = fuctArry.getString(i);
                strFuncName = mdoc.convertFuncName(strFuncName, false);

                Label item = new Label(context, FrameEngine.getInstance().getSkin());
                item.setCaption(strFuncName);
                item.setControlWidth(100);
                listFuncName.addItem(item);
            }
        } else if (nCurFuncGroup == 1) { // 모든 함수
            if (allFuncNames != null) {
                for (int i = 0; i < allFuncNames.size(); i++) {
                    Label item = new Label(context, ok.getSkin());
                    item.setCaption(allFuncNames.get(i));
                    listFuncName.addItem(item);
                }
            }
        } else { //그외의 함수
            DataSource dataSource = FrameEngine.getInstance().getDataSourceManager().find(mfuncGroup[nCurFuncGroup - 2]);
            listFuncName.setDataSource(dataSource);
        }
    }

    /**
     * Looks up the fixed controls of the loaded layout and loads the two bitmaps the pick buttons
     * switch between.
     */
    @Override
    public void getControls() {
        super.getControls();
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
        mFuncGroupBox = (GroupBox)findById("{IDC_FUNC_NAME}");

        mResult = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZ2_IDC_STC_RESULT}");
        mResult.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        final BitmapDrawable pickDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_pick_range);
        final BitmapDrawable setDrawable = (BitmapDrawable) context.getResources().getDrawable(R.drawable.sm_set_range);
        pickImage = pickDrawable.getBitmap();
        setImage = setDrawable.getBitmap();

        funcSearch = (Edit) findById("{IDC_FUNC_SEARCH}");
        listFuncGroup = (Combo) findById(R.id.HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_LIST_FUNC_GROUP);
        listFuncName = (List) findById(R.id.HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_LIST_FUNC_NAME);
        funcInfo = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZARD_IDC_STC_FUNCINFO}");

    }

    @Override
    public void init() {
        initParams(actor.getDefault(), actor.getContext(), actor);
    }

    /**
     * Fills the group combo from the doc's group list, builds the full sorted name list once per
     * instance, and restores the last used group.
     */
    public void initCategoryParts() {
        for (int i = 0; mdoc.getFuncGroupIndex(i) != 0; ++i) {
            int funcId = mdoc.getFuncGroupIndex(i);
            if (funcId != IDF_GROUP_ETC) {
                String str = mdoc.getFuncResString(funcId);
                listFuncGroup.addItem(str);
            }
        }
        if(listFuncGroup.getChildCount() > 0) listFuncGroup.setSelectedIndex(0);

        if (allFuncNames == null) {
            allFuncNames = new ArrayList<String>();
            for(int i = 0; i < mfuncGroup.length; i++) {
                DataSource dataSource = FrameEngine.getInstance().getDataSourceManager().find(mfuncGroup[i]);
                for (int j = 0; j < dataSource.count(); j++) {
                    Data item = dataSource.get(j);
                    allFuncNames.add(item.getCaption());
                }
            }
            // Sorted in natural String order, which is case-sensitive.
            Collections.sort(allFuncNames);
        }

        HCell hCell = (HCell) context;
        // Function group last chosen
        mCurFuncGroup = (Integer) hCell.mHclViewLayout.app.getProperty(132);
        fillFuncNameList(mCurFuncGroup, mdoc.getFuncGroupIndex(mCurFuncGroup));
    }

    /**
     * The types array must exist before SetFormulaInfo, because SetFunctionInfo writes parameter
     * types into it.
     */
    public void initDialog() {
        maParamsTypes = new int[FUNCWIZ_MAX_PARAMS];
        SetFormulaInfo(true);
        if (mnTotalParams > 0) medParam[0].setFocus();
    }

    /**
     * Grid of the current parameter rows, reused by SetParam, onClick and onTouchMove.
     */
    private Grid gridDynamicControl = null;

    /**
     * Replaces the parameter area with one row per parameter, or with a no-parameters message. It
     * also resets mExistParams and replaces the row arrays, so earlier edits are gone.
     */
    public void initDynamicControls() {
        LinearPanel panel = (LinearPanel)findById("{IDS_FUNC_EMPTY}");
        if (panel.getCount() > 0 && panel.getAt(0) != null)
            panel.removeAt(0);

        verticalScroll = (VertScrollPanel) findById(R.id.IDC_FUNC_EDIT_SCROLL);
        wizardVerticalScroll = (VertScrollPanel) findById(R.id.IDC_FUNC_WIZARD_SCROLL);
        verticalScroll.clear();

        mExistParams = false;
        if (this.mnTotalParams > 0) {
            Grid grid = new Grid(context, ok.getSkin());
            // View id 255 is what onClick passes to detachFromId when it re-adds this grid.
            grid.setViewId(255);

            ColDef col1 = new ColDef(context, ok.getSkin());
            ColDef col2 = new ColDef(context, ok.getSkin());
            ColDef col3 = new ColDef(context, ok.getSkin());
            col1.setHeight(-1);
            col3.setHeight(-1);

            grid.addColDef(col1);
            grid.addColDef(col2);
            grid.addColDef(col3);

            mHeader = new Label[mnTotalParams];
            medParam = new PickRangeEdit[mnTotalParams];
            mValue = new Label[mnTotalParams];


            for (int i = 0; i < mnTotalParams; i++) {
                Row row = new Row(context, ok.getSkin());
                grid.addRow(row);

                //label
                mHeader[i] = new Label(context, ok.getSkin());
                mHeader[i].setContainerType(Attribute.ContainerType.Dialog);
                mHeader[i].setControlHeight(-1);

                //parameter edit
                medParam[i] = new PickRangeEdit(context, ok.getSkin());
                medParam[i].setFrameListener(FrameEngine.getInstance().getFrameListener());
                medParam[i].setContainerType(Attribute.ContainerType.Dialog);
                // The dialog itself listens to every row's focus and text changes, so
                // onFocusChange and onTextChanged must work out the row from mCurFocusEdit.
                medParam[i].setOnFocusChangeListener(this);
                medParam[i].addTextChangedListener(this);
                medParam[i].setmOption(34);

                //range pick button
                Button imagebutton = new Button(context, ok.getSkin(), null);
                imagebutton.setFrameListener(FrameEngine.getInstance().getFrameListener());
                imagebutton.setBitmap(pickImage);
                imagebutton.setContainerType(Attribute.ContainerType.Dialog);
                imagebutton.setOnClickListener(this);
                imagebutton.setVisibleCaption(false);
                imagebutton.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));

                LinearPanel linearPanel  = new LinearPanel(context, ok.getSkin());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                params.gravity= Gravity.CENTER_VERTICAL;
                linearPanel.setVert(false);
                // The edit must be the first child and the button the second; onClick and
                // onFocusChange find each other through these positions.
                linearPanel.add(medParam[i]);
                linearPanel.insert(-1, imagebutton, params);

                //parameter result
                mValue[i] = new Label(context, ok.getSkin());
                mValue[i].setContainerType(Attribute.ContainerType.Dialog);
                mValue[i].setControlHeight(-1);
                mValue[i].setControlWidth(-1);

                row.addColumn(mHeader[i]);
                row.addColumn(linearPanel);
                row.addColumn(mValue[i]);
            }
            verticalScroll.add(grid);
            grid.requestNotAllMeasure(true);
            gridDynamicControl = grid;
        } else {
            Label noParams = new Label(context, ok.getSkin());
            String strMessage = FrameEngine.getInstance().getStringManager()
                    .getCaption(context, "{HCell___HclActionBase___ActionBase___IDD_FUNCTION_WIZ2_IDC_NO_PARAM}", null);
            noParams.setCaption(strMessage);
            verticalScroll.add(noParams);
        }
    }

    /**
     * Stores the parameter set, context and actor, takes the doc from the HCell context and loads
     * the dialog layout. The context must be an HCell.
     */
    public void initParams(HncParameterSet set, Context context, HclDlgActor actor) {
        this.set = set;
        this.context = context;
        this.actor = actor;
        mdoc = ((HCell) context).mHclViewLayout.doc;
        mLockUpdate = false;
        dialog = Loader.getInstance().loadDialog(this.context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(this.context, "dlg_hcell___hclactionbase___actionbase___idd_function_wiz2_.xml"));
    }

    /**
     * True when there are no rows or every edit is empty; bounded by both the array length and
     * mnTotalParams.
     */
    public boolean isParamsEmpty() {
        if (medParam != null) {
            for (int i = 0; i < medParam.length && i < mnTotalParams; i++) {
                if (medParam[i] != null && !medParam[i].getText().toString().isEmpty()  )  {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Handles a row's pick button: focuses its edit, scrolls it into view, toggles the button, and
     * starts or ends picking.
     */
    @Override
    public void onClick(View view) {
        mCurFocusBtn = (Button) view;
        if(mCurFocusBtn != null)
        {
            if(mCurFocusBtn.getParentView() instanceof  LinearPanel)
            {
                LinearPanel parentView = ((LinearPanel)mCurFocusBtn.getParentView());
                mCurFocusEdit = (PickRangeEdit)parentView.getAt(0);
                mCurFocusEdit.requestFocus();
                final FuncParamDlg dialog = this;
                // Delayed by 120 ms so the scroll uses the edit's position after the focus change.
                wizardVerticalScroll.getNativeWidget().postDelayed(() -> dialog.wizardVerticalScroll.smoothScrollTo(
                        0, dialog.mCurFocusEdit.getTop()), 120);
            }
        }

        togglePickRangeButtonImage(mCurFocusBtn);
        onPick(mCurFocusBtn);
        if (gridDynamicControl != null) {
            gridDynamicControl.requestNotAllMeasure(false);
            // When onPick leaves isPicked false, the grid is detached and re-added to the scroll
            // panel so its rows are shown again.
            if (!isPicked){
                if (verticalScroll != null) {
                    verticalScroll.detachFromId(255);
                    verticalScroll.clear();
                    verticalScroll.add(gridDynamicControl);
                    gridDynamicControl.requestNotAllMeasure(true);
                    gridDynamicControl.invalidateView();
                }
            }
        }
    }

    @Override
    public boolean onClickOwnCloseButton(Dialog dialog) {
        if(isPicked && mCurFocusBtn != null){
            mCurFocusBtn.callOnClick();
        }
        return isPicked;
    }

    @Override
    public void onCloseDialog(Dialog dialog) {
        HCell hCell = (HCell) context;
        hCell.mHclViewLayout.hclView.setOnKeyboardInputListener(null);
        super.onCloseDialog(dialog);
        if (isOK == false && mdoc != null) {
            mdoc.endEdit(false, false);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (!msetKeyboardListener) {
            HCell hCell = (HCell) context;
            hCell.mHclViewLayout.hclView.setOnKeyboardInputListener(this);
            msetKeyboardListener = true;
        }
        super.onFocusChange(view, hasFocus);
        if(view != null && view instanceof PickRangeEdit){
            if(hasFocus){
                mCurFocusEdit = (PickRangeEdit)view;
                if(mCurFocusEdit.getParentView() instanceof  LinearPanel)
                {
                    LinearPanel parentView = ((LinearPanel)mCurFocusEdit.getParentView());
                    mCurFocusBtn  = (Button)parentView.getAt(1);
                }
                // An edit not found among medParam leaves mnCurParam at -1, which OnEditChange
                // treats as no current parameter.
                mnCurParam = -1;
                for (int i = 0; i < mnTotalParams; i++) {
                    if( medParam[i] == mCurFocusEdit ){
                        mnCurParam = i;
                        break;
                    }
                }

                UpdateCurParamDesc();
                UpdateData(false);
            }
            else{
                PickRangeEdit focusEdit = (PickRangeEdit)view;
                String strParam = focusEdit.getText().toString();
                StringBuffer value = new StringBuffer();
                // Text that does not resolve as a range gets wrapped in quotes for a string
                // parameter; setText here passes through onTextChanged like typing.
                if( !strParam.isEmpty() && !GetRangeValue(strParam, value) ){
                   if(mnCurParam != -1 && maParamsTypes.length > mnCurParam && maParamsTypes[mnCurParam] == FPD_PARAMTYPE_STRING ){
                       focusEdit.setText("\"" + strParam + "\"");
                   }
                }
            }
        }
    }

    @Override
    public void onKeyboardEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            ok.callOnClick();
        }
        else if (keyCode == KeyEvent.KEYCODE_ESCAPE) {
            cancel.callOnClick();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(!mLockUpdate){
            if(mCurFocusEdit != null)
            {
                OnEditChange(mCurFocusEdit);
            }
        }
    }

    @Override
    public void onTouchMove(float x, float y) {
        if (!isPicked && !isMoved &&
                (mCurFocusEdit != null && mCurFocusEdit.isFocused())) {
            togglePickRangeButtonImage(mCurFocusBtn);
        }
        super.onTouchMove(x, y);
        if (gridDynamicControl != null) {
            gridDynamicControl.requestNotAllMeasure(false);
        }
    }

    @Override
    public void onTouchUp(float x, float y) {
        // After a drag ends, the button is put back to the pick image and select-area caption,
        // whatever the toggle left.
        if (!isPicked && isMoved &&
                (mCurFocusEdit != null && mCurFocusEdit.isFocused())) {
            if (mCurFocusBtn != null) {
                togglePickRangeButtonImage(mCurFocusBtn);
                mCurFocusBtn.setBitmap(pickImage);
                mCurFocusBtn.setCaption(context.getResources().getString(R.string.hcell_tooltip_select_area));
            }
        }
        super.onTouchUp(x, y);
    }

    @Override
    public void show() {
        // Categories come first, then the formula and rows, then the base dialog is shown. The
        // listener and the text view flag are set last.
        initCategoryParts();
        initDialog();
        super.show();
        dialog.setDialogListener(this);
        ((HCell) context).mHclViewLayout.getTextEditView().setEditingFunctionDlg(true);
    }
}
