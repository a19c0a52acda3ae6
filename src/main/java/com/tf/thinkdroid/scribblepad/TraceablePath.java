package com.tf.thinkdroid.scribblepad;

import android.graphics.Path;

import java.awt.Rectangle;
import java.awt.geom.Path2D;

/**
 * A Path that also keeps a trace of its segments, so that its bounds can be read back in integer
 * x, y, width and height.
 */
public class TraceablePath extends Path {

	private final Path2D.Float trace = new Path2D.Float();

	public TraceablePath() {
		super();
	}

	@Override
	public void moveTo(float x, float y) {
		super.moveTo(x, y);
		trace.moveTo(x, y);
	}

	@Override
	public void lineTo(float x, float y) {
		// a segment with no start point starts at the origin, as in Path
		if (trace.getCurrentPoint() == null) trace.moveTo(0, 0);
		super.lineTo(x, y);
		trace.lineTo(x, y);
	}

	@Override
	public void quadTo(float x1, float y1, float x2, float y2) {
		if (trace.getCurrentPoint() == null) trace.moveTo(0, 0);
		super.quadTo(x1, y1, x2, y2);
		trace.quadTo(x1, y1, x2, y2);
	}

	@Override
	public void reset() {
		super.reset();
		trace.reset();
	}

	/**
	 * The smallest integer rectangle holding every traced point; empty when nothing was traced.
	 */
	public Rectangle getBounds() {
		return trace.getBounds();
	}
}
