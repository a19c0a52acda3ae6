/*
 * Plain holder of a gesture's integer start point, end point and bounding box; width and height
 * subtract opposite edges.
 */
package com.jaldevex.pen.core;

public class GestureInfo {
	public int startX;
	public int startY;
	
	public int left;
	public int top;
	public int right;
	public int bottom;
	
	public int endX;
	public int endY;
	public final int width() {
		return right - left;
	}
	public final int height() {
		return bottom - top;
	}

}
