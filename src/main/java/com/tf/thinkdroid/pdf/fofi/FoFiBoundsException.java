/*
 * Thrown when a byte range is outside the font data or cannot be loaded.
 */
package com.tf.thinkdroid.pdf.fofi;

class FoFiBoundsException extends Exception
{
   private static final long serialVersionUID = 1L;

   public FoFiBoundsException()
   {
   }
}
