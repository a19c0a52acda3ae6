package com.tf.thinkdroid.scribblepad.impl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tf.thinkdroid.common.widget.track.ShapeTracker;

import java.util.ArrayList;

/**
 * A scribble pad that is a view laid over the document: it keeps the pen, the drawing mode and
 * the shapes drawn so far like BaseScribblePad, and shows a tracker around the last shape.
 */
public class AttachableScribblePad extends FrameLayout implements LineStyleSetter, ShapeFinder {

	private final ArrayList<ScribbleShape> shapes = new ArrayList<ScribbleShape>();

	protected int lineColor = 0xFF000000;
	protected float lineWidth = 3f;
	protected Paint.Cap lineCap = Paint.Cap.ROUND;
	protected boolean isDrawingMode;
	protected boolean isUsingDetectShapeEngine = true;
	protected ShapeTracker tracker;

	public AttachableScribblePad(Context context) {
		super(context);
		init(context);
	}

	public AttachableScribblePad(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public AttachableScribblePad(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public void init(Context context) {
		initPreference(context);
		initShapes();
		initChildViews(context);
	}

	public void initPreference(Context context) {
	}

	public void initShapes() {
		shapes.clear();
	}

	/**
	 * Creates the tracker that frames the last shape.
	 */
	public void initChildViews(Context context) {
		setWillNotDraw(false);
		tracker = new ShapeTracker(context, new ShapeTrackerAdapter(this));
	}

	public void startFreeDrawMode() {
		initShapes();
		isDrawingMode = true;
		setVisibility(VISIBLE);
	}

	public void end() {
		initShapes();
		isDrawingMode = false;
	}

	public void finishActionMode() {
	}

	public boolean isDrawingMode() {
		return isDrawingMode;
	}

	public void setDrawingMode(boolean isDrawingMode) {
		this.isDrawingMode = isDrawingMode;
	}

	@Override
	public void setLineColor(int lineColor) {
		this.lineColor = lineColor;
	}

	@Override
	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	@Override
	public void setLineCap(Paint.Cap lineCap) {
		this.lineCap = lineCap;
	}

	public ScribbleShape[] getShapes() {
		return shapes.isEmpty() ? null : shapes.toArray(new ScribbleShape[shapes.size()]);
	}

	public void insertShape(ScribbleShape shape) {
		shapes.add(shape);
		updateUndoRedoAfterAddShape(shape);
		invalidate();
	}

	public void removeShape(ScribbleShape shape) {
		shapes.remove(shape);
		invalidate();
	}

	public void updateUndoRedoAfterAddShape(ScribbleShape shape) {
	}

	public void clearTracker() {
		if (tracker != null) {
			tracker.setTarget(null);
		}
		invalidate();
	}

	/**
	 * Frames the shape drawn last.
	 */
	public void updateTrackerLastShape() {
		if (tracker != null && !shapes.isEmpty()) {
			tracker.setTarget(shapes.get(shapes.size() - 1));
		}
		invalidate();
	}

	@Override
	public ScribbleShape findShapeByCoordination(float x, float y) {
		RectF bounds = new RectF();
		for (int i = shapes.size() - 1; i >= 0; i--) {
			ScribbleShape shape = shapes.get(i);
			shape.fillBounds(bounds, true);
			if (bounds.contains(x, y)) {
				return shape;
			}
		}
		return null;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (tracker != null && tracker.getTarget() != null) {
			tracker.draw(canvas);
		}
	}

	public void insertPoints(ArrayList<PointF> points, boolean close) {
		ScribbleShape shape = new ScribbleShape(null, null, lineColor, lineWidth);
		shape.addPoints(points);
		if (close) {
			shape.close();
		}
		insertShape(shape);
	}

	public void insertPoints(ArrayList<PointF> points, int arrowType) {
		ScribbleShape shape = new ScribbleShape(null, null, lineColor, lineWidth, arrowType);
		shape.addPoints(points);
		shape.close();
		insertShape(shape);
	}

	public void insertLinePoints(ArrayList<PointF> points, boolean continuous) {
		ScribbleShape shape = new ScribbleShape(null, null, lineColor, lineWidth, ScribbleShape.LINE);
		shape.setCap(lineCap);
		shape.addLinePoints(points, continuous);
		insertShape(shape);
	}

	public void insertPath(Path path, boolean close) {
		ScribbleShape shape = new ScribbleShape(null, null, lineColor, lineWidth);
		shape.setPath(path);
		if (close) {
			shape.close();
		}
		insertShape(shape);
	}

	public void insertPath(Path path, Paint paint, int arrowType, float paintWidth, RectF boundRect) {
		ScribbleShape shape = new ScribbleShape(null, null, lineColor, lineWidth, arrowType, paint);
		shape.setPath(path);
		shape.offset = paintWidth;
		shape.bounds = boundRect;
		insertShape(shape);
	}
}
