package com.tf.ni;

/**
 * A point the native engine fills in.
 */
public class Position {
    public float x;
    public float y;
}
