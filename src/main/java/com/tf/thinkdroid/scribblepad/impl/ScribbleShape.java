package com.tf.thinkdroid.scribblepad.impl;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A shape drawn on a scribble pad: a stroke given as points, a line or a path, with its fill and
 * line colors, line width and cap. arrowType says what was recognised: 0 a free stroke, 20 a
 * straight line, 1 an arrow pointing at its end, 5 an arrow pointing at its start, 3 a closed
 * figure.
 */
public class ScribbleShape {

	public static final int ARROW_TAIL = 1;
	public static final int CLOSED_FIGURE = 3;
	public static final int ARROW_HEAD = 5;
	public static final int LINE = 20;

	private final String name;
	private final Integer fillColor;
	private final int lineColor;
	private final float lineWidth;
	private final int arrowType;
	private final Paint paint;
	private Paint.Cap cap = Paint.Cap.ROUND;

	private final ArrayList<PointF> points = new ArrayList<PointF>();
	private Path path;
	private boolean closed;

	/** The angle of a recognised arrow, or the pen width of a recognised path. */
	public float offset;
	/** The bounds of a recognised path, when the recognizer gave them. */
	public RectF bounds;

	public ScribbleShape(String name, Integer fillColor, int lineColor, float lineWidth) {
		this(name, fillColor, lineColor, lineWidth, 0, null);
	}

	public ScribbleShape(String name, Integer fillColor, int lineColor, float lineWidth, int arrowType) {
		this(name, fillColor, lineColor, lineWidth, arrowType, null);
	}

	public ScribbleShape(String name, Integer fillColor, int lineColor, float lineWidth, int arrowType, Paint paint) {
		this.name = name;
		this.fillColor = fillColor;
		this.lineColor = lineColor;
		this.lineWidth = lineWidth;
		this.arrowType = arrowType;
		this.paint = paint;
	}

	public void setCap(Paint.Cap cap) {
		this.cap = cap;
	}

	public Paint.Cap getCap() {
		return cap;
	}

	public int getArrowType() {
		return arrowType;
	}

	/**
	 * True for the arrows that carry a head at one end.
	 */
	public boolean isArrow() {
		return arrowType == ARROW_TAIL || arrowType == ARROW_HEAD;
	}

	public boolean isArrowHead() {
		return isArrow();
	}

	/**
	 * An arrow drawn from right to left points the other way and is turned when inserted.
	 */
	public boolean isFlipped() {
		if (points.size() < 2) {
			return false;
		}
		return points.get(0).x > points.get(points.size() - 1).x;
	}

	public boolean isClosed() {
		return closed;
	}

	public void close() {
		closed = true;
	}

	public void addPoints(ArrayList<PointF> newPoints) {
		if (newPoints != null) {
			points.addAll(newPoints);
		}
	}

	/**
	 * Adds the points of a line; a continuous line goes on from the last point, otherwise only the
	 * end points of the new line are kept.
	 */
	public void addLinePoints(ArrayList<PointF> newPoints, boolean continuous) {
		if (newPoints == null || newPoints.isEmpty()) {
			return;
		}
		if (continuous || newPoints.size() < 2) {
			points.addAll(newPoints);
		} else {
			points.add(newPoints.get(0));
			points.add(newPoints.get(newPoints.size() - 1));
		}
	}

	/**
	 * Takes the points of the path, sampled along its length.
	 */
	public void setPath(Path path) {
		this.path = path;
		if (path == null) {
			return;
		}
		PathMeasure measure = new PathMeasure(path, false);
		float[] pos = new float[2];
		do {
			float length = measure.getLength();
			int steps = Math.max(1, (int) (length / 4f));
			for (int i = 0; i <= steps; i++) {
				if (measure.getPosTan(length * i / steps, pos, null)) {
					points.add(new PointF(pos[0], pos[1]));
				}
			}
		} while (measure.nextContour());
	}

	public ArrayList<PointF> getPoints() {
		return points;
	}

	/**
	 * Writes this shape's bounds into bounds; exact asks for the bounds of the drawn outline
	 * rather than of its control points.
	 */
	public void fillBounds(RectF bounds, boolean exact) {
		if (points.isEmpty()) {
			if (path != null) {
				path.computeBounds(bounds, exact);
			} else {
				bounds.setEmpty();
			}
			return;
		}
		PointF first = points.get(0);
		bounds.set(first.x, first.y, first.x, first.y);
		for (PointF p : points) {
			bounds.union(p.x, p.y);
		}
		if (exact) {
			float half = lineWidth / 2f;
			bounds.inset(-half, -half);
		}
	}

	public void transform(Matrix matrix) {
		if (points.isEmpty()) {
			return;
		}
		float[] pts = new float[points.size() * 2];
		for (int i = 0; i < points.size(); i++) {
			pts[i * 2] = points.get(i).x;
			pts[i * 2 + 1] = points.get(i).y;
		}
		matrix.mapPoints(pts);
		for (int i = 0; i < points.size(); i++) {
			points.get(i).set(pts[i * 2], pts[i * 2 + 1]);
		}
		if (path != null) {
			path.transform(matrix);
		}
	}

	/**
	 * Writes this shape as one line of text: closed flag, fill color (or "none"), line color,
	 * line width and cap, then the points as x,y pairs.
	 */
	public void serialize(Appendable out) throws IOException {
		out.append(closed ? "1" : "0").append(';');
		out.append(fillColor == null ? "none" : Integer.toHexString(fillColor)).append(';');
		out.append(Integer.toHexString(lineColor)).append(';');
		out.append(String.valueOf(lineWidth)).append(';');
		out.append(String.valueOf(cap.ordinal())).append(';');
		for (int i = 0; i < points.size(); i++) {
			PointF p = points.get(i);
			if (i > 0) {
				out.append(' ');
			}
			out.append(String.valueOf(Math.round(p.x))).append(',').append(String.valueOf(Math.round(p.y)));
		}
	}
}
