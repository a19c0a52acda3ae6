/*
 * Sends the two compression options to the actor as a parameter set with id 32805, then releases
 * the actor. The two actions differ by one flag.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.dlg.PictureCompressCommonDlg;
import com.lordedor.office.common.HncParameterSet;

public class PictureCompressDlg extends PictureCompressCommonDlg {

    @Override
    public void doIt(Check noCompression, Check noCrop) {
        HncParameterSet param = new HncParameterSet(32805);
        // A check state of exactly 1 maps to 1, and any other state maps to 0.
        param.setInt(40962, 5, noCompression.getControlChecked() == 1 ? 1 : 0);
        param.setInt(40963, 5, noCrop.getControlChecked() == 1 ? 1 : 0);
        actor.execute(param);
        actor.release();
    }

    @Override
    public void doItAll(Check noCompression, Check noCrop) {
        HncParameterSet param = new HncParameterSet(32805);
        param.setInt(40962, 5, noCompression.getControlChecked() == 1 ? 1 : 0);
        param.setInt(40963, 5, noCrop.getControlChecked() == 1 ? 1 : 0);
        // Key 40969 set to 1, with the same type tag 5, is the only difference from doIt.
        param.setInt(40969, 5, 1);
        actor.execute(param);
        actor.release();
    }

    @Override
    public void setParameter(Check noCompression, Check noCrop) {

    }

}
