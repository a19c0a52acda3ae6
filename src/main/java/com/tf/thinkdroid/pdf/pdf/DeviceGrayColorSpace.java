/*
 * A grayscale color space with a single component. toRgb clamps that fixed-point value with
 * clampFixed and uses it for red, green and blue alike.
 */
package com.tf.thinkdroid.pdf.pdf;

/**
 * The default grayscale colorspace.
 */
public class DeviceGrayColorSpace extends ColorSpace {

  @Override
  public Object clone() {
    return new DeviceGrayColorSpace();
  }

  @Override
  public FunctionStack createInitialValues() {
    return new FunctionStack();
  }

  @Override
  public int getTypeCode() {
    return 0;
  }

  @Override
  public int getComponentCount() {
    return 1;
  }

  @Override
  public RgbColor toRgb(FunctionStack color) {
    int gray = clampFixed(color.values[0]);
    return new RgbColor(gray, gray, gray);
  }
}
