/*
 * Exercises the PDF viewer's comment tools end to end: each test writes a small PDF, opens it into
 * the Hpdf activity through HpdfStartTest.open, drives the viewer with menu commands, synthetic
 * touch drags and dialog buttons, then checks the annotations held in memory, in the file on disk,
 * or in the CommentsScreen activity. The menu, drag and types helpers at the end are shared by
 * every test. menu and drag settle the session before returning, so later assertions see the work
 * they started. Saves are awaited with HpdfStartTest.settled before the file is read back.
 */
package com.lordedor.office.hpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;
import android.view.ContextMenu;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TableRow;

import androidx.appcompat.app.AlertDialog;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.api.OfficeSaveAsCallbackData;
import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;
import com.lordedor.office.hpdf.viewer.hpdflib.app.ColorPickerDialog;
import com.lordedor.office.hpdf.viewer.hpdflib.app.CommentsScreen;
import com.lordedor.office.hpdf.viewer.hpdflib.app.FreehandTool;
import com.lordedor.office.hpdf.viewer.hpdflib.app.NoteEditDialog;
import com.lordedor.office.hpdf.viewer.hpdflib.app.RenderView;
import com.lordedor.office.hpdf.viewer.hpdflib.app.ResourceHelper;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.pdf.PdfBytes;
import com.tf.thinkdroid.pdf.text.AnnotationCache;
import com.tf.thinkdroid.pdf.text.FreeTextAnnotation;
import com.tf.thinkdroid.pdf.text.PdfAnnotation;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Comments on a PDF opened through the hub opener into Hpdf: drawn with the viewer's tools, written
 * into the file by its save and found there again.
 */
@RunWith(RobolectricTestRunner.class)
public class HpdfAnnotationsTest {

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Test
    public void aDrawnRectangleIsSavedIntoTheFileAndListedWithTheComments() throws Exception {
        // Writes a two-page PDF from HpdfStartTest's page bodies into the app's files folder; the
        // returned File is what the viewer opens and saves over.
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "shapes.pdf", null,
                HpdfStartTest.PAGE1, HpdfStartTest.PAGE2);
        // Kept so the later save can be shown to append to the file rather than rewrite it.
        byte[] before = Files.readAllBytes(doc.toPath());
        RenderView view = HpdfStartTest.open(doc);
        // The RenderView's context is the Hpdf activity, which receives the menu commands.
        Hpdf hpdf = (Hpdf) view.getContext();

        menu(hpdf, "tfp_menu_draw_rectangle");
        drag(view, 60, 80, 160, 160);
        // The rectangle tool left exactly one annotation on page 1, and the test expects type code
        // 12 for it.
        assertEquals(Arrays.asList(12), types(view.getRenderState().document, 1));

        menu(hpdf, "tfp_menu_save");
        HpdfStartTest.settled(view);

        // an incremental write: the file as it was, then the new objects
        byte[] after = Files.readAllBytes(doc.toPath());
        // Byte-for-byte, the old file must be a prefix of the new one, and the new one must be
        // longer.
        assertTrue(after.length > before.length);
        assertTrue(Arrays.equals(before, Arrays.copyOf(after, before.length)));
        // A separate PageRenderer reads the saved file from disk, so the check covers what was
        // written, not the viewer's in-memory state; finally closes it even when the assertion
        // fails.
        PageRenderer reopened = new PageRenderer();
        try {
            reopened.openFile(doc.getAbsolutePath(), null, null);
            assertEquals(Arrays.asList(12), types(reopened, 1));
        } finally {
            reopened.close();
        }

        // the comments list finds it on its page
        menu(hpdf, "tfp_menu_comments");
        // The comments command starts CommentsScreen with an intent; Robolectric only records it,
        // so the test builds the activity from that same intent and runs it through setup.
        Intent started = Shadows.shadowOf(hpdf).getNextStartedActivity();
        CommentsScreen screen = Robolectric.buildActivity(CommentsScreen.class, started).setup().get();
        // The list fills from a background scan of the pages, so the count is polled until a row
        // appears before asserting exactly one.
        RunApp.Session.settleUntil(20, () -> screen.listView.getAdapter().getCount() != 0);
        assertEquals(1, screen.listView.getAdapter().getCount());
    }

    @Test
    public void aSavedCommentDeletedFromTheCommentsListIsDeleted() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "unsaid.pdf", null, HpdfStartTest.PAGE1);
        // Same setup as the first test, on a one-page file: one rectangle, drawn and saved before
        // the list opens.
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();
        menu(hpdf, "tfp_menu_draw_rectangle");
        drag(view, 60, 80, 160, 160);
        menu(hpdf, "tfp_menu_save");
        HpdfStartTest.settled(view);

        // the list's context menu on the comment: Delete, then Yes
        menu(hpdf, "tfp_menu_comments");
        Intent started = Shadows.shadowOf(hpdf).getNextStartedActivity();
        CommentsScreen screen = Robolectric.buildActivity(CommentsScreen.class, started).setup().get();
        RunApp.Session.settleUntil(20, () -> screen.listView.getAdapter().getCount() != 0);
        // A reference to the listed annotation is taken from the screen's static comments list
        // before deleting, so its own deleted flag can be checked afterwards.
        PdfAnnotation rectangle = (PdfAnnotation) CommentsScreen.comments.get(0);
        // The context item with id 4 is sent with menu info for list position 0, the only row; the
        // target view is null because the handler is expected to read only the position.
        screen.onContextItemSelected(new RoboMenuItem(4) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, 0, 0);
            }
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling lets the confirmed delete finish and the adapter refresh before the count is
        // read.
        RunApp.Session.settle();

        // The row is gone from the list, and the annotation object itself reports it was deleted.
        assertEquals(0, screen.listView.getAdapter().getCount());
        assertTrue(rectangle.isDeleted());

        // saved again, the file no longer has it
        menu(hpdf, "tfp_menu_save");
        HpdfStartTest.settled(view);
        PageRenderer reopened = new PageRenderer();
        try {
            reopened.openFile(doc.getAbsolutePath(), null, null);
            // After the second save, a fresh read of the file finds no annotations on page 1.
            assertEquals(Arrays.asList(), types(reopened, 1));
        } finally {
            reopened.close();
        }
    }

    @Test
    public void aCommentDeletedFromTheCommentsListIsNotListedAgain() throws Exception {
        // Repeats the draw, save and delete of the previous test, but then reopens the list
        // without saving.
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "gone.pdf", null, HpdfStartTest.PAGE1);
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();
        menu(hpdf, "tfp_menu_draw_rectangle");
        drag(view, 60, 80, 160, 160);
        menu(hpdf, "tfp_menu_save");
        HpdfStartTest.settled(view);

        menu(hpdf, "tfp_menu_comments");
        Intent started = Shadows.shadowOf(hpdf).getNextStartedActivity();
        CommentsScreen screen = Robolectric.buildActivity(CommentsScreen.class, started).setup().get();
        RunApp.Session.settleUntil(20, () -> screen.listView.getAdapter().getCount() != 0);
        screen.onContextItemSelected(new RoboMenuItem(4) {
            @Override
            public ContextMenu.ContextMenuInfo getMenuInfo() {
                return new AdapterView.AdapterContextMenuInfo(null, 0, 0);
            }
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunApp.Session.settle();

        // the list opened again, before saving again, scans the pages anew
        CommentsScreen again = Robolectric.buildActivity(CommentsScreen.class, started).setup().get();
        // A second screen built from the same intent rescans; waiting until scanThread is null
        // means the scan has ended, so an empty adapter cannot just mean the scan has not yet
        // reached page 1.
        RunApp.Session.settleUntil(20, () -> again.scanThread == null);
        assertEquals(0, again.listView.getAdapter().getCount());
    }

    @Test
    public void aCommentTheListCannotEditLeavesItsScanRunning() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "typed.pdf", null,
                HpdfStartTest.PAGE1, HpdfStartTest.PAGE2);
        // a typewriter comment on page 1, which the list does not edit
        PdfBytes.append(doc, Map.of(4, "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Resources << /Font << /F1 3 0 R >> >>"
                + " /Contents 5 0 R /Annots [8 0 R] >>", 8, "<< /Type /Annot /Subtype /FreeText /IT /FreeTextTypeWriter"
                + " /Rect [72 600 300 640] /Contents (Typed) /DA (/Helv 12 Tf 0 g) >>"));
        // The appended objects redefine object 4 with an /Annots array pointing at the new object
        // 8, a FreeText annotation whose /IT marks it as a typewriter comment.
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();
        // the scan reads page 2 once the comment was tapped
        CountDownLatch tapped = new CountDownLatch(1);
        PageRenderer document = view.getRenderState().document;
        // The document's annotation cache is swapped for one that, when asked for page 2, blocks
        // until the latch is released or 5 seconds pass, so the tap on the first row lands while
        // the scan is still running.
        document.annotationCache = new AnnotationCache(document) {
            @Override
            public Vector getAnnotations(int page, boolean visible) {
                if (page == 2) {
                    try {
                        tapped.await(5, TimeUnit.SECONDS);
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag that await cleared, then falls through to
                        // the normal lookup.
                        Thread.currentThread().interrupt();
                    }
                }
                return super.getAnnotations(page, visible);
            }
        };

        menu(hpdf, "tfp_menu_comments");
        Intent started = Shadows.shadowOf(hpdf).getNextStartedActivity();
        CommentsScreen screen = Robolectric.buildActivity(CommentsScreen.class, started).setup().get();
        RunApp.Session.settleUntil(20, () -> screen.listView.getAdapter().getCount() != 0);
        // Taps row 0, the typewriter comment; releasing the latch right after lets the blocked
        // scan go on to page 2.
        screen.listView.performItemClick(null, 0, 0);
        tapped.countDown();
        // Waits for the scan to end, then settles so its final status update reaches the UI.
        RunApp.Session.settleUntil(20, () -> screen.scanThread == null);
        RunApp.Session.settle();

        // The status title shows the scan-completed text, so the tap did not stop the scan before
        // its end.
        assertEquals(hpdf.getString(ResourceHelper.getStringResId("tfp_misc_scan_completed")), screen.statusTitle.getText().toString());
    }

    @Test
    public void aSaveThatCannotWriteItsFileIsNotReportedAsSaved() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "stuck.pdf", null, HpdfStartTest.PAGE1);
        // The untouched bytes, to show the failed save left the file as it was.
        byte[] before = Files.readAllBytes(doc.toPath());
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();
        menu(hpdf, "tfp_menu_draw_rectangle");
        drag(view, 60, 80, 160, 160);

        // the save's temporary file cannot be written: a folder has its name
        assertTrue(new File(doc.getParentFile(), ".stuck.pdf.tmp").mkdir());
        menu(hpdf, "tfp_menu_save");
        HpdfStartTest.settled(view);

        // The file is unchanged, no save-complete toast was shown, and the annotation manager
        // still counts the document as dirty, so the rectangle is still waiting to be saved.
        assertTrue(Arrays.equals(before, Files.readAllBytes(doc.toPath())));
        assertFalse(ShadowToast.showedToast(hpdf.getString(ResourceHelper.getStringResId("tfp_save_complete"))));
        assertTrue(view.getRenderState().document.getAnnotationManager().isDirty());

        // the failed save took the folder away; saved again, the file has the comment
        menu(hpdf, "tfp_menu_save");
        HpdfStartTest.settled(view);
        PageRenderer reopened = new PageRenderer();
        try {
            reopened.openFile(doc.getAbsolutePath(), null, null);
            // With the folder gone, the second save writes the rectangle, and the test expects
            // type code 12 on reread.
            assertEquals(Arrays.asList(12), types(reopened, 1));
        } finally {
            reopened.close();
        }
    }

    @Test
    public void aStickyNoteKeepsTheTextTypedInItsDialog() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "note.pdf", null, HpdfStartTest.PAGE1);
        RenderView view = HpdfStartTest.open(doc);

        // the sticky note tool (Hpdf's add-note command) asks the note's text
        view.setDrawMode(1);
        // Selecting the note mode shows the note editor straight away, with no touch on the page.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NoteEditDialog);
        ((NoteEditDialog) dialog).editText.setText("Check this figure");
        ((NoteEditDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Settling after the positive button lets the dialog's handler add the note before the
        // manager is queried.
        RunApp.Session.settle();

        Vector notes = view.getRenderState().document.getAnnotationManager().getAnnotations(1, false);
        assertEquals(1, notes.size());
        // One annotation with type code 1, holding the text typed in the dialog.
        assertEquals(1, ((PdfAnnotation) notes.get(0)).getTypeCode());
        assertEquals("Check this figure", ((PdfAnnotation) notes.get(0)).getContents());
    }

    @Test
    public void selectedTextIsHighlighted() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "highlight.pdf", null, HpdfStartTest.PAGE1);
        RenderView view = HpdfStartTest.open(doc);

        // Selects all text on the page so the context menu's highlight item has text to act on.
        view.selectAll();
        RunApp.Session.settle();
        // Calls the context menu's item listener directly with the highlight string's resource id
        // and a tag, as a tap on that item would.
        RenderView.getContextMenu(view)._menuView._listener.onItemClick(ResourceHelper.getStringResId("tfp_misc_highlight"),
                "highlight");

        // The test expects a single annotation with type code 2 on page 1.
        assertEquals(Arrays.asList(2), types(view.getRenderState().document, 1));
    }

    @Test
    public void undoTakesBackTheLastFreehandStroke() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "pen.pdf", null, HpdfStartTest.PAGE1);
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();

        menu(hpdf, "tfp_menu_draw_freehand");
        drag(view, 40, 60, 120, 90);
        drag(view, 40, 140, 120, 170);
        // While the freehand tool is active, strokes stay in the tool rather than the document:
        // two drags make two strokes.
        assertEquals(2, ((FreehandTool) view.activeSelector).getStrokes().size());

        // Undo drops the later stroke, leaving one in the tool.
        menu(hpdf, "tfp_menu_annot_undo");
        assertEquals(1, ((FreehandTool) view.activeSelector).getStrokes().size());

        // Finishing the tool turns what is left into page annotations; the test expects one, with
        // type code 18.
        menu(hpdf, "tfp_menu_annot_done");
        assertEquals(Arrays.asList(18), types(view.getRenderState().document, 1));
    }

    @Test
    public void saveAsWritesTheCommentsIntoTheChosenFileOnly() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "original.pdf", null, HpdfStartTest.PAGE1);
        byte[] before = Files.readAllBytes(doc.toPath());
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();
        // The oval tool, checked after save-as by its type code 13.
        menu(hpdf, "tfp_menu_draw_oval");
        drag(view, 60, 80, 160, 160);

        // the hub's save-as screen is asked for a place, and answers with the chosen file
        menu(hpdf, "tfp_menu_save_as");
        // Save-as starts an activity for a result; only its action is checked here, not its
        // extras.
        Intent asked = Shadows.shadowOf(hpdf).getNextStartedActivityForResult().intent;
        assertEquals("com.lordedor.intent.action.SAVE_AS", asked.getAction());
        File copy = new File(doc.getParentFile(), "copy.pdf");
        // The test answers as the save-as screen would, handing back the path of copy.pdf with the
        // pdf type; the remaining arguments are passed as null or false.
        hpdf.onActivityResultSaveAs(new OfficeSaveAsCallbackData(null, copy.getAbsolutePath(), "pdf", false, null, null), 0, true);
        HpdfStartTest.settled(view);

        // The opened file keeps its original bytes; only the copy gets the oval.
        assertTrue(Arrays.equals(before, Files.readAllBytes(doc.toPath())));
        PageRenderer reopened = new PageRenderer();
        try {
            reopened.openFile(copy.getAbsolutePath(), null, null);
            assertEquals(Arrays.asList(13), types(reopened, 1));
        } finally {
            reopened.close();
        }
    }

    @Test
    public void shareSendsTheDocumentToTheChosenApp() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "send.pdf", null, HpdfStartTest.PAGE1);
        Hpdf hpdf = (Hpdf) HpdfStartTest.open(doc).getContext();

        menu(hpdf, "tfp_menu_send");

        // Sharing starts a chooser; the chooser wraps the actual ACTION_SEND intent, which must
        // carry the document as a stream extra.
        Intent chooser = Shadows.shadowOf(hpdf).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void theLineAndArrowToolsPutTheirShapesOnThePage() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "lines.pdf", null, HpdfStartTest.PAGE1);
        RenderView view = HpdfStartTest.open(doc);
        Hpdf hpdf = (Hpdf) view.getContext();

        menu(hpdf, "tfp_menu_draw_line");
        // A line, then an arrow, dragged in separate parts of the page.
        drag(view, 40, 60, 160, 120);
        menu(hpdf, "tfp_menu_draw_arrow");
        drag(view, 40, 160, 160, 220);

        // The assertion depends on order: the line's code 10 is expected before the arrow's code
        // 11.
        assertEquals(Arrays.asList(10, 11), types(view.getRenderState().document, 1));
    }

    @Test
    public void aTextBoxKeepsTheTextTypedInItsDialog() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "box.pdf", null, HpdfStartTest.PAGE1);
        RenderView view = HpdfStartTest.open(doc);

        // the drawn box opens its text editor at once
        menu((Hpdf) view.getContext(), "tfp_menu_draw_textbox");
        // Unlike the note tool, the text box opens its editor only after the box is dragged out.
        drag(view, 60, 80, 200, 140);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof NoteEditDialog);
        ((NoteEditDialog) dialog).editText.setText("Boxed words");
        ((NoteEditDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunApp.Session.settle();

        Vector boxes = view.getRenderState().document.getAnnotationManager().getAnnotations(1, false);
        assertEquals(1, boxes.size());
        // The test expects one annotation with type code 7, holding the typed text.
        assertEquals(7, ((PdfAnnotation) boxes.get(0)).getTypeCode());
        assertEquals("Boxed words", ((PdfAnnotation) boxes.get(0)).getContents());
    }

    @Test
    public void aTextBoxTakesTheFillColourChosenFromItsColourMenu() throws Exception {
        File doc = PdfBytes.write(RuntimeEnvironment.getApplication().getFilesDir(), "fill.pdf", null, HpdfStartTest.PAGE1);
        RenderView view = HpdfStartTest.open(doc);
        menu((Hpdf) view.getContext(), "tfp_menu_draw_textbox");
        drag(view, 60, 80, 200, 140);
        ((NoteEditDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RunApp.Session.settle();
        // The box was confirmed with its text left empty; only its colour matters here, and it is
        // read back as a FreeTextAnnotation.
        FreeTextAnnotation box = (FreeTextAnnotation) view.getRenderState().document.getAnnotationManager()
                .getAnnotations(1, false).get(0);

        // the box chosen, its colour item offers colour or fill colour; fill colour, then blue
        view.startAnnotation(box);
        view.setAnnotPropColor();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 of the colour menu's list is the fill colour item, which opens a
        // ColorPickerDialog.
        items.performItemClick(null, 1, 1);
        RunApp.Session.settle();
        ColorPickerDialog picker = (ColorPickerDialog) ShadowDialog.getLatestDialog();
        ((ColorPickerDialog.ColorCell) ((TableRow) picker.colorTable.getChildAt(1)).getChildAt(5)).select();

        // Checks the box's default colour in ARGB: alpha 0xFF, red and green 0x00, blue 0xFF, that
        // is opaque blue.
        assertEquals(0xFF0000FF, box.getDefaultColor().toArgb());
    }

    /**
     * Turns a menu item's resource name into its id through ResourceHelper and hands Hpdf a
     * RoboMenuItem with that id, as if the item were tapped; settling afterwards lets any work it
     * posted finish.
     */
    static void menu(Hpdf hpdf, String item) {
        hpdf.onOptionsItemSelected(new RoboMenuItem(ResourceHelper.getIdResId(item)));
        RunApp.Session.settle();
    }

    /** A finger drawn over the view from (x1, y1) to (x2, y2). */
    static void drag(RenderView view, int x1, int y1, int x2, int y2) {
        // All events share t as their down time, with event times stepping forward, so the view
        // sees one gesture: a down, four moves and an up at t + 100.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y1, 0));
        for (int i = 1; i <= 4; i++) {
            // Each move is a quarter further along, in integer arithmetic: from (60, 80) to (160,
            // 160) the moves land at (85, 100), (110, 120), (135, 140) and (160, 160), at t + 20
            // up to t + 80.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4,
                    y1 + (y2 - y1) * i / 4, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x2, y2, 0));
        // Settling after the up lets the tool commit the shape before the caller looks at the
        // document.
        RunApp.Session.settle();
    }

    /** The type codes of the page's comments. */
    static List<Integer> types(PageRenderer document, int page) {
        // Reads the annotations held in memory for the page, so results before any save reflect
        // the viewer's current state.
        List<Integer> types = new ArrayList<>();
        for (Object annot : document.getAnnotationManager().getAnnotations(page, false)) {
            types.add(((PdfAnnotation) annot).getTypeCode());
        }
        return types;
    }
}
