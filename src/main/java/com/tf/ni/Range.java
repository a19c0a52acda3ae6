package com.tf.ni;

/**
 * A text range the native engine fills in: start and end offsets, and whether it found one.
 */
public class Range {
    public boolean mValid;
    public int mStart;
    public int mEnd;
}
