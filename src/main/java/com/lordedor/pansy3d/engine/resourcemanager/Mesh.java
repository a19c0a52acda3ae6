package com.lordedor.pansy3d.engine.resourcemanager;

/**
 * Geometry a ShaderProgram can bind: it points the program's attributes at its buffers and draws
 * itself. BufferedMesh is the one implementation; the mesh resources build on it.
 */
public abstract class Mesh {

    public abstract void setVertexPointer(int positionHandle);

    public abstract void setTexCoordPointer(int texCoordHandle);

    public abstract void draw();

    public void setNormalPointer(int normalHandle) {
    }

    public boolean hasTexCoords() {
        return true;
    }

    public boolean hasNormals() {
        return false;
    }
}
