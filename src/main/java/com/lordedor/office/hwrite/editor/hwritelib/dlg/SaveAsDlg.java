/*
 * Asks for a file name and saves the document under the external storage root. createDialog builds
 * an AlertDialog.Builder holding a label with the root path and a text field. show() displays it,
 * then stops and disables the editor caret. Both OK and Cancel re-enable and restart that caret
 * before dismissing.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.DlgActor;
import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.view.WriteView;

public class SaveAsDlg extends HWriteDlg
{
    /**
     * Static, and returns the builder unshown so the caller decides when to show it.
     */
    public static AlertDialog.Builder createDialog(final Context context)
    {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LinearLayout d_Layout = new LinearLayout(context);
        d_Layout.setOrientation(LinearLayout.VERTICAL);
        TextView t = new TextView(context);
        // The trailing "/" lets the typed name be appended directly. An empty name saves nothing.
        final String path = Environment.getExternalStorageDirectory().getPath() + "/";
        System.out.println(path);
        t.setText(path);
        final EditText input = new EditText(context);
        d_Layout.addView(t);
        d_Layout.addView(input);
        builder.setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Only an empty name is skipped. Otherwise the text is used exactly as typed.
                String fileName = path + input.getText().toString();
                // The frame activity is fetched at click time instead of using context. If it is
                // not an HWrite the cast throws ClassCastException, while null just skips the
                // save.
                HWrite hWrite = (HWrite) FrameEngine.getInstance().getFrameActivity();
                // Typing "notes" saves to the root path plus "notes"; a name such as "a/b" is
                // appended as is, so it points into a subfolder.
                if (hWrite != null && input.getText().length() > 0)
                {
                    hWrite.saveAsDocument(fileName, null, false);
                }
                
                // The caret is restored whether or not a save happened, and the restore is skipped
                // at any step that finds no HWrite, view or caret.
                Activity activity = FrameEngine.getInstance().getFrameActivity();
                if (activity != null)
                {
                    if (activity instanceof HWrite)
                    {
                        HWrite writer = (HWrite)activity;
                        WriteView view = writer.getWriteView();
                        if (view != null)
                        {
                            Caret caret = view.getCaret();
                            if (caret != null)
                            {
                                // Enabling comes before start, which reverses the
                                // stop-then-disable order used in show().
                                caret.setEnabled(true);
                                caret.start();
                            }
                        }
                    }
                }
                
                dialog.dismiss();
            }
        });
        builder.setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener()
        {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // Cancel saves nothing and restores the caret the same way OK does.
                Activity activity = FrameEngine.getInstance().getFrameActivity();
                if (activity != null)
                {
                    if (activity instanceof HWrite)
                    {
                        HWrite writer = (HWrite)activity;
                        WriteView view = writer.getWriteView();
                        if (view != null)
                        {
                            Caret caret = view.getCaret();
                            if (caret != null)
                            {
                                caret.setEnabled(true);
                                caret.start();
                            }
                        }
                    }
                }
                
                dialog.dismiss();
            }
        });
        // The vertical layout puts the path label above the input field, in the order the views
        // were added.
        builder.setView(d_Layout);
        return builder;
    }

    @Override
    public void show(DlgActor actor)
    {
        final Context context = actor.getContext();
        // The dialog is shown before the caret is paused; the lookup below mirrors the button
        // handlers and does nothing if any piece is missing.
        createDialog(context).show();
        
        Activity activity = FrameEngine.getInstance().getFrameActivity();
        if (activity != null)
        {
            if (activity instanceof HWrite)
            {
                HWrite writer = (HWrite)activity;
                WriteView view = writer.getWriteView();
                if (view != null)
                {
                    Caret caret = view.getCaret();
                    if (caret != null)
                    {
                        caret.stop();
                        caret.setEnabled(false);
                    }
                }
            }
        }
    }
}
