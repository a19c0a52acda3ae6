package com.tf.thinkdroid.scribblepad.impl;

import android.graphics.Matrix;
import android.graphics.RectF;

import java.io.IOException;

/**
 * A shape drawn on a scribble pad.
 */
public interface ScribbleShape {

	/**
	 * Writes this shape's bounds into bounds; exact asks for the bounds of the drawn outline
	 * rather than of its control points.
	 */
	void fillBounds(RectF bounds, boolean exact);

	void transform(Matrix matrix);

	/**
	 * Writes this shape as one line of text.
	 */
	void serialize(Appendable out) throws IOException;
}
