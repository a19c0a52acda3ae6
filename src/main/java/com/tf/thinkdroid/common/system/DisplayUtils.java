/*
 * Reads display size, rotation and an estimated dots-per-inch from a Display, combining them with
 * HardwareProfile dimensions when the profile is not a fallback.
 */
package com.tf.thinkdroid.common.system;

import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Display size and density helpers.
 */
public abstract class DisplayUtils {

    /**
     * Fills a fresh DisplayMetrics on each call and returns its pixel height; getWidth does the
     * same for width.
     */
    public static int getHeight(Display display) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    public static int getOrientation(Display diplay) {
        return diplay.getOrientation();
    }

    public static int getWidth(Display display) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }
    
    /**
     * In the fallback case this returns density × 160, the same as getXDpi.
     */
    public static float getYDpi(Display display) {
        if (HardwareProfile.isFallback()) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            return displayMetrics.density * 160;
        } else {
            // Divides the profile dimension along the screen's current vertical axis by 1440.
            // Example: portrait with profile height 3840 gives about 2.667, so a 2400 px height
            // yields 900. A missing profile dimension reads as 0, which makes the float division
            // return infinity.
            float scalefactor = (isPortrait(display)) ? 
                    HardwareProfile.getHeight() / 1440.0F
                    : HardwareProfile.getWidth() / 1440.0F;
            return getHeight(display) / scalefactor;
        }
    }
    
    public static float getXDpi(Display display) {
        if (HardwareProfile.isFallback()) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            return displayMetrics.density * 160;
        } else {
            // Same scaling as getYDpi with width and height swapped. Example: portrait,
            // profile width 2556 gives about 1.775, so 1440 px gives about 811.
            float scalefactor = (isPortrait(display)) ? 
                    HardwareProfile.getWidth() / 1440.0F
                    : HardwareProfile.getHeight() / 1440.0F;
            return getWidth(display) / scalefactor;
        }
    }
    
    /**
     * Treats rotation 0 as portrait; any other value counts as landscape.
     */
    public static boolean isPortrait(Display display) {
        return getOrientation(display) == 0;
    }
    
}
