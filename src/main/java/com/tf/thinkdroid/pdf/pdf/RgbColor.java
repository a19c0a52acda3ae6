package com.tf.thinkdroid.pdf.pdf;

/**
 * A colour as the colour spaces deliver it: red, green and blue as 16.16 fixed-point values,
 * 0 to 65536 (FunctionStack.toByte gives the 0..255 byte).
 */
public class RgbColor {
   public int red;
   public int green;
   public int blue;

   public RgbColor(int red, int green, int blue) {
      this.red = red;
      this.green = green;
      this.blue = blue;
   }
}
