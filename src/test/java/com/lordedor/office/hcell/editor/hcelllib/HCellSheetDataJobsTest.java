/*
 * Drives further spreadsheet-editor commands under Robolectric and checks what each hands to the
 * engine, with shadows in place of native calls. startEditor resets every static record, writes
 * book.xlsx and opens it; a test then runs a command by name, or an actor with a control it
 * builds, clicks in the frame dialog that appears by resource id or by an id looked up from a
 * string key, and waits with ran for the actions HCellJobsTest's shadow records. EngineSets is the
 * shared channel: parameter-set strings the editor writes land in its map keyed by item id and are
 * read back from there, so a test can seed what a dialog reads and check what OK wrote.
 * EngineBook, EngineView and EngineApp fix what the document, view and app report and record calls
 * that carry no action id.
 */
package com.lordedor.office.hcell.editor.hcelllib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.CommandManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncHanjaUtil;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.ShadowHncParameterArray;
import com.lordedor.office.common.ShadowHncParameterSet;
import com.lordedor.office.hcell.HclApp;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclFontFace;
import com.lordedor.office.hcell.HclView;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Jobs of the spreadsheet editor left by HCellJobsTest (cell styles, format cells and borders; sheets; data; hyperlink,
 * picture and hanja; macros and view switches; print preview), each run as the frame runs its command: the editor is
 * started from the hub with a .xlsx, then the command's actor opens its dialog from its UI definition and hands the
 * action to the engine (the engine's shadows are HCellJobsTest's, with what these jobs read from it).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HCellSheetDataJobsTest.EngineApp.class, HCellSheetDataJobsTest.EngineView.class,
        HCellSheetDataJobsTest.EngineBook.class, HCellSheetDataJobsTest.EngineSets.class,
        HCellSheetDataJobsTest.EngineLists.class, HCellSheetDataJobsTest.Dictionary.class,
        HCellJobsTest.CellEditor.class })
public class HCellSheetDataJobsTest {

    // MIME type given to RunApp.Session.openDocument along with the file and HCell.class.
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    /** The engine's app (HCellJobsTest's, noting the actions run) with its open books (a new book and this one). */
    @Implements(HclApp.class)
    public static class EngineApp extends HCellJobsTest.EngineActions {
        @Implementation
        protected static String[] nativeGetBookList(long nativePointer) {
            // Parallel to nativeGetDocID by index: entry 0 has doc id 0 and entry 1, book.xlsx,
            // has doc id 1.
            return new String[] { "(new book)", "book.xlsx" };
        }

        @Implementation
        protected static int[] nativeGetDocID(long nativePointer) {
            return new int[] { 0, 1 };
        }

        /** The engine's fonts. */
        @Implementation
        protected static HclFontFace[] nativeGetFontFaces(long nativePointer) {
            return new HclFontFace[] { new HclFontFace("Roboto", 0) };
        }
    }

    /**
     * The engine's book (HCellJobsTest's) with two sheets, asking before it deletes one; it notes the goal seeks it
     * is asked for (the cell to set, the value, the cell to change) and finds every range valid.
     */
    @Implements(HclDoc.class)
    public static class EngineBook extends HCellJobsTest.EngineBook {
        /**
         * Each list records one kind of call for the tests to assert on; startEditor clears all
         * five before every test.
         */
        static final List<String> goalSeeks = new ArrayList<>();
        static final List<String> pictures = new ArrayList<>();
        static final List<Boolean> headers = new ArrayList<>();
        static final List<Integer> stylesUpdated = new ArrayList<>();
        static final List<String> advancedFilters = new ArrayList<>();

        /** The active cell, alone selected, holds a Korean word. */
        @Implementation
        protected boolean nativeIsSingleCellSelected(long handle) {
            return true;
        }

        @Implementation
        protected String nativeGetText(long handle, long start, long end, boolean option) {
            // This text is the only word Dictionary has an entry for, so the hanja dialog finds
            // exactly one hanja for the active cell.
            return "\ud55c\uad6d";
        }

        /** The locale the book's number formats follow. */
        @Implementation
        protected String nativeGetLocaleItem(long handle, int id, int token, String item, int size) {
            return "US";
        }

        @Implementation
        protected String nativeGetGeneralFormatString(long handle) {
            // The format cells test expects this string back in item 16449 once the style takes
            // the cell's number format.
            return "General";
        }

        /** The book's number formats. */
        @Implementation
        protected int nativeGetValueFormats(long handle) {
            return 2;
        }

        @Implementation
        protected String nativeGetValueFormat(long handle, int index, String format, int size) {
            // Index 0 gives General and every other index gives 0.00, matching the count of two
            // above.
            return index == 0 ? "General" : "0.00";
        }

        @Implementation
        protected boolean nativeUpdateStyleFormat(long handle, int styleId, long set) {
            // Records the style id on each update; the format cells test expects style 0 updated
            // twice.
            stylesUpdated.add(styleId);
            return true;
        }

        @Implementation
        protected boolean nativeIsDoAskDeleteSheets(long handle) {
            // Answering true is what gives RemoveSheet a confirm dialog, and its test expects no
            // action until that dialog's OK.
            return true;
        }

        @Implementation
        protected static String[] nativeGetSheetList(long handle) {
            // The move/copy test expects these two sheets plus one more entry in its list, three
            // items in all.
            return new String[] { "Sheet1", "Sheet2" };
        }

        @Implementation
        protected boolean nativeIsValidRanges(long handle, String range, boolean pvt, boolean acceptSingleCell,
                boolean acceptMultiCell, boolean isACR, boolean[] separaterFlagArr) {
            return true;
        }

        @Implementation
        protected String[] nativeRefreshList(long handle, int param) {
            // The macro test expects Average in the name box on opening, so of these entries
            // Average must be the one chosen first.
            return new String[] { "Total", "", "Average" };
        }

        @Implementation
        protected void nativeSetShowRowColHeading(long handle, boolean show) {
            // Records every switch; the headers test expects a single true.
            headers.add(show);
        }

        @Implementation
        protected boolean nativeInsertPicture(long handle, String path) {
            synchronized (pictures) {
                pictures.add(path);
            }
            return true;
        }

        @Implementation
        protected int nativeCreateAdvancedFilter(long handle, String listRange, String criteriaRange, String copyTo,
                boolean copyToOther, boolean uniqueOnly, boolean option) {
            // Records the two ranges joined by " by ", the form the advanced filter test compares;
            // 0 is returned to the caller.
            advancedFilters.add(listRange + " by " + criteriaRange);
            return 0;
        }

        @Implementation
        protected boolean nativeSetGoalSeek(long handle, long set) {
            // Reads items 16385, 16386 and 16387 from EngineSets, so the dialog must have written
            // them before this call; with B2, 100 and A1 typed the entry is "B2=100 by A1".
            goalSeeks.add(EngineSets.strings.get(16385) + "=" + EngineSets.strings.get(16386) + " by "
                    + EngineSets.strings.get(16387));
            return true;
        }
    }

    /**
     * The engine's view (HCellJobsTest's): the sheet prints on three pages, and the view notes the preview pages it
     * is asked to draw.
     */
    @Implements(HclView.class)
    public static class EngineView extends HCellJobsTest.EngineView {
        /**
         * A synchronized list, so appends and the test's reads may come from different threads.
         */
        static final List<String> previews = Collections.synchronizedList(new ArrayList<>());

        @Implementation
        protected static boolean nativeCheckPrintableRange(long viewAdaptor, boolean current) {
            return true;
        }

        @Implementation
        protected static int nativeGetTotalPrintPage(long viewAdaptor) {
            // The sheet reports three print pages, which the preview uses when it draws.
            return 3;
        }

        @Implementation
        protected static boolean nativePrintPreviewImg(long viewAdaptor, String filepath, int currentpage,
                int mPrintType) {
            // Entries are the file name, the page, a dash and the print type; the preview test
            // expects "preview.png 1-2" first.
            previews.add(new File(filepath).getName() + " " + currentpage + "-" + mPrintType);
            return true;
        }
    }

    /** The hanja dictionary: the Korean word of the active cell has one hanja. */
    @Implements(HncHanjaUtil.class)
    public static class Dictionary {
        @Implementation
        protected static String nativeGetHanjaArray(long nativePointer, String hangulWord) {
            // Only the exact word gets a hanja; any other word gets an empty string.
            return "\ud55c\uad6d".equals(hangulWord) ? "\u97d3\u570b" : "";
        }
    }

    /** The system's media store: a picked picture's entry gives its file. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the picture test before the provider is created; it is the path every query
         * returns.
         */
        static String file;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Whatever the uri or projection, a query gets one row whose _data column holds file.
            MatrixCursor cursor = new MatrixCursor(new String[] { "_data" });
            cursor.addRow(new Object[] { file });
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as image/png.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * The engine's parameter sets: an action's set keeps the texts written to it
     * (by item id; the engine itself is absent).
     */
    @Implements(HncParameterSet.class)
    public static class EngineSets extends ShadowHncParameterSet {
        /**
         * nativeSetString writes here and nativeGetString reads here first, so a test can seed an
         * item before a dialog opens and read what OK wrote; startEditor clears it.
         */
        static final Map<Integer, String> strings = new HashMap<>();
        /**
         * Only recorded: values still go to the base shadow as well, and reads never come from
         * here.
         */
        static final Map<Integer, Integer> numbers = new HashMap<>();
        /** The active cell holds no link: the hyperlink action's set holds none of a link's items. */
        static boolean noLink;

        @Implementation
        protected static boolean nativeItemExist(long nativePtr, int index) {
            // The same answer for every item index: with noLink set, no item of a set exists.
            return !noLink;
        }

        @Implementation
        protected static void nativeSetString(long nativePtr, int item, String value) {
            strings.put(item, value);
        }

        @Implementation
        protected static void nativeSetUInt(long nativePtr, int item, int uid, int value) {
            numbers.put(item, value);
            // Also passed to the base shadow so it still holds the value for its own reads.
            ShadowHncParameterSet.nativeSetUInt(nativePtr, item, uid, value);
        }

        @Implementation
        protected static String nativeGetString(long nativePtr, int index) {
            // A seeded or written value wins; only ids missing from the map fall through to the
            // base shadow.
            return strings.containsKey(index) ? strings.get(index) : ShadowHncParameterSet.nativeGetString(nativePtr, index);
        }
    }

    /**
     * The engine's lists in an action's set: the test says what they hold (names, and each one's index); where it
     * says none, the stand-in's.
     */
    @Implements(HncParameterArray.class)
    public static class EngineLists extends ShadowHncParameterArray {
        /**
         * Not final, since tests assign whole lists; while it is empty, all three calls below use
         * the base shadow.
         */
        static List<String> names = new ArrayList<>();
        static int index;

        @Implementation
        protected static int nativeGetCount(long nativePtr) {
            return names.isEmpty() ? ShadowHncParameterArray.nativeGetCount(nativePtr) : names.size();
        }

        @Implementation
        protected static String nativeGetString(long nativePtr, int index) {
            return names.isEmpty() ? ShadowHncParameterArray.nativeGetString(nativePtr, index) : names.get(index);
        }

        @Implementation
        protected static int nativeGetInt(long nativePtr, int i) {
            // With names set, every position i reports the same index.
            return names.isEmpty() ? ShadowHncParameterArray.nativeGetInt(nativePtr, i) : index;
        }
    }

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    private HCell hcell;

    @Before
    public void startEditor() throws Exception {
        HCellJobsTest.EngineActions.run.clear();
        EngineBook.goalSeeks.clear();
        EngineBook.pictures.clear();
        EngineBook.headers.clear();
        EngineBook.stylesUpdated.clear();
        EngineBook.advancedFilters.clear();
        EngineView.previews.clear();
        EngineSets.strings.clear();
        EngineSets.noLink = false;
        // Replaced rather than cleared, because tests assign List.of lists, on which clear would
        // throw UnsupportedOperationException.
        EngineLists.names = new ArrayList<>();
        EngineLists.index = 0;
        File book = new File(RuntimeEnvironment.getApplication().getFilesDir(), "book.xlsx");
        try (FileOutputStream out = new FileOutputStream(book)) {
            // Only a few bytes are written; everything the editor reads from the document comes
            // through the shadowed native calls.
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        hcell = RunApp.Session.openDocument(book, XLSX, HCell.class);
        // The open completes after openDocument returns, so the test waits, with settleUntil's
        // limit of 80, until the layout exists and holds a document.
        RunApp.Session.settleUntil(80, () -> hcell.mHclViewLayout != null && hcell.mHclViewLayout.doc != null);
    }

    /** Runs the command as its frame control does. */
    private boolean command(String name) {
        CommandManager commands = FrameEngine.getInstance().getCommandManager();
        // Finds the command by name and runs its actor with hcell as the context; the boolean
        // tells whether the actor ran.
        return commands.getActorManager().run(hcell, commands.find(name));
    }

    private Dialog dialog() {
        return hcell.mMainFrame.getDialogManager().getCurrentDialog();
    }

    /** Opens the command's dialog. */
    private Dialog open(String command) {
        assertTrue(command(command));
        RunApp.Session.settleUntil(80, () -> dialog() != null);
        // Returns the current dialog once one is up; callers hold it to tell it apart from dialogs
        // opened later.
        return dialog();
    }

    private static void click(Dialog dialog, int id) {
        // Dialog controls are frame controls, so each is turned into its Android view to be
        // clicked.
        ControlUtil.toView((IView) dialog.findById(id)).performClick();
    }

    private int id(String name) {
        // Looks up the control id registered for the key wrapped in braces, e.g.
        // "{HCell___...IDC_RADIO_VALUE}", for controls with no R.id constant.
        return FrameEngine.getInstance().getStringManager().getIdByString(hcell, "{" + name + "}");
    }

    /** Waits for the engine to have run this many actions, then gives them. */
    private static List<Long> ran(int count) {
        // Returns the live list, not a copy; it waits for at least count entries, so any extra
        // action would also show in the assertion.
        RunApp.Session.settleUntil(80, () -> HCellJobsTest.EngineActions.run.size() >= count);
        return HCellJobsTest.EngineActions.run;
    }

    @Test
    public void valuesChosenInTheFillAcrossSheetsDialogAreFilledByTheEngine() {
        Dialog fill = open("CellFillSheetGroupDlg");
        click(fill, id("HCell___HclActionBase___ActionBase___IDD_CELLFILLSHEETGROUP_IDC_RADIO_VALUE"));
        // Cleared after the radio click, so the recorded number comes from OK writing the set.
        EngineSets.numbers.clear();
        click(fill, R.id.IDC_Ok);
        assertEquals(List.of(53543L), ran(1));
        // 1: values only
        assertEquals(Integer.valueOf(1), EngineSets.numbers.get(16385));
    }

    @Test
    public void theStyleChosenInTheCellStyleDialogIsAppliedByTheEngine() {
        Dialog style = open("CellStyleDlg");
        // On opening, the style name box shows Normal.
        assertEquals("Normal", ((Edit) style.findById(R.id.IDC_EDIT_STYLE_NAME)).getEditText());
        click(style, R.id.IDC_Ok);
        assertEquals(List.of(53944L), ran(1));
    }

    @Test
    public void aStyleChangedInTheFormatCellsDialogIsUpdatedAndAppliedByTheEngine() {
        Dialog style = open("CellStyleDlg");
        click(style, id("HCell___HclActionBase___ActionBase___IDD_STYLE_IDC_BUTTON_MODIFY"));
        // Modify opens the format cells dialog on top; the wait is for a current dialog other than
        // the style dialog.
        RunApp.Session.settleUntil(80, () -> dialog() != null && dialog() != style);
        Dialog format = dialog();
        assertTrue(format.findById(R.id.IDC_WS_TAB_Cell_Property) != null);
        click(format, R.id.IDC_Ok);
        // Waits for format cells to close so the next click reaches the style dialog again.
        RunApp.Session.settleUntil(80, () -> dialog() != format);
        click(style, R.id.IDC_Ok);
        assertEquals(List.of(53944L), ran(1));
        // the style took the format cells dialog's settings (its number format: the cell's, general); it is saved
        // for the include boxes the dialog checked and again for the changed format
        assertEquals(List.of(0, 0), EngineBook.stylesUpdated);
        assertEquals("General", EngineSets.strings.get(16449));
    }

    @Test
    public void aBorderPickedFromTheGalleryIsDrawnByTheEngine() {
        // A list control is built by hand with three entries and the third selected, then handed
        // to doActor as the CellBorderList control would hand itself.
        com.lordedor.androidpc.common.control.widget.List gallery =
                new com.lordedor.androidpc.common.control.widget.List(hcell, FrameEngine.getInstance().getSkin());
        for (String border : new String[] { "Bottom", "Top", "Left" }) {
            gallery.addItem(border);
        }
        gallery.setSelectedIndex(2);
        FrameEngine.getInstance().getControlListener().doActor("CellBorderList", gallery);
        // the third border of the list
        assertEquals(List.of(53907L), ran(1));
    }

    @Test
    public void aSheetIsInsertedAndHiddenByTheEngine() {
        // Actions are not cleared between commands, so ran(2) below returns both in the order they
        // ran.
        command("InsertSheet");
        assertEquals(List.of(53769L), ran(1));
        command("HideSheet");
        assertEquals(List.of(53769L, 53937L), ran(2));
    }

    @Test
    public void removingASheetIsConfirmedThenDoneByTheEngine() {
        Dialog confirm = open("RemoveSheet");
        // Opening gives only the confirm dialog; the engine has run nothing yet.
        assertTrue(HCellJobsTest.EngineActions.run.isEmpty());
        click(confirm, R.id.IDC_Ok);
        assertEquals(List.of(53566L), ran(1));
    }

    @Test
    public void aSheetCopiedToTheEndOfTheBookIsCopiedByTheEngine() {
        Dialog move = open("MoveCopySheetDlg");
        // the book chosen on opening told the engine whose sheets to list
        RunApp.Session.settle();
        HCellJobsTest.EngineActions.run.clear();
        ((Check) move.findById(id("HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_CHK_COPY")))
                .setControlChecked(1);
        com.lordedor.androidpc.common.control.widget.List before =
                move.findById(R.id.HCell___ActionFrame___ActionFrame___IDD_MOVECOPY_SHEET_IDC_SHEET_LIST);
        // two sheets and "move to end"
        assertEquals(3, before.getItemCount());
        // Index 2 is the entry after the two sheets.
        before.setSelectedIndex(2);
        click(move, R.id.IDC_Ok);
        assertEquals(List.of(53623L), ran(1));
    }

    @Test
    public void aHiddenSheetChosenToShowIsShownByTheEngine() {
        // The lists report one hidden sheet, and every index query answers 2.
        EngineLists.names = List.of("Sheet3");
        EngineLists.index = 2;
        Dialog unhide = open("CancelHideSheetDlg");
        click(unhide, R.id.IDC_Ok);
        assertEquals(List.of(53938L), ran(1));
    }

    @Test
    public void autoFilterIsSetByTheEngine() {
        command("AutoDataFilter");
        assertEquals(List.of(54177L), ran(1));
    }

    @Test
    public void anAdvancedFilterOverTheTypedRangesIsMadeByTheEngine() {
        // the engine proposes no ranges yet
        for (int item : new int[] { 16388, 16389, 16390 }) {
            // Seeded empty so the dialog reads these three items from the map instead of the base
            // shadow.
            EngineSets.strings.put(item, "");
        }
        Dialog filter = open("AdvancedDataFilterDlg");
        ((Edit) filter.findById(R.id.IDC_EDIT_DATARANGE)).setEditText("A1:C9");
        ((Edit) filter.findById(R.id.IDC_EDIT_FINDCONDITION)).setEditText("E1:E2");
        click(filter, R.id.IDC_Ok);
        // The check is on the ranges the book recorded, not on an action id.
        assertEquals(List.of("A1:C9 by E1:E2"), EngineBook.advancedFilters);
    }

    @Test
    public void aSmartTableIsResizedToTheTypedRangeByTheEngine() {
        Dialog resize = open("DataSmartTableResizeDlg");
        ((Edit) resize.findById(R.id.HCell___HclActionBase___ActionBase___IDD_SMARTTABLE_RESIZE_IDC_PICKRANGEEDIT))
                .setEditText("A1:D20");
        // Cleared after typing, so only OK's action is counted.
        HCellJobsTest.EngineActions.run.clear();
        click(resize, R.id.IDC_Ok);
        assertEquals(List.of(55314L), ran(1));
        // The typed range is written to item 16385.
        assertEquals("A1:D20", EngineSets.strings.get(16385));
    }

    @Test
    public void aListValidationIsHandedToTheEngine() {
        Dialog validate = open("DataValidateDlg");
        // Cleared after opening, so actions started while the dialog was set up do not count.
        HCellJobsTest.EngineActions.run.clear();
        // allow: a list
        ((Combo) validate.findById(id("HCell___HclActionBase___ActionBase___IDD_SETTINGS_PAGE_IDC_STATIC_CHECKWHAT")))
                .setSelectedIndex(3);
        Edit source = validate.findById(R.id.HCell___HclActionBase___ActionBase___IDD_SETTINGS_PAGE_IDC_STATIC_1);
        // the list's source is asked for
        RunApp.Session.settleUntil(80, () -> ControlUtil.toView(source).getVisibility() == View.VISIBLE);
        source.setEditText("Yes,No");
        click(validate, R.id.IDC_Ok);
        assertEquals(List.of(54167L), ran(1));
        // The typed source is written to item 16389.
        assertEquals("Yes,No", EngineSets.strings.get(16389));
    }

    @Test
    public void aPivotTableOnANewSheetIsMadeByTheEngine() {
        Dialog pivot = open("PivotTableDlg");
        ((Edit) pivot.findById(R.id.IDC_EDIT_NEW_SHEET)).setEditText("Pivot");
        // This dialog's OK is its own control, looked up by string key rather than R.id.IDC_Ok.
        click(pivot, id("HCell___HclActionBase___ActionBase___IDD_PIVOTTABLE_IDOK"));
        assertEquals(List.of(54208L), ran(1));
        // The typed sheet name is written to item 16410.
        assertEquals("Pivot", EngineSets.strings.get(16410));
    }

    @Test
    public void goalSeekAsksTheEngineAndShowsItsResult() {
        Dialog seek = open("FindTargetValueDlg");
        ((Edit) seek.findById(R.id.IDC_GOAL_SEEK_SETCELL)).setEditText("B2");
        ((Edit) seek.findById(R.id.IDC_GOAL_SEEK_TOVALUE)).setEditText("100");
        ((Edit) seek.findById(R.id.IDC_GOAL_SEEK_CHANGECELL)).setEditText("A1");
        click(seek, R.id.IDC_Ok);
        assertEquals(List.of("B2=100 by A1"), EngineBook.goalSeeks);
        // After OK a second dialog replaces the goal seek one; its result control is checked by
        // id.
        RunApp.Session.settleUntil(80, () -> dialog() != null && dialog() != seek);
        assertTrue(dialog().findById(R.id.IDC_GSEEK_CELL_FIND) != null);
    }

    @Test
    public void aPictureChosenFromTheGalleryIsInsertedByTheEngine() throws Exception {
        // The picture file is written into the editor's files directory so the path resolved from
        // the gallery points at a real file.
        File photo = new File(hcell.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G' });
        }
        Gallery.file = photo.getPath();
        Robolectric.buildContentProvider(Gallery.class).create("media");
        Button gallery = new Button(hcell, FrameEngine.getInstance().getSkin(), "InsertPictureFromGallery");
        // A Button named like the command is handed to doActor as the toolbar control would; the
        // editor must then ask for an ACTION_PICK activity.
        FrameEngine.getInstance().getControlListener().doActor("InsertPictureFromGallery", gallery);
        ShadowActivity.IntentForResult pick = shadowOf(hcell).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Answers the pick with a media uri; its path comes from Gallery's _data column.
        shadowOf(hcell).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        // Waits both for the picture to be recorded and for the progress dialog to close, so the
        // test ends with no work still running.
        RunApp.Session.settleUntil(80, () -> !EngineBook.pictures.isEmpty() && !hcell.GetProgressDialog().isShowing());
        assertEquals(List.of(photo.getPath()), EngineBook.pictures);
    }

    @Test
    public void theMacroChosenInTheMacroDialogIsRunByTheEngine() {
        Dialog macros = open("MacroRunDlg");
        // the book's macros, sorted, the first chosen
        assertEquals("Average", ((Edit) macros.findById(
                R.id.HCell___HclActionBase___ActionBase___IDD_MACRORUN_IDC_EDIT_NAME)).getEditText());
        click(macros, R.id.IDC_Ok);
        assertEquals(List.of(54048L), ran(1));
        // The chosen macro's name is written to item 16385.
        assertEquals("Average", EngineSets.strings.get(16385));
    }

    @Test
    public void headersGridlinesAndPageBreakViewAreSwitchedByTheEngine() {
        Button headers = new Button(hcell, FrameEngine.getInstance().getSkin(), "ToggleRowColHeader");
        // Headers go through nativeSetShowRowColHeading and are checked there, not in the action
        // list.
        FrameEngine.getInstance().getControlListener().doActor("ToggleRowColHeader", headers);
        // the book showed no headers: they are switched on
        assertEquals(List.of(true), EngineBook.headers);
        // each action runs on the engine's threads: the second is asked once the first has run
        command("ToggleCellLine");
        assertEquals(List.of(53659L), ran(1));
        command("PageBreakPreView");
        // ran(2) returns both actions in the order their commands were given.
        assertEquals(List.of(53659L, 53649L), ran(2));
    }

    @Test
    public void printPreviewShowsThePagesTheEngineDrew() {
        // The command must report that it ran before the preview is waited for.
        assertTrue(command("Preview"));
        // the preview pages take the sheet's place
        RunApp.Session.settleUntil(80, () -> hcell.mHclViewLayout.getVisibility() == View.GONE);
        // The sheet's layout is gone while the preview shows.
        assertEquals(View.GONE, hcell.mHclViewLayout.getVisibility());
        // the first two of the three pages, drawn up front
        assertEquals("preview.png 1-2", EngineView.previews.get(0));
    }

    @Test
    public void aWebLinkMadeInTheHyperlinkDialogIsSetByTheEngine() {
        // the cell holds no link yet; the book's sheets, the active one first
        EngineLists.names = List.of("Sheet1");
        // No item of a set exists, so the dialog reads the cell as holding no link.
        EngineSets.noLink = true;
        // Items 16386 and 16388 are seeded empty, then read after OK for the typed path and title.
        EngineSets.strings.put(16386, "");
        EngineSets.strings.put(16388, "");
        Dialog link = open("HyperlinkDlg");
        ((Edit) link.findById(R.id.IDC_EDIT_LINK_TITLE)).setText("Home");
        ((Edit) link.findById(R.id.IDC_EDIT_LINK_PATH)).setText("http://example.com");
        click(link, R.id.IDC_Ok);
        // One action is expected, and the typed path and title are written to items 16386 and
        // 16388.
        assertEquals(List.of(53795L), ran(1));
        assertEquals("http://example.com", EngineSets.strings.get(16386));
        assertEquals("Home", EngineSets.strings.get(16388));
    }

    @Test
    public void theHanjaChosenForTheCellsWordIsWrittenByTheEngine() {
        Locale locale = Locale.getDefault();
        // The hanja dialog runs under the Korean locale; the old default is kept and restored in
        // finally, so later tests do not inherit it.
        Locale.setDefault(Locale.KOREA);
        try {
            Dialog hanja = open("ToHanjaDlg");
            com.lordedor.androidpc.common.control.widget.List words = hanja.findById(R.id.IDS_HanjaList);
            // the word itself, then its hanja
            words.setSelectedIndex(1);
            // This dialog's OK is looked up by its string key rather than R.id.IDC_Ok.
            click(hanja, id("Common___HncAtlExt___HncATLExt___IDD_INPUT_HANJA_IDOK"));
            assertEquals(List.of(53796L), ran(1));
            // The hanja Dictionary gives for the cell's word is written to item 16385.
            assertEquals("\u97d3\u570b", EngineSets.strings.get(16385));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
