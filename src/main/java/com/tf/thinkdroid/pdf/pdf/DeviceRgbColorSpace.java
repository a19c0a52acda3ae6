/*
 * Turns a three-component colour into an RgbColor by passing each component through clampFixed;
 * the class keeps no state, so clone and createInitialValues just return fresh objects.
 */
package com.tf.thinkdroid.pdf.pdf;

/**
 * The DeviceRGB colour space: three components used as they are.
 */
public class DeviceRgbColorSpace extends ColorSpace {

   @Override
   public Object clone() {
      return new DeviceRgbColorSpace();
   }

   @Override
   public FunctionStack createInitialValues() {
      return new FunctionStack();
   }

   @Override
   public int getTypeCode() {
      return 2;
   }

   @Override
   public int getComponentCount() {
      return 3;
   }

   @Override
   public RgbColor toRgb(FunctionStack color) {
      return new RgbColor(clampFixed(color.values[0]), clampFixed(color.values[1]),
            clampFixed(color.values[2]));
   }
}
