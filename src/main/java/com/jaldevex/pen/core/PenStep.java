package com.jaldevex.pen.core;

/**
 * Stores the errors of one [x, y] step, such as
 * reverse_error, speed_error, and rad_err.
 */
final class PenStep { 

	/**
	 * Used in StepContext. Errors of the substring from [x, y] to the ending
	 * is stored here so that we don't need to re-calculate it.
	 */
	float
		reverse_error,
		speed_error
		;

	/**
	 * Local error of this cell, as returned by calcError.
	 */
	float
		rad_err;

	public PenStep() {}
}
