/*
 * Checked exception carrying a message; it does not extend PDFException.
 */
package com.tf.thinkdroid.pdf.pdf;

public class SyntaxException extends Exception
{
   private static final long serialVersionUID = 1L;

   public SyntaxException(String message)
   {
      super(message);
   }
}
