package com.lordedor.pansy3d.engine.meshresource;

import android.content.Context;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;

/**
 * Full quad over x and y in [-1, 1] at z = 0 as two clockwise triangles, with texture
 * coordinates spanning [0, 1] and v growing downward.
 */
public class SolidShapeMesh extends BufferedMesh {

    public float[] positions = {
            -1f, 1f, 0f,
            1f, 1f, 0f,
            -1f, -1f, 0f,
            1f, 1f, 0f,
            1f, -1f, 0f,
            -1f, -1f, 0f
    };

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        vertexCount = 6;
        triangleCount = 2;
        setVertices(positions);
        setTexCoords(texCoordsOf(positions));
    }

    /**
     * x in -1..1 maps to u in 0..1; y is flipped, so y = 1 gives v = 0.
     */
    public static float[] texCoordsOf(float[] positions) {
        float[] texCoords = new float[positions.length / 3 * 2];
        for (int i = 0, j = 0; i < positions.length; i += 3, j += 2) {
            texCoords[j] = (positions[i] + 1f) * 0.5f;
            texCoords[j + 1] = (1f - positions[i + 1]) * 0.5f;
        }
        return texCoords;
    }
}
