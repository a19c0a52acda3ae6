/*
 * Holds the parameters of a calibrated gray color space: white point, black point and gamma. The
 * static parse method reads them from the dictionary at index 1 of a color space array and
 * overrides the constructor defaults only for entries that have the expected shape. Conversion
 * ignores these parameters: toRgb clamps the single component and uses it for red, green and blue
 * alike. clone copies every field into a fresh instance.
 */
package com.tf.thinkdroid.pdf.pdf;

public class CalGrayColorSpace extends ColorSpace
{
   /**
    * White point components default to 1.0 and are replaced only by a /WhitePoint array of exactly
    * three entries.
    */
   public double whitePointZ;
   public double whitePointY;
   public double whitePointX;
   /**
    * Black point components default to 0.0 and are replaced only by a /BlackPoint array of exactly
    * three entries.
    */
   public double blackPointZ;
   public double blackPointY;
   public double blackPointX;
   /**
    * Defaults to 1.0 and is replaced only when /Gamma is a single number.
    */
   public double gamma;

   /*====================================================================*
    *  CATEGORY: CREATION AND CLONING
    *====================================================================*/

   /**
    * Creates a new CalGrayColorSpace object
    */
   public CalGrayColorSpace()
   {
      whitePointZ = 1.0;
      whitePointY = 1.0;
      whitePointX = 1.0;
      blackPointZ = 0.0;
      blackPointY = 0.0;
      blackPointX = 0.0;
      gamma = 1.0;
   }

   /**
    * Public clone method
    */
   @Override
   public Object clone()
   {
      // Built through the constructor and then overwritten field by field, so the copy shares no
      // state with the original; all fields are primitive doubles.
      CalGrayColorSpace calGrayColorSpace;

      calGrayColorSpace = new CalGrayColorSpace();
      calGrayColorSpace.whitePointX = whitePointX;
      calGrayColorSpace.whitePointY = whitePointY;
      calGrayColorSpace.whitePointZ = whitePointZ;
      calGrayColorSpace.blackPointX = blackPointX;
      calGrayColorSpace.blackPointY = blackPointY;
      calGrayColorSpace.blackPointZ = blackPointZ;
      calGrayColorSpace.gamma = gamma;
      return calGrayColorSpace;
   }

   /*====================================================================*
    *  CATEGORY: COLOR MANAGEMENT
    *====================================================================*/

   /**
    * Get the number of input components
    */
   @Override
   public int getComponentCount()
   {
      // One input component: only values[0] of the stack is read by toRgb.
      return 1;
   }

   /**
    * Get the number of output components
    */
   @Override
   public int getTypeCode()
   {
      // Returns 1, the same as the component count.
      return 1;
   }

   /**
    * Create a new stack of component values
    * @return A new FunctionStack object
    */
   @Override
   public FunctionStack createInitialValues()
   {
      // A new FunctionStack has all 32 int slots at 0, so the starting gray component is 0.
      return new FunctionStack();
   }

   /**
    * Convert a stack of component values to an RGB color
    * @param stack The component values
    * @return A new RgbColor object
    */
   @Override
   public RgbColor toRgb(FunctionStack stack)
   {
      int intGray;
      // Only values[0] is read, and the one clamped result feeds all three channels, so the color
      // is always a neutral gray.
      intGray = clampFixed(stack.values[0]);
      return new RgbColor(intGray, intGray, intGray);
   }

   /*====================================================================*
    *  CATEGORY: FACTORY
    *====================================================================*/

   /**
    * Creates a new CalGrayColorSpace from a PDFARRAY
    * @param array The color space array
    * @return A new CalGrayColorSpace object
    */
   public static ColorSpace parse(PdfArray array)
   {
      Object colorSpaceObj;
      CalGrayColorSpace calGrayColorSpace;
      Object dictObj;
      PDFDict dictionary;

      // Get colorSpaceObj
      colorSpaceObj = array.get(1);
      // When element 1 is not a dictionary, the problem is logged and null is returned, so callers
      // must handle a null color space.
      if(colorSpaceObj instanceof PDFDict)
         dictionary = (PDFDict) colorSpaceObj;
      else
      {
         PdfLog.log(-1, "Bad CalGray color space");
         return null;
      }

      // Create a new instance
      calGrayColorSpace = new CalGrayColorSpace();

      // A /WhitePoint array whose size is not 3 is ignored entirely. Inside a three-entry array,
      // each non-number keeps its default, for example [0.95 1 x] sets X to 0.95 and Y to 1 and
      // leaves Z at 1.0.
      colorSpaceObj = dictionary.lookup("/WhitePoint");
      if(colorSpaceObj instanceof PdfArray)
      {
         colorSpaceObj = (PdfArray) colorSpaceObj;
         if(((PdfArray) colorSpaceObj).size() == 3)
         {
            dictObj = ((PdfArray) colorSpaceObj).get(0);
            if(dictObj instanceof Number)
               calGrayColorSpace.whitePointX = ((Number) dictObj).doubleValue();

            dictObj = ((PdfArray) colorSpaceObj).get(1);
            if(dictObj instanceof Number)
               calGrayColorSpace.whitePointY = ((Number) dictObj).doubleValue();

            dictObj = ((PdfArray) colorSpaceObj).get(2);
            if(dictObj instanceof Number)
               calGrayColorSpace.whitePointZ = ((Number) dictObj).doubleValue();
         }
      }
      // Same rules as the white point: the array must have exactly three entries, and non-numbers
      // keep the 0.0 default.
      colorSpaceObj = dictionary.lookup("/BlackPoint");
      if(colorSpaceObj instanceof PdfArray)
      {
         colorSpaceObj = (PdfArray) colorSpaceObj;
         if(((PdfArray) colorSpaceObj).size() == 3)
         {
            dictObj = ((PdfArray) colorSpaceObj).get(0);
            if(dictObj instanceof Number)
               calGrayColorSpace.blackPointX = ((Number) dictObj).doubleValue();

            dictObj = ((PdfArray) colorSpaceObj).get(1);
            if(dictObj instanceof Number)
               calGrayColorSpace.blackPointY = ((Number) dictObj).doubleValue();

            dictObj = ((PdfArray) colorSpaceObj).get(2);
            if(dictObj instanceof Number)
               calGrayColorSpace.blackPointZ = ((Number) dictObj).doubleValue();
         }
      }
      // Here /Gamma must be one number; an array in this entry is ignored and gamma stays 1.0.
      colorSpaceObj = dictionary.lookup("/Gamma");
      if(colorSpaceObj instanceof Number)
         calGrayColorSpace.gamma = ((Number) colorSpaceObj).doubleValue();

      // An instance is returned even when every optional entry is absent or malformed, in which
      // case all defaults hold.
      return calGrayColorSpace;
   }
}
