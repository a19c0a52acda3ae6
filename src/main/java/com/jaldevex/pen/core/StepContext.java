/*
 * Aligns two line sequences by dynamic programming over a cntStep by cntStep grid of PenStep
 * cells, x indexing ref and y indexing cmp. init must run first; it allocates only the cells
 * inside a slope band. compare stores calcError for each cell, then sweeps from the far corner so
 * each cell holds the cheapest remaining cost through three allowed moves. traverse then walks the
 * chosen path from the best start and calls onStep.
 */
package com.jaldevex.pen.core;

abstract class StepContext {

	private static final int MAX_STEP_COUNT = 1024;

	final int MIN_STEP, MID_STEP, MAX_STEP;
	Line [] ref, cmp;

	private PenStep [] steps;
	private int cntStep, 
			start_x, start_y;

	float min_err_sum;

	private int SLICE_TYPE;

	public StepContext(int minStep, int midStep, int maxStep, int sliceType) {
		MIN_STEP = minStep;
		MID_STEP = midStep;
		MAX_STEP = maxStep;
		SLICE_TYPE = sliceType;
	}
	
	/**
	 * A missing cell, outside the grid or the band, costs 2097151, so a move onto it loses to any
	 * real cell.
	 */
	private float getAccumulatedError(int x, int y, boolean reverse) {
		PenStep info = getStep(x, y);
		if (info == null) return 2097151f;
		float result = reverse 
				? (info.speed_error + info.rad_err) 
				: (info.reverse_error + info.rad_err);
		return result;
	}

	private PenStep getStep(int x, int y) {
		// Cells are stored row by row, at index x + y * cntStep.
		if (x >= 0 && y >= 0 && x < cntStep && y < cntStep) return steps[x + y * cntStep];
		return null;
	}

	public float compare(PenShape referShape, PenShape shape) {
		Line[] ref = referShape.getLines(cntStep, SLICE_TYPE);
		Line[] cmp = shape.getLines(cntStep, SLICE_TYPE);
		return compare(ref, cmp);
	}

	public float getCurve(Line[] cmp, int index) {
		Line l1 = getLine(cmp, index, -1), l2 = getLine(cmp, index, 1);
		return Line.subRad256(l1.rad, l2.rad);
	}

	public final float getCurveA(int index) {
		return getCurve(ref, index);
	}

	public final float getCurveB(int index) {
		return getCurve(cmp, index);
	}

	public Line getLine(Line[] all, int index, int pos)
	{
		index = getRealIndex(all, index + pos);
		return all[index];
	}

	public Line getLineA(int index, int pos)
	{
		return getLine(ref, index, pos);
	}

	public Line getLineB(int index, int pos)
	{
		return getLine(cmp, index, pos);
	}

	/**
	 * Scales a step index to the array's length: with 20 lines and cntStep 37, index 10 maps to
	 * 10*20/37 = 5. Results past the end clamp to the last line, and negatives to 0.
	 */
	public final int getRealIndex(Line[] lines, int index) {
		if (index < 0) return 0;
		index = (int) ((index * lines.length) / (float)cntStep);
		if (index >= lines.length) index = lines.length - 1;

		return index;
	}

	/**
	 * Keeps a cell only if its slope lies between MIN_STEP/MAX_STEP and MAX_STEP/MIN_STEP after
	 * offsetting by type. With MIN 1, MAX 2 and type 1, cell (0,3) is dropped (2 < 4) and cell
	 * (1,2) is kept. Cells past the anti-diagonal are mirrored, so the band narrows at both
	 * corners.
	 */
	public final void init(int steps, int type) {
		if (steps > MAX_STEP_COUNT) {
			this.cntStep = MAX_STEP_COUNT;
		}

		this.cntStep = steps;
		this.steps = new PenStep[steps * steps];

		for (int y = 0; y < steps; y++) {
			for (int x = 0; x < steps; x++) {
				int x_old = x, y_old = y;
				if (x + y >= steps) {
					y_old = steps - x - 1;
					x_old = steps - y - 1;
				}
				if ((x_old + type) * MAX_STEP < (y_old + type) * MIN_STEP
						|| (x_old + type) * MIN_STEP > (y_old + type) * MAX_STEP)
					continue;
				this.steps[x + y * steps] = new PenStep();
			}
		}
	}

	public void initPair(PenShape referShape, PenShape shape) {
		this.ref = referShape.getLines(cntStep, SLICE_TYPE);
		this.cmp = shape.getLines(cntStep, SLICE_TYPE);		
	}

	/**
	 * Follows the same cheapest-successor rule that compare used, so onStep sees the path whose
	 * cost compare returned.
	 */
	public void traverse() {
		int x = start_x, y = start_y;
		while (x < cntStep && y < cntStep) {
			onStep(getStep(x, y), x, y);

			float ne = getAccumulatedError(x + MID_STEP, y + MID_STEP, false), 
					e = getAccumulatedError(x + MAX_STEP, y + MIN_STEP, false),
					se = getAccumulatedError(x + MIN_STEP, y + MAX_STEP, false);
			if (ne <= se && ne <= e) {
				x += MID_STEP;
				y += MID_STEP;
			} else if (se <= ne && se <= e) {
				x += MIN_STEP;
				y += MAX_STEP;
			} else {
				x += MAX_STEP;
				y += MIN_STEP;
			}
		}
	}

	public float compare(Line [] ref, Line [] cmp) {
		this.ref = ref;
		this.cmp = cmp;
		for (int y = 0; y < cntStep; y++ ) {
			for (int x = 0; x < cntStep; x++) {
				PenStep info = getStep(x, y);
				if (info == null) continue;
				info.reverse_error = info.speed_error = 0;
				info.rad_err = calcError(x, y);
			}
		}

		float minError = 2.1474836E09F;
		// Each counter starts at cntStep - 2, so the last row and column keep reverse_error 0.
		for (int j = cntStep - 1; --j >= 0;)
		for (int i = cntStep - 1; --i >= 0;)
		{
			PenStep info = getStep(i, j);
			if (info == null) continue;
			float ne = getAccumulatedError(i + MID_STEP, j + MID_STEP, false), 
					e = getAccumulatedError(i + MAX_STEP, j + MIN_STEP, false), 
					se = getAccumulatedError(i + MIN_STEP, j + MAX_STEP, false);
			if (ne <= se && ne <= e) {
				info.reverse_error = ne;
			} else if (se <= ne && se <= e) {
				info.reverse_error = se;
			} else {
				info.reverse_error = e;
			}

			// A path may start only on row 0 or column 0; the cheapest such cell sets start_x and
			// start_y.
			if (i != 0 && j != 0) continue;
			
			if (minError > info.rad_err + info.reverse_error) {
				minError = info.rad_err + info.reverse_error;
				start_x = i;
				start_y = j;
			}
		}

		min_err_sum = minError;
		return minError;
	}

	public abstract float calcError(int x, int y);

	public abstract void onStep(PenStep info, int i, int j);
}
