/*
 * Holds one mesh's per-vertex data in direct, native-order NIO buffers and hands them to GLES20 as
 * client-side vertex attribute arrays. Callers set vertexCount, and triangleCount for indices,
 * before calling the setters, because each setter sizes its buffer from those counts. They then
 * point shader attributes at the buffers and call draw. Several lifecycle methods do nothing in
 * this class.
 */
package com.lordedor.pansy3d.engine.resourcemanager;

import android.content.Context;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class BufferedMesh extends Mesh {
    /**
     * Number of vertices; it sizes the vertex, normal and texture coordinate buffers and is the
     * count passed to draw.
     */
    public int vertexCount = 0;
    public FloatBuffer vertices;
    public FloatBuffer normals;
    public FloatBuffer texCoords;
    public ShortBuffer indices;
    public int triangleCount = 0;


    public void setContext(Context context) {
    }

    /**
     * Two floats per vertex, with stride 0 meaning tightly packed; texCoords must already be
     * filled by setTexCoords.
     */
    public void setTexCoordPointer(int texCoordHandle) {
        GLES20.glVertexAttribPointer(texCoordHandle, 2, GLES20.GL_FLOAT, false, 0, this.texCoords);
    }

    @Override
    public void setNormalPointer(int normalHandle) {
        GLES20.glVertexAttribPointer(normalHandle, 3, GLES20.GL_FLOAT, false, 0, this.normals);
    }

    @Override
    public boolean hasTexCoords() {
        return this.texCoords != null;
    }

    @Override
    public boolean hasNormals() {
        return this.normals != null;
    }

    public void prepare(int shaderProgram) {
    }

    /**
     * Three floats per vertex, tightly packed; GL reads from the buffer's current position, which
     * the setters reset to 0.
     */
    public void setVertexPointer(int mPositionHandle) {
        GLES20.glVertexAttribPointer(mPositionHandle, 3, GLES20.GL_FLOAT, false, 0, this.vertices);
    }

    public void finish(int mProgram) {
    }

    public void setTexture(ShaderProgram shader) {
    }

    public void setMaterialTexture(ShaderProgram shader) {
    }

    /**
     * Three vertices make each triangle, so a vertexCount of 6 draws two triangles.
     */
    public void draw() {
        GLES20.glDrawArrays(GLES20.GL_TRIANGLES, 0, this.vertexCount);
    }

    public void setIndices(short[] indices) {
        // Capacity is triangleCount*6 bytes, so 4 triangles give 24 bytes, or 12 shorts; a longer
        // array makes put throw, and the catch swallows it after the field has already been
        // replaced.
        try {
            // three short indices per triangle
            ByteBuffer bb = ByteBuffer.allocateDirect(this.triangleCount * 6);
            bb.order(ByteOrder.nativeOrder());
            ShortBuffer asShortBuffer = bb.asShortBuffer();
            this.indices = asShortBuffer;
            asShortBuffer.put(indices);
            this.indices.position(0);
        } catch (Exception e) {
            e.toString();
        }
    }

    public void setTexCoords(float[] texCoords) {
        try {
            // Two 4-byte floats per vertex: a vertexCount of 4 gives 32 bytes, room for 8 floats.
            ByteBuffer bb = ByteBuffer.allocateDirect(this.vertexCount * 8);
            bb.order(ByteOrder.nativeOrder());
            FloatBuffer asFloatBuffer = bb.asFloatBuffer();
            this.texCoords = asFloatBuffer;
            asFloatBuffer.put(texCoords);
            this.texCoords.position(0);
        } catch (Exception e) {
            e.toString();
        }
    }

    public void setVertices(float[] coords) {
        try {
            // Three 4-byte floats per vertex: a vertexCount of 4 gives 48 bytes, room for 12
            // floats, so vertexCount must be set before this call.
            ByteBuffer bb = ByteBuffer.allocateDirect(this.vertexCount * 12);
            bb.order(ByteOrder.nativeOrder());
            FloatBuffer asFloatBuffer = bb.asFloatBuffer();
            this.vertices = asFloatBuffer;
            asFloatBuffer.put(coords);
            this.vertices.position(0);
        } catch (Exception e) {
            e.toString();
        }
    }

    public void setNormals(float[] normals) {
        try {
            ByteBuffer bb = ByteBuffer.allocateDirect(this.vertexCount * 12);
            bb.order(ByteOrder.nativeOrder());
            FloatBuffer asFloatBuffer = bb.asFloatBuffer();
            this.normals = asFloatBuffer;
            asFloatBuffer.put(normals);
            this.normals.position(0);
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Unlike the setters, size is a float count chosen by the caller and multiplied by 4 to get
     * bytes; the method returns null if fdata does not fit.
     */
    public static FloatBuffer createFloatBuffer(float[] fdata, int size) {
        try {
            ByteBuffer bb = ByteBuffer.allocateDirect(size * 4);
            bb.order(ByteOrder.nativeOrder());
            FloatBuffer fbuffer = bb.asFloatBuffer();
            fbuffer.put(fdata);
            fbuffer.position(0);
            return fbuffer;
        } catch (Exception e) {
            e.toString();
            return null;
        }
    }
}
