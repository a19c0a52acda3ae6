package com.tf.thinkdroid.pdf.blocker;

/**
 * A range of character indexes, start inclusive and end exclusive.
 */
public class IntRange {
    public int start;
    public int end;

    public IntRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    /**
     * Swaps the ends when the range was given backwards.
     */
    public void normalize() {
        if (end < start) {
            int t = start;
            start = end;
            end = t;
        }
    }
}
