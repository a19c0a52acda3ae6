/*
 * Builds a flat mesh in the z = 0 plane covering -1..1 in x and y, split into columns × rows
 * cells. Each cell becomes two triangles with six unshared vertices, written row by row from the
 * top-left. A second pass writes texture coordinates in the same vertex order, so the whole
 * texture spans the grid once with v = 0 along the top edge.
 */
package com.lordedor.pansy3d.engine.meshresource;

import android.content.Context;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;

public class GridMesh extends BufferedMesh {

    public int rows;
    public int columns;

    /**
     * Argument order is columns first, then rows.
     */
    public GridMesh(int columns, int rows) {
        super();

        this.columns = columns;
        this.rows = rows;
    }

    @Override
    public void setContext(Context context) {
        super.setContext(context);

        // Example: 4 columns × 3 rows gives 72 vertices and 24 triangles; with 0 rows or columns
        // the arrays are empty and the loops never run, so the infinite dx or dy is never read.
        vertexCount = columns * 6 * rows;
        triangleCount = columns * 2 * rows;

        float[] vertices = new float[vertexCount * 3];
        int coord = 0;
        // Cell size in normalized units, since the grid spans a width of 2; with 4 columns dx =
        // 0.5 and column 1 covers x from -0.5 to 0.
        float dx = (float) 2 / columns;
        float dy = (float) 2 / rows;
        float leftX, topY, rightX, bottomY;
        for (int iRow = 0; iRow < rows; iRow++) {
            for (int iCol = 0; iCol < columns; iCol++) {
                // Left-top triangle
                leftX = (float) iCol * dx - 1f;
                // Y decreases from +1 as the row index grows, so row 0 is the top row.
                topY = -(float) iRow * dy + 1f;
                rightX = (float) (iCol + 1) * dx - 1f;
                bottomY = -(float) (iRow + 1) * dy + 1f;

                // Order top-left, top-right, bottom-left and then top-right, bottom-right,
                // bottom-left; both triangles wind clockwise when viewed from +z.
                vertices[coord++] = leftX; vertices[coord++] = topY; vertices[coord++] = 0;
                vertices[coord++] = rightX;  vertices[coord++] = topY;  vertices[coord++] = 0;
                vertices[coord++] = leftX; vertices[coord++] = bottomY; vertices[coord++] = 0;

                // Right-down triangle
                vertices[coord++] = rightX;  vertices[coord++] = topY;  vertices[coord++] = 0;
                vertices[coord++] = rightX;  vertices[coord++] = bottomY; vertices[coord++] = 0;
                vertices[coord++] = leftX; vertices[coord++] = bottomY; vertices[coord++] = 0;
            }
        }

        float[] texCoords = new float[vertexCount * 2];
        coord = 0;
        // UV steps span 0..1 over the grid; v = 0 falls on row 0, which sits at y = +1, so the top
        // of the texture lands at the top of the grid.
        float dU = 1f / columns, dV = 1f / rows;
        float leftU, upV, rightU, bottomV;
        for (int iRow = 0; iRow < rows; iRow++) {
            for (int iCol = 0; iCol < columns; iCol++) {
                // Left-top triangle
                leftU = (float) iCol * dU;
                upV = (float) iRow * dV;
                rightU = (float) (iCol + 1) * dU;
                bottomV = (float) (iRow + 1) * dV;

                // Same vertex order as the position pass, so UV pair n matches vertex n.
                texCoords[coord++] = leftU; texCoords[coord++] = upV;
                texCoords[coord++] = rightU;  texCoords[coord++] = upV;
                texCoords[coord++] = leftU; texCoords[coord++] = bottomV;

                // Right-down triangle
                texCoords[coord++] = rightU;  texCoords[coord++] = upV;
                texCoords[coord++] = rightU;  texCoords[coord++] = bottomV;
                texCoords[coord++] = leftU; texCoords[coord++] = bottomV;
            }
        }

        setVertices(vertices);
        setTexCoords(texCoords);
    }
}
