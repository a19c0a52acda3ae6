/*
 * Builds a flat mesh in the z = 0 plane made of segments horizontal bands stacked from y = +1 down
 * to y = -1, each spanning the full width. Each band becomes two triangles with six unshared
 * vertices, in the same order GridMesh uses for a cell. Texture coordinates give each band the
 * full u range and a 1/segments slice of v, so the texture covers the strip once from top to
 * bottom.
 */
package com.lordedor.pansy3d.engine.meshresource;

import android.content.Context;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;

public class StripMesh extends BufferedMesh {

    public int segments;

    public StripMesh(int segments) {
        super();

        this.segments = segments;
    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);

        // Example: 4 segments give 24 vertices and 8 triangles.
        vertexCount = segments * 6;
        triangleCount = segments * 2;

        float[] vertices = new float[vertexCount * 3];
        int coord = 0;
        // Band height; with 4 segments d = 0.5 and band 1 covers y from 0.5 down to 0.
        float d = (float) 2 / segments;
        float leftX, topY, rightX, bottomY;
        for (int iSeg = 0; iSeg < segments; iSeg++) {
            // Left-top triangle
            leftX = -1f;
            rightX = 1f;
            topY = -(float) iSeg * d + 1f;
            bottomY = -(float) (iSeg + 1) * d + 1f;

            vertices[coord++] = leftX; vertices[coord++] = topY; vertices[coord++] = 0;
            vertices[coord++] = rightX; vertices[coord++] = topY; vertices[coord++] = 0;
            vertices[coord++] = leftX; vertices[coord++] = bottomY;  vertices[coord++] = 0;

            // Right-down triangle
            vertices[coord++] = rightX;  vertices[coord++] = topY; vertices[coord++] = 0;
            vertices[coord++] = rightX;  vertices[coord++] = bottomY; vertices[coord++] = 0;
            vertices[coord++] = leftX; vertices[coord++] = bottomY;  vertices[coord++] = 0;
        }

        float[] texCoords = new float[vertexCount * 2];
        coord = 0;
        // Band iSeg gets v from iSeg/segments to (iSeg+1)/segments, so v = 0 is at the top band.
        float dV = 1f / segments;
        float leftU, upV, rightU, bottomV;
        for (int iSeg = 0; iSeg < segments; iSeg++) {
            // Left-top triangle
            leftU = 0;
            rightU = 1;
            upV = (float) iSeg * dV;
            bottomV = (float) (iSeg + 1) * dV;
            texCoords[coord++] = leftU; texCoords[coord++] = upV;
            texCoords[coord++] = rightU; texCoords[coord++] = upV;
            texCoords[coord++] = leftU; texCoords[coord++] = bottomV;

            // Right-down triangle
            texCoords[coord++] = rightU;  texCoords[coord++] = upV;
            texCoords[coord++] = rightU;  texCoords[coord++] = bottomV;
            texCoords[coord++] = leftU; texCoords[coord++] = bottomV;
        }

        setVertices(vertices);
        setTexCoords(texCoords);
    }
}
