/*
 * Accumulates weighted moves into a running point (wwx, wwy) and a residual (ccx, ccy). add weighs
 * each move by Line.getLineLength, addW takes the weight from the caller, and clear zeroes every
 * field.
 */
package com.jaldevex.pen.core;

/** Pen绘画时的曲线信息 */
final class PenCurve {
	float weight;// 当前每一点够废值
	float ccx;// 一条插值curve的点
	float ccy;// 一条插值curve的点

	float wwx;// the existing point
	float wwy;// the existing point

	public final void add(final float x, final float y) {
		float weight = Line.getLineLength(x, y);
		this.addW(x, y, weight);
	}

	public final void addW(final float x, final float y, float weight) {
		float ccx = this.ccx;
		float wx = wwx;

		float ccy = this.ccy;
		float wy = wwy;

		this.weight += weight;

		// While the total weight is still 0 the point stays put. Otherwise it moves by (ccx + x/2)
		// times this step's share of the total weight. The next line keeps in ccx whatever part of
		// ccx + x the point did not take up.
		wwx = this.weight == 0 ? wx : wx + (ccx + x / 2) * weight / this.weight;
		this.ccx = ccx + wx + x - wwx;

		wwy = this.weight == 0 ? wy : wy + (ccy + y / 2) * weight / this.weight;
		this.ccy = ccy + wy + y - wwy;
	}

	public PenCurve() {
		this.wwx = wwy = ccx = ccy = this.weight = 0;
	}

	public void clear() {
		wwx = wwy = ccx = ccy = this.weight = 0;
	}
}
