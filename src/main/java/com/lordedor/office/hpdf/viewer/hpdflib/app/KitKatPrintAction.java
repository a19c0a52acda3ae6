/*
 * Drives the Android print framework for a PDF named by a URI, and leaves page counting, drawing,
 * exporting and paper policy to subclasses through abstract hooks. print builds a
 * PrintDocumentAdapter and the initial PrintAttributes, then hands both to PrintManager. The
 * framework then calls onStart, onLayout, onWrite (possibly more than once) and onFinish. onLayout
 * stores the chosen attributes in the shared printAttributes field, which onWrite reads
 * afterwards, so a write depends on a layout having succeeded first. onWrite sends the original
 * file, a temporary PDF exported by the subclass, or a new PdfDocument drawn page by page to the
 * descriptor the framework supplies.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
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
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.TreeSet;

public abstract class KitKatPrintAction {

	public Context context;
	
	/**
	 * Set by each successful onLayout and read by onWrite for the media size and by drawPage and
	 * exportPdf; it is null until the first layout finishes.
	 */
	public PrintAttributes printAttributes;

	/**
	 * Only getPath() of this URI is used, as a local file path, when the original file is sent
	 * unchanged.
	 */
	public Uri uri;
	
	public KitKatPrintAction(Context context, Uri uri) {
		super();
        this.context = context;
		this.uri = uri;
        // A null uri fails here with a NullPointerException, before any printing starts.
        Log.d(KitKatPrintAction.class.getName(), "URI PATH=" + uri.getPath());
	}
	
	/**
	 * pdfName is used both as the print job name and as the document name reported in
	 * PrintDocumentInfo.
	 */
	public final void print(final String pdfName) {
		
		PrintDocumentAdapter kitKatPrintAdapter = new PrintDocumentAdapter() {
			
			@Override
			public void onStart() {
                Log.d(KitKatPrintAction.class.getName(), "start print adapter");
				super.onStart();
				// Forwards to the subclass hook after the adapter's own start handling.
				KitKatPrintAction.this.onPrintStarted();
			}

			@Override
			public void onLayout(PrintAttributes oldAttributes,
					PrintAttributes newAttributes,
					CancellationSignal cancellationSignal,
					LayoutResultCallback callback, Bundle metadata) {
                Log.d(KitKatPrintAction.class.getName(), "start print layout");
				try {
					// The page count is recomputed for the newly chosen media size; cancellation
					// is checked only after this call returns.
					int pageNumber = getPageCount(newAttributes.getMediaSize());
					if (cancellationSignal.isCanceled()) {
                        Log.d(KitKatPrintAction.class.getName(), "cancel print layout");
						callback.onLayoutCancelled();
						return;
					}
					
			        PrintDocumentInfo.Builder builder = new PrintDocumentInfo.Builder(pdfName);
			        builder.setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT);
			        builder.setPageCount(pageNumber);
			        PrintDocumentInfo info = builder.build();
			        
					// Attributes are stored before success is reported so the following onWrite
					// sees this media size; passing true marks the content as changed, so the
					// framework asks for a fresh write.
					printAttributes = newAttributes;
					callback.onLayoutFinished(info, true);
                    Log.d(KitKatPrintAction.class.getName(), "end print layout");
				}
				catch(Throwable e) {
                    Log.d(KitKatPrintAction.class.getName(), e.getMessage(), e);
					callback.onLayoutFailed(e.getMessage());
				}
			}

			@Override
			public void onWrite(PageRange[] pageRanges,
					ParcelFileDescriptor destination,
					CancellationSignal cancellationSignal,
					WriteResultCallback callback) {
                Log.d(KitKatPrintAction.class.getName(), "start print write");
				
				InputStream inputStream = null;
				BufferedInputStream bufferedInputStream = null;
				
				OutputStream outputStream = null;
				FileOutputStream fileOutputStream = null;
				BufferedOutputStream bufferedOutputStream = null;
				
				PdfDocument pdfDocument = null;
				boolean pageStarted = false;

				File tempFile = null;
                try {
					// Requested ranges are merged into a sorted set of zero-based page indices
					// with no duplicates, and range ends are inclusive; ranges 0-2 and 1-4 become
					// 0,1,2,3,4.
					TreeSet<Integer> pages = new TreeSet<Integer>();
					
					for(PageRange pageRange : pageRanges) {
						if(!PageRange.ALL_PAGES.equals(pageRange)) {
							int start = pageRange.getStart();
							int end = pageRange.getEnd();
							for(int j = start;j<=end;j++) {
                                 pages.add(Integer.valueOf(j));
							}
						}
						else {
							// ALL_PAGES expands to 0 through getPageCount minus one for the stored
							// media size, and the loop stops because every page is already
							// included.
							int allPageCount = getPageCount(printAttributes.getMediaSize());
							for(int j = 0;j<allPageCount;j++) {
								 pages.add(Integer.valueOf(j));
							}
							break;
						}
					}
					
					PrintAttributes.MediaSize printPaperSize = printAttributes.getMediaSize();
					// Rewrite wins when a subclass returns true from both checks; with neither,
					// the source bytes are sent unchanged and the page set is not used.
					WRITE_MODE printMode = WRITE_MODE.PASS_ORIGINAL_FILE;
					if(isRewritePdfFile()) {
						printMode = WRITE_MODE.REWRITE_PDF_FILE;
					}
					else if(isExportPdfFile()){ 
						printMode = WRITE_MODE.EXPORT_PDF_FILE;
					}
					
					switch (printMode) {
						case PASS_ORIGINAL_FILE: {
							fileOutputStream = new FileOutputStream(destination.getFileDescriptor());
							bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
							outputStream = bufferedOutputStream;
							inputStream = new FileInputStream(new File(uri.getPath()));
							bufferedInputStream = new BufferedInputStream(inputStream);
							int read = 0;
							// The buffer holds 102400 bytes; read returns -1 at end of stream, and
							// only the count actually read is written each time.
							byte[] bytes = new byte[1024*100];
							while((read = bufferedInputStream.read(bytes)) != -1){
								bufferedOutputStream.write(bytes, 0, read);
							}
							break;
						}
						case EXPORT_PDF_FILE: {
							// The temporary file lives in the app cache directory; exportPdf must
							// have finished writing it before the copy below opens it, and it is
							// deleted at the end of onWrite.
							tempFile = File.createTempFile("AcmePdfExort_", String.valueOf(System.currentTimeMillis()), context.getCacheDir());
							String tempFilePath = tempFile.getAbsolutePath();

							exportPdf(pages, tempFilePath, printAttributes);

							fileOutputStream = new FileOutputStream(destination.getFileDescriptor());
							bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
							outputStream = bufferedOutputStream;
							inputStream = new FileInputStream(tempFilePath);
							bufferedInputStream = new BufferedInputStream(inputStream);
							int read = 0;
							byte[] bytes = new byte[1024*100];
							while((read = bufferedInputStream.read(bytes)) != -1){
								bufferedOutputStream.write(bytes, 0, read);
							}
							break;
						}
						case REWRITE_PDF_FILE: {
			
							pdfDocument = new PdfDocument();
							// Pages are drawn in ascending index order because a TreeSet iterates
							// sorted.
							for(Integer i : pages) {

								// Cancellation is checked only before each page, so a cancel that
								// arrives while a page is being drawn takes effect after that page
								// is finished.
								if(cancellationSignal.isCanceled()) {

                                    Log.d(KitKatPrintAction.class.getName(), "cancel at page : " + i);
									callback.onWriteCancelled();
									// release what was written so far and report the aborted write
									pdfDocument.close();
									if(bufferedOutputStream != null) {
										try {
											bufferedOutputStream.close();
				                        }
										catch(Throwable t) {
											t.printStackTrace();
				                        }
									}
									if(fileOutputStream != null) {
										try {
											fileOutputStream.close();
				                        }
										catch(Throwable t) {
											t.printStackTrace();
				                        }
									}
									new File("").delete();
									return;
								}
								PdfDocument.PageInfo pageInfo = createPageInfoFor(i, printPaperSize);
								
								PdfDocument.Page page = pdfDocument.startPage(pageInfo);
								// Marks a page as begun but not yet finished; the error handlers
								// read this flag to decide whether to close the document.
								pageStarted = true;
								Canvas canvas = page.getCanvas();
								// draw page
								drawPage(i, canvas, printAttributes);
								pdfDocument.finishPage(page);
								pageStarted = false;
							}
							// The destination is opened only after every page is drawn, and
							// writeTo then writes the whole document in one call.
							fileOutputStream = new FileOutputStream(destination.getFileDescriptor());
							bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
							outputStream = bufferedOutputStream;
							pdfDocument.writeTo(bufferedOutputStream);
							break;
						}
					}
				}
				catch (FileNotFoundException e) {
					// FileNotFoundException is caught before IOException, its superclass; all
					// three handlers release the same resources, report onWriteFailed and return
					// without calling onWriteFinished.
					if(!pageStarted && pdfDocument != null) {
						pdfDocument.close();
                    }
					// Each close has its own try so a failure in one does not keep the remaining
					// streams open.
					if(outputStream != null) {
						try {
							outputStream.close();
                        }
						catch(Throwable t) {
							t.printStackTrace();
                        }
                    }
					if(fileOutputStream != null) {
						try {
							fileOutputStream.close();
                        }
						catch(Throwable t) {
							t.printStackTrace();
                        }
                    }
					if(bufferedInputStream != null) {
						try {
							bufferedInputStream.close();
                        }
						catch(Throwable t) {
							t.printStackTrace();
                        }
                    }
					if(inputStream != null) {
						try {
							inputStream.close();
                        }
						catch(Throwable t) {
							t.printStackTrace();
                        }
                    }
					// If the temporary file cannot be deleted now, it is scheduled for deletion
					// when the VM exits.
					if(tempFile != null && !tempFile.delete()) {
						tempFile.deleteOnExit();
                    }
                    Log.d(KitKatPrintAction.class.getName(), e.getMessage(), e);
					callback.onWriteFailed(e.getMessage());
					File file = new File("");
					file.delete();
	                Log.d(KitKatPrintAction.class.getName(), "end print write");
					return;
				}
				catch (IOException e) {
					if(!pageStarted && pdfDocument != null) {
						pdfDocument.close();
                    }
					if(outputStream != null) {
						try {
							outputStream.close();
                        }
						catch(Throwable t) {
							t.printStackTrace();
                        }
                    }
					if(fileOutputStream != null) {
						try {
							fileOutputStream.close();
                        }
						catch(Throwable t) {
							t.printStackTrace();
                        }
                    }
					if(bufferedInputStream != null) {
						try {
							bufferedInputStream.close();
                        }
						catch(Throwable t) {
							t.printStackTrace();
                        }
                    }
					if(inputStream != null) {
						try {
							inputStream.close();
                        }
						catch(Throwable t) {
							t.printStackTrace();
                        }
                    }
					if(tempFile != null && !tempFile.delete()) {
						tempFile.deleteOnExit();
                    }
                    Log.d(KitKatPrintAction.class.getName(), e.getMessage(), e);
					callback.onWriteFailed(e.getMessage());
					File file = new File("");
					file.delete();
	                Log.d(KitKatPrintAction.class.getName(), "end print write");
					return;
				}
				catch (Throwable e) {
					if(!pageStarted && pdfDocument != null) {
						pdfDocument.close();
                    }
					if(outputStream != null) {
						try {
							outputStream.close();
                        }
						catch(Throwable t) {
							t.printStackTrace();
                        }
                    }
					if(fileOutputStream != null) {
						try {
							fileOutputStream.close();
                        }
						catch(Throwable t) {
							t.printStackTrace();
                        }
                    }
					if(bufferedInputStream != null) {
						try {
							bufferedInputStream.close();
                        }
						catch(Throwable t) {
							t.printStackTrace();
                        }
                    }
					if(inputStream != null) {
						try {
							inputStream.close();
                        }
						catch(Throwable t) {
							t.printStackTrace();
                        }
                    }
					if(tempFile != null && !tempFile.delete()) {
						tempFile.deleteOnExit();
                    }
                    Log.d(KitKatPrintAction.class.getName(), e.getMessage(), e);
					callback.onWriteFailed(e.getMessage());
					File file = new File("");
					file.delete();
	                Log.d(KitKatPrintAction.class.getName(), "end print write");
					return;
				}

				// On success the document is closed and the buffered stream is closed before the
				// file stream, which flushes the remaining buffered bytes to the descriptor before
				// completion is reported.
				if(pdfDocument != null) {
					pdfDocument.close();
                }
				if(bufferedOutputStream != null) {
					try {
						bufferedOutputStream.close();
                    }
					catch(Throwable t) {
						t.printStackTrace();
                    }
				}
				if(fileOutputStream != null) {
					try {
						fileOutputStream.close();
                    }
					catch(Throwable t) {
						t.printStackTrace();
                    }
				}
				if(bufferedInputStream != null) {
					try {
						bufferedInputStream.close();
                    }
					catch(Throwable t) {
						t.printStackTrace();
                    }
				}
				if(inputStream != null) {
					try {
						inputStream.close();
                    }
					catch(Throwable t) {
						t.printStackTrace();
                    }
				}

				if(tempFile != null && !tempFile.delete()) {
					tempFile.deleteOnExit();
                }
				// Echoes the requested ranges back, even in the mode that sent the original file
				// with all its pages.
				callback.onWriteFinished(pageRanges);
				File file = new File("");
				file.delete();
                Log.d(KitKatPrintAction.class.getName(), "end print write");
			}

			@Override
			public void onFinish() {
                Log.d(KitKatPrintAction.class.getName(), "finish print adapter");
				super.onFinish();
				// Forwards to the subclass hook once the framework ends the print job.
				KitKatPrintAction.this.onPrintFinished();
			}
		};
		
		PrintManager kitKatPrintManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        PrintAttributes.Builder builder = new PrintAttributes.Builder();
        
        // A subclass default size wins; otherwise the locale decides, and any other locale leaves
        // the media size unset for the framework to choose.
        PrintAttributes.MediaSize defaultMediaSize = getDefaultMediaSize();
		if(defaultMediaSize != null) {
			builder.setMediaSize(defaultMediaSize);
		}
		else {
	    	// Locale.equals compares language and country, so en_US does not match Locale.ENGLISH,
	    	// which has a language only.
	    	if(Locale.getDefault().equals(Locale.ENGLISH)) {
	    		builder.setMediaSize(PrintAttributes.MediaSize.NA_LETTER);
	    	}
	    	else if(Locale.getDefault().equals(Locale.KOREA)) {
	    		builder.setMediaSize(PrintAttributes.MediaSize.ISO_A4);
	    	}
		}
		// A value of -1 means no preference, so the builder keeps its own default color mode.
		int colorMode = getColorMode();
		if(colorMode != -1) {
			builder.setColorMode(colorMode);
		}
		// getMinMargins is called twice here, so an override should return the same value on each
		// call.
		if(getMinMargins() != null) {
			builder.setMinMargins(getMinMargins());
		}
		
		kitKatPrintManager.print(pdfName, kitKatPrintAdapter, builder.build());
	}
	
	/**
	 * The default of -1 leaves the color mode to the framework.
	 */
	public int getColorMode() {
		return -1;
	}
	
	/**
	 * The default of null means no minimum margins are requested.
	 */
	public PrintAttributes.Margins getMinMargins() {
		return null;
	}

	/**
	 * Returning null makes print fall back to the locale-based paper choice.
	 */
	public abstract PrintAttributes.MediaSize getDefaultMediaSize();
    
    public abstract boolean isRewritePdfFile();
    
    public abstract boolean isExportPdfFile();
	
	/**
	 * Called from onLayout with the newly chosen media size, and from onWrite for ALL_PAGES with
	 * the stored one; the result bounds the zero-based page indices.
	 */
	public abstract int getPageCount(PrintAttributes.MediaSize printPaperSize);

	/**
	 * Returning false swaps the page's width and height in createPageInfoFor.
	 */
	public abstract boolean matchesOrientation(int pageNumber, boolean isPortrait);
	
	/**
	 * Called once per requested page in ascending order, between startPage and finishPage, on a
	 * canvas sized by createPageInfoFor.
	 */
	public abstract void drawPage(int pageNumber, Canvas canvas, PrintAttributes printAttributes);

	/**
	 * Must leave a complete PDF at pdfPath before returning, because its bytes are copied to the
	 * printer output straight afterwards.
	 */
	public abstract void exportPdf(TreeSet<Integer> pages, String pdfPath, PrintAttributes printAttributes);

	/**
	 * Empty hooks that the adapter's onStart and onFinish call, in that order, over one print job.
	 */
	public void onPrintStarted() {
	}
	
	public void onPrintFinished() {
	}
	
	// page size in points (1/72 inch) from the media size in mils
    public final PdfDocument.PageInfo createPageInfoFor(int pageNumber, PrintAttributes.MediaSize mediaSize) {

        // The int cast truncates: ISO A4 at 8268 by 11693 mils gives 595 by 841 points, and US
        // Letter at 8500 by 11000 gives 612 by 792.
        int pageWidth = (int)(mediaSize.getWidthMils() * 72f / 1000f);
        int pageHeight = (int)(mediaSize.getHeightMils() * 72f / 1000f);
       
        // When the page wants the other orientation from the selected paper, the sizes are
        // swapped, so portrait A4 becomes 841 by 595.
        if(!matchesOrientation(pageNumber, mediaSize.isPortrait())) {
            int temp = pageWidth;
            pageWidth = pageHeight;
            pageHeight = temp;
        }
       
        // The zero-based page index is passed through as the PdfDocument page number.
        return new PdfDocument.PageInfo.Builder(pageWidth, pageHeight, pageNumber).create();
    }

    /**
     * Chosen for each write in onWrite from isRewritePdfFile and isExportPdfFile, with
     * pass-through as the default.
     */
    public enum WRITE_MODE {
    	
    	PASS_ORIGINAL_FILE, EXPORT_PDF_FILE, REWRITE_PDF_FILE;
    }
}
