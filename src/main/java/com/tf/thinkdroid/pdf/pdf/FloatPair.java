/*
 * Holds a mutable pair of float values, one horizontal and one vertical.
 */
package com.tf.thinkdroid.pdf.pdf;

public class FloatPair {
	public float horizontal;
	public float vertical;
	
	public FloatPair(float horizontal, float vertical) {
		this.horizontal = horizontal;
		this.vertical = vertical;
	}

}
