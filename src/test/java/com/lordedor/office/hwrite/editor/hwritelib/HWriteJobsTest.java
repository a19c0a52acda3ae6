package com.lordedor.office.hwrite.editor.hwritelib;

import static com.lordedor.office.hwrite.editor.hwritelib.HWriteJobs.calls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.app.AlertDialog;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.api.OfficeDataKt;
import com.lordedor.androidpc.common.api.OfficeSaveAsCallbackData;
import com.lordedor.androidpc.common.api.OfficeSaveAsData;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.write.ni.view.WriteEditorView;

import java.io.File;
import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Word editor's commands, each run from its item in the frame of a started editor to its
 * dialog and the engine call its actor builds: editing, formatting, tables, review, find and saving.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HWriteJobs.Engine.class, HWriteJobs.WriteEngine.class })
public class HWriteJobsTest {

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    private HWrite write;

    @Before
    public void startEditor() throws Exception {
        calls.clear();
        HWriteJobs.selected = false;
        HWriteJobs.WriteEngine.reset();
        write = HWriteStart.open(HWriteStart.docx("plan.docx"));
        assertNotNull(write);
    }

    private void tap(String command) throws Exception {
        HWriteJobs.tap(write, command);
    }

    @Test
    public void boldTurnsBoldOnInTheEngine() throws Exception {
        tap("Bold");
        // the format change runs as a blocking task, on a worker thread
        RunApp.Session.settleUntil(20, () -> calls.contains("changeBold true"));
        assertEquals(Collections.singletonList("changeBold true"), calls);
    }

    @Test
    public void insertTableDialogInsertsTheChosenTable() throws Exception {
        tap("InsertTableDlg");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // the dialog offers 5 columns and 2 rows; the engine takes rows first
        dialog.findViewById(R.id.IDC_Ok).performClick();
        RunApp.Session.settle();
        assertEquals(Collections.singletonList("insertTable 2x5"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void findDialogSearchesTheDocument() throws Exception {
        tap("FindDlg");
        assertTrue(write.isShowingFindReplaceDlg());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((Edit) dialog.findViewById(R.id.IDC_EDIT_FindWhat)).setEditText("plan");
        dialog.findViewById(R.id.IDC_BUTTON_FindNext).performClick();
        // the dialog's FindTask searches on a worker thread
        RunApp.Session.settleUntil(20, () -> calls.contains("find plan"));
        assertEquals(Collections.singletonList("find plan"), calls);
    }

    @Test
    public void trackChangesTurnsRecordingOn() throws Exception {
        tap("TrackChanges");
        assertEquals(Collections.singletonList("setTracking true"), calls);
    }

    @Test
    public void saveOnALowStorageDeviceWarnsFirstThenSavesTheDocx() throws Exception {
        tap("SaveDlg");
        // the emulated device reports less than 100 MB free: the editor asks before it saves
        AlertDialog warning = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        assertTrue(calls.isEmpty());
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunApp.Session.settle();
        // a .docx is saved in its own format (161)
        assertEquals(Collections.singletonList("save 161"), calls);
        assertTrue(write.getDocumentSessionManager().isSaving());
    }

    @Test
    public void textTypedThroughTheInputMethodGoesToTheEngine() throws Exception {
        WriteEditorView view = write.getWriteView();
        // the view takes the keyboard's text as an editor does
        assertTrue(view.onCheckIsTextEditor());
        InputConnection ime = view.onCreateInputConnection(new EditorInfo());
        ime.commitText("Hi", 1);
        assertEquals(Collections.singletonList("replaceText 0-0 Hi"), calls);
    }

    @Test
    public void paragraphDialogCentersTheParagraph() throws Exception {
        tap("ParaDlg");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        com.lordedor.androidpc.common.control.widget.Button center = (com.lordedor.androidpc.common.control.widget.Button)
            ControlUtil.toControl(dialog.findViewById(R.id.IDC_BUTTON_AlignmentCenter));
        // a touch on the button hands it to its listener
        center.getControlListener().doActor(center.getCommand(), center);
        dialog.findViewById(R.id.IDC_Ok).performClick();
        RunApp.Session.settle();
        assertEquals(Collections.singletonList("changeParagraphFormat align 1"), calls);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pageSetupDialogSetsAnA4PortraitPage() throws Exception {
        tap("SetupPageDlg");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.IDC_BUTTON_Portrait).performClick();
        ((Spin) ControlUtil.toControl(dialog.findViewById(R.id.IDC_SPIN_PaperWidth))).setCur(210);
        ((Spin) ControlUtil.toControl(dialog.findViewById(R.id.IDC_SPIN_PaperHeight))).setCur(297);
        dialog.findViewById(R.id.IDC_Ok).performClick();
        RunApp.Session.settle();
        assertEquals(Collections.singletonList("changePageInfo 210x297 portrait scope 4"), calls);
    }

    @Test
    public void tableOfContentsWithNoHeadingsIsInsertedAfterTheNotice() throws Exception {
        tap("TableOfContentsDlg");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.IDC_Ok).performClick();
        RunApp.Session.settle();
        // the document has no headings to list: the editor says so, then inserts the table (3 levels, dotted leader)
        assertTrue(calls.isEmpty());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunApp.Session.settle();
        assertEquals(Collections.singletonList("insertTOC levels 3 leader 1"), calls);
    }

    @Test
    public void printPreviewStopsEditingUntilItIsClosed() throws Exception {
        tap("Preview");
        assertTrue(write.isPrintPreviewMode);
        assertFalse(write.getWriteView().isEnabledEdit());
        // the frame shows the preview's tool box, whose close button ends the preview
        tap("PreviewClose");
        assertFalse(write.isPrintPreviewMode);
        assertTrue(write.getWriteView().isEnabledEdit());
    }

    @Test
    public void saveAsPdfAsksTheSaveAsScreenForAPdf() throws Exception {
        tap("SaveAsPDFDlg");
        Intent request = shadowOf(write).getNextStartedActivityForResult().intent;
        assertEquals("com.lordedor.intent.action.SAVE_AS", request.getAction());
        OfficeSaveAsData data = request.getParcelableExtra(OfficeDataKt.getEXTRA_ACTIVITY_SAVEAS_DATA());
        assertEquals(Collections.singletonList("pdf"), data.getExportableList());
        assertEquals(8, data.getRequestValue());
        // the save-as screen answers with the place chosen; on the low-storage device the editor asks first
        File pdf = new File(write.getFilesDir(), "plan.pdf");
        shadowOf(write).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(
            OfficeDataKt.getEXTRA_ACTIVITY_SAVEAS_CALLBACK_DATA(),
            new OfficeSaveAsCallbackData(null, pdf.getPath(), "pdf", false, null, null)));
        RunApp.Session.settle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunApp.Session.settle();
        assertEquals(Collections.singletonList("saveAsPDF " + pdf.getPath()), calls);
    }

    @Test
    public void insertCommentAddsABalloonForTheUser() throws Exception {
        // comments show as balloons unless the track changes options say otherwise: an empty one is added to type in
        tap("InsertMemo");
        assertEquals(Collections.singletonList("insertComment \"\" as a balloon"), calls);
    }

    @Test
    public void textToSpeechTakesTheViewOver() throws Exception {
        tap("TextToSpeech");
        assertTrue(write.isTextToSpeechMode);
        assertEquals(4, write.getEventController().getMode());
    }

    @Test
    public void arrowKeysMoveTheCaretAndShiftSelects() throws Exception {
        WriteEditorView view = write.getWriteView();
        view.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DPAD_RIGHT));
        view.dispatchKeyEvent(new android.view.KeyEvent(0, 0, android.view.KeyEvent.ACTION_DOWN,
            android.view.KeyEvent.KEYCODE_DPAD_RIGHT, 0, android.view.KeyEvent.META_SHIFT_ON));
        RunApp.Session.settleUntil(20, () -> calls.size() >= 2);
        // right is the engine's direction 3
        assertEquals(java.util.Arrays.asList("navigate 3", "navigate 3 selecting"), calls);
    }

    @Test
    public void controlHomeOnADocumentOpenForViewingGoesToItsStart() throws Exception {
        // a document open for viewing only: its keys are those of the view map
        write.setViewMode(true);
        com.lordedor.androidpc.common.frame.engine.FrameEngine.getInstance().getShortCutManager().clear();
        com.lordedor.office.hwrite.editor.hwritelib.shortcut.DefaultShortCutMaps.registerViewShortcuts();
        write.getWriteView().dispatchKeyEvent(new android.view.KeyEvent(0, 0, android.view.KeyEvent.ACTION_DOWN,
            android.view.KeyEvent.KEYCODE_MOVE_HOME, 0, android.view.KeyEvent.META_CTRL_ON));
        RunApp.Session.settleUntil(20, () -> !calls.isEmpty());
        // the document's start is the engine's direction 4 (a page up, 6)
        assertEquals(Collections.singletonList("navigate 4"), calls);
    }

    @Test
    public void dictionaryLooksTheWordUpInTheBrowser() throws Exception {
        HWriteJobs.text = " apple ";
        try {
            // a browser that opens the dictionary's page of the word
            Intent page = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://en.wiktionary.org/wiki/apple"));
            android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
            browser.activityInfo = new android.content.pm.ActivityInfo();
            browser.activityInfo.packageName = "com.example.browser";
            browser.activityInfo.name = "com.example.browser.Browser";
            shadowOf(write.getPackageManager()).addResolveInfoForIntent(page, browser);
            tap("Dictionary");
            Intent started = shadowOf(write).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("http://en.wiktionary.org/wiki/apple", started.getDataString());
        } finally {
            HWriteJobs.text = null;
        }
    }

    @Test
    public void longPressSelectsAWordAndItsEndHandleDragsTheSelection() throws Exception {
        android.view.View view = write.getWriteView();
        long down = android.os.SystemClock.uptimeMillis();
        HWriteJobs.touch(view, down, android.view.MotionEvent.ACTION_DOWN, 150, 120);
        // held past the long-press time
        RunApp.Session.settle();
        HWriteJobs.touch(view, down, android.view.MotionEvent.ACTION_UP, 150, 120);
        assertTrue(calls.toString(), calls.containsAll(java.util.Arrays.asList("informPosition 150,120 word", "selectPosition")));
        // the word is selected: its end handle, under the selection's end (400, 280), is dragged to the right
        calls.clear();
        HWriteJobs.selected = true;
        down = android.os.SystemClock.uptimeMillis();
        HWriteJobs.touch(view, down, android.view.MotionEvent.ACTION_DOWN, 405, 275);
        HWriteJobs.touch(view, down, android.view.MotionEvent.ACTION_MOVE, 460, 285);
        HWriteJobs.touch(view, down, android.view.MotionEvent.ACTION_MOVE, 500, 300);
        HWriteJobs.touch(view, down, android.view.MotionEvent.ACTION_UP, 500, 300);
        // the handle keeps to the text line it was pressed below (15 pixels above the finger)
        assertTrue(calls.toString(), calls.contains("moveSelectionHandler end to 500,285"));
    }
}
