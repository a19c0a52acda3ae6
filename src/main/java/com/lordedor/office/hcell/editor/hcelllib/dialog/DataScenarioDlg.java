/*
 * Runs the scenario manager dialog for the current sheet of a spreadsheet document. It lists the
 * sheet's scenarios, shows the changing cells and explanation of the selected one, and opens child
 * dialogs to add, edit and summarise them. init sets the document, parameter set and dialog, and
 * getControls looks up the widgets; both must run before show, because show calls initData, which
 * reads those fields and fills the list through DisplaySceInfo(0). The list can skip scenarios, so
 * m_pDummyListIndex maps each list row back to a scenario index. Every delete, edit and display
 * request converts the row through GetCurrentSelectAtListBox first.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HspSharedPreferences;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.lordedor.office.hcell.editor.hcelllib.util.ResourceStringUtil;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class DataScenarioDlg extends HclDialog {
    private static final int SSERROR_NONE = 0;
    protected ArrayList<String> m_pConditionCellArray;
    protected ArrayList<String> m_pCurCondValData;
    protected ArrayList<String> m_pCurResultValData;
    protected ArrayList<Object> m_pScenariosArray;
    private List list;
    private Edit changeCell, explanation, editMsg;
    private DialogButton display, cancel, summary;
    private Button add, edit, delete;
    private VertScrollPanel explainLinear;
    private LinearPanel wholeLinear;
    private HclDoc doc;
    /**
     * Maps each list row to its scenario index, in list order. It is null until DisplaySceInfo(0)
     * adds a first row. It is needed because scenarios with an empty name, and hidden ones on a
     * protected sheet, get no row. For example, with scenarios 0, 1 and 2 where 1 is hidden under
     * protection, the mapping is [0, 2], so row 1 means scenario 2.
     */
    private ArrayList<Integer> m_pDummyListIndex;

    /**
     * Opens the add dialog with this dialog as its parent, using the same init, getControls,
     * addListener, show order as this class.
     */
    public void AddDoModal() {
        DataScenarioAddDlg dataScenarioAddDlg = new DataScenarioAddDlg();
        dataScenarioAddDlg.setParentDlg(this);
        dataScenarioAddDlg.init();
        dataScenarioAddDlg.getControls();
        dataScenarioAddDlg.addListener();
        dataScenarioAddDlg.show();
    }

    /**
     * Refreshes the dialog from the document and returns false if any document query returns
     * non-zero. With nKind 0 it clears and rebuilds the list and row mapping, then selects the
     * document's current scenario. With nKind 1 it keeps the list, takes the scenario from the
     * clicked row, and only refreshes the cell range, explanation and buttons.
     */
    public boolean DisplaySceInfo(int nKind) {
        long pnRetCount[] = new long[1];
        long pnCurSelected[] = new long[1];
        long pnRetCurSelRowCount[] = new long[1];
        long pnRetCurSelColCount[] = new long[1];

        if (0 != doc.getSceMainInfo(pnRetCount, pnCurSelected, pnRetCurSelRowCount, pnRetCurSelColCount)) {
            return false;
        } else {
            if (nKind == 1) {
                pnCurSelected[0] = GetCurrentSelectAtListBox();
            } else {
                // Dropping the mapping here makes the loop below build it from scratch. The
                // message edit stays visible and the list stays hidden unless at least one
                // scenario exists.
                list.removeItemAll();
                m_pDummyListIndex = null;
                list.setVisibility(View.GONE);
                editMsg.setVisibility(View.VISIBLE);
            }

            boolean bisProtected = doc.getEnableSheetProtection();

            // These four buttons are enabled only when the sheet has at least one scenario. The
            // protection check further down can disable some of them again.
            if (0 != pnRetCount[0]) { // 현재 작업 중인 시트에 시나리오가 있다면..
                display.setControlEnabled(true);
                delete.setControlEnabled(true);
                edit.setControlEnabled(true);
                summary.setControlEnabled(true);
            } else {
                display.setControlEnabled(false);
                delete.setControlEnabled(false);
                edit.setControlEnabled(false);
                summary.setControlEnabled(false);
            }

            if (pnRetCount[0] > 0) {
                StringBuffer sBufWholeText;
                String sCopyOfRightHanded, sCopyOfLeftHanded;
                long pnRetCount2[] = new long[1];
                long pnRetLeftHandedLen[] = new long[1];
                long pnRetPadding[] = new long[1];
                long pnRetRightHandedLen[] = new long[1];
                boolean bLocked[] = new boolean[1];
                boolean bIsHidden[] = new boolean[1];

                sBufWholeText = new StringBuffer();

                if (nKind == 0) {
                    for (int i = 0; i < (int) pnRetCount[0]; i++) {
                        list.setVisibility(View.VISIBLE);
                        editMsg.setVisibility(View.GONE);

                        // For scenario i, the call fills the whole text buffer and the name
                        // length. The first pnRetLeftHandedLen characters of the text are the name
                        // shown in the list.
                        if (0 != doc.getSceDataInfo(i, pnRetCount2, bLocked, bIsHidden, pnRetLeftHandedLen,
                                pnRetPadding, pnRetRightHandedLen, sBufWholeText)) {
                            return false;
                        }
                        String strWholeStr = sBufWholeText.toString();

                        // Without protection every scenario with a non-empty name gets a row. With
                        // protection, hidden scenarios are left out as well. Each added row
                        // records its scenario index, so list rows and indexes can differ.
                        if (!bisProtected) {
                            Label VText = new Label(context, FrameEngine.getInstance().getSkin());
                            sCopyOfLeftHanded = strWholeStr.substring(0, (int) pnRetLeftHandedLen[0]);
                            VText.setCaption(sCopyOfLeftHanded);
                            if (!sCopyOfLeftHanded.isEmpty()) {
                                list.addItem(VText);
                                if (m_pDummyListIndex == null)
                                    m_pDummyListIndex = new ArrayList<>();
                                m_pDummyListIndex.add(i);
                            }
                        } else {
                            // 보호된 시트에서는 숨겨진 시나리오를 목록에서 제외
                            if (bIsHidden[0] == false) {
                                if (m_pDummyListIndex == null)
                                    m_pDummyListIndex = new ArrayList<>();

                                Label VText = new Label(context, FrameEngine.getInstance().getSkin());
                                sCopyOfLeftHanded = strWholeStr.substring(0, (int) pnRetLeftHandedLen[0]);
                                VText.setCaption(sCopyOfLeftHanded);
                                if (!sCopyOfLeftHanded.isEmpty()) {
                                    list.addItem(VText);
                                    m_pDummyListIndex.add(i);
                                }
                            }
                        }
                    }
                }

                // pnCurSelected holds the document's selection for nKind 0, or the row's mapped
                // index for nKind 1. The changing-cell text is built for that scenario.
                String sCopyOfCellRange = GetCellRange((int) pnCurSelected[0]);

                changeCell.setText(sCopyOfCellRange);

                // Reading the selected scenario again reuses the same output arrays. After this
                // call, bLocked and bIsHidden describe the selected scenario, not the last one in
                // the loop, which the protection check below depends on.
                if (0 != doc.getSceDataInfo(pnCurSelected[0], pnRetCount2, bLocked, bIsHidden, pnRetLeftHandedLen,
                        pnRetPadding, pnRetRightHandedLen, sBufWholeText)) {
                    return false;
                }

                String pwString = sBufWholeText.toString();
                // The explanation is the text after the name and the following segment. For
                // example, with a name length of 3, a second length of 2 and a 10-character text,
                // the explanation is characters 5 to 9.
                String wString = pwString.substring((int) pnRetLeftHandedLen[0] + (int) pnRetRightHandedLen[0]);

                sCopyOfRightHanded = wString;
                explanation.setText(sCopyOfRightHanded);

                // The scenario index is turned back into a row through the mapping. If that
                // scenario has no row, indexOf gives -1. Without a mapping, the index is used as
                // the row directly.
                list.setSelectedIndex(m_pDummyListIndex != null
                        ? m_pDummyListIndex.indexOf((int) pnCurSelected[0]) : (int) pnCurSelected[0]);

                // On a protected sheet, a locked selected scenario disables display, delete and
                // edit.
                if (bisProtected && bLocked[0] == true) // 버튼 비활성화
                {
                    display.setControlEnabled(false);
                    delete.setControlEnabled(false);
                    edit.setControlEnabled(false);
                } else {
                    add.setControlEnabled(true);
                    delete.setControlEnabled(true);
                    edit.setControlEnabled(true);
                }
            } else {
                changeCell.setText("");
                explanation.setText("");
            }
        }
        return true;
    }

    /**
     * Opens the edit dialog with this dialog as parent. The edit click handler stores the selected
     * scenario and the cell text in the parameter set before calling this.
     */
    public void EditDoModal() {
        DataScenarioEditDlg dataScenarioEditDlg = new DataScenarioEditDlg();
        dataScenarioEditDlg.setParentDlg(this);
        dataScenarioEditDlg.init();
        dataScenarioEditDlg.getControls();
        dataScenarioEditDlg.addListener();
        dataScenarioEditDlg.show();
    }

    // Cell에서 변경되는 셀의 범위를 반환.
    public String GetCellRange(int nIndex) {

        // Builds the changing cells of scenario nIndex as one reference text. Single cells are
        // joined by commas, and runs of neighbouring cells become start:end ranges. It returns an
        // empty string when the data query fails or the scenario has no cells.
        long pnRetCount[] = new long[1];
        int curRow, curCol;
        int i;
        long pnRetLeftHandedLen[] = new long[1];
        long pnRetPadding[] = new long[1];
        long pnRetRightHandedLen[] = new long[1];
        boolean bFirstCellAdded = false;
        boolean bStringStarted = false;
        boolean bLocked[] = new boolean[1];
        boolean bIsHidden[] = new boolean[1];
        boolean bLastCell;
        boolean bSameRow, bSameCol, bAdjacent;
        StringBuffer sBufVectorOfChangedCellAddresses;
        StringBuffer sBufCellRange;
        String tempWString;
        String orgSTring = "";
        int finalCol = 0;
        int finalRow = 0;
        int flagSatisfied = 0;
        int prevColValue = 0;
        int prevRowValue = 0;


        sBufVectorOfChangedCellAddresses = new StringBuffer();

        if (0 != doc.getSceDataInfo(nIndex, pnRetCount, bLocked, bIsHidden, pnRetLeftHandedLen, pnRetPadding,
                pnRetRightHandedLen, sBufVectorOfChangedCellAddresses))
            return "";


        // The cells arrive as row, column number pairs at positions i and i+1, each read as a
        // decimal string. bLastCell is true on the final pair, where the method returns the text
        // finished so far.
        for (i = 0; i < pnRetCount[0] * 2; i += 2) {

            sBufCellRange = new StringBuffer();
            doc.getSceDataArray(nIndex, 1, sBufCellRange, i);
            curRow = Integer.valueOf(sBufCellRange.toString());

            sBufCellRange = new StringBuffer();
            doc.getSceDataArray(nIndex, 1, sBufCellRange, i + 1);
            curCol = Integer.valueOf(sBufCellRange.toString());

            bLastCell = (i + 1 == pnRetCount[0] * 2 - 1);

            // The first cell is written as it is. With only one cell it is the whole result.
            if (!bFirstCellAdded) // initial case
            {
                orgSTring = orgSTring + doc.refUnparseCell(curRow, curCol, true);
                if (bLastCell)
                    return orgSTring; //Scenario info 갯수가 1일때.
            } else {
                // While a run is open, prevRowValue and prevColValue still hold its first cell,
                // because each extending step uses continue and skips the update at the loop's
                // end. finalRow and finalCol hold the run's latest cell.
                if (bStringStarted == true) {
                    // A vertical run grows only by the cell directly below its last cell, in the
                    // first cell's column.
                    if (flagSatisfied == 2) { // same col.
                        if (curRow == finalRow + 1 && curCol == prevColValue) {
                            if (bLastCell)
                                return orgSTring + ":" + doc.refUnparseCell(curRow, curCol, true);
                            finalRow = curRow;
                            finalCol = curCol;
                            continue;
                        }
                    } else if (flagSatisfied == 1) { // same row.
                        // A horizontal run can grow into a block. It accepts a cell whose row and
                        // column are not before the run's first cell and at most one past its last
                        // cell. When the row is one past the last, it must start back at the first
                        // cell's column. For example, the pairs (1,1),(1,2),(2,1),(2,2) give
                        // ref(1,1):ref(2,2).
                        bAdjacent = curCol > prevColValue - 1 && curRow > prevRowValue - 1
                                && curCol < finalCol + 2 && curRow < finalRow + 2;
                        if (curRow == finalRow + 1) {
                            if (curCol == prevColValue) {
                                if (bLastCell)
                                    return orgSTring + ":" + doc.refUnparseCell(curRow, curCol, true);
                                finalRow = curRow;
                                finalCol = curCol;
                                continue;
                            }
                            bAdjacent = false;
                        }
                        if (bAdjacent) {
                            if (bLastCell)
                                return orgSTring + ":" + doc.refUnparseCell(curRow, curCol, true);
                            finalRow = curRow;
                            finalCol = curCol;
                            continue;
                        }
                    } else {
                        continue;
                    }

                    // 진행 중인 범위를 닫고 새 셀을 추가
                    tempWString = ":";
                    tempWString = tempWString + doc.refUnparseCell(finalRow, finalCol, true);
                    tempWString = tempWString + ",";
                    tempWString = tempWString + doc.refUnparseCell(curRow, curCol, true);
                    orgSTring = orgSTring + tempWString;
                    if (bLastCell)
                        return orgSTring;
                } else { // !bStringStart

                    // A second cell starts a run only if it is the next column in the same row or
                    // the next row in the same column. A repeated cell matches neither step, so it
                    // is written again after a comma. For example, (1,1),(3,5) gives
                    // ref(1,1),ref(3,5).
                    bSameRow = prevRowValue == curRow;
                    bSameCol = prevColValue == curCol;
                    bAdjacent = bSameRow || bSameCol;

                    if (bSameRow) { // same row.
                        if (curCol != prevColValue + 1)
                            bAdjacent = false;
                        flagSatisfied = 1;
                    }
                    if (bSameCol) { // same col.
                        if (curRow != prevRowValue + 1)
                            bAdjacent = false;
                        flagSatisfied = 2;
                    }

                    if (bAdjacent) {
                        if (bLastCell)
                            return orgSTring + ":" + doc.refUnparseCell(curRow, curCol, true);
                        finalRow = curRow;
                        finalCol = curCol;
                        bStringStarted = true;
                        continue;
                    }

                    tempWString = ",";
                    tempWString = tempWString + doc.refUnparseCell(curRow, curCol, true);
                    orgSTring = orgSTring + tempWString;
                    if (bLastCell)
                        return orgSTring;
                }
                bStringStarted = false;
                flagSatisfied = 0;
            }

            // The anchor for the next comparison moves only here, which is reached only when the
            // cell did not extend a run.
            prevColValue = curCol;
            prevRowValue = curRow;
            bFirstCellAdded = true;
        }
        return orgSTring;

    }

    /**
     * Turns the list row into a scenario index. Without sheet protection the row is looked up in
     * m_pDummyListIndex when that mapping was built, and is returned as it is otherwise.
     * With protection the row is looked up in m_pDummyListIndex, and 0 is returned when that
     * mapping was never built.
     */
    public int GetCurrentSelectAtListBox() {
        int nCurrentSelectItemIndex;
        if (doc.getEnableSheetProtection() == false) {
            nCurrentSelectItemIndex = list.getSelectedIndex();
            if (m_pDummyListIndex != null && nCurrentSelectItemIndex >= 0
                    && nCurrentSelectItemIndex < m_pDummyListIndex.size())
                return m_pDummyListIndex.get(nCurrentSelectItemIndex);
            return nCurrentSelectItemIndex;
        } else {
            if (m_pDummyListIndex != null) {
                nCurrentSelectItemIndex = list.getSelectedIndex();
                return m_pDummyListIndex.get(nCurrentSelectItemIndex);
            }

            return 0;
        }
    }

    // Result에서 변경되는 셀의 범위를 반환.
    public String GetResultRange() {

        long pnRetCurRowCount[] = new long[1];
        long pnRetCurSelected[] = new long[1];
        long pnRetMainRowCount[] = new long[1];
        long pnRetMainColCount[] = new long[1];

        int currentRow, currentCol;
        String orgSTring = "";


        if (0 != doc.getSceMainInfo(pnRetCurRowCount, pnRetCurSelected, pnRetMainRowCount, pnRetMainColCount)) {
            return "";
        }


        for (int i = 0; i < pnRetMainColCount[1]; i++) { // 컬럼을 돌게 => 총 결과 셀의 수
            if (i > 3) // 첫 그룹이 아닐때
                orgSTring = orgSTring + ",";

            if (0 != doc.getSceMainRltArray("", i)) {
                return "";
            }

            if (0 != doc.getSceMainRltArray("", i + 1)) {
                return "";
            }

            if (0 != doc.getSceMainRltArray("", i + 2)) {
                return "";
            }

            if (0 != doc.getSceMainRltArray("", i + 3)) {
                return "";
            }

            currentRow = Integer.valueOf("");
            currentCol = Integer.valueOf("");
            orgSTring = orgSTring + doc.refUnparseCell(currentCol, currentRow, true);
            i += 4;
        }

        return orgSTring;
    }

    /**
     * Opens the summary dialog with this dialog as its parent, in the same call order as the other
     * child dialogs.
     */
    public void SummeryDoModal() {
        DataScenarioSummeryDlg dataScenarioSummeryDlg = new DataScenarioSummeryDlg();
        dataScenarioSummeryDlg.setParentDlg(this);
        dataScenarioSummeryDlg.init();
        dataScenarioSummeryDlg.getControls();
        dataScenarioSummeryDlg.addListener();
        dataScenarioSummeryDlg.show();

    }

    @Override
    public void addListener() {

        // Each handler is attached only if getControls found its control, so getControls must run
        // before this method.
        if (add != null) {
            add.setContainerType(Attribute.ContainerType.Dialog);
            add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddDoModal();
                }
            });
        }

        if (edit != null) {
            edit.setContainerType(Attribute.ContainerType.Dialog);
            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String strcell = (String) changeCell.getEditText().toString();

                    // The selected scenario index and the changing-cell text go into the shared
                    // parameter set before the edit dialog opens.
                    set.setInt(16416, 5, GetCurrentSelectAtListBox());
                    set.setString(16386, strcell);
                    EditDoModal();
                }
            });
        }

        if (summary != null) {
            summary.setContainerType(Attribute.ContainerType.Dialog);
            summary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SummeryDoModal();
                }
            });
        }

        if (cancel != null) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing releases the actor before the dialog is dismissed.
                    actor.release();
                    dialog.dismiss();
                }
            });
        }

        if (delete != null) {
            delete.setContainerType(Attribute.ContainerType.Dialog);
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list row is mapped to a scenario index before deleting. A non-zero
                    // result leaves the dialog unchanged. On success the list is rebuilt with
                    // nKind 0, because the rows and mapping no longer match the document.
                    int nCurrentSelectItemIndex = GetCurrentSelectAtListBox();
                    if (0 != doc.deleteSceData(nCurrentSelectItemIndex)) {
                        return;
                    }

                    //전체 재출력.
                    DisplaySceInfo(0);
                }
            });
        }

        if (display!= null) {
            display.setContainerType(Attribute.ContainerType.Dialog);
            display.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The locked-cell message is loaded from resources and passed with the mapped
                    // scenario index to the document. The actor then runs with the parameter set.
                    final String m_titleIfCellLocked = context.getResources().getString(
                            R.string.HCell___HclActionBase___ActionBase___STRINGTABLE_SSERROR_LOCKED_CELLS_CANNOT_BE_MODIFIED);
                    int nCurrentSelectItemIndex = DataScenarioDlg.this.GetCurrentSelectAtListBox();

                    doc.scenarioDisplay(nCurrentSelectItemIndex
                            , m_titleIfCellLocked);

                    actor.execute(set);

                }
            });
        }

        if (list != null) {
            list.setContainerType(Attribute.ContainerType.Dialog);
            list.setSelectListener(new List.OnSelectionChangedListener() {
                @Override
                public boolean onSelectionChanged(List list, int itemIndex, boolean isSelected) {
                    // Selection changes refresh only the details and buttons for the new row. The
                    // list and its mapping are kept.
                    DisplaySceInfo(1);
                    return false;
                }

                @Override
                public void onRightClick(List list, int index) {
                }
            });
        }
    }

    @Override
    public void getControls() {

        // Some controls are looked up by braced string ids and others by generated resource ids.
        // Each cast assumes the loaded layout holds that widget type.
        display = (DialogButton) findById("{HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_DISPLAY}");
        cancel = (DialogButton) findById("{HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_CLOSE}");
        summary = (DialogButton) findById("{HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_SUMMARY}");
        add = (Button) findById("{IDS_Add}");
        edit = (Button) findById("{HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_EDIT}");
        delete = (Button) findById("{IDS_Delete}");
        changeCell = (Edit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_CHANGE_CELL_TEXT);
        explanation = (Edit) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_EXPLANATION);
        list = (List) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_LIST);
        editMsg = (Edit) findById("{HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_STATIC_SCENARIO}");
        explainLinear = (VertScrollPanel) findById("{HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_CAPTION}");
        wholeLinear = (LinearPanel) findById(R.id.IDC_SizeChangeForLargeScreen);

    }

    @Override
    public void init() {
        // The context must be an HCell instance, because the document is read from its view
        // layout. The dialog layout is resolved by file name through the frame engine's string
        // manager.
        context = actor.getContext();
        set = actor.getDefault();
        doc = ((HCell) context).mHclViewLayout.doc;
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
                "dlg_hcell___hclactionbase___actionbase___idd_scenario_manage_.xml"));
    }

    public void initData() {

        // Admin USER 등록
        final String USER_KEY = "\\HKEY_CURRENT_USER\\Software\\Hnc\\HCell\\USER";
        HspSharedPreferences.putString(USER_KEY, "Admin");

        // initData runs from show, after getControls has set these fields. DisplaySceInfo(0) fills
        // the list, buttons and detail fields before the message text is set.
        changeCell.setBackgroundColor(ContextCompat.getColor(context, R.color.color_controllib_common3));

        explanation.setMultiline(true);
        explainLinear.setBackgroundColor(ContextCompat.getColor(context, R.color.color_controllib_common3));
        explainLinear.setControlPadding(0, 0, 0, 0);

        DisplaySceInfo(0);

        // The marker sequence in the resource text is replaced by a real line break before the
        // text goes into the message edit.
        String temp = ResourceStringUtil.getResourceString(context, R.string.HCell___HclActionBase___ActionBase___IDD_SCENARIO_MANAGE_IDC_STATIC_SCENARIO)
                .replace("\u20A9n", "\n");

        editMsg.setText(temp);
    }

    @Override
    public void show() {
        initData();
        if (dialog != null) {
            // On screens other than the medium size, the outer panel is fixed at 200 dp, converted
            // to pixels. The dialog is then shown centred over the main frame.
            if (DisplayUtil.getDeviceScreenKind(context) != Attribute.FrameSize.Medium) {
                int dpValue = 200;
                int screenForTabletWidth = DisplayUtil.pixelFromDP(dpValue);
                wholeLinear.setWidth(screenForTabletWidth);
                wholeLinear.setControlWidth(screenForTabletWidth);
            }
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }
}
