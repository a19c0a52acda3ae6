package com.tf.thinkdroid.pdf.pdf;

import com.tf.thinkdroid.pdf.render.ProgressListener;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads PDF documents from a file.
 */
public class PdfReader {

  public double version;
  public double drmVersion;
  public final double fileFormatVersion = 1.0;
  public final String naskaVersion = "1.00";
  
  public RandomAccessFile fileHandle;
  public DictStream parser;
  public PDFDocument document;
  public PageTree catalog;
  public OutlineList pageTree;
  public PageLabels resources;
  public Object progressListener;
  public String fileName;

  /**
   * With no /Encrypt dictionary, the document is treated as open. An unknown handler fails. An
   * identity handler succeeds without passing any key to the document.
   */
  public boolean authenticate(String ownerPassword, String userPassword) {
    Object encryptionDict = document.getTrailer().lookup("/Encrypt");
    if (!(encryptionDict instanceof PDFDict))
      return true;

    SecurityHandler securityHandler = SecurityHandler.create(this, encryptionDict);
    if (securityHandler == null)
      return false;
    if (securityHandler.isIdentity())
      return true;

    if (!securityHandler.authenticate(ownerPassword, userPassword))
      return false;

    document.setEncryption(securityHandler.getPermissions(), securityHandler.isOwnerAuthenticated(), 
                           securityHandler.getEncryptionKey(), securityHandler.getKeyLength(),
                           securityHandler.getVersion(), securityHandler.getCryptMethod());
    return true;
  }
  
  /**
   * Scans at most the first 1024 characters. The DRM check runs first, so a DRM file throws
   * DRMException before the PDF signature is checked.
   */
  public void checkHeader() throws DRMException, DamagedException {
    version = 0;

    StringBuffer start = new StringBuffer(1024);
    for (int i = 0; i < 1024; i++) {
      int nextChar = parser.read();
      if (nextChar == -1)
        break;
      start.append((char)nextChar);
    }

    String header = start.toString();
    
    if (checkNascaDrm(header))
      throw new DRMException();
    
    if (!checkPdfVersion(header))
      throw new DamagedException();
  }
  
  public boolean checkNascaDrm(String header) {
    // scan for NASCA DRM signature
    int position = header.indexOf("<## NASCA DRM FILE - VER");
    if (position < 0) {
      PdfLog.log(-1, "May not be a NASCA DRM FILE");
      return false;
    }
    parser.moveStart(position);
    // skip the signature
    int start = position + "<## NASCA DRM FILE - VER".length();
    
    // find the end of the version number
    int end = start;
    // The version runs to the next whitespace or to the end of the scanned text.
    while (end < header.length() && !CharClass.isWhitespace(header.charAt(end)))
      end++;
    
    try {
      drmVersion = Double.parseDouble(header.substring(start, end));
      // The small margin absorbs floating-point error, so "1.00" passes without a log entry but
      // "1.01" is logged.
      if (drmVersion > 1.0001)
        PdfLog.log(-1, "Naska DRM version " + header.substring(start, end) +
                   " -- supports version 1.00 (continuing anyway)");
    } catch (NumberFormatException e) {
      PdfLog.log(-1, "Weird naska version string '" + header.substring(start, end) +
                 " '(continuing anyway)");
    }
    
    int search = header.indexOf("##>");
    // indexOf returns the first "##>". One that appears before the version start counts as absent.
    if (search < 0 || search < start) {
      PdfLog.log(-1, "May not be a NASCA DRM FILE");
      return false;
    }

    return true;
  }
  
  public boolean checkPdfVersion(String header) {
    // scan for header signature
    int position = header.indexOf("%PDF-");
    // A false result makes checkHeader throw DamagedException.
    if (position < 0) {
      PdfLog.log(-1, "May not be a PDF file (continuing anyway)");
      return false;
    }
    parser.moveStart(position);

    // skip "%PDF-"
    int start = position + "%PDF-".length();

    // find end at first whitespace (version is major.minor)
    int end = start;
    while (end < header.length() && !CharClass.isWhitespace(header.charAt(end)))
      end++;

    // parse the version and compare against the supported version
    try {
      // If parsing fails, version keeps the 0 that checkHeader set, and the method still returns
      // true.
      version = Double.parseDouble(header.substring(start, end));
      // "1.7" passes without a log entry, while "1.8" is logged. Newer files are still read.
      if (version > 1.7001)
        PdfLog.log(-1, "PDF version " + header.substring(start, end) +
                   " -- supports version 1.7 (continuing anyway)");
    } catch (NumberFormatException e) {
      PdfLog.log(-1, "Weird PDF version string '" + header.substring(start, end) +
                 " '(continuing anyway)");
    }

    return true;
  }

  /** Opens a PDF reader from a PDF Bytestream.
    * @param fileName The name of the underlying file for the stream.
    * @param ownerPWD If not null, this must be the owner password.
    * @param userPWD If not null, this must be the user password.
    * @param listener A progress listener */
  public PdfReader(String fileName, String ownerPWD, String userPWD, Object listener)
      throws BadCatalogException, DRMException, DamagedException, EncryptedException, OpenFileException {

    progressListener = listener;

    this.fileName = fileName;
    fileHandle = null;
    parser = null;
    document = null;
    catalog = null;
    pageTree = null;
    resources = null;
    
    try {
      fileHandle = new RandomAccessFile(this.fileName, "r");
    } catch (FileNotFoundException e) {
      throw new OpenFileException("Couldn't open file '" + this.fileName + "'");
    }

    try {
      parser = new RandomAccessStream(fileHandle, 0, false, (int) fileHandle.length(), null);
    } catch (IOException e) {
    }
    
    // Each failure closes the file handle and document before rethrowing, so a failed open holds
    // no file.
    try {
      openDocument(ownerPWD, userPWD);
    } catch (DamagedException e) {
      close();
      throw e;
    } catch (EncryptedException e) {
      close();
      throw e;
    } catch (BadCatalogException e) {
      close();
      throw e;
    } catch (DRMException e) {
      close();
      throw e;
    } catch (RuntimeException e) {
      close();
      throw e;
    }
  }

  public final void openDocument(String ownerPWD, String userPWD) 
      throws BadCatalogException, DRMException, DamagedException, EncryptedException {
    parser.reset();
    
    // The listener is accepted as an Object. Any other type just means no progress reports.
    ProgressListener listener = progressListener instanceof ProgressListener ?
      (ProgressListener)progressListener : null;
    
    // check the file header
    checkHeader();
    if (listener != null)
      listener.onProgress(2, 10);

    document = new PDFDocument(parser, listener);
    // Cancelling returns normally and leaves catalog, outlines and labels unset.
    if (listener != null && listener.isCancelled())
      return;

    // check password for encrypted documents
    if (!authenticate(ownerPWD, userPWD))
      throw new EncryptedException();
    if (listener != null)
      listener.onProgress(2, 50);

    // Load the catalog
    try {
      catalog = new PageTree(document);
    } catch (SyntaxException e) {
      throw new BadCatalogException(e.getMessage());
    }

    // Make sure we found actual pages
    if (getPageCount() <= 0) {
      throw new DamagedException();
    }

    if (listener != null && listener.isCancelled())
      return;

    if (listener != null)
      listener.onProgress(2, 85);

    // build the outline tree
    pageTree = new OutlineList(catalog.getOutlines(), document);
    if (listener != null)
      listener.onProgress(2, 95);

    // Store page labels
    resources = new PageLabels(catalog);
    if (listener != null)
      listener.onProgress(2, 100);
  }

  /** Closes this parser so the underlying file can be opened by someone else. */
  public void close() {
    // document is set to null, so a second close() skips closing it again.
    parser.close();
    if (fileHandle != null)
      try {
        fileHandle.close();
      } catch (IOException e) {
      }
    if (document != null) {
      document.close();
      document = null;
    }
  }
  
  /** Draws a page.
   * <p>
   * Thread-safe.
   * @param renderer The renderer.
   * @param pageNumber The page to draw.
   */
  public synchronized void drawPageContent(AnnotationRenderer renderer, int pageNumber, int flags, int textMode,
                                           int lineMode, boolean imageMode, boolean shaderMode, boolean clipMode) {
    catalog.getPage(pageNumber).drawAnnotations(renderer, flags, textMode, lineMode, imageMode,
                                     shaderMode, clipMode, catalog);
  }
  
  /** Looks up a named destination. */
  public AnnotationDestination lookupDestination(String name) {
    return catalog.findNamedDestination(name);
  }
  
  /** Returns the index for an object's page. */
  public int indexOf(ObjectRef ref) {
    return catalog.getPageNumber(ref);
  }
  
  /** Returns the page catalog. */
  public PageTree getCatalog() {
    return catalog;
  }
  
  public Object getOwner() {
    return document.getOwner();
  }
  
  public String getFileName() {
    return fileName;
  }
  
  /**
   * Prefers the file length and falls back to the parser. Returns 0 on an I/O error or when
   * neither is present.
   */
  public long getLength() {
    try {
      if (fileHandle != null)
        return fileHandle.length();
      else if (parser != null)
        return parser.getLength();
    } catch (IOException e) {
    }
    return 0;
  }
  
  /** Gets the page info for a page. */
  public LinkAnnotations getPageInfo(int pageIndex) {
    return catalog.getPage(pageIndex).createAction(catalog);
  }
  
  /** Returns the number of pages in the PDF document. */
  public int getPageCount() {
    return catalog.getPageCount();
  }
  
  /** Returns a tree of bookmarks. */
  public OutlineList getPageTree() {
    return pageTree;
  }

  /** Returns the page width. */
  public int getPageWidth(int pageNumber) {
    return catalog.getPage(pageNumber).getWidth();
  }
  
  /** Returns the page height. */
  public int getPageHeight(int pageNumber) {
    return catalog.getPage(pageNumber).getHeight();
  }
  
  /** Return the page rotation. */
  public int getPageRotation(int pageNumber) {
    return catalog.getPage(pageNumber).getRotation();
  }
  
  public PDFDocument getDocument() {
    return document;
  }

  /**
   * Sets the state for caching.
   */
  public boolean setCachingEnabled(boolean enabled) {
    return document.setCaching(enabled);
  }

  public boolean setInterpolationEnabled(boolean enabled) {
    return document.setInterpolation(enabled);
  }

  public boolean setTransparencyEnabled(boolean enabled) {
    return document.setTransparency(enabled);
  }

  /**
   * Re-open the file.
   */
  public void reopen(String pdfFilePath) {
    // Swaps in the new file and stream, then drops cached streams so they are read again from the
    // new source.
    try {
      RandomAccessFile newHandle = new RandomAccessFile(pdfFilePath, "r");
      fileHandle.close();
      fileHandle = newHandle;
      fileName = pdfFilePath;

      RandomAccessStream stream = new RandomAccessStream(fileHandle, 0, false, (int) fileHandle.length(), null);
      parser = stream;
      document.setStream(stream);

      // Clear streams from cache.
      for (Iterator it = document.getObjectCache().entrySet().iterator(); it.hasNext(); ) {
        Map.Entry entry = (Map.Entry) it.next();

        // Cache values are weak references. Entries whose object has been collected are left in
        // the map.
        Object object = ((WeakReference) entry.getValue()).get();
        if (object != null) {
          if (object instanceof PdfStream)
            it.remove();
        }
      }

    } catch (Exception e) {
      PdfLog.log(-1, "Couldn't reopen file '" + pdfFilePath + "'");
    }
  }

}
