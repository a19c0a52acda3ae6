/*
 * Shows a find dialog, loaded from an XML layout, centred on the frame and without modality. init
 * loads the layout, getControls finds the quit button, and addListener attaches the click handler.
 * Pressing quit releases the actor and then dismisses the dialog.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class FindDlg extends HclDialog implements View.OnClickListener {
    Label edit;
    DialogButton closeButton;

    @Override
    public void addListener() {
        closeButton.setOnClickListener(this);
    }

    @Override
    public void getControls() {
        closeButton = ((DialogButton) findById(R.id.IDC_BTN_FNR_QUIT));
    }

    @Override
    public void init() {
        context = actor.getContext();

        dialog = Loader.getInstance().loadDialog(context,
                                                 FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context,
                                                         "dlg_hcell___hclactionbase___actionbase___idd_find2_.xml"));
    }

    @Override
    public void onClick(View v) {
        // Only the quit button has a listener, so this is the only click that is handled.
        if (v == closeButton) {
            // The actor is released before the dialog is closed.
            actor.release();
            dialog.dismiss();

        }
    }

    @Override
    public void show() {
        // Nothing is shown if init failed to load the dialog.
        if (dialog != null) {
            dialog.setModal(false);
            this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }
}
