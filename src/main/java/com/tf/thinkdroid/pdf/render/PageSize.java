/*
 * Holds an integer width and height and compares them with a rectangle's size.
 */
package com.tf.thinkdroid.pdf.render;

public class PageSize {

    public int width;
    public int height;

    public PageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * True only when both dimensions are exactly equal.
     */
    public boolean matches(int rectWidth, int rectHeight) {
        return this.width == rectWidth && this.height == rectHeight;
    }
}
