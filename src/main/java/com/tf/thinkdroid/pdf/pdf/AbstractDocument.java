/*
 * Wraps a PdfReader held in the public document field and forwards title, page-count and per-page
 * queries to it, rejecting page numbers outside 1..page count with BadPageNumException. The
 * constructor must run first: it initializes the PsConfig singleton from a config directory, keeps
 * that instance as textEncoding, and then calls Initializer.init. Every query except close and
 * getEncoding dereferences document without a null check, so a reader must be assigned and not yet
 * closed.
 */
package com.tf.thinkdroid.pdf.pdf;

public abstract class AbstractDocument
{
   public PdfReader document;
   public PsConfig textEncoding;

   /*====================================================================*
    *  CATEGORY: CREATION AND CLONING
    *====================================================================*/

   /**
    * Creates a new AbstractDocument object
    */
   public AbstractDocument(String configDir)
   {
      // PsConfig.initialize has to run before PsConfig.instance is read on the next line, so that
      // textEncoding holds the instance built from configDir.
      PsConfig.initialize(configDir);
      textEncoding = PsConfig.instance;
	  Initializer.init();
   }

   /*====================================================================*
    *  CATEGORY: PDFDOCUMENT OPERATIONS
    *====================================================================*/

   /**
    * Function to close the document (i.e. and free resources)
    */
   public void close()
   {
      // Clearing the field after closing makes repeated calls harmless: a second close, or a close
      // before any reader is set, does nothing.
      if(document != null)
      {
         document.close();
         document = null;
      }
   }

   public String getTitle()
   {
      return document.getFileName();
   }

   /*====================================================================*
    *  CATEGORY: ACCESS PRIVATE VARIABLES
    *====================================================================*/

   /**
    * Returns the PsConfig instance obtained at construction.
    * @return The PsConfig object.
    */
   public PsConfig getEncoding()
   {
      return textEncoding;
   }

   public int getPageCount()
   {
      return document.getPageCount();
   }

   /**
    * Page numbers are 1-based; with 5 pages, 1 to 5 pass and 0 or 6 throw. The value returned is
    * the reader's page width for that page.
    */
   public int getPageOffset(int pageNumber)
      throws BadPageNumException
   {
      if(pageNumber < 1 || pageNumber > document.getPageCount())
         throw new BadPageNumException();
      return document.getPageWidth(pageNumber);
   }

   /**
    * Same 1-based range check; returns the reader's page rotation.
    */
   public int getPageParent(int pageNumber)
      throws BadPageNumException
   {
      if(pageNumber < 1 || pageNumber > document.getPageCount())
         throw new BadPageNumException();
      return document.getPageRotation(pageNumber);
   }

   /**
    * Same 1-based range check; returns the reader's page height.
    */
   public int getPageLength(int pageNumber)
      throws BadPageNumException
   {
      if(pageNumber < 1 || pageNumber > document.getPageCount())
         throw new BadPageNumException();
      return document.getPageHeight(pageNumber);
   }

   /**
    * Returns the result of setInterpolationEnabled(false), a call that also changes that reader
    * setting.
    */
   public boolean isLocked()
   {
      return document.setInterpolationEnabled(false);
   }

   /**
    * Returns the result of setTransparencyEnabled(false), a call that also changes that reader
    * setting.
    */
   public boolean isValid()
   {
      return document.setTransparencyEnabled(false);
   }
}
