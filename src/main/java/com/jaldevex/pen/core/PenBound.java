/*
 * Extends the gesture box with integer center helpers, a reset to zero and union, which only
 * pushes each edge outward far enough to include a point.
 */
package com.jaldevex.pen.core;

class PenBound extends GestureInfo{

	public PenBound() {
		bottom = 0;
		right = 0;
		top = 0;
		left = 0;
	}
	
	/**
	 * center of this bound
	 */
	public int exactCenterX(){
		// Integer division rounds toward zero: for example, left 3 and right 8 give 5.
		return (left + right) /2;
	}
	
	public int exactCenterY(){
		return (top + bottom) /2;
	}
	
	public void setEmpty() {
		bottom = 0;
		right = 0;
		top = 0;
		left = 0;
	}
	
	/**
	 * 计算出能包含x,y的bound
	 */
	public final void union(int x, int y) {
		if (left > x){
			left = x;
		}
		if (right < x){
			right = x;
		}
		
		if (top > y){
			top = y;
		}
		if (bottom < y){
			bottom = y;
		}
	}
}
