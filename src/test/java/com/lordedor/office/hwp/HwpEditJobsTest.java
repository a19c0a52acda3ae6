package com.lordedor.office.hwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.control.widget.Tab;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.office.hwp.editor.hwplib.EquationEditor;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The HWP editor's editing jobs (bullets, equations and shapes, track changes and memos, bookmarks, hyperlinks, useful sentences, insert file), each from the start
 * command to a command of the frame, its actor, its dialog (res/raw) and the engine action it builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HwpEditJobsTest.View.class, HwpEditJobsTest.App.class })
public class HwpEditJobsTest {

    /** The engine's application, noting each shape it is asked to insert besides the actions it runs. */
    @Implements(HwpApp.class)
    public static class App extends ShadowHwpApp {
        static final java.util.List<String> shapes = new ArrayList<>();

        @Implementation
        protected static boolean nativeInsertShapeObject(long nativePointer, long paramSet, int x, int y) {
            shapes.add(x + "," + y);
            return true;
        }
    }

    /** The engine's view, with the text the user selected (none unless a test selects some). */
    @Implements(HwpViewNative.class)
    public static class View extends ShadowHwpViewNative {
        static String selection;

        @Implementation
        protected static String nativeGetSelectionText(long handle) {
            return selection;
        }
    }

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    private HwpApcActivity editor;

    @Before
    public void openDocument() throws Exception {
        editor = HwpEditors.open(RuntimeEnvironment.getApplication());
        ShadowHwpApp.executed.clear();
        App.shapes.clear();
        View.selection = null;
    }

    private <T> T control(Dialog dialog, String id) {
        StringManager strings = FrameEngine.getInstance().getStringManager();
        return dialog.findById(strings.getIdByString(editor, id));
    }

    /** Job 3: the numbering/bullet dialog's bullet page applies the chosen bullet through the engine's action. */
    @Test
    public void bulletDialogAppliesTheChosenBullet() {
        assertTrue(HwpEditors.run(editor, "ParaNumberBulletDlg"));
        Dialog dialog = HwpEditors.shownDialog(editor);
        Tab pages = control(dialog, "{Hwp___Group1___ActionGroup1___IDD_SHEET_PARANUMBER_CAPTION}");
        pages.setSelectTabIndex(1);
        List bullets = control(dialog, "{Hwp___Group1___ActionGroup1___IDD_NUMBER_BULLET_IDC_NUMBUL_BULLET_TYPELIST_STATIC}");
        bullets.setSelectedIndex(2);
        HwpEditors.press(dialog, R.id.IDC_Ok);
        assertEquals(Arrays.asList(34272), ShadowHwpApp.executed);
        assertFalse(dialog.isShowing());
    }

    /** Job 5: insert equation opens the equation editor; inserting it into the text runs the engine's action and closes it. */
    @Test
    public void equationEditorInsertsTheEquation() {
        assertTrue(HwpEditors.run(editor, "InsertEquation"));
        EquationEditor equation = editor.getEquationHandler();
        assertTrue(equation.isEditing());
        HwpEditors.run(editor, "InsertEquationToText");
        assertEquals(Arrays.asList(35648), ShadowHwpApp.executed);
        assertFalse(equation.isEditing());
    }

    /** Job 5: a horizontal text box is inserted by the engine in the middle of the visible page. */
    @Test
    public void textBoxIsInsertedInTheMiddleOfTheView() {
        HwpEditors.run(editor, "InsertHorizTextBox");
        android.graphics.Rect view = editor.getHwpView().getViewport();
        assertEquals(Arrays.asList(view.centerX() + "," + view.centerY()), App.shapes);
    }

    /** Job 6: track changes is switched on and a memo inserted (memos are shown first), each by its engine action. */
    @Test
    public void trackChangesAndMemoRunTheEnginesActions() {
        HwpEditors.run(editor, "TrackChanges");
        HwpEditors.run(editor, "InsertFieldMemo");
        assertEquals(Arrays.asList(34596, 34582, 34896), ShadowHwpApp.executed);
    }

    /** Job 9: the bookmark dialog inserts a bookmark under the typed name. */
    @Test
    public void bookmarkDialogInsertsTheNamedBookmark() {
        assertTrue(HwpEditors.run(editor, "BookmarkDlg"));
        Dialog dialog = HwpEditors.shownDialog(editor);
        Edit name = control(dialog, "{Hwp___Group1___ActionGroup1___IDD_BOOKMARK_IDC_STATIC_BOOKMARK_NAME}");
        name.setText("intro");
        HwpEditors.press(editor, dialog, "{Hwp___Group1___ActionGroup1___IDD_BOOKMARK_ID_BOOKMARK_INSERT}");
        assertEquals(Arrays.asList(34760), ShadowHwpApp.executed);
        assertFalse(dialog.isShowing());
    }

    /** Job 9: the hyperlink dialog links the typed text to a web address through the engine's action. */
    @Test
    public void hyperlinkDialogLinksTheTextToAWebAddress() {
        assertTrue(HwpEditors.run(editor, "HyperlinkDlg"));
        Dialog dialog = HwpEditors.shownDialog(editor);
        Combo kind = dialog.findById(R.id.IDC_COMBO_TargetCombo);
        kind.setSelectedIndex(1);
        RunApp.Session.settle();
        ((Edit) dialog.findById(R.id.Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDC_STATIC_TEXT_EDIT)).setText("Our site");
        ((Edit) control(dialog, "{Hwp___Group1___ActionGroup1___IDD_HYPERLINK_IDC_STATIC_WEB_ADDRESS}")).setText("www.example.com");
        HwpEditors.press(editor, dialog, "{Hwp___Group1___ActionGroup1___IDD_HYPERLINK2_IDOK}");
        assertEquals(Arrays.asList(34768), ShadowHwpApp.executed);
        assertFalse(dialog.isShowing());
    }

    /** Job 9: hanja conversion of a lone Korean consonant opens the symbol dialog on it; OK inserts the symbol. */
    @Test
    public void hanjaOnAConsonantInsertsASymbol() {
        View.selection = "\u3131";
        assertTrue(HwpEditors.run(editor, "ToHanjaDlg"));
        Dialog dialog = HwpEditors.shownDialog(editor);
        assertTrue(((Combo) dialog.findById(R.id.IDC_List_User_Symbol)).getSelectedIndex() > 0);
        HwpEditors.press(dialog, R.id.IDC_Ok);
        assertEquals(Arrays.asList(34690), ShadowHwpApp.executed);
    }

    /** Job 9: the useful sentences dialog opens from its definition and closes; the insert command has the engine insert the sentence. */
    @Test
    public void usefulSentenceIsInsertedByTheEngine() {
        assertTrue(HwpEditors.run(editor, "ViewIdiomDlg"));
        Dialog dialog = HwpEditors.shownDialog(editor);
        HwpEditors.press(editor, dialog, "{Hwp___Group1___ActionGroup1___IDD_SHEET_IDIOM_IDOK}");
        assertFalse(dialog.isShowing());
        HwpEditors.run(editor, "InsertIdiom");
        assertEquals(Arrays.asList(34697), ShadowHwpApp.executed);
    }

    /** Job 9: insert file: the dialog from its definition, a document picked in the app's file chooser, OK has the engine insert it. */
    @Test
    public void insertFileDialogInsertsTheChosenDocument() {
        assertTrue(HwpEditors.run(editor, "InsertFileDlg"));
        Dialog dialog = HwpEditors.shownDialog(editor);
        HwpEditors.press(editor, dialog, "{Common___HncObject___XDrawObj___IDD_OBJECT_BROWSE}");
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = org.robolectric.Shadows.shadowOf(editor).getNextStartedActivityForResult();
        assertEquals("com.lordedor.intent.action.FILE_CHOOSER", asked.intent.getAction());
        String part = new java.io.File(editor.getFilesDir(), "report.hwp").getPath();
        org.robolectric.Shadows.shadowOf(editor).receiveResult(asked.intent, android.app.Activity.RESULT_OK,
            new android.content.Intent().putExtra("file_path", part));
        RunApp.Session.settle();
        HwpEditors.press(editor, dialog, "{Common___HncObject___XDrawObj___IDD_OBJECT_IDOK}");
        assertEquals(Arrays.asList(34792), ShadowHwpApp.executed);
        assertFalse(dialog.isShowing());
    }
}
