/*
 * Drives the spreadsheet editor under Robolectric through autosave recovery, page setup and
 * printing, and checks what reaches the engine or the print service. Each test begins with
 * startEditor, which resets the static records the shadows keep, writes book.xlsx, opens it
 * through RunApp.Session and waits until the view layout holds a document. The shadows named in
 * @Config replace native and system calls: EngineView records every path given to
 * nativeOpenDocument, EngineBook answers the modified flag the test sets and records the autosave
 * path, and Printer records each print adapter. Tests then act through the editor's own commands,
 * dialogs and alert buttons, and assert on those records.
 */
package com.lordedor.office.hcell.editor.hcelllib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.example.hancomdocs.activity.FileOpenAutosaveActivity;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.frame.engine.CommandManager;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.ShadowHclDoc;
import com.lordedor.office.hcell.ShadowHclView;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * Recovery, page setup and print jobs of the spreadsheet editor, started from the hub with a .xlsx as in
 * HCellJobsTest; each runs as the editor runs it, to its dialog and the engine's call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HCellJobsTest.EngineActions.class, HCellPrintJobsTest.EngineView.class, HCellPrintJobsTest.EngineBook.class,
        HCellPrintJobsTest.Printer.class })
public class HCellPrintJobsTest {

    // MIME type given to RunApp.Session.openDocument along with the file and HCell.class.
    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    /** The engine's view, noting each file it opens; every range is printable (the engine itself is absent). */
    @Implements(HclView.class)
    public static class EngineView extends ShadowHclView {
        /**
         * A copy-on-write list, so appends from whichever thread opens a document do not conflict
         * with the test's clears and reads.
         */
        static final List<String> opened = new CopyOnWriteArrayList<>();

        @Override
        @Implementation
        protected int nativeOpenDocument(long viewAdaptor, String filepath, int saveFormat) {
            // The path is recorded first, then the base shadow still performs the open and
            // supplies the return value.
            opened.add(filepath);
            return super.nativeOpenDocument(viewAdaptor, filepath, saveFormat);
        }

        @Implementation
        protected static boolean nativeCheckPrintableRange(long viewAdaptor, boolean current) {
            // Both printable-range checks answer true, so any caller asking whether the current
            // range, or the range in a print setting, is printable gets yes.
            return true;
        }

        @Implementation
        protected static boolean nativeCheckPrintableRangeInSet(long viewAdaptor, long printSettingObj) {
            return true;
        }
    }

    /** The engine's book: it notes where it autosaves; the test says whether it holds changes. */
    @Implements(HclDoc.class)
    public static class EngineBook extends ShadowHclDoc {
        /**
         * modified is set only by the test; autosaved is volatile so a path written by
         * nativeSetAutoSavePath on another thread is visible to the test's assertion.
         */
        static boolean modified;
        static volatile String autosaved;

        @Implementation
        protected boolean nativeIsModified(long handle) {
            // The test's flag is the whole answer, so setting modified to true makes the book look
            // edited to the editor.
            return modified;
        }

        @Implementation
        protected void nativeSetAutoSavePath(long handle, String path) {
            autosaved = path;
        }
    }

    /** The system's print service, noting the jobs handed to it (the service itself is absent). */
    @Implements(PrintManager.class)
    public static class Printer {
        /**
         * The last test reads this list right after the OK click with no wait, so it expects print
         * to be called during the click.
         */
        static final List<PrintDocumentAdapter> jobs = new ArrayList<>();

        @Implementation
        protected PrintJob print(String printJobName, PrintDocumentAdapter documentAdapter,
                PrintAttributes attributes) {
            jobs.add(documentAdapter);
            // No PrintJob is built; the caller of print receives null.
            return null;
        }
    }

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    private HCell hcell;

    @Before
    public void startEditor() throws Exception {
        // Static records live beyond one test, so each is reset here, including HCellJobsTest's
        // list of actions run.
        HCellJobsTest.EngineActions.run.clear();
        EngineView.opened.clear();
        EngineBook.modified = false;
        EngineBook.autosaved = null;
        Printer.jobs.clear();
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
        // Finds the command by name and runs its actor with hcell as the context; the actor
        // manager's boolean is returned so tests can assert the command ran.
        return commands.getActorManager().run(hcell, commands.find(name));
    }

    private Dialog dialog() {
        // Null until a command's dialog is up, which is why tests poll it with settleUntil.
        return hcell.mMainFrame.getDialogManager().getCurrentDialog();
    }

    private static AlertDialog shownAlert() {
        // Waits until the latest dialog is an AlertDialog and is showing, so the cast below and
        // the button lookups act on the box just shown.
        RunApp.Session.settleUntil(80,
                () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                        && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void anAutosavedBookIsOfferedBackAndTheChosenCopyGoesToTheEnginesOpen() throws Exception {
        EngineBook.modified = true;
        // With the book marked modified, advancing the main looper's clock by three minutes is
        // what lets the editor come to hold an autosave here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        RunApp.Session.settleUntil(80, () -> hcell.hasAutosaves());
        assertTrue(hcell.hasAutosaves());

        // the box an open shows while the editor holds an autosave: yes opens the list of autosaved books
        hcell.createAutoSaveMessageBox().show();
        // Yes starts an activity for a result; the next lines take that request instead of a
        // launched screen.
        shownAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunApp.Session.settle();
        ShadowActivity.IntentForResult request = shadowOf(hcell).getNextStartedActivityForResult();
        // The list activity is built from a copy of the requested intent, since Robolectric does
        // not start it.
        FileOpenAutosaveActivity list = Robolectric.buildActivity(FileOpenAutosaveActivity.class, new Intent(request.intent))
                .setup().get();
        RecyclerView rows = list.findViewById(com.example.hancomdocs.R.id.recyclerView);
        // A RecyclerView creates no row views until it is measured and laid out, so it is given a
        // fixed 480 by 800 area; without it getChildAt(0) would return null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        // Clicking the first row makes the list activity set the result intent read below.
        rows.getChildAt(0).performClick();

        // The book's own open from startEditor is dropped, so only the open caused by the returned
        // result is left.
        EngineView.opened.clear();
        shadowOf(hcell).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        RunApp.Session.settleUntil(80, () -> !EngineView.opened.isEmpty());
        // Exactly one open is expected, and its path is the one the book was told to autosave to.
        assertEquals(List.of(EngineBook.autosaved), EngineView.opened);
    }

    @Test
    public void declinedRecoveryOpensTheBookItself() {
        // Cleared so the book's open from startEditor does not count.
        EngineView.opened.clear();
        hcell.createAutoSaveMessageBox().show();
        shownAlert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        RunApp.Session.settleUntil(80, () -> !EngineView.opened.isEmpty());
        // No opens the book's own file, the path getUriFile gives.
        assertEquals(List.of(hcell.getUriFile().getPath()), EngineView.opened);
    }

    @Test
    public void pageSetupOkHandsTheSettingsToTheEngine() {
        assertTrue(command("SetupPageDlg"));
        RunApp.Session.settleUntil(80, () -> dialog() != null);
        // Cleared after the dialog is up, so only actions started by OK are counted.
        HCellJobsTest.EngineActions.run.clear();
        ControlUtil.toView((IView) dialog().findById(R.id.IDC_Ok)).performClick();
        RunApp.Session.settleUntil(80, () -> !HCellJobsTest.EngineActions.run.isEmpty());
        // The only action expected is the one HCellJobsTest's shadow records for the page setup
        // OK.
        assertEquals(List.of(53264L), HCellJobsTest.EngineActions.run);
    }

    @Test
    public void printOkHandsTheBookToThePrintService() {
        assertTrue(command("PrintDlg"));
        RunApp.Session.settleUntil(80, () -> dialog() != null);
        ControlUtil.toView((IView) dialog().findById(R.id.IDC_Ok)).performClick();
        // Asserted with no settle: one adapter must reach print within the click itself.
        assertEquals(1, Printer.jobs.size());
    }
}
