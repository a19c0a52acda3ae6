package com.tf.thinkdroid.pdf.blocker;

import java.util.Vector;

/**
 * One text line of the page: a chain of segments (firstSegment ... lastSegment) with the line's
 * box and baseline. Lines of the page are linked through prev and next in reading order; lines
 * that belong to one paragraph are linked through prevNeighbor and nextNeighbor.
 */
public class BandBox {
    public BandBox prev;
    public BandBox next;
    public BandBox prevNeighbor;
    public BandBox nextNeighbor;
    public SegmentChain firstSegment;
    public SegmentChain lastSegment;
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int baseline;
    public int id;
    public int fontSize;
    public int rotation;
    /** 0 for horizontal text, 1 for vertical text. */
    public int orientation;
    public boolean consumed;
    public Vector rules;

    public BandBox(int left, int top, int right, int bottom, int baseline, int id, int fontSize, int rotation, int orientation) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.baseline = baseline;
        this.id = id;
        this.fontSize = fontSize;
        this.rotation = rotation;
        this.orientation = orientation;
    }

    /**
     * Appends the segment at the end of the line.
     */
    public void addSegment(SegmentChain segment) {
        if (firstSegment == null) {
            firstSegment = segment;
        } else {
            lastSegment.next = segment;
            segment.prev = lastSegment;
        }
        lastSegment = segment;
    }

    /**
     * Records a horizontal rule (an underline drawn as a path) under this line.
     */
    public void addRule(PathGroup group) {
        if (rules == null) {
            rules = new Vector(2, 2);
        }
        rules.addElement(group);
    }
}
