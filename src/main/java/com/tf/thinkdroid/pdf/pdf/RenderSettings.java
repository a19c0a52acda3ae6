package com.tf.thinkdroid.pdf.pdf;

/**
 * Settings shared by every render: instance is null until the viewer sets them. With lowMemory
 * set, large images are decoded at a coarser step.
 */
public class RenderSettings {
   public static RenderSettings instance;
   public boolean lowMemory;

   public RenderSettings(boolean lowMemory) {
      this.lowMemory = lowMemory;
   }

   public boolean isLowMemory() {
      return lowMemory;
   }
}
