/*
 * Shows a list of sheets supplied in set, lets the user pick one, and hands its sheet index back
 * to the actor. show fills the list from two parallel parameter arrays in set, captions under
 * 16386 and sheet indices under 16387, and stores each index as text in the item's image field. OK
 * parses the selected item's index back to an int, writes it into set and runs the actor. Cancel
 * releases the actor and only closes.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Data;
import com.lordedor.androidpc.common.control.widget.DataSource;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.common.HncParameterArray;
import com.rallario.sdk.suitelib.R;

public class CancelHideSheetDlg extends HclDialog {
    private List list;

    /**
     * Items built by show; each Data carries a caption and the sheet index as a decimal string.
     */
    private DataSource hideSheet = new DataSource("hideSheet", null, 0,
            0);

    private DialogButton dlgBtnOk;
    private DialogButton dlgBtnCancel;

    @Override
    public void init() {
        context = actor.getContext();
        set = actor.getDefault();
        dialog = Loader.getInstance().loadDialog(
                context,FrameEngine.getInstance().getStringManager().
                getRawIdByUxXmlPath(context, "hcell_cancel_hide_sheet_dlg.xml"));
    }

    @Override
    public void getControls() {
        dlgBtnOk = (DialogButton) findById(R.id.IDC_Ok);
        dlgBtnCancel = (DialogButton) findById(R.id.IDC_Cancel);

        list = (List) findById(R.id.IDC_LIST_SHEET_HIDDEN);

    }

    @Override
    public void addListener() {
        if (dlgBtnOk != null) {
            dlgBtnOk.setContainerType(Attribute.ContainerType.Dialog);
            dlgBtnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no items or no selection, OK only closes and does not execute the
                    // actor.
                    if (hideSheet.count() > 0
                            && list.getSelectedIndex() >= 0) {
                        // The index makes a round trip through the image string: sheet index 3 is
                        // stored as "3" and parsed back to 3.
                        set.setInt(16385, 4,
                                Integer.parseInt(hideSheet.get(list
                                        .getSelectedIndex()).getImage()));
                        actor.executeAndDismiss(set, dialog);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }

        if (dlgBtnCancel != null) {
            dlgBtnCancel.setContainerType(Attribute.ContainerType.Dialog);
            dlgBtnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    actor.release();
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void show() {
        final HncParameterArray caption = set.getItemArray(16386);
        final HncParameterArray sheetIdx = set.getItemArray(16387);
        int captionSize = caption.getCount();
        for (int i = 0; i < captionSize; i++) {
            Data data = new Data();
            String str = caption.getString(i);
            // Caption i pairs with index i, so sheetIdx must hold at least as many items as
            // caption.
            int idx = sheetIdx.getInt(i);
            data.setCaption(str);
            data.setImage("" + idx);
            hideSheet.add(data);
        }
        list.setDataSource(hideSheet);
        // The first item is preselected, so OK has a selection unless the list is empty.
        if (list.getCount() > 0) {
            list.setSelectedIndex(0);
        }
        if (dialog != null) {
            dialog.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
        }
    }

}
