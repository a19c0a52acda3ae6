/*
 * Checked PDFException subtype carrying only the message its caller passes.
 */
package com.tf.thinkdroid.pdf.pdf;

public class BadCatalogException extends PDFException
{
   private static final long serialVersionUID = 1L;

   public BadCatalogException(String message)
   {
      super(message);
   }
}
