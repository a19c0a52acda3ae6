/*
 * Prints a PDF received as an EXTRA_STREAM URI along two paths. On creation, a content URI is
 * first copied to a temporary file, then a KitKatPrintAction subclass draws pages through a
 * DocumentRenderer and finishes the activity when printing ends. Pressing the print button either
 * launches an external printer-and-settings activity (request 200) or directly runs
 * ImageExportTask, which renders the chosen pages to image files under outputPath and hands that
 * directory to an external print activity (request 100). outputPath, printStarted and tempFile are
 * shared state: onActivityResult deletes the image directory after request 100, and onDestroy
 * removes the temp file.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.print.PrintAttributes;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.rallario.sdk.suitelib.R;
import com.tf.thinkdroid.pdf.pdf.BadCatalogException;
import com.tf.thinkdroid.pdf.pdf.DRMException;
import com.tf.thinkdroid.pdf.pdf.DamagedException;
import com.tf.thinkdroid.pdf.pdf.EncryptedException;
import com.tf.thinkdroid.pdf.pdf.OpenFileException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TreeSet;

/**
 * Listens for clicks on pdf_btn_print, pdf_btn_close and tfp_btn_dialog_close. The print range is
 * read from the radio buttons range_type_all, range_type_current_page and range_type_pages and
 * from the text field pdf_print_range_text.
 */
public class PdfPrintActivity extends Activity implements View.OnClickListener {

	/**
	 * Directory that receives the exported page images. ImageExportTask's constructor sets it, and
	 * onCancelled and onActivityResult delete the directory it names.
	 */
	public String outputPath;

	/**
	 * Set only after the print intent is sent in onPostExecute, so the activity stays open until
	 * onActivityResult with request 100 finishes it.
	 */
	public boolean printStarted = false;

	/**
	 * Chooses between the settings-activity route and direct image export in onClick, and gates
	 * sending the print intent in onPostExecute.
	 */
	public boolean lordedorPrintAvailable = false;

	/**
	 * When true, onClick adds a category to the settings intent.
	 */
	public boolean useCategory = false;

	public Toast toast = null;

	/**
	 * Copy of a content URI made in onCreate; onDestroy deletes it.
	 */
	public File tempFile = null;

	/**
	 * Locale in use when the activity was created; onConfigurationChanged finishes the activity
	 * when it changes.
	 */
	public Locale currentLocale = Locale.getDefault();

	/**
	 * Renders the selected pages to image files off the UI thread while a progress dialog is
	 * shown. doInBackground returns 1 on success, 11 for a bad range or a render or write failure,
	 * 12 when storage is short, and 31 when cancelled.
	 */
	public class ImageExportTask extends AsyncTask<Void, Integer, Integer> {

		public DocumentRenderer renderer = null;

		public Bundle extras = new Bundle();

		public Activity activity;

		public ProgressDialog progressDialog;

		public String imagePrefix;

		public int maxWidth;

		public int maxHeight;

		public Bitmap.CompressFormat imageFormat;

		public int imageQuality;

		public int pageNumber;

		public int totalPages;

		/**
		 * Reads every setting from the activity's launching intent rather than from bundle,
		 * prepares an empty output directory and opens the document. Exceptions from opening the
		 * document propagate to the caller, which maps them to an error message.
		 */
		public ImageExportTask(final Activity activity, Bundle bundle)
				throws BadCatalogException, DRMException, DamagedException,
				EncryptedException, OpenFileException, IOException {
			Log.d("PdfPrintActivity", "PrintExportToImage()");
			this.activity = activity;
			this.extras = bundle;

			progressDialog = new ProgressDialog(activity);
			progressDialog.setMessage(this.activity
					.getString(R.string.tfp_menu_print));
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
			// The dialog is not cancelable, so Back is handled here. It relabels the dialog and
			// calls cancel(true), which leads AsyncTask to call onCancelled instead of
			// onPostExecute. Returning true consumes the key.
			progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {

				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
					Log.d("PdfPrintActivity", "PrintExportToImage() - onKey() - keyCode is "
							+ keyCode);
					if (keyCode == KeyEvent.KEYCODE_BACK
							&& progressDialog.isShowing()) {
						progressDialog.setMessage(activity
								.getString(R.string.tfp_misc_cancel));
						Log.d("PdfPrintActivity", "PrintExportToImage() - onKey() - cancel()");
						cancel(true);
						return true;
					}
					return false;
				}
			});

			outputPath = getIntent().getStringExtra("com.lordedor.androidpc.print.image.outpath");
			// With no path supplied, the default becomes <external cache or files
			// dir>/MobilePrint/pdf_images_at_<yyyyMMddHHmmss>.
			if (outputPath == null || outputPath.trim().equals("")) {
				Log.d(PdfPrintActivity.class.getName(),
						"print out path is missing. use a default path.");
				final String storageState = Environment.getExternalStorageState();
				final boolean canUseExtStorage = storageState
						.equals(Environment.MEDIA_MOUNTED);
				final boolean extStorageIsWritable = storageState
						.equals(Environment.MEDIA_MOUNTED_READ_ONLY);
				// The external cache dir is used when storage is mounted. Otherwise
				// getExternalFilesDir is tried unless storage is mounted read-only. If neither
				// gives a directory, an IOException is thrown.
				File appExternalCacheDir = null;
				if (canUseExtStorage) {
					appExternalCacheDir = activity.getExternalCacheDir();
				}
				if (appExternalCacheDir == null
						&& !extStorageIsWritable) {
					appExternalCacheDir = activity.getExternalFilesDir(null);
				}
				if (appExternalCacheDir == null) {
					throw new IOException(
							"could not find app's external cache directory for printing images.");
				}
				final String suffix = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
				File printRoot = new File(appExternalCacheDir, "MobilePrint");
				// A plain file named MobilePrint is deleted. If that fails, MobilePrint_ plus the
				// same timestamp suffix is used instead.
				if (printRoot.exists() && printRoot.isFile()) {
					if (!printRoot.delete()) {
						printRoot = new File(appExternalCacheDir, "MobilePrint_" + suffix);
					}
				}
				// The result of mkdirs is ignored; the exists and isDirectory checks that follow
				// decide success.
				printRoot.mkdirs();
				if (!printRoot.exists()) {
					throw new IOException(
							"could not create a print root(exists) for printing images.");
				}
				if (!printRoot.isDirectory()) {
					throw new IOException(
							"could not create a print root(directory) for printing images.");
				}
				final File printPath = new File(printRoot, "pdf_images_at_" + suffix);
				outputPath = printPath.getAbsolutePath();
			}
			final File outDir = new File(outputPath);
			// Earlier content at outputPath is removed so that only this run's images reach the
			// print app. If removal fails, the images go into a subdirectory fallback_<name>
			// inside the old directory.
			if (outDir.exists() && !deleteRecursively(outDir)) {
				outputPath = (new File(outputPath, "fallback_" + outDir.getName())).getAbsolutePath();
			}
			new File(outputPath).mkdirs();
			if (!(new File(outputPath).exists())) {
				Log.d(PdfPrintActivity.class.getName(), "Could not created out dir : " + outputPath);
				throw new IOException("Could not create directory of pdf print.");
			}
			Log.d(PdfPrintActivity.class.getName(), "print image path : " + outputPath);

			imagePrefix = getIntent().getStringExtra("com.lordedor.androidpc.print.image.prefix");
			if (imagePrefix == null || imagePrefix.trim().equals("")) {
				imagePrefix = "pdf_export_images";
			}
			Log.d(PdfPrintActivity.class.getName(), "print image prefix : " + imagePrefix);

			// Each bound defaults to 3510 pixels when its extra is absent.
			maxWidth = getIntent().getIntExtra("com.lordedor.androidpc.print.image.width.max", 3510);
			maxHeight = getIntent().getIntExtra("com.lordedor.androidpc.print.image.height.max", 3510);
			Log.d(PdfPrintActivity.class.getName(), "image max width : " + maxWidth);
			Log.d(PdfPrintActivity.class.getName(), "image max height : " + maxHeight);

			// PNG is kept unless the trimmed format extra is jpg or jpeg (JPEG) or webp (WEBP),
			// compared case-insensitively. Any other value also keeps PNG.
			imageFormat = Bitmap.CompressFormat.PNG;
			final String imageFormatStr = getIntent().getStringExtra("com.lordedor.androidpc.print.image.format");
			if (imageFormatStr != null && !imageFormatStr.trim().equals("")) {
				if (imageFormatStr.trim().equalsIgnoreCase("jpg")) {
					imageFormat = Bitmap.CompressFormat.JPEG;
				}
				if (imageFormatStr.trim().equalsIgnoreCase("jpeg")) {
					imageFormat = Bitmap.CompressFormat.JPEG;
				}
				if (imageFormatStr.trim().equalsIgnoreCase("webp")) {
					imageFormat = Bitmap.CompressFormat.WEBP;
				}
			}
			Log.d(PdfPrintActivity.class.getName(), "image format : " + imageFormat.name());

			// Quality passed to Bitmap.compress; defaults to 100.
			imageQuality = getIntent().getIntExtra("com.lordedor.androidpc.print.image.quality", 100);
			Log.d(PdfPrintActivity.class.getName(), "print image quality : " + imageQuality);

			// -1 marks a missing extra. Page numbers are one-based here, so the fallback is page
			// 1.
			pageNumber = getIntent().getIntExtra("page_num", -1);
			if (pageNumber == -1) {
				Log.d(PdfPrintActivity.class.getName(), "current page is missing. fallback a first page.");
				pageNumber = 1;
			}
			Log.d(PdfPrintActivity.class.getName(), "current page : " + pageNumber);

			Uri uri = (Uri) activity.getIntent().getExtras().get(Intent.EXTRA_STREAM);
			if (uri == null) {
				finish();
			}

			renderer = new DocumentRenderer();
			renderer.openDocument(uri, null);

			// A missing total_pages extra is filled in from the opened document, so the page loop
			// gets an upper bound either way.
			totalPages = getIntent().getIntExtra("total_pages", -1);
			if (totalPages == -1) {
				Log.d(PdfPrintActivity.class.getName(), "total page is missing. loading a pdf libaray and set total page.");
				totalPages = renderer.getPageCount();
			}
			Log.d(PdfPrintActivity.class.getName(), "total page : " + totalPages);
		}

		@Override
		public void onCancelled() {
			super.onCancelled();
			Log.d("PdfPrintActivity", "onCancelled()");

			try {
				Log.d(PdfPrintActivity.class.getName(), "print canceled on exporting images.");
				Toast.makeText(PdfPrintActivity.this, R.string.tfp_misc_cancel, Toast.LENGTH_LONG).show();
				deleteRecursively(new File(outputPath));
				renderer.release();
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					progressDialog.dismiss();
					activity.finish();
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onPostExecute(Integer result) {
			super.onPostExecute(result);
			Log.d("PdfPrintActivity", "onPostExecute()");

			// Result 1 hands the whole image directory, not single files, to the print action,
			// with large_document set. The title is the last path segment of the source URI, or
			// Document if that lookup throws.
			if (result == 1) {
				if (!isLordedorPrintAvailable(PdfPrintActivity.this)) {
					Log.d("PdfPrintActivity", "Intent is com.sec.android.app.mobileprint.PRINT");
					try {
						Intent largePrintDocumentIntent = new Intent("com.sec.android.app.mobileprint.PRINT");
						final Uri path = Uri.fromFile(new File(outputPath));
						largePrintDocumentIntent.putExtra(
								Intent.EXTRA_STREAM, path);
						largePrintDocumentIntent.putExtra("large_document", true);

						String fileName = "Document";
						try {
							Uri uri = (Uri) getIntent().getExtras().get(Intent.EXTRA_STREAM);
							fileName = uri.getPathSegments().get(uri.getPathSegments().size() - 1);
						} catch (Throwable t) {
							Log.d(PdfPrintActivity.class.getName(), t.getMessage(), t);
						}
						largePrintDocumentIntent.putExtra(Intent.EXTRA_TITLE, fileName);

						Log.d("PdfPrintActivity", "startActivityForResult() 100");
						startActivityForResult(largePrintDocumentIntent, 100);
						// Records the hand-off so the block below keeps the activity open for the
						// result.
						printStarted = true;
					} catch (Exception ex) {
						Log.d(PdfPrintActivity.class.getName(), "error on send intent to samsung mobile print.", ex);
						Toast.makeText(PdfPrintActivity.this, R.string.tfp_err_operation_failed, Toast.LENGTH_LONG).show();
					}
				}
			} else if (result == 12) {
				Log.d(PdfPrintActivity.class.getName(),
						"fail to print. STORAGE_INSUFFICIENT");
				Toast.makeText(PdfPrintActivity.this,
						R.string.tfp_err_operation_failed, Toast.LENGTH_LONG)
						.show();
			} else {
				Log.d(PdfPrintActivity.class.getName(),
						"fail to print result : " + result);
				Toast.makeText(PdfPrintActivity.this,
						R.string.tfp_err_operation_failed, Toast.LENGTH_LONG)
						.show();
			}
			// Runs for every result: it frees the renderer and closes the dialog. The activity
			// finishes here only when no print activity was started.
			try {
				renderer.release();
				if (!activity.isFinishing() && !activity.isDestroyed()) {
					progressDialog.dismiss();
					if (!printStarted) {
						activity.finish();
					}
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onPreExecute() {
			super.onPreExecute();
			Log.d("PdfPrintActivity", "onPreExecute()");

			try {
				// Skipped when the activity is finishing or destroyed, or when the dialog is
				// already up.
				if (!(activity.isFinishing() || activity.isDestroyed()) && !progressDialog.isShowing()) {
					progressDialog.show();
				}
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onProgressUpdate(Integer... values) {
			super.onProgressUpdate(values);
			// values[0] is the one-based position within the range, not the page number. The third
			// of five pages gives "3", which replaces %1 in tfp_preparing_page and serves as
			// progress against the max set in doInBackground.
			String page = String.valueOf(values[0]);
			String format = activity
					.getString(R.string.tfp_preparing_page).replace("%1",
							page);
			progressDialog.setMessage(format);
			progressDialog.setProgress(values[0]);
		}

		@Override
		public Integer doInBackground(Void... params) {
			Log.d("PdfPrintActivity", "doInBackground()");

			int[] printRange;
			// The pages radio parses the text field, and the current-page radio prints pageNumber
			// only. Anything else prints every page, so totalPages 4 gives [1, 2, 3, 4].
			if (((RadioButton) findViewById(R.id.range_type_pages)).isChecked()) {
				printRange = parseRange(((EditText) findViewById(R.id.pdf_print_range_text)).getText().toString(), totalPages);
			} else if (((RadioButton) findViewById(R.id.range_type_current_page)).isChecked()) {
				printRange = new int[] { pageNumber };
			} else {
				printRange = new int[totalPages];
				for (int i = 0; i < printRange.length; i++) {
					printRange[i] = i + 1;
				}
			}
			// parseRange returns null for unparsable text or for a page beyond totalPages.
			if (printRange == null) {
				Log.d(PdfPrintActivity.class.getName(),
						"print range is null.");
				return 11;
			}

			// about 700 KB of free space is required per exported page
			StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
			// Pages that fit = free bytes / 716800. For example, 4096-byte blocks × 179200
			// available = 734003200 bytes, giving 1024 pages. The long product keeps the
			// multiplication from overflowing int before the division.
			final int avaiableSize = (int) (((long) statFs.getBlockSize() * statFs.getAvailableBlocks()) / (700L * 1024L));
			if (printRange.length > avaiableSize) {
				return 12;
			}

			progressDialog.setMax(printRange.length);

			FileOutputStream fos = null;
			OutputStream stream = null;
			Bitmap renderedBitmap = null;

			for (int i = 0; i < printRange.length; i++) {
				final int pageNo = printRange[i];
				// Reported before the page is rendered, so the dialog names the page being
				// prepared.
				publishProgress(i + 1, printRange.length);
				try {
					// Cancellation is checked before and after each page, so a Back press stops at
					// a page boundary with code 31.
					if (isCancelled()) {
						Log.d(PdfPrintActivity.class.getName(),
								"print canceled on exporting images.");
						return 31;
					} else if (1 > pageNo
							|| totalPages < pageNo) {
						// Pages below 1 or above totalPages are skipped without error. parseRange
						// rejects only pages above the count, so a 0 in the range text ends up
						// here.
						continue;
					}
					// The name is the prefix plus the page number padded to four digits: prefix
					// pdf_export_images and page 7 give pdf_export_images0007.png.
					String imageFileName = String.format(imagePrefix + "%04d.png", pageNo);
					File imageFile = new File(outputPath, imageFileName);
					renderedBitmap = renderer.renderPageBitmap(pageNo, maxWidth, maxHeight);
					fos = new FileOutputStream(imageFile);
					stream = new BufferedOutputStream(fos);
					renderedBitmap.compress(imageFormat, imageQuality, stream);
					stream.close();
					fos.close();
					renderedBitmap.recycle();
					if (isCancelled()) {
						Log.d(PdfPrintActivity.class.getName(), "print canceled on exporting images.");
						return 31;
					}
				} catch (Throwable e) {
					Log.d(PdfPrintActivity.class.getName(), "print fail on exporting images.", e);
					return 11;
				} finally {
					// The finally closes the streams and recycles the bitmap on each exit from the
					// try, including the early returns.
					if (stream != null) {
						try {
							stream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (fos != null) {
						try {
							fos.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (renderedBitmap != null) {
						renderedBitmap.recycle();
					}
				}
			}

			return 1;
		}
	}
	
	/**
	 * Parses comma-separated numbers and dash ranges into a sorted array without duplicates: "1-3,
	 * 5,2" gives [1, 2, 3, 5]. Any unparsable part, including an empty string or a leading dash,
	 * returns null, as does any page above pageDocs. A reversed range such as 5-3 adds nothing, so
	 * the result can be empty.
	 */
	public static int[] parsePrintRanges(String rangeStr, int pageDocs) {
		Log.d("PdfPrintActivity", "checkPrintRanges()");
		TreeSet<Integer> pages = new TreeSet<Integer>();
		String[] array = rangeStr.split(",");
		try {
			for (int i = 0; i < array.length; i++) {
				int stat = array[i].indexOf("-");
				if (stat != -1) {
					int n1 = Integer.parseInt(array[i].substring(0, stat).trim());
					int n2 = Integer.parseInt(array[i].substring(stat + 1).trim());
					for (int j = n1; j <= n2; j++) {
						pages.add(j);
					}
				} else {
					pages.add(Integer.parseInt(array[i].trim()));
				}
			}
		} catch (Exception e) {
			return null;
		}

		// checking page range valid
		for (int num : pages) {
			if (num > pageDocs) {
				return null;
			}
		}

		// TreeSet iteration order makes the array ascending.
		Integer[] newArray = (Integer[]) pages.toArray(new Integer[0]);
		int[] result = new int[newArray.length];
		for (int i = 0; i < newArray.length; i++) {
			result[i] = newArray[i];
		}

		return result;
	}
	
	/**
	 * Copies the URI's content to a file from FileUtils.createUniqueFile in 16 KB chunks. The
	 * output stream is closed before the input stream, and both finally blocks close their stream
	 * when the copy throws.
	 */
	public final File copyUriToTempFile(Uri uri, String fileName, boolean isAutoSaveThread, boolean isBetaPrint) throws IOException {
		InputStream inputStream = getContentResolver().openInputStream(uri);
		try {
			File tempFile = FileUtils.createUniqueFile(this, fileName, isAutoSaveThread, isBetaPrint);
			FileOutputStream outputStream = new FileOutputStream(tempFile);
			try {
				byte[] buffer = new byte[16 * 1024];
				int read;
				while ((read = inputStream.read(buffer)) != -1) {
					outputStream.write(buffer, 0, read);
				}
			} finally {
				outputStream.close();
			}
			return tempFile;
		} finally {
			inputStream.close();
		}
	}

	public static String getOutputPath(PdfPrintActivity printActivity) {
		return printActivity.outputPath;
	}

	/**
	 * Stores and returns the new path. onCancelled and onActivityResult delete whatever directory
	 * this field names.
	 */
	public static String setOutputPath(PdfPrintActivity printActivity, String outputPath) {
		printActivity.outputPath = outputPath;
		return printActivity.outputPath;
	}

	public static boolean isLordedorPrintAvailable(PdfPrintActivity printActivity) {
		return printActivity.lordedorPrintAvailable;
	}
	
    /**
     * Delegates to parsePrintRanges; doInBackground calls it for the pages option.
     */
    public static int[] parseRange(String rangeStr, int pageDocs) {
        return parsePrintRanges(rangeStr, pageDocs);
    }
	
	/**
	 * Deletes depth-first. It returns false for null, true when the path is absent, and otherwise
	 * the result of deleting path itself. Children that cannot be deleted, and path itself on
	 * failure, are scheduled with deleteOnExit.
	 */
	public boolean deleteRecursively(File path) {
		Log.d("PdfPrintActivity", "rm()");
		if (path == null) {
			return false;
		} else if (!path.exists()) {
			return true;
		}
		File[] files = path.listFiles();
		for (File deletePath : files) {
			if (deletePath.isDirectory()) {
				deleteRecursively(deletePath);
			} else if (!deletePath.delete()) {
				deletePath.deleteOnExit();
			}
		}
		boolean ret = path.delete();
		if (!ret) {
			path.deleteOnExit();
		}
		return ret;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Log.d("PdfPrintActivity", "onActivityResult()");
		Log.d("PdfPrintActivity", "requestCode = " + requestCode);
		Log.d("PdfPrintActivity", "resultCode = " + resultCode);
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == RESULT_CANCELED && requestCode != 100) {
			// nothing to do when the called activity was cancelled
		} else if (requestCode == 100) {
			Log.d("PdfPrintActivity", "resultCode is PRINT_ACTIVITY");
			deleteRecursively(new File(outputPath));	
			finish();
		} else if (requestCode == 200) {
			Log.d("PdfPrintActivity", "resultCode is PRINT_SETTINGS");
			try {
				Bundle extras = data.getExtras();
				ImageExportTask printExportToImage = new ImageExportTask(
						this, extras);
				Log.d("PdfPrintActivity", "printExportToImage.execute()");
				printExportToImage.execute((Void) null);
			} catch (OpenFileException e) {
				Log.d(PdfPrintActivity.class.getName(),
						"android.intent.extra.STREAM is null. finish print activity.");
				Toast.makeText(this, R.string.tfp_err_open_file,
						Toast.LENGTH_LONG).show();
				finish();
			} catch (OutOfMemoryError e) {
				Log.d(PdfPrintActivity.class.getName(),
						"android.intent.extra.STREAM is null. finish print activity.");
				Toast.makeText(this, R.string.tfp_err_open_file,
						Toast.LENGTH_LONG).show();
				finish();
			} catch (Throwable t) {
				// DamagedException and EncryptedException get their own messages;
				// BadCatalogException and anything else unmatched keep tfp_err_open_file.
				int errId = R.string.tfp_err_open_file;
				if (t instanceof BadCatalogException) {

				} else if (t instanceof DamagedException) {
					errId = R.string.tfp_err_damaged_file;
				} else if (t instanceof EncryptedException) {
					errId = R.string.tfp_err_non_standard_security_handler;
				} else if (t instanceof OutOfMemoryError) {
					errId = R.string.tfp_err_out_of_memory;
				}
				Log.d(PdfPrintActivity.class.getName(),
						"error on image export. finish print activity.", t);
				Toast.makeText(this, errId, Toast.LENGTH_LONG).show();
				finish();
			}
		}
	}

	@Override
	public void onClick(final View view) {
		Log.d("PdfPrintActivity", "onClick()");
		if (view.getId() == R.id.pdf_btn_print) {
			Log.d("PdfPrintActivity", "onClick() - pdf_btn_print");
			try {
				if (isLordedorPrintAvailable(this)) {
					Log.d("PdfPrintActivity", "onClick() - findLordedorPrint");
					Intent intent = new Intent();
					intent.setAction("com.directoffice.android.intent.action.CHOOSE_PRINTER_AND_SETTINGS");
					intent.putExtra("com.directoffice.android.intent.extra.DELETE_FILES", true);
					if (useCategory) {
						intent.addCategory("com.directoffice.android.intent.action");
					}
					intent.putExtra("quotcaller_module_index", 4);
					intent.putExtra("quotis_caller_editor", false);
					final boolean isPrintAll = ((RadioButton) findViewById(R.id.range_type_all)).isChecked();
					final boolean isCurrentPage = ((RadioButton) findViewById(R.id.range_type_current_page)).isChecked();
					// The range is sent as strings. It is either all pages, or pages with page_num
					// holding the current page (default 1) or the raw range text such as "1-3,5".
					if (isPrintAll) {
						intent.putExtra("range_type_key", "range_type_value_all");
					} else {
						intent.putExtra("range_type_key", "range_type_value_pages");
						if (isCurrentPage) {
							int currentPageNo = getIntent().getIntExtra("page_num", 1);
							intent.putExtra("page_num", String.valueOf(currentPageNo));
						} else {
							String num = ((EditText) findViewById(R.id.pdf_print_range_text)).getText().toString();
							intent.putExtra("page_num", num);
						}
					}
					startActivityForResult(intent, 200);
				} else {
					Log.d("PdfPrintActivity", "onClick() - not findLordedorPrint");
					ImageExportTask printExportToImage = new ImageExportTask(this, null);
					Log.d("PdfPrintActivity", "onClick() - printExportToImage.execute()");
					printExportToImage.execute((Void) null);
				}
			} catch (Throwable t) {
				Log.d(PdfPrintActivity.class.getName(), "Could not start DirectOffice Print setting for PrintExportToImage fail.", t);
				Toast.makeText(this, R.string.pdf_print_unavailable, Toast.LENGTH_LONG).show();
			}
		} else if (view.getId() == R.id.pdf_btn_close) {
			Log.d("PdfPrintActivity", "onClick() - pdf_btn_close");
			finish();
		} else if (view.getId() == R.id.tfp_btn_dialog_close) {
			Log.d("PdfPrintActivity", "onClick() - tfp_btn_dialog_close");
			finish();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		Log.d("PdfPrintActivity", "onConfigurationChanged()");
		Locale newLocale = newConfig.locale;
		if (!newLocale.equals(currentLocale)) {
			currentLocale = newLocale;
			finish();
		}
		super.onConfigurationChanged(newConfig);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("PdfPrintActivity", "onCreate()");
		Intent intent = getIntent();
		Uri printUri = (Uri) intent.getExtras().get(Intent.EXTRA_STREAM);
		try {
			// A null URI or scheme throws here and lands in the catch below.
			String scheme = printUri.getScheme().toLowerCase(Locale.US);
			if (scheme.equals("content")) {
				String fileName = UriNameResolver.getDisplayName(this, printUri);
				tempFile = copyUriToTempFile(printUri, fileName, false, false);
				printUri = Uri.fromFile(tempFile);
			}
		} catch (Exception e) {
			Log.d(PdfPrintActivity.class.getName(),
					"android.intent.extra.STREAM is null or failed to convert uri scheme. finish print activity.");
			Toast.makeText(this, R.string.tfp_err_open_file, Toast.LENGTH_LONG)
					.show();
			finish();
			return;
		}
		final Uri finalPrintUri = printUri;
		final String password = (String) intent.getExtras().get(
				"password");
		DeviceUtils.isMobilePrintInstalled(getApplicationContext());
		DeviceUtils.isChinaDevice();

		try {
			KitKatPrintAction pa = new KitKatPrintAction(this, finalPrintUri) {

				// Opening in the instance initializer makes a damaged or encrypted document throw
				// during construction, so it reaches the outer catch.
				public DocumentRenderer renderer = new DocumentRenderer();
				{
					renderer.openDocument(finalPrintUri, password);
				}

				@Override
				public boolean matchesOrientation(final int pdfPageSize,
						final boolean flow) {
					return true;
				}

				@Override
				public void exportPdf(
						final TreeSet<Integer> selectedPageSet,
						final String destFile, final PrintAttributes printAttrs) {

					BufferedInputStream bis = null;
					FileOutputStream fos = null;
					BufferedOutputStream bos = null;
					try {
						final InputStream is = PdfPrintActivity.this
								.getContentResolver().openInputStream(
										finalPrintUri);
						bis = new BufferedInputStream(
								is);
						fos = new FileOutputStream(
								destFile);
						bos = new java.io.BufferedOutputStream(
								fos);
						byte[] buffer = new byte[16 * 1024];
						int read;
						while ((read = bis.read(buffer)) != -1) {
							bos.write(buffer, 0, read);
						}
						bos.flush();
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						if (bos != null) {
							try {
								bos.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
						if (fos != null) {
							try {
								fos.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
						if (bis != null) {
							try {
								bis.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
				}

				@Override
				public void drawPage(final int pageNum, final Canvas canvas,
						final PrintAttributes meta) {
					final int mediaSizeWidth = (int) (meta
							.getMediaSize().getWidthMils() * 72.0F / 1000.0F);
					final int mediaSizeHeight = (int) (meta
							.getMediaSize().getHeightMils() * 72.0F / 1000.0F);
					renderer.drawPage(pageNum + 1, canvas, mediaSizeWidth,
							mediaSizeHeight);
				}

				@Override
				public android.print.PrintAttributes.MediaSize getDefaultMediaSize() {
					return null;
				}

				@Override
				public int getPageCount(final PrintAttributes.MediaSize meta) {
					// Taken from the document, whatever the media size.
					return renderer.getPageCount();
				}

				@Override
				public boolean isRewritePdfFile() {
					// True only when a password was supplied.
					return (password != null);
				}

				@Override
				public void onPrintStarted() {
					super.onPrintStarted();
				}

				@Override
				public void onPrintFinished() {
					if (renderer != null) {
						renderer.release();
					}
					super.onPrintFinished();
					PdfPrintActivity.this.finish();
				}

				@Override
				public boolean isExportPdfFile() {
					return false;
				}
			};
			// For a content URI the last segment is the temp file's name, because printUri was
			// replaced by the copy's file URI.
			pa.print(finalPrintUri.getLastPathSegment());
		}
		catch(Throwable t)
		{
			// Maps the Throwable to a message the same way as onActivityResult does.
			int errId = R.string.tfp_err_open_file;
			if (t instanceof BadCatalogException) {

			} else if (t instanceof DamagedException) {
				errId = R.string.tfp_err_damaged_file;
			} else if (t instanceof EncryptedException) {
				errId = R.string.tfp_err_non_standard_security_handler;
			} else if (t instanceof OutOfMemoryError) {
				errId = R.string.tfp_err_out_of_memory;
			}
			Log.d(PdfPrintActivity.class.getName(),"error. finish print activity.", t);
			Toast.makeText(this, errId, Toast.LENGTH_LONG).show();
			finish();
		}
	}

	@Override
	public void onDestroy() {
		Log.d("PdfPrintActivity", "onDestroy()");

		// Removes the copy made in onCreate. The image directory is cleaned up separately by
		// onActivityResult or onCancelled.
		if (tempFile != null && tempFile.exists()) {
			tempFile.delete();
		}

		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d("PdfPrintActivity", "onResume()");
		final RadioButton rb = (RadioButton) findViewById(R.id.range_type_pages);
		if (rb != null && rb.isShown() && rb.isChecked()) {
			final EditText et = (EditText) findViewById(R.id.pdf_print_range_text);
			et.postDelayed(new Runnable() {

				@Override
				public void run() {
				}
			}, 1000);
		}
	}
}
