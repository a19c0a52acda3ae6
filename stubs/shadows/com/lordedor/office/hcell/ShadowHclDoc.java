// Stand-in for natives of the spreadsheet engine's document (libhcellmain, not in the checkout): a
// Robolectric shadow of the natives whose default (null, false, 0) would stop a job. The engine is
// absent, so the book has no title of its own and its sheets no names (empty ones: the editor then
// shows the file's name), it has an export filter for the formats the editor offers (a save is
// otherwise turned into Save As), and the active sheet's conditional formats and the book's word trace
// have non-zero handles (0 gives null, and the conditional format and spelling dialogs throw), its style
// list is a new book's (one style, the built-in "Normal" style, at index 0), and an autosave writes the
// plainest file of the format of the autosave path set before it and succeeds; the engine's function
// catalogue holds the groups the function wizard lists (the recent functions, all functions, and the
// editor's function lists, whose names its resources hold: 0 groups throw in the wizard's search), each
// group's functions numbered from its id on, a name converting to itself, and its other texts empty (null
// stops the wizard's OK); a range written as cell references (A1, $A$1:B3, one or more, a sheet's name
// before them or not) is a valid range, as in any book, and a new book has no macros (an empty list:
// null stops the macro dialog); every other native of HclDoc keeps
// Robolectric's default.
package com.lordedor.office.hcell;

import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.ShadowHncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.dialog.FuncParamDlg;

import hoststubs.files.PlainFiles;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(HclDoc.class)
public class ShadowHclDoc {

    /** The function groups' ids: the first one's, above the engine's other function texts, and their distance. */
    private static final int FUNC_GROUPS = 14000;
    private static final int GROUP_SIZE = 1000;

    /** Cell references: a cell (column letters, row number, each maybe fixed by $) or two joined by ':', comma-separated. */
    private static final String CELL = "\\$?[A-Za-z]{1,3}\\$?[1-9][0-9]*";
    private static final String RANGE = "([^!,]+!)?" + CELL + "(:" + CELL + ")?";
    private static final String RANGES = RANGE + "(," + RANGE + ")*";

    @RealObject
    private HclDoc doc;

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

    /** A function's entry, "NAME;", by its id (its group's id and its place in the group, from 1); "0;" ends a group. */
    @Implementation
    protected String nativeGetFuncResString(long handle, int id) {
        int list = (id - FUNC_GROUPS) / GROUP_SIZE - 2;
        int place = (id - FUNC_GROUPS) % GROUP_SIZE;
        if (id < FUNC_GROUPS || list < 0 || list >= FuncParamDlg.mfuncGroup.length || place == 0) {
            return "";
        }
        DataSource names = FrameEngine.getInstance().getDataSourceManager().find(FuncParamDlg.mfuncGroup[list]);
        return (place <= names.count() ? names.get(place - 1).getCaption() : "0") + ";";
    }

    @Implementation
    protected boolean nativeIsValidRanges(long handle, String range, boolean pvt, boolean acceptSingleCell,
            boolean acceptMultiCell, boolean isACR, boolean[] separaterFlagArr) {
        return range != null && range.matches(RANGES);
    }

    @Implementation
    protected String[] nativeRefreshList(long handle, int param) {
        return new String[0];
    }

    @Implementation
    protected boolean nativeAutoSave(long handle) {
        return doc.autoSavePath != null && PlainFiles.write(doc.autoSavePath);
    }
}
