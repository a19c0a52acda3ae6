/*
 * Moves clip content between the write activity and the system clipboard through files kept in a
 * clipData folder under the activity's clipboard path. Each path getter first tries to create that
 * folder, then appends a fixed file name. makeClipData turns whichever clip files exist into a
 * ClipData, preferring HTML (with the text file as its plain alternative) over the image. Clip
 * labels are an identifier followed by the process id and document id, so the is* checks can tell
 * clips from this class, this process or this exact document. registerClipResourceRemover hooks a
 * WriteClipChangedListener onto the system clipboard.
 */
package com.tf.thinkdroid.write.ni.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import com.lordedor.androidpc.common.provider.OfficeFileProvider;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.seltatec.io.IoUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class includes utility methods for clipboard.
 * 
 */
public class WriteClipboardUtils {
	/** Clear identifier tag */
	private static String CLIP_IDENTIFIER = "**writeClipboard**";
	/** File directory path of for ClipData */
	private static String CLIPDATA_FOLDER = "clipData";
	/** Clip-html file name */
	private static String CLIP_HTML_NAME = "clip_html.html";
	/** Clip-image file name */
	private static String CLIP_IMAGE_NAME = "clip_image.png";
	/** Clip-text file name */
	private static String CLIP_TEXT_NAME = "clip_text.txt";
	/** Clip-docx file name */
	private static String CLIP_DOCX_NAME = "clip_docx.docx";

	/**
	 * Returns clip-word document path
	 */
	public static String getClipDocxPath(AbstractWriteActivity activity) {
		StringBuilder builder = new StringBuilder();
		builder.append(getClipFolderPath(activity));
		builder.append(File.separator);
		builder.append(CLIP_DOCX_NAME);
		return builder.toString();
	}

	/**
	 * Returns ClipData folder path
	 */
	public static String getClipFolderPath(AbstractWriteActivity activity) {
		// A failed mkdirs is only logged; the path is returned anyway, and later reads or writes
		// there fail instead.
		File clipFolder = new File(activity.getClipboardPath(), CLIPDATA_FOLDER);
		
		if (!clipFolder.exists()) {
			if (!clipFolder.mkdirs()) {
				Log.w(CLIP_IDENTIFIER, "Failed to make clipboard directory.");
			}
		} 
		
		return clipFolder.getAbsolutePath();
	}

	/**
	 * Returns clip-html path
	 */
	public static String getClipHtmlPath(AbstractWriteActivity activity) {
		StringBuilder builder = new StringBuilder();
		builder.append(getClipFolderPath(activity));
		builder.append(File.separator);
		builder.append(CLIP_HTML_NAME);
		return builder.toString();
	}

	/**
	 * Returns clip-image file's path
	 */
	public static String getClipImagePath(AbstractWriteActivity activity) {
		StringBuilder builder = new StringBuilder();
		builder.append(getClipFolderPath(activity));
		builder.append(File.separator);
		builder.append(CLIP_IMAGE_NAME);
		return builder.toString();
	}

	/**
	 * Returns clipText file's path
	 */
	public static String getClipTextPath(AbstractWriteActivity activity) {
		StringBuilder builder = new StringBuilder();
		builder.append(getClipFolderPath(activity));
		builder.append(File.separator);
		builder.append(CLIP_TEXT_NAME); 
		return builder.toString();
	}

	
    /**
     * check file is image file
     */
	public static boolean isImageFile(String fileName) {
		// Compares the text after the last dot. "photo.JPG" gives JPG and true, and "notes.txt"
		// gives false. "README" has no dot and "x." has an empty extension, so both give false.
		if (fileName == null)
			return false;

		String exception = "";
		int dotPosition = fileName.lastIndexOf(".");
		
		if (dotPosition < 0)
			return false;
		
		exception = fileName.substring(dotPosition + 1, fileName.length()).toUpperCase();
		
		if (exception.equalsIgnoreCase("JPEG")
				|| exception.equalsIgnoreCase("JPG")
				|| exception.equalsIgnoreCase("GIF")
				|| exception.equalsIgnoreCase("PNG")
				|| exception.equalsIgnoreCase("BMP")) {
			
			return true;
		}
		
		return false;
	}

	/**
	 * Check CharSequence is internal key
	 */
	public static boolean isInternalKey(CharSequence description, int docId) {
		if (description != null) {
			// String.equals is true only when description is itself a String with the same
			// characters.
			return makeInternalKey(docId).equals(description);
		}
		
		return false;
	}

	/**
	 * Check CharSequence is clip data  
	 */
	public static boolean isWriteClipboard(CharSequence description) {
		// Matches labels from any process and document, since only the identifier prefix is
		// checked.
		return description != null && description.toString().startsWith(CLIP_IDENTIFIER);
	}

	/**
	 * Check pid of application
	 */
	public static boolean isWriteClipboardBySameProcess(CharSequence description) {
		StringBuilder builder = new StringBuilder();
		builder.append(CLIP_IDENTIFIER);
		builder.append(Integer.toString(android.os.Process.myPid()));
		
		return description != null && description.toString().startsWith(builder.toString());
	}

	/** 
	 * Make clip data from the clip files
	 */
	public static ClipData makeClipData(AbstractWriteActivity activity, String documentURL) {
		// Builds the label for the clip; for example, pid 1234 and doc id 7 give
		// "**writeClipboard**12347".
		CharSequence writeKey = makeInternalKey(activity.getDocId());
		
		File htmlFile = new File(getClipHtmlPath(activity));
		File imageFile = new File(getClipImagePath(activity));
		File textFile = new File(getClipTextPath(activity));

		boolean isImage = imageFile.exists();
		boolean isHtml = htmlFile.exists();
		boolean isText = textFile.exists();
		
		// HTML wins when both HTML and image files exist; a missing text file leaves an empty
		// plain-text alternative.
		if (isHtml) {
			try {
				InputStream htmls = new FileInputStream(htmlFile);
				String content;
				try {
					content = IoUtil.readString(htmls);
				} finally {
					// Closed in finally, so a failed read still releases the file.
					htmls.close();
				}
				String primaryTexts = "";
				
				if (isText) {
					InputStream teststream = new FileInputStream(textFile);
					try {
						primaryTexts = IoUtil.readString(teststream);
					} finally {
						teststream.close();
					}
				}
				
				return ClipData.newHtmlText(writeKey, primaryTexts, content);

			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else if (isImage) {
			Uri.fromFile(imageFile);
			// The image is offered as a URI from OfficeFileProvider under the activity's
			// authority, labelled with the text/uri-list MIME type.
			Uri imageUri = OfficeFileProvider.getUriForFile( activity, OfficeFileProvider.getAuthority(activity), imageFile);
			ClipData.Item item1 = new ClipData.Item(imageUri);
			String[] writeMime = { "text/uri-list" };
			
			return new ClipData(writeKey, writeMime, item1);
		}

		// Reached when neither an HTML nor an image file exists, even if a text file does, or
		// after an HTML read error.
		return null;
	}

	/**
	 * Make internal key
	 */
	private static CharSequence makeInternalKey(int docId) {
		StringBuilder builder = new StringBuilder();
		builder.append(CLIP_IDENTIFIER);
		builder.append(Integer.toString(android.os.Process.myPid()));
		builder.append(Integer.toString(docId));
		
		return builder.toString();
	}

	/**
	 * Each call adds another listener to the clipboard service; nothing here removes it.
	 */
	public static void registerClipResourceRemover(AbstractWriteActivity activity) {
		ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
		clipboardManager.addPrimaryClipChangedListener(new WriteClipChangedListener(activity));
	}
}
