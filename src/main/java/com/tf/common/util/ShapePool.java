package com.tf.common.util;

import java.awt.Shape;

public class ShapePool extends ObjectPool {
	public static ShapePool pool2 = new ShapePool();
	
	public static java.awt.geom.e acquire(Shape shape) {
		java.awt.geom.e buff = (java.awt.geom.e) pool2.acquire();
		// An empty pool yields null, so a fresh instance is made.
		if(buff == null) {
			buff = new java.awt.geom.e();
		}
		buff.d(shape, false);
		return buff;
	}
	
	public static void release(java.awt.geom.e p) {
		pool2.recycle(p);
	}

	/**
	 * o() is called before the instance goes back into the pool.
	 */
	public void recycle(java.awt.geom.e e) {
		e.o();
		super.release(e);
	}
}
