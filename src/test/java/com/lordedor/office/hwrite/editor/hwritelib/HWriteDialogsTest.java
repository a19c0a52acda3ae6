package com.lordedor.office.hwrite.editor.hwritelib;

import static com.lordedor.office.hwrite.editor.hwritelib.HWriteJobs.calls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.tf.thinkdroid.write.ni.WriteInterface;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * The Word editor's dialogs and context menu built from their definitions, in one editor session: each dialog
 * is opened by taps on its tab and frame item, as a user opens it, and its OK (or the button that does its job)
 * reaches the engine, or it closes where it only shows something; a chart's title is set from the bar its object
 * tab's item opens; a long press on the page's text shows the text context menu, whose items run their commands; on
 * the page of a new document, nothing selected, the caret context menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HWriteJobs.Engine.class, HWriteDialogsTest.Marks.class })
public class HWriteDialogsTest {

    /**
     * The engine calls of HWriteJobs, the editing marks shown, the run format changed, a section break inserted and the preferences set (which the editor also sets as it
     * opens and on other jobs).
     */
    @Implements(WriteInterface.class)
    public static class Marks extends HWriteJobs.WriteEngine {
        @Implementation
        protected void setDisplayFormattingMarks(int docAddr, int marks) {
            calls.add("setDisplayFormattingMarks " + marks);
        }

        @Implementation
        protected void setWritePreference(int docAddr, com.tf.thinkdroid.write.ni.preferences.WriteNativePreferences preferences,
                boolean toPrint) {
            calls.add("setWritePreference");
        }

        @Implementation
        protected boolean insertTextWaterMark(int docAddr, String name, String font, int size, int color, boolean transparent,
                boolean rotate) {
            calls.add("insertTextWaterMark " + name + (rotate ? " diagonal" : " horizontal"));
            return true;
        }

        @Implementation
        protected void changeTableDirection(int docAddr, boolean rightToLeft) {
            calls.add("changeTableDirection " + (rightToLeft ? "right to left" : "left to right"));
        }

        @Implementation
        protected boolean changeTableProperties(int docAddr, com.tf.thinkdroid.write.ni.ui.TableFormatStatus status) {
            calls.add("changeTableProperties align " + status.mAlign);
            return true;
        }

        @Implementation
        protected boolean changeTableCellOptions(int docAddr, boolean wholeTable,
                com.tf.thinkdroid.write.ni.ui.TableFormatStatus table, com.tf.thinkdroid.write.ni.ui.CellFormatStatus cell) {
            calls.add("changeTableCellOptions " + (wholeTable ? "table spacing " + table.mCellSpacing
                : "cell own margins " + cell.mCellMarginEnabled));
            return true;
        }

        @Implementation
        protected boolean insertNextPageSectionBreak(int docAddr) {
            calls.add("insertNextPageSectionBreak");
            return true;
        }

        @Implementation
        protected void changeRunFormat(int docAddr, com.tf.thinkdroid.write.ni.ui.RunFormatStatus status) {
            calls.add("changeRunFormat bold " + status.bold);
        }
    }

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    /**
     * Each dialog: the steps that open it (taps on its tab, then its item), the steps that do its job (taps, or
     * "--text NAME=VALUE", "--result ACTION=URI"), each list separated by ", ", and the engine calls its job makes (null: the dialog only
     * closes).
     */
    private static final Object[][] DIALOGS = {
        { "IDS_Edit, IDS_GoToDlg", "IDC_BUTTON_Next", "goToWhatNumber page 1 forward" },
        { "IDS_Insert, IDS_BookmarkDlg", "--text IDC_EDIT_BookmarkName=Intro, IDC_BUTTON_AddBookmark", "insertBookmark Intro" },
        { "IDS_Edit, IDS_ColumnOptionDlg", "IDC_BUTTON_TwoColumn, IDC_Ok", "changeColumnProperties 2 whole document" },
        { "IDS_Edit, IDS_SetupSection", "IDC_BUTTON_NextPage", "insertNextPageSectionBreak" },
        { "IDS_Insert, IDS_HeaderFooterDlg", "IDC_Radio_Footer, IDC_Ok", null },
        { "IDS_Insert, IDS_TogglePageNumber", "IDC_Ok", null },
        { "IDS_Edit, IDS_FindReplaceDlg", "--text IDC_EDIT_FindWhat=Dear, --text IDC_EDIT_ReplaceWith=Hello, IDC_BUTTON_ReplaceAll, OK",
            "find Dear, replaceAll Hello" },
        { "IDS_Edit, IDS_FontDlg", "IDC_BUTTON_Bold, IDC_Ok", "changeRunFormat bold 1" },
        { "IDS_Edit, IDS_ParaNumberDlg", "IDC_Ok", "applyNumberingLibrary bullets 0" },
        // a table of contents inserted (the document has no headings: after the notice), then updated
        { "IDS_TableOfContents, IDC_Ok, OK, IDS_Insert, IDS_UpdateToc", "IDC_Ok", "insertTOC levels 3 leader 1, updateTOC page numbers" },
        { "IDS_Edit, IDS_ZoomDlg", "IDC_RADIO_Zoom200, IDC_Ok", null },
        { "File, IDS_WaterMarkDlg", "IDC_RADIO_TextWaterMark, IDC_Ok", "insertTextWaterMark Asap diagonal" },
        { "File, IDS_DocInfoDlg", "--text IDC_EDIT_DocumentTitle=Plan, IDC_Ok", "setDocInfo title Plan" },
        // a comment inserted (a new balloon, empty) is then edited: chosen from the document's comments (the first,
        // "1 : " and its empty text), its text written
        { "IDS_InsertMemo, IDS_Insert, IDS_EditMemoDlg", "1 : , --text IDC_EDIT_Comment=Check dates, IDC_Ok",
            "insertComment \"\" as a balloon, goToWhatNumber 6 0, goToWhatNumber 6 1, modifyComment 0 \"Check dates\"" },
        // all comments: the comment chosen in the Insert tab's list (its one row), its text written
        { "IDS_Insert, IDC_LIST_ShowAllMemoList", "--text IDC_EDIT_Comment=Call back, IDC_Ok",
            "goToWhatNumber 6 1, modifyComment 0 \"Call back\"" },
        { "File, IDS_PageBordersDlg", "IDC_BUTTON_PageBorderBox, IDC_Ok", "changePageBorder scope 4 sides 11 style 1" },
        { "IDS_ChangeTrackingOptionsDlg", "IDC_Ok", "setWritePreference" },
        { "File, IDS_DocPasswordDlg", "--text IDC_EDIT_NewPassword=secret1, IDC_Ok, --text IDC_EDIT_PasswordConfirm=secret1, IDC_Ok",
            "password to open secret1" },
        // the document now has a password to open: the password dialog's button changes or deletes it
        { "File, IDS_DocPasswordDlg, IDC_BUTTON_PasswordChange",
            "--text IDC_EDIT_ChangeReadPasswdCur=secret1, IDC_RADIO_ReadPasswordDelete, IDC_Ok", "password to open null" },
        { "File, IDS_HWriteAbout", "IDC_Ok", null },
        { "File, IDS_ConfigDlg", "IDC_CHECK_ShowAllEditingMarks, IDC_Ok", "setDisplayFormattingMarks 64" },
        // the spelling dialog's settings: a language to check and the user dictionary
        { "IDS_SpellingDlg, IDS_Set", "IDC_Ok, Hwp___Group1___ActionGroup1___IDD_SPELL_MAIN_IDC_SPLMAINDLG_CLOSE", null },
        // a table inserted where the caret is (body text), the caret then in it: the Table tab's dialogs
        { "IDS_InsertTableDlg", "IDC_Ok", "insertTable 2x5" },
        { "IDS_Table, IDS_SplitCell", "IDC_Ok", "splitCells 2x1" },
        { "IDS_Table, IDS_TablePropertiesDlg", "IDC_RADIO_AlignmentCenter, IDC_Ok",
            "changeTableDirection left to right, changeTableProperties align 1" },
        { "IDS_Table, IDS_CellOptionsDlg", "IDC_CHECK_SameAsTheWholeTable, IDC_Ok", "changeTableCellOptions cell own margins true" },
        { "IDS_Table, IDS_TableOptions", "IDC_CHECK_AllowCellSpacing, IDC_Ok", "changeTableCellOptions table spacing 0" },
        // a picture from the gallery, chosen once inserted: the object tab shows for it, with picture compress
        { "IDS_GalleryImage, --result android.intent.action.PICK=PHOTO, IDS_PictureCompressDlg",
            "IDC_CHECK_RemoveCropArea, IDC_Ok", "insertPicture 360x270, compressPictures true false false" },
    };

    @Test
    public void eachDialogOpensFromItsFrameItemAndDoesItsJobAndALongPressShowsTheTextMenu() throws Exception {
        calls.clear();
        // a new document: the caret in its body text (206), no table yet
        HWriteJobs.selected = false;
        HWriteJobs.WriteEngine.reset();
        HWrite write = HWriteStart.open(HWriteStart.docx("letter.docx"));
        assertNotNull(write);
        RunApp.Session session = RunApp.Session.current();
        // the gallery holds a picture of 40 x 30 pixels
        java.io.File photo = new java.io.File(write.getFilesDir(), "photo.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB),
            "png", photo);

        for (Object[] dialog : DIALOGS) {
            calls.clear();
            for (String step : ((String) dialog[0]).split(", ")) {
                step(session, step.replace("PHOTO", photo.toURI().toString()));
            }
            android.app.Dialog shown = ShadowDialog.getLatestDialog();
            assertTrue(dialog[0] + " shows no dialog", shown != null && shown.isShowing());
            for (String step : ((String) dialog[1]).split(", ")) {
                step(session, step);
            }
            assertEquals(dialog[0].toString(), dialog[2] == null ? List.of() : List.of(((String) dialog[2]).split(", ")), calls);
            // a dialog that stays open for more (go to, replace) is closed by its Cancel
            if (shown.isShowing()) {
                session.steps("--tap", "IDC_Cancel");
            }
            assertFalse(dialog[0] + " stays open", shown.isShowing());
        }

        // a chart from the tool bar's list (a line chart), chosen once inserted: the object tab's chart title opens the
        // title bar over the menu bar, a title typed and its OK set the chart's title and hide the bar
        calls.clear();
        for (String step : new String[] { "Line", "IDS_Chart", "IDS_ChartTitle",
                "--text IDS__COMMON__BASIC__MESSAGEBOX__YES=Sales", "IDS__COMMON__BASIC__MESSAGEBOX__OK" }) {
            step(session, step);
        }
        assertEquals(List.of("insertChart 13", "setChartTitleProperty 4 Sales"), calls);
        assertFalse("the title bar stays open", FrameEngine.getInstance().getFrame().getMenuBar().isShowExpandView());

        // a long press on a word of the page selects it (the engine then holds a selection) and shows the text menu
        calls.clear();
        View items = longPress(write, true);
        // the text menu: what the selected text can have done to it, read aloud among them
        assertNotNull("not the text menu", HWriteJobs.find(items, "TextToSpeech"));
        calls.clear();
        tapItem(HWriteJobs.find(items, "SelectAll"));
        assertTrue(calls.toString(), calls.contains("selectAll"));
    }

    @Test
    public void aLongPressOnTheNewDocumentShowsTheCaretMenuWhoseSelectAllReachesTheEngine() throws Exception {
        calls.clear();
        HWriteJobs.selected = false;
        HWriteJobs.WriteEngine.reset();
        HWrite write = HWriteStart.open(HWriteStart.docx("letter.docx"));
        assertNotNull(write);
        // nothing selected: the long press presses no shape, the caret menu shows
        View items = longPress(write, false);
        assertNotNull("not the caret menu", HWriteJobs.find(items, "InsertMemo"));
        assertNull("not the caret menu", HWriteJobs.find(items, "Cut"));
        calls.clear();
        tapItem(HWriteJobs.find(items, "SelectAll"));
        assertTrue(calls.toString(), calls.contains("selectAll"));
    }

    @Test
    public void aLongPressOnADocumentOpenForViewingShowsTheReadOnlyMenu() throws Exception {
        calls.clear();
        HWriteJobs.selected = false;
        HWriteJobs.WriteEngine.reset();
        HWrite write = HWriteStart.open(HWriteStart.docx("letter.docx"));
        assertNotNull(write);
        // the document open for viewing only: nothing selected, the long press asks for the caret's menu
        write.setViewMode(true);
        View items = longPress(write, false);
        assertNotNull("not the read-only menu", HWriteJobs.find(items, "Copy"));
        assertNull("an editing item in the read-only menu", HWriteJobs.find(items, "Paste"));
    }

    /**
     * A long press on the page at (150, 120), the engine holding a selection once the finger lifts where the press
     * selects a word: the items of the context menu it shows.
     */
    private static View longPress(HWrite write, boolean selectsWord) {
        View page = write.getWriteView();
        long down = android.os.SystemClock.uptimeMillis();
        HWriteJobs.touch(page, down, MotionEvent.ACTION_DOWN, 150, 120);
        RunApp.Session.settle();
        HWriteJobs.selected = selectsWord;
        HWriteJobs.touch(page, down, MotionEvent.ACTION_UP, 150, 120);
        RunApp.Session.settle();
        Popup menu = FrameEngine.getInstance().getPopupManager().getContextMenu();
        assertNotNull("no context menu", menu);
        return ControlUtil.toView(menu.getMainPanel());
    }

    /** A tap on a menu item, as a finger gives it. */
    private static void tapItem(View item) {
        long tap = android.os.SystemClock.uptimeMillis();
        HWriteJobs.touch(item, tap, MotionEvent.ACTION_DOWN, 5, 5);
        HWriteJobs.touch(item, tap, MotionEvent.ACTION_UP, 5, 5);
        RunApp.Session.settle();
    }

    /** A step: "--text NAME=VALUE" or "--result ACTION=URI" as given, else a tap on NAME. */
    private static void step(RunApp.Session session, String step) throws Exception {
        session.steps(step.startsWith("--") ? step.split(" ", 2) : new String[] { "--tap", step });
    }

    @Test
    public void backOnTheEncodingBoxOfATextFileClosesIt() throws Exception {
        java.io.File txt = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "notes.txt");
        java.nio.file.Files.write(txt.toPath(), "Hello world".getBytes());
        com.tf.ni.NativeInterface.setInstance(null);
        assertNotNull(RunApp.Session.openDocument(txt, "text/plain", HWrite.class));
        // the box that asks for the text's encoding
        RunApp.Session.settleUntil(40, () -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        android.app.Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box.isShowing());
        box.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        box.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        assertFalse(box.isShowing());
    }
}
