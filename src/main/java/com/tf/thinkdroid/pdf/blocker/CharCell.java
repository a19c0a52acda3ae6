package com.tf.thinkdroid.pdf.blocker;

import com.tf.thinkdroid.pdf.render.FillOp;

/**
 * One character of the page text: its box on the page (left, top, right, bottom), its box in the
 * reflowed layout (outLeft ... outBottom), the character and glyph, and the render item that
 * draws it. Cells of a segment are linked through prev and next.
 */
public class CharCell {
    public CharCell prev;
    public CharCell next;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int baseline;
    public int outLeft;
    public int outTop;
    public int outRight;
    public int outBottom;
    public char ch;
    public char glyph;
    public char endChar;
    public FillOp renderItem;
    public int index;
    public int flags;
    public int extra;

    public CharCell(int left, int top, int right, int bottom, int baseline, char ch, char glyph, FillOp renderItem) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.baseline = baseline;
        this.ch = ch;
        this.glyph = glyph;
        this.endChar = glyph;
        this.renderItem = renderItem;
        this.outLeft = left;
        this.outTop = top;
        this.outRight = right;
        this.outBottom = bottom;
    }
}
