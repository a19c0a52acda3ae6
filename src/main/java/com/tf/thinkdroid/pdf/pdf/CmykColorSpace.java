/*
 * Converts colors in a four-component CMYK color space to RGB through fixed-point values held in
 * FunctionStack. createInitialValues supplies the starting components, and toRgb reads the same
 * four slots in C, M, Y, K order. The RGB result blends the colors at the corners of the CMYK unit
 * hypercube, weighted by how close the input lies to each corner, and clamps each channel with
 * clampFixed.
 */
package com.tf.thinkdroid.pdf.pdf;

public class CmykColorSpace extends ColorSpace {
  @Override
  public Object clone() {
    return new CmykColorSpace();
  }
  
  @Override
  public FunctionStack createInitialValues() {
    // Only the fourth (black) slot is set, to 65536; the other three keep whatever FunctionStack
    // gives a new instance.
    FunctionStack initVals = new FunctionStack();
    initVals.values[3] = 65536;
    return initVals;
  }
  
  @Override
  public int getComponentCount() {
    return 4;
  }
  
  @Override
  public int getTypeCode() {
    return 4;
  }
  
  /**
   * Convert CMYK values to an RGB color.
   */
  @Override
  public RgbColor toRgb(FunctionStack values) {
    double c = FunctionStack.fixedToDouble(values.values[0]);
    double m = FunctionStack.fixedToDouble(values.values[1]);
    double y = FunctionStack.fixedToDouble(values.values[2]);
    double k = FunctionStack.fixedToDouble(values.values[3]);
    // Each component and its complement (1 - x) act as interpolation weights along one axis.
    double cm = 1 - c;
    double mm = 1 - m;
    double ym = 1 - y;
    double km = 1 - k;
    
    // Each product below is the multilinear weight of one corner of the 0/1 CMYK hypercube, such
    // as cm_mm_ym_km for pure white or c_m_ym_km for cyan plus magenta; when every input lies in
    // 0..1, the sixteen possible weights sum to 1.
    double cm_mm = cm * mm;
    double cm_mm_ym = cm_mm * ym;
    double cm_mm_ym_km = cm_mm_ym * km;
    double cm_mm_ym_k  = cm_mm_ym * k;
    
    double cm_mm_y = cm_mm * y;
    double cm_mm_y_km = cm_mm_y * km;
    double cm_mm_y_k = cm_mm_y * k;
    
    double cm_m = cm * m;
    double cm_m_ym = cm_m * ym;
    double cm_m_ym_km = cm_m_ym * km;
    
    double cm_m_y = cm_m * y;
    double cm_m_y_km = cm_m_y * km;
    
    double c_mm = mm * c;
    double c_mm_ym = c_mm * ym;
    double c_mm_ym_km = c_mm_ym * km;
    double c_mm_ym_k = c_mm_ym * k;
    
    double c_mm_y = c_mm * y;
    double c_mm_y_km = c_mm_y * km;
    
    double c_m = c * m;
    double c_m_ym = ym * c_m;
    double c_m_ym_km = c_m_ym * km;
    double c_m_y_km = c_m * y * km;

    // Each channel sums the corner weights times that corner's channel value, with an implied
    // factor of 1 where none is written. Corners missing from a sum add nothing to it; for
    // example, c=m=y=k=1 gives 0 on all three channels. As a worked case, c=m=y=0 and k=1 leave
    // only cm_mm_ym_k at 1, so r=0.1373, g=0.1216 and b=0.1255 before fixed-point conversion and
    // clamping.
    final int r = clampFixed(FunctionStack.doubleToFixed(cm_mm_ym_km
            + 0.1373 * cm_mm_ym_k
            + cm_mm_y_km
            + cm_mm_y_k * 0.1098
            + 0.9255 * cm_m_ym_km
            + cm_m_ym * k * 0.1412
            + 0.9294 * cm_m_y_km
            + cm_m_y * k * 0.1333
            + 0.1804 * c_m_ym_km
            + 0.2118 * c_m_y_km
            ));
    final int g = clampFixed(FunctionStack.doubleToFixed(cm_mm_ym_km
            + 0.1216 * cm_mm_ym_k
            + cm_mm_y_km * 0.949
            + cm_mm_y_k * 0.102
            + 0.1098 * cm_m_y_km
            + 0.6784 * c_mm_ym_km
            + 0.0588 * c_mm_ym_k
            + 0.651 * c_mm_y_km
            + c_mm_y * k * 0.0745
            + 0.1922 * c_m_ym_km
            + 0.2119 * c_m_y_km
            ));
    final int b = clampFixed(FunctionStack.doubleToFixed(cm_mm_ym_km
            + cm_mm_ym_k * 0.1255
            + cm_m_ym_km * 0.549
            + cm_m_y_km * 0.1412
            + c_mm_ym_km * 0.9373
            + c_mm_ym_k * 0.1412
            + c_mm_y_km * 0.3137
            + c_m_ym_km * 0.5725
            + c_m_ym * k * 0.0078
            + c_m_y_km * 0.2235));
    
    return new RgbColor(r, g, b);
  }
}
