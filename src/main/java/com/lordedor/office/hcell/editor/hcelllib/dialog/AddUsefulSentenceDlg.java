/*
 * Shows the idiom edit dialog with OK and Cancel buttons. init loads the layout and the actor's
 * defaults, getControls finds both buttons, and addListener sends their clicks to onClick.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.rallario.sdk.suitelib.R;

public class AddUsefulSentenceDlg extends HclDialog implements View.OnClickListener {
    DialogButton ok;
    DialogButton cancel;

    @Override
    public void addListener() {
        ok.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    @Override
    public void getControls() {
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);
    }

    @Override
    public void init() {
        context = actor.getContext();
        // set holds the actor's defaults; nothing in this class reads it.
        set = actor.getDefault();
        dialog = Loader.getInstance().loadDialog(
                context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "dlg_hcell___hclactionbase___actionbase___idd_idiom_edit_.xml"));
    }

    @Override
    public void onClick(View v) {
        // OK only closes the dialog, while Cancel also releases the actor first.
        if (v == ok) {
            dialog.dismiss();
        } else if (v == cancel) {
            actor.release();
            dialog.dismiss();
        }
    }

    @Override
    public void show() {
        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }
}
