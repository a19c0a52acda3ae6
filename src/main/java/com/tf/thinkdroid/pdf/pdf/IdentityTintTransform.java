/*
 * A tint function that copies each of its 32 inputs to the matching output, with every range set
 * to 0..1.
 */
package com.tf.thinkdroid.pdf.pdf;

/**
 * Copies its arguments to its results.
 */
public class IdentityTintTransform extends PdfFunction {
  public IdentityTintTransform() {
    inputCount = 32;
    outputCount = 32;
    range = new double[32][2];
    for (int i = 0; i < 32; i++) {
      range[i][0] = 0.0;
      range[i][1] = 1.0;
    }
    isSampled = false;
  }
  
  @Override
  public Object clone() {
    final IdentityTintTransform result = new IdentityTintTransform();
    super.copyTo(result);
    return result;
  }
  
  @Override
  public void evaluate(double[] input, double[] output) {
    // Both arrays need at least 32 entries, because all 32 are always copied.
    for (int ix = 0; ix < 32; ix++)
      output[ix] = input[ix];
  }
}
