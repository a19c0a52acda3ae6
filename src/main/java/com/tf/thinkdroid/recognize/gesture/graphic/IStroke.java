/*
 * Holds one stroke's copied list of ISpot points, with a bounding box computed once in the
 * constructor, and builds Android paths from those points. getPath smooths the raw points into
 * quadratic segments and caches the result. sToPath instead resamples, moves the box corner to the
 * origin and scales uniformly to a given size, building a fresh path on each call. serialize
 * writes the point count and then each point, matching what deserialize reads.
 */
package com.tf.thinkdroid.recognize.gesture.graphic;

import android.graphics.Path;
import android.graphics.RectF;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class IStroke {
	private static final String TAG = "IStroke";
	private final ArrayList<ISpot> points;

	private int count;
	public final static float TOUCH_TOLERANCE = 3;
	public final RectF boundingBox;

	private Path mCachedPath;

	public IStroke(ArrayList<ISpot> points) {
		// Copying the list keeps later changes to the caller's list out of this stroke, though the
		// ISpot objects themselves are shared.
		this.points = (ArrayList<ISpot>) points.clone();
		this.count = this.points.size();
		
		// get bounding box with count m of points of stroke
		RectF boundingBox = null;
		// The box starts at the first point and grows by union. With zero points it stays null.
		for (int i = 0, length = this.count; i < length; i++) {
			ISpot spot = this.points.get(i);
			float dist = 0F;
			if (boundingBox == null) {
				boundingBox = new RectF();
				boundingBox.left = boundingBox.right = spot.x;
				boundingBox.bottom = boundingBox.top = spot.y;

			} else {
				dist = (float) Math.sqrt(Math.pow(spot.x - points.get(i - 1).x, 2) + Math.pow(spot.y - points.get(i - 1).y, 2));
				boundingBox.union(spot.x, spot.y);
			}
		}

		this.boundingBox = boundingBox;
	}

	public static IStroke deserialize(DataInputStream dis) throws IOException {
		int numPoint = dis.readInt();

		ArrayList<ISpot> points = new ArrayList<ISpot>();
		points.clear();
		
		for (int i = 0; i < numPoint; i++) {
			points.add(ISpot.deserialize(dis));
		}
		
		return new IStroke(points);
	}
	
	private void makePath() {
		float x;
		float y;

		float preX = 0;
		float preY = 0;

		// The path is created at the first point. With no points, mCachedPath stays null, so
		// getPath rebuilds on every call.
		Path aPath = null;
		float dx;
		float dy;
		
		for (int i = 0, length = this.points.size(); i < length; i++) {
			x = this.points.get(i).x;
			y = this.points.get(i).y;
			
			if (aPath == null) {
				aPath = new Path();
				aPath.moveTo(x, y);
			} else {
				dx = Math.abs(x - preX);
				dy = Math.abs(y - preY);
				// A point is kept only if it moved at least 3 on x or y from the last kept point.
				// Each kept point becomes the control of a curve ending at the midpoint to the
				// next. Example: kept (0,0), then (4,1) gives quadTo(0,0,2,0.5). Then (5,2)
				// differs by 1 and 1, so it is skipped.
				if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
					aPath.quadTo(preX, preY, (x + preX) / 2, (y + preY) / 2);
				} else {
					// too close to the last drawn point: skip it
					continue;
				}
			}
			
			preX = x;
			preY = y;
		}
		// cache the path for later calls
		mCachedPath = aPath;	
	}
	
	/*
	 * Copy of the current stroke.
	 */
	@Override
	public Object clone() {
		return new IStroke(this.points);
	}

	/**
	 * get number of points
	 * 
	 * @return # of points
	 */
	public int getCount() {
		return this.count;
	}

	/**
	 * get path from points
	 * 
	 * @return path
	 */
	public Path getPath() {
		// Built lazily once. Edits to the list from getSpot after this point do not reach the
		// cached path.
		if (mCachedPath == null)
			makePath();
		
		return mCachedPath;
	}

	public ArrayList<ISpot> getSpot() {
		return this.points;
	}

	public Path sToPath(float aWidth, float aHeight, int aThreshold) {
		ArrayList<ISpot> sampledSpots = IStrokeUtil.temporalSampling(this.points, aThreshold);
		ArrayList<ISpot> transTPointVector = IStrokeUtil.translate(sampledSpots, -boundingBox.left, -boundingBox.top);
	
		// Scale of width and height ==> Scale of the smaller one
		float xAensho = aWidth / boundingBox.width();
		float yAensho = aHeight / boundingBox.height();
		float scale;
		// Taking the smaller ratio makes both sides fit. Example: a box of 100x50 fitted to
		// 200x200 gives ratios 2 and 4. The scale is 2, so the result is 200x100.
		if (xAensho > yAensho)
			scale = yAensho;
		else
			scale = xAensho;
	
		transTPointVector = IStrokeUtil.scale(transTPointVector, scale, scale);
		
		int count = transTPointVector.size();
		ISpot spot;
		float x;
		float y;

		float preX = 0;
		float preY = 0;

		Path aPath = null;
		float dx;
		float dy;
		
		for (int i = 0; i < count; i++) {
			spot = transTPointVector.get(i);
			x = spot.x;
			y = spot.y;
			
			if (aPath == null) {
				aPath = new Path();
				aPath.moveTo(x, y);
			} else {
				dx = Math.abs(x - preX);
				dy = Math.abs(y - preY);
				if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
					aPath.quadTo(preX, preY, (x + preX) / 2, (y + preY) / 2);
				} else {
					// too close to the last drawn point: skip it
					continue;
				}
			}
			
			preX = x;
			preY = y;
		}

		return aPath;
	}
	
	public void serialize(DataOutputStream dos) throws IOException {
		dos.writeInt(this.points.size());
		
		for (ISpot spot : this.points)
			spot.serialize(dos);
	}
}
