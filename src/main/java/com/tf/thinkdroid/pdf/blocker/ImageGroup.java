/*
 * Collects images into one group whose box is the union of their bounds. Width, height and area
 * are recomputed after each image is added.
 */
package com.tf.thinkdroid.pdf.blocker;

import com.tf.thinkdroid.pdf.render.ImageFillItem;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.util.Vector;

/**
 * Images of the page that overlap or touch, with their common box.
 */
public class ImageGroup {
    public Vector items = new Vector(2, 2);
    /**
     * The box starts inverted, with MAX for the minimums and MIN for the maximums, so the first
     * image sets it exactly.
     */
    public int left = Integer.MAX_VALUE;
    public int top = Integer.MAX_VALUE;
    public int right = Integer.MIN_VALUE;
    public int bottom = Integer.MIN_VALUE;
    public int width;
    public int height;
    public int area;
    public int id;

    public ImageGroup(ImageFillItem image, int id) {
        this.id = id;
        addImage(image);
    }

    public void addImage(ImageFillItem image) {
        items.addElement(image);
        XYRect b = image.bounds;
        left = Math.min(left, b.x);
        top = Math.min(top, b.y);
        right = Math.max(right, b.x + b.width);
        bottom = Math.max(bottom, b.y + b.height);
        // Images spanning x 0..10 and 20..30 give width 30, so the gap between them is counted.
        width = right - left;
        height = bottom - top;
        area = width * height;
    }
}
