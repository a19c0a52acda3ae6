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
        HWriteJobs.selectionType = 0;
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
        HWriteJobs.selectionType = 206;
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
        RunApp.Session.settle();
        assertEquals(Collections.singletonList("insertAutoShape 1"), calls);
    }

    @Test
    public void textBoxIsInsertedAcross() throws Exception {
        tap("InsertHorizTextBox");
        assertEquals(Collections.singletonList("insertTextbox 0"), calls);
    }
}
