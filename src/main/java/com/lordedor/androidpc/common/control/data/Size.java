/*
 * Mutable width and height pair. The no-argument constructor gives 0 by 0, and no setter rejects
 * negative values.
 */
package com.lordedor.androidpc.common.control.data;

/**
 * width / height pair used by controls and skins.
 *
 */
public class Size {
	private int width;
	private int height;

	public Size() {
		this(0, 0);
	}

	public Size(int width, int height) {
		this.width = width;
		this.height = height;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	/**
	 * Replaces both values in one call instead of setWidth followed by setHeight.
	 */
	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
