/*
 * Holds the parameters of a calibrated RGB color space: white point, black point, one gamma per
 * channel and a nine-entry matrix. The static parse method takes the dictionary at index 1 of the
 * color space array and overrides the constructor defaults only for entries that are well shaped.
 * Conversion does not use these parameters: toRgb clamps each of the three stack values
 * independently. clone deep-copies the matrix array, so a copy can be edited without affecting the
 * original.
 */
package com.tf.thinkdroid.pdf.pdf;

public class CalRGBColorSpace extends ColorSpace
{
   public double whitePointZ;
   public double whitePointY;
   public double whitePointX;
   public double blackPointZ;
   public double blackPointY;
   public double blackPointX;
   /**
    * The gammas default to 1.0 and are replaced only by a /Gamma array of exactly three entries,
    * in R, G, B order.
    */
   public double gammaB;
   public double gammaG;
   public double gammaR;
   /**
    * Nine entries that start as the identity, with 1.0 at indices 0, 4 and 8 and 0.0 elsewhere.
    */
   public double matrix[];

   /*====================================================================*
    *  CATEGORY: CREATION AND CLONING
    *====================================================================*/

   /**
    * Creates a new CalRGBColorSpace object
    */
   public CalRGBColorSpace()
   {
      // The matrix array is allocated before the defaults are written, since the assignments below
      // index into it.
      matrix = new double[9];

      whitePointZ = 1.0;
      whitePointY = 1.0;
      whitePointX = 1.0;
      blackPointZ = 0.0;
      blackPointY = 0.0;
      blackPointX = 0.0;
      gammaB = 1.0;
      gammaG = 1.0;
      gammaR = 1.0;
      matrix[0] = 1.0;
      matrix[1] = 0.0;
      matrix[2] = 0.0;
      matrix[3] = 0.0;
      matrix[4] = 1.0;
      matrix[5] = 0.0;
      matrix[6] = 0.0;
      matrix[7] = 0.0;
      matrix[8] = 1.0;
   }

   /**
    * Public clone method
    */
   @Override
   public Object clone()
   {
      CalRGBColorSpace calRGBColorSpace;

      calRGBColorSpace = new CalRGBColorSpace();
      calRGBColorSpace.whitePointX = whitePointX;
      calRGBColorSpace.whitePointY = whitePointY;
      calRGBColorSpace.whitePointZ = whitePointZ;
      calRGBColorSpace.blackPointX = blackPointX;
      calRGBColorSpace.blackPointY = blackPointY;
      calRGBColorSpace.blackPointZ = blackPointZ;
      calRGBColorSpace.gammaR = gammaR;
      calRGBColorSpace.gammaG = gammaG;
      calRGBColorSpace.gammaB = gammaB;
      // The array is cloned because a plain assignment would let the copy and the original share
      // one matrix; every other field is a primitive and is copied by value.
      calRGBColorSpace.matrix = (double[]) matrix.clone();
      return calRGBColorSpace;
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
      // Three input components, read from values[0] to values[2] by toRgb.
      return 3;
   }

   /**
    * Get the number of output components
    */
   @Override
   public int getTypeCode()
   {
      // Returns 3, the same as the component count.
      return 3;
   }

   /**
    * Create a new stack of component values
    * @return A new FunctionStack object
    */
   @Override
   public FunctionStack createInitialValues()
   {
      // A new stack starts with every component at 0.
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
      // Each of the first three stack values is clamped separately and used as red, green and blue
      // in that order; the calibration fields play no part.
      return new RgbColor(
        clampFixed(stack.values[0]),
        clampFixed(stack.values[1]),
        clampFixed(stack.values[2]));
   }

   /*====================================================================*
    *  CATEGORY: FACTORY
    *====================================================================*/

   /**
    * Creates a new CalRGBColorSpace from a PDFARRAY
    * @param array The color space array
    * @return A new CalRGBColorSpace object
    */
   public static ColorSpace parse(PdfArray array)
   {
      Object colorSpaceObj;
      CalRGBColorSpace calRGBColorSpace;
      Object dictObj;
      PDFDict dictionary;

      // Get colorSpaceObj
      colorSpaceObj = array.get(1);
      // A non-dictionary at element 1 is logged and gives null.
      if(colorSpaceObj instanceof PDFDict)
         dictionary = (PDFDict) colorSpaceObj;
      else
      {
         PdfLog.log(-1, "Bad CalRGB color space");
         return null;
      }

      // Create a new instance
      calRGBColorSpace = new CalRGBColorSpace();

      // A /WhitePoint array whose size is not 3 is skipped; inside a three-entry array, a
      // non-number entry keeps its 1.0 default.
      colorSpaceObj = dictionary.lookup("/WhitePoint");
      if(colorSpaceObj instanceof PdfArray)
      {
         colorSpaceObj = (PdfArray) colorSpaceObj;
         if(((PdfArray) colorSpaceObj).size() == 3)
         {
            dictObj = ((PdfArray) colorSpaceObj).get(0);
            if(dictObj instanceof Number)
               calRGBColorSpace.whitePointX = ((Number) dictObj).doubleValue();

            dictObj = ((PdfArray) colorSpaceObj).get(1);
            if(dictObj instanceof Number)
               calRGBColorSpace.whitePointY = ((Number) dictObj).doubleValue();

            dictObj = ((PdfArray) colorSpaceObj).get(2);
            if(dictObj instanceof Number)
               calRGBColorSpace.whitePointZ = ((Number) dictObj).doubleValue();
         }
      }
      // /BlackPoint follows the same three-entry rule, and skipped values stay at 0.0.
      colorSpaceObj = dictionary.lookup("/BlackPoint");
      if(colorSpaceObj instanceof PdfArray)
      {
         colorSpaceObj = (PdfArray) colorSpaceObj;
         if(((PdfArray) colorSpaceObj).size() == 3)
         {
            dictObj = ((PdfArray) colorSpaceObj).get(0);
            if(dictObj instanceof Number)
               calRGBColorSpace.blackPointX = ((Number) dictObj).doubleValue();

            dictObj = ((PdfArray) colorSpaceObj).get(1);
            if(dictObj instanceof Number)
               calRGBColorSpace.blackPointY = ((Number) dictObj).doubleValue();

            dictObj = ((PdfArray) colorSpaceObj).get(2);
            if(dictObj instanceof Number)
               calRGBColorSpace.blackPointZ = ((Number) dictObj).doubleValue();
         }
      }
      // Unlike the gray space, /Gamma must be an array of three entries; a single number here
      // leaves all three gammas at 1.0.
      colorSpaceObj = dictionary.lookup("/Gamma");
      if(colorSpaceObj instanceof PdfArray)
      {
         colorSpaceObj = (PdfArray) colorSpaceObj;
         if(((PdfArray) colorSpaceObj).size() == 3)
         {
            dictObj = ((PdfArray) colorSpaceObj).get(0);
            if(dictObj instanceof Number)
               calRGBColorSpace.gammaR = ((Number) dictObj).doubleValue();

            dictObj = ((PdfArray) colorSpaceObj).get(1);
            if(dictObj instanceof Number)
               calRGBColorSpace.gammaG = ((Number) dictObj).doubleValue();

            dictObj = ((PdfArray) colorSpaceObj).get(2);
            if(dictObj instanceof Number)
               calRGBColorSpace.gammaB = ((Number) dictObj).doubleValue();
         }
      }
      // /Matrix must have exactly nine entries or it is ignored. Within a nine-entry array, a
      // non-number keeps the identity value at that index, so a non-number at index 4 leaves
      // matrix[4] at 1.0.
      colorSpaceObj = dictionary.lookup("/Matrix");
      if(colorSpaceObj instanceof PdfArray)
      {
         colorSpaceObj = (PdfArray) colorSpaceObj;
         if(((PdfArray) colorSpaceObj).size() == 9)
            for(int i = 0; i < 9; ++i)
            {
               dictObj = ((PdfArray) colorSpaceObj).get(i);
               if(dictObj instanceof Number)
                  calRGBColorSpace.matrix[i] = ((Number) dictObj).doubleValue();
            }
      }

      // Missing or malformed optional entries never fail the parse; the defaults remain in place.
      return calRGBColorSpace;
   }
}
