/*
 * Loads the style-save dialog from hwp_style_save_dlg.xml and shows it centred on the main frame,
 * with one cancel button that closes it. init takes context and set from actor and loads dialog,
 * and getControls binds cancelBtn. addListener, which depends on getControls having run, makes a
 * click dismiss dialog, and show displays it.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;

public class StyleSaveDlg extends HwpDialog {

    Button cancelBtn;

    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();
        dialog = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwp_style_save_dlg.xml"));
    }
    @Override
    public void getControls() {
        // This is the same key the load dialog uses. The button is dereferenced immediately, so
        // hwp_style_save_dlg.xml has to provide a control under it.
        cancelBtn = (Button) findById("{Hwp___Group1___ActionGroup1___IDD_STYLE_LOADSAVE_IDCANCEL}");
        cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

    }

    @Override
    public void addListener() {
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
