/*
 * Opens the activity's save-as flow limited to PDF, using save type 8. New documents and templates
 * get the resource new-document name; other files get their display name without the extension.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.widget.Toast;

import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class SaveAsPDFDlg extends HslDialog {

	@Override
	public void show(HslDlgActor actor ) 
	{

		if( showSaveAsDialog() == false)
		{
			Toast.makeText(actor.getContext(), "APC Launcher NotFound! ", Toast.LENGTH_SHORT).show();
		}
		
		actor.release();
		
	}



	public static boolean showSaveAsDialog() {
	    HShow activity = (HShow)FrameEngine.getInstance().getFrameActivity();
		String szCurrentPath = activity.getDocumentPathApp();

	    File file = null;
	    String szDefaultName = "";

	    if (activity.canNotSaveOriginFile(szCurrentPath)) {
	        szDefaultName = activity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowNewDocumentName);
	    } else {
	        file = new File(szCurrentPath);
	        szDefaultName = StorageLabels.Companion.getFileDisplayName(activity, szCurrentPath);

	        // The extension is stripped only when the dot is not the first character:
	        // "Report.pptx" becomes "Report", while ".notes" stays whole.
	        int nPathLen = szDefaultName.lastIndexOf(".");
	        if ((nPathLen > 0) && (nPathLen < szDefaultName.length()))
	            szDefaultName = szDefaultName.substring(0, nPathLen);

	        file = file.getAbsoluteFile();
	        File defaultDirFile = file.getParentFile();
	        if (defaultDirFile != null) {
	            defaultDirFile.getAbsolutePath();
	        }
	        if (activity.isTemplateFile()) {
	            szDefaultName = activity.getResources().getString(com.rallario.sdk.hshowlib.R.string.IDS_HShowNewDocumentName);
	        } else {
	            activity.isInternalDir(szCurrentPath);
	        }
	    }

	    // With the single "pdf" entry, index 0 is the only valid default.
	    int nDefaultIndex = 0;
	    String[] extFilter = {"pdf"};


	    return activity.launchSaveAs( szDefaultName, new ArrayList(Arrays.asList(extFilter)), nDefaultIndex, 8 );
	}


}
