package com.tf.thinkdroid.recognize.gesture.graphic;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * An ink is an ordered list of strokes plus a gesture type and a tool type.
 */
public class IInk {	
	private static final String TAG = "IInk";
	private static final int BITMAP_RENDERING_WIDTH = 2;
	private static final boolean BITMAP_RENDERING_ANTIALIAS = true;
	private static final boolean BITMAP_RENDERING_DITHER = true;
	
	private final ArrayList<IStroke> stroks;
	private final int count;

	private Path mCachedPath;
	
	private int gesture_type;
	private int tool_type;

	private Paint circle_paint = new Paint();
	
	private static final boolean mDebugStroke		= true;

	public IInk(ArrayList<IStroke> stroks, int type, int pen) {
		// This is a shallow copy. Later changes to the caller's list don't reach this ink, but the
		// IStroke objects are shared.
		this.stroks = (ArrayList<IStroke>) stroks.clone();
		// The count is taken once, and serialize writes it as the stroke count. The list returned
		// by getStrokes therefore must not change size.
		this.count = this.stroks.size();
		
		this.gesture_type = type;
		this.tool_type = pen;
	}

	/**
	 * Reads fields in the order serialize writes them: type, tool, stroke count, then each stroke.
	 * A count of zero or less gives an empty ink.
	 */
	public static IInk deserialize(DataInputStream dis) throws IOException {
		int type = dis.readInt();
		int pen = dis.readInt();
		
		int numStroke = dis.readInt();
		
		ArrayList<IStroke> stroks = new ArrayList<IStroke>();
		stroks.clear();
		
		for (int i = 0; i < numStroke; i++) {
			stroks.add(IStroke.deserialize(dis));
		}
		
		return new IInk(stroks, type, pen);
	}
	
	/*
	 * Copy of the current object.
	 */
	@Override
	public Object clone() {
		// The new ink gets its own list but shares the strokes. The cached path is not carried
		// over.
		return new IInk(stroks, gesture_type, tool_type);
	}

	public void drawInk(Canvas aCanvas, Paint aPaint) {
		// The path is built once, on first use, and drawInk and the first toBitmap both reuse it.
		if (mCachedPath == null)
			mCachedPath = this.toPath(null);
		if (aCanvas != null && aPaint != null && mCachedPath != null) {
			aCanvas.drawPath(mCachedPath, aPaint);
			
			for (IStroke stroke : this.stroks) {
				ArrayList<ISpot> spots = stroke.getSpot();
				// Every stroke must hold at least one spot, or get(0) throws.
				float _x = spots.get(0).x; 
				float _y = spots.get(0).y;
				
				// mDebugStroke is a constant true, so a dot is always drawn at each stroke's
				// start.
				if (mDebugStroke) {
					// draw start point
					circle_paint.setStyle(Paint.Style.FILL);
				    
					// set the paint colour to blue
					circle_paint.setColor(Color.BLUE);

					float radius = 6;
					aCanvas.drawCircle(_x, _y, radius, circle_paint);
				}
			}
		}
	}
	
	public int getCount() {
		return this.count;
	}
	
	public int getCountOfPoints() {
		int cnt = 0;
		for (IStroke stroke : this.stroks) {
			cnt += stroke.getCount();
		}

		return cnt;
	}
	
	/**
	 * get IStroke array list
	 */
	public ArrayList<IStroke> getStrokes() {
		return this.stroks;
	}

	public IInk getThis() {
		return this;
	}
	
	public int getTool() {
		return this.tool_type;
	}

	/**
	 * get gesture type
	 */
	public int getType() {
		return this.gesture_type;
	}
	
	public void serialize(DataOutputStream dos) throws IOException {
		dos.writeInt(gesture_type);
		dos.writeInt(tool_type);
		
		dos.writeInt(count);
				
		for(IStroke stroke : stroks) {
			stroke.serialize(dos);
		}
		
	}

	/**
	 * get image from ink object(Path format)
	 * 
	 * @param width
	 *            : width of bitmap
	 * @param height
	 *            : height of bitmap
	 * @param strokeWidth
	 *            : offset of the path inside the bitmap
	 * @param threshold
	 *            : not used
	 * @param color
	 *            : color of stroke
	 */
	public Bitmap toBitmap(int width, int height, int strokeWidth, int threshold, int color) {
		Bitmap b = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );
        Canvas c = new Canvas(b);
        
        // The path is not scaled, only moved by strokeWidth to the right and down. Ink beyond the
        // bitmap edges is clipped. The threshold argument is never read.
        c.translate(strokeWidth, strokeWidth);

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(BITMAP_RENDERING_WIDTH);
        
		if (mCachedPath == null)
			mCachedPath = this.toPath(null);
		
        c.drawPath(mCachedPath, paint);
        

        return b;
	}
	
	/**
	 * get path from IInk
	 */
	public Path toPath() {
		return this.toPath(null);
	}
	
	/**
	 * Stroke paths are appended, so passing a non-empty path adds to what it already holds.
	 */
	public Path toPath(Path aPath) {
		if (aPath == null)
			aPath = new Path();
		
		for (int i=0,len=this.stroks.size(); i < len; i++) {
			aPath.addPath(this.stroks.get(i).getPath());
		}
		
		return aPath;
	}

	/**
	 * get path from IInk for inner area of stencil view use view's width and height instead of card
	 * 
	 * @param width
	 *            # of pixel for width of stencil view
	 * @param height
	 *            # of pixel for height of stencil view
	 * @param stencilMargin
	 *            margin between stroke and stencil
	 * @param threshold
	 *            sampling parameter for the stroke points
	 */
	public Path toPath(int width, int height, int stencilMargin, int threshold) {
		return this.toPath(null, width, height, stencilMargin, threshold);
	}
	
	/**
	 * get path from IInk for inner area of stencil view <br>
	 * use view's width and height instead of card
	 * 
	 * @param aPath
	 *            path to add to, or null for a new one
	 * @param viewWidth
	 *            # of pixel for width of stencil view
	 * @param viewHeight
	 *            # of pixel for height of stencil view
	 * @param stencilMargin
	 *            margin between stroke and stencil
	 * @param threshold
	 *            sampling parameter for the stroke points
	 */
	public Path toPath(Path aPath, int viewWidth, int viewHeight, int stencilMargin, int threshold) {
		if (aPath == null)
			aPath = new Path();
		
		for (int i=0,len=this.stroks.size(); i < len; i++) {
			IStroke stroke = this.stroks.get(i);			
			// The margin is taken from both sides. A 300 px view with a margin of 10 gives each
			// stroke 280 px.
			aPath.addPath(stroke.sToPath(viewWidth - 2 * stencilMargin, viewHeight - 2 * stencilMargin, threshold));
		}
		
		return aPath;
	}
	
	/**
	 * get image from ink object(Path format)
	 * 
	 * @param width
	 *            # of pixel for width of stencil view
	 * @param height
	 *            # of pixel for height of stencil view
	 * @param sdSheetStrokeWidth
	 *            margin around the path inside the bitmap
	 * @param color
	 *            color of stroke
	 */
	public Bitmap toBitmap(int width, int height, int sdSheetStrokeWidth, int color) {
		Bitmap b = Bitmap.createBitmap( width, height, Bitmap.Config.ARGB_8888 );
        Canvas c = new Canvas(b);
        
        Paint paint = new Paint();
        paint.setAntiAlias(BITMAP_RENDERING_ANTIALIAS);
        paint.setDither(BITMAP_RENDERING_DITHER);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(BITMAP_RENDERING_WIDTH);

        // A fresh path is used, so the offset below leaves mCachedPath unchanged.
        Path path = this.toPath();
        
        // Calculate scale-factor to fit Path to Rect
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        
        // The smaller ratio is kept to preserve the aspect ratio. With a width of 200, a margin of
        // 10 and a bounds width of 90, the ratio is 180 / 90 = 2. With a height of 100 and a
        // bounds height of 45, it is 80 / 45 ≈ 1.78, so 1.78 is used. A bounds size of 0 makes the
        // ratio infinite, or NaN for 0/0.
        float xcale = (float)(width - 2*sdSheetStrokeWidth) / rectF.width();
        float yscale = (float)(height - 2*sdSheetStrokeWidth) / rectF.height();
        
        if (xcale > yscale) {
        	xcale = yscale;
        }
        // The canvas is scaled below, so dividing the width by the scale keeps the drawn line at
        // BITMAP_RENDERING_WIDTH pixels.
        paint.setStrokeWidth(BITMAP_RENDERING_WIDTH / xcale);
        
        // Shifts the path so its bounds start at the origin, plus half the space left inside the
        // margins once scaled, divided by the scale since the offset is applied before scaling.
        float newLeft = -rectF.left + (width - 2*sdSheetStrokeWidth - rectF.width() * xcale) / 2 / xcale;
        float newTop = -rectF.top + (height - 2*sdSheetStrokeWidth - rectF.height() * xcale) / 2 / xcale;
        path.offset(newLeft, newTop);
        
        // The translate comes before the scale, so the margin is in unscaled pixels.
        c.translate(sdSheetStrokeWidth, sdSheetStrokeWidth);
        c.scale(xcale, xcale);
        c.drawPath(path, paint);
        
        return b;
	}	
}
