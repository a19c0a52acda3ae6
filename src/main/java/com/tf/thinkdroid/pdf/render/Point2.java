/*
 * Mutable integer x, y point; the no-argument constructor leaves both at zero.
 */
package com.tf.thinkdroid.pdf.render;

public class Point2 {
    public int x;
    public int y;

    public Point2() {
    }

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Copies the coordinates, so later changes stay independent.
     */
    public Point2(Point2 point) {
        this.x = point.x;
        this.y = point.y;
    }
}
