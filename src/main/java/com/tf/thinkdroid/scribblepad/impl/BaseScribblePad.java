package com.tf.thinkdroid.scribblepad.impl;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;

/**
 * A scribble pad without a view of its own: it keeps the pen (color, width, cap), the drawing
 * mode and the shapes drawn so far, which a subclass hands on to a document. The insert methods
 * turn a recognised stroke into a ScribbleShape with the current pen and add it to the pad.
 */
public class BaseScribblePad implements LineStyleSetter, ShapeFinder {

	private final Context context;
	private final ArrayList<ScribbleShape> shapes = new ArrayList<ScribbleShape>();

	protected int lineColor = 0xFF000000;
	protected float lineWidth = 3f;
	protected Paint.Cap lineCap = Paint.Cap.ROUND;
	protected boolean isDrawingMode;
	protected boolean isUsingDetectShapeEngine = true;

	public BaseScribblePad(Context context) {
		this.context = context;
		init(context);
	}

	public Context getContext() {
		return context;
	}

	public void init(Context context) {
		initPreference(context);
	}

	/**
	 * Reads the pen and mode settings; the base pad keeps its defaults.
	 */
	public void initPreference(Context context) {
	}

	public void startFreeDrawMode() {
		shapes.clear();
		isDrawingMode = true;
	}

	public void end() {
		shapes.clear();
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

	public int getLineColor() {
		return lineColor;
	}

	public float getLineWidth() {
		return lineWidth;
	}

	public Paint.Cap getLineCap() {
		return lineCap;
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

	/**
	 * The shapes on the pad, oldest first, or null when there are none.
	 */
	public ScribbleShape[] getShapes() {
		return shapes.isEmpty() ? null : shapes.toArray(new ScribbleShape[shapes.size()]);
	}

	public void insertShape(ScribbleShape shape) {
		shapes.add(shape);
		updateUndoRedoAfterAddShape(shape);
	}

	public void removeShape(ScribbleShape shape) {
		shapes.remove(shape);
	}

	/**
	 * Called after a shape has been added, so the undo state can follow.
	 */
	public void updateUndoRedoAfterAddShape(ScribbleShape shape) {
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

	public void insertPoints(ArrayList<PointF> points) {
		ScribbleShape shape = new ScribbleShape(null, null, lineColor, lineWidth);
		shape.addPoints(points);
		insertShape(shape);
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

	public void insertPath(Path path) {
		ScribbleShape shape = new ScribbleShape(null, null, lineColor, lineWidth);
		shape.setPath(path);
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

	public void insertPath(Path path, Paint paint) {
		ScribbleShape shape = new ScribbleShape(null, null, lineColor, lineWidth, 0, paint);
		shape.setCap(lineCap);
		shape.setPath(path);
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
