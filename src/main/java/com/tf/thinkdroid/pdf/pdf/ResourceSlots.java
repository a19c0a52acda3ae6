package com.tf.thinkdroid.pdf.pdf;

import java.util.Arrays;

/** Caching slots for resources defined by the PDF. */
public class ResourceSlots {
  
  public BaseFont[] slots;
  
  public ResourceSlots() {
    // Four font slots, each null until a font is cached.
    slots = new BaseFont[4];
    Arrays.fill(slots, null);
  }
}
