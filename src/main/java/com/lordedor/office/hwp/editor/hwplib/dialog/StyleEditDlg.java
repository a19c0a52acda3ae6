/*
 * Shows the style-edit dialog loaded from hwp_style_edit_dlg.xml, centred on the main frame, whose
 * OK and Cancel buttons both only close it and return no result. init takes context and set from
 * actor and loads dialog, and getControls binds the buttons. addListener then attaches the click
 * handlers, so it must follow getControls. show places dialog on screen.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class StyleEditDlg extends HwpDialog {

    Button okBtn;
    Button cancelBtn;

    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();
        dialog = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_style_edit_dlg.xml"));
    }
    @Override
    public void getControls() {
        // OK is bound by a string key rather than a generated id. setContainerType marks each
        // button as belonging to a dialog.
        okBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_EDIT_IDOK}");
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

        // When dialog is null, nothing is shown and no error is raised.
        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

    private void initControl() {

    }

}
