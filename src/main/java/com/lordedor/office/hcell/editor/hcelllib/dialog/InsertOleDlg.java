/*
 * Inserts a picked file into the sheet as an object shown by an icon. doIt rejects missing files
 * and a few types, picks an icon drawable and a name prefix from the extension held by the
 * activity, and has OleIconTextDrawFile draw that icon with the file's name into a PNG inside an
 * InsertedFile folder. The file path, the PNG path and a default size go into the parameter set,
 * which the actor executes, and the folder is then deleted. The activity's mObjectFilePath is
 * shared state: setParameter reads it, and cancel, close and a finished insert clear it. show must
 * run before doIt, since it creates the set.
 */
package com.lordedor.office.hcell.editor.hcelllib.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Environment;

import com.lordedor.androidpc.common.IDlgActor;
import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.dlg.InsertObjectCommonDlg;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.hcell.editor.hcelllib.HCell;
import com.rallario.sdk.suitelib.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class InsertOleDlg extends InsertObjectCommonDlg implements Dialog.IDialogListener{

	/**
	 * Taken once when the dialog object is built; the cast fails if the frame activity is not an
	 * HCell.
	 */
	HCell m_Activity = (HCell)FrameEngine.getInstance().getFrameActivity();	
	public HncParameterSet set = null;		
	Bitmap mbitmapBase = null;

	@Override
	public void show(IDlgActor here) {		
		super.show(here);
		// Each show replaces the set with an empty one, so values from an earlier insert are not
		// reused.
		set = new HncParameterSet(0);
	}	
	
	@Override
	public boolean doIt() {
		// The type used by every check below comes from the activity, not from mFilePath.
		String szFileType = m_Activity.mObjectFileType;
		File oFile = new File(mFilePath);
		Context context = m_Activity;
		Resources res = context.getResources();
		
		// A missing path or a directory fails isFile and gets the not-existing-file message with
		// the path.
		if(oFile.isFile()){
			// These types are refused with an error box and nothing is inserted, though doIt still
			// returns true.
			if (szFileType.equalsIgnoreCase("thmx") || szFileType.equalsIgnoreCase("hsdt") || szFileType.equalsIgnoreCase("htheme")
				|| szFileType.equalsIgnoreCase("html") || szFileType.equalsIgnoreCase("htm")) {	
				
				String text = res.getString(R.string.IDS_OLE_IO_NOFILE);
				new MessageBox.Builder(m_Activity, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType,
						context.getResources().getString(R.string.IDS_HCellMessageBoxTitle),text).show();
				
			}else{	
				
				Drawable iconDrawable = null;
				
				// Types that match no list below keep this generic icon and get the etc prefix.
				int iconDeviceID = R.drawable.common_ole_icon_etc;
				String filename = null;				
				// The pattern starts with a space, so a name reads as the prefix, a space, then
				// the date and time, with double colons between the time fields.
				SimpleDateFormat transFormat = new SimpleDateFormat(" yyyy-MM-dd HH::mm::ss", Locale.KOREA);
				String mDateTime = transFormat.format(new Date());				
				
				// Branches are tested in order and the first match wins, so csv, which is in both
				// the spreadsheet and word lists, gets the spreadsheet icon and the xlsx prefix.
				if (szFileType.equalsIgnoreCase("show") 
						|| szFileType.equalsIgnoreCase("hsdt") 
						|| szFileType.equalsIgnoreCase("htheme")
						|| szFileType.equalsIgnoreCase("thmx")
						|| szFileType.equalsIgnoreCase("pptx")
						|| szFileType.equalsIgnoreCase("ppt")) {
					
					iconDeviceID = R.drawable.common_ole_icon_show;
					filename = "pptx"+mDateTime;
					
				} else if(szFileType.equalsIgnoreCase("xls") 
							|| szFileType.equalsIgnoreCase("xltx") 
							|| szFileType.equalsIgnoreCase("xlsx")
							|| szFileType.equalsIgnoreCase("xlsm") 
							|| szFileType.equalsIgnoreCase("xltm") 
							|| szFileType.equalsIgnoreCase("xlt")
							|| szFileType.equalsIgnoreCase("cell")
							|| szFileType.equalsIgnoreCase("hcdt")
							|| szFileType.equalsIgnoreCase("xlsb")
							|| szFileType.equalsIgnoreCase("prn")				
							|| szFileType.equalsIgnoreCase("csv")) {					
						
						iconDeviceID = R.drawable.common_ole_icon_cell;
						filename = "xlsx"+mDateTime;					
					
				} else if (szFileType.equalsIgnoreCase("word") 
							|| szFileType.equalsIgnoreCase("docx") 
							|| szFileType.equalsIgnoreCase("doc")
							|| szFileType.equalsIgnoreCase("rtf")
							|| szFileType.equalsIgnoreCase("hwdt")
							|| szFileType.equalsIgnoreCase("dotx")
							|| szFileType.equalsIgnoreCase("dot")
							|| szFileType.equalsIgnoreCase("csv")
							|| szFileType.equalsIgnoreCase("tsv")
							|| szFileType.equalsIgnoreCase("html")
							|| szFileType.equalsIgnoreCase("htm")) {
					
					iconDeviceID = R.drawable.common_ole_icon_word;
					filename = "docx"+mDateTime;
				} else if (szFileType.equalsIgnoreCase("hwp") || szFileType.equalsIgnoreCase("hwt")){
												
					iconDeviceID = R.drawable.common_ole_icon_hwp;
				} else {
					filename = "etc"+mDateTime;
				}
									
				// iconDrawable is still null; OleIconTextDrawFile loads the drawable from the id
				// itself. A null result means the icon or the PNG file could not be produced.
				String iconPath = OleIconTextDrawFile(context, iconDrawable, iconDeviceID, filename);
				
				if(iconPath != null){
					set.setString(16561, mFilePath);		
					set.setString(16560, iconPath);	
					
					// The default object size is 74 by 120 dp, converted to device pixels so it
					// has the same physical size at every screen density.
					int defaultClientWidth = DisplayUtil.pixelFromDP(74);
					int defaultClientHeight = DisplayUtil.pixelFromDP(120);
					
					set.setUInt(16562, 5, defaultClientWidth);
					set.setUInt(16563, 5, defaultClientHeight);					
					actor.execute(set);
					
					// Removes the whole InsertedFile folder, including the PNG just written, so
					// the actor has to be done with it by the time execute returns.
					DeleFileMkdir();
					// Cleared so that the next opening of the dialog does not prefill this file.
					m_Activity.mObjectFilePath = "";
					
					m_Activity.mHclViewLayout.getHclView().getFrameSite().refresh();
					
				}else{	
					String msg = String.format( m_Activity.getResources().getString( R.string.open_msg_not_existing_file ), mFilePath );
					new MessageBox.Builder(m_Activity, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType,
							m_Activity.getResources().getString(R.string.IDS_HCellMessageBoxTitle), msg).show();					
				}	

			}
		}else{	
			String msg = String.format( m_Activity.getResources().getString( R.string.open_msg_not_existing_file ), mFilePath );
			new MessageBox.Builder(m_Activity, FrameEngine.getInstance().getFrame(), MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType,
					m_Activity.getResources().getString(R.string.IDS_HCellMessageBoxTitle), msg).show();
		}
					
		return true;
	}
	
	/**
	 * Resolves the same folder as InsertedFileMkdir and hands it to the activity's FolderDelete.
	 */
	public void DeleFileMkdir(){
		boolean external = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		boolean ro = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY);
		File externalCacheDir = null;
		
		if (external) {
			externalCacheDir = m_Activity.getExternalCacheDir();
		}
		
		// Falls back to the app's external files directory when no cache directory was found,
		// unless storage is mounted read-only.
		if (externalCacheDir == null && !ro) {
			externalCacheDir = m_Activity.getExternalFilesDir(null);
		}
		
		File customDir = new File(externalCacheDir, "InsertedFile");
		m_Activity.FolderDelete(customDir);
	}
	
	/**
	 * Returns the folder that the icon PNGs are written to, creating it with its parents when
	 * absent. The cache directory is used when external storage is mounted, otherwise the external
	 * files directory unless storage is read-only.
	 */
	public String InsertedFileMkdir(){
		boolean external = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		boolean ro = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY);
		File externalCacheDir = null;
		
		if (external) {
			externalCacheDir = m_Activity.getExternalCacheDir();
		}
		
		if (externalCacheDir == null && !ro) {
			externalCacheDir = m_Activity.getExternalFilesDir(null);
		}
		
		File customDir = new File(externalCacheDir, "InsertedFile");
		File file = null;
		
		if (!customDir.exists()) {				    
			customDir.mkdirs();
		}
		file = customDir;
		return file.getPath();
	}
	
	@Override
	public void doCancel(){
		// Cancelling deletes the file that the activity's mObjectFilePath points at and clears
		// that path.
		deleteTempFile();
	}
	
	@Override
	public boolean onClickOwnCloseButton(Dialog dialog) {
		// Clears the shared path so that a later opening of this dialog starts without a prefilled
		// file.
		m_Activity.mObjectFilePath = "";		
		return false;
	}
	
	@Override
	public void setParameter() {
		String szOepnedFilePath = m_Activity.mObjectFilePath;
		// Only a non-empty path prefills. The edit box shows the part after the last slash, so
		// dir/report.xlsx shows report.xlsx, and a path with no slash is shown whole because
		// lastIndexOf gives -1.
		if(szOepnedFilePath != null && !szOepnedFilePath.isEmpty()){
			mFilePath = m_Activity.mObjectFilePath;
			int index = mFilePath.lastIndexOf("/");
			String RealName = m_Activity.mObjectFilePath.substring(index+1);
			mEditFilePath.setText(RealName);
			mEditFilePath.setKeyboardFocus(false);
		}
	}
			
	@Override
	public void doBrowse() {
		// The browse dialog is limited to the same extensions as this one.
		BrowseDlg browseDlg = new BrowseDlg();
		browseDlg.supportExts = supportExts;
		browseDlg.show();
		}			
	
	@Override
	public void onCloseDialog(Dialog dialog) {
		m_Activity.mObjectFilePath = "";
	}
	
	private void deleteTempFile() {
		// A null path is skipped; an empty one gives a File that does not exist, so nothing is
		// deleted.
		if(m_Activity.mObjectFilePath != null){
			File file = new File(m_Activity.mObjectFilePath);
			if (file.exists()) {
				file.delete();
			}
			m_Activity.mObjectFilePath = "";
		}
	}

	/**
	 * Draws the icon for id on a white bitmap of the icon's size, writes the file name over its
	 * lower part in up to two lines, and saves the result as a PNG named after filename in the
	 * InsertedFile folder. Returns that PNG's path, or null when id is 0, the drawable is null or
	 * the file cannot be opened. The icon argument is replaced by the drawable loaded from id.
	 */
	public String OleIconTextDrawFile(Context context, Drawable icon, int id, String filename){
		final int maxlines = 3;
		int lnc = 0;
		int lineSpacing = 0;
		String nametmp = null;
		String txt = null;
		Bitmap finalBitmap = null;
		FileOutputStream fos = null;
		// The folder is created before id is checked, so it exists even when null is returned.
		String folderPath = InsertedFileMkdir();
		String tempfilename = folderPath+"/"+filename+".png";
		
		if(id != 0){
			icon = context.getResources().getDrawable(id);
		}else{
			return null;
		}
		
		if (icon != null) {
			int width = icon.getIntrinsicWidth();
			int height = icon.getIntrinsicHeight();
			int startY = height;
			
			finalBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(finalBitmap);
			canvas.drawColor(Color.WHITE);
			
			Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			Typeface font = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
			textPaint.setTypeface(font);
			textPaint.setAntiAlias(true);
			textPaint.setTextSize(16f);
			
			
			    	final String SLASH = "/";
			        // Takes the name after the last slash. If the path ends with a slash,
			        // startIndex equals the length and the full path is kept.
			        final int index = mFilePath.lastIndexOf(SLASH);
			        int startIndex = index + SLASH.length();
			        nametmp = mFilePath;
			        
			        if (startIndex < nametmp.length()) {
			        	nametmp = nametmp.substring(startIndex);
			        }
			        
			        // With text size 16 the spacing is 30 - 16 = 14, so the first line's baseline
			        // sits 14 pixels above the icon's bottom edge.
			        lineSpacing = (int)(30 - textPaint.getTextSize());
			        startY -= lineSpacing;
			        
			        icon.setBounds(0, 0, width, height);
			        // The icon is drawn before the text so that the name stays on top of it.
			        icon.draw(canvas);
			        
			        // draws the file name below the icon, at most maxlines - 1 lines
			        while (nametmp.length() != 0 && ++lnc != maxlines) {
			            // breakText gives how many leading characters fit in the icon's width, and
			            // the rest carries to the next line. Text left after the second line is
			            // not drawn, and lnc still ends the loop even when zero characters fit.
			            final int length = textPaint.breakText(nametmp, true, width, null);
			            final String lineText = nametmp.substring(0, length);
			            
			            nametmp = nametmp.substring(length);
			            
			            if(lineText != null){
			                canvas.drawText(lineText, 0, startY, textPaint);
			                // Each further line moves down by the text size, 16 pixels.
			                startY += (int)textPaint.getTextSize();			            
			            }
			        }
			   
			        txt = tempfilename;
					try {
						fos = new FileOutputStream(txt);
						
						// PNG is lossless, so the quality value 85 has no effect on the output.
						finalBitmap.compress(Bitmap.CompressFormat.PNG, 85, fos);
					} catch (FileNotFoundException e) {
						// When the file cannot be opened, the method returns null.
						txt = null;
						e.printStackTrace();
					}
					
				// fos stays null when the file could not be opened, and null is then
				// returned.
				if (fos != null) {
					try{
						fos.close();
					}catch (IOException e) {
						e.printStackTrace();
					}
				}
				
				// The pixels are already written, so the bitmap is recycled to release its memory.
				finalBitmap.recycle();
				return txt;
		}else{
			
			return null;
		}
	}
	
}
