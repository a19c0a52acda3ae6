package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Handler;
import android.view.MotionEvent;

import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Class implementing the freehand tool.
 * 
 */
public class FreehandTool extends InteractionMode {
	/** Drawn strokes. */
	public Vector strokes = new Vector();

	/** Current stroke. */
	public Vector currentStroke;

	/** Paint attributes for drawing freehand strokes. */
	public Paint paint;

	/** Path for drawing the strokes. */
	public Path path = new Path();

	/** Handler for handing on the strokes once drawn. */
	public Handler handler = new Handler();

	/** Runnable that reports the finished strokes to the view. */
	public Runnable clearRunnable;

	/**
	 * Create a new FreehandTool for the specifed RenderView.
	 * 
	 * @param view
	 *            RenderView for the tool.
	 */
	public FreehandTool(RenderView view) {
		super(view);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeJoin(Paint.Join.ROUND);
		paint.setStrokeCap(Paint.Cap.ROUND);
		reset();

		// Reports the strokes 100 ms after a stroke ends. A new touch-down cancels a pending
		// report, so quick successive strokes are reported together.
		clearRunnable = new Runnable() {
			@Override
			public void run() {
				view.onSelectionChanged(FreehandTool.this);
			}
		};
	}

	/**
	 * Forget all strokes and pass the state on.
	 * 
	 * @param annotating
	 *            true if annotating; otherwise, false.
	 */
	@Override
	public void setStateAndRedraw(boolean annotating) {
		// Pending strokes and the queued report are dropped before the state is passed on.
		strokes.clear();
		currentStroke = null;
		handler.removeCallbacks(clearRunnable);
		super.setStateAndRedraw(annotating);
	}

	/**
	 * Draw the finished strokes and the current stroke.
	 * 
	 * @param canvas
	 *            Canvas for drawing.
	 */
	@Override
	public void drawBackground(Canvas canvas) {
		if (!strokes.isEmpty() || currentStroke != null) {
			Enumeration e = strokes.elements();
			while (e.hasMoreElements()) {
				drawStroke(canvas, (Vector) e.nextElement());
			}
			if (currentStroke != null) {
				drawStroke(canvas, currentStroke);
			}
		}
	}

	/**
	 * Return true if scrolling is allowed.
	 * 
	 * @return true if scrolling is allowed; otherwise, false.
	 */
	@Override
	public boolean isScrollable() {
		// Any stroke on screen blocks scrolling until the strokes are cleared.
		return currentStroke == null && strokes.isEmpty();
	}

	/**
	 * Handle touch events; all are handled including down.
	 * 
	 * @param event
	 *            Touch event.
	 * @return true if the event has been handled.
	 */
	@Override
	public boolean handleTouch(MotionEvent event) {
		// Only ACTION_DOWN starts a stroke. Later events with no stroke in progress are ignored,
		// but they are still consumed.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			currentStroke = new Vector();
			handler.removeCallbacks(clearRunnable);
			state = 1;
		}
		if (currentStroke != null) {
			ViewerState renderState = view.getRenderState();
			Point point = view.eventToPage(renderState.pageIndex, event);
			Point2 point2 = new Point2(point.x, point.y);
			// Every event's point is recorded, including down and up. Points are in page
			// coordinates.
			currentStroke.addElement(point2);
			// When the stroke is complete and very small, replace it with
			// a small mark around its center. The strokes are handed on
			// after a short delay.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				state = 1;
				XYRect bbox = getStrokeBounds();
				// Never null here, because a point was just added.
				if (bbox != null) {
					// A stroke under 9 units on both axes is replaced with a small loop of radius
					// 3 around its center, so a tap leaves a visible mark. For example, bounds
					// (100,200,4,6) give center (102,203) and points within x 99..105 and y
					// 200..206.
					if (bbox.width < 9 && bbox.height < 9) {
						currentStroke.clear();
						// Center of the stroke's bounds.
						int tX = bbox.x + (bbox.width / 2);
						int tY = bbox.y + (bbox.height / 2);
						currentStroke.addElement(new Point2(tX, tY + 3));
						currentStroke.addElement(new Point2(tX + 3, tY + 3));
						currentStroke.addElement(new Point2(tX + 3, tY));
						currentStroke.addElement(new Point2(tX + 3, tY - 3));
						currentStroke.addElement(new Point2(tX, tY - 3));
						currentStroke.addElement(new Point2(tX - 3, tY - 3));
						currentStroke.addElement(new Point2(tX - 3, tY));
						currentStroke.addElement(new Point2(tX - 3, tY + 3));
						currentStroke.addElement(new Point2(tX, tY + 3));
						currentStroke.addElement(new Point2(tX + 3, tY + 3));
						currentStroke.addElement(new Point2(tX + 3, tY));
						currentStroke.addElement(new Point2(tX + 3, tY - 3));
						currentStroke.addElement(new Point2(tX, tY - 3));
						currentStroke.addElement(new Point2(tX - 1, tY - 1));
						currentStroke.addElement(new Point2(tX - 1, tY));
						currentStroke.addElement(new Point2(tX, tY));
					}
					strokes.addElement(currentStroke);
					currentStroke = null;
					handler.postDelayed(clearRunnable, 100);
				}
			}
			// Redraw to show the current stroke.
			view.invalidate();
		}
		// Every touch is consumed, so other handlers never see it while this tool is active.
		return true;
	}

	/**
	 * Apply the freehand color and width to the paint.
	 */
	@Override
	public void reset() {
		// Called from the constructor too, before clearRunnable is set.
		paint.setColor(view.getFreehandColor());
		ViewerState renderState = view.getRenderState();
		/*
		 * Scale the stroke width to page coordinates.
		 */
		float lineWidth = view.getFreehandWidth();
		// Converts the width with zoomFactor / dpiX. For example, width 4, zoom 144 and dpi 72
		// give 8.
		float strokeWidth = lineWidth * renderState.pageView.zoomFactor
				/ renderState.pageView.dpiX;
		paint.setStrokeWidth(strokeWidth);
	}

	/**
	 * Return the freehand mode.
	 * 
	 * @return the freehand mode.
	 */
	@Override
	public int getType() {
		return 3;
	}

	/**
	 * Draw the specified stroke.
	 * 
	 * @param canvas
	 *            Canvas on which to draw.
	 * @param stroke
	 *            Stroke points to draw.
	 */
	public void drawStroke(Canvas canvas, Vector stroke) {
		// Needs at least one point. Points are joined by quadratic curves through segment
		// midpoints, and a final line reaches the last point.
		int numPoints = stroke.size();
		Point2 lastPoint2 = (Point2) stroke.elementAt(0);
		ViewerState st = view.getRenderState();
		Point lastPoint = view.toScreenPoint(st.pageIndex, lastPoint2.x,
				lastPoint2.y);
		Point midPoint = new Point();
		path.moveTo(lastPoint.x, lastPoint.y);
		Point finalPoint = null;
		for (int i = 1; i < numPoints; i++) {
			Point2 point2 = (Point2) stroke.elementAt(i);
			finalPoint = view.toScreenPoint(st.pageIndex, point2.x,
					point2.y);
			// For example, (10,20) and (30,40) give the control endpoint (20,30).
			midPoint.x = (lastPoint.x + finalPoint.x) / 2;
			midPoint.y = (lastPoint.y + finalPoint.y) / 2;
			path.quadTo(lastPoint.x, lastPoint.y, midPoint.x, midPoint.y);
			lastPoint = finalPoint;
		}
		if (finalPoint != null) {
			path.lineTo(finalPoint.x, finalPoint.y);
		}
		canvas.drawPath(path, paint);
		// The shared Path is rewound so the next stroke starts empty.
		path.rewind();
	}

	/**
	 * Returns the strokes.
	 * 
	 * @return the strokes.
	 */
	public Vector getStrokes() {
		return strokes;
	}

	/**
	 * Returns the bounding rectangle for the current stroke, or null if there
	 * is none.
	 * 
	 * @return the bounding rectangle for the current stroke, or null if there
	 *         are no strokes.
	 */
	public XYRect getStrokeBounds() {
		// Width and height are max - min, so a single-point stroke gives 0 x 0.
		XYRect bbox = null;
		if (!currentStroke.isEmpty()) {
			int minX = Integer.MAX_VALUE;
			int maxX = Integer.MIN_VALUE;
			int minY = Integer.MAX_VALUE;
			int maxY = Integer.MIN_VALUE;
			Enumeration e = currentStroke.elements();
			while (e.hasMoreElements()) {
				Point2 point2 = (Point2) e.nextElement();
				if (minX > point2.x) {
					minX = point2.x;
				}
				if (minY > point2.y) {
					minY = point2.y;
				}
				if (maxX < point2.x) {
					maxX = point2.x;
				}
				if (maxY < point2.y) {
					maxY = point2.y;
				}
			}
			bbox = new XYRect(minX, minY, maxX - minX, maxY - minY);
		}
		return bbox;
	}
}
