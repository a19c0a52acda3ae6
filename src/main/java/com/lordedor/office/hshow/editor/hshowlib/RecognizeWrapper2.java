/*
 * Adapts a Recognize object to TouchPathDrawer by forwarding each touch event and returning its
 * paint and path as given, so all three calls need a non-null recognize.
 */
package com.lordedor.office.hshow.editor.hshowlib;

import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

import com.lordedor.office.common.TouchPathDrawer;
import com.tf.thinkdroid.recognize.Recognize;

public class RecognizeWrapper2 implements TouchPathDrawer
{
	public Recognize recognize;

	public RecognizeWrapper2(Recognize recognize)
	{
		this.recognize = recognize;
	}

	@Override
	public boolean handleTouchEvent(MotionEvent event)
	{
		return this.recognize.handleTouchEvent(event);
	}

	@Override
	public Paint getPaint()
	{
		return this.recognize.getPaint();
	}

	@Override
	public Path getPath()
	{
		return this.recognize.getPath();
	}
}
