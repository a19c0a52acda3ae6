package com.lordedor.pansy3d.engine.meshresource;

import android.content.Context;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;

/**
 * Full quad fanned from the centre through the four edge midpoints and the four corners, so the
 * diamond the mask shader opens (|x| + |y| below the ratio) falls on triangle edges.
 */
public class DiamondMesh extends BufferedMesh {

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        float[] rim = {0f, 1f, 1f, 1f, 1f, 0f, 1f, -1f, 0f, -1f, -1f, -1f, -1f, 0f, -1f, 1f};
        float[] positions = CenterFan.build(rim);
        vertexCount = positions.length / 3;
        triangleCount = vertexCount / 3;
        setVertices(positions);
        setTexCoords(SolidShapeMesh.texCoordsOf(positions));
    }
}
