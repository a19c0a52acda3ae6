package com.tf.thinkdroid.recognize.gesture;

import com.tf.thinkdroid.recognize.gesture.graphic.IInk;
import com.tf.thinkdroid.recognize.gesture.graphic.ISpot;
import com.tf.thinkdroid.recognize.gesture.graphic.IStroke;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Static buffer of interleaved x, y shorts shared by all callers. getPoints fills it and
 * initPoints resets it to an empty ink.
 */
public class jFreeStrokeMgr { 
	private static final int MAX_ARRAY_SIZE			= 1022;
	private static final int MAX_STROKE				= 10;
	private static final int MAX_POINTS				= 500;
	
	public static final int END_OF_STROKE_X			= -1;
	public static final int END_OF_STROKE_Y			=  0;
	
	public static final int END_OF_INK_X			= -1;
	public static final int END_OF_INK_Y			= -1;
	
	/**
	 * mPoints
	 * x, y pairs of all spots; each stroke ends with (END_OF_STROKE_X, END_OF_STROKE_Y),
	 * the whole ink ends with (END_OF_INK_X, END_OF_INK_Y)
	 */
	public static short[] mPoints			= new short[MAX_ARRAY_SIZE];

	public static int mPointsCount;

	/**
	 * add each spot of the ink to mPoints with x, y
	 */
	public static boolean getPoints(IInk aIInk) {
		// i counts shorts, not pairs. It is always even, which keeps the marker writes inside the
		// 1022 slots.
		int i = 0;
		
		if (aIInk != null) {
			
			ArrayList<IStroke> strokes = aIInk.getStrokes();
			
			int iStrokesSize = strokes.size();
			// With no strokes, no end-of-ink marker is written and the count becomes 0.
			if (iStrokesSize > 0) {
				IStroke stroke;

				for (Iterator<IStroke> pos = strokes.iterator(); pos.hasNext(); ) {
					stroke = pos.next();
					
					ArrayList<ISpot> spots  = stroke.getSpot();
					
					for (ISpot spot : spots) {
						// The float coordinates are cast to short, so fractions are dropped.
						mPoints[i++] = (short) spot.x;
						mPoints[i++] = (short) spot.y;
						
						// keep room for the end-of-stroke and end-of-ink markers
						if (i >= MAX_ARRAY_SIZE - 4) {
							break;
						}
					}
					
					mPoints[i++] = END_OF_STROKE_X;
					mPoints[i++] = END_OF_STROKE_Y;
					
					// A spot-loop break at 1018 puts the stroke marker at 1018-1019 and the ink
					// marker at 1020-1021. That fills the 1022 slots exactly.
					if (i >= MAX_ARRAY_SIZE - 4) {
						break;
					}
				}
				
				mPoints[i++] = END_OF_INK_X;
				mPoints[i++] = END_OF_INK_Y;
			}

			// The count is in pairs and includes the markers. One stroke of 3 spots gives 6 + 2 +
			// 2 = 10 shorts, so the count is 5.
			mPointsCount = i / 2;

			return true;
		}
		
		return false;
	}
	
	public static void initPoints() {
		mPoints[0] = END_OF_INK_X;
		mPoints[1] = END_OF_INK_Y;
		
		mPointsCount = 0;
		
		return;
	}
}
