package com.tf.thinkdroid.pdf.pdf;

import java.util.Vector;

public class OutlineList
{
   public Vector items = null;

   /*====================================================================*
    *  CATEGORY: CREATION AND CLONING
    *====================================================================*/

   /**
    * Creates a new OutlineList object
    */
   public OutlineList(Object obj, PDFDocument document)
   {
      PDFDict dict;

      if(!(obj instanceof PDFDict))
         return;
      dict = (PDFDict) obj;

      // Initialize member variables
      items = OutlineItem.loadItems(
         dict.lookupRef("/First"),
         dict.lookupRef("/Last"),
         document);
   }

   /**
    * Returns the Items
    */
   public Vector getItems()
   {
      return items;
   }
}
