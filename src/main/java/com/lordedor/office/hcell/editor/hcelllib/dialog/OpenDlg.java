/*
 * Opens the platform file chooser through an intent instead of a dialog layout, so getControls,
 * init and addListener do nothing. When launching fails, show displays a short toast and releases
 * the actor.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.Intent;
import android.widget.Toast;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

public class OpenDlg extends HclDialog {
    
    @Override
    public void show() {
        if(!showOpenDialog()) {
            Toast.makeText(actor.getContext(), "APC Launcher NotFound! ", Toast.LENGTH_SHORT).show();
            actor.release();
        }
    }
    
    /**
     * Builds a file-chooser intent bound to this app's package and attaches the office app object,
     * the user data and two extension arrays. It returns whatever launchOpenDialog reports. The
     * frame activity must be a non-null HCell.
     */
    public static boolean showOpenDialog() {
    	HCell hcell = (HCell) FrameEngine.getInstance().getFrameActivity();
        Intent intent = new Intent(
                "com.lordedor.intent.action.FILE_CHOOSER");
        intent.putExtra("office_app_object", hcell.getOfficeApp());
        intent.setPackage(hcell.getPackageName());
        intent.putExtra("delivery_user_data", hcell.getUserData());

        String[] exportables = {"xlsx", "xlsb", "xls", "xlsm",
                "xltx", "xltm", "xlt",
                "cell", "hcdt",
                "prn", "txt",
                "csv", "tsv",
                "html", "htm"
                };

        intent.putExtra("hidden_exportables", new String[] {"hcbk"});
        intent.putExtra("exportables", exportables);
        return hcell.launchOpenDialog(intent);
	}
    
    @Override
    public void getControls() {
     
    }

    @Override
    public void init() {
    }

    @Override
    public void addListener() {
    }


}
