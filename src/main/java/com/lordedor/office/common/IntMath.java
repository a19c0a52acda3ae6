/*
 * Clamps integers into a range: clamp(12, 0, 10) returns 10.
 */
package com.lordedor.office.common;

public abstract class IntMath {

	public static int clamp(int value, int min, int max) {
		return Math.max(Math.min(value, max), min);
	}
}
