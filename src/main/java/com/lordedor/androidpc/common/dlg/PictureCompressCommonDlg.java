/*
 * Shows a dialog from common_compress_dlg.xml with two check boxes and OK, Cancel and compress-all
 * buttons; subclasses decide what the choices do. show() resolves each control id from a string
 * key, wires the click handlers, lets setParameter set the check boxes' starting state, and
 * centers the dialog on the engine frame. OK and compress-all pass both check boxes to doIt or
 * doItAll, which read their state at click time. Cancel releases the actor without calling either
 * hook.
 */
package com.lordedor.androidpc.common.dlg;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IControlListener;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Check;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;

public abstract class PictureCompressCommonDlg implements ActorDialogShower {
    protected DlgActor actor;

    /**
     * Called after all listeners are wired and just before display, to give both check boxes their
     * starting state.
     */
    public abstract void setParameter(Check removeCropAreaCheckBox, Check saveAsScreenCheckBox);
    /**
     * Receives the controls themselves rather than booleans, so the subclass reads their checked
     * state at the moment OK is clicked.
     */
    public abstract void doIt(Check removeCropAreaCheckBox, Check saveAsScreenCheckBox);
    /**
     * Same arguments as doIt(), used by the compress-all button instead of OK.
     */
    public abstract void doItAll(Check removeCropAreaCheckBox, Check saveAsScreenCheckBox);
    @Override
    public void show(IDlgActor iDlgActor) {
        // The caller must pass a DlgActor, otherwise the cast throws ClassCastException.
        actor = (DlgActor) iDlgActor;

        Context context = actor.getContext();
        Loader loader = Loader.getInstance();

        // If the layout cannot be loaded, show() returns before any control is looked up.
        final Dialog dialog = loader.loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, "common_compress_dlg.xml"));
        if (dialog == null) {
            return;
        }

        // Declared final so the click handlers below can capture it and pass it to the hooks.
        final Check removeCropAreaCheckBox = dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,"{Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_CHECK_COMPRESS_REMOVE_CROP_AREA}"));
        removeCropAreaCheckBox.setContainerType(Attribute.ContainerType.Dialog);

        final Check saveAsScreenCheckBox = dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,"{Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_CHECK_COMPRESS_SAVE_AS_SCREEN}"));
        saveAsScreenCheckBox.setContainerType(Attribute.ContainerType.Dialog);

        Button okBtn = dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,"{Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDOK}"));
        okBtn.setContainerType(Attribute.ContainerType.Dialog);


		Button cancelBtn = dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,"{Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDCANCEL}"));
		cancelBtn.setContainerType(Attribute.ContainerType.Dialog);

        Button compressAllBtn = dialog.findById(FrameEngine.getInstance().getStringManager().getIdByString(context,"{Common___HncOfficeAction___HncOfficeAction___IDD_COMPRESS_IDC_COMPRESS_ALL_OK}"));
        compressAllBtn.setContainerType(Attribute.ContainerType.Dialog);

        // These listeners are empty, so toggling a box has no effect until a button is clicked.
        removeCropAreaCheckBox.setControlListener(new IControlListener() {
            @Override
            public void doActor(String s, IControl iControl) {
            }
        });

        saveAsScreenCheckBox.setControlListener(new IControlListener() {
            @Override
            public void doActor(String s, IControl iControl) {
           }
        });

        // OK runs the subclass work and then closes the dialog.
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doIt(removeCropAreaCheckBox, saveAsScreenCheckBox);
                dialog.dismiss();
            }
        });

        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The actor is released before the dialog is dismissed.
                actor.release();
                dialog.dismiss();
            }
        });

        compressAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compress-all sends the same two check boxes to doItAll() and then closes the
                // dialog.
                doItAll(removeCropAreaCheckBox, saveAsScreenCheckBox);
                dialog.dismiss();
            }
        });

        // Runs after the handlers are wired, so the starting check states are set before the user
        // can click anything.
        setParameter(removeCropAreaCheckBox, saveAsScreenCheckBox);

        com.lordedor.androidpc.common.control.container.Frame root = FrameEngine.getInstance().getFrame();
        // Centered on the engine's root frame with zero x and y offsets.
        dialog.showAtLocation(
                root,
                Gravity.CENTER,
                0,
                0);
    }

}
