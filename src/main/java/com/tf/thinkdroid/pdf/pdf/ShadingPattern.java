package com.tf.thinkdroid.pdf.pdf;

public class ShadingPattern extends Pattern2
{
   public float matrix[] = new float[6];
   public Shading shading;

   /*====================================================================*
    *  CATEGORY: CREATION AND CLONING
    *====================================================================*/

   /**
    * Create a shading pattern from a shading object and a matrix.
    */
   public ShadingPattern(Shading shading, float[] matrix)
   {
      super(2);
      this.shading = shading;
      for(int i = 0; i < 6; ++i)
         this.matrix[i] = matrix[i];
   }

   /**
    * Creates an empty shading pattern.
    */
   public ShadingPattern()
   {
   }

   /**
    * Public clone method
    */
   @Override
   public Object clone()
   {
      ShadingPattern shadingPattern;

      shadingPattern = new ShadingPattern();
      super.copyTo(shadingPattern);
      shadingPattern.shading = (Shading) shading.clone();
      shadingPattern.matrix = (float[]) matrix.clone();
      return shadingPattern;
   }

   /*====================================================================*
    *  CATEGORY: ACCESS FUNCTIONS
    *====================================================================*/

   /**
    * Returns the shading of the pattern.
    * @return The shading.
    */
   public Shading getShading()
   {
      return shading;
   }

   /**
    * Returns the matrix of the pattern.
    * @return The matrix.
    */
   public float[] getMatrix()
   {
      return matrix;
   }

   /*====================================================================*
    *  CATEGORY: FACTORY
    *====================================================================*/

   /**
    * Create a shading pattern from a dictionary or stream object.
    */
   public static ShadingPattern parse(Object obj)
   {
      float[] matrix;
      Shading shading;
      Object tmpObj1;
      Object tmpObj2;
      PDFDict dict;

      matrix = new float[6];
      if(obj instanceof PDFDict)
         dict = (PDFDict) obj;
      else
         return null;

      shading = Shading.createShading(dict.lookup("/Shading"));
      if(shading == null)
         return null;

      // Parse the matrix
      matrix[0] = 1.0f;
      matrix[1] = 0.0f;
      matrix[2] = 0.0f;
      matrix[3] = 1.0f;
      matrix[4] = 0.0f;
      matrix[5] = 0.0f;
      tmpObj1 = dict.lookup("/Matrix");
      if(tmpObj1 instanceof PdfArray)
      {
         tmpObj1 = (PdfArray) tmpObj1;
         if(((PdfArray) tmpObj1).size() == 6)
         {
            for(int i = 0; i < 6; ++i)
            {
               tmpObj2 = ((PdfArray) tmpObj1).get(i);
               if(tmpObj2 instanceof Number)
                  matrix[i] = ((Number)tmpObj2).floatValue();
            }
         }
      }
      return new ShadingPattern(shading, matrix);
   }

}
