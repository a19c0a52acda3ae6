package com.tf.thinkdroid.pdf.pdf;

import java.util.Vector;

public class CMapEncoding extends BaseFont
{
   public boolean symbolic;
   public Vector ranges;
   public Vector cache;

   /*====================================================================*
    *  CATEGORY: CREATION AND CLONING
    *====================================================================*/

   /**
    * Creates a new CMapEncoding object
    * @param name Name of the encoding
    * @param symbolic Whether the font is symbolic
    * @param ranges Code ranges of the map
    */
   public CMapEncoding(String name, boolean symbolic, CMapRange ranges[])
   {
      super(name);
      this.symbolic = symbolic;
      this.ranges = new Vector();
	  for(int i = 0; i < ranges.length; i++)
		  this.ranges.add(ranges[i]);
      this.cache = null;
   }

   public static class CMapRange
   {
      public int srcStart;
      public int srcEnd;
      public int dstStart;
      public int dstEnd;

      /*====================================================================*
       *  CATEGORY: CREATION AND CLONING
       *====================================================================*/

      /**
       * Creates a new CMapRange object
       */
      public CMapRange(int srcStart, int srcEnd, int dstStart, int dstEnd)
	  {
			this.srcStart = srcStart;
            this.srcEnd = srcEnd;
            this.dstStart = dstStart;
            this.dstEnd = dstEnd;
	  }
   }
}
