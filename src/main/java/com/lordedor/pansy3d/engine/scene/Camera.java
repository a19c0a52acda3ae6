/*
 * Keeps a perspective projection and a look-at view matrix for one viewer. setViewport derives the
 * aspect from the pixel size, rebuilds the projection with Matrix.frustumM scaled by zoom, and
 * then rebuilds the view. updateViewMatrix derives up from eye, center and a roll point and hands
 * them to computeViewMatrix. Each setter that changes the view ends with a rebuild, except setEye.
 */
package com.lordedor.pansy3d.engine.scene;

import android.opengl.Matrix;

import com.lordedor.pansy3d.engine.common.TransformMatrix;
import com.lordedor.pansy3d.engine.common.Vector3;

public class Camera {
    public int width;
    public int height;
    public float near;
    public float far;
    public float aspect;
    public float frustumScale;
    public TransformMatrix projectionMatrix;
    public TransformMatrix viewMatrix;
    public Vector3 eye;
    public Vector3 center;
    public Vector3 up;
    /**
     * right is a world-space point, not a direction: updateViewMatrix subtracts eye from it before
     * using it to derive up.
     */
    public Vector3 right;
    public Vector3 tempVec;
    public Vector3 forward;
    public Vector3 rightVec;
    public Vector3 zAxis;
    public Vector3 xAxis;
    public Vector3 eyePos;
    public Vector3 centerPos;
    public Vector3 upDir;

    public Camera() {
        projectionMatrix = new TransformMatrix();
        viewMatrix = new TransformMatrix();
        eye = new Vector3(0.0f, 100.0f, 250.0f);
        center = new Vector3(0.0f, 0.0f, 0.0f);
        up = new Vector3(0.0f, 1.0f, 0.0f);
        right = new Vector3(1.0f, 0.0f, 0.0f);
        near = 2.0f;
        far = 1000.0f;
        frustumScale = 1.0f;
        aspect = 1.0f;
        tempVec = new Vector3();
        forward = new Vector3();
        rightVec = new Vector3();
        zAxis = new Vector3();
        xAxis = new Vector3();
        eyePos = new Vector3();
        centerPos = new Vector3();
        upDir = new Vector3();
    }

    public TransformMatrix getProjectionMatrix() {
        return projectionMatrix;
    }

    public TransformMatrix getViewMatrix() {
        return viewMatrix;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void resize(int width, int height) {
        projectionMatrix.setIdentity();
        viewMatrix.setIdentity();
        setViewport(width, height);
    }

    public void setViewport(int width, int height) {
        this.width = width;
        this.height = height;
        // Aspect here is height over width, so a 1080x1920 portrait viewport gives 1.777 and the
        // vertical extent grows, not the horizontal one; width must be nonzero.
        float new_aspect = ((float) height) / ((float) width);
        aspect = new_aspect;
        // At the near plane (2) the frustum spans ±frustumScale across and ±aspect*frustumScale
        // up and down; far is 1000.
        Matrix.frustumM(projectionMatrix.matrix, 0, -frustumScale, frustumScale, -new_aspect * frustumScale, new_aspect * frustumScale, near, far);
        updateViewMatrix(0);
    }

    public void setEye(float x, float y, float z) {
        eye.x = x;
        eye.y = y;
        eye.z = z;
    }

    /**
     * Moves the eye and rebuilds the view matrix at once, so the next setMatrices sees it.
     */
    public void setPosition(float x, float y, float z) {
        setEye(x, y, z);
        updateViewMatrix(0);
    }

    /**
     * Rolls the camera by angle degrees about the view axis by moving the right-hand point.
     */
    public void setRotation(float angle) {
        double radians = Math.toRadians(angle);
        right.set((float) Math.cos(radians), (float) Math.sin(radians), 0.0f);
        updateViewMatrix(0);
    }

    /**
     * Zoom 1 keeps the frustum at ±1 across; 2 halves it, so the scene looks twice as large.
     */
    public void setZoom(float zoom) {
        frustumScale = 1.0f / zoom;
        // Before the first viewport there is no size to rebuild from, so only frustumScale is
        // stored and setViewport applies it later.
        if (width != 0) {
            setViewport(width, height);
        }
    }

    public void updateViewMatrix(float deltaTime) {
        // Up comes from the cross product of the offsets from eye to the roll point and to center,
        // then normalized, so it is perpendicular to the view direction and tilts with the roll.
        Vector3.subtract(forward, center, eye);
        Vector3.subtract(rightVec, right, eye);
        Vector3.cross(up, rightVec, forward);
        up.normalize();
        computeViewMatrix(viewMatrix.matrix, eye.x, eye.y, eye.z, center.x, center.y, center.z, up.x, up.y, up.z);
    }

    // Builds a look-at view matrix into the given array.
    public void computeViewMatrix(float[] matrix, float eyeX, float eyeY, float eyeZ, float centerX, float centerY, float centerZ, float upX, float upY, float upZ) {
        eyePos.set(eyeX, eyeY, eyeZ);
        centerPos.set(centerX, centerY, centerZ);
        upDir.set(upX, upY, upZ);
        Vector3.subtract(zAxis, centerPos, eyePos);
        zAxis.normalize();
        Vector3.cross(xAxis, zAxis, upDir);
        xAxis.normalize();
        // Recomputing up from the two normalized axes makes the basis orthogonal even when the
        // given up was not; the given up must not be parallel to the view direction, or the first
        // cross product is zero.
        Vector3.cross(upDir, xAxis, zAxis);
        // Android matrices are column-major, so entries 0, 4 and 8 form the first row: the rows
        // are the right axis, up, and the negated view direction, since OpenGL cameras look down
        // -Z.
        matrix[0] = xAxis.x;
        matrix[1] = upDir.x;
        matrix[2] = -zAxis.x;
        matrix[3] = 0.0f;
        matrix[4] = xAxis.y;
        matrix[5] = upDir.y;
        matrix[6] = -zAxis.y;
        matrix[7] = 0.0f;
        matrix[8] = xAxis.z;
        matrix[9] = upDir.z;
        matrix[10] = -zAxis.z;
        matrix[11] = 0.0f;
        matrix[12] = 0.0f;
        matrix[13] = 0.0f;
        matrix[14] = 0.0f;
        matrix[15] = 1.0f;
        // Post-multiplying by the translation gives rotation times translate(-eye): points are
        // first moved so the eye sits at the origin, then rotated into camera space.
        Matrix.translateM(matrix, 0, -eyeX, -eyeY, -eyeZ);
    }
}
