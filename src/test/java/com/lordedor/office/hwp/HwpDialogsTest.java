package com.lordedor.office.hwp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The HWP editor's dialogs built from their definitions in res/raw: in one session each opens by the user's taps on its
 * frame item (its tab first), and its confirming button runs the dialog's engine action or, where the dialog only shows
 * or sets something the class keeps, closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class HwpDialogsTest {

    private static final String G1 = "Hwp___Group1___ActionGroup1___";
    private static final String G2 = "Hwp___Group2___ActionGroup2___";
    private static final String G3 = "Hwp___Group3___ActionGroup3___";
    private static final String TOOL_BAR = null;

    /** The tab that shows the item (null: the tool bar), the item, the user's steps in the dialog, its engine action (0: it closes). */
    private static final Object[][] DIALOGS = {
        {"IDS_Edit", "IDS_CharShapeDlg", "--tap IDC_Ok", 34048},
        {"IDS_Edit", "IDS_StyleDlg", "--tap " + G1 + "IDD_STYLE_MAIN_EX_IDOK", 34400},
        {"IDS_Edit", "IDS_StyleTemplateDlg", "--tap " + G1 + "IDD_STYLE_TEMPLATE_IDOK", 0},
        {"IDS_Edit", "IDS_OutlineNumberDlg", "--tap " + G1 + "IDD_NUMBER_OUTLINE_IDOK", 34273},
        // a word typed, Replace; the engine finds none and asks whether to search from the start: No
        {"IDS_Edit", "IDS_FindReplaceDlg", "--text " + G1 + "IDD_FIND_REPLACE_IDC_FIND_STRING_STATIC=Dear --tap " + G1 + "IDD_FIND_REPLACE_IDOK --tap button2", 33809},
        {"IDS_Edit", "IDS_GotoDlg", "--tap " + G1 + "IDD_GOTO_IDOK", 33840},
        {"IDS_Edit", "IDS_SortDlg", "--tap " + G3 + "IDD_SORT_IDOK", 0},
        {"IDS_Edit", "IDS_DeleteCtrlMarkDlg", "--tap " + G1 + "IDD_DELETE_CTRLS_IDOK", 34585},
        {"IDS_Edit", "IDS_ChangeTrackingOptionDlg", "--tap IDC_Ok", 53586},
        {"IDS_Edit", "IDS_MemoShapeDlg", "--tap " + G1 + "IDD_MEMO_PROPERTY_IDOK", 34897},
        {"IDS_Edit", "IDS_ZoomDlg", "--tap " + G2 + "IDD_VIEW_ZOOM_IDOK", 34560},
        {"IDS_Edit", "IDS_OptionGridDlg", "--tap " + G3 + "IDD_GRID_OPTION_IDOK", 0},
        {"IDS_Edit", "IDS_ShapeObjectGuidelineDlg", "--tap " + G3 + "IDD_SHAPE_GUIDELINE_IDOK", 0},
        {"IDS_Insert", "IDS_ComposeCharsDlg", "--tap " + G2 + "IDD_COMPOSE_CHARS_IDOK", 0},
        {"IDS_Insert", "IDS_InsertRevisionHyperlinkDlg", "--text " + G1 + "IDD_HYPERLINK_IDC_STATIC_WEB_ADDRESS=www.example.com --tap "
            + G1 + "IDD_HYPERLINK2_IDOK", 34931},
        {"IDS_Insert", "IDS_InputDateStyleDlg", "--tap " + G1 + "IDD_DATE_STYLE_IDOK", 34711},
        {"IDS_Insert", "IDS_InsertDutmalDlg", "--tap " + G2 + "IDD_INSERT_DUTMAL_IDOK", 0},
        {"IDS_Insert", "IDS_InsertFieldFileNameDlg", "--tap " + G1 + "IDD_FIELDINFO_PATH_IDOK", 0},
        {"IDS_Insert", "IDS_InsertRevisionDlg", "--tap " + G1 + "IDD_REVISION_IDOK", 34912},
        {"IDS_Insert", "IDS_InsertTextArtDlg", "--tap IDC_Ok", 0},
        {"IDS_Insert", "IDS_InsertDrawObjectDlg", "--tap " + G3 + "IDD_DRAW_OBJECT_CREATE_IDOK", 0},
        {"IDS_Insert", "IDS_MakeTOCDlg", "--tap " + G1 + "IDD_DELETE_CTRLS_IDOK", 0},
        {"IDS_Insert", "IDS_FootNoteOptionDlg", "--tap IDC_Ok", 0},
        {"IDS_Insert", "IDS_ExchangeNoteDlg", "--tap " + G1 + "IDD_NOTE_EXCHANGE_IDOK", 35843},
        {"IDS_Insert", "IDS_NewNumberDlg", "--tap " + G2 + "IDD_NEW_NUMBER_IDOK", 34428},
        {"IDS_Insert", "IDS_ManuscriptTemplateDlg", "--tap " + G3 + "IDD_MANUSCRIPT_TEMPLATE_IDOK", 0},
        {"File", "IDS_PageHidingDlg", "--tap IDC_Ok", 34352},
        {"File", "IDS_SectionDlg", "--tap IDC_Ok", 34340},
        {"File", "IDS_SecTextVertDlg", "--tap IDC_Ok", 34586},
        {"File", "IDS_MasterPageDlg", "--tap " + G2 + "IDD_MASTERPAGE_APPLYTO_IDOK", 0},
        {"File", "IDS_SetLineNumbersDlg", "--tap " + G2 + "IDD_SET_LINE_NUMBERS_IDOK", 34659},
        {"File", "IDS_DocInfoDlg", "--tap IDC_Ok", 32848},
        // the password and distribution dialogs change the password of a protected or distributed document, which a new one is
        // not: Cancel
        {"File", "IDS_DocPasswordChangeDlg", "--tap IDC_Cancel", 0},
        {"File", "IDS_DocDistributeEditDlg", "--tap IDC_Cancel", 0},
        {"File", "IDS_DocDistributeSettingDlg", "--tap IDC_Cancel", 0},
        {"File", "IDS_ConfigDlg", "--tap IDC_Ok", 0},
        {"File", "IDS_AboutDlg", "--tap IDC_Ok", 0},
        {TOOL_BAR, "IDS_TableCellPropertyDlg", "--tap " + G3 + "IDD_SHEET_TABLE_CELL_PROPERTY_IDOK", 35628},
        {TOOL_BAR, "IDS_SplitCell", "--tap " + G1 + "IDD_SPLIT_CELL_DLG_IDOK", 35468},
        // block sum and average paste their result only into a selected block: OK copies it and closes
        {TOOL_BAR, "IDS_BlockSumDlg", "--tap " + G3 + "IDD_SUM_IDOK", 0},
        {TOOL_BAR, "IDS_BlockAverageDlg", "--tap " + G3 + "IDD_SUM_IDOK", 0},
    };

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Test
    public void eachDialogOpensFromItsFrameItemAndItsOkReachesTheEngine() throws Exception {
        HwpApcActivity editor = HwpEditors.open(RuntimeEnvironment.getApplication());
        for (Object[] row : DIALOGS) {
            String tab = (String) row[0];
            String item = (String) row[1];
            ShadowHwpApp.executed.clear();
            if (tab != null) {
                RunApp.Session.current().steps("--tap", tab);
            }
            RunApp.Session.current().steps("--tap", item);
            Dialog dialog = editor.getMainFrame().getDialogManager().getCurrentDialog();
            assertTrue(item, dialog != null && dialog.isShowing());
            RunApp.Session.current().steps(((String) row[2]).split(" "));
            int action = (Integer) row[3];
            if (action != 0) {
                // find and replace runs its action in a task of its own
                RunApp.Session.settleUntil(40, () -> ShadowHwpApp.executed.contains(action));
                assertTrue(item + " " + ShadowHwpApp.executed, ShadowHwpApp.executed.contains(action));
            } else {
                assertFalse(item, dialog.isShowing());
            }
            if (dialog.isShowing()) {
                dialog.dismiss();
                RunApp.Session.settle();
            }
        }
    }
}
