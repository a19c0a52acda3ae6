/*
 * Keeps a page block's source box, the elements added to it and its box in the reflowed layout.
 * Each add method appends the element and then widens the source box to cover it, so that box can
 * grow but never shrink. The include methods do exactly what the matching add methods do.
 */
package com.tf.thinkdroid.pdf.blocker;

import java.util.Vector;

/**
 * A block of the page: type 1 text (its elements are BandBox lines), 2 graphics (PathGroup and
 * ImageGroup elements), 3 a table. The out* box is the block's place in the reflowed layout.
 */
public class BlockRegion {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int outLeft;
    public int outTop;
    public int outRight;
    public int outBottom;
    public int id;
    public int order;
    public int color;
    public int type;
    public int rotation;
    public int orientation;
    public Vector elements = new Vector(10, 10);

    /**
     * The box starts as given rather than empty, so grow can only enlarge it; order starts equal
     * to id.
     */
    public BlockRegion(int left, int top, int right, int bottom, int id, int color, int type, int rotation, int orientation) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.id = id;
        this.order = id;
        this.color = color;
        this.type = type;
        this.rotation = rotation;
        this.orientation = orientation;
    }

    /**
     * Takes the union of the box with (l, t, r, b): a block at 10,10,50,50 grown by 40,5,80,30
     * becomes 10,5,80,50.
     */
    public final void grow(int l, int t, int r, int b) {
        left = Math.min(left, l);
        top = Math.min(top, t);
        right = Math.max(right, r);
        bottom = Math.max(bottom, b);
    }

    public void addLine(BandBox line) {
        elements.addElement(line);
        grow(line.left, line.top, line.right, line.bottom);
    }

    public void addPathGroup(PathGroup group) {
        elements.addElement(group);
        grow(group.left, group.top, group.right, group.bottom);
    }

    public void addImageGroup(ImageGroup group) {
        elements.addElement(group);
        grow(group.left, group.top, group.right, group.bottom);
    }

    public void includeLine(BandBox line) {
        addLine(line);
    }

    public void includePathGroup(PathGroup group) {
        addPathGroup(group);
    }

    public void includeImageGroup(ImageGroup group) {
        addImageGroup(group);
    }
}
