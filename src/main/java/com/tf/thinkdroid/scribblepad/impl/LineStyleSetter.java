package com.tf.thinkdroid.scribblepad.impl;

import android.graphics.Paint;

/**
 * Takes the line style that new strokes on a scribble pad are drawn with.
 */
public interface LineStyleSetter {

	void setLineColor(int lineColor);

	void setLineWidth(float lineWidth);

	void setLineCap(Paint.Cap lineCap);
}
