/*
 * Drives single editor commands and checks what reaches the engine, with shadows of the engine's
 * app, view, book and cell editor standing in for the native layer. The app shadow records each
 * action handle run, created or released. The view shadow records files written and builds the
 * cell editor when an edit starts, the cell-editor shadow records committed text, and the book
 * shadow records references, protection calls and the autosave path. Every record lives in static
 * fields, which startEditor resets before each test; it then opens a fresh book.xlsx and waits
 * until its layout and doc exist. Tests run a command through the frame's command manager or tap
 * through the UI, then wait on the session until the expected record appears, because some actions
 * arrive later than the call that triggers them.
 */
package com.lordedor.office.hcell.editor.hcelllib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.app.AlertDialog;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.api.OfficeDataKt;
import com.lordedor.androidpc.common.api.OfficeSaveAsCallbackData;
import com.lordedor.androidpc.common.api.OfficeSaveAsData;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.CommandManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.HclApp;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclTextEditView;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.ShadowHclApp;
import com.lordedor.office.hcell.ShadowHclDoc;
import com.lordedor.office.hcell.ShadowHclView;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Jobs of the spreadsheet editor, each run as the frame runs a command: the editor is started from
 * the hub with a .xlsx (as in HCellTest), then the command's actor opens its dialog from its UI
 * definition and/or hands its action to the engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HCellJobsTest.EngineActions.class, HCellJobsTest.EngineView.class, HCellJobsTest.EngineBook.class,
        HCellJobsTest.CellEditor.class })
public class HCellJobsTest {

    // The MIME type handed to openDocument, so the hub routes the book to the spreadsheet editor.
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    /**
     * The engine's app, noting each action the editor hands it to run (its handle, its id, or the frame group of a
     * gallery pick), and the actions it creates and releases (the engine itself is absent).
     */
    @Implements(HclApp.class)
    public static class EngineActions extends ShadowHclApp {
        /**
         * Each executed action, in order: a handle, an action id, or a gallery object index,
         * depending on which native call ran it.
         */
        static final List<Long> run = new CopyOnWriteArrayList<>();
        /**
         * Handles returned by nativeCreateAction. Compared with released, they show whether every
         * created action was given back.
         */
        static final List<Long> created = new CopyOnWriteArrayList<>();
        static final List<Long> released = new CopyOnWriteArrayList<>();
        /** An action the engine fails to run (0: none). */
        static volatile long refused;

        /**
         * Takes the handle from the base shadow and records it. The handle is what a later execute
         * or release passes back.
         */
        @Implementation
        protected static long nativeCreateAction(long nativePointer, int actionId) {
            long action = ShadowHclApp.nativeCreateAction(nativePointer, actionId);
            created.add(action);
            return action;
        }

        /**
         * Only records the handle; the base shadow is not called.
         */
        @Implementation
        protected static void nativeReleaseAction(long nativePointer, long action) {
            released.add(action);
        }

        /**
         * The handle is recorded before the refusal check, so a refused action still shows up in
         * run. It returns false only when the handle equals refused, and otherwise takes the base
         * shadow's result.
         */
        @Implementation
        protected static boolean nativeExecuteAction(long nativePointer, long action, long set) {
            run.add(action);
            return action != refused && ShadowHclApp.nativeExecuteAction(nativePointer, action, set);
        }

        /**
         * Records the id widened to long so it compares with handles, and always reports success.
         */
        @Implementation
        protected static boolean nativeExecuteActionWithId(long nativePointer, int actionId) {
            run.add((long) actionId);
            return true;
        }

        /**
         * Records only the object index, which is the value the chart gallery test expects, and
         * always reports success.
         */
        @Implementation
        protected static boolean nativeExecuteFrameGroupUIAction(long nativePointer, int objectIndex, int groupId,
                int actionIndex) {
            run.add((long) objectIndex);
            return true;
        }
    }

    /**
     * The engine's view, noting each file it is asked to write; asked to start a cell edit, it asks the app for its
     * cell editor, as the engine does through the app's callback (the engine itself is absent).
     */
    @Implements(HclView.class)
    public static class EngineView extends ShadowHclView {
        static final List<String> written = new CopyOnWriteArrayList<>();

        /**
         * Fetches the app from the current frame activity, which must be an HCell or the cast
         * throws. It then calls the app's createTextEditView by reflection so a cell editor exists
         * for typed text to reach.
         */
        @Implementation
        protected static void nativeStartEdit(long viewAdaptor, boolean isInCell, boolean changeActiveCell,
                boolean isFormulaMode) {
            HclApp app = ((HCell) FrameEngine.getInstance().getFrameActivity()).mHclViewLayout.app;
            ReflectionHelpers.callInstanceMethod(app, "createTextEditView");
        }

        /**
         * Records the destination path, then returns the base shadow's answer.
         */
        @Implementation
        protected static boolean nativeSaveDocument(long viewAdaptor, String destPath, int saveFormat) {
            written.add(destPath);
            return ShadowHclView.nativeSaveDocument(viewAdaptor, destPath, saveFormat);
        }

        /**
         * A PDF-style export is recorded in the same list as saves and reported as result 0, so
         * tests check one list whichever call the editor uses.
         */
        @Implementation
        protected static int nativeExportToPdl(long viewAdaptor, String pdlFile, boolean setFont) {
            written.add(pdlFile);
            return 0;
        }
    }

    /** The engine's cell editor, noting the text it is given (the engine itself is absent). */
    @Implements(HclTextEditView.class)
    public static class CellEditor extends ShadowViewGroup {
        /**
         * A plain list, read and written by the test and by the commit shadow.
         */
        static final List<String> committed = new ArrayList<>();

        /**
         * Gives every cell editor the same fixed handle, 1, in place of a native allocation.
         */
        @Implementation
        protected long nativeInit() {
            return 1L;
        }

        /**
         * Records the committed text only; the cursor position is ignored.
         */
        @Implementation
        protected static void nativeCommitText(long window, String text, int newCursorPosition) {
            committed.add(text);
        }
    }

    /**
     * The engine's book (the engine itself is absent): it notes the references it goes to, the sheets it protects and
     * where it autosaves; the test says whether it holds changes.
     */
    @Implements(HclDoc.class)
    public static class EngineBook extends ShadowHclDoc {
        /**
         * References passed to nativeGotoDefinedName, in order.
         */
        static final List<String> wentTo = new ArrayList<>();
        static int protections;
        /**
         * Set by a test to make the book report unsaved changes; it is false after startEditor.
         */
        static boolean modified;
        /**
         * Volatile because the autosave test reads it after waiting, and the path may be set
         * outside the test's thread.
         */
        static volatile String autosaved;

        @Implementation
        protected boolean nativeIsModified(long handle) {
            return modified;
        }

        @Implementation
        protected void nativeSetAutoSavePath(long handle, String path) {
            autosaved = path;
        }

        /**
         * Counts every protect or unprotect call alike and always reports success.
         */
        @Implementation
        protected boolean nativeOnToolProtectSheet(long handle, long set, boolean unprotect) {
            protections++;
            return true;
        }

        @Implementation
        protected boolean nativeGotoDefinedName(long handle, String name, boolean flag) {
            wentTo.add(name);
            return true;
        }
    }

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    // The editor activity opened by startEditor, used by every helper and test.
    private HCell hcell;

    // Resets all static records before the book is opened, so nothing recorded by an earlier test,
    // or while opening, can be mistaken for this test's result.
    @Before
    public void startEditor() throws Exception {
        EngineActions.run.clear();
        EngineActions.refused = 0;
        EngineActions.created.clear();
        EngineActions.released.clear();
        EngineView.written.clear();
        CellEditor.committed.clear();
        EngineBook.wentTo.clear();
        EngineBook.protections = 0;
        EngineBook.modified = false;
        EngineBook.autosaved = null;
        File book = new File(RuntimeEnvironment.getApplication().getFilesDir(), "book.xlsx");
        try (FileOutputStream out = new FileOutputStream(book)) {
            // Four bytes are enough for the file to exist at the path the hub is given.
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        hcell = RunApp.Session.openDocument(book, XLSX, HCell.class);
        // Waits until the editor has built its view layout and its doc, using the same bound of 80
        // as the other waits here. Commands that need the engine's book would fail before that
        // point.
        RunApp.Session.settleUntil(80, () -> hcell.mHclViewLayout != null && hcell.mHclViewLayout.doc != null);
    }

    /** Runs the command as its frame control does. */
    private boolean command(String name) {
        CommandManager commands = FrameEngine.getInstance().getCommandManager();
        // Finds the command by name and runs it through the actor manager with the editor as host.
        // The return value is the actor's own report, which some commands give as false even when
        // they succeed.
        return commands.getActorManager().run(hcell, commands.find(name));
    }

    /** Updates a control of the command as the frame does, through the updater its command names. */
    private static void update(IControl control, String name) {
        CommandManager commands = FrameEngine.getInstance().getCommandManager();
        // The updater must be set before updateView(0), which reads the engine's state through it.
        control.setUpdater(commands.getUpdateManager().createUpdater(commands.find(name)));
        control.updateView(0);
    }

    /** Confirms the message the editor shows before it goes on (the emulated device has little free storage). */
    private static void confirm() {
        // Waits until the latest dialog is a showing AlertDialog before pressing its positive
        // button; pressing earlier would act on no dialog or an old one.
        RunApp.Session.settleUntil(80,
                () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                        && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private Dialog dialog() {
        // The frame's topmost dialog, or null when none is shown.
        return hcell.mMainFrame.getDialogManager().getCurrentDialog();
    }

    @Test
    public void zoomInHandsItsActionToTheEngine() {
        assertTrue(command("ZoomInc"));
        RunApp.Session.settleUntil(80, () -> !EngineActions.run.isEmpty());
        // Exactly one action ran, id 53720. An empty list or a second entry fails.
        assertEquals(List.of(53720L), EngineActions.run);
    }

    @Test
    public void renameSheetDialogRenamesThroughTheEngine() throws Exception {
        // the user opens the Edit tab's workspace, the dialog from it, types the name and presses OK
        RunApp.Session.current().steps("--tap", "IDS_Edit", "--tap", "IDS_RenameSheetDlg",
            "--text", "IDC_EDIT_SHEET_NAME=Sales", "--tap", "IDC_Ok");
        // The taps open the Edit tab, then the rename dialog; the name is typed and OK pressed,
        // and the action is awaited.
        RunApp.Session.settleUntil(80, () -> !EngineActions.run.isEmpty());
        assertEquals(List.of(53936L), EngineActions.run);
    }

    @Test
    public void aSheetNameStartingWithABracketIsRefused() {
        command("RenameSheetDlg");
        RunApp.Session.settleUntil(80, () -> dialog() != null);
        Edit name = dialog().findById(R.id.IDC_EDIT_SHEET_NAME);
        // A name that starts with "[" must be refused before OK reaches the engine.
        name.setText("[Sales");
        ControlUtil.toView((IView) dialog().findById(R.id.IDC_Ok)).performClick();
        // One settle gives any late action a chance to appear, so the empty list that follows is
        // meaningful.
        RunApp.Session.settle();
        assertTrue(EngineActions.run.isEmpty());
    }

    @Test
    public void insertDateFormHandsTheChosenFormToTheEngine() {
        assertTrue(command("DateTimeFormatDlg"));
        RunApp.Session.settleUntil(80, () -> dialog() != null);
        ControlUtil.toView((IView) dialog().findById(R.id.IDC_Ok)).performClick();
        RunApp.Session.settleUntil(80, () -> !EngineActions.run.isEmpty());
        assertEquals(List.of(53800L), EngineActions.run);
    }

    @Test
    public void saveWritesTheBookInPlaceThroughTheEngineAndTellsTheHost() {
        assertTrue(command("SaveDlg"));
        // Save first shows the storage message, and nothing is written until it is confirmed.
        confirm();
        RunApp.Session.settleUntil(80, () -> !EngineView.written.isEmpty());
        // Saved in place: the single written path is the editor's own file path.
        assertEquals(List.of(hcell.mFilePath), EngineView.written);
        // The host is notified through the AIDL channel; its log line mentioning docSave is the
        // evidence.
        RunApp.Session.settleUntil(80,
                () -> ShadowLog.getLogsForTag("AIDL").stream().anyMatch(l -> l.msg.contains("docSave")));
        assertTrue(ShadowLog.getLogsForTag("AIDL").stream().anyMatch(l -> l.msg.contains("docSave")));
        // the editor says so in a sentence with the saved file's name
        assertEquals("Saved Other storage : " + hcell.mFilePath, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void declinedLowStorageWarningWritesNothing() {
        assertTrue(command("SaveDlg"));
        RunApp.Session.settleUntil(80,
                () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                        && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        RunApp.Session.settle();
        assertTrue(EngineView.written.isEmpty());
    }

    @Test
    public void saveAsPdfExportsTheTargetTheSaveAsScreenChose() {
        assertTrue(command("SaveAsPDFDlg"));
        // The save-as screen is started for a result instead of writing at once. Its request must
        // offer pdf as the only export format.
        ShadowActivity.IntentForResult request = shadowOf(hcell).getNextStartedActivityForResult();
        OfficeSaveAsData asked = request.intent.getParcelableExtra(OfficeDataKt.getEXTRA_ACTIVITY_SAVEAS_DATA());
        assertEquals(List.of("pdf"), asked.getExportableList());
        String pdf = new File(hcell.getFilesDir(), "book.pdf").getPath();
        // Answers as the save-as screen would, with RESULT_OK and callback data that names the
        // chosen pdf path and the pdf format.
        shadowOf(hcell).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(
                OfficeDataKt.getEXTRA_ACTIVITY_SAVEAS_CALLBACK_DATA(),
                new OfficeSaveAsCallbackData(null, pdf, "pdf", false, null, null)));
        confirm();
        RunApp.Session.settleUntil(80, () -> !EngineView.written.isEmpty());
        // The export goes to exactly the path the save-as screen chose.
        assertEquals(List.of(pdf), EngineView.written);
    }

    @Test
    public void textTypedIntoTheSheetIsCommittedToTheEnginesCellEditor() {
        // The input connection is taken from the sheet's view, as a keyboard would take it.
        InputConnection ime = hcell.mHclViewLayout.hclView.onCreateInputConnection(new EditorInfo());
        assertTrue(ime.commitText("42", 1));
        // The text is recorded by the CellEditor shadow, so this passes only if the commit reached
        // a created HclTextEditView.
        assertEquals(List.of("42"), CellEditor.committed);
    }

    @Test
    public void goToMovesTheEngineToTheTypedReference() {
        assertTrue(command("GotoDlg"));
        RunApp.Session.settleUntil(80, () -> dialog() != null);
        ((Edit) dialog().findById(R.id.IDC_GOTOREFERENCE)).setText("B7");
        ControlUtil.toView((IView) dialog().findById(R.id.IDC_Ok)).performClick();
        RunApp.Session.settleUntil(80, () -> !EngineActions.run.isEmpty());
        // The typed reference reaches the book unchanged, and the goto action runs once.
        assertEquals(List.of("B7"), EngineBook.wentTo);
        assertEquals(List.of(53575L), EngineActions.run);
    }

    @Test
    public void findNextHandsTheSearchToTheEngine() {
        assertTrue(command("FindDlg"));
        RunApp.Session.settleUntil(80, () -> dialog() != null);
        // opening, the dialog read the search's settings from the engine through the same action
        assertEquals(List.of(34263L), EngineActions.run);
        ((Edit) dialog().findById(R.id.IDC_EDIT_FNR_FIND)).setText("total");
        ControlUtil.toView((IView) dialog().findById(R.id.IDC_BTN_FNR_FINDNEXT)).performClick();
        // Waits for a second entry, because the first one came from opening the dialog.
        RunApp.Session.settleUntil(80, () -> EngineActions.run.size() > 1);
        assertEquals(List.of(34263L, 34263L), EngineActions.run);
    }

    @Test
    public void accountingNumberFormatIsAppliedByTheEngine() {
        assertTrue(command("CellFormatAccount"));
        RunApp.Session.settleUntil(80, () -> !EngineActions.run.isEmpty());
        assertEquals(List.of(53889L), EngineActions.run);
    }

    @Test
    public void freezingPanesIsDoneByTheEngine() {
        assertTrue(command("View_Fix"));
        // No wait is needed: the action is recorded before command returns.
        assertEquals(List.of(53731L), EngineActions.run);
    }

    @Test
    public void undoIsTheEditorsOwnCommandAndRunsInTheEngine() {
        assertTrue(command("Undo"));
        // No wait is needed: the action is recorded before command returns.
        assertEquals(List.of(53505L), EngineActions.run);
    }

    @Test
    public void ascendingSortIsRunByTheEngine() {
        assertTrue(command("AscendingSort"));
        RunApp.Session.settleUntil(80, () -> !EngineActions.run.isEmpty());
        assertEquals(List.of(54162L), EngineActions.run);
    }

    @Test
    public void aColumnChartPickedFromTheGalleryIsInsertedByTheEngine() {
        com.lordedor.androidpc.common.control.widget.List gallery =
                new com.lordedor.androidpc.common.control.widget.List(hcell, FrameEngine.getInstance().getSkin());
        // A gallery built by hand, with the chart list's id and one item selected at index 0,
        // stands in for the user's pick.
        gallery.setId(R.id.IDC_VertBarChart);
        gallery.addItem("Clustered column");
        gallery.setSelectedIndex(0);
        // Fires the InsertChartList actor directly, as the control listener does when a gallery
        // item is chosen.
        FrameEngine.getInstance().getControlListener().doActor("InsertChartList", gallery);
        RunApp.Session.settleUntil(80, () -> !EngineActions.run.isEmpty());
        // the vertical bar charts' group
        assertEquals(List.of(45750L), EngineActions.run);
    }

    @Test
    public void printAreaIsSetByTheEngine() {
        assertTrue(command("SetPrintArea"));
        RunApp.Session.settleUntil(80, () -> !EngineActions.run.isEmpty());
        assertEquals(List.of(53273L), EngineActions.run);
    }

    @Test
    public void protectSheetWithoutAPasswordProtectsItThroughTheEngine() {
        assertTrue(command("ProtectionSheetDlg"));
        RunApp.Session.settleUntil(80, () -> dialog() != null);
        ControlUtil.toView((IView) dialog().findById(R.id.IDC_Ok)).performClick();
        // Counted right after the click, with no settle, so protecting must happen while OK is
        // handled.
        assertEquals(1, EngineBook.protections);
    }

    @Test
    public void greaterThanConditionalFormatIsAddedThroughTheEngine() {
        assertTrue(command("ConditionFormatStessGreaterDlg"));
        RunApp.Session.settleUntil(80, () -> dialog() != null);
        ((Edit) dialog().findById(FrameEngine.getInstance().getStringManager().getIdByString(hcell,
                "{HCell___HclActionBase___ActionBase___STRINGTABLE_IDS_GREATER_TITLE}"))).setText("100");
        // Cleared so that only the action run by OK is compared, not anything run while the dialog
        // opened.
        EngineActions.run.clear();
        ControlUtil.toView((IView) dialog().findById(R.id.IDC_Ok)).performClick();
        RunApp.Session.settleUntil(80, () -> !EngineActions.run.isEmpty());
        assertEquals(List.of(54557L), EngineActions.run);
    }

    @Test
    public void aChangedBookIsAutosavedByTheEngineAfterThreeMinutesAndTheHostHearsOfIt() {
        EngineBook.modified = true;
        // Advances the main looper's clock by three minutes with the book reporting changes, which
        // brings the autosave timer due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        RunApp.Session.settleUntil(80,
                () -> ShadowLog.getLogsForTag("AIDL").stream().anyMatch(l -> l.msg.contains("onAutoSaveDocument")));
        // Only the autosave file's parent directory is fixed, files/autosave/hcell; its name is
        // not checked.
        assertEquals(new File(hcell.getFilesDir(), "autosave/hcell").getPath(), new File(EngineBook.autosaved).getParent());
        assertTrue(ShadowLog.getLogsForTag("AIDL").stream().anyMatch(l -> l.msg.contains("onAutoSaveDocument")));
    }

    @Test
    public void aTextBoxIsInsertedByTheEngine() {
        // the command reports false whether or not the insert happened
        command("InsertHorizTextBox");
        RunApp.Session.settleUntil(80, () -> !EngineActions.run.isEmpty());
        // the text box group of the shapes
        assertEquals(List.of(45570L), EngineActions.run);
    }

    @Test
    public void aMemoIsInsertedByTheEngine() {
        assertTrue(command("InsertMemo"));
        RunApp.Session.settleUntil(80, () -> !EngineActions.run.isEmpty());
        assertEquals(List.of(54384L), EngineActions.run);
    }

    @Test
    public void theDateRuleDialogOpensWhenTheEngineFailsItsPresetFormat() {
        // Makes the engine fail action 53943. The dialog must then be shown in place of the preset
        // format, and the command's own result is not checked.
        EngineActions.refused = 53943L;
        command("ConditionFormatStessDateDlg");
        RunApp.Session.settleUntil(80, () -> dialog() != null);
        assertTrue(dialog() != null);
    }

    @Test
    public void theShapeMarginSpinsReleaseTheActionTheyReadTheMarginsFrom() {
        EngineActions.created.clear();
        EngineActions.released.clear();
        // Each spin is updated through its own command's updater, which makes the updater create
        // and read an action.
        for (String name : List.of("MarginBottomSpin", "MarginRightSpin", "MarginTopSpin", "MarginLeftSpin"))
            update(new Spin(hcell, FrameEngine.getInstance().getSkin(), FrameEngine.getInstance().getPopupManager()),
                    name);
        // the shape text's properties, asked once for each spin
        assertEquals(Collections.nCopies(4, 54402L), EngineActions.created);
        // Equal lists mean every created handle was released, in creation order.
        assertEquals(EngineActions.created, EngineActions.released);
    }

    @Test
    public void theShapeTextDirectionAndAlignmentButtonsReleaseTheActionTheyReadFrom() {
        EngineActions.created.clear();
        EngineActions.released.clear();
        for (String name : List.of("VerticalDirection", "WsAlignmentLeft"))
            update(new Button(hcell, FrameEngine.getInstance().getSkin(), name), name);
        // Each button's update creates one action and releases it again, as the spins do.
        assertEquals(Collections.nCopies(2, 54402L), EngineActions.created);
        assertEquals(EngineActions.created, EngineActions.released);
    }
}
