package com.tf.thinkdroid.pdf.blocker;

/**
 * Doubly linked run of CharCell objects from firstChar to lastChar, holding the run's box, baseline
 * and font size. Segments of a line are linked through prev and next.
 */
public class SegmentChain {
    
    public SegmentChain prev;
    public SegmentChain next;
    public CharCell firstChar;
    public CharCell lastChar;

    public int left;
    public int right;
    public int top;
    public int bottom;

    public int baseline;
    public int fontSize;
    
    public SegmentChain(final int left, final int top, final int right, final int bottom, final int baseline, final int fontSize) {
    
        this.firstChar = this.lastChar = null;
        this.prev = this.next = null;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.baseline = baseline;
        this.fontSize = fontSize;
    }
    
    /**
     * Adds a cell at the tail. The first cell only sets firstChar and lastChar and leaves the bounds
     * as constructed. Each later cell widens the box to include the cell.
     */
    public void addChar(final CharCell cell) {
    
        if (this.firstChar == null) {
            this.firstChar = cell;
            this.lastChar = cell;
            return;
        }
        final CharCell tail = this.lastChar;
        tail.next = cell;
        cell.prev = tail;
        this.lastChar = cell;
        if (cell.top < this.top) {
            this.top = cell.top;
        }
        if (cell.bottom > this.bottom) {
            this.bottom = cell.bottom;
        }
        if (cell.left < this.left) {
            this.left = cell.left;
        }
        if (cell.right > this.right) {
            this.right = cell.right;
        }
    }
}
