/*
 * A mutable watermark description with public fields; isRotate and isTransient default to true,
 * the rest to Java zero values.
 */
package com.tf.thinkdroid.write.ni.util;

import com.tf.base.Fragile;

public class WaterMarkInfo implements Fragile {
    public boolean exists;
    
    public boolean isPicture;
    public String text;
    public String fontName;
    public boolean isRotate = true;
    public boolean isTransient = true;
    public int scale;
    public int fontSize;
    public int fontColor;
}
