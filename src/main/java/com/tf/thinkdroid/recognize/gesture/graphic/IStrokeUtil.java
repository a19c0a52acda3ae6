package com.tf.thinkdroid.recognize.gesture.graphic;

import java.util.ArrayList;

public class IStrokeUtil {
	/**
	 * Returns a new list and leaves the input unchanged. The new spots carry t of 0.
	 */
	public static ArrayList<ISpot> scale(ArrayList<ISpot> sampledSpots, float xAensho, float yAensho) {
		ArrayList<ISpot> aEnshoedSets = new ArrayList<ISpot>();

		for (ISpot spot : sampledSpots) {
			ISpot newSpot = new ISpot(spot.x * xAensho, spot.y * yAensho);
			aEnshoedSets.add(newSpot);
		}

		return aEnshoedSets;
	}

	/**
	 * 
	 * <p>
	 * This function resamples the input motion points at a regular interval along the stroke.
	 * </p>
	 * 
	 * @param vectorSets
	 *            The input motion points of the user
	 * @param threshold
	 *            The function parameter used to adjust the desired sampling rate
	 * @return An ArrayList of the resampled ISpot.
	 * 
	 */
	public static ArrayList<ISpot> temporalSampling(ArrayList<ISpot> vectorSets, int threshold) {
		// The division is integer division before the float conversion. Ten points with a
		// threshold of 4 give 10 / 3 = 3. A threshold of 1 throws ArithmeticException.
		float interval = (vectorSets.size() / (threshold - 1));
		int newNum = 2 * threshold;

		ArrayList<ISpot> newIdeals = new ArrayList<ISpot>();

		// An empty input list throws here.
		float curX = vectorSets.get(0).x; // source point
		float curY = vectorSets.get(0).y; // source point
		newIdeals.add(0, new ISpot(curX, curY));

		int count = 1; // new vector
		int len = vectorSets.size();
		// Float.MIN_VALUE (the smallest positive float) marks that no source point is pending.
		float tmpX = Float.MIN_VALUE; // temp point
		float tmpY = Float.MIN_VALUE; // temp point
		float dx, dy, dist, ratio;
		float distance = 0; // temp interval
		for (int index = 0; index < len;) {
			if (tmpX == Float.MIN_VALUE) {
				if (index + 1 >= len) {
					break;
				}

				index += 1;
				tmpX = vectorSets.get(index).x; // original point
				tmpY = vectorSets.get(index).y; // original point
			}

			dx = tmpX - curX;
			dy = tmpY - curY;
			dist = (float) Math.sqrt(dx * dx + dy * dy);

			// Once the walked length reaches the interval, a point is placed exactly at the
			// interval and the same segment is kept. Otherwise the walk moves to the segment's
			// end.
			if (interval > 0 && distance + dist >= interval) {
				ratio = (interval - distance) / dist;
				curX += ratio * dx;
				curY += ratio * dy;

				newIdeals.add(count, new ISpot(curX, curY));
				count += 1;

				distance = 0;
			} else {
				distance += dist;

				curX = tmpX;
				curY = tmpY;

				tmpX = Float.MIN_VALUE;
				tmpY = Float.MIN_VALUE;
			}
		}

		// Pads with copies of the last point up to 2 * threshold points. A longer result is not
		// trimmed.
		for (int i = count; i < (newNum); i++) {
			newIdeals.add(count, new ISpot(curX, curY));
		}

		return newIdeals;
	}

	/**
	 * Returns a new list. The new spots carry t of 0.
	 */
	public static ArrayList<ISpot> translate(ArrayList<ISpot> sampledSpots, float xOffset, float yOffset) {
		ArrayList<ISpot> rtns = new ArrayList<ISpot>();

		for (ISpot spot : sampledSpots) {
			ISpot newSpot = new ISpot(spot.x + xOffset, spot.y + yOffset);
			rtns.add(newSpot);
		}

		return rtns;
	}
}
