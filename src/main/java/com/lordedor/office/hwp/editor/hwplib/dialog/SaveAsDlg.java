/*
 * This class works out a suggested file name, an extension and a list of save formats, then asks
 * the activity to launch its Save As screen. A document already saved under a usable path, or an
 * autosave file, takes its name from the file's display name. New, template or unsavable documents
 * take it from their opening text, falling back to the activity's new-document name. The layout
 * hooks are empty; show runs this flow with option 0 and shows a toast when the launch reports
 * failure.
 */
package com.lordedor.office.hwp.editor.hwplib.dialog;

import android.widget.Toast;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.StorageLabels;
import com.lordedor.office.hwp.HwpView;
import com.lordedor.office.hwp.editor.hwplib.HwpApcActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class SaveAsDlg extends HwpDialog {

	@Override
	public void init() {
	}

	@Override
	public void getControls() {

	}

	@Override
	public void addListener() {

	}

	/**
	 * True unless the character is one of the nine reserved path characters listed.
	 */
	private static boolean _IsValidFileNameChar(char aCh) {
		final String wcINVALIDChars = "\\/:*?\"<>|"; // INVALID_CHARS is used in Open/SaveAs
		return (wcINVALIDChars.indexOf(aCh, 0) < 0);
	}

	/**
	 * Builds a name of at most 100 characters from the document text, read chunk by chunk after
	 * command 1143 and beginTextRead. Runs of spaces and tabs become one space, leading ones are
	 * dropped, and other control characters are skipped. Once some text is collected, an invalid
	 * file-name character or a line break ends the name, so "  Report: Q1" gives "Report". Reading
	 * stops after the first chunk that adds text.
	 */
	private static String makeFileName(){
		String title = new String();
		boolean check = false;

		HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();
		HwpView hwpView = activity.getHwpView();
		hwpView.executeCommand(1143, null, null);
		hwpView.beginTextRead();

		String strRet = new String();
		do {
			strRet = hwpView.readNextText();
			if (strRet == null)
				break;

			int nLen = strRet.length();
			int i = 0;

			while (title.length() < 100 && i < nLen) {
				char ch = strRet.charAt(i++);

				if (ch == '\t' || ch >= ' ') {
					if (ch == '\t' || ch == ' ') {
						if ((check || title.length() <= 0 || title.endsWith(" "))) {
							// no add or check
						} else {
							title += " ";
						}
					} else if(_IsValidFileNameChar(ch)) {
						title += ch;
					}else{
						if(title.length()>0) {
							check = true;
							break;
						}
					}
				} else if (ch == '\n'|| ch == '\r') {
					if(title.length()>0) {
						check = true;
						break;
					}
				}
			}
		} while (!check && title.length()==0);

		return title;
	}

	public static boolean showSaveAsDialog(int ogopts) {
		String ext = "";
		String name = "";

		boolean openasNoModify = false;

		String urlString = "";
		HwpApcActivity activity = (HwpApcActivity) FrameEngine.getInstance().getFrameActivity();

		urlString = activity.getFilePath();
		openasNoModify = activity.isNewFile() || activity.canNotSaveOriginFile(urlString)
			|| activity.isTemplateFile();

		if(!openasNoModify || activity.isAutosaveFile(urlString)) {
			String device_urlString = StorageLabels.Companion.getFileDisplayName(activity, urlString);
			name = device_urlString;

			// findPos > 0 keeps a leading-dot name such as ".notes" whole instead of reducing it
			// to an empty string.
			int findPos = name.lastIndexOf(".");
			if (findPos > 0) {
				name = name.substring(0, findPos);
			}
			ext = activity.getFileExt(urlString);
		} else {
			String fname = makeFileName(); // get name from doc
			// For templates the name taken from the text is discarded in favour of the
			// new-document name.
			if (fname == null || fname.length() == 0 || activity.isTemplateFile()) {
				fname = activity.getNewDocumentName();
			}
			name = fname;
			ext = "hwp";
		}

		if (ext.isEmpty()) { // New document, Unsaved;
			ext = "hwp";
		}
		if (ogopts == 8) { // Save As with "pdf"
			ext = "pdf";
		}

		int nFileType = 0; // find file type
		String[] fileExt_ = new String[] { "hwp", "hwt", "hml", "hwpx", "hwtx", "owpml", "pdf" };
		// Option 8 narrows the list to pdf alone. Otherwise, when either the password or the
		// distribution check passes, the list is limited to hwp and hwpx.
		if (ogopts == 8) {
			fileExt_ = new String[] { "pdf" };
		} else {
			boolean CanSave = activity.saveAsValidatePassword() || activity.saveAsValidateDistribute();
			if (CanSave) {
				fileExt_ = new String[] { "hwp", "hwpx" };
			}
		}

		// nFileType stays 0 when ext is missing from the list; for example, "hwt" with the
		// two-entry list selects "hwp".
		for (int i = 0; i < fileExt_.length; i++) {
			if (fileExt_[i].contentEquals(ext)) {
				nFileType = i;
				break;
			}
		}

		boolean bRet = activity.launchSaveAs(name,
			new ArrayList<String>(Arrays.asList(fileExt_)), nFileType, ogopts);

		return bRet;
	}

	@Override
	public void show() {
		boolean bRet = showSaveAsDialog(0);
		if (bRet == false) {
			String msg = "APC Launcher NotFound! ";
			// A duration of 0 is Toast.LENGTH_SHORT.
			Toast toastWindow = Toast.makeText(actor.getContext(), msg, 0);
			toastWindow.show();
		}
	}

}
