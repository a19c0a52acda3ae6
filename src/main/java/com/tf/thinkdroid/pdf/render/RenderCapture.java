/*
 * Holds one bitmap captured from a page region and draws it, scaled, into a destination page
 * rectangle on a canvas. fromRect and pageRect record where the capture came from, in one shared
 * coordinate space. drawCapture places the bitmap in proportion to that offset and size. It draws
 * only when the captured page index matches both page numbers passed in.
 */
package com.tf.thinkdroid.pdf.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public class RenderCapture {
	public final String name = "RenderingCaptureBitmapObj";
	public final boolean debugEnabled = false;
	
  public Bitmap captureBitmap = null;
  public XYRect fromRect = null;
  public XYRect toRect = null;
  public XYRect pageRect = null;

  public int captureIndex = 0;
  
  public PageView owner = null;

  public RenderCapture(PageView owner) {
    super();
    this.owner = owner;
  }
  
  public void drawCapture(Canvas canvas, int curpage, int pageNum, RectF pageRect) 
  {			
		if(canvas == null || pageRect == null) {
			return;
		}

		// Only captureBitmap is null-checked here, so fromRect and this.pageRect must already be
		// set.
		if (captureBitmap == null || curpage != pageNum || captureIndex != pageNum) { 
			return;
		}
		
		float cbcWidth = captureBitmap.getWidth();
		float cbcHeight = captureBitmap.getHeight();
		
		RectF srcRect = new RectF(0, 0, cbcWidth, cbcHeight);
		// Example: a 200-pixel-wide bitmap, a page 400 wide and a destination 800 wide give
		// fromScaleX 0.5, so the image spans 400. A fromRect.x of 100 on a page starting at 0
		// gives destX 200 and destX2 600.
		float fromScaleX = cbcWidth / this.pageRect.width;
		float fromScaleY = cbcHeight / this.pageRect.height;
		
		float RectX = ((float) fromRect.x - this.pageRect.x) / this.pageRect.width; 
		float RectY = ((float) fromRect.y - this.pageRect.y) / this.pageRect.height;
		
		float destX = RectX * pageRect.width();
		float destY = RectY * pageRect.height();
		
		float destX2 = fromScaleX * pageRect.width() + destX;
		float destY2 = fromScaleY * pageRect.height() + destY;
		
		RectF destRect = new RectF(destX, destY, destX2, destY2);		
		
		Matrix mat = new Matrix();
		
		mat.setRectToRect(srcRect, destRect, Matrix.ScaleToFit.FILL);
		canvas.drawBitmap(captureBitmap, mat, null);
	}
}
