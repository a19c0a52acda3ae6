/*
 * Shows a dialog that renames a master, or a layout when the mode value is not 1. The actor's
 * default parameter set supplies the mode under 28672, the current name under 28673 and the
 * existing names under 28674. OK rejects an empty name silently and an exact duplicate with a
 * message box. Otherwise it stores the new name under 28673, executes the actor, hides the keypad
 * and closes the dialog. Cancel and the dialog's close listener both release the actor. The dialog
 * is shown only when a frame activity exists.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Edit;
import com.lordedor.androidpc.common.control.widget.Label;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.androidpc.common.frame.util.DialogUtil;
import com.lordedor.office.common.HncParameterArray;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

public class ChangeMasterName extends HslDialog {

    /**
     * Prefilled from the set, then replaced by the edited text when OK is pressed.
     */
    private String selectMasterName;
    /**
     * Existing names that a new name must not equal.
     */
    private HncParameterArray masterNames;

    @Override
    public void show(HslDlgActor actor) {
        final Context context = actor.getContext();
        final Resources res = context.getResources();
        final HncParameterSet defaultValue = actor.getDefault();

        final Dialog dialog = Loader.getInstance().loadDialog(context,
                FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "hshow_master_name_dlg.xml"));
        if(dialog == null){
            return;
        }

        final Label label = (Label)dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, "{HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_IDC_STATIC_MASTER_NAME}"));
        label.setContainerType(Attribute.ContainerType.Dialog);

        final Edit editText = (Edit)dialog.findById(R.id.HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_EDIT_STATIC);
        editText.setContainerType(Attribute.ContainerType.Dialog);
        
        editText.requestFocus();
        // Mode 1 keeps the master captions from the layout; any other value switches the label and
        // title to the layout-name strings.
        int masterMode = defaultValue.getUInt(28672);
        selectMasterName = defaultValue.getString(28673);
        masterNames = defaultValue.getItemArray(28674);

        if(masterMode != 1) {
            label.setCaption(res.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_LAYOUT_NAME));
            dialog.setTitle(res.getString(com.rallario.sdk.hshowlib.R.string.HShow___HslAction___HslAction___IDD_MASTERNAMEDLG_CHANGE_LAYOUT_NAME));
        }
        editText.setText(selectMasterName);
        // The whole name is selected so typing replaces it outright.
        editText.setSelection(0, selectMasterName.length());

        final Button okbutton = (Button)dialog.findById(R.id.IDC_Ok);
        okbutton.setContainerType(Attribute.ContainerType.Dialog);
        final Button cancelbutton = (Button)dialog.findById(R.id.IDC_Cancel);
        cancelbutton.setContainerType(Attribute.ContainerType.Dialog);
        
        okbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg) {
                selectMasterName = editText.getEditText();
                if(selectMasterName == null || selectMasterName.isEmpty()) {
                    return;
                }
                
                // Comparison is exact and case-sensitive, so "Title" passes when "title" exists.
                // The message wraps the rejected name between two resource strings, and the dialog
                // stays open.
                for(int i = 0; i < masterNames.getCount(); ++i) {
                    if(selectMasterName.equals(masterNames.getString(i))) {
                        new MessageBox.Builder(context, FrameEngine.getInstance().getFrame(),
                                MessageBox.MessageBoxCategory.OkCategory,
                                res.getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle),
                                res.getString(R.string.HShowUR_IDS_IDS_ERROR_CHANGE_MASTER_NAME)
                                + selectMasterName
                                + res.getString(R.string.HShowUR_IDS_IDS_ERROR_CHANGE_MASTER_CONTENT)).show();
                        return;
                    }
                }
                
                // The set is fetched from the actor again here rather than reusing the one read
                // when the dialog opened.
                HncParameterSet currentValue = actor.getDefault();
                currentValue.setString(28673, selectMasterName);
                actor.execute(currentValue);
                DialogUtil.hideKeypad(context, editText);
                dialog.dismiss();
            }
        });

        cancelbutton.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View arg)
            {
                // The actor is released before dismissing, so cancelling never executes it.
                actor.release();
                DialogUtil.hideKeypad(context, editText);
                dialog.dismiss();
            }
        });
        
        dialog.setDialogListener(new Dialog.IDialogListener() {
            @Override
            public void onCloseDialog(Dialog arg0) {
                DialogUtil.hideKeypad(context, editText);
                actor.release();
            }

            @Override
            public boolean onClickOwnCloseButton(Dialog arg0) {
                // Returning false leaves the built-in close button's handling to the dialog.
                return false;
            }
        });

        dialog.setBlockingOption(false);
        final HShow frameActivity = (HShow)FrameEngine.getInstance().getFrameActivity();
        if(frameActivity != null) {
            // Soft input is requested only when no USB HID keyboard is reported.
            if (!frameActivity.isUSBHIDKeyboard()) {
                dialog.setNeedSoftInput();
            }
	        // When no frame activity exists, the dialog is built and wired but never shown.
	        dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
	                Gravity.CENTER, 0, 0);   
        }
    }
}
