package com.tf.thinkdroid.pdf.pdf;

/**
 * Thrown for a page number outside 1..page count.
 */
public class BadPageNumException extends PDFException {
   private static final long serialVersionUID = 1L;

   public BadPageNumException() {
      super("Bad page number");
   }
}
