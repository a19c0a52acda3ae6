package com.tf.thinkdroid.pdf.pdf;

/**
 * The Pattern colour space. The colour comes from the pattern; an uncoloured pattern is painted
 * in the underlying space (null for the bare /Pattern name).
 */
public class PatternColorSpace extends ColorSpace {
   public ColorSpace under;

   public PatternColorSpace(ColorSpace under) {
      this.under = under;
   }

   /** [/Pattern] or [/Pattern under-space]; null when the underlying space is invalid. */
   public static ColorSpace fromArray(PdfArray array) {
      if (array.size() != 1 && array.size() != 2) {
         PdfLog.log(-1, "Bad Pattern color space");
         return null;
      }
      ColorSpace under = null;
      if (array.size() == 2) {
         under = ColorSpace.create(array.get(1));
         if (under == null) {
            PdfLog.log(-1, "Bad Pattern color space (underlying color space)");
            return null;
         }
      }
      return new PatternColorSpace(under);
   }

   @Override
   public Object clone() {
      return new PatternColorSpace(under == null ? null : (ColorSpace) under.clone());
   }

   @Override
   public FunctionStack createInitialValues() {
      return new FunctionStack();
   }

   @Override
   public int getTypeCode() {
      return 10;
   }

   @Override
   public int getComponentCount() {
      return 1;
   }

   /** Pattern colours are painted by the pattern; the colour itself is black. */
   @Override
   public RgbColor toRgb(FunctionStack color) {
      return new RgbColor(0, 0, 0);
   }

   @Override
   public boolean isPattern() {
      return true;
   }

   public ColorSpace getUnder() {
      return under;
   }
}
