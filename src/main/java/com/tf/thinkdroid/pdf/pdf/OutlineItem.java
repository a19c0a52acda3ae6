/*
 * Builds one document outline entry from its dictionary. It decodes /Title either as UTF-16BE
 * after an FE FF marker or byte by byte through PDFDocEncoding, takes the destination from /Dest
 * or, failing that, from /A, and keeps the /First, /Last and /Next references. loadItems walks a
 * sibling chain by following each new item's next reference. loadChildren uses it to fill the
 * children list once, and clearChildren drops that list so it is loaded again on the next call.
 */
package com.tf.thinkdroid.pdf.pdf;

import java.util.HashSet;
import java.util.Vector;

public class OutlineItem
{
   public PDFDocument document;
   public String title;
   public LinkAction destination;
   public Vector children;
   /**
    * hasChildren counts this as a child only when it is an ObjectRef.
    */
   public Object first;
   public Object last;
   public Object next;
   /**
    * True only when /Count is an Integer greater than zero.
    */
   public boolean open;

   /*====================================================================*
    *  CATEGORY: CREATION AND CLONING
    *====================================================================*/

   /**
    * Creates a new OutlineItem object
    */
   public OutlineItem(PDFDict pdfDictionary, PDFDocument document)
      throws SyntaxException
   {
      Object tmpObj;
      String tmpString1;
      StringBuffer unicodeString;
      int i;
      int length;

      this.document = document;
      this.title = null;
      this.destination = null;
      this.children = null;

      // Get the title
      tmpObj = pdfDictionary.lookup("/Title");
      // A /Title that is missing or not a string gives an empty title, never null.
      if(tmpObj instanceof PDFString)
      {
         tmpString1 = ((PDFString) tmpObj).getString();
         unicodeString = new StringBuffer();
         // The string's chars hold bytes, which are paired high then low: FE FF 00 41 yields "A".
         // The length (n-2)/2 drops an odd trailing byte, so 5 chars give 1 char.
         if(tmpString1.startsWith("\u00fe\u00ff"))
         {
            length = (tmpString1.length() - 2) / 2;
            for(i = 0; i < length; ++i)
            {
               unicodeString.append((char)
                  (((tmpString1.charAt(2 + 2 * i) & 0xff) << 8) |
                  (tmpString1.charAt(3 + 2 * i) & 0xff)));
            }
         }
         else
         {
            // Each char is masked to 0-255 and used as an index into the PDFDocEncoding table.
            length = tmpString1.length();
            for(i = 0; i < length; ++i)
               unicodeString.append(
                  (char) PDFDocEncoding.codeToUnicode[tmpString1.charAt(i) & 0xff]);
         }

         this.title = unicodeString.toString();
      }
      else
         this.title = "";

      // Get the destination
      tmpObj = pdfDictionary.lookup("/Dest");
      // /Dest takes precedence, and /A is read only when /Dest is absent. destination stays null
      // when neither entry is present.
      if(tmpObj != null)
         this.destination = LinkAction.createGoTo(tmpObj);
      else
      {
         tmpObj = pdfDictionary.lookup("/A");
         if(tmpObj != null)
            this.destination = LinkAction.create(tmpObj, null);
      }
      this.first = pdfDictionary.lookupRef("/First");
      this.last = pdfDictionary.lookupRef("/Last");
      this.next = pdfDictionary.lookupRef("/Next");
      this.open = false;
      tmpObj = pdfDictionary.lookup("/Count");
      if(tmpObj instanceof Integer)
         if(((Integer)tmpObj).intValue() > 0)
            this.open = true;
   }

   /**
    * Function to iterate through the list of items and and populate
    * the items list
    */
   public static Vector loadItems(Object first, Object last, PDFDocument document)
   {
      Vector items;
      OutlineItem newItem;
      Object tmpObj;

      // Initialize the items
      items = new Vector();
      // The visited set ends the walk when a /Next chain returns to a reference already read; add
      // returns false for a reference that is already present.
      HashSet visited = new HashSet();

      // Iterate over all the outline items
      for(;;)
      {
         if(!(first instanceof ObjectRef))
            break;
         if(!visited.add(first))
            break;
         tmpObj = document.fetch((ObjectRef) first);
         if(!(tmpObj instanceof PDFDict))
            break;
         try
         {
            newItem = new OutlineItem((PDFDict) tmpObj, document);
            items.add(newItem);
            // The walk stops right after the item matching last has been added. If last is not a
            // reference, the walk continues until next is no longer an ObjectRef.
            if(last instanceof ObjectRef && ((ObjectRef) first).matches((ObjectRef) last))
               break;
            first = newItem.next;
         }
         catch(SyntaxException e)
         {
            // A SyntaxException is logged and ends the walk, but the items already read are kept
            // and returned.
            PdfLog.log(-1, e.getMessage());
            break;
         }
      }

      // Return the new items
      return items;
   }

   /*====================================================================*
    *  CATEGORY: ACCESS OUTLINE DATA
    *====================================================================*/

   /**
    * Has Children Indicator
    */
   public boolean hasChildren()
   {
      if(this.first instanceof ObjectRef)
         return true;
      return false;
   }

   /**
    * Populate the list of items
    */
   public void loadChildren()
   {
      // Only the first call loads the children; later calls reuse the list until clearChildren
      // sets it back to null.
      if(this.children == null)
         this.children = loadItems(this.first, this.last, this.document);
   }

   public void clearChildren()
   {
      this.children = null;
   }

   /**
    * Returns the Destination/URI
    */
   public LinkAction getDestination()
   {
      return destination;
   }

   /**
    * Returns the Children
    */
   public Vector getChildren()
   {
      // Null until loadChildren has run, and again after clearChildren.
      return children;
   }

   /**
    * Returns the Title
    */
   public String getTitle()
   {
      return title;
   }
}
