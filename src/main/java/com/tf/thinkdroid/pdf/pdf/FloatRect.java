package com.tf.thinkdroid.pdf.pdf;

/**
 * A rectangle in user space given by its corners (shading /BBox, graphics state bounds).
 */
public class FloatRect implements Cloneable {
   public float xMin;
   public float yMin;
   public float xMax;
   public float yMax;

   public FloatRect(float xMin, float yMin, float xMax, float yMax) {
      this.xMin = xMin;
      this.yMin = yMin;
      this.xMax = xMax;
      this.yMax = yMax;
   }

   @Override
   public Object clone() {
      return new FloatRect(xMin, yMin, xMax, yMax);
   }
}
