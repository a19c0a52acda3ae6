/*
 * Builds a go-to dialog: each time it is shown, it reloads the document's style, control-code and
 * bookmark names, plus its page, section and line totals, from HwpApp. Six radio buttons decide
 * what gotoList offers and how the edit box is read. In page, section and line modes the typed
 * digits are clamped to the document's range; in style, control-code and bookmark modes the
 * selected list row is used instead. On the go button the mode and target are written into set,
 * actor executes it and the dialog closes. getControls must fill the widget fields before
 * addListener and show, and the page radio's listener must exist before show, because show
 * simulates a click on it.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwp.HwpApp;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Pattern;

public class GotoDlg extends HwpDialog {

    private Button gotoBtn;
    private Button cancelBtn;
    private com.lordedor.androidpc.common.control.widget.List gotoList;
    private Edit gotoEdit;
    private Radio pageRadio;
    private Radio sectionRadio;
    private Radio lineRadio;
    private Radio styleRadio;
    private Radio controlRadio;
    private Radio bookmarkRadio;

    /**
     * Each pair holds a display name and the item's index in HwpApp's own numbering; that index is
     * also stored as the list row's view id.
     */
    List<Pair<String, Integer>> styleData;
    List<Pair<String, Integer>> controlCodeData;
    List<Pair<String, Integer>> bookmarkData;
    /**
     * The page range and current page come from getPageNumRange. phy_page is the base for +/-
     * relative jumps, and zero_start lets those jumps go one page past max_page.
     */
    long min_page;
    long max_page;
    long dest_page;
    long phy_page;
    boolean zero_start;
    /**
     * These bound section and line input and fill the quick-pick rows for those modes.
     */
    int total_section;
    long total_line;

    /**
     * Runs on every show, so the lists and bounds follow the document as it is at that moment.
     */
    private void initControl() {
        HwpApp hwpApp = (actor.mActivity).getHwpApp();

        // 해당 문서의 스타일 정보를 읽습니다
        int i;
        int count = 0;
        styleData = new ArrayList<>();
        controlCodeData = new ArrayList<>();
        bookmarkData = new ArrayList<>();
        count = hwpApp.getStyleCount();
        for (i=0;i<count;i++) {
            styleData.add(new Pair<String, Integer>(hwpApp.getStyleName(i),i));
        }

        // 해당 문서의 조판 부호 정보를 읽어옵니다.
        count = hwpApp.getControlCodeCount();
        for (i=0;i<count;i++) {
            controlCodeData.add(new Pair<String, Integer>(hwpApp.getControlCodeName(i), i));
        }

        // Only control codes are re-sorted, so their list position no longer equals the HwpApp
        // index; this is why the go handler reads the row id in that mode.
        Collections.sort(controlCodeData,new SymbolFirstComparator());

        // Bookmark names are read only after initBookmark has run.
        hwpApp.initBookmark();
        count = hwpApp.bookmarkCount();
        for (i=0;i<count;i++) {
            bookmarkData.add(new Pair<String, Integer>(hwpApp.getBookmarkName(i),i));
        }

        long[] result = hwpApp.getPageNumRange();
        // Anything other than a five-element array, including null, falls back to all zeros. An
        // absolute page then clamps to 0 and is sent as -1.
        if ( result != null && result.length == 5) {
            min_page = result[0];
            max_page = result[1];
            dest_page = result[2];
            phy_page = result[3];
            zero_start = result[4] == 1;
        } else {
            min_page = 0;
            max_page = 0;
            dest_page = 0;
            phy_page = 0;
            zero_start = false;
        }

        total_section = hwpApp.getSectionCount();
        total_line = hwpApp.getLineCount();
        // The simulated click runs the page radio's listener, which fills gotoList with the page
        // bounds and clears the edit box.
        pageRadio.getNativeWidget().performClick();
        gotoEdit.requestFocus();
    }

    /**
     * 해당 dlg 동작을 실제적용/취소 합니다.
     */
    @Override
    public void addListener() {
        gotoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so leading or trailing spaces make isDigitString fail
                // and no target is written.
                String inputString = gotoEdit.getEditText();
                if ( pageRadio.getControlChecked() ) {
                    Long result = null;
                    // A leading + or - means a jump relative to phy_page. For example, phy_page 5,
                    // input "-7" and min_page 1 give temp -2, which is raised to 1.
                    if (inputString.length() > 0 && (inputString.charAt(0) == '+' || inputString.charAt(0) == '-')) {
                        char ch = inputString.charAt(0);
                        inputString = inputString.substring(1);
                        if (isDigitString(inputString)) {
                            // Capped at an int, so the sum with phy_page cannot overflow.
                            result = digitsValue(inputString, Integer.MAX_VALUE);
                        }
                        if (result != null) {
                            long temp = phy_page + (ch == '+' ? result.longValue() : -result.longValue());
                            if (temp < min_page) {
                                temp = min_page;
                            }
                            // When zero_start is set, a relative target may reach max_page+1;
                            // anything beyond that drops to max_page. With max_page 10, zero_start
                            // true and phy_page 9, "+2" keeps 11, while "+3" gives 12, which
                            // becomes 10.
                            if (temp > max_page + (zero_start ? 1 : 0)) {
                                temp = max_page;
                            }
                            // The value written under 0x7000 marks the mode: 1 page, 2 section, 3
                            // line, 4 style, 5 control code, 6 bookmark. The target itself goes
                            // under key 4.
                            set.setInt(0x7000, 9, 1);
                            // Relative targets are written negated; the absolute branch below
                            // writes them with their sign as is.
                            set.setInt(4, 9, (int) -temp);
                        }
                    } else {
                        if (isDigitString(inputString)) {
                            result = digitsValue(inputString, Long.MAX_VALUE);
                        }
                        if (result != null) {
                            // Absolute page numbers are clamped into [min_page, max_page]; with
                            // min 1 and max 10, input "25" gives 10. A clamped value of 0 is
                            // written as -1.
                            long temp = Math.max(0, result.longValue());
                            temp = Math.max(min_page, Math.min(max_page, temp));
                            if (temp == 0) temp = -1;
                            set.setInt(0x7000, 9, 1);
                            set.setInt(4, 9, (int) temp);
                        }
                    }
                } else if ( sectionRadio.getControlChecked() ) {
                    Integer result = null;
                    if ( isDigitString(inputString) )
                        result = (int) digitsValue(inputString, Integer.MAX_VALUE);
                    if ( result != null ) {
                        // The value is clamped to 1..total_section. If total_section is 0, the min
                        // yields 0 and the max lifts it back to 1.
                        int temp = Math.max(1, Math.min(total_section, result));
                        set.setInt(0x7000, 9, 2);
                        set.setInt(4, 9, temp);
                    }
                } else if ( lineRadio.getControlChecked()) {
                    Long result = null;
                    if ( isDigitString(inputString) )
                        result = digitsValue(inputString, Long.MAX_VALUE);
                    if (result != null) {
                        // Same clamping against total_line; the long is cast to int when written.
                        long temp = Math.max(1, Math.min(total_line, Math.max(0, result)));
                        set.setInt(0x7000, 9, 3);
                        set.setInt(4, 9, (int)temp);
                    }
                } else if ( styleRadio.getControlChecked() ) {
                    // Style rows were added in styleData order, so the row index plus one equals
                    // the HwpApp style index plus one.
                    if ((gotoList.getSelectedIndex() != -1)) {
                        set.setInt(0x7000, 9, 4);
                        set.setInt(4, 9, gotoList.getSelectedIndex() + 1);
                    }
                } else if ( controlRadio.getControlChecked() ) {
                    if ( (gotoList.getSelectedIndex() != -1) ) {
                        set.setInt(0x7000, 9, 5);
                        // The row id is the HwpApp index that setViewId stored, which stays
                        // correct after the sort.
                        int vid = gotoList.getListItem(gotoList.getSelectedIndex()).getId();
                        set.setInt(4, 9, vid+1);
                    }
                } else if ( bookmarkRadio.getControlChecked() ) {
                    if ( (gotoList.getSelectedIndex() != -1) ) {
                        set.setInt(0x7000, 9, 6);
                        set.setInt(4, 9, gotoList.getSelectedIndex()+1);
                    }
                }
                // This runs even when no branch wrote a target (empty or non-digit input, or no
                // selected row), and the dialog closes either way.
                actor.execute(set);
                dialog.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        pageRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick-pick rows: min_page is always added, and max_page only when it is larger,
                // so a one-page range shows a single row.
                gotoList.removeItemAll();
                Label label;
                for (int i=0;i<2;i++) {
                    label = new Label(context, FrameEngine.getInstance().getSkin());
                    if (i==0) {
                        label.setCaption(String.valueOf(min_page));
                        gotoList.addItem(label);
                    } else if ( i==1 ) {
                        if ( min_page < max_page) {
                            label.setCaption(String.valueOf(max_page));
                            gotoList.addItem(label);
                        }
                    }
                }
                gotoEdit.setText("");
            }
        });

        sectionRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoList.removeItemAll();
                Label label;
                for (int i=0;i<2;i++) {
                    label = new Label(context, FrameEngine.getInstance().getSkin());
                    if (i==0) {
                        label.setCaption(String.valueOf(1));
                        gotoList.addItem(label);
                    } else if ( i==1 ) {
                        // The section count is added only when above 1; the line radio below
                        // follows the same rule with total_line.
                        if ( 1 < total_section) {
                            label.setCaption(String.valueOf(total_section));
                            gotoList.addItem(label);
                        }
                    }
                }
                gotoEdit.setText("");
            }
        });

        lineRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoList.removeItemAll();
                Label label;
                for (int i=0;i<2;i++) {
                    label = new Label(context, FrameEngine.getInstance().getSkin());
                    if (i==0) {
                        label.setCaption(String.valueOf(1));
                        gotoList.addItem(label);
                    } else if ( i==1 ) {
                        if ( 1 < total_line) {
                            label.setCaption(String.valueOf(total_line));
                            gotoList.addItem(label);
                        }
                    }
                }
                gotoEdit.setText("");
            }
        });

        styleRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // List modes rebuild their rows from the data cached in initControl, captioned by
                // name and identified by HwpApp index.
                gotoList.removeItemAll();
                Label label;
                int count =styleData.size();
                for (int i=0;i<count;i++) {
                    label = new Label(context,FrameEngine.getInstance().getSkin());
                    label.setCaption(styleData.get(i).first);
                    label.setViewId(styleData.get(i).second);
                    gotoList.addItem(label);
                }
                gotoEdit.setText("");
            }
        });

        controlRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoList.removeItemAll();
                Label label;
                int count =controlCodeData.size();
                for (int i=0;i<count;i++) {
                    label = new Label(context,FrameEngine.getInstance().getSkin());
                    label.setCaption(controlCodeData.get(i).first);
                    label.setViewId(controlCodeData.get(i).second);
                    gotoList.addItem(label);
                }
                gotoEdit.setText("");
            }
        });

        bookmarkRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoList.removeItemAll();
                Label label;
                int count =bookmarkData.size();
                for (int i=0;i<count;i++) {
                    label = new Label(context,FrameEngine.getInstance().getSkin());
                    label.setCaption(bookmarkData.get(i).first);
                    label.setViewId(bookmarkData.get(i).second);
                    gotoList.addItem(label);
                }
                gotoEdit.setText("");
            }
        });

        // adding a TextChangedListener
        // to call a callback when the text is changed
        gotoEdit.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {
                if ( styleRadio.getControlChecked() ||
                        controlRadio.getControlChecked() ||
                        bookmarkRadio.getControlChecked() ) {
                    // In list modes, text that findItemIndex matches selects that row and scrolls
                    // to it; in numeric modes typing has no effect here.
                    int pos = gotoList.findItemIndex(s.toString());
                    if ( pos > -1 ) {
                        gotoList.setSelectedIndex(pos);
                        gotoList.scrollToIndex(pos);
                    }
                }
            }
            public void beforeTextChanged(CharSequence s, int start, int count, int after){
            }
            public void onTextChanged(CharSequence s, int start, int before, int count){
            }
        });

        gotoList.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, android.view.View view, int position, long id) {
                com.lordedor.androidpc.common.control.widget.List.IListItem item = gotoList.getListItem(position);
                // A clicked row's caption goes into the edit box. In list modes this makes the
                // watcher reselect the row; in numeric modes it supplies the digits read on go.
                gotoEdit.setEditText(item.getCaption());
            }
        });
    }

    @Override
    public void getControls() {
        gotoBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_GOTO_IDOK}");
        gotoBtn.setContainerType(Attribute.ContainerType.Dialog);
        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
        gotoList =  (com.lordedor.androidpc.common.control.widget.List) findById("{Hwp___Group1___ActionGroup1___IDD_GOTO_IDC_LIST_CTRL}");
        gotoEdit = (Edit) findById("{Hwp___Group1___ActionGroup1___IDD_GOTO_IDC_EDIT_GOTO}");
        pageRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_GOTO_IDC_RADIO_PAGE}");
        sectionRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_GOTO_IDC_RADIO_SECTION}");
        lineRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_GOTO_IDC_RADIO_LINE}");
        styleRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_GOTO_IDC_RADIO_STYLE}");
        controlRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_GOTO_IDC_RADIO_CTRL}");
        bookmarkRadio = (Radio) findById("{Hwp___Group1___ActionGroup1___IDD_GOTO_IDC_RADIO_BOOKMARK}");
    }

    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();
        // The dialog comes from the hwp_goto_dlg.xml layout and may be null, which show checks.
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_goto_dlg.xml"));
    }

    public boolean isDigitString(String input) {
        // Empty input is rejected; the pattern accepts only ASCII 0-9, so signs, spaces and other
        // digits fail.
        if ( input.length() == 0) return false;
        return Pattern.compile("[0-9]+").matcher(input).matches();
    }

    /** The value of a digit string, or cap when it is larger (it may be too long for a long). */
    private static long digitsValue(String digits, long cap) {
        // A digit string too long for a long, e.g. twenty digits, throws NumberFormatException
        // here and returns cap.
        try {
            return Math.min(Long.parseLong(digits), cap);
        } catch (NumberFormatException e) {
            return cap;
        }
    }

    @Override
    public void show() {
        // Data is reloaded and the page mode set before the dialog appears.
        initControl();
        if( dialog != null )
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }

    /**
     * Orders control-code pairs by name so that names starting with an ASCII symbol come first.
     */
    public static class  SymbolFirstComparator implements Comparator {
        public int compare(Object a, Object b) {
            return comparePairs((Pair<String,Integer>)a, (Pair<String,Integer>)b);
        }

        // 특수문자로 시작하는 항목을 먼저 두고, 같은 그룹 안에서는 문자열 순으로 정렬합니다.
        public int comparePairs( android.util.Pair<String,Integer> a, android.util.Pair<String,Integer> b ) {
            boolean isA_symbol = startsWithSymbol(a.first);
            boolean isB_symbol = startsWithSymbol(b.first);
            // For example, "#x" against "Abc" returns -1, because only the first starts with a
            // symbol.
            if ( isA_symbol != isB_symbol ) {
                return isA_symbol ? -1 : 1;
            } else {
                // Within a group, compareTo orders by UTF-16 code units, so a name starting with
                // "Z" sorts before one starting with "a".
                return a.first.compareTo(b.first);
            }
        }

        public boolean startsWithSymbol(String input) {
            // Names must be non-empty or charAt(0) throws. ASCII characters other than letters and
            // digits count as symbols; characters above 0x7f, such as Hangul, do not, so "#1" is a
            // symbol while "Tab" and "가" are not.
            char c = input.charAt(0);
            if ( '0' <= c && c <= '9' ) return false; // 숫자로 시작되는 경우
            if ( 'A' <= c && c <= 'Z' ) return false; // 대문자로 시작되는 경우
            if ( 'a' <= c && c <= 'z' ) return false; // 소문자로 시작되는 경우
            return c <= 0x7f;
        }
    }
}
