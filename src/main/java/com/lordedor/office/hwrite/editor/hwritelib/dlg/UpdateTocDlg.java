/*
 * Shows a dialog that asks whether to refresh only the page numbers of the current document's
 * table of contents or the whole table, then applies the choice through the native write engine.
 * Both shorter show overloads pass through to the four-argument version. OK sends the document id
 * and the radio state to the native update and then closes the dialog. Cancel only closes it.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.Radio;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.engine.StringManager;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;

public class UpdateTocDlg extends HWriteDlg {
    @Override
    public void show(final DlgActor dlgActor) {
        this.show(dlgActor, null, null);
    }
    public void show(final DlgActor dlgActor, String title, String btnTitle) {
        this.show(dlgActor, title, btnTitle, true);
    }
    public void show(final DlgActor dlgActor, String title, String btnTitle, boolean checkTitle) {
        final Context c = dlgActor.getContext();
        StringManager strManager = FrameEngine.getInstance().getStringManager();
        // The layout is looked up by its UX XML file name, and the id that comes back is used to
        // build the dialog.
        final int dlgId = strManager.getRawIdByUxXmlPath(c, "hwrite_dlg_update_toc.xml");
        final Dialog dlg = Loader.getInstance().loadDialog(c, dlgId);
        this.setPopupListener(dlg);
        final int radUpdatePageId = com.rallario.sdk.suitelib.R.id.IDC_Toc_UpdatePageNumbersOnly;
        strManager.getIdByString(c, "{IDC_Toc_UpdateEntireTable}");
        int BtnOkId = com.rallario.sdk.suitelib.R.id.IDC_Ok;
        int BtnCancelId = com.rallario.sdk.suitelib.R.id.IDC_Cancel;
        final Radio radUpdatePage = (Radio) dlg.findById(radUpdatePageId);
        DialogButton btnOK = (DialogButton) dlg.findById(BtnOkId);
        DialogButton btnCancel = (DialogButton) dlg.findById(BtnCancelId);
        // Page-numbers-only is pre-selected, so clicking OK right away sends true.
        radUpdatePage.setControlChecked(true);
        // The dialog's context must be an HWrite; any other context makes this cast throw
        // ClassCastException.
        final HWrite hWrite = (HWrite) c;
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WriteInterface native_write = (WriteInterface) NativeInterface.getInstance();
                // The radio state is read at click time, so it reflects the user's final choice.
                native_write.updateTOC(hWrite.getDocId(), radUpdatePage.getControlChecked()); // 0:entire table , 1:page number only
                dlg.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dlg.dismiss();
            }
        });
        // The dialog is centered on the frame with zero offset.
        dlg.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }
}
