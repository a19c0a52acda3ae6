/*
 * Loads UX dialogs by layout name and looks up or wires their controls. showDialog loads a dialog,
 * lets an optional DialogInitializer configure it, and then shows it non-blocking and centred on
 * the main frame. Any exception on that path is printed and swallowed, so the caller gets no
 * signal. The lookup helpers return null for a null dialog. The listener helpers set the control's
 * container type to Dialog before attaching the listener.
 */
package com.lordedor.androidpc.common.spellchecker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.DlgActor;
import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;

public abstract class DialogUtils {

    /**
     * The actor must be a DlgActor, because its context is read through a cast. The string manager
     * turns the layout name into a raw resource id.
     */
    public static Dialog loadDialog2(IDlgActor actor, String uxXmlName) {
        Context context = ((DlgActor)actor).getContext();
        return Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, uxXmlName));
    }

    public static IView findViewById(Context context, Dialog dlg, int resid) {
        return dlg != null ? dlg.findById(resid) : (IView) null;
    }

    public static IView findViewByName(Context context, Dialog dlg, String name) {
        // The name is first resolved to a numeric id through the string manager.
        return dlg != null ? dlg.findById(FrameEngine.getInstance().getStringManager().getIdByString(context, name)) : (IView) null;
    }

    public static void showDialog(IDlgActor frame, String dialogXml, DialogInitializer dialogInitializer) {
        try {
            Dialog dlg = loadDialog2(frame, dialogXml);
            if (dlg != null) {
                if (dialogInitializer != null)
                    dialogInitializer.initialize(dlg, frame);

                dlg.setBlockingOption(false);
                dlg.showAtLocation(FrameEngine.getInstance().getFrame(), Gravity.CENTER, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects id to resolve to a Button in the dialog, because the result is used without a null
     * check.
     */
    public static void setButtonClickListener(Context context, Dialog dlg, int id, View.OnClickListener listener) {
        Button btn = (Button) DialogUtils.findViewById(context, dlg, id);
        btn.setContainerType(Attribute.ContainerType.Dialog);
        btn.setOnClickListener(listener);
    }

    public static void setButtonClickListenerByName(Context context, Dialog dlg, String name, View.OnClickListener listener) {
        Button btn = (Button) DialogUtils.findViewByName(context, dlg, name);
        btn.setContainerType(Attribute.ContainerType.Dialog);
        btn.setOnClickListener(listener);
    }

    public static void setListSelectListener(Context context, Dialog dialog, int id, List.OnSelectionChangedListener selectionChangedListener) {
        List list1 = (List) findViewById(context, dialog, id);
        list1.setContainerType(Attribute.ContainerType.Dialog);
        list1.setSelectListener(selectionChangedListener);
    }
}
