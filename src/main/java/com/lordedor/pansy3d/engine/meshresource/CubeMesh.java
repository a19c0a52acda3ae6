/*
 * Builds a 36-vertex cube from a single face of two triangles in the plane z = +scale. setContext
 * rotates that face about Y by 0, 90, 180 and 270 degrees to get the four side faces, and about X
 * by 90 and 270 degrees to get the two caps. It repeats the face's texture coordinates once per
 * face, then passes both arrays to setVertices and setTexCoords.
 */
package com.lordedor.pansy3d.engine.meshresource;

import android.content.Context;
import android.opengl.Matrix;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;

public class CubeMesh extends BufferedMesh {
    /**
     * Half the edge length, so the cube spans -scale..scale on each axis; offset insets texture
     * coordinates from every texture edge, and at 0 the full 0..1 range is used.
     */
    public final float scale = 1f;
    public final float offset = 0f;

    // One face as six homogeneous (x, y, z, w) vertices
    public float[] positions = {
            -scale, scale, scale, 1f
            , scale, scale, scale, 1f
            , -scale, -scale, scale, 1f
            , scale, scale, scale, 1f
            , scale, -scale, scale, 1f
            , -scale, -scale, scale, 1f
    };
    /**
     * One UV pair per vertex of positions, in the same order, so pair j belongs to face vertex j.
     */
    public float[] texCoords2 = {
            0f+offset, 0f+offset
            , 1f-offset, 0f+offset
            , 0f+offset, 1f-offset
            , 1f-offset, 0f+offset
            , 1f-offset, 1f-offset
            , 0f+offset, 1f-offset
    };
    public float[] colors = {
            1f, 0f, 0f
            , 0f, 1f, 1f
            , 0f, 0f, 0f
            , 1f, 1f, 1f
    };

    public CubeMesh() {
        super();
    }

    @Override
    public void setContext(Context context) {
        // 6 faces × 2 triangles × 3 unshared vertices gives 36 vertices and 12 triangles.
        vertexCount = 36;
        triangleCount = 12;

        // Output stores plain x, y, z per vertex; the w produced by multiplyMV is dropped.
        float[] vertices = new float[vertexCount * 3];
        float[] texCoords = new float[vertexCount * 2];

        // Floats per face: 6 vertices × 3 coordinates = 18, so face i fills vertices[i*18 ..
        // i*18+17].
        int step = 3 * 6;
        float rotationMatrix[] = new float[16];
        float rotatedV[] = new float[4];
        for (int i = 0; i < 4; i++) {
            Matrix.setIdentityM(rotationMatrix, 0);
            Matrix.rotateM(rotationMatrix, 0, i * 90, 0.0f, 1.0f, 0.0f);

            for (int j = 0; j < 6; j++) {
                // multiplyMV reads four floats at positions[j*4], which is why positions keeps w =
                // 1 for every vertex.
                Matrix.multiplyMV(rotatedV, 0, rotationMatrix, 0, positions, j * 4);
                for (int k = 0; k < 3; k++) {
                    vertices[i * step + j * 3 + k] = rotatedV[k];
                }
            }
        }
        // Angles i*180+90 give 90 and 270 degrees; 90 degrees about X carries the z = +scale plane
        // onto y = -scale, and 270 onto y = +scale, filling face slots 4 and 5.
        for (int i = 0; i < 2; i++) {
            Matrix.setIdentityM(rotationMatrix, 0);
            Matrix.rotateM(rotationMatrix, 0, i * 180 + 90, 1.0f, 0.0f, 0.0f);

            for (int j = 0; j < 6; j++) {
                Matrix.multiplyMV(rotatedV, 0, rotationMatrix, 0, positions, j * 4);
                for (int k = 0; k < 3; k++) {
                    vertices[(i+4) * step + j * 3 + k] = rotatedV[k];
                }
            }
        }

        // Texture coordinates
        for (int i = 0; i < 6; i++) {
            // Every face copies all 12 floats of texCoords2, so each face shows the whole texture
            // in the same orientation.
            for (int j = 0; j < 2 * 6; j++) {
                texCoords[i * (2 * 6) + j] = texCoords2[j];
            }
        }

        setVertices(vertices);
        setTexCoords(texCoords);
    }

    /**
     * Does nothing for this mesh; no texture is bound here.
     */
    @Override
    public void setTexture(ShaderProgram shaderProgram) {
    }
}
