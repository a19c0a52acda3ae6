package com.lordedor.pansy3d.engine.meshresource;

import android.content.Context;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;

/**
 * Full quad fanned from the centre to its four corners, so a square opened from the centre by the
 * mask shader grows along the triangles' shared edges.
 */
public class SquareMesh extends BufferedMesh {

    @Override
    public void setContext(Context context) {
        super.setContext(context);
        float[] rim = {-1f, 1f, 1f, 1f, 1f, -1f, -1f, -1f};
        float[] positions = CenterFan.build(rim);
        vertexCount = positions.length / 3;
        triangleCount = vertexCount / 3;
        setVertices(positions);
        setTexCoords(SolidShapeMesh.texCoordsOf(positions));
    }
}
