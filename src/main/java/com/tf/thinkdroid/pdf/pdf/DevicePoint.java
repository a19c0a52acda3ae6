package com.tf.thinkdroid.pdf.pdf;

/**
 * A point (or vector) in device pixels, the result of GraphicsState.getDeviceOrigin.
 */
public class DevicePoint {
   public int x;
   public int y;

   public DevicePoint(int x, int y) {
      this.x = x;
      this.y = y;
   }
}
