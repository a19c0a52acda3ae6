/*
 * Converts values between two units by a fixed 1000:283465 ratio, optionally rounded to one
 * decimal.
 */
package com.lordedor.office.hcell.editor.hcelllib.util;

public abstract class UnitConverter {
  /**
   * Adding 0.5 and then truncating rounds half up for positives, e.g. 2.36 → 24.1 → 24 → 2.4.
   */
  public static double roundToOneDecimal(double a) {
    int b = 10;
    double c = a * b + 0.5;

    return (int)c / 10.0;
  }

  public static double toRoundedUnit(double value){
    return roundToOneDecimal(scale(value, 1000, 283465));
  }

  public static double toScaledUnit(double value){
    return scale(value, 283465, 1000);
  }

  public static double scale(double value, int a, int b){
    return value * a / b;
  }
}
