package com.lordedor.office.hcell.editor.hcelllib;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.example.hancomdocs.AppProcessRule;
import com.example.hancomdocs.RunApp;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.ShadowHclDoc;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The spreadsheet editor's dialogs, each opened in one editor session by the user's taps on its frame item (the tab,
 * then the command), then OK: the dialog hands its action to the engine, or, where it only shows something, closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = { HCellJobsTest.EngineActions.class, HCellDialogsTest.Book.class })
public class HCellDialogsTest {

    private static final String XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";

    /**
     * Tab, frame item, OK button (of the dialog on top once the steps have run), the engine action OK runs (0: the
     * dialog only closes; a name: the book's call of that name; a list: the book's calls), and the steps that choose
     * what OK needs.
     */
    private static final Object[][] DIALOGS = {
        { "IDS_Data", "IDS_DataSortDlg", "HCell___HclActionBase___ActionBase___IDD_SORT_IDOK", 54160L },
        { "IDS_Data", "IDS_DataMergeDlg", "IDC_Ok", 54171L },
        { "IDS_Data", "IDS_SplitTextDlg", "IDC_Ok", 54169L },
        // going to a reference selects it: text merge needs a range selected
        { "IDS_Edit", "IDS_GotoDlg", "IDC_Ok", 53575L, "--text", "IDC_GOTOREFERENCE=A1:B3" },
        { "IDS_Data", "IDS_MergeTextDlg", "IDC_Ok", 54170L },
        { "IDS_Insert", "IDS_HyperlinkDlg", "IDC_Ok", 53795L, "--tap", "IDC_BTN_DESCRIPTION",
            "--text", "IDC_EDIT_DESCRIPTION=Totals", "--tap", "IDC_Ok", "--text", "IDC_EDIT_LINK_PATH=www.example.com" },
        { "IDS_Edit", "IDS_SpecialPasteDlg", "IDC_Ok", 53527L },
        { "IDS_Edit", "IDS_CellFillSeriesDlg", "IDC_Ok", 53541L },
        { "IDS_Edit", "IDS_CellFillSheetGroupDlg", "IDC_Ok", 53543L },
        { "IDS_Edit", "IDS_ColWidthDlg", "IDC_Ok", 53924L },
        { "IDS_Edit", "IDS_ColWidthStandardDlg", "IDC_Ok", 53928L },
        { "IDS_Edit", "IDS_ConditionFormatStessGreaterDlg", "IDC_Ok", 54557L },
        { "IDS_Edit", "IDS_ConditionFormatStessSmallerDlg", "IDC_Ok", 54558L },
        { "IDS_Edit", "IDS_ConditionFormatStessBetweenDlg", "IDC_Ok", 54559L },
        { "IDS_Edit", "IDS_ConditionFormatStessSameDlg", "IDC_Ok", 54560L },
        { "IDS_Edit", "IDS_ConditionFormatStessIncludeTextDlg", "IDC_Ok", 54561L },
        { "IDS_Edit", "IDS_ConditionFormatStessDateDlg", "IDC_Ok", 54562L },
        { "IDS_Edit", "IDS_ConditionFormatStessDuplicateDlg", "IDC_Ok", 54563L },
        { "IDS_Edit", "IDS_ConditionFormatTopBottomTop10Dlg", "IDC_Ok", 54565L },
        { "IDS_Edit", "IDS_ConditionFormatTopBottomTop10percentDlg", "IDC_Ok", 54566L },
        { "IDS_Edit", "IDS_ConditionFormatTopBottomBottom10Dlg", "IDC_Ok", 54567L },
        { "IDS_Edit", "IDS_ConditionFormatTopBottomBottom10percentDlg", "IDC_Ok", 54568L },
        { "IDS_Edit", "IDS_ConditionFormatTopBottomOverAverageDlg", "IDC_Ok", 54569L },
        { "IDS_Edit", "IDS_ConditionFormatTopBottomUnderAverageDlg", "IDC_Ok", 54570L },
        { "IDS_Edit", "IDS_ZoomDlg", "IDC_Ok", 53716L },
        { "IDS_Edit", "IDS_Find_GotoSpecialDlg", "IDC_Ok", 53581L },
        { "IDS_Edit", "IDS_RowHeightDlg", "IDC_Ok", 53920L },
        { "IDS_Edit", "IDS_ConditionFormatDlg", "IDC_Ok", 0L },
        { "IDS_Edit", "IDS_InsertCells", "IDC_Ok", 53760L },
        { "IDS_Edit", "IDS_DeleteCells", "IDC_Ok", 53559L },
        { "IDS_Insert", "IDS_FunctionAutoSum", "IDC_Ok", 53817L },
        { "IDS_Insert", "IDS_UsefulSentenceDlg", "IDC_Ok", 0L },
        { "IDS_Edit", "IDS_ParaNumberDlg", "IDC_Ok", 34192L },
        { "IDS_Insert", "IDS_AddUsefulSentenceDlg", "IDC_Ok", 0L },
        { "IDS_Insert", "IDS_ManageFunctionNameDlg", "IDC_Ok", 53783L },
        { "IDS_Insert", "IDS_ApplyFunctionNameDlg", "IDC_Ok", 53784L },
        { "IDS_Insert", "IDS_CreateFunctionNameFromSelectionDlg", "IDC_Ok", 53787L },
        { "IDS_Data", "IDS_PartialSumDlg", "HCell___HclActionBase___ActionBase___IDD_SUBTOTALS_IDOK", 54166L },
        { "IDS_Data", "IDS_DataDuplicationDlg", "HCell___HclActionBase___ActionBase___IDD_DUPLICATION_IDOK", 54174L },
        { "IDS_Data", "IDS_PivotTableOptionDlg", "IDC_Ok", 54360L },
        { "IDS_Insert", "IDS_FunctionDlg", "IDC_Ok", 53777L,
            "--tap", "IDC_FUNC_SEARCH", "--text", "IDC_FUNC_SEARCH=sumifs", "--tap", "SUMIFS" },
        { "IDS_Data", "IDS_DataAnalysisDlg", "IDC_Ok", 54168L, "--text", "HCell___HclActionBase___ActionBase___IDD_DATA_ANALYSIS_EDIT_1=A1:A3" },
        { "IDS_Data", "IDS_SparklineLineSparkDlg", "IDC_Ok", 53881L,
            "--text", "HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_DATA=A1:D1",
            "--text", "HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_LINE_IDC_PICKERRANGE_POSITION=E1" },
        { "IDS_Data", "IDS_SparklineColumnSparkDlg", "IDC_Ok", 53882L,
            "--text", "HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_DATA=A1:D1",
            "--text", "HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_COLUMN_IDC_PICKERRANGE_POSITION=E1" },
        { "IDS_Data", "IDS_SparklineStackedSparkDlg", "IDC_Ok", 53883L,
            "--text", "HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_DATA=A1:D1",
            "--text", "HCell___HclActionBase___ActionBase___IDD_SPARKLINE_DATA_STACKED_IDC_PICKERRANGE_POSITION=E1" },
        // a new book has no scenario: the manager only lists none, and closes
        { "IDS_Data", "IDS_DataScenarioDlg", "HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_CLOSE", 0L },
        // a scenario added: its name and changing cells, then a value for each of its cells, listed by reference
        { "IDS_Data", "IDS_DataScenarioDlg", "IDC_Ok", "addScenario", "--tap", "IDS_Add",
            "--text", "HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_SCENARIO_NAME=Best",
            "--text", "HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_CHANGE_CELL=A1:A2", "--tap", "IDC_Ok",
            "--text", "$A$1=120", "--text", "$A$2=95" },
        // the scenario added is listed: Edit opens it, its OK its values, as typed, whose OK writes them back
        { "IDS_Data", "IDS_DataScenarioDlg", "IDC_Ok", List.of("setSceDataInfo", "value 120", "value 95"),
            "--tap", "HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_EDIT", "--tap", "IDC_Ok" },
        // shown: the book puts its values in its cells
        { "IDS_Data", "IDS_DataScenarioDlg", "HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_CLOSE",
            "scenarioDisplay", "--tap", "HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_DISPLAY" },
        // and summed up, from its result cells
        { "IDS_Data", "IDS_DataScenarioDlg", "IDC_Ok", "doScenarioSummary",
            "--tap", "HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_SUMMARY",
            "--text", "HCell___HclActionBase___ActionBase___IDD_SCENARIO_SUMMERY_IDC_EDIT_RESULTRANGE=B1" },
        { "File", "IDS_DocInfoDlg", "IDC_Ok", 53358L },
        { "File", "IDS_SetupPageDlg", "IDC_Ok", 53264L },
        // the macro security and protections go to the engine's book by its own calls, not as an action
        { "File", "IDS_MacroProtectionSettingDlg", "IDC_Ok", 0L },
        { "File", "IDS_ProtectionSheetDlg", "IDC_Ok", 0L },
        { "File", "IDS_ProtectionDocDlg", "IDC_Ok", 0L },
        { "File", "IDS_AboutDlg", "IDC_Ok", 0L },
        // a new book has no macro: OK stays disabled, Cancel closes
        { "File", "IDS_MacroRunDlg", "IDC_Cancel", 0L },
        // the print job reads the page setup for the paper's orientation
        { "File", "IDS_PrintDlg", "IDC_Ok", 53264L },
        // a new book has no password: OK waits for one, then for it typed again
        { "File", "IDS_DocPasswordDlg", "IDC_Ok", 0L, "--text", "IDC_DOC_PASSWD_OPEN=abc", "--tap", "IDC_Ok",
            "--text", "IDC_EDIT_PASSWORD_OPEN_PASSWORD=abc" },
        { "File", "IDS_ConfigDlg", "IDC_Ok", 54108L },
    };

    /** The engine's book, noting the calls that are no action (the engine itself is absent). */
    @Implements(HclDoc.class)
    public static class Book extends ShadowHclDoc {
        static final List<String> calls = new CopyOnWriteArrayList<>();

        @Implementation
        protected void nativeAddScenario(long handle, int showOrNot, long set, long cellPos) {
            super.nativeAddScenario(handle, showOrNot, set, cellPos);
            calls.add("addScenario");
        }

        @Implementation
        protected void nativeDoScenarioSummary(long handle) {
            calls.add("doScenarioSummary");
        }

        @Implementation
        protected int nativeSetSceDataInfo(long handle, long name, long comment, boolean modifiable, boolean isShow,
                long sceAddr, long changeCell, long resultCell, String mode) {
            calls.add("setSceDataInfo");
            return super.nativeSetSceDataInfo(handle, name, comment, modifiable, isShow, sceAddr, changeCell,
                resultCell, mode);
        }

        @Implementation
        protected int nativeSetSceDataArray(long handle, long name, long comment, String cellEdits, long mode) {
            if (comment == 2) {
                calls.add("value " + cellEdits);
            }
            return super.nativeSetSceDataArray(handle, name, comment, cellEdits, mode);
        }

        @Implementation
        protected void nativeScenarioDisplay(long handle, int index, String lockedMessage) {
            calls.add("scenarioDisplay");
        }
    }

    @Rule
    public final AppProcessRule process = new AppProcessRule();

    @Test
    public void eachDialogOpensFromItsFrameItemAndItsOkReachesTheEngine() throws Exception {
        File book = new File(RuntimeEnvironment.getApplication().getFilesDir(), "book.xlsx");
        try (FileOutputStream out = new FileOutputStream(book)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        HCell hcell = RunApp.Session.openDocument(book, XLSX, HCell.class);
        RunApp.Session.settleUntil(80, () -> hcell.mHclViewLayout != null && hcell.mHclViewLayout.doc != null);
        List<String> failed = new ArrayList<>();
        for (Object[] row : DIALOGS) {
            HCellJobsTest.EngineActions.run.clear();
            Book.calls.clear();
            String outcome;
            try {
                RunApp.Session.current().steps("--tap", (String) row[0], "--tap", (String) row[1]);
                RunApp.Session.settleUntil(80, () -> dialog(hcell) != null);
                if (dialog(hcell) == null) {
                    outcome = "not shown";
                } else {
                    String[] choose = new String[row.length - 4];
                    System.arraycopy(row, 4, choose, 0, choose.length);
                    RunApp.Session.current().steps(choose);
                    Dialog shown = dialog(hcell);
                    HCellJobsTest.EngineActions.run.clear();
                    RunApp.Session.current().steps("--tap", (String) row[2]);
                    RunApp.Session.settleUntil(80, () -> row[3].equals(0L) ? dialog(hcell) != shown : reached(row[3]));
                    outcome = "actions " + HCellJobsTest.EngineActions.run + (dialog(hcell) == shown ? " still shown" : "");
                    while (dialog(hcell) != null) {
                        dialog(hcell).dismiss();
                        RunApp.Session.settle();
                    }
                }
            } catch (Throwable e) {
                outcome = "threw " + e;
                e.printStackTrace();
            }
            String want = row[3].equals(0L) ? "actions []" : "actions [" + row[3] + "]";
            System.out.println("DIALOG " + row[1] + ": " + outcome);
            if (!outcome.startsWith("actions") || outcome.endsWith("still shown")
                    || !reached(row[3]) && !row[3].equals(0L)) {
                failed.add(row[1] + ": " + outcome + " (want " + want + ")");
            }
        }
        // a new book's pivot field is grouped by no number: the group item runs the group action itself, no dialog
        try {
            HCellJobsTest.EngineActions.run.clear();
            RunApp.Session.current().steps("--tap", "IDS_Data", "--tap", "IDS_PivotTableGroup");
            RunApp.Session.settleUntil(80, () -> reached(54370L));
            System.out.println("ITEM IDS_PivotTableGroup: actions " + HCellJobsTest.EngineActions.run);
            if (!reached(54370L) || dialog(hcell) != null) {
                failed.add("IDS_PivotTableGroup: actions " + HCellJobsTest.EngineActions.run
                    + (dialog(hcell) != null ? " a dialog shown" : "") + " (want [54370])");
            }
        } catch (Throwable e) {
            e.printStackTrace();
            failed.add("IDS_PivotTableGroup: threw " + e);
        }
        // a formula typed into the first cell: evaluate formula shows it, evaluates it step by step to its result, and
        // OK closes
        String calc = "HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_CALC";
        try {
            RunApp.Session.current().steps("--tap", "Input formula", "--text", "formulaEditText==1+2*3",
                "--tap", "Input", "--tap", "IDS_Insert", "--tap", "IDS_CalcFormulaDlg");
            RunApp.Session.settleUntil(80, () -> dialog(hcell) != null);
            List<String> first = rows(hcell);
            RunApp.Session.current().steps("--tap", calc, "--tap", calc);
            String shown = List.of(first, rows(hcell)).toString();
            RunApp.Session.current().steps("--tap", "HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDOK");
            System.out.println("DIALOG IDS_CalcFormulaDlg: " + shown);
            if (!shown.equals("[[A1, =1+2*3], [A1, =7]]") || dialog(hcell) != null) {
                failed.add("IDS_CalcFormulaDlg: shows " + shown + (dialog(hcell) != null ? " still shown" : ""));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            failed.add("IDS_CalcFormulaDlg: threw " + e);
        }
        assertEquals(List.of(), failed);
    }

    /** A scenario's changing cells edited to rows past 9: its values dialog lists those cells, and OK writes them. */
    @Test
    public void editedScenarioCellsPastRowNineTakeTheirValues() throws Exception {
        File book = new File(RuntimeEnvironment.getApplication().getFilesDir(), "book.xlsx");
        try (FileOutputStream out = new FileOutputStream(book)) {
            out.write(new byte[] { 'P', 'K', 3, 4 });
        }
        HCell hcell = RunApp.Session.openDocument(book, XLSX, HCell.class);
        RunApp.Session.settleUntil(80, () -> hcell.mHclViewLayout != null && hcell.mHclViewLayout.doc != null);
        RunApp.Session.current().steps("--tap", "IDS_Data", "--tap", "IDS_DataScenarioDlg");
        RunApp.Session.settleUntil(80, () -> dialog(hcell) != null);
        RunApp.Session.current().steps("--tap", "IDS_Add",
            "--text", "HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_SCENARIO_NAME=Best",
            "--text", "HCell___HclActionBase___ActionBase___IDD_SCENARIO_ADD_IDC_EDIT_CHANGE_CELL=A1:A2", "--tap", "IDC_Ok",
            "--text", "$A$1=120", "--text", "$A$2=95", "--tap", "IDC_Ok");
        Book.calls.clear();
        RunApp.Session.current().steps("--tap", "HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_EDIT",
            "--text", "HCell___HclActionBase___ActionBase___IDD_SCENARIO_IDC_EDIT_CHANGE_CELL=A9:A10", "--tap", "IDC_Ok",
            "--text", "$A$9=7", "--text", "$A$10=8", "--tap", "IDC_Ok");
        RunApp.Session.settleUntil(80, () -> Book.calls.contains("value 8"));
        assertEquals(List.of("setSceDataInfo", "value 7", "value 8"), Book.calls);
    }

    /** The cells and formulas the evaluate formula dialog shows, row by row (none where it is not shown). */
    private static List<String> rows(HCell hcell) {
        return dialog(hcell) == null ? List.of() : texts(dialog(hcell).getContentView().getNativeWidget()
            .findViewById(R.id.HCell___HclActionBase___ActionBase___IDD_CALC_FORMULA_IDC_STATIC));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof EditText) {
            texts.add(((EditText) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The engine action, or the book's calls of those names, were run. */
    private static boolean reached(Object want) {
        return want instanceof List ? Book.calls.containsAll((List<?>) want)
            : want instanceof String ? Book.calls.contains(want) : HCellJobsTest.EngineActions.run.contains(want);
    }

    private static Dialog dialog(HCell hcell) {
        return hcell.mMainFrame.getDialogManager().getCurrentDialog();
    }
}
