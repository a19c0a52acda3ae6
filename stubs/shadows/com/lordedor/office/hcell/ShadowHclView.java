// Stand-in for natives of the spreadsheet engine's view (libhcellmain, not in the checkout): a
// Robolectric shadow of the natives whose default would stop a job. The engine is absent, so the view
// gets a non-zero handle (0 makes every view call return early), an open succeeds (1) for a new book or
// a file that exists and fails (-1) otherwise, the sheet's first cell sits at the origin (a null array
// would stop the view), and so does the selection's rectangle, a new book has no open or write password
// (empty: null stops the document password dialog), its sheet is a range it can print (its one blank
// page; false keeps the print dialog open), a save or export writes the plainest file of the format of
// the path asked (a PDF of one blank page) and succeeds, and the selection's type is the one the user
// made: a cell's (a new book's active cell is selected; with none, the formula bar stays disabled),
// with a range's bit once the engine moves the selection to a reference the user gave (go to) that
// spans more than one cell, the view being told of the change as the engine tells it; a new book has no
// defined names (an empty list: null stops the formula bar's typing), and a cell edit the user starts
// (the formula bar's) has the app make its text edit, as the engine does, takes the text typed, and on
// its end releases the text edit and, committed, has the book keep that text in its active cell; every
// other native of HclView keeps Robolectric's default.
package com.lordedor.office.hcell;

import java.io.File;

import hoststubs.files.PlainFiles;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

@Implements(HclView.class)
public class ShadowHclView extends ShadowViewGroup {

    /** The selection's type bits: cells, and a range of more than one cell. */
    private static final long CELL = 0x02000000L;
    private static final long RANGE = 0x04000000L;

    /** The view the engine tells of a selection change, and the type of the selection the user made. */
    private static volatile HclView view;
    private static volatile long selectedType = CELL;

    /** The cell edit under way, and its text. */
    private static volatile boolean editing;
    private static volatile String editText = "";

    /**
     * The engine moves the selection to a reference (cells, or ranges joined by ','), and tells the view: a cell, or
     * a range where the reference names more than one cell.
     */
    static void select(boolean moreThanOneCell) {
        selectedType = CELL | (moreThanOneCell ? RANGE : 0);
        if (view != null) {
            view.changeSelection();
        }
    }

    @Implementation
    protected long nativeInit(long appHandle) {
        view = (HclView) realViewGroup;
        return 1L;
    }

    @Implementation
    protected static long nativeGetSelectedTypeAndState(long viewAdaptor) {
        return selectedType;
    }

    @Resetter
    public static void reset() {
        view = null;
        selectedType = CELL;
        editing = false;
        editText = "";
    }

    /** The book the view shows: the engine's stand-in for it, or null before a book is open. */
    static ShadowHclDoc book() {
        HclView shown = view;
        return shown == null || shown.mHclDoc == null ? null : Shadow.extract(shown.mHclDoc);
    }

    @Implementation
    protected static String[] nativeGetCellNames(long viewAdaptor) {
        return new String[0];
    }

    @Implementation
    protected static void nativeStartEdit(long viewAdaptor, boolean isInCell, boolean bIsNeedToChangeActiveCell,
            boolean isFormulaMode) {
        editing = true;
        editText = "";
        // the engine has the app make the edit's text edit, as it does for each edit
        ReflectionHelpers.callInstanceMethod(view.mHclApp, "createTextEditView");
    }

    @Implementation
    protected static boolean nativeIsEditing(long viewAdaptor) {
        return editing;
    }

    /** The edit's text as the user has typed it, with the caret or selection (a, b) in it. */
    @Implementation
    protected static void nativeModifyEdit(long viewAdaptor, int a, int b, String c) {
        editText = c == null ? "" : c;
    }

    /** The edit ends; committed, its text goes into the book's active cell. */
    @Implementation
    protected static boolean nativeEndEdit(long viewAdaptor, boolean bCommit) {
        if (editing && bCommit && book() != null) {
            book().enter(editText);
        }
        if (editing) {
            // and releases the edit's text edit
            view.mHclLayout.getTextEditView().release();
        }
        editing = false;
        return true;
    }

    @Implementation
    protected int nativeOpenDocument(long viewAdaptor, String filepath, int saveFormat) {
        if (filepath == null || new File(filepath).isFile())
            return 1;
        return -1;
    }

    @Implementation
    protected static boolean nativeSaveDocument(long viewAdaptor, String destPath, int saveFormat) {
        return PlainFiles.write(destPath);
    }

    /** x, y of the sheet's first cell in the layout. */
    @Implementation
    protected static int[] nativeGetFirstCellLayoutOffset(long viewAdaptor) {
        return new int[2];
    }

    /** Left, top, right, bottom of the selection in the layout. */
    @Implementation
    protected static int[] nativeSelectedRect(long viewAdaptor) {
        return new int[4];
    }

    @Implementation
    protected static boolean nativeCheckPrintableRange(long viewAdaptor, boolean current) {
        return true;
    }

    @Implementation
    protected static boolean nativeCheckPrintableRangeInSet(long viewAdaptor, long printSettingObj) {
        return true;
    }

    @Implementation
    protected static String nativeGetReadPwd(long viewAdaptor) {
        return "";
    }

    @Implementation
    protected static String nativeGetWritePwd(long viewAdaptor) {
        return "";
    }
}
