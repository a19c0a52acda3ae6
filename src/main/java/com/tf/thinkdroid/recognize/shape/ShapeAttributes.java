/*
 * Holds the parameters of a recognized shape: a centre, two axis lengths, an angle, a point count
 * and a growing list of points. getShapeType turns the stored numeric code into a
 * Constants._ShapeType value.
 */
package com.tf.thinkdroid.recognize.shape;

import android.graphics.PointF;

import com.tf.thinkdroid.recognize.Constants;

import java.util.ArrayList;

public class ShapeAttributes {

	private long shapeType;
	private ArrayList<PointF> points;
	private float midPointX;
	private float midPointY;
	private float axisA_Y;
	private float axisB_X;
	private float angle;
	private int pointCnt;	
	
	
	/**
	 * The point list starts empty and is filled only through setPoints; pointCnt is set separately
	 * and is not tied to the list's size.
	 */
	public ShapeAttributes(long type, float midX, float midY, float axisA,float axisB2, float ang, int num) {
		this.shapeType = type;
		this.midPointX = midX;
		this.midPointY = midY;
		this.axisA_Y = axisA;
		this.axisB_X = axisB2;
		this.angle = ang;		
		this.pointCnt = num;
		points = new ArrayList<PointF>();
	}
	
	public PointF getMiddlePoint(){
		return new PointF(midPointX, midPointY); 
	}
	
	public float getAxisA_Y(){
		return this.axisA_Y;
	}
	
	public float getAngle(){
		return this.angle;
	}
	
	public int getPointCount() {
		return this.pointCnt;
	}
	
	public float getAxisB_X(){
		return this.axisB_X;
	}	
	
	/**
	 * Returns the stored list itself, so changes made by the caller change this object.
	 */
	public ArrayList<PointF> getPoints(){
		return this.points;
	}
	
	public void setPoints(float x, float y){
		PointF pt = new PointF(x, y);
		this.points.add(pt);
	}
	
	public void setShapeType(long type) {
		this.shapeType = type;
	}
	
	public void setPointCount(int cnt) {
		this.pointCnt = cnt;
	}
	
	public Constants._ShapeType getShapeType() {
		Constants._ShapeType result = Constants._ShapeType.S_UNKNOWN;
		
		// Each code is a single bit, for example 8 gives S_RECTANGLE. Any code not listed, such as
		// 64 or a combination like 3, gives S_UNKNOWN.
		if (shapeType == 1L)
			result = Constants._ShapeType.S_TRIANGLE;
		else if (shapeType == 2L)
			result = Constants._ShapeType.S_CIRCLE;
		else if (shapeType == 4L)
			result = Constants._ShapeType.S_ELLIPSE;
		else if (shapeType == 8L)
			result = Constants._ShapeType.S_RECTANGLE;
		else if (shapeType == 16L)
			result = Constants._ShapeType.S_LINE;
		else if (shapeType == 32L)
			result = Constants._ShapeType.S_ARROW;
		else if (shapeType == 128L)
			result = Constants._ShapeType.S_POLYGON;
		else if (shapeType == 256L)
			result = Constants._ShapeType.S_ARC;
		else if (shapeType == 512L)
			result = Constants._ShapeType.S_POLYLINE;
			

		return result;
	}
}
