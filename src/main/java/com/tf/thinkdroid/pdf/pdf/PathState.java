package com.tf.thinkdroid.pdf.pdf;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import com.tf.thinkdroid.pdf.render.XYRect;

/**
 * Holds the state of a path, which is a collection of one or more contours being
 * constructed or drawn, and tracks whether it is a simple rectangle.
 */
public class PathState implements Cloneable {

	/**
	 * Set by a move operator; the move to (startX, startY) is added to the path
	 * by the next segment operator.
	 */
	public boolean moveNeeded;

	public Path path;
	public RectF bounds;

	/** The real path bounds are unknown until applyTransform is called. */
	public boolean boundsValid;

	public float currentY;
	public float currentX;

	public float startX;
	public float startY;

	/** True if the last line segment was vertical. */
	public boolean lastVertical;

	/** The number of non-move segments. */
	public int segmentCount;

	/**
	 * True if this path appears to be a simple rectangle and can therefore be optimised.
	 */
	public boolean rectangular;

	/** Keeps track of the segment mode for this PathState */
	public int segmentMode;

	/**
	 * True if this segment should be rendered.
	 */
	public boolean visible;

	/** Constructor. */
	public PathState() {
		moveNeeded = false;

		path = new Path();
		bounds = new RectF();

		currentX = currentY = 0;
		startX = startY = 0;
		lastVertical = false;
		boundsValid = false;
		segmentCount = 0;
		rectangular = true;
		visible = true;
		segmentMode = 0;
	}

	/**
	 * Sets the state of this PathState to clear it and prepare it for use as a new path. Note that the references
	 * to the path and bounds objects are retained.
	 */
	public void reset() {
		moveNeeded = false;

		currentX = currentY = 0;
		startX = startY = 0;

		// rewind() empties the path but keeps its internal storage for reuse; the Path and bounds
		// references stay the same.
		path.rewind();

		currentX = currentY = 0;
		startX = startY = 0;

		lastVertical = false;
		boundsValid = false;

		segmentCount = 0;
		rectangular = true;
		visible = true;
		segmentMode = 0;
	}

	public void close() {
		// implements the "h" operator.
		if (moveNeeded && (segmentCount == 0)) {
			path.moveTo(startX, startY);
		}

		path.close();

		// Fewer than three segments cannot enclose a rectangle; a curve counts as three.
		if (segmentCount < 3) {
			rectangular = false;
		}

		// Implicity, this counts as a line back to the start point.
		moveNeeded = false;
		currentX = startX;
		currentY = startY;
	}

	@Override
	public Object clone() {
		PathState copy = new PathState();
		copy.moveNeeded = moveNeeded;

		// set() copies the contents, so the clone never shares its Path or RectF with this object.
		copy.path.set(path);
		copy.bounds.set(bounds);
		copy.startX = startX;
		copy.startY = startY;
		copy.currentX = currentX;
		copy.currentY = currentY;
		copy.lastVertical = lastVertical;
		copy.boundsValid = boundsValid;

		copy.segmentCount = segmentCount;
		copy.rectangular = rectangular;

		copy.visible = visible;
		copy.segmentMode = segmentMode;

		return copy;
	}

	/**
	 * Connects the current point as a cubic bezier to (x3,y3).
	 */
	public void curveTo(float x1,
		float y1,
		float x2,
		float y2,
		float x3,
		float y3) {
		// A pending move is written lazily, before the first segment that follows it.
		if (moveNeeded) {
			path.moveTo(startX, startY);
		}

		path.cubicTo(x1, y1, x2, y2, x3, y3);

		rectangular = false;
		// A curve adds three segments and always clears the rectangular flag.
		segmentCount += 3;

		moveNeeded = false;
		currentX = x3;
		currentY = y3;
	}

	/**
	 * Applies a coordinate space transform to this path and computes the bounds of
	 * the transformed path.
	 *
	 * <p>The path is only transformed once; later calls do nothing.
	 *
	 * @param vector points to a 6-element array containing the transform vector.
	 */
	public void applyTransform(float[] vector) {
		// Runs only once per path. After this the path holds transformed coordinates, and later
		// calls change nothing until reset(), even with a different vector.
		if (boundsValid == false) {

			// Maps the PDF matrix [a b c d e f] onto Android's row-major layout, giving x' = a*x +
			// c*y + e and y' = b*x + d*y + f.
			float[] matrixValues = new float[]
				{
					vector[0], vector[2], vector[4],
					vector[1], vector[3], vector[5],
					0, 0, 1
				};

			Matrix m = new Matrix();
			m.setValues(matrixValues);

			path.transform(m);
			path.computeBounds(bounds, false);

			// If the y-axis or x-axis has been reversed, we have
			// to fix the mixed-up elements of bounds.
			if (bounds.bottom < bounds.top) {
				float temp = bounds.bottom;
				bounds.bottom = bounds.top;
				bounds.top = temp;
			}

			if (bounds.right < bounds.left) {
				float temp = bounds.right;
				bounds.right = bounds.left;
				bounds.left = temp;
			}

			// A rotation or skew term means edges that were axis-aligned may no longer be.
			if ((vector[1] != 0) || (vector[2] != 0)) {
				rectangular = false;
			}

			boundsValid = true;
		}
	}

	/**
	 * Returns an XYRect equivalent to the rectangular area containing this path.
	 *
	 * <p>There is no limit imposed on the dimensions of the rectangle: the caller is responsible for clipping.
	 *
	 * @param vector points to a 6-element array of floats which forms the transform vector to be applied.
	 * @param padding the amount by which the rectangle should be expanded; values above 2 are halved.
	 */
	public XYRect getClipRect(float[] vector, float padding) {
		applyTransform(vector);

		XYRect r = new XYRect();

		// Padding above 2 is halved, so 6 becomes 3 while 2 stays 2.
		if (padding > 2) {
			padding = padding / 2;
		}

		// Adding 0.9999 before truncation rounds the far edges up: left 10.2, right 20.3 and
		// padding 1 give x 9 and width 13.
		r.x = (int) (bounds.left - padding);
		r.y = (int) (bounds.top - padding);
		r.width = (int) (bounds.right + padding + 0.9999F - r.x);
		r.height = (int) (bounds.bottom + padding + 0.9999F - r.y);

		// Since in some cases, the r.width and r.height
		// goes negative, we'll assign 1 to be able to
		// create dummy bitmap
		if (r.width <= 0) {
			r.width = 1;
		}
		if (r.height <= 0) {
			r.height = 1;
		}

		return r;
	}

	/**
	 * Obtain the current x coordinate.
	 */
	public float getCurrentX() {
		return currentX;
	}

	/**
	 * Obtain the current y coordinate.
	 */
	public float getCurrentY() {
		return currentY;
	}

	/**
	 * Apply the transform to this path
	 *
	 * @param vector The vector to use for calculating the transform
	 * @return A copy of the transformed path
	 */
	public Path getTransformedPath(float[] vector) {
		// Returns a copy, so the caller can change it without altering this state.
		applyTransform(vector);

		return new Path(path);
	}

	/**
	 * Obtain the number of segments added since the current path was started;
	 * a curve counts as three.
	 */
	public int getSegmentCount() {
		return segmentCount;
	}

	public Path getPath() {
		return path;
	}

	public boolean isVisible() {
		return visible;
	}

	/** Returns true if a subpath has started. */
	public boolean hasContent() {
		// An empty contour here is one which has had a move operator
		// performed on it, or one which has contained spline/line/rect
		// operators.
		return (segmentCount > 0) || moveNeeded;
	}

	/** Returns true if a subpath contains spline/line/rect operators. */
	public boolean hasSegments() {
		return segmentCount > 0;
	}

	/**
	 * Returns true if this path appears to be a simple rectangle.
	 */
	public boolean isRectangular() {
		return rectangular;
	}

	/** Draws a straight line from the current point to (x1,y1) */
	public void lineTo(float x1, float y1) {
		if (moveNeeded) {
			path.moveTo(startX, startY);
		}

		path.lineTo(x1, y1);

		// A rectangle is at most four lines that alternate horizontal and vertical, with the
		// fourth ending at the start point. Anything else clears the flag until reset().
		if (rectangular) {
			// A fifth line means more than four sides.
			if (segmentCount >= 4) {
				rectangular = false;
			} else if (x1 != currentX) {
				// A horizontal or diagonal line.
				if (y1 != currentY) {
					rectangular = false;
				} else {
					// Horizontal. Is it connected?
					if (segmentCount > 0) {
						// If the previous segment was horizontal,
						// something is wrong.
						if (!lastVertical) {
							rectangular = false;
						}
						// The last side? Is the last point also the
						// start point?
						else if ((segmentCount == 3) &&
								 ((x1 != startX) || (y1 != startY))) {
							rectangular = false;
						}
					}

					lastVertical = false;
				}
			} else {
				// A vertical line. Is it connected?
				if (segmentCount > 0) {
					// If the previous segment was vertical,
					// something is wrong.
					if (lastVertical) {
						rectangular = false;
					}
					// The last side? Is the last point also the
					// start point?
					else if ((segmentCount == 3) &&
							 ((x1 != startX) || (y1 != startY))) {
						rectangular = false;
					}
				}

				// A line with no change in x, including a zero-length one, is treated as vertical.
				lastVertical = true;
			}
		}

		segmentCount++;
		moveNeeded = false;
		currentX = x1;
		currentY = y1;
	}

	/** The "m" operator - set currentpoint */
	public void moveTo(float x, float y) {
		// Nothing is added to the path yet, so consecutive moves keep only the last point and
		// leave segmentCount and rectangular untouched.
		moveNeeded = true;

		currentX = startX = x;
		currentY = startY = y;
	}
}
