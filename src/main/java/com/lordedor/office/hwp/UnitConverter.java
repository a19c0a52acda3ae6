/*
 * Stateless conversions between millimetres, HWP units, screen pixels, and integers scaled by 100
 * or by 2. Millimetre conversions use the ratio 283465/1000, and the pixel conversion takes 7200
 * units as one inch at the display's density.
 */
package com.lordedor.office.hwp;

import android.content.Context;
import android.util.TypedValue;

public abstract class UnitConverter {

    /**
     * The multiplication is done in float. For example, 10 mm gives 10 * 283465 / 1000 = 2834.65,
     * which rounds to 2835; hwpUnitToMm(2835) gives 10 back.
     */
    public static int toHwpUnit(int mmValue) {
        return Math.round((mmValue * 283465.0f) / 1000.0f);
    }

    public static int floatToHwpUnit(float mmValue) {
        return Math.round((mmValue * 283465.0f) / 1000.0f);
    }

    public static int scaleBy100(int value) {
        return value * 100;
    }

    public static int floatToHundredths(float value) {
        // Truncates toward zero: 1.239 gives 123, and -1.239 gives -123.
        return (int)(value * 100.0f);
    }

    public static int halve(int value) {
        // The arithmetic shift rounds toward negative infinity, so halve(-3) is -2.
        return value >> 1;
    }

    public static float hwpUnitToPixels(int hwpUnit, Context context) {
        // applyDimension with inches returns pixels per inch for this display, so 7200 units on a
        // 160 dpi display give 160 pixels.
        float dpUnit = (float)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, 1, context.getResources().getDisplayMetrics());
        return (hwpUnit * dpUnit) / 7200.0f;
    }

    public static int hwpUnitToMm(int hwpUnit) {
        return Math.round((hwpUnit * 1000.0f) / 283465.0f);
    }

    public static float hwpUnitToMmFloat(int hwpUnit) {
        return (hwpUnit * 1000.0f) / 283465.0f;
    }

    public static int roundHundredths(int value) {
        // Math.round rounds halves upward: 250 gives 3, and -250 gives -2.
        return Math.round(value / 100.0f);
    }

    public static float hundredthsToFloat(int value) {
        return value / 100.0f;
    }

    public static int doubleValue(int value) {
        return value << 1;
    }
}
