package com.tf.ni;

/**
 * A rectangle the native engine fills in: left, top, right and bottom edges, in pixels.
 */
public class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;

    public Bounds() {
    }

    public Bounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public int getWidth() {
        return right - left;
    }

    public int getHeight() {
        return bottom - top;
    }

    public void set(Bounds other) {
        left = other.left;
        top = other.top;
        right = other.right;
        bottom = other.bottom;
    }

    public void moveBy(int dx, int dy) {
        left += dx;
        right += dx;
        top += dy;
        bottom += dy;
    }

    /**
     * True when other lies wholly inside these bounds (edges may touch).
     */
    public boolean contains(Bounds other) {
        return left <= other.left && top <= other.top && right >= other.right && bottom >= other.bottom;
    }

    /**
     * True when the point lies inside these bounds (left and top edges included).
     */
    public boolean contains(int x, int y) {
        return left <= x && x < right && top <= y && y < bottom;
    }

    /**
     * True when the rectangle from (l, t) to (r, b) overlaps these bounds; touching edges do not
     * count.
     */
    public boolean intersects(int l, int t, int r, int b) {
        return left < r && l < right && top < b && t < bottom;
    }

    public boolean compareEqual(Bounds other) {
        return other != null && left == other.left && top == other.top && right == other.right && bottom == other.bottom;
    }

    /**
     * The smallest bounds holding both.
     */
    public static Bounds union(Bounds a, Bounds b) {
        return new Bounds(Math.min(a.left, b.left), Math.min(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }
}
