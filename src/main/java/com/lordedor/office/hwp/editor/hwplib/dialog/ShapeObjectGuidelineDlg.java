/*
 * Loads this dialog's layout and shows it centred on the frame, with OK and Cancel buttons that
 * both only dismiss it and apply nothing. init sets the context, the default set and the dialog,
 * getControls then looks up the two buttons, and addListener uses those fields, so it must run
 * after getControls. show runs initControl before displaying.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class ShapeObjectGuidelineDlg extends HwpDialog {
    private Button okBtn, cancelBtn;

    @Override
    public void addListener() {
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void getControls() {
        okBtn = (Button) findById("{Hwp___Group3___ActionGroup3___IDD_SHAPE_GUIDELINE_IDOK}");
        okBtn.setContainerType(Attribute.ContainerType.Dialog);
        cancelBtn = (Button) findById(R.id.IDC_Cancel);
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);
    }

    @Override
    public void init() {
        this.context = actor.getContext();
        this.set = actor.getDefault();
        this.dialog = (Dialog) Loader.getInstance().loadDialog(
                this.context,
                FrameEngine.getInstance().getStringManager()
                        .getRawIdByUxXmlPath(this.context, "hwp_shape_object_guideline_dlg.xml"));
    }

    @Override
    public void show() {
        initControl();
        // The dialog is null when loading fails, and then show does nothing.
        if (this.dialog != null) {
            this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0,
                    0);
        }
    }

    /**
     * Holds no setup for this dialog, but show still calls it before every display.
     */
    private void initControl() {
    }
}
