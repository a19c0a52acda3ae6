/*
 * Lets the user pick a file through a chooser intent and embeds it in the current document as an
 * OLE object, shown as an icon with the file name drawn on it. The chosen path is held in
 * mFilePath, which updateFilePath sets and doIt reads. doIt checks the type and size, builds the
 * icon image in the InsertedFile folder from createTempFileDir, and copies the file beside it. It
 * then passes both paths to the native insertOleData call and deletes that folder. Browsing starts
 * from the browse button through doBrowse, and the chooser result goes back to the activity under
 * request code 24612.
 */
package com.lordedor.office.hwrite.editor.hwritelib.dlg;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.hwrite.editor.hwritelib.HWrite;
import com.lordedor.office.hwrite.editor.hwritelib.actor.InsertActor;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.seltatec.io.IoUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class HWriteInsertObjectDlg extends InsertObjectDlg {
	/**
	 * Resolved once in the constructor, and every later use assumes the frame activity is an
	 * HWrite.
	 */
	private HWrite activity = null;
	private Resources res = null;
	private File cacheRoot = null;
	/**
	 * Lower-cased text after the last dot of mFilePath, set in doIt and used only to choose the
	 * icon; for example /sdcard/a.PPTX gives pptx.
	 */
	private String mExtension = "";
	private static final int MODULE_HWRITE = 1;

	/**
	 * Reads the frame activity at construction, so the dialog must be created while FrameEngine
	 * holds an HWrite; any other activity fails the cast.
	 */
	public HWriteInsertObjectDlg() {
		super();
		activity = (HWrite) FrameEngine.getInstance().getFrameActivity();
		res = activity.getResources();
	}

	/**
	 * Removes the InsertedFile folder and returns true when there is nothing to remove. A root is
	 * first chosen the same way createTempFileDir sets cacheRoot, and a null or absent root ends
	 * the method. The folder deleted is the one under getExternalFilesDir(null), whichever root
	 * passed that check.
	 */
	public static boolean deleteTempFileDir(Activity	activity) {
		File root = null;
		// MEDIA_MOUNTED means read-write, and the read-only state is tested separately so the
		// files-dir fallback is skipped on read-only storage.
		boolean isExternalStorageAccesiable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		boolean isExternalStorageReadable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY);

		if (isExternalStorageAccesiable) {
			root = activity.getExternalCacheDir();
		}
		if(root == null && !isExternalStorageReadable) {
			root = activity.getExternalFilesDir(null);
		}

		if( root == null || !root.exists() ) {
			return true;
		}
		
		File dirTempfile = new File(activity.getExternalFilesDir(null), "InsertedFile");
		if( !dirTempfile.exists() ) {
			return true;
		}
		
		return deleteTempFileDir(dirTempfile);
	}
	
	/**
	 * Deletes files and subfolders depth first, then dir itself, and schedules deleteOnExit for
	 * anything that cannot go now. The result reflects only dir itself, so a child that could not
	 * be removed leaves dir non-empty and makes the result false.
	 */
	private static boolean deleteTempFileDir(File dir) {
		if (!dir.exists())
			return true;
		File[] children = dir.listFiles();

		for (int i = 0; i < children.length; i++) {
			if (children[i].isDirectory()) {
				deleteTempFileDir(children[i]);
			} else {
				if (!children[i].delete())
					children[i].deleteOnExit();
			}
		}

		boolean result = dir.delete();
		if (!result) {
			dir.deleteOnExit();
		}

		return result;
	}

    /**
     * Starts the chooser in this app's own package for a result, marking the activity hidden
     * before launching. It returns false only when no activity handles the intent.
     */
    private boolean showOpenDialog() {
        Intent intent = new Intent("com.lordedor.intent.action.FILE_CHOOSER");
        intent.putExtra("office_app_object", activity.getOfficeApp());
        intent.setPackage(activity.getPackageName());
        intent.putExtra("delivery_user_data", activity.getUserData());
        
        String[] exportables = {};
		
        // txt and tsv are listed here, but doIt gives both the generic etc icon because neither
        // falls in its icon groups.
        String[] hiddenExportables = {"docx", "doc", "rtf", "txt", "dotx", "dot", "hwdt",
				"pptx", "ppt", "potx", "show",
				"xlsx", "xls", "xlsb", "xlsm", "xltx", "xltm", "xlt", "cell", "hcdt", "csv", "tsv",
				"hwp", "hwt"};
		
		intent.putExtra("exportables", exportables);
		intent.putExtra("hidden_exportables", hiddenExportables);
		intent.putExtra("dialog_title", res.getString(R.string.Common___HncObject___XDrawObj___IDD_OBJECT_BROWSE));
		intent.putExtra("all_type_str", res.getString(R.string.IDS_All_Type_File));
		intent.putExtra("enable_opened_file_check", false);
		intent.putExtra("enable_file_open", false);
		
		try {
			activity.SetActivityHided(true);
			// Request code 24612 is how the activity tells this chooser's result apart.
			activity.startActivityForResult(intent, 24612);
		} catch (ActivityNotFoundException e) {
			return false;
		}

        return true;
    }

	/**
	 * Sets cacheRoot to the external cache when storage is mounted. Otherwise it falls back to the
	 * external files dir unless storage is read-only. Returns the "InsertedFile" path, creating it
	 * if absent; doIt later deletes that folder.
	 */
	public String createTempFileDir() {
		boolean isExternalStorageAccesiable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		boolean isExternalStorageReadable = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY);

		if( isExternalStorageAccesiable ) {
			cacheRoot = activity.getExternalCacheDir();
		}
		if(cacheRoot == null && !isExternalStorageReadable) {
			cacheRoot = activity.getExternalFilesDir(null);
		}
		
		// Like deleteTempFileDir(Activity), this places the folder under getExternalFilesDir(null)
		// whatever cacheRoot became, so both methods name the same folder.
		File dirTempfile = new File(activity.getExternalFilesDir(null), "InsertedFile");
		if(!dirTempfile.exists()) {
			dirTempfile.mkdirs();
		}
		return dirTempfile.getPath();
	}

	@Override
    public void initBroserListener() {
        // Clicking only opens the chooser, and the path doIt reads has to arrive separately
        // through updateFilePath.
        browseBtnListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	doBrowse();
            }
        };
    }

	@Override
	public void setParameter() {
		// HWrite does not use a parameter.
	}

	/**
	 * Embeds mFilePath as an OLE object: size check, icon image, copy into the temp folder, native
	 * insertion, then cleanup and InsertActor.openInsertedFile. A failed icon or file copy returns
	 * early without inserting or deleting the temp folder. The size and type warnings also leave
	 * the dialog open.
	 */
	@Override
	public void doIt() {
		WriteInterface writeInterface = (WriteInterface)NativeInterface.getInstance();

		// For /sdcard/Docs/report.DOCX this gives fileName report.DOCX and mExtension docx; with
		// no slash or dot, lastIndexOf returns -1 and the whole path is kept.
		int start = mFilePath.lastIndexOf("/");
		String fileName = mFilePath.substring(start + 1, mFilePath.length());

		int start2 = mFilePath.lastIndexOf(".");
		mExtension = mFilePath.substring(start2 + 1, mFilePath.length());
		mExtension = mExtension.toLowerCase();

		// A getFileType result of 16 or 17 sends the file to the file-name warning in the else
		// branch; any other value is embedded.
		if (mFilePath != null && writeInterface.getFileType(activity, mFilePath) != 16
				&& writeInterface.getFileType(activity, mFilePath) != 17) {

			File targetFile = new File(mFilePath);
			long fileSize = targetFile.length();
			// The limit is 52,428,800 bytes, so a file of exactly 50 MB is rejected, and a missing
			// file reports length 0 and passes.
			if (fileSize >= 50 * 1024 * 1024) {
				String errMsg = res.getString(R.string.IDS_DocSizeExcessErrorMsg);
				MessageBox.Builder msgBox = activity.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType,
						errMsg);
				msgBox.show();
				return;
			}

			// 1. Prepare tempFile for insert

			String targetTempPath = createTempFileDir();
			// 2. find OLE icon based on format
			File iconFile = null;
			int tempResID;

			BitmapDrawable bitmapDraw = ((BitmapDrawable) res
					.getDrawable(R.drawable.common_ole_icon_word));

			// get Image from resource
			IoUtil.closeQuietly(res.openRawResource(R.drawable.common_ole_icon_word));
		

			// The icon name and drawable follow the extension group: show formats, spreadsheet
			// formats, hwp/hwt, word formats, and the etc icon for the rest.
			if (mExtension.equals("pptx") || mExtension.equals("ppt")
					|| mExtension.equals("potx") || mExtension.equals("show")) {
				iconFile = new File(targetTempPath, "common_ole_icon_show.png");
				tempResID = R.drawable.common_ole_icon_show;
			} else if (mExtension.equals("xlsx")
					|| mExtension.equals("xls") || mExtension.equals("xlsm") || mExtension.equals("xltx")
					|| mExtension.equals("xltm") || mExtension.equals("xlt") || mExtension.equals("cell")
					|| mExtension.equals("hcdt")|| mExtension.equals("xlsb") || mExtension.equals("csv")) {
				iconFile = new File(targetTempPath, "common_ole_icon_cell.png");
				tempResID = R.drawable.common_ole_icon_cell;
			} else if (mExtension.equals("hwp") || mExtension.equals("hwt")) {
				iconFile = new File(targetTempPath, "common_ole_icon_hwp.png");
				tempResID = R.drawable.common_ole_icon_hwp;
			} else if (mExtension.equals("docx") || mExtension.equals("doc")
					|| mExtension.equals("rtf") || mExtension.equals("hwdt") || mExtension.equals("dotx")
					|| mExtension.equals("dot") || mExtension.equals("word")) {
				iconFile = new File(targetTempPath, "common_ole_icon_word.png");
				tempResID = R.drawable.common_ole_icon_word;
			} else {
				iconFile = new File(targetTempPath, "common_ole_icon_etc.png");
				tempResID = R.drawable.common_ole_icon_etc;
			}

			// The chosen drawable is only the background; drawTextOnOleImage saves a new
			// oleObjectN.png, which is copied into iconFile below, so the icon given to
			// insertOleData carries the file name.
			Drawable iconDrawable = res.getDrawable(tempResID);
			
			// Draw the file name onto the icon and write it to a temporary image file
			String targetOleImage = drawTextOnOleImage(fileName, iconDrawable, targetTempPath);

			InputStream tempIs = null;
			OutputStream tempOs = null;
			try {
				tempIs = new FileInputStream(targetOleImage);
				tempOs = new FileOutputStream(iconFile);
				byte[] tempBytes = new byte[2048];
				int tempReadSize = 0;
				// Copies in 2048-byte chunks until read returns -1 at end of stream.
				while ((tempReadSize = tempIs.read(tempBytes)) > 0) {
					tempOs.write(tempBytes, 0, tempReadSize);
				}

				tempOs.close();
				tempIs.close();

			} catch (IOException e1) {
				e1.printStackTrace();
				return;
			} finally {
				IoUtil.closeQuietly(tempOs);
				IoUtil.closeQuietly(tempIs);
			}

			bitmapDraw.getBitmap();

			// 3. copy selected file to targetTempPath
			File binFile = new File(targetTempPath, fileName);

			InputStream fis = null;
			OutputStream fos = null;
			try {
				// binFile keeps the source file's name, so the embedded data is named like the
				// chosen file.
				binFile.createNewFile();
				fis = new FileInputStream(mFilePath);
				fos = new FileOutputStream(binFile);
				IoUtil.copyStream(fis, fos);

			} catch (IOException e) {
				e.printStackTrace();
				if (binFile.exists())
					binFile.delete();
				return;
			} finally {
				try {
					if (fis != null)
						fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
				try {
					if (fos != null)
						fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}

				File srcFile = new File(mFilePath);
				if (srcFile != null) {
					File tmpPath = srcFile.getParentFile();

					// When the chosen file sits in a folder named InsertedFileTmp, that whole
					// folder is removed after the copy, whether the copy succeeded or not, since
					// this runs in finally.
					if (tmpPath != null && "InsertedFileTmp".equals(tmpPath.getName())) {
						HWriteInsertObjectDlg.deleteTempFileDir(tmpPath);
					}
				}
			}

			// 4. insert the OLE object into the document
			boolean adjustObject = false;

			// Passes the copied file, the icon PNG and the original mFilePath, with width and
			// height taken from UnitConverter.convertUnit on 44 and 72.
			writeInterface.insertOleData(activity.getDocId(), binFile
					.getAbsolutePath(), // bin File path in sdcard
					0,
					iconFile.getAbsolutePath(),
					(int)UnitConverter.convertUnit(1, 44, 0),
					(int)UnitConverter.convertUnit(1, 72, 0),
					adjustObject, "", "", "", mFilePath, false, false, false);
			
			// Deletes the "InsertedFile" folder itself, not just its contents, after insertOleData
			// has received the paths.
			HWriteInsertObjectDlg.deleteTempFileDir(new File(targetTempPath));

			InsertActor.openInsertedFile(activity);

			// Reached only after a successful insertion; every early return above leaves the
			// dialog showing.
			dialog.dismiss();
		} else {
			String errMsg = String.format(res.getString(R.string.IDS_ConfirmFileNameCorrectly), fileName);

			MessageBox.Builder msgBox = activity.getMsgDialog(MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.WarningType,
					errMsg);
			msgBox.show();
		}
	}

	/**
	 * Draws bgDrawable at its intrinsic size on a white bitmap and writes up to two lines of
	 * fileName in 22 px text below a 90 dp offset. The result is saved as the first free
	 * oleObjectN.png in tempFileDirPath, and that path is returned.
	 */
	public String drawTextOnOleImage(String fileName, Drawable bgDrawable, String tempFileDirPath) {
		int imageWidth = bgDrawable.getIntrinsicWidth();
		int imageHeight = bgDrawable.getIntrinsicHeight();
		Bitmap targetOleImage = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
		
		Canvas canvas = new Canvas(targetOleImage);
		canvas.drawColor(0xFFFFFFFF);
		
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		
		p.setTypeface(Typeface.create(Typeface.DEFAULT, (int) Typeface.NORMAL));
		float fontSize = 22;
        p.setTextSize(fontSize);
        p.setAntiAlias(true);
        
        int marginTopOfDrawText = DisplayUtil.pixelFromDP(90);
        
        bgDrawable.setBounds( 0, 0, imageWidth, imageHeight );
        bgDrawable.draw(canvas);
        
        int startOffset = 0, endOffSet = 0;
        int lineCount = 0;
        // Each pass takes as many characters as breakText fits in imageWidth, and the third pass
        // stops, so at most two lines are drawn. If the second line leaves two or more characters
        // over, its last fitted character is swapped for an ellipsis: with endOffSet 12 and 20
        // remaining, the line is 11 characters plus "...".
        do {
        	String subOfFileName = fileName.substring(startOffset);
        	if( subOfFileName.length() == 0 ) {
        		break;
        	}
        	
        	lineCount++;
        	if( lineCount == 3 ) {
        		break;
        	}
        	
        	endOffSet = p.breakText(subOfFileName, true, imageWidth, null);
        	String lineBuffer;
        	if( lineCount == 2 && endOffSet < subOfFileName.length() - 1) {
        		lineBuffer = subOfFileName.substring(0, (endOffSet - 1)) + "...";
        	} else {
        		lineBuffer = subOfFileName.substring(0, endOffSet);
        	}
        	if (lineBuffer != null) {
        		// The baseline moves down one font spacing before each line, so the first line
        		// sits one spacing below the 90 dp mark.
        		marginTopOfDrawText += p.getFontSpacing();
				canvas.drawText(lineBuffer, 0, marginTopOfDrawText, p);
			}
        	startOffset += endOffSet;
        } while( true );
        
		if(tempFileDirPath == null || tempFileDirPath.isEmpty()) {
			Log.d("HShow", "DocumentTempPath is Null");
			tempFileDirPath = activity.getExternalFilesDir(null) + "/";
		}
		
        String newPath = new String();
        int newFileSuffix = 0;
        // Probes oleObject0.png, oleObject1.png and so on, and takes the first name that is not an
        // existing file, so earlier images in the folder are not overwritten.
        do {
	        newPath = tempFileDirPath + "/oleObject" + newFileSuffix + ".png";
	        File f = new File(newPath);
	
	        if( !f.isFile() ) 
	        		break;
	        
	        newFileSuffix++;
        } while( true );
        
        FileOutputStream out = null;
        try {
        	out = new FileOutputStream(newPath);
        	// PNG is lossless, so compress ignores the quality value 85.
        	targetOleImage.compress(Bitmap.CompressFormat.PNG, 85, out);
        } catch (FileNotFoundException e) {
        	// The path is still returned here, and doIt's FileInputStream on it then throws, so
        	// doIt returns without inserting.
        	e.printStackTrace();
        }

        try {
        	if( out != null )
        		out.close();
        } catch (IOException e) {
        	e.printStackTrace();
        }
        targetOleImage.recycle();
        
        return newPath;
	}
	
    @Override
    public void doBrowse() {
        // Skips the chooser when no frame activity is present and ignores showOpenDialog's false
        // result.
        HWrite activity = (HWrite)FrameEngine.getInstance().getFrameActivity();
        if( activity == null ) {
            return;
        }
        showOpenDialog();
    }

	public String getFilePath() {
		return mFilePath;
	}
	
	/**
	 * Stores the path and shows only its last segment in the edit field. doIt needs a non-null
	 * mFilePath, so a real path must be set here before it runs.
	 */
	public void updateFilePath(String newFilePath) {
		mFilePath = newFilePath;
		if(newFilePath != null) {
			int start = mFilePath.lastIndexOf("/");
			String fileName = mFilePath.substring(start + 1);
			mEditFilePath.setEditText(fileName);
		}
	}
    
}
