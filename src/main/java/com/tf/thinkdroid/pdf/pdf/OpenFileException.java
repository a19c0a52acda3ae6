/*
 * Checked PDFException that carries only the message its caller supplies.
 */
package com.tf.thinkdroid.pdf.pdf;

public class OpenFileException extends PDFException
{
   private static final long serialVersionUID = 1L;

   public OpenFileException(String message)
   {
      super(message);
   }
}
