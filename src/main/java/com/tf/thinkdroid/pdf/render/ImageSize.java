package com.tf.thinkdroid.pdf.render;

/**
 * The size in samples of the picture an image item draws.
 */
public class ImageSize {
    public int width;
    public int height;

    public ImageSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public boolean matches(int w, int h) {
        return width == w && height == h;
    }
}
