/*
 * Checked PDFException with a fixed message saying the secured document is unsupported.
 */
package com.tf.thinkdroid.pdf.pdf;

public class DRMException extends PDFException
{
   private static final long serialVersionUID = 1L;

   public DRMException()
   {
      super("This secured document is not supported in Example Suite");
   }
}
