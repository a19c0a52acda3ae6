/*
 * Lets the user choose a file to embed as an OLE object: browsing sends an intent to the app's own
 * file chooser, limited to supportExts, and the chosen path comes back through updateFilePath.
 * doIt then checks that the path names an existing file with a supported extension, showing an
 * error box otherwise, and asks the activity to insert it. While browsing, the dialog registers
 * itself in the activity's insertOleDlg field, and doIt clears that field first on every call.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

import com.lordedor.androidpc.common.dlg.InsertObjectCommonDlg;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.rallario.sdk.suitelib.R;

import java.io.File;

public class InsertOleDlg extends InsertObjectCommonDlg {
    
    public InsertOleDlg() {
    }
    
    /**
     * Sets the parameter.
     */
    @Override
    public void setParameter() {
    }
    
    /**
     * Keeps the full path for doIt but shows only the part after the last '/'; a path with no '/'
     * gives lastIndexOf -1 and is shown whole.
     */
    public void updateFilePath(String filePath)
    {
        mFilePath = filePath;
        if (mFilePath != null) {
            final int lastIndex = mFilePath.lastIndexOf("/");
            final String fileName = mFilePath.substring(lastIndex + 1);
            mEditFilePath.setEditText(fileName);
        }
    }

    /**
     * Do cancel ole dialog.
     */
    @Override
    public void doCancel() {
    }
    
    /**
     * Inits the browser listener.
     */
    @Override
    public void initBroserListener() {
        browseBtnListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Browsing launches the chooser and then releases the actor.
                doBrowse();
                actor.release();
            }
        };
    }
    
    @Override
    public boolean doIt() {
        HShow hslShow = (HShow) FrameEngine.getInstance().getFrameActivity();
        hslShow.insertOleDlg = null;
        
        if (mFilePath == null || mFilePath.isEmpty()) {
            return false;
        }
        
        File oleFile = new File(mFilePath);
        
        if (oleFile.isFile() == false) {
            String errMsg = String.format(hslShow.getResources().getString(R.string.IDS_FileNotExist), mFilePath);
            hslShow.hslMessageBox(hslShow.getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle),
                    errMsg, 16);
            return false;
        }
        
        String fileExt = FileUtils.getFileExtension(mFilePath);
        
        int i = 0;
        
        // Extensions are compared ignoring case; when none matches, i ends equal to the array
        // length.
        for (i = 0; i < supportExts.length; i++) {
            if (supportExts[i].equalsIgnoreCase(fileExt) == true)
                break;
        }
        
        if (i == supportExts.length ) {
            String errMsg = hslShow.getResourceString("IDS_ERROR_READ_FILE");
            hslShow.hslMessageBox(hslShow.getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowMessageBoxTitle),
                    errMsg, 16);
            return false;
        }
        
        hslShow.insertOleObject(mFilePath);
        
        return true;
    }
    
    /**
     * Do browse.
     */
    @Override
    public void doBrowse() {
        HShow hslShow = (HShow) FrameEngine.getInstance().getFrameActivity();
        if (hslShow == null)
            return;
        showOpenDialog();
    }
    
    /**
     * Show open dialog.
     *
     * @return true, if successful
     */
    private boolean showOpenDialog() {
        HShow hshowActivity = (HShow) FrameEngine.getInstance().getFrameActivity();
        hshowActivity.insertOleDlg = this;
        String docPath = hshowActivity.getDocumentPathApp();
        String sdcardPath = "";
        // The chooser starts in the folder of the open document, but only when the document has a
        // path, is not a template and is not in an internal directory; otherwise sdcard_path is an
        // empty string.
        if (docPath != null && !docPath.isEmpty() && !hshowActivity.isTemplateFile() && !hshowActivity.isInternalDir(docPath)) {
            File dir = new File(docPath);
            sdcardPath = dir.getParent();
        }

        Intent intent = new Intent("com.lordedor.intent.action.FILE_CHOOSER");
        intent.putExtra("office_app_object", hshowActivity.getOfficeApp());
        intent.setPackage(hshowActivity.getPackageName());
        intent.putExtra("delivery_user_data", hshowActivity.getUserData());
        intent.putExtra("sdcard_path", sdcardPath);
        // The supported extensions go in as hidden_exportables, with an empty exportables list and
        // file opening turned off.
        intent.putExtra("exportables", new String[] {});
        intent.putExtra("hidden_exportables", supportExts);
        intent.putExtra("enable_file_open", false);
        intent.putExtra("dialog_title", hshowActivity.getResources().getString(R.string.IDS_BrowseDlgTitle));
        intent.putExtra("all_type_str", hshowActivity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_All_Type_File));

        // Returns false if no activity handles the chooser intent; doBrowse ignores this result.
        try
        {
            hshowActivity.startActivityForResult(intent, 24627);
        }
        catch (ActivityNotFoundException e)
        {
            return false;
        }
        return true;
    }
}
