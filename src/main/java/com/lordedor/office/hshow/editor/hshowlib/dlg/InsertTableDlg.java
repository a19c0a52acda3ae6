/*
 * Shows a dialog with two spin controls for the row and column counts of a new table. On OK, the
 * counts go into the actor's default parameter set, which is executed, and the dialog closes. A
 * follow-up activity action is then posted to run after the click handler returns. Cancel releases
 * the actor without executing anything.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

public class InsertTableDlg extends HslDialog {
    @Override
    public void show(final HslDlgActor actor) {
        final Context context = actor.getContext();
        // The layout is found by its XML path, and the dialog is built from it; when that yields
        // null, the method returns before any control is looked up or any listener is attached.
        final Dialog dlg = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance()
                        .getStringManager()
                        .getRawIdByUxXmlPath(context, "hshow_inserttable_dlg.xml"));

        if (dlg == null)
            return;


        final Spin ROW = (Spin) dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC_2}"));
        ROW.setContainerType(Attribute.ContainerType.Dialog);

        // The row spin takes keyboard focus when the dialog opens, before the column spin is
        // looked up.
        ROW.touchedKeyboardFocus(null, true);

        final Spin COL = (Spin) dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDC_STATIC_3}"));
        COL.setContainerType(Attribute.ContainerType.Dialog);

        final Button ok = (Button) dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_INSERTTABLEDLG_IDOK}"));
        ok.setContainerType(Attribute.ContainerType.Dialog);

        final Button cancel = (Button) dlg.findById(R.id.IDC_Cancel);
        cancel.setContainerType(Attribute.ContainerType.Dialog);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each spin's current value is narrowed to int by the cast before it is stored as
                // an unsigned parameter.
                int ROW_INT = (int) ROW.getCur();
                int COL_INT = (int) COL.getCur();

                HncParameterSet actorParam = actor.getDefault();
                // The row count goes under key 28672 and the column count under key 28673, both
                // with type tag 3; key 28679 is always reset to 0 with type tag 6.
                actorParam.setUInt(28672, 3, ROW_INT);
                actorParam.setUInt(28673, 3, COL_INT);
                actorParam.setUInt(28679, 6, 0);

                // The action runs before the dialog is dismissed, so the table is inserted while
                // the dialog is still on screen.
                actor.execute(actorParam);
                dlg.dismiss();

                // The handler is created on the click thread's looper, so action 33792 runs only
                // after this onClick returns and after the insert and dismiss above have
                // completed.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        int nParam = 33792;
                        actor.mActivity.executeAction(nParam);
                    }
                });
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel releases the actor instead of executing it, so no parameters from the
                // spins are applied.
                actor.release();
                dlg.dismiss();
            }
        });

        // The dialog is shown centred on the frame only after both buttons have their listeners.
        dlg.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }
}
