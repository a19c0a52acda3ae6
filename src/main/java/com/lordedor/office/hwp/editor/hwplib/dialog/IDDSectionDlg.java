/*
 * Section dialog built on HwpDialog. init loads the section layout and reads the actor's context
 * and default parameter set, and getControls finds the OK and Cancel buttons. Both buttons only
 * dismiss the dialog, so nothing is written to the set and the actor is never executed.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class IDDSectionDlg extends HwpDialog {
    /* control variable */

    /* default button*/
    Button okBtn;
    Button cancelBtn;

    /* =============================================================
     * Constructor
     * ============================================================= */

    /**
     * Constructor
     */
    public IDDSectionDlg() {

    }

    /* =============================================================
     * Initiation method
     * ============================================================= */
    /**
     * 컨트롤 변수 초기화 관련 함수
     */
    private void initControl() {
    }

    /* =============================================================
     * Base class method (HwpDialog)
     * ============================================================= */
    public void init() {
        // context must be set before loadDialog and before findById, both of which resolve ids
        // through it.
        context = actor.getContext();
        set = actor.getDefault();

        dialog =  Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_idd_section_dlg.xml"));
    }

    @Override
    public void getControls() {
        /* default button*/
        okBtn =  (Button) (findById(R.id.IDC_Ok));
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        cancelBtn = (Button) (findById(R.id.IDC_Cancel));
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
    }

    @Override
    public void addListener() {
        // OK behaves exactly like Cancel here; neither handler calls actor.execute or touches the
        // set.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    public void show() {
        initControl();

        // HwpDialog runs init before this show(), so dialog is set here unless the loader returned
        // null. The dialog is centred on the frame with no offset.
        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }
}
