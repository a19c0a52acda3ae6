package com.lordedor.office.hwrite.editor.hwritelib;

import static com.lordedor.office.hwrite.editor.hwritelib.HWriteJobs.calls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Word editor's dialogs and context menu built from their definitions, in one editor session: each dialog
 * is opened by taps on its tab and frame item, as a user opens it, and its OK (or the button that does its job)
 * reaches the engine, or it closes where it only shows something; a long press on the page's text shows the text
 * context menu, whose items run their commands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HWriteJobs.Engine.class, HWriteJobs.WriteEngine.class })
public class HWriteDialogsTest {

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    /**
     * Each dialog: the taps that open it (its tab, then its item), the steps that do its job (taps, or
     * "--text" NAME=VALUE), and the engine call its job makes (null: the dialog only closes).
     */
    private static final Object[][] DIALOGS = {
        { "IDS_Edit IDS_GoToDlg", "IDC_BUTTON_Next", "goToWhatNumber page 1 forward" },
        { "IDS_Insert IDS_BookmarkDlg", "--text IDC_EDIT_BookmarkName=Intro IDC_BUTTON_AddBookmark", "insertBookmark Intro" },
        { "IDS_Format IDS_ColumnOptionDlg", "IDC_BUTTON_TwoColumn IDC_Ok", "changeColumnProperties 2 whole document" },
        { "IDS_Edit IDS_FindReplaceDlg", "--text IDC_EDIT_FindWhat=Dear --text IDC_EDIT_ReplaceWith=Hello IDC_BUTTON_ReplaceAll OK",
            "find Dear,replaceAll Hello" },
        { "IDS_Insert IDS_UpdateToc", "IDC_Ok", "updateTOC page numbers" },
        { "IDS_View IDS_ZoomDlg", "IDC_RADIO_Zoom200 IDC_Ok", null },
        { "IDS_Table IDS_SplitCell", "IDC_Ok", "splitCells 2x1" },
        { "File IDS_DocInfoDlg", "--text IDC_EDIT_DocumentTitle=Plan IDC_Ok", "setDocInfo title Plan" },
    };

    @Test
    public void eachDialogOpensFromItsFrameItemAndDoesItsJobAndALongPressShowsTheTextMenu() throws Exception {
        calls.clear();
        HWriteJobs.selectionType = 0;
        HWriteJobs.selected = false;
        HWrite write = HWriteStart.open(HWriteStart.docx("letter.docx"));
        assertNotNull(write);
        RunApp.Session session = RunApp.Session.current();

        for (Object[] dialog : DIALOGS) {
            calls.clear();
            for (String tap : ((String) dialog[0]).split(" ")) {
                session.steps("--tap", tap);
            }
            android.app.Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(dialog[0] + " shows no dialog", shown != null && shown.isShowing());
            String[] steps = ((String) dialog[1]).split(" ");
            for (int i = 0; i < steps.length; i++) {
                if (steps[i].equals("--text")) {
                    session.steps("--text", steps[++i]);
                } else {
                    session.steps("--tap", steps[i]);
                }
            }
            assertEquals(dialog[0].toString(), dialog[2] == null ? List.of() : List.of(((String) dialog[2]).split(",")), calls);
            // a dialog that stays open for more (go to, replace) is closed by its Cancel
            if (shown.isShowing()) {
                session.steps("--tap", "IDC_Cancel");
            }
            assertFalse(dialog[0] + " stays open", shown.isShowing());
        }

        // a long press on a word of the page selects it (the engine then holds a selection) and shows the text menu
        calls.clear();
        View page = write.getWriteView();
        long down = android.os.SystemClock.uptimeMillis();
        HWriteJobs.touch(page, down, MotionEvent.ACTION_DOWN, 150, 120);
        RunApp.Session.settle();
        HWriteJobs.selected = true;
        HWriteJobs.touch(page, down, MotionEvent.ACTION_UP, 150, 120);
        RunApp.Session.settle();
        Popup menu = FrameEngine.getInstance().getPopupManager().getContextMenu();
        assertNotNull("no context menu", menu);
        View items = ControlUtil.toView(menu.getMainPanel());
        // the text menu: what the selected text can have done to it, read aloud among them
        assertNotNull("not the text menu", HWriteJobs.find(items, "TextToSpeech"));
        View selectAll = HWriteJobs.find(items, "SelectAll");
        calls.clear();
        // a tap on the item, as a finger gives it
        long tap = android.os.SystemClock.uptimeMillis();
        HWriteJobs.touch(selectAll, tap, MotionEvent.ACTION_DOWN, 5, 5);
        HWriteJobs.touch(selectAll, tap, MotionEvent.ACTION_UP, 5, 5);
        RunApp.Session.settle();
        assertTrue(calls.toString(), calls.contains("selectAll"));
    }
}
