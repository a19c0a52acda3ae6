package com.tf.thinkdroid.pdf.blocker;

import java.util.Vector;

/**
 * Buckets of rule paths by page row (horizontal rules) and page column (vertical rules).
 */
public class SlotGrid {
    public Vector[] rowBuckets;
    public Vector[] columnBuckets;

    public SlotGrid(int width, int height) {
        rowBuckets = new Vector[Math.max(height, 0) + 1];
        columnBuckets = new Vector[Math.max(width, 0) + 1];
    }
}
