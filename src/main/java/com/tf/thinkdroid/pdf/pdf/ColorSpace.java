/*
 * Defines the base of the PDF colour space types, together with a factory that turns a colour
 * space name or array into a concrete subclass. The factory logs through PdfLog and returns null
 * for anything it does not recognise. Subclasses supply the component count, type code, initial
 * values and RGB conversion. The base class derives per-component default ranges from that count
 * and adds two clamping helpers.
 */
package com.tf.thinkdroid.pdf.pdf;

public abstract class ColorSpace implements Cloneable {
   /**
    * Eleven family names as they appear in PDF, without the leading slash.
    */
   public static final String[] COLOR_SPACE_NAMES = {
      "DeviceGray",
      "CalGray",
      "DeviceRGB",
      "CalRGB",
      "DeviceCMYK",
      "Lab",
      "ICCBased",
      "Indexed",
      "Separation",
      "DeviceN",
      "Pattern"};

   @Override
   public Object clone() {
      return null;
   }

   /**
    * The index argument is not used; every component gets 0.0, one slot per getComponentCount().
    */
   public double[] getDefaultMin(int index) {
      // The array is sized by getComponentCount, so a subclass must report its count correctly
      // before this is called.
      double[] values = new double[this.getComponentCount()];

      for(int i = 0; i < this.getComponentCount(); ++i) {
         values[i] = (double)0.0F;
      }

      return values;
   }

   /**
    * Like getDefaultMin, but every component gets 1.0 and the index is not used; three components
    * give {1.0, 1.0, 1.0}.
    */
   public double[] getDefaultMax(int index) {
      double[] values = new double[this.getComponentCount()];

      for(int i = 0; i < this.getComponentCount(); ++i) {
         values[i] = (double)1.0F;
      }

      return values;
   }

   public abstract FunctionStack createInitialValues();

   public abstract int getTypeCode();

   public abstract int getComponentCount();

   public abstract RgbColor toRgb(FunctionStack values);

   /**
    * A bare name must begin with "/"; any other String falls through to the "expected name or
    * array" branch. /DeviceRGB and /RGB yield a DeviceRgbColorSpace.
    */
   public static ColorSpace create(Object obj) {
      // Names are compared with == rather than equals, so the caller must pass the same interned
      // String instances as these literals for any branch to match.
      if (obj instanceof String && ((String)obj).startsWith("/")) {
         if (obj != "/DeviceGray" && obj != "/G") {
            if (obj != "/DeviceRGB" && obj != "/RGB") {
               if (obj != "/DeviceCMYK" && obj != "/CMYK") {
                  if (obj == "/Pattern") {
                     // A bare /Pattern has no underlying space, hence the null base; the array
                     // form below can carry one.
                     return new PatternColorSpace((ColorSpace)null);
                  } else {
                     PdfLog.log(-1, "Bad color space '" + ((String)obj) + "'");
                     return null;
                  }
               } else {
                  return new CmykColorSpace();
               }
            } else {
               return new DeviceRgbColorSpace();
            }
         } else {
            return new DeviceGrayColorSpace();
         }
      } else if (obj instanceof PdfArray) {
         PdfArray array = (PdfArray)obj;
         // Only the first element picks the family; for the device families the other elements are
         // not read.
         Object name = array.get(0);
         if (name != "/DeviceGray" && name != "/G") {
            if (name != "/DeviceRGB" && name != "/RGB") {
               if (name != "/DeviceCMYK" && name != "/CMYK") {
                  if (name == "/CalGray") {
                     return CalGrayColorSpace.parse(array);
                  } else if (name == "/CalRGB") {
                     return CalRGBColorSpace.parse(array);
                  } else if (name == "/Lab") {
                     return LabColorSpace.fromArray(array);
                  } else if (name == "/ICCBased") {
                     return IccBasedColorSpace.fromPdfArray(array);
                  } else if (name != "/Indexed" && name != "/I") {
                     if (name == "/Separation") {
                        return SeparationColorSpace.parse(array);
                     } else if (name == "/DeviceN") {
                        return DeviceNColorSpace.create(array);
                     } else if (name == "/Pattern") {
                        return PatternColorSpace.fromArray(array);
                     } else {
                        PdfLog.log(-1, "Bad color space");
                        return null;
                     }
                  } else {
                     return IndexedColorSpace.fromPdfArray(array);
                  }
               } else {
                  return new CmykColorSpace();
               }
            } else {
               return new DeviceRgbColorSpace();
            }
         } else {
            return new DeviceGrayColorSpace();
         }
      } else {
         PdfLog.log(-1, "Bad color space - expected name or array");
         return null;
      }
   }

   public double clamp01(double value) {
      // Example: -0.2 gives 0.0 and 1.3 gives 1.0; NaN fails both comparisons and is returned
      // unchanged.
      if (value < (double)0.0F) {
         return 0.0D;
      } else {
         return value > (double)1.0F ? 1.0D : value;
      }
   }

   public int clampFixed(int value) {
      // Range is 0 to 65536 inclusive: -5 gives 0 and 70000 gives 65536.
      if (value < 0) {
         return 0;
      } else {
         return value > 65536 ? 65536 : value;
      }
   }

   public boolean isPattern() {
      return false;
   }

   /** True for a space that paints nothing (a Separation or DeviceN of colorant None). */
   public boolean isNone() {
      return false;
   }
}
