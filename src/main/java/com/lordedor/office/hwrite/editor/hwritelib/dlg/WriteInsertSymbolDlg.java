/*
 * Shows an insert-symbol dialog for the write editor with two tabs of symbol grids: one is filled
 * from USERCODE_DATA_SOURCE strings picked by a category combo, the other from UNICODE_DATA_SOURCE
 * code-point ranges, and a third grid lists recently used symbols. Each show path loads the dialog
 * layout and then calls getControls, addListener and init in that order, because the later two use
 * the widgets the first one looks up. Grid clicks, the recent grid, tab switches and four hex
 * digits typed into the code box all write the shared parameter field and the selectedSymbolCtrl
 * marker, and each code box echoes the chosen symbol as zero-padded hex. Recent symbols, the tab,
 * the categories and the cell position per category persist in SharedPreferences and are saved
 * when the dialog closes. OK either runs the doit hook or, on the show(String) path, replaces the
 * editor range captured at open time with parameter.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;

import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.IDlgActor;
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
import com.lordedor.androidpc.common.control.widget.Tab.OnSelectionChangedListener;
import com.lordedor.androidpc.common.frame.data.ISymbolDataSources;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.Range;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.view.WriteView;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

public class WriteInsertSymbolDlg extends HWriteDlg implements ActorDialogShower,
        ISymbolDataSources, OnSymbolCtrlClickListener,
        OnSymbolCtrlDoubleClickListener, OnFocusedCompleteListener {

    /**
     * Records which grid the current parameter came from. None holds only until a tab, grid or
     * preference load sets another value, and Recent means the value came from the history grid.
     */
    public static enum SelectedSymbolCtrl {
        Usercode, Unicode, Recent, None
    };

    /**
     * The eighteen Hangul consonant letters in a fixed order. getSpecialCharIndex returns a
     * position in this list, which init adds to a locale-dependent offset to choose a user-code
     * category.
     */
    private static final ArrayList<String> HANGLE_JAEUM = new ArrayList<String>(
            Arrays.asList("ㄱ", "ㄴ", "ㄷ", "ㄹ", "ㅁ", "ㅂ", "ㅅ", "ㅇ", "ㅈ", "ㅊ",
                    "ㅋ", "ㅌ", "ㅍ", "ㅎ", "ㄲ", "ㄸ", "ㅃ", "ㅆ"));

    /**
     * Text passed to show(String). When it is non-empty, init opens the dialog at a matching
     * category or code instead of restoring the saved state.
     */
    protected String specialChar = "";
    private Tab tabSymbol;

    private Edit editUnicode, editUsercode;

    private SymbolCtrl symbolCtrlUsercode, symbolCtrlUnicode, symbolCtrlRecent;
    private Combo comboUsercodeSymbol, comboUnicodeSymbol;
    private DialogButton ok, cancel;

    /**
     * Starts as None, so the OK handlers add nothing to the recent list until a grid, a tab switch
     * or loadPreference has set a source.
     */
    private SelectedSymbolCtrl selectedSymbolCtrl = SelectedSymbolCtrl.None;
    protected Context mContext;
    /**
     * Four hex digits cover one UTF-16 char (0000 to ffff). afterTextChanged only reacts once the
     * box holds exactly this many digits.
     */
    private final int EDIT_MAX_LENGTH = 4;
    /**
     * Upper bound on the history: loadPreference reads at most this many keys, and addRecentList
     * evicts entries to stay under it.
     */
    private final int RECENT_MAX_SIZE = 16;
    private ArrayList<String> recentList;
    private SharedPreferences preference;
    private StringBuilder tmpParameter;
    /**
     * Keeps only hex digits in the two code boxes. Returning "" drops the inserted chunk, and
     * returning null accepts it unchanged.
     */
    private InputFilter filterHexChar = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            // The pattern needs at least one character, so an empty source (a deletion) also gets
            // "", which leaves the deletion as it was. Any chunk with a non-hex character, such as
            // "0g", is rejected whole.
            if (!Pattern.compile("^[a-fA-F0-9]+$").matcher(source).matches()) {
                return "";
            }

            return null;
        }
    };
    /**
     * Set by show(DlgActor, boolean) before it delegates to show(DlgActor).
     */
    public boolean mIsInsertSymbol = true;
    /**
     * The symbol text to insert. Grid clicks, tab switches, recent picks and code entry all
     * overwrite it, and the OK handlers and doit read it.
     */
    public String parameter;
    /**
     * Offset inside a UNICODE_DATA_SOURCE row, worked out from typed hex. afterTextChanged sets
     * it, and resetUnicodeSymbolCtrl uses it and resets it to 0.
     */
    private int symbolUnicodeIndex = 0;
    /**
     * The cell to reselect in the Unicode grid when that tab or grid becomes active again. The
     * current index is saved here whenever focus moves away.
     */
    private int unicodeSelectedIndex;
    private int usercodeSelectedIndex;

    /**
     * Set by show(String) when specialChar is non-empty. In init it chooses between the
     * Hangul-category branch and the typed-code branch.
     */
    private boolean isSpecialChar = false;
    /**
     * Tells the Unicode combo listener to ignore the selection events that follow opening the
     * dialog directly on a code.
     */
    private boolean isOpenSpecialChar = false;
    /**
     * When true, the next resetUnicodeSymbolCtrl takes its cell from symbolUnicodeIndex (typed
     * code) rather than from the per-category preference. Both reset methods clear it again.
     */
    private boolean selectedFromEdit = false;

    protected Dialog dialog;


    /**
     * Only stores the context and zeroes the remembered cells. No widgets exist until a show
     * method has loaded the dialog.
     */
    public WriteInsertSymbolDlg(Context context) {
        mContext = context;
        unicodeSelectedIndex = 0;
        usercodeSelectedIndex = 0;
    }

    /**
     * Must run after dialog is assigned and before addListener and init, since both dereference
     * every field assigned here. The context argument is not used.
     */
    public void getControls(Context context) {
        tabSymbol = (Tab) dialog.findById(R.id.IDC_Tab_Symbol);
        editUnicode = (Edit) dialog.findById(R.id.IDC_Edit_UniCode_Symbol);
        editUnicode
                .setFilters(new InputFilter[]{filterHexChar,
                        new InputFilter.LengthFilter(EDIT_MAX_LENGTH)});
        editUsercode = (Edit) dialog.findById(R.id.IDC_Edit_User_Symbol);
        editUsercode
                .setFilters(new InputFilter[]{filterHexChar,
                        new InputFilter.LengthFilter(EDIT_MAX_LENGTH)});
        // The user-code box starts read-only; only the Unicode box is switched to editable, by the
        // tab listener, grid focus and preference load.
        editUsercode.setControlEnabled(false);
        symbolCtrlUsercode = (SymbolCtrl) dialog
                .findById(R.id.IDC_SymbolCtrl_User_Symbol);
        symbolCtrlUnicode = (SymbolCtrl) dialog
                .findById(R.id.IDC_SymbolCtrl_UniCode_Symbol);
        symbolCtrlRecent = (SymbolCtrl) dialog
                .findById(R.id.IDC_SymbolCtrl_Recent_Symbol);
        comboUsercodeSymbol = (Combo) dialog.findById(R.id.IDC_List_User_Symbol);
        comboUnicodeSymbol = (Combo) dialog.findById(R.id.IDC_List_UniCode_Symbol);
        ok = (DialogButton) dialog.findById(R.id.IDC_Ok);
        cancel = (DialogButton) dialog.findById(R.id.IDC_Cancel);

    }

    /**
     * Fills both grids with category 0 first, so they hold data before any saved or requested
     * category is selected. The combo selections below may then refill them through the combo
     * listeners.
     */
    public void init() {
        tmpParameter = new StringBuilder();

        initUsercodeSymbolList();
        comboUsercodeSymbol.setSelectedIndex(0);
        comboUnicodeSymbol.setSelectedIndex(0);

        String[] unicodeArray = getUniCodeArray(0);
        symbolCtrlUnicode.SetData(unicodeArray.length, unicodeArray);

        String[] usercodeArray = getUserCodeArray(0);
        symbolCtrlUsercode.SetData(usercodeArray.length, usercodeArray);
        dialog.setDefaultButton(null);

        // Three outcomes: a Hangul consonant opens the user-code tab on its category, any other
        // non-empty text opens the Unicode tab on the hex of its first char, and empty text
        // restores the saved state.
        if (!specialChar.isEmpty()) {
            if (isSpecialChar) {

                // Korean locales have one more combo entry before these categories (see
                // initUsercodeSymbolList), so the offset is one larger there.
                int specialCharListIndexOffset;
                Locale locale = mContext.getResources().getConfiguration().locale;
                if (locale.equals(locale.KOREA)) {
                    specialCharListIndexOffset = 30;
                } else {
                    specialCharListIndexOffset = 29;
                }

                // Returns -1 for text not in HANGLE_JAEUM, and then no tab or category is forced.
                // For example, a Korean-locale "ㄷ" gives 2 + 30 = combo entry 32.
                int spCharIndex = getSpecialCharIndex(specialChar);
                if (spCharIndex >= 0) {
                    tabSymbol.setSelectTabIndex(0);
                    comboUsercodeSymbol.setSelectedIndex(spCharIndex + specialCharListIndexOffset);
                }
            } else {
                // Only the first char is used. For "A" the box receives decode("A") = "0041",
                // which afterTextChanged then resolves to a grid cell.
                String firstChar = specialChar.substring(0, 1);
                try {
                    // Set before the tab switch so the combo events it triggers are ignored by the
                    // Unicode combo listener rather than resetting the grid.
                    isOpenSpecialChar = true;
                    tabSymbol.setSelectTabIndex(1);
                    selectedFromEdit = true;
                    editUnicode.setControlEnabled(true);
                    editUnicode.setEditText(decode(firstChar));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Saved state is restored only when no special character was requested, so a request
            // is never overridden by the stored tab or category.
            loadPreference();
        }
    }

    /**
     * Rebuilds the category list from string resources in a fixed order. The order must match
     * USERCODE_DATA_SOURCE rows, after the index shift applied in resetUsercodeSymbolCtrl.
     */
    private void initUsercodeSymbolList() {
        comboUsercodeSymbol.removeAllItems();
        Resources res = mContext.getResources();

        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_0));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_1));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_2));
        Locale locale = mContext.getResources().getConfiguration().locale;

        // Entry 3 exists only in Korean locales, so every later category sits one position lower
        // elsewhere. resetUsercodeSymbolCtrl adds 1 back for combo indexes above 2.
        if (locale.equals(locale.KOREA)) {
            comboUsercodeSymbol.addItem(res
                    .getString(R.string.Symbol_UserCode_korea));
        }

        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_3));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_4));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_5));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_6));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_7));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_8));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_9));
        comboUsercodeSymbol.addItem(res.getString(R.string.Symbol_UserCode_10));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_11));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_12));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_13));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_14));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_15));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_16));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_17));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_18));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_19));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_20));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_21));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_22));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_23));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_24));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_25));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_26));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_27));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_28));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_29));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_30));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_31));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_32));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_33));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_34));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_35));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_36));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_37));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_38));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_39));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_40));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_41));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_42));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_43));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_44));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_45));
        comboUsercodeSymbol
                .addItem(res.getString(R.string.Symbol_UserCode_46));
    }

    /**
     * Registers the handlers for cancel, both combos, the tab strip, the Unicode code box and the
     * three recent-grid events. The OK button is wired separately by each show method.
     */
    private void addListener() {

        // Sets the close hook only when the dialog has none, so a listener already on the dialog
        // is not replaced.
        if (dialog != null && dialog.getDialogListener() == null) {

            dialog.setDialogListener(new Dialog.IDialogListener() {

                @Override
                public void onCloseDialog(Dialog dlg) {
                    // Every close path (OK, cancel, or any other dismissal) goes through here, so
                    // the tab, category and recent list are stored once per close.
                    savePreference();
                }

                @Override
                public boolean onClickOwnCloseButton(Dialog arg0) {
                    return false;
                }
            });
        }

        // The show(String) path sets a new cancel handler after this one, and that later handler
        // replaces this plain dismiss.
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View widget) {
                dialog.dismiss();
            }
        });

        comboUsercodeSymbol
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView< ? > arg0, View arg1,
                                               int arg2, long arg3) {
                        // Refills the user-code grid for the new category before passing the event
                        // to the combo's own handler.
                        if (arg0 == comboUsercodeSymbol) {
                            resetUsercodeSymbolCtrl();
                        }

                        comboUsercodeSymbol.onItemSelected(arg0, arg1, arg2,
                                arg3);
                    }

                    @Override
                    public void onNothingSelected(AdapterView< ? > arg0) {
                    }

                });
        comboUnicodeSymbol
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    private boolean ignoreSelection = false;

                    @Override
                    public void onItemSelected(AdapterView< ? > arg0, View arg1,
                                               int arg2, long arg3) {
                        // One open on a typed code swallows two selections in a row. The first
                        // flips ignoreSelection to true and clears isOpenSpecialChar, and the
                        // second flips it back. Each swallowed event also leaves selectedFromEdit
                        // true for the next real reset.
                        if (isOpenSpecialChar || ignoreSelection) {
                            // When use Array-Field index 1 is seleced in
                            // combobox,
                            // ignore First selection
                            ignoreSelection = !ignoreSelection;
                            isOpenSpecialChar = false;
                            selectedFromEdit = true;
                        } else {
                            if (arg0 == comboUnicodeSymbol) {
                                resetUnicodeSymbolCtrl();
                            }
                            comboUnicodeSymbol.onItemSelected(arg0, arg1, arg2,
                                    arg3);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView< ? > arg0) {
                    }

                });
        // Moving between tabs saves the cell of the grid being left, restores the remembered cell
        // of the grid entered, and sets parameter and that tab's code box from it.
        tabSymbol.setSelectListener(new OnSelectionChangedListener() {
            @Override
            public void onSelectionChanged(Tab tab, int oldPos, int newPos) {
                // Clears any recent-grid highlight, because the tab switch makes a main grid the
                // source again.
                symbolCtrlRecent.setSelectedItem(-1);
                if (newPos == 0) {
                    // The Unicode cell is saved only if that grid was the active source. After a
                    // recent pick its highlight was cleared and the index was already saved.
                    if (selectedSymbolCtrl == SelectedSymbolCtrl.Unicode) {
                        unicodeSelectedIndex = symbolCtrlUnicode
                                .getSelectedItemIndex();
                    }
                    selectedSymbolCtrl = SelectedSymbolCtrl.Usercode;
                    symbolCtrlUsercode.setSelectedItem(usercodeSelectedIndex);
                    parameter = symbolCtrlUsercode.getSelectedItem();
                    try {
                        editUsercode.setEditText(decode(parameter));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (newPos == 1) {
                    // The mirror case of tab 0: the user-code cell is remembered before the
                    // Unicode grid takes over.
                    if (selectedSymbolCtrl == SelectedSymbolCtrl.Usercode) {
                        usercodeSelectedIndex = symbolCtrlUsercode
                                .getSelectedItemIndex();
                    }
                    symbolCtrlUnicode.setSelectedItem(unicodeSelectedIndex);
                    selectedSymbolCtrl = SelectedSymbolCtrl.Unicode;
                    editUnicode.setControlEnabled(true);
                    parameter = symbolCtrlUnicode.getSelectedItem();
                    try {
                        editUnicode.setEditText(decode(parameter));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // Typing a full four-digit code moves the Unicode grid to that character, switching the
        // category combo if the code lies in another UNICODE_DATA_SOURCE row.
        editUnicode.addTextChangedListener(new TextWatcher() {
            private String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int before, int after) {
                // Keeps the old text so afterTextChanged can tell a real change from a write of
                // the same value.
                previousText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (selectedSymbolCtrl == SelectedSymbolCtrl.Unicode) {
                    // Partial input such as "00e" is ignored. Only four digits, which the filters
                    // allow as the maximum, make a full code.
                    if (s.length() != EDIT_MAX_LENGTH) {
                        return;
                    }
                    String sUnicode = editUnicode.getText().toString();
                    // The hex filter guarantees the digits, so the parse gives 0 to 65535. For
                    // example, "00e9" gives 233.
                    int unicodeToint = Integer.parseInt(sUnicode, 16);
                    // Skips codes outside the table's overall span. It also skips unchanged text,
                    // which stops the loop that would start when resetUnicodeSymbolCtrl writes the
                    // same code back into the box.
                    if ((unicodeToint < UNICODE_DATA_SOURCE[0][0])
                            || (unicodeToint > UNICODE_DATA_SOURCE[UNICODE_DATA_SOURCE.length - 1][1])
                            || (previousText.equals(sUnicode))) {
                        return;
                    }

                    int unicodeComboIndex = 0;
                    int startOfUnicodeRange = 0;
                    // Rows are half-open [start, end). Both startOfUnicodeRange and the loop index
                    // survive the break and identify the matching row.
                    for (unicodeComboIndex = 0; unicodeComboIndex < UNICODE_DATA_SOURCE.length; unicodeComboIndex++) {
                        startOfUnicodeRange = UNICODE_DATA_SOURCE[unicodeComboIndex][0];
                        int endOfUnicodeRange = UNICODE_DATA_SOURCE[unicodeComboIndex][1];
                        if (startOfUnicodeRange <= unicodeToint
                                && unicodeToint < endOfUnicodeRange) {
                            break;
                        }
                    }

                    // Reaching the end means the code fell in no row, for example in a gap between
                    // rows.
                    if (unicodeComboIndex == UNICODE_DATA_SOURCE.length) {
                        return;
                    }

                    // For a row from 0x0080 up to 0x0100, typing "00e9" gives offset 0x69, which
                    // is cell 105.
                    symbolUnicodeIndex = unicodeToint - startOfUnicodeRange;
                    // If the code is in another category, changing the combo causes
                    // resetUnicodeSymbolCtrl to apply the offset through selectedFromEdit.
                    // Otherwise the cell is selected directly here.
                    if (unicodeComboIndex != comboUnicodeSymbol.getSelectedIndex()) {
                        selectedFromEdit = true;
                        comboUnicodeSymbol.setSelectedIndex(unicodeComboIndex);
                    } else {
                        symbolCtrlUnicode.setSelectedItem(symbolUnicodeIndex);
                        symbolUnicodeIndex = 0;
                    }
                }
            }
        });

        // Focusing a recent cell makes the history the source. The active main grid's cell is
        // saved and its highlight cleared so that only one grid shows a selection.
        symbolCtrlRecent.setOnFocusedCompleteListener(new OnFocusedCompleteListener() {

            @Override
            public void onFocusedComplete(View view) {

                if (selectedSymbolCtrl == SelectedSymbolCtrl.Unicode) {
                    unicodeSelectedIndex = symbolCtrlUnicode
                            .getSelectedItemIndex();
                    // An index of -1 clears the grid highlight. The saved index lets the tab
                    // listener or a grid reset restore it later.
                    symbolCtrlUnicode.setSelectedItem(-1);
                } else if (selectedSymbolCtrl == SelectedSymbolCtrl.Usercode) {
                    usercodeSelectedIndex = symbolCtrlUsercode
                            .getSelectedItemIndex();
                    symbolCtrlUsercode.setSelectedItem(-1);
                }
                selectedSymbolCtrl = SelectedSymbolCtrl.Recent;
                editUnicode.setControlEnabled(false);
                int tapSelectedIndex = tabSymbol.getSelectTabIndex();
                // Recent symbols are echoed into whichever tab's code box is visible, while the
                // Unicode box is made read-only.
                Edit edit = tapSelectedIndex == 0 ? editUsercode : editUnicode;
                try {
                    edit.setEditText(decode(((SymbolTextView) view)
                            .getCaption()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The same source switch as the focus handler, and a click also makes the recent symbol
        // the parameter.
        symbolCtrlRecent
                .setOnSymbolCtrlClickListener(new OnSymbolCtrlClickListener() {

                    @Override
                    public void onOutPut(int index, View view) {

                        if (selectedSymbolCtrl == SelectedSymbolCtrl.Unicode) {
                            unicodeSelectedIndex = symbolCtrlUnicode
                                    .getSelectedItemIndex();
                            symbolCtrlUnicode.setSelectedItem(-1);
                        } else if (selectedSymbolCtrl == SelectedSymbolCtrl.Usercode) {
                            usercodeSelectedIndex = symbolCtrlUsercode
                                    .getSelectedItemIndex();
                            symbolCtrlUsercode.setSelectedItem(-1);
                        }
                        selectedSymbolCtrl = SelectedSymbolCtrl.Recent;
                        editUnicode.setControlEnabled(false);
                        int tapSelectedIndex = tabSymbol.getSelectTabIndex();
                        Edit edit = tapSelectedIndex == 0 ? editUsercode
                                : editUnicode;
                        try {
                            parameter = ((SymbolTextView) view).getCaption();
                            edit.setEditText(decode(((SymbolTextView) view)
                                    .getCaption()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        // A double click also runs doit at once with the recent symbol. It is not re-added to the
        // history, because the source is now Recent.
        symbolCtrlRecent
                .setOnSymbolCtrlDoubleClickListener(new OnSymbolCtrlDoubleClickListener() {

                    @Override
                    public void onOutPut(View view) {
                        if (selectedSymbolCtrl == SelectedSymbolCtrl.Unicode) {
                            unicodeSelectedIndex = symbolCtrlUnicode
                                    .getSelectedItemIndex();
                            symbolCtrlUnicode.setSelectedItem(-1);
                        } else if (selectedSymbolCtrl == SelectedSymbolCtrl.Usercode) {
                            usercodeSelectedIndex = symbolCtrlUsercode
                                    .getSelectedItemIndex();
                            symbolCtrlUsercode.setSelectedItem(-1);
                        }
                        selectedSymbolCtrl = SelectedSymbolCtrl.Recent;
                        editUnicode.setControlEnabled(false);
                        int tapSelectedIndex = tabSymbol.getSelectTabIndex();
                        Edit edit = tapSelectedIndex == 0 ? editUsercode
                                : editUnicode;
                        try {
                            parameter = ((SymbolTextView) view).getCaption();
                            // doit runs before the code box update, so a failure inside doit, if
                            // it throws, skips the update and is logged.
                            doit(mContext);
                            edit.setEditText(decode(((SymbolTextView) view)
                                    .getCaption()));
                        } catch (Exception e) {
                            Log.w("WriteInsertSymbolDlg", e.getMessage(), e);
                        }
                    }
                });
    }

    @Override
    public void show(IDlgActor actor) {

    }

    /**
     * The generic dialog path: it picks the layout by UI type, builds the dialog and wires OK to
     * doit with the active context.
     */
    @Override
    public void show(DlgActor actor) {

        final AbstractWriteActivity context = (AbstractWriteActivity) actor
                .getContext();
        // Phone skins get their own layout, and both layouts must provide the same control ids
        // that getControls looks up.
        String xmlName = FrameEngine.getInstance().getSkin().isPhoneUI() ? "p_common_insert_symbol_dlg.xml"
                : "common_insert_symbol_dlg.xml";
        int idxXml = FrameEngine
                .getInstance()
                .getStringManager()
                .getRawIdByUxXmlPath(context,
                        xmlName);
        // getControls, addListener and init follow in this order without a null check, so they
        // depend on loadDialog returning a dialog.
        this.dialog = Loader.getInstance().loadDialog(context, idxXml);
        getControls(context);
        addListener();
        init();

        // OK does not dismiss the dialog here, so the dialog stays open unless doit closes it.
        ok.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only picks from a main grid are recorded. A pick from the history keeps its
                // current place in the list.
                if (selectedSymbolCtrl == SelectedSymbolCtrl.Unicode
                        || selectedSymbolCtrl == SelectedSymbolCtrl.Usercode) {
                    addRecentList();
                }
                doit(context);

                // After the action the editor caret is turned back on, when the frame activity is
                // an HWrite with a view and a caret.
                Activity activity = FrameEngine.getInstance().getFrameActivity();
                if (activity != null && activity instanceof HWrite) {
                    WriteView writeView = ((HWrite) activity).getWriteView();
                    if (writeView != null) {
                        Caret caret = writeView.getCaret();
                        if (caret != null) {
                            caret.setEnabled(true);
                            caret.start();
                        }
                    }
                }
            }
        });
        if (this.dialog != null) {
            setPopupListener(this.dialog);
            this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
                    Gravity.CENTER, 0, 0);
        }
    }

    /**
     * Empty in this class. Both OK handlers and the double-click handlers call it after setting
     * parameter.
     */
    public void doit(Context context) {

    }

    /**
     * Empty in this class. The show(String) OK handler calls it after parameter is final and
     * before the text is inserted.
     */
    public void setParameter() {
    }

    /**
     * Restores the categories, tab and recent list. Setting the combos triggers their listeners,
     * which refill the grids before the tab is chosen.
     */
    private void loadPreference() {

        if (getPreference() == null) {
            return;
        }

        // 사용자코드 선택 목록 불러오기
        usercodeSelectedIndex = getPreference().getInt(
                "dlg.insertsymbol.usercodeindex", 0);
        // The stored user-code category index is also placed in usercodeSelectedIndex, so that
        // index holds a category number until a grid reset or tab switch overwrites it.
        comboUsercodeSymbol.setSelectedIndex(usercodeSelectedIndex);

        unicodeSelectedIndex = getPreference().getInt(
                "dlg.insertsymbol.unicodeindex", 0);
        comboUnicodeSymbol.setSelectedIndex(unicodeSelectedIndex);

        int tabindex = getPreference().getInt("dlg.insertsymbol.tabindex", 0);
        tabSymbol.setSelectTabIndex(tabindex);
        // Any stored tab other than 0 is treated as the Unicode tab, and its code box is made
        // editable.
        if (tabindex == 0) {
            selectedSymbolCtrl = SelectedSymbolCtrl.Usercode;
        } else {
            selectedSymbolCtrl = SelectedSymbolCtrl.Unicode;
            editUnicode.setControlEnabled(true);
        }

        String str;
        // Keys recent0, recent1 and so on are read until one is missing or RECENT_MAX_SIZE is
        // reached, and they are appended in stored order.
        for (int i = 0; i < RECENT_MAX_SIZE; i++) {

            str = getPreference().getString("dlg.insertsymbol.recent" + i,
                    null);
            if (str == null) {
                break;
            }

            getRecentList().add(str);
        }

        setRecentList(getRecentList());
    }

    /**
     * Writes the tab, both category indexes and the recent list in list order, so loadPreference
     * rebuilds the same order. The values are committed together.
     */
    private void savePreference() {

        if (getPreference() == null) {
            return;
        }

        SharedPreferences.Editor editor = getPreference().edit();
        if (editor == null) {
            return;
        }

        int tabindex = tabSymbol.getSelectTabIndex();
        editor.putInt("dlg.insertsymbol.tabindex", tabindex);
        editor.putInt("dlg.insertsymbol.usercodeindex",
                comboUsercodeSymbol.getSelectedIndex());
        editor.putInt("dlg.insertsymbol.unicodeindex",
                comboUnicodeSymbol.getSelectedIndex());

        // Keys are numbered from 0 in iteration order, with the oldest first and the newest last.
        int i = 0;
        for (String str : getRecentList()) {
            editor.putString("dlg.insertsymbol.recent" + i++, str);
        }

        editor.commit();

    }

    /**
     * Reads a saved cell index for a category key such as dlg.insertsymbol.unicode_3, falling back
     * to 0 when nothing is stored or no preferences are available.
     */
    private int loadSelectedSymbol(String key) {
        if (getPreference() == null) {
            return 0;
        }

        int value = getPreference().getInt(key, 0);

        return value;
    }

    /**
     * Stores one category's selected cell at once, so a reset of that category can restore it.
     */
    private void saveSelectedSymbol(String key, int value) {
        if (getPreference() == null) {
            return;
        }

        SharedPreferences.Editor editor = getPreference().edit();
        if (editor == null) {
            return;
        }

        editor.putInt(key, value);
        editor.commit();

    }

    /**
     * Opens the preferences file lazily on first use and caches it. It returns null only while
     * mContext is null, and every caller checks for that.
     */
    private SharedPreferences getPreference() {

        if (this.preference == null) {

            if (mContext == null) {
                return null;
            }

            this.preference = mContext.getSharedPreferences(
                    "com.lordedor.androidpc.common.dlg",
                    Context.MODE_PRIVATE);
        }

        return this.preference;
    }

    /**
     * Creates the history list on first access, so callers never see null.
     */
    private ArrayList<String> getRecentList() {
        if (recentList == null) {
            recentList = new ArrayList<String>();
        }

        return recentList;
    }

    /**
     * Replaces the list and refreshes the recent grid with at most RECENT_MAX_SIZE cells, with no
     * cell selected.
     */
    private void setRecentList(ArrayList<String> list) {
        recentList = list;
        int size = Math.min(getRecentList().size(), RECENT_MAX_SIZE);
        symbolCtrlRecent.SetData(size, convertRecentSetToStringArray(size));
        symbolCtrlRecent.setSelectedItem(-1);
    }

    /**
     * Reverses the list into the grid array so the newest symbol comes first. For example, [a, b,
     * c] with size 3 becomes [c, b, a].
     */
    private String[] convertRecentSetToStringArray(int size) {
        Iterator<String> itr = getRecentList().iterator();

        String[] str = new String[size];
        String temp;

        // Fills the array from the back. When size is smaller than the list, only the first size
        // entries are copied.
        while (size > 0 && itr.hasNext()) {
            temp = itr.next();
            str[--size] = temp;
        }

        return str;
    }

    /**
     * Moves an existing code to the end (newest) instead of duplicating it. If the list then
     * exceeds RECENT_MAX_SIZE, the oldest entries at the front are removed until it fits.
     */
    private void addRecentList(String code) {

        // 삽입심볼 사전 저장리스트 등록

        if (getRecentList().contains(code)) {
            getRecentList().remove(code);
        }

        getRecentList().add(code);

        // After a single add the list is at most one over the limit, so the first removal, of the
        // oldest entry, brings it back to 16 and the loop stops.
        if (RECENT_MAX_SIZE < getRecentList().size()) {
            Iterator<String> itr = getRecentList().iterator();

            while (itr.hasNext()) {
                getRecentList().remove(itr.next());

                if (RECENT_MAX_SIZE >= getRecentList().size()) {
                    break;
                }
            }
        }


        // The grid is refilled without clearing its selection, unlike setRecentList.
        int size = Math.min(getRecentList().size(), RECENT_MAX_SIZE);
        symbolCtrlRecent.SetData(size, convertRecentSetToStringArray(size));

    }

    private void addRecentList() {
        addRecentList(parameter);
    }

    /**
     * Refills the Unicode grid for the selected category and then picks the cell. Typed code
     * drives the pick when selectedFromEdit is set, and the saved per-category preference drives
     * it otherwise.
     */
    private void resetUnicodeSymbolCtrl() {
        StringBuilder returnStr = new StringBuilder();
        int index = comboUnicodeSymbol.getSelectedIndex();
        String[] unicodeArray = null;

        // A negative combo index, meaning nothing selected, falls back to the first row.
        if (index < 0) {
            unicodeArray = getUniCodeArray(0);
        } else {
            unicodeArray = getUniCodeArray(index);
        }

        symbolCtrlUnicode.SetData(unicodeArray.length, unicodeArray);

        // Here the chosen cell comes from symbolUnicodeIndex, and the character and padded hex are
        // rebuilt from the row start.
        if (selectedFromEdit) {
            if (selectedSymbolCtrl == SelectedSymbolCtrl.Unicode) {

                try {
                    int selectedIndex = index;
                    // Uses the raw combo index, so this path relies on the combo having a
                    // selection. Otherwise the exception is caught and printed.
                    int unicodeStartIndex = UNICODE_DATA_SOURCE[selectedIndex][0];
                    int unicodeForItem = 0;

                    // Calculate Unicode
                    if (symbolUnicodeIndex != 0) {
                        // Offset 0 and the branch below give the same result, the row's first
                        // code.
                        unicodeForItem = unicodeStartIndex + symbolUnicodeIndex;
                    } else {
                        unicodeForItem = unicodeStartIndex;
                    }
                    // The code fits in a char because the Unicode box accepts only four hex
                    // digits.
                    parameter = String.valueOf((char) unicodeForItem);

                    String symbolUniString = Integer.toHexString(unicodeForItem);
                    // Pads to four digits. For example, 0xe9 gives "e9", the loop adds two zeros
                    // and the result is "00e9", the same form decode produces.
                    for (int i = 0; i < EDIT_MAX_LENGTH - symbolUniString.length(); i++) {
                        returnStr.append('0');
                    }
                    returnStr.append(symbolUniString);

                    // The typed offset becomes the remembered cell for this tab.
                    unicodeSelectedIndex = symbolUnicodeIndex;
                    symbolCtrlUnicode.setSelectedItem(unicodeSelectedIndex);
                    editUnicode.setEditText(returnStr.toString());

                    // Cleared so a later category change without typing starts from the row start.
                    symbolUnicodeIndex = 0;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            selectedFromEdit = false;
        } else {
            // Without typed input, the cell last clicked in this category is restored. It is 0 if
            // none was saved.
            unicodeSelectedIndex = loadSelectedSymbol("dlg.insertsymbol.unicode_"
                    + comboUnicodeSymbol.getSelectedIndex());
            symbolCtrlUnicode.setSelectedItem(unicodeSelectedIndex);

            // Changing categories after a recent pick makes the Unicode grid the source again. If
            // no source was set, parameter is left as it was.
            if (selectedSymbolCtrl == SelectedSymbolCtrl.Recent) {
                symbolCtrlRecent.setSelectedItem(-1);
                selectedSymbolCtrl = SelectedSymbolCtrl.Unicode;
                editUnicode.setControlEnabled(true);
                parameter = symbolCtrlUnicode.getSelectedItem();
            } else if (selectedSymbolCtrl == SelectedSymbolCtrl.Unicode) {
                parameter = symbolCtrlUnicode.getSelectedItem();
            }

            try {
                editUnicode.setEditText(decode(symbolCtrlUnicode
                        .getSelectedItem()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Re-registers this dialog as the grid's click, double-click and focus handler after every
        // refill.
        symbolCtrlUnicode.setOnSymbolCtrlClickListener(this);
        symbolCtrlUnicode.setOnSymbolCtrlDoubleClickListener(this);
        symbolCtrlUnicode.setOnFocusedCompleteListener(this);

    }

    /**
     * Refills the user-code grid for the selected category, mapping combo positions to
     * USERCODE_DATA_SOURCE rows around the Korean-only entry.
     */
    private void resetUsercodeSymbolCtrl() {
        int index = comboUsercodeSymbol.getSelectedIndex();
        String[] usercodeArray = null;

        if (index < 0) {
            usercodeArray = getUserCodeArray(0);
        } else {
            // Outside Korean locales the combo lacks entry 3, so positions 3 and above map one row
            // later. For example, combo 3 uses row 4.
            Locale locale = mContext.getResources().getConfiguration().locale;
            if (!locale.equals(locale.KOREA)) {
                if (index > 2) {
                    index += 1;
                }
            }
            usercodeArray = getUserCodeArray(index);
        }

        symbolCtrlUsercode
                .SetData(usercodeArray.length, usercodeArray);

        // Shows the category's first char as the candidate, but the saved cell below then
        // overrides both parameter and the code box.
        if (selectedSymbolCtrl == SelectedSymbolCtrl.Usercode) {
            try {
                String returnstring = USERCODE_DATA_SOURCE[index]
                        .substring(0, 1);
                parameter = returnstring;
                editUsercode.setEditText(decode(returnstring));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The preference key uses the unshifted combo index, while the data row uses the shifted
        // one.
        usercodeSelectedIndex = loadSelectedSymbol("dlg.insertsymbol.usercode_"
                + comboUsercodeSymbol.getSelectedIndex());
        symbolCtrlUsercode.setSelectedItem(usercodeSelectedIndex);

        // As in the Unicode reset, a category change after a recent pick makes this grid the
        // source again.
        if (selectedSymbolCtrl == SelectedSymbolCtrl.Recent) {
            symbolCtrlRecent.setSelectedItem(-1);
            selectedSymbolCtrl = SelectedSymbolCtrl.Usercode;
            parameter = symbolCtrlUsercode.getSelectedItem();
        } else if (selectedSymbolCtrl == SelectedSymbolCtrl.Usercode) {
            parameter = symbolCtrlUsercode.getSelectedItem();
        }
        try {
            editUsercode.setEditText(decode(symbolCtrlUsercode
                    .getSelectedItem()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared here too, so a stale flag from the Unicode combo does not affect a later Unicode
        // reset.
        selectedFromEdit = false;
        symbolCtrlUsercode.setOnSymbolCtrlClickListener(this);
        symbolCtrlUsercode.setOnSymbolCtrlDoubleClickListener(this);
        symbolCtrlUsercode.setOnFocusedCompleteListener(this);

    }

    /**
     * Stores the flag, then runs the generic show path.
     */
    public void show(DlgActor actor, boolean isInsertSymbol) {
        mIsInsertSymbol = isInsertSymbol;
        show(actor);
    }

    /**
     * get unicode table
     */
    private String[] getUniCodeArray(int index) {

        // Rows are [start, end), so the array has end - start cells, one char per code point.
        int startUnicode = UNICODE_DATA_SOURCE[index][0];
        int endUnicode = UNICODE_DATA_SOURCE[index][1];
        String[] uniStringArray = new String[endUnicode - startUnicode];
        int count = 0;
        for (int i = startUnicode; i < endUnicode; i++, count++) {
            try {
                uniStringArray[count] = String.valueOf((char) i);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return uniStringArray;
    }

    /**
     * Each UTF-16 char of the category string becomes its own cell. An empty string gives an empty
     * grid.
     */
    private String[] getUserCodeArray(int index) {

        String str = USERCODE_DATA_SOURCE[index];
        String substr = "";
        String[] arrStr = new String[str.length()];

        for (int i = 0; i < str.length(); i++) {
            substr = str.substring(i, i + 1);
            arrStr[i] = substr;
        }

        return arrStr;
    }

    /**
     * Turns each char into four lowercase hex digits, with no separators. For example, "A" gives
     * "0041" and "é" gives "00e9", so longer text gives a longer string.
     */
    public static String decode(String str) throws Exception {
        StringBuffer returnStr = new StringBuffer();
        for (int i = 0; i < str.length(); i++) {
            // Masking to 16 bits keeps the value non-negative, so toHexString returns at most four
            // digits.
            String temp = Integer.toHexString(str.charAt(i) & 0xffff);
            for (int j = 0; j < 4 - temp.length(); j++) {
                returnStr.append("0");
            }
            returnStr.append(temp.toLowerCase());
        }
        return returnStr.toString();
    }

    /**
     * Parses the whole string as hex and returns that single char. For example, "00e9" gives the
     * char 0x00e9, and non-hex input throws NumberFormatException.
     */
    public static String encode(String str) throws Exception {
        StringBuffer returnStr = new StringBuffer();

        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == ' ') {
                returnStr.append(" ");
            }
        }

        int temp = Integer.parseInt(str, 16);
        char result1 = (char) temp;

        return String.valueOf(result1);
    }

    /**
     * Returns -1 for anything not in HANGLE_JAEUM, including strings longer than one letter.
     */
    public static int getSpecialCharIndex(String c) {
        return HANGLE_JAEUM.indexOf(c);
    }

    /**
     * Focus moving to a main-grid cell makes the grid on the visible tab the source and shows the
     * cell's hex in that tab's code box. parameter is not changed here.
     */
    @Override
    public void onFocusedComplete(View view) {
        symbolCtrlRecent.setSelectedItem(-1);
        Edit edit;
        if (tabSymbol.getSelectTabIndex() == 0) {
            selectedSymbolCtrl = SelectedSymbolCtrl.Usercode;
            edit = editUsercode;
        } else {
            selectedSymbolCtrl = SelectedSymbolCtrl.Unicode;
            editUnicode.setControlEnabled(true);
            edit = editUnicode;
        }
        try {
            edit.setEditText(decode(((SymbolTextView) view).getCaption()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A single click on a main-grid cell sets parameter to the cell's text and saves the cell
     * index under the current category key, so resets restore it.
     */
    @Override
    public void onOutPut(int index, View view) {
        symbolCtrlRecent.setSelectedItem(-1);
        Edit edit;
        if (tabSymbol.getSelectTabIndex() == 0) {
            selectedSymbolCtrl = SelectedSymbolCtrl.Usercode;
            edit = editUsercode;
            // The key pairs the unshifted combo index with the grid's selected index, so each
            // category remembers its own cell.
            saveSelectedSymbol("dlg.insertsymbol.usercode_"
                            + comboUsercodeSymbol.getSelectedIndex(),
                    symbolCtrlUsercode.getSelectedItemIndex());
        } else {
            selectedSymbolCtrl = SelectedSymbolCtrl.Unicode;
            editUnicode.setControlEnabled(true);
            edit = editUnicode;
            saveSelectedSymbol("dlg.insertsymbol.unicode_"
                            + comboUnicodeSymbol.getSelectedIndex(),
                    symbolCtrlUnicode.getSelectedItemIndex());
        }
        try {

            parameter = ((SymbolTextView) view).getCaption();
            edit.setEditText(decode(parameter));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A double click does everything a single click does, then records the symbol in history and
     * runs doit at once.
     */
    @Override
    public void onOutPut(View view) {
        symbolCtrlRecent.setSelectedItem(-1);
        Edit edit;
        if (tabSymbol.getSelectTabIndex() == 0) {
            selectedSymbolCtrl = SelectedSymbolCtrl.Usercode;
            edit = editUsercode;
            saveSelectedSymbol("dlg.insertsymbol.usercode_"
                            + comboUsercodeSymbol.getSelectedIndex(),
                    symbolCtrlUsercode.getSelectedItemIndex());
        } else {
            selectedSymbolCtrl = SelectedSymbolCtrl.Unicode;
            editUnicode.setControlEnabled(true);
            edit = editUnicode;
            saveSelectedSymbol("dlg.insertsymbol.unicode_"
                            + comboUnicodeSymbol.getSelectedIndex(),
                    symbolCtrlUnicode.getSelectedItemIndex());
        }
        try {

            parameter = ((SymbolTextView) view).getCaption();
            // History is updated before doit, so the symbol is recorded even if doit throws.
            addRecentList();
            doit(mContext);
            edit.setEditText(decode(parameter));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the dialog from the HWrite editor and, on OK, writes the chosen symbol over the editor
     * range read at open time. mContext must be an HWrite.
     */
    public void show(final String pSpecialChar) {
        HWrite hwrite = ((HWrite) mContext);
        WriteInterface writeInterface = hwrite.getWriteInterface();
        int selectType = writeInterface.getSelectionType(hwrite.getDocId());
        // Only open the dialog when the selection is a plain caret
        if (selectType != 206) {
            return;
        }

        // isSpecialChar is only set when the text is non-empty, and it is not cleared by this
        // method.
        this.specialChar = pSpecialChar;

        // A non-empty argument makes init open on the matching Hangul category when there is one.
        if (specialChar.isEmpty() == false) {
            isSpecialChar = true;
        }

        int idxXml = FrameEngine
                .getInstance()
                .getStringManager()
                .getRawIdByUxXmlPath(mContext,
                        "common_insert_symbol_dlg.xml");
        this.dialog = Loader.getInstance().loadDialog(mContext, idxXml);

        if (this.dialog == null) {
            return;
        }

        getControls(mContext);
        addListener();
        init();

        // Captured once before OK is wired, so the insert targets the range at open time rather
        // than the range at click time.
        final com.tf.ni.Range range = new com.tf.ni.Range();
        hwrite.getWriteInterface().getRange(hwrite.getDocId(), range);
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-empty tmpParameter text wins. Otherwise the symbol is rebuilt from the hex
                // in the visible tab's code box.
                if (tmpParameter.toString().equals("") == false) {
                    parameter = tmpParameter.toString();
                } else {
                    int selectedIndex = tabSymbol.getSelectTabIndex();
                    if (selectedIndex == 0) {
                        // The user-code box always holds decode output from a grid pick, so its
                        // hex turns back into that char. For example, "0041" gives "A".
                        int tempInt = Integer.parseInt(editUsercode.getText()
                                .toString(), 16);
                        char tempChar = (char) tempInt;
                        parameter = String.valueOf(tempChar);
                    } else if (selectedIndex == 1) {
                        try {
                            int tempInt = Integer.parseInt(editUnicode
                                            .getText().toString(),
                                    16);
                            char tempChar = (char) tempInt;
                            parameter = String.valueOf(tempChar);
                        } catch (Exception e) {
                            // An unparsable Unicode box, such as an empty one, falls back to the
                            // grid's selected cell.
                            parameter = symbolCtrlUnicode.getSelectedItem();
                        }
                    }
                }

                setParameter();
                // As in the generic OK, only main-grid picks go into history.
                if (selectedSymbolCtrl == SelectedSymbolCtrl.Unicode
                        || selectedSymbolCtrl == SelectedSymbolCtrl.Usercode) {
                    addRecentList();
                }

                HWrite hwrite = ((HWrite) mContext);
                WriteInterface writeInterface = hwrite.getWriteInterface();
                // Replaces the captured range with parameter, passing its length. A collapsed
                // range (start equal to end) acts as an insert at the caret.
                writeInterface.replaceText(hwrite.getDocId(),
                        range.mStart, range.mEnd, parameter,
                        parameter.length(),
                        0, false,
                        true, false, false, false, false, false,
                        false);

                dialog.dismiss();

                // Restarts the editor caret after the dialog closes, when an HWrite view and caret
                // are present.
                Activity activity = FrameEngine.getInstance().getFrameActivity();
                if (activity != null && activity instanceof HWrite) {
                    WriteView writeView = ((HWrite) activity).getWriteView();
                    if (writeView != null) {
                        Caret caret = writeView.getCaret();
                        if (caret != null) {
                            caret.setEnabled(true);
                            caret.start();
                        }
                    }
                }
            }
        });

        // Replaces the plain dismiss handler from addListener with one that also updates the
        // editor.
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                HWrite hwrite = ((HWrite) mContext);
                // Re-reads the current selection into the shared range object rather than using
                // the one captured at open time.
                hwrite.getWriteInterface().getRange(hwrite.getDocId(), range);

                dialog.dismiss();

                // A non-empty selection is collapsed to its end, so the editor is left with a
                // caret and no selection.
                if (range.mEnd != range.mStart) {
                    hwrite.getWriteInterface().setRange(hwrite.getDocId(),
                            range.mEnd, range.mEnd);
                }

                Activity activity = FrameEngine.getInstance().getFrameActivity();
                if (activity != null && activity instanceof HWrite) {
                    WriteView writeView = ((HWrite) activity).getWriteView();
                    if (writeView != null) {
                        Caret caret = writeView.getCaret();
                        if (caret != null) {
                            caret.setEnabled(true);
                            caret.start();
                        }
                    }
                }

                // Redraws the editor view so the caret and selection changes appear.
                hwrite.getWriteView().invalidate();
            }
        });

        // Wired after all controls and listeners, just before the dialog is shown centred on the
        // frame.
        setPopupListener(this.dialog);

        this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
                Gravity.CENTER, 0, 0);

    }

}
