/*
 * Holds a single static helper that returns its float argument unchanged.
 */
package com.lordedor.pansy3d.engine.common;

public abstract class MathUtil {

    public static float identity(float x) {
        return x;
    }
}
