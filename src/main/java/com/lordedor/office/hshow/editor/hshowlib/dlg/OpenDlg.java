/*
 * Launches an external file chooser, restricted to this app's package, instead of showing its own
 * dialog. A short toast appears if the launch fails, and the actor is always released afterwards.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.Intent;
import android.widget.Toast;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;

public class OpenDlg extends HslDialog {
    @Override
    public void show(HslDlgActor actor) {
        boolean result = showOpenDialog();
        if (result == false) {
            Toast.makeText(actor.getContext(),
                    "APC Launcher NotFound! ",
                    Toast.LENGTH_SHORT).show();
        }
        // The actor is released whether or not the chooser started, since no parameters are
        // executed here.
        actor.release();
    }

    /**
     * The intent carries the office app object and the user data from the frame activity. The
     * result is whatever launchOpenDialog returns.
     */
    public static boolean showOpenDialog() {
        HShow activity = (HShow) FrameEngine.getInstance().getFrameActivity();

        final Intent intent = new Intent(
                "com.lordedor.intent.action.FILE_CHOOSER");

        intent.putExtra("office_app_object", activity.getOfficeApp());
        intent.setPackage(activity.getPackageName());

        intent.putExtra("delivery_user_data", activity.getUserData());

        String[] arrOpenables = {"pptx", "ppt", "potx", "thmx", "show", "hsdt", "htheme"};
        // "hsbk" is passed under a separate hidden key rather than with the listed openable
        // extensions.
        String[] arrHiddenOpenables = {"hsbk"};

        intent.putExtra("exportables", arrOpenables);
        intent.putExtra("hidden_exportables", arrHiddenOpenables);
        return activity.launchOpenDialog(intent);
    }

}
