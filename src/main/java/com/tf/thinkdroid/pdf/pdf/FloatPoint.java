package com.tf.thinkdroid.pdf.pdf;

/**
 * A point (or vector) in page space, the result of GraphicsState.transformPoint/transformVector.
 */
public class FloatPoint {
   public float x;
   public float y;

   public FloatPoint(float x, float y) {
      this.x = x;
      this.y = y;
   }
}
