/*
 * Checked PDFException with a fixed message that the file could not be repaired.
 */
package com.tf.thinkdroid.pdf.pdf;

public class DamagedException extends PDFException
{
   private static final long serialVersionUID = 1L;

   public DamagedException()
   {
      super("PDF file is damaged and couldn\'t be repaired");
   }
}
