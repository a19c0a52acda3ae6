/*
 * Adapts a Recognize instance to TouchPathDrawer. Touch events and the path are delegated, while
 * pen colour and thickness are stored on it and applied to its shared Paint in getPaint.
 */
package com.lordedor.office.hcell.editor.hcelllib;

import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import com.lordedor.office.common.TouchPathDrawer;
import com.tf.thinkdroid.recognize.Recognize;

public class RecognizeAdapter implements TouchPathDrawer{
	public Recognize recognize;
	
	public RecognizeAdapter(Recognize recognize){
		this.recognize = recognize;
	}
	
	@Override
	public boolean handleTouchEvent(MotionEvent event) {
		return recognize.handleTouchEvent(event);
	}

	public int setPenColor(int penColor) {
		return recognize.mPenColor = penColor;
	}

	public float setPenThickness(float thick) {
		// Scales the input by 3.3333333/12700, so 12700 becomes about 3.33; the stored value is
		// returned.
		return recognize.mPenThickness = thick / 12700 * 3.3333333f;
	}

	@Override
	public Paint getPaint() {
		Paint paint = recognize.getPaint();
		paint.setColor(recognize.mPenColor);
		paint.setStrokeWidth(recognize.mPenThickness);
		return paint;
	}

	@Override
	public Path getPath() {
		return recognize.getPath();
	}
}
