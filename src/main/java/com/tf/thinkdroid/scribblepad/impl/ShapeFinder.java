/*
 * Looks up the scribble shape found at a given point, for hit-testing callers.
 */
package com.tf.thinkdroid.scribblepad.impl;

public interface ShapeFinder {
    ScribbleShape findShapeByCoordination(float x, float y);
}
