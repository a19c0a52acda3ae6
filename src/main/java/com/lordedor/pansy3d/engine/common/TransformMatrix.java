package com.lordedor.pansy3d.engine.common;

import android.opengl.Matrix;

/*
 * The modelView matrix data structure, built on the Matrix class of the android.opengl package.
 *
 * The internal data is stored using column major representation as follows:
 *
 *
 *      ( 0  4  8 12 )
 *      ( 1  5  9 13 )
 *      ( 2  6 10 14 )
 *      ( 3  7 11 15 )
 */

public class TransformMatrix {

    // column major float array
    public float[] matrix = new float[16];


    /**
     * Scratch matrix for rotate, scale and translate, so those calls allocate nothing; each call
     * overwrites it.
     */
    public float[] tempMatrix = new float[16];

    /**
     * Both vectors hold four floats (x, y, z, w); w = 1 applies the translation and w = 0 leaves
     * it out.
     */
    public static void transformVector(float[] outputVector, TransformMatrix modelView, float[] inputVector)
    {
        // apply model view transformation
        Matrix.multiplyMV(outputVector, 0, modelView.matrix, 0, inputVector, 0);
    }

    // Assign an identity matrix (in-place operation)
    public void setIdentity()
    {
        Matrix.setIdentityM(matrix, 0);
    }

    /**
     * Stores lhs × rhs in this matrix; in column-major form, rhs acts on a vector first.
     */
    public void multiply(TransformMatrix lhs, TransformMatrix rhs)
    {
        Matrix.multiplyMM(matrix, 0, lhs.matrix, 0, rhs.matrix, 0);
    }

    // rotate, scale and translate multiply the new transformation onto the left of the matrix
    public void rotate(float angle, int i, int j, int k)
    {
        Matrix.setIdentityM(tempMatrix, 0);
        // The angle is in degrees, about the axis (i, j, k).
        Matrix.setRotateM(tempMatrix, 0, angle , i, j, k);
        Matrix.multiplyMM(matrix, 0, tempMatrix, 0, matrix, 0);
    }
    public void scale(float s, float s1, float s2) {
        Matrix.setIdentityM(tempMatrix, 0);
        Matrix.scaleM(tempMatrix, 0, s, s1, s2);
        Matrix.multiplyMM(matrix, 0, tempMatrix, 0, matrix, 0);
    }
    public void translate(float tx, float ty, float tz) {
        Matrix.setIdentityM(tempMatrix, 0);
        Matrix.translateM(tempMatrix, 0, tx, ty, tz);
        Matrix.multiplyMM(matrix, 0, tempMatrix, 0, matrix, 0);
    }

    // Replaces the matrix with a rotation
    public void setRotation(float angle, int i, int j, int k) {
        Matrix.setRotateM(matrix, 0, angle , i, j, k);
    }
    // Scales the matrix in place
    public void setScale(float s, float s1, float s2) {
        // Unlike scale(), the scale is multiplied on the right, so it acts before the transform
        // already held.
        Matrix.scaleM(matrix, 0, s, s1, s2);
    }
    // Translates the matrix in place
    public void setTranslation(float tx, float ty, float tz) {
        // Unlike translate(), the offset is multiplied on the right, so it moves within the
        // matrix's local frame.
        Matrix.translateM(matrix, 0, tx, ty, tz);
    }

}
