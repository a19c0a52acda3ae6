/*
 * Shows the compose-characters dialog, whose OK and Cancel buttons both just close it without
 * writing anything back to the parameter set.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class ComposeCharsDlg extends HwpDialog {
    // 개체 선언
    Button okBtn, cancelBtn;

    private void initControl() {

    }

    @Override
    public void addListener() {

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

    @Override
    public void getControls() {
        // The OK button is looked up by a string id instead of a resource id, and both buttons are
        // marked as belonging to a dialog.
        okBtn = (Button) findById("{Hwp___Group2___ActionGroup2___IDD_COMPOSE_CHARS_IDOK}");
        okBtn.setContainerType(Attribute.ContainerType.Dialog);

        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
    }

    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();

        // show displays the dialog only if loading here returned one.
        dialog = Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_compose_chars_dlg.xml"));
    }

    @Override
    public void show() {
        // initControl is empty, so no values from set reach the controls.
        initControl();
        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }
}
