/*
 * Paints the document bitmap and, over it, the stroke the recognize handler is drawing, scaled to
 * the current zoom; setBitmap must be called before draw.
 */
package com.tf.thinkdroid.write.ni.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;

public class WriteScribblePadRenderer {
	private WriteView writeView;
	private Rect src;
	private Bitmap bitmap;
	private IRecognizeHandler handler;
	
	public WriteScribblePadRenderer(WriteView writeView){
		src = new Rect();
		this.writeView = writeView;
	}
	
	/**
	 * Draws a copy of the handler's path. The shared paint's stroke width is multiplied by zoom
	 * only for this draw and then restored, so at zoom 1.5 a width of 4 draws as 6 and returns to
	 * 4.
	 */
	public void draw(Canvas canvas, int scrollX, int scrollY){
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		src.set(0, 0, w, h);
		canvas.drawBitmap(bitmap, src, src, null);
		
		if(handler != null) { // Recognize path drawing 
			Path path = handler.getPath();

			if (path != null && !path.isEmpty()) {
				path = new Path(handler.getPath());
				Paint paint = handler.getPaint();
				
				float zoom = ((WriteInterface)NativeInterface.getInstance()).getZoom(writeView.getDocument());
				
				
				float strokeWidth = paint.getStrokeWidth();
				
				paint.setStrokeWidth(strokeWidth * zoom);
				
				canvas.drawPath(path, paint);
				
				paint.setStrokeWidth(strokeWidth);
			}
		}
	}
	public void setBitmap(Bitmap bitmap){
		this.bitmap = bitmap;
	}
	public void setRecognizeHandler(IRecognizeHandler handler){
		this.handler = handler;
	}
}
