/*
 * Static helpers that load dialogs from UX XML layouts through the frame engine's loader, find
 * widgets in them by numeric id or by string name, attach click and selection listeners, and show
 * a dialog centered over the frame. showDialog creates the dialog, passes it to the initializer,
 * then makes it non-blocking and shows it. Any exception along that path is printed and swallowed,
 * so a failure simply shows nothing.
 */
package com.lordedor.office.hwrite.editor.hwritelib.spellchecker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.IView;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.List;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.frame.loader.Loader;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;

public abstract class DialogUtils {
    
    /**
     * 다이얼로그 생성
     */
    public static Dialog createDialog(IDlgActor dlgActor, String xml) {
        // The actor is cast to DlgActor to get its context, so any other IDlgActor implementation
        // throws ClassCastException here.
        Context context = ((DlgActor) dlgActor).getContext();
        return Loader.getInstance().loadDialog(context, FrameEngine.getInstance().getStringManager().getRawIdByUxXmlPath(context, xml));
    }
    
    /**
     * Returns null when the dialog is null; otherwise it returns whatever the dialog finds for the
     * id.
     */
    public static IView findViewById(Context context, Dialog dialog, int id) {
        IView view = null;
        if (dialog != null) { 
            view = dialog.findById(id);
        }
        return view;
    }

    /**
     * The name is turned into an id through the string manager; the result is null when the dialog
     * or the frame engine is null.
     */
    public static IView findViewByName(Context context, Dialog dialog, String name) {
        IView view = null;
        if (dialog != null) {
            FrameEngine frameEngine = FrameEngine.getInstance();
            if (frameEngine != null) {
                view = dialog.findById(frameEngine.getStringManager().getIdByString(context, name));
            }
        }
        return view;
    }


    /**
     * 다이얼로그 생성 및 표시
     */
    public static void showDialog(IDlgActor dlgActor, String xml, DialogInitializer initializer) {
        try {
            Dialog dialog = createDialog(dlgActor, xml);
            if (dialog != null) {
                if (initializer != null) {
                    // The initializer runs before showing so the widgets are wired before the user
                    // can see them.
                    initializer.onDialogCreated(dialog, dlgActor);
                }

                dialog.setBlockingOption(false);
                dialog.showAtLocation(FrameEngine.getInstance().getFrame(),
                        Gravity.CENTER, 0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 특정 버튼에 리스너 설정.
     */
    public static void setButtonListener(Context context, Dialog dialog, int id,
            View.OnClickListener listener) {
        // Precondition: the dialog must be non-null and hold a Button under this id, since the
        // result is cast and used without a null check.
        Button button = (Button) findViewById(context, dialog, id);
        button.setContainerType(Attribute.ContainerType.Dialog);
        button.setOnClickListener(listener);
    }

    /**
     * 리스트박스에 리스너 설정
     */
    public static void setListListener(Context context, Dialog dialog, int id,
            List.OnSelectionChangedListener listener) {
        // Same precondition as for buttons: the id must resolve to a List in a non-null dialog.
        List list = (List) findViewById(context, dialog, id);
        list.setContainerType(Attribute.ContainerType.Dialog);
        list.setSelectListener(listener);
    }
    
    /**
     * 버튼에 리스너 설정(Name기준)
     */
    public static void setButtonListenerByName(Context context,
                                               Dialog dialog, String name,
                                               View.OnClickListener listener) {
        // The name must resolve to a Button in a non-null dialog, and the frame engine must exist;
        // otherwise the lookup yields null and the next call fails.
        Button button = (Button) findViewByName(context, dialog, name);
        button.setContainerType(Attribute.ContainerType.Dialog);
        button.setOnClickListener(listener);
    }
}
