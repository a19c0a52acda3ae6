/*
 * Builds a unit-circle triangle fan of 500 slices around the origin and passes its positions and
 * square-mapped texture coordinates to the BufferedMesh setters; setTexture does nothing.
 */
package com.lordedor.pansy3d.engine.meshresource;

import android.content.Context;
import com.lordedor.pansy3d.engine.resourcemanager.BufferedMesh;
import com.lordedor.pansy3d.engine.resourcemanager.ShaderProgram;

public class CircleMeshResource extends BufferedMesh {
    
    @Override
    public void setContext(Context context0) {
        // Here vertexCount counts vertices, three per triangle, and the position array is
        // vertexCount × 3 = 4500 floats.
        this.vertexCount = 1500;
        this.triangleCount = 500;
        int temp = 500;
        double angle;
        float coords[] = new float[500*3 + 3];
        for (int point=3 ; point < 3* (temp + 1) ; point=point+3) {
            // point / 3 is the point number; the division is done in floating point
            angle = point * 360.0 / (temp * 3);
            // Point n sits at n × 0.72°, so point 500 lands at 360°, the same spot as 0°;
            // coords[0..2] is never read.
            angle *= Math.PI / 180.0;
            coords[point] = (float) Math.cos(angle);
            coords[point+1] = (float) Math.sin(angle);
            coords[point+2] = 0f;
        }
        float b[] = new float[vertexCount*3];
        for (int i = 0; i < triangleCount; i++) {
            // The last slice joins point 500 (360°) back to point 1 (0.72°) and closes the circle;
            // each triangle lists its two rim points, then the centre.
            if ((temp - 1) == i) {
                b[i*3*3] = coords[(i+1)*3];
                b[i*3*3+1] = coords[(i+1)*3+1]; //latest circle point
                b[i*3*3+2] = coords[(i+1)*3+2];
                b[i*3*3+3] = coords[3];
                b[i*3*3+4] = coords[3+1]; //first cricle point
                b[i*3*3+5] = coords[3+2];
                b[i*3*3+6] = 0f;
                b[i*3*3+7] = 0f;
                b[i*3*3+8] = 0f;
            } else {
                b[i*3*3] = coords[(i+1)*3];
                b[i*3*3+1] = coords[(i+1)*3+1]; //point
                b[i*3*3+2] = coords[(i+1)*3+2];
                b[i*3*3+3] = coords[(i+1)*3+3];
                b[i*3*3+4] = coords[(i+1)*3+4]; //point2
                b[i*3*3+5] = coords[(i+1)*3+5];
                b[i*3*3+6] = 0f;
                b[i*3*3+7] = 0f;
                b[i*3*3+8] = 0f; //center point
            }
        }
        float temp1[] = new float[2*triangleCount*3];
        for (int i = 0; i < 2*triangleCount*3; i=i+2) {
            // Texture coordinates map the square around the circle onto 0..1 with v flipped: the
            // 90° point (0,1) becomes (0.5, 0), and the centre becomes (0.5, 0.5).
            int index = (int) (i * 0.5 * 3.0);
            temp1[i] = (float) ((b[index] + 1.0f) * 0.5);
            temp1[i+1] = (float) ((1.0f - b[index + 1]) * 0.5);
        }
        this.setVertices(b);
        this.setTexCoords(temp1);
        
    }

    @Override
    public void setTexture(ShaderProgram shaderProgram) {
        
    }
}
