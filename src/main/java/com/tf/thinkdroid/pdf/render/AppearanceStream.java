package com.tf.thinkdroid.pdf.render;

/**
 * A tile of the reflowed page that PageView draws: the box (left, top, right, bottom), kind 0 for
 * one laid-out line (itemIndex is its index in the block's items) or 1 for a strip of a whole
 * block (itemIndex is the strip number), and the index of the block in the page's layout.
 */
public class AppearanceStream {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int kind;
    public int blockIndex;
    public int itemIndex;

    public AppearanceStream(int left, int top, int right, int bottom, int kind, int blockIndex, int itemIndex) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.kind = kind;
        this.blockIndex = blockIndex;
        this.itemIndex = itemIndex;
    }
}
