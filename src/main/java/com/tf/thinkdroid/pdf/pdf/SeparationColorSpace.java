package com.tf.thinkdroid.pdf.pdf;

/**
 * This class represents the <i>Separation</i> color space, as defined in 
 * the PDF specification.
 * It is used to render specific colorants, which can include custom colors
 * for printing.
 */
public class SeparationColorSpace extends ColorSpace {
   public boolean isNone;
   public String colorantName;
   public ColorSpace alternateSpace;
   public PdfFunction tintTransform;

   /**
    * Create from the alternate color space and tint transform
    */
   public SeparationColorSpace(String colorantName,
                                ColorSpace alternateSpace,
                                PdfFunction tintTransform) {
      this.colorantName = colorantName;
      this.alternateSpace = alternateSpace;
      this.tintTransform = tintTransform;
      // The leading slash has already been removed, so this compares against the bare name.
      isNone = colorantName.equals("None");
   }
   
   /**
    * Parse a Separation color space
    * @param contents The array that describes the color space
    * @return The color space object, or null if the color space is bad
    */
   public static ColorSpace parse(PdfArray contents) {
      // The expected layout is [/Separation name alternateSpace tintTransform], with exactly four
      // elements.
      if (contents.size() != 4) {
         PdfLog.log(-1, "Bad Separation color space");
         return null;
      }

      Object obj = contents.get(1);
      if(!(obj instanceof String) || !((String)obj).startsWith("/")){
         PdfLog.log(-1, "Bad Separation color space (name)");
         return null;
      }
         
	     // Get the colorant name
	     String colorantName = ((String)obj).substring(1);
	     ColorSpace alternateSpace = create(contents.get(2));
	     if (alternateSpace == null) {
	       PdfLog.log(-1, "Bad Separation color space (alternate color space)");
	        return null;
	     }
	      PdfFunction tintTransform = PdfFunction.create(contents.get(3));
	      if (tintTransform == null)
	        return null;
	     // Create and return the Separation color space
	     return new SeparationColorSpace(colorantName, alternateSpace, tintTransform);
   }

   @Override
   public Object clone(){
      // The alternate space and the tint transform are deep-cloned, so the copy can be changed on
      // its own.
      SeparationColorSpace cs=new SeparationColorSpace();
      cs.colorantName=this.colorantName;
      cs.alternateSpace=(ColorSpace)this.alternateSpace.clone();
      cs.tintTransform=(PdfFunction)this.tintTransform.clone();
      cs.isNone=this.isNone;
      return cs;
   }
   
   public SeparationColorSpace() {
   }
   
   /**
    * The initial tint is 1.0, or 65536 in fixed point
    */
   @Override
   public FunctionStack createInitialValues() {
      FunctionStack v = new FunctionStack();
      // In 16.16 fixed point, 1 << 16 = 65536 stands for a tint of 1.0.
      v.values[0] = 1<<16;
      return v;
   }

   
   /**
    * Type code for java classes rather than "instanceof". 
    */
   @Override
   public int getTypeCode(){
       return 8; 
   }
   
   @Override
   public int getComponentCount(){
	   return 1;
   }
   
   /**
    * Convert a color value to an RGB color value.
    * Colors values are in 16.16 fixed point format.
    */
   @Override
   public RgbColor toRgb(FunctionStack colors){

      // The tint function can write up to 32 outputs. Only as many as the alternate space takes
      // are converted back to fixed point.
      double[] colors2 = new double[32];
      double[] input = {FunctionStack.fixedToDouble(colors.values[0])};
      tintTransform.evaluate(input, colors2);
      FunctionStack colorsAlt = new FunctionStack();
      for (int i=0; i<alternateSpace.getComponentCount(); i++)
         colorsAlt.values[i] = FunctionStack.doubleToFixed(colors2[i]);
      return alternateSpace.toRgb(colorsAlt);
   }
   
   
   /**
    * Is this the "None" color space
    */
   @Override
   public boolean isNone() {
      return isNone;
   }
   
    /**
     * @return Returns the alternateSpace.
     */
    public ColorSpace getAlternateSpace() {
        return alternateSpace;
    }
    
    /**
     * @return Returns the tintTransform.
     */
    public PdfFunction getTintTransform() {
        return tintTransform;
    }

    /**
     * @return Returns the colorantName.
     */
    public String getColorantName() {
        return colorantName;
    }

}
