/*
 * Unchecked exception, visible only inside the package, carrying a message.
 */
package com.tf.thinkdroid.pdf.pdf;

class InternalException extends RuntimeException
{
   private static final long serialVersionUID = 1L;

   public InternalException(String message)
   {
      super(message);
   }
}
