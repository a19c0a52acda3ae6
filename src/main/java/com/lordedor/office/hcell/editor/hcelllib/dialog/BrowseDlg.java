/*
 * Opens the app's own file chooser activity in place of a dialog. show builds an intent carrying
 * the office app object, user data and title strings, and starts it for a result with request code
 * 24607, so the outcome is delivered to the HCell activity. If no activity answers the intent, the
 * actor is released.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

public class BrowseDlg extends HclDialog {

    /**
     * Passed as hidden_exportables; it stays null unless other code assigns it.
     */
    String[] supportExts = null;

    @Override
    public void getControls() {

    }

    @Override
    public void init() {
    }

    @Override
    public void addListener() {

    }
    @Override
    public void show() {
        if(!showOpenDialog()) {
            actor.release();
        }

    }

    public boolean showOpenDialog() {
        HCell activity = (HCell) FrameEngine.getInstance().getFrameActivity();

        Intent intent = new Intent("com.lordedor.intent.action.FILE_CHOOSER");

        intent.putExtra("office_app_object", activity.getOfficeApp());

        // setPackage limits resolution to activities in this app's own package.
        intent.setPackage(activity.getPackageName());

        String[] exports = new String[0];

        intent.putExtra("exportables", exports);

        intent.putExtra("hidden_exportables", supportExts);

        intent.putExtra("enable_file_open", false);

        intent.putExtra("delivery_user_data", activity.getUserData());

        intent.putExtra("dialog_title", activity.getResources().getString(R.string.IDS_Browse));
        intent.putExtra("all_type_str", activity.getResources().getString(R.string.IDS_All_Type_File));


        // Returns false only when ActivityNotFoundException is thrown, so show releases the actor
        // because no result will arrive.
        try {
            activity.startActivityForResult(intent, 24607);
        } catch(ActivityNotFoundException e) {
            return false;
        }
        return true;
    }
}
