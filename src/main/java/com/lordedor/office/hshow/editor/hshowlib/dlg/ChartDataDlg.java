/*
 * Moves chart data between a grid control and a parameter set in both directions. applyGridControl
 * flattens the grid into two counts, a row-header array, a column-header array and a row-major
 * cell array, then hands the set to the actor. setParameter reads those same five keys from the
 * actor's default set and rebuilds the grid. show opens the dialog only when the frame activity is
 * present and reports a single selected chart.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.widget.GridControl;
import com.lordedor.androidpc.common.dlg.ChartDataCommonDlg;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;

public class ChartDataDlg extends ChartDataCommonDlg {
    @Override
    public void applyGridControl(IDlgActor paramIDlgActor, GridControl paramGridControl) {
        HncParameterSet hncParameterSet = new HncParameterSet(12354);

        // Row 0 holds the column headers and column 0 the row headers.
        int i = paramGridControl.getRowCount() - 1;
        // Counts leave out the header row and column, so a grid of 3 rows and 4 columns gives i =
        // 2 and j = 3. A grid holding only headers gives 0, and every loop below is skipped.
        int j = paramGridControl.getColumnCount() - 1;
        hncParameterSet.setInt(28672, 4, i);
        hncParameterSet.setInt(28673, 4, j);
        
        HncParameterArray hncParameterArray1 = new HncParameterArray(i);
        HncParameterArray hncParameterArray2 = new HncParameterArray(j);
        // Cells are stored flat in row-major order, so this array needs i * j slots.
        HncParameterArray hncParameterArray3 = new HncParameterArray(i * j);
        
        String[][] arrayOfString = paramGridControl.getGridControlAllData();
        
        for (int k = 0; k < i; k++) {
          HncParameterArray hncParameterArray = hncParameterArray1;
          int m = k;
          hncParameterArray.setString(m, arrayOfString[k + 1][0]);
        }
        
        for (int k = 0; k < j; k++) {
          HncParameterArray hncParameterArray = hncParameterArray2;
          int m = k;
          hncParameterArray.setString(m, arrayOfString[0][k + 1]);
        }
        
        for (int k = 0; k < i; k++) {
          for (int m = 0; m < j; m++) {
            HncParameterArray hncParameterArray = hncParameterArray3;
            // Row-major index: with j = 3, grid cell [2][3] has k = 1 and m = 2 and lands at 1 * 3
            // + 2 = 5.
            int i1 = k * j + m;
            hncParameterArray.setString(i1, arrayOfString[k + 1][m + 1]);
          } 
        } 

        hncParameterSet.setItemArray(28674, hncParameterArray1);
        hncParameterSet.setItemArray(28675, hncParameterArray2);
        hncParameterSet.setItemArray(28676, hncParameterArray3);
        
        paramIDlgActor.execute(hncParameterSet);
    }

    @Override
    public void setParameter(GridControl paramGridControl) {
        // Reads the same keys that applyGridControl writes, so the two methods must change
        // together.
        HncParameterSet param = this.actor.getDefault();
        int _row_cnt = param.getInt(28672);
        int _col_cnt = param.getInt(28673);
        HncParameterArray hncParameterArray1 = param.getItemArray(28674);
        HncParameterArray hncParameterArray2 = param.getItemArray(28675);
        HncParameterArray hncParameterArray3 = param.getItemArray(28676);


        int i = _row_cnt;
        int j = _col_cnt;

        // One extra row and column for the headers.
        String[][] arrayOfString = new String[i + 1][j + 1];

        // The corner cell [0][0] is never filled and stays null.
        for (int k = 0; k < i; k++) {
          arrayOfString[k + 1][0] = hncParameterArray1.getString(k);
        }

        for (int k = 0; k < j; k++) {
          arrayOfString[0][k + 1] = hncParameterArray2.getString(k);
        }

        for (int k = 0; k < i; k++) {
          for (int m = 0; m < j; m++) {
            // Uses the same k * j + m index as applyGridControl, which undoes the flattening.
            arrayOfString[k + 1][m + 1] = hncParameterArray3.getString(k * j + m);
          }
        }

        paramGridControl.setGridControlAllData(arrayOfString);
    }

    @Override
    public void show(IDlgActor paramIDlgActor) {
      HShow hshow = (HShow) FrameEngine.getInstance().getFrameActivity();
      if (hshow != null && hshow.isSelectedSingleChart()) {
        super.show(paramIDlgActor);
      }
    }
}
