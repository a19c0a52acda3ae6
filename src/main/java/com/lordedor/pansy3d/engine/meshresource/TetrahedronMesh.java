/*
 * Builds a tetrahedron from four hard-coded triangles with apex (0, 30, 0) and base at y = -30.
 * The twelve vertices are not shared, so each triangle gets a flat normal from the cross product
 * of two of its edges, copied to its three vertices. Every triangle reuses the same UV triangle.
 * Vertices, normals, texture coordinates and an identity index list are then passed to the buffer
 * setters.
 */
package com.lordedor.pansy3d.engine.meshresource;

import android.content.Context;
import com.lordedor.pansy3d.engine.common.Vector3;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;

public class TetrahedronMesh extends BufferedMesh {

    @Override
    public void setContext(Context context) {
        // 4 triangles × 3 unshared vertices gives 12 vertices.
        vertexCount = 12;
        triangleCount = 4;

        // 삼각형 4개
        float[] vertices = {
                0, 30, 0, -30, -30, -30, 0, -30, 30,
                0, 30, 0, 0, -30, 30, 30, -30, -30,
                0, 30, 0, -30, -30, -30, 30, -30, -30,
                0, -30, 30, 30, -30, -30, -30, -30, -30
        };

        float[] normals = new float[vertexCount * 3];
        // Each triangle maps its first vertex (the apex in three of them) to (0.5, 0) and the
        // other two to (0, 1) and (1, 1).
        float[] texCoords = {
                0.5f, 0f, 0f, 1f, 1f, 1f,
                0.5f, 0f, 0f, 1f, 1f, 1f,
                0.5f, 0f, 0f, 1f, 1f, 1f,
                0.5f, 0f, 0f, 1f, 1f, 1f
        };
        // Identity index list: triangle t uses vertices 3t, 3t+1 and 3t+2.
        short[] indices = {
                0, 1, 2,
                3, 4, 5,
                6, 7, 8,
                9, 10, 11
        };

        Vector3 vertex1, vertex2, vertex3, edge1, edge2, normal;
        for (int tri = 0; tri < triangleCount; tri++) {
            // A vertex's floats start at 3 × its index, read through the index list.
            vertex1 = new Vector3(
                    vertices[3 * indices[3 * tri]],
                    vertices[3 * indices[3 * tri] + 1],
                    vertices[3 * indices[3 * tri] + 2]
            );
            vertex2 = new Vector3(
                    vertices[3 * indices[3 * tri + 1]],
                    vertices[3 * indices[3 * tri + 1] + 1],
                    vertices[3 * indices[3 * tri + 1] + 2]
            );
            vertex3 = new Vector3(
                    vertices[3 * indices[3 * tri + 2]],
                    vertices[3 * indices[3 * tri + 2] + 1],
                    vertices[3 * indices[3 * tri + 2] + 2]
            );
            edge1 = new Vector3();
            edge2 = new Vector3();
            normal = new Vector3();
            // The normal is (v2 - v1) × (v3 - v1), so vertex order sets its direction. Triangle 0
            // gives e1 = (-30, -60, -30) and e2 = (0, -60, 30), so the cross product is (-3600,
            // 900, 1800); swapping v2 and v3 would flip it.
            Vector3.subtract(edge1, vertex2, vertex1);
            Vector3.subtract(edge2, vertex3, vertex1);
            Vector3.cross(normal, edge1, edge2);
            normal.normalize();

            for (int iVertex = 0; iVertex < 3; iVertex++) {
                // The slot is keyed by triangle position (tri*9), not by the index values; this
                // matches only because the index list is the identity.
                normals[tri * 9 + iVertex * 3] = normal.x;
                normals[tri * 9 + iVertex * 3 + 1] = normal.y;
                normals[tri * 9 + iVertex * 3 + 2] = normal.z;
            }
        }

        setVertices(vertices);
        setNormals(normals);
        setTexCoords(texCoords);
        setIndices(indices);
    }
}
