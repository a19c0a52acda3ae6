/*
 * Contract for drawing a path from touch events, painted with getPaint().
 */
package com.lordedor.office.common;

import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;

public interface TouchPathDrawer {
	
	public boolean handleTouchEvent(MotionEvent event);
	
	public Path getPath();
	public Paint getPaint();
}
