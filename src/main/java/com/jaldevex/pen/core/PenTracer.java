package com.jaldevex.pen.core;

/**
 * Receives the points of a shape replayed by {@link PenShape#trace(PenTracer)}.
 * Times are in the shape's own dt units, counted from the start of the shape.
 */
public interface PenTracer {

	void penDown(float x, float y, int time);

	void penMove(float x, float y, int time);
}
