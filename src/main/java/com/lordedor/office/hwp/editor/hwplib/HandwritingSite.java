/*
 * Adapts a handwriting recognizer to the touch-path drawing interface. Touch events and the stroke
 * path go straight to the recognizer, while pen color and thickness are stored on the recognizer
 * and copied onto its paint on every getPaint call.
 */
package com.lordedor.office.hwp.editor.hwplib;

import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import com.lordedor.office.common.TouchPathDrawer;
import com.tf.thinkdroid.recognize.Recognize;

public class HandwritingSite implements TouchPathDrawer {
	public Recognize recognizer;

	public HandwritingSite(Recognize recognizer) {
		this.recognizer = recognizer;
	}

	@Override
	public boolean handleTouchEvent(MotionEvent p_event) {
		return recognizer.handleTouchEvent(p_event);
	}

	public int setPenColor(int p_nColor) {
		recognizer.mPenColor = p_nColor;
		return p_nColor;
	}

	public float setPenThickness(float p_nThickness) {
		recognizer.mPenThickness = p_nThickness;
		return p_nThickness;
	}

	@Override
	public Paint getPaint() {
		// The setter values reach the paint only here, so a new color or thickness takes effect
		// the next time getPaint is called.
		Paint paint = recognizer.getPaint();
		paint.setColor(recognizer.mPenColor);
		paint.setStrokeWidth(recognizer.mPenThickness);
		return paint;
	}

	@Override
	public Path getPath() {
		return recognizer.getPath();
	}
}
