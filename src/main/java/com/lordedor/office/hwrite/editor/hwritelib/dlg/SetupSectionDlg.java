/*
 * Offers four section-break kinds in a dialog loaded from hwrite_dlg_section_break.xml. Each
 * button inserts its break into the open document through the native WriteInterface and closes the
 * dialog. The document id and interface are captured once when the dialog opens and shared by all
 * four listeners.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class SetupSectionDlg extends HWriteDlg
{
    @Override
    public void show(DlgActor actor)
    {
        final Context context = actor.getContext();

        final Dialog d = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hwrite_dlg_section_break.xml"));
        // A layout that fails to load shows nothing.
        if(d == null) {
            return;
        }
        setPopupListener(d);

        // Any button missing from the layout gets no listener; the rest still work.
        Button IDC_BUTTON_NextPage = (Button)d.findById(R.id.IDC_BUTTON_NextPage);
        Button IDC_BUTTON_Continuous = (Button)d.findById(R.id.IDC_BUTTON_Continuous);
        Button IDC_BUTTON_EvenPage = (Button)d.findById(R.id.IDC_BUTTON_EvenPage);
        Button IDC_BUTTON_OddPage = (Button)d.findById(R.id.IDC_BUTTON_OddPage);

        // The NativeInterface singleton is cast to WriteInterface; the cast throws if it is not
        // one.
        final WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();
        // The dialog's context must be an AbstractWriteActivity; its docId picks the document the
        // breaks go into.
        final int docId = ((AbstractWriteActivity) context).getDocId();

        if(IDC_BUTTON_NextPage != null) {
            IDC_BUTTON_NextPage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inserts a next-page break, then dismisses, so one tap adds one break.
                    writeInterface.insertNextPageSectionBreak(docId);

                    d.dismiss();
                }
            });
        }
        if(IDC_BUTTON_Continuous != null) {
            IDC_BUTTON_Continuous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The continuous option calls the same-page insert method.
                    writeInterface.insertSamePageSectionBreak(docId);

                    d.dismiss();
                }
            });
        }
        if(IDC_BUTTON_EvenPage != null) {
            IDC_BUTTON_EvenPage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    writeInterface.insertEvenPageSectionBreak(docId);

                    d.dismiss();
                }
            });
        }
        if(IDC_BUTTON_OddPage != null) {
            IDC_BUTTON_OddPage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    writeInterface.insertOddPageSectionBreak(docId);

                    d.dismiss();
                }
            });
        }

        // Shown centered on the frame with no offset.
        d.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
    }
}
