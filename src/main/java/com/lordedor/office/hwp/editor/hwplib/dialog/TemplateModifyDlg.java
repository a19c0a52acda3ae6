/*
 * Loads the template-modify dialog from hwp_template_modify_dlg.xml and shows it centred on the
 * main frame, with OK and Cancel buttons that both only dismiss it. Unlike the style dialogs, init
 * takes its context from the frame engine's activity instead of actor and leaves set untouched.
 * getControls must run before addListener, which dereferences the buttons, and init must run
 * before show.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class TemplateModifyDlg extends HwpDialog {
    private Button okBtn;
    private Button cancelBtn;

    @Override
    public void init() {
        context = FrameEngine.getInstance().getFrameActivity();

        dialog = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_template_modify_dlg.xml"));
    }
    @Override
    public void getControls() {
        // Both buttons come from generated resource ids rather than string keys, and each is
        // marked as a dialog control.
        okBtn = (Button) findById(R.id.IDC_Ok);
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
    }

    @Override
    public void addListener() {
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });
    }


    @Override
    public void show() {
        initControl();

        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

    private void initControl() {

    }
}
