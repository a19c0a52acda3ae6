/*
 * Takes images chosen from the gallery as content URIs and hands them to the native write engine,
 * either inserted as a new picture, used to replace a picture, or used as a shape fill.
 * insertPictureAsync checks the image's MediaStore path and extension, shows progressDialog and
 * turns the stream into a RoBinary. It then starts ImageInsertTask, which downsizes through
 * resizeBinary, works out a display size clamped by clampSize and adjusted for EXIF rotation, and
 * posts insertPicture in twips back to the activity's handler. changePicture2 and
 * changeShapeFillImage2 run synchronously on a copy made by copyUriToCacheFile and delete that
 * copy after the native call. The activity and progressDialog fields are read by both the calling
 * thread and the worker thread.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MessageBox;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.widget.ProgressBarDialog;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.BitmapUtils;
import com.lordedor.androidpc.common.utils.FileUtils;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.common.util.BitmapDecoder;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.seltatec.io.FileRoBinary;
import com.seltatec.io.IoUtil;
import com.seltatec.io.RoBinary;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * 갤러리 처리
 */
public class GalleryHandler {
	/**
	 * ImageInsertTask reads the document ids and session temp files from this activity through
	 * getActivity. It is set by the constructor and nulled by clearActivity.
	 */
	public AbstractWriteActivity activity;
	/**
	 * Built lazily by insertPictureAsync and reused for later inserts. While it is showing, new
	 * insert requests are refused, and the runnable posted by ImageInsertTask dismisses it in both
	 * of its branches.
	 */
	public ProgressBarDialog progressDialog;

	/**
	 * Worker thread that prepares one picture away from the main thread and then posts the native
	 * insert to the activity's handler. As an inner class it also reads the enclosing handler's
	 * activity and progressDialog.
	 */
	public class ImageInsertTask extends Thread {
		public AbstractWriteActivity activity;
		public RoBinary binary;

		public ImageInsertTask (AbstractWriteActivity activity, RoBinary binary) {
			this.activity = activity;
			this.binary = binary;
		}

		public static AbstractWriteActivity getActivity (final ImageInsertTask task) {
			return task.activity;
		}

		@Override
		public void run () {
			// Once the activity is finishing or destroyed, nothing is resized, inserted or posted.
			if (this.activity.isFinishing() || this.activity.isDestroyed())
				return;

			// Insert mode is switched on before the slow resize and switched back off only in the
			// success branch of the posted runnable.
			FrameEngine.getInstance().getFrame().getWorkspace()
					.setKeepInsertMode(true);
			// An image wider or taller than 1024 px comes back as a new downsampled binary that is
			// already upright; a smaller image is returned as it is.
			final RoBinary bin = resizeBinary(this.activity, this.binary);

			final WriteInterface writeInterface = (WriteInterface) NativeInterface
					.getInstance();
			// The document ids are taken from the enclosing handler's activity, not from this
			// task's own activity field.
			final int docType = GalleryHandler.getActivity(GalleryHandler.this).getDocType();
			final int docId = GalleryHandler.getActivity(GalleryHandler.this).getDocId();

			final int[] size = new int [2];
			// getImageSize fills size with the pixel width and height, and clampForFit scales the
			// array it returns to fit within 800 x 800. For example, 1024 x 768 becomes 800 x 600.
			clampForFit(GalleryHandler.this, BitmapDecoder.getImageSize(bin, size));

			// 파일의 위치를 구한다
			String path;
			// A file-backed binary already has a path. Any other binary is first written to a
			// session temp file, because ExifInterface reads by path. A failed copy is only
			// printed, and the temp path is still used.
			if (bin instanceof FileRoBinary) {
				path = ((FileRoBinary) bin).getAbsolutePath();
			} else {
				File tempFile = GalleryHandler.getActivity(GalleryHandler.this).getDocumentSessionManager().createTempFile("seltatec", null);
				path = tempFile.getAbsolutePath();

				BufferedOutputStream bos = null;
				BufferedInputStream bis = null;
				try {
					bos = new BufferedOutputStream(new FileOutputStream(tempFile));
					bis = new BufferedInputStream(bin.createInputStream());
					IoUtil.copyStream(bis, bos);
				} catch (Throwable e) {
					e.printStackTrace();
				} finally {
					IoUtil.closeQuietly(bos);
					IoUtil.closeQuietly(bis);
				}
			}

			if (path != null) {
				ExifInterface exif = null;
				try {
					exif = new ExifInterface(path);
				} catch (IOException e) {
					Log.e("HwriteGalleryHandler", "cannot read exif", e);
				}

				if (exif != null) {
					// We only recognized a subset of orientation tag values
					// neglected flip tag values
					int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
					if (orientation != -1) {
						// A 90 or 270 degree tag means the picture is displayed turned, so width
						// and height are swapped: 800 x 600 becomes 600 x 800. A 180 degree tag,
						// the flip values and a missing tag (-1) leave the size as it is.
						if (orientation == ExifInterface.ORIENTATION_ROTATE_90 ||
						orientation == ExifInterface.ORIENTATION_ROTATE_270) {
							int width = size[0];
							size[0] = size[1];
							size[1] = width;
						}
					}
				}

				// The runnable can only capture final values. Copying size into a new array also
				// keeps any later change to the original array away from the posted code.
				final String pathCopy = path;
				final int[] sizeCopy = {size[0], size[1]};

				// All file work is finished on this thread; only the native insert and the UI
				// updates run on the activity's handler.
				activity.getHandler().post(new Runnable() {
					public void run () {
						// A zero or unreadable dimension gives 0 and leads to the error message
						// instead of an insertion.
						int widthTwip = (int)UnitConverter.pixelIntToTwip(sizeCopy[0]);
						int heightTwip = (int)UnitConverter.pixelIntToTwip(sizeCopy[1]);
						if(widthTwip > 0 && heightTwip > 0) {
							writeInterface.insertPicture(docType, docId,
                                    pathCopy, (int)UnitConverter.pixelIntToTwip(sizeCopy[0]),
                                    (int)UnitConverter.pixelIntToTwip(sizeCopy[1]));
							// The activity must be an HWrite; it is cast to switch the toolbox and
							// hide the soft keyboard after the insert.
							HWrite hwrite = (HWrite) activity;
							hwrite.changeToolBox();
							hwrite.hanldeSoftKeyboard(false);

							if(progressDialog != null)
								progressDialog.dismiss();

							FrameEngine.getInstance().getFrame().getWorkspace()
									.setKeepInsertMode(false);
						}else {
							 ((HWrite) activity).getMsgDialog(MessageBox.MessageBoxCategory.OkCategory,MessageBox.MessageBoxIconType.ErrorType, activity.getString(R.string.msg_shape_err_insert_picture)).show();

							if(progressDialog != null)
								progressDialog.dismiss();
						}

					}
				});
			}
		}
	}

	/**
	 * frame is accepted but not stored; only the activity is kept.
	 */
	public GalleryHandler (final AbstractWriteActivity activity,
			Frame frame) {

		this.activity = activity;
	}

	/**
	 * Only the extension is checked, ignoring case. null fails and webp fails, while any other
	 * extension, such as jpg or PNG, passes.
	 */
	public boolean isSupportedFormat (String path) {
		if (path == null) {
			return false;
		}

		String ext = FileUtils.getFileExtension(path);

		// WebP is not supported
		if(ext.equalsIgnoreCase("webp")) {
			return false;
		}

		return true;
	}

	/**
	 * Static accessor that ImageInsertTask uses to reach the enclosing handler's activity.
	 */
	public static AbstractWriteActivity getActivity (final GalleryHandler galleryHandler) {
		return galleryHandler.activity;
	}

	/**
	 * Delegates to clampSize, which changes the array in place.
	 */
	public static void clampForFit (final GalleryHandler galleryHandler, final int[] size) {
		galleryHandler.clampSize (size);

	}

	public static ProgressBarDialog getProgressDialog (final GalleryHandler galleryHandler) {
		return galleryHandler.progressDialog;
	}

	/**
	 * Returns bin unchanged unless a side is over 1024 px. Otherwise it decodes a sample within
	 * 1024 x 1024, turns it upright using the EXIF orientation and writes it as a PNG. It then
	 * returns a new session temp-file binary built from that PNG, so the caller gets pixels that
	 * are already rotated.
	 */
	public static RoBinary resizeBinary (final AbstractWriteActivity activity,
			RoBinary bin) {

		final int maxSize = 1024;

		final int[] size = new int[2];
		BitmapDecoder.getImageSize(bin, size);
		Log.d("HWriteGallerHandler", "Bitmap size = width : " + size[0] + ", height : " + size[1]);
		// For example, 2048 x 1536 is resized, while 1024 x 1024 is not.
		if (size[0] > maxSize || size[1] > maxSize) {
			// The path is only used to read EXIF; the decode below reads from bin itself.
			String path = null;
			if (bin instanceof FileRoBinary) {
				path = ((FileRoBinary) bin).getAbsolutePath();
			} else {
				File tempFile = activity
						.getDocumentSessionManager().createTempFile(
								"seltatec", null);
				path = tempFile.getAbsolutePath();
				// extract RoBinary to local file, for exif re-orientation

				BufferedOutputStream bufferOut = null;
				BufferedInputStream is = null;

				try {
					bufferOut = new BufferedOutputStream(new FileOutputStream(
							tempFile));
					is = new BufferedInputStream(bin.createInputStream());

					IoUtil.copyStream(is, bufferOut);
				} catch (Throwable t) {
					t.printStackTrace();
				} finally {
					IoUtil.closeQuietly(bufferOut);
					IoUtil.closeQuietly(is);
				}
			}

			Bitmap sampledBitmap = null;
			sampledBitmap = BitmapDecoder.decodeSampledBitmap(
					bin, maxSize, maxSize);

			ExifInterface exif = null;
			// read exif information
			try {
				exif = new ExifInterface(path);
			} catch (IOException e) {
				Log.e("HwriteGalleryHandler", "cannot read exif", e);
			}

			if (exif != null) {
				int orientation = exif.getAttributeInt(
						ExifInterface.TAG_ORIENTATION, -1);

				if (orientation != -1) {
					Bitmap newBitmap = null;

					// Each case draws into a new bitmap of the turned size, and the translate
					// moves the rotated image back into view. For 90 degrees, a 400 x 300 sample
					// becomes 300 x 400, and source point (x, y) lands at (300 - y, x).
					switch (orientation) {
					case ExifInterface.ORIENTATION_ROTATE_90:
						newBitmap = Bitmap.createBitmap(
								sampledBitmap.getHeight(),
								sampledBitmap.getWidth(),
								Bitmap.Config.ARGB_8888);
						Canvas canvas = new Canvas(newBitmap);
						canvas.translate(sampledBitmap.getHeight(), 0);
						canvas.rotate(90);
						canvas.drawBitmap(sampledBitmap, 0, 0, null);

						// The unrotated sample is recycled as soon as the turned copy has been
						// drawn.
						sampledBitmap.recycle();
						sampledBitmap = newBitmap;
						break;
					// For 180 degrees the size stays the same, and (x, y) lands at (width - x,
					// height - y).
					case ExifInterface.ORIENTATION_ROTATE_180:
						newBitmap = Bitmap.createBitmap(
								sampledBitmap.getWidth(),
								sampledBitmap.getHeight(),
								Bitmap.Config.ARGB_8888);
						canvas = new Canvas(newBitmap);

						canvas.translate(sampledBitmap.getWidth(),
								sampledBitmap.getHeight());
						canvas.rotate(180.0f);
						canvas.drawBitmap(sampledBitmap, 0, 0, null);

						sampledBitmap.recycle();
						sampledBitmap = newBitmap;
						break;
					// For 270 degrees, a 400 x 300 sample becomes 300 x 400, and (x, y) lands at
					// (y, 400 - x).
					case ExifInterface.ORIENTATION_ROTATE_270:
						newBitmap = Bitmap.createBitmap(
								sampledBitmap.getHeight(),
								sampledBitmap.getWidth(),
								Bitmap.Config.ARGB_8888);
						canvas = new Canvas(newBitmap);
						canvas.translate(0, sampledBitmap.getWidth());
						canvas.rotate(270);
						canvas.drawBitmap(sampledBitmap, 0, 0, null);

						sampledBitmap.recycle();
						sampledBitmap = newBitmap;
						break;
					}
				}
			}

			// The PNG is written to one fixed file named sampledBitmap in the session cache
			// directory. Every resize uses that same name, and the file is deleted once it has
			// been read back.
			File cacheDir = new File(activity
					.getDocumentSessionManager().getCacheBaseDir(),
					"sampledBitmap");

			FileOutputStream fos = null;
			ByteArrayOutputStream bos = null;
			try {
				cacheDir.createNewFile();

				bos = new ByteArrayOutputStream();
				// PNG is lossless, so the quality argument 0 does not lower the output quality.
				sampledBitmap.compress(Bitmap.CompressFormat.PNG, 0, bos);

				fos = new FileOutputStream(cacheDir);

				try {
					fos.write(bos.toByteArray());
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (fos != null)
						fos.close();
					if (bos != null)
						bos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			// bin is replaced only when the PNG file exists; otherwise the original oversize
			// binary is returned.
			if (cacheDir.exists()) {
				Uri selectedImageUri = Uri.fromFile(cacheDir);
				// inputstream from the image
				InputStream inputStream = null;
				try {
					inputStream = activity.getContentResolver()
							.openInputStream(selectedImageUri);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}

				bin = RoBinary.copyFrom(inputStream,
						activity.getDocumentSessionManager().createTempFile(
								"seltatec", null), -1);

				cacheDir.delete();
			}
		}

		return bin;
	}

	/**
	 * With no actual path, the URI content is copied to an external-cache file. Otherwise the path
	 * is looked up through the MediaStore DATA column and that file is copied to an external-cache
	 * file. Orientation is fixed in place on the copy before the
	 * picture is replaced.
	 */
	public void changePicture2(AbstractWriteActivity activity, Uri uri, Uri actualPath){
		String imgPath;
		if(actualPath == null) {
			imgPath = copyUriToCacheFile(activity, uri);
		}else {
			String srcPath = getPathFromUri(activity, actualPath);
			imgPath = srcPath != null ? copyUriToCacheFile(activity, Uri.fromFile(new File(srcPath))) : null;
		}

		if(imgPath != null) {
			// Only the cache copy is re-oriented in place; the source image is left untouched.
			BitmapUtils.fixImageOrientation(imgPath);
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
            final int docType = activity.getDocType();
            final int docId = activity.getDocId();

			writeInterface.changePicture(docType, docId, imgPath);

			// The cache copy is deleted as soon as changePicture returns, and a failed delete is
			// only logged.
			File tempFile = new File(imgPath);
			// remove temporary files
			if (tempFile.exists()) {
				if (tempFile.delete() == false) {
					Log.w("HWriteGalleryHandler", "Failed to delete");
				}
			}
		}
	}

	/**
	 * Returns the DATA column of the first row. It returns null when the query gives no cursor, no
	 * rows or no columns, and it closes the cursor on every path where the query returned one.
	 */
	public String getPathFromUri(AbstractWriteActivity activity, Uri selectedImage) {
		String[] filePathColumn = { MediaStore.Images.Media.DATA };
		Cursor imageCursor = activity.getContentResolver()
				.query(selectedImage, filePathColumn, null, null,
						null);

		if (imageCursor == null) {
			return null;
		}
		if (!imageCursor.moveToFirst()) {
			imageCursor.close();
			return null;
		}
		int columnIndex = 0;
		int columnCount = imageCursor.getColumnCount();
		if (columnCount == 0) {
			imageCursor.close();
			return null;
		}
		columnIndex = imageCursor.getColumnIndex(filePathColumn[0]);
		String picturePath = imageCursor.getString(columnIndex);

		imageCursor.close();
		return picturePath;
	}

	/**
	 * Without actualPath, the MediaStore path is read only to check the format, and the URI
	 * content itself is copied. With actualPath, the DATA path it resolves to is copied with no
	 * format check. Returns false on every path, whether or not the fill was applied.
	 */
	public boolean changeShapeFillImage2(AbstractWriteActivity activity, Uri inputData, Uri actualPath) {
		String imgPath;

		if(actualPath == null) {
			String[] filePathColumn = { MediaStore.Images.Media.DATA };
			Cursor imageCursor = activity.getContentResolver().query(inputData,
					filePathColumn, null, null, null);

			// check for valid data

			if (imageCursor == null) {
				return false;
			}

			// check for valid number of rows
			boolean valid = imageCursor.moveToFirst();
			if (!valid) {
				imageCursor.close();
				return false;
			}

			// check for valid number of columns
			int count = imageCursor.getColumnCount();
			if (count == 0) {
				imageCursor.close();
				return false;
			}

			// check for valid data is present
			int columnIndex = imageCursor.getColumnIndex(filePathColumn[0]);
			String path = imageCursor.getString(columnIndex);
			imageCursor.close();

			if(!isSupportedFormat(path)) {
				showInvalidImageError(activity);
				return false;
			}

			imgPath = copyUriToCacheFile(activity, inputData);
		}else {
			String srcPath = getPathFromUri(activity, actualPath);
			imgPath = srcPath != null ? copyUriToCacheFile(activity, Uri.fromFile(new File(srcPath))) : null;
		}

		if(imgPath != null) {
			WriteInterface writeInterface = (WriteInterface) NativeInterface.getInstance();
			final int docType = activity.getDocType();
			final int docId = activity.getDocId();

			writeInterface.changeShapeFillImage(docType, docId, imgPath);
			// As in changePicture2, the cache copy is removed right after the native call.
			File tempFile = new File(imgPath);
			if (tempFile.exists()) {
				if (tempFile.delete() == false) {
					Log.w("HWriteGalleryHandler", "Failed to delete");
				}
			}
		}
		return false;
	}


	/**
	 * The query, the format check and the stream setup run on the caller's thread, while the
	 * resize and insert run in ImageInsertTask. Returns false on every path, including after the
	 * task has been started.
	 */
	public boolean insertPictureAsync(AbstractWriteActivity activity, Uri inputData) {
		RoBinary binary = null;

		String[] filePathColumn = { MediaStore.Images.Media.DATA };
		Cursor imageCursor = activity.getContentResolver().query(inputData,
				filePathColumn, null, null, null);

		// check for valid data

		if (imageCursor == null) {
			return false;
		}

		// check for valid number of rows
		boolean valid = imageCursor.moveToFirst();
		if (!valid) {
			imageCursor.close();
			return false;
		}

		// check for valid number of columns
		int count = imageCursor.getColumnCount();
		if (count == 0) {
			imageCursor.close();
			return false;
		}

		// check for valid data is present
		int columnIndex = imageCursor.getColumnIndex(filePathColumn[0]);
		String path = imageCursor.getString(columnIndex);
		imageCursor.close();

		if(!isSupportedFormat(path)) {
			showInvalidImageError(activity);
			return false;
		}

		boolean keepDialogVisibility = false;
		// If the dialog from an earlier insert is still showing, this request is dropped and no
		// task is started.
		if (progressDialog != null && progressDialog.isShowing()) {
			return keepDialogVisibility;
		}

		// The dialog is built once and then reused. Touching outside it or pressing back cannot
		// cancel it; the runnable posted by ImageInsertTask dismisses it.
		if (progressDialog == null) {
			progressDialog = new ProgressBarDialog(activity,
					2,
					FrameEngine.getInstance().getSkin()
					.getSize(SizeInfo.Type.EditTextSize));
			progressDialog.setMessage(activity.getString(R.string.IDS_Applying));
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(false);
		}

		progressDialog.show();

		InputStream inputStream = null;
		try {
			inputStream = activity.getContentResolver()
					.openInputStream(inputData);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			progressDialog.dismiss();
			return false;
		}

		// The worker receives a binary built from the stream and a session temp file, not the
		// content URI.
		binary = RoBinary.copyFrom(inputStream,
				activity.getDocumentSessionManager().createTempFile(
						"seltatec", null), -1);

		/* modify image */
		new ImageInsertTask(activity, binary).start();

		return false;
	}

	/**
	 * Streams the URI content in 1024-byte chunks into a new file in the external cache, named
	 * with a random UUID and a .png suffix whatever the real format is. Returns that path, or null
	 * for a null URI, a URI that cannot be opened, or an IO failure.
	 */
	public final String copyUriToCacheFile(AbstractWriteActivity activity, Uri inputData) {

		InputStream imageStream = null;
		if(inputData != null) {
			try {
				imageStream = activity.getContentResolver().openInputStream(inputData);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				return null;
			}
		}else {
			return null;
		}

		String uuid = activity.getExternalCacheDir() + "/" + UUID.randomUUID().toString() + ".png";

		BufferedInputStream bis = null;
		BufferedOutputStream bos = null;
		try {
			bis = new BufferedInputStream(imageStream);
			bos = new BufferedOutputStream(new FileOutputStream(uuid,false));

			byte buf[] = new byte[1024];
			int read;
			while((read = bis.read(buf)) != -1) {
				bos.write(buf, 0, read);
			}
			bis.close();
			bos.close();
			return uuid;
		} catch (IOException e) {
		} finally{
			try {
				if(bis != null) bis.close();
				if(bos != null) bos.close();
			} catch (IOException e) {
			}
		}

		return null;
	}

	/**
	 * After this call, getActivity returns null for this handler.
	 */
	public void clearActivity() {
		activity = null;
	}

	/**
	 * Scales the size down to fit within 800 x 800, keeping the aspect ratio.
	 *
	 * @param size
	 *            int [0]: width, int[1]: height
	 */
	public final void clampSize (final int[] size) {
		// For example, 1600 x 1200 becomes 800 x 600, and 600 x 1000 becomes 480 x 800. 1000 x
		// 1000 takes the else branch and becomes 800 x 800, while 700 x 500 is left unchanged.
		if (size[0] > 800 || size[1] > 800) {
			if (size[0] > size[1]) {
				int newHeight = Math.round (800 * (float) size[1] / size[0]);
				size[0] = 800;
				size[1] = newHeight;

			} else {
				int newWidth = Math.round (800 * (float) size[0] / size[1]);
				size[1] = 800;
				size[0] = newWidth;
			}
		}
	}

	/**
	 * Shows an OK-only error box titled with the app name; insertPictureAsync and
	 * changeShapeFillImage2 call it when isSupportedFormat rejects a path.
	 */
	public void showInvalidImageError (Activity activity) {
		MessageBox.Builder builder = new MessageBox.Builder (activity,
				FrameEngine.getInstance().getFrame(),
				MessageBox.MessageBoxCategory.OkCategory, MessageBox.MessageBoxIconType.ErrorType,
				activity.getString (R.string.hwrite_name),
				activity.getString (R.string.STRINGTABLE_IDS_ERROR_INVALID_IMAGE));
		builder.show();
	}

}
