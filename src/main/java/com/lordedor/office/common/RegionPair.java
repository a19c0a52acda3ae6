/*
 * Pairs two regions; hasChanged compares only top and right, and both regions must be non-null.
 */
package com.lordedor.office.common;

/**
 * 두 영역을 묶어 비교하는 클래스
 */
public class RegionPair {
	
	public Region2 first = null;
	public Region2 second = null;
	
	public int topIndex = 0;
	public int rightIndex = 0;
	
	
	public RegionPair(Region2 first, Region2 second) {
		this.first = first;
		this.second = second;
	}
	
	public boolean hasChanged() {
		return (first.top != second.top || first.right != second.right) ? true : false;
	}
}
