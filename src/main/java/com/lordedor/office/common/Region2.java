/*
 * Holds an index and four edges. sameAs compares only the four edges, never the index, and returns
 * false for null.
 */
package com.lordedor.office.common;

/**
 * index와 left, top, right, bottom 좌표를 담는 영역 클래스
 */
public class Region2 {
	
	public int index;
	public int left;
	public int top;
	public int right;
	public int bottom;
	
	/**
	 * index and bottom both start at 0 here.
	 */
	public Region2(int left, int top, int right) {
		this.index = 0;
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = 0;
	}
	
	public Region2(int index) {
		this.index = index;
		this.left = 0;
		this.top = 0;
		this.right = 0;
		this.bottom = 0;
	}
	
	public boolean sameAs(Region2 region) {
		if (region == null)
			return false;
		if (this.left != region.left)
			return false;
		if (top != region.top)
			return false;
		if (right != region.right)
			return false;
		if (bottom != region.bottom)
			return false;
		return true;
	}
	
	public void set(int left, int top, int right, int bottom) {
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}
}
