/*
 * Wraps a class loader, with one static current instance replaced through setCurrent.
 */
package com.tf.common;

public class ClassLoaderHolder {

	public static ClassLoaderHolder current;

	public ClassLoader classLoader;

	/**
	 * set class holder
	 */
	public static void setCurrent(ClassLoaderHolder ch) {
		current = ch;
	}

	public ClassLoaderHolder(ClassLoader cl) {
		classLoader = cl;
	}
}
