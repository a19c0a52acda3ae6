package com.lordedor.office.hwrite.editor.hwritelib;

import static com.lordedor.office.hwrite.editor.hwritelib.HWriteJobs.calls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.rallario.sdk.suitelib.R;

import java.util.Collections;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Word editor's insert commands, each run from its item in the frame of a started editor to
 * its dialog and the engine call its actor builds: symbols, dates, hyperlinks, hanja, drawings, shapes and text boxes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HWriteJobs.Engine.class, HWriteJobs.WriteEngine.class })
public class HWriteInsertJobsTest {

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    private HWrite write;

    @Before
    public void startEditor() throws Exception {
        calls.clear();
        HWriteJobs.WriteEngine.reset();
        write = HWriteStart.open(HWriteStart.docx("plan.docx"));
        assertNotNull(write);
    }

    private void tap(String command) throws Exception {
        HWriteJobs.tap(write, command);
    }

    @Test
    public void insertSymbolOpensTheSymbolDialog() throws Exception {
        tap("InsertSymbolDlg");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dateDialogInsertsTheChosenDate() throws Exception {
        tap("DateTimeFormatDlg");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.IDC_Ok).performClick();
        RunApp.Session.settle();
        assertEquals(1, calls.size());
        // the first English format of today, e.g. 12/16/26, goes in at the caret
        String today = java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1 + "/"
            + java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_MONTH) + "/";
        assertTrue(calls.get(0), calls.get(0).startsWith("replaceText 0-0 " + today));
    }

    @Test
    public void hyperlinkDialogLinksTheTextToAWebAddress() throws Exception {
        tap("HyperlinkDlg");
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // the phone's dialog: a web address (the second kind of target)
        ((Combo) ControlUtil.toControl(dialog.findViewById(R.id.IDC_COMBO_TargetCombo))).setSelectedIndex(1);
        ((Edit) dialog.findViewById(R.id.IDC_EDIT_Address)).setEditText("https://example.com/");
        ((Edit) dialog.findViewById(R.id.IDC_EDIT_TextToDisplay)).setEditText("Example");
        dialog.findViewById(R.id.IDC_Ok).performClick();
        RunApp.Session.settle();
        assertEquals(Collections.singletonList("insertHyperlink https://example.com/ Example"), calls);
    }

    @Test
    public void hanjaWithNoHangulWordAtTheCaretWarnsTheUser() throws Exception {
        // the command is offered to Korean users; the engine finds no word it could convert at the caret
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.KOREA);
        try {
            tap("ToHanjaDlg");
        } finally {
            java.util.Locale.setDefault(before);
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void freeDrawTurnsTheViewIntoADrawingPad() throws Exception {
        tap("InsertFreeDraw");
        // touches now draw on the scribble pad (3) over the pages, and the text cannot be edited meanwhile
        assertEquals(3, write.getEventController().getMode());
        assertTrue(write.getWriteView().isFreedrawMode());
    }

    @Test
    public void rectangleChosenFromTheShapesIsInserted() throws Exception {
        com.lordedor.androidpc.common.control.widget.List shapes = (com.lordedor.androidpc.common.control.widget.List)
            ControlUtil.toControl(HWriteJobs.find(write.getMainFrame().getNativeWidget(), "InsertShapeList"));
        // picking the first of the rectangles hands the list to the frame's control listener
        shapes.setSelectedIndex(0);
        FrameEngine.getInstance().getControlListener().doActor("InsertShapeList", shapes);
        // the shape goes in from a blocking task, on a worker thread
        RunApp.Session.settleUntil(20, () -> calls.contains("insertAutoShape 1"));
        assertEquals(Collections.singletonList("insertAutoShape 1"), calls);
    }

    @Test
    public void textBoxIsInsertedAcross() throws Exception {
        tap("InsertHorizTextBox");
        assertEquals(Collections.singletonList("insertTextbox 0"), calls);
    }

    @Test
    public void strokeOnTheScribblePadIsInsertedAndTextDroppedOnThePageIsPasted() throws Exception {
        tap("InsertFreeDraw");
        android.view.View view = write.getWriteView();
        long down = android.os.SystemClock.uptimeMillis();
        HWriteJobs.touch(view, down, android.view.MotionEvent.ACTION_DOWN, 100, 100);
        HWriteJobs.touch(view, down, android.view.MotionEvent.ACTION_MOVE, 140, 130);
        HWriteJobs.touch(view, down, android.view.MotionEvent.ACTION_MOVE, 180, 170);
        HWriteJobs.touch(view, down, android.view.MotionEvent.ACTION_UP, 220, 240);
        RunApp.Session.settle();
        // no shape is recognised (the engine is absent): the open stroke goes in as drawn
        assertEquals(Collections.singletonList("insertScribbleShape"), calls);
        // text dragged from another app: the caret follows it, and the drop pastes it there
        calls.clear();
        android.content.ClipData clip = android.content.ClipData.newPlainText("text", "Hello");
        for (int action : new int[] { android.view.DragEvent.ACTION_DRAG_LOCATION, android.view.DragEvent.ACTION_DROP }) {
            view.dispatchDragEvent(org.robolectric.shadows.DragEventBuilder.newBuilder().setAction(action).setX(60)
                .setY(80).setClipDescription(clip.getDescription()).setClipData(clip).build());
        }
        assertEquals(java.util.Arrays.asList("informPosition 60,80", "selectPosition", "pasteContents Hello"), calls);
    }

    @Test
    public void pictureChosenInTheGalleryIsInsertedAtItsSize() throws Exception {
        java.io.File png = new java.io.File(write.getFilesDir(), "photo.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB),
            "png", png);
        // the user taps the frame's item, and the gallery answers with the picture chosen; the editor reads it in
        // on a thread of its own
        RunApp.Session.current().steps("--tap", "IDS_GalleryImage",
            "--result", android.content.Intent.ACTION_PICK + "=" + png.toURI());
        RunApp.Session.settleUntil(40, () -> !calls.isEmpty());
        // 40 x 30 pixels, in twips
        assertEquals(Collections.singletonList("insertPicture " + (int) com.tf.common.util.UnitConverter.pixelIntToTwip(40)
            + "x" + (int) com.tf.common.util.UnitConverter.pixelIntToTwip(30)), calls);
    }

    @Test
    public void objectInsertedFromAFileLeavesTheAppsOtherFilesAlone() throws Exception {
        // files the app keeps in its external cache and files, beside the folder the dialog copies the object into
        java.io.File cached = new java.io.File(write.getExternalCacheDir(), "thumb.png");
        java.io.File kept = new java.io.File(write.getExternalFilesDir(null), "notes.txt");
        for (java.io.File file : new java.io.File[] { cached, kept }) {
            file.getParentFile().mkdirs();
            java.nio.file.Files.write(file.toPath(), "keep".getBytes());
        }
        java.io.File report = new java.io.File(write.getFilesDir(), "report.docx");
        java.nio.file.Files.write(report.toPath(), new byte[] { 'P', 'K', 3, 4 });
        // the object dialog, the file chosen in the app's chooser, then its OK
        com.lordedor.office.hwrite.editor.hwritelib.dlg.HWriteInsertObjectDlg dialog = write.getInsertObjectDlg();
        dialog.show(new com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor() {
            @Override
            public android.content.Context getContext() {
                return write;
            }

            @Override
            public boolean run() {
                return false;
            }
        });
        dialog.updateFilePath(report.getPath());
        dialog.doIt();
        RunApp.Session.settle();
        assertTrue("the external cache was wiped", cached.exists());
        assertTrue("the external files were wiped", kept.exists());
    }

    @Test
    public void chartAndEquationPickedFromTheirListsAreInserted() throws Exception {
        // the third chart (a line chart) and the second fraction (skewed)
        pick("InsertWriteChartList", 2);
        pick("FractionList", 1);
        assertEquals(java.util.Arrays.asList("insertChart 13", "insertMathPresetEquation 0x201"), calls);
    }

    /** Picks an item of the frame's list: the list hands itself to the frame's control listener. */
    private void pick(String command, int index) throws Exception {
        com.lordedor.androidpc.common.control.widget.List list = (com.lordedor.androidpc.common.control.widget.List)
            ControlUtil.toControl(HWriteJobs.find(write.getMainFrame().getNativeWidget(), command));
        list.setSelectedIndex(index);
        FrameEngine.getInstance().getControlListener().doActor(command, list);
        RunApp.Session.settle();
    }
}
