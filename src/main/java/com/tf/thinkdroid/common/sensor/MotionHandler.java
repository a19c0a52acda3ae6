package com.tf.thinkdroid.common.sensor;

/**
 * Receives the motions a MotionProvider detects. Subclasses override the callbacks of the
 * motions they handle.
 */
public abstract class MotionHandler {
}
