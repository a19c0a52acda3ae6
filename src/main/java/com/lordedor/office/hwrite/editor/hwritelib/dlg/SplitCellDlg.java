/*
 * Shows the split-cell dialog and, on OK, asks the native write interface to split cells into the
 * chosen number of columns and rows. show loads the dialog layout, seeds the two spin controls,
 * wires OK and Cancel, then centres the dialog on the frame. All later work happens inside the
 * click listeners.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

/**
 * 셀 나누기 대화상자
 *
 */
public class SplitCellDlg extends HWriteDlg {

    /**
     * Builds and shows the dialog for the actor's context. It returns without showing anything
     * when the layout cannot be loaded or the context is not an AbstractWriteActivity.
     */
    @Override
    public void show(DlgActor mActor) {
        final Context context = mActor.getContext();
        int path = FrameEngine.getInstance().getStringManager()
                .getRawIdByUxXmlPath(context, "hwrite_dlg_split_cell.xml");
        final Dialog dialog = Loader.getInstance().loadDialog(context, path);

        if (dialog == null || context instanceof AbstractWriteActivity == false) {
            return;
        }
        setPopupListener(dialog);

        int IDC_Ok = R.id.IDC_Ok;
        int IDC_Cancel = R.id.IDC_Cancel;
        int IDC_NumberOfColumnsSpin = R.id.IDC_NumberOfColumnsSpin;
        int IDC_NumberOfRowsSpin = R.id.IDC_NumberOfRowsSpin;

        final Button okBtn = (Button) dialog.findById(IDC_Ok);
        final Button cancelBtn = (Button) dialog.findById(IDC_Cancel);
        final Spin columnsSpin = (Spin) dialog.findById(IDC_NumberOfColumnsSpin);
        final Spin rowsSpin = (Spin) dialog.findById(IDC_NumberOfRowsSpin);

        // With these defaults, pressing OK at once requests 2 columns and 1 row.
        columnsSpin.setCur(2.0);
        rowsSpin.setCur(1.0);

        if (okBtn != null) {
            okBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // The split runs only when the context is an HWrite; otherwise OK just closes
                    // the dialog.
                    if (context instanceof HWrite) {
                        final AbstractWriteActivity activity = ((HWrite) context);

                        // Live preview is switched off before the document is changed.
                        FrameEngine.getInstance().getLivePreviewManager().getPreviewSite().setPreviewEnabled(false);

                        // Spin values are doubles and the cast truncates toward zero, so 2.9
                        // becomes 2.
                        int columns = (int) columnsSpin.getCur();
                        int rows = (int) rowsSpin.getCur();

                        ((WriteInterface) NativeInterface.getInstance()).splitCells(activity.getDocId(), columns, rows);

                    }

                    // Dismissal happens whether or not the split ran.
                    dialog.dismiss();
                }
            });
        }

        if (cancelBtn != null) {
            cancelBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);

    }
}
