/*
 * Loads the record-manager dialog layout, wires its single close button to dismiss it, and shows
 * it over the main frame. addListener relies on getControls having filled close, and show relies
 * on init having loaded the dialog.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.View;

import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;

public class DataRecordDlg extends HclDialog implements View.OnClickListener {
    private DialogButton close;

    @Override
    public void addListener() {
        this.close.setOnClickListener(this);
    }

    @Override
    public void getControls() {
        this.close = (DialogButton) findById("{HCell___HclActionBase___ActionBase___IDD_RECORD_MANAGER_IDOK}");
    }

    @Override
    public void init() {
        // The context comes from the actor and must be set before it is passed to the layout
        // loader on the next line.
        this.context = this.actor.getContext();
        this.dialog = Loader.getInstance().loadDialog(this.context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(this.context, "dlg_hcell___hclactionbase___actionbase___idd_record_manager_.xml"));
    }

    @Override
    public void onClick(View view) {
        if (view == this.close) {
            this.dialog.dismiss();
        }
    }

    @Override
    public void show() {
        // Does nothing when init produced no dialog.
        if (this.dialog != null) {
            this.dialog.showAtLocation(FrameEngine.getInstance().getFrame(), 17, 0, 0);
        }
    }
}
