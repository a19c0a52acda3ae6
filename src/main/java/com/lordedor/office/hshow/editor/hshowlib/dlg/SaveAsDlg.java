/*
 * Opens the activity's save-as flow with a suggested file name and an extension list whose default
 * entry matches the current document's type. A false result from launchSaveAs is reported with a
 * short toast, and the actor is released either way.
 */
package com.lordedor.office.hshow.editor.hshowlib.dlg;

import android.widget.Toast;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.hshow.editor.hshowlib.HShow;
import com.lordedor.office.hshow.editor.hshowlib.actor.HslDlgActor;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class SaveAsDlg extends HslDialog {

	private static String mFileName = null;
	
	@Override
	public void show(HslDlgActor actor ) {
		

		// Save type 0 is passed, so the password branch can apply.
		if( showSaveAsDialog(0 ) == false)
		{
			Toast.makeText(actor.getContext(), "APC Launcher NotFound! ", Toast.LENGTH_SHORT).show();
		}
		
		actor.release();
		
	}

	/**
	 * Documents that cannot be saved in place get the activity's new-document name with a default
	 * of "pptx". Otherwise the display name without its extension is used, with template files
	 * taking the new-document name, and the file's own extension becomes the default.
	 */
	public static boolean showSaveAsDialog(int saveType) {
		HShow activity = (HShow)FrameEngine.getInstance().getFrameActivity();
		String szCurrentPath = activity.getDocumentPathApp();
	   
	    File file = null;
	    String fileName;
	    String defaultExt = "pptx";

	    if (activity.canNotSaveOriginFile(szCurrentPath)) {
	        if (saveType != 6) {
	            // For any save type other than 6, a new file that should get a password but has
	            // none opens the password dialog instead, and true is returned without launching
	            // save-as.
	            if (activity.isNewFileSavePassword() && (!activity.isPassWordDoc())) {
	                new DocPasswordDlg().showAfterSave(activity);
	                return true;
	            }
	        }
	        fileName = activity.getNewDocFileName();
	    } else {
	        file = new File(szCurrentPath);
	        String fileExt = ModuleActivity.getFileExt(szCurrentPath);
	        fileName = StorageLabels.Companion.getFileDisplayName(activity, szCurrentPath);

	        if (!file.isFile())
	            szCurrentPath = "/";

	        // Cuts at the last dot: "Deck.v2.pptx" becomes "Deck.v2"; a name without a dot stays
	        // whole.
	        int nPathLen = fileName.lastIndexOf(".");
	        if (nPathLen != -1)
	            fileName = fileName.substring(0, nPathLen);

	        if (activity.isTemplateFile()) {
	            fileName = activity.getNewDocFileName();
	        } else {
	            activity.isInternalDir(szCurrentPath);
	            defaultExt = fileExt;
	        }
	    }

	   
	    String[] extFilter = {"pptx", "ppt", "potx", "thmx", "show", "hsdt", "htheme", "pdf"};

	    int nDefaultIndex = 0;

	    // Case-sensitive linear search: "ppt" gives index 1, while an unlisted extension such as
	    // "odp" runs to 8 and is reset to 0 ("pptx").
	    for( nDefaultIndex = 0; nDefaultIndex < extFilter.length; nDefaultIndex++)
	    {
	        if(extFilter[nDefaultIndex].contentEquals(defaultExt))
	            break;
	    }

	    if(nDefaultIndex == extFilter.length)
	        nDefaultIndex = 0;

	   return activity.launchSaveAs( fileName, new ArrayList(Arrays.asList(extFilter)), nDefaultIndex, saveType );

	    
	}
}
