/*
 * Prints content through the Android print framework by giving PrintManager a PrintDocumentAdapter
 * whose page count, page size and drawing come from subclass hooks. onLayout asks getPageCount for
 * the chosen media size and stores the new attributes in printAttributes, and onWrite reads that
 * field, so it relies on an earlier successful layout. onWrite turns the requested page ranges
 * into a sorted set of page indexes. It then takes one of two routes: renderToFile writes a whole
 * file that is copied to the destination, or drawPage paints each page into a PdfDocument that is
 * written out. print builds the starting attributes from getMediaSize2, getColorMode and
 * getMinMargins before it submits the job.
 */
package com.lordedor.androidpc.common.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.graphics.pdf.PdfDocument.Page;
import android.graphics.pdf.PdfDocument.PageInfo;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintAttributes.Margins;
import android.print.PrintAttributes.MediaSize;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;
import java.util.TreeSet;

public abstract class PdfPrinter {
	/**
	 * Attributes from the latest layout, set in onLayout and read in onWrite to choose pages,
	 * media size and drawing settings.
	 */
	public PrintAttributes printAttributes;
	public Context context;
	public PdfPrinter(Context context) {
		this.context = context;
	}

	/**
	 * jobName names the print job and also titles the PrintDocumentInfo built in onLayout.
	 */
	public final void print(final String jobName) {

		final PrintDocumentAdapter adapter = new PrintDocumentAdapter() {

			@Override
			public void onFinish() {
				Log.d(PdfPrinter.class.getName(), "finish print adapter");
				super.onFinish();
				PdfPrinter.this.onPrintFinished();
			}

			@Override
			public void onLayout(PrintAttributes oldAttributes,
					PrintAttributes newAttributes,
					CancellationSignal cancellationSignal,
					LayoutResultCallback callback, Bundle metadata) {
				Log.d(PdfPrinter.class.getName(), "start print layout");
				try {
					// The page count is computed before the cancellation check, so getPageCount
					// runs even for a layout that is then cancelled.
					final int page_cnt = getPageCount(newAttributes
							.getMediaSize());

					// Respond to cancellation request
					if (cancellationSignal.isCanceled()) {
						Log.d(PdfPrinter.class.getName(), "cancel print layout");
						callback.onLayoutCancelled();
						return;
					}

					// The true passed to onLayoutFinished reports that the layout changed, so the
					// framework requests the content again.
					PrintDocumentInfo info = new PrintDocumentInfo.Builder(
							jobName).setContentType(
							PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
							.setPageCount(page_cnt).build();
					printAttributes = newAttributes;
					callback.onLayoutFinished(info, true);
					Log.d(PdfPrinter.class.getName(), "end print layout");
				} catch (Throwable e) {
					Log.d(PdfPrinter.class.getName(), e.getMessage(), e);
					callback.onLayoutFailed(e.getMessage());
				}
			}

			@Override
			public void onStart() {
				Log.d(PdfPrinter.class.getName(), "start print adapter");
				super.onStart();
				PdfPrinter.this.onPrintStarted();

			}

			@Override
			public void onWrite(PageRange[] pages,
					ParcelFileDescriptor destination,
					CancellationSignal cancellationSignal,
					WriteResultCallback callback) {
				Log.d(PdfPrinter.class.getName(), "start print write");
				PdfDocument document = null;
				FileInputStream fis = null;
				FileOutputStream fos = null;
				File tempFile = null;
				BufferedOutputStream bos = null;
				BufferedInputStream bis = null;
				// true while a page is started but not yet finished
				boolean isCreate = false;
				try {

					// The TreeSet keeps indexes sorted and drops duplicates, so overlapping ranges
					// [0,2] and [1,3] yield 0, 1, 2, 3 once each.
					TreeSet<Integer> pageSet = new TreeSet<Integer>();
					for (PageRange pr : pages) {
						// ALL_PAGES expands to 0..pageCount-1 and stops the loop, so ranges after
						// it are ignored; a count of 3 gives {0,1,2}.
						if (PageRange.ALL_PAGES.equals(pr)) {
							int pageCount = getPageCount(printAttributes
									.getMediaSize());
							for (int i = 0; i < pageCount; i++) {
								pageSet.add(i);
							}
							break;
						}
						// Range ends are inclusive, so a range from 2 to 4 adds 2, 3 and 4.
						for (int i = pr.getStart(); i <= pr.getEnd(); i++) {
							pageSet.add(i);
						}
					}
					MediaSize mediaSize = printAttributes.getMediaSize();
					if (useTempFile()) {
						// The temp file sits in the app cache directory; every return path after
						// it is created deletes it, falling back to deleteOnExit when delete
						// fails.
						tempFile = File.createTempFile("LordedorPdfExort_", String.valueOf(System.currentTimeMillis()),
								context.getCacheDir());
						renderToFile(pageSet, tempFile.getAbsolutePath(), printAttributes, cancellationSignal);
						// Cancellation is checked here only after renderToFile returns, so
						// stopping early depends on renderToFile watching the signal it receives.
						if (cancellationSignal.isCanceled()) {
							callback.onWriteCancelled();
							if (!tempFile.delete()) {
								tempFile.deleteOnExit();
							}
							return ;
						}
						fos = new FileOutputStream(
								destination.getFileDescriptor());
						bos = new BufferedOutputStream(fos);
						fis = new FileInputStream(tempFile.getAbsolutePath());
						bis = new BufferedInputStream(fis);
						// Copies the rendered file in chunks of 102400 bytes until read returns -1
						// at end of stream.
						byte[] buffer = new byte[1024 * 100];
						int b = -1;
						while ((b = bis.read(buffer)) != -1) {
							bos.write(buffer, 0, b);
						}

					} else {

						document = new PdfDocument();
						// Pages are drawn in ascending index order; cancellation is checked before
						// each page, and a cancelled document is closed without being written.
						for (int pageNum : pageSet) {
							if (cancellationSignal.isCanceled()) {
								Log.d(PdfPrinter.class.getName(),
										"cancel at page : " + pageNum);
								callback.onWriteCancelled();
								document.close();
								return ;
							}
							// keepPageSize may swap width and height for individual pages.
							PageInfo pageInfo = createPageInfo(pageNum,
									mediaSize);
							Page page = document.startPage(pageInfo);
							// While a page is open, the cleanup below skips document.close, so a
							// throw from drawPage does not close the document with that page
							// unfinished.
							isCreate = true;
							Canvas canvas = page.getCanvas();
							Log.d(PdfPrinter.class.getName(),
									"start draw at : " + pageNum);
							drawPage(pageNum, canvas, printAttributes);
							Log.d(PdfPrinter.class.getName(), "end draw at : "
									+ pageNum);
							document.finishPage(page);
							isCreate = false;
						}
						// The document is written to the destination only after every requested
						// page is finished.
						fos = new FileOutputStream(
								destination.getFileDescriptor());
						// create an OutputStream by which we write to the file
						bos = new BufferedOutputStream(fos);
						// write the document content
						document.writeTo(bos);
					}

				} catch (FileNotFoundException fnfe) {
					// Each failure branch repeats the normal-path cleanup, then reports the
					// exception message through onWriteFailed and returns.
					if (!isCreate && document != null) {
						document.close();
					}
					// The buffered stream is closed before the stream under it, so buffered bytes
					// are flushed to the destination first.
					if (bos != null) {
						try {
							bos.close();
						} catch (Throwable e) {
							e.printStackTrace();
						}

					}
					if (fos != null) {
						try {
							fos.close();
						} catch (Throwable e) {
							e.printStackTrace();
						}

					}
					if (bis != null) {
						try {
							bis.close();
						} catch (Throwable e) {
							e.printStackTrace();
						}
					}
					if (fis != null) {
						try {
							fis.close();
						} catch (Throwable e) {
							e.printStackTrace();
						}

					}
					if (tempFile != null && !tempFile.delete()) {
						tempFile.deleteOnExit();

					}
					Log.d(PdfPrinter.class.getName(), fnfe.getMessage(), fnfe);
					callback.onWriteFailed(fnfe.getMessage());
					Log.d(PdfPrinter.class.getName(), "end print write");
					return;
				} catch (IOException e) {
					// Covers other I/O errors, such as createTempFile, opening the temp file or
					// the copy loop failing.
					if (!isCreate && document != null) {
						document.close();
					}
					if (bos != null) {
						try {
							bos.close();
						} catch (Throwable ee) {
							ee.printStackTrace();
						}

					}
					if (fos != null) {
						try {
							fos.close();
						} catch (Throwable ee) {
							ee.printStackTrace();
						}
					}
					if (bis != null) {
						try {
							bis.close();
						} catch (Throwable e1) {
							e1.printStackTrace();
						}
					}
					if (fis != null) {
						try {
							fis.close();
						} catch (Throwable e1) {
							e1.printStackTrace();
						}
					}
					if (tempFile != null && !tempFile.delete()) {
						tempFile.deleteOnExit();

					}
					Log.d(PdfPrinter.class.getName(), e.getMessage(), e);
					callback.onWriteFailed(e.getMessage());
					Log.d(PdfPrinter.class.getName(), "end print write");
					return;
				} catch (Throwable e) {
					// Catch-all for anything else, including runtime exceptions thrown by drawPage
					// or renderToFile.
					if (!isCreate && document != null) {
						document.close();
					}
					if (bos != null) {
						try {
							bos.close();
						} catch (Throwable ee) {
							ee.printStackTrace();
						}

					}
					if (fos != null) {
						try {
							fos.close();
						} catch (Throwable ee) {
							ee.printStackTrace();
						}
					}
					if (bis != null) {
						try {
							bis.close();
						} catch (Throwable e1) {
							e1.printStackTrace();
						}
					}
					if (fis != null) {
						try {
							fis.close();
						} catch (Throwable e1) {
							e1.printStackTrace();
						}
					}
					if (tempFile != null && !tempFile.delete()) {
						tempFile.deleteOnExit();

					}
					Log.d(PdfPrinter.class.getName(), e.getMessage(), e);
					callback.onWriteFailed(e.getMessage());
					Log.d(PdfPrinter.class.getName(), "end print write");
					return;
				}

				// Normal completion: closing the streams flushes the buffered output, then the
				// temp file is removed.
				if (!isCreate && document != null) {
					document.close();
				}
				if (bos != null) {
					try {
						bos.close();
					} catch (Throwable e) {
						e.printStackTrace();
					}

				}
				if (fos != null) {
					try {
						fos.close();
					} catch (Throwable e) {
						e.printStackTrace();
					}

				}
				if (bis != null) {
					try {
						bis.close();
					} catch (Throwable e) {
						e.printStackTrace();
					}
				}
				if (fis != null) {
					try {
						fis.close();
					} catch (Throwable e) {
						e.printStackTrace();
					}

				}
				if (tempFile != null && !tempFile.delete()) {
					tempFile.deleteOnExit();

				}

				// A request with no ranges is reported as failed; otherwise the requested ranges
				// are returned as the written pages.
				if (pages.length > 0) {
					callback.onWriteFinished(pages);
				} else {
					callback.onWriteFailed("print failed");
				}
				Log.d(PdfPrinter.class.getName(), "end print write");
			}

		};

		PrintManager printManager = (PrintManager) context
				.getSystemService(Context.PRINT_SERVICE);
		PrintAttributes.Builder builder = new PrintAttributes.Builder();
		// A subclass-supplied size is used first. Otherwise a default locale exactly equal to
		// ENGLISH (language only, so en_US does not match) picks Letter, KOREA picks A4, and any
		// other locale leaves the size unset.
		MediaSize size = getMediaSize2();
		if (size != null) {
			builder.setMediaSize(size);
		} else {
			if (Locale.getDefault().equals(Locale.ENGLISH)) {
				builder.setMediaSize(PrintAttributes.MediaSize.NA_LETTER);
			} else if (Locale.getDefault().equals(Locale.KOREA)) {
				builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
			}
		}
		int colorMode = getColorMode();
		if (colorMode != -1) {
			builder.setColorMode(colorMode);
		}
		// getMinMargins is called twice, so an override should return the same value each time.
		if (getMinMargins() != null) {
			builder.setMinMargins(getMinMargins());
		}

		// The framework then drives the adapter through onStart, onLayout, onWrite and onFinish.
		printManager.print(jobName, adapter, builder.build());
	}
	/**
	 * @return the color mode to request, or -1 to leave it unset
	 */
	public int getColorMode(){
		return -1;
	}
	/**
	 * Returning null leaves the minimum margins unset.
	 */
	public Margins getMinMargins(){
		return null;
	}

	/**
	 * Called from the adapter's onFinish; empty by default.
	 */
	public void onPrintFinished() {
	}

	/**
	 * Called from the adapter's onStart; empty by default.
	 */
	public void onPrintStarted() {
	}

	/**
	 * Called from onLayout with the selected media size and from onWrite when all pages are
	 * requested; the count bounds the indexes drawPage receives for ALL_PAGES.
	 */
	public abstract int getPageCount(MediaSize mediaSize);
	/**
	 * Preferred starting media size; null falls back to the locale-based choice in print.
	 */
	public abstract MediaSize getMediaSize2();

	/**
	 * Draws page pageNum onto a PdfDocument page canvas sized in points by createPageInfo.
	 */
	public abstract void drawPage(int pageNum,Canvas canvas,PrintAttributes pa);
	
	/**
	 * If true, the pages are rendered into a temporary file by renderToFile,
	 * which is then copied to the print output; otherwise each page is drawn
	 * with drawPage.
	 */
	public abstract boolean useTempFile();
	
	/**
	 * The file written at filePath is copied byte for byte to the print destination.
	 */
	public abstract void renderToFile(TreeSet<Integer> pages,String filePath,PrintAttributes pa,CancellationSignal cancellationSignal);
	
	/**
	 * Returning false swaps the computed width and height for that page.
	 */
	public abstract boolean keepPageSize(int pageNum,boolean portrait);

	// Converts the media size from mils to PostScript points (1/72 inch).
	public final PageInfo createPageInfo(int pageNum, MediaSize mediaSize) {
		// For example, 8270 x 11690 mils gives 595.44 x 841.68, truncated to 595 x 841 points.
		int width = (int) (mediaSize.getWidthMils() * 72.0f / 1000.0f);
		int height = (int) (mediaSize.getHeightMils() * 72.0f / 1000.0f);
		if (!keepPageSize(pageNum,mediaSize.isPortrait())) {
			int temp = width;
			width = height;
			height = temp;
		}
		// pageNum becomes the page number inside the PdfDocument.
		return new PageInfo.Builder(width, height, pageNum).create();
	}

}
