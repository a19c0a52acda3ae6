package com.tf.thinkdroid.pdf.blocker;

/**
 * Doubly linked run of CharCell objects from head to tail, holding the run's top, bottom, baseline
 * and width.
 */
public class SegmentChain {
    
    public SegmentChain prev;
    public SegmentChain next;
    public CharCell head;
    public CharCell tail;

    public int top;
    public int bottom;
    public int height;

    public int baseline;
    public int x;
    public int width;
    
    public SegmentChain(final int x, final int top, final int left, final int width, final int height, final int baseline) {
    
        this.head = this.tail = null;
        this.prev = this.next = null;
        this.x = x;
        this.top = top;
        this.bottom = left;
        this.width = width;
        this.height = height;
        this.baseline = baseline;
    }
    
    /**
     * Adds a cell at the tail. The first cell only sets head and tail and leaves the bounds as
     * constructed. Each later cell lowers top to the smallest y, takes bottom from the newest cell
     * and widens width to the largest cell width.
     */
    public void append(final CharCell cell) {
    
        if (this.head == null) {
            this.head = cell;
            this.tail = cell;
            return;
        }
        final CharCell tail = this.tail;
        tail.next = cell;
        cell.prev = tail;
        this.tail = cell;
        if (cell.y < this.top) {
            this.top = cell.y;
        }
        this.bottom = cell.bottom;
        if (cell.width > this.width) {
            this.width = cell.width;
        }
    }
}
