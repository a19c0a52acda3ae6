package com.lordedor.pansy3d.engine.meshresource;

/**
 * Builds triangles from the centre of the quad to each pair of neighbouring rim points, walking
 * the rim clockwise and closing back to the first point.
 */
public final class CenterFan {

    public static float[] build(float[] rim) {
        int points = rim.length / 2;
        float[] positions = new float[points * 9];
        for (int i = 0; i < points; i++) {
            int next = (i + 1) % points;
            int o = i * 9;
            positions[o] = 0f;
            positions[o + 1] = 0f;
            positions[o + 2] = 0f;
            positions[o + 3] = rim[i * 2];
            positions[o + 4] = rim[i * 2 + 1];
            positions[o + 5] = 0f;
            positions[o + 6] = rim[next * 2];
            positions[o + 7] = rim[next * 2 + 1];
            positions[o + 8] = 0f;
        }
        return positions;
    }
}
