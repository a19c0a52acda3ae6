/*
 * Moves chart data between a grid control and a parameter set. setParameter fills the grid from
 * the actor's default set, and applyGridControl packs the edited grid into a new set for the actor
 * to execute. The grid's first row holds column headers and its first column holds row headers,
 * with data in the remaining cells, which the set keeps as one flat row-major array. The chart
 * type reported by the activity picks which group of keys is used, and show stores that activity
 * before the dialog opens.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.widget.GridControl;
import com.lordedor.androidpc.common.dlg.ChartDataCommonDlg;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

public class ChartDataDlg extends ChartDataCommonDlg {
    HwpApcActivity activity = null;

    @Override
    public void applyGridControl(IDlgActor actor, GridControl ctrl) {
        // The header row and column are not data, so both counts drop one; a grid of 4 rows by 3
        // columns gives 3 rows and 2 columns of values.
        int rowCount = ctrl.getRowCount() - 1;
        int colCount = ctrl.getColumnCount() - 1;
        HncParameterArray rowArr = new HncParameterArray(rowCount);
        HncParameterArray colArr = new HncParameterArray(colCount);
        HncParameterArray valArr = new HncParameterArray(rowCount * colCount);
        HncParameterSet pset = new HncParameterSet(637);
        String[][] value = ctrl.getGridControlAllData();
        int rowIdx;
        int colIdx;

        for (rowIdx = 0; rowIdx < rowCount; rowIdx++)
            rowArr.setString(rowIdx, value[rowIdx + 1][0]);

        for (colIdx = 0; colIdx < colCount; colIdx++)
            colArr.setString(colIdx, value[0][colIdx + 1]);

        for (rowIdx = 0; rowIdx < rowCount; rowIdx++) {
            for (colIdx = 0; colIdx < colCount; colIdx++) {
                // Row-major flattening: with 2 data columns, data cell row 1, column 1 goes to
                // index 1*2+1 = 3.
                valArr.setString(rowIdx * colCount + colIdx, value[rowIdx + 1][colIdx + 1]);
            }
        }

        // activity is assigned in show, so this method relies on show having run first.
        if(activity.getHwpApp().isVtChart() == true) {
            pset.setInt(28673, 3, rowCount);
            pset.setInt(28672, 3, colCount);
            pset.setItemArray(28675, rowArr);
            pset.setItemArray(28674, colArr);
            pset.setItemArray(28676, valArr);
        } else {
            pset.setInt(28677, 3, rowCount);
            pset.setInt(28678, 3, colCount);
            pset.setItemArray(28679, rowArr);
            pset.setItemArray(28680, colArr);
            pset.setItemArray(28681, valArr);
        }

        actor.execute(pset);
    }

    @Override
    public void setParameter(GridControl ctrl) {
        HncParameterSet pset = actor.getDefault();
        HncParameterArray hArr;
        HncParameterArray vArr;
        HncParameterArray valArr;
        int rowCount, colCount;

        if (activity.getHwpApp().isVtChart() == true) {
            rowCount = pset.getInt(28673);
            colCount = pset.getInt(28672);
            hArr = pset.getItemArray(28675);
            vArr = pset.getItemArray(28674);
            valArr = pset.getItemArray(28676);
        } else {
            rowCount = pset.getInt(28677);
            colCount = pset.getInt(28678);
            hArr = pset.getItemArray(28679);
            vArr = pset.getItemArray(28680);
            valArr = pset.getItemArray(28681);
        }

        // The extra row and column leave room for the headers; cell [0][0] stays null.
        String[][] valueStr = new String[rowCount + 1][colCount + 1];
        int rowIdx, colIdx;

        for (rowIdx = 0; rowIdx < rowCount; rowIdx++) {
            valueStr[rowIdx + 1][0] = hArr.getString(rowIdx);
        }

        for (colIdx = 0; colIdx < colCount; colIdx++) {
            valueStr[0][colIdx + 1] = vArr.getString(colIdx);
        }

        for (rowIdx = 0; rowIdx < rowCount; rowIdx++)
            for (colIdx = 0; colIdx < colCount; colIdx++) {
                // Reads the flat array with the same row-major index that applyGridControl uses to
                // write it.
                valueStr[rowIdx + 1][colIdx + 1] = valArr.getString(rowIdx * colCount + colIdx);
            }

        ctrl.setGridControlAllData(valueStr);
    }

    @Override
    public void show(IDlgActor actor) {
        FrameEngine fe = FrameEngine.getInstance();
        activity = (HwpApcActivity)fe.getFrameActivity();
        // The dialog opens only while a chart is selected; otherwise nothing is shown, though
        // activity is still updated.
        if (activity != null && activity.isSelectedChart() == true) {
            super.show(actor);
        }
    }
}
