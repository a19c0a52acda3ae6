/*
 * Runs a modal character picker with two tabs of symbol grids and a grid of recent picks, and
 * keeps one chosen character in `parameter` for the abstract doit() to consume. show() loads the
 * layout, then getControls(), addListener() and init() must run in that order, because each one
 * uses what the previous one set up. The tabs fill their grids from the data-source tables: tab 0
 * uses groups of single characters and tab 1 uses code-point ranges chosen by combo. The current
 * character is mirrored as four hex digits in an edit box, and typing hex there selects the
 * matching grid cell. The fields selectedSymbolCtrl, selectedFromEdit and selectedFromRecent are
 * shared by the listeners so that changes to the edit, the combo and the grids don't undo one
 * another. The tab, the combo positions, the per-group cell and up to 16 recent characters are
 * stored in SharedPreferences.
 */
package com.lordedor.androidpc.common.dlg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.SymbolCtrl;
import com.lordedor.androidpc.common.control.widget.SymbolGridControl.OnFocusedCompleteListener;
import com.lordedor.androidpc.common.control.widget.SymbolGridControl.OnSymbolCtrlClickListener;
import com.lordedor.androidpc.common.control.widget.SymbolGridControl.OnSymbolCtrlDoubleClickListener;
import com.lordedor.androidpc.common.control.widget.SymbolTextView;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.data.ISymbolDataSources;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class InsertSymbolCommonDlg implements ActorDialogShower,
        ISymbolDataSources,
        OnSymbolCtrlClickListener,
        OnSymbolCtrlDoubleClickListener,
        OnFocusedCompleteListener {
    /**
     * Set in show(). Its context supplies resources, the locale and preferences, and the cancel
     * button calls release() on it.
     */
    protected DlgActor actor;
    /**
     * When non-empty at init(), this preselects a character instead of restoring saved state. The
     * Unicode path uses only its first char.
     */
    protected String specialChar = "";
    /**
     * Holds the single-character string that is currently chosen. It is set by grid clicks, recent
     * clicks, tab switches and the hex edit, and doit() runs with whatever it holds.
     */
    public String parameter;

    // UI 관련 변수
    protected Dialog dialog;
    /**
     * These controls are looked up by id in getControls(), so every listener and init() needs that
     * method to have run first.
     */
    private Tab tabSymbol;
    private Edit editUnicode;
    private Edit editUsercode;
    private SymbolCtrl symbolCtrlUsercode;
    private SymbolCtrl symbolCtrlUnicode;
    private SymbolCtrl symbolCtrlRecent;
    private Combo comboUsercodeSymbol;
    private Combo comboUnicodeSymbol;
    private DialogButton ok;
    private DialogButton cancel;

    /**
     * Records which grid owns the selection. The OK button adds to the recent list only when the
     * owner is Usercode or Unicode.
     */
    private SelectedSymbolCtrl selectedSymbolCtrl = SelectedSymbolCtrl.None;
    /**
     * Caps both hex edits at four digits, which matches the zero-padded width that decode()
     * produces. The text watcher acts only on a full four-digit value.
     */
    private final int EDIT_MAX_LENGTH = 4;
    /**
     * Caps the recent list. addRecentList trims from the oldest end once the size goes past this.
     */
    private final int RECENT_MAX_SIZE = 16;

    private final android.text.InputFilter filterHexChar = new android.text.InputFilter() {
        // Rejects the whole inserted chunk if any of its characters is not a hex digit: returning
        // "" drops it and returning null keeps it. For example, typing "g" inserts nothing, while
        // pasting "1F" passes.
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Pattern ps = Pattern.compile("^[a-fA-F0-9]+$");
            if (!ps.matcher(source).matches()) {
                return "";
            }
            return null;
        }
    };
    /**
     * Offset inside the selected Unicode range, set by the text watcher. resetUnicodeSymbolCtrl or
     * the same-range branch of the watcher uses it and then sets it back to 0.
     */
    private int symbolUnicodeIndex = 0;

    private SharedPreferences preference;
    /**
     * Oldest entry first and newest last. The recent grid shows it reversed.
     */
    private ArrayList<String> recentList;
    private StringBuilder tmpParameter;

    /**
     * Chooses the init() path for a non-empty specialChar: true looks the char up in the fixed
     * list and selects a tab-0 group, false shows its hex code on tab 1.
     */
    protected boolean isSpecialChar = false;
    /**
     * Grid positions remembered per tab, so that switching tabs or leaving a recent pick can
     * restore the cell that was highlighted before.
     */
    private int unicodeSelectedIndex = 0;
    private int usercodeSelectedIndex = 0;
    /**
     * When set, the next resetUnicodeSymbolCtrl selects the cell at symbolUnicodeIndex and
     * rewrites the edit, instead of restoring the saved cell.
     */
    private boolean selectedFromEdit = false;
    /**
     * Set while a recent entry writes into an edit, so the text watcher ignores that text change.
     */
    private boolean selectedFromRecent = false;
    /**
     * Applied to the dialog only inside show(), so it has to be set before show() is called.
     */
    private DialogInterface.OnDismissListener userDismissListener = null;
    /**
     * When true, a Unicode combo selection doesn't rebuild the grid, and switching to tab 1
     * doesn't overwrite the edit text.
     */
    private boolean isOpenSpecialChar = false;

    /**
     * Names the grid that currently owns the selection, with None meaning nothing is chosen yet.
     */
    public enum SelectedSymbolCtrl {
        Usercode,
        Unicode,
        Recent,
        None,
        ;

        /**
         * Returns a new array on each call, in declaration order.
         */
        public static SelectedSymbolCtrl[] getAll() {
            SelectedSymbolCtrl[] eGroup
                    = {Usercode, Unicode, Recent, None};
            return eGroup;
        }
    }

    abstract public void setParameter();

    /**
     * Called from the OK button and from double-clicks on any grid, after `parameter` holds the
     * chosen character.
     */
    abstract public void doit();

    /**
     * Fills both combos and shows the first group of each, then takes one of three paths. A
     * special character selects a tab-0 group, any other non-empty specialChar selects by hex code
     * on tab 1, and an empty one restores saved preferences.
     */
    private void init() {
        tmpParameter = new StringBuilder();

        initUsercodeSymbolList();
        comboUsercodeSymbol.setSelectedIndex(0);
        comboUnicodeSymbol.setSelectedIndex(0);

        String[] unicodeArray = getUniCodeArray(0);
        symbolCtrlUnicode.SetData(unicodeArray.length, unicodeArray);

        String[] usercodeArray = getUserCodeArray(0);
        symbolCtrlUsercode.SetData(usercodeArray.length, usercodeArray);

        Configuration config;
        if (!this.specialChar.isEmpty()) {
            if (this.isSpecialChar) {
                int loc = 30;
                config = actor.getContext().getResources().getConfiguration();
                // Outside the Korean locale the combo lacks one entry, so the offset drops from 30
                // to 29. For example, list index 2 selects combo item 32 in Korea and 31
                // elsewhere.
                if (!config.locale.equals(Locale.KOREA)) {
                    loc--;
                }
                int index = getSpecialCharIndex(this.specialChar);
                // A character that is not in the list (index -1) leaves the default selection in
                // place.
                if (index >= 0) {
                    selectedSymbolCtrl = SelectedSymbolCtrl.Usercode;
                    tabSymbol.setSelectTabIndex(0);
                    comboUsercodeSymbol.setSelectedIndex(index + loc);
                }
            } else {
                // addListener() has already run, so the text watcher on editUnicode is attached
                // when decode() writes the four hex digits here. For example, "A" becomes "0041".
                String unicharStr = this.specialChar.substring(0, 1);
                try {
                    isOpenSpecialChar = false;
                    tabSymbol.setSelectTabIndex(1);
                    selectedFromEdit = true;
                    editUnicode.setControlEnabled(true);
                    editUnicode.setEditText(decode(unicharStr));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            this.loadPreference();
        }
    }

    /**
     * Returns the position of ch in a fixed 18-entry list, or -1 when it is absent. The match is
     * exact and on the whole string, so a multi-character string always gives -1.
     */
    private int getSpecialCharIndex(String ch) {
        List<String> list = new ArrayList<String>(
                Arrays.asList("\u3131", "\u3134", "\u3137", "\u3139",
                        "\u3141", "\u3142", "\u3145", "\u3147",
                        "\u3148", "\u314a", "\u314b", "\u314c",
                        "\u314d", "\u314e", "\u3132", "\u3138",
                        "\u3143", "\u3146"));
        return list.indexOf(ch);
    }

    /**
     * The order of combo items must match USERCODE_DATA_SOURCE. In the Korean locale an extra item
     * sits at position 3, which gives 48 items there and 47 elsewhere. resetUsercodeSymbolCtrl
     * shifts the indices to match.
     */
    private void initUsercodeSymbolList() {
        Context context = actor.getContext();
        Resources res = context.getResources();
        comboUsercodeSymbol.removeAllItems();
        Locale locale = res.getConfiguration().locale;
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_0));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_1));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_2));
        if (locale.equals(Locale.KOREA))
            comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_korea));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_3));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_4));

        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_5));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_6));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_7));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_8));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_9));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_10));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_11));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_12));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_13));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_14));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_15));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_16));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_17));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_18));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_19));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_20));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_21));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_22));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_23));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_24));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_25));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_26));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_27));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_28));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_29));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_30));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_31));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_32));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_33));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_34));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_35));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_36));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_37));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_38));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_39));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_40));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_41));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_42));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_43));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_44));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_45));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_46));
    }

    /**
     * Splits one group string into one-char strings. For example, "ab" gives {"a","b"}. An index
     * outside the table throws ArrayIndexOutOfBoundsException.
     */
    private String[] getUserCodeArray(int index) {
        int count = USERCODE_DATA_SOURCE[index].length();
        String[] array = new String[count];

        for (int i = 0; i < count; i++) {
            array[i] = USERCODE_DATA_SOURCE[index].substring(i, i + 1);
        }

        return array;
    }

    private String[] getUniCodeArray(int index) {
        // Each range is half-open, from [0] inclusive to [1] exclusive. For example, start 0x2190
        // and end 0x2200 give 112 cells. An end below the start makes the array size negative, and
        // the allocation throws.
        int start = UNICODE_DATA_SOURCE[index][0];
        int end = UNICODE_DATA_SOURCE[index][1];
        int count = end - start;
        String[] array = new String[count];
        for (int i = 0, j = start; j < end; i++, j++) {
            char temp;
            try {
                temp = (char) j;
                array[i] = String.valueOf(temp);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return array;
    }

    /**
     * Must run after the layout is loaded. Both edits get the same hex filter and the four-digit
     * cap. The tab-0 edit starts disabled and nothing here enables it.
     */
    public void getControls(Context context) {
        tabSymbol = (Tab) dialog.findById(R.id.IDC_Tab_Symbol);
        editUnicode = ((Edit) dialog.findById(R.id.IDC_Edit_UniCode_Symbol));
        android.text.InputFilter[] editFilters = new android.text.InputFilter[2];
        editFilters[0] = filterHexChar;
        editFilters[1] = new android.text.InputFilter.LengthFilter(EDIT_MAX_LENGTH);
        editUnicode.setFilters(editFilters);
        editUsercode = ((Edit) dialog.findById(R.id.IDC_Edit_User_Symbol));
        android.text.InputFilter[] editUsercodeFilters = new android.text.InputFilter[2];
        editUsercodeFilters[0] = filterHexChar;
        editUsercodeFilters[1] = new android.text.InputFilter.LengthFilter(EDIT_MAX_LENGTH);
        editUsercode.setFilters(editUsercodeFilters);
        editUsercode.setControlEnabled(false);//default disable
        symbolCtrlUsercode = ((SymbolCtrl) dialog.findById(R.id.IDC_SymbolCtrl_User_Symbol));
        symbolCtrlUnicode = ((SymbolCtrl) dialog.findById(R.id.IDC_SymbolCtrl_UniCode_Symbol));
        symbolCtrlRecent = ((SymbolCtrl) dialog.findById(R.id.IDC_SymbolCtrl_Recent_Symbol));
        comboUsercodeSymbol = ((Combo) dialog.findById(R.id.IDC_List_User_Symbol));
        comboUnicodeSymbol = ((Combo) dialog.findById(R.id.IDC_List_UniCode_Symbol));
        ok = ((DialogButton) dialog.findById(R.id.IDC_Ok));
        cancel = ((DialogButton) dialog.findById(R.id.IDC_Cancel));
    }

    /**
     * Rebuilds the tab-0 grid for the chosen combo group. The saved cell is looked up with the
     * combo index, not the shifted data index. For example, outside Korea combo item 3 shows data
     * group 4 but reads "dlg.insertsymbol.usercode_3".
     */
    private void resetUsercodeSymbolCtrl() {
        int mainIndex = comboUsercodeSymbol.getSelectedIndex();
        String[] usercodeArray;
        if (mainIndex < 0) {
            usercodeArray = getUserCodeArray(0);
        } else {
            Configuration config = actor.getContext().getResources().getConfiguration();
            // the combo lacks the Korean-only group outside Korea, so skip its data set
            if (!config.locale.equals(Locale.KOREA) && mainIndex > 2)
                mainIndex += 1;

            usercodeArray = getUserCodeArray(mainIndex);
        }
        symbolCtrlUsercode.SetData(usercodeArray.length, usercodeArray);

        // This shows the first symbol of the group. If the grid still owns the selection, the
        // restored cell below replaces it.
        if (selectedSymbolCtrl == SelectedSymbolCtrl.Usercode) {
            try {
                parameter = USERCODE_DATA_SOURCE[mainIndex].substring(0, 1);
                editUsercode.setEditText(decode(parameter));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        usercodeSelectedIndex = loadSelectedSymbol("dlg.insertsymbol.usercode_" + comboUsercodeSymbol
                .getSelectedIndex());
        symbolCtrlUsercode.setSelectedItem(usercodeSelectedIndex);

        // Changing the group drops any recent pick: the recent highlight is cleared and the tab-0
        // grid takes ownership again.
        if (selectedSymbolCtrl == SelectedSymbolCtrl.Recent) {
            symbolCtrlRecent.setSelectedItem(-1);
            selectedSymbolCtrl = SelectedSymbolCtrl.Usercode;
            parameter = symbolCtrlUsercode.getSelectedItem();
        } else if (selectedSymbolCtrl == SelectedSymbolCtrl.Usercode) {
            parameter = symbolCtrlUsercode.getSelectedItem();
        }

        try {
            editUsercode.setEditText(decode(symbolCtrlUsercode.getSelectedItem()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // Both flags are cleared so that edit and recent events after this rebuild start from a
        // clean state.
        selectedFromRecent = false;
        selectedFromEdit = false;

        symbolCtrlUsercode.setOnSymbolCtrlClickListener(this);
        symbolCtrlUsercode.setOnSymbolCtrlDoubleClickListener(this);
        symbolCtrlUsercode.setOnFocusedCompleteListener(this);
    }

    /**
     * Rebuilds the tab-1 grid for the chosen range. A negative combo index falls back to range 0
     * for the grid data only.
     */
    private void resetUnicodeSymbolCtrl() {
        String[] unicodeArray;
        int mainIndex = comboUnicodeSymbol.getSelectedIndex();
        if (mainIndex < 0)
            unicodeArray = getUniCodeArray(0);
        else
            unicodeArray = getUniCodeArray(mainIndex);
        symbolCtrlUnicode.SetData(unicodeArray.length, unicodeArray);

        StringBuilder unStr = new StringBuilder();
        // Path taken after the hex edit or init() switched the range: it selects start + offset.
        // For example, start 0x2190 with offset 5 selects 0x2195 and writes "2195".
        if (selectedFromEdit) {
            try {
                int selectArea = UNICODE_DATA_SOURCE[mainIndex][0];
                if (this.symbolUnicodeIndex != 0) {
                    selectArea += this.symbolUnicodeIndex;
                }

                char temp = (char) selectArea;
                parameter = String.valueOf(temp);
                String temp2 = Integer.toHexString(selectArea);
                // Left-pads with zeros to four digits. For example, "a5" becomes "00a5".
                for (int i = 0; i < EDIT_MAX_LENGTH - temp2.length(); i++) {
                    unStr.append('0');
                }
                unStr.append(temp2);

                unicodeSelectedIndex = this.symbolUnicodeIndex;
                symbolCtrlUnicode.setSelectedItem(this.symbolUnicodeIndex);
                editUnicode.setEditText(unStr.toString());
                // Cleared so that a later combo change made without the edit doesn't reuse this
                // offset.
                this.symbolUnicodeIndex = 0;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // Path for a combo change made by the user: it restores the cell saved for this range,
            // which is 0 when nothing was saved.
            unicodeSelectedIndex = loadSelectedSymbol("dlg.insertsymbol.unicode_" + comboUnicodeSymbol.getSelectedIndex());
            symbolCtrlUnicode.setSelectedItem(unicodeSelectedIndex);

            if (selectedSymbolCtrl == SelectedSymbolCtrl.Recent) {
                symbolCtrlRecent.setSelectedItem(-1);
                selectedSymbolCtrl = SelectedSymbolCtrl.Unicode;
                editUnicode.setControlEnabled(true);
                parameter = symbolCtrlUnicode.getSelectedItem();
            } else if (selectedSymbolCtrl == SelectedSymbolCtrl.Unicode) {
                parameter = symbolCtrlUnicode.getSelectedItem();
            }

            try {
                editUnicode.setEditText(decode(symbolCtrlUnicode.getSelectedItem()));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        selectedFromRecent = false;
        selectedFromEdit = false;

        symbolCtrlUnicode.setOnSymbolCtrlClickListener(this);
        symbolCtrlUnicode.setOnSymbolCtrlDoubleClickListener(this);
        symbolCtrlUnicode.setOnFocusedCompleteListener(this);
    }

    private void addRecentList() {
        addRecentList(this.parameter);
    }

    /**
     * Keeps the entries unique with the newest last by moving any repeat to the end. For example,
     * [a,b,c] plus b gives [a,c,b]. Once the list passes 16 entries, items are removed from the
     * front, so the oldest go first.
     */
    private void addRecentList(String recentParameter) {
        if (getRecentList().contains(recentParameter))
            getRecentList().remove(recentParameter);

        getRecentList().add(recentParameter);

        // 최대 개수 맞추기
        if (RECENT_MAX_SIZE < getRecentList().size()) {
            Iterator<String> in = getRecentList().iterator();
            do {
                if (in.hasNext()) {
                    getRecentList().remove(in.next());
                }
            } while (RECENT_MAX_SIZE < getRecentList().size());
        }

        int index = Math.min(getRecentList().size(), RECENT_MAX_SIZE);

        symbolCtrlRecent.SetData(index, convertRecentSetToStringArray(index));
    }

    /**
     * Fills the array from its end, so the grid shows the newest first. For example, [a,b,c] with
     * index 3 gives {c,b,a}.
     */
    private String[] convertRecentSetToStringArray(int index) {
        Iterator<String> in = getRecentList().iterator();
        String[] values = new String[index]; // 배열할당

        for (int i = index; i > 0 && in.hasNext(); i--) {
            values[i - 1] = in.next();
        }
        return values;
    }

    /**
     * Wires every listener. The dialog-close hook is installed only when the dialog has none yet,
     * and it saves the preferences.
     */
    private void addListener() {

        if (dialog != null && dialog.getDialogListener() == null) {
            dialog.setDialogListener(new Dialog.IDialogListener() {
                @Override
                public boolean onClickOwnCloseButton(Dialog dialog) {
                    return false;
                }

                @Override
                public void onCloseDialog(Dialog dialog) {
                    savePreference();
                }
            });
        }

        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A pick taken from the recent grid is not added again. doit() runs in every case.
                if (selectedSymbolCtrl == SelectedSymbolCtrl.Unicode || selectedSymbolCtrl == SelectedSymbolCtrl.Usercode)
                    addRecentList();
                doit();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases the actor before dismissing. Nothing here touches the preferences
                // directly.
                actor.release();
                dialog.dismiss();
            }
        });

        comboUsercodeSymbol.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView arg0, View arg1, int arg2, long arg3) {
                // The rebuild runs before the event is passed on to the combo's own handler.
                if (arg0 == comboUsercodeSymbol) {
                    resetUsercodeSymbolCtrl();
                }

                comboUsercodeSymbol.onItemSelected(arg0, arg1, arg2, arg3);
            }

            @Override
            public void onNothingSelected(AdapterView arg0) {
            }
        });

        comboUnicodeSymbol.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Toggled only on the skip path, so that one skipped selection lets the following one
            // through.
            public boolean skipNextSelection = false;

            @Override
            public void onItemSelected(AdapterView arg0, View arg1, int arg2, long arg3) {
                if (!isOpenSpecialChar && !skipNextSelection) {
                    if (arg0 == comboUnicodeSymbol) {
                        resetUnicodeSymbolCtrl();
                    }
                    comboUnicodeSymbol.onItemSelected(arg0, arg1, arg2, arg3);
                } else {
                    skipNextSelection = !skipNextSelection;
                    isOpenSpecialChar = false;
                    selectedFromEdit = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView arg0) {
            }
        });

        tabSymbol.setSelectListener(new Tab.OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(Tab tab, int oldTabIndex, int newTabIndex) {
                // Switching tabs always drops a recent pick.
                selectedFromRecent = false;
                symbolCtrlRecent.setSelectedItem(-1);

                if (newTabIndex == 0) {
                    // Saves the cell of the Unicode grid before leaving it, then restores the
                    // remembered tab-0 cell and makes it the chosen character.
                    if (selectedSymbolCtrl == SelectedSymbolCtrl.Unicode) {
                        unicodeSelectedIndex = symbolCtrlUnicode.getSelectedItemIndex();
                    }
                    selectedSymbolCtrl = SelectedSymbolCtrl.Usercode;
                    symbolCtrlUsercode.setSelectedItem(usercodeSelectedIndex);
                    parameter = symbolCtrlUsercode.getSelectedItem();

                    try {
                        editUsercode.setEditText(decode(parameter));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else if (newTabIndex == 1) {
                    // Mirror of the tab-0 case for tab 1. It also enables the Unicode edit,
                    // because picking from the recent grid disables it.
                    if (selectedSymbolCtrl == SelectedSymbolCtrl.Usercode) {
                        usercodeSelectedIndex = symbolCtrlUsercode.getSelectedItemIndex();
                    }

                    symbolCtrlUnicode.setSelectedItem(unicodeSelectedIndex);

                    selectedSymbolCtrl = SelectedSymbolCtrl.Unicode;
                    editUnicode.setControlEnabled(true);
                    parameter = symbolCtrlUnicode.getSelectedItem();
                    try {
                        if (!isOpenSpecialChar)
                            editUnicode.setEditText(decode(parameter));
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        editUnicode.addTextChangedListener(new TextWatcher() {
            public String lastText = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Captures the text before the change, so that rewriting the same four digits is
                // ignored below.
                lastText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text written from the recent grid must not select a grid cell.
                if (selectedFromRecent) {
                    selectedFromEdit = false;
                    return;
                }

                if (s.length() == EDIT_MAX_LENGTH) {
                    int code;
                    String selectedArea = editUnicode.getText().toString();
                    // The input filter allows only hex digits, so this parse of four digits can't
                    // fail and gives 0 to 0xFFFF.
                    code = Integer.parseInt(selectedArea, 16);
                    // Codes outside the span from the first range start to the last range end are
                    // ignored.
                    if (code < UNICODE_DATA_SOURCE[0][0]
                            || code > UNICODE_DATA_SOURCE[UNICODE_DATA_SOURCE.length - 1][1]
                            || lastText.equals(selectedArea))
                        return;

                    int i = 0;
                    int start = 0;
                    int end;
                    // Finds the half-open range that holds the code. A code in a gap between
                    // ranges, or equal to the last end, leaves i at the length and returns.
                    for (; i < UNICODE_DATA_SOURCE.length; i++) {
                        start = UNICODE_DATA_SOURCE[i][0];
                        end = UNICODE_DATA_SOURCE[i][1];

                        if ((start <= code) && (code < end)) {
                            break;
                        }

                    }

                    if (i == UNICODE_DATA_SOURCE.length) {
                        return;
                    }

                    // For example, a range from 0x00A0 to 0x0100 and typed "00a5" give an offset
                    // of 5. If that range is not the selected one, the combo switch lets
                    // resetUnicodeSymbolCtrl apply the offset. Otherwise the cell is selected
                    // here.
                    symbolUnicodeIndex = code - start;
                    if (i != comboUnicodeSymbol.getSelectedIndex()) {
                        selectedFromEdit = true;
                        comboUnicodeSymbol.setSelectedIndex(i);
                    } else {
                        symbolCtrlUnicode.setSelectedItem(symbolUnicodeIndex);
                        parameter = symbolCtrlUnicode.getSelectedItem();
                        symbolUnicodeIndex = 0;
                    }
                }
            }
        });

        // Focus on a recent cell moves ownership to the recent grid and shows the code in the
        // current tab's edit, but leaves `parameter` unchanged.
        symbolCtrlRecent.setOnFocusedCompleteListener(new OnFocusedCompleteListener() {
            @Override
            public void onFocusedComplete(View view) {
                selectedFromRecent = true;
                if (selectedSymbolCtrl == SelectedSymbolCtrl.Unicode) {
                    unicodeSelectedIndex = symbolCtrlUnicode.getSelectedItemIndex();
                    symbolCtrlUnicode.setSelectedItem(-1);
                } else if (selectedSymbolCtrl == SelectedSymbolCtrl.Usercode) {
                    usercodeSelectedIndex = symbolCtrlUsercode.getSelectedItemIndex();
                    symbolCtrlUsercode.setSelectedItem(-1);
                }
                selectedSymbolCtrl = SelectedSymbolCtrl.Recent;
                Edit editTmp;
                editUnicode.setControlEnabled(false);
                if (tabSymbol.getSelectTabIndex() == 0)
                    editTmp = editUsercode;
                else
                    editTmp = editUnicode;

                try {
                    editTmp.setEditText(decode(((SymbolTextView) view).getCaption()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        // A single click does the same as focus and also makes the recent character the chosen
        // one.
        symbolCtrlRecent.setOnSymbolCtrlClickListener(new OnSymbolCtrlClickListener() {
            @Override
            public void onOutPut(int index, View view) {
                selectedFromRecent = true;
                if (selectedSymbolCtrl == SelectedSymbolCtrl.Unicode) {
                    unicodeSelectedIndex = symbolCtrlUnicode.getSelectedItemIndex();
                    symbolCtrlUnicode.setSelectedItem(-1);
                } else if (selectedSymbolCtrl == SelectedSymbolCtrl.Usercode) {
                    usercodeSelectedIndex = symbolCtrlUsercode.getSelectedItemIndex();
                    symbolCtrlUsercode.setSelectedItem(-1);
                }
                selectedSymbolCtrl = SelectedSymbolCtrl.Recent;
                Edit editTmp;
                editUnicode.setControlEnabled(false);
                if (tabSymbol.getSelectTabIndex() == 0)
                    editTmp = editUsercode;
                else
                    editTmp = editUnicode;
                try {
                    parameter = ((SymbolTextView) view).getCaption();
                    editTmp.setEditText(decode(((SymbolTextView) view).getCaption()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        // A double click chooses the recent character and runs doit() before updating the edit. It
        // does not reorder the recent list.
        symbolCtrlRecent.setOnSymbolCtrlDoubleClickListener(new OnSymbolCtrlDoubleClickListener() {
            @Override
            public void onOutPut(View view) {
                selectedFromRecent = true;
                if (selectedSymbolCtrl == SelectedSymbolCtrl.Unicode) {
                    unicodeSelectedIndex = symbolCtrlUnicode.getSelectedItemIndex();
                    symbolCtrlUnicode.setSelectedItem(-1);
                } else if (selectedSymbolCtrl == SelectedSymbolCtrl.Usercode) {
                    usercodeSelectedIndex = symbolCtrlUsercode.getSelectedItemIndex();
                    symbolCtrlUsercode.setSelectedItem(-1);
                }
                selectedSymbolCtrl = SelectedSymbolCtrl.Recent;
                Edit editTmp;
                editUnicode.setControlEnabled(false);
                if (tabSymbol.getSelectTabIndex() == 0)
                    editTmp = editUsercode;
                else
                    editTmp = editUnicode;
                try {
                    parameter = ((SymbolTextView) view).getCaption();
                    doit();
                    editTmp.setEditText(decode(((SymbolTextView) view).getCaption()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    /**
     * Inverse of decode() for a single code: it parses the hex and casts the value to a char. For
     * example, "0041" gives "A". Non-hex input throws NumberFormatException, and values above
     * 0xFFFF are truncated by the cast.
     */
    public static String encode(String string) throws Exception {
        StringBuffer resultString = new StringBuffer();
        for (int i = 0; i < string.length(); i++) {
            char a = string.charAt(i);
            if (a == ' ') {
                resultString.append(" ");
            }
        }
        int intTemp = Integer.parseInt(string, 16);
        char temp = (char) intTemp;

        return String.valueOf(temp);
    }

    /**
     * Turns each char into four lowercase hex digits and joins them. For example, "A" gives
     * "0041", two chars give eight digits, and "" gives "".
     */
    public static String decode(String string) throws Exception {
        StringBuffer resultString = new StringBuffer();
        for (int i = 0; i < string.length(); i++) {
            char a = string.charAt(i);
            int temp = a & 0xffff;
            String temp2 = Integer.toHexString(temp);
            for (int j = 0; j < 4 - temp2.length(); j++) {
                resultString.append("0");
            }
            temp2 = temp2.toLowerCase();
            resultString.append(temp2);
        }

        return resultString.toString();
    }

    @Override
    public void onFocusedComplete(View ctrl) {
        selectedFromRecent = false;
        symbolCtrlRecent.setSelectedItem(-1);
        Edit editTmp;
        if (tabSymbol.getSelectTabIndex() == 0) {
            selectedSymbolCtrl = SelectedSymbolCtrl.Usercode;
            editTmp = editUsercode;
        } else {
            selectedSymbolCtrl = SelectedSymbolCtrl.Unicode;
            editUnicode.setControlEnabled(true);
            editTmp = editUnicode;
        }
        try {
            editTmp.setEditText(decode(((SymbolTextView) ctrl).getCaption()));
            if (editTmp == editUnicode)
                tabSymbol.setSelectTabIndex(1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onOutPut(int index, View ctrl) {
        selectedFromRecent = false;
        symbolCtrlRecent.setSelectedItem(-1);
        Edit editTmp;
        if (tabSymbol.getSelectTabIndex() == 0) {
            selectedSymbolCtrl = SelectedSymbolCtrl.Usercode;
            editTmp = editUsercode;
            saveSelectedSymbol("dlg.insertsymbol.usercode_" + this.comboUsercodeSymbol.getSelectedIndex(), this.symbolCtrlUsercode.getSelectedItemIndex());
        } else {
            selectedSymbolCtrl = SelectedSymbolCtrl.Unicode;
            editUnicode.setControlEnabled(true);
            editTmp = editUnicode;
            saveSelectedSymbol("dlg.insertsymbol.unicode_" + this.comboUnicodeSymbol.getSelectedIndex(), this.symbolCtrlUnicode.getSelectedItemIndex());
        }

        try {
            parameter = ((SymbolTextView) ctrl).getCaption();
            editTmp.setEditText(decode(((SymbolTextView) ctrl).getCaption()));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onOutPut(View ctrl) {
        selectedFromRecent = false;
        symbolCtrlRecent.setSelectedItem(-1);
        Edit editTmp;
        if (tabSymbol.getSelectTabIndex() == 0) {
            selectedSymbolCtrl = SelectedSymbolCtrl.Usercode;
            editTmp = editUsercode;
            saveSelectedSymbol("dlg.insertsymbol.usercode_" + this.comboUsercodeSymbol.getSelectedIndex(), this.symbolCtrlUsercode.getSelectedItemIndex());
        } else {
            selectedSymbolCtrl = SelectedSymbolCtrl.Unicode;
            editUnicode.setControlEnabled(true);
            editTmp = editUnicode;
            saveSelectedSymbol("dlg.insertsymbol.unicode_" + this.comboUnicodeSymbol.getSelectedIndex(), this.symbolCtrlUnicode.getSelectedItemIndex());
        }

        try {
            parameter = ((SymbolTextView) ctrl).getCaption();
            addRecentList();
            doit();
            editTmp.setEditText(decode(parameter));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void setUserDismissListener(DialogInterface.OnDismissListener listener) {
        this.userDismissListener = listener;
    }

    @Override
    public void show(IDlgActor actor) {
        FrameEngine eng = FrameEngine.getInstance();
        boolean isPhoneUI = eng.getSkin().isPhoneUI();
        this.actor = (DlgActor) actor;
        Context context = this.actor.getContext();
        dialog = Loader.getInstance()
                .loadDialog(
                        context,
                        eng.getStringManager()
                                .getRawIdByUxXmlPath(
                                        context,
                                        isPhoneUI ? "p_common_insert_symbol_dlg.xml"
                                                : "common_insert_symbol_dlg.xml"));
        dialog.setDefaultButton(null);
        getControls(context);
        addListener();
        init();

        if (dialog != null) {
            if (userDismissListener != null)
                dialog.setUserDismissListener(userDismissListener);

            dialog.showAtLocation(eng.getFrame(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Created on first use with mode 0 (Context.MODE_PRIVATE). It returns null before show() sets
     * the actor, and every caller then skips its read or write.
     */
    private SharedPreferences getPreference() {
        if (preference == null) {
            if (actor == null)
                return null;
            Context ctx = actor.getContext();
            preference = ctx.getSharedPreferences(
                    "com.lordedor.androidpc.common.dlg", 0);
        }
        return preference;
    }

    private ArrayList<String> getRecentList() {
        if (recentList == null) {
            recentList = new ArrayList<String>();
        }
        return recentList;
    }

    /**
     * Restores the tab, both combo positions and the recent list. It reads keys recent0 upward and
     * stops at the first missing key, so a gap ends the load.
     */
    private void loadPreference() {
        if (getPreference() == null)
            return;
        int index;
        int tabIndex = getPreference().getInt("dlg.insertsymbol.tabindex", 0);
        if (tabIndex == 0) selectedSymbolCtrl = SelectedSymbolCtrl.Usercode;
        else {
            selectedSymbolCtrl = SelectedSymbolCtrl.Unicode;
            editUnicode.setControlEnabled(true);
        }
        index = getPreference().getInt("dlg.insertsymbol.usercodeindex", 0);
        usercodeSelectedIndex = index;
        comboUsercodeSymbol.setSelectedIndex(index);
        index = getPreference().getInt("dlg.insertsymbol.unicodeindex", 0);
        unicodeSelectedIndex = index;
        comboUnicodeSymbol.setSelectedIndex(index);
        tabSymbol.setSelectTabIndex(tabIndex);
        String recentSymbol;
        for (index = 0; index < 16; index++) {
            recentSymbol = getPreference().getString("dlg.insertsymbol.recent" + index, null);
            if (recentSymbol == null)
                break;
            getRecentList().add(recentSymbol);
        }
        setRecentList(getRecentList());
    }

    /**
     * Returns 0 when there is no preference store or no saved value.
     */
    private int loadSelectedSymbol(String cmd) {
        if (getPreference() == null)
            return 0;
        return getPreference().getInt(cmd, 0);
    }

    /**
     * Writes the recent entries to keys 0 to n-1 in oldest-first order, which is the order
     * loadPreference reads them back. commit() writes synchronously.
     */
    private void savePreference() {
        if (getPreference() == null)
            return;
        SharedPreferences.Editor editor = getPreference().edit();
        if (editor == null)
            return;

        editor.putInt("dlg.insertsymbol.tabindex", tabSymbol.getSelectTabIndex());
        editor.putInt("dlg.insertsymbol.usercodeindex", this.comboUsercodeSymbol.getSelectedIndex());
        editor.putInt("dlg.insertsymbol.unicodeindex", this.comboUnicodeSymbol.getSelectedIndex());
        int index = 0;
        for (String recent : getRecentList()) {
            editor.putString("dlg.insertsymbol.recent" + index, recent);
            index++;
        }
        editor.commit();
    }

    /**
     * Saves the clicked cell under the given key with a synchronous commit.
     */
    private void saveSelectedSymbol(String cmd, int index) {
        if (getPreference() == null)
            return;
        SharedPreferences.Editor editor = getPreference().edit();
        if (editor == null)
            return;

        editor.putInt(cmd, index);
        editor.commit();
    }

    /**
     * Replaces the list, shows the newest entries first and clears any highlight in the recent
     * grid.
     */
    private void setRecentList(ArrayList<String> obj) {
        recentList = obj;
        int count = Math.min(getRecentList().size(), RECENT_MAX_SIZE);
        symbolCtrlRecent.SetData(count, convertRecentSetToStringArray(count));

        symbolCtrlRecent.setSelectedItem(-1);
    }

}
