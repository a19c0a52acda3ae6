// Stand-in for natives of the spreadsheet engine's document (libhcellmain, not in the checkout): a
// Robolectric shadow of the natives whose default (null, false, 0) would stop a job. The engine is
// absent, so the book has no title of its own and its sheets no names (empty ones: the editor then shows
// the file's name), it has an export filter for the formats the editor offers (a save is otherwise turned
// into Save As), and the active sheet's conditional formats and the book's word trace have non-zero
// handles (0 gives null, and the conditional format and spelling dialogs throw), its style list is a new
// book's (one style, the built-in "Normal" style, at index 0), and an autosave writes the plainest file
// of the format of the autosave path set before it and succeeds; the engine's function catalogue holds
// the groups the function wizard lists (the recent functions, all functions, and the editor's function
// lists, whose names its resources hold: 0 groups throw in the wizard's search), each group's functions
// numbered from its id on, each group named by the editor's string for its function list (none is there
// for all functions), a name converting to itself, and its other texts, a formula's result and a
// parameter's description among them, empty (null stops the wizard's OK, and shows as "null"); a range
// written as cell references (A1, $A$1:B3, one or more, a sheet's name before them or not) is a valid
// range, as in any book, and going to one selects it (the view's stand-in keeps the selection), while a
// new book has no defined names to go to; such a range with no sheet's name is on the current sheet, and
// its cells can be a scenario's changing cells (a new book's cells hold no formula, and no value); the
// book keeps the scenarios the user adds (name, author, comment, changing cells and the values typed for
// them, as the editor wrote them into the sets it passes) and answers the scenario dialogs' reads from
// them, as any book does (the changing cells' count and references, the scenarios' count, each one's
// text and lengths, its cells as row and column numbers from 1 and its values), takes their edits and
// deletions, and refuses a second scenario of the same name; a cell's
// reference is its column letters and row number (from 1) and back; a new book has no macros (an empty
// list: null stops the macro dialog); the book keeps the text the user enters into a cell (its sheet,
// column and row, from 0; a new book's cells are empty) and analyzes a cell's formula for evaluating it
// step by step (ShadowHclFormulaAnalyzer); every other native of HclDoc keeps Robolectric's default.
package com.lordedor.office.hcell;

import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.ShadowHncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.dialog.FuncParamDlg;
import com.rallario.sdk.suitelib.R;

import hoststubs.files.PlainFiles;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(HclDoc.class)
public class ShadowHclDoc {

    /** The function groups' ids: the first one's, above the engine's other function texts, and their distance. */
    private static final int FUNC_GROUPS = 14000;
    private static final int GROUP_SIZE = 1000;
    /** The groups' names: the recent functions, all functions (no string), then FuncParamDlg.mfuncGroup's lists. */
    private static final int[] GROUP_NAMES = { R.string.IDS_RecentFunctionList, 0, R.string.IDS_FinanceFunctionList,
        R.string.IDS_StringFunctionList, R.string.IDS_SearchFunctionList, R.string.IDS_LogicalFunctionList,
        R.string.IDS_DateTimeFunctionList, R.string.IDS_MathFunctionList, R.string.IDS_TrigonometricFunctionList,
        R.string.IDS_StatisticFunctionList, R.string.IDS_InformationFunctionList, R.string.IDS_ScienceFunctionList,
        R.string.IDS_DatabaseFunctionList };

    /** Cell references: a cell (column letters, row number, each maybe fixed by $) or two joined by ':', comma-separated. */
    private static final String CELL = "\\$?[A-Za-z]{1,3}\\$?[1-9][0-9]*";
    private static final String RANGE = "([^!,]+!)?" + CELL + "(:" + CELL + ")?";
    private static final String RANGES = RANGE + "(," + RANGE + ")*";

    @RealObject
    private HclDoc doc;

    /** The scenarios added: each one's texts (name, author, comment), cells (row, column, ...) and values. */
    private final List<Scenario> scenarios = new ArrayList<>();

    private static class Scenario {
        String name, author, comment;
        final List<String> cells = new ArrayList<>();
        final List<String> values = new ArrayList<>();
    }

    @Implementation
    protected String nativeGetDocTitle(long handle) {
        return "";
    }

    @Implementation
    protected static boolean nativeFindExportFilter(long handle, String filterName) {
        return true;
    }

    @Implementation
    protected String nativeGetSheetName(long handle, int index) {
        return "";
    }

    @Implementation
    protected long nativeGetCFManager(long handle, int sheetIndex, boolean showInStateBar) {
        return 1L;
    }

    @Implementation
    protected long nativeGetBookWordTraceWorker(long handle) {
        return 1L;
    }

    @Implementation
    protected boolean nativeGetStyleFormatList(long handle, long set) {
        ShadowHncParameterSet.newBookStyles(set);
        return true;
    }

    @Implementation
    protected String nativeConvertFuncName(long handle, String funcName, boolean toLocal) {
        return funcName;
    }

    @Implementation
    protected int nativeGetFuncGroupIndex(long handle, int index) {
        return index >= 0 && index < FuncParamDlg.mfuncGroup.length + 2 ? FUNC_GROUPS + GROUP_SIZE * index : 0;
    }

    /**
     * A group's name by its id; a function's entry, "NAME;", by its id (its group's id and its place in the group, from
     * 1); "0;" ends a group.
     */
    @Implementation
    protected String nativeGetFuncResString(long handle, int id) {
        int list = (id - FUNC_GROUPS) / GROUP_SIZE - 2;
        int place = (id - FUNC_GROUPS) % GROUP_SIZE;
        if (id >= FUNC_GROUPS && list + 2 < GROUP_NAMES.length && place == 0 && GROUP_NAMES[list + 2] != 0) {
            return RuntimeEnvironment.getApplication().getString(GROUP_NAMES[list + 2]);
        }
        if (id < FUNC_GROUPS || list < 0 || list >= FuncParamDlg.mfuncGroup.length || place == 0) {
            return "";
        }
        DataSource names = FrameEngine.getInstance().getDataSourceManager().find(FuncParamDlg.mfuncGroup[list]);
        return (place <= names.count() ? names.get(place - 1).getCaption() : "0") + ";";
    }

    @Implementation
    protected String nativeGetFormulaResult(long handle, String formula, String cellRef, boolean[] flags) {
        return "";
    }

    @Implementation
    protected String nativeGetFuncParamDesc(long handle, String funcName, int index, int size) {
        return "";
    }

    @Implementation
    protected boolean nativeIsValidRanges(long handle, String range, boolean pvt, boolean acceptSingleCell,
            boolean acceptMultiCell, boolean isACR, boolean[] separaterFlagArr) {
        return range != null && range.matches(RANGES);
    }

    @Implementation
    protected boolean nativeParseEditCell(long handle, String args, String fieldName) {
        return args != null && args.matches(RANGES);
    }

    @Implementation
    protected boolean nativeIsThisSheetFormParseEditCell(long handle, String args, String fieldName) {
        return args != null && args.matches(RANGES) && !args.contains("!");
    }

    /** Changing cells written as cell references; their count. */
    @Implementation
    protected boolean nativeCheckSceChangeCells(long handle, String regionNames, int[] positions) {
        positions[0] = cells(regionNames).size();
        return regionNames != null && regionNames.matches(RANGES);
    }

    /** The changing cells' references, as the editor writes them ($A$1). */
    @Implementation
    protected boolean nativeGetSceCellNames(long handle, String regionNames, long set) {
        ShadowHncParameterSet.cellNames(set, cells(regionNames).stream()
            .map(cell -> nativeRefUnparseCell(handle, cell[0], cell[1], true)).toArray());
        return true;
    }

    /** A scenario added: its texts and cells from the set, the values typed for its cells from the list in cellPos. */
    @Implementation
    protected void nativeAddScenario(long handle, int showOrNot, long set, long cellPos) {
        HncParameterSet texts = HncParameterSet.fromNativePointer(set);
        HncParameterArray values = HncParameterSet.fromNativePointer(cellPos).getItemArray(28672);
        Scenario scenario = new Scenario();
        scenario.name = texts.getString(16388);
        scenario.author = texts.getString(16390);
        scenario.comment = texts.getString(16391);
        for (int[] cell : cells(texts.getString(16389))) {
            scenario.cells.add(String.valueOf(cell[0]));
            scenario.cells.add(String.valueOf(cell[1]));
            String value = values == null ? null : values.getString(scenario.values.size());
            scenario.values.add(value == null ? "" : value);
        }
        scenarios.add(scenario);
    }

    @Implementation
    protected int nativeGetSceMainInfo(long handle, long[] name, long[] refScePr, long[] comment, long[] refOSheets) {
        name[0] = scenarios.size();
        refScePr[0] = 0;
        return 0;
    }

    /** A scenario's name, author and comment in one text, with their lengths; its number of cells. */
    @Implementation
    protected String nativeGetSceDataInfo(long handle, long refSce, long[] sceName, boolean[] modifiable,
            boolean[] isShow, long[] sceAddr, long[] sceRltAddr, long[] sceCellName, int[] result) {
        if (refSce < 0 || refSce >= scenarios.size()) {
            result[0] = 1;
            return "";
        }
        Scenario scenario = scenarios.get((int) refSce);
        sceName[0] = scenario.cells.size() / 2;
        sceAddr[0] = scenario.name.length();
        sceRltAddr[0] = scenario.comment.length();
        sceCellName[0] = scenario.author.length();
        result[0] = 0;
        return scenario.name + scenario.author + scenario.comment;
    }

    /** A scenario's cells' row and column numbers (1), or its values (2), one at a time. */
    @Implementation
    protected String nativeGetSceDataArray(long handle, long refSce, long addrName, int[] result, long rowCount) {
        List<String> list = refSce < 0 || refSce >= scenarios.size() ? null
            : addrName == 1 ? scenarios.get((int) refSce).cells : scenarios.get((int) refSce).values;
        result[0] = list == null || rowCount < 0 || rowCount >= list.size() ? 1 : 0;
        return result[0] == 0 ? list.get((int) rowCount) : "";
    }

    @Implementation
    protected int nativeSetSceDataInfo(long handle, long name, long comment, boolean modifiable, boolean isShow,
            long sceAddr, long changeCell, long resultCell, String mode) {
        if (name < 0 || name >= scenarios.size()) {
            return 1;
        }
        Scenario scenario = scenarios.get((int) name);
        scenario.name = mode.substring(0, (int) sceAddr);
        scenario.author = mode.substring((int) sceAddr, (int) (sceAddr + resultCell));
        scenario.comment = mode.substring((int) (sceAddr + resultCell));
        return 0;
    }

    @Implementation
    protected int nativeSetSceDataArray(long handle, long name, long comment, String cellEdits, long mode) {
        if (name < 0 || name >= scenarios.size() || mode < 0) {
            return 1;
        }
        List<String> list = comment == 1 ? scenarios.get((int) name).cells : scenarios.get((int) name).values;
        while (list.size() <= mode) {
            list.add("");
        }
        list.set((int) mode, cellEdits);
        return 0;
    }

    @Implementation
    protected int nativeDeleteSceData(long handle, long refSce) {
        if (refSce < 0 || refSce >= scenarios.size()) {
            return 1;
        }
        scenarios.remove((int) refSce);
        return 0;
    }

    /** Another scenario than the one at space (-1: a new one) has this name. */
    @Implementation
    protected boolean nativeIsSameScenarioName(long handle, String name, int space) {
        for (int i = 0; i < scenarios.size(); i++) {
            if (i != space && scenarios.get(i).name.equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** A new book's cells hold no value. */
    @Implementation
    protected boolean nativeGetSceCellValues(long handle, String regionNames, long set, boolean makeCP) {
        ShadowHncParameterSet.emptyCellValues(set, cells(regionNames).size());
        return true;
    }

    @Implementation
    protected int nativeRefParseCol(long handle, String ref) {
        int col = 0;
        for (char c : ref.toUpperCase().toCharArray()) {
            col = c >= 'A' && c <= 'Z' ? col * 26 + c - 'A' + 1 : col;
        }
        return col;
    }

    @Implementation
    protected int nativeRefParseRow(long handle, String ref) {
        String digits = ref.replaceAll("[^0-9]", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** A cell's reference; the editor passes its row first, then its column (so the row comes as col). */
    @Implementation
    protected String nativeRefUnparseCell(long handle, int col, int row, boolean absolute) {
        String letters = "";
        for (int n = row; n > 0; n = (n - 1) / 26) {
            letters = (char) ('A' + (n - 1) % 26) + letters;
        }
        return absolute ? "$" + letters + "$" + col : letters + col;
    }

    /** The cells (row, column, from 1) of ranges written as cell references, each range row by row. */
    private List<int[]> cells(String ranges) {
        List<int[]> cells = new ArrayList<>();
        if (ranges == null || !ranges.matches(RANGES)) {
            return cells;
        }
        for (String range : ranges.split(",")) {
            String[] ends = range.substring(range.indexOf('!') + 1).split(":");
            String last = ends[ends.length - 1];
            int firstRow = nativeRefParseRow(0, ends[0]), firstCol = nativeRefParseCol(0, ends[0]);
            int lastRow = nativeRefParseRow(0, last), lastCol = nativeRefParseCol(0, last);
            for (int row = Math.min(firstRow, lastRow); row <= Math.max(firstRow, lastRow); row++) {
                for (int col = Math.min(firstCol, lastCol); col <= Math.max(firstCol, lastCol); col++) {
                    cells.add(new int[] { row, col });
                }
            }
        }
        return cells;
    }

    @Implementation
    protected boolean nativeGotoDefinedName(long handle, String name, boolean flag) {
        if (name == null || !name.matches(RANGES)) {
            return false;
        }
        ShadowHclView.select(cells(name).stream().map(cell -> cell[0] + ":" + cell[1]).distinct().count() > 1);
        return true;
    }

    @Implementation
    protected String[] nativeRefreshList(long handle, int param) {
        return new String[0];
    }

    @Implementation
    protected boolean nativeAutoSave(long handle) {
        return doc.autoSavePath != null && PlainFiles.write(doc.autoSavePath);
    }

    /** The texts the user entered into cells, by sheet, column and row (from 0). */
    final java.util.Map<List<Integer>, String> cellTexts = new java.util.HashMap<>();

    /** The active cell: its sheet, column and row, as cellTexts keys it. */
    private List<Integer> activeCell() {
        int[] row = new int[1], col = new int[1];
        doc.getActiveCell(row, col);
        return List.of(doc.getActiveSheet(), col[0], row[0]);
    }

    /** The user's text, entered into the active cell. */
    void enter(String text) {
        cellTexts.put(activeCell(), text);
    }

    /** A cell's text: what the user entered into it (empty in a new book). */
    String cellText(int sheet, int col, int row) {
        return cellTexts.getOrDefault(List.of(sheet, col, row), "");
    }

    /** The active cell holds a formula. */
    boolean activeCellHoldsFormula() {
        return cellTexts.getOrDefault(activeCell(), "").startsWith("=");
    }

    @Implementation
    protected long nativeGetFormulaAnalyzer(long handle, int sheet, int col, int row) {
        return ShadowHclFormulaAnalyzer.analyze(this, sheet, col, row);
    }
}
