package com.tf.thinkdroid.pdf.pdf;

public class UCS2Encoding extends BaseFont
{
   /*====================================================================*
    *  CATEGORY: CREATION AND CLONING
    *====================================================================*/

   /**
    * Creates a new UCS2Encoding object
    */
   public UCS2Encoding()
   {
      super("UCS-2");
   }
}
