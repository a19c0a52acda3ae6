/*
 * Converts lengths between unit codes by going through twips: convertUnit first turns the input
 * into twips, then turns twips into the target unit. The pixel helpers use the screen resolution,
 * which is read once when the class loads. The two string arrays name codes 0 to 5 in the order
 * the conversion factors use.
 */
package com.tf.common.util;

import com.tf.common.awt.AwtToolkit;

public abstract class UnitConverter
{
    public static final String[] unitAbbreviations =
        { "twip", "pt", "mm", "cm", "in", "px" };

    public static final String[] unitNames =
        { "twip", "point", "mm", "cm", "Inches", "pixel" };

    public static final int screenDpi = AwtToolkit.getScreenResolution();

    public static final int screenDpiCopy = screenDpi;

    public static float convertToPixel(float value)
    {
        // This converts centimetres to pixels. One centimetre is 567 twips, and 567 / 1440 × 96 is
        // about 37.8 pixels on a 96-dpi screen.
        return convertUnit(3, value, 5);
    }

    public static float convertUnit(int fromUnit, float fromValue, int toUnit)
    {
        float value = 0.0F;

        // Equal codes return the input unchanged, even codes the switches do not handle.
        if (fromUnit == toUnit)
        {
            return fromValue;
        }

        // The first step produces the value in twips; for example 12 points give 240 twips.
        // Unknown codes give 0.
        switch (fromUnit)
        {
            case 0:
                value = fromValue;
                break;
            case 1:
                value = fromValue * 20.0F;
                break;
            case 2:
                value = fromValue * 56.7F;
                break;
            case 3:
                value = fromValue * 567.0F;
                break;
            case 4:
                value = fromValue * 1440.0F;
                break;
            case 5:
                value = fromValue * 1440.0F / screenDpiCopy;
                break;
            case 6:
                value = fromValue * 240.0F;
                break;
            case 7:
                // Code 7 is a reciprocal in both directions, so an input of 0 yields infinity
                // under float division.
                value = 2400.0F / fromValue;
                break;
            case 8:
                value = fromValue * 0.0451074F;
                break;
            case 9:
                value = fromValue / 635.0F;
                break;
            default:
                value = 0.0F;
        }

        // The second step converts twips to the target unit; an unknown target code returns 0.
        switch (toUnit)
        {
            case 0:
                return value;
            case 1:
                return value / 20.0F;
            case 2:
                return value / 56.7F;
            case 3:
                return value / 567.0F;
            case 4:
                return value / 1440.0F;
            case 5:
                return value / 1440.0F * screenDpiCopy;
            case 6:
                return value / 240.0F;
            case 7:
                return 2400.0F / value;
            case 8:
                return value * 22.169312F;
            case 9:
                return value * 635.0F;
        }

        return 0.0F;
    }

    public static float pixelToTwip(float painterPixel)
    {
        // This matches convertUnit from pixels to twips; at 96 dpi, 96 pixels give 1440 twips.
        return painterPixel / screenDpi * 1440.0F;
    }

    public static float pixelIntToTwip(int painterPixel)
    {
        return (float)painterPixel / screenDpi * 1440.0F;
    }

    public static int pointsToTwips(float fontSize1)
    {
        // Adding 0.5 before truncating rounds non-negative sizes to the nearest twip: 10.53 points
        // give 211.
        return (int)(20.0F * fontSize1 + 0.5F);
    }

    public static float twipToPixel(float twip)
    {
        return twip / 1440.0F * screenDpi;
    }

    public static double twipToPoint(double twip)
    {
        // With 1440 twips and 72 points per inch this divides by 20, so 240 twips give 12 points.
        return twip / 1440.0D * 72.0D;
    }
}
