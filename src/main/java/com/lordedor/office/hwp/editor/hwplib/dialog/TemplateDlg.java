/*
 * Opens the template picker as a separate activity rather than a framed dialog and reports failure
 * with a short toast. showTemplateDialog builds the intent and returns whether the host activity
 * launched it; show calls it and, on failure, releases actor.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.content.Intent;
import android.widget.Toast;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

public class TemplateDlg extends HwpDialog {

    public static boolean showTemplateDialog() {
        HwpApcActivity activity = (HwpApcActivity)FrameEngine.getInstance().getFrameActivity();
        Intent intent = new Intent("com.lordedor.intent.action.TEMPLATE");
        intent.putExtra("office_app_object", activity.getOfficeApp());
        // Restricting the intent to the app's own package keeps the action from resolving to
        // another app's activity.
        intent.setPackage(activity.getPackageName());
        return activity.launchTemplateDialog(intent);
    }

    @Override
    public void init() {
    }
    @Override
    public void getControls() {
    }

    @Override
    public void addListener() {
    }

    @Override
    public void show() {
        if (showTemplateDialog() == false) {
            Toast.makeText(actor.getContext(), "APC Launcher NotFound! ", Toast.LENGTH_SHORT).show();
            actor.release();
        }
    }
}
