package com.tf.thinkdroid.pdf.blocker;

import java.util.Vector;

/**
 * A block of the reflowed page: its items (LayoutLine, BandBox, PathGroup, ImageGroup), its
 * background colour and type, its box in the layout and the scale and offset that map page
 * coordinates into it.
 */
public class LayoutBlock {
    public Vector items = new Vector(10, 10);
    public int color;
    public int type;
    public int left = Integer.MAX_VALUE;
    public int top = Integer.MAX_VALUE;
    public int right = Integer.MIN_VALUE;
    public int bottom = Integer.MIN_VALUE;
    public int scaleNumerator = 1;
    public int scaleDenominator = 1;
    public int offsetX;
    public int offsetY;

    public LayoutBlock(int color, int type) {
        this.color = color;
        this.type = type;
    }

    public void addLayoutLine(LayoutLine line) {
        items.addElement(line);
        if (line.minX <= line.maxX) {
            left = Math.min(left, line.minX);
            top = Math.min(top, line.minY);
            right = Math.max(right, line.maxX);
            bottom = Math.max(bottom, line.maxY);
        }
    }

    public void addLine(BandBox line) {
        items.addElement(line);
    }

    public void addPathGroup(PathGroup group) {
        items.addElement(group);
    }

    public void addImageGroup(ImageGroup group) {
        items.addElement(group);
    }
}
