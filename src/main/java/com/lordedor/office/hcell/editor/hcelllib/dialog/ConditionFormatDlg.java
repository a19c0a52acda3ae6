/*
 * Loads the conditional-format layout on top of the range-pickable base dialog and wires its OK
 * button, Cancel button and three range-pick edits. OK only dismisses the dialog without executing
 * the actor, while Cancel releases the actor first. Every override calls the base version before
 * its own work, so the base setup is done before this layout's controls are found or wired.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.view.View;

import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.DialogButton;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hcell.editor.hcelllib.control.PickRangeEdit;
import com.rallario.sdk.suitelib.R;

public class ConditionFormatDlg extends HclRangePickableDialog {
    /** 확인 버튼 **/
    private DialogButton ok;
    /** 취소 버튼 **/
    private DialogButton cancel;
    private PickRangeEdit edit1;
    private PickRangeEdit edit2;
    private PickRangeEdit edit3;

    @Override
    public void addListener() {
        super.addListener();
        if(ok != null) {
            ok.setContainerType(Attribute.ContainerType.Dialog);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // OK executes nothing; it only closes the dialog.
                    dialog.dismiss();
                }
            });
        }
        if(cancel != null) {
            cancel.setContainerType(Attribute.ContainerType.Dialog);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Releasing before dismissing means nothing is applied.
                    actor.release();
                    dialog.dismiss();
                }
            });
        }

        // The three edits are used without null checks, so getControls must have found all of them
        // before this runs.
        edit1.setOnFocusChangeListener(this);
        edit1.setContainerType(Attribute.ContainerType.Dialog);
        edit2.setOnFocusChangeListener(this);
        edit2.setContainerType(Attribute.ContainerType.Dialog);
        edit3.setOnFocusChangeListener(this);
        edit3.setContainerType(Attribute.ContainerType.Dialog);
    }

    @Override
    public void getControls() {
        super.getControls();
        ok = (DialogButton) findById(R.id.IDC_Ok);
        cancel = (DialogButton) findById(R.id.IDC_Cancel);

        edit1 = (PickRangeEdit) findById(R.id.IDC_EDIT_PICK1);
        edit2 = (PickRangeEdit) findById(R.id.IDC_EDIT_PICK2);
        edit3 = (PickRangeEdit) findById(R.id.IDC_EDIT_PICK3);
    }

    @Override
    public void init() {
        super.init();
        // Only one layout file is used here, with no phone variant as in the column-width dialogs.
        int uxId = FrameEngine.getInstance().getStringManager()
                .getRawIdByUxXmlPath(context, "hcell_conditional_dlg.xml");
        dialog = Loader.getInstance().loadDialog(context, uxId);
    }

    @Override
    public void show() {
        // Adds nothing to the base show.
        super.show();
    }
}
