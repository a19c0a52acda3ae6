/*
 * Mutable holder for a font's ascent, descent and height as public floats.
 */
package com.tf.common.font;

import com.tf.base.Fragile;

public class FontMetrics implements Fragile {
    public float ascent;
    public float descent;
    public float height;
}
