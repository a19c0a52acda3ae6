package com.lordedor.pansy3d.engine.meshresource;

import android.content.Context;

/**
 * The solid quad with a normal per vertex, all facing the camera along +Z, for lit shaders.
 */
public class SolidHasNormalMesh extends SolidShapeMesh {

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        float[] normals = new float[vertexCount * 3];
        for (int i = 0; i < vertexCount; i++) {
            normals[i * 3 + 2] = 1f;
        }
        setNormals(normals);
    }
}
