/*
 * Reuses GeneralPath objects through a shared pool: acquire fills a pooled or new path with a
 * shape's outline, and release resets it before returning it to the pool.
 */
package com.tf.common.util;

import java.awt.Shape;

public class ShapePool extends ObjectPool {
	public static ShapePool pool2 = new ShapePool();
	
	public static java.awt.geom.GeneralPath acquire(Shape shape) {
		java.awt.geom.GeneralPath buff = (java.awt.geom.GeneralPath) pool2.acquire();
		if(buff == null) {
			buff = new java.awt.geom.GeneralPath();
		}
		buff.append(shape, false);
		return buff;
	}
	
	public static void release(java.awt.geom.GeneralPath p) {
		pool2.recycle(p);
	}

	/**
	 * reset() is called before the instance goes back into the pool.
	 */
	public void recycle(java.awt.geom.GeneralPath e) {
		e.reset();
		super.release(e);
	}
}
