/*
 * Integer rectangle given by its min and max corners; it can be clamped into another box, compared
 * field by field, and printed with each coordinate divided by 100.
 */
package com.tf.thinkdroid.pdf.pdf;

public class BBox {

	public int xMax;
	public int yMax;
	public int xMin;
	public int yMin;

	public BBox(){
		xMin = xMax = yMin = yMax = 0;
	}

	public BBox(int x0, int y0, int x1, int y1) {
		xMin = x0;
		yMin = y0;
		xMax = x1;
		yMax = y1;
	}

	/**
	 * Clamps each edge on its own into b2's range, so a box lying outside b2 collapses onto b2's
	 * border; e.g. x 50..80 clipped to 0..40 becomes 40..40.
	 */
	public void clipTo(BBox b2) {

		int tmpxMin = b2.xMin;
		int tmpyMin = b2.yMin;
		int tmpxMax = b2.xMax;
		int tmpyMax = b2.yMax;

		if(xMin < tmpxMin)
			xMin = tmpxMin;
		else if (xMin > tmpxMax)
			xMin = tmpxMax;
		if(xMax < tmpxMin)
			xMax = tmpxMin;
		else if (xMax > tmpxMax)
			xMax = tmpxMax;
		if(yMin < tmpyMin)
			yMin = tmpyMin;
		else if (yMin > tmpyMax)
			yMin = tmpyMax;
		if(yMax < tmpyMin)
			yMax = tmpyMin;
		else if (yMax > tmpyMax)
			yMax = tmpyMax;
	}

	public boolean equals(Object o) {
		if (!(o instanceof BBox))
			return false;
		BBox that = (BBox) o;
		return xMin == that.xMin && yMin == that.yMin && xMax == that.xMax
				&& yMax == that.yMax;
	}

	@Override
	public String toString() {
		StringBuffer result = new StringBuffer();

		result.append('[');
		// If any coordinate is not a multiple of 100, all four print as floats: 200 and 150 give
		// 2.0 and 1.5.
		if (xMin % 100 == 0 && yMin % 100 == 0 && xMax % 100 == 0
				&& yMax % 100 == 0) {
			result.append(xMin / 100);
			result.append(' ');
			result.append(yMin / 100);
			result.append(' ');
			result.append(xMax / 100);
			result.append(' ');
			result.append(yMax / 100);
		} else {
			result.append(xMin / 100f);
			result.append(' ');
			result.append(yMin / 100f);
			result.append(' ');
			result.append(xMax / 100f);
			result.append(' ');
			result.append(yMax / 100f);
		}
		result.append(']');

		return result.toString();
	}
}
