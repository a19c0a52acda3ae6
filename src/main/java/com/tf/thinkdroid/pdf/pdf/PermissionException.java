/*
 * Checked PDFException with no message; its constructor is protected.
 */
package com.tf.thinkdroid.pdf.pdf;

public class PermissionException extends PDFException
{
   private static final long serialVersionUID = 1L;

   protected PermissionException()
   {
      super(null);
   }
}
