/*
 * Packs the image path chosen in the inherited picture dialog (selectImgPath) into a one-element
 * string array inside a nested parameter set, sets one unsigned value on that set, and hands the
 * outer set to the actor to execute.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.androidpc.common.dlg.InsertPictureMadangCommonDlg;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;

public class InsertPictureMadangDlg extends InsertPictureMadangCommonDlg {
  
    @Override
    public void doIt() {
        HncParameterSet param = new HncParameterSet(12324);
        HncParameterSet paramSet = new HncParameterSet(28672);

        HncParameterArray array = new HncParameterArray(1);
        array.setString(0, selectImgPath);
        paramSet.setItemArray(28672, array);
        paramSet.setUInt(28675, 5, 1);

        param.setItemSet(28672, paramSet);
        actor.execute(param);
    }
}
