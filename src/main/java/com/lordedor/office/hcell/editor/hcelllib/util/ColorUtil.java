/*
 * Turns an int with red in its low byte, green next and blue third into an opaque ARGB color.
 */
package com.lordedor.office.hcell.editor.hcelllib.util;

import android.graphics.Color;

public abstract class ColorUtil {
  public static int toOpaqueColor(int color){
    int alpha = 255;
    int red = color & 0xFF;
    int green =  color >> 8 & 0xFF;
    int blue = color >> 16 & 0xFF;

    return Color.argb(alpha, red, green, blue);
  }
}
