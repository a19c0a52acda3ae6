/*
 * Pastes a ClipData into the open Write document by choosing one handler per clip.
 * pasteFromClipboard tries these in order: the docx file saved by the same process, then several
 * image URIs, then HTML text, then an intent, then one URI, then plain text. URI items go through
 * processUriClipData, which either reads a file path directly or copies content into the cache
 * directory. Valid images end in insertClipboardImage, which copies them to a session temp file
 * and inserts them with their size in twips. HTML is written to the shared clip HTML path before
 * pasteContents reads it.
 */
package com.tf.thinkdroid.write.ni.util;

import android.content.ClipData;
import android.content.ClipData.Item;
import android.content.ClipDescription;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.lordedor.androidpc.common.utils.IntentUtils;
import com.tf.common.util.UnitConverter;
import com.tf.thinkdroid.common.util.BitmapDecoder;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.tf.thinkdroid.write.ni.viewer.DocumentSessionManager;
import com.seltatec.io.FileRoBinary;
import com.seltatec.io.RoBinary;
import com.seltatec.io.IoUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;

public class WriteEditorClipboardUtils {

	public static boolean isInternalKey(CharSequence clipboardData, int clipboardSource) {
		return WriteClipboardUtils.isInternalKey(clipboardData, clipboardSource);
	}

	/**
	 * True only when there are at least two items and each one carries a URI. For example, three
	 * URI items give true, but a single URI item or two items with one text item give false.
	 */
	private static boolean isMultiImage(ClipData clip, int count) {
		if (count <= 1)
			return false;
		if (clip.getItemAt(0).getUri() == null) {
			return false;
		}
		for (int i = 1; i < count; i++) {
			if (clip.getItemAt(i).getUri() == null)
				return false;
		}
		return true;
	}

	/**
	 * Writes the HTML to the shared clip HTML path as UTF-8, then calls pasteContents with mode 2.
	 * That call only happens after the writer is closed, so the file is complete on disk. A write
	 * failure returns early, so nothing is pasted.
	 */
	private static void processHtmlTextClipData(AbstractWriteActivity activity, WriteInterface writeInterface, String data) {
		if (data != null && data.length() > 0) {
			String htmlFile = WriteClipboardUtils.getClipHtmlPath(activity);
			File htmlParent = new File(htmlFile);
			BufferedWriter bw = null;
			try {
				bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(htmlParent), "utf-8"));
				bw.append(data);
			} catch (IOException e) {
				e.printStackTrace();
				return;
			} finally {
				if (bw != null)
					try {
						bw.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
			}
			writeInterface.pasteContents(activity.getDocType(), activity.getDocId(), 2, "");
		}
	}

	public static void pasteFromClipboard(AbstractWriteActivity activity, ClipData clip) {
		WriteInterface writeInterface = activity.getWriteInterface();

		final ClipDescription description = clip.getDescription();
		final CharSequence clipLabel = description.getLabel();
		final int clipCount = clip.getItemCount();

		// Returns here when the clip has no items, so none of the loops below run with getItemAt
		// on an empty clip.
		if (clipCount < 1) // no clipData
			return;

		if (WriteClipboardUtils.isWriteClipboardBySameProcess(clipLabel)) {
			// paste docx

			boolean foundDocxText = false;
			File docxFile = new File(WriteClipboardUtils.getClipDocxPath(activity));	
			// The check here depends only on the docx clip file existing; the item itself is not
			// inspected. So any clip carrying this process's label pastes the saved docx with mode
			// 3.
			for (int i = 0; i < clipCount; i++) {
				ClipData.Item item = clip.getItemAt(i);
				if (docxFile.exists()) {
					foundDocxText = true;
					break;
				}
			}

			if (foundDocxText) {
				writeInterface.pasteContents(activity.getDocType(), activity.getDocId(), 3, "");
				return;
			}
		}

		// Multiple URIs are all inserted. In the else branch, the first matching item of the
		// highest-priority kind wins and the method returns.
		if (isMultiImage(clip, clipCount)) {
			for (int i = 0; i < clipCount; i++) { // insert images
				Item item = clip.getItemAt(i);
				if (item.getUri() != null) {
					processUriClipData(activity, writeInterface, item);
				}
			}
		} else {
			for (int i = 0; i < clipCount; i++) { // paste htmltext
				String htmlText = clip.getItemAt(i).getHtmlText();
				if (htmlText != null) {
					processHtmlTextClipData(activity, writeInterface, htmlText);
					return;
				}
			}

			for (int i = 0; i < clipCount; i++) { // choose application
				Item item = clip.getItemAt(i);
				Intent intent = item.getIntent();
				if (intent != null) {
					IntentUtils.startActivitySafely(activity, intent);
					return;
				}
			}

			for (int i = 0; i < clipCount; i++) { // paste image
				Item item = clip.getItemAt(i);
				if (item.getUri() != null) {
					processUriClipData(activity, writeInterface, item);
					return;
				}
			}

			for (int i = 0; i < clipCount; i++) { // paste text
				if (clip.getItemAt(i).getText() != null) {
					String text = clip.getItemAt(i).getText().toString();
					writeInterface.pasteContents(activity.getDocType(), activity.getDocId(), 1, text);
					return;
				}
			}
		}
	}

	/**
	 * File URIs are dispatched by the extension after the last dot of the URI string. Other
	 * schemes are streamed into the cache directory, and on IOException the method falls back to a
	 * path found through the content provider or external storage. Video extensions throw
	 * IllegalStateException on either path.
	 */
	private static void processUriClipData(AbstractWriteActivity activity, WriteInterface writeInterface, Item item) {
		Uri uri = item.getUri();
		String authority = uri.getAuthority();
		Uri uri2 = uri;
		String scheme = uri.getScheme();
		if ("file".equals(scheme)) {
			String fullPath = uri.toString();
			int index = fullPath.lastIndexOf(".");
			if (index > 0) {
				String field = fullPath.substring(index + 1, fullPath.length()).toUpperCase();
				if (field.equalsIgnoreCase("JPEG") || field.equalsIgnoreCase("JPG") || field.equalsIgnoreCase("GIF") || field.equalsIgnoreCase("PNG")
						|| field.equalsIgnoreCase("BMP")) {
					String filePath = uri.getPath();
					if (filePath != null && new File(filePath).exists())
						insertClipboardImage(activity, writeInterface, filePath);
				} else if (field.equalsIgnoreCase("HTML") || field.equalsIgnoreCase("HTM")) {
					if ("file".equals(scheme)) {
						final String filePath = uri.getPath();
						File checkFile = new File(filePath);
						if (checkFile != null && checkFile.exists()) {
							String htmlFile = WriteClipboardUtils.getClipHtmlPath(activity);
							// Copying is skipped when the source already is the clip HTML file,
							// since it would read and write the same file.
							if (!filePath.equals(htmlFile)) // if not same having
															// same file name
															// with ours.
							{
								File htmlParent = new File(htmlFile);
								BufferedInputStream bis = null;
								BufferedOutputStream bos = null;
								try {
									bos = new BufferedOutputStream(new FileOutputStream(htmlParent));
									bis = new BufferedInputStream(new FileInputStream(checkFile));
									IoUtil.copyStream(bis, bos);
								} catch (Throwable e) {
									e.printStackTrace();
									return;
								} finally {
									IoUtil.closeQuietly(bos);
									IoUtil.closeQuietly(bis);
								}
							}
							writeInterface.pasteContents(activity.getDocType(), activity.getDocId(), 2, "");
						}
					}
				} else if (field.equalsIgnoreCase("avi") || field.equalsIgnoreCase("mpeg") || field.equalsIgnoreCase("mpg") || field.equalsIgnoreCase("mp4")
						|| field.equalsIgnoreCase("m4v") || field.equalsIgnoreCase("asf") || field.equalsIgnoreCase("wmv") || field.equalsIgnoreCase("3gp")
						|| field.equalsIgnoreCase("mkv") || field.equalsIgnoreCase("ts") || field.equalsIgnoreCase("webm")) {
					throw new IllegalStateException();
				}
			}
		} else
		{
			// resolveInsideDir rejects URI paths that leave the cache directory by throwing
			// IOException, which sends control to the fallback below.
			String saveFilePath = null;

			try {
				saveFilePath = resolveInsideDir(activity.getCacheDir(), uri.getPath()).toString();
				File checkSaveFile;
				checkSaveFile = new File(saveFilePath);

				// Any earlier copy at this path is removed, so the copy below starts from an empty
				// file.
				if (checkSaveFile.exists()) {
					checkSaveFile.delete();
				}

				saveFilePath = checkSaveFile.getAbsolutePath();
				checkSaveFile.getParentFile().mkdirs();
				checkSaveFile.createNewFile();

				InputStream input = activity.getContentResolver().openInputStream(uri);
				BufferedInputStream bis = null;
				BufferedOutputStream bos = null;
				try {
					bis = new BufferedInputStream(input);
					bos = new BufferedOutputStream(new FileOutputStream(saveFilePath, false));
					byte[] data = new byte[1024];
					int read;
					while ((read = bis.read(data)) != -1) {
						bos.write(data, 0, read);
					}
				} catch (IOException e) {
					e.printStackTrace();
					throw e;
				} finally {
					if (bos != null) {
						bos.flush();
						bos.close();
					}
					bis.close();
				}

				// If the copied data is not a decodable image, the item's text is pasted with mode
				// 1 instead.
				if (!insertClipboardImage(activity, writeInterface, saveFilePath)) {
					if (item.getText() != null) {
						String text = item.getText().toString();
						writeInterface.pasteContents(activity.getDocType(), activity.getDocId(), 1, text);
					}
				}
				return;
			} catch (IOException e) {
				e.printStackTrace();
				// fall back to the path known by the content provider or the app's external files folder
				saveFilePath = null;
				String packageName;

				// The package name is derived from the authority. For example, "a.b.files" has
				// lastIndexOf("files") at 4, so substring(0, 3) gives "a.b"; an authority without
				// ".files" is used whole.
				if (authority.contains(".files")) {
					int lastIndex = authority.lastIndexOf("files");
					packageName = authority.substring(0, lastIndex - 1);
				} else {
					packageName = authority;
				}

				String videoFormatField = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/data/" + packageName + "/files";

				if (!packageName.equals("media")) {
					uri2.getPath();
				}

				Cursor cursor = null;
				try {
					// Asks the provider for its DATA column and takes the first row if there is
					// one. Query errors are only logged, leaving saveFilePath null.
					String[] filepath = { MediaStore.Images.ImageColumns.DATA };
					cursor = activity.getContentResolver().query(uri2, filepath, null, null, null);
					if (cursor != null) {
						int column_index = cursor.getColumnIndexOrThrow(filepath[0]);
						cursor.moveToFirst();
						if (cursor.getCount() > 0)
							saveFilePath = cursor.getString(column_index);
					}
				} catch (Exception ex) {
					Log.d("writeClipboard", "failed to query", ex);
				} finally {
					if (cursor != null) {
						cursor.close();
					}
					uri2.getPath();
				}

				// Without a provider path, or if that path is missing, the external files folder
				// of the derived package plus the URI path is used. The existence check below
				// still decides whether anything is inserted.
				if (saveFilePath == null)
					saveFilePath = videoFormatField + uri2.getPath();

				File f = new File(saveFilePath);
				if (!f.exists()) {
					saveFilePath = videoFormatField + uri2.getPath();
				}
			}

			if (saveFilePath != null && new File(saveFilePath).exists()) {
				int index = saveFilePath.lastIndexOf(".");
				if (index > 0) {
					String lastField = saveFilePath.substring(index + 1, saveFilePath.length());
					lastField = lastField.toLowerCase();
					if (lastField.equalsIgnoreCase("avi") || lastField.equalsIgnoreCase("mpeg") || lastField.equalsIgnoreCase("mpg")
							|| lastField.equalsIgnoreCase("mp4") || lastField.equalsIgnoreCase("m4v") || lastField.equalsIgnoreCase("asf")
							|| lastField.equalsIgnoreCase("wmv") || lastField.equalsIgnoreCase("3gp") || lastField.equalsIgnoreCase("mkv")
							|| lastField.equalsIgnoreCase("ts") || lastField.equalsIgnoreCase("webm")) {
						throw new IllegalStateException();
					}
				}
				insertClipboardImage(activity, writeInterface, saveFilePath);
			}
		}
	}

	/**
	 * Returns false without inserting when the file is missing, is not decodable as an image, or
	 * cannot be copied. Otherwise it copies the bytes into a temp file from the document session,
	 * so the document does not depend on the clipboard source. The pixel size read by
	 * BitmapDecoder is passed to insertPicture converted to twips.
	 */
	private static boolean insertClipboardImage(AbstractWriteActivity activity, WriteInterface writeInterface, String path) {

		int[] imageSize = new int[2];
		File retFile = new File(path);
		if (retFile == null || !retFile.exists() || !isValidImage(path))
			return false;
		FileRoBinary binary = RoBinary.fromFile(retFile);
		BitmapDecoder.getImageSize(binary, imageSize);
		DocumentSessionManager man = activity.getDocumentSessionManager();
		File f = man.createTempFile("seltatec", null);
		File parent = new File(f.getAbsolutePath());
		BufferedOutputStream bos = null;
		BufferedInputStream bis = null;
		try {
			bos = new BufferedOutputStream(new FileOutputStream(parent));
			bis = new BufferedInputStream(binary.createInputStream());
			IoUtil.copyStream(bis, bos);
		} catch (Throwable e) {
			e.printStackTrace();
			return false;
		} finally {
			IoUtil.closeQuietly(bos);
			IoUtil.closeQuietly(bis);
		}
		writeInterface.insertPicture(activity.getDocType(), activity.getDocId(), parent.getAbsolutePath(), (int) UnitConverter.pixelIntToTwip(imageSize[0]),
				(int) UnitConverter.pixelIntToTwip(imageSize[1]));
		return true;
	}

	/**
	 * Both paths are canonicalised before comparing, so ".." segments are resolved. For example,
	 * base /c and child "/../x" give /x, which lacks the prefix "/c/" and throws. The target equal
	 * to the base itself also fails, because a separator is appended.
	 */
	private static File resolveInsideDir(File baseDir, String childPath) throws IOException {
		File base = baseDir.getCanonicalFile();
		File target = new File(base, childPath).getCanonicalFile();
		if (!target.getPath().startsWith(base.getPath() + File.separator)) {
			throw new IOException("Path outside of directory: " + childPath);
		}
		return target;
	}

	/**
	 * inJustDecodeBounds makes decodeFile read only the header. A null outMimeType means the file
	 * could not be recognised as an image.
	 */
	private static boolean isValidImage(String path) {
		if (path == null)
			return false;
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		if (opts.outMimeType == null)
			return false;
		return true;
	}
}
