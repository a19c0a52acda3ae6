/*
 * Records a handwritten gesture from timed pen samples. addPoint passes points to lineTo, which
 * turns each into a move from the last point while tracking the overall bounding box and the end
 * time. pushLine then smooths the move into the last stored segments of one PenShape. restartAt
 * starts a drawing, and addPoint calls it when the shape has no lines. After endStroke, the next
 * addPoint joins the new stroke with an invisible segment. reset clears both the shape and the
 * box. The stream constructor replays a stored start point and a list of absolute points through
 * lineTo.
 */
package com.jaldevex.pen.core;

import java.io.DataInputStream;
import java.io.IOException;

public class PenGesture {
	static final int MAX_STROKE_PER_CANVAS = 8*1024;
	static final int MAX_LINE_PER_STOKE = 8*1024;
	private void test() {
	}
	
	private PenShape shape;
	// 整张手写画的bound
	public float left;
	public float top;
	public float right;
	public float bottom;
	public float startX;
	public float startY;
	public float lastX;
	public float lastY;
	/**
	 * True from the first addPoint of a stroke until endStroke.
	 */
	private boolean penDraw;// PenUp(false) or PenMove(true)
	/**
	 * Times come from the caller. end_t moves only when lineTo actually stores a line.
	 */
	double start_t;
	double end_t;
	
	public PenGesture() {
		shape = new PenShape(MAX_LINE_PER_STOKE);
		reset();
	}
	
	
	public void addPoint(float x, float y,double time) {
		// Pen was up: the first point of the drawing restarts everything, while later first points
		// link to the previous stroke invisibly. In both cases the stroke count goes up.
		if (!penDraw) {
			if(shape.cntLine ==0){
				restartAt(x, y, time);
			}else{
				lineTo(x,y,time,false);//[注意]与前一笔有一段虚线
			}
			penDraw = true;
			shape.cntStroke ++;
		} else {
			lineTo(x, y,time,true);
		}
	}
	/**
	 * [break+end]本笔画结束，下一笔画开始
	 */
	public void endStroke() {
		shape.elapsed_t = this.getElapsedTime();
		penDraw = false;
		// A drawing that produced no lines still gets one visible segment (0,1) lasting 1.
		if(shape.cntLine ==0){
			shape.addLine(0, 1, 1, true);
		}
	}
	
	public  float getBoundWeight() {
		// Height plus width, for example a 40 by 20 box gives 60.
		return bottom - top + right - left;
	}

	/**
	 * 获得整个笔画经过的总时间
	 */
	public float getElapsedTime() {
		return (float) (end_t - start_t);
	}

	public GestureInfo getInfo() {
		PenShape shape = this.shape;
		GestureInfo info = new GestureInfo();

		info.startX = (int) startX;
		info.startY = (int) startY;
		info.endX = (int) lastX;
		info.endY = (int) lastY;

		info.left = (int) left;
		info.top = (int) top;
		info.right = (int) right;
		info.bottom = (int) bottom;
		return info;
	}

	/**
	 * With freeze a new PenShape is built from the current one. Otherwise the gesture's own
	 * instance is returned, and later points keep changing it. Either way setBoundInfo gets the
	 * start point's offset from the box center and the box size. Example: start (10,10) in box
	 * 0..40 by 0..20 gives offset (-10,0) and size 40 by 20.
	 */
	public final PenShape getShape(boolean freeze) {
		PenShape shape;
		if (!freeze)
			shape = this.shape;
		else
			shape = new PenShape(this.shape);
		
		shape.setBoundInfo(this.startX - (left + right) / 2, startY
				- (top + bottom) / 2, this.right - left, bottom - top);
		return shape;
	}
	
	public int getStrokeCount() {
		return shape.cntStroke;
	}

	/**
	 * 当前没有笔划
	 */
	public final boolean isEmpty() {
		return shape.cntLine == 0;
	}

	/** 画线 */
	public boolean lineTo(float x, float y, double at, boolean visible) {
		float deltaX = x - lastX;
		float deltaY = y - lastY;
		// dt runs from the last stored line, so the time of skipped zero-length moves is added to
		// the next real line.
		float dt = (float) (at - this.end_t);
		if ((deltaX == 0 && deltaY == 0))// 忽略当前封口为0的线
			return false;

		this.end_t = at;
		lastX = x;
		lastY = y;

		// 算出整张手写画的bound
		if (left > x)
			left = x;
		else if (right < x)
			right = x;

		// else-if is enough, because restartAt makes top equal bottom, so a y above top cannot
		// also be below bottom.
		if (top > y)
			top = y;
		else if (bottom < y)
			bottom = y;

		this.pushLine(deltaX, deltaY, dt, visible);
		return true;
	}
	
	
	/**
	 * 将xy和前面的线进行平滑
	 * 
	 * @param x
	 * @param y
	 * @param dt
	 * @param visible
	 */
	public final void pushLine(float x, float y, float dt, boolean visible) {
		PenShape shape = this.shape;

		final int len = shape.cntLine;
		// Smoothing needs the new move to be visible and at least two stored lines. With exactly
		// two, DOT stands in as the first.
		if (len >= 2 &&visible) {
			Line line1 , line2 , line3;
			if(len >=3)
				line1 = shape.lines[len -3];
			else
				line1 = DOT;
			
			line2 = shape.lines[len -2];
			line3 = shape.lines[len -1];
			
			if(line1.isVisible() && line2.isVisible() && line3.isVisible()){
				float m = line1.dx + line2.dx;
				float n = line1.dy + line2.dy;
				float ac = Line.getLineLength(m, n);
				float b = Line.getLineLength(x, y);
				
				float pp = line3.weight;//use this to control factor
				// pp is at most one half. Example: ac 4, line3 weight 2, b 2 gives 2 / 8 / 2 =
				// 0.125.
				pp = pp / (ac + pp + b) / 2;
				
				float oldX = line3.dx;
				float oldY = line3.dy;
				//cc / 2
				float cc_x = (oldX - (m +x) *pp)/2;
				float cc_y = (oldY - (n +y) *pp)/2;
				
				m = m * pp + cc_x;
				n = n * pp + cc_y;
				
				// line3's dt is halved, and the half is reused for the remainder segment. line3
				// becomes (m, n) and the remainder (oldX - m, oldY - n) is appended, so the two
				// still add up to the old line3 move.
				float time = line3.dt/= 2;
				line3.dx = m;
				line3.dy = n;
				line3.init();
				
				// 上一段剩下的部分作为新的一段
				this.shape.addLine(oldX - m, oldY - n, time, line3.isVisible);
			}
		}
		
		// The new move is always stored unchanged after any smoothing.
		this.shape.addLine(x, y, dt, visible);
	}

	/**
	 * 清空笔画并重置bound
	 */
	public void reset() {
		shape.reset();
		penDraw = false;
		// Extreme values let the first comparison replace each edge, though restartAt sets them
		// directly.
		bottom = Integer.MIN_VALUE;
		right = Integer.MIN_VALUE;
		top = Integer.MAX_VALUE;
		left = Integer.MAX_VALUE;
	}

	/**
	 * 设置手写画的开头处理
	 */
	public void restartAt(float x, float y,  double time) {//初始化整张手写画的参数
		shape.reset();
		
		startX = x;
		startY = y;
		lastX = x;
		lastY = y;
		start_t = time;
		end_t = time;

		//整张Pen手写画的Bound
		left = right = x;
		top = bottom = y;
	}
	
	public void setKode(char kode){
		shape.kode = kode;
	}

	public PenGesture(DataInputStream in) throws IOException {
		this();

		int sx = in.readInt();
		int sy = in.readInt();
		// The big-endian stream holds int sx, int sy and a short count, then for each line a short
		// x, a short y and an int time. readShort is signed, so counts above 32767 read as
		// negative and the loop does not run.
		int lines = in.readShort();
		
		restartAt(sx, sy,0);
		for (int i = 0; i < lines; i++) {
			int x = in.readShort();
			int y = in.readShort();
			int t = in.readInt();
			// The start time is 0, so each t is taken as time since the start.
			this.lineTo(x, y, t, true);
		}
	}

	/**
	 * Zero-length visible segment: used as line1, it adds nothing to m and n.
	 */
	static Line DOT = new Line(0,0,0,true);
}
