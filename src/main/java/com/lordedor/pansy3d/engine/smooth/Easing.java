/*
 * Gaussian bell with deviation 0.8, and an ease-out built on its rising half.
 */
package com.lordedor.pansy3d.engine.smooth;

public abstract class Easing {
    public static final float NORMALIZER;

    public static float gaussian(float x) {
        return (float) Math.pow(Math.E, (double) ((-x) * x / 1.2800001f)) / NORMALIZER;
    }

    static {
        NORMALIZER = ((float) Math.sqrt(6.283185307179586d)) * 0.8f;
    }

    public static float easeOut(float value) {
        if (value >= 1.0f) {
            return 1.0f;
        }
        if (value <= 0.0f) {
            return 0.0f;
        }
        // The bell peaks near 0.4987 at x=0, so doubling gives about 0.997, just below 1; value
        // 0.5 gives x=-1.35 and a result of about 0.24.
        float unnorm = gaussian((-(1.0f - value)) * 2.7f) / 0.5f;
        if (unnorm > 1.0f) {
            unnorm = 1.0f;
        }
        if (unnorm < 0.0f) {
            return 0.0f;
        }
        return unnorm;
    }
}
