package com.tf.ni;

/**
 * Scroll state of a document view, as ratios of the whole document: the visible part's position
 * and size, horizontally and vertically. A size ratio of 1 means everything is visible.
 */
public class ScrollInfo {
    public float hPosRatio;
    public float vPosRatio;
    public float hSizeRatio;
    public float vSizeRatio;
}
