/*
 * Checked PDFException with a fixed message for an encrypted file whose password is wrong or
 * missing.
 */
package com.tf.thinkdroid.pdf.pdf;

public class EncryptedException extends PDFException
{
   private static final long serialVersionUID = 1L;

   public EncryptedException()
   {
      super("PDF file is encrypted and password is incorrect or not given");
   }
}
