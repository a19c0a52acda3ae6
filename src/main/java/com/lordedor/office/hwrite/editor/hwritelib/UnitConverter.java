/*
 * Converts lengths between units by going through twips: the source value becomes twips, then
 * twips become the target unit. Units are int codes 0 to 9. Codes 0 to 5 follow the order of
 * unitNames and unitAbbreviations. Pixel conversion scales with the screen DPI, which is read once
 * when the class loads.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import com.tf.common.awt.AwtToolkit;

/**
 * 단위 변환.
 */
public abstract class UnitConverter {

    public static final String[] unitNames = new String[] { "twip", "point", "mm", "cm", "Inches",
            "pixel" };

    public static final String[] unitAbbreviations = new String[] { "twip", "pt", "mm", "cm", "in",
            "px" };

    /** 시스템이 우리에게 알려주는 전체 DPI */
    public static final int systemDpi = AwtToolkit.getScreenResolution();
    public static final int dpi = systemDpi;

    // 입력 값을 twip으로 바꾼 뒤 출력 단위로 변환한다.
    public static float convertUnit(int srcUnit, float value, int dstUnit) {

        // Equal codes return the value unchanged, with no float rounding.
        if (srcUnit == dstUnit) {
            return value;
        }

        float ret = 0;
        // Example: 2 cm to point is 2 × 567 = 1134 twips, then 1134 / 20 = 56.7 pt. An unknown
        // source code leaves ret at 0.
        switch (srcUnit) {
            case 0: // twip
                ret = value;
                break;
            case 1: // point
                ret = value * 20.0f;
                break;
            case 2: // mm
                ret = value * 56.7f;
                break;
            case 3: // cm
                ret = value * 567.0f;
                break;
            case 4: // inch
                ret = value * 1440.0f;
                break;
            case 5: // pixel
                // On a 96 DPI screen, 96 px is 96 × 1440 / 96 = 1440 twips, the same as one inch.
                ret = value * 1440.0f / dpi;
                break;
            case 6:
                ret = value * 240.0f;
                break;
            case 7:
                // Code 7 is a reciprocal, so larger values give fewer twips, and a value of 0
                // gives float infinity.
                ret = 2400.0f / value;
                break;
            case 8:
                ret = value * 0.0451074f;
                break;
            case 9:
                ret = value / 635.0f;
                break;
        }

        switch (dstUnit) {
            case 0: // twip
                return ret;
            case 1: // point
                return ret / 20.0f;
            case 2: // mm
                return ret / 56.7f;
            case 3: // cm
                return ret / 567.0f;
            case 4: // inch
                return ret / 1440.0f;
            case 5: // pixel
                return ret / 1440.0f * dpi;
            case 6:
                return ret / 240.0f;
            case 7:
                // The reciprocal is applied again on the way out, so a ret of 0 returns infinity.
                return 2400.0f / ret;
            case 8:
                return ret * 22.169312f;
            case 9:
                return ret * 635.0f;
        }

        // Reached only for a destination code outside 0 to 9.
        return 0;
    }
}
