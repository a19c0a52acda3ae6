/*
 * Checked base exception for these PDF errors, holding only a message.
 */
package com.tf.thinkdroid.pdf.pdf;

public class PDFException extends Exception
{
   private static final long serialVersionUID = 1L;

   public PDFException(String message)
   {
      super(message);
   }
}
