/*
 * Lets the user edit, cell by cell, the stored values of one scenario and writes them back through
 * the document. show runs initData, which makes the reference text in the shared parameter set
 * absolute, expands it into one cell name per cell, and gathers a value for each cell;
 * initDynamicControls then builds one label and one edit box per cell. For a cell the scenario
 * already stores, the stored value replaces the cell's current value. OK writes the scenario
 * header, the row/column pairs and the edited values, then restores the dialog two levels up and
 * dismisses both this dialog and its parent. setParentDlg must run before show, because it
 * supplies the context and the parameter set that initData reads.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.panel.ColDef;
import com.lordedor.androidpc.common.control.panel.Grid;
import com.lordedor.androidpc.common.control.panel.Row;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.control.widget.MessageBoxButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.HclDoc;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

/**
 * Sits two levels below another dialog: mParentDlg has its own mParentDlg, which is hidden while
 * this one is open and shown again on OK, Cancel or close.
 */
public class DataScenarioEditValueDlg extends HclDialog implements Dialog.IDialogListener {
    private DialogButton ok;
    private DialogButton cancel;

    private HclDoc doc;
    private VertScrollPanel verticalScroll;

    private DataScenarioEditDlg mParentDlg;

    /**
     * Threshold used by CalcEditCtrlPos to shift positions once there are more cells than this.
     */
    private static final int EBOXCNT = 5;

    /**
     * Number of scenario cells, read from parameter 16394. OK, initDynamicControls and the
     * write-back loops index m_AryCellNames and the edit boxes up to this count, so the expanded
     * cell list must hold at least this many names.
     */
    private int m_nCnt;

    private Label sceval [];
    private Edit editsceval[];

    /**
     * Index of the scenario being edited, read from parameter 16416 and passed to every scenario
     * call on the document.
     */
    private int m_nCurSel;

    /**
     * One value per cell, in the same order as m_AryCellNames; it is empty when the document
     * returns no value array.
     */
    private ArrayList<String>      m_pSceData;

    /**
     * Absolute cell names produced by SetRangtoCellArry, one per scenario cell, in row-major order
     * within each range.
     */
    public Vector<String> m_AryCellNames = new Vector<String>();

    boolean bExistFormula = false;

    /**
     * Positions past EBOXCNT are shifted back by EBOXCNT, but only when the count exceeds it: with
     * m_nCnt 8, position 6 gives 1, while with m_nCnt 4, position 3 stays 3.
     */
    public int CalcEditCtrlPos(int nPos){
        if (m_nCnt <= EBOXCNT)
            return nPos;

        return nPos - EBOXCNT;
    }

    public int GetColNumber(String strRef){
        return doc.refParseCol(strRef);
    }

    public int GetRowNumber(String strRef){
        return doc.refParseRow(strRef);
    }

    /**
     * The single-element arrays act as out-parameters that getSceDataInfo fills; only nCnt, the
     * number of stored cells, is used here.
     */
    public void MakeSecTempData() {
        long[] nCnt = new long[1];
        long[] nStart = new long[1];;
        long[] nLast = new long[1];;
        long[] nStep = new long[1];;
        boolean[] bInteractive = new boolean[1];
        boolean[] bVisible = new boolean[1];
        StringBuffer rVName = new StringBuffer();

        doc.getSceDataInfo(m_nCurSel, nCnt, bInteractive, bVisible, nStart, nLast, nStep, rVName);

        m_pSceData = new ArrayList<String>();

        // Stored row/column pairs of the scenario cells
        Vector<String> Temp_AryCellNames = new Vector<String>();
        // Array kind 1 stores each cell as a row at an even index and its column at the next odd
        // index. Cell k therefore sits at indexes 2k and 2k+1, the same layout the OK handler
        // writes. Integer.valueOf throws NumberFormatException if an entry is not a plain integer.
        for (int i = 0; i < nCnt[0] * 2; i += 2) {
            int nRow, nCol;
            StringBuffer strBuf = new StringBuffer();
            doc.getSceDataArray(m_nCurSel, 1, strBuf, i);
            nRow = Integer.valueOf(strBuf.toString());

            strBuf = new StringBuffer();
            doc.getSceDataArray(m_nCurSel, 1, strBuf, i + 1);
            nCol = Integer.valueOf(strBuf.toString());

            String strRef = doc.refUnparseCell(nRow, nCol, true);
            Temp_AryCellNames.add(strRef);
        }

        int nCellCnt = Temp_AryCellNames.size();


        // Mark the cells that already have a stored scenario value
        int nArrSize = m_AryCellNames.size();
        // Both lists start as nArrSize zeros so they can be set by index. A zero in DupCellList
        // means the dialog cell has no stored value; if a name appears twice among the stored
        // cells, the last match wins.
        ArrayList<Integer> DupCellList = new ArrayList<Integer>(Collections.nCopies(nArrSize, 0));
        ArrayList<Integer> DupCellIndex = new ArrayList<Integer>(Collections.nCopies(nArrSize, 0));
        for (int i = 0; i < nArrSize; i++) {
            String strA1Ref = m_AryCellNames.get(i);
            for (int x = 0; x < nCellCnt; x++) {
                if (strA1Ref.equals(Temp_AryCellNames.get(x))) {
                    // Both lists are pre-filled to nArrSize, so entry i is overwritten in place.
                    // Entry i links dialog cell i to stored cell x.
                    DupCellList.set(i, 1);
                    DupCellIndex.set(i, x);
                }
            }
        }

        // Parameter 16389 holds the same reference text that SetCtrlsData expanded. The document
        // fills item set 2153 with the current cell values under item 28672, and the set is
        // created and attached first if it does not exist.
        String strRefs = set.getString(16389);
        HncParameterSet item = set.getItemSet(2153);
        if(item == null) {
            item = new HncParameterSet(2153);
            set.setItemSet(2153, item);

        }
        doc.getSceCellValues(strRefs, item, bExistFormula);
        if(item.itemExists(28672)){
            HncParameterArray arr = item.getItemArray(28672);
            if(arr != null){
                int nResCnt = arr.getCount();

                // Current cell values are appended first, in the order the document returns them.
                // The loop below then overwrites them by position, so it relies on this list being
                // at least as long as m_AryCellNames.
                for(int i = 0; i < nResCnt; i++){
                    String strRes = arr.getString(i);
                    m_pSceData.add(strRes);
                }

                // Stored scenario values replace the current cell values
                nArrSize = DupCellList.size();
                for (int i = 0; i < nArrSize; i++) {
                    if (DupCellList.get(i) == 1) {
                        int in = DupCellIndex.get(i);
                        StringBuffer strBuf = new StringBuffer();
                        // Array kind 2 holds the stored values, one per index. The matched
                        // stored-cell index x selects the value, while the dialog position i
                        // decides where it goes.
                        doc.getSceDataArray(m_nCurSel, 2, strBuf, in);
                        String strRef = strBuf.toString();
                        m_pSceData.set(i, strRef);
                    }
                }
            }
        }
    }

    /**
     * Builds an absolute version of parameter 16389 and expands it into m_AryCellNames.
     */
    public void SetCtrlsData() {
        String strRef = set.getString(16389);
        int nLen = strRef.length();
        int i = 0;
        String str = "";
        // Prefix each part with "$" unless the reference is already absolute
        while (i < nLen) {
            // A "$" goes before each column and each row part, so "B3:C4" becomes "$B$3:$C$4".
            String strOneCh = str.valueOf(strRef.charAt(i));
            // If a "$" is met anywhere, the text is taken as already absolute. The loop stops
            // early, so i < nLen and strRef is kept unchanged.
            if (strOneCh.equals("$"))
                break;
            else if(strOneCh.equals(":"))
                str += strOneCh;
            else {
                String strT = str;
                char cPrev = i > 0 ? strRef.charAt(i - 1) : ':';
                // A "$" goes before the first character, before any character following ":" or
                // ",", and before the first digit of a run. Commas themselves fall into this
                // branch and are copied without a prefix.
                if (cPrev == ':' || cPrev == ',' || (Character.isDigit(strRef.charAt(i)) && !Character.isDigit(cPrev)))
                    strT += "$";
                strT += strOneCh;
                str = strT;
            }
            i++;
        }

        if (i >= nLen)
            strRef = str;

        SetRangtoCellArry(strRef,  m_AryCellNames);
    }

    /**
     * Expands a comma-separated list of absolute cells and ranges into one name per cell and
     * returns how many names were added. The vector is cleared first, so earlier contents are
     * lost.
     */
    public int SetRangtoCellArry(String strRef, Vector<String> AryCellRef) {
        AryCellRef.clear();
        int i;

        int nLen = strRef.length();
        int rlen = 1;

        // Each comma adds one more segment, so the text "$A$1,$B$2:$C$3" has two.
        for (i = 0; i < nLen; i++) {
            if (strRef.charAt(i) == ',')
                rlen++;
        }

        int nStartCol, nStartRow, nEndCol, nEndRow;
        int nPos = 0;

        for (int x = 1; x <= rlen; x++) {
            String _strRef = "";
            int nfirst = 0;
            nStartCol = nStartRow = 0; nEndCol = nEndRow = 0;
            // Within a segment, each "$" starts a new part, and nfirst numbers the parts: 1 start
            // column, 2 start row, 3 end column, 4 end row. Because the number is recomputed after
            // every character, the value that remains belongs to the whole part. ":" is skipped,
            // and "," ends the segment.
            for (i = nPos; i < nLen; i++) {
                String strOneCh = strRef.valueOf(strRef.charAt(i));
                if (strOneCh.equals(":"))
                    continue;
                else if (strOneCh.equals("$")) {
                    nfirst++;
                    _strRef = "";
                }
                else if (strOneCh.equals(","))
                    break;
                else {
                    _strRef += strOneCh;
                    if (nfirst == 1) {
                        nStartCol = GetColNumber(_strRef);
                    }
                    if (nfirst == 2) {
                        nStartRow = GetRowNumber(_strRef);
                    }
                    if (nfirst == 3) {
                        nEndCol = GetColNumber(_strRef);
                    }
                    if (nfirst == 4) {
                        nEndRow = GetRowNumber(_strRef);
                    }
                }
            }

            // Resumes after the comma; on the last segment i is nLen, so the outer loop ends
            // anyway.
            nPos = i + 1;

            // With no third part, the segment is a single cell. Otherwise the range is walked rows
            // first: "$B$3:$C$4" yields row 3 columns B and C, then row 4 columns B and C, four
            // names in all.
            if (nEndCol == 0) {
                String str = doc.refUnparseCell(nStartRow, nStartCol, true);
                AryCellRef.add(str);
            } else {
                int _nRow = nEndRow - nStartRow + 1;
                int _nCol = nEndCol - nStartCol + 1;
                for (int c = nStartRow; c < nStartRow + _nRow; c++) {
                    for (int cc = nStartCol; cc < nStartCol + _nCol; cc++) {
                        String str = doc.refUnparseCell(c, cc, true);
                        AryCellRef.add(str);
                    }
                }
            }
        }

        return AryCellRef.size();
    }

    @Override
    public void addListener() {

        if (ok != null) {
            ok.setContainerType(Attribute.ContainerType.Dialog);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The header stores the three strings 16388, 16390 and 16391 as one
                    // concatenation. Their lengths are passed as nStart, nStop and nStep so the
                    // text can be split again.
                    long nCnt = m_nCnt;
                    long nStart, nStop, nStep;
                    String ref = set.getString(16390);
                    String lv = set.getString(16391);
                    String fv = set.getString(16388);
                    boolean bInteractive = set.getInt(16392) >= 1;
                    boolean bVisible = set.getInt(16393) >= 1;
                    nStart = fv.length();
                    nStop = lv.length();
                    nStep = ref.length();

                    String _sref = fv + ref + lv;
                    doc.setSceDataInfo(m_nCurSel, nCnt, bInteractive, bVisible, nStart, nStop, nStep, _sref);

                    int _cnt = 0;

                    for (int i = 0; i < m_nCnt; i++) {
                        String strRef = m_AryCellNames.get(i);

                        {
                            int cnt = strRef.length();
                            String strRow = "";
                            String strCol = "";

                            // Each "$" switches between the column and the row part
                            boolean check = false;
                            // For "$B$3", the first "$" turns column mode on and B goes to strCol.
                            // The second "$" turns it off without adding anything, so 3 goes to
                            // strRow.
                            for (int k = 0; k < cnt; k++) {
                                String strbuf = strRef.valueOf(strRef.charAt(k));
                                if (strbuf.equals("$")) {
                                    if (check == false) {
                                        check = true;
                                        continue;
                                    }

                                    check = false;
                                } else {
                                    if (check == true) {
                                        strCol += strbuf;
                                    } else {
                                        strRow += strbuf;
                                    }
                                }
                            }

                            int nRow = GetRowNumber(strRow);
                            String strRa = String.valueOf(nRow);
                            // Writes row then column at consecutive indexes, giving the pair
                            // layout that MakeSecTempData reads back.
                            doc.setSceDataArray(m_nCurSel, 1, strRa, _cnt++);
                            int nCol = GetColNumber(strCol);
                            String strCa = String.valueOf(nCol);
                            doc.setSceDataArray(m_nCurSel, 1, strCa, _cnt++);
                        }
                    }

                    // Values go to array kind 2 at the cell's own index, whatever the edit box
                    // contains, including empty text.
                    for (int i = 0; i < m_nCnt; i++) {
                        String strSelAry = editsceval[i].getEditText().toString();
                        doc.setSceDataArray(m_nCurSel, 2, strSelAry, i);
                    }

                    // The outer dialog is shown, made modal again and reloaded before both inner
                    // dialogs close, so it reflects the values just written.
                    mParentDlg.mParentDlg.dialog.getNativeWidget().show();
                    mParentDlg.mParentDlg.dialog.setModal(true);
                    mParentDlg.mParentDlg.initData();
                    mParentDlg.dialog.dismiss();
                    dialog.dismiss();
                }
            });
        }

        if (cancel != null) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel restores the outer dialog in the same way but writes nothing and does
                    // not reload it.
                    mParentDlg.mParentDlg.dialog.getNativeWidget().show();
                    mParentDlg.mParentDlg.dialog.setModal(true);
                    mParentDlg.dialog.dismiss();
                    dialog.dismiss();
                }
            });
        }

        dialog.setDialogListener(this);

    }

    @Override
    public void getControls() {
        verticalScroll = (VertScrollPanel) findById(R.id.HCell___HclActionBase___ActionBase___IDD_SCENARIO_EDITVALUE_SCROLL);
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
    }

    @Override
    public void init() {
        // The document comes from the HCell view layout, so context must already be an HCell.
        doc = ((HCell) context).mHclViewLayout.doc;
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_scenario_editvalue_.xml"));
    }

    /**
     * The order matters: SetCtrlsData fills m_AryCellNames, which MakeSecTempData matches against
     * stored cells, and initDynamicControls needs both lists.
     */
    public void initData() {
        m_nCnt = set.getInt(16394);
        m_nCurSel = set.getInt(16416);

        SetCtrlsData();
        MakeSecTempData();
        initDynamicControls();
    }
    public void initDynamicControls() {
        // Clears the panel first, so calling initData again replaces the rows rather than adding
        // to them.
        verticalScroll.clear();

        // Every control borrows the skin of the OK button, so getControls must have run before
        // this.
        Grid grid = new Grid(context, ok.getSkin());
        ColDef col1 = new ColDef(context, ok.getSkin());
        ColDef col2 = new ColDef(context, ok.getSkin());

        col1.setHeight(LayoutParams.MATCH_PARENT);
        grid.addColDef(col1);

        grid.addColDef(col2);

        sceval = new Label[m_nCnt];
        editsceval = new Edit[m_nCnt];
        for (int i = 0; i < m_nCnt; i++) {
            Row row = new Row(context, ok.getSkin());
            grid.addRow(row);

            sceval[i] = new Label(context, ok.getSkin());
            sceval[i].setContainerType(Attribute.ContainerType.Dialog);
            sceval[i].setControlHeight(LayoutParams.MATCH_PARENT);

            if (m_AryCellNames.get(i) != null) {
                if (!m_AryCellNames.get(i).toString().isEmpty()){
                    sceval[i].setCaption(m_AryCellNames.get(i).toString());
                } else {
                    sceval[i].setCaption("");
                }
            } else{
                sceval[i].setCaption("");
            }

            editsceval[i] = new Edit(context, ok.getSkin());
            editsceval[i].setContainerType(Attribute.ContainerType.Dialog);
            // When the value list is empty, every box starts blank; otherwise entry i must exist
            // for each of the m_nCnt cells.
            if (m_pSceData.isEmpty() || m_pSceData.get(i).toString().isEmpty()) {
                editsceval[i].setText("");
            } else {
                editsceval[i].setText(m_pSceData.get(i).toString());
            }
            editsceval[i].setFocusable(true);

            row.addColumn(sceval[i]);
            row.addColumn(editsceval[i]);
        }

        verticalScroll.add(grid);
    }

    @Override
    public boolean onClickOwnCloseButton(Dialog dialog) {
        // Returning false does not block the dialog's own close button from closing it.
        return false;
    }

    @Override
    public void onCloseDialog(Dialog dialog) {
        // Only when the outer dialog still has a view context is it restored, the parent dismissed
        // and the sheet view redrawn.
        if (mParentDlg.mParentDlg.dialog.getViewContext() != null) {
            mParentDlg.mParentDlg.dialog.getNativeWidget().show();
            mParentDlg.mParentDlg.dialog.setModal(true);
            mParentDlg.dialog.dismiss();
            ((HCell) context).mHclViewLayout.hclView.invalidateAll();
        }
    }

    /**
     * Hides the parent dialog and takes over its context, parameter set and actor, which init,
     * initData and OK all depend on.
     */
    public void setParentDlg(DataScenarioEditDlg parent) {
        mParentDlg = parent;
        this.context = parent.context;
        this.set = parent.set;
        this.actor = parent.actor;

        mParentDlg.dialog.getNativeWidget().hide();
    }
    @Override
    public void show() {
        initData();
        // When bExistFormula is set, an error box is shown first and the dialog opens only once
        // that box is closed or a button is pressed.
        if (bExistFormula) {
            showMessageBox();
        } else {
            if (dialog != null)
                dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }
    public void showMessageBox() {
        MessageBox.Builder builder = new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType,
                context.getResources().getString(R.string.IDS_HCellMessageBoxTitle), context.getResources().getString(R.string.IDS_MODIFYCELL_HAS_FORMULA));
        // Both the box's own close button and any of its buttons open this dialog at the centre of
        // the frame.
        builder.setMessageBoxListener(new Dialog.IDialogListener() {
            @Override
            public boolean onClickOwnCloseButton(Dialog dialog) {
                if (DataScenarioEditValueDlg.this.dialog != null)
                    DataScenarioEditValueDlg.this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
                return false;
            }

            @Override
            public void onCloseDialog(Dialog dialog) {

            }
        });
        builder.setOnButtonClickListener(new MessageBox.Builder.OnButtonClickListener() {
            @Override
            public void onButtonClick(MessageBoxButton btn, MessageBox.MessageBoxButtonType type) {
                if (DataScenarioEditValueDlg.this.dialog != null)
                    DataScenarioEditValueDlg.this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
            }
        });
        builder.show();
    }

}
