/*
 * Base for dialogs driven by an HwpDlgActor. show(IDlgActor) stores the actor, then calls the
 * subclass hooks init, getControls and addListener. It then attaches popup callbacks and turns off
 * blocking on the loaded dialog, and last calls the subclass show(). Subclasses must assign
 * context and dialog in init, because every later step reads them.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.content.Context;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.ActorDialogShower;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.IPopupListener;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hwp.editor.hwplib.actor.HwpDlgActor;

public abstract class HwpDialog implements ActorDialogShower, IPopupListener {
    protected Dialog dialog;

    protected Context context;
    protected HwpDlgActor actor;
    protected HncParameterSet set;

    public abstract void init();
    public abstract void getControls();
    public abstract void addListener();
    public abstract void show();

    @Override
    public void show(IDlgActor iDlgActor) {
        // The cast requires the caller to pass an HwpDlgActor, since subclasses call getContext,
        // getDefault and execute on it.
        actor = (HwpDlgActor)iDlgActor;
        init();
        getControls();
        addListener();
        setPopupListener();
        setDialogBlockingOption();
        show();
    }

    private void setDialogBlockingOption() {
        if (dialog != null) {
            dialog.setBlockingOption(false);
        }
    }

    private void setPopupListener() {
        if (dialog != null) {
            dialog.setPopupListener(this);
        }
    }

    @Override
    public void onCreatePopup() {}
    @Override
    public void onShowPopup() {}
    @Override
    public void onDismissPopup() {}

    /**
     * Resolves a string control id to an int through the string manager, which needs context to be
     * set. It then tags the found control with the Dialog container type before returning it.
     */
    public IView findById(String id) {
        int intId = FrameEngine.getInstance().getStringManager().getIdByString(context, id);
        IView v = dialog.findById(intId);
        ((IControl)v).setContainerType(Attribute.ContainerType.Dialog);
        return v;
    }

    /**
     * Same lookup and tagging as the string form, but for an id that is already resolved.
     */
    public IView findById(int id) {
        IView v = dialog.findById(id);
        ((IControl)v).setContainerType(Attribute.ContainerType.Dialog);
        return v;
    }
}
