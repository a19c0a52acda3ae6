/*
 * Unchecked exception carrying a message, so callers need not declare it.
 */
package com.tf.thinkdroid.pdf.pdf;

public class PDFIOException extends RuntimeException
{
   private static final long serialVersionUID = 1L;

   public PDFIOException(String message)
   {
      super(message);
   }
}
