/*
 * Works out a suggested file name and extension for saving the open spreadsheet, then hands the
 * activity's launchSaveAs a list of formats and the index to preselect. The name and extension
 * come from the source path, the activity's open attributes, and the document title as a fallback.
 * The dialog lifecycle methods are empty except show, which calls the static helper with format
 * type 0. When that call returns false, show displays a short toast.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.widget.Toast;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.urifactory.UriFilesFactory;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.hcell.editor.hcelllib.HCell;

import java.util.ArrayList;
import java.util.Arrays;

public class SaveAsDlg extends HclDialog {

    public static boolean showSaveAsDialog(int formatType){
        // A null source makes the helper fall back to the activity's current file path.
        return showSaveAsDialog((String)null, formatType);
    }

	@Override
	public void addListener() {
		
	}

	@Override
	public void getControls() {
		
	}

	@Override
	public void init() {
		
	}

	@Override
	public void show() {
        HCell hcellTopActivity = (HCell) (FrameEngine.getInstance().getFrameActivity());
        if(!showSaveAsDialog(0)){
            Toast.makeText(actor.getContext(), "APC Launcher NotFound! ", Toast.LENGTH_SHORT).show();
        }
	}

	public static boolean showSaveAsDialog(String srcFile, int formatType){

		HCell hcellTopActivity = (HCell) (FrameEngine.getInstance().getFrameActivity());
		int openAttr = hcellTopActivity.mOpenAttr;
		// When the lowest bit of the open attributes is set, the path is ignored and the name is
		// always the document title with "xlsx".
		int extAttr = openAttr & 0x1;


        // A non-empty srcFile wins; otherwise the activity's mFilePath is used.
        String filePath = srcFile;
        if(filePath == null || filePath.isEmpty()){
            filePath = hcellTopActivity.mFilePath;
        }
        String fileName;
        String ext;

        if(filePath == null||filePath.isEmpty()){
            fileName = hcellTopActivity.mHclViewLayout.doc.getDocTitle();
            ext = "xlsx";
        }else {
            if(extAttr != 0){
                fileName = hcellTopActivity.mHclViewLayout.doc.getDocTitle();
                ext = "xlsx";
            }else{
                // For a path that is not accessible, the document title loses its last extension,
                // e.g. "Budget.xls" becomes "Budget", and the format becomes xlsx.
                if(!(UriFilesFactory.Companion.isAccessiblePath(filePath, hcellTopActivity))){
                    fileName = hcellTopActivity.mHclViewLayout.doc.getDocTitle();
                    int index = fileName.lastIndexOf(".");
                    if(index != -1) fileName = fileName.substring(0,index);
                    ext = "xlsx";
                }else if((openAttr & 0x80) != 0 || (openAttr & 0x2000) != 0){
                    fileName = StorageLabels.Companion.getFileDisplayName(hcellTopActivity,filePath);
                    int index = fileName.lastIndexOf(".");
                    if(index != -1){
                        fileName = fileName.substring(0, index);
                    }
                    if(index < 0){
                        if(fileName.isEmpty())
                            fileName = hcellTopActivity.mHclViewLayout.doc.getDocTitle();
                    }else{
                        fileName = fileName.substring(0, index);
                    }
                    // The original extension is kept only when the name had a dot and bit 0x80 is
                    // clear. For example, with only 0x2000 set, "report.csv" gives "report" with
                    // the path's extension; with 0x80 set it gives xlsx.
                    if(index >= 0 && extAttr == 0 &&(openAttr & 0x80) == 0){
                        ext = ModuleActivity.getFileExt(filePath);
                    }else{
                        ext = "xlsx";
                    }
                }else{
                    // For an ordinary accessible path, the name is the display name up to its last
                    // dot and the extension comes from the path; a name without a dot falls back
                    // to xlsx, and an empty name to the document title.
                    fileName = StorageLabels.Companion.getFileDisplayName(hcellTopActivity,filePath);
                    int index = fileName.lastIndexOf(".");
                    if(index < 0){
                        if(fileName.isEmpty())
                            fileName = hcellTopActivity.mHclViewLayout.doc.getDocTitle();
						ext = "xlsx";
                    }else{
						fileName = fileName.substring(0, index);
						ext = ModuleActivity.getFileExt(filePath);
                    }
                }
            }
        }
		// Catches an empty extension returned by getFileExt.
		if(ext.isEmpty()){
			ext = "xlsx";
		}
		String[] fileFormats;
		// format type 8 saves as PDF only
		if(formatType == 8){
			ext = "pdf";
			fileFormats = new String[]{"pdf"};
		}else{
			fileFormats = new String[]{
					"xlsx", "xls", "cell", "txt", "csv", "html", "htm", "pdf"};
		}
		// Selects the first format matching the extension, ignoring case, e.g. "CSV" gives 4; an
		// unlisted extension such as "ods" leaves 0, which is xlsx.
		int index = 0;
		for(int i = 0; i < fileFormats.length; ++i) {
			if (fileFormats[i].equalsIgnoreCase(ext)) {
				index = i;
				break;
			}
		}
		ArrayList<String> formatList = new ArrayList<>(Arrays.asList(fileFormats));
        // The result of launchSaveAs is returned as is; show treats false as a failed launch.
        return hcellTopActivity.launchSaveAs(fileName, formatList, index, formatType);
	}
}
