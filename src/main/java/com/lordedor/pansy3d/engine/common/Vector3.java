/*
 * Mutable three-float vector whose length and normalize work in place, while cross and subtract
 * write into a caller-supplied result instead of allocating.
 */
package com.lordedor.pansy3d.engine.common;

public class Vector3 {

    public float x, y, z;

    public Vector3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Vector3() {
        x = 0f;
        y = 0f;
        z = 0f;
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }

    // Calculate the square of the length of the vector.
    // Use this to improve performance.
    public float lengthSquared() {
        return x * x + y * y + z * z;
    }

    public void set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void normalize() {
        // A zero vector is left as is rather than dividing by a zero length.
        if (lengthSquared() == 0) {
            return;
        }
        float mul = 1.0f / length();
        x *= mul;
        y *= mul;
        z *= mul;
    }

    public static void cross(Vector3 result, Vector3 lhs, Vector3 rhs)
    {
        // result must not be lhs or rhs: result.x is overwritten before the later lines read lhs.x
        // and rhs.x again.
        result.x = lhs.y * rhs.z - rhs.y * lhs.z;
        result.y = lhs.z * rhs.x - rhs.z * lhs.x;
        result.z = lhs.x * rhs.y - lhs.y * rhs.x;
    }

    public static void subtract(Vector3 result, Vector3 lhs, Vector3 rhs)
    {

        result.x = lhs.x - rhs.x;
        result.y = lhs.y - rhs.y;
        result.z = lhs.z - rhs.z;
    }
}
